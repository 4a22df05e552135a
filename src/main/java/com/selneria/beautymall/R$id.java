/*
 * Declares a flat table of named int constants under the name R$id, with no methods and no
 * instance state. Every value shares the high half 0x7f0b and differs only in its low 16 bits,
 * which run from 0x0000 (standard) up to 0x01c0 (tab_menu_collect). The fields are public static
 * final ints set from literals, so they are compile-time constants. The Java compiler copies each
 * value into every class that reads it, so no setup or call order is needed before use. A class
 * compiled against an old value keeps that old value until it is recompiled.
 */
package com.selneria.beautymall;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would carry
 * nothing, since every member is static. Being final, the class cannot be subclassed to add
 * identifiers or shadow these ones.
 */
public final class R$id {
    /**
     * Fields are listed by name, not by value: this first entry holds 0x7f0b005e, while the
     * smallest value, 0x7f0b0000, sits much further down at standard. When adding an identifier,
     * place it by name and choose its value by checking the existing ones. The compiler rejects a
     * repeated field name but accepts a repeated value without complaint.
     */
    public static final int about_activity_vip_qq_sx = 0x7f0b005e;
    public static final int accordion = 0x7f0b000b;
    /**
     * Because each field is a constant expression, it can serve as a case label in a switch on an
     * int. Two labels with the same value in one switch fail to compile, which is one concrete
     * cost of giving two names the same number.
     */
    public static final int add = 0x7f0b0023;
    public static final int albumbg_flagid = 0x7f0b0190;
    public static final int authorize = 0x7f0b0022;
    public static final int banneroot = 0x7f0b00cc;
    /**
     * The twelve bpush_ constants occupy the unbroken run 0x7f0b0012 to 0x7f0b001d. Their value
     * order differs from the name order shown: download_icon is 0x0012, then the three progress
     * fields take 0x0013 to 0x0015, and download_progress comes after them at 0x0016.
     */
    public static final int bpush_download_icon = 0x7f0b0012;
    public static final int bpush_download_progress = 0x7f0b0016;
    public static final int bpush_media_list_from_text = 0x7f0b001c;
    public static final int bpush_media_list_img = 0x7f0b001a;
    public static final int bpush_media_list_return_btn = 0x7f0b0017;
    public static final int bpush_media_list_time_text = 0x7f0b001d;
    public static final int bpush_media_list_title = 0x7f0b001b;
    public static final int bpush_media_none_layout = 0x7f0b0018;
    public static final int bpush_progress_percent = 0x7f0b0013;
    public static final int bpush_progress_text = 0x7f0b0015;
    public static final int bpush_progress_title = 0x7f0b0014;
    public static final int bpush_type_listview = 0x7f0b0019;
    /**
     * btn_left, btn_mid and btn_right hold 0x00b5 to 0x00b7. dialog_title (0x00b3) and
     * dialog_content (0x00b4) come just before them and message (0x00b8) just after, so that run
     * of six values has no gap.
     */
    public static final int btn_left = 0x7f0b00b5;
    public static final int btn_mid = 0x7f0b00b6;
    public static final int btn_right = 0x7f0b00b7;
    public static final int button_create = 0x7f0b018d;
    /**
     * button_left, button_right and button_midx take 0x007d, 0x007e and 0x007f in that order, so
     * by value the mid button comes last. button_lt and button_rt follow at 0x0081 and 0x0082,
     * with yuikecontent's 0x0080 between the two groups.
     */
    public static final int button_left = 0x7f0b007d;
    public static final int button_lt = 0x7f0b0081;
    public static final int button_midx = 0x7f0b007f;
    public static final int button_rbx = 0x7f0b006d;
    public static final int button_right = 0x7f0b007e;
    public static final int button_rt = 0x7f0b0082;
    public static final int buttonroot = 0x7f0b0131;
    public static final int category_title = 0x7f0b00fd;
    public static final int close = 0x7f0b00ce;
    public static final int commoninterface = 0x7f0b0025;
    public static final int content_listview = 0x7f0b00c0;
    public static final int crouton = 0x7f0b0119;
    /**
     * standard, tablet, cubein through fliphorizontal, stack, the zoom and rotate pairs,
     * accordion, the four fit names, stroke and fill are eighteen constants. Together they take
     * every value from 0x7f0b0000 to 0x7f0b0011, the lowest block in the class.
     */
    public static final int cubein = 0x7f0b0002;
    public static final int cubeout = 0x7f0b0003;
    public static final int developinfo = 0x7f0b005f;
    public static final int dialog_background = 0x7f0b007b;
    public static final int dialog_content = 0x7f0b00b4;
    public static final int dialog_title = 0x7f0b00b3;
    public static final int edit_albumname = 0x7f0b0075;
    public static final int edit_create = 0x7f0b0171;
    public static final int edit_input = 0x7f0b0100;
    public static final int editinput_rootlayout = 0x7f0b00fe;
    public static final int emptytip_history = 0x7f0b016a;
    public static final int emptytipid_album_detail1 = 0x7f0b006a;
    public static final int emptytipid_album_detail2 = 0x7f0b006b;
    public static final int emptytipid_brand_history1 = 0x7f0b016b;
    public static final int emptytipid_brand_history2 = 0x7f0b016c;
    public static final int error_console = 0x7f0b017a;
    public static final int exit = 0x7f0b0026;
    public static final int exit_fullscreen = 0x7f0b0177;
    public static final int fill = 0x7f0b0011;
    public static final int firstline1 = 0x7f0b018e;
    public static final int firstline2 = 0x7f0b018f;
    /**
     * The four fit names are not in value order here. By value the sequence is fitTop 0x000c,
     * fitCenter 0x000d, fitBottom 0x000e, fitLeft 0x000f, so any numeric comparison of them yields
     * that order rather than the alphabetical one.
     */
    public static final int fitBottom = 0x7f0b000e;
    public static final int fitCenter = 0x7f0b000d;
    public static final int fitLeft = 0x7f0b000f;
    public static final int fitTop = 0x7f0b000c;
    public static final int fliphorizontal = 0x7f0b0005;
    public static final int flipvertical = 0x7f0b0004;
    public static final int footctrl_layout = 0x7f0b013c;
    /**
     * gif1 to gif7 hold seven consecutive values, 0x7f0b014e to 0x7f0b0154, so gifN equals gif1 +
     * (N - 1). For example, gif5 is 0x7f0b014e + 4 = 0x7f0b0152. layout_emotion_page (0x0155) and
     * moline1 to moline4 (0x0156 to 0x0159) continue the run.
     */
    public static final int gif1 = 0x7f0b014e;
    public static final int gif2 = 0x7f0b014f;
    public static final int gif3 = 0x7f0b0150;
    public static final int gif4 = 0x7f0b0151;
    public static final int gif5 = 0x7f0b0152;
    public static final int gif6 = 0x7f0b0153;
    public static final int gif7 = 0x7f0b0154;
    public static final int handle_button = 0x7f0b00c1;
    public static final int handle_icon = 0x7f0b00c2;
    /**
     * image1, image2 and image3 (0x0129, 0x012b, 0x012d) alternate by value with text1, text2 and
     * text3 (0x012a, 0x012c, 0x012e), so each textN is imageN + 1. For example, text2 = 0x7f0b012b
     * + 1 = 0x7f0b012c. itemlayout (0x0128) opens the run and sline (0x012f) closes it.
     */
    public static final int image1 = 0x7f0b0129;
    public static final int image2 = 0x7f0b012b;
    public static final int image3 = 0x7f0b012d;
    public static final int image_banner = 0x7f0b0101;
    public static final int image_baoyou = 0x7f0b0109;
    public static final int image_bigbk = 0x7f0b0108;
    public static final int image_bigbk_waterfall = 0x7f0b0107;
    /**
     * image_brandN, image_brandNk and image_vgapN repeat with a stride of three: brand1 0x00e2,
     * brand1k 0x00e3, vgap1 0x00e4, brand2 0x00e5, and so on. The run ends at image_brand4k
     * (0x00ec), and image_hline takes the next value, 0x00ed.
     */
    public static final int image_brand1 = 0x7f0b00e2;
    public static final int image_brand1k = 0x7f0b00e3;
    public static final int image_brand2 = 0x7f0b00e5;
    public static final int image_brand2k = 0x7f0b00e6;
    public static final int image_brand3 = 0x7f0b00e8;
    public static final int image_brand3k = 0x7f0b00e9;
    public static final int image_brand4 = 0x7f0b00eb;
    public static final int image_brand4k = 0x7f0b00ec;
    /**
     * image_cateN and image_cateNx pair up as 0x00f6/0x00f7, 0x00f8/0x00f9 and 0x00fa/0x00fb, so
     * each x field is its base plus 1. The layout_keywordN and text_keywordN pairs follow the same
     * stride from 0x00f0 to 0x00f5, with image_tuijian (0x00ee) and text_style (0x00ef) before
     * them.
     */
    public static final int image_cate1 = 0x7f0b00f6;
    public static final int image_cate1x = 0x7f0b00f7;
    public static final int image_cate2 = 0x7f0b00f8;
    public static final int image_cate2x = 0x7f0b00f9;
    public static final int image_cate3 = 0x7f0b00fa;
    public static final int image_cate3x = 0x7f0b00fb;
    public static final int image_check = 0x7f0b006e;
    public static final int image_color = 0x7f0b00dd;
    public static final int image_create = 0x7f0b0070;
    public static final int image_delete = 0x7f0b01b6;
    public static final int image_empty = 0x7f0b0069;
    /**
     * layout_empty (0x01a0) and the seven image_empty_ fields with a suffix fill 0x01a0 to 0x01a7
     * with no gap. The unsuffixed image_empty is far away at 0x0069, so the shared prefix does not
     * imply neighbouring values.
     */
    public static final int image_empty_album = 0x7f0b01a5;
    public static final int image_empty_baby = 0x7f0b01a6;
    public static final int image_empty_brand = 0x7f0b01a1;
    public static final int image_empty_brandx1 = 0x7f0b01a2;
    public static final int image_empty_brandx2 = 0x7f0b01a3;
    public static final int image_empty_share = 0x7f0b01a4;
    public static final int image_empty_text = 0x7f0b01a7;
    public static final int image_enter = 0x7f0b0139;
    public static final int image_filterbtn = 0x7f0b008b;
    public static final int image_flag = 0x7f0b0102;
    public static final int image_follow = 0x7f0b0175;
    public static final int image_followaction = 0x7f0b00de;
    public static final int image_ga1 = 0x7f0b00df;
    public static final int image_ga2 = 0x7f0b00e0;
    public static final int image_ga3 = 0x7f0b00e1;
    public static final int image_ga4 = 0x7f0b0191;
    public static final int image_gapline = 0x7f0b0193;
    /**
     * image_grid1 to image_grid4 are 0x00d0 to 0x00d3, one apart. layout_bg (0x00cf) sits just
     * before them, and image_like (0x00d4) just after.
     */
    public static final int image_grid1 = 0x7f0b00d0;
    public static final int image_grid2 = 0x7f0b00d1;
    public static final int image_grid3 = 0x7f0b00d2;
    public static final int image_grid4 = 0x7f0b00d3;
    public static final int image_head = 0x7f0b0063;
    public static final int image_hline = 0x7f0b00ed;
    public static final int image_hot = 0x7f0b00a6;
    public static final int image_icon = 0x7f0b008c;
    /**
     * image_icon1 to image_icon4 are 0x0090 to 0x0093, one apart. The unsuffixed image_icon is
     * 0x008c, though, so it is not image_icon1 - 1: that value, 0x008f, belongs to
     * image_sepline_top.
     */
    public static final int image_icon1 = 0x7f0b0090;
    public static final int image_icon2 = 0x7f0b0091;
    public static final int image_icon3 = 0x7f0b0092;
    public static final int image_icon4 = 0x7f0b0093;
    public static final int image_like = 0x7f0b00d4;
    public static final int image_likecnt = 0x7f0b00db;
    public static final int image_logo = 0x7f0b0071;
    public static final int image_new = 0x7f0b00a3;
    public static final int image_price = 0x7f0b00a9;
    public static final int image_product_image = 0x7f0b010d;
    public static final int image_product_like = 0x7f0b010e;
    public static final int image_quickshort = 0x7f0b00a0;
    public static final int image_searchbtn = 0x7f0b0088;
    public static final int image_searchclear = 0x7f0b0087;
    public static final int image_send = 0x7f0b00ff;
    public static final int image_sepline = 0x7f0b008d;
    public static final int image_sepline_bottom = 0x7f0b008e;
    public static final int image_sepline_top = 0x7f0b008f;
    public static final int image_subinfo_wrap = 0x7f0b0096;
    public static final int image_tuijian = 0x7f0b00ee;
    /**
     * image_user1 to image_user8 take the eight consecutive values 0x00c4 to 0x00cb, so
     * image_userN = 0x7f0b00c3 + N. For example, N = 8 gives 0x7f0b00cb. The value 0x00c3 itself
     * is userhead_list, and banneroot (0x00cc) follows the run.
     */
    public static final int image_user1 = 0x7f0b00c4;
    public static final int image_user2 = 0x7f0b00c5;
    public static final int image_user3 = 0x7f0b00c6;
    public static final int image_user4 = 0x7f0b00c7;
    public static final int image_user5 = 0x7f0b00c8;
    public static final int image_user6 = 0x7f0b00c9;
    public static final int image_user7 = 0x7f0b00ca;
    public static final int image_user8 = 0x7f0b00cb;
    public static final int image_userhead = 0x7f0b0104;
    public static final int image_vgap1 = 0x7f0b00e4;
    public static final int image_vgap2 = 0x7f0b00e7;
    public static final int image_vgap3 = 0x7f0b00ea;
    public static final int image_visitcnt = 0x7f0b00d8;
    public static final int imageview = 0x7f0b0123;
    public static final int indicator = 0x7f0b0125;
    public static final int info_wv = 0x7f0b017e;
    public static final int innerlayout = 0x7f0b016d;
    public static final int inputlayout = 0x7f0b00be;
    public static final int item_bottomx = 0x7f0b00d5;
    public static final int itemlayout = 0x7f0b0128;
    public static final int kline = 0x7f0b019e;
    public static final int kmessage = 0x7f0b019f;
    public static final int lastgap = 0x7f0b00fc;
    public static final int launchlayout = 0x7f0b0168;
    public static final int launchroot = 0x7f0b0167;
    public static final int layouge_main = 0x7f0b0114;
    /**
     * layout1 to layout4 share a naming pattern but not a value sequence: 0x005a, 0x005d, 0x0072
     * and 0x01ac. Their number suffix therefore says nothing about their values or distance apart.
     */
    public static final int layout1 = 0x7f0b005a;
    public static final int layout2 = 0x7f0b005d;
    public static final int layout3 = 0x7f0b0072;
    public static final int layout4 = 0x7f0b01ac;
    public static final int layout_albumname = 0x7f0b0074;
    public static final int layout_barbg = 0x7f0b00aa;
    public static final int layout_bg = 0x7f0b00cf;
    public static final int layout_brandinfo = 0x7f0b0099;
    public static final int layout_brandx = 0x7f0b010a;
    public static final int layout_control = 0x7f0b013d;
    public static final int layout_create = 0x7f0b0170;
    public static final int layout_delete = 0x7f0b0076;
    public static final int layout_deleteall = 0x7f0b0077;
    public static final int layout_deletebaby = 0x7f0b0079;
    public static final int layout_emotion = 0x7f0b013f;
    public static final int layout_emotion_page = 0x7f0b0155;
    public static final int layout_empty = 0x7f0b01a0;
    public static final int layout_fans = 0x7f0b009d;
    public static final int layout_friends = 0x7f0b01b3;
    public static final int layout_funcbar = 0x7f0b0132;
    public static final int layout_ga1 = 0x7f0b0196;
    public static final int layout_head = 0x7f0b01b2;
    public static final int layout_hot = 0x7f0b00a4;
    public static final int layout_itemgroup = 0x7f0b0126;
    public static final int layout_keyword1 = 0x7f0b00f0;
    public static final int layout_keyword2 = 0x7f0b00f2;
    public static final int layout_keyword3 = 0x7f0b00f4;
    public static final int layout_logintip = 0x7f0b01ae;
    public static final int layout_logo = 0x7f0b009a;
    public static final int layout_mustx = 0x7f0b0062;
    public static final int layout_new = 0x7f0b00a1;
    public static final int layout_pathbg = 0x7f0b0098;
    public static final int layout_price = 0x7f0b00a7;
    public static final int layout_sharetype = 0x7f0b013e;
    public static final int layout_sharetypex = 0x7f0b015a;
    public static final int layout_subweixin = 0x7f0b0144;
    public static final int layout_subweixin_bgr = 0x7f0b0145;
    public static final int layout_title = 0x7f0b019d;
    public static final int layout_userinfo = 0x7f0b01b1;
    public static final int layout_weixin_root = 0x7f0b0143;
    public static final int layout_xxy = 0x7f0b009c;
    public static final int line_bottom = 0x7f0b019c;
    public static final int line_top = 0x7f0b0198;
    public static final int listview = 0x7f0b0083;
    public static final int listviewl = 0x7f0b00ac;
    public static final int listviewr = 0x7f0b00ad;
    public static final int loadinglayout = 0x7f0b0106;
    public static final int main_content = 0x7f0b017b;
    public static final int main_scrollview = 0x7f0b0172;
    public static final int message = 0x7f0b00b8;
    public static final int mine_loginbtn_qqshare = 0x7f0b01b0;
    public static final int mine_loginbtn_sinaweibo = 0x7f0b01af;
    public static final int moline1 = 0x7f0b0156;
    public static final int moline2 = 0x7f0b0157;
    public static final int moline3 = 0x7f0b0158;
    public static final int moline4 = 0x7f0b0159;
    /**
     * mytoast, mytoast1 and mytoast3 are 0x0124, 0x01a9 and 0x01ab. The two suffixed ones
     * interleave with textview1 (0x01a8) and textview3 (0x01aa), so by value each mytoastN is
     * textviewN + 1. layout4 (0x01ac) and textview4 (0x01ad) continue the run.
     */
    public static final int mytoast = 0x7f0b0124;
    public static final int mytoast1 = 0x7f0b01a9;
    public static final int mytoast3 = 0x7f0b01ab;
    /**
     * The four notification_ fields fill 0x001e to 0x0021 by value in the order icon, title, text,
     * time. That differs from the name order in which they are listed.
     */
    public static final int notification_icon = 0x7f0b001e;
    public static final int notification_text = 0x7f0b0020;
    public static final int notification_time = 0x7f0b0021;
    public static final int notification_title = 0x7f0b001f;
    public static final int pager = 0x7f0b00cd;
    public static final int photoview = 0x7f0b006c;
    public static final int progress_indicator = 0x7f0b017d;
    public static final int readd = 0x7f0b0024;
    public static final int realtabcontent = 0x7f0b0122;
    public static final int recmdapp_listview = 0x7f0b0127;
    public static final int result_state_label = 0x7f0b013a;
    public static final int rootbehind = 0x7f0b0085;
    public static final int rootlayout = 0x7f0b0058;
    public static final int rootlayout_main = 0x7f0b011a;
    public static final int rootlayoutemp = 0x7f0b0140;
    public static final int rootmask = 0x7f0b00b9;
    public static final int rootscroll = 0x7f0b0061;
    public static final int rootview = 0x7f0b016f;
    public static final int rotatedown = 0x7f0b000a;
    public static final int rotateup = 0x7f0b0009;
    public static final int search_brand = 0x7f0b0136;
    public static final int search_button = 0x7f0b0133;
    public static final int search_clear = 0x7f0b0134;
    public static final int search_group = 0x7f0b0135;
    public static final int search_product = 0x7f0b0137;
    public static final int share_editor = 0x7f0b0142;
    public static final int share_image = 0x7f0b0141;
    public static final int sharecat_item1 = 0x7f0b0111;
    public static final int sharecat_item2 = 0x7f0b0112;
    public static final int sharecat_sub_root = 0x7f0b0113;
    /**
     * The twelve sharetype_ fields form four triples of layout, img and hook, starting at 0x015b,
     * 0x015e, 0x0161 and 0x0164. Within each triple, img = layout + 1 and hook = layout + 2; for
     * example, the first triple is 0x015b, 0x015c, 0x015d.
     */
    public static final int sharetype_layout_qqspace = 0x7f0b0161;
    public static final int sharetype_layout_sinaweibo = 0x7f0b015b;
    public static final int sharetype_layout_tencweibo = 0x7f0b015e;
    public static final int sharetype_layout_weixin = 0x7f0b0164;
    public static final int sharetype_qqspace_hook = 0x7f0b0163;
    public static final int sharetype_qqspace_img = 0x7f0b0162;
    public static final int sharetype_sinaweibo_hook = 0x7f0b015d;
    public static final int sharetype_sinaweibo_img = 0x7f0b015c;
    public static final int sharetype_tencweibo_hook = 0x7f0b0160;
    public static final int sharetype_tencweibo_img = 0x7f0b015f;
    public static final int sharetype_weixin_hook = 0x7f0b0166;
    public static final int sharetype_weixin_img = 0x7f0b0165;
    public static final int slidingdrawer = 0x7f0b00bf;
    public static final int sline = 0x7f0b012f;
    public static final int stack = 0x7f0b0006;
    public static final int standard = 0x7f0b0000;
    public static final int stroke = 0x7f0b0010;
    public static final int surface_view = 0x7f0b0176;
    /**
     * tab_group is 0x01b7, and the nine tab_menu_ fields fill 0x01b8 to 0x01c0. By value their
     * order is home, brandx, boutique, mine, edit, share, like, discuss, collect.
     * tab_menu_collect, at 0x7f0b01c0, holds the largest value in the class.
     */
    public static final int tab_group = 0x7f0b01b7;
    public static final int tab_menu_boutique = 0x7f0b01ba;
    public static final int tab_menu_brandx = 0x7f0b01b9;
    public static final int tab_menu_collect = 0x7f0b01c0;
    public static final int tab_menu_discuss = 0x7f0b01bf;
    public static final int tab_menu_edit = 0x7f0b01bc;
    public static final int tab_menu_home = 0x7f0b01b8;
    public static final int tab_menu_like = 0x7f0b01be;
    public static final int tab_menu_mine = 0x7f0b01bb;
    public static final int tab_menu_share = 0x7f0b01bd;
    public static final int tablet = 0x7f0b0001;
    public static final int tag_bg = 0x7f0b0199;
    public static final int taglist_panel = 0x7f0b0174;
    public static final int tagpanel = 0x7f0b010c;
    public static final int text1 = 0x7f0b012a;
    public static final int text2 = 0x7f0b012c;
    public static final int text3 = 0x7f0b012e;
    public static final int text_albumname = 0x7f0b0073;
    public static final int text_appname = 0x7f0b0130;
    public static final int text_author = 0x7f0b0064;
    public static final int text_ax = 0x7f0b00b0;
    public static final int text_babycnt = 0x7f0b00dc;
    public static final int text_brand = 0x7f0b00d6;
    public static final int text_brandinfo = 0x7f0b0194;
    public static final int text_brandtime = 0x7f0b0192;
    public static final int text_brandx = 0x7f0b010b;
    public static final int text_bx = 0x7f0b00b2;
    public static final int text_category = 0x7f0b0138;
    public static final int text_cmthead = 0x7f0b0105;
    public static final int text_content = 0x7f0b00ae;
    public static final int text_datetime = 0x7f0b0066;
    public static final int text_deleteall = 0x7f0b0078;
    public static final int text_deletebaby = 0x7f0b007a;
    public static final int text_desc = 0x7f0b009f;
    public static final int text_fans_count = 0x7f0b009e;
    public static final int text_filtera = 0x7f0b0089;
    public static final int text_filterb = 0x7f0b008a;
    public static final int text_fnum = 0x7f0b0195;
    public static final int text_follow = 0x7f0b0197;
    public static final int text_follow_count = 0x7f0b01b4;
    public static final int text_hint = 0x7f0b00ab;
    public static final int text_hot = 0x7f0b00a5;
    public static final int text_item_info = 0x7f0b0110;
    public static final int text_keyword1 = 0x7f0b00f1;
    public static final int text_keyword2 = 0x7f0b00f3;
    public static final int text_keyword3 = 0x7f0b00f5;
    public static final int text_likecnt = 0x7f0b00d9;
    public static final int text_likecnt_toast = 0x7f0b00da;
    public static final int text_logo = 0x7f0b009b;
    public static final int text_message = 0x7f0b007c;
    /**
     * By value the three text_message_ size fields run small 0x011f, normal 0x0120, big 0x0121,
     * the reverse of their listing here. rootlayout_main (0x011a) and the four selneria_loading_
     * fields (0x011b to 0x011e) lead into them.
     */
    public static final int text_message_big = 0x7f0b0121;
    public static final int text_message_normal = 0x7f0b0120;
    public static final int text_message_small = 0x7f0b011f;
    public static final int text_name = 0x7f0b0115;
    public static final int text_new = 0x7f0b00a2;
    public static final int text_price = 0x7f0b00a8;
    public static final int text_price2 = 0x7f0b01b5;
    public static final int text_product_title = 0x7f0b010f;
    public static final int text_search = 0x7f0b0086;
    public static final int text_sharecnt = 0x7f0b0116;
    public static final int text_style = 0x7f0b00ef;
    public static final int text_subinfo = 0x7f0b0094;
    public static final int text_subinfo_ralign = 0x7f0b0097;
    public static final int text_subinfo_wrap = 0x7f0b0095;
    public static final int text_timeleft = 0x7f0b0103;
    public static final int text_title = 0x7f0b006f;
    public static final int text_titleinfo = 0x7f0b0173;
    public static final int text_user = 0x7f0b0065;
    public static final int text_username = 0x7f0b0118;
    public static final int text_visitcnt = 0x7f0b00d7;
    public static final int text_yx = 0x7f0b00b1;
    public static final int textview = 0x7f0b0117;
    public static final int textview1 = 0x7f0b01a8;
    public static final int textview2 = 0x7f0b016e;
    public static final int textview3 = 0x7f0b01aa;
    public static final int textview4 = 0x7f0b01ad;
    /**
     * textview_day (0x019a) and textview_month (0x019b) sit inside a run that goes line_top
     * 0x0198, tag_bg 0x0199, then these two, then line_bottom 0x019c, layout_title 0x019d, kline
     * 0x019e and kmessage 0x019f.
     */
    public static final int textview_day = 0x7f0b019a;
    public static final int textview_month = 0x7f0b019b;
    /**
     * This block and the one after it span 0x7f0b0027 to 0x7f0b004a without a gap. The first ten
     * constants end at 0x0030, and the next twenty-six run from 0x0031 to 0x004a.
     */
    public static final int umeng_common_app = 0x7f0b0027;
    public static final int umeng_common_appIcon = 0x7f0b0028;
    public static final int umeng_common_description = 0x7f0b002f;
    public static final int umeng_common_notification = 0x7f0b002d;
    public static final int umeng_common_notification_controller = 0x7f0b002a;
    public static final int umeng_common_progress_bar = 0x7f0b0030;
    public static final int umeng_common_progress_text = 0x7f0b0029;
    public static final int umeng_common_rich_notification_cancel = 0x7f0b002c;
    public static final int umeng_common_rich_notification_continue = 0x7f0b002b;
    public static final int umeng_common_title = 0x7f0b002e;
    public static final int umeng_fb_age_spinner = 0x7f0b0048;
    public static final int umeng_fb_atomLinearLayout = 0x7f0b0031;
    public static final int umeng_fb_atom_left_margin = 0x7f0b0032;
    public static final int umeng_fb_atom_right_margin = 0x7f0b0036;
    public static final int umeng_fb_atomtxt = 0x7f0b0034;
    public static final int umeng_fb_bottom_sub = 0x7f0b0038;
    public static final int umeng_fb_btnSendFb = 0x7f0b003a;
    public static final int umeng_fb_bubble = 0x7f0b0033;
    public static final int umeng_fb_content = 0x7f0b0047;
    public static final int umeng_fb_conversation_title = 0x7f0b0037;
    public static final int umeng_fb_dev_reply = 0x7f0b003e;
    public static final int umeng_fb_editTxtFb = 0x7f0b0039;
    public static final int umeng_fb_exitBtn = 0x7f0b0042;
    public static final int umeng_fb_feedbackpreview = 0x7f0b003d;
    public static final int umeng_fb_gender_spinner = 0x7f0b0049;
    public static final int umeng_fb_goback_btn = 0x7f0b0045;
    public static final int umeng_fb_imgBtn_submitFb = 0x7f0b003b;
    public static final int umeng_fb_new_dev_reply_box = 0x7f0b0041;
    public static final int umeng_fb_new_reply_alert_title = 0x7f0b0040;
    public static final int umeng_fb_new_reply_notifier = 0x7f0b003c;
    public static final int umeng_fb_rootId = 0x7f0b0044;
    public static final int umeng_fb_see_detail_btn = 0x7f0b0043;
    public static final int umeng_fb_see_list_btn = 0x7f0b0046;
    public static final int umeng_fb_stateOrTime = 0x7f0b0035;
    public static final int umeng_fb_state_or_date = 0x7f0b003f;
    public static final int umeng_fb_submit = 0x7f0b004a;
    public static final int updateversion = 0x7f0b005b;
    public static final int userhead_list = 0x7f0b00c3;
    public static final int version = 0x7f0b005c;
    public static final int video_custom_fullscreen = 0x7f0b0179;
    public static final int video_custom_screen = 0x7f0b0178;
    public static final int view_line = 0x7f0b013b;
    public static final int viewer = 0x7f0b00af;
    public static final int viewflow = 0x7f0b014c;
    public static final int viewflowindic = 0x7f0b014d;
    /**
     * viewgap1 (0x00ba), viewmask1 (0x00bb), viewgap2 (0x00bc) and viewmask2 (0x00bd) alternate,
     * so each viewmaskN is viewgapN + 1. rootmask (0x00b9) comes before them and inputlayout
     * (0x00be) after.
     */
    public static final int viewgap1 = 0x7f0b00ba;
    public static final int viewgap2 = 0x7f0b00bc;
    public static final int viewmask1 = 0x7f0b00bb;
    public static final int viewmask2 = 0x7f0b00bd;
    public static final int viewpager = 0x7f0b0084;
    public static final int webview = 0x7f0b017c;
    public static final int welcome_image = 0x7f0b0169;
    /**
     * xfootctrl_layoutN and xfootctrl_buttonN alternate from 0x017f to 0x0186, so each buttonN is
     * layoutN + 1. For example, button3 = 0x7f0b0183 + 1 = 0x7f0b0184. The unsuffixed
     * xfootctrl_layout is 0x0060, outside this run.
     */
    public static final int xfootctrl_button1 = 0x7f0b0180;
    public static final int xfootctrl_button2 = 0x7f0b0182;
    public static final int xfootctrl_button3 = 0x7f0b0184;
    public static final int xfootctrl_button4 = 0x7f0b0186;
    public static final int xfootctrl_layout = 0x7f0b0060;
    public static final int xfootctrl_layout1 = 0x7f0b017f;
    public static final int xfootctrl_layout2 = 0x7f0b0181;
    public static final int xfootctrl_layout3 = 0x7f0b0183;
    public static final int xfootctrl_layout4 = 0x7f0b0185;
    /**
     * The unsuffixed xheadctrl_layout is 0x0059. The other six xheadctrl_ fields run from 0x0187
     * to 0x018c by value in the order left, mid and right button, textview_layout, textview,
     * progress.
     */
    public static final int xheadctrl_layout = 0x7f0b0059;
    public static final int xheadctrl_leftbutton = 0x7f0b0187;
    public static final int xheadctrl_midbutton = 0x7f0b0188;
    public static final int xheadctrl_progress = 0x7f0b018c;
    public static final int xheadctrl_rightbutton = 0x7f0b0189;
    public static final int xheadctrl_textview = 0x7f0b018b;
    public static final int xheadctrl_textview_layout = 0x7f0b018a;
    /**
     * The footer fields fill 0x004b to 0x0050 and the header fields 0x0051 to 0x0057. In each
     * group the container constant takes the highest value: xlistview_footer is 0x0050 and
     * xlistview_header is 0x0057.
     */
    public static final int xlistview_footer = 0x7f0b0050;
    public static final int xlistview_footer_content = 0x7f0b004c;
    public static final int xlistview_footer_hint_textview = 0x7f0b004e;
    public static final int xlistview_footer_loadinglayout = 0x7f0b004d;
    public static final int xlistview_footer_topgap = 0x7f0b004b;
    public static final int xlistview_footer_topgap2 = 0x7f0b004f;
    public static final int xlistview_header = 0x7f0b0057;
    public static final int xlistview_header_arrow = 0x7f0b0055;
    public static final int xlistview_header_content = 0x7f0b0051;
    public static final int xlistview_header_hint_textview = 0x7f0b0053;
    public static final int xlistview_header_progressbar = 0x7f0b0056;
    public static final int xlistview_header_text = 0x7f0b0052;
    public static final int xlistview_header_time = 0x7f0b0054;
    /**
     * Past this point the listing no longer follows alphabetical order: the selneria_ names come
     * after the x names and before yuikecontent. Find a constant by searching for its name rather
     * than by scanning for its expected place.
     */
    public static final int selneria_loading_close = 0x7f0b011e;
    public static final int selneria_loading_image = 0x7f0b011c;
    public static final int selneria_loading_line = 0x7f0b011d;
    public static final int selneria_loading_text = 0x7f0b011b;
    public static final int selneria_page_bg_specialine = 0x7f0b0067;
    public static final int selneria_page_bg_specialine_empty = 0x7f0b0068;
    /**
     * The four selneria_share_btn_ fields take 0x0148 to 0x014b by value in the order emotion, at,
     * topic, shareto. The two fields that follow take 0x0146 and 0x0147, just ahead of that run.
     */
    public static final int selneria_share_btn_at = 0x7f0b0149;
    public static final int selneria_share_btn_emotion = 0x7f0b0148;
    public static final int selneria_share_btn_shareto = 0x7f0b014b;
    public static final int selneria_share_btn_topic = 0x7f0b014a;
    public static final int selneria_share_weixin_friend = 0x7f0b0146;
    public static final int selneria_share_weixin_friends = 0x7f0b0147;
    public static final int yuikecontent = 0x7f0b0080;
    /**
     * zoomin and zoomout, the last entries by name, hold 0x7f0b0007 and 0x7f0b0008, among the
     * smallest values. Position in this list carries no information about a field's value.
     */
    public static final int zoomin = 0x7f0b0007;
    public static final int zoomout = 0x7f0b0008;
}
