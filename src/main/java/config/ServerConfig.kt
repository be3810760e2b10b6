package config

import android.net.Uri

/**
 * The servers and app identity that the network configs are cut from, read once at first use.
 */
class ServerConfig(
    val apiUrl: String,
    val harmonizeUrl: String,
    val legacyAuthorizationCookieName: String,
    val legacyClientId: String,
    val appName: String,
    val appVersionWithBuild: String,
    val userDetails: String,
) {
    val harmonizeHost: HostConfig.Host
        get() = Uri.parse(harmonizeUrl).let { HostConfig.Host(it.scheme.orEmpty(), it.encodedAuthority.orEmpty()) }
}
