/*
 * Shows the header of a listing the user has applied to: it inflates its layout, binds the child
 * views with ButterKnife and, outside the layout editor, injects a details configurator and a
 * toolbar offset calculator. bindListing fills the title, company name, applied date and logo,
 * styles the title, makes the view visible and recomputes the title offset from the new title.
 * getHeaderImportantViewsPositionsOnScreen reports that offset and the measured height, so its
 * values reflect the most recent bindListing.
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

class SCAppliedListingHeaderComponent(
        context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs), ListingComponent {

    /**
     * Filled by ScopeUtils.inject in init. bindListing recomputes the title offset in it, and
     * getHeaderImportantViewsPositionsOnScreen reads that offset back.
     */
    private val listingDetailsLabelsOffsetInToolbarCalculator by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)

    /**
     * These views are set by ButterKnife.bind in init, so they exist only after the layout has
     * been inflated into this view.
     */
    @BindView(R.id.listing_header_logo)
    lateinit var companyLogoImageView: NetworkImageView
    @BindView(R.id.listing_header_logo_container)
    lateinit var companyLogoContainer: FrameLayout
    @BindView(R.id.listing_header_logo_space)
    lateinit var companyLogoSpace: View
    @BindView(R.id.listing_header_job_title)
    lateinit var jobTitleTextView: TextView
    @BindView(R.id.listing_header_company_name)
    lateinit var companyNameTextView: TextView
    @BindView(R.id.listing_header_applied_date)
    lateinit var appliedDateTextView: TextView


    init {
        // Inflating must come before ButterKnife.bind, or the bound ids would not be found in this
        // view's hierarchy.
        View.inflate(context, R.layout.sc_component_applied_listing_header_content, this)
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

    /**
     * Restyles only the title when its highlight changes, using the same configurator call that
     * bindListing makes.
     */
    fun updateJobTitleState(isHighlighted: Boolean) {
        listingViewDetailsConfigurator.setJobTitleStyle(isHighlighted, jobTitleTextView, context)
    }

    override fun bindListing(listing: Listing, componentConfiguration: ListingComponentConfig) {
        jobTitleTextView.text = listing.title
        listingViewDetailsConfigurator.setCompanyName(listing.companyName, companyNameTextView)
        listingViewDetailsConfigurator.setAppliedDate(listing, appliedDateTextView)
        listingViewDetailsConfigurator.setCompanyLogo(listing.companyLogoUrl, companyLogoImageView, companyLogoContainer, companyLogoSpace, componentConfiguration)
        listingViewDetailsConfigurator.setJobTitleStyle(listing.isHighlighted, jobTitleTextView, context)
        // The header is made visible only after all of its content has been set.
        visibility = View.VISIBLE

        // Resetting first keeps values left from a previously bound listing out of the new title
        // offset.
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        listingDetailsLabelsOffsetInToolbarCalculator.calculate(jobTitleTextView)
    }

    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        return Bundle().apply {
            putInt("titlePositionY", listingDetailsLabelsOffsetInToolbarCalculator.getTitlePositionY())
            // measuredHeight stays 0 until the view has gone through a measure pass.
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
        // The same line cap applies to the title, company name and applied date.
        jobTitleTextView.maxLines = lines
        companyNameTextView.maxLines = lines
        appliedDateTextView.maxLines = lines
    }

}
