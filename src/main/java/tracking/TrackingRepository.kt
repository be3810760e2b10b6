/*
 * Each call sends string attributes; apply start and completion have their own events, beside
 * three loading-time events.
 */
package tracking

/**
 * Analytics of the harmonized apply flow.
 */
interface TrackingRepository {
    fun trackLoadingTime(attributes: Map<String, String>)
    fun trackApplyStarted(attributes: Map<String, String>)
    fun trackSubmitLoadingTime(attributes: Map<String, String>)
    fun trackConfirmLoadingTime(attributes: Map<String, String>)
    fun trackApplyCompleted(attributes: Map<String, String>)
}
