package responses

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ListingApi

/**
 * A page of listings and how many there are in all.
 */
class SearchResponse(
    @JsonProperty("totalCount") val totalCount: Int = 0,
    @JsonProperty("listings") val listings: List<ListingApi> = emptyList()
)
