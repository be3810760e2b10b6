/*
 * Specializes ContentItemAdapter so its items come from an OfferListContentItemFactory built with
 * the adapter's activity.
 */
package app.offerlist

import android.app.Activity

import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter

import adapter.ContentItemFactory
import adapter.OfferListContentItemFactory

class OfferListAdapter(
    activity: Activity,
) : ContentItemAdapter(activity){

    override fun createContentItemFactory(): ContentItemFactory = OfferListContentItemFactory(getActivity())
}
