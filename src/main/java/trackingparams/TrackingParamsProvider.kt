package trackingparams

import android.net.Uri
import logintype.LoginType

/**
 * The values about the app, its install and its user that the trackers may attach to what they
 * report.
 */
interface TrackingParamsProvider {

    val notificationsStatus: String

    val apkName: String

    val packageName: String

    val userIpAddress: String?

    val userId: String?

    val encryptedUserId: String

    val storedEmail: String?

    val isSessionActive: Boolean

    val appInstallIdValue: String

    val appInstallId: String

    val appVersion: String

    val uiLanguageCode: String

    val deviceLanguageKey: String

    val ssaOriginId: Long

    val ssaDomainAddress: String

    val firebaseExperimentId: String

    val notificationSmallIconId: Int

    /**
     * Tells which opened links the trackers handle.
     */
    val deepLinkFilter: ((Uri) -> Boolean)

    val userAgentSuffix: String

    val loginType: LoginType

    val apiConfigValue: String
}
