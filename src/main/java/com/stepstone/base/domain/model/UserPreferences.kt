package com.stepstone.base.domain.model

/**
 * The country and language the user searches in.
 */
data class UserPreferences(
    val countryCode: String,
    val languageCode: String
)
