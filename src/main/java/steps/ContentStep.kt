package steps

import com.stepstone.base.api.ListingApi
import com.stepstone.base.db.model.ListingModel
import io.reactivex.functions.Function

/**
 * What the notification shows of the listing: its server id, title, company and salary.
 */
class ContentStep : Function<ListingApi, ListingModel> {

    override fun apply(listing: ListingApi): ListingModel =
        ListingModel(listing.id, listing.title, listing.companyName, listing.salary)
}
