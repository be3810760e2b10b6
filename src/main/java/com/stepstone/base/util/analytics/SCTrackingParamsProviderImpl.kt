/*
 * Supplies the parameters the tracking layer reads, getting each property at read time from an
 * injected repository or from a session, locale, user or notification helper. No getter caches its
 * result, so the user id, stored email and session state follow the current login state on every
 * access. Some values are derived: the email is exposed only when no user is logged in, the raw
 * user id is encrypted, and country data is looked up from the install id value.
 */
package com.stepstone.base.util.analytics

import android.net.Uri
import app.resourceids.DrawableIds
import logintype.LoginType
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.data.repository.ApisConfigRepository
import com.stepstone.base.util.SCFirebaseABCExperimentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import javax.inject.Inject
import javax.inject.Singleton
import repository.PreferencesRepository
import services.BackgroundNotificationService
import services.DeepLinkingUtil
import deeplink.DeepLinkSource
import trackingparams.TrackingParamsProvider
import appnaming.ApplicationApkNamingProvider

@Singleton
class SCTrackingParamsProviderImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val sessionUtil: SCSessionUtil,
    private val userProvider: SCUserProvider,
    private val localeUtil: SCLocaleUtil,
    private val backgroundNotificationService: BackgroundNotificationService,
    private val firebaseABCExperimentUtil: SCFirebaseABCExperimentUtil,
    private val loginTypeTransformer: SCLoginTypeTransformer,
    private val cryptographicTransformer: SCCryptographicTransformer,
    private val deepLinkingUtil: DeepLinkingUtil,
    private val userIPProvider: SCUserIPProvider,
    private val applicationApkRelatedNamingProvider: ApplicationApkNamingProvider,
    private val apiConfigRepository: ApisConfigRepository
) : TrackingParamsProvider {

    private val notificationStatus: String
        get() = if (backgroundNotificationService.isNotificationsEnabled()) "Enabled" else "Disabled"

    private val storedUserEmail: String?
        get() = if (userId == null && preferencesRepository.storedEmail.isNotEmpty()) {
            preferencesRepository.storedEmail
        } else {
            null
        }

    override val notificationsStatus: String
        get() = notificationStatus

    override val apkName: String
        get() = applicationApkRelatedNamingProvider.apkName

    override val packageName: String
        get() = applicationApkRelatedNamingProvider.packageName

    override val userIpAddress: String?
        get() = userIPProvider.findLocalIpAddress()

    override val userId: String?
        get() = userProvider.currentUserData()?.id

    /**
     * Reads rawId rather than the id exposed as userId. This value feeds encryptedUserId.
     */
    val rawUserId: String?
        get() = userProvider.currentUserData()?.rawId

    override val encryptedUserId: String
        get() = rawUserId?.let {
            cryptographicTransformer.encrypt(it)
        }.orEmpty()

    override val storedEmail: String?
        get() = storedUserEmail

    override val isSessionActive: Boolean
        get() = sessionUtil.isSessionActive

    override val appInstallIdValue: String
        get() = preferencesRepository.appInstallIdValue

    override val appInstallId: String
        get() = preferencesRepository.appInstallId

    override val appVersion: String
        get() = "235.0.0"

    override val uiLanguageCode: String
        get() = localeUtil.getCurrentUiLanguageCode()

    override val deviceLanguageKey: String
        get() = preferencesRepository.deviceLanguageKey

    /**
     * Resolves the country from appInstallIdValue on each read and widens its origin id to Long.
     */
    override val ssaOriginId: Long
        get() = localeUtil.getCountry(appInstallIdValue).ssaOriginId.toLong()

    override val ssaDomainAddress: String
        get() = localeUtil.getCountry(appInstallIdValue).ssaDomainAddress

    override val firebaseExperimentId: String
        get() = firebaseABCExperimentUtil.experimentId

    override val notificationSmallIconId: Int
        get() = DrawableIds.notification_small_icon

    override val deepLinkFilter: ((Uri) -> Boolean)
        get() = { deepLinkingUtil.getDeepLinkSource(it) == DeepLinkSource.FROM_SCHEMA || deepLinkingUtil.isFromExternal(it) && !sessionUtil.isSessionActive }

    override val userAgentSuffix: String
        get() = preferencesRepository.userAgentSuffix

    override val loginType: LoginType
        get() = loginTypeTransformer.loginType()

    override val apiConfigValue: String
        get() = apiConfigRepository.apiConfigValue
}
