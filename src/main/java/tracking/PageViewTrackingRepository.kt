package tracking

/**
 * Tracks the page views of a screen.
 */
interface PageViewTrackingRepository {

    fun trackPageView(pageViewKey: String?)

    /** The cover-letter generator shown. */
    fun trackScreenView()

    /** A cover letter asked for. */
    fun trackGenerate()

    /** The generator shown for a CV in a language it does not write. */
    fun trackUnsupportedLocale()
}
