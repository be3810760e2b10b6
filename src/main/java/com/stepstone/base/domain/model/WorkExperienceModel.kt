/*
 * Plain data for one work experience entry; every field except id may be null.
 */
package com.stepstone.base.domain.model

data class WorkExperienceModel(
    val id: Int,
    val title: String?,
    val company: String?,
    val startDate: String?,
    val endDate: String?,
    val description: String?
)
