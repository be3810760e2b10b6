package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The job titles, locations and keywords a user prefers and the ones excluded.
 */
data class WorkPreferencesApi(
    @JsonProperty("preferred") val preferred: List<WorkPreferenceItemApi>? = null,
    @JsonProperty("excluded") val excluded: List<WorkPreferenceItemApi>? = null
)
