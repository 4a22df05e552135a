/*
 * Holds the int IDs of views, type byte 0x0a. Layout XML assigns them to views, and findViewById
 * or a view's getId returns them. findViewById returns null when no view in the searched tree
 * carries the ID, so a lookup works only against a layout that declares it.
 */
package com.selneria.yuikelib;

public final class R$id {
    public static final int B=0x7f0a0010;
    public static final int L=0x7f0a000d;
    public static final int PATH_TARCH=0x7f0a000c;
    public static final int R=0x7f0a000e;
    public static final int T=0x7f0a000f;
    /**
     * Entries 0x0000 to 0x0016, from standard to fill, are ordinary ID values too. A view matches
     * one of them only if it was given that id.
     */
    public static final int accordion=0x7f0a000b;
    /**
     * btn_left, btn_mid and btn_right (0x16c to 0x16e) are separate from button_left, button_right
     * and button_midx (0xbf to 0xc1). A view tagged with one set is not found by the other.
     */
    public static final int btn_left=0x7f0a016c;
    public static final int btn_mid=0x7f0a016d;
    public static final int btn_right=0x7f0a016e;
    public static final int button_left=0x7f0a00bf;
    public static final int button_midx=0x7f0a00c1;
    public static final int button_right=0x7f0a00c0;
    /**
     * The three checkbox_nextime IDs take 0xbc to 0xbe, just after text_message at 0xbb and
     * dialog_background at 0xba.
     */
    public static final int checkbox_nextime=0x7f0a00bc;
    public static final int checkbox_nextime_image=0x7f0a00bd;
    public static final int checkbox_nextime_text=0x7f0a00be;
    public static final int cubein=0x7f0a0002;
    public static final int cubeout=0x7f0a0003;
    public static final int dialog_background=0x7f0a00ba;
    public static final int dialog_content=0x7f0a016b;
    public static final int dialog_title=0x7f0a002b;
    public static final int error_console=0x7f0a02b2;
    public static final int fill=0x7f0a0016;
    public static final int fitBottom=0x7f0a0013;
    public static final int fitCenter=0x7f0a0012;
    public static final int fitLeft=0x7f0a0014;
    public static final int fitTop=0x7f0a0011;
    public static final int fliphorizontal=0x7f0a0005;
    public static final int flipvertical=0x7f0a0004;
    public static final int info_wv=0x7f0a02b6;
    public static final int main_content=0x7f0a02b3;
    public static final int message=0x7f0a016f;
    public static final int progress_indicator=0x7f0a02b5;
    /**
     * rootlayout (0x050) and rootlayout_main (0x1f6) are different IDs, so code must use the one
     * the inflated layout declares.
     */
    public static final int rootlayout=0x7f0a0050;
    public static final int rootlayout_main=0x7f0a01f6;
    public static final int rotatedown=0x7f0a000a;
    public static final int rotateup=0x7f0a0009;
    public static final int stack=0x7f0a0006;
    public static final int standard=0x7f0a0000;
    public static final int stroke=0x7f0a0015;
    public static final int tablet=0x7f0a0001;
    public static final int text_message=0x7f0a00bb;
    /**
     * This view ID shares its name with R$string.umeng_fb_back (0x7f07003b) but not its value.
     * Passing this one to getString throws Resources.NotFoundException because no string has this
     * ID.
     */
    public static final int umeng_fb_back=0x7f0a0034;
    public static final int umeng_fb_contact_header=0x7f0a0033;
    public static final int umeng_fb_contact_info=0x7f0a0036;
    public static final int umeng_fb_contact_update_at=0x7f0a0037;
    public static final int umeng_fb_conversation_contact_entry=0x7f0a0039;
    public static final int umeng_fb_conversation_header=0x7f0a0038;
    public static final int umeng_fb_conversation_list_wrapper=0x7f0a003a;
    public static final int umeng_fb_conversation_umeng_logo=0x7f0a003f;
    public static final int umeng_fb_list_reply_header=0x7f0a0040;
    public static final int umeng_fb_reply_content=0x7f0a003e;
    public static final int umeng_fb_reply_content_wrapper=0x7f0a003c;
    public static final int umeng_fb_reply_date=0x7f0a0041;
    public static final int umeng_fb_reply_list=0x7f0a003b;
    public static final int umeng_fb_save=0x7f0a0035;
    public static final int umeng_fb_send=0x7f0a003d;
    public static final int video_custom_fullscreen=0x7f0a02b1;
    public static final int video_custom_screen=0x7f0a02b0;
    public static final int webview=0x7f0a02b4;
    /**
     * This view ID, 0x7f0a0047, is a different value from the layout ID R$layout.xlistview_footer,
     * 0x7f03000d. Use it with findViewById, never with inflate.
     */
    public static final int xlistview_footer=0x7f0a0047;
    public static final int xlistview_footer_content=0x7f0a0043;
    public static final int xlistview_footer_hint_textview=0x7f0a0045;
    public static final int xlistview_footer_loadinglayout=0x7f0a0044;
    public static final int xlistview_footer_topgap=0x7f0a0042;
    public static final int xlistview_footer_topgap2=0x7f0a0046;
    /**
     * The xlistview_header_* IDs take entries 0x48 to 0x4f, with the container xlistview_header
     * last at 0x4f. The footer set occupies 0x42 to 0x47 just before them.
     */
    public static final int xlistview_header=0x7f0a004f;
    public static final int xlistview_header_arrow=0x7f0a004d;
    public static final int xlistview_header_content=0x7f0a0048;
    public static final int xlistview_header_hint_textview=0x7f0a004a;
    public static final int xlistview_header_progressbar=0x7f0a004e;
    public static final int xlistview_header_text=0x7f0a0049;
    public static final int xlistview_header_time=0x7f0a004c;
    public static final int xlistview_header_time_pre=0x7f0a004b;
    /**
     * The three selneria_loading_* view IDs take 0x1f7 to 0x1f9, just after rootlayout_main at
     * 0x1f6.
     */
    public static final int selneria_loading_close=0x7f0a01f9;
    public static final int selneria_loading_line=0x7f0a01f8;
    public static final int selneria_loading_text=0x7f0a01f7;
    public static final int zoomin=0x7f0a0007;
    public static final int zoomout=0x7f0a0008;
}
