package steps

import com.stepstone.base.db.model.ListingModel
import io.reactivex.functions.Function

/**
 * The notification's action opens the listing by its server id: without one the step fails, and
 * the push's own message is shown instead.
 */
class ActionStep : Function<ListingModel, ListingModel> {

    override fun apply(listing: ListingModel): ListingModel {
        checkNotNull(listing.serverId) { "The listing has no server id" }
        return listing
    }
}
