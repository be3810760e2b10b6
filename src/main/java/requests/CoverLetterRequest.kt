package requests

import android.net.Uri
import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Asks the server to write a cover letter for the listing from the user's CV; the answer holds it
 * under "coverLetter".
 */
class CoverLetterRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val listingServerId: String,
    private val cvId: String
) : SCApiRequest<Map<String, String>>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "listings/${Uri.encode(listingServerId)}/coverletter"

    override fun createBody() = mapOf("cvId" to cvId)
}
