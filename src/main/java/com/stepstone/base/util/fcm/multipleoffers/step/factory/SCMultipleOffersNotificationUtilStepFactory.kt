package com.stepstone.base.util.fcm.multipleoffers.step.factory

import com.stepstone.base.api.AlertApi
import com.stepstone.base.api.ListingApi
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import java.util.concurrent.Callable
import javax.inject.Singleton
import search.SearchParams
import search.filters.sortKeyName
import search.filters.sortOrderValue
import toothpick.InjectConstructor

/**
 * The steps of a multiple-offers notification: the alert kept on the device, then the newest offers
 * of its search from the API.
 */
@Singleton
@InjectConstructor
class SCMultipleOffersNotificationUtilStepFactory(
    private val databaseHelper: SCDatabaseHelper,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory
) {

    /**
     * An alert the device does not keep fails the step.
     */
    fun createAlertStep(alertId: String): Callable<Alert> =
        Callable { checkNotNull(databaseHelper.getAlertDataSource().get(alertId)) { "No alert $alertId on the device" } }

    fun createOffersStep(alertApi: AlertApi): Callable<List<ListingApi>> = Callable {
        val searchParams = SearchParams(0, checkNotNull(alertApi.searchCriteria), false, sortKeyName, sortOrderValue)
        requestManager.execute(requestFactory.createSearchRequestFromParams(searchParams)).listings
    }
}
