/*
 * Reads and deletes the filter rows of one country and language pair, binding both codes as
 * SelectArg parameters rather than writing them into the SQL.
 */
package com.stepstone.base.db.dao

import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.stmt.SelectArg
import com.j256.ormlite.support.ConnectionSource
import com.stepstone.base.db.model.FilterModel

/**
 * The filters table; rows are selected by country and language, with the values passed as arguments.
 */
class FilterDao(connectionSource: ConnectionSource) : BaseDaoImpl<FilterModel, String>(connectionSource, FilterModel::class.java) {

    /**
     * Rows come back sorted by position in ascending order, so the list keeps the API's order, and
     * a pair with no rows gives an empty list.
     */
    fun getFilters(countryCode: String, languageCode: String): List<FilterModel> =
        queryBuilder().orderBy(FilterModel.POSITION, true).where()
            .eq(FilterModel.COUNTRY_CODE, SelectArg(countryCode))
            .and().eq(FilterModel.LANGUAGE_CODE, SelectArg(languageCode))
            .query()

    fun deleteFilters(countryCode: String, languageCode: String): Int {
        val deleteBuilder = deleteBuilder()
        deleteBuilder.where()
            .eq(FilterModel.COUNTRY_CODE, SelectArg(countryCode))
            .and().eq(FilterModel.LANGUAGE_CODE, SelectArg(languageCode))
        // Returns the number of rows removed, which is zero when the pair has none.
        return deleteBuilder.delete()
    }
}
