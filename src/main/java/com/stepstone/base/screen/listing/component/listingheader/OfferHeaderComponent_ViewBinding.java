/*
 * Connects the view fields of an OfferHeaderComponent to the views in its inflated layout, and
 * detaches them again. The constructor looks up fifteen ids in the given source view and assigns
 * each result to the matching field of the target, so the header can use those fields only once
 * construction has finished. unbind() reverses this. It may run once: it nulls every field and
 * drops the target, and a second call throws.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.common.component.star.SaveButton;
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsContainer;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.cwjobs.R;

public class OfferHeaderComponent_ViewBinding implements Unbinder {
  /**
   * The header whose fields are filled. It is non-null from construction until unbind(), and its
   * null value is what marks the binding as cleared.
   */
  private OfferHeaderComponent target;

  /**
   * Looks up each bound view by its id in source (the header's own inflated layout).
   */
  public OfferHeaderComponent_ViewBinding(OfferHeaderComponent target, View source) {
    this.target = target;

    // Each lookup needs its id to be present in source and the view to have the stated type. A
    // missing view or a different type stops construction with an IllegalStateException naming the
    // quoted field, so a layout change must keep these ids.
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.listing_header_save_button, "field 'saveButton'", SaveButton.class);
    target.jobTitleTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_job_title, "field 'jobTitleTextView'", TextView.class);
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, R.id.listing_header_logo, "field 'companyLogoImageView'", NetworkImageView.class);
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, R.id.listing_header_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    target.companyLogoSpace = Utils.findRequiredViewAsType(source, R.id.listing_header_logo_space, "field 'companyLogoSpace'", View.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.appliedDateTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_applied_date, "field 'appliedDateTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_date, "field 'dateTextView'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_salary, "field 'salaryTextView'", TextView.class);
    target.showSalaryButtonTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_show_salary, "field 'showSalaryButtonTextView'", TextView.class);
    // Typed only as View, so any kind of view under this id passes the type check.
    target.showSalaryButtonClickableDummy = Utils.findRequiredViewAsType(source, R.id.listing_header_show_salary_click_area, "field 'showSalaryButtonClickableDummy'", View.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.sectorTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_sector, "field 'sectorTextView'", TextView.class);
    // Bound as a TextView, so the view under listing_header_location must be a TextView or a
    // subclass of it.
    target.locationComponent = Utils.findRequiredViewAsType(source, R.id.listing_header_location, "field 'locationComponent'", TextView.class);
    // The labels row must be a ResultListLabelsContainer, the view that builds one chip per label
    // string.
    target.labelsContainer = Utils.findRequiredViewAsType(source, R.id.listing_header_labels, "field 'labelsContainer'", ResultListLabelsContainer.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the nulling below, so a second
    // unbind() finds null at the check and throws instead of clearing twice.
    OfferHeaderComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the header keeps no views from a
    // layout it no longer uses; any field read after this is null.
    target.saveButton = null;
    target.jobTitleTextView = null;
    target.companyLogoImageView = null;
    target.companyLogoContainer = null;
    target.companyLogoSpace = null;
    target.companyNameTextView = null;
    target.appliedDateTextView = null;
    target.dateTextView = null;
    target.salaryTextView = null;
    target.showSalaryButtonTextView = null;
    target.showSalaryButtonClickableDummy = null;
    target.employmentTypeTextView = null;
    target.sectorTextView = null;
    target.locationComponent = null;
    target.labelsContainer = null;
  }
}
