/*
 * Maps each layout resource name to the integer ID used to refer to that layout, with one
 * compile-time constant per layout. Each value follows the Android 0xPPTTEEEE form: package byte
 * 0x7f, type byte 0x03 shared by every entry here, and a 16-bit entry index. The indices run
 * without gaps from 0x0000 through 0x007f, which makes 128 layouts. No code runs here, and callers
 * only read the fields. Because the fields are static final primitives with constant initializers,
 * the compiler copies each value into the calling class.
 */
package com.selneria.beautymall;

/**
 * Holds no instance state, so nothing is gained by creating one. The constants can serve as case
 * labels in a switch, because the compiler knows their values.
 */
public final class R$layout {
    /**
     * The bpush_ entries take indices 0x0000 to 0x0003. For example, bpush_media_list_item decodes
     * as package 0x7f, type 0x03, entry 2.
     */
    public static final int bpush_download_progress = 0x7f030000;
    public static final int bpush_media_list = 0x7f030001;
    public static final int bpush_media_list_item = 0x7f030002;
    public static final int bpush_notification_custom_builder = 0x7f030003;
    /**
     * main_layout decodes to entry 4. Renaming a field changes only the Java name. Changing a
     * value without a matching resource table entry would point every caller at a different layout
     * or at none.
     */
    public static final int main_layout = 0x7f030004;
    public static final int notification_custom_builder = 0x7f030005;
    /**
     * The umeng_ entries fill nine consecutive indices, 0x0006 through 0x000e.
     */
    public static final int umeng_common_download_notification = 0x7f030006;
    public static final int umeng_fb_atom = 0x7f030007;
    public static final int umeng_fb_conversation = 0x7f030008;
    public static final int umeng_fb_conversation_item = 0x7f030009;
    public static final int umeng_fb_conversations = 0x7f03000a;
    public static final int umeng_fb_conversations_item = 0x7f03000b;
    public static final int umeng_fb_list_item = 0x7f03000c;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f03000d;
    public static final int umeng_fb_send_feedback = 0x7f03000e;
    /**
     * The four xlistview_ entries end at 0x0012, and the selneria_ block starts at 0x0013. The
     * prefix groups are therefore not in alphabetical order across groups, although the names
     * inside the selneria_ and yuikemy_ blocks are sorted.
     */
    public static final int xlistview_footer = 0x7f03000f;
    public static final int xlistview_footer2 = 0x7f030010;
    public static final int xlistview_header = 0x7f030011;
    public static final int xlistview_header2 = 0x7f030012;
    /**
     * selneria_about_activity opens the largest block. It runs from 0x0013 through 0x0071: 0x71
     * minus 0x13 is 94, plus one gives 95 layouts.
     */
    public static final int selneria_about_activity = 0x7f030013;
    public static final int selneria_album_activity = 0x7f030014;
    public static final int selneria_albumadd_albumitem = 0x7f030015;
    public static final int selneria_albumadd_titleitem = 0x7f030016;
    public static final int selneria_albumadd_xinfo = 0x7f030017;
    public static final int selneria_albumbaby_imgitem = 0x7f030018;
    public static final int selneria_albumbaby_imgnode = 0x7f030019;
    public static final int selneria_albumbaby_tipmsg = 0x7f03001a;
    public static final int selneria_albumrefact_activity = 0x7f03001b;
    /**
     * The alert dialog entries occupy 0x001c through 0x0020. For example, x86 decodes as entry 32,
     * not as anything numeric in its name.
     */
    public static final int selneria_alert_dialog_inner = 0x7f03001c;
    public static final int selneria_alert_dialog_x1 = 0x7f03001d;
    public static final int selneria_alert_dialog_x2 = 0x7f03001e;
    public static final int selneria_alert_dialog_x3 = 0x7f03001f;
    public static final int selneria_alert_dialog_x86 = 0x7f030020;
    public static final int selneria_babydetail_activity = 0x7f030021;
    public static final int selneria_babydetail_fragment = 0x7f030022;
    public static final int selneria_babydetail_viewpager = 0x7f030023;
    public static final int selneria_behind_brandcat = 0x7f030024;
    public static final int selneria_behind_brandcat_item = 0x7f030025;
    public static final int selneria_behind_brandcat_subitem = 0x7f030026;
    public static final int selneria_behind_setting = 0x7f030027;
    public static final int selneria_behind_setting_app = 0x7f030028;
    public static final int selneria_behind_setting_head = 0x7f030029;
    public static final int selneria_behind_setting_item = 0x7f03002a;
    public static final int selneria_brand_activity = 0x7f03002b;
    public static final int selneria_brand_headinfo = 0x7f03002c;
    public static final int selneria_brand_itemgroup = 0x7f03002d;
    public static final int selneria_category_fragment = 0x7f03002e;
    public static final int selneria_category_iteml = 0x7f03002f;
    public static final int selneria_gallery_activity = 0x7f030030;
    public static final int selneria_global_dialog = 0x7f030031;
    public static final int selneria_global_dialog_toast = 0x7f030032;
    public static final int selneria_guide_mask = 0x7f030033;
    public static final int selneria_huodong_activity = 0x7f030034;
    public static final int selneria_inner_userhead_list = 0x7f030035;
    /**
     * The selneria_item_ group spans 0x0036 through 0x004b, which is 22 entries.
     */
    public static final int selneria_item_adbanner = 0x7f030036;
    public static final int selneria_item_album = 0x7f030037;
    public static final int selneria_item_bottom = 0x7f030038;
    public static final int selneria_item_brand = 0x7f030039;
    public static final int selneria_item_brandrank = 0x7f03003a;
    public static final int selneria_item_brandrecmd = 0x7f03003b;
    public static final int selneria_item_cate_keyword = 0x7f03003c;
    public static final int selneria_item_cate_subcat = 0x7f03003d;
    public static final int selneria_item_cate_title = 0x7f03003e;
    public static final int selneria_item_edit_input = 0x7f03003f;
    public static final int selneria_item_huodong = 0x7f030040;
    public static final int selneria_item_product_cmt = 0x7f030041;
    public static final int selneria_item_product_cmthead = 0x7f030042;
    public static final int selneria_item_product_cmtmore = 0x7f030043;
    public static final int selneria_item_product_image = 0x7f030044;
    public static final int selneria_item_product_info = 0x7f030045;
    public static final int selneria_item_product_tags = 0x7f030046;
    public static final int selneria_item_share_product = 0x7f030047;
    public static final int selneria_item_sharecat = 0x7f030048;
    public static final int selneria_item_sharecat_sub = 0x7f030049;
    public static final int selneria_item_timeline = 0x7f03004a;
    public static final int selneria_item_usertop = 0x7f03004b;
    /**
     * Worked decode of 0x7f03004c: the top byte 0x7f is the package, 0x03 is the layout type, and
     * the low half 0x004c is entry 76.
     */
    public static final int selneria_listview_activity = 0x7f03004c;
    public static final int selneria_listview_fragment = 0x7f03004d;
    public static final int selneria_loading_popup = 0x7f03004e;
    public static final int selneria_loginreq_dialog_inner = 0x7f03004f;
    public static final int selneria_loginreq_dialog_v2 = 0x7f030050;
    public static final int selneria_loginreq_dialog_v3 = 0x7f030051;
    public static final int selneria_main_activity = 0x7f030052;
    public static final int selneria_maintab_indicator = 0x7f030053;
    public static final int selneria_maintab_viewpager = 0x7f030054;
    public static final int selneria_productlist_activity = 0x7f030055;
    public static final int selneria_recmdapp_activity = 0x7f030056;
    public static final int selneria_recmdapp_category = 0x7f030057;
    public static final int selneria_recmdapp_item = 0x7f030058;
    public static final int selneria_search_activity = 0x7f030059;
    public static final int selneria_search_cate_item = 0x7f03005a;
    public static final int selneria_search_empty_item = 0x7f03005b;
    /**
     * The six share_activity entries sit at 0x005c through 0x0061, in name order.
     */
    public static final int selneria_share_activity = 0x7f03005c;
    public static final int selneria_share_activity_control = 0x7f03005d;
    public static final int selneria_share_activity_emotion = 0x7f03005e;
    public static final int selneria_share_activity_emotion_line = 0x7f03005f;
    public static final int selneria_share_activity_emotion_page = 0x7f030060;
    public static final int selneria_share_activity_sharetype = 0x7f030061;
    public static final int selneria_splash_activity = 0x7f030062;
    public static final int selneria_sticky_listview_fragment = 0x7f030063;
    public static final int selneria_sticky_listview_fragment_brandvisited = 0x7f030064;
    public static final int selneria_sticky_listview_header = 0x7f030065;
    public static final int selneria_taglist_activity = 0x7f030066;
    public static final int selneria_theylike_titleitem = 0x7f030067;
    public static final int selneria_theylike_useritem = 0x7f030068;
    public static final int selneria_toast = 0x7f030069;
    public static final int selneria_video_activity = 0x7f03006a;
    public static final int selneria_video_layout = 0x7f03006b;
    public static final int selneria_video_loading = 0x7f03006c;
    public static final int selneria_waterfall_fragment = 0x7f03006d;
    public static final int selneria_webalert = 0x7f03006e;
    public static final int selneria_webview_activity = 0x7f03006f;
    public static final int selneria_xfootctrl_layout = 0x7f030070;
    /**
     * This is the last selneria_ entry, at 0x0071, so the next index, 0x0072, goes to the first
     * yuikemy_ layout.
     */
    public static final int selneria_xheadctrl_layout = 0x7f030071;
    /**
     * Every yuikemy_ name sorts after every selneria_ name because '_' (0x5F) orders before 'm'
     * (0x6D).
     */
    public static final int yuikemy_album_create = 0x7f030072;
    /**
     * The yuikemy_ block holds 14 entries, 0x0072 through 0x007f, and yuikemy_share_item_album
     * closes the whole layout range.
     */
    public static final int yuikemy_album_item = 0x7f030073;
    public static final int yuikemy_album_itemnode = 0x7f030074;
    public static final int yuikemy_brand_item = 0x7f030075;
    public static final int yuikemy_date_item = 0x7f030076;
    public static final int yuikemy_listview_fragment = 0x7f030077;
    public static final int yuikemy_message_item = 0x7f030078;
    public static final int yuikemy_mine_empty = 0x7f030079;
    public static final int yuikemy_mine_empty_text = 0x7f03007a;
    public static final int yuikemy_mine_itemgroup = 0x7f03007b;
    public static final int yuikemy_mine_logintip = 0x7f03007c;
    public static final int yuikemy_mine_userinfo = 0x7f03007d;
    public static final int yuikemy_product_item = 0x7f03007e;
    public static final int yuikemy_share_item_album = 0x7f03007f;
}
