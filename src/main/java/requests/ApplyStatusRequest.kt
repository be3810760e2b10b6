/*
 * Puts a status string for the listing, with an optional timestamp and the harmonised switch;
 * nothing is read back.
 */
package requests

import android.net.Uri
import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Sets the apply status of the listing; a null timestamp is left out.
 */
class ApplyStatusRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val listingServerId: String,
    private val status: String,
    private val timestamp: String?,
    private val harmonised: Boolean
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.PUT

    override val path = "listings/${Uri.encode(listingServerId)}/applyStatus"

    /**
     * harmonised is a non-null Boolean, so unlike timestamp it always has a value, false included.
     */
    override fun createBody() = mapOf("status" to status, "timestamp" to timestamp, "harmonised" to harmonised)
}
