/*
 * Reads a questionnaire question from JSON with Jackson. Optional keys default to null, false or
 * empty, so JSON without them still maps. The question's answer form is carried by whichever of
 * the nullable answer lists or objects is set.
 */
package xd

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A questionnaire question as the API sends it; exactly one of the answer kinds is set.
 */
data class QuestionApi(
    @JsonProperty("id") val id: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("required") val required: Boolean = false,
    @JsonProperty("singleChoiceAnswers") val singleChoiceAnswers: List<GenericAnswerApi>? = null,
    @JsonProperty("dropdownAnswers") val dropdownAnswers: List<GenericAnswerApi>? = null,
    @JsonProperty("singleChoiceWithDropdownAnswers") val singleChoiceWithDropdownAnswers: List<DropdownAnswerApi>? = null,
    @JsonProperty("autosuggest") val autosuggest: AutosuggestApi? = null,
    @JsonProperty("openQuestion") val openQuestion: OpenQuestionApi? = null
) {

    /**
     * A suggestion source: a url and a parameter name, both required.
     */
    data class AutosuggestApi(@JsonProperty("url") val url: String, @JsonProperty("parameter") val parameter: String)

    data class OpenQuestionApi(@JsonProperty("placeholder") val placeholder: String? = null)
}
