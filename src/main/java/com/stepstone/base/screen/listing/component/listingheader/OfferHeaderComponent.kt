/*
 * A custom ConstraintLayout that inflates the offer header layout, binds its child views with
 * ButterKnife and gets its helpers by injection from the Activity scope. setListing fills the
 * title, company, dates, employment type, sector and location through the injected configurator,
 * passing OfferHeaderComponentConfiguration as the mode that decides which fields appear. It then
 * shows the view and recomputes the labels' toolbar offset from the bound title and location.
 * Salary is set separately, through setupSalary (text or reveal button) or setupSalaryLegacy. Save
 * button wiring comes from SaveableListingView.
 */
package com.stepstone.base.screen.listing.component.listingheader

import listingcomponent.SaveableListingView
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import butterknife.BindView
import butterknife.ButterKnife
import scope.ScopeUtils
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.common.component.star.SaveButton
import com.stepstone.base.common.component.star.SaveClickListener
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsContainer
import viewutil.setOnClickAction
import model.Listing
import resources.R
import toothpick.ktp.delegate.EagerDelegateProvider

class OfferHeaderComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), SaveableListingView {

  @BindView(R.id.listing_header_save_button)
  lateinit var saveButton: SaveButton

  @BindView(R.id.listing_header_job_title)
  lateinit var jobTitleTextView: TextView

  @BindView(R.id.listing_header_logo)
  lateinit var companyLogoImageView: NetworkImageView

  @BindView(R.id.listing_header_logo_container)
  lateinit var companyLogoContainer: FrameLayout

  @BindView(R.id.listing_header_logo_space)
  lateinit var companyLogoSpace: View

  @BindView(R.id.listing_header_company_name)
  lateinit var companyNameTextView: TextView

  @BindView(R.id.listing_header_applied_date)
  lateinit var appliedDateTextView: TextView

  @BindView(R.id.listing_header_date)
  lateinit var dateTextView: TextView

  @BindView(R.id.listing_header_salary)
  lateinit var salaryTextView: TextView

  @BindView(R.id.listing_header_show_salary)
  lateinit var showSalaryButtonTextView: TextView

  @BindView(R.id.listing_header_show_salary_click_area)
  lateinit var showSalaryButtonClickableDummy: View

  @BindView(R.id.listing_header_employment_type)
  lateinit var employmentTypeTextView: TextView

  @BindView(R.id.listing_header_sector)
  lateinit var sectorTextView: TextView

  @BindView(R.id.listing_header_location)
  lateinit var locationComponent: TextView

  @BindView(R.id.listing_header_labels)
  lateinit var labelsContainer: ResultListLabelsContainer

  /**
   * These delegates are filled by the ScopeUtils.inject call in init, which is skipped in edit
   * mode.
   */
  private val listingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)
  private val listingDetailsLabelsOffsetInToolbarCalculator by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)
  /**
   * Passed as the mode to the configurator; with this configuration the sector check always
   * returns false, so the sector stays hidden in this header.
   */
  private val headerComponentMode by EagerDelegateProvider(OfferHeaderComponentConfiguration::class.java)

  /**
   * Only ever false in this class, and passed to setLocation as its visibility flag.
   */
  private var locationVisible = false

  init {
    // Inflation must come before ButterKnife.bind so the bound ids exist and the lateinit fields
    // get set.
    View.inflate(context, R.layout.sc_component_offer_header, this)
    ButterKnife.bind(this)

    // Layout editor previews have no Activity scope, and the context may not be an Activity there,
    // so injection is skipped.
    if (!isInEditMode) {
      ScopeUtils.inject(this, context as Activity)
    }
  }

  private fun bindListing(listing: Listing) {
    setupJobTitle(listing.title)
    setSavedIconState(isSaved = listing.isSaved)

    with(listingViewDetailsConfigurator) {
      setCompanyName(listing.companyName, companyNameTextView)
      setAppliedDate(listing, appliedDateTextView)
      setCompanyLogo(listing.companyLogoUrl, companyLogoImageView, companyLogoContainer, companyLogoSpace, headerComponentMode)
      setJobTitleStyle(listing.isViewed, jobTitleTextView, context)
      setDate(
              date = listing.date.toString(),
              formattedDate = listing.formattedDate.toString(),
              viewedDate = listing.viewedDate.toString(),
              dateTextView = dateTextView
      )
      setEmploymentType(listing.employmentType, employmentTypeTextView, mode = headerComponentMode)
      setSector(listing.sector, sectorTextView, mode = headerComponentMode)
      setLocation(listing.location, listing.region, listing.country, locationComponent, locationVisible)
    }
    // The labels container receives this view along with the listing's labels; hasEasyApply later
    // reads from what is set here.
    labelsContainer.setupLabels(listing.labels, this)
  }

  /**
   * Hides the text, the button and its click area together, so setupSalary always starts from a
   * clean state.
   */
  private fun hideSalary() {
    salaryTextView.visibility = View.GONE
    showSalaryButtonTextView.visibility = View.GONE
    showSalaryButtonClickableDummy.visibility = View.GONE
  }

  private fun showSalaryButton() {
    showSalaryButtonTextView.visibility = View.VISIBLE
    showSalaryButtonClickableDummy.visibility = View.VISIBLE
  }

  private fun showSalary(salaryInfo: String) {
    salaryTextView.apply {
      text = salaryInfo
      visibility = View.VISIBLE
    }
  }

  private fun setupJobTitle(title: String?) {
    jobTitleTextView.text = title
  }

  fun clearLabels() {
    labelsContainer.clearLabels()
  }

  /**
   * For example, setupSalary(null, true) leaves everything hidden, setupSalary("50k", false) shows
   * only the button and its click area, and setupSalary("50k", true) shows only the text. An empty
   * string is not filtered out here.
   */
  fun setupSalary(salary: String?, isSalaryRevealed: Boolean) {
    hideSalary()
    salary?.let {
      if (isSalaryRevealed) {
        showSalary(it)
      } else {
        showSalaryButton()
      }
    }
  }

  fun hasEasyApply(): Boolean {
    return labelsContainer.hasLabel("EASY_APPLY")
  }

  fun setListing(listing: Listing) {
    bindListing(listing)
    visibility = View.VISIBLE
    // Reset before calculate, so the offset is worked out from the title and location just bound
    // and not from a previous listing.
    listingDetailsLabelsOffsetInToolbarCalculator.reset()
    listingDetailsLabelsOffsetInToolbarCalculator.calculate(jobTitleTextView, locationComponent)
  }

  override fun setOnSaveClickListener(saveClickListener: SaveClickListener) {
    saveButton.setOnSaveClickListener(saveClickListener)
  }

  fun setSalaryClickListener(listener: () -> Unit) {
    // The listener goes on the separate click-area view, which setupSalary shows and hides
    // together with the button text.
    showSalaryButtonClickableDummy.setOnClickAction(listener)
  }

  override fun setSavedIconCheckable(checkable: Boolean) {
    saveButton.setSaveIconCheckable(checkable)
  }

  override fun setSavedIconState(isSaved: Boolean) {
    // The saved state is shown through the button's activated state, not through a separate icon.
    saveButton.isActivated = isSaved
  }

  fun setSavedIconVisibility(isVisible: Boolean) {
    saveButton.isVisible = isVisible
  }

  /**
   * Unlike setupSalary, this always sets the text, never touches the reveal button, and uses the
   * mode's non-empty check for visibility, so an empty string makes the view GONE.
   */
  fun setupSalaryLegacy(salary: String) {
    salaryTextView.apply {
      text = salary
      visibility = if (headerComponentMode.shouldShowSalary(salary)) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }
  }

}
