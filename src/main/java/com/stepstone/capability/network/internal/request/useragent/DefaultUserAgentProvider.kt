/*
 * Assembles the User-Agent value from app configuration. It joins a lowercase prefix made of the
 * platform and app names with the version-with-build string and the user details.
 */
package com.stepstone.capability.network.internal.request.useragent

import co.RequestProvider
import com.stepstone.capability.network.internal.request.TokenProvider
import go.UserAgent
import networkconfig.AppConfig
import networkconfig.NetworkConfig
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DefaultUserAgentProvider @Inject constructor(
    private val tokenProvider: TokenProvider,
    private val networkConfig: NetworkConfig,
    val appConfig: AppConfig
) : RequestProvider<UserAgent> {
    override suspend fun get(): UserAgent {
        // Locale.ROOT keeps the lowercasing the same on every device locale. For example, an app
        // name "Jobs" gives the prefix "android_jobs".
        val userAgentPrefix = "${"ANDROID".lowercase(Locale.ROOT)}_${appConfig.appName().lowercase(Locale.ROOT)}"
        val appVersionWithBuild = appConfig.appVersionWithBuild()
        val userDetails = appConfig.userDetails()
        return UserAgent(
            userAgentPrefix = userAgentPrefix,
            appVersionWithBuild = appVersionWithBuild,
            userDetails = userDetails
        )
    }
}
