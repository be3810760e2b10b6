/*
 * Collects the string ids for settings, language choice, country change, sharing, password
 * recovery and tracking. Each field reads the same id from R.string under the same name, so the
 * class holds no state of its own.
 */
package app.resourceids;

import com.stepstone.cwjobs.R;

/**
 * Resource ids the code names through this table; each equals its R constant.
 */
public final class AppResources {
    public static final int settings_host_app_name = R.string.settings_host_app_name;
    public static final int dialog_select_language_title = R.string.dialog_select_language_title;
    public static final int dialog_select_language_content = R.string.dialog_select_language_content;
    public static final int generic_save = R.string.generic_save;
    public static final int sc_tracking_parameter_value_empty_section = R.string.sc_tracking_parameter_value_empty_section;
    public static final int forgotten_password_title = R.string.forgotten_password_title;
    public static final int options_share_subject = R.string.options_share_subject;
    public static final int options_share_body = R.string.options_share_body;
    public static final int listing_toolbar_menu_share = R.string.listing_toolbar_menu_share;
    /**
     * The first country field titles the setting; the next three give the confirmation dialog its
     * title, message and confirm label.
     */
    public static final int settings_country_title = R.string.settings_country_title;
    public static final int settings_country_confirmation_title = R.string.settings_country_confirmation_title;
    public static final int settings_country_confirmation_message = R.string.settings_country_confirmation_message;
    public static final int settings_country_confirmation_change = R.string.settings_country_confirmation_change;
    /**
     * generic_cancel and generic_save are shared labels rather than settings-only texts.
     */
    public static final int generic_cancel = R.string.generic_cancel;
    public static final int settings_page_view_language = R.string.settings_page_view_language;
    public static final int settings_page_view_options = R.string.settings_page_view_options;

    /**
     * The private constructor stops the table from being instantiated outside the class.
     */
    private AppResources() {
    }
}
