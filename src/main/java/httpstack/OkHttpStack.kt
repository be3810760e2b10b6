/*
 * Turns each Volley request into an OkHttp call and its answer back into Volley's HttpResponse.
 * The client and its interceptors are built once, in the constructor. Each call then runs
 * synchronously on a copy of that client that carries the request's own timeout.
 */
package httpstack

import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Volley's HTTP stack on OkHttp: the first interceptors run once per call (and may repeat it), the
 * network interceptors see each answer as it comes off the wire. Every request carries the app's user
 * agent.
 */
class OkHttpStack(
    interceptors: List<Interceptor>,
    networkInterceptors: List<Interceptor>,
    private val userAgentProvider: SCHttpRequestUserAgentProvider
) : BaseHttpStack() {

    private val client = OkHttpClient.Builder().apply {
        interceptors.forEach { addInterceptor(it) }
        networkInterceptors.forEach { addNetworkInterceptor(it) }
    }.build()

    override fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        // The user agent is set first: builder.header replaces a value, so a User-Agent among the
        // request's or the additional headers wins over it.
        val builder = okhttp3.Request.Builder().url(request.url).header(USER_AGENT, userAgentProvider.createUserAgent())
        (request.headers + additionalHeaders).forEach { (name, value) -> builder.header(name, value) }
        val body = request.body?.toRequestBody(request.bodyContentType.toMediaTypeOrNull())
        // Volley's method number indexes METHODS, e.g. 1 gives "POST". With no body, POST, PUT and
        // PATCH get an empty one, because OkHttp rejects them without a body. Other methods get
        // null.
        builder.method(METHODS[request.method], body ?: ByteArray(0).toRequestBody().takeIf { request.method in BODY_METHODS })
        val timeout = request.timeoutMs.toLong()
        // The copy made by newBuilder keeps the shared client's setup. Both the read and the
        // connect timeout take the request's timeoutMs, e.g. 2500 ms for each.
        val response = client.newBuilder().readTimeout(timeout, TimeUnit.MILLISECONDS).connectTimeout(timeout, TimeUnit.MILLISECONDS)
            .build().newCall(builder.build()).execute()
        val headers = response.headers.map { (name, value) -> Header(name, value) }
        // With no body, the response is handed on with its status and headers only.
        val responseBody = response.body ?: return HttpResponse(response.code, headers)
        // OkHttp gives -1 as the length when it is unknown, and that value is passed on as it is.
        return HttpResponse(response.code, headers, responseBody.contentLength().toInt(), responseBody.byteStream())
    }

    private companion object {
        const val USER_AGENT = "User-Agent"
        val METHODS = arrayOf("GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH")
        val BODY_METHODS = setOf(Request.Method.POST, Request.Method.PUT, Request.Method.PATCH)
    }
}
