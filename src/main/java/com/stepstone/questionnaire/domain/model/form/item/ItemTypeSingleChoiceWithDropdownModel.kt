/*
 * A choice option with an optional label and a default flag, carrying its own id–value sub-items.
 */
package com.stepstone.questionnaire.domain.model.form.item

data class ItemTypeSingleChoiceWithDropdownModel(
    val id: String,
    val value: String,
    val label: String?,
    val isDefault: Boolean,
    val subItems: List<SubItemTypeIdValueModel>
) {

    data class SubItemTypeIdValueModel(val id: String, val value: String)
}
