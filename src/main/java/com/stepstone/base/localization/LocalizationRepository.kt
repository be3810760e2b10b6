package com.stepstone.base.localization

/**
 * The locale the harmonized pages are shown in, e.g. "en-GB".
 */
interface LocalizationRepository {
    val locale: String
}
