/*
 * Reads and uploads the user's documents over the authenticated API at a URI built from the
 * harmonized host. Both calls send their OkHttp request through AuthApi, close the response with
 * use, turn a non-success status into an IllegalStateException and parse the body with Gson.
 * runCatching returns any exception, parse errors included, as a failed Result instead of throwing
 * it.
 */
package com.stepstone.profile.attachments.repository.networking

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import attachments.Attachment
import com.google.gson.JsonParser
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage
import com.stepstone.capability.network.api.uri.HarmonizedUriBuilder
import config.HostConfig
import java.io.File
import api.AuthApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import upload.AttachmentUpload

/**
 * The user's documents on the harmonized profile: {host}/profile/attachments.
 */
class AttachmentsNetworkingRepository(
    private val authApi: AuthApi,
    private val hostConfig: HostConfig,
    private val application: Application,
    private val harmonizedAuthorizationCookieHeaderStorage: HarmonizedAuthorizationCookieHeaderStorage,
) {
    /**
     * The documents the server holds for the user, with their kind ("CV" or other), size, the CV
     * the user chose ("primary"), where each lives ("path") and a CV's language as the server read it.
     */
    suspend fun getAttachmentList(): Result<List<Attachment>> =
        runCatching {
            authApi.execute(Request.Builder().url(attachmentsUri(emptyMap()).toString()).build()).use { response ->
                check(response.isSuccessful) { "attachments not read: ${response.code}" }
                // Expects a JSON array of objects. A missing or null "name" throws and fails the
                // whole list. A missing size or primary defaults to 0 or false, and a missing or
                // JSON-null text field becomes null.
                JsonParser.parseString(response.body!!.string()).asJsonArray.map { it.asJsonObject }.map { json ->
                    fun text(name: String) = json[name]?.takeUnless { it.isJsonNull }?.asString
                    // Any "type" other than exactly "CV", a missing one included, maps to OTHER,
                    // so "cv" becomes OTHER.
                    Attachment(
                        name = json["name"].asString,
                        size = json["size"]?.asLong ?: 0,
                        type = if (text("type") == "CV") Attachment.Type.CV else Attachment.Type.OTHER,
                        isSelected = json["primary"]?.asBoolean ?: false,
                        path = text("path"),
                        language = text("language"),
                        id = text("id")
                    )
                }
            }
        }

    /**
     * Posts the file as multipart form data; the server answers with the new attachment's id.
     */
    suspend fun uploadAttachment(file: File, status: AttachmentUpload.Status, shouldExcludeFromAuditLog: Boolean): Result<String> =
        runCatching {
            // The MIME type comes from the file extension; an unknown or empty extension gives
            // null, and the file part is then sent without a content type.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", status.name)
                .addFormDataPart("file", file.name, file.asRequestBody(mimeType?.toMediaTypeOrNull()))
                .build()
            // The flag is sent as the query parameter excludeFromAuditLog=true or
            // excludeFromAuditLog=false.
            val uri = attachmentsUri(mapOf("excludeFromAuditLog" to shouldExcludeFromAuditLog.toString()))
            authApi.execute(Request.Builder().url(uri.toString()).post(body).build()).use { response ->
                check(response.isSuccessful) { "upload failed: ${response.code}" }
                // Returns only the "id" of the response object; a missing id throws, which fails
                // the Result.
                JsonParser.parseString(response.body!!.string()).asJsonObject["id"].asString
            }
        }

    /**
     * Builds {protocol}://{host}/profile/attachments from the harmonized host config with the
     * given query parameters; the list read passes none.
     */
    private fun attachmentsUri(queryParameters: Map<String, String>): Uri {
        val builder = Uri.Builder()
        HarmonizedUriBuilder(builder).apply {
            setProtocol(hostConfig.harmonizeHost.protocol)
            setHost(hostConfig.harmonizeHost.host)
            setPaths(listOf("profile", "attachments"))
            setQueryParameters(queryParameters)
        }
        return builder.build()
    }
}
