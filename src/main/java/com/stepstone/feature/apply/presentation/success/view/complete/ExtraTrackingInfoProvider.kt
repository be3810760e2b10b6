/*
 * Reads the SearchTrackingInfo extra for lazy use. Unlike the listing provider it never throws: it
 * returns the nullable default when the extra is absent or of another type.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import android.app.Activity
import search.tracking.SearchTrackingInfo

internal class ExtraTrackingInfoProvider(private val activity: Activity, private val key: String, private val defaultValue: SearchTrackingInfo?) : () -> SearchTrackingInfo? {

    override operator fun invoke(): SearchTrackingInfo? {
        val value = activity.intent?.extras?.get(key)

        return if (value is SearchTrackingInfo) {
            value
        } else {
            defaultValue
        }
    }
}
