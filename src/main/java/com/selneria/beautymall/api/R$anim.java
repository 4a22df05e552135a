/*
 * Holds Android animation resource IDs as int constants of the form 0x7f04EEEE, where 0x7f is the
 * package, 0x04 is the type and the low bits are an entry index. The fields are static final with
 * constant initializers, so Java copies each value into every class that reads it, and those
 * classes must be recompiled if any number here changes.
 */
package com.selneria.beautymall.api;

public final class R$anim {
    /**
     * fade_in_popup_goup is 0x7f040000, entry 0. Each following line adds one, so the IDs run in
     * line order up to 0x7f040020, entry 32.
     */
    public static final int fade_in_popup_goup = 2130968576;
    public static final int fade_in_popup_tofall = 2130968577;
    public static final int fade_out_popup = 2130968578;
    public static final int sheet_push_up_in = 2130968579;
    public static final int umeng_fb_slide_in_from_left = 2130968580;
    public static final int umeng_fb_slide_in_from_right = 2130968581;
    public static final int umeng_fb_slide_out_from_left = 2130968582;
    public static final int umeng_fb_slide_out_from_right = 2130968583;
    public static final int yk_enter_from_bottom = 2130968584;
    public static final int yk_enter_from_left = 2130968585;
    public static final int yk_enter_from_right = 2130968586;
    public static final int yk_enter_from_top = 2130968587;
    public static final int yk_enter_hold = 2130968588;
    public static final int yk_exit_hold = 2130968589;
    public static final int yk_exit_to_bottom = 2130968590;
    public static final int yk_exit_to_left = 2130968591;
    public static final int yk_exit_to_right = 2130968592;
    public static final int yk_exit_to_top = 2130968593;
    public static final int yk_rotate = 2130968594;
    public static final int yka_back_b_of_in = 2130968595;
    public static final int yka_back_b_of_out = 2130968596;
    public static final int yka_to_b_of_in = 2130968597;
    public static final int yka_to_b_of_out = 2130968598;
    /**
     * The selneria_ names take the last ten entries, 0x7f040017 to 0x7f040020. For example,
     * 2130968599 minus 2130968576 gives index 23, which is 0x17.
     */
    public static final int selneria_cart_anim = 2130968599;
    public static final int selneria_cycle_7 = 2130968600;
    public static final int selneria_enter_from_right = 2130968601;
    public static final int selneria_enter_hold = 2130968602;
    public static final int selneria_exit_hold = 2130968603;
    public static final int selneria_exit_to_right = 2130968604;
    public static final int selneria_guide_enter = 2130968605;
    public static final int selneria_guide_exit = 2130968606;
    public static final int selneria_shake = 2130968607;
    public static final int selneria_shake2 = 2130968608;
}
