package com.stepstone.base.domain.model

/**
 * The job titles, locations and keywords the user prefers, and the ones excluded.
 */
data class WorkPreferencesModel(
    val preferred: List<WorkPreferenceItemModel>,
    val excluded: List<WorkPreferenceItemModel>
)

data class WorkPreferenceItemModel(val id: Int, val type: String?, val name: String?)
