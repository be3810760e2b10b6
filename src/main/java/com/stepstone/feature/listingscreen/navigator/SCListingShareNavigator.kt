/*
 * Sends a listing's subject and text to an app the user picks from the system chooser.
 */
package com.stepstone.feature.listingscreen.navigator

import android.app.Activity
import android.content.Intent
import com.stepstone.cwjobs.R
import toothpick.InjectConstructor

/**
 * Shares a listing through the apps the user chooses from.
 */
@InjectConstructor
class SCListingShareNavigator(private val activity: Activity) {

    fun share(subject: String?, message: String) {
        // A plain-text send intent; a null subject is put as a null extra, and the chooser is
        // shown every time instead of remembering a default app.
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.listing_share_chooser_title)))
    }
}
