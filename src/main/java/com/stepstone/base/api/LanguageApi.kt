/*
 * Maps a language entry from JSON. id defaults to 0, and level is never null.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class LanguageApi(
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("level") val level: String = ""
)
