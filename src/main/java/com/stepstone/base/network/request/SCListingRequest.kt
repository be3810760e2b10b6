package com.stepstone.base.network.request

import android.net.Uri
import com.stepstone.base.api.ListingApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * One listing, by the id it is asked for with.
 */
class SCListingRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val listingRequestId: String
) : SCApiRequest<ListingApi>(requestComponentsHolder) {

    override val path = "listings/${Uri.encode(listingRequestId)}"
}
