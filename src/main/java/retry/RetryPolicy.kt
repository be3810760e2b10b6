package retry

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Repeats a GET whose connection failed, up to two more times; the last failure is thrown.
 */
class RetryPolicy : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (chain.request().method != "GET" || ++attempt > MAX_RETRIES) throw e
            }
        }
    }

    private companion object {
        const val MAX_RETRIES = 2
    }
}
