/*
 * Fetches the favourites path as a list of saved listings, leaving the method and everything else
 * to the base class.
 */
package requests

import com.stepstone.base.db.model.FavouriteDbModel
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The saved listings.
 */
class FavouriteListRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<List<FavouriteDbModel>>(requestComponentsHolder) {

    override val path = "favourites"
}
