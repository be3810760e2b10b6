/*
 * An optional title and subtitle of a screening question, both null by default.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ScreeningQuestionTextApi(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("subtitle") val subtitle: String? = null
)
