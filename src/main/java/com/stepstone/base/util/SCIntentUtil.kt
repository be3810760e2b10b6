package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.net.Uri
import toothpick.InjectConstructor

/**
 * Intents that leave the app: web pages, the store, sharing.
 */
@InjectConstructor
class SCIntentUtil(private val application: Application) {

    fun createViewIntent(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)

    fun createBrowserIntent(url: String): Intent = createViewIntent(Uri.parse(url))

    /**
     * The app's page in the store app.
     */
    fun createRateAppIntent(): Intent = createBrowserIntent("market://details?id=" + application.packageName)

    /**
     * The app's page on the store's web site, for devices without the store app.
     */
    fun createStoreWebIntent(): Intent = createBrowserIntent("https://play.google.com/store/apps/details?id=" + application.packageName)

    fun isIntentResolvable(intent: Intent): Boolean = intent.resolveActivity(application.packageManager) != null

    fun createShareIntent(subject: String, text: String, chooserTitle: String): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text),
            chooserTitle
        )
}
