package com.stepstone.base.util.analytics.command.event.util

import android.net.Uri

/**
 * The tracking parts of a job link: its campaign id ("cid").
 */
object SCListingDeepLinkTrackingHandler {

    fun extractCid(uri: Uri): String? = uri.getQueryParameter("cid")
}
