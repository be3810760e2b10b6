/*
 * One language suggestion: a numeric id and an optional title.
 */
package com.stepstone.base.domain.model

data class SCLanguageAutosuggestionModel(val id: Int, val title: String?)
