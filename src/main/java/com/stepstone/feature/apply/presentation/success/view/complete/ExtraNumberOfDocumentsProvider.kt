/*
 * Reads the document count extra as a String for lazy use. A missing or non-String value falls
 * back to the default, and a null result throws IllegalArgumentException.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import android.app.Activity
import util.BundleFormatter

internal class ExtraNumberOfDocumentsProvider(private val activity: Activity,
                                              private val key: String,
                                              private val defaultValue: String?) : () -> String {

    override operator fun invoke(): String {
        // A count stored as an Int instead of a String is treated as absent and falls back to the
        // default.
        val value = activity.intent?.extras?.get(key).let {
            if (it is String) it else defaultValue
        }

        return if (value != null) {
            value
        } else {
            throw IllegalArgumentException(
                    "Value for key '$key' was null. " +
                            "Key present: '${activity.intent?.extras?.containsKey(key)}'. " +
                            "Intent: ${activity.intent}, intent extras: ${BundleFormatter.format(activity.intent?.extras)}"
            )
        }
    }
}
