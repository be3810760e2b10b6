/*
 * Fills the recommendations container of the listing view with one plain TextView per recommended
 * listing's title. The container is found in initialize and dropped in release; updates outside
 * that window do nothing. The scroll, result and save hooks do nothing.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.stepstone.base.R
import com.stepstone.base.core.singlelisting.presentation.ListingFragmentContract
import model.RecommendedListing
import toothpick.InjectConstructor

/**
 * The listings recommended below a listing's details, one title a row.
 */
@InjectConstructor
class ListingDetailsRecommendationsViewDelegateImpl {

    private var container: ViewGroup? = null

    fun initialize(savedInstanceState: Bundle?, view: View, presenter: ListingFragmentContract.Presenter) {
        container = view.findViewById(R.id.listing_details_recommendations)
    }

    fun updateRecommendations(recommendations: List<RecommendedListing>) {
        val container = container ?: return
        // Clearing first means each update, such as one after a reload, shows only the latest
        // list.
        container.removeAllViews()
        recommendations.forEach { recommended ->
            container.addView(TextView(container.context).apply { text = recommended.listing.title })
        }
    }

    fun onScrolled(scrollView: NestedScrollView, scrollY: Int) = Unit

    fun onActivityResult(requestCode: Int, resultCode: Int) = Unit

    fun onSaveState(outState: Bundle) = Unit

    fun release() {
        // Drops the view reference so the delegate no longer holds the view after it is destroyed.
        container = null
    }
}
