/*
 * Connects the six view fields of an SCAppliedListingHeaderComponent to views in its layout, and
 * clears them again. The constructor finds each id in source and assigns the result to the
 * target's field. unbind() may run only once: it nulls every field, and a repeated call throws.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.android.volley.toolbox.NetworkImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.cwjobs.R;

public class SCAppliedListingHeaderComponent_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; setting it to null in unbind() marks the binding as cleared.
   */
  private SCAppliedListingHeaderComponent target;

  /**
   * Looks up each bound view by its id in source (the header's own inflated layout).
   */
  public SCAppliedListingHeaderComponent_ViewBinding(SCAppliedListingHeaderComponent target, View source) {
    this.target = target;

    // A missing id, or a view of another type, stops construction with an IllegalStateException
    // naming the quoted field. These are the same listing_header_ ids the other headers bind.
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, R.id.listing_header_logo, "field 'companyLogoImageView'", NetworkImageView.class);
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, R.id.listing_header_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    target.companyLogoSpace = Utils.findRequiredViewAsType(source, R.id.listing_header_logo_space, "field 'companyLogoSpace'", View.class);
    target.jobTitleTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_job_title, "field 'jobTitleTextView'", TextView.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.appliedDateTextView = Utils.findRequiredViewAsType(source, R.id.listing_header_applied_date, "field 'appliedDateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SCAppliedListingHeaderComponent target = this.target;
    // Clearing this.target before nulling the fields means a repeated call throws here rather than
    // acting on the header twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled, so the header no longer holds its views
    // once unbound.
    target.companyLogoImageView = null;
    target.companyLogoContainer = null;
    target.companyLogoSpace = null;
    target.jobTitleTextView = null;
    target.companyNameTextView = null;
    target.appliedDateTextView = null;
  }
}
