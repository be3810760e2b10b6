package com.stepstone.base.util

import android.net.Uri
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import java.net.URI
import toothpick.InjectConstructor

/**
 * Addresses as the API gives them: a relative one is resolved against the API host.
 */
@InjectConstructor
class SCUriUtil(private val defaultHostRequestComponent: SCDefaultHostRequestComponent) {

    fun resolveUrl(url: String): String = URI(defaultHostRequestComponent.host).resolve(url).toString()

    fun getHost(url: String): String? = Uri.parse(url).host
}
