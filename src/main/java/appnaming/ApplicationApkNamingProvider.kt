package appnaming

/**
 * The names this build of the app goes by.
 */
interface ApplicationApkNamingProvider {

    val appName: String

    /** The app's name, as the push notifications call it. */
    fun getApplicationName(): String = appName

    /** The app's name, as the tracking params call it. */
    val apkName: String
        get() = appName

    val packageName: String

    val filesPackageName: String
}
