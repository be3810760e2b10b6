/*
 * Holds a cached request queue, a plain request queue and an image loader that draws on the plain
 * queue and a bitmap LRU cache. Each one is created on first access and reused afterwards.
 */
package com.stepstone.base.util.volley

import android.app.Application
import com.android.volley.RequestQueue
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.RequestFuture
import com.stepstone.base.toolbox.SCBitmapLruCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCVolleyUtil @Inject constructor(
    application: Application,
    private val requestQueueFactory: SCRequestQueueFactory,
    bitmapLruCache: SCBitmapLruCache
) {

    val cachedRequestQueue: RequestQueue by lazy { requestQueueFactory.createCachedRequestQueue(application) }

    val requestQueue: RequestQueue by lazy { requestQueueFactory.createRequestQueue(application) }

    /**
     * Reading imageLoader first forces creation of requestQueue if it does not exist yet.
     */
    val imageLoader: ImageLoader by lazy { ImageLoader(requestQueue, bitmapLruCache) }

    /**
     * Returns a fresh future on every call; it is unrelated to either queue until it is used as a
     * request's listener.
     */
    fun <V> newFuture(): RequestFuture<V> =
            RequestFuture.newFuture()
}
