package bl

import android.content.Intent
import model.JobListing
import stream.ListingStream

/**
 * The listing fragment as its screen sees it: the listing it holds and the results it is handed.
 */
interface ListingScreen {

    fun getStream(): ListingStream<JobListing>

    val listingObservable: ListingStream<JobListing>
        get() = getStream()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
