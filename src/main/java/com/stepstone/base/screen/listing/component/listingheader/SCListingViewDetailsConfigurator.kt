package com.stepstone.base.screen.listing.component.listingheader

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import listingcomponent.ListingComponentConfig
import model.Listing
import toothpick.InjectConstructor

/**
 * Fills the fields of the smaller listing headers (offer, applied, attractor): a field without a
 * value, or one its configuration hides, is gone.
 */
@InjectConstructor
class SCListingViewDetailsConfigurator(
    private val uriUtil: SCUriUtil,
    private val volleyUtil: SCVolleyUtil,
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider
) {

    fun setCompanyName(companyName: String, companyNameTextView: TextView) = companyNameTextView.show(companyName)

    fun setAppliedDate(listing: Listing, appliedDateTextView: TextView) =
        appliedDateTextView.show(jobApplicationStateDataProvider.getStatusLabel(listing))

    fun setCompanyLogo(logoUrl: String, logoView: NetworkImageView, logoContainer: FrameLayout, logoSpace: View, mode: ListingComponentConfig) {
        val visible = mode.shouldShowCompanyLogo()
        if (visible) logoView.setImageUrl(if (logoUrl.isNotEmpty()) uriUtil.resolveUrl(logoUrl) else logoUrl, volleyUtil.imageLoader)
        logoContainer.visibility = if (visible) View.VISIBLE else View.GONE
        logoSpace.visibility = logoContainer.visibility
    }

    /** A highlighted (unviewed) title is bold. */
    fun setJobTitleStyle(isHighlighted: Boolean, jobTitleTextView: TextView, context: Context) {
        jobTitleTextView.setTypeface(null, if (isHighlighted) Typeface.BOLD else Typeface.NORMAL)
    }

    /** The first of the dates given; "null" stands for a missing one. */
    fun setDate(date: String, formattedDate: String, viewedDate: String, dateTextView: TextView) =
        dateTextView.show(listOf(date, formattedDate, viewedDate).firstOrNull { it != "null" && it.isNotEmpty() })

    fun setEmploymentType(employmentType: String?, employmentTypeTextView: TextView, mode: ListingComponentConfig) =
        employmentTypeTextView.show(employmentType?.takeIf { mode.shouldShowEmploymentType(it) })

    fun setSector(sector: String?, sectorTextView: TextView, mode: ListingComponentConfig) =
        sectorTextView.show(sector?.takeIf { mode.shouldShowSector(it) })

    /** The location with its region (or city) and country, shown when it is to be. */
    fun setLocation(location: String, area: String?, country: String?, locationTextView: TextView, isVisible: Boolean) {
        locationTextView.show(listOf(location, area, country).filter { !it.isNullOrBlank() }.distinct().joinToString(", ").takeIf { isVisible })
    }

    private fun TextView.show(value: String?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
