/*
 * A single-choice question whose items can be flagged as default and can each carry a nested list
 * of id–value sub-items.
 */
package com.stepstone.questionnaire.domain.model.form

import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel

data class FieldTypeSingleChoiceWithDropdownModel(
    val id: String,
    val title: String,
    val required: Boolean,
    val items: List<ItemTypeSingleChoiceWithDropdownModel>
) : QuestionModel
