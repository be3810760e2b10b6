/*
 * Plain data for one education entry; every field except id may be null.
 */
package com.stepstone.base.domain.model

data class SCEducationItemModel(
    val id: Int,
    val title: String?,
    val institution: String?,
    val startYear: Int?,
    val endYear: Int?
)
