package networkconfig

/**
 * What the app tells the servers about itself (user agent).
 */
class AppConfig(private val appName: String, private val appVersionWithBuild: String, private val userDetails: String) {
    fun appName(): String = appName
    fun appVersionWithBuild(): String = appVersionWithBuild
    fun userDetails(): String = userDetails
}
