/*
 * The user's profile as the API exchanges it. First and last name default to empty strings and
 * verification to false. The id, email, phone, mobile, avatar, location and the birth, work and
 * graduation years stay null unless given.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class UserProfileApi(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("firstName") val firstName: String = "",
    @JsonProperty("lastName") val lastName: String = "",
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("isVerified") val isVerified: Boolean = false,
    @JsonProperty("phone") val phone: String? = null,
    @JsonProperty("mobile") val mobile: String? = null,
    @JsonProperty("avatar") val avatar: String? = null,
    @JsonProperty("location") val location: String? = null,
    @JsonProperty("birthYear") val birthYear: Int? = null,
    @JsonProperty("workYears") val workYears: Int? = null,
    @JsonProperty("graduationYear") val graduationYear: Int? = null
)
