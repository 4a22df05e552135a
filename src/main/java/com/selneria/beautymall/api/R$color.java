/*
 * Holds Android color resource IDs as compile-time int constants, which Java copies into each
 * class that uses them. The names sort alphabetically, with the selneria_ names grouped last, but
 * the IDs follow another order. Read each ID from its own line and never infer it from a
 * neighbour's.
 */
package com.selneria.beautymall.api;

/**
 * Color resource IDs, type 0x06. TextColorBlack is 2131099648, which is 0x7f060000, and
 * selneria_white_selcolor is 2131099730, which is 0x7f060052. The 83 names here therefore span entry
 * indexes 0 to 82. The int is only a lookup key; the actual color is resolved through Resources at
 * run time, so any color can change without touching these numbers.
 */
public final class R$color {
    /**
     * The first three IDs are Black at 0x7f060000, White at 0x7f060001 and Gray at 0x7f060002, so
     * White and Gray are listed in the reverse of their ID order.
     */
    public static final int TextColorBlack = 2131099648;
    public static final int TextColorGray = 2131099650;
    public static final int TextColorWhite = 2131099649;
    /**
     * ToastBgColor 3, btnColor 4, textColorforItemTitle 5, secondbtntextColor 6,
     * textColorforCheckBox 7 and bgColor 8 continue the low entries. For example, 2131099651 minus
     * 2131099648 gives 3.
     */
    public static final int ToastBgColor = 2131099651;
    public static final int album_info_bgcolor = 2131099716;
    public static final int alpha = 2131099698;
    public static final int bgColor = 2131099656;
    /**
     * By ID, black is 36, then darkgray 37, dkgray 38, gray 39, lightgray 40, ltgray 41 and white
     * 42. Red through magenta follow at 43 to 48 in the order red, green, blue, yellow, cyan,
     * magenta, with transparent at 49 and alpha at 50. Each is its own entry, so black and
     * selneria_color_black, or darkgray and dkgray, can change independently.
     */
    public static final int black = 2131099684;
    public static final int blue = 2131099693;
    public static final int brand_cate_search_textcolor = 2131099715;
    public static final int brandproduct_pager_bgcolor = 2131099722;
    public static final int btnColor = 2131099652;
    public static final int buybar_bgcolor = 2131099720;
    public static final int com_sina_weibo_sdk_blue = 2131099701;
    public static final int com_sina_weibo_sdk_loginview_text_color = 2131099702;
    public static final int crouton_alert = 2131099679;
    public static final int crouton_confirm = 2131099680;
    public static final int crouton_info = 2131099681;
    public static final int crouton_notify = 2131099682;
    public static final int cyan = 2131099695;
    public static final int dark_slate_gray = 2131099705;
    public static final int darkgray = 2131099685;
    public static final int dialog_tiltle_blue = 2131099662;
    public static final int dkgray = 2131099686;
    /**
     * The downLoad names take entries 9 to 13 in the order TextNomal, TextPressed, BackNomal,
     * BackFocus, BackPressed. After them, dialog_tiltle_blue is 14 and the two pulltorefresh
     * colors are 15 and 16.
     */
    public static final int downLoadBackFocus = 2131099660;
    public static final int downLoadBackNomal = 2131099659;
    public static final int downLoadBackPressed = 2131099661;
    public static final int downLoadTextNomal = 2131099657;
    public static final int downLoadTextPressed = 2131099658;
    public static final int gray = 2131099687;
    /**
     * gray_2 is 0x7f06003a and gray_1 is 0x7f06003b, so the suffix numbers run opposite to the
     * IDs.
     */
    public static final int gray_1 = 2131099707;
    public static final int gray_2 = 2131099706;
    public static final int green = 2131099692;
    public static final int jazzy_holo_blue = 2131099683;
    public static final int lightgray = 2131099688;
    public static final int lightlightgray = 2131099708;
    public static final int ltgray = 2131099689;
    public static final int magenta = 2131099696;
    public static final int meizu_smartbar_bgcolor = 2131099724;
    public static final int product_head_bgcolor = 2131099719;
    public static final int pulltorefresh_darkcolor = 2131099663;
    public static final int pulltorefresh_tipcolor = 2131099664;
    public static final int recommendapp_desc_textcolor = 2131099704;
    public static final int recommendapp_title_textcolor = 2131099703;
    public static final int red = 2131099691;
    public static final int search_type_color = 2131099723;
    public static final int secondbtntextColor = 2131099654;
    public static final int sharecate_info_bgcolor = 2131099717;
    public static final int sharecate_info_textcolor = 2131099718;
    public static final int sheet_style_background = 2131099709;
    public static final int splash_guide_bgcolor = 2131099721;
    public static final int textColorforCheckBox = 2131099655;
    public static final int textColorforItemTitle = 2131099653;
    public static final int transparent = 2131099697;
    public static final int umeng_fb_color_btn_normal = 2131099699;
    public static final int umeng_fb_color_btn_pressed = 2131099700;
    public static final int white = 2131099690;
    public static final int yellow = 2131099694;
    /**
     * The plain selneria_color_ names take entries 17 to 30: white 17, graytiptip 18, graytip 19,
     * graytime 20, gray 21, graydark 22, grayblack 23, black 24, red_darker 25, pink 26,
     * pink_lighter 27, orange 28, golden 29 and titlebg 30.
     */
    public static final int selneria_color_black = 2131099672;
    public static final int selneria_color_golden = 2131099677;
    public static final int selneria_color_gray = 2131099669;
    public static final int selneria_color_grayblack = 2131099671;
    public static final int selneria_color_graydark = 2131099670;
    public static final int selneria_color_graytime = 2131099668;
    public static final int selneria_color_graytip = 2131099667;
    public static final int selneria_color_graytiptip = 2131099666;
    public static final int selneria_color_orange = 2131099676;
    public static final int selneria_color_pink = 2131099674;
    public static final int selneria_color_pink_lighter = 2131099675;
    public static final int selneria_color_red_darker = 2131099673;
    public static final int selneria_color_titlebg = 2131099678;
    public static final int selneria_color_white = 2131099665;
    /**
     * selneria_itemgroup_color and the five names from selneria_nav_color onward have the top IDs,
     * 0x7f06004d to 0x7f060052. They come after all the plain colors, even where their names sort
     * earlier.
     */
    public static final int selneria_itemgroup_color = 2131099725;
    /**
     * The itemgroup black and gray entries are 65 and 66, and the nav_color normal, selected and
     * pressed entries are 62, 63 and 64. All of these sit below selneria_itemgroup_color at 77.
     */
    public static final int selneria_itemgroup_color_black = 2131099713;
    public static final int selneria_itemgroup_color_gray = 2131099714;
    public static final int selneria_nav_color = 2131099726;
    public static final int selneria_nav_color_normal = 2131099710;
    public static final int selneria_nav_color_pressed = 2131099712;
    public static final int selneria_nav_color_selected = 2131099711;
    public static final int selneria_pinklight_selcolor = 2131099727;
    public static final int selneria_pinkstate_color = 2131099728;
    public static final int selneria_recmdapp_catecolor = 2131099729;
    public static final int selneria_white_selcolor = 2131099730;
}
