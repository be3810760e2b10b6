package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The recruiter contact given with a listing.
 */
data class Recruiter(
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("phone") val phone: String? = null
)
