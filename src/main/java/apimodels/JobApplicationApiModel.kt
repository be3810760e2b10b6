package apimodels

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A sent application as the API answers it.
 */
class JobApplicationApiModel(
    @JsonProperty("id") private val id: String? = null,
    @JsonProperty("applicationStatus") private val applicationStatus: String? = null
) {

    fun id(): String? = id

    fun applicationStatus(): String? = applicationStatus
}
