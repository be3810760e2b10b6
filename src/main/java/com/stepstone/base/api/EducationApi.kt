/*
 * Maps an education entry from JSON. id defaults to 0, and either year may be absent.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class EducationApi(
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("institution") val institution: String? = null,
    @JsonProperty("startYear") val startYear: Int? = null,
    @JsonProperty("endYear") val endYear: Int? = null
)
