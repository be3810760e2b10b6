/*
 * A screening question as the API sends it, with its id, name and position, an optional
 * description and texts, and its type kept as a raw string. Its settings default to not required
 * with no length limit.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ScreeningQuestionApi(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("position") val position: Int,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("type") val typeApi: String,
    @JsonProperty("settings") val settings: ScreeningQuestionSettingsApi = ScreeningQuestionSettingsApi(),
    @JsonProperty("texts") val texts: List<ScreeningQuestionTextApi>? = null
)
