/*
 * A form question of the autosuggest kind; only description may be null.
 */
package com.stepstone.questionnaire.domain.model.form

data class FieldTypeAutosuggestModel(
    val id: String,
    val title: String,
    val description: String?,
    val url: String,
    val parameter: String
) : QuestionModel
