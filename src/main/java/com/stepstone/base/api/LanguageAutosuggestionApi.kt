/*
 * Maps a language suggestion's id, default 0, and title from JSON.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class LanguageAutosuggestionApi(
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("title") val title: String? = null
)
