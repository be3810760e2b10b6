/*
 * Produces the HTTP stacks used by Volley, either a plain HurlStack or an OkHttpStack. The
 * OkHttpStack gets network interceptors that begin with RetryPolicy and then whatever the appender
 * contributes, plus a response cookie interceptor and the user-agent provider.
 */
package com.stepstone.base.util.volley

import com.android.volley.toolbox.HurlStack
import com.stepstone.base.util.okhttp.interceptors.ResponseCookieInterceptor
import httpstack.OkHttpStack
import javax.inject.Singleton
import network.NetworkInterceptorAppender
import okhttp3.Interceptor
import retry.RetryPolicy
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCHttpStackFactory(
    private val networkInterceptorAppender: NetworkInterceptorAppender,
    private val userAgentProvider: SCHttpRequestUserAgentProvider
) {

    fun createHttpStack(): HurlStack {
        return HurlStack()
    }

    fun createOkHttpStack(): OkHttpStack {
        val networkInterceptors = mutableListOf<Interceptor>(RetryPolicy())
        val responseCookieInterceptor = listOf(ResponseCookieInterceptor())
        // RetryPolicy is placed first, before the appender gets the mutable list, and the stack is
        // built only after the appender returns.
        networkInterceptorAppender.append(networkInterceptors)
        return OkHttpStack(networkInterceptors, responseCookieInterceptor, userAgentProvider)
    }
}
