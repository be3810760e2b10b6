package com.stepstone.base.screen.search.component

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.stepstone.cwjobs.R
import toothpick.InjectConstructor

/**
 * The dialog that tells a job belongs to another country's site, naming the country.
 */
@InjectConstructor
class SCShowChangeCountryDialogFactory {

    fun create(activity: Activity, country: String, titleRes: Int): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setMessage(activity.getString(R.string.listing_dialog_job_in_country, country))
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }
            .create()
}
