/*
 * Posts an application to the listing and reads back an ApplyResponse; the cover letter,
 * attachments and screening answers are each optional.
 */
package requests

import android.net.Uri
import com.android.volley.Request
import com.stepstone.base.api.AttachmentApi
import com.stepstone.base.api.ScreeningAnswerDto
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.ApplyResponse

/**
 * Sends an application for the listing; a null part is left out.
 */
class ApplyRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val listingServerId: String,
    private val coverLetterContent: String?,
    private val attachments: List<AttachmentApi>?,
    private val screeningAnswerList: List<ScreeningAnswerDto>?
) : SCApiRequest<ApplyResponse>(requestComponentsHolder) {

    override val method = Request.Method.POST

    /**
     * The listing id is percent-encoded, so a "/" in it cannot split the path.
     */
    override val path = "listings/${Uri.encode(listingServerId)}/applications"

    /**
     * The body keys differ from the property names: coverLetterContent is sent as coverLetter and
     * screeningAnswerList as screeningAnswers.
     */
    override fun createBody() = mapOf("coverLetter" to coverLetterContent, "attachments" to attachments, "screeningAnswers" to screeningAnswerList)
}
