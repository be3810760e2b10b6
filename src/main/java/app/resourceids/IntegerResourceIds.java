/*
 * Holds int identifiers whose values rise strictly in declaration order, from 2131427328 to
 * 2131427419. Unlike the other holder classes, the sequence has gaps: within that range, only
 * 2131427331, 2131427332 and 2131427335 belong to no field, which leaves 89 fields. Fields with
 * inline initializers are compile-time constants copied into callers. The eleven blank finals are
 * filled by the static block when the class initializes, and readers load them from this class at
 * run time.
 */
package app.resourceids;

public final class IntegerResourceIds {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    /**
     * The value jumps from 2131427330 on the field above to 2131427333. Code that walks a numeric
     * range of these identifiers cannot assume every value has a field.
     */
    public static final int bottom_sheet_slide_duration = 2131427333;
    public static final int cancel_button_image_alpha = 2131427334;
    /**
     * A second skip: 2131427335 falls between cancel_button_image_alpha and this field and belongs
     * to no field. From here to the last declaration the values are consecutive again.
     */
    public static final int config_tooltipAnimTime = 2131427336;
    public static final int design_snackbar_text_max_lines = 2131427337;
    public static final int design_tab_indicator_anim_duration_ms = 2131427338;
    public static final int google_play_services_version = 2131427339;
    public static final int hide_password_duration = 2131427340;
    public static final int input_field_max_length = 2131427341;
    public static final int int_experiment_default_value = 2131427342;
    public static final int m3_btn_anim_delay_ms = 2131427343;
    public static final int m3_btn_anim_duration_ms = 2131427344;
    public static final int m3_card_anim_delay_ms = 2131427345;
    public static final int m3_card_anim_duration_ms = 2131427346;
    public static final int m3_chip_anim_duration = 2131427347;
    public static final int m3_sys_motion_duration_extra_long1 = 2131427348;
    public static final int m3_sys_motion_duration_extra_long2 = 2131427349;
    public static final int m3_sys_motion_duration_extra_long3 = 2131427350;
    public static final int m3_sys_motion_duration_extra_long4 = 2131427351;
    public static final int m3_sys_motion_duration_long1 = 2131427352;
    public static final int m3_sys_motion_duration_long2 = 2131427353;
    public static final int m3_sys_motion_duration_long3 = 2131427354;
    public static final int m3_sys_motion_duration_long4 = 2131427355;
    public static final int m3_sys_motion_duration_medium1 = 2131427356;
    public static final int m3_sys_motion_duration_medium2 = 2131427357;
    public static final int m3_sys_motion_duration_medium3 = 2131427358;
    public static final int m3_sys_motion_duration_medium4 = 2131427359;
    public static final int m3_sys_motion_duration_short1 = 2131427360;
    public static final int m3_sys_motion_duration_short2 = 2131427361;
    public static final int m3_sys_motion_duration_short3 = 2131427362;
    public static final int m3_sys_motion_duration_short4 = 2131427363;
    public static final int material_motion_duration_long_1 = 2131427364;
    public static final int material_motion_duration_long_2 = 2131427365;
    public static final int material_motion_duration_medium_1 = 2131427366;
    public static final int material_motion_duration_medium_2 = 2131427367;
    public static final int material_motion_duration_short_1 = 2131427368;
    public static final int material_motion_duration_short_2 = 2131427369;
    public static final int material_motion_path = 2131427370;
    public static final int mtrl_badge_max_character_count = 2131427371;
    public static final int mtrl_btn_anim_delay_ms = 2131427372;
    public static final int mtrl_btn_anim_duration_ms = 2131427373;
    public static final int mtrl_calendar_header_orientation = 2131427374;
    public static final int mtrl_calendar_selection_text_lines = 2131427375;
    public static final int mtrl_calendar_year_selector_span = 2131427376;
    public static final int mtrl_card_anim_delay_ms = 2131427377;
    public static final int mtrl_card_anim_duration_ms = 2131427378;
    public static final int mtrl_chip_anim_duration = 2131427379;
    public static final int mtrl_switch_thumb_motion_duration = 2131427380;
    public static final int mtrl_switch_thumb_post_morphing_duration = 2131427381;
    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131427382;
    public static final int mtrl_switch_thumb_pressed_duration = 2131427383;
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131427384;
    public static final int mtrl_switch_thumb_viewport_size = 2131427385;
    public static final int mtrl_switch_track_viewport_height = 2131427386;
    public static final int mtrl_switch_track_viewport_width = 2131427387;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427388;
    public static final int mtrl_view_gone = 2131427389;
    public static final int mtrl_view_invisible = 2131427390;
    public static final int mtrl_view_visible = 2131427391;
    public static final int onboarding_welcome_default_counter_value = 2131427392;
    /**
     * Blank final, set in the static block to 2131427393, between
     * onboarding_welcome_default_counter_value at 2131427392 and the constant below at 2131427394.
     * It is therefore not inlined into readers, and reading it triggers initialization of this
     * class.
     */
    public static final int sc_configuration_screen_type;
    /**
     * The three sc_constant_screen_type fields are compile-time constants, 2131427394 to
     * 2131427396, so they may appear as switch case labels. sc_configuration_screen_type above
     * cannot.
     */
    public static final int sc_constant_screen_type_large_tablet = 2131427394;
    public static final int sc_constant_screen_type_phone = 2131427395;
    public static final int sc_constant_screen_type_small_tablet = 2131427396;
    public static final int sc_default_animation_duration_long = 2131427397;
    public static final int sc_default_animation_duration_short = 2131427398;
    public static final int sc_login_success_icon_stroke_width = 2131427399;
    public static final int sc_login_success_icon_viewport_size = 2131427400;
    public static final int sc_login_success_total_animation_duration = 2131427401;
    public static final int sc_recommendations_job_offers_to_fetch = 2131427402;
    public static final int sc_recommendations_listing_offers_to_fetch;
    public static final int sc_replace_job_counter_animation_duration = 2131427404;
    public static final int sc_setting_search_criteria_default_radius;
    public static final int sc_settings_edit_cover_letter_characters_limit = 2131427406;
    /**
     * This run of four blank finals gets 2131427407 through 2131427410 in the static block, in the
     * same order as declared here.
     */
    public static final int sc_settings_limit_max_alerts;
    public static final int sc_settings_supported_additional_attachments_max_count;
    public static final int sc_settings_supported_cv_max_count;
    public static final int sc_settings_supported_total_files_size_in_megabytes;
    public static final int sc_show_new_job_counter_animation_delay = 2131427411;
    public static final int sc_star_animation_delay;
    public static final int sc_star_animation_duration;
    public static final int sc_star_spring_stiffness;
    public static final int sc_vector_trim_path_end_success_tick_end = 2131427415;
    public static final int sc_vector_trim_path_end_success_tick_start = 2131427416;
    /**
     * The last blank final in declaration order, set to 2131427417. That lies between the inline
     * 2131427416 above and 2131427418 below.
     */
    public static final int settings_supported_file_size_in_megabytes;
    public static final int show_password_duration = 2131427418;
    /**
     * Highest value here, 2131427419. It is still below the first PluralIds value, 2131886080, so
     * the holder classes' ranges stay apart.
     */
    public static final int status_bar_notification_info_maxnum = 2131427419;

    static {
        // These assignments run once, at class initialization. Each of the eleven blank finals
        // gets exactly one, which the compiler enforces. Their values slot into the ascending
        // sequence between the inline constants.
        sc_configuration_screen_type = 2131427393;
        sc_recommendations_listing_offers_to_fetch = 2131427403;
        sc_setting_search_criteria_default_radius = 2131427405;
        sc_settings_limit_max_alerts = 2131427407;
        sc_settings_supported_additional_attachments_max_count = 2131427408;
        sc_settings_supported_cv_max_count = 2131427409;
        sc_settings_supported_total_files_size_in_megabytes = 2131427410;
        sc_star_animation_delay = 2131427412;
        sc_star_animation_duration = 2131427413;
        sc_star_spring_stiffness = 2131427414;
        settings_supported_file_size_in_megabytes = 2131427417;
    }
}
