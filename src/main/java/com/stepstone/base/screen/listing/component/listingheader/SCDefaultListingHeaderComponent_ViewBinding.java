/*
 * Binds the thirteen view fields of an SCDefaultListingHeaderComponent to the views of its layout,
 * and clears them on unbind(). It is the only header here that binds the date call-to-action view.
 * It shares the save button, salary, sector and employment type views with the offer header, but
 * it has no show-salary views and no labels row. Construction must complete before any field is
 * read. unbind() can run just once.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.common.component.star.SaveButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.cwjobs.R;

public class SCDefaultListingHeaderComponent_ViewBinding implements Unbinder {
  /**
   * Holds the header between construction and unbind(); null afterwards, which makes a repeated
   * unbind() throw.
   */
  private SCDefaultListingHeaderComponent target;

  /**
   * Looks up each bound view by its id in source (the header's own inflated layout).
   */
  public SCDefaultListingHeaderComponent_ViewBinding(SCDefaultListingHeaderComponent target, View source) {
    this.target = target;

    // Every lookup needs its id in source and a view of the stated class; otherwise construction
    // stops with an IllegalStateException that quotes the field.
    target.appliedDateTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_applied_date, "field 'appliedDateTextView'", TextView.class);
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, R.id.listing_header_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, R.id.listing_header_logo, "field 'companyLogoImageView'", NetworkImageView.class);
    target.companyLogoSpace = Utils.findRequiredViewAsType(source, R.id.listing_header_logo_space, "field 'companyLogoSpace'", View.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    // Bound from listing_header_date_cta, an id only this header's layout must provide.
    target.dateCtaTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_date_cta, "field 'dateCtaTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_date, "field 'dateTextView'", TextView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.jobTitleTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_job_title, "field 'jobTitleTextView'", TextView.class);
    target.locationComponent = Utils.findRequiredViewAsType(source, R.id.listing_header_location, "field 'locationComponent'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_salary, "field 'salaryTextView'", TextView.class);
    // The view under this id must be a SaveButton, not just any view.
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.listing_header_save_button, "field 'saveButton'", SaveButton.class);
    target.sectorTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_sector, "field 'sectorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SCDefaultListingHeaderComponent target = this.target;
    // The local copy lets this.target be cleared before the fields are, so calling unbind() again
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields set in the constructor are nulled, so the header holds no views after
    // unbinding.
    target.appliedDateTextView = null;
    target.companyLogoContainer = null;
    target.companyLogoImageView = null;
    target.companyLogoSpace = null;
    target.companyNameTextView = null;
    target.dateCtaTextView = null;
    target.dateTextView = null;
    target.employmentTypeTextView = null;
    target.jobTitleTextView = null;
    target.locationComponent = null;
    target.salaryTextView = null;
    target.saveButton = null;
    target.sectorTextView = null;
  }
}
