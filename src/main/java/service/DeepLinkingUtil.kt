package service

import android.net.Uri
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider
import deeplink.DeepLinkSource
import toothpick.InjectConstructor

/**
 * Job links of the brand's sites: .../job/<title>/<listing id>, on a trusted host.
 */
@InjectConstructor
class DeepLinkingUtil(private val trustedDomainsProvider: SCTrustedDomainsProvider) {

    fun canHandle(uri: Uri): Boolean =
        uri.host in trustedDomainsProvider.getTrustedDomains() && uri.pathSegments.firstOrNull() == JOB_PATH && uri.lastPathSegment != null

    fun getListingId(uri: Uri): String = uri.lastPathSegment.orEmpty()

    /**
     * A web link (http or https) or one in the app's own scheme.
     */
    fun getDeepLinkSource(uri: Uri): DeepLinkSource =
        if (uri.scheme in WEB_SCHEMES) DeepLinkSource.FROM_WEB else DeepLinkSource.FROM_SCHEMA

    /**
     * Whether the link leads to a host other than the brand's own.
     */
    fun isFromExternal(uri: Uri): Boolean = uri.host !in trustedDomainsProvider.getTrustedDomains()

    private companion object {
        const val JOB_PATH = "job"
        val WEB_SCHEMES = listOf("http", "https")
    }
}
