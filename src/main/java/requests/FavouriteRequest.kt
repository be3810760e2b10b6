/*
 * Sends a DELETE for one saved listing.
 */
package requests

import android.net.Uri
import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Removes a listing from the saved ones.
 */
class FavouriteRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val favouriteId: String
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.DELETE

    /**
     * Uri.encode keeps the id inside one path segment: an id of a/b becomes a%2Fb, so a slash
     * cannot change the path.
     */
    override val path = "favourites/${Uri.encode(favouriteId)}"
}
