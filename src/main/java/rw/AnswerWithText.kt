/*
 * Jackson maps this answer as an id with a text, under keys id and text.
 */
package rw

import com.fasterxml.jackson.annotation.JsonProperty

data class AnswerWithText(@JsonProperty("id") val id: String, @JsonProperty("text") val text: String)
