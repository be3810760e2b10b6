/*
 * Connects the fragment's view fields to the views of its inflated layout, and disconnects them
 * again. The constructor looks up each required view by id in the given root view and assigns it
 * straight into the fragment's fields, so those fields cannot be private. unbind later nulls the
 * same fields and forgets the fragment, so each binding can be unbound only once.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

/**
 * ButterKnife binding of ApplyNowSuccessRecommenderFragment, kept by hand (no ButterKnife processor
 * runs); ButterKnife finds it by name. Unbinding clears the fragment's view fields, so a fragment
 * kept on the back stack holds no destroyed view.
 */
public class ApplyNowSuccessRecommenderFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks for null here to detect a second call.
   */
  private ApplyNowSuccessRecommenderFragment target;

  @UiThread
  public ApplyNowSuccessRecommenderFragment_ViewBinding(ApplyNowSuccessRecommenderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class, so a layout change that drops or retypes one of these views fails when the
    // fragment binds, not later on use. The quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommendations_list, "field 'recyclerView'", SCRecyclerView.class);
    target.recommendationsHeader = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommendations_header, "field 'recommendationsHeader'", TextView.class);
    target.suggestionButton = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommendation_button, "field 'suggestionButton'", ConstraintLayout.class);
    target.suggestionWhat = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommendation_search_what, "field 'suggestionWhat'", TextView.class);
    target.suggestionWhere = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommendation_search_where, "field 'suggestionWhere'", TextView.class);
    target.jobNameSubtitle = Utils.findRequiredViewAsType(source, R.id.confirmation_screen_sub_header, "field 'jobNameSubtitle'", TextView.class);
    target.weRecommendLabel = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommender_we_recommend_label, "field 'weRecommendLabel'", TextView.class);
    // The separator is bound as a plain View, so a view of any type may carry this id.
    target.recommendationSeparator = Utils.findRequiredView(source, R.id.job_details_transparency_recommendations_separator, "field 'recommendationSeparator'");
  }

  @Override
  public void unbind() {
    ApplyNowSuccessRecommenderFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the fragment after this
    // call.
    this.target = null;

    target.recyclerView = null;
    target.recommendationsHeader = null;
    target.suggestionButton = null;
    target.suggestionWhat = null;
    target.suggestionWhere = null;
    target.jobNameSubtitle = null;
    target.weRecommendLabel = null;
    target.recommendationSeparator = null;
  }
}
