/*
 * Maps view and attribute names to int resource IDs. Most fields have literal initializers and are
 * compile-time constants, inlined by javac into callers and usable as switch case labels.
 * Twenty-four fields are declared blank final and assigned in the static block at the end, so
 * their values are read from this class at run time, first access runs that block, and they cannot
 * appear as case labels.
 */
package com.Vallalia.localman;

public final class ViewIdRes{

    /**
     * ItemImage is the first of the blank finals; its declaration gives no value, and code outside
     * this class sees it only after the static block has run.
     */
    public static final int ItemImage;

    public static final int action_bar = 2131296300;

    public static final int action_bar_activity_content = 2131296289;

    public static final int action_bar_container = 2131296299;

    public static final int action_bar_overlay_layout = 2131296303;

    public static final int action_bar_root = 2131296298;

    public static final int action_bar_subtitle = 2131296307;

    public static final int action_bar_title = 2131296306;

    public static final int action_context_bar = 2131296301;

    public static final int action_menu_divider = 2131296290;

    public static final int action_menu_presenter = 2131296291;

    public static final int action_mode_close_button = 2131296308;

    public static final int activity_chooser_view_content = 2131296309;

    public static final int adjust_content = 2131296277;

    public static final int always = 2131296273;

    public static final int beginning = 2131296268;

    public static final int bold = 2131296265;

    /**
     * button gets its value in the static block, so code matching a view ID against it must
     * compare with if rather than use case ViewIdRes.button, which does not compile.
     */
    public static final int button;

    public static final int centerLayout = 2131296474;

    public static final int chatButton = 2131296410;

    public static final int checkbox = 2131296317;

    public static final int collapseActionView = 2131296275;

    public static final int default_activity_button = 2131296312;

    public static final int dialog = 2131296287;

    /**
     * The four dialog_ fields declared without values are set in the static block, while
     * dialog_content has an inline value; a switch can name dialog_content in a case but not the
     * others.
     */
    public static final int dialog_bottombar;

    public static final int dialog_content = 2131296490;

    public static final int dialog_content_txt;

    public static final int dialog_title;

    public static final int dialog_topbar;

    public static final int disableHome = 2131296264;

    public static final int dropdown = 2131296288;

    public static final int edit_query = 2131296320;

    public static final int editText;

    public static final int editText2;

    public static final int end = 2131296270;

    public static final int expand_activities_button = 2131296310;

    public static final int expanded_menu = 2131296316;

    public static final int fl_loading_has_list = 2131296506;

    public static final int home = 2131296293;

    public static final int homeAsUp = 2131296261;

    public static final int icon = 2131296314;

    public static final int ifRoom = 2131296272;

    public static final int image = 2131296311;

    public static final int imageview_left;

    public static final int imageview_right;

    public static final int italic = 2131296266;

    public static final int linearlayout_tab;

    public static final int listMode = 2131296257;

    public static final int list_item = 2131296313;

    public static final int localman_list_info = 2131296478;

    public static final int logout;

    public static final int middle = 2131296269;

    public static final int nickname;

    public static final int never = 2131296271;

    public static final int none = 2131296267;

    public static final int normal = 2131296256;

    public static final int not_adjust = 2131296276;

    public static final int portraitLayout = 2131296472;

    public static final int progress_circular = 2131296294;

    public static final int progress_horizontal = 2131296295;

    public static final int pull_layout;

    public static final int radio = 2131296319;

    public static final int resizelayout;

    public static final int search_badge = 2131296322;

    public static final int search_bar = 2131296321;

    public static final int search_button = 2131296323;

    public static final int search_close_btn = 2131296328;

    public static final int search_edit_frame = 2131296324;

    public static final int search_go_btn = 2131296330;

    public static final int search_mag_icon = 2131296325;

    public static final int search_plate = 2131296326;

    public static final int search_src_text = 2131296327;

    public static final int search_voice_btn = 2131296331;

    public static final int shortcut = 2131296318;

    public static final int showCustom = 2131296263;

    public static final int showHome = 2131296260;

    public static final int showTitle = 2131296262;

    public static final int split_action_bar = 2131296302;

    public static final int submit_area = 2131296329;

    /**
     * switch1, switch2, tab1, tab2 and tabHost follow the same blank-final pattern, so a case
     * label naming any of them fails to compile.
     */
    public static final int switch1;

    public static final int switch2;

    public static final int tab1;

    public static final int tab2;

    public static final int tabHost;

    public static final int tabMode = 2131296258;

    public static final int textview_last_msg;

    public static final int textview_time;

    /**
     * textView differs from textView_new_msg and the lowercase textview_ fields only by suffix or
     * case; Java names are case-sensitive, so each is a separate ID.
     */
    public static final int textView = 2131296411;

    public static final int textView_new_msg;

    public static final int title = 2131296315;

    public static final int top_action_bar = 2131296304;

    public static final int ui_dialog = 2131296487;

    public static final int up = 2131296305;

    public static final int useLogo = 2131296259;

    /**
     * webView is the last blank final declared, and its assignment is the last line of the static
     * block.
     */
    public static final int webView;

    public static final int withText = 2131296274;

    static {
        // Every blank final above must be assigned exactly once in this block: dropping an
        // assignment or adding a second one for the same field is a compile error. The order of
        // the lines does not matter, since each right side is a literal and no field reads
        // another.
        ItemImage = 2131296431;
        button = 2131296477;
        dialog_bottombar = 2131296492;
        dialog_content_txt = 2131296491;
        dialog_title = 2131296489;
        dialog_topbar = 2131296488;
        editText = 2131296341;
        editText2 = 2131296476;
        imageview_left = 2131296429;
        imageview_right = 2131296430;
        linearlayout_tab = 2131296470;
        logout = 2131296484;
        nickname = 2131296483;
        pull_layout = 2131296471;
        resizelayout = 2131296469;
        switch1 = 2131296485;
        switch2 = 2131296486;
        tab1 = 2131296481;
        tab2 = 2131296482;
        tabHost = 2131296480;
        textView_new_msg = 2131296473;
        textview_last_msg = 2131296475;
        textview_time = 2131296428;
        webView = 2131296479;
    }

}
