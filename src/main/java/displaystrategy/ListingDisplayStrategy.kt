/*
 * Drives the listing fragment's views. Every access finds its view by id through ListingViewGroup,
 * which throws if the id is absent, so the layout must be in place before any call. bindListing
 * maps the JobListing to the header's Listing model, fills the labels and then tells the attached
 * FragmentListener. Salary, recruiter and web content arrive through separate calls. The pause,
 * resume and stop calls go to the web view. Only the display height goes into saveState.
 */
package displaystrategy

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import com.stepstone.base.R
import com.stepstone.base.common.component.star.SaveClickListener
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary.PredictedSalaryInfoLayoutProvider
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCDefaultListingHeaderComponent
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsContainer
import com.stepstone.base.util.FragmentListener
import listeners.ActionListener
import listeners.LocationClickListener
import listingstate.ListingStateListener
import model.JobListing
import model.Listing
import model.RecruiterContact
import model.SalaryDetails
import repository.ConfigRepository
import tracking.RecommendationTracker
import ui.WebViewOptions
import webdisplay.WebViewDisplayStrategy
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shows a listing in the listing fragment's views: the header (under the configuration's rules),
 * its labels, salary, recruiter and web content.
 */
class ListingDisplayStrategy(
    private val viewGroup: ListingViewGroup,
    private val configRepository: ConfigRepository,
    private val webViewDisplayStrategy: WebViewDisplayStrategy,
    private val predictedSalaryInfoLayoutProvider: PredictedSalaryInfoLayoutProvider
) {

    /**
     * Set by attachDisplayCallback and cleared by detachListeners; while it is null, bindListing
     * binds without notifying anyone.
     */
    private var displayCallback: FragmentListener? = null
    /**
     * Kept only so that saveState can write it into its bundle.
     */
    private var displayHeight = 0

    /**
     * Looked up again on every access rather than cached.
     */
    private val webView: WebView get() = viewGroup.find(R.id.listing_web_content)
    private val salaryView: TextView get() = viewGroup.find(R.id.predicted_salary)

    fun getWebViewDisplayStrategy(): WebViewDisplayStrategy = webViewDisplayStrategy

    // The details show every section, and nothing here loads or refreshes on its own, so the limit,
    // the loader and refresh listeners and the refresh switch have nothing to act on.
    fun setMaxSections(maxSections: Int) = Unit

    fun attachDisplayCallback(callback: FragmentListener?) {
        displayCallback = callback
    }

    fun setLoaderListener(listener: ListingStateListener) = Unit

    fun setRefreshListener(listener: ActionListener) = Unit

    fun detachListeners() {
        displayCallback = null
    }

    /**
     * Binds in a fixed order: the header first, then the labels, which are given that header, and
     * the callback last, once both are filled.
     */
    fun bindListing(listing: JobListing) {
        val header = viewGroup.find<SCDefaultListingHeaderComponent>(R.id.listing_header)
        // A new header configuration is built from the config repository on every bind.
        header.bindListing(listing.toHeaderListing(), ListingHeaderComponentConfiguration(configRepository))
        viewGroup.find<ResultListLabelsContainer>(R.id.listing_labels).setupLabels(listing.labels, header)
        displayCallback?.onListingDisplayed()
    }

    /** The header's star taps go to the save listener; a tap on its location hands the listing's location on. */
    fun setHeaderListeners(listing: JobListing, saveListener: SaveClickListener, locationListener: LocationClickListener) {
        val header = viewGroup.find<SCDefaultListingHeaderComponent>(R.id.listing_header)
        header.setOnSaveClickListener(saveListener)
        // The location is read from the listing passed in now; a null location is handed on as an
        // empty string.
        header.setOnLocationClickListener { locationListener.onLocationReceived(listing.location.orEmpty()) }
    }

    fun setDisplayHeight(displayHeight: Int) {
        this.displayHeight = displayHeight
    }

    fun setRefreshEnabled(isRefreshEnabled: Boolean) = Unit

    fun updateSalary(salaryDetails: SalaryDetails) {
        // This path always shows the salary.
        showSalaryDetails(salaryDetails, true, null)
    }

    fun showSalaryDetails(salaryDetails: SalaryDetails, shouldSalaryBeVisible: Boolean, actionListener: ActionListener?) {
        // The text is set even when the flag hides the view.
        salaryView.text = predictedSalaryInfoLayoutProvider.getSalaryText(salaryDetails)
        salaryView.isVisible = shouldSalaryBeVisible
    }

    fun showRecruiter(recruiterContact: RecruiterContact, listener: SectionClickListener) {
        viewGroup.find<TextView>(R.id.listing_recruiter).apply {
            // Missing parts are dropped and the rest go on separate lines. For example, a name
            // "A", no email and phone "1" give "A\n1". If all three are missing, the text is
            // empty.
            text = listOfNotNull(recruiterContact.name, recruiterContact.email, recruiterContact.phone).joinToString("\n")
            // The view is shown even when the text is empty.
            visibility = View.VISIBLE
            setOnClickListener { listener.onSectionClick(Section.RECRUITER) }
        }
    }

    fun loadWebContent(
        content: String,
        webViewOptions: WebViewOptions?,
        loadedHandler: SCWebViewFullyLoadedHandler,
        recommendationTracker: RecommendationTracker
    ) {
        // The web view is looked up here and passed to the web display strategy, which does the
        // loading.
        webViewDisplayStrategy.load(webView, content, webViewOptions, loadedHandler, recommendationTracker)
    }

    /** Whether the saved position lies below the header, so the view opens scrolled. */
    fun resolveScrollPosition(position: Int): Boolean = position > 0

    /**
     * Each call returns a new Bundle that holds only the height, under KEY_DISPLAY_HEIGHT.
     */
    fun saveState(): Bundle = Bundle().apply { putInt(KEY_DISPLAY_HEIGHT, displayHeight) }

    fun hideDisplay() {
        // Only the web content is hidden; the header, labels and salary keep their visibility.
        webView.visibility = View.GONE
    }

    fun pauseDisplay() {
        webView.onPause()
    }

    fun resumeDisplay() {
        webView.onResume()
    }

    fun stop() {
        webView.stopLoading()
    }

    /**
     * Null company name, logo and location become empty strings, and missing coordinates become
     * 0.0. datePosted fills both the start and the date timestamps, and isApplied comes from
     * isFinished().
     */
    private fun JobListing.toHeaderListing() = Listing(
        title = title,
        companyName = companyName.orEmpty(),
        logoUrl = companyLogoUrl.orEmpty(),
        location = location.orEmpty(),
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        salary = salary,
        sector = sector,
        employmentType = employmentType,
        labels = labels,
        startTimestamp = datePosted.toTimestamp(),
        endTimestamp = dateExpire.toTimestamp(),
        dateTimestamp = datePosted.toTimestamp(),
        isSaved = isSaved,
        isApplied = isFinished(),
    )

    /**
     * Parses the yyyy-MM-dd prefix as midnight in the device's default time zone, using a new
     * formatter on each call. Text after the date, such as a time part, is ignored. A null or
     * unparseable string gives null instead of throwing.
     */
    private fun String?.toTimestamp(): Long? =
        this?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(it)?.time }.getOrNull() }

    private companion object {
        const val KEY_DISPLAY_HEIGHT = "displayHeight"
    }
}
