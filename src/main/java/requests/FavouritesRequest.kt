/*
 * Sends a PUT of the whole favourites list, built from the listings passed in.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.db.model.FavouriteDbModel
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Replaces the saved listings with the given ones.
 */
class FavouritesRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    vararg favourites: FavouriteDbModel
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    /**
     * The varargs are copied into a list once; with no arguments the body is an empty list.
     */
    private val favouriteList = favourites.toList()

    override val method = Request.Method.PUT

    override val path = "favourites"

    override fun createBody() = favouriteList
}
