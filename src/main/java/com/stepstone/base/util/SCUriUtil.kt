package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import java.net.URI
import toothpick.InjectConstructor

/**
 * Addresses as the API gives them: a relative one is resolved against the API host.
 */
@InjectConstructor
class SCUriUtil(
    private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
    private val application: Application
) {

    fun resolveUrl(url: String): String = URI(defaultHostRequestComponent.host).resolve(url).toString()

    fun getHost(url: String): String? = Uri.parse(url).host

    /**
     * Whether an app other than this one (a browser) can show the address.
     */
    fun canOpen(uri: Uri): Boolean = getOutsideViewIntent(uri) != null

    /**
     * The address shown by an app other than this one, so that a link the app leaves to the
     * browser does not come back to it; null when no other app can show it.
     */
    fun getOutsideViewIntent(uri: Uri): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val handler = application.packageManager.queryIntentActivities(intent, 0)
            .firstOrNull { it.activityInfo.packageName != application.packageName } ?: return null
        return intent.setClassName(handler.activityInfo.packageName, handler.activityInfo.name)
    }
}
