/*
 * A dropdown answer read by Jackson: id, value, optional label, a default flag and sub-answers
 * that default to empty.
 */
package xd

import com.fasterxml.jackson.annotation.JsonProperty

data class DropdownAnswerApi(
    @JsonProperty("id") val id: String,
    @JsonProperty("value") val value: String,
    @JsonProperty("label") val label: String? = null,
    @JsonProperty("isDefault") val isDefault: Boolean = false,
    @JsonProperty("subAnswers") val subAnswers: List<SubAnswerApi> = emptyList()
) {

    data class SubAnswerApi(@JsonProperty("id") val id: String, @JsonProperty("value") val value: String)
}
