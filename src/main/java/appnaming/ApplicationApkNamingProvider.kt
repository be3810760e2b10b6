package appnaming

/**
 * The names this build of the app goes by.
 */
interface ApplicationApkNamingProvider {

    val appName: String

    val packageName: String

    val filesPackageName: String
}
