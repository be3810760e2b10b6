/*
 * Maps drawable names to fixed int ids: each of the 569 fields is a public static final int with a
 * literal value, read by other code as DrawableIds.<name>. Nothing here computes, stores or
 * changes anything at run time, so there is no shared state and no call order to keep. Down the
 * listing each value is larger than the one above it, from 2131231162 to 2131231779. That span
 * holds 618 numbers, 49 of which no field uses, so no two fields share a value. Because every
 * initializer is a constant expression, the compiler copies each number into the classes that name
 * it.
 */
package app.resources9;

/**
 * Declared final, so it cannot be subclassed and the ids are reached through this class name. With
 * no declared constructor the compiler supplies a public no-argument one, but an instance would
 * hold nothing of its own because every field is static. Reading one of these constants does not
 * make the class initialize, since references to constant variables are resolved when the using
 * class is compiled.
 */
public final class DrawableIds {
  /**
   * Lowest value in the class. From here to abc_vector_test the abc_ fields form one unbroken run
   * of 79 fields holding 2131231162 through 2131231240, each one above the field before it
   * (2131231240 - 2131231162 + 1 = 79). Inside such a run there is no unused integer between
   * neighbours, so a new field cannot take a value between two of these without renumbering
   * others.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231162;

  /**
   * A changed value here only reaches classes compiled after the change. A class compiled earlier
   * keeps the old number copied into its own bytecode, because these fields are compile-time
   * constants, so both sides must be rebuilt together.
   */
  public static final int abc_action_bar_item_background_material = 2131231163;

  public static final int abc_btn_borderless_material = 2131231164;

  public static final int abc_btn_check_material = 2131231165;

  /**
   * The _anim variant is a separate id, 2131231166, one above abc_btn_check_material at
   * 2131231165. Nothing in this class links the two except the shared start of their names.
   */
  public static final int abc_btn_check_material_anim = 2131231166;

  /**
   * The trailing digits belong to the name, not to the value. The field ending in 000 holds
   * 2131231167 and the one ending in 015 holds 2131231168, so the digits say nothing about the
   * number. The same holds for the switch fields ending in 00001 and 00012 below.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131231167;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231168;

  public static final int abc_btn_colored_material = 2131231169;

  public static final int abc_btn_default_mtrl_shape = 2131231170;

  public static final int abc_btn_radio_material = 2131231171;

  public static final int abc_btn_radio_material_anim = 2131231172;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231173;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231174;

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
   * Last field of the first unbroken run, at 2131231240.
   */
  public static final int abc_vector_test = 2131231240;

  /**
   * 2131231241 is skipped, so this field holds 2131231242, two above abc_vector_test. No field in
   * this class equals 2131231241.
   */
  public static final int alert_list_suggestion_background = 2131231242;

  /**
   * The two amu_ fields take 2131231243 and 2131231244. 2131231245 is then skipped before the avd_
   * fields.
   */
  public static final int amu_bubble_mask = 2131231243;

  public static final int amu_bubble_shadow = 2131231244;

  /**
   * avd_hide_password and avd_show_password hold 2131231246 and 2131231247. The similarly named
   * m3_avd_hide_password and m3_avd_show_password further down are different fields with different
   * values, 2131231569 and 2131231570.
   */
  public static final int avd_hide_password = 2131231246;

  public static final int avd_show_password = 2131231247;

  public static final int background_autofill_highlight = 2131231248;

  /**
   * 2131231249 is skipped before this field. The rounded bottom and top variants then take
   * 2131231250 and 2131231251.
   */
  public static final int background_rounded_bottom = 2131231250;

  public static final int background_rounded_top = 2131231251;

  /**
   * 2131231252 is skipped, so this field holds 2131231253.
   */
  public static final int bordered_section_background = 2131231253;

  /**
   * 2131231254 and 2131231255 are skipped. The six selector fields that follow hold 2131231256
   * through 2131231261, one for each tab name: alerts, myjobs, other, profile, search and
   * suggested. The same tab names recur in the ic_bottom_navigation_tab_ fields, which hold other
   * values.
   */
  public static final int bottom_navigation_tab_alerts_animation_selector = 2131231256;

  public static final int bottom_navigation_tab_myjobs_animation_selector = 2131231257;

  public static final int bottom_navigation_tab_other_animation_selector = 2131231258;

  public static final int bottom_navigation_tab_profile_animation_selector = 2131231259;

  public static final int bottom_navigation_tab_search_animation_selector = 2131231260;

  public static final int bottom_navigation_tab_suggested_animation_selector = 2131231261;

  public static final int bottomless_bordered_section_background = 2131231262;

  /**
   * The eight btn_ fields run from 2131231263 to 2131231270 with no gap. A state field and a
   * transition field alternate, for example btn_checkbox_checked_mtrl at 2131231263 and
   * btn_checkbox_checked_to_unchecked_mtrl_animation at 2131231264.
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
   * 2131231271 is skipped, so close_16dp holds 2131231272.
   */
  public static final int close_16dp = 2131231272;

  /**
   * The com_facebook_ fields form one run of 23 values, 2131231273 through 2131231295, with no
   * gap.
   */
  public static final int com_facebook_auth_dialog_background = 2131231273;

  public static final int com_facebook_auth_dialog_cancel_background = 2131231274;

  public static final int com_facebook_auth_dialog_header_background = 2131231275;

  public static final int com_facebook_button_background = 2131231276;

  public static final int com_facebook_button_icon = 2131231277;

  public static final int com_facebook_button_like_background = 2131231278;

  public static final int com_facebook_button_like_icon_selected = 2131231279;

  public static final int com_facebook_button_send_background = 2131231280;

  public static final int com_facebook_button_send_icon_blue = 2131231281;

  public static final int com_facebook_button_send_icon_white = 2131231282;

  public static final int com_facebook_close = 2131231283;

  public static final int com_facebook_favicon_blue = 2131231284;

  public static final int com_facebook_profile_picture_blank_portrait = 2131231285;

  public static final int com_facebook_profile_picture_blank_square = 2131231286;

  public static final int com_facebook_send_button_icon = 2131231287;

  public static final int com_facebook_tooltip_black_background = 2131231288;

  public static final int com_facebook_tooltip_black_bottomnub = 2131231289;

  public static final int com_facebook_tooltip_black_topnub = 2131231290;

  public static final int com_facebook_tooltip_black_xout = 2131231291;

  public static final int com_facebook_tooltip_blue_background = 2131231292;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131231293;

  public static final int com_facebook_tooltip_blue_topnub = 2131231294;

  public static final int com_facebook_tooltip_blue_xout = 2131231295;

  public static final int common_full_open_on_phone = 2131231296;

  /**
   * The common_google_signin_btn_ fields form a run of 18 values, 2131231297 through 2131231314.
   * They cover icon and text forms, each in dark and light with base, focused, normal and
   * normal_background names (2 x 2 x 4 = 16), plus one disabled field per form, giving 18.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231297;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231298;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231299;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231300;

  public static final int common_google_signin_btn_icon_disabled = 2131231301;

  public static final int common_google_signin_btn_icon_light = 2131231302;

  public static final int common_google_signin_btn_icon_light_focused = 2131231303;

  public static final int common_google_signin_btn_icon_light_normal = 2131231304;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231305;

  public static final int common_google_signin_btn_text_dark = 2131231306;

  public static final int common_google_signin_btn_text_dark_focused = 2131231307;

  public static final int common_google_signin_btn_text_dark_normal = 2131231308;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231309;

  public static final int common_google_signin_btn_text_disabled = 2131231310;

  public static final int common_google_signin_btn_text_light = 2131231311;

  public static final int common_google_signin_btn_text_light_focused = 2131231312;

  public static final int common_google_signin_btn_text_light_normal = 2131231313;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231314;

  public static final int common_gray_background = 2131231315;

  /**
   * Four numbers, 2131231316 through 2131231319, are skipped after common_gray_background at
   * 2131231315, so this field holds 2131231320.
   */
  public static final int default_notification_icon = 2131231320;

  /**
   * The five design_ fields take 2131231321 through 2131231325. design_password_eye at 2131231324
   * and m3_password_eye at 2131231571 are distinct ids.
   */
  public static final int design_fab_background = 2131231321;

  public static final int design_ic_visibility = 2131231322;

  public static final int design_ic_visibility_off = 2131231323;

  public static final int design_password_eye = 2131231324;

  public static final int design_snackbar_background = 2131231325;

  /**
   * 2131231326 is skipped, so this field holds 2131231327.
   */
  public static final int embedded_feedback_modal_border = 2131231327;

  /**
   * 2131231328 is skipped. The ten emoji fields, a custom and a default form for each of five
   * names, are not adjacent. They sit at 2131231329 to 2131231332, 2131231639 to 2131231640 and
   * 2131231763 to 2131231766, so code that treats them as a set has to name them one by one rather
   * than test a numeric range.
   */
  public static final int extremely_helpful_custom_emoji = 2131231329;

  public static final int extremely_helpful_default_emoji = 2131231330;

  public static final int extremely_unhelpful_custom_emoji = 2131231331;

  public static final int extremely_unhelpful_default_emoji = 2131231332;

  /**
   * 2131231333 is skipped, and the two googleg_ fields hold 2131231334 and 2131231335.
   */
  public static final int googleg_disabled_color_18 = 2131231334;

  public static final int googleg_standard_color_18 = 2131231335;

  /**
   * The ic_ fields start here: 180 fields spanning 2131231336 to 2131231535. That span holds 200
   * numbers, 20 of which no field uses.
   */
  public static final int ic_action_bar_logo = 2131231336;

  public static final int ic_action_bar_logo_stst = 2131231337;

  public static final int ic_add = 2131231338;

  public static final int ic_add_24dp = 2131231339;

  public static final int ic_add_circle_16dp = 2131231340;

  /**
   * Three numbers, 2131231341 through 2131231343, are skipped after ic_add_circle_16dp at
   * 2131231340.
   */
  public static final int ic_arrow_back_black_24 = 2131231344;

  public static final int ic_arrow_insert_24dp = 2131231345;

  /**
   * 2131231346 is skipped, so ic_back holds 2131231347.
   */
  public static final int ic_back = 2131231347;

  public static final int ic_back_24dp = 2131231348;

  public static final int ic_bell = 2131231349;

  public static final int ic_bell_24dp = 2131231350;

  public static final int ic_bolt = 2131231351;

  /**
   * The ic_bottom_navigation_tab_ fields hold 23 consecutive values, 2131231352 through
   * 2131231374. Alerts, myjobs, profile, search and suggested each have a base, _animated,
   * _animated_outro and _on field (5 x 4 = 20). Other has three: its base name ends in _24dp and
   * it has no _on field (20 + 3 = 23).
   */
  public static final int ic_bottom_navigation_tab_alerts = 2131231352;

  public static final int ic_bottom_navigation_tab_alerts_animated = 2131231353;

  public static final int ic_bottom_navigation_tab_alerts_animated_outro = 2131231354;

  public static final int ic_bottom_navigation_tab_alerts_on = 2131231355;

  public static final int ic_bottom_navigation_tab_myjobs = 2131231356;

  public static final int ic_bottom_navigation_tab_myjobs_animated = 2131231357;

  public static final int ic_bottom_navigation_tab_myjobs_animated_outro = 2131231358;

  public static final int ic_bottom_navigation_tab_myjobs_on = 2131231359;

  public static final int ic_bottom_navigation_tab_other_24dp = 2131231360;

  public static final int ic_bottom_navigation_tab_other_animated = 2131231361;

  public static final int ic_bottom_navigation_tab_other_animated_outro = 2131231362;

  public static final int ic_bottom_navigation_tab_profile = 2131231363;

  public static final int ic_bottom_navigation_tab_profile_animated = 2131231364;

  public static final int ic_bottom_navigation_tab_profile_animated_outro = 2131231365;

  public static final int ic_bottom_navigation_tab_profile_on = 2131231366;

  public static final int ic_bottom_navigation_tab_search = 2131231367;

  public static final int ic_bottom_navigation_tab_search_animated = 2131231368;

  public static final int ic_bottom_navigation_tab_search_animated_outro = 2131231369;

  public static final int ic_bottom_navigation_tab_search_on = 2131231370;

  public static final int ic_bottom_navigation_tab_suggested = 2131231371;

  public static final int ic_bottom_navigation_tab_suggested_animated = 2131231372;

  public static final int ic_bottom_navigation_tab_suggested_animated_outro = 2131231373;

  public static final int ic_bottom_navigation_tab_suggested_on = 2131231374;

  public static final int ic_building = 2131231375;

  public static final int ic_building_24dp = 2131231376;

  public static final int ic_bulb = 2131231377;

  public static final int ic_bulb_24dp = 2131231378;

  public static final int ic_bulb_48dp = 2131231379;

  /**
   * Size-suffixed forms of one name are separate ids one apart: ic_calendar, ic_calendar_16dp and
   * ic_calendar_24dp hold 2131231380, 2131231381 and 2131231382.
   */
  public static final int ic_calendar = 2131231380;

  public static final int ic_calendar_16dp = 2131231381;

  public static final int ic_calendar_24dp = 2131231382;

  public static final int ic_car = 2131231383;

  public static final int ic_check_24dp = 2131231384;

  public static final int ic_check_48dp = 2131231385;

  public static final int ic_chevron_down_24dp = 2131231386;

  public static final int ic_chevron_right_24dp = 2131231387;

  public static final int ic_clear = 2131231388;

  public static final int ic_clear_24dp = 2131231389;

  public static final int ic_clear_black_24 = 2131231390;

  public static final int ic_clip_24dp = 2131231391;

  public static final int ic_clock_black_24dp = 2131231392;

  public static final int ic_close = 2131231393;

  public static final int ic_close_black_24dp = 2131231394;

  public static final int ic_close_chip_16dp = 2131231395;

  public static final int ic_close_interactive = 2131231396;

  public static final int ic_cog = 2131231397;

  public static final int ic_cog_24dp = 2131231398;

  public static final int ic_company_16dp = 2131231399;

  public static final int ic_cover_letter_generator_24dp = 2131231400;

  public static final int ic_cover_letter_generator_new_24dp = 2131231401;

  public static final int ic_delete = 2131231402;

  public static final int ic_delete_24dp = 2131231403;

  public static final int ic_deselect_24dp = 2131231404;

  public static final int ic_distance_24dp = 2131231405;

  /**
   * 2131231406 is skipped, so ic_down_interactive holds 2131231407.
   */
  public static final int ic_down_interactive = 2131231407;

  public static final int ic_easy_apply_badge = 2131231408;

  public static final int ic_edit = 2131231409;

  /**
   * 2131231410 is skipped after ic_edit at 2131231409.
   */
  public static final int ic_education = 2131231411;

  public static final int ic_education_16dp = 2131231412;

  public static final int ic_education_48dp = 2131231413;

  /**
   * 2131231414 is skipped, so this field holds 2131231415.
   */
  public static final int ic_empty_logo_24dp_18dp = 2131231415;

  public static final int ic_envelop = 2131231416;

  public static final int ic_exclamation = 2131231417;

  public static final int ic_exclamation_16dp = 2131231418;

  public static final int ic_eye_24dp = 2131231419;

  public static final int ic_facebook_24dp = 2131231420;

  public static final int ic_feedback_24dp = 2131231421;

  public static final int ic_file = 2131231422;

  /**
   * Nine numbers, 2131231423 through 2131231431, are skipped after ic_file at 2131231422, so this
   * field holds 2131231432. This is the widest gap in the class; no other gap is more than four.
   */
  public static final int ic_file_upload_70x82 = 2131231432;

  public static final int ic_filter = 2131231433;

  public static final int ic_filter_24dp = 2131231434;

  public static final int ic_google_24dp = 2131231435;

  public static final int ic_google_disabled_24dp = 2131231436;

  public static final int ic_gps = 2131231437;

  public static final int ic_gps_16dp = 2131231438;

  public static final int ic_heart_filled = 2131231439;

  public static final int ic_heart_filled_24dp = 2131231440;

  public static final int ic_heart_outline = 2131231441;

  public static final int ic_heart_outline_24dp = 2131231442;

  public static final int ic_help_16dp = 2131231443;

  public static final int ic_history = 2131231444;

  public static final int ic_history_16dp = 2131231445;

  public static final int ic_history_24dp = 2131231446;

  public static final int ic_info = 2131231447;

  public static final int ic_info_16dp = 2131231448;

  public static final int ic_info_24dp = 2131231449;

  /**
   * 2131231450 is skipped, so ic_key_24dp holds 2131231451.
   */
  public static final int ic_key_24dp = 2131231451;

  public static final int ic_keyboard_black_24dp = 2131231452;

  public static final int ic_language = 2131231453;

  public static final int ic_language_24dp = 2131231454;

  public static final int ic_language_48dp = 2131231455;

  public static final int ic_left_interactive = 2131231456;

  public static final int ic_letter_24dp = 2131231457;

  public static final int ic_level = 2131231458;

  public static final int ic_level_16dp = 2131231459;

  /**
   * 2131231460 is skipped, so ic_localisation holds 2131231461.
   */
  public static final int ic_localisation = 2131231461;

  public static final int ic_localisation_16dp = 2131231462;

  public static final int ic_luggage = 2131231463;

  /**
   * The three ic_m3_chip_ fields, 2131231464 to 2131231466, are separate from the ic_mtrl_chip_
   * fields at 2131231477 to 2131231479, even where the name endings match.
   */
  public static final int ic_m3_chip_check = 2131231464;

  public static final int ic_m3_chip_checked_circle = 2131231465;

  public static final int ic_m3_chip_close = 2131231466;

  public static final int ic_magic_24dp = 2131231467;

  public static final int ic_mail_16dp = 2131231468;

  public static final int ic_medal = 2131231469;

  public static final int ic_menu_24dp = 2131231470;

  public static final int ic_modal_message_apply_success = 2131231471;

  public static final int ic_money = 2131231472;

  public static final int ic_money_16dp = 2131231473;

  public static final int ic_money_24dp = 2131231474;

  public static final int ic_more = 2131231475;

  public static final int ic_mtrl_checked_circle = 2131231476;

  public static final int ic_mtrl_chip_checked_black = 2131231477;

  public static final int ic_mtrl_chip_checked_circle = 2131231478;

  public static final int ic_mtrl_chip_close_circle = 2131231479;

  public static final int ic_next_12dp = 2131231480;

  public static final int ic_next_24dp = 2131231481;

  public static final int ic_no_results_logo = 2131231482;

  public static final int ic_no_results_search_48dp = 2131231483;

  public static final int ic_no_results_search_72dp = 2131231484;

  public static final int ic_notification_small = 2131231485;

  public static final int ic_open_browser_24dp = 2131231486;

  public static final int ic_open_in_new = 2131231487;

  public static final int ic_overflow_menu = 2131231488;

  public static final int ic_person_16dp = 2131231489;

  public static final int ic_phone = 2131231490;

  public static final int ic_phone_16dp = 2131231491;

  public static final int ic_pin = 2131231492;

  /**
   * 2131231493 is skipped, so ic_plus_interactive holds 2131231494.
   */
  public static final int ic_plus_interactive = 2131231494;

  public static final int ic_preview = 2131231495;

  public static final int ic_privacy_24dp = 2131231496;

  public static final int ic_profile = 2131231497;

  public static final int ic_profile_24dp = 2131231498;

  public static final int ic_profile_circle_24dp = 2131231499;

  public static final int ic_profile_default_avatar = 2131231500;

  public static final int ic_profile_default_avatar_with_bg = 2131231501;

  public static final int ic_rating_24dp = 2131231502;

  public static final int ic_replace = 2131231503;

  public static final int ic_result_list_error_64dp = 2131231504;

  public static final int ic_result_list_no_internet_connection_72dp = 2131231505;

  public static final int ic_right_interactive = 2131231506;

  public static final int ic_save_not_selected_72dp = 2131231507;

  public static final int ic_search = 2131231508;

  public static final int ic_search_16dp = 2131231509;

  public static final int ic_search_black_24 = 2131231510;

  public static final int ic_sectors_16dp = 2131231511;

  public static final int ic_select_24dp = 2131231512;

  public static final int ic_settings = 2131231513;

  public static final int ic_share = 2131231514;

  public static final int ic_share_24dp = 2131231515;

  public static final int ic_skills_72dp = 2131231516;

  public static final int ic_sort = 2131231517;

  public static final int ic_sort_24dp = 2131231518;

  public static final int ic_startup_logo = 2131231519;

  public static final int ic_suggested_72dp = 2131231520;

  /**
   * 2131231521 is skipped, so ic_suitcase_16dp holds 2131231522.
   */
  public static final int ic_suitcase_16dp = 2131231522;

  public static final int ic_suitcase_48dp = 2131231523;

  public static final int ic_swipe_bar = 2131231524;

  public static final int ic_terms_24dp = 2131231525;

  public static final int ic_tick = 2131231526;

  public static final int ic_tick_16dp = 2131231527;

  public static final int ic_tick_24dp = 2131231528;

  public static final int ic_tick_filled = 2131231529;

  public static final int ic_tick_interactive = 2131231530;

  public static final int ic_time = 2131231531;

  public static final int ic_time_16dp = 2131231532;

  public static final int ic_top_interactive = 2131231533;

  public static final int ic_upload = 2131231534;

  /**
   * Last ic_ field, at 2131231535. The il_ fields continue at 2131231536 with no gap.
   */
  public static final int ic_world_24dp = 2131231535;

  /**
   * The il_ fields form a run of 27 values, 2131231536 through 2131231562. A name and its _tj form
   * are two fields with adjacent values, for example 2131231536 and 2131231537 here. Nothing in
   * this class maps one to the other.
   */
  public static final int il_apply_success_recommender = 2131231536;

  public static final int il_apply_success_recommender_tj = 2131231537;

  public static final int il_create_alert = 2131231538;

  public static final int il_create_alert_tj = 2131231539;

  public static final int il_create_alert_wrapped = 2131231540;

  public static final int il_cv_profile = 2131231541;

  public static final int il_cv_profile_tj = 2131231542;

  /**
   * il_empty_rl, il_empty_rl_stst and il_empty_rl_tj hold three consecutive values, 2131231543 to
   * 2131231545.
   */
  public static final int il_empty_rl = 2131231543;

  public static final int il_empty_rl_stst = 2131231544;

  public static final int il_empty_rl_tj = 2131231545;

  public static final int il_find_job = 2131231546;

  public static final int il_find_job_tj = 2131231547;

  public static final int il_gift_64dp = 2131231548;

  public static final int il_gift_64dp_tj = 2131231549;

  public static final int il_handshake = 2131231550;

  public static final int il_job_location = 2131231551;

  public static final int il_job_location_tj = 2131231552;

  public static final int il_job_title = 2131231553;

  public static final int il_job_title_tj = 2131231554;

  public static final int il_like_64dp = 2131231555;

  public static final int il_like_64dp_tj = 2131231556;

  public static final int il_onboarding_notification = 2131231557;

  public static final int il_onboarding_notification_tj = 2131231558;

  public static final int il_paper_plane = 2131231559;

  public static final int il_push_notifications_prompt = 2131231560;

  public static final int il_saved_jobs = 2131231561;

  public static final int il_saved_jobs_tj = 2131231562;

  public static final int input_background = 2131231563;

  /**
   * 2131231564 and 2131231565 are skipped after input_background at 2131231563, so this field
   * holds 2131231566.
   */
  public static final int login_value_proposition_item_background = 2131231566;

  public static final int logo_action_bar_wrapped = 2131231567;

  /**
   * The eleven m3_ fields take 2131231568 through 2131231578 without a gap.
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

  /**
   * material_cursor_drawable at 2131231579 is followed by nine material_ic_ fields, 2131231580
   * through 2131231588.
   */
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
   * The nine messenger_ fields hold 2131231589 through 2131231597.
   */
  public static final int messenger_bubble_large_blue = 2131231589;

  public static final int messenger_bubble_large_white = 2131231590;

  public static final int messenger_bubble_small_blue = 2131231591;

  public static final int messenger_bubble_small_white = 2131231592;

  public static final int messenger_button_blue_bg_round = 2131231593;

  public static final int messenger_button_blue_bg_selector = 2131231594;

  public static final int messenger_button_send_round_shadow = 2131231595;

  public static final int messenger_button_white_bg_round = 2131231596;

  public static final int messenger_button_white_bg_selector = 2131231597;

  /**
   * Three numbers, 2131231598 through 2131231600, are skipped, so this field holds 2131231601.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231601;

  /**
   * The ten mtrl_checkbox_button fields hold 2131231602 through 2131231611. Transition names list
   * two states in order, and the order decides the field: the field ending _checked_unchecked
   * holds 2131231603, while the one ending _unchecked_checked holds 2131231611.
   */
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
   * The ten mtrl_switch_thumb fields hold 2131231625 through 2131231634. The order of the state
   * words decides the field here too: _checked_unchecked is 2131231628 and _unchecked_checked is
   * 2131231633.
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

  /**
   * mtrl_switch_track and its _decoration form hold 2131231635 and 2131231636, right after the
   * last switch thumb field.
   */
  public static final int mtrl_switch_track = 2131231635;

  public static final int mtrl_switch_track_decoration = 2131231636;

  public static final int mtrl_tabs_default_indicator = 2131231637;

  public static final int navigation_empty_icon = 2131231638;

  public static final int neither_helpful_nor_unhelpful_custom_emoji = 2131231639;

  public static final int neither_helpful_nor_unhelpful_default_emoji = 2131231640;

  /**
   * 2131231641 is skipped, so this field holds 2131231642.
   */
  public static final int notification_action_background = 2131231642;

  public static final int notification_bg = 2131231643;

  public static final int notification_bg_low = 2131231644;

  public static final int notification_bg_low_normal = 2131231645;

  public static final int notification_bg_low_pressed = 2131231646;

  public static final int notification_bg_normal = 2131231647;

  public static final int notification_bg_normal_pressed = 2131231648;

  public static final int notification_icon_background = 2131231649;

  public static final int notification_small_icon = 2131231650;

  public static final int notification_template_icon_bg = 2131231651;

  public static final int notification_template_icon_low_bg = 2131231652;

  public static final int notification_tile_bg = 2131231653;

  public static final int notify_panel_notification_icon_bg = 2131231654;

  /**
   * 2131231655 is skipped. The 25 pic_ fields then run from 2131231656 to 2131231680 without a
   * gap.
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

  /**
   * The _stst and _tj forms are adjacent but separate ids, 2131231665 and 2131231666. The same
   * pattern appears for onboarding_welcome and recommended below.
   */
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
   * The eight pictogram_ fields hold 2131231681 through 2131231688. Each name matches a pic_
   * field, but the values differ, for example pic_bell at 2131231657 against pictogram_bell at
   * 2131231681, so the two are not interchangeable.
   */
  public static final int pictogram_bell = 2131231681;

  public static final int pictogram_desired_location = 2131231682;

  public static final int pictogram_like_left = 2131231683;

  public static final int pictogram_like_right = 2131231684;

  public static final int pictogram_profile = 2131231685;

  public static final int pictogram_rocket = 2131231686;

  public static final int pictogram_suitcase_small = 2131231687;

  public static final int pictogram_sync = 2131231688;

  public static final int placeholder_background = 2131231689;

  public static final int placeholder_background_chip = 2131231690;

  public static final int result_list_search_box_background = 2131231691;

  public static final int rounded_rectangle = 2131231692;

  /**
   * 2131231693 and 2131231694 are skipped. The sc_ fields start here: 59 fields from 2131231695 to
   * 2131231759, with six numbers in that span unused.
   */
  public static final int sc_alert_item_card_foreground_selector = 2131231695;

  public static final int sc_auto_suggest_divider = 2131231696;

  public static final int sc_auto_suggest_history_item_background_default = 2131231697;

  public static final int sc_auto_suggest_history_item_background_selector = 2131231698;

  public static final int sc_auto_suggest_item_background_default = 2131231699;

  public static final int sc_auto_suggest_item_background_selector = 2131231700;

  public static final int sc_bottom_sheet_component_bg = 2131231701;

  /**
   * 2131231702 and 2131231703 are skipped, so this field holds 2131231704.
   */
  public static final int sc_button_google_drawable_selector = 2131231704;

  public static final int sc_button_main_background = 2131231705;

  public static final int sc_button_primary_no_radius_disabled = 2131231706;

  public static final int sc_button_primary_no_radius_enabled = 2131231707;

  public static final int sc_button_primary_no_radius_selector_light = 2131231708;

  public static final int sc_card_item_bottom = 2131231709;

  public static final int sc_card_item_collapsed = 2131231710;

  public static final int sc_card_item_inner_item = 2131231711;

  public static final int sc_card_item_title = 2131231712;

  public static final int sc_clickable_surface_background = 2131231713;

  public static final int sc_company_logo_frame = 2131231714;

  public static final int sc_component_create_alert_bar_listing_background = 2131231715;

  public static final int sc_component_search_form_radius_bg = 2131231716;

  public static final int sc_default_item_selector = 2131231717;

  public static final int sc_disabled_bottom_sheet_component_bg = 2131231718;

  public static final int sc_fab_list_enabled_full_rounded = 2131231719;

  public static final int sc_fab_list_enabled_left_rounded = 2131231720;

  public static final int sc_fab_list_enabled_right_rounded = 2131231721;

  /**
   * 2131231722 and 2131231723 are skipped, so this field holds 2131231724.
   */
  public static final int sc_filter_section_header_selector = 2131231724;

  /**
   * 2131231725 is skipped, so sc_list_divider holds 2131231726.
   */
  public static final int sc_list_divider = 2131231726;

  public static final int sc_listview_dropdown_selector = 2131231727;

  public static final int sc_login_success_animated_vector = 2131231728;

  public static final int sc_login_success_vector = 2131231729;

  public static final int sc_new_feature_label_bg = 2131231730;

  public static final int sc_offer_list_spacer = 2131231731;

  /**
   * 2131231732 is skipped, so sc_popup_background holds 2131231733.
   */
  public static final int sc_popup_background = 2131231733;

  public static final int sc_recent_search_item_background = 2131231734;

  public static final int sc_recent_search_item_background_default = 2131231735;

  public static final int sc_recent_search_item_bottom_background = 2131231736;

  public static final int sc_recent_search_item_bottom_background_default = 2131231737;

  public static final int sc_recent_search_item_top_background = 2131231738;

  public static final int sc_result_list_call_to_action_item_selector = 2131231739;

  public static final int sc_result_list_fab_full_rounded = 2131231740;

  public static final int sc_result_list_fab_left_rounded = 2131231741;

  public static final int sc_result_list_fab_right_rounded = 2131231742;

  public static final int sc_result_list_label_bg = 2131231743;

  /**
   * The base name and four numbered forms hold 2131231744 through 2131231748. Values follow the
   * order of the names as text, not the numbers in them: _1080 holds 2131231745, below _360 at
   * 2131231746, so comparing these ids says nothing about those numbers.
   */
  public static final int sc_search_fragment_background = 2131231744;

  public static final int sc_search_fragment_background_1080 = 2131231745;

  public static final int sc_search_fragment_background_360 = 2131231746;

  public static final int sc_search_fragment_background_540 = 2131231747;

  public static final int sc_search_fragment_background_720 = 2131231748;

  public static final int sc_search_result_list_row_background = 2131231749;

  /**
   * The six sc_search_result_list_row_background fields hold 2131231749 through 2131231754; each
   * suffixed form is its own id.
   */
  public static final int sc_search_result_list_row_background_attractor = 2131231750;

  public static final int sc_search_result_list_row_background_attractor_selector = 2131231751;

  public static final int sc_search_result_list_row_background_selected = 2131231752;

  public static final int sc_search_result_list_row_background_selector = 2131231753;

  public static final int sc_search_result_list_row_background_with_divider = 2131231754;

  public static final int sc_search_results_call_to_action_icon_dot = 2131231755;

  public static final int sc_spinner_arrow = 2131231756;

  public static final int sc_tab_badge_drawable_bottom = 2131231757;

  public static final int sc_tab_badge_drawable_toolbar = 2131231758;

  public static final int sc_textfield_default_material_background = 2131231759;

  public static final int search_result_list_background = 2131231760;

  public static final int search_screen_background_stst = 2131231761;

  public static final int search_toolbar_background = 2131231762;

  /**
   * The four somewhat_ emoji fields hold 2131231763 through 2131231766, far from the other emoji
   * fields at 2131231329 and 2131231639.
   */
  public static final int somewhat_helpful_custom_emoji = 2131231763;

  public static final int somewhat_helpful_default_emoji = 2131231764;

  public static final int somewhat_unhelpful_custom_emoji = 2131231765;

  public static final int somewhat_unhelpful_default_emoji = 2131231766;

  public static final int splash_screen_background = 2131231767;

  public static final int star_border = 2131231768;

  public static final int star_fill = 2131231769;

  /**
   * The four test_ fields hold 2131231770 through 2131231773, and the four thumbs_ fields follow
   * at 2131231774 through 2131231777.
   */
  public static final int test_default_drawable = 2131231770;

  public static final int test_error_drawable = 2131231771;

  public static final int test_level_drawable = 2131231772;

  public static final int test_unknown_drawable = 2131231773;

  public static final int thumbs_down_background = 2131231774;

  public static final int thumbs_down_border = 2131231775;

  public static final int thumbs_up_background = 2131231776;

  public static final int thumbs_up_border = 2131231777;

  public static final int tooltip_frame_dark = 2131231778;

  /**
   * Highest value in the class, 2131231779. An int stops at 2147483647, which leaves 2147483647 -
   * 2131231779 = 16251868 larger values. A literal above that limit would not compile as an int.
   */
  public static final int tooltip_frame_light = 2131231779;
}
