/*
 * Holds the list read from the answer's filters key.
 */
package response

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.FilterApi

class FiltersResponse(
    @JsonProperty("filters") val filters: List<FilterApi> = emptyList()
)
