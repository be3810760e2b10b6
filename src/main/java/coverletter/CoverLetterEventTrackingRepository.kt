package coverletter

/**
 * Events of the cover-letter generator.
 */
interface CoverLetterEventTrackingRepository {

    fun trackCoverLetterOpened(entryPoint: CoverLetterEntryPoint)
}
