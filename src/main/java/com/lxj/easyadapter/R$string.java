/*
 * Declares a fixed set of named int constants that other code reads as static fields; the class
 * holds no state and has no behaviour beyond these values.
 */
package com.lxj.easyadapter;

/**
 * Being final with only static members, the class is not meant to be subclassed or to carry
 * instance data.
 */
public final class R$string {
    /**
     * Each field is a compile-time constant, so callers get the number inlined when they compile;
     * editing a value here does not reach code that is not rebuilt. Values are distinct and rise
     * in declaration order.
     */
    public static final int abc_action_bar_home_description = 0x7f12001f;
    public static final int abc_action_bar_up_description = 0x7f120020;
    public static final int abc_action_menu_overflow_description = 0x7f120021;
    public static final int abc_action_mode_done = 0x7f120022;
    public static final int abc_activity_chooser_view_see_all = 0x7f120023;
    public static final int abc_activitychooserview_choose_application = 0x7f120024;
    public static final int abc_capital_off = 0x7f120025;
    public static final int abc_capital_on = 0x7f120026;
    public static final int abc_menu_alt_shortcut_label = 0x7f120027;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120028;
    public static final int abc_menu_delete_shortcut_label = 0x7f120029;
    public static final int abc_menu_enter_shortcut_label = 0x7f12002a;
    public static final int abc_menu_function_shortcut_label = 0x7f12002b;
    public static final int abc_menu_meta_shortcut_label = 0x7f12002c;
    public static final int abc_menu_shift_shortcut_label = 0x7f12002d;
    public static final int abc_menu_space_shortcut_label = 0x7f12002e;
    public static final int abc_menu_sym_shortcut_label = 0x7f12002f;
    public static final int abc_prepend_shortcut_label = 0x7f120030;
    public static final int abc_search_hint = 0x7f120031;
    public static final int abc_searchview_description_clear = 0x7f120032;
    public static final int abc_searchview_description_query = 0x7f120033;
    public static final int abc_searchview_description_search = 0x7f120034;
    public static final int abc_searchview_description_submit = 0x7f120035;
    public static final int abc_searchview_description_voice = 0x7f120036;
    public static final int abc_shareactionprovider_share_with = 0x7f120037;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120038;
    public static final int abc_toolbar_collapse_description = 0x7f120039;
    /**
     * The run of consecutive values ends before this entry; the last three use larger,
     * non-adjacent numbers.
     */
    public static final int app_name = 0x7f120074;
    public static final int search_menu_title = 0x7f1206ad;
    public static final int status_bar_notification_info_overflow = 0x7f120713;

    /**
     * The private constructor blocks instantiation.
     */
    private R$string() {}
}
