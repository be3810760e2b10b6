/*
 * One preferred or excluded item of WorkPreferencesApi, with id 0 and a null type and name by
 * default.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class WorkPreferenceItemApi(
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("name") val name: String? = null
)
