package steps

import com.stepstone.base.api.ListingApi
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import scope.ScopeUtils
import java.util.concurrent.Callable

/**
 * First step of a single-offer notification: the listing with the given server id, from the API.
 */
class ListingStep(private val listingServerId: String) : Callable<ListingApi> {

    override fun call(): ListingApi {
        val requestFactory = ScopeUtils.getInstance(SCRequestFactory::class.java)
        return ScopeUtils.getInstance(SCNetworkRequestManager::class.java).execute(requestFactory.createListingRequest(listingServerId))
    }
}
