/*
 * Hosts one job listing screen: it reads a required ListingExtrasModel and an optional entry point
 * from the launching intent, passes them to the injected presenter, and shows the details fragment
 * the presenter asks for. Listings reported back through onListingLoaded are kept in
 * listingHolder, which then drives sharing, cover letter generation, shown and hidden tracking on
 * start and stop, and the screen configuration. The presenter is attached in onCreate before
 * initialize runs and is detached in onDestroy, where the holder is cleared. Cover letter flows go
 * through login or the generator activity, and any result not matched here is forwarded to the
 * listing fragment.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MenuItem.OnMenuItemClickListener
import androidx.appcompat.app.ActionBar
import bi.SearchOrigin
import bl.ListingScreen
import cl.ListingDetailsViewInstanceFactory
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory
import com.stepstone.feature.coverletter.presentation.view.CoverLetterGeneratorActivity
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import com.stepstone.feature.listingscreen.di.ListingScreenFeatureActivityModule
import com.stepstone.feature.listingscreen.navigator.SCListingShareNavigator
import com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration.ListingActivityScreenConfigurationFactory
import app.mapping.ValueHolder
import er.JobInfo
import util.BundleFormatter
import search.tracking.SearchTrackingInfo
import mj.JobListing
import mj.JobTrackingInfo
import mj.ListingInfo
import nk.ListingExtrasModel
import app.resources11.Layouts
import app.resources11.Strings
import app.resources11.ViewIds
import toothpick.ktp.delegate.inject
import ts.ListingActivityContract
import ve.LoginScreenIntentFactory
import vm.ResetNewOffersParams
import vs.ListingScreenConfiguration
import we.CoverLetterSource
import wk.ListingCallbacks

open class ListingActivity : SCActivity(), ListingCallbacks, OnMenuItemClickListener, ListingActivityContract.View {

    private val screenConfigurationFactory: ListingActivityScreenConfigurationFactory by inject()
    private val presenter: ListingActivityContract.Presenter by inject()
    private val showChangeCountryDialogFactory: SCShowChangeCountryDialogFactory by inject()
    private val resetNewOffersCountForAlertUseCase: SCResetNewOffersCountForAlertUseCase by inject()
    private val listingDetailsViewInstanceFactory: ListingDetailsViewInstanceFactory by inject()
    private val listingShareNavigator: SCListingShareNavigator by inject()
    private val loginScreenIntentFactory: LoginScreenIntentFactory by inject()
    /**
     * Null when the extra is missing or of another type; reading it never throws.
     */
    private val entryPoint: SCListingScreenEntryPoint? by lazy {
        intent?.extras?.get("entryPoint") as? SCListingScreenEntryPoint
    }
    /**
     * Required extra: a missing or mistyped value throws IllegalArgumentException whose message
     * shows whether the key was present and the formatted extras. onCreate reads it through
     * getListingId, so a bad intent fails during creation.
     */
    private val extrasModel: ListingExtrasModel by lazy {
        val key = "listingActivityExtrasModel"
        val value = intent?.extras?.get(key) as? ListingExtrasModel
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent" +
                ", intent extras: ${BundleFormatter.format(intent?.extras)}"
        }
    }
    /**
     * Stays empty until bindListing or restoreListingFromFragment sets it, so every reader must
     * handle null.
     */
    private var listingHolder: ValueHolder<JobListing> = ValueHolder()
    private lateinit var screenConfiguration: ListingScreenConfiguration

    /**
     * Set by readFlags on creation and consumed once by onListingInfo.
     */
    private var skipNextInfo = false
    /**
     * True only when the activity starts without saved state; passed to the fragment factory.
     */
    private var isFreshStart = false

    private fun getListingModel() = extrasModel.listing

    /**
     * Null when no id was given; onCreate turns that null into an empty string for the presenter.
     */
    fun getListingId(): String? = extrasModel.listingId?.toString()

    fun getListingUri(): Uri? = extrasModel.listingUri?.let(Uri::parse)

    private fun getListingUrl(): String? = extrasModel.listingUrl

    private fun getListingSearchId(): String? = extrasModel.searchId

    fun getListingSource(): SearchTrackingInfo = extrasModel.sourceInfo

    fun getCoverLetterSource(): CoverLetterSource? = extrasModel.coverLetterSource

    open fun getCurrentListing(): JobListing? = listingHolder.get()

    /**
     * Matches only the login started by openLoginForCoverLetter with request 72 and result 1004;
     * generator results use request 22 and so go to the fragment.
     */
    private fun isCoverLetterResult(requestCode: Int, resultCode: Int): Boolean {
        return requestCode == 72 && resultCode == 1004
    }

    private fun closeAllScreens() {
        finishAffinity()
    }

    /**
     * Null when no entry point was passed, or when it has no source.
     */
    private fun getEntryPointSource(): String? {
        return entryPoint?.let {
            entryPoint?.source
        }
    }

    /**
     * Runs the platform back handling directly, bypassing the onBackPressed override below.
     */
    open fun superOnBackPressed() {
        super.onBackPressed()
    }

    // Skips the next listing info after the orientation has changed.
    private fun readFlags() {
        val previousOrientation = lastKnownOrientation
        // For example, a known portrait orientation with a current landscape one sets the flag; an
        // undefined previous orientation always leaves it false.
        skipNextInfo = previousOrientation != (Configuration.ORIENTATION_UNDEFINED) && currentOrientation != previousOrientation
    }

    private fun initScreenConfiguration() {
        // setUp runs before the field is assigned; onCreateOptionsMenu and onListingScrolled read
        // this lateinit field, so they depend on onCreate having run.
        screenConfiguration = screenConfigurationFactory.create(this).apply { setUp() }
    }

    private fun shareListing(sourceInfo: SearchTrackingInfo) {
        // The presenter shares only through the holder's whenAvailable callback, which receives
        // the listing as its argument.
        listingHolder.whenAvailable {
            presenter.shareListing(it, sourceInfo)
        }
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.apply {
            setTitle(" ")
            setDisplayShowTitleEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun restoreListingFromFragment() {
        // Refills the holder from the fragment only when it is empty, so a listing already bound
        // is not replaced.
        if (listingHolder.get() == null) {
            getListingFragment()?.listingObservable?.get()?.let { listing ->
                listingHolder.set(listing)
            }
        }
    }

    fun getListingFragment(): ListingScreen? = fragmentUtil.findFragment(ViewIds.listing_fragment_holder) as? ListingScreen

    override fun setShareTexts(subject: String?, message: String) {
        listingShareNavigator.share(subject, message)
    }

    override fun provideModules() = listOf(ListingScreenFeatureActivityModule())

    override fun showListingFromPresenterLoaded(listingServerId: String) {
        val fragment = listingDetailsViewInstanceFactory.create(
            listingServerId,
            entryPoint,
            getListingModel(),
            isFreshStart,
            getListingSource()
        )
        // The cast throws ClassCastException if the factory returns anything that is not an
        // SCFragment.
        safeReplaceFragment(fragment as SCFragment, ViewIds.listing_fragment_holder)
    }

    /**
     * Returns the raw id from the extras, not the string form used by getListingId.
     */
    override fun getListingKey(): Any? = extrasModel.listingId

    override fun onListingLoaded(listing: JobListing) {
        bindListing(listing)
        applyScreenListing(listing)
    }

    /**
     * The alert flag is true whenever the extras carry an alert.
     */
    override fun createTrackingInfo(listing: JobListing) = JobTrackingInfo(
        listing,
        extrasModel.listingUri,
        getAlert() != null,
        getListingSource(),
        getEntryPointSource(),
        getListingUrl()
    )

    override fun resetNewOffersCount() {
        resetNewOffersCountForAlertUseCase.execute(ResetNewOffersParams(), getListingId())
    }

    override fun getAlert() = extrasModel.alert

    override fun onListingInfo(info: ListingInfo) {
        // Ignores exactly one info after an orientation change. Example: rotation sets
        // skipNextInfo, the first info clears it, and the next info reaches
        // presentNativeCoverLetter.
        if (!skipNextInfo) {
            presentNativeCoverLetter(info.id)
        } else {
            skipNextInfo = false
        }
    }

    override fun showJobNotFoundDialog(country: String) {
        showChangeCountryDialogFactory
            .create(this, country, Strings.listing_dialog_job_not_found_title)
            .show()
    }

    override fun openLoginForCoverLetter() {
        // The result comes back to onActivityResult under request 72.
        startActivityForResult(
            loginScreenIntentFactory.create(SCLoginFlowEntryPoint.LoginWithSocialButtons.CoverLetterGeneratorFromListing),
            72
        )
    }

    override fun getHostActivity(): SCActivity = this

    override fun onListingScrolled(offset: Int, fraction: Float) {
        screenConfiguration.onScrolled(offset)
    }

    override fun getSearchOrigin(): SearchOrigin = SearchOrigin.FROM_LISTING

    /**
     * Returns true when it consumed the back press by closing every screen in the task.
     */
    open fun handleBackNavigation(): Boolean {
        return if (hasEntryPointBack()) {
            closeAllScreens()
            true
        } else {
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The login result restarts cover letter generation; every other result goes to the
        // fragment when one is attached.
        if (isCoverLetterResult(requestCode, resultCode)) {
            generateCoverLetter()
        } else {
            getListingFragment()?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // When the entry point does not close everything, onNavigateUp ends in the platform back
        // handling through superOnBackPressed.
        if (!handleBackNavigation()) {
            onNavigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        // Computed before readFlags and before initScreenConfiguration, because the fragment
        // factory later reads it.
        isFreshStart = savedInstanceState == null
        readFlags()
        setContentView(Layouts.sc_activity_new_listing_default)
        initScreenConfiguration()
        // The presenter is attached before this call, so it can call back into the view while
        // initializing.
        presenter.initialize(entryPoint, getListingId().orEmpty(), getListingUri(), getListingSearchId(), getListingUrl())
        val coverLetterSource = getCoverLetterSource()
        // Runs only on a fresh start, so recreating the activity does not repeat the cover letter
        // flow.
        if (coverLetterSource != null && savedInstanceState == null) {
            presenter.handleCoverLetterSource(coverLetterSource)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return screenConfiguration.createOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Detaches before clearing the holder, so the presenter gets no further view calls during
        // teardown.
        presenter.detachView()
        listingHolder.clear()
        super.onDestroy()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returns true only for the two items handled here; other ids report that the click was
        // not consumed.
        return when (item.itemId) {

            ViewIds.sc_menu_listing_share -> {
                shareListing(getListingSource())
                true
            }
            ViewIds.menu_listing_cover_letter_generator -> {
                generateCoverLetter()
                true
            }
            else -> false
        }
    }

    override fun onNavigateUp(): Boolean {
        superOnBackPressed()
        return true
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from the background can leave the holder empty while the fragment still has
        // the listing.
        restoreListingFromFragment()
    }

    override fun onResume() {
        // Asks for the menu to be rebuilt, so screenConfiguration.createOptionsMenu runs again for
        // the current state.
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop: the same held listing is reported shown here and hidden there.
        listingHolder.get()?.let { listing ->
            presenter.onListingShown(listing)
        }
    }

    override fun onStop() {
        listingHolder.get()?.let { listing ->
            presenter.onListingHidden(listing)
        }
        super.onStop()
    }

    override fun openCoverLetterGenerator(
        jobInfo: JobInfo,
        coverLetterTitle: String,
        entrySource: CoverLetterSharedViewModel.Source
    ) {
        val intent = Intent(this, CoverLetterGeneratorActivity::class.java).apply {
            putExtra("jobInfo", jobInfo)
            putExtra("coverLetterTitle", coverLetterTitle)
            putExtra("coverLetterEntrySource", entrySource)
        }
        // Request 22 does not match isCoverLetterResult, so the generator's result is forwarded to
        // the listing fragment.
        startActivityForResult(intent, 22)
    }

    private fun applyScreenListing(listing: JobListing) {
        screenConfiguration.applyListing(listing)
    }

    private fun bindListing(currentListing: JobListing) {
        // The previous listing is reported hidden before the new one is shown, so the presenter
        // sees at most one listing as visible.
        listingHolder.get()?.let { oldListing ->
            presenter.onListingHidden(oldListing)
        }
        presenter.onListingShown(currentListing)
        listingHolder.set(currentListing)
        // Replays the fragment's info when it has an infoId; this goes through onListingInfo and
        // therefore obeys skipNextInfo.
        getListingFragment()?.listingObservable?.get()?.let { info ->
            info.infoId?.let {
                onListingInfo(ListingInfo(it, info.infoType))
            }
        }
    }

    private fun hasEntryPointBack(): Boolean {
        // True only when an entry point exists and it asks to close all screens on back.
        return entryPoint != null && entryPoint?.shouldCloseAllScreensOnBack() ?: false
    }

    private fun generateCoverLetter() {
        // Does nothing until a listing has been bound.
        listingHolder.get()?.let(::generateCoverLetterFromListing)
    }

    private fun generateCoverLetterFromListing(listing: JobListing) {
        presenter.generateCoverLetter(listing, buildCoverLetterTitle())
    }

    private fun presentNativeCoverLetter(existingCoverLetterId: String?) {
        presenter.showNativeCoverLetter(existingCoverLetterId)
    }

    private fun buildCoverLetterTitle(): String {
        val title = getString(Strings.apply_native_form_cover_letter_title)
        // A blank or missing job title is dropped, so with title T and job title J the result is
        // "T - J", and with no job title it is just "T".
        val jobTitle = presenter.jobDetails?.title.orEmpty().takeIf { it.isNotBlank() }
        return listOfNotNull(title, jobTitle).joinToString(" - ")
    }

    override fun showDeepLinkedListing(listingId: String) {
        // Deep-linked listings use the same fragment creation path as listings loaded by the
        // presenter.
        showListingFromPresenterLoaded(listingId)
    }

    override fun onAlertValidated() {
        // Once an alert is validated, its new offers count is reset for this listing id.
        resetNewOffersCount()
    }

    override fun close() {
        finish()
    }
}
