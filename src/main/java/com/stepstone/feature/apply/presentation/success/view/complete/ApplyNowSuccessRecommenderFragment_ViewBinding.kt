package com.stepstone.feature.apply.presentation.success.view.complete

import android.view.View
import androidx.annotation.UiThread
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources2.R
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import butterknife.Unbinder
import butterknife.internal.Utils

/**
 * ButterKnife binding of ApplyNowSuccessRecommenderFragment, kept by hand (no ButterKnife processor
 * runs); ButterKnife finds it by name.
 */
class ApplyNowSuccessRecommenderFragment_ViewBinding @UiThread constructor(target: ApplyNowSuccessRecommenderFragment, source: View) : Unbinder {

    private var target: ApplyNowSuccessRecommenderFragment? = target

    init {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommendations_list, "field 'recyclerView'", SCRecyclerView::class.java)
        target.recommendationsHeader = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommendations_header, "field 'recommendationsHeader'", TextView::class.java)
        target.suggestionButton = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommendation_button, "field 'suggestionButton'", ConstraintLayout::class.java)
        target.suggestionWhat = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommendation_search_what, "field 'suggestionWhat'", TextView::class.java)
        target.suggestionWhere = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommendation_search_where, "field 'suggestionWhere'", TextView::class.java)
        target.jobNameSubtitle = Utils.findRequiredViewAsType(source, R.id.confirmation_screen_sub_header, "field 'jobNameSubtitle'", TextView::class.java)
        target.weRecommendLabel = Utils.findRequiredViewAsType(source, R.id.apply_now_success_recommender_we_recommend_label, "field 'weRecommendLabel'", TextView::class.java)
        target.recommendationSeparator = Utils.findRequiredView(source, R.id.job_details_transparency_recommendations_separator, "field 'recommendationSeparator'")
    }

    override fun unbind() {
        checkNotNull(target) { "Bindings already cleared." }
        target = null
    }
}
