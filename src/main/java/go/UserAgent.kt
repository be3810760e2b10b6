/*
 * Joins its parts as "prefix/version (details)", e.g. "App/1.2 (Android)".
 */
package go

data class UserAgent(val userAgentPrefix: String, val appVersionWithBuild: String, val userDetails: String) {
    val value: String get() = "$userAgentPrefix/$appVersionWithBuild ($userDetails)"
}
