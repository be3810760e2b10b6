package tracking

/**
 * Tracks the page views of a screen.
 */
interface PageViewTrackingRepository {

    fun trackPageView(pageViewKey: String?)
}
