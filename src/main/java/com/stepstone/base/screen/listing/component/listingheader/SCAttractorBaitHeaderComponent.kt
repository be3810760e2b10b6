/*
 * Shows a listing header that adds location and publication, refresh and expiration dates to the
 * title, company and logo. The view inflates its layout, binds its children and, outside the
 * layout editor, injects its collaborators. bindListing stores the component configuration, fills
 * and styles every field, and then measures both the title and the location for the toolbar offset
 * calculator. getHeaderImportantViewsPositionsOnScreen returns the title and description positions
 * from that calculator, plus the measured height, so it depends on a prior bindListing.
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

import butterknife.BindView
import butterknife.ButterKnife

import component.ListingComponent
import component.ListingComponentConfig

import resources.R

import scope.ScopeUtils

import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator

import model.Listing

import toothpick.ktp.delegate.EagerDelegateProvider

class SCAttractorBaitHeaderComponent(
        context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs), ListingComponent {

    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)
    /**
     * Shared state between bindListing, which resets and recalculates it, and
     * getHeaderImportantViewsPositionsOnScreen, which reads both stored positions.
     */
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)
    private val config: OfferHeaderComponentConfiguration by EagerDelegateProvider(OfferHeaderComponentConfiguration::class.java)

    /**
     * Assigned at the start of bindListing. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerComponentMode: ListingComponentConfig
    @BindView(R.id.listing_header_logo)
    lateinit var companyLogoImageView: NetworkImageView
    @BindView(R.id.listing_header_logo_container)
    lateinit var companyLogoContainer: FrameLayout
    @BindView(R.id.listing_header_logo_space)
    lateinit var companyLogoSpace: View
    @BindView(R.id.listing_header_job_title)
    lateinit var jobTitleTextView: TextView
    /**
     * This is a TextView despite its name. It is the second label handed to the offset calculator.
     */
    @BindView(R.id.listing_header_location)
    lateinit var locationComponent: TextView
    @BindView(R.id.listing_header_company_name)
    lateinit var companyNameTextView: TextView
    @BindView(R.id.listing_header_date)
    lateinit var dateTextView: TextView

    init {
        // Inflating must come before ButterKnife.bind so the annotated ids resolve.
        View.inflate(context, R.layout.sc_component_attractor_listing_header_content, this)
        ButterKnife.bind(this)
        // Dependencies are only injected outside of the layout editor
        if (!isInEditMode) ScopeUtils.inject(this, activity)
    }

    /**
     * Casts the view's context and throws ClassCastException if the view was built with any
     * context that is not an Activity.
     */
    val activity: Activity
        get() = context as Activity

    fun updateJobTitleState(isHighlighted: Boolean) {
        listingViewDetailsConfigurator.setJobTitleStyle(isHighlighted, jobTitleTextView, context)
    }

    override fun bindListing(listing: Listing, componentConfiguration: ListingComponentConfig) {
        headerComponentMode = componentConfiguration
        jobTitleTextView.text = listing.title
        listingViewDetailsConfigurator.setCompanyName(listing.companyName, companyNameTextView)
        listingViewDetailsConfigurator.setCompanyLogo(listing.companyLogoUrl, companyLogoImageView, companyLogoContainer, companyLogoSpace, headerComponentMode)
        // Read once so that the title style and the location styling follow the same highlight
        // flag.
        val isHighlighted = listing.isHighlighted
        listingViewDetailsConfigurator.setJobTitleStyle(isHighlighted, jobTitleTextView, context)
        // All three dates are converted with toString before they reach the configurator, which
        // receives them as strings.
        listingViewDetailsConfigurator.setDate(listing.publicationDate.toString(), listing.refreshDate.toString(), listing.expirationDate.toString(), dateTextView)
        listingViewDetailsConfigurator.setLocation(listing.location, listing.city, listing.country, locationComponent, isHighlighted)
        visibility = View.VISIBLE
        // Resetting first keeps offsets from a previously bound listing out of the new result.
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        // Passing the location along with the title lets the calculator also produce the
        // description position that is exported below.
        listingDetailsLabelsOffsetInToolbarCalculator.calculate(jobTitleTextView, locationComponent)

    }

    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        return Bundle().apply {
            putInt("titlePositionY", listingDetailsLabelsOffsetInToolbarCalculator.getTitlePositionY())
            // This header adds the description position to its Bundle, on top of the title
            // position and height that the applied header also reports.
            putInt("descriptionPositionY", listingDetailsLabelsOffsetInToolbarCalculator.getDescriptionPositionY())
            putInt("offerHeaderComponentHeight", measuredHeight)
        }
    }

    /**
     * Runs the lambda with this view as its receiver, so callers can change any View property on
     * the header.
     */
    override fun modify(modifier: View.() -> Unit) {
        modifier()
    }

    override fun setTextPropertiesLineLimit(lines: Int) {
        // The line cap applies to all four text views: title, company name, location and date.
        jobTitleTextView.maxLines = lines
        companyNameTextView.maxLines = lines
        locationComponent.maxLines = lines
        dateTextView.maxLines = lines
    }


}
