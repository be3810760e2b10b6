/*
 * Jackson maps this answer to JSON as an id with a boolean value.
 */
package rw

import com.fasterxml.jackson.annotation.JsonProperty

data class AnswerWithBoolean(@JsonProperty("id") val id: String, @JsonProperty("value") val value: Boolean)
