package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An e-mail alert created for a search: where the mails go, the search and how often.
 */
data class ActiveEmailAlertApi(
    @JsonProperty("email") val email: String,
    @JsonProperty("keywords") val keywords: String? = null,
    @JsonProperty("location") val location: String? = null,
    @JsonProperty("frequency") val frequency: String? = null,
    @JsonProperty("utag") val utag: SCUTagApi? = null
)
