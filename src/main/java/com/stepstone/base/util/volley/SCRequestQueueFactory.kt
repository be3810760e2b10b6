package com.stepstone.base.util.volley

import android.app.Application
import android.os.Handler
import com.android.volley.Cache
import com.android.volley.ExecutorDelivery
import com.android.volley.RequestQueue
import com.android.volley.ResponseDelivery
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.NoCache
import java.io.File
import toothpick.InjectConstructor

@InjectConstructor
class SCRequestQueueFactory(private val httpStackFactory: SCHttpStackFactory) {

    /**
     * Caches answers on disk and delivers them on the network thread, so a caller blocked on a
     * RequestFuture gets its answer even while it holds the main thread.
     */
    fun createCachedRequestQueue(application: Application): RequestQueue =
        createRequestQueue(DiskBasedCache(File(application.cacheDir, CACHE_DIRECTORY)), ExecutorDelivery(Runnable::run))

    /**
     * Keeps no cache and delivers on the main thread, as ImageLoader expects.
     */
    fun createRequestQueue(application: Application): RequestQueue =
        createRequestQueue(NoCache(), ExecutorDelivery(Handler(application.mainLooper)))

    private fun createRequestQueue(cache: Cache, delivery: ResponseDelivery) =
        RequestQueue(cache, BasicNetwork(httpStackFactory.createOkHttpStack()), THREAD_POOL_SIZE, delivery)
            .apply { start() }

    private companion object {
        const val CACHE_DIRECTORY = "volley"
        const val THREAD_POOL_SIZE = 4
    }
}
