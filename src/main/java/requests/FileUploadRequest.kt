package requests

import android.net.Uri
import android.util.Base64
import com.android.volley.Request
import com.fasterxml.jackson.databind.JsonNode
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import java.io.File
import upload.ProgressListener

/**
 * Uploads a local file to the profile's attachments as the given type. The file is read when the body
 * is built, and the listener is told when all its bytes are in the request.
 */
class FileUploadRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val fileUri: Uri,
    private val progressListener: ProgressListener,
    private val type: String
) : SCApiRequest<JsonNode>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "profile/attachments"

    override fun createBody(): Map<String, Any> {
        val file = File(requireNotNull(fileUri.path) { "Not a file: $fileUri" })
        val bytes = file.readBytes()
        progressListener.onProgress(bytes.size.toLong(), bytes.size.toLong())
        return mapOf("name" to file.name, "type" to type, "content" to Base64.encodeToString(bytes, Base64.NO_WRAP))
    }
}
