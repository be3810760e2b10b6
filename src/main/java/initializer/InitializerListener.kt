package initializer

/**
 * Told when the application's initialization has finished or failed.
 */
interface InitializerListener {

    fun onInitialized()

    fun onInitializationFailed()
}
