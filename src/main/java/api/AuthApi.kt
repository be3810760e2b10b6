package api

import co.RequestProvider
import fo.CookieHeader
import go.UserAgent
import headers.RequestHeaders
import ho.ResponseHeader
import ho.ResponseHeaderHandler
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * An HTTP client whose requests carry what its request providers give (cookies, user agent,
 * authorization, fixed headers) and whose response headers go to its handlers.
 */
class AuthApi internal constructor(
    private val requestProviders: List<RequestProvider<*>>,
    private val responseHeaderHandlers: List<ResponseHeaderHandler>,
) {
    private val client = OkHttpClient()

    /**
     * The API interface backed by this client. The interfaces declare no calls yet, so only the
     * Object methods answer.
     */
    fun <T : Any> create(api: KClass<T>): T {
        val service = api.java
        return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "${service.simpleName} over $this"
                else -> throw UnsupportedOperationException("${service.simpleName}.${method.name} has no request")
            }
        })
    }

    suspend fun execute(request: Request): Response {
        val builder = request.newBuilder()
        requestProviders.mapNotNull { it.get() }.forEach { value ->
            when (value) {
                is CookieHeader -> builder.header("Cookie", value.value)
                is UserAgent -> builder.header("User-Agent", value.value)
                is RequestHeaders -> value.headers.forEach { (name, header) -> builder.header(name, header) }
            }
        }
        val response = withContext(Dispatchers.IO) { client.newCall(builder.build()).execute() }
        val headers = response.headers.map { (name, value) -> ResponseHeader(name, value) }
        responseHeaderHandlers.forEach { it.handle(headers) }
        return response
    }
}
