/*
 * One answer to a screening question, given by id, value, label and text, any of which may be
 * null.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ScreeningAnswerDto(
    @JsonProperty("answerId") val answerId: String?,
    @JsonProperty("answerValue") val answerValue: String?,
    @JsonProperty("answerLabel") val answerLabel: String?,
    @JsonProperty("answerText") val answerText: String?
)
