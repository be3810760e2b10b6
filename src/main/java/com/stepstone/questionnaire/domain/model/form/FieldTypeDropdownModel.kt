/*
 * A dropdown question whose options are id–value items; description is its only nullable field.
 */
package com.stepstone.questionnaire.domain.model.form

import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

data class FieldTypeDropdownModel(
    val id: String,
    val title: String,
    val description: String?,
    val required: Boolean,
    val items: List<ItemTypeIdValueModel>
) : QuestionModel
