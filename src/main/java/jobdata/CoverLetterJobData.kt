package jobdata

import java.io.Serializable

/**
 * The listing a cover letter is written for, as the cover-letter generator is given it.
 */
data class CoverLetterJobData(
    val title: String,
    val description: String,
    val companyName: String,
    val listingId: String
) : Serializable
