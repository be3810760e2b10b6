/*
 * One work experience entry. Its id defaults to 0, and its title, company, description and start
 * and end dates (kept as strings) default to null.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class WorkExperienceApi(
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("company") val company: String? = null,
    @JsonProperty("startDate") val startDate: String? = null,
    @JsonProperty("endDate") val endDate: String? = null,
    @JsonProperty("description") val description: String? = null
)
