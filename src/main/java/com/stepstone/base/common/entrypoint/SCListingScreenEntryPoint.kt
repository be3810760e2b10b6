package com.stepstone.base.common.entrypoint

/**
 * How the user reached a listing.
 */
sealed class SCListingScreenEntryPoint : SCScreenEntryPoint() {

    /** The entry point's name in tracking. */
    open val source: String? get() = javaClass.simpleName

    /** Whether back on the listing closes every screen of the task. */
    open fun shouldCloseAllScreensOnBack(): Boolean = false

    /** Whether the listing was opened from a link, so the link's address decides what is shown. */
    open fun isDeepLink(): Boolean = false

    /** Where the app was entered from, as analytics names it. */
    fun getAnalyticsAppEntranceSource(): String? = source

    /** A job link from outside the app. */
    object DeepLink : SCListingScreenEntryPoint() {
        override fun isDeepLink(): Boolean = true
    }

    object SinglePushNotification : SCListingScreenEntryPoint()

    object SingleSavedJobNotification : SCListingScreenEntryPoint()
}
