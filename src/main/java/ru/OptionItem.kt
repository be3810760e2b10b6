package ru

import com.stepstone.cwjobs.R

/**
 * The settings options in list order; options of a higher section stand apart from the ones above.
 * signedIn tells whether an option is listed only for a signed-in (true) or signed-out (false) user.
 */
enum class OptionItem(
    val label: Int,
    val iconRes: Int,
    val section: Int,
    val showsUserEmail: Boolean = false,
    val signedIn: Boolean? = null,
    val payload: Any? = null
) {
    LOGIN(R.string.options_login, R.drawable.ic_settings_option_24dp, 0, signedIn = false),
    RESET_PASSWORD(R.string.options_reset_password, R.drawable.ic_settings_option_24dp, 0, showsUserEmail = true, signedIn = true),
    COUNTRY(R.string.options_country, R.drawable.ic_settings_option_24dp, 1),
    LANGUAGE(R.string.options_language, R.drawable.ic_settings_option_24dp, 1),
    APP_SETTINGS(R.string.options_app_settings, R.drawable.ic_settings_option_24dp, 1),
    SHARE_APP(R.string.options_share_app, R.drawable.ic_settings_option_24dp, 2),
    RATE_APP(R.string.options_rate_app, R.drawable.ic_settings_option_24dp, 2),
    TERMS_OF_USE(R.string.options_terms_of_use, R.drawable.ic_settings_option_24dp, 3),
    PRIVACY_POLICY(R.string.options_privacy_policy, R.drawable.ic_settings_option_24dp, 3),
    IMPRINT(R.string.options_imprint, R.drawable.ic_settings_option_24dp, 3);

    fun isListed(isUserLoggedIn: Boolean): Boolean = signedIn == null || signedIn == isUserLoggedIn
}
