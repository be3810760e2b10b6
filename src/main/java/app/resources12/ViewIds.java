/*
 * Holds integer view identifiers as compile-time constants that other code can pass wherever an ID
 * resource is expected, such as View.findViewById, comparisons with MenuItem.getItemId or keys for
 * View.setTag. Every field is public static final int and carries @IdRes, so Android lint can
 * report a field handed to a parameter that expects another resource kind, such as a layout or
 * string. The class has no methods and no mutable state, so nothing needs initialising and there
 * is no call order to respect. Values rise strictly down the declarations, which makes them
 * pairwise distinct. Neighbouring values are often not consecutive, so no caller can derive one
 * constant from another by arithmetic.
 */
package app.resources12;

import androidx.annotation.IdRes;

/**
 * The class is final, so it cannot be subclassed, but it declares no constructor, so Java supplies
 * a public no-argument one; an instance would carry nothing, since every member is static. Each
 * field is a constant expression, so javac copies its value into every class that reads it. A
 * changed value therefore reaches another compiled class only when that class is recompiled too.
 */
public final class ViewIds {
  /**
   * 0x7f0a0001 is 2131361793 in decimal, the form Integer.toString and most log lines print. A
   * number seen in a log or a debugger can be matched back to a field here by converting it to
   * hex. The next field is one higher, but later neighbours are often further apart, as the jump
   * from 0x7f0a0002 to 0x7f0a0006 shows.
   */
  @IdRes
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * One above BOTTOM_END. Upper-case letters come before lower-case ones in character order, which
   * is why these capitalised names open the class and take its lowest values.
   */
  @IdRes
  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * These upper-case names are plain identifiers like the rest, not bit flags. Combining two with
   * bitwise OR gives a third identifier rather than a mix of options: NO_DEBUG | SHOW_ALL is
   * 0x7f0a0006 | 0x7f0a0008 = 0x7f0a000e, which is exactly the value of accelerate below. Compare
   * an id only for equality with a single constant.
   */
  @IdRes
  public static final int NO_DEBUG = 0x7f0a0006;

  @IdRes
  public static final int SHOW_ALL = 0x7f0a0008;

  @IdRes
  public static final int SHOW_PATH = 0x7f0a0009;

  @IdRes
  public static final int SHOW_PROGRESS = 0x7f0a000a;

  /**
   * The four corner names are not laid out as a grid: BOTTOM_END, BOTTOM_START, TOP_END and
   * TOP_START hold 0x7f0a0001, 0x7f0a0002, 0x7f0a000c and 0x7f0a000d. No offset between two
   * corners yields a third.
   */
  @IdRes
  public static final int TOP_END = 0x7f0a000c;

  @IdRes
  public static final int TOP_START = 0x7f0a000d;

  @IdRes
  public static final int accelerate = 0x7f0a000e;

  @IdRes
  public static final int accessibility_action_clickable_span = 0x7f0a000f;

  /**
   * The numbered fields in this run are ordered by their names as text, not by their numeric
   * suffixes, so a value cannot be computed from an index. Starting from _0 at 0x7f0a0010 and
   * adding 2 gives 0x7f0a0012, which is _10, while _2 sits at 0x7f0a001c. Code that needs the Nth
   * identifier has to use the named field or its own array of these constants, written out in the
   * intended order.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 0x7f0a0010;

  @IdRes
  public static final int accessibility_custom_action_1 = 0x7f0a0011;

  /**
   * Follows _1 directly in value, 0x7f0a0011 then 0x7f0a0012, because "10" sorts right after "1"
   * as text. A loop that adds its counter to _0 reaches this field on its second step instead of
   * _2.
   */
  @IdRes
  public static final int accessibility_custom_action_10 = 0x7f0a0012;

  @IdRes
  public static final int accessibility_custom_action_11 = 0x7f0a0013;

  @IdRes
  public static final int accessibility_custom_action_12 = 0x7f0a0014;

  @IdRes
  public static final int accessibility_custom_action_13 = 0x7f0a0015;

  @IdRes
  public static final int accessibility_custom_action_14 = 0x7f0a0016;

  @IdRes
  public static final int accessibility_custom_action_15 = 0x7f0a0017;

  @IdRes
  public static final int accessibility_custom_action_16 = 0x7f0a0018;

  @IdRes
  public static final int accessibility_custom_action_17 = 0x7f0a0019;

  @IdRes
  public static final int accessibility_custom_action_18 = 0x7f0a001a;

  @IdRes
  public static final int accessibility_custom_action_19 = 0x7f0a001b;

  /**
   * Twelve above _0 rather than two: the ten names _10 through _19 sort between _1 and _2 and hold
   * the values 0x7f0a0012 to 0x7f0a001b.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 0x7f0a001c;

  @IdRes
  public static final int accessibility_custom_action_20 = 0x7f0a001d;

  @IdRes
  public static final int accessibility_custom_action_21 = 0x7f0a001e;

  @IdRes
  public static final int accessibility_custom_action_22 = 0x7f0a001f;

  @IdRes
  public static final int accessibility_custom_action_23 = 0x7f0a0020;

  @IdRes
  public static final int accessibility_custom_action_24 = 0x7f0a0021;

  @IdRes
  public static final int accessibility_custom_action_25 = 0x7f0a0022;

  @IdRes
  public static final int accessibility_custom_action_26 = 0x7f0a0023;

  @IdRes
  public static final int accessibility_custom_action_27 = 0x7f0a0024;

  @IdRes
  public static final int accessibility_custom_action_28 = 0x7f0a0025;

  @IdRes
  public static final int accessibility_custom_action_29 = 0x7f0a0026;

  @IdRes
  public static final int accessibility_custom_action_3 = 0x7f0a0027;

  @IdRes
  public static final int accessibility_custom_action_30 = 0x7f0a0028;

  @IdRes
  public static final int accessibility_custom_action_31 = 0x7f0a0029;

  @IdRes
  public static final int accessibility_custom_action_4 = 0x7f0a002a;

  @IdRes
  public static final int accessibility_custom_action_5 = 0x7f0a002b;

  @IdRes
  public static final int accessibility_custom_action_6 = 0x7f0a002c;

  @IdRes
  public static final int accessibility_custom_action_7 = 0x7f0a002d;

  @IdRes
  public static final int accessibility_custom_action_8 = 0x7f0a002e;

  /**
   * Last of the run at 0x7f0a002f, 31 above _0. The run holds the 32 names _0 through _31, and
   * they fill 0x7f0a0010 to 0x7f0a002f with no gap, so the run's span matches its length even
   * though no field's position matches its suffix.
   */
  @IdRes
  public static final int accessibility_custom_action_9 = 0x7f0a002f;

  /**
   * Takes the next value after the numbered run, 0x7f0a0030, because "action0" sorts right after
   * the "accessibility" names.
   */
  @IdRes
  public static final int action0 = 0x7f0a0030;

  /**
   * Not the MotionEvent.ACTION_DOWN code, which is 0, and actionUp below is not ACTION_UP, which
   * is 1. MotionEvent.getActionMasked returns a value no larger than 255, so comparing it with
   * either field can never match.
   */
  @IdRes
  public static final int actionDown = 0x7f0a0031;

  @IdRes
  public static final int actionDownUp = 0x7f0a0032;

  @IdRes
  public static final int actionUp = 0x7f0a0033;

  /**
   * Digits and upper-case letters sort before the underscore in character order. That is why
   * action0 and the camel-case action names above precede this snake-case group, even though all
   * of them begin with "action".
   */
  @IdRes
  public static final int action_bar = 0x7f0a0034;

  @IdRes
  public static final int action_bar_activity_content = 0x7f0a0035;

  @IdRes
  public static final int action_bar_container = 0x7f0a0036;

  @IdRes
  public static final int action_bar_root = 0x7f0a0037;

  @IdRes
  public static final int action_bar_spinner = 0x7f0a0038;

  @IdRes
  public static final int action_bar_subtitle = 0x7f0a0039;

  @IdRes
  public static final int action_bar_title = 0x7f0a003a;

  @IdRes
  public static final int action_container = 0x7f0a003b;

  @IdRes
  public static final int action_context_bar = 0x7f0a003c;

  @IdRes
  public static final int action_divider = 0x7f0a003d;

  @IdRes
  public static final int action_image = 0x7f0a003e;

  @IdRes
  public static final int action_menu_divider = 0x7f0a003f;

  @IdRes
  public static final int action_menu_presenter = 0x7f0a0040;

  @IdRes
  public static final int action_mode_bar = 0x7f0a0041;

  @IdRes
  public static final int action_mode_bar_stub = 0x7f0a0042;

  @IdRes
  public static final int action_mode_close_button = 0x7f0a0043;

  @IdRes
  public static final int action_text = 0x7f0a0044;

  @IdRes
  public static final int actions = 0x7f0a0045;

  /**
   * Jumps from actions at 0x7f0a0045 to 0x7f0a0047. Gaps like this recur throughout, so the
   * difference between two values says nothing about how many fields lie between them.
   */
  @IdRes
  public static final int activity_apply_complete_container = 0x7f0a0047;

  @IdRes
  public static final int activity_chooser_view_content = 0x7f0a0048;

  @IdRes
  public static final int activity_search_container = 0x7f0a0049;

  @IdRes
  public static final int add = 0x7f0a004a;

  /**
   * add at 0x7f0a004a and this field at 0x7f0a004c are two apart although adjacent. Only equality
   * with the exact constant identifies a view. A range test between two fields would also accept
   * every field whose name sorts between them, since values follow name order rather than screen
   * or feature.
   */
  @IdRes
  public static final int addNewFileContainer = 0x7f0a004c;

  @IdRes
  public static final int addNewFileDescription = 0x7f0a004d;

  @IdRes
  public static final int addNewFileImage = 0x7f0a004e;

  @IdRes
  public static final int addNewFileTitle = 0x7f0a004f;

  @IdRes
  public static final int adjust_height = 0x7f0a0051;

  @IdRes
  public static final int adjust_width = 0x7f0a0052;

  /**
   * The four alertBanner_ names take 0x7f0a0053 to 0x7f0a0056 in a row, ordered by the text after
   * the underscore: arrow, bell, subtitle, title.
   */
  @IdRes
  public static final int alertBanner_arrow = 0x7f0a0053;

  @IdRes
  public static final int alertBanner_bell = 0x7f0a0054;

  @IdRes
  public static final int alertBanner_subtitle = 0x7f0a0055;

  @IdRes
  public static final int alertBanner_title = 0x7f0a0056;

  /**
   * The value jumps from 0x7f0a0056 to 0x7f0a006b here, 21 apart, with only alertBanner_title in
   * between in the declarations.
   */
  @IdRes
  public static final int alertTitle = 0x7f0a006b;

  @IdRes
  public static final int alert_banner_label = 0x7f0a006d;

  @IdRes
  public static final int aligned = 0x7f0a0073;

  @IdRes
  public static final int all = 0x7f0a0074;

  @IdRes
  public static final int allStates = 0x7f0a0075;

  @IdRes
  public static final int alpha = 0x7f0a0076;

  @IdRes
  public static final int alpha_half = 0x7f0a0077;

  /**
   * Not MenuItem.SHOW_AS_ACTION_ALWAYS, which is 2. Passed to setShowAsAction, this field would
   * hand over 2131361912 instead. never, ifRoom, withText and collapseActionView further down
   * differ in the same way from the platform's 0, 1, 4 and 8.
   */
  @IdRes
  public static final int always = 0x7f0a0078;

  @IdRes
  public static final int androidx_compose_ui_view_composition_context = 0x7f0a007a;

  @IdRes
  public static final int animateToEnd = 0x7f0a007c;

  @IdRes
  public static final int animateToStart = 0x7f0a007d;

  @IdRes
  public static final int antiClockwise = 0x7f0a007e;

  @IdRes
  public static final int anticipate = 0x7f0a007f;

  /**
   * The eight apply names, from this one to applyOutsideBottomSheetView, take 0x7f0a0082 through
   * 0x7f0a0089 with no break.
   */
  @IdRes
  public static final int applyBottomSheetOverlayView = 0x7f0a0082;

  @IdRes
  public static final int applyBottomSheetView = 0x7f0a0083;

  @IdRes
  public static final int applyButton = 0x7f0a0084;

  @IdRes
  public static final int applyButtonLayout = 0x7f0a0085;

  @IdRes
  public static final int applyButtonSendingVariant = 0x7f0a0086;

  @IdRes
  public static final int applyFragmentParentLayout = 0x7f0a0087;

  @IdRes
  public static final int applyNavHostFragment = 0x7f0a0088;

  @IdRes
  public static final int applyOutsideBottomSheetView = 0x7f0a0089;

  @IdRes
  public static final int arc = 0x7f0a008a;

  @IdRes
  public static final int arrow = 0x7f0a008b;

  @IdRes
  public static final int arrowRightIcon = 0x7f0a008d;

  @IdRes
  public static final int asConfigured = 0x7f0a008e;

  @IdRes
  public static final int async = 0x7f0a008f;

  @IdRes
  public static final int attractor_fake_recommendation = 0x7f0a0090;

  @IdRes
  public static final int attractor_separator = 0x7f0a0091;

  @IdRes
  public static final int attractor_static_banner = 0x7f0a0092;

  @IdRes
  public static final int attractor_static_login_banner = 0x7f0a0093;

  @IdRes
  public static final int auto = 0x7f0a0094;

  @IdRes
  public static final int autoComplete = 0x7f0a0095;

  /**
   * Twelve above autoComplete at 0x7f0a0095 although the two declarations are adjacent; 0x7f0a00a1
   * minus 0x7f0a0095 is 12.
   */
  @IdRes
  public static final int autoCompleteToEnd = 0x7f0a00a1;

  @IdRes
  public static final int autoCompleteToStart = 0x7f0a00a2;

  @IdRes
  public static final int automatic = 0x7f0a00a6;

  @IdRes
  public static final int barrier = 0x7f0a00a8;

  @IdRes
  public static final int baseline = 0x7f0a00aa;

  @IdRes
  public static final int beginning = 0x7f0a00ac;

  @IdRes
  public static final int bellIcon = 0x7f0a00ad;

  @IdRes
  public static final int bestChoice = 0x7f0a00ae;

  @IdRes
  public static final int blocking = 0x7f0a00af;

  /**
   * Not Gravity.BOTTOM, which is 80. Given to setGravity or a LayoutParams gravity, this field
   * would pass 2131361968 in place of a gravity value. top, left, right, center, center_horizontal
   * and center_vertical below differ the same way from Gravity's 48, 3, 5, 17, 1 and 16.
   */
  @IdRes
  public static final int bottom = 0x7f0a00b0;

  @IdRes
  public static final int bottom_to_top = 0x7f0a00b3;

  @IdRes
  public static final int bounce = 0x7f0a00b4;

  @IdRes
  public static final int box_count = 0x7f0a00b8;

  @IdRes
  public static final int browser_actions_header_text = 0x7f0a00ba;

  @IdRes
  public static final int browser_actions_menu_item_icon = 0x7f0a00bb;

  @IdRes
  public static final int browser_actions_menu_item_text = 0x7f0a00bc;

  @IdRes
  public static final int browser_actions_menu_items = 0x7f0a00bd;

  @IdRes
  public static final int browser_actions_menu_view = 0x7f0a00be;

  @IdRes
  public static final int btn_notification_bottom_sheet_allow = 0x7f0a00bf;

  @IdRes
  public static final int btn_notification_bottom_sheet_later = 0x7f0a00c0;

  @IdRes
  public static final int btn_search_submit = 0x7f0a00c1;

  @IdRes
  public static final int button = 0x7f0a00c2;

  @IdRes
  public static final int buttonPanel = 0x7f0a00c3;

  @IdRes
  public static final int callMeasure = 0x7f0a00c5;

  @IdRes
  public static final int cancel_action = 0x7f0a00c7;

  @IdRes
  public static final int cancel_button = 0x7f0a00c8;

  @IdRes
  public static final int carryVelocity = 0x7f0a00c9;

  @IdRes
  public static final int center = 0x7f0a00cf;

  @IdRes
  public static final int centerCrop = 0x7f0a00d0;

  @IdRes
  public static final int centerInside = 0x7f0a00d1;

  @IdRes
  public static final int center_horizontal = 0x7f0a00d2;

  @IdRes
  public static final int center_vertical = 0x7f0a00d3;

  @IdRes
  public static final int chain = 0x7f0a00d4;

  @IdRes
  public static final int chain2 = 0x7f0a00d5;

  /**
   * A different value from the platform's android.R.id.checkbox. A view carrying one id is not
   * returned by findViewById with the other, so the two cannot be swapped.
   */
  @IdRes
  public static final int checkbox = 0x7f0a00d9;

  @IdRes
  public static final int checked = 0x7f0a00da;

  @IdRes
  public static final int chronometer = 0x7f0a00db;

  /**
   * circle_center at 0x7f0a00dc and circular_center at 0x7f0a00e1 are different constants despite
   * the close names. A view given one of them is not found through the other.
   */
  @IdRes
  public static final int circle_center = 0x7f0a00dc;

  @IdRes
  public static final int circular = 0x7f0a00dd;

  @IdRes
  public static final int circular_bottom_center = 0x7f0a00de;

  @IdRes
  public static final int circular_bottom_left = 0x7f0a00df;

  @IdRes
  public static final int circular_bottom_right = 0x7f0a00e0;

  @IdRes
  public static final int circular_center = 0x7f0a00e1;

  @IdRes
  public static final int circular_center_left = 0x7f0a00e2;

  @IdRes
  public static final int circular_center_right = 0x7f0a00e3;

  @IdRes
  public static final int circular_top_center = 0x7f0a00e4;

  @IdRes
  public static final int circular_top_left = 0x7f0a00e5;

  @IdRes
  public static final int circular_top_right = 0x7f0a00e6;

  /**
   * The clManagement names sort before cl_ because upper-case M precedes the underscore. They take
   * 0x7f0a00e7 to 0x7f0a0106, an unbroken run of 32 values, one per field, ending at
   * clManagementToolbar.
   */
  @IdRes
  public static final int clManagementAttachBlockDivider = 0x7f0a00e7;

  @IdRes
  public static final int clManagementAttachOrSaveBlock = 0x7f0a00e8;

  @IdRes
  public static final int clManagementAttachOrSaveImageView = 0x7f0a00e9;

  @IdRes
  public static final int clManagementAttachOrSaveSwitch = 0x7f0a00ea;

  @IdRes
  public static final int clManagementAttachOrSaveTitle = 0x7f0a00eb;

  @IdRes
  public static final int clManagementBackToJobDetails = 0x7f0a00ec;

  @IdRes
  public static final int clManagementButtonContainer = 0x7f0a00ed;

  @IdRes
  public static final int clManagementContinueButton = 0x7f0a00ee;

  @IdRes
  public static final int clManagementDeleteBlock = 0x7f0a00ef;

  @IdRes
  public static final int clManagementDeleteImageView = 0x7f0a00f0;

  @IdRes
  public static final int clManagementDeleteNextImageView = 0x7f0a00f1;

  @IdRes
  public static final int clManagementEditBlock = 0x7f0a00f2;

  @IdRes
  public static final int clManagementEditBlockDivider = 0x7f0a00f3;

  @IdRes
  public static final int clManagementEditImageView = 0x7f0a00f4;

  @IdRes
  public static final int clManagementEditNextImageView = 0x7f0a00f5;

  @IdRes
  public static final int clManagementFileName = 0x7f0a00f6;

  @IdRes
  public static final int clManagementHeaderDivider = 0x7f0a00f7;

  @IdRes
  public static final int clManagementImage = 0x7f0a00f8;

  @IdRes
  public static final int clManagementImageBlock = 0x7f0a00f9;

  @IdRes
  public static final int clManagementPreviewBlock = 0x7f0a00fa;

  @IdRes
  public static final int clManagementPreviewBlockDivider = 0x7f0a00fb;

  @IdRes
  public static final int clManagementPreviewImageView = 0x7f0a00fc;

  @IdRes
  public static final int clManagementPreviewNextImageView = 0x7f0a00fd;

  @IdRes
  public static final int clManagementProgressBar = 0x7f0a00fe;

  @IdRes
  public static final int clManagementRenameFileBlock = 0x7f0a00ff;

  @IdRes
  public static final int clManagementRenameFileBlockDivider = 0x7f0a0100;

  @IdRes
  public static final int clManagementRenameFileImageView = 0x7f0a0101;

  @IdRes
  public static final int clManagementRenameFileNextImageView = 0x7f0a0102;

  @IdRes
  public static final int clManagementRenameFileTitle = 0x7f0a0103;

  @IdRes
  public static final int clManagementSubtitle = 0x7f0a0104;

  @IdRes
  public static final int clManagementTitle = 0x7f0a0105;

  @IdRes
  public static final int clManagementToolbar = 0x7f0a0106;

  @IdRes
  public static final int cl_alert_suggestion = 0x7f0a0107;

  @IdRes
  public static final int cl_recommendations = 0x7f0a0108;

  @IdRes
  public static final int clearButton = 0x7f0a0109;

  @IdRes
  public static final int clear_text = 0x7f0a010a;

  @IdRes
  public static final int clip_horizontal = 0x7f0a010b;

  @IdRes
  public static final int clip_vertical = 0x7f0a010c;

  @IdRes
  public static final int clockwise = 0x7f0a010d;

  @IdRes
  public static final int close_button = 0x7f0a010e;

  @IdRes
  public static final int closest = 0x7f0a010f;

  @IdRes
  public static final int collapseActionView = 0x7f0a0110;

  @IdRes
  public static final int com_facebook_body_frame = 0x7f0a0113;

  @IdRes
  public static final int com_facebook_button_xout = 0x7f0a0114;

  @IdRes
  public static final int com_facebook_device_auth_instructions = 0x7f0a0115;

  @IdRes
  public static final int com_facebook_fragment_container = 0x7f0a0116;

  @IdRes
  public static final int com_facebook_login_fragment_progress_bar = 0x7f0a0117;

  @IdRes
  public static final int com_facebook_smart_instructions_0 = 0x7f0a0118;

  @IdRes
  public static final int com_facebook_smart_instructions_or = 0x7f0a0119;

  @IdRes
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a011a;

  @IdRes
  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a011b;

  @IdRes
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a011c;

  @IdRes
  public static final int complete_instruction = 0x7f0a011f;

  @IdRes
  public static final int componentCreateAlertArrow = 0x7f0a0120;

  @IdRes
  public static final int componentCreateAlertIcon = 0x7f0a0121;

  @IdRes
  public static final int componentCreateAlertLabel = 0x7f0a0122;

  @IdRes
  public static final int component_checkbox_button_title = 0x7f0a0123;

  @IdRes
  public static final int component_checkbox_button_validation_error = 0x7f0a0124;

  @IdRes
  public static final int component_checkbox_group_separator = 0x7f0a0125;

  @IdRes
  public static final int component_checkbox_list = 0x7f0a0126;

  @IdRes
  public static final int component_drop_down_layout = 0x7f0a0127;

  @IdRes
  public static final int component_error_imageView = 0x7f0a0128;

  @IdRes
  public static final int component_error_message = 0x7f0a0129;

  @IdRes
  public static final int component_error_retry_button = 0x7f0a012a;

  @IdRes
  public static final int component_loader_button_progress_bar = 0x7f0a012b;

  @IdRes
  public static final int component_loader_button_text = 0x7f0a012c;

  @IdRes
  public static final int component_number_input = 0x7f0a012d;

  @IdRes
  public static final int component_number_layout = 0x7f0a012e;

  @IdRes
  public static final int component_number_title = 0x7f0a012f;

  @IdRes
  public static final int component_offer_header_show_salary_button = 0x7f0a0130;

  @IdRes
  public static final int component_sorting_button_icon = 0x7f0a0131;

  @IdRes
  public static final int component_sorting_button_subtitle = 0x7f0a0132;

  @IdRes
  public static final int component_sorting_button_title = 0x7f0a0133;

  @IdRes
  public static final int component_text_input = 0x7f0a0134;

  @IdRes
  public static final int component_text_layout = 0x7f0a0135;

  @IdRes
  public static final int component_text_title = 0x7f0a0136;

  @IdRes
  public static final int compose_view_saveable_id_tag = 0x7f0a0137;

  @IdRes
  public static final int compress = 0x7f0a0138;

  @IdRes
  public static final int confirm_button = 0x7f0a013a;

  @IdRes
  public static final int confirmation_code = 0x7f0a013b;

  @IdRes
  public static final int constraint = 0x7f0a013c;

  @IdRes
  public static final int consume_window_insets_tag = 0x7f0a013d;

  @IdRes
  public static final int contact = 0x7f0a013e;

  @IdRes
  public static final int container = 0x7f0a013f;

  /**
   * Separate from android.R.id.content, the platform's id for the window's content frame.
   * findViewById with this field finds only a view given this exact value, 2131362112 in decimal,
   * and does not return that frame unless it carries this id.
   */
  @IdRes
  public static final int content = 0x7f0a0140;

  @IdRes
  public static final int contentPanel = 0x7f0a0141;

  @IdRes
  public static final int contiguous = 0x7f0a0143;

  @IdRes
  public static final int continuousVelocity = 0x7f0a0146;

  @IdRes
  public static final int coordinator = 0x7f0a0147;

  @IdRes
  public static final int cos = 0x7f0a0148;

  @IdRes
  public static final int counterclockwise = 0x7f0a014a;

  /**
   * The coverLetter names run without a break from 0x7f0a014b to 0x7f0a0162, 24 values for 24
   * fields. Adding one in the middle of this name range would need a value that keeps the rising
   * order intact.
   */
  @IdRes
  public static final int coverLetterButton = 0x7f0a014b;

  @IdRes
  public static final int coverLetterButtonContainer = 0x7f0a014c;

  @IdRes
  public static final int coverLetterCVErrorTextView = 0x7f0a014d;

  @IdRes
  public static final int coverLetterDisclaimer = 0x7f0a014e;

  @IdRes
  public static final int coverLetterGeneratorNavHostFragment = 0x7f0a014f;

  @IdRes
  public static final int coverLetterGeneratorRow = 0x7f0a0150;

  @IdRes
  public static final int coverLetterImageView = 0x7f0a0151;

  @IdRes
  public static final int coverLetterInfoBarrier = 0x7f0a0152;

  @IdRes
  public static final int coverLetterInfoBlock = 0x7f0a0153;

  @IdRes
  public static final int coverLetterInfoDivider = 0x7f0a0154;

  @IdRes
  public static final int coverLetterInfoGeneratingIcon = 0x7f0a0155;

  @IdRes
  public static final int coverLetterInfoGeneratingProgressBar = 0x7f0a0156;

  @IdRes
  public static final int coverLetterInfoGeneratingTitle = 0x7f0a0157;

  @IdRes
  public static final int coverLetterInfoParsingCVIcon = 0x7f0a0158;

  @IdRes
  public static final int coverLetterInfoParsingCVProgressBar = 0x7f0a0159;

  @IdRes
  public static final int coverLetterInfoParsingCVTitle = 0x7f0a015a;

  @IdRes
  public static final int coverLetterRow = 0x7f0a015b;

  @IdRes
  public static final int coverLetterSubtitle = 0x7f0a015c;

  @IdRes
  public static final int coverLetterTitle = 0x7f0a015d;

  @IdRes
  public static final int coverLetterToolbar = 0x7f0a015e;

  @IdRes
  public static final int coverLetterUploadCVBlock = 0x7f0a015f;

  @IdRes
  public static final int coverLetterUploadCVBlockArrowRightIcon = 0x7f0a0160;

  @IdRes
  public static final int coverLetterUploadCVBlockDivider = 0x7f0a0161;

  @IdRes
  public static final int coverLetterUploadCVTextView = 0x7f0a0162;

  @IdRes
  public static final int cradle = 0x7f0a0163;

  @IdRes
  public static final int currentState = 0x7f0a016b;

  /**
   * android.R.id.custom is a different value. Code that looks up the platform id finds nothing
   * through this field, and the reverse is also true.
   */
  @IdRes
  public static final int custom = 0x7f0a016c;

  @IdRes
  public static final int customPanel = 0x7f0a016d;

  @IdRes
  public static final int custom_badge_icon_view = 0x7f0a016e;

  @IdRes
  public static final int custom_badge_view = 0x7f0a016f;

  @IdRes
  public static final int cut = 0x7f0a0170;

  @IdRes
  public static final int cvRow = 0x7f0a0172;

  @IdRes
  public static final int dark = 0x7f0a0175;

  @IdRes
  public static final int dataBinding = 0x7f0a0176;

  @IdRes
  public static final int data_container = 0x7f0a0177;

  @IdRes
  public static final int date = 0x7f0a0178;

  @IdRes
  public static final int date_picker_actions = 0x7f0a0179;

  @IdRes
  public static final int decelerate = 0x7f0a017a;

  @IdRes
  public static final int decelerateAndComplete = 0x7f0a017b;

  @IdRes
  public static final int decor_content_parent = 0x7f0a017c;

  @IdRes
  public static final int default_activity_button = 0x7f0a017d;

  @IdRes
  public static final int deltaRelative = 0x7f0a017f;

  @IdRes
  public static final int demote_common_words = 0x7f0a0180;

  @IdRes
  public static final int demote_rfc822_hostnames = 0x7f0a0181;

  @IdRes
  public static final int design_bottom_sheet = 0x7f0a0183;

  @IdRes
  public static final int design_menu_item_action_area = 0x7f0a0184;

  @IdRes
  public static final int design_menu_item_action_area_stub = 0x7f0a0185;

  @IdRes
  public static final int design_menu_item_text = 0x7f0a0186;

  @IdRes
  public static final int design_navigation_view = 0x7f0a0187;

  @IdRes
  public static final int dialogCloseButton = 0x7f0a0188;

  @IdRes
  public static final int dialog_button = 0x7f0a0189;

  @IdRes
  public static final int disableHome = 0x7f0a018c;

  @IdRes
  public static final int disjoint = 0x7f0a0192;

  @IdRes
  public static final int display_always = 0x7f0a0193;

  @IdRes
  public static final int dragAnticlockwise = 0x7f0a0194;

  @IdRes
  public static final int dragClockwise = 0x7f0a0195;

  @IdRes
  public static final int dragDown = 0x7f0a0196;

  @IdRes
  public static final int dragEnd = 0x7f0a0197;

  @IdRes
  public static final int dragLeft = 0x7f0a0198;

  @IdRes
  public static final int dragRight = 0x7f0a0199;

  @IdRes
  public static final int dragStart = 0x7f0a019a;

  @IdRes
  public static final int dragUp = 0x7f0a019b;

  @IdRes
  public static final int dropdown_menu = 0x7f0a019c;

  @IdRes
  public static final int dynamic = 0x7f0a019d;

  @IdRes
  public static final int easeIn = 0x7f0a019f;

  @IdRes
  public static final int easeInOut = 0x7f0a01a0;

  @IdRes
  public static final int easeOut = 0x7f0a01a1;

  @IdRes
  public static final int east = 0x7f0a01a2;

  @IdRes
  public static final int editCoverLetter = 0x7f0a01a4;

  /**
   * Distinct from sc_activity_edit_cover_letter_character_counter_text_view far below, at
   * 0x7f0a01a5 against 0x7f0a0405. The same split holds for editCoverLetterEditText and
   * editCoverLetterToolbar against their sc_activity_edit_cover_letter_ counterparts. A lookup
   * must use the exact field the view was given.
   */
  @IdRes
  public static final int editCoverLetterCharacterCounterTextView = 0x7f0a01a5;

  @IdRes
  public static final int editCoverLetterEditText = 0x7f0a01a6;

  @IdRes
  public static final int editCoverLetterToolbar = 0x7f0a01a7;

  @IdRes
  public static final int editToGenerateCoverLetter = 0x7f0a01a8;

  @IdRes
  public static final int editToManagementCoverLetter = 0x7f0a01a9;

  @IdRes
  public static final int edit_query = 0x7f0a01aa;

  @IdRes
  public static final int elastic = 0x7f0a01b8;

  @IdRes
  public static final int email = 0x7f0a01b9;

  @IdRes
  public static final int email_address = 0x7f0a01bd;

  @IdRes
  public static final int embed = 0x7f0a01be;

  @IdRes
  public static final int embeddedATSiForm = 0x7f0a01bf;

  @IdRes
  public static final int embeddedForm = 0x7f0a01c0;

  /**
   * Differs from android.R.id.empty, the id ListActivity looks up for its empty-state view. A view
   * that carries this field's value is not picked up by that lookup.
   */
  @IdRes
  public static final int empty = 0x7f0a01c2;

  /**
   * Not Gravity.END, which is 8388613 (0x00800005), and not TextUtils.TruncateAt.END, which is an
   * enum constant. start below likewise differs from Gravity.START, 8388611 (0x00800003).
   */
  @IdRes
  public static final int end = 0x7f0a01c5;

  @IdRes
  public static final int endToStart = 0x7f0a01c6;

  @IdRes
  public static final int end_padder = 0x7f0a01c7;

  @IdRes
  public static final int enterAlways = 0x7f0a01c8;

  @IdRes
  public static final int enterAlwaysCollapsed = 0x7f0a01c9;

  @IdRes
  public static final int errorForm = 0x7f0a01ca;

  /**
   * errorToLoadingTransition here and loadingToErrorTransition further down are separate values,
   * 0x7f0a01cb and 0x7f0a02a8. Word order in the name changes the constant, so swapping them
   * compiles silently but points at the other target.
   */
  @IdRes
  public static final int errorToLoadingTransition = 0x7f0a01cb;

  @IdRes
  public static final int exitUntilCollapsed = 0x7f0a01cc;

  @IdRes
  public static final int expand_activities_button = 0x7f0a01cd;

  @IdRes
  public static final int expanded_menu = 0x7f0a01ce;

  @IdRes
  public static final int extremely_helpful = 0x7f0a01d0;

  @IdRes
  public static final int extremely_unhelpful = 0x7f0a01d1;

  @IdRes
  public static final int fade = 0x7f0a01d8;

  @IdRes
  public static final int fileManagerDocumentsDescription = 0x7f0a01da;

  @IdRes
  public static final int fileManagerRecyclerView = 0x7f0a01db;

  /**
   * Gravity.FILL is 119, FILL_HORIZONTAL 7 and FILL_VERTICAL 112. The fill names here share none
   * of those values. fill_horizontal is one above this field only because its name sorts next.
   */
  @IdRes
  public static final int fill = 0x7f0a01dc;

  @IdRes
  public static final int fill_horizontal = 0x7f0a01dd;

  @IdRes
  public static final int fill_vertical = 0x7f0a01de;

  @IdRes
  public static final int filled = 0x7f0a01df;

  /**
   * ImageView.ScaleType is an enum, so passing this int or centerCrop, centerInside, fitEnd,
   * fitStart, fitXY or matrix to setScaleType is rejected by the compiler rather than failing at
   * run time.
   */
  @IdRes
  public static final int fitCenter = 0x7f0a01ef;

  @IdRes
  public static final int fitEnd = 0x7f0a01f0;

  @IdRes
  public static final int fitStart = 0x7f0a01f1;

  @IdRes
  public static final int fitXY = 0x7f0a01f3;

  @IdRes
  public static final int fixed = 0x7f0a01f4;

  @IdRes
  public static final int fl_apply_success_recommender_container = 0x7f0a01f5;

  @IdRes
  public static final int flip = 0x7f0a01f8;

  @IdRes
  public static final int floating = 0x7f0a01f9;

  @IdRes
  public static final int followup_question_text = 0x7f0a01fa;

  @IdRes
  public static final int for_position = 0x7f0a01fb;

  @IdRes
  public static final int forever = 0x7f0a01fc;

  @IdRes
  public static final int fragment_common_error_screen_retry_component = 0x7f0a01ff;

  @IdRes
  public static final int fragment_container_view_tag = 0x7f0a0200;

  @IdRes
  public static final int frost = 0x7f0a0221;

  @IdRes
  public static final int fullscreen_header = 0x7f0a0222;

  @IdRes
  public static final int generateCoverLetter = 0x7f0a0223;

  @IdRes
  public static final int generateToEditCoverLetter = 0x7f0a0224;

  @IdRes
  public static final int ghost_view = 0x7f0a0225;

  @IdRes
  public static final int ghost_view_holder = 0x7f0a0226;

  /**
   * Not View.GONE, which is 8, and visible and invisible further down are not View.VISIBLE (0) or
   * View.INVISIBLE (4). setVisibility given this field would receive 2131362347 instead of a
   * visibility code.
   */
  @IdRes
  public static final int gone = 0x7f0a022b;

  @IdRes
  public static final int group_divider = 0x7f0a0236;

  @IdRes
  public static final int header = 0x7f0a0239;

  @IdRes
  public static final int header_title = 0x7f0a023a;

  @IdRes
  public static final int header_view = 0x7f0a023b;

  @IdRes
  public static final int hide_in_inspector_tag = 0x7f0a023d;

  /**
   * android.R.id.home is the id the platform reports for the action-bar home or up button in
   * onOptionsItemSelected. Comparing the item id with this field instead does not detect that
   * press, because the two values differ.
   */
  @IdRes
  public static final int home = 0x7f0a0240;

  /**
   * ActionBar display options are bit flags: DISPLAY_USE_LOGO 1, DISPLAY_SHOW_HOME 2,
   * DISPLAY_HOME_AS_UP 4, DISPLAY_SHOW_TITLE 8, DISPLAY_SHOW_CUSTOM 16. The similarly named fields
   * here, including showHome, showTitle, showCustom and useLogo, match none of them, and OR-ing
   * them yields an identifier-sized number, not a flag mask.
   */
  @IdRes
  public static final int homeAsUp = 0x7f0a0241;

  @IdRes
  public static final int honorRequest = 0x7f0a0242;

  /**
   * LinearLayout.HORIZONTAL is 0 and VERTICAL 1. This field is 2131362371 and cannot stand in for
   * either in setOrientation.
   */
  @IdRes
  public static final int horizontal = 0x7f0a0243;

  @IdRes
  public static final int horizontal_only = 0x7f0a0244;

  @IdRes
  public static final int html = 0x7f0a0245;

  @IdRes
  public static final int hybrid = 0x7f0a0246;

  @IdRes
  public static final int ic_gift = 0x7f0a0247;

  @IdRes
  public static final int ic_like = 0x7f0a0248;

  /**
   * A separate value from android.R.id.icon. title and message below differ likewise from
   * android.R.id.title and android.R.id.message. Code that finds views by the platform ids does
   * not see views that carry these.
   */
  @IdRes
  public static final int icon = 0x7f0a0249;

  @IdRes
  public static final int icon_group = 0x7f0a024a;

  @IdRes
  public static final int icon_only = 0x7f0a024b;

  @IdRes
  public static final int icon_uri = 0x7f0a024c;

  @IdRes
  public static final int icon_view = 0x7f0a024d;

  @IdRes
  public static final int ifRoom = 0x7f0a024e;

  @IdRes
  public static final int ignore = 0x7f0a024f;

  @IdRes
  public static final int ignoreRequest = 0x7f0a0250;

  @IdRes
  public static final int image = 0x7f0a0251;

  @IdRes
  public static final int immediateStop = 0x7f0a0253;

  @IdRes
  public static final int in_always_top = 0x7f0a0254;

  @IdRes
  public static final int included = 0x7f0a0255;

  @IdRes
  public static final int indeterminate = 0x7f0a0256;

  @IdRes
  public static final int index_entity_types = 0x7f0a0257;

  @IdRes
  public static final int info = 0x7f0a0258;

  @IdRes
  public static final int inline = 0x7f0a025d;

  @IdRes
  public static final int inspection_slot_table_set = 0x7f0a025f;

  @IdRes
  public static final int instant_message = 0x7f0a0260;

  @IdRes
  public static final int intent_action = 0x7f0a0263;

  @IdRes
  public static final int intent_activity = 0x7f0a0264;

  @IdRes
  public static final int intent_data = 0x7f0a0265;

  @IdRes
  public static final int intent_data_id = 0x7f0a0266;

  @IdRes
  public static final int intent_extra_data = 0x7f0a0267;

  @IdRes
  public static final int invisible = 0x7f0a026a;

  @IdRes
  public static final int inward = 0x7f0a026b;

  /**
   * Typeface.ITALIC is 2 and Typeface.NORMAL 0. This field and normal below are identifiers, so
   * setTypeface(tf, italic) would pass 2131362413 as the style.
   */
  @IdRes
  public static final int italic = 0x7f0a026d;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 0x7f0a026e;

  @IdRes
  public static final int iv_application_success = 0x7f0a026f;

  @IdRes
  public static final int jumpToEnd = 0x7f0a0275;

  @IdRes
  public static final int jumpToStart = 0x7f0a0276;

  @IdRes
  public static final int labeled = 0x7f0a0278;

  @IdRes
  public static final int labels_container = 0x7f0a0279;

  @IdRes
  public static final int large = 0x7f0a028a;

  @IdRes
  public static final int large_icon_uri = 0x7f0a028b;

  @IdRes
  public static final int layout = 0x7f0a028f;

  @IdRes
  public static final int left = 0x7f0a0290;

  /**
   * leftToRight here and left_to_right on the next field are two constants, 0x7f0a0291 and
   * 0x7f0a0292. Code that compares with one does not match something given the other. rightToLeft
   * and right_to_left further down split the same way.
   */
  @IdRes
  public static final int leftToRight = 0x7f0a0291;

  @IdRes
  public static final int left_to_right = 0x7f0a0292;

  @IdRes
  public static final int light = 0x7f0a0295;

  @IdRes
  public static final int line1 = 0x7f0a0296;

  @IdRes
  public static final int line3 = 0x7f0a0297;

  @IdRes
  public static final int linear = 0x7f0a0298;

  /**
   * ActionBar navigation modes are 0, 1 and 2 for NAVIGATION_MODE_STANDARD, LIST and TABS.
   * listMode, tabMode and standard here are unrelated identifiers and must not be passed as those
   * codes.
   */
  @IdRes
  public static final int listMode = 0x7f0a029a;

  @IdRes
  public static final int list_item = 0x7f0a029b;

  @IdRes
  public static final int listingFragment = 0x7f0a029e;

  @IdRes
  public static final int listingRecommendationsSectionList = 0x7f0a029f;

  @IdRes
  public static final int listingRecommendationsSectionTitle = 0x7f0a02a0;

  @IdRes
  public static final int listingToManagementCoverLetter = 0x7f0a02a1;

  @IdRes
  public static final int listing_details_recommendations = 0x7f0a02a2;

  @IdRes
  public static final int loader = 0x7f0a02a4;

  @IdRes
  public static final int loadingFileBackground = 0x7f0a02a5;

  @IdRes
  public static final int loadingFileProgressBar = 0x7f0a02a6;

  @IdRes
  public static final int loadingForm = 0x7f0a02a7;

  @IdRes
  public static final int loadingToErrorTransition = 0x7f0a02a8;

  @IdRes
  public static final int loadingToNativeTransition = 0x7f0a02a9;

  @IdRes
  public static final int loginText = 0x7f0a02b4;

  @IdRes
  public static final int m3_side_sheet = 0x7f0a02bc;

  @IdRes
  public static final int mail_icon = 0x7f0a02be;

  @IdRes
  public static final int managementCoverLetter = 0x7f0a02c0;

  @IdRes
  public static final int managementToApply = 0x7f0a02c1;

  @IdRes
  public static final int managementToEdit = 0x7f0a02c2;

  @IdRes
  public static final int managementToListing = 0x7f0a02c3;

  @IdRes
  public static final int managementToRename = 0x7f0a02c4;

  @IdRes
  public static final int map = 0x7f0a02c5;

  /**
   * TextUtils.TruncateAt.MARQUEE is an enum constant, so this int cannot be passed to
   * setEllipsize. middle, start and end nearby do not map onto TruncateAt either.
   */
  @IdRes
  public static final int marquee = 0x7f0a02c7;

  /**
   * android.R.id.mask is a different value. A RippleDrawable picks its mask layer by the platform
   * id, not by this one.
   */
  @IdRes
  public static final int mask = 0x7f0a02c8;

  @IdRes
  public static final int masked = 0x7f0a02c9;

  @IdRes
  public static final int match_constraint = 0x7f0a02ca;

  @IdRes
  public static final int match_global_nicknames = 0x7f0a02cb;

  /**
   * Not ViewGroup.LayoutParams.MATCH_PARENT, which is -1. Used as a width or height, this positive
   * value would be read as an exact size in pixels. wrap_content near the end is likewise not
   * WRAP_CONTENT, which is -2.
   */
  @IdRes
  public static final int match_parent = 0x7f0a02cc;

  @IdRes
  public static final int material_clock_display = 0x7f0a02cd;

  @IdRes
  public static final int material_clock_display_and_toggle = 0x7f0a02ce;

  @IdRes
  public static final int material_clock_face = 0x7f0a02cf;

  @IdRes
  public static final int material_clock_hand = 0x7f0a02d0;

  @IdRes
  public static final int material_clock_level = 0x7f0a02d1;

  @IdRes
  public static final int material_clock_period_am_button = 0x7f0a02d2;

  @IdRes
  public static final int material_clock_period_pm_button = 0x7f0a02d3;

  @IdRes
  public static final int material_clock_period_toggle = 0x7f0a02d4;

  @IdRes
  public static final int material_hour_text_input = 0x7f0a02d5;

  @IdRes
  public static final int material_hour_tv = 0x7f0a02d6;

  @IdRes
  public static final int material_label = 0x7f0a02d7;

  @IdRes
  public static final int material_minute_text_input = 0x7f0a02d8;

  @IdRes
  public static final int material_minute_tv = 0x7f0a02d9;

  @IdRes
  public static final int material_textinput_timepicker = 0x7f0a02da;

  @IdRes
  public static final int material_timepicker_cancel_button = 0x7f0a02db;

  @IdRes
  public static final int material_timepicker_container = 0x7f0a02dc;

  @IdRes
  public static final int material_timepicker_mode_button = 0x7f0a02dd;

  @IdRes
  public static final int material_timepicker_ok_button = 0x7f0a02de;

  @IdRes
  public static final int material_timepicker_view = 0x7f0a02df;

  @IdRes
  public static final int material_value_index = 0x7f0a02e0;

  @IdRes
  public static final int matrix = 0x7f0a02e1;

  @IdRes
  public static final int media_actions = 0x7f0a02e2;

  /**
   * As a compile-time constant, this field is a valid case label in a switch over
   * MenuItem.getItemId(). Two labels with the same value would be a compile error, which the
   * distinct values here avoid. menu_edit and the sc_menu_ fields work the same way.
   */
  @IdRes
  public static final int menu_delete = 0x7f0a02e4;

  @IdRes
  public static final int menu_edit = 0x7f0a02e5;

  @IdRes
  public static final int message = 0x7f0a02e8;

  @IdRes
  public static final int messenger_send_button = 0x7f0a02e9;

  @IdRes
  public static final int middle = 0x7f0a02ea;

  @IdRes
  public static final int mini = 0x7f0a02eb;

  @IdRes
  public static final int month = 0x7f0a02ed;

  @IdRes
  public static final int month_grid = 0x7f0a02ee;

  @IdRes
  public static final int month_navigation_bar = 0x7f0a02ef;

  @IdRes
  public static final int month_navigation_fragment_toggle = 0x7f0a02f0;

  @IdRes
  public static final int month_navigation_next = 0x7f0a02f1;

  @IdRes
  public static final int month_navigation_previous = 0x7f0a02f2;

  @IdRes
  public static final int month_title = 0x7f0a02f3;

  @IdRes
  public static final int motion_base = 0x7f0a02f5;

  /**
   * Names are used as they stand. The mpm_ names hold 0x7f0a02f6 to 0x7f0a02fa, and the mtrl_
   * names follow directly from 0x7f0a02fb to 0x7f0a0311, so the two prefixes form adjacent but
   * separate runs.
   */
  @IdRes
  public static final int mpm_popup_menu_item_icon = 0x7f0a02f6;

  @IdRes
  public static final int mpm_popup_menu_item_label = 0x7f0a02f7;

  @IdRes
  public static final int mpm_popup_menu_item_nested_icon = 0x7f0a02f8;

  @IdRes
  public static final int mpm_popup_menu_section_header_label = 0x7f0a02f9;

  @IdRes
  public static final int mpm_popup_menu_section_separator = 0x7f0a02fa;

  @IdRes
  public static final int mtrl_anchor_parent = 0x7f0a02fb;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a02fc;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 0x7f0a02fd;

  @IdRes
  public static final int mtrl_calendar_frame = 0x7f0a02fe;

  @IdRes
  public static final int mtrl_calendar_main_pane = 0x7f0a02ff;

  @IdRes
  public static final int mtrl_calendar_months = 0x7f0a0300;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 0x7f0a0301;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 0x7f0a0302;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0303;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 0x7f0a0304;

  @IdRes
  public static final int mtrl_child_content_container = 0x7f0a0305;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0306;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 0x7f0a0307;

  @IdRes
  public static final int mtrl_picker_fullscreen = 0x7f0a0308;

  @IdRes
  public static final int mtrl_picker_header = 0x7f0a0309;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 0x7f0a030a;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a030b;

  @IdRes
  public static final int mtrl_picker_header_toggle = 0x7f0a030c;

  @IdRes
  public static final int mtrl_picker_text_input_date = 0x7f0a030d;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 0x7f0a030e;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 0x7f0a030f;

  @IdRes
  public static final int mtrl_picker_title_text = 0x7f0a0310;

  @IdRes
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0311;

  /**
   * Another run ordered by name text: _1 is 0x7f0a0312, _10 and _11 follow at 0x7f0a0313 and
   * 0x7f0a0314, and _2 starts at 0x7f0a0315. _1 + 1 gives _10, and _1 + 8 gives 0x7f0a031a, which
   * is _7, so any array of these constants has to be written out field by field.
   */
  @IdRes
  public static final int multiple_choice_1 = 0x7f0a0312;

  @IdRes
  public static final int multiple_choice_10 = 0x7f0a0313;

  @IdRes
  public static final int multiple_choice_11 = 0x7f0a0314;

  @IdRes
  public static final int multiple_choice_2 = 0x7f0a0315;

  @IdRes
  public static final int multiple_choice_3 = 0x7f0a0316;

  @IdRes
  public static final int multiple_choice_4 = 0x7f0a0317;

  @IdRes
  public static final int multiple_choice_5 = 0x7f0a0318;

  @IdRes
  public static final int multiple_choice_6 = 0x7f0a0319;

  @IdRes
  public static final int multiple_choice_7 = 0x7f0a031a;

  @IdRes
  public static final int multiple_choice_8 = 0x7f0a031b;

  /**
   * Last of the eleven numbered names at 0x7f0a031c. The run fills 0x7f0a0312 to 0x7f0a031c,
   * eleven values with no gap, before the two non-numbered multiple_choice_ names.
   */
  @IdRes
  public static final int multiple_choice_9 = 0x7f0a031c;

  @IdRes
  public static final int multiple_choice_question_text = 0x7f0a031d;

  @IdRes
  public static final int multiple_choice_radio_group = 0x7f0a031e;

  /**
   * PorterDuff.Mode.MULTIPLY, SCREEN, SRC_ATOP, SRC_IN and SRC_OVER are enum constants. multiply,
   * screen and the src_ fields here are ints, so the compiler rejects them where a PorterDuff.Mode
   * is expected.
   */
  @IdRes
  public static final int multiply = 0x7f0a031f;

  /**
   * A different constant from webApplyFormNavigationBar near the end, 0x7f0a0329 against
   * 0x7f0a05dc. Each lookup has to use the field its view was given.
   */
  @IdRes
  public static final int nativeApplyFormNavigationBar = 0x7f0a0329;

  @IdRes
  public static final int nativeForm = 0x7f0a032a;

  @IdRes
  public static final int nativeToATSiTransition = 0x7f0a032b;

  @IdRes
  public static final int nativeToGenerateCoverLetter = 0x7f0a032c;

  @IdRes
  public static final int nativeToManagementCoverLetter = 0x7f0a032d;

  @IdRes
  public static final int nativeToQuestionsTransition = 0x7f0a032e;

  @IdRes
  public static final int nav_controller_view_tag = 0x7f0a032f;

  @IdRes
  public static final int nav_host_fragment_container = 0x7f0a0331;

  @IdRes
  public static final int navigation_apply = 0x7f0a0333;

  @IdRes
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0335;

  @IdRes
  public static final int navigation_bar_item_icon_container = 0x7f0a0336;

  @IdRes
  public static final int navigation_bar_item_icon_view = 0x7f0a0337;

  @IdRes
  public static final int navigation_bar_item_labels_group = 0x7f0a0338;

  @IdRes
  public static final int navigation_bar_item_large_label_view = 0x7f0a0339;

  @IdRes
  public static final int navigation_bar_item_small_label_view = 0x7f0a033a;

  @IdRes
  public static final int navigation_cover_letter_management = 0x7f0a033b;

  @IdRes
  public static final int navigation_header_container = 0x7f0a033d;

  @IdRes
  public static final int navigation_listing = 0x7f0a033e;

  @IdRes
  public static final int navigation_listing_cover_letter_generator = 0x7f0a033f;

  @IdRes
  public static final int neither_helpful_nor_unhelpful = 0x7f0a0344;

  @IdRes
  public static final int never = 0x7f0a0345;

  @IdRes
  public static final int neverCompleteToEnd = 0x7f0a0346;

  @IdRes
  public static final int neverCompleteToStart = 0x7f0a0347;

  @IdRes
  public static final int never_display = 0x7f0a0348;

  @IdRes
  public static final int noState = 0x7f0a0350;

  @IdRes
  public static final int no_button = 0x7f0a0351;

  @IdRes
  public static final int none = 0x7f0a0352;

  @IdRes
  public static final int normal = 0x7f0a0353;

  @IdRes
  public static final int north = 0x7f0a0354;

  @IdRes
  public static final int notification_background = 0x7f0a035c;

  @IdRes
  public static final int notification_main_column = 0x7f0a035d;

  @IdRes
  public static final int notification_main_column_container = 0x7f0a035e;

  @IdRes
  public static final int off = 0x7f0a0361;

  @IdRes
  public static final int offer_expired_label = 0x7f0a0362;

  @IdRes
  public static final int omnibox_title_section = 0x7f0a0363;

  @IdRes
  public static final int omnibox_url_section = 0x7f0a0364;

  @IdRes
  public static final int on = 0x7f0a0365;

  @IdRes
  public static final int onAttachStateChangeListener = 0x7f0a0366;

  @IdRes
  public static final int onDateChanged = 0x7f0a0367;

  @IdRes
  public static final int open_graph = 0x7f0a0369;

  @IdRes
  public static final int open_text_input = 0x7f0a036a;

  @IdRes
  public static final int otherDocumentsComponentError = 0x7f0a036e;

  @IdRes
  public static final int otherDocumentsComponentFileName = 0x7f0a036f;

  @IdRes
  public static final int otherDocumentsComponentFileSize = 0x7f0a0370;

  @IdRes
  public static final int otherDocumentsComponentIcon = 0x7f0a0371;

  @IdRes
  public static final int otherDocumentsComponentOverflowButton = 0x7f0a0372;

  @IdRes
  public static final int otherDocumentsRow = 0x7f0a0373;

  @IdRes
  public static final int other_option_edit_text = 0x7f0a0374;

  @IdRes
  public static final int out_always_top = 0x7f0a0375;

  @IdRes
  public static final int outline = 0x7f0a0376;

  @IdRes
  public static final int outward = 0x7f0a0377;

  @IdRes
  public static final int overshoot = 0x7f0a0379;

  @IdRes
  public static final int packed = 0x7f0a037a;

  @IdRes
  public static final int page = 0x7f0a037b;

  @IdRes
  public static final int parallax = 0x7f0a037d;

  @IdRes
  public static final int parent = 0x7f0a037e;

  @IdRes
  public static final int parentPanel = 0x7f0a037f;

  @IdRes
  public static final int parentRelative = 0x7f0a0380;

  @IdRes
  public static final int parent_matrix = 0x7f0a0381;

  @IdRes
  public static final int password_toggle = 0x7f0a0387;

  @IdRes
  public static final int path = 0x7f0a0388;

  @IdRes
  public static final int pathRelative = 0x7f0a0389;

  @IdRes
  public static final int percent = 0x7f0a038b;

  @IdRes
  public static final int person_icon = 0x7f0a038c;

  @IdRes
  public static final int person_name = 0x7f0a038d;

  @IdRes
  public static final int personalInfoRow = 0x7f0a038e;

  @IdRes
  public static final int phone_icon = 0x7f0a038f;

  @IdRes
  public static final int phone_number = 0x7f0a0390;

  @IdRes
  public static final int pin = 0x7f0a0391;

  @IdRes
  public static final int plain = 0x7f0a0392;

  @IdRes
  public static final int popOverButtonOne = 0x7f0a0394;

  @IdRes
  public static final int popOverButtonTwo = 0x7f0a0395;

  @IdRes
  public static final int popOverDescription = 0x7f0a0396;

  @IdRes
  public static final int popOverTitle = 0x7f0a0397;

  @IdRes
  public static final int position = 0x7f0a0399;

  @IdRes
  public static final int postLayout = 0x7f0a039a;

  @IdRes
  public static final int predicted_salary = 0x7f0a039b;

  @IdRes
  public static final int predicted_salary_by_brand = 0x7f0a039c;

  @IdRes
  public static final int predicted_salary_check_salary = 0x7f0a039d;

  @IdRes
  public static final int predicted_salary_estimate = 0x7f0a039e;

  @IdRes
  public static final int predicted_salary_icon = 0x7f0a039f;

  @IdRes
  public static final int predicted_salary_title = 0x7f0a03a0;

  @IdRes
  public static final int predicted_salary_value = 0x7f0a03a1;

  @IdRes
  public static final int predicted_salary_value_subtitle = 0x7f0a03a2;

  @IdRes
  public static final int preparingStateForm = 0x7f0a03a3;

  @IdRes
  public static final int preparingToEmbeddedTransition = 0x7f0a03a4;

  @IdRes
  public static final int preparingToLoadingTransition = 0x7f0a03a5;

  @IdRes
  public static final int preparingToNativeTransition = 0x7f0a03a6;

  @IdRes
  public static final int pressed = 0x7f0a03a7;

  @IdRes
  public static final int prev_background_padding = 0x7f0a03a8;

  @IdRes
  public static final int profileDetailsRow = 0x7f0a03ab;

  @IdRes
  public static final int progress_bar = 0x7f0a03b5;

  @IdRes
  public static final int progress_circular = 0x7f0a03b6;

  @IdRes
  public static final int progress_horizontal = 0x7f0a03b7;

  @IdRes
  public static final int question_text = 0x7f0a03b8;

  @IdRes
  public static final int questionnaire_form_container = 0x7f0a03b9;

  @IdRes
  public static final int questionnaire_form_scroll_view = 0x7f0a03ba;

  @IdRes
  public static final int radial = 0x7f0a03c2;

  @IdRes
  public static final int radio = 0x7f0a03c3;

  @IdRes
  public static final int recruiter_contact_details = 0x7f0a03cc;

  @IdRes
  public static final int recruiter_contact_parent = 0x7f0a03cd;

  @IdRes
  public static final int recruiter_contact_title = 0x7f0a03ce;

  @IdRes
  public static final int rectangles = 0x7f0a03cf;

  @IdRes
  public static final int renameCoverLetter = 0x7f0a03d7;

  @IdRes
  public static final int renameCoverLetterInput = 0x7f0a03d8;

  @IdRes
  public static final int renameCoverLetterLayout = 0x7f0a03d9;

  @IdRes
  public static final int report_drawn = 0x7f0a03da;

  /**
   * ValueAnimator.setRepeatMode expects RESTART, which is 1, or REVERSE, which is 2. restart here
   * and reverse below are unrelated identifiers with values above two billion.
   */
  @IdRes
  public static final int restart = 0x7f0a03db;

  @IdRes
  public static final int reverse = 0x7f0a03e1;

  @IdRes
  public static final int reverseSawtooth = 0x7f0a03e2;

  @IdRes
  public static final int rfc822 = 0x7f0a03e3;

  @IdRes
  public static final int right = 0x7f0a03e4;

  @IdRes
  public static final int rightToLeft = 0x7f0a03e5;

  @IdRes
  public static final int right_icon = 0x7f0a03e6;

  @IdRes
  public static final int right_side = 0x7f0a03e7;

  @IdRes
  public static final int right_to_left = 0x7f0a03e8;

  /**
   * The rotation names sort as text, so _180, _360 and _90 take 0x7f0a03ea, 0x7f0a03eb and
   * 0x7f0a03ec, with the _m names right after. The values say nothing about an angle, and none can
   * be read from a field's position.
   */
  @IdRes
  public static final int rotation_180 = 0x7f0a03ea;

  @IdRes
  public static final int rotation_360 = 0x7f0a03eb;

  @IdRes
  public static final int rotation_90 = 0x7f0a03ec;

  @IdRes
  public static final int rotation_m180 = 0x7f0a03ed;

  @IdRes
  public static final int rotation_m360 = 0x7f0a03ee;

  @IdRes
  public static final int rotation_m90 = 0x7f0a03ef;

  @IdRes
  public static final int rotation_x_360 = 0x7f0a03f0;

  @IdRes
  public static final int rotation_x_90 = 0x7f0a03f1;

  @IdRes
  public static final int rotation_x_m360 = 0x7f0a03f2;

  @IdRes
  public static final int rotation_x_m90 = 0x7f0a03f3;

  @IdRes
  public static final int rotation_y_360 = 0x7f0a03f4;

  @IdRes
  public static final int rotation_y_90 = 0x7f0a03f5;

  @IdRes
  public static final int rotation_y_m360 = 0x7f0a03f6;

  @IdRes
  public static final int rotation_y_m90 = 0x7f0a03f7;

  @IdRes
  public static final int rounded = 0x7f0a03f8;

  @IdRes
  public static final int row_index_key = 0x7f0a03fa;

  @IdRes
  public static final int satellite = 0x7f0a03fd;

  @IdRes
  public static final int saveFilesButton = 0x7f0a03fe;

  @IdRes
  public static final int save_non_transition_alpha = 0x7f0a03ff;

  @IdRes
  public static final int save_overlay_view = 0x7f0a0400;

  @IdRes
  public static final int sawtooth = 0x7f0a0401;

  /**
   * The sc_ names occupy 0x7f0a0403 to 0x7f0a04d1 with no other prefix among them, because they
   * sort together. The span still has holes, such as 0x7f0a0404 and 0x7f0a0409 to 0x7f0a0410, so
   * the number of sc_ fields cannot be taken from the width of the span.
   */
  @IdRes
  public static final int sc_activity_apply_now_success_container = 0x7f0a0403;

  @IdRes
  public static final int sc_activity_edit_cover_letter_character_counter_text_view = 0x7f0a0405;

  @IdRes
  public static final int sc_activity_edit_cover_letter_edit_text = 0x7f0a0406;

  @IdRes
  public static final int sc_activity_edit_cover_letter_layout = 0x7f0a0407;

  @IdRes
  public static final int sc_activity_edit_cover_letter_toolbar = 0x7f0a0408;

  @IdRes
  public static final int sc_activity_native_profile_update_basic_profile_info_continue_button = 0x7f0a0411;

  @IdRes
  public static final int sc_activity_native_profile_update_basic_profile_info_toolbar = 0x7f0a0412;

  @IdRes
  public static final int sc_activity_native_profile_update_card = 0x7f0a0413;

  @IdRes
  public static final int sc_activity_native_profile_update_content_view = 0x7f0a0414;

  @IdRes
  public static final int sc_activity_native_profile_update_scroll_view = 0x7f0a0415;

  @IdRes
  public static final int sc_activity_one_click_apply_confirmation_container = 0x7f0a0416;

  @IdRes
  public static final int sc_activity_profile_auto_suggest_container = 0x7f0a0417;

  @IdRes
  public static final int sc_activity_search_results_container = 0x7f0a041a;

  @IdRes
  public static final int sc_activity_webview_stripe = 0x7f0a041d;

  @IdRes
  public static final int sc_applied_offer_header_component = 0x7f0a041e;

  @IdRes
  public static final int sc_bottom_sheet_native_apply_row_bottom_barrier = 0x7f0a0420;

  @IdRes
  public static final int sc_bottom_sheet_native_apply_row_chevron_icon = 0x7f0a0421;

  @IdRes
  public static final int sc_bottom_sheet_native_apply_row_description = 0x7f0a0422;

  @IdRes
  public static final int sc_bottom_sheet_native_apply_row_error = 0x7f0a0423;

  @IdRes
  public static final int sc_bottom_sheet_native_apply_row_icon_barrier = 0x7f0a0424;

  @IdRes
  public static final int sc_bottom_sheet_native_apply_row_progress_bar = 0x7f0a0425;

  @IdRes
  public static final int sc_bottom_sheet_native_apply_row_subtitle = 0x7f0a0426;

  @IdRes
  public static final int sc_bottom_sheet_native_apply_row_subtitle_icon = 0x7f0a0427;

  @IdRes
  public static final int sc_bottom_sheet_native_apply_row_tick_icon = 0x7f0a0428;

  @IdRes
  public static final int sc_bottom_sheet_native_apply_row_title = 0x7f0a0429;

  @IdRes
  public static final int sc_component_additional_info_company_name = 0x7f0a042a;

  @IdRes
  public static final int sc_component_additional_info_employment_type = 0x7f0a042b;

  @IdRes
  public static final int sc_component_additional_info_salary = 0x7f0a042c;

  @IdRes
  public static final int sc_component_additional_info_sectors = 0x7f0a042d;

  @IdRes
  public static final int sc_component_additional_info_title = 0x7f0a042e;

  @IdRes
  public static final int sc_component_applied_additional_info_date = 0x7f0a042f;

  @IdRes
  public static final int sc_component_applied_additional_info_employment_type = 0x7f0a0430;

  @IdRes
  public static final int sc_component_applied_additional_info_location = 0x7f0a0431;

  @IdRes
  public static final int sc_component_applied_additional_info_salary = 0x7f0a0432;

  @IdRes
  public static final int sc_component_applied_additional_info_sectors = 0x7f0a0433;

  @IdRes
  public static final int sc_component_applied_additional_info_space = 0x7f0a0434;

  @IdRes
  public static final int sc_component_applied_listing_header_application_state = 0x7f0a0435;

  @IdRes
  public static final int sc_component_applied_listing_header_application_state_icon = 0x7f0a0436;

  @IdRes
  public static final int sc_component_applied_listing_header_company_logo = 0x7f0a0437;

  @IdRes
  public static final int sc_component_applied_listing_header_company_logo_container = 0x7f0a0438;

  @IdRes
  public static final int sc_component_applied_listing_header_company_logo_right_space = 0x7f0a0439;

  @IdRes
  public static final int sc_component_applied_listing_header_company_name = 0x7f0a043a;

  /**
   * Distinct from sc_component_listing_header_title at 0x7f0a0459. The applied_ and plain header
   * names come in parallel pairs with different values, so a view found through one field of a
   * pair is not found through the other.
   */
  @IdRes
  public static final int sc_component_applied_listing_header_title = 0x7f0a043b;

  @IdRes
  public static final int sc_component_apply_now_bottom_sheet_web_view_close_arrow_icon = 0x7f0a043c;

  @IdRes
  public static final int sc_component_apply_now_bottom_sheet_web_view_menu_icon = 0x7f0a043d;

  @IdRes
  public static final int sc_component_apply_now_bottom_sheet_web_view_url_address = 0x7f0a043e;

  @IdRes
  public static final int sc_component_apply_success_action_modal_view = 0x7f0a043f;

  @IdRes
  public static final int sc_component_auto_suggest_input = 0x7f0a0440;

  @IdRes
  public static final int sc_component_auto_suggest_layout = 0x7f0a0441;

  @IdRes
  public static final int sc_component_auto_suggest_title = 0x7f0a0442;

  @IdRes
  public static final int sc_component_bottom_apply_now_button = 0x7f0a0443;

  @IdRes
  public static final int sc_component_bottom_apply_now_button_layout = 0x7f0a0444;

  @IdRes
  public static final int sc_component_drop_down_input = 0x7f0a0445;

  @IdRes
  public static final int sc_component_drop_down_title = 0x7f0a0446;

  @IdRes
  public static final int sc_component_dropdown_field = 0x7f0a0447;

  @IdRes
  public static final int sc_component_empty_search_results_row_view = 0x7f0a0448;

  @IdRes
  public static final int sc_component_favourite_icon_placeholder = 0x7f0a0449;

  @IdRes
  public static final int sc_component_favourite_star = 0x7f0a044a;

  @IdRes
  public static final int sc_component_gift_icon = 0x7f0a044b;

  @IdRes
  public static final int sc_component_listing_header_application_state = 0x7f0a044c;

  @IdRes
  public static final int sc_component_listing_header_company_logo = 0x7f0a044d;

  @IdRes
  public static final int sc_component_listing_header_company_logo_container = 0x7f0a044e;

  @IdRes
  public static final int sc_component_listing_header_company_logo_right_space = 0x7f0a044f;

  @IdRes
  public static final int sc_component_listing_header_company_name = 0x7f0a0450;

  @IdRes
  public static final int sc_component_listing_header_date = 0x7f0a0451;

  @IdRes
  public static final int sc_component_listing_header_date_cta = 0x7f0a0452;

  @IdRes
  public static final int sc_component_listing_header_divider = 0x7f0a0453;

  @IdRes
  public static final int sc_component_listing_header_employment = 0x7f0a0454;

  @IdRes
  public static final int sc_component_listing_header_employment_type = 0x7f0a0455;

  @IdRes
  public static final int sc_component_listing_header_location = 0x7f0a0456;

  @IdRes
  public static final int sc_component_listing_header_salary = 0x7f0a0457;

  @IdRes
  public static final int sc_component_listing_header_sectors = 0x7f0a0458;

  @IdRes
  public static final int sc_component_listing_header_title = 0x7f0a0459;

  @IdRes
  public static final int sc_component_listing_header_title_line_1 = 0x7f0a045a;

  @IdRes
  public static final int sc_component_listing_header_title_line_2 = 0x7f0a045b;

  @IdRes
  public static final int sc_component_navigation_bar_browser = 0x7f0a045c;

  @IdRes
  public static final int sc_component_navigation_bar_go_back = 0x7f0a045d;

  @IdRes
  public static final int sc_component_navigation_bar_go_forward = 0x7f0a045e;

  @IdRes
  public static final int sc_component_partnership_stripe = 0x7f0a045f;

  @IdRes
  public static final int sc_component_profile_update_basic_info_email_input = 0x7f0a0460;

  @IdRes
  public static final int sc_component_profile_update_basic_info_firstname_input = 0x7f0a0461;

  @IdRes
  public static final int sc_component_profile_update_basic_info_lastname_input = 0x7f0a0462;

  @IdRes
  public static final int sc_component_profile_update_basic_info_layout = 0x7f0a0463;

  @IdRes
  public static final int sc_component_radio_button_field = 0x7f0a0464;

  @IdRes
  public static final int sc_component_radio_button_title = 0x7f0a0465;

  @IdRes
  public static final int sc_component_radio_button_validation_error = 0x7f0a0466;

  @IdRes
  public static final int sc_component_radio_group = 0x7f0a0467;

  @IdRes
  public static final int sc_component_radio_group_separator = 0x7f0a0468;

  @IdRes
  public static final int sc_component_single_selection_recycler_view = 0x7f0a0469;

  @IdRes
  public static final int sc_content_layout = 0x7f0a046a;

  @IdRes
  public static final int sc_content_list_view = 0x7f0a046b;

  @IdRes
  public static final int sc_debug_result_list_type_textView = 0x7f0a046d;

  @IdRes
  public static final int sc_dialog_header_description = 0x7f0a046f;

  @IdRes
  public static final int sc_dialog_header_title = 0x7f0a0470;

  @IdRes
  public static final int sc_empty_result_list_ja_banner = 0x7f0a0471;

  @IdRes
  public static final int sc_file_manager_container = 0x7f0a0472;

  @IdRes
  public static final int sc_fragment_apply_now_recommender_recycler_view = 0x7f0a0474;

  @IdRes
  public static final int sc_fragment_listing_content = 0x7f0a0475;

  @IdRes
  public static final int sc_fragment_listing_placeholder_header = 0x7f0a0476;

  @IdRes
  public static final int sc_fragment_listing_placeholder_webview = 0x7f0a0477;

  @IdRes
  public static final int sc_fragment_search_container = 0x7f0a0481;

  @IdRes
  public static final int sc_fragment_search_form_component = 0x7f0a0482;

  @IdRes
  public static final int sc_fragment_search_list = 0x7f0a0483;

  @IdRes
  public static final int sc_fragment_search_result_list_fragment_container = 0x7f0a0484;

  @IdRes
  public static final int sc_item_recent_search_change_language_view = 0x7f0a048d;

  @IdRes
  public static final int sc_item_recent_search_recent_search_item = 0x7f0a048e;

  @IdRes
  public static final int sc_item_sorting_menu_icon = 0x7f0a048f;

  @IdRes
  public static final int sc_item_sorting_menu_radio_button = 0x7f0a0490;

  @IdRes
  public static final int sc_item_spinner_title = 0x7f0a0491;

  @IdRes
  public static final int sc_iv_component_empty_list_view = 0x7f0a0492;

  @IdRes
  public static final int sc_listing = 0x7f0a0493;

  @IdRes
  public static final int sc_listing_applied_header_component = 0x7f0a0494;

  @IdRes
  public static final int sc_listing_fragment_bottom_sheet_view = 0x7f0a0495;

  @IdRes
  public static final int sc_listing_fragment_shimmer_layout = 0x7f0a0496;

  @IdRes
  public static final int sc_listing_index = 0x7f0a0497;

  @IdRes
  public static final int sc_menu_cancel_application = 0x7f0a0499;

  @IdRes
  public static final int sc_menu_clear = 0x7f0a049a;

  @IdRes
  public static final int sc_menu_cover_letter_save = 0x7f0a049b;

  @IdRes
  public static final int sc_menu_profile_section_settings = 0x7f0a049d;

  @IdRes
  public static final int sc_menu_questionnaire_save = 0x7f0a049e;

  @IdRes
  public static final int sc_multi_choice_item_image = 0x7f0a049f;

  @IdRes
  public static final int sc_multi_choice_item_name_text = 0x7f0a04a0;

  @IdRes
  public static final int sc_nb_webview_activity_navigation = 0x7f0a04a1;

  @IdRes
  public static final int sc_offer_additional_info_component = 0x7f0a04a2;

  @IdRes
  public static final int sc_offer_applied_additional_info_component = 0x7f0a04a3;

  @IdRes
  public static final int sc_offer_header_component = 0x7f0a04a4;

  @IdRes
  public static final int sc_offers_loading_container = 0x7f0a04a5;

  @IdRes
  public static final int sc_offers_loading_progressbar = 0x7f0a04a6;

  @IdRes
  public static final int sc_pb_dialog_progress = 0x7f0a04aa;

  @IdRes
  public static final int sc_recycler_view_item_position = 0x7f0a04b8;

  @IdRes
  public static final int sc_result_list_fab_filters_container = 0x7f0a04b9;

  @IdRes
  public static final int sc_result_list_fab_filters_textView = 0x7f0a04ba;

  @IdRes
  public static final int sc_result_list_fab_separator = 0x7f0a04bb;

  @IdRes
  public static final int sc_result_list_fab_sorting_container = 0x7f0a04bc;

  @IdRes
  public static final int sc_result_list_row_call_to_action_button = 0x7f0a04bd;

  @IdRes
  public static final int sc_result_list_row_call_to_action_divider = 0x7f0a04be;

  @IdRes
  public static final int sc_result_list_row_call_to_action_icon = 0x7f0a04bf;

  @IdRes
  public static final int sc_result_list_row_call_to_action_text = 0x7f0a04c0;

  @IdRes
  public static final int sc_search_result_list_row_container = 0x7f0a04c1;

  @IdRes
  public static final int sc_search_result_list_row_container_attractor = 0x7f0a04c2;

  @IdRes
  public static final int sc_search_result_list_row_listing_header_component = 0x7f0a04c3;

  @IdRes
  public static final int sc_search_result_list_row_recommended_login = 0x7f0a04c4;

  @IdRes
  public static final int sc_single_choice_item_radio_control = 0x7f0a04c7;

  @IdRes
  public static final int sc_tv_component_empty_list_view_button = 0x7f0a04c9;

  @IdRes
  public static final int sc_tv_component_empty_list_view_details = 0x7f0a04ca;

  @IdRes
  public static final int sc_tv_component_empty_list_view_message = 0x7f0a04cb;

  @IdRes
  public static final int sc_tv_recent_search_item_description = 0x7f0a04cc;

  @IdRes
  public static final int sc_tv_recent_search_item_filter = 0x7f0a04cd;

  @IdRes
  public static final int sc_view_offers_retry_button = 0x7f0a04d0;

  @IdRes
  public static final int sc_wv_webview_activity_webview = 0x7f0a04d1;

  @IdRes
  public static final int scale = 0x7f0a04d2;

  @IdRes
  public static final int scale_x = 0x7f0a04d3;

  @IdRes
  public static final int scale_x_half = 0x7f0a04d4;

  @IdRes
  public static final int scale_y = 0x7f0a04d5;

  @IdRes
  public static final int scale_y_half = 0x7f0a04d6;

  @IdRes
  public static final int screen = 0x7f0a04d7;

  @IdRes
  public static final int screeningQuestionsForm = 0x7f0a04d8;

  @IdRes
  public static final int scroll = 0x7f0a04d9;

  @IdRes
  public static final int scrollIndicatorDown = 0x7f0a04da;

  @IdRes
  public static final int scrollIndicatorUp = 0x7f0a04db;

  /**
   * scrollView and scroll_view on the next field are two constants, 0x7f0a04dc and 0x7f0a04dd. A
   * view carrying one value is not found by looking up the other, so each lookup must use the
   * exact field its view was given.
   */
  @IdRes
  public static final int scrollView = 0x7f0a04dc;

  @IdRes
  public static final int scroll_view = 0x7f0a04dd;

  @IdRes
  public static final int scroll_view_layout = 0x7f0a04de;

  @IdRes
  public static final int scrollable = 0x7f0a04df;

  @IdRes
  public static final int scrollable_create_alert_component = 0x7f0a04e0;

  @IdRes
  public static final int searchFormRadiusSlider = 0x7f0a04e2;

  @IdRes
  public static final int searchFormRadiusTitle = 0x7f0a04e3;

  @IdRes
  public static final int search_badge = 0x7f0a04e4;

  @IdRes
  public static final int search_bar = 0x7f0a04e5;

  @IdRes
  public static final int search_bar_text_view = 0x7f0a04e6;

  @IdRes
  public static final int search_button = 0x7f0a04e8;

  @IdRes
  public static final int search_close_btn = 0x7f0a04e9;

  @IdRes
  public static final int search_criteria_input = 0x7f0a04ea;

  @IdRes
  public static final int search_criteria_layout = 0x7f0a04eb;

  @IdRes
  public static final int search_edit_frame = 0x7f0a04ec;

  @IdRes
  public static final int search_filters_input = 0x7f0a04ed;

  @IdRes
  public static final int search_filters_layout = 0x7f0a04ee;

  @IdRes
  public static final int search_go_btn = 0x7f0a04ef;

  @IdRes
  public static final int search_mag_icon = 0x7f0a04f0;

  @IdRes
  public static final int search_plate = 0x7f0a04f1;

  @IdRes
  public static final int search_src_text = 0x7f0a04f2;

  @IdRes
  public static final int search_view_background = 0x7f0a04f4;

  @IdRes
  public static final int search_view_clear_button = 0x7f0a04f5;

  @IdRes
  public static final int search_view_content_container = 0x7f0a04f6;

  @IdRes
  public static final int search_view_divider = 0x7f0a04f7;

  @IdRes
  public static final int search_view_dummy_toolbar = 0x7f0a04f8;

  @IdRes
  public static final int search_view_edit_text = 0x7f0a04f9;

  @IdRes
  public static final int search_view_header_container = 0x7f0a04fa;

  @IdRes
  public static final int search_view_root = 0x7f0a04fb;

  @IdRes
  public static final int search_view_scrim = 0x7f0a04fc;

  @IdRes
  public static final int search_view_search_prefix = 0x7f0a04fd;

  @IdRes
  public static final int search_view_status_bar_spacer = 0x7f0a04fe;

  @IdRes
  public static final int search_view_toolbar = 0x7f0a04ff;

  @IdRes
  public static final int search_view_toolbar_container = 0x7f0a0500;

  @IdRes
  public static final int search_voice_btn = 0x7f0a0501;

  @IdRes
  public static final int search_what_input = 0x7f0a0502;

  @IdRes
  public static final int search_what_layout = 0x7f0a0503;

  @IdRes
  public static final int search_where_input = 0x7f0a0504;

  @IdRes
  public static final int search_where_layout = 0x7f0a0505;

  @IdRes
  public static final int seeMoreButton = 0x7f0a0506;

  @IdRes
  public static final int select_dialog_listview = 0x7f0a0507;

  @IdRes
  public static final int selected = 0x7f0a0508;

  @IdRes
  public static final int selectedTick = 0x7f0a0509;

  @IdRes
  public static final int selection_type = 0x7f0a050a;

  @IdRes
  public static final int sequentially = 0x7f0a050b;

  @IdRes
  public static final int sharedValueSet = 0x7f0a050e;

  @IdRes
  public static final int sharedValueUnset = 0x7f0a050f;

  @IdRes
  public static final int shortcut = 0x7f0a0510;

  @IdRes
  public static final int showCustom = 0x7f0a0511;

  @IdRes
  public static final int showHome = 0x7f0a0512;

  @IdRes
  public static final int showTitle = 0x7f0a0513;

  @IdRes
  public static final int show_salary_button_clickable_dummy = 0x7f0a0514;

  @IdRes
  public static final int sin = 0x7f0a0517;

  @IdRes
  public static final int skipped = 0x7f0a0526;

  @IdRes
  public static final int slide = 0x7f0a0527;

  @IdRes
  public static final int sliding_pane_detail_container = 0x7f0a0529;

  @IdRes
  public static final int sliding_pane_layout = 0x7f0a052a;

  @IdRes
  public static final int small = 0x7f0a052b;

  @IdRes
  public static final int snackbar_action = 0x7f0a0532;

  @IdRes
  public static final int snackbar_text = 0x7f0a0533;

  @IdRes
  public static final int snap = 0x7f0a0534;

  @IdRes
  public static final int somewhat_helpful = 0x7f0a0537;

  @IdRes
  public static final int somewhat_unhelpful = 0x7f0a0538;

  @IdRes
  public static final int south = 0x7f0a0539;

  @IdRes
  public static final int space = 0x7f0a053a;

  @IdRes
  public static final int spacer = 0x7f0a053e;

  @IdRes
  public static final int special_effects_controller_view_tag = 0x7f0a053f;

  @IdRes
  public static final int spline = 0x7f0a0540;

  @IdRes
  public static final int split_action_bar = 0x7f0a0541;

  @IdRes
  public static final int spread = 0x7f0a0542;

  @IdRes
  public static final int spread_inside = 0x7f0a0543;

  @IdRes
  public static final int spring = 0x7f0a0544;

  @IdRes
  public static final int square = 0x7f0a0545;

  @IdRes
  public static final int src_atop = 0x7f0a0546;

  @IdRes
  public static final int src_in = 0x7f0a0547;

  @IdRes
  public static final int src_over = 0x7f0a0548;

  /**
   * Sorts after src_over because "t" follows "r" after the shared "s". The st_ names span
   * 0x7f0a0549 to 0x7f0a055e.
   */
  @IdRes
  public static final int st_action_banner = 0x7f0a0549;

  @IdRes
  public static final int st_btn_action_banner_0 = 0x7f0a054a;

  @IdRes
  public static final int st_btn_action_banner_1 = 0x7f0a054b;

  @IdRes
  public static final int st_btn_component_action_modal_view_primary_button = 0x7f0a054c;

  @IdRes
  public static final int st_btn_component_action_modal_view_secondary_button = 0x7f0a054d;

  @IdRes
  public static final int st_component_action_banner_layout_content = 0x7f0a054e;

  @IdRes
  public static final int st_fl_listing_footer_container = 0x7f0a054f;

  @IdRes
  public static final int st_iv_component_action_modal_view = 0x7f0a0550;

  @IdRes
  public static final int st_ll_listing_fragment = 0x7f0a0552;

  @IdRes
  public static final int st_tv_action_banner_message = 0x7f0a0553;

  @IdRes
  public static final int st_tv_component_action_modal_view_header = 0x7f0a0554;

  @IdRes
  public static final int st_tv_component_action_modal_view_message = 0x7f0a0555;

  @IdRes
  public static final int st_tv_component_action_modal_view_primary_button_label = 0x7f0a0556;

  @IdRes
  public static final int st_tv_component_action_modal_view_secondary_button_label = 0x7f0a0557;

  @IdRes
  public static final int st_tv_language_change_label = 0x7f0a0559;

  @IdRes
  public static final int st_tv_recent_search_header = 0x7f0a055c;

  @IdRes
  public static final int st_tv_view_new_offers_separator = 0x7f0a055e;

  @IdRes
  public static final int standard = 0x7f0a055f;

  @IdRes
  public static final int start = 0x7f0a0560;

  @IdRes
  public static final int startHorizontal = 0x7f0a0563;

  @IdRes
  public static final int startToEnd = 0x7f0a0564;

  @IdRes
  public static final int startVertical = 0x7f0a0565;

  @IdRes
  public static final int state_off = 0x7f0a0566;

  @IdRes
  public static final int state_on = 0x7f0a0567;

  @IdRes
  public static final int staticLayout = 0x7f0a0568;

  @IdRes
  public static final int staticPostLayout = 0x7f0a0569;

  @IdRes
  public static final int status_bar_latest_event_content = 0x7f0a056b;

  @IdRes
  public static final int stop = 0x7f0a056d;

  @IdRes
  public static final int stretch = 0x7f0a056e;

  @IdRes
  public static final int submenuarrow = 0x7f0a0570;

  @IdRes
  public static final int submit_area = 0x7f0a0571;

  @IdRes
  public static final int submit_button = 0x7f0a0572;

  @IdRes
  public static final int tabMode = 0x7f0a057b;

  @IdRes
  public static final int tag_accessibility_actions = 0x7f0a057c;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 0x7f0a057d;

  @IdRes
  public static final int tag_accessibility_heading = 0x7f0a057e;

  @IdRes
  public static final int tag_accessibility_pane_title = 0x7f0a057f;

  @IdRes
  public static final int tag_on_apply_window_listener = 0x7f0a0580;

  @IdRes
  public static final int tag_on_receive_content_listener = 0x7f0a0581;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 0x7f0a0582;

  @IdRes
  public static final int tag_screen_reader_focusable = 0x7f0a0583;

  @IdRes
  public static final int tag_state_description = 0x7f0a0584;

  @IdRes
  public static final int tag_transition_group = 0x7f0a0585;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 0x7f0a0586;

  @IdRes
  public static final int tag_unhandled_key_listeners = 0x7f0a0587;

  @IdRes
  public static final int tag_window_insets_animation_callback = 0x7f0a0588;

  @IdRes
  public static final int terrain = 0x7f0a0589;

  @IdRes
  public static final int text = 0x7f0a058a;

  /**
   * android.R.id.text1 and text2 are the ids used by the platform's simple list item layouts. This
   * field and text2 below hold different values, so an adapter that looks up the platform ids does
   * not find views that carry these.
   */
  @IdRes
  public static final int text1 = 0x7f0a058b;

  @IdRes
  public static final int text2 = 0x7f0a058c;

  @IdRes
  public static final int textSpacerNoButtons = 0x7f0a0590;

  @IdRes
  public static final int textSpacerNoTitle = 0x7f0a0591;

  @IdRes
  public static final int textWatcher = 0x7f0a0594;

  @IdRes
  public static final int text_input_end_icon = 0x7f0a0595;

  @IdRes
  public static final int text_input_error_icon = 0x7f0a0596;

  @IdRes
  public static final int text_input_start_icon = 0x7f0a0597;

  @IdRes
  public static final int textinput_counter = 0x7f0a0598;

  @IdRes
  public static final int textinput_error = 0x7f0a0599;

  @IdRes
  public static final int textinput_helper_text = 0x7f0a059a;

  @IdRes
  public static final int textinput_placeholder = 0x7f0a059b;

  @IdRes
  public static final int textinput_prefix_text = 0x7f0a059c;

  @IdRes
  public static final int textinput_suffix_text = 0x7f0a059d;

  @IdRes
  public static final int thank_you_message = 0x7f0a059e;

  @IdRes
  public static final int thing_proto = 0x7f0a059f;

  @IdRes
  public static final int thumbs_down = 0x7f0a05a0;

  @IdRes
  public static final int thumbs_up = 0x7f0a05a1;

  @IdRes
  public static final int time = 0x7f0a05a2;

  @IdRes
  public static final int title = 0x7f0a05a3;

  @IdRes
  public static final int titleDividerNoCustom = 0x7f0a05a4;

  @IdRes
  public static final int titleLabel = 0x7f0a05a5;

  @IdRes
  public static final int title_template = 0x7f0a05a6;

  @IdRes
  public static final int toPreparingStateAndClose = 0x7f0a05a7;

  @IdRes
  public static final int together = 0x7f0a05a8;

  @IdRes
  public static final int toolbar = 0x7f0a05aa;

  @IdRes
  public static final int toolbar_container = 0x7f0a05ac;

  @IdRes
  public static final int toolbar_progress_bar = 0x7f0a05af;

  @IdRes
  public static final int top = 0x7f0a05b0;

  @IdRes
  public static final int topPanel = 0x7f0a05b1;

  @IdRes
  public static final int top_to_bottom = 0x7f0a05b2;

  @IdRes
  public static final int touch_outside = 0x7f0a05b3;

  @IdRes
  public static final int transition_current_scene = 0x7f0a05b6;

  @IdRes
  public static final int transition_layout_save = 0x7f0a05b7;

  @IdRes
  public static final int transition_position = 0x7f0a05b8;

  @IdRes
  public static final int transition_scene_layoutid_cache = 0x7f0a05b9;

  @IdRes
  public static final int transition_transform = 0x7f0a05ba;

  @IdRes
  public static final int triangle = 0x7f0a05bb;

  @IdRes
  public static final int tv_application_success_applied_position = 0x7f0a05bc;

  @IdRes
  public static final int tv_application_success_confirmation_email = 0x7f0a05bd;

  @IdRes
  public static final int tv_application_success_our_recommendations = 0x7f0a05be;

  @IdRes
  public static final int tv_application_success_screen_title = 0x7f0a05bf;

  @IdRes
  public static final int tv_application_success_we_recommend = 0x7f0a05c0;

  @IdRes
  public static final int tv_suggestion_what = 0x7f0a05c1;

  @IdRes
  public static final int tv_suggestion_where = 0x7f0a05c2;

  @IdRes
  public static final int unchecked = 0x7f0a05c4;

  @IdRes
  public static final int uniform = 0x7f0a05c5;

  @IdRes
  public static final int unknown = 0x7f0a05c6;

  @IdRes
  public static final int unlabeled = 0x7f0a05c7;

  @IdRes
  public static final int up = 0x7f0a05c8;

  @IdRes
  public static final int url = 0x7f0a05c9;

  @IdRes
  public static final int useLogo = 0x7f0a05ca;

  /**
   * A different constant from sc_component_profile_update_basic_info_email_input, 0x7f0a05cb
   * against 0x7f0a0460. userInfoFirstNameLayout and userInfoLastNameLayout likewise share no value
   * with the firstname and lastname sc_ fields.
   */
  @IdRes
  public static final int userInfoEmailLayout = 0x7f0a05cb;

  @IdRes
  public static final int userInfoFirstNameLayout = 0x7f0a05cc;

  @IdRes
  public static final int userInfoLastNameLayout = 0x7f0a05cd;

  @IdRes
  public static final int v_separator = 0x7f0a05ce;

  @IdRes
  public static final int vertical_only = 0x7f0a05d2;

  @IdRes
  public static final int view_animation = 0x7f0a05d3;

  @IdRes
  public static final int view_offset_helper = 0x7f0a05d4;

  @IdRes
  public static final int view_transition = 0x7f0a05d5;

  @IdRes
  public static final int view_tree_lifecycle_owner = 0x7f0a05d6;

  /**
   * Tag keys on a view are compared by int value. This key and view_tree_lifecycle_owner above,
   * one apart at 0x7f0a05d7 and 0x7f0a05d6, address separate tags on the same view.
   */
  @IdRes
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a05d7;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 0x7f0a05d8;

  @IdRes
  public static final int view_tree_view_model_store_owner = 0x7f0a05d9;

  @IdRes
  public static final int visible = 0x7f0a05da;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 0x7f0a05db;

  @IdRes
  public static final int webApplyFormNavigationBar = 0x7f0a05dc;

  @IdRes
  public static final int web_view = 0x7f0a05dd;

  @IdRes
  public static final int west = 0x7f0a05e1;

  @IdRes
  public static final int wide = 0x7f0a05f1;

  @IdRes
  public static final int withText = 0x7f0a05f3;

  @IdRes
  public static final int with_icon = 0x7f0a05f4;

  @IdRes
  public static final int withinBounds = 0x7f0a05f5;

  /**
   * Jumps from withinBounds at 0x7f0a05f5 to 0x7f0a0615, 32 apart, the widest step between
   * neighbours near the end of the class.
   */
  @IdRes
  public static final int wrap = 0x7f0a0615;

  @IdRes
  public static final int wrap_content = 0x7f0a0616;

  @IdRes
  public static final int wrap_content_constrained = 0x7f0a0617;

  @IdRes
  public static final int wrapped_composition_tag = 0x7f0a0619;

  @IdRes
  public static final int x_left = 0x7f0a061a;

  @IdRes
  public static final int x_right = 0x7f0a061b;

  @IdRes
  public static final int year = 0x7f0a061c;

  /**
   * The last and largest value, 0x7f0a061d or 2131363357, which is 1564 above BOTTOM_END's
   * 0x7f0a0001. The rising order holds only if a field added after this one gets a larger value.
   */
  @IdRes
  public static final int yes_button = 0x7f0a061d;
}
