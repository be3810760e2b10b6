/*
 * One qualification to choose from: a numeric id and an optional name.
 */
package com.stepstone.base.domain.model

data class SCQualificationsDictionaryModel(val id: Int, val name: String?)
