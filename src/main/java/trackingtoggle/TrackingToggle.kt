package trackingtoggle

/**
 * Turns the app's statistics collection on or off.
 */
interface TrackingToggle {

    fun enable()

    fun disable()

    fun isEnabled(): Boolean
}
