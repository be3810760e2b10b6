/*
 * Builds the listing details fragment through Toothpick, opening the activity scope as a child of
 * the application scope so the fragment gets both scopes' bindings.
 */
package cl

import android.app.Activity
import androidx.core.os.bundleOf
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.core.singlelisting.presentation.view.ListingFragment
import model.JobListing
import search.tracking.SearchTrackingInfo
import toothpick.InjectConstructor
import toothpick.Toothpick

/**
 * Makes the listing screen's details view for a listing: a ListingFragment from the activity's
 * scope, with the arguments it reads.
 */
@InjectConstructor
class ListingDetailsViewInstanceFactory(private val activity: Activity) {

    /**
     * The result is typed Any, so callers cast it to the fragment type they add.
     */
    fun create(
        listingServerId: String,
        entryPoint: SCListingScreenEntryPoint?,
        listing: JobListing?,
        isFreshStart: Boolean,
        sourceInfo: SearchTrackingInfo
    ): Any = Toothpick.openScopes(activity.application, activity).getInstance(ListingFragment::class.java).apply {
        // Replaces the fragment's whole arguments bundle. Automatic apply is always false here,
        // and sourceInfo goes under the recommendations_options key.
        arguments = bundleOf(
            "listingServerId" to listingServerId,
            "shouldApplyAutomaticallyIfPossible" to false,
            "entryPoint" to entryPoint,
            "recommendations_options" to sourceInfo
        )
    }
}
