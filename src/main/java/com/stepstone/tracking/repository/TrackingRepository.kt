package com.stepstone.tracking.repository

/**
 * Analytics of the harmonized result list.
 */
interface TrackingRepository {
    fun trackJobAdClicked(attributes: Map<String, String>)
    fun trackJobAlertBannerClicked(attributes: Map<String, String>)
    fun trackLoginBannerClicked(attributes: Map<String, String>)
}
