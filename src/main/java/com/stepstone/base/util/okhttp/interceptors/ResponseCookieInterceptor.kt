package com.stepstone.base.util.okhttp.interceptors

import android.webkit.CookieManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands the cookies an answer sets to the web views' cookie store, so pages opened later share the
 * session of the app's requests.
 */
class ResponseCookieInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val cookies = response.headers(SET_COOKIE)
        if (cookies.isNotEmpty()) {
            val cookieManager = CookieManager.getInstance()
            cookies.forEach { cookieManager.setCookie(response.request.url.toString(), it) }
            cookieManager.flush()
        }
        return response
    }

    private companion object {
        const val SET_COOKIE = "Set-Cookie"
    }
}
