/*
 * Holds int identifiers under fixed names for the rest of the program to read. Values rise by
 * exactly one per field in declaration order, from 2131034112 on the first field to 2131034234 on
 * the last, so all 123 are distinct. Most fields are initialized where declared, which makes them
 * compile-time constants. The rest are blank finals set in the static block at the end. The class
 * has no methods and no mutable state; the only ordering is the JVM running that static block
 * once, when the class is first initialized.
 */
package app.resourceids;

public final class FeatureFlagIds {
    /**
     * A constant initializer makes this field a compile-time constant. Any class that reads it
     * gets 2131034112 copied into its own bytecode, so a change here does not reach those readers
     * until they are recompiled. Constants like this may also serve as switch case labels or
     * annotation values.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int apply_screening_question_enabled = 2131034114;
    public static final int enable_system_alarm_service_default = 2131034115;
    public static final int enable_system_foreground_service_default = 2131034116;
    public static final int enable_system_job_service_default = 2131034117;
    public static final int experiment_empty_result_list_remove_ja_suggestion = 2131034118;
    public static final int job_alert_feedback_form_enabled = 2131034119;
    public static final int listing_recruiter_contact_enabled = 2131034120;
    public static final int mtrl_btn_textappearance_all_caps = 2131034121;
    /**
     * Left blank here and set to 2131034122 in the static block, which fills the step between
     * 2131034121 above and 2131034123 below. A blank final is not a constant variable. Readers
     * therefore fetch it from this class at run time instead of inlining it, and reading it forces
     * this class to initialize. It also cannot be used as a switch case label.
     */
    public static final int sc_configuration_is_tablet;
    public static final int sc_configuration_orientation_landscape = 2131034123;
    public static final int sc_configuration_show_description_on_my_jobs_empty_list_with_action_banner_visible;
    /**
     * Every blank final here must be assigned exactly once in the static block, or the class does
     * not compile. A new field without an initializer therefore needs a matching assignment there.
     */
    public static final int sc_configuration_show_logo_on_empty_list;
    public static final int sc_deep_linking_enabled;
    /**
     * Its value 2131034127 follows sc_deep_linking_enabled, which the static block sets to
     * 2131034126. The one-step sequence therefore runs across both kinds of field without a break.
     */
    public static final int sc_remote_config_default_facebook_login_enabled_FLE = 2131034127;
    public static final int sc_remote_config_default_google_login_enabled_GLE = 2131034128;
    public static final int sc_setting_job_search_result_show_logo;
    public static final int sc_setting_listing_additional_info_show_employment_type;
    public static final int sc_setting_listing_additional_info_show_sector;
    public static final int sc_setting_listing_header_show_logo = 2131034132;
    public static final int sc_setting_search_criteria_radius_visible;
    public static final int sc_settings_alerts_show_sectors = 2131034134;
    public static final int sc_settings_categories_component_with_multiple_choice;
    public static final int sc_settings_criteria_locations_enabled;
    public static final int sc_settings_feature_alert_email_list_enabled = 2131034137;
    public static final int sc_settings_feature_app_indexing;
    public static final int sc_settings_feature_app_rating_enabled;
    public static final int sc_settings_feature_applied_jobs_sync = 2131034140;
    public static final int sc_settings_feature_auto_suggest_what = 2131034141;
    public static final int sc_settings_feature_auto_suggest_where;
    public static final int sc_settings_feature_check_user_status = 2131034143;
    public static final int sc_settings_feature_company_hub = 2131034144;
    public static final int sc_settings_feature_cover_letter_in_native_apply = 2131034145;
    public static final int sc_settings_feature_cover_letter_optional = 2131034146;
    public static final int sc_settings_feature_cv_preview_in_native_apply = 2131034147;
    public static final int sc_settings_feature_cv_via_file_manager = 2131034148;
    public static final int sc_settings_feature_cv_via_profile = 2131034149;
    /**
     * Set to 2131034150 in the static block, between 2131034149 above and 2131034151 below.
     * Because neighbours already differ by one, there is no unused value between any two adjacent
     * fields.
     */
    public static final int sc_settings_feature_deferred_deep_linking_generation_enabled;
    public static final int sc_settings_feature_expiring_offer_notifications = 2131034151;
    public static final int sc_settings_feature_facebook_login = 2131034152;
    public static final int sc_settings_feature_faceted_search;
    public static final int sc_settings_feature_force_viewport_on_webviews;
    public static final int sc_settings_feature_google_login = 2131034155;
    public static final int sc_settings_feature_instant_job_match_in_push_notification = 2131034156;
    public static final int sc_settings_feature_job_agent_alerts = 2131034157;
    public static final int sc_settings_feature_language_picker;
    public static final int sc_settings_feature_magic_link = 2131034159;
    public static final int sc_settings_feature_mps_search = 2131034160;
    public static final int sc_settings_feature_native_registration = 2131034161;
    public static final int sc_settings_feature_opt_out_from_analytics;
    public static final int sc_settings_feature_override_apply_url_for_internal_apply = 2131034163;
    public static final int sc_settings_feature_partnership_branding = 2131034164;
    public static final int sc_settings_feature_personal_info_editable = 2131034165;
    public static final int sc_settings_feature_predicted_salary = 2131034166;
    public static final int sc_settings_feature_profile_education = 2131034167;
    public static final int sc_settings_feature_profile_languages = 2131034168;
    public static final int sc_settings_feature_profile_section = 2131034169;
    public static final int sc_settings_feature_profile_work_experience = 2131034170;
    /**
     * The static block sets this to 2131034171. Because it is not a constant variable, a change to
     * that assignment reaches readers without recompiling them. A change to an inline value such
     * as 2131034172 below does not.
     */
    public static final int sc_settings_feature_recent_search_notifications;
    public static final int sc_settings_feature_recommender_on_apply_confirmation = 2131034172;
    public static final int sc_settings_feature_registration_questionnaire = 2131034173;
    public static final int sc_settings_feature_search_results_sorting_enabled;
    public static final int sc_settings_feature_show_offer_titles_for_multiple_offer_push_notifications;
    public static final int sc_settings_feature_show_recommendations_on_listing_details = 2131034176;
    public static final int sc_settings_feature_skills = 2131034177;
    public static final int sc_settings_feature_smart_lock;
    public static final int sc_settings_feature_smart_lock_during_onboarding = 2131034179;
    public static final int sc_settings_feature_special_apply_button = 2131034180;
    public static final int sc_settings_feature_track_user_status;
    public static final int sc_settings_feature_web_user_profile = 2131034182;
    /**
     * These four consecutive blank finals take 2131034183 to 2131034186 in the static block, in
     * declaration order. The inline constant after them resumes at 2131034187.
     */
    public static final int sc_settings_locations_component_with_multiple_choice;
    public static final int sc_settings_options_screen_show_about_us;
    public static final int sc_settings_options_screen_show_privacy_statement;
    public static final int sc_settings_options_screen_show_terms;
    public static final int sc_settings_show_sectors_on_recent_searches = 2131034187;
    public static final int sc_settings_tracker_use_adjust = 2131034188;
    public static final int sc_settings_tracker_use_facebook = 2131034189;
    public static final int sc_settings_tracker_use_ssa = 2131034190;
    public static final int sc_settings_tracker_use_tealium = 2131034191;
    /**
     * From here to the end of the declarations every field has an inline initializer. The last
     * blank final in declaration order is sc_settings_options_screen_show_terms.
     */
    public static final int settings_feature_automatic_job_alert_creation = 2131034192;
    public static final int settings_feature_copy_change_external_applications_cta = 2131034193;
    public static final int settings_feature_cover_letter_generator_base_url = 2131034194;
    public static final int settings_feature_disable_cover_letter_generator_api = 2131034195;
    public static final int settings_feature_disable_listing_sections = 2131034196;
    public static final int settings_feature_display_badge_remote = 2131034197;
    public static final int settings_feature_easy_apply_label = 2131034198;
    public static final int settings_feature_easy_apply_label_animation = 2131034199;
    public static final int settings_feature_enable_cover_letter_generator = 2131034200;
    public static final int settings_feature_enable_cover_letter_generator_from_listing = 2131034201;
    public static final int settings_feature_enable_cover_letter_management = 2131034202;
    public static final int settings_feature_improved_salary_info_on_listing = 2131034203;
    public static final int settings_feature_job_alert_creation_notification = 2131034204;
    public static final int settings_feature_job_alert_creation_push_enabled = 2131034205;
    public static final int settings_feature_job_alert_during_onboarding = 2131034206;
    public static final int settings_feature_job_extension_offers_enabled = 2131034207;
    public static final int settings_feature_job_skills_notification = 2131034208;
    public static final int settings_feature_listing_bottom_sheet_interested_or_apply_now = 2131034209;
    public static final int settings_feature_listing_recruiter_contact = 2131034210;
    public static final int settings_feature_map_with_radius_enabled = 2131034211;
    public static final int settings_feature_multiple_cvs_via_file_manager = 2131034212;
    public static final int settings_feature_no_cover_letter_label = 2131034213;
    public static final int settings_feature_onboarding_login_value_proposition = 2131034214;
    public static final int settings_feature_onboarding_new_what_flow = 2131034215;
    public static final int settings_feature_other_docs_via_file_manager = 2131034216;
    public static final int settings_feature_quick_filters_config = 2131034217;
    public static final int settings_feature_quick_filters_on_result_list = 2131034218;
    public static final int settings_feature_result_list_searchbar_dynamic_background_enabled = 2131034219;
    public static final int settings_feature_screening_questions = 2131034220;
    public static final int settings_feature_screenshot_prevention = 2131034221;
    public static final int settings_feature_semantic_search_extensions_first = 2131034222;
    public static final int settings_feature_show_cv_upload_notification = 2131034223;
    public static final int settings_feature_user_recommendations = 2131034224;
    public static final int settings_feature_work_preferences_section = 2131034225;
    public static final int settings_harmonised_auth_enabled = 2131034226;
    public static final int settings_harmonised_host_enabled = 2131034227;
    public static final int settings_harmonized_apply_enabled = 2131034228;
    public static final int settings_harmonized_profile_enabled = 2131034229;
    public static final int settings_harmonized_result_list_enabled = 2131034230;
    public static final int settings_show_email_settings_sections = 2131034231;
    public static final int settings_show_salary_on_result_list_enabled = 2131034232;
    public static final int window_light_status_bar = 2131034233;
    /**
     * Last and largest value, 2131034234. The smallest value in FontIds, 2131296256, lies well
     * above it, so the identifier ranges of these holder classes do not overlap.
     */
    public static final int workmanager_test_configuration = 2131034234;

    static {
        // The JVM runs these assignments once, during class initialization, in the order written.
        // No assignment reads another field, so reordering them would not change any value.
        // Removing one leaves its blank final unassigned, which the compiler rejects.
        sc_configuration_is_tablet = 2131034122;
        sc_configuration_show_description_on_my_jobs_empty_list_with_action_banner_visible = 2131034124;
        sc_configuration_show_logo_on_empty_list = 2131034125;
        sc_deep_linking_enabled = 2131034126;
        sc_setting_job_search_result_show_logo = 2131034129;
        sc_setting_listing_additional_info_show_employment_type = 2131034130;
        sc_setting_listing_additional_info_show_sector = 2131034131;
        sc_setting_search_criteria_radius_visible = 2131034133;
        sc_settings_categories_component_with_multiple_choice = 2131034135;
        sc_settings_criteria_locations_enabled = 2131034136;
        sc_settings_feature_app_indexing = 2131034138;
        sc_settings_feature_app_rating_enabled = 2131034139;
        sc_settings_feature_auto_suggest_where = 2131034142;
        sc_settings_feature_deferred_deep_linking_generation_enabled = 2131034150;
        sc_settings_feature_faceted_search = 2131034153;
        sc_settings_feature_force_viewport_on_webviews = 2131034154;
        sc_settings_feature_language_picker = 2131034158;
        sc_settings_feature_opt_out_from_analytics = 2131034162;
        sc_settings_feature_recent_search_notifications = 2131034171;
        sc_settings_feature_search_results_sorting_enabled = 2131034174;
        sc_settings_feature_show_offer_titles_for_multiple_offer_push_notifications = 2131034175;
        sc_settings_feature_smart_lock = 2131034178;
        sc_settings_feature_track_user_status = 2131034181;
        sc_settings_locations_component_with_multiple_choice = 2131034183;
        sc_settings_options_screen_show_about_us = 2131034184;
        sc_settings_options_screen_show_privacy_statement = 2131034185;
        // The final assignment gives sc_settings_options_screen_show_terms 2131034186. That is
        // directly below sc_settings_show_sectors_on_recent_searches at 2131034187, which is
        // initialized inline.
        sc_settings_options_screen_show_terms = 2131034186;
    }
}
