/*
 * A single job listing screen that connects a presenter to a swappable display strategy, a sticky
 * scroll view and an apply-now bottom sheet. onViewCreated binds the views, finds the host
 * container, starts the presenter with values read from the fragment arguments, and builds a first
 * display strategy. The presenter then calls back into view methods such as showListingWithHeader;
 * that method rebuilds the strategy around the listing, publishes the listing into listingStream
 * and hands it to the container. listingStream is the shared current listing: it is observed for
 * display and on resume, read for map, web content and refresh, and cleared when the view is
 * destroyed. An instance id saved in the state bundle decides whether the first refresh after
 * recreation is skipped.
 */
package com.stepstone.base.core.singlelisting.presentation.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import util.BundleFormatter
import com.amar.library.ui.StickyScrollView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.R
import appnaming.ApplicationApkNamingProvider as ApplicationApkRelatedNamingProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.star.StarToggleListener
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.common.intentfactory.SCCompanyHubIntentFactory
import com.stepstone.base.core.singlelisting.presentation.ListingFragmentContract
import com.stepstone.base.core.singlelisting.presentation.MessageDisplayer
import com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary.PredictedSalaryInfoLayoutProvider
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsViewDelegateImpl
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript.SCApplicationIntentsJavascriptInterface
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import repository.ConfigRepository as SCConfigRepository
import features.FeatureResolver as SCFeatureResolver
import com.stepstone.base.util.FragmentListener
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import displaystrategy.ListingDisplayStrategy
import displaystrategy.ListingDisplayStrategyFactory
import displaystrategy.ListingInflater
import displaystrategy.ListingViewGroup
import displaystrategy.Section
import displaystrategy.SectionClickListener
import listingcontainer.ListingContainer
import listeners.ActionListener
import listeners.LocationClickListener
import listingstate.ListingStateListener
import listingview.ListingView
import model.JobListing
import model.ListingIdentifiers
import model.ListingItem
import model.RecommendedListing
import model.RecruiterContact
import model.SalaryDetails
import search.tracking.SearchTrackingInfo
import stream.AlertCreationMode
import stream.ListingStream
import toothpick.InjectConstructor
import toothpick.ktp.delegate.EagerDelegateProvider
import tracking.RecommendationTracker
import ui.WebViewConfig
import ui.WebViewOptions
import webdisplay.WebViewDisplayStrategy
import webevents.WebViewEventDispatcher

/**
 * Built through Toothpick constructor injection. The recommendations delegate receives this
 * fragment's scroll events, saved state, activity results and release calls.
 */
@InjectConstructor
class ListingFragment(
    private val recommendationsDelegate: ListingDetailsRecommendationsViewDelegateImpl
) : SCFragment(), ListingView, NestedScrollView.OnScrollChangeListener, MessageDisplayer,
    LocationClickListener, StarToggleListener, ActionListener, ListingStateListener {

    private val companyHubIntentFactory: SCCompanyHubIntentFactory by EagerDelegateProvider(SCCompanyHubIntentFactory::class.java)
    private val webViewLoadedHandler: SCWebViewFullyLoadedHandler by EagerDelegateProvider(SCWebViewFullyLoadedHandler::class.java)
    private val configRepository: SCConfigRepository by EagerDelegateProvider(SCConfigRepository::class.java)
    private val featureResolver: SCFeatureResolver by EagerDelegateProvider(SCFeatureResolver::class.java)
    private val applicationApkRelatedNamingProvider: ApplicationApkRelatedNamingProvider by EagerDelegateProvider(ApplicationApkRelatedNamingProvider::class.java)
    private val contextualHintsUtil: SCContextualHintsUtil by EagerDelegateProvider(SCContextualHintsUtil::class.java)

    /**
     * Holds the current listing. Only showListingWithHeader updates it, and onDestroyView clears
     * it, so after the view is destroyed current() is null until the presenter shows a listing
     * again.
     */
    private val listingStream = ListingStream<JobListing>()
    private val listingFragmentNavigator: ListingFragmentNavigator by EagerDelegateProvider(ListingFragmentNavigator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    private val presenter: ListingFragmentContract.Presenter by EagerDelegateProvider(ListingFragmentContract.Presenter::class.java)

    private val predictedSalaryInfoLayoutProvider: PredictedSalaryInfoLayoutProvider by EagerDelegateProvider(PredictedSalaryInfoLayoutProvider::class.java)

    /**
     * These are assigned in onViewCreated by bindViews, initContainer and setupDisplayStrategy;
     * any callback reaching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var listingDisplayStrategy: ListingDisplayStrategy
    private lateinit var applyNowBottomSheetComponent: BottomApplyNowComponent
    private lateinit var container: ListingContainer
    private lateinit var scrollView: StickyScrollView
    /**
     * Set once in onCreate by updateRefreshFlag and consumed by the next refreshListing call,
     * which then resets it.
     */
    private var skipNextRefresh = false

    /**
     * Zero means no saved state was restored, and updateRefreshFlag treats zero as "never skip".
     */
    private var previousInstanceId = 0
    private var scrollOffset: Int = 0
    /**
     * Taken from the arguments, passed to the presenter and the apply-now sheet, and nulled by
     * clearEntryPoint.
     */
    private var screenEntryPoint: SCScreenEntryPoint? = null
    /**
     * Last location passed to onLocationReceived; while it is null, retryLocationRequest does
     * nothing.
     */
    private var pendingLocation: String? = null

    /**
     * Resolved on first access and then cached. A missing, null or non-String value throws
     * IllegalArgumentException, whose message reports whether the key was present, so an absent
     * key can be told apart from a value of the wrong type.
     */
    val listingServerId: String by lazy {
        val value = arguments?.get("listingServerId") as? String
        requireNotNull(value) {
            "Value for key 'listingServerId' was null. Key present: '${arguments?.containsKey("listingServerId")}'. Arguments: ${BundleFormatter.format(arguments)}"
        }
    }
    /**
     * Unlike the required arguments, an absent value or one of another type simply yields null.
     */
    private val recommendationsOptions: SearchTrackingInfo? by lazy {
        arguments?.get("recommendations_options") as? SearchTrackingInfo
    }

    /**
     * Same contract as listingServerId: a missing or non-Boolean value throws
     * IllegalArgumentException on first access.
     */
    private val shouldApplyAutomaticallyIfPossible: Boolean by lazy {
        val value = arguments?.get("shouldApplyAutomaticallyIfPossible") as? Boolean
        requireNotNull(value) {
            "Value for key 'shouldApplyAutomaticallyIfPossible' was null. Key present: '${arguments?.containsKey("shouldApplyAutomaticallyIfPossible")}'. Arguments: ${BundleFormatter.format(arguments)}"
        }
    }

    /**
     * The cast is unchecked against the nullable type, so an absent key gives null but a value of
     * another type throws ClassCastException.
     */
    private fun readScreenEntryPoint() {
        screenEntryPoint = arguments?.get("entryPoint") as SCScreenEntryPoint?
    }

    /**
     * The limit is set again after each emission because onListingLoaded replaces
     * listingDisplayStrategy with a fresh instance from the factory, which does not carry the
     * earlier setting.
     */
    private fun observeListingForDisplay() {
        listingDisplayStrategy.setMaxSections(maxSectionCount)
        listingStream.observe { listing ->
            onListingLoaded(listing)
            listingDisplayStrategy.setMaxSections(maxSectionCount)
        }
    }

    private fun initPresenter() {
        presenter.attachView(this)
        presenter.initialize(shouldApplyAutomaticallyIfPossible, screenEntryPoint, listingServerId, recommendationsOptions)
    }

    /**
     * Rebuilds the strategy for the given listing, which may be null on first creation. The
     * fragment's root view must be a ViewGroup, otherwise IllegalArgumentException is thrown. The
     * new strategy gets its display callback from the FragmentListener that fragmentUtil finds.
     */
    private fun setupDisplayStrategy(listing: JobListing?) {
        // The web view strategy of an existing display strategy is reused
        val webViewDisplayStrategy = if (::listingDisplayStrategy.isInitialized) {
            listingDisplayStrategy.getWebViewDisplayStrategy()
        } else {
            WebViewDisplayStrategy(
                WebViewConfig(),
                SCApplicationIntentsJavascriptInterface(createWebViewInterface())
            )
        }

        listingDisplayStrategy = ListingDisplayStrategyFactory(
            ListingInflater(layoutInflater),
            ListingViewGroup(view as? ViewGroup ?: throw IllegalArgumentException("Must be not-null ViewGroup")),
            configRepository,
            featureResolver,
            listing,
            webViewDisplayStrategy,
            applicationApkRelatedNamingProvider,
            predictedSalaryInfoLayoutProvider
        ).create()
            .also { strategy ->
                strategy.attachDisplayCallback(fragmentUtil.findFragment(this, FragmentListener::class.java))
            }
    }

    /**
     * Both views must exist in fragment_listing; a missing id fails here with a
     * NullPointerException rather than later.
     */
    private fun bindViews() {
        applyNowBottomSheetComponent = requireView().findViewById<BottomApplyNowComponent>(R.id.sc_listing_fragment_bottom_sheet_view)!!
        scrollView = requireView().findViewById<StickyScrollView>(R.id.scroll_view)!!
    }

    /**
     * Throws if fragmentUtil finds no ListingContainer. This must run before anything that calls
     * getSCActivity, which goes through the container.
     */
    private fun initContainer() {
        container = fragmentUtil.findFragment(this, ListingContainer::class.java)!!
    }

    private fun updateContainerListing(listing: JobListing) {
        container.onListingLoaded(listing)
    }

    /**
     * Built only when no display strategy exists yet. It reads listingServerId and the host
     * activity, so it depends on valid arguments and on initContainer having already run; web
     * events are routed to the presenter.
     */
    private fun createWebViewInterface(): WebViewEventDispatcher = WebViewEventDispatcher(
        activity = getSCActivity(),
        listingServerId = listingServerId,
        onWebEvent = { event, data -> presenter.onWebEvent(event, data) }
    )

    private fun notifyPresenterResumed() {
        presenter.onViewResumed()
    }

    private fun resetScrollOffset() {
        scrollOffset = 0
    }

    /**
     * Note the argument order: isScrolledToEnd comes first in the presenter call.
     */
    private fun updateListingState(listingItem: ListingItem, isScrolledToEnd: Boolean) {
        presenter.updateListing(isScrolledToEnd, listingItem.listingId, listingItem.position, listingItem.totalCount, listingItem.searchId, listingItem.source)
    }

    /**
     * The listing must be known to the container, because the !! throws otherwise. The
     * scrolled-to-end flag comes from the strategy's reading of the scroll position stored in the
     * presenter.
     */
    private fun refreshListing() {
        if (skipNextRefresh) {
            skipNextRefresh = false
            return
        }
        listingStream.current()?.let { listing ->
            updateListingState(container.findListingItem(listing)!!, listingDisplayStrategy.resolveScrollPosition(presenter.getScrollPosition()))
        }
    }

    private fun updateRefreshFlag() {
        // Skips the next refresh when the stored instance id differs from the current one
        val previousInstanceId = getPreviousInstanceId()
        // Examples: a fresh start with id 0 gives false; saved 7 and current 7 gives false; saved
        // 7 and current 9 gives true.
        skipNextRefresh = previousInstanceId != 0 && getCurrentInstanceId() != previousInstanceId
    }

    /**
     * The second argument is the scroll as a fraction of the view height, for example scrollY 300
     * over height 1200 gives 0.25; with a height of 0 the float division gives Infinity or NaN.
     * This listener is registered only in showListingWithHeader.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        scrollOffset = scrollY
        container.onListingScrolled(scrollY, scrollY.toFloat() / scrollView.measuredHeight)
        recommendationsDelegate.onScrolled(scrollView, scrollY)
    }

    override fun retryLocationRequest() {
        pendingLocation?.let { presenter.loadListingFromLocation(it, getSCActivity()) }
    }

    /**
     * Each call builds a new strategy, keeping only its web view part, then binds the listing and
     * registers this fragment as loader, refresh and header listener.
     */
    override fun onListingLoaded(listing: JobListing) {
        setupDisplayStrategy(listing)
        listingDisplayStrategy.bindListing(listing)
        listingDisplayStrategy.setLoaderListener(this)
        listingDisplayStrategy.setRefreshListener(this)
        listingDisplayStrategy.setHeaderListeners(listing, presenter, this)
    }

    override fun showListingDetails(listing: JobListing) {
        listingDisplayStrategy.setDisplayHeight(listing.displayHeight)
        // Refresh is enabled only while the presenter reports that apply is unavailable.
        listingDisplayStrategy.setRefreshEnabled(presenter.isApplyAvailable().not())
    }

    override fun onSalaryDetailsChanged(salaryDetails: SalaryDetails) {
        listingDisplayStrategy.updateSalary(salaryDetails)
    }

    override fun showRecruiterContact(recruiterContact: RecruiterContact) {
        listingDisplayStrategy.showRecruiter(recruiterContact, object : SectionClickListener {
            override fun onSectionClick(section: Section) {
                presenter.onSectionSelected(section)
            }
        })
    }

    override fun refreshOptionsMenu() {
        getSCActivity()?.invalidateOptionsMenu()
    }

    override fun showRecommendations(recommendations: List<RecommendedListing>) {
        recommendationsDelegate.updateRecommendations(recommendations)
    }

    override fun saveDisplayState(): Bundle = listingDisplayStrategy.saveState()

    override fun getPreviousInstanceId(): Int = previousInstanceId

    override fun getStream(): ListingStream<JobListing> = listingStream

    /**
     * The location is stored first so that either path can replay it: when apply is available the
     * navigator asks for the location through this fragment, otherwise the listing is loaded from
     * it at once.
     */
    override fun onLocationReceived(location: String) {
        pendingLocation = location
        if (presenter.isApplyAvailable()) {
            listingFragmentNavigator.requestLocation(this@ListingFragment)
        } else {
            retryLocationRequest()
        }
    }

    fun forwardActivityResult(requestCode: Int, resultCode: Int) {
        recommendationsDelegate.onActivityResult(requestCode, resultCode)
    }

    override fun showJobAlertSnackbar(createAlert: AlertCreationMode) {
        // DONT_CREATE shows nothing; any other mode shows the snackbar anchored above the
        // apply-now sheet.
        if (createAlert == AlertCreationMode.DONT_CREATE) return

        notificationUtil.showSnackbar(
            message = SCMessage(R.string.job_alert_onboarding_snackbar_message, 0),
            actionMessageResource = R.string.job_alert_onboarding_snackbar_button,
            actionClickListener = { onJobAlertSnackbarClick() },
            snackCallback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {

                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    // The presenter hears about the dismissal only when the snackbar times out,
                    // not on swipe or action click.
                    if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT) {
                        presenter.onAlertDismissed(createAlert)
                    }

                }
            },
            anchorView = applyNowBottomSheetComponent
        )
    }

    override fun showGenericError() {
        getSCActivity()?.showGenericError()
    }

    override fun resetDisplay() {
        listingDisplayStrategy.hideDisplay()
    }

    /**
     * The key is also removed from the arguments so that readScreenEntryPoint cannot restore the
     * entry point when the view is recreated; requireArguments throws IllegalStateException if the
     * fragment has no arguments.
     */
    override fun clearEntryPoint() {
        screenEntryPoint = null
        requireArguments().remove("entryPoint")
    }

    private fun onJobAlertSnackbarClick() {
        presenter.onJobAlertOnboardingTriggered()
    }

    /**
     * The order matters: the strategy is rebuilt and bound first, the section limit is applied to
     * that new instance, then scrolling and the sticky predicted_salary header are wired, and only
     * then is the listing published to the stream and the container.
     */
    override fun showListingWithHeader(listing: JobListing) {
        onListingLoaded(listing)
        listingDisplayStrategy.setMaxSections(maxSectionCount)
        scrollView.setOnScrollChangeListener(this)
        scrollView.setHeaderView(R.id.predicted_salary)
        listingStream.update(listing)
        updateContainerListing(listing)
    }

    override fun updateListing(listing: JobListing) {
        listingDisplayStrategy.bindListing(listing)
    }

    override fun updateSalaryDetails(salaryDetails: SalaryDetails, shouldSalaryBeVisible: Boolean) {
        listingDisplayStrategy.showSalaryDetails(salaryDetails, shouldSalaryBeVisible, this)
    }

    override fun onLocationNeeded() {
        // The presenter is told of the dismissal before the navigator starts the screen for the
        // result.
        presenter.onDismissed()
        listingFragmentNavigator.navigateForResult(55)
    }

    override fun bindApplyNowComponent() {
        applyNowBottomSheetComponent.attachTo(requireActivity(), contextualHintsUtil)
    }

    @SuppressLint("CheckResult")
    override fun showApplyNow(listing: JobListing) {
        applyNowBottomSheetComponent.show(
            host = this,
            listing = listing,
            recommendationsOptions = recommendationsOptions,
            screenEntryPoint = screenEntryPoint,
            listingContainer = container
        )

        // The keyboard is hidden after the sheet is shown.
        applyNowBottomSheetComponent.hideKeyboard()

    }

    override fun setApplyNowEnabled(shouldEnabled: Boolean) {
        applyNowBottomSheetComponent.setEnabledState(shouldEnabled)
    }

    override fun showApplyResult(resultCode: Int, listing: JobListing) {
        applyNowBottomSheetComponent.showApplyResult(resultCode, listing)
    }

    override fun showMessage(messageId: Int) {
        getSCActivity()?.showMessage(SCMessage(messageId))
    }

    override fun getLayoutResId(): Int = R.layout.fragment_listing

    /**
     * Nothing happens when there is no current listing or when either coordinate is null.
     */
    override fun showLocationOnMap() {
        listingStream.current()?.let {
            if (it.latitude != null && it.longitude != null) {
                listingFragmentNavigator.showOnMap(it.latitude, it.longitude)
            }
        }
    }

    override fun getSCActivity() = container.getHostActivity()

    /**
     * Needs a current listing with a non-null companyId; the !! throws a NullPointerException if
     * the id is missing, and with no listing the content is not loaded.
     */
    override fun loadWebContent(content: String, webViewOptions: WebViewOptions?) {
        listingStream.current()?.let {
            listingDisplayStrategy.loadWebContent(content, webViewOptions, webViewLoadedHandler, RecommendationTracker(requireContext(), companyHubIntentFactory, it.companyId!!))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This exact request and result pair only scrolls to apply-now and stops the strategy. It
        // skips super and all forwarding, while every other result reaches super, the
        // recommendations delegate, the sheet and the presenter. Both branches stop the display
        // strategy.
        if (requestCode == 22 && resultCode == 1022) {
            showApplyNowComponentDelayed()
            stopDisplayStrategy()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            forwardActivityResult(requestCode, resultCode)
            applyNowBottomSheetComponent.onActivityResult()
            presenter.onActivityResult(requestCode, resultCode)
            stopDisplayStrategy()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the skip flag is already decided when the first resume
        // triggers refreshListing.
        previousInstanceId = savedInstanceState?.getInt(KEY_INSTANCE_ID) ?: 0
        updateRefreshFlag()
    }

    override fun onDestroyView() {
        // The presenter is told first, the display is paused and the stream is emptied before
        // super tears down the view.
        presenter.onViewDestroyed()
        setDisplayActive(isActive = false)
        listingStream.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The observer runs the presenter's resume hook before refreshListing, so the refresh uses
        // the presenter's updated state.
        listingStream.observe {
            notifyPresenterResumed()
            refreshListing()
        }
        presenter.onStart()
        presenter.onVisible()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        recommendationsDelegate.onSaveState(outState)
        // This id is read back in onCreate and compared by updateRefreshFlag.
        outState.putInt(KEY_INSTANCE_ID, getCurrentInstanceId())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the container come before the presenter and the display strategy, because
        // building the web view interface and later presenter callbacks read them; the strategy
        // must exist before observeListingForDisplay uses it.
        bindViews()
        readScreenEntryPoint()
        initContainer()
        initPresenter()
        resetScrollOffset()
        setupDisplayStrategy(listingStream.current())
        observeListingForDisplay()
        presenter.onCreateView()
        recommendationsDelegate.initialize(savedInstanceState, view, presenter)
    }

    override fun showApplyNowComponentDelayed() {
        // Posted so that the check runs after the sheet has been laid out; it scrolls only while
        // the component is enabled, which setApplyNowEnabled controls.
        applyNowBottomSheetComponent.post {
            if (applyNowBottomSheetComponent.isEnabled) {
                applyNowBottomSheetComponent.scrollToApplyNow()
            }
        }
    }

    /**
     * Stops the strategy, drops its listeners and pauses it, then releases the recommendations
     * delegate.
     */
    override fun releaseResources() {
        stopDisplayStrategy()
        listingDisplayStrategy.detachListeners()
        listingDisplayStrategy.pauseDisplay()
        recommendationsDelegate.release()
    }

    override fun navigateToListing(listingLocalId: String, listingServerId: String) {
        container.navigateToListing(ListingIdentifiers(listingId = listingLocalId, listingServerId = listingServerId))
    }

    private fun stopDisplayStrategy() {
        listingDisplayStrategy.stop()
    }

    override fun setDisplayActive(isActive: Boolean) {
        if (isActive) {
            listingDisplayStrategy.resumeDisplay()
        } else {
            listingDisplayStrategy.pauseDisplay()
        }
    }

    companion object {
        /**
         * The largest Int is applied as the section limit each time a strategy is created or a
         * listing is shown.
         */
        private const val maxSectionCount: Int = Int.MAX_VALUE
        private const val KEY_INSTANCE_ID = "listingInstanceId"
    }
}
