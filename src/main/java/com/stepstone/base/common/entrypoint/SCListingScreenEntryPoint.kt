package com.stepstone.base.common.entrypoint

/**
 * How the user reached a listing.
 */
sealed class SCListingScreenEntryPoint : SCScreenEntryPoint() {

    object SinglePushNotification : SCListingScreenEntryPoint()

    object SingleSavedJobNotification : SCListingScreenEntryPoint()
}
