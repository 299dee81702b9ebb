/*
 * Maps each layout name to a fixed int, in the shape of an Android R.layout table; such ints are
 * what layout APIs like LayoutInflater.inflate accept, so code can name a layout by field instead
 * of by raw number. Fields are in name order, their values rise with that order, and no two are
 * equal.
 */
package cn.jzvd;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated and its
 * static fields are its only usable members.
 */
public final class R$layout {
    /**
     * Each field is a static final int with a constant initializer, which Java treats as a
     * compile-time constant and copies into any class that reads it, so a changed value here only
     * reaches those classes once they are recompiled.
     */
    public static final int abc_action_bar_title_item = 2131492881;
    public static final int abc_action_bar_up_container = 2131492882;
    public static final int abc_action_menu_item_layout = 2131492883;
    public static final int abc_action_menu_layout = 2131492884;
    public static final int abc_action_mode_bar = 2131492885;
    public static final int abc_action_mode_close_item_material = 2131492886;
    public static final int abc_activity_chooser_view = 2131492887;
    public static final int abc_activity_chooser_view_list_item = 2131492888;
    public static final int abc_alert_dialog_button_bar_material = 2131492889;
    public static final int abc_alert_dialog_material = 2131492890;
    public static final int abc_alert_dialog_title_material = 2131492891;
    public static final int abc_cascading_menu_item_layout = 2131492892;
    public static final int abc_dialog_title_material = 2131492893;
    public static final int abc_expanded_menu_layout = 2131492894;
    public static final int abc_list_menu_item_checkbox = 2131492895;
    public static final int abc_list_menu_item_icon = 2131492896;
    public static final int abc_list_menu_item_layout = 2131492897;
    public static final int abc_list_menu_item_radio = 2131492898;
    public static final int abc_popup_menu_header_item_layout = 2131492899;
    public static final int abc_popup_menu_item_layout = 2131492900;
    public static final int abc_screen_content_include = 2131492901;
    public static final int abc_screen_simple = 2131492902;
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;
    public static final int abc_screen_toolbar = 2131492904;
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;
    public static final int abc_search_view = 2131492906;
    public static final int abc_select_dialog_material = 2131492907;
    public static final int abc_tooltip = 2131492908;
    /**
     * The six jz_ entries run consecutively from 2131493367 to 2131493372, far above the last abc_
     * value of 2131492908, so no value can be worked out from its position in the list.
     */
    public static final int jz_dialog_brightness = 2131493367;
    public static final int jz_dialog_progress = 2131493368;
    public static final int jz_dialog_volume = 2131493369;
    public static final int jz_layout_clarity = 2131493370;
    public static final int jz_layout_clarity_item = 2131493371;
    public static final int jz_layout_std = 2131493372;
    public static final int notification_action = 2131493449;
    public static final int notification_action_tombstone = 2131493450;
    public static final int notification_template_custom_big = 2131493457;
    public static final int notification_template_icon_group = 2131493458;
    public static final int notification_template_part_chronometer = 2131493462;
    public static final int notification_template_part_time = 2131493463;
    public static final int select_dialog_item_material = 2131493499;
    public static final int select_dialog_multichoice_material = 2131493500;
    public static final int select_dialog_singlechoice_material = 2131493501;
    public static final int support_simple_spinner_dropdown_item = 2131493509;

    /**
     * Empty and private, so no instance is ever made.
     */
    private R$layout() {
    }
}
