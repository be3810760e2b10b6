package initializer

/**
 * How the application is initialized; [isFirstStart] when it runs for the app's first start.
 */
data class ApplicationInitializerParams(val isFirstStart: Boolean = false)
