/*
 * A skill from the API, given by slug and name, both empty strings by default.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SkillItemResponse(
    @JsonProperty("slug") val slug: String = "",
    @JsonProperty("name") val name: String = ""
)
