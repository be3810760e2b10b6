package com.stepstone.feature.alerts.data.repository

import alerts.support.toAlert
import com.j256.ormlite.dao.Dao
import com.stepstone.base.api.AlertApi
import com.stepstone.base.api.ListingApi
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.domain.model.AlertSource
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.network.factory.AlertRequestFactory
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.feature.alerts.domain.model.EmailAlert
import com.stepstone.feature.alerts.domain.model.EmailAlertModel
import java.util.Date
import models.SearchQuery
import toothpick.InjectConstructor

/**
 * The user's job alerts: kept by the backend, and on the device with their search (the alerts table
 * the results screen reads). Every call blocks on the network.
 */
@InjectConstructor
class SCAlertsRepository(
    private val requestFactory: SCRequestFactory,
    private val alertRequestFactory: AlertRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val databaseHelper: SCDatabaseHelper,
    private val currentLocaleRequestComponent: SCCurrentSearchLocaleRequestComponent
) {

    fun getAlerts(): List<AlertApi> = requestManager.execute(requestFactory.createAlertListRequest())

    /** The listing an alert is proposed for. */
    fun getListing(listingId: String): ListingApi = requestManager.execute(requestFactory.createListingRequest(listingId))

    /**
     * Creates the alert for the model's search in the current locale, keeps its search under the id
     * the backend gave it and returns it as shown.
     */
    fun createAlert(model: EmailAlertModel): EmailAlert {
        val query = SearchQuery(model.keywords, model.location.orEmpty())
        val created = requestManager.execute(
            requestFactory.createAlertCreateRequest(AlertApi(name = model.title, frequency = model.frequency, searchCriteria = SearchCriteria(query)))
        )
        val alertId = checkNotNull(created.id) { "The created alert has no id" }
        alertDao().createOrUpdate(Alert().apply {
            id = alertId
            keywords = query.keywords
            location = query.location
            countryCode = currentLocaleRequestComponent.countryCode
            languageCode = currentLocaleRequestComponent.languageCode
            updateDate = Date()
        })
        return model.toAlert(AlertSource(alertId))
    }

    /**
     * Whether the backend still has the alert and the device its search, so its results can be shown.
     * An error answer other than "not found" is thrown.
     */
    fun isAlertAvailable(alertId: String): Boolean =
        try {
            requestManager.execute(alertRequestFactory.createAlertRequest(alertId))
            alertDao().idExists(alertId)
        } catch (e: com.android.volley.ClientError) {
            if (e.networkResponse?.statusCode != NOT_FOUND) throw e
            false
        }

    fun deleteAlert(alertId: String) {
        requestManager.execute(requestFactory.createAlertDeleteRequest(alertId))
        alertDao().deleteById(alertId)
    }

    private fun alertDao(): Dao<Alert, String> = databaseHelper.getDao(Alert::class.java)

    private companion object {
        const val NOT_FOUND = 404
    }
}
