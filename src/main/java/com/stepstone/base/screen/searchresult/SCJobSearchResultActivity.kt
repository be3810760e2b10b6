/*
 * Hosts the search results screen: it reads the search arguments from the intent extras, repacks
 * them with SearchResultArgsBuilder and shows them in an SCSearchResultParentFragment. For the
 * multiple-push-notification and recent-search-shortcut entry points the application initializer
 * runs first, and onInitialized shows the results; otherwise results are shown directly on a fresh
 * create. Each create cancels all notifications, and the id of the notification being shown is
 * kept in shared preferences so the next notification can carry it.
 */
package com.stepstone.base.screen.searchresult

import android.os.Bundle
import callback.SearchResultsCallback
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment
import initializer.ApplicationInitializerParams
import intentfactory.HomeIntentFactory
import services.BackgroundNotificationService
import pushnotification.NotificationTransferObject
import resources.LayoutIds
import app.resourceids.ViewIds
import app.search.SearchType
import util.BundleFormatter
import java.io.Serializable
import javax.inject.Inject
import toothpick.ktp.delegate.inject

open class SCJobSearchResultActivity : SCActivity(), SearchResultsCallback {

    private val searchId by lazy { intent?.extras?.get("searchId") as? Serializable }
    private val searchType by lazy { intent?.extras?.get("searchType") as? SearchType }
    /**
     * A missing extra, or one that is not a Long, yields -1, the same default
     * SearchResultArgsBuilder uses.
     */
    private val sinceDate: Long by lazy {
        val value: Long? = intent?.extras?.get("sinceDate") as? Long ?: -1L
        requireNotNull(value) {
            "Value for key 'sinceDate' was null. Key present: '${intent?.extras?.containsKey("sinceDate")}'. Intent: $intent, intent extras: ${BundleFormatter.format(intent?.extras)}"
        }
    }
    /**
     * Likewise, a missing or non-Int extra yields 0.
     */
    private val offersCount: Int by lazy {
        val value: Int? = intent?.extras?.get("offersCount") as? Int ?: 0
        requireNotNull(value) {
            "Value for key 'offersCount' was null. Key present: '${intent?.extras?.containsKey("offersCount")}'. Intent: $intent, intent extras: ${BundleFormatter.format(intent?.extras)}"
        }
    }
    private val entryPoint by lazy { intent?.extras?.get("entryPoint") as? SCSearchResultsScreenEntryPoint }
    // Handed on with the notification whose results were seen last.
    private val notification by lazy {
        (intent?.extras?.get("notificationTransferObject") as? NotificationTransferObject)
            ?.copy(lastNotificationId = sharedPreferencesRepository.getString(KEY_LAST_NOTIFICATION_ID, "0").toInt())
    }

    @Inject
    lateinit var applicationInitializerProxy: SCApplicationInitializerProxy

    @Inject
    lateinit var homeIntentFactory: HomeIntentFactory

    @Inject
    lateinit var backgroundNotificationService: BackgroundNotificationService

    private val sharedPreferencesRepository: SCSharedPreferencesRepository by inject()

    override fun onNavigateBack() {
        // When this activity is the only one in its task, back opens the home screen through
        // startActivitiesAndFinish rather than the default handling.
        if (isTaskRoot) {
            startActivitiesAndFinish(homeIntentFactory.createIntent(this))
        } else {
            super.onNavigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_search_results)

        // These entry points run the application initializer before the results are shown
        if (entryPoint === SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification || entryPoint === SCSearchResultsScreenEntryPoint.RecentSearchAppShortcut) {
            applicationInitializerProxy.initialize(this, ApplicationInitializerParams(false))
        } else if (savedInstanceState == null) {
            showSearchResults()
        }
        backgroundNotificationService.cancelAllNotifications()
    }

    /**
     * A failed initialization shows no results.
     */
    override fun onInitializationFailed() {}

    override fun onInitialized() {
        showSearchResults()
    }

    private fun showSearchResults() {
        val bundleBuilder = SearchResultArgsBuilder
            .create()
            .withSearchId(searchId)
            .withSearchType(searchType)
            .withSinceDate(sinceDate)
            .withOffersCount(offersCount)
            .withNotificationTransferObject(notification)
            .withEntryPoint(entryPoint)
        val fragment = SCSearchResultParentFragment.newInstance(bundleBuilder.build())
        safeReplaceFragment(fragment, ViewIds.sc_activity_search_results_container)
        // The lazy notification is first read in the builder chain above, so its copy already
        // holds the previously stored id before this line overwrites it with the current
        // notification's id; with nothing stored, lastNotificationId is 0.
        notification?.let { sharedPreferencesRepository.putString(KEY_LAST_NOTIFICATION_ID, it.notificationId.toString()) }
    }

    private companion object {
        const val KEY_LAST_NOTIFICATION_ID = "lastNotificationId"
    }

}
