package locale

import com.stepstone.base.network.request.component.locale.SCLocaleRequestComponent

/**
 * A locale given by the caller rather than read from the app's settings.
 */
class CustomLocaleRequestComponent(
    override val countryCode: String,
    override val languageCode: String
) : SCLocaleRequestComponent
