package com.stepstone.feature.settings.presentation.settings.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The system's settings screen of this app (its notifications and permissions).
 */
object ApplicationSettingsActivity {

    fun createIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
