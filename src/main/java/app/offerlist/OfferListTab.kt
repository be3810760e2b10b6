package app.offerlist

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.fragment.SCFragment
import intentfactory.ListingScreenIntentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.JobListing
import res.R
import scope.ScopeUtils
import search.tracking.SearchTrackingInfo
import timber.log.Timber

/**
 * Fills a home tab's list (its views offer_list and offer_list_message) with the listings the call
 * loads off the main thread, in the result list's rows; a tap opens the listing as the results do,
 * found under the given source. With none the message says so, on a failure the generic error.
 */
fun SCFragment.showOfferList(sourceInfo: SearchTrackingInfo, emptyMessage: Int, load: () -> List<JobListing>) {
    val adapter = OfferListAdapter(requireActivity())
    adapter.onItemClick = { startActivity(ScopeUtils.getInstance(ListingScreenIntentFactory::class.java).createListingIntent(it.id, it, sourceInfo, null)) }
    requireView().findViewById<RecyclerView>(R.id.offer_list)!!.let {
        it.layoutManager = LinearLayoutManager(context)
        it.adapter = adapter
    }
    viewLifecycleOwner.lifecycleScope.launch {
        val listings = try {
            withContext(Dispatchers.IO) { load() }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        adapter.addItems(listings.orEmpty())
        if (listings.isNullOrEmpty()) view?.findViewById<TextView>(R.id.offer_list_message)?.setText(listings?.let { emptyMessage } ?: R.string.generic_error)
    }
}
