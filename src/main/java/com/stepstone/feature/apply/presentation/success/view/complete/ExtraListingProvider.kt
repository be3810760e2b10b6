/*
 * Supplies the JobListing extra as a lazy initializer. A missing intent, missing extras, an absent
 * key or a value of another type all fall back to the default, and a null result throws.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import android.app.Activity
import util.BundleFormatter
import listing.JobListing

internal class ExtraListingProvider(private val activity: Activity, private val key: String, private val defaultValue: JobListing?) : () -> JobListing {

    override operator fun invoke(): JobListing {
        val value = activity.intent?.extras?.get(key).let {
            if (it is JobListing) it else defaultValue
        }

        return if (value != null) {
            value
        } else {
            // If the message shows "Key present: 'true'", a value exists under the key but is null
            // or is not a JobListing.
            throw IllegalArgumentException(
                    "Value for key '$key' was null. " +
                            "Key present: '${activity.intent?.extras?.containsKey(key)}'. " +
                            "Intent: ${activity.intent}, intent extras: ${BundleFormatter.format(activity.intent?.extras)}"
            )
        }
    }
}
