package repository

/**
 * What kind of device the app runs on.
 */
interface DeviceConfigurationRepository {

    fun isTablet(): Boolean

    fun isLowEnd(): Boolean
}
