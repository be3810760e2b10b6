/*
 * Reads a String extra for lazy use. If the intent, extras or key is missing, or the value is
 * another type, it returns the default, which may be null.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import android.app.Activity

internal class ExtraStringProvider(private val activity: Activity, private val key: String, private val defaultValue: String?) : () -> String? {

    override operator fun invoke(): String? {
        val value = activity.intent?.extras?.get(key)

        return if (value is String) {
            value
        } else {
            defaultValue
        }
    }
}
