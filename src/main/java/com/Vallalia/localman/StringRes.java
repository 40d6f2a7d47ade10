/*
 * Maps string resource names to int IDs for code that reads them through this class. Every field
 * except app_name has a literal initializer, which makes it a compile-time constant that javac
 * copies into each class using it, so changing a value here needs those classes recompiled.
 */
package com.Vallalia.localman;

public final class StringRes{

    public static final int abc_action_bar_home_description = 2131492865;

    public static final int abc_action_bar_up_description = 2131492866;

    public static final int abc_action_menu_overflow_description = 2131492867;

    public static final int abc_action_mode_done = 2131492868;

    public static final int abc_activity_chooser_view_see_all = 2131492869;

    public static final int abc_activitychooserview_choose_application = 2131492870;

    public static final int abc_searchview_description_clear = 2131492871;

    public static final int abc_searchview_description_query = 2131492872;

    public static final int abc_searchview_description_search = 2131492873;

    public static final int abc_searchview_description_submit = 2131492874;

    public static final int abc_searchview_description_voice = 2131492875;

    public static final int abc_shareactionprovider_share_with = 2131492876;

    public static final int abc_shareactionprovider_share_with_application = 2131492877;

    /**
     * app_name is a blank final, assigned below; reading it goes through this class at run time
     * and triggers its initialization.
     */
    public static final int app_name;

    public static final int localman = 2131492929;

    public static final int localman_change_tip = 2131492930;

    public static final int localman_detail_fenji = 2131492931;

    public static final int localman_detail_fenji_tip = 2131492932;

    public static final int localman_no = 2131492933;

    public static final int localman_noservice = 2131492934;

    public static final int localman_status_fail = 2131492935;

    public static final int localman_yaohe_fail = 2131492936;

    public static final int localman_yes = 2131492937;

    public static final int login_account = 2131492939;

    public static final int login_buttom_hint = 2131492940;

    public static final int login_psw = 2131492941;

    public static final int login_submit = 2131492942;

    public static final int uc_pwdhint = 2131492993;

    public static final int uc_usernamehint = 2131492994;

    static {
        // Because it is not a constant expression, app_name cannot serve as a switch case label,
        // unlike the other fields.
        app_name = 2131492887;
    }

}
