package service

import android.net.Uri
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider
import toothpick.InjectConstructor

/**
 * Job links of the brand's sites: .../job/<title>/<listing id>, on a trusted host.
 */
@InjectConstructor
class DeepLinkingUtil(private val trustedDomainsProvider: SCTrustedDomainsProvider) {

    fun canHandle(uri: Uri): Boolean =
        uri.host in trustedDomainsProvider.getTrustedDomains() && uri.pathSegments.firstOrNull() == JOB_PATH && uri.lastPathSegment != null

    fun getListingId(uri: Uri): String = uri.lastPathSegment.orEmpty()

    private companion object {
        const val JOB_PATH = "job"
    }
}
