package com.stepstone.base.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.stepstone.base.db.dao.FilterDao

/**
 * A search filter kept for one country and language, at its position in the list the API gave;
 * items holds the filter's choices as the API's JSON.
 */
@DatabaseTable(tableName = "filters", daoClass = FilterDao::class)
class FilterModel(
    @DatabaseField(id = true) var id: String = "",
    @DatabaseField(columnName = FilterModel.COUNTRY_CODE) var countryCode: String = "",
    @DatabaseField(columnName = FilterModel.LANGUAGE_CODE) var languageCode: String = "",
    @DatabaseField(columnName = FilterModel.POSITION) var position: Int = 0,
    @DatabaseField var type: String = "",
    @DatabaseField var value: String = "",
    @DatabaseField var label: String? = null,
    @DatabaseField var items: String = "[]"
) {
    companion object {
        const val COUNTRY_CODE = "country_code"
        const val LANGUAGE_CODE = "language_code"
        const val POSITION = "position"
    }
}
