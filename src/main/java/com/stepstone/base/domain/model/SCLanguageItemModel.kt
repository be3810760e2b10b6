/*
 * One language the user knows: its id, its name and its level.
 */
package com.stepstone.base.domain.model

import model.LanguageLevel

data class SCLanguageItemModel(
    val id: Int,
    val name: String,
    val level: LanguageLevel
)
