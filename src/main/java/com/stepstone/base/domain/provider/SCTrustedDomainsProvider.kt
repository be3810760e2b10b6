package com.stepstone.base.domain.provider

import android.app.Application
import android.net.Uri
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.cwjobs.R
import toothpick.InjectConstructor

/**
 * The hosts that may be sent the user's credentials: the brand's own (string array
 * trusted_domains) and the API host the app is set up with.
 */
@InjectConstructor
class SCTrustedDomainsProvider(
    private val application: Application,
    private val defaultHostRequestComponent: SCDefaultHostRequestComponent
) {

    fun getTrustedDomains(): List<String> =
        application.resources.getStringArray(R.array.trusted_domains).toList() +
            listOfNotNull(Uri.parse(defaultHostRequestComponent.host).host)
}
