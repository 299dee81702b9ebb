/*
 * Declares integer constants that name drawable entries, so other code can refer to each drawable
 * by a field name instead of a raw number. Each field is an independent public static final int
 * and holds no shared state, and nothing here has to be called in any order. Read down the file,
 * every value is larger than the one above it, and all of them share the same upper sixteen bits,
 * 0x7f08. Because the fields are constant variables with literal initializers, the Java compiler
 * copies their values into any code that reads them. Editing a number here therefore does not
 * reach callers until those callers are recompiled.
 */
package com.lxj.xpopup;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside, and every member is read statically as R$drawable.name.
 */
public final class R$drawable {
  /**
   * This starts a contiguous run from 0x7f08001b to 0x7f080069. That is 0x69 - 0x1b + 1 = 79
   * values for the 79 fields whose names begin with abc_, so neighbouring fields in this run
   * differ by exactly one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001b;
  
  public static final int abc_action_bar_item_background_material = 0x7f08001c;
  
  public static final int abc_btn_borderless_material = 0x7f08001d;
  
  public static final int abc_btn_check_material = 0x7f08001e;
  
  /**
   * Names that share a stem, such as the check material entry and its _anim variant here, still
   * get separate values, so no id can be derived from another by adding to it.
   */
  public static final int abc_btn_check_material_anim = 0x7f08001f;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080020;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080021;
  
  public static final int abc_btn_colored_material = 0x7f080022;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080023;
  
  public static final int abc_btn_radio_material = 0x7f080024;
  
  public static final int abc_btn_radio_material_anim = 0x7f080025;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080026;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080027;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080028;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080029;
  
  public static final int abc_cab_background_internal_bg = 0x7f08002a;
  
  public static final int abc_cab_background_top_material = 0x7f08002b;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08002c;
  
  public static final int abc_control_background_material = 0x7f08002d;
  
  public static final int abc_dialog_material_background = 0x7f08002e;
  
  public static final int abc_edit_text_material = 0x7f08002f;
  
  public static final int abc_ic_ab_back_material = 0x7f080030;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080031;
  
  public static final int abc_ic_clear_material = 0x7f080032;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080033;
  
  public static final int abc_ic_go_search_api_material = 0x7f080034;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080035;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080036;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080037;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080038;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080039;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08003a;
  
  public static final int abc_ic_search_api_material = 0x7f08003b;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08003c;
  
  public static final int abc_item_background_holo_dark = 0x7f08003d;
  
  public static final int abc_item_background_holo_light = 0x7f08003e;
  
  public static final int abc_list_divider_material = 0x7f08003f;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080040;
  
  public static final int abc_list_focused_holo = 0x7f080041;
  
  public static final int abc_list_longpressed_holo = 0x7f080042;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080043;
  
  public static final int abc_list_pressed_holo_light = 0x7f080044;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080045;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080046;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080047;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080048;
  
  public static final int abc_list_selector_holo_dark = 0x7f080049;
  
  public static final int abc_list_selector_holo_light = 0x7f08004a;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004b;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08004c;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08004d;
  
  public static final int abc_ratingbar_material = 0x7f08004e;
  
  public static final int abc_ratingbar_small_material = 0x7f08004f;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080050;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080051;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080052;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080053;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080054;
  
  public static final int abc_seekbar_thumb_material = 0x7f080055;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080056;
  
  public static final int abc_seekbar_track_material = 0x7f080057;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080058;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080059;
  
  public static final int abc_star_black_48dp = 0x7f08005a;
  
  public static final int abc_star_half_black_48dp = 0x7f08005b;
  
  public static final int abc_switch_thumb_material = 0x7f08005c;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08005d;
  
  public static final int abc_tab_indicator_material = 0x7f08005e;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005f;
  
  public static final int abc_text_cursor_material = 0x7f080060;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f080061;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080062;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080063;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080064;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080065;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080066;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080067;
  
  public static final int abc_textfield_search_material = 0x7f080068;
  
  /**
   * This is the last value of the contiguous run. The next field jumps from 0x7f080069 to
   * 0x7f0800b3, a gap of 0x4a, or 74, so code must not count fields or step through them to work
   * out ids.
   */
  public static final int abc_vector_test = 0x7f080069;
  
  /**
   * Every value in the file is distinct, because the list strictly increases, and each is a
   * compile-time constant. That lets these fields serve as case labels in a switch without two
   * labels clashing.
   */
  public static final int avd_hide_password = 0x7f0800b3;
  
  public static final int avd_show_password = 0x7f0800b4;
  
  /**
   * A new short run, 0x7f08016b through 0x7f080172, covers the eight btn_ fields. It comes after a
   * gap from 0x7f0800b4.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08016b;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08016c;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08016d;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08016e;
  
  public static final int btn_radio_off_mtrl = 0x7f08016f;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080170;
  
  public static final int btn_radio_on_mtrl = 0x7f080171;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080172;
  
  /**
   * The design_ fields form their own consecutive block, 0x7f0801df to 0x7f0801e3.
   */
  public static final int design_fab_background = 0x7f0801df;
  
  public static final int design_ic_visibility = 0x7f0801e0;
  
  public static final int design_ic_visibility_off = 0x7f0801e1;
  
  public static final int design_password_eye = 0x7f0801e2;
  
  public static final int design_snackbar_background = 0x7f0801e3;
  
  /**
   * Gaps occur even between names with the same prefix: the next ic_ field is 0x7f080320, which is
   * 14 above this 0x7f080312.
   */
  public static final int ic_clock_black_24dp = 0x7f080312;
  
  public static final int ic_keyboard_black_24dp = 0x7f080320;
  
  /**
   * From here the four ic_mtrl_ fields run consecutively, 0x7f080333 to 0x7f080336.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080333;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080334;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080335;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080336;
  
  /**
   * The material_ block runs without a break from 0x7f0803c3 to 0x7f0803cc.
   */
  public static final int material_cursor_drawable = 0x7f0803c3;
  
  public static final int material_ic_calendar_black_24dp = 0x7f0803c4;
  
  public static final int material_ic_clear_black_24dp = 0x7f0803c5;
  
  public static final int material_ic_edit_black_24dp = 0x7f0803c6;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803c7;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803c8;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803c9;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803ca;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803cb;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803cc;
  
  /**
   * This value skips one number, 0x7f0803cd, after the material_ block ends. That is another sign
   * that the ids are sparse, not packed.
   */
  public static final int mtrl_dialog_background = 0x7f0803ce;
  
  public static final int mtrl_dropdown_arrow = 0x7f0803cf;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0803d0;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0803d1;
  
  public static final int mtrl_ic_cancel = 0x7f0803d2;
  
  public static final int mtrl_ic_error = 0x7f0803d3;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f0803d4;
  
  public static final int mtrl_popupmenu_background = 0x7f0803d5;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0803d6;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0803d7;
  
  /**
   * After a jump from 0x7f0803d7, the values run without a break from here up to 0x7f0803e9.
   */
  public static final int navigation_empty_icon = 0x7f0803dd;
  
  public static final int notification_action_background = 0x7f0803de;
  
  /**
   * Names that differ only by suffix, such as _low, _normal and _pressed, are separate constants.
   * Choosing between them is left to the code that reads them.
   */
  public static final int notification_bg = 0x7f0803df;
  
  public static final int notification_bg_low = 0x7f0803e0;
  
  public static final int notification_bg_low_normal = 0x7f0803e1;
  
  public static final int notification_bg_low_pressed = 0x7f0803e2;
  
  public static final int notification_bg_normal = 0x7f0803e3;
  
  public static final int notification_bg_normal_pressed = 0x7f0803e4;
  
  public static final int notification_icon_background = 0x7f0803e5;
  
  public static final int notification_template_icon_bg = 0x7f0803e6;
  
  public static final int notification_template_icon_low_bg = 0x7f0803e7;
  
  public static final int notification_tile_bg = 0x7f0803e8;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0803e9;
  
  /**
   * The values jump from 0x7f0803e9 to 0x7f080459, a gap of 0x70, or 112.
   */
  public static final int test_custom_background = 0x7f080459;
  
  public static final int tooltip_frame_dark = 0x7f08045e;
  
  /**
   * This is the largest value in the class, 0x7f08045f, one above tooltip_frame_dark.
   */
  public static final int tooltip_frame_light = 0x7f08045f;
  
  /**
   * The empty private constructor replaces the implicit public one, so only code inside the class
   * could create an instance, and none does.
   */
  private R$drawable() {}
}
