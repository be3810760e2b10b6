package com.stepstone.base.network.request.component.locale

/**
 * The country and language a request is sent for.
 */
interface SCLocaleRequestComponent {

    val countryCode: String

    val languageCode: String
}
