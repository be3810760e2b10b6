/*
 * The answer rules of a screening question: not required and without a length limit unless set.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ScreeningQuestionSettingsApi(
    @JsonProperty("required") val required: Boolean = false,
    @JsonProperty("maxLength") val maxLength: Int? = null
)
