package com.stepstone.tracking.repository

/**
 * Analytics of the harmonized result list.
 */
interface TrackingRepository {
    fun trackFirstEvent(attributes: Map<String, String>)
    fun trackSecondEvent(attributes: Map<String, String>)
    fun trackThirdEvent(attributes: Map<String, String>)
}
