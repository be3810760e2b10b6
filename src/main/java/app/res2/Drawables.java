/*
 * Maps drawable names to fixed int values for code that refers to drawables by number. Names are
 * grouped by prefix and sorted alphabetically. In declaration order each value is larger than the
 * one before, so no two constants share a value. Values come in unbroken stretches of consecutive
 * numbers, separated by gaps where no constant is declared. Each field is a static final int set
 * from a literal, so it is a compile-time constant: Drawables.ic_add used in another class is
 * compiled into that class as 2131231338, and a changed value here only reaches classes that are
 * recompiled.
 */
package app.res2;

/**
 * Final, so the table can't be extended by subclassing. With no declared constructor Java supplies
 * a public no-argument one, but every member is static, so an instance carries nothing.
 */
public final class Drawables {

    /**
     * The abc_ run has 79 entries and no gaps: it runs from 2131231162 here to 2131231240 at
     * abc_vector_test, and 2131231240 − 2131231162 = 78, so every value in between is used exactly
     * once.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231162;

    public static final int abc_action_bar_item_background_material = 2131231163;

    public static final int abc_btn_borderless_material = 2131231164;

    public static final int abc_btn_check_material = 2131231165;

    public static final int abc_btn_check_material_anim = 2131231166;

    /**
     * Numeric suffixes sort as text, character by character; 000 comes before 015, and their
     * values 2131231167 and 2131231168 follow the same order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231167;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131231168;

    public static final int abc_btn_colored_material = 2131231169;

    public static final int abc_btn_default_mtrl_shape = 2131231170;

    public static final int abc_btn_radio_material = 2131231171;

    public static final int abc_btn_radio_material_anim = 2131231172;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231173;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231174;

    /**
     * The same text ordering puts _00001 before _00012, with values 2131231175 and 2131231176.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231175;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231176;

    public static final int abc_cab_background_internal_bg = 2131231177;

    public static final int abc_cab_background_top_material = 2131231178;

    public static final int abc_cab_background_top_mtrl_alpha = 2131231179;

    public static final int abc_control_background_material = 2131231180;

    public static final int abc_dialog_material_background = 2131231181;

    public static final int abc_edit_text_material = 2131231182;

    public static final int abc_ic_ab_back_material = 2131231183;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231184;

    public static final int abc_ic_clear_material = 2131231185;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231186;

    public static final int abc_ic_go_search_api_material = 2131231187;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231188;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231189;

    public static final int abc_ic_menu_overflow_material = 2131231190;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231191;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231192;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131231193;

    public static final int abc_ic_search_api_material = 2131231194;

    public static final int abc_ic_voice_search_api_material = 2131231195;

    public static final int abc_item_background_holo_dark = 2131231196;

    public static final int abc_item_background_holo_light = 2131231197;

    public static final int abc_list_divider_material = 2131231198;

    public static final int abc_list_divider_mtrl_alpha = 2131231199;

    public static final int abc_list_focused_holo = 2131231200;

    public static final int abc_list_longpressed_holo = 2131231201;

    public static final int abc_list_pressed_holo_dark = 2131231202;

    public static final int abc_list_pressed_holo_light = 2131231203;

    public static final int abc_list_selector_background_transition_holo_dark = 2131231204;

    public static final int abc_list_selector_background_transition_holo_light = 2131231205;

    public static final int abc_list_selector_disabled_holo_dark = 2131231206;

    public static final int abc_list_selector_disabled_holo_light = 2131231207;

    public static final int abc_list_selector_holo_dark = 2131231208;

    public static final int abc_list_selector_holo_light = 2131231209;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231210;

    public static final int abc_popup_background_mtrl_mult = 2131231211;

    public static final int abc_ratingbar_indicator_material = 2131231212;

    public static final int abc_ratingbar_material = 2131231213;

    public static final int abc_ratingbar_small_material = 2131231214;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231215;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231216;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231217;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131231218;

    public static final int abc_scrubber_track_mtrl_alpha = 2131231219;

    public static final int abc_seekbar_thumb_material = 2131231220;

    public static final int abc_seekbar_tick_mark_material = 2131231221;

    public static final int abc_seekbar_track_material = 2131231222;

    public static final int abc_spinner_mtrl_am_alpha = 2131231223;

    public static final int abc_spinner_textfield_background_material = 2131231224;

    public static final int abc_star_black_48dp = 2131231225;

    public static final int abc_star_half_black_48dp = 2131231226;

    public static final int abc_switch_thumb_material = 2131231227;

    public static final int abc_switch_track_mtrl_alpha = 2131231228;

    public static final int abc_tab_indicator_material = 2131231229;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231230;

    public static final int abc_text_cursor_material = 2131231231;

    public static final int abc_text_select_handle_left_mtrl = 2131231232;

    public static final int abc_text_select_handle_middle_mtrl = 2131231233;

    public static final int abc_text_select_handle_right_mtrl = 2131231234;

    public static final int abc_textfield_activated_mtrl_alpha = 2131231235;

    public static final int abc_textfield_default_mtrl_alpha = 2131231236;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231237;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231238;

    public static final int abc_textfield_search_material = 2131231239;

    /**
     * abc_vector_test closes the abc_ run at 2131231240. The next declared value is 2131231246 for
     * avd_hide_password, so 2131231241 to 2131231245 have no constant here.
     */
    public static final int abc_vector_test = 2131231240;

    /**
     * The two avd_ entries are consecutive, 2131231246 and 2131231247. After them the values jump
     * by 16 to 2131231263, where the btn_ run begins.
     */
    public static final int avd_hide_password = 2131231246;

    public static final int avd_show_password = 2131231247;

    /**
     * Eight btn_ entries fill 2131231263 to 2131231270 with no gap: four checkbox names followed
     * by four radio names.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231263;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231264;

    public static final int btn_checkbox_unchecked_mtrl = 2131231265;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231266;

    public static final int btn_radio_off_mtrl = 2131231267;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231268;

    public static final int btn_radio_on_mtrl = 2131231269;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231270;

    /**
     * The design_ run is five consecutive values, 2131231321 to 2131231325, starting 51 above the
     * last btn_ value of 2131231270.
     */
    public static final int design_fab_background = 2131231321;

    public static final int design_ic_visibility = 2131231322;

    public static final int design_ic_visibility_off = 2131231323;

    public static final int design_password_eye = 2131231324;

    public static final int design_snackbar_background = 2131231325;

    /**
     * The ic_ group is not contiguous. ic_add is 2131231338 and the next entry,
     * ic_arrow_back_black_24, is 2131231344, a step of 6. The widest step inside the group is 24,
     * from ic_bolt at 2131231351 to ic_building at 2131231375. No ic_ value can therefore be found
     * from another by adding a fixed offset.
     */
    public static final int ic_add = 2131231338;

    public static final int ic_arrow_back_black_24 = 2131231344;

    public static final int ic_bell = 2131231349;

    public static final int ic_bolt = 2131231351;

    public static final int ic_building = 2131231375;

    public static final int ic_bulb = 2131231377;

    public static final int ic_calendar = 2131231380;

    public static final int ic_car = 2131231383;

    public static final int ic_clear_black_24 = 2131231390;

    public static final int ic_clock_black_24dp = 2131231392;

    public static final int ic_close = 2131231393;

    public static final int ic_close_interactive = 2131231396;

    public static final int ic_cog = 2131231397;

    public static final int ic_delete = 2131231402;

    public static final int ic_down_interactive = 2131231407;

    public static final int ic_edit = 2131231409;

    public static final int ic_education = 2131231411;

    public static final int ic_envelop = 2131231416;

    public static final int ic_exclamation = 2131231417;

    public static final int ic_file = 2131231422;

    public static final int ic_filter = 2131231433;

    public static final int ic_gps = 2131231437;

    public static final int ic_heart_filled = 2131231439;

    public static final int ic_heart_outline = 2131231441;

    public static final int ic_history = 2131231444;

    public static final int ic_info = 2131231447;

    public static final int ic_keyboard_black_24dp = 2131231452;

    public static final int ic_language = 2131231453;

    public static final int ic_left_interactive = 2131231456;

    public static final int ic_level = 2131231458;

    public static final int ic_localisation = 2131231461;

    public static final int ic_luggage = 2131231463;

    /**
     * The three ic_m3_chip_ entries are consecutive, 2131231464 to 2131231466. They directly
     * follow ic_luggage at 2131231463, making a run of four.
     */
    public static final int ic_m3_chip_check = 2131231464;

    public static final int ic_m3_chip_checked_circle = 2131231465;

    public static final int ic_m3_chip_close = 2131231466;

    public static final int ic_medal = 2131231469;

    public static final int ic_money = 2131231472;

    public static final int ic_more = 2131231475;

    /**
     * Four ic_mtrl_ entries, 2131231476 to 2131231479, continue from ic_more at 2131231475 without
     * a gap. After them the values jump to 2131231487 for ic_open_in_new.
     */
    public static final int ic_mtrl_checked_circle = 2131231476;

    public static final int ic_mtrl_chip_checked_black = 2131231477;

    public static final int ic_mtrl_chip_checked_circle = 2131231478;

    public static final int ic_mtrl_chip_close_circle = 2131231479;

    public static final int ic_open_in_new = 2131231487;

    public static final int ic_phone = 2131231490;

    public static final int ic_pin = 2131231492;

    public static final int ic_plus_interactive = 2131231494;

    public static final int ic_preview = 2131231495;

    public static final int ic_profile = 2131231497;

    public static final int ic_replace = 2131231503;

    public static final int ic_right_interactive = 2131231506;

    public static final int ic_search = 2131231508;

    public static final int ic_search_black_24 = 2131231510;

    public static final int ic_settings = 2131231513;

    public static final int ic_share = 2131231514;

    public static final int ic_sort = 2131231517;

    public static final int ic_tick = 2131231526;

    public static final int ic_tick_filled = 2131231529;

    public static final int ic_tick_interactive = 2131231530;

    public static final int ic_time = 2131231531;

    public static final int ic_top_interactive = 2131231533;

    /**
     * ic_upload, at 2131231534, is the highest ic_ value; the m3_ group starts 34 higher at
     * 2131231568.
     */
    public static final int ic_upload = 2131231534;

    /**
     * The m3_ run covers 2131231568 to 2131231578, eleven entries. material_ continues directly
     * from 2131231579, so the two prefixes form one unbroken stretch of 21 values ending at
     * 2131231588.
     */
    public static final int m3_appbar_background = 2131231568;

    public static final int m3_avd_hide_password = 2131231569;

    public static final int m3_avd_show_password = 2131231570;

    public static final int m3_password_eye = 2131231571;

    public static final int m3_popupmenu_background_overlay = 2131231572;

    public static final int m3_radiobutton_ripple = 2131231573;

    public static final int m3_selection_control_ripple = 2131231574;

    public static final int m3_tabs_background = 2131231575;

    public static final int m3_tabs_line_indicator = 2131231576;

    public static final int m3_tabs_rounded_line_indicator = 2131231577;

    public static final int m3_tabs_transparent_background = 2131231578;

    public static final int material_cursor_drawable = 2131231579;

    public static final int material_ic_calendar_black_24dp = 2131231580;

    public static final int material_ic_clear_black_24dp = 2131231581;

    public static final int material_ic_edit_black_24dp = 2131231582;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231583;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231584;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231585;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231586;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231587;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231588;

    /**
     * The mtrl_ run has 37 entries from 2131231601 to 2131231637 with no gap (2131231637 −
     * 2131231601 = 36). It starts after 2131231589 to 2131231600 are skipped, and
     * navigation_empty_icon extends it to 2131231638.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231601;

    public static final int mtrl_checkbox_button = 2131231602;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131231603;

    public static final int mtrl_checkbox_button_icon = 2131231604;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231605;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231606;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231607;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231608;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231609;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231610;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131231611;

    public static final int mtrl_dialog_background = 2131231612;

    public static final int mtrl_dropdown_arrow = 2131231613;

    public static final int mtrl_ic_arrow_drop_down = 2131231614;

    public static final int mtrl_ic_arrow_drop_up = 2131231615;

    public static final int mtrl_ic_cancel = 2131231616;

    public static final int mtrl_ic_check_mark = 2131231617;

    public static final int mtrl_ic_checkbox_checked = 2131231618;

    public static final int mtrl_ic_checkbox_unchecked = 2131231619;

    public static final int mtrl_ic_error = 2131231620;

    public static final int mtrl_ic_indeterminate = 2131231621;

    public static final int mtrl_navigation_bar_item_background = 2131231622;

    public static final int mtrl_popupmenu_background = 2131231623;

    public static final int mtrl_popupmenu_background_overlay = 2131231624;

    /**
     * Names built from the same words in opposite order are separate constants with separate
     * values, such as mtrl_switch_thumb_checked_unchecked at 2131231628 and
     * mtrl_switch_thumb_unchecked_checked at 2131231633.
     */
    public static final int mtrl_switch_thumb = 2131231625;

    public static final int mtrl_switch_thumb_checked = 2131231626;

    public static final int mtrl_switch_thumb_checked_pressed = 2131231627;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131231628;

    public static final int mtrl_switch_thumb_pressed = 2131231629;

    public static final int mtrl_switch_thumb_pressed_checked = 2131231630;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231631;

    public static final int mtrl_switch_thumb_unchecked = 2131231632;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131231633;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231634;

    public static final int mtrl_switch_track = 2131231635;

    public static final int mtrl_switch_track_decoration = 2131231636;

    public static final int mtrl_tabs_default_indicator = 2131231637;

    public static final int navigation_empty_icon = 2131231638;

    /**
     * The notification_ entries run from 2131231642 to 2131231649. 2131231650 is skipped, so
     * notification_template_icon_bg is 2131231651 rather than 2131231650.
     */
    public static final int notification_action_background = 2131231642;

    public static final int notification_bg = 2131231643;

    public static final int notification_bg_low = 2131231644;

    public static final int notification_bg_low_normal = 2131231645;

    public static final int notification_bg_low_pressed = 2131231646;

    public static final int notification_bg_normal = 2131231647;

    public static final int notification_bg_normal_pressed = 2131231648;

    public static final int notification_icon_background = 2131231649;

    public static final int notification_template_icon_bg = 2131231651;

    public static final int notification_template_icon_low_bg = 2131231652;

    public static final int notification_tile_bg = 2131231653;

    /**
     * notify_panel_notification_icon_bg, at 2131231654, sorts after every notification_ name
     * because at the sixth character "i" precedes "y".
     */
    public static final int notify_panel_notification_icon_bg = 2131231654;

    /**
     * The pic_ run is 25 consecutive values, 2131231656 to 2131231680, starting two above
     * notify_panel_notification_icon_bg.
     */
    public static final int pic_application_registration = 2131231656;

    public static final int pic_bell = 2131231657;

    public static final int pic_check = 2131231658;

    public static final int pic_desired_location = 2131231659;

    public static final int pic_document_updated = 2131231660;

    public static final int pic_earn_more = 2131231661;

    public static final int pic_email_action = 2131231662;

    public static final int pic_like_left = 2131231663;

    public static final int pic_like_right = 2131231664;

    public static final int pic_login_success_stst = 2131231665;

    public static final int pic_login_success_tj = 2131231666;

    public static final int pic_magnifying_glass = 2131231667;

    public static final int pic_onboarding_welcome_stst = 2131231668;

    public static final int pic_onboarding_welcome_tj = 2131231669;

    public static final int pic_paper_plane = 2131231670;

    public static final int pic_preferences = 2131231671;

    public static final int pic_present = 2131231672;

    public static final int pic_profile = 2131231673;

    public static final int pic_puzzel = 2131231674;

    public static final int pic_recommended_stst = 2131231675;

    public static final int pic_recommended_tj = 2131231676;

    public static final int pic_rocket = 2131231677;

    public static final int pic_suitcase_large = 2131231678;

    public static final int pic_suitcase_small = 2131231679;

    public static final int pic_sync = 2131231680;

    /**
     * test_level_drawable, at 2131231772, is 92 above pic_sync at 2131231680, the widest gap
     * between neighbouring values in the class.
     */
    public static final int test_level_drawable = 2131231772;

    /**
     * The two tooltip_frame_ values, 2131231778 and 2131231779, are the last and highest in the
     * class.
     */
    public static final int tooltip_frame_dark = 2131231778;

    public static final int tooltip_frame_light = 2131231779;

}
