package steps

import com.stepstone.base.db.model.ListingModel
import io.reactivex.functions.Function

/**
 * A listing without a title has nothing to show: the step fails, and the push's own message is
 * shown instead.
 */
class ResultStep : Function<ListingModel, ListingModel> {

    override fun apply(listing: ListingModel): ListingModel {
        check(!listing.title.isNullOrEmpty()) { "The listing has no title" }
        return listing
    }
}
