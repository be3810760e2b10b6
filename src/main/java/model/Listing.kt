package model

/**
 * What a listing header shows. Timestamps are in milliseconds; coordinates of 0.0, 0.0 mean no
 * position.
 */
data class Listing(
    val title: String? = null,
    val companyName: String = "",
    val logoUrl: String = "",
    val location: String = "",
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val salary: String? = null,
    val sector: String? = null,
    val employmentType: String? = null,
    val labels: List<String> = emptyList(),
    val date: String? = null,
    val formattedDate: String? = null,
    val viewedDate: String? = null,
    val publicationDate: String? = null,
    val refreshDate: String? = null,
    val expirationDate: String? = null,
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null,
    val dateTimestamp: Long? = null,
    val isSaved: Boolean = false,
    val isApplied: Boolean = false,
    val isViewed: Boolean = false,
    val isHighlighted: Boolean = false,
) {
    /** The logo's address under the name the smaller headers use. */
    val companyLogoUrl: String get() = logoUrl

    /** A visited listing is one the user has viewed. */
    val isVisited: Boolean get() = isViewed
}
