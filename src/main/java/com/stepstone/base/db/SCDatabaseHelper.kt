/*
 * Opens the app's OrmLite database, creates its filter, search, alert and skill tables, and hands
 * out a DAO and id lookups over them.
 */
package com.stepstone.base.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.stepstone.base.db.dao.FilterDao
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.FilterModel
import com.stepstone.base.db.model.Search
import fj.DataSource
import javax.inject.Singleton
import skillsentity.SkillEntity
import toothpick.InjectConstructor

/**
 * The app's database. The filters table is filled from the API, so an upgrade drops and remakes it;
 * the user's searches and alerts are kept, the skills table stays.
 */
@Singleton
@InjectConstructor
class SCDatabaseHelper(application: Application) : OrmLiteSqliteOpenHelper(application, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * The filters table is made with createTable, which fails if the table already exists, so
     * onUpgrade drops it first; the other tables are made only when they are missing.
     */
    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        TableUtils.createTable(connectionSource, FilterModel::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Search::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Alert::class.java)
        TableUtils.createTableIfNotExists(connectionSource, SkillEntity::class.java)
    }

    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
        // With the true flag, errors from the drop are ignored, so a missing filters table does
        // not stop the upgrade; onCreate then rebuilds filters and adds any missing table.
        TableUtils.dropTable<FilterModel, String>(connectionSource, FilterModel::class.java, true)
        onCreate(database, connectionSource)
    }

    fun filterDao(): FilterDao = getDao(FilterModel::class.java)

    fun getSearchObjectDao(): Dao<Search, Int> = getDao(Search::class.java)

    /**
     * Looks up a search by its generated integer id through the search DAO's queryForId.
     */
    fun getSearchDataSource(): DataSource<Search, Int> = DataSource(getSearchObjectDao()::queryForId)

    fun getAlertDataSource(): DataSource<Alert, String> = DataSource(getDao<Dao<Alert, String>, Alert>(Alert::class.java)::queryForId)

    private companion object {
        const val DATABASE_NAME = "stepstone.db"
        // Raising this number makes onUpgrade run on existing installs, which wipes the stored
        // filters but keeps searches, alerts and skills.
        const val DATABASE_VERSION = 1
    }
}
