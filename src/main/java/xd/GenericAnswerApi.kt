/*
 * A plain id and value answer read by Jackson.
 */
package xd

import com.fasterxml.jackson.annotation.JsonProperty

data class GenericAnswerApi(@JsonProperty("id") val id: String, @JsonProperty("value") val value: String)
