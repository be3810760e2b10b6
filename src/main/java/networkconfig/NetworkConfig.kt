package networkconfig

/**
 * Where the API is and how the legacy session cookie is named.
 */
class NetworkConfig(private val apiUrl: String, private val legacyAuthorizationCookieName: String) {
    fun apiUrl(): String = apiUrl
    fun legacyAuthorizationCookieName(): String = legacyAuthorizationCookieName
}
