/*
 * Carries a listing source together with an optional recommendation page and position.
 */
package search.tracking

import java.io.Serializable

data class SCSearchAndListingTrackingInfo(
    val listingSource: String,
    val recommendationPage: String = "",
    val recommendationPosition: Int = -1,
) : Serializable, SearchTrackingInfo {

    /**
     * For example, position 3 and page "Home" give "|3|Home|", while an empty page or a position
     * of -1 gives null.
     */
    fun buildTrackingKey(): String? =
        if (recommendationPage.isNotEmpty() && recommendationPosition != -1) "|$recommendationPosition|$recommendationPage|" else null
}
