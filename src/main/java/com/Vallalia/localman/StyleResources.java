/*
 * Holds a flat table of named int constants, one per style name, with no methods and no state
 * beyond the values themselves. Each field is a compile-time constant, so javac copies its value
 * into every class that reads it, and a changed value reaches those classes only after they are
 * recompiled. The values are all distinct. All but two form one unbroken run from 2131558400 to
 * 2131558574, mostly rising one step per field in declaration order, so callers should use the
 * field names and never positions or arithmetic.
 */
package com.Vallalia.localman;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public no-argument one, but an instance would carry nothing because every member is
 * static. Code reads the fields as StyleResources.Name without creating an object.
 */
public final class StyleResources {
    /**
     * Start of the run and the lowest value in the class. Up to Theme_Base_AppCompat, each next
     * field is exactly one greater, so a field's value equals 2131558400 plus its zero-based
     * position in that stretch.
     */
    public static final int AppTheme = 2131558400;
    public static final int BlackHugeText = 2131558401;
    /**
     * The numbered families here and below (BlackText1 to 5, GrayText1 to 5, GreenText1 to 5) take
     * consecutive values, so BlackText1 is 2131558402 and BlackText5 is 2131558406. The digit in a
     * name does not match the value's offset, which is set only by position.
     */
    public static final int BlackText1 = 2131558402;
    public static final int BlackText2 = 2131558403;
    public static final int BlackText3 = 2131558404;
    public static final int BlackText4 = 2131558405;
    public static final int BlackText5 = 2131558406;
    public static final int BlueBigText = 2131558407;
    /**
     * DivideLineH and its _Dashed variant hold adjacent values, 2131558408 and 2131558409. They
     * are separate constants, and nothing in this class ties one to the other.
     */
    public static final int DivideLineH = 2131558408;
    public static final int DivideLineH_Dashed = 2131558409;
    /**
     * GrayText1 sits at position 10 in the run, giving 2131558400 + 10 = 2131558410, which matches
     * the declared value. The same check holds for every field before
     * Theme_Base_AppCompat_DialogWhenLarge.
     */
    public static final int GrayText1 = 2131558410;
    public static final int GrayText2 = 2131558411;
    public static final int GrayText3 = 2131558412;
    public static final int GrayText4 = 2131558413;
    public static final int GrayText5 = 2131558414;
    public static final int GreenText1 = 2131558415;
    public static final int GreenText2 = 2131558416;
    public static final int GreenText3 = 2131558417;
    public static final int GreenText4 = 2131558418;
    public static final int GreenText5 = 2131558419;
    /**
     * LvtuActionBar and LvtuActionBarTextStyle follow directly after GreenText5, taking 2131558420
     * and 2131558421.
     */
    public static final int LvtuActionBar = 2131558420;
    public static final int LvtuActionBarTextStyle = 2131558421;
    public static final int MyDialog = 2131558422;
    public static final int NoActionBar = 2131558423;
    public static final int OverflowTheme = 2131558424;
    public static final int OverlayActionBar = 2131558425;
    /**
     * SubmitBtn closes the group of short names. From the next field on, the names carry long
     * underscore-separated prefixes, still in the same one-step run.
     */
    public static final int SubmitBtn = 2131558426;
    /**
     * The TextAppearance_ block spans 2131558427 through 2131558467, which is 41 consecutive
     * values for 41 fields. Names with and without Base or Light are separate constants, so
     * Light_SearchResult_Title (2131558439) and SearchResult_Title (2131558443) are unrelated
     * numbers.
     */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131558427;
    public static final int TextAppearance_AppCompat_Base_SearchResult = 2131558428;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131558429;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131558430;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131558431;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131558432;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131558433;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131558434;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131558435;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131558436;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131558437;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131558438;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131558439;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131558440;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131558441;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131558442;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131558443;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131558444;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131558445;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131558446;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131558447;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131558448;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131558449;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131558450;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131558451;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131558452;
    /**
     * The Widget_Base variants repeat the earlier ActionBar and ActionMode names with Base
     * inserted, and each takes its own value. For example, Widget_ActionBar_Title is 2131558447
     * while Widget_Base_ActionBar_Title is 2131558456, nine apart.
     */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131558453;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131558454;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131558455;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131558456;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131558457;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131558458;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131558459;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131558460;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131558461;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131558462;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131558463;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131558464;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131558465;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131558466;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131558467;
    /**
     * The Theme_ block begins at 2131558468 and rises one step per field through
     * Theme_Base_AppCompat at 2131558479.
     */
    public static final int Theme_App = 2131558468;
    public static final int Theme_AppCompat = 2131558469;
    public static final int Theme_AppCompat_Base_CompactMenu = 2131558470;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131558471;
    public static final int Theme_AppCompat_CompactMenu = 2131558472;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 2131558473;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131558474;
    public static final int Theme_AppCompat_Light = 2131558475;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131558476;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131558477;
    public static final int Theme_Base = 2131558478;
    public static final int Theme_Base_AppCompat = 2131558479;
    /**
     * Here declaration order and value order part. This field is 2131558482, yet the two FixedSize
     * fields declared after it hold 2131558480 and 2131558481, so no value can be inferred from a
     * field's place in this stretch.
     */
    public static final int Theme_Base_AppCompat_DialogWhenLarge = 2131558482;
    /**
     * This is one of the two values outside the main run. 2131558598 lies 24 above WinDialog's
     * 2131558574, the top of the contiguous block, leaving 2131558575 through 2131558597 unused by
     * this class.
     */
    public static final int Theme_Base_AppCompat_DialogWhenLarge_Base = 2131558598;
    /**
     * The two FixedSize variants fill the values skipped before
     * Theme_Base_AppCompat_DialogWhenLarge: 2131558480 here and 2131558481 next.
     */
    public static final int Theme_Base_AppCompat_Dialog_FixedSize = 2131558480;
    public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize = 2131558481;
    /**
     * The sequence resumes at 2131558483, one above the DialogWhenLarge value of 2131558482.
     */
    public static final int Theme_Base_AppCompat_Light = 2131558483;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131558484;
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge = 2131558485;
    /**
     * This is the second value outside the run, 2131558599, one above
     * Theme_Base_AppCompat_DialogWhenLarge_Base at 2131558598. These two are the only fields whose
     * values exceed WinDialog's.
     */
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base = 2131558599;
    /**
     * The run continues at 2131558486 after Light_DialogWhenLarge's 2131558485, passing over the
     * out-of-run value just above. From here to the end, each field is again exactly one greater
     * than the one before it.
     */
    public static final int Theme_Base_Light = 2131558486;
    public static final int Theme_Float = 2131558487;
    public static final int Transparent = 2131558488;
    public static final int TransparentWithoutBar = 2131558489;
    /**
     * WhiteText has six numbered members, one more than the Black, Gray and Green families,
     * running from 2131558490 through 2131558495.
     */
    public static final int WhiteText1 = 2131558490;
    public static final int WhiteText2 = 2131558491;
    public static final int WhiteText3 = 2131558492;
    public static final int WhiteText4 = 2131558493;
    public static final int WhiteText5 = 2131558494;
    public static final int WhiteText6 = 2131558495;
    /**
     * The Widget_AppCompat_ block runs from 2131558496 to 2131558573 without gaps. Plain, Base,
     * Light and Light_Base names each hold a separate value.
     */
    public static final int Widget_AppCompat_ActionBar = 2131558496;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131558497;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131558498;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131558499;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131558500;
    public static final int Widget_AppCompat_ActionButton = 2131558501;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131558502;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131558503;
    public static final int Widget_AppCompat_ActionMode = 2131558504;
    public static final int Widget_AppCompat_ActivityChooserView = 2131558505;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131558506;
    /**
     * Base widget names start at 2131558507, eleven above Widget_AppCompat_ActionBar at
     * 2131558496, because the eleven plain names from ActionBar to AutoCompleteTextView come
     * first.
     */
    public static final int Widget_AppCompat_Base_ActionBar = 2131558507;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131558508;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131558509;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131558510;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131558511;
    public static final int Widget_AppCompat_Base_ActionButton = 2131558512;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131558513;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131558514;
    public static final int Widget_AppCompat_Base_ActionMode = 2131558515;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 2131558516;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131558517;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131558518;
    public static final int Widget_AppCompat_Base_ListPopupWindow = 2131558519;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 2131558520;
    public static final int Widget_AppCompat_Base_ListView_Menu = 2131558521;
    public static final int Widget_AppCompat_Base_PopupMenu = 2131558522;
    public static final int Widget_AppCompat_Base_ProgressBar = 2131558523;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131558524;
    public static final int Widget_AppCompat_Base_Spinner = 2131558525;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131558526;
    /**
     * The Light_ widgets include _Inverse variants, each placed directly after its non-inverse
     * name, so Solid is 2131558528 and Solid_Inverse is 2131558529.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 2131558527;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131558528;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131558529;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131558530;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131558531;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131558532;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131558533;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131558534;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131558535;
    public static final int Widget_AppCompat_Light_ActionButton = 2131558536;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131558537;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131558538;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131558539;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131558540;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131558541;
    /**
     * Light_Base names begin at 2131558542. That is Light_ActionBar's 2131558527 plus 15, one step
     * for each Light_ field declared between them.
     */
    public static final int Widget_AppCompat_Light_Base_ActionBar = 2131558542;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131558543;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131558544;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131558545;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131558546;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131558547;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131558548;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131558549;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131558550;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 2131558551;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131558552;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131558553;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131558554;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131558555;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131558556;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131558557;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131558558;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131558559;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131558560;
    public static final int Widget_AppCompat_Light_Base_Spinner = 2131558561;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131558562;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131558563;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131558564;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131558565;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131558566;
    /**
     * The last plain Widget_AppCompat_ names, ListPopupWindow through Spinner_DropDown_ActionBar,
     * take 2131558567 to 2131558573, right after the Light_ group ends at 2131558566.
     */
    public static final int Widget_AppCompat_ListPopupWindow = 2131558567;
    public static final int Widget_AppCompat_ListView_DropDown = 2131558568;
    public static final int Widget_AppCompat_ListView_Menu = 2131558569;
    public static final int Widget_AppCompat_PopupMenu = 2131558570;
    public static final int Widget_AppCompat_ProgressBar = 2131558571;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131558572;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131558573;
    /**
     * Last field and highest value in the unbroken run, 2131558574. A constant added after it must
     * not reuse 2131558598 or 2131558599, which the two DialogWhenLarge_Base fields already hold.
     */
    public static final int WinDialog = 2131558574;
}
