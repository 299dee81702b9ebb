/*
 * Gives each drawable name a fixed int identifier and holds them as static constants in a final
 * class that cannot be instantiated. Nothing here is computed or changed at run time. Callers only
 * read the fields, and each field holds a distinct value.
 */
package com.huantansheng.easyphotos;

/**
 * Declaring the class final and making its constructor private means it can only be used through
 * its static fields. No object of it ever exists, so it has no state beyond these constants.
 */
public final class R$drawable {
    /**
     * Every field is static final and set from a literal, so each is a compile-time constant. The
     * Java compiler copies the number into any class that reads it. If a value here changes,
     * classes compiled earlier keep the old number until they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;
    public static final int abc_action_bar_item_background_material = 2131230748;
    public static final int abc_btn_borderless_material = 2131230749;
    public static final int abc_btn_check_material = 2131230750;
    public static final int abc_btn_check_material_anim = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230752;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230753;
    public static final int abc_btn_colored_material = 2131230754;
    public static final int abc_btn_default_mtrl_shape = 2131230755;
    public static final int abc_btn_radio_material = 2131230756;
    public static final int abc_btn_radio_material_anim = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230758;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230760;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230761;
    public static final int abc_cab_background_internal_bg = 2131230762;
    public static final int abc_cab_background_top_material = 2131230763;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230764;
    public static final int abc_control_background_material = 2131230765;
    public static final int abc_dialog_material_background = 2131230766;
    public static final int abc_edit_text_material = 2131230767;
    public static final int abc_ic_ab_back_material = 2131230768;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230769;
    public static final int abc_ic_clear_material = 2131230770;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230771;
    public static final int abc_ic_go_search_api_material = 2131230772;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230773;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230774;
    public static final int abc_ic_menu_overflow_material = 2131230775;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230776;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230777;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230778;
    public static final int abc_ic_search_api_material = 2131230779;
    public static final int abc_ic_voice_search_api_material = 2131230780;
    public static final int abc_item_background_holo_dark = 2131230781;
    public static final int abc_item_background_holo_light = 2131230782;
    public static final int abc_list_divider_material = 2131230783;
    public static final int abc_list_divider_mtrl_alpha = 2131230784;
    public static final int abc_list_focused_holo = 2131230785;
    public static final int abc_list_longpressed_holo = 2131230786;
    public static final int abc_list_pressed_holo_dark = 2131230787;
    public static final int abc_list_pressed_holo_light = 2131230788;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230789;
    public static final int abc_list_selector_background_transition_holo_light = 2131230790;
    public static final int abc_list_selector_disabled_holo_dark = 2131230791;
    public static final int abc_list_selector_disabled_holo_light = 2131230792;
    public static final int abc_list_selector_holo_dark = 2131230793;
    public static final int abc_list_selector_holo_light = 2131230794;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230795;
    public static final int abc_popup_background_mtrl_mult = 2131230796;
    public static final int abc_ratingbar_indicator_material = 2131230797;
    public static final int abc_ratingbar_material = 2131230798;
    public static final int abc_ratingbar_small_material = 2131230799;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230800;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230801;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230802;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230803;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230804;
    public static final int abc_seekbar_thumb_material = 2131230805;
    public static final int abc_seekbar_tick_mark_material = 2131230806;
    public static final int abc_seekbar_track_material = 2131230807;
    public static final int abc_spinner_mtrl_am_alpha = 2131230808;
    public static final int abc_spinner_textfield_background_material = 2131230809;
    /**
     * The sequence jumps here from 2131230809 to 2131230812, and it skips again before 2131230820.
     * Identifiers are not contiguous, so code must never compute one identifier by adding an
     * offset to another.
     */
    public static final int abc_switch_thumb_material = 2131230812;
    public static final int abc_switch_track_mtrl_alpha = 2131230813;
    public static final int abc_tab_indicator_material = 2131230814;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230815;
    public static final int abc_text_cursor_material = 2131230816;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230820;
    public static final int abc_textfield_default_mtrl_alpha = 2131230821;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230822;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230823;
    public static final int abc_textfield_search_material = 2131230824;
    public static final int abc_vector_test = 2131230825;
    /**
     * The gap widens here from 2131230825 to 2131230899. Any range check over these values would
     * also cover numbers that no field in this class holds.
     */
    public static final int avd_hide_password = 2131230899;
    public static final int avd_show_password = 2131230900;
    /**
     * From this point the values rise in uneven steps, for example 2131230980, then 2131230986,
     * then 2131231040. Only equality with a specific field identifies an entry; arithmetic on the
     * numbers does not.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 2131230980;
    public static final int bg_dialog_loading_easy_photos = 2131230986;
    public static final int bg_menu_done_easy_photos = 2131231040;
    public static final int bg_second_level_menu_easy_photos = 2131231058;
    public static final int bg_seek_bar_alpha_easy_photos = 2131231059;
    public static final int bg_selected_frame_easy_photos = 2131231063;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131231064;
    public static final int bg_text_sticker_editor_easy_photos = 2131231065;
    /**
     * These eight fields take consecutive values again, from 2131231083 through 2131231090. That
     * is a property of the current numbers, not a rule the class keeps.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231083;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231084;
    public static final int btn_checkbox_unchecked_mtrl = 2131231085;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231086;
    public static final int btn_radio_off_mtrl = 2131231087;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231088;
    public static final int btn_radio_on_mtrl = 2131231089;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231090;
    public static final int design_fab_background = 2131231199;
    public static final int design_ic_visibility = 2131231200;
    public static final int design_ic_visibility_off = 2131231201;
    public static final int design_password_eye = 2131231202;
    public static final int design_snackbar_background = 2131231203;
    /**
     * This group is ordered by value but leaves holes, such as 2131231489 and 2131231490. Those
     * two values are taken by fields declared near the end of the class.
     */
    public static final int ic_album_item_choose_easy_photos = 2131231486;
    public static final int ic_album_items_name_easy_photos = 2131231487;
    public static final int ic_arrow_back_easy_photos = 2131231488;
    public static final int ic_black_easy_photos = 2131231499;
    public static final int ic_blue_easy_photos = 2131231500;
    public static final int ic_camera_easy_photos = 2131231503;
    public static final int ic_clear_easy_photos = 2131231505;
    public static final int ic_cyan_easy_photos = 2131231508;
    public static final int ic_delete_easyy_photos = 2131231509;
    public static final int ic_edit_easy_photos = 2131231516;
    public static final int ic_gray_easy_photos = 2131231517;
    public static final int ic_green_easy_photos = 2131231518;
    public static final int ic_mtrl_checked_circle = 2131231539;
    public static final int ic_mtrl_chip_checked_black = 2131231540;
    public static final int ic_mtrl_chip_checked_circle = 2131231541;
    public static final int ic_mtrl_chip_close_circle = 2131231542;
    public static final int ic_notifications_easy_photos = 2131231545;
    public static final int ic_orange_easy_photos = 2131231548;
    public static final int ic_play_easy_photos = 2131231560;
    public static final int ic_purple_easy_photos = 2131231561;
    public static final int ic_puzzle_corner_easy_photos = 2131231562;
    public static final int ic_puzzle_flip_easy_photos = 2131231563;
    public static final int ic_puzzle_mirror_easy_photos = 2131231564;
    public static final int ic_puzzle_padding_easy_photos = 2131231565;
    public static final int ic_puzzle_replace_easy_photos = 2131231566;
    public static final int ic_puzzle_rotate_easy_photos = 2131231567;
    public static final int ic_red_easy_photos = 2131231569;
    public static final int ic_settings_easy_photos = 2131231576;
    public static final int ic_white_easy_photos = 2131231582;
    public static final int ic_yelow_easy_photos = 2131231583;
    /**
     * This field and several after it are written without a space after the equals sign. That
     * changes nothing for the compiler, and the value is still a plain constant.
     */
    public static final int mtrl_dialog_background =2131231694;
    public static final int mtrl_dropdown_arrow =2131231695;
    public static final int mtrl_ic_arrow_drop_down =2131231696;
    public static final int mtrl_ic_arrow_drop_up =2131231697;
    public static final int mtrl_ic_cancel =2131231698;
    public static final int mtrl_ic_error =2131231699;
    public static final int mtrl_popupmenu_background =2131231701;
    public static final int mtrl_popupmenu_background_dark =2131231702;
    public static final int mtrl_tabs_default_indicator =2131231703;
    public static final int navigation_empty_icon =2131231709;
    public static final int notification_action_background =2131231710;
    public static final int notification_bg =2131231711;
    public static final int notification_bg_low = 2131231712;
    public static final int notification_bg_low_normal = 2131231713;
    public static final int notification_bg_low_pressed = 2131231714;
    public static final int notification_bg_normal = 2131231715;
    public static final int notification_bg_normal_pressed = 2131231716;
    public static final int notification_icon_background = 2131231717;
    public static final int notification_template_icon_bg =2131231718;
    public static final int notification_template_icon_low_bg =2131231719;
    public static final int notification_tile_bg =2131231720;
    public static final int notify_panel_notification_icon_bg =2131231721;
    /**
     * The last ascending run ends at 2131231839 with the field tooltip_frame_light. The fields
     * below it fall back to lower numbers.
     */
    public static final int progress_bar_easy_photos =2131231737;
    public static final int test_custom_background =2131231833;
    public static final int thumb_seek_bar_alpha_easy_photos =2131231837;
    public static final int tooltip_frame_dark =2131231838;
    public static final int tooltip_frame_light =2131231839;
    /**
     * These fields break the ascending order. 2131231060 to 2131231062 fill the hole between
     * 2131231059 and 2131231063 higher up. 2131231489, 2131231490, 2131231574 and 2131231575 fill
     * earlier holes as well. Declaration order says nothing about value order. Before adding or
     * editing a field, compare its number with every existing value so that no two names share
     * one.
     */
    public static final int bg_select_false_easy_photos = 2131231060;
    public static final int bg_select_false_unable_easy_photos = 2131231061;
    public static final int bg_select_true_easy_photos = 2131231062;
    public static final int ic_arrow_down_easy_photos = 2131231489;
    public static final int ic_arrow_up_easy_photos = 2131231490;
    public static final int ic_selector_easy_photos = 2131231574;
    public static final int ic_selector_true_easy_photos = 2131231575;

    /**
     * The private constructor replaces the default public one, so no code outside this class can
     * call new on it. With the final class this keeps it a pure holder of constants.
     */
    private R$drawable() {
    }
}
