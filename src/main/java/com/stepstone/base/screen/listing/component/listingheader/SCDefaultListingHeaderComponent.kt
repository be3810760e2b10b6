/*
 * Renders a job listing as a header card: title, company, logo, dates, a call-to-action date
 * label, applied status, employment type, sector, salary, location and a save button. bindListing
 * stores the listing and its config, then runs one private update step per view. Each step reads
 * those two stored fields to set text and visibility. Injected helpers supply the labels, colours
 * and URLs. After binding, an offset calculator measures the title and location views, and
 * getHeaderImportantViewsPositionsOnScreen reports those measurements together with this view's
 * height. The location click action is wired once during construction, from a styled attribute.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import resourceids.attr
import resourceids.layout
import resourceids.styleable
import listingcomponent.ListingComponent
import listingcomponent.ListingComponentConfig
import listingcomponent.ListingLocationActions
import listingcomponent.ListingSaveActions
import butterknife.BindView
import butterknife.ButterKnife
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.common.component.star.SaveButton
import com.stepstone.base.common.component.star.SaveClickListener
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.util.ListingCtaProvider
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import scope.ScopeUtils
import com.stepstone.base.R
import listener.LocationClickListener
import viewutil.setOnClickAction
import theme.getColor
import model.Listing
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * The context passed in must be an Activity, because the activity property casts it directly.
 */
class SCDefaultListingHeaderComponent(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs),
    ListingComponent,
    ListingLocationActions,
    ListingSaveActions {

    @BindView(R.id.listing_header_applied_date)
    lateinit var appliedDateTextView: TextView

    @BindView(R.id.listing_header_logo_container)
    lateinit var companyLogoContainer: FrameLayout

    @BindView(R.id.listing_header_logo)
    lateinit var companyLogoImageView: NetworkImageView

    @BindView(R.id.listing_header_logo_space)
    lateinit var companyLogoSpace: View

    @BindView(R.id.listing_header_company_name)
    lateinit var companyNameTextView: TextView

    @BindView(R.id.listing_header_date_cta)
    lateinit var dateCtaTextView: TextView

    @BindView(R.id.listing_header_date)
    lateinit var dateTextView: TextView

    @BindView(R.id.listing_header_employment_type)
    lateinit var employmentTypeTextView: TextView

    @BindView(R.id.listing_header_job_title)
    lateinit var jobTitleTextView: TextView

    @BindView(R.id.listing_header_location)
    lateinit var locationComponent: TextView

    @BindView(R.id.listing_header_salary)
    lateinit var salaryTextView: TextView

    @BindView(R.id.listing_header_save_button)
    lateinit var saveButton: SaveButton

    @BindView(R.id.listing_header_sector)
    lateinit var sectorTextView: TextView

    /**
     * Throws ClassCastException when the view is inflated with a non-Activity context, such as a
     * wrapped or application context.
     */
    override val activity: Activity
        get() = (context as Activity)

    private val listingCtaProvider: ListingCtaProvider by EagerDelegateProvider(ListingCtaProvider::class.java)

    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator
        by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)

    private val listingDetailsLabelsOffsetInToolbarCalculator:
        ListingDetailsLabelsOffsetInToolbarCalculator
        by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)

    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider
        by EagerDelegateProvider(SCJobApplicationStateDataProvider::class.java)
    private val uriUtils: SCUriUtil by EagerDelegateProvider(SCUriUtil::class.java)
    private val volleyUtil: SCVolleyUtil by EagerDelegateProvider(SCVolleyUtil::class.java)
    private val listingDateLabelProvider: ListingDateLabelProvider
        by EagerDelegateProvider(ListingDateLabelProvider::class.java)

    /**
     * Both lateinit fields are set only in bindListing, so calling any update step before the
     * first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var aListingComponentConfig: ListingComponentConfig
    private lateinit var aListing: Listing
    private var locationClickListener: LocationClickListener? = null
    /**
     * Starts as false, then readAttributes overwrites it during init. It gates both the click
     * wiring and the enabled state set in updateLocation.
     */
    private var locationClickable = false

    /**
     * The status row is shown only when the provider returns both a non-zero icon resource and a
     * non-null label; if either is missing, the row is hidden entirely.
     */
    private fun updateAppliedLabel() {
        aListing.let { listing ->
            val drawableRes = jobApplicationStateDataProvider.getStatusIconRes(listing)
            val label = jobApplicationStateDataProvider.getStatusLabel(listing)
            if (drawableRes != 0 && label != null) {
                appliedDateTextView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                appliedDateTextView.text = label
                appliedDateTextView.visibility = VISIBLE
            } else {
                appliedDateTextView.visibility = GONE
            }
        }
    }

    private fun updateCompanyLogo() {
        aListing.let { listing ->
            val logoUrl = listing.logoUrl
            if (aListingComponentConfig.shouldShowCompanyLogo()) {
                // An empty URL is passed through unresolved; only non-empty relative or absolute
                // values go through resolveUrl before the image loader fetches them.
                val logoUrlFull = if (logoUrl.isNotEmpty()) uriUtils.resolveUrl(logoUrl) else logoUrl
                companyLogoImageView.setImageUrl(logoUrlFull, volleyUtil.imageLoader)
                companyLogoContainer.visibility = VISIBLE
                // The spacer is toggled together with the container, so that hiding the logo also
                // removes its reserved gap.
                companyLogoSpace.visibility = VISIBLE
            } else {
                companyLogoContainer.visibility = GONE
                companyLogoSpace.visibility = GONE
            }
        }
    }

    private fun updateCompanyName() {
        aListing.let { listing ->
            companyNameTextView.text = listing.companyName
            companyNameTextView.visibility = if (listing.companyName.isNotEmpty()) VISIBLE else GONE
        }
    }

    private fun updateDate() {
        aListing.let { listing ->
            val dateLabel =
                if (areAllSet(listing.startTimestamp, listing.endTimestamp, listing.dateTimestamp)) {
                    // The non-null assertions are safe here because areAllSet has already rejected
                    // null values. A null label from the provider collapses to an empty string,
                    // which hides the view.
                    listingDateLabelProvider.getDateLabel(listing.startTimestamp!!, listing.endTimestamp!!) ?: ""
                } else {
                    ""
                }
            dateTextView.text = dateLabel
            dateTextView.visibility = if (dateLabel.isNotEmpty()) VISIBLE else GONE
        }
    }

    private fun updateEmploymentType() {
        aListing.let { listing ->
            employmentTypeTextView.text = listing.employmentType
            val showEmploymentType = aListingComponentConfig.shouldShowEmploymentType(listing.employmentType)
            employmentTypeTextView.visibility = if (showEmploymentType) VISIBLE else GONE
        }
    }

    private fun updateJobTitle() {
        aListing.let { listing ->
            jobTitleTextView.text = listing.title
        }
    }

    private fun updateLocation() {
        aListing.let { listing ->
            locationComponent.text = listing.location
            // isBlank also hides a location that contains only whitespace, which isNotEmpty
            // elsewhere would still show.
            locationComponent.visibility = if (!listing.location.isBlank()) VISIBLE else GONE
            // A position of exactly (0.0, 0.0) is treated as having no coordinates. For example,
            // latitude 0.0 with longitude 13.4 still enables the view when locationClickable is
            // true.
            locationComponent.isEnabled =
                !(listing.latitude == 0.0 && listing.longitude == 0.0) && locationClickable
        }
    }

    private fun updateSalary() {
        aListing.let { listing ->
            salaryTextView.text = listing.salary
            salaryTextView.visibility =
                if (aListingComponentConfig.shouldShowSalary(listing.salary)) VISIBLE else GONE
        }
    }

    private fun updateSector() {
        aListing.let { listing ->
            sectorTextView.text = listing.sector
            val showSector = aListingComponentConfig.shouldShowSector(listing.sector)
            sectorTextView.visibility = if (showSector) VISIBLE else GONE
        }
    }

    private fun updateTextColor() {
        aListing.let { listing ->
            if (listing.isVisited) {
                jobTitleTextView.setTextColor(
                    getColor(
                        context, attr.brandTextColorPrimary
                    )
                )
            } else {
                jobTitleTextView.setTextColor(
                    getColor(
                        context, attr.offerTitleHighlightedColor
                    )
                )
            }
        }
    }

    /**
     * The locationClickable attribute defaults to true when the XML omits it. The typed array is
     * recycled in finally, so it is released even if reading throws.
     */
    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, styleable.SCDefaultListingHeaderComponent, 0, 0
        )
        try {
            locationClickable =
                typedArray.getBoolean(styleable.SCDefaultListingHeaderComponent_locationClickable, true)
            setLocationClickable(locationClickable)
        } finally {
            typedArray.recycle()
        }
    }

    // True when every value is present and non-zero.
    private fun areAllSet(vararg values: Long?): Boolean {
        values.forEach {
            // For example, areAllSet(5, null, 7) returns false at the second value without
            // checking the third.
            if (it == null || it == 0L) return false
        }
        return true
    }

    /**
     * Clicks are wired only when clickable; nothing unregisters them. The listener is read at
     * click time, so it may be set later through setOnLocationClickListener, and a null listener
     * makes the click do nothing.
     */
    private fun setLocationClickable(clickable: Boolean) {
        if (clickable) {
            locationComponent.setOnClickAction { locationClickListener?.onLocationClick() }
        }
    }

    private fun setupDateCtaLabel(listing: Listing) {
        val applicationAvailableFrom = listing.startTimestamp
        val applicationAvailableTo = listing.endTimestamp

        // If either timestamp is null, this view is hidden.
        if (applicationAvailableFrom != null && applicationAvailableTo != null) {
            val listingCtaTimestampEndMs = applicationAvailableTo
            val listingCtaTimestampStartMs = applicationAvailableFrom
            val label =
                listingCtaProvider.getCtaLabel(listingCtaTimestampStartMs, listingCtaTimestampEndMs)
            // An applied listing never shows the call-to-action, even when the provider returns a
            // label.
            if (label != null && !listing.isApplied) {
                dateCtaTextView.visibility = VISIBLE
                dateCtaTextView.text = label
                listingCtaProvider.getCtaColor(listingCtaTimestampEndMs, listingCtaTimestampStartMs)?.let {
                    // The provider's colour value is narrowed to an Int colour. It is applied to
                    // the text and, when present, to the left compound drawable at index 0.
                    val color = it.toInt()
                    dateCtaTextView.setTextColor(color)
                    dateCtaTextView.compoundDrawables[0]?.setTint(color)
                }
            } else {
                dateCtaTextView.visibility = GONE
            }
        } else {
            dateCtaTextView.visibility = GONE
        }
    }

    /**
     * Runs the caller's lambda with this component as its receiver, so callers can adjust any View
     * property directly.
     */
    override fun modify(modifier: View.() -> Unit) {
        modifier.invoke(this)
    }

    override fun bindListing(listing: Listing, componentConfiguration: ListingComponentConfig) {
        // Both fields are assigned before any update step runs, because every step reads them.
        aListing = listing
        aListingComponentConfig = componentConfiguration
        updateJobTitle()
        setupDateCtaLabel(listing)
        // The save state is taken from the listing on each bind, overriding any earlier
        // setSavedIconState call.
        setSavedIconState(listing.isSaved)
        updateCompanyName()
        updateAppliedLabel()
        updateCompanyLogo()
        updateTextColor()
        updateDate()
        updateEmploymentType()
        updateSector()
        updateSalary()
        updateLocation()
        // The calculator is reset and rerun after all text and visibility changes, so its
        // positions reflect the newly bound content rather than the previous listing.
        visibility = VISIBLE
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        listingDetailsLabelsOffsetInToolbarCalculator.calculate(jobTitleTextView, locationComponent)
    }

    /**
     * Returns the last values computed by the calculator in bindListing, plus measuredHeight.
     * measuredHeight is 0 until this view has been measured at least once.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        val bundle = Bundle()
        bundle.putInt(
            EXTRA_TITLE_POSITION_Y, listingDetailsLabelsOffsetInToolbarCalculator.getTitlePositionY()
        )
        bundle.putInt(
            EXTRA_DESCRIPTION_POSITION_Y,
            listingDetailsLabelsOffsetInToolbarCalculator.getDescriptionPositionY()
        )
        bundle.putInt(EXTRA_COMPONENT_HEIGHT, measuredHeight)
        return bundle
    }

    override fun setOnLocationClickListener(locationOnClickListener: LocationClickListener) {
        locationClickListener = locationOnClickListener
    }

    override fun setOnSaveClickListener(listener: SaveClickListener) {
        saveButton.setOnSaveClickListener(listener)
    }

    /**
     * Whether the save icon can be toggled is delegated entirely to SaveButton; this component
     * keeps no copy of that flag.
     */
    override fun setSavedIconCheckable(checkable: Boolean) {
        saveButton.setSaveIconCheckable(checkable)
    }

    override fun setSavedIconState(checked: Boolean) {
        // The activated state, not the checked state, drives the saved appearance of the button.
        saveButton.isActivated = checked
    }

    override fun setSavedIconVisibility(visible: Boolean) {
        saveButton.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Applies one line cap to all nine text views; the logo and save button are unaffected.
     */
    override fun setTextPropertiesLineLimit(maxLines: Int) {
        jobTitleTextView.maxLines = maxLines
        companyNameTextView.maxLines = maxLines
        sectorTextView.maxLines = maxLines
        locationComponent.maxLines = maxLines
        salaryTextView.maxLines = maxLines
        employmentTypeTextView.maxLines = maxLines
        dateTextView.maxLines = maxLines
        dateCtaTextView.maxLines = maxLines
        appliedDateTextView.maxLines = maxLines
    }

    /**
     * Keys under which getHeaderImportantViewsPositionsOnScreen stores the title Y position,
     * description Y position and component height in its Bundle.
     */
    companion object {
        private const val EXTRA_COMPONENT_HEIGHT = "offerHeaderComponentHeight"
        private const val EXTRA_DESCRIPTION_POSITION_Y = "descriptionPositionY"
        private const val EXTRA_TITLE_POSITION_Y = "titlePositionY"
    }

    /**
     * This block sits after every property declaration, and Kotlin runs initializers in
     * declaration order. That ordering lets readAttributes overwrite the false default of
     * locationClickable; placed earlier, that initializer would reset the attribute value
     * afterwards.
     */
    init {
        View.inflate(context, layout.sc_component_listing_header_content, this)
        // Views must be bound before readAttributes, because setLocationClickable attaches the
        // click action to locationComponent.
        ButterKnife.bind(this)
        // Injection is skipped in the layout editor preview, where the editor supplies the
        // context.
        if (!isInEditMode) {
            ScopeUtils.inject(this, activity)
        }
        readAttributes(attrs)
    }
}
