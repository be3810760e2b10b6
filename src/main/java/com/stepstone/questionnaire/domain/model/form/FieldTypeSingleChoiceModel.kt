/*
 * A single-choice question over id–value items; unlike the dropdown model, it has no description
 * field.
 */
package com.stepstone.questionnaire.domain.model.form

import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

data class FieldTypeSingleChoiceModel(
    val id: String,
    val title: String,
    val required: Boolean,
    val items: List<ItemTypeIdValueModel>
) : QuestionModel
