/*
 * One option of a choice question: its id and its value.
 */
package com.stepstone.questionnaire.domain.model.form.item

data class ItemTypeIdValueModel(val id: String, val value: String)
