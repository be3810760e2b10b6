/*
 * A free-text question; description and placeholder are its nullable fields.
 */
package com.stepstone.questionnaire.domain.model.form

data class FieldTypeOpenQuestionModel(
    val id: String,
    val title: String,
    val description: String?,
    val placeholder: String?
) : QuestionModel
