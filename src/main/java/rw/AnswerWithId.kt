/*
 * Jackson maps this answer as an id with an optional number value and optional text, both null by
 * default.
 */
package rw

import com.fasterxml.jackson.annotation.JsonProperty

data class AnswerWithId(
    @JsonProperty("id") val id: String,
    @JsonProperty("value") val value: Int? = null,
    @JsonProperty("text") val text: String? = null
)
