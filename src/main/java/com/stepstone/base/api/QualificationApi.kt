/*
 * Maps a qualification's id, default 0, and its optional name from JSON.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class QualificationApi(
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("name") val name: String? = null
)
