/*
 * Maps drawable names to integer IDs in Android's packed resource-ID form, with one public static
 * final int per name and no methods or instance state. Every value shares the prefix 0x7f08. Each
 * value is larger than the one declared above it, and the names run in character-code order, so
 * the list reads like a sorted index in both directions. Most fields get their value right where
 * they are declared. Three fields are declared without a value and receive it from the static
 * block at the end of the class.
 */
package app.resources3;

/**
 * The class is final, so it cannot be subclassed; with every member static, nothing depends on an
 * instance. In Android's packed layout the top byte (0x7f here) is the package, the next byte
 * (0x08) is the type and the low 16 bits are the entry. For 0x7f0801ba that gives entry 0x01ba,
 * which is 442. The 577 fields cover values 0x7f0801ba through 0x7f080424, a span of 619, so 42
 * values in that range belong to no field.
 */
public final class DrawableIds {

    /**
     * This is the lowest value in the class. Because the field is a constant variable, javac
     * copies 0x7f0801ba into every class that reads it. Changing the number here has no effect on
     * those classes until they are recompiled as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0801ba;

    /**
     * From 0x7f0801ba up to 0x7f080208, each field is exactly one above the field before it, which
     * makes 79 values with no gap. No two fields in the class share a value. A duplicate would let
     * two different names stand for one ID.
     */
    public static final int abc_action_bar_item_background_material = 0x7f0801bb;

    public static final int abc_btn_borderless_material = 0x7f0801bc;

    public static final int abc_btn_check_material = 0x7f0801bd;

    public static final int abc_btn_check_material_anim = 0x7f0801be;

    /**
     * The numbers in these names do not track the IDs. The suffixes 000 and 015 differ by 15,
     * while 0x7f0801bf and 0x7f0801c0 differ by 1, so no arithmetic on a name's suffix yields its
     * ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0801bf;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0801c0;

    public static final int abc_btn_colored_material = 0x7f0801c1;

    public static final int abc_btn_default_mtrl_shape = 0x7f0801c2;

    public static final int abc_btn_radio_material = 0x7f0801c3;

    public static final int abc_btn_radio_material_anim = 0x7f0801c4;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0801c5;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0801c6;

    /**
     * The same holds here: the suffixes 00001 and 00012 are eleven apart, but the values
     * 0x7f0801c7 and 0x7f0801c8 are adjacent. The IDs follow declaration order, not anything
     * encoded in the name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0801c7;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0801c8;

    public static final int abc_cab_background_internal_bg = 0x7f0801c9;

    public static final int abc_cab_background_top_material = 0x7f0801ca;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0801cb;

    public static final int abc_control_background_material = 0x7f0801cc;

    public static final int abc_dialog_material_background = 0x7f0801cd;

    public static final int abc_edit_text_material = 0x7f0801ce;

    public static final int abc_ic_ab_back_material = 0x7f0801cf;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0801d0;

    public static final int abc_ic_clear_material = 0x7f0801d1;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0801d2;

    public static final int abc_ic_go_search_api_material = 0x7f0801d3;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0801d4;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0801d5;

    public static final int abc_ic_menu_overflow_material = 0x7f0801d6;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0801d7;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0801d8;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0801d9;

    public static final int abc_ic_search_api_material = 0x7f0801da;

    public static final int abc_ic_voice_search_api_material = 0x7f0801db;

    public static final int abc_item_background_holo_dark = 0x7f0801dc;

    public static final int abc_item_background_holo_light = 0x7f0801dd;

    public static final int abc_list_divider_material = 0x7f0801de;

    public static final int abc_list_divider_mtrl_alpha = 0x7f0801df;

    public static final int abc_list_focused_holo = 0x7f0801e0;

    public static final int abc_list_longpressed_holo = 0x7f0801e1;

    public static final int abc_list_pressed_holo_dark = 0x7f0801e2;

    public static final int abc_list_pressed_holo_light = 0x7f0801e3;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0801e4;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f0801e5;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f0801e6;

    public static final int abc_list_selector_disabled_holo_light = 0x7f0801e7;

    public static final int abc_list_selector_holo_dark = 0x7f0801e8;

    public static final int abc_list_selector_holo_light = 0x7f0801e9;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0801ea;

    public static final int abc_popup_background_mtrl_mult = 0x7f0801eb;

    public static final int abc_ratingbar_indicator_material = 0x7f0801ec;

    public static final int abc_ratingbar_material = 0x7f0801ed;

    public static final int abc_ratingbar_small_material = 0x7f0801ee;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0801ef;

    /**
     * The suffixes 000 and 005 again map to consecutive IDs, 0x7f0801f0 and 0x7f0801f1. Any code
     * that steps through these frames must list each name.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0801f0;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0801f1;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0801f2;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0801f3;

    public static final int abc_seekbar_thumb_material = 0x7f0801f4;

    public static final int abc_seekbar_tick_mark_material = 0x7f0801f5;

    public static final int abc_seekbar_track_material = 0x7f0801f6;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f0801f7;

    public static final int abc_spinner_textfield_background_material = 0x7f0801f8;

    public static final int abc_star_black_48dp = 0x7f0801f9;

    public static final int abc_star_half_black_48dp = 0x7f0801fa;

    public static final int abc_switch_thumb_material = 0x7f0801fb;

    public static final int abc_switch_track_mtrl_alpha = 0x7f0801fc;

    public static final int abc_tab_indicator_material = 0x7f0801fd;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0801fe;

    public static final int abc_text_cursor_material = 0x7f0801ff;

    /**
     * Here the entry carries from 0x01ff to 0x0200, that is from 511 to 512, while the 0x7f08
     * prefix stays the same. The low 16 bits could count up to 0xffff (65535) before a carry would
     * reach the type byte.
     */
    public static final int abc_text_select_handle_left_mtrl = 0x7f080200;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f080201;

    public static final int abc_text_select_handle_right_mtrl = 0x7f080202;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080203;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080204;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080205;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080206;

    public static final int abc_textfield_search_material = 0x7f080207;

    /**
     * This is the last of the 79 abc_ fields. The next field sits at 0x7f08020a, so no field in
     * the class holds 0x7f080209.
     */
    public static final int abc_vector_test = 0x7f080208;

    public static final int alert_list_suggestion_background = 0x7f08020a;

    /**
     * The value jumps from 0x7f08020a to 0x7f08020e. Three values, 0x7f08020b to 0x7f08020d, are
     * held by no field, so code must not treat a run of names as a contiguous numeric range.
     */
    public static final int avd_hide_password = 0x7f08020e;

    public static final int avd_show_password = 0x7f08020f;

    public static final int background_autofill_highlight = 0x7f080210;

    public static final int background_bottom_sheet_rounded = 0x7f080211;

    public static final int background_rounded_bottom = 0x7f080212;

    public static final int background_rounded_top = 0x7f080213;

    public static final int bg_gradients = 0x7f080214;

    public static final int bordered_section_background = 0x7f080215;

    /**
     * Six bottom_navigation_tab_ selectors take 0x7f080218 through 0x7f08021d in the order alerts,
     * myjobs, other, profile, search, suggested. That order matches the ic_bottom_navigation_tab_
     * blocks further down. The jump from 0x7f080215 leaves 0x7f080216 and 0x7f080217 held by no
     * field.
     */
    public static final int bottom_navigation_tab_alerts_animation_selector = 0x7f080218;

    public static final int bottom_navigation_tab_myjobs_animation_selector = 0x7f080219;

    public static final int bottom_navigation_tab_other_animation_selector = 0x7f08021a;

    public static final int bottom_navigation_tab_profile_animation_selector = 0x7f08021b;

    public static final int bottom_navigation_tab_search_animation_selector = 0x7f08021c;

    public static final int bottom_navigation_tab_suggested_animation_selector = 0x7f08021d;

    /**
     * The name bottomless_ comes after bottom_navigation_ because '_' (0x5F) sorts below 'l'. The
     * IDs follow that character-code order, not dictionary order that ignores punctuation.
     */
    public static final int bottomless_bordered_section_background = 0x7f08021e;

    public static final int btn_checkbox_checked_mtrl = 0x7f08021f;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080220;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080221;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080222;

    public static final int btn_radio_off_mtrl = 0x7f080223;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080224;

    public static final int btn_radio_on_mtrl = 0x7f080225;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080226;

    /**
     * The value 0x7f080227 is skipped, so the step from btn_radio_on_to_off_mtrl_animation
     * (0x7f080226) to close_16dp is two.
     */
    public static final int close_16dp = 0x7f080228;

    /**
     * The 23 fields from here through 0x7f08023f run without a gap, one value each. Adding or
     * removing a name inside such a run shifts every later value when the table is built anew.
     */
    public static final int com_facebook_auth_dialog_background = 0x7f080229;

    public static final int com_facebook_auth_dialog_cancel_background = 0x7f08022a;

    public static final int com_facebook_auth_dialog_header_background = 0x7f08022b;

    public static final int com_facebook_button_background = 0x7f08022c;

    public static final int com_facebook_button_icon = 0x7f08022d;

    public static final int com_facebook_button_like_background = 0x7f08022e;

    public static final int com_facebook_button_like_icon_selected = 0x7f08022f;

    public static final int com_facebook_button_send_background = 0x7f080230;

    public static final int com_facebook_button_send_icon_blue = 0x7f080231;

    public static final int com_facebook_button_send_icon_white = 0x7f080232;

    public static final int com_facebook_close = 0x7f080233;

    public static final int com_facebook_favicon_blue = 0x7f080234;

    public static final int com_facebook_profile_picture_blank_portrait = 0x7f080235;

    public static final int com_facebook_profile_picture_blank_square = 0x7f080236;

    public static final int com_facebook_send_button_icon = 0x7f080237;

    public static final int com_facebook_tooltip_black_background = 0x7f080238;

    public static final int com_facebook_tooltip_black_bottomnub = 0x7f080239;

    public static final int com_facebook_tooltip_black_topnub = 0x7f08023a;

    public static final int com_facebook_tooltip_black_xout = 0x7f08023b;

    public static final int com_facebook_tooltip_blue_background = 0x7f08023c;

    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08023d;

    public static final int com_facebook_tooltip_blue_topnub = 0x7f08023e;

    public static final int com_facebook_tooltip_blue_xout = 0x7f08023f;

    public static final int common_full_open_on_phone = 0x7f080240;

    /**
     * The eighteen fields from here through 0x7f080252 are consecutive. They come in dark and
     * light groups, each with focused, normal and normal_background variants, plus one disabled
     * entry per group.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f080241;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080242;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080243;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080244;

    public static final int common_google_signin_btn_icon_disabled = 0x7f080245;

    public static final int common_google_signin_btn_icon_light = 0x7f080246;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f080247;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f080248;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080249;

    public static final int common_google_signin_btn_text_dark = 0x7f08024a;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f08024b;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f08024c;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08024d;

    public static final int common_google_signin_btn_text_disabled = 0x7f08024e;

    public static final int common_google_signin_btn_text_light = 0x7f08024f;

    public static final int common_google_signin_btn_text_light_focused = 0x7f080250;

    public static final int common_google_signin_btn_text_light_normal = 0x7f080251;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080252;

    public static final int common_gray_background = 0x7f080253;

    /**
     * Four values, 0x7f080254 through 0x7f080257, are held by no field. This field lands on
     * 0x7f080258, right after common_gray_background at 0x7f080253.
     */
    public static final int default_notification_icon = 0x7f080258;

    public static final int design_fab_background = 0x7f080259;

    public static final int design_ic_visibility = 0x7f08025a;

    public static final int design_ic_visibility_off = 0x7f08025b;

    public static final int design_password_eye = 0x7f08025c;

    public static final int design_snackbar_background = 0x7f08025d;

    public static final int divider_result_list_items_placeholder = 0x7f08025e;

    public static final int embedded_feedback_modal_border = 0x7f08025f;

    public static final int empty_results_cta_illustration = 0x7f080260;

    /**
     * The helpfulness emoji pairs are split by name across three places: 0x7f080261 to 0x7f080264
     * here, 0x7f080397 to 0x7f080398 under neither_, and 0x7f080413 to 0x7f080416 under somewhat_.
     * Code that handles them as one set has to name all eight rather than take a numeric range.
     */
    public static final int extremely_helpful_custom_emoji = 0x7f080261;

    public static final int extremely_helpful_default_emoji = 0x7f080262;

    public static final int extremely_unhelpful_custom_emoji = 0x7f080263;

    public static final int extremely_unhelpful_default_emoji = 0x7f080264;

    public static final int find_job_illustration = 0x7f080265;

    public static final int googleg_disabled_color_18 = 0x7f080266;

    public static final int googleg_standard_color_18 = 0x7f080267;

    public static final int ic_action_bar_logo = 0x7f080268;

    /**
     * The base name and its _stst variant sit at adjacent values here, 0x7f080268 and 0x7f080269.
     * That adjacency comes only from sort order, and it breaks once other names fall between them.
     */
    public static final int ic_action_bar_logo_stst = 0x7f080269;

    public static final int ic_add = 0x7f08026a;

    public static final int ic_add_24dp = 0x7f08026b;

    public static final int ic_add_circle_16dp = 0x7f08026c;

    /**
     * Three values, 0x7f08026d through 0x7f08026f, are skipped before this field.
     */
    public static final int ic_arrow_back_black_24 = 0x7f080270;

    public static final int ic_arrow_insert_24dp = 0x7f080271;

    /**
     * The value 0x7f080272 is skipped, so ic_arrow_insert_24dp (0x7f080271) and ic_back differ by
     * two.
     */
    public static final int ic_back = 0x7f080273;

    public static final int ic_back_24dp = 0x7f080274;

    public static final int ic_bell = 0x7f080275;

    public static final int ic_bell_24dp = 0x7f080276;

    public static final int ic_bolt = 0x7f080277;

    /**
     * Five of the tabs each hold four consecutive values: base, _animated, _animated_outro and
     * _on. For alerts that is 0x7f080278 to 0x7f08027b. The other tab has only three values,
     * 0x7f080280 to 0x7f080282, and no _on name, so a step of four per tab fails from that point.
     */
    public static final int ic_bottom_navigation_tab_alerts = 0x7f080278;

    public static final int ic_bottom_navigation_tab_alerts_animated = 0x7f080279;

    public static final int ic_bottom_navigation_tab_alerts_animated_outro = 0x7f08027a;

    public static final int ic_bottom_navigation_tab_alerts_on = 0x7f08027b;

    public static final int ic_bottom_navigation_tab_myjobs = 0x7f08027c;

    public static final int ic_bottom_navigation_tab_myjobs_animated = 0x7f08027d;

    public static final int ic_bottom_navigation_tab_myjobs_animated_outro = 0x7f08027e;

    public static final int ic_bottom_navigation_tab_myjobs_on = 0x7f08027f;

    /**
     * This tab's base name ends in _24dp where the others have none. Its block is three long, so
     * profile starts at 0x7f080283, not 0x7f080284.
     */
    public static final int ic_bottom_navigation_tab_other_24dp = 0x7f080280;

    public static final int ic_bottom_navigation_tab_other_animated = 0x7f080281;

    public static final int ic_bottom_navigation_tab_other_animated_outro = 0x7f080282;

    public static final int ic_bottom_navigation_tab_profile = 0x7f080283;

    public static final int ic_bottom_navigation_tab_profile_animated = 0x7f080284;

    public static final int ic_bottom_navigation_tab_profile_animated_outro = 0x7f080285;

    public static final int ic_bottom_navigation_tab_profile_on = 0x7f080286;

    public static final int ic_bottom_navigation_tab_search = 0x7f080287;

    public static final int ic_bottom_navigation_tab_search_animated = 0x7f080288;

    public static final int ic_bottom_navigation_tab_search_animated_outro = 0x7f080289;

    public static final int ic_bottom_navigation_tab_search_on = 0x7f08028a;

    public static final int ic_bottom_navigation_tab_suggested = 0x7f08028b;

    public static final int ic_bottom_navigation_tab_suggested_animated = 0x7f08028c;

    public static final int ic_bottom_navigation_tab_suggested_animated_outro = 0x7f08028d;

    public static final int ic_bottom_navigation_tab_suggested_on = 0x7f08028e;

    public static final int ic_building = 0x7f08028f;

    public static final int ic_building_24dp = 0x7f080290;

    public static final int ic_bulb = 0x7f080291;

    public static final int ic_bulb_24dp = 0x7f080292;

    public static final int ic_bulb_48dp = 0x7f080293;

    public static final int ic_calendar = 0x7f080294;

    public static final int ic_calendar_16dp = 0x7f080295;

    public static final int ic_calendar_24dp = 0x7f080296;

    public static final int ic_car = 0x7f080297;

    public static final int ic_check_24dp = 0x7f080298;

    public static final int ic_check_48dp = 0x7f080299;

    public static final int ic_chevron_down_24dp = 0x7f08029a;

    public static final int ic_chevron_right_24dp = 0x7f08029b;

    public static final int ic_clear = 0x7f08029c;

    public static final int ic_clear_24dp = 0x7f08029d;

    public static final int ic_clear_black_24 = 0x7f08029e;

    public static final int ic_clip_24dp = 0x7f08029f;

    public static final int ic_clock_black_24dp = 0x7f0802a0;

    public static final int ic_close = 0x7f0802a1;

    public static final int ic_close_black_24dp = 0x7f0802a2;

    public static final int ic_close_chip_16dp = 0x7f0802a3;

    public static final int ic_close_interactive = 0x7f0802a4;

    public static final int ic_cog = 0x7f0802a5;

    public static final int ic_cog_24dp = 0x7f0802a6;

    public static final int ic_company_16dp = 0x7f0802a7;

    public static final int ic_cover_letter_generator_24dp = 0x7f0802a8;

    public static final int ic_cover_letter_generator_new_24dp = 0x7f0802a9;

    public static final int ic_delete = 0x7f0802aa;

    public static final int ic_delete_24dp = 0x7f0802ab;

    public static final int ic_deselect_24dp = 0x7f0802ac;

    public static final int ic_distance_24dp = 0x7f0802ad;

    /**
     * The value 0x7f0802ae is skipped between ic_distance_24dp and this field.
     */
    public static final int ic_down_interactive = 0x7f0802af;

    public static final int ic_easy_apply_badge = 0x7f0802b0;

    public static final int ic_edit = 0x7f0802b1;

    /**
     * The value 0x7f0802b2 is skipped after ic_edit at 0x7f0802b1.
     */
    public static final int ic_education = 0x7f0802b3;

    public static final int ic_education_16dp = 0x7f0802b4;

    public static final int ic_education_48dp = 0x7f0802b5;

    /**
     * The value 0x7f0802b6 is skipped after ic_education_48dp at 0x7f0802b5.
     */
    public static final int ic_empty_logo_24dp_18dp = 0x7f0802b7;

    public static final int ic_envelop = 0x7f0802b8;

    public static final int ic_exclamation = 0x7f0802b9;

    public static final int ic_exclamation_16dp = 0x7f0802ba;

    public static final int ic_eye_24dp = 0x7f0802bb;

    public static final int ic_facebook_24dp = 0x7f0802bc;

    public static final int ic_feedback_24dp = 0x7f0802bd;

    public static final int ic_file = 0x7f0802be;

    /**
     * The jump from ic_file at 0x7f0802be to 0x7f0802c8 leaves nine values, 0x7f0802bf through
     * 0x7f0802c7, held by no field. This is the widest gap in the class.
     */
    public static final int ic_file_upload_70x82 = 0x7f0802c8;

    public static final int ic_filter = 0x7f0802c9;

    public static final int ic_filter_24dp = 0x7f0802ca;

    public static final int ic_google_24dp = 0x7f0802cb;

    public static final int ic_google_disabled_24dp = 0x7f0802cc;

    public static final int ic_gps = 0x7f0802cd;

    public static final int ic_gps_16dp = 0x7f0802ce;

    public static final int ic_heart_filled = 0x7f0802cf;

    public static final int ic_heart_filled_24dp = 0x7f0802d0;

    public static final int ic_heart_outline = 0x7f0802d1;

    public static final int ic_heart_outline_24dp = 0x7f0802d2;

    public static final int ic_help_16dp = 0x7f0802d3;

    public static final int ic_history = 0x7f0802d4;

    public static final int ic_history_16dp = 0x7f0802d5;

    public static final int ic_history_24dp = 0x7f0802d6;

    public static final int ic_info = 0x7f0802d7;

    public static final int ic_info_16dp = 0x7f0802d8;

    public static final int ic_info_24dp = 0x7f0802d9;

    /**
     * The value 0x7f0802da is skipped after ic_info_24dp.
     */
    public static final int ic_key_24dp = 0x7f0802db;

    public static final int ic_keyboard_black_24dp = 0x7f0802dc;

    public static final int ic_language = 0x7f0802dd;

    public static final int ic_language_24dp = 0x7f0802de;

    public static final int ic_language_48dp = 0x7f0802df;

    public static final int ic_left_interactive = 0x7f0802e0;

    public static final int ic_letter_24dp = 0x7f0802e1;

    public static final int ic_level = 0x7f0802e2;

    public static final int ic_level_16dp = 0x7f0802e3;

    /**
     * The value 0x7f0802e4 is skipped after ic_level_16dp.
     */
    public static final int ic_localisation = 0x7f0802e5;

    public static final int ic_localisation_16dp = 0x7f0802e6;

    public static final int ic_luggage = 0x7f0802e7;

    public static final int ic_m3_chip_check = 0x7f0802e8;

    public static final int ic_m3_chip_checked_circle = 0x7f0802e9;

    public static final int ic_m3_chip_close = 0x7f0802ea;

    public static final int ic_magic_24dp = 0x7f0802eb;

    public static final int ic_mail_16dp = 0x7f0802ec;

    public static final int ic_medal = 0x7f0802ed;

    public static final int ic_menu_24dp = 0x7f0802ee;

    public static final int ic_modal_message_apply_success = 0x7f0802ef;

    public static final int ic_money = 0x7f0802f0;

    public static final int ic_money_16dp = 0x7f0802f1;

    public static final int ic_money_24dp = 0x7f0802f2;

    public static final int ic_more = 0x7f0802f3;

    public static final int ic_mtrl_checked_circle = 0x7f0802f4;

    public static final int ic_mtrl_chip_checked_black = 0x7f0802f5;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0802f6;

    public static final int ic_mtrl_chip_close_circle = 0x7f0802f7;

    public static final int ic_next_12dp = 0x7f0802f8;

    public static final int ic_next_24dp = 0x7f0802f9;

    public static final int ic_no_results_logo = 0x7f0802fa;

    /**
     * This is a blank final that gets 0x7f0802fb in the static block, exactly the value between
     * 0x7f0802fa above and 0x7f0802fc below. Without an initializer it is not a constant variable.
     * So it cannot be a switch case label or an annotation element value, and reading it from
     * another class triggers this class's initialization instead of using a copied value.
     */
    public static final int ic_no_results_search_48dp;

    public static final int ic_no_results_search_72dp = 0x7f0802fc;

    public static final int ic_notification_small = 0x7f0802fd;

    public static final int ic_open_browser_24dp = 0x7f0802fe;

    public static final int ic_open_in_new = 0x7f0802ff;

    public static final int ic_overflow_menu = 0x7f080300;

    public static final int ic_person_16dp = 0x7f080301;

    public static final int ic_phone = 0x7f080302;

    public static final int ic_phone_16dp = 0x7f080303;

    public static final int ic_pin = 0x7f080304;

    /**
     * The value 0x7f080305 is skipped after ic_pin at 0x7f080304.
     */
    public static final int ic_plus_interactive = 0x7f080306;

    public static final int ic_preview = 0x7f080307;

    public static final int ic_privacy_24dp = 0x7f080308;

    public static final int ic_profile = 0x7f080309;

    public static final int ic_profile_24dp = 0x7f08030a;

    public static final int ic_profile_circle_24dp = 0x7f08030b;

    public static final int ic_profile_default_avatar = 0x7f08030c;

    public static final int ic_profile_default_avatar_with_bg = 0x7f08030d;

    public static final int ic_rating_24dp = 0x7f08030e;

    public static final int ic_replace = 0x7f08030f;

    /**
     * This is a blank final set to 0x7f080310 in the static block, which places it right after
     * ic_replace at 0x7f08030f. The same rules apply as for ic_no_results_search_48dp: it cannot
     * be a case label, and it is read at run time.
     */
    public static final int ic_result_list_error_64dp;

    /**
     * This is a blank final set to 0x7f080311, which fills the slot before ic_right_interactive at
     * 0x7f080312. The two deferred fields here, plus the one above, are the only ones in the class
     * without an initializer.
     */
    public static final int ic_result_list_no_internet_connection_72dp;

    public static final int ic_right_interactive = 0x7f080312;

    public static final int ic_save_not_selected_72dp = 0x7f080313;

    public static final int ic_search = 0x7f080314;

    public static final int ic_search_16dp = 0x7f080315;

    public static final int ic_search_black_24 = 0x7f080316;

    public static final int ic_sectors_16dp = 0x7f080317;

    public static final int ic_select_24dp = 0x7f080318;

    public static final int ic_settings = 0x7f080319;

    public static final int ic_share = 0x7f08031a;

    public static final int ic_share_24dp = 0x7f08031b;

    public static final int ic_skills_72dp = 0x7f08031c;

    public static final int ic_sort = 0x7f08031d;

    public static final int ic_sort_24dp = 0x7f08031e;

    public static final int ic_startup_logo = 0x7f08031f;

    public static final int ic_suggested_72dp = 0x7f080320;

    /**
     * The value 0x7f080321 is skipped after ic_suggested_72dp.
     */
    public static final int ic_suitcase_16dp = 0x7f080322;

    public static final int ic_suitcase_48dp = 0x7f080323;

    public static final int ic_swipe_bar = 0x7f080324;

    public static final int ic_terms_24dp = 0x7f080325;

    public static final int ic_tick = 0x7f080326;

    public static final int ic_tick_16dp = 0x7f080327;

    public static final int ic_tick_24dp = 0x7f080328;

    public static final int ic_tick_filled = 0x7f080329;

    public static final int ic_tick_interactive = 0x7f08032a;

    public static final int ic_time = 0x7f08032b;

    public static final int ic_time_16dp = 0x7f08032c;

    public static final int ic_top_interactive = 0x7f08032d;

    public static final int ic_upload = 0x7f08032e;

    public static final int ic_world_24dp = 0x7f08032f;

    /**
     * Most il_ names come as a base and a _tj variant on consecutive values, here 0x7f080330 and
     * 0x7f080331. il_empty_rl has three, at 0x7f080337 to 0x7f080339, and il_handshake and
     * il_paper_plane have no variant.
     */
    public static final int il_apply_success_recommender = 0x7f080330;

    public static final int il_apply_success_recommender_tj = 0x7f080331;

    public static final int il_create_alert = 0x7f080332;

    public static final int il_create_alert_tj = 0x7f080333;

    public static final int il_create_alert_wrapped = 0x7f080334;

    public static final int il_cv_profile = 0x7f080335;

    public static final int il_cv_profile_tj = 0x7f080336;

    public static final int il_empty_rl = 0x7f080337;

    public static final int il_empty_rl_stst = 0x7f080338;

    public static final int il_empty_rl_tj = 0x7f080339;

    public static final int il_find_job = 0x7f08033a;

    public static final int il_find_job_tj = 0x7f08033b;

    public static final int il_gift_64dp = 0x7f08033c;

    public static final int il_gift_64dp_tj = 0x7f08033d;

    public static final int il_handshake = 0x7f08033e;

    public static final int il_job_location = 0x7f08033f;

    public static final int il_job_location_tj = 0x7f080340;

    public static final int il_job_title = 0x7f080341;

    public static final int il_job_title_tj = 0x7f080342;

    public static final int il_like_64dp = 0x7f080343;

    public static final int il_like_64dp_tj = 0x7f080344;

    public static final int il_onboarding_notification = 0x7f080345;

    public static final int il_onboarding_notification_tj = 0x7f080346;

    public static final int il_paper_plane = 0x7f080347;

    public static final int il_push_notifications_prompt = 0x7f080348;

    public static final int il_saved_jobs = 0x7f080349;

    public static final int il_saved_jobs_tj = 0x7f08034a;

    /**
     * The value 0x7f08034b is skipped after il_saved_jobs_tj.
     */
    public static final int job_location_illustration = 0x7f08034c;

    public static final int job_title_illustration = 0x7f08034d;

    public static final int login_value_proposition_item_background = 0x7f08034e;

    public static final int logo_action_bar_wrapped = 0x7f08034f;

    public static final int m3_appbar_background = 0x7f080350;

    public static final int m3_avd_hide_password = 0x7f080351;

    public static final int m3_avd_show_password = 0x7f080352;

    public static final int m3_password_eye = 0x7f080353;

    public static final int m3_popupmenu_background_overlay = 0x7f080354;

    public static final int m3_radiobutton_ripple = 0x7f080355;

    public static final int m3_selection_control_ripple = 0x7f080356;

    public static final int m3_tabs_background = 0x7f080357;

    public static final int m3_tabs_line_indicator = 0x7f080358;

    public static final int m3_tabs_rounded_line_indicator = 0x7f080359;

    public static final int m3_tabs_transparent_background = 0x7f08035a;

    public static final int material_cursor_drawable = 0x7f08035b;

    public static final int material_ic_calendar_black_24dp = 0x7f08035c;

    public static final int material_ic_clear_black_24dp = 0x7f08035d;

    public static final int material_ic_edit_black_24dp = 0x7f08035e;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08035f;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080360;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080361;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080362;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080363;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080364;

    public static final int messenger_bubble_large_blue = 0x7f080365;

    public static final int messenger_bubble_large_white = 0x7f080366;

    public static final int messenger_bubble_small_blue = 0x7f080367;

    public static final int messenger_bubble_small_white = 0x7f080368;

    public static final int messenger_button_blue_bg_round = 0x7f080369;

    public static final int messenger_button_blue_bg_selector = 0x7f08036a;

    public static final int messenger_button_send_round_shadow = 0x7f08036b;

    public static final int messenger_button_white_bg_round = 0x7f08036c;

    public static final int messenger_button_white_bg_selector = 0x7f08036d;

    /**
     * Three values, 0x7f08036e through 0x7f080370, are skipped after the last messenger_ field.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f080371;

    /**
     * The ten mtrl_checkbox_button fields fill 0x7f080372 through 0x7f08037b. The _icon transition
     * names sort between the base names, so a checked-to-unchecked name and its reverse are not
     * adjacent.
     */
    public static final int mtrl_checkbox_button = 0x7f080372;

    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080373;

    public static final int mtrl_checkbox_button_icon = 0x7f080374;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080375;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080376;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080377;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080378;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080379;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08037a;

    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08037b;

    public static final int mtrl_dialog_background = 0x7f08037c;

    public static final int mtrl_dropdown_arrow = 0x7f08037d;

    public static final int mtrl_ic_arrow_drop_down = 0x7f08037e;

    public static final int mtrl_ic_arrow_drop_up = 0x7f08037f;

    public static final int mtrl_ic_cancel = 0x7f080380;

    public static final int mtrl_ic_check_mark = 0x7f080381;

    public static final int mtrl_ic_checkbox_checked = 0x7f080382;

    public static final int mtrl_ic_checkbox_unchecked = 0x7f080383;

    public static final int mtrl_ic_error = 0x7f080384;

    public static final int mtrl_ic_indeterminate = 0x7f080385;

    public static final int mtrl_navigation_bar_item_background = 0x7f080386;

    public static final int mtrl_popupmenu_background = 0x7f080387;

    public static final int mtrl_popupmenu_background_overlay = 0x7f080388;

    /**
     * The ten mtrl_switch_thumb fields take 0x7f080389 through 0x7f080392 with no gap.
     * mtrl_switch_track follows at 0x7f080393.
     */
    public static final int mtrl_switch_thumb = 0x7f080389;

    public static final int mtrl_switch_thumb_checked = 0x7f08038a;

    public static final int mtrl_switch_thumb_checked_pressed = 0x7f08038b;

    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08038c;

    public static final int mtrl_switch_thumb_pressed = 0x7f08038d;

    public static final int mtrl_switch_thumb_pressed_checked = 0x7f08038e;

    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08038f;

    public static final int mtrl_switch_thumb_unchecked = 0x7f080390;

    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080391;

    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080392;

    public static final int mtrl_switch_track = 0x7f080393;

    public static final int mtrl_switch_track_decoration = 0x7f080394;

    public static final int mtrl_tabs_default_indicator = 0x7f080395;

    public static final int navigation_empty_icon = 0x7f080396;

    public static final int neither_helpful_nor_unhelpful_custom_emoji = 0x7f080397;

    public static final int neither_helpful_nor_unhelpful_default_emoji = 0x7f080398;

    public static final int new_onboarding_handshake_illustration = 0x7f080399;

    public static final int notification_action_background = 0x7f08039a;

    public static final int notification_bg = 0x7f08039b;

    public static final int notification_bg_low = 0x7f08039c;

    public static final int notification_bg_low_normal = 0x7f08039d;

    public static final int notification_bg_low_pressed = 0x7f08039e;

    public static final int notification_bg_normal = 0x7f08039f;

    public static final int notification_bg_normal_pressed = 0x7f0803a0;

    public static final int notification_icon_background = 0x7f0803a1;

    public static final int notification_small_icon = 0x7f0803a2;

    public static final int notification_template_icon_bg = 0x7f0803a3;

    public static final int notification_template_icon_low_bg = 0x7f0803a4;

    public static final int notification_tile_bg = 0x7f0803a5;

    public static final int notify_panel_notification_icon_bg = 0x7f0803a6;

    public static final int onboarding_find_job_illustration = 0x7f0803a7;

    public static final int pic_application_registration = 0x7f0803a8;

    public static final int pic_bell = 0x7f0803a9;

    public static final int pic_check = 0x7f0803aa;

    public static final int pic_desired_location = 0x7f0803ab;

    public static final int pic_document_updated = 0x7f0803ac;

    public static final int pic_earn_more = 0x7f0803ad;

    public static final int pic_email_action = 0x7f0803ae;

    public static final int pic_like_left = 0x7f0803af;

    public static final int pic_like_right = 0x7f0803b0;

    /**
     * Here the base names have no plain form, only _stst and _tj, on adjacent values 0x7f0803b1
     * and 0x7f0803b2.
     */
    public static final int pic_login_success_stst = 0x7f0803b1;

    public static final int pic_login_success_tj = 0x7f0803b2;

    public static final int pic_magnifying_glass = 0x7f0803b3;

    public static final int pic_onboarding_welcome_stst = 0x7f0803b4;

    public static final int pic_onboarding_welcome_tj = 0x7f0803b5;

    public static final int pic_paper_plane = 0x7f0803b6;

    public static final int pic_preferences = 0x7f0803b7;

    public static final int pic_present = 0x7f0803b8;

    public static final int pic_profile = 0x7f0803b9;

    public static final int pic_puzzel = 0x7f0803ba;

    public static final int pic_recommended_stst = 0x7f0803bb;

    public static final int pic_recommended_tj = 0x7f0803bc;

    public static final int pic_rocket = 0x7f0803bd;

    public static final int pic_suitcase_large = 0x7f0803be;

    public static final int pic_suitcase_small = 0x7f0803bf;

    public static final int pic_sync = 0x7f0803c0;

    /**
     * The eight pictogram_ names repeat eight pic_ names, but each has its own value. pic_bell is
     * 0x7f0803a9 while pictogram_bell is 0x7f0803c1, so the two are never interchangeable.
     */
    public static final int pictogram_bell = 0x7f0803c1;

    public static final int pictogram_desired_location = 0x7f0803c2;

    public static final int pictogram_like_left = 0x7f0803c3;

    public static final int pictogram_like_right = 0x7f0803c4;

    public static final int pictogram_profile = 0x7f0803c5;

    public static final int pictogram_rocket = 0x7f0803c6;

    public static final int pictogram_suitcase_small = 0x7f0803c7;

    public static final int pictogram_sync = 0x7f0803c8;

    public static final int placeholder_background = 0x7f0803c9;

    public static final int placeholder_background_chip = 0x7f0803ca;

    public static final int result_list_search_box_background = 0x7f0803cb;

    public static final int rounded_rectangle = 0x7f0803cc;

    public static final int saved_jobs_illustration = 0x7f0803cd;

    /**
     * The value 0x7f0803ce is skipped after saved_jobs_illustration.
     */
    public static final int sc_alert_item_card_foreground_selector = 0x7f0803cf;

    public static final int sc_auto_suggest_divider = 0x7f0803d0;

    public static final int sc_auto_suggest_history_item_background_default = 0x7f0803d1;

    public static final int sc_auto_suggest_history_item_background_selector = 0x7f0803d2;

    public static final int sc_auto_suggest_item_background_default = 0x7f0803d3;

    public static final int sc_auto_suggest_item_background_selector = 0x7f0803d4;

    public static final int sc_bottom_sheet_component_bg = 0x7f0803d5;

    /**
     * Two values, 0x7f0803d6 and 0x7f0803d7, are skipped after sc_bottom_sheet_component_bg.
     */
    public static final int sc_button_google_drawable_selector = 0x7f0803d8;

    public static final int sc_button_main_background = 0x7f0803d9;

    public static final int sc_button_primary_no_radius_disabled = 0x7f0803da;

    public static final int sc_button_primary_no_radius_enabled = 0x7f0803db;

    public static final int sc_button_primary_no_radius_selector_light = 0x7f0803dc;

    public static final int sc_card_item_bottom = 0x7f0803dd;

    public static final int sc_card_item_collapsed = 0x7f0803de;

    public static final int sc_card_item_inner_item = 0x7f0803df;

    public static final int sc_card_item_title = 0x7f0803e0;

    public static final int sc_clickable_surface_background = 0x7f0803e1;

    public static final int sc_company_logo_frame = 0x7f0803e2;

    public static final int sc_component_create_alert_bar_listing_background = 0x7f0803e3;

    public static final int sc_component_search_form_radius_bg = 0x7f0803e4;

    public static final int sc_default_item_selector = 0x7f0803e5;

    public static final int sc_disabled_bottom_sheet_component_bg = 0x7f0803e6;

    public static final int sc_fab_list_enabled_full_rounded = 0x7f0803e7;

    public static final int sc_fab_list_enabled_left_rounded = 0x7f0803e8;

    public static final int sc_fab_list_enabled_right_rounded = 0x7f0803e9;

    /**
     * Two values, 0x7f0803ea and 0x7f0803eb, are skipped before this field.
     */
    public static final int sc_filter_section_header_selector = 0x7f0803ec;

    /**
     * The value 0x7f0803ed is skipped, so the step from 0x7f0803ec to this field is two.
     */
    public static final int sc_list_divider = 0x7f0803ee;

    public static final int sc_listview_dropdown_selector = 0x7f0803ef;

    public static final int sc_login_success_animated_vector = 0x7f0803f0;

    public static final int sc_login_success_vector = 0x7f0803f1;

    public static final int sc_new_feature_label_bg = 0x7f0803f2;

    public static final int sc_offer_list_spacer = 0x7f0803f3;

    /**
     * The value 0x7f0803f4 is skipped after sc_offer_list_spacer.
     */
    public static final int sc_popup_background = 0x7f0803f5;

    public static final int sc_recent_search_item_background = 0x7f0803f6;

    public static final int sc_recent_search_item_background_default = 0x7f0803f7;

    public static final int sc_recent_search_item_bottom_background = 0x7f0803f8;

    public static final int sc_recent_search_item_bottom_background_default = 0x7f0803f9;

    public static final int sc_recent_search_item_top_background = 0x7f0803fa;

    public static final int sc_result_list_call_to_action_item_selector = 0x7f0803fb;

    public static final int sc_result_list_fab_full_rounded = 0x7f0803fc;

    public static final int sc_result_list_fab_left_rounded = 0x7f0803fd;

    public static final int sc_result_list_fab_right_rounded = 0x7f0803fe;

    public static final int sc_result_list_label_bg = 0x7f0803ff;

    public static final int sc_search_fragment_background = 0x7f080400;

    /**
     * The suffixes sort as text, "1080" < "360" < "540" < "720", so 0x7f080401 through 0x7f080404
     * rise in that order. The size 1080 comes first, not last, and code that picks one by size
     * must map each name directly.
     */
    public static final int sc_search_fragment_background_1080 = 0x7f080401;

    public static final int sc_search_fragment_background_360 = 0x7f080402;

    public static final int sc_search_fragment_background_540 = 0x7f080403;

    public static final int sc_search_fragment_background_720 = 0x7f080404;

    public static final int sc_search_result_list_row_background = 0x7f080405;

    public static final int sc_search_result_list_row_background_attractor = 0x7f080406;

    public static final int sc_search_result_list_row_background_attractor_selector = 0x7f080407;

    public static final int sc_search_result_list_row_background_selected = 0x7f080408;

    public static final int sc_search_result_list_row_background_selector = 0x7f080409;

    public static final int sc_search_result_list_row_background_with_divider = 0x7f08040a;

    public static final int sc_search_results_call_to_action_icon_dot = 0x7f08040b;

    public static final int sc_spinner_arrow = 0x7f08040c;

    public static final int sc_tab_badge_drawable_bottom = 0x7f08040d;

    public static final int sc_tab_badge_drawable_toolbar = 0x7f08040e;

    public static final int sc_textfield_default_material_background = 0x7f08040f;

    public static final int search_result_list_background = 0x7f080410;

    public static final int search_screen_background_stst = 0x7f080411;

    public static final int search_toolbar_background = 0x7f080412;

    /**
     * These four take 0x7f080413 through 0x7f080416, which completes the eight helpfulness emoji
     * values together with the extremely_ and neither_ fields.
     */
    public static final int somewhat_helpful_custom_emoji = 0x7f080413;

    public static final int somewhat_helpful_default_emoji = 0x7f080414;

    public static final int somewhat_unhelpful_custom_emoji = 0x7f080415;

    public static final int somewhat_unhelpful_default_emoji = 0x7f080416;

    public static final int splash_screen_background = 0x7f080417;

    public static final int star_border = 0x7f080418;

    public static final int star_fill = 0x7f080419;

    /**
     * The four test_ fields take consecutive values 0x7f08041a through 0x7f08041d.
     */
    public static final int test_default_drawable = 0x7f08041a;

    public static final int test_error_drawable = 0x7f08041b;

    public static final int test_level_drawable = 0x7f08041c;

    public static final int test_unknown_drawable = 0x7f08041d;

    public static final int thumbs_down_background = 0x7f08041e;

    public static final int thumbs_down_border = 0x7f08041f;

    public static final int thumbs_up_background = 0x7f080420;

    public static final int thumbs_up_border = 0x7f080421;

    public static final int tooltip_frame_dark = 0x7f080422;

    public static final int tooltip_frame_light = 0x7f080423;

    /**
     * This is the highest value in the class, 0x7f080424, whose entry is 0x0424 or 1060. The rise
     * from 0x01ba (442) to 1060 spans 619 values, of which 577 are held.
     */
    public static final int welcome_screen_background = 0x7f080424;

    static {
        // Java requires each blank static final to be definitely assigned exactly once in a static
        // initializer. Deleting one of these lines, or also giving the field an initializer, stops
        // compilation. The block runs once, when the class is first initialized, and no assignment
        // reads another field, so the order of these lines does not matter.
        ic_no_results_search_48dp = 0x7f0802fb;
        // The value fits the alphabetical slot between ic_replace (0x7f08030f) and
        // ic_result_list_no_internet_connection_72dp, which keeps the rising order intact.
        ic_result_list_error_64dp = 0x7f080310;
        // This value sits one below ic_right_interactive (0x7f080312). Together with the line
        // above, it fills the two values that would otherwise be a gap after 0x7f08030f.
        ic_result_list_no_internet_connection_72dp = 0x7f080311;
    }
}
