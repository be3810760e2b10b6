package com.stepstone.base.toolbox

import android.graphics.Bitmap
import android.util.LruCache
import com.android.volley.toolbox.ImageLoader
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Decoded images by url, up to an eighth of the memory the app may use, sized in kilobytes.
 */
@Singleton
@InjectConstructor
class SCBitmapLruCache : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()), ImageLoader.ImageCache {

    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024

    override fun getBitmap(url: String): Bitmap? = get(url)

    override fun putBitmap(url: String, bitmap: Bitmap) {
        put(url, bitmap)
    }
}
