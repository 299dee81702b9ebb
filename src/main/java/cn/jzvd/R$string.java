/*
 * Maps each string name to a fixed int, in the shape of an Android R.string table; such ints are
 * what lookups like Resources.getString accept. Names are in alphabetical order, values climb with
 * them, no two are equal, and none falls in the layout table's range.
 */
package cn.jzvd;

/**
 * Final with a private constructor, so only its static fields can be used.
 */
public final class R$string {
    /**
     * Like every field here, a compile-time constant that reading classes inline, so changing it
     * needs those classes rebuilt.
     */
    public static final int abc_action_bar_home_description = 2131886111;
    public static final int abc_action_bar_up_description = 2131886112;
    public static final int abc_action_menu_overflow_description = 2131886113;
    public static final int abc_action_mode_done = 2131886114;
    public static final int abc_activity_chooser_view_see_all = 2131886115;
    public static final int abc_activitychooserview_choose_application = 2131886116;
    public static final int abc_capital_off = 2131886117;
    public static final int abc_capital_on = 2131886118;
    public static final int abc_menu_alt_shortcut_label = 2131886119;
    public static final int abc_menu_ctrl_shortcut_label = 2131886120;
    public static final int abc_menu_delete_shortcut_label = 2131886121;
    public static final int abc_menu_enter_shortcut_label = 2131886122;
    public static final int abc_menu_function_shortcut_label = 2131886123;
    public static final int abc_menu_meta_shortcut_label = 2131886124;
    public static final int abc_menu_shift_shortcut_label = 2131886125;
    public static final int abc_menu_space_shortcut_label = 2131886126;
    public static final int abc_menu_sym_shortcut_label = 2131886127;
    public static final int abc_prepend_shortcut_label = 2131886128;
    public static final int abc_search_hint = 2131886129;
    public static final int abc_searchview_description_clear = 2131886130;
    public static final int abc_searchview_description_query = 2131886131;
    public static final int abc_searchview_description_search = 2131886132;
    public static final int abc_searchview_description_submit = 2131886133;
    public static final int abc_searchview_description_voice = 2131886134;
    public static final int abc_shareactionprovider_share_with = 2131886135;
    public static final int abc_shareactionprovider_share_with_application = 2131886136;
    public static final int abc_toolbar_collapse_description = 2131886137;
    /**
     * Past the consecutive abc_ run the values jump unevenly, for example from 2131886358 here to
     * 2131887475 at no_url.
     */
    public static final int click_to_restart = 2131886358;
    public static final int no_url = 2131887475;
    public static final int replay = 2131887715;
    public static final int search_menu_title = 2131887789;
    public static final int status_bar_notification_info_overflow = 2131887891;
    /**
     * The three tips_not_wifi entries are consecutive, 2131887980 through 2131887982, unlike their
     * neighbours.
     */
    public static final int tips_not_wifi = 2131887980;
    public static final int tips_not_wifi_cancel = 2131887981;
    public static final int tips_not_wifi_confirm = 2131887982;
    public static final int video_loading_failed = 2131888035;

    /**
     * Empty and private, so the class is never instantiated.
     */
    private R$string() {
    }
}
