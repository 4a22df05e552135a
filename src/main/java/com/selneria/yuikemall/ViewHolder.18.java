package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.TaglistPanel;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

/*
 * View-holder helpers for list items.
 * Each nested holder inflates its item layout when no recycled view is given, looks up
 * its child views once, and stores itself as the view's tag.
 */
public final class ViewHolder {

        /**
         * Holder for selneria_item_usertop. The reuse rule of checkCreateView applies to every holder
         * in this file.
         */
        @SuppressWarnings("all")
        public static final class selneria_item_usertop_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        // A non-null convertView is returned as is, with no lookups. Callers then
                        // read its tag as this holder type, so only views made by this same method
                        // may be passed back in, or the cast of getTag() will fail.
                        if (convertView == null) {
                                // With attachToRoot false, the parent's layout params are applied
                                // but the view is not added to parent. Whoever receives the
                                // returned view places it.
                                convertView = inflater.inflate(R.layout.selneria_item_usertop, parent, false);
                                selneria_item_usertop_ViewHolder viewholder = new selneria_item_usertop_ViewHolder();
                                viewholder.findView(convertView);
                                // The tag is set only after findView has run, so a stored holder
                                // always has its fields filled.
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                public YkImageView image_head;
                public YkTextView text_username;
                public YkTextView text_datetime;
                
                /**
                 * findViewById gives null for an id the layout lacks. Each cast throws
                 * ClassCastException if the layout declares a different view type, so field types
                 * must match the layout elements.
                 */
                public void findView(View convertView) {
                	image_head = (YkImageView)convertView.findViewById(R.id.image_head);
                	text_username = (YkTextView)convertView.findViewById(R.id.text_username);
                	text_datetime = (YkTextView)convertView.findViewById(R.id.text_datetime);
                }
        }
        
        @SuppressWarnings("all")
        public static final class selneria_item_timeline_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        // As in every holder here, a recycled view is assumed to already carry a
                        // selneria_item_timeline_ViewHolder tag.
                        if (convertView == null) {
                                convertView = inflater.inflate(R.layout.selneria_item_timeline, parent, false);
                                selneria_item_timeline_ViewHolder viewholder = new selneria_item_timeline_ViewHolder();
                                viewholder.findView(convertView);
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                /**
                 * dateline is held as a plain YkView, so the layout element only needs to be a
                 * YkView.
                 */
                public YkView dateline;
                public YkTextView textview;
                
                public void findView(View convertView) {
                	dateline = (YkView)convertView.findViewById(R.id.dateline);
                	textview = (YkTextView)convertView.findViewById(R.id.textview);
                }
        }
        
        @SuppressWarnings("all")
        public static final class selneria_item_sharecat_sub_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                                convertView = inflater.inflate(R.layout.selneria_item_sharecat_sub, parent, false);
                                selneria_item_sharecat_sub_ViewHolder viewholder = new selneria_item_sharecat_sub_ViewHolder();
                                viewholder.findView(convertView);
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                public YkRelativeLayout sharecat_sub_root;
                public YkFrameLayout layouge_main;
                public YkImageView image_logo;
                public YkTextView text_name;
                public YkTextView text_sharecnt;
                public YkTextView text_datetime;
                
                public void findView(View convertView) {
                	sharecat_sub_root = (YkRelativeLayout)convertView.findViewById(R.id.sharecat_sub_root);
                	// Children are searched inside sharecat_sub_root, so that lookup must come
                	// first. A null root throws NullPointerException on this line.
                	layouge_main = (YkFrameLayout)sharecat_sub_root.findViewById(R.id.layouge_main);
                	image_logo = (YkImageView)layouge_main.findViewById(R.id.image_logo);
                	text_name = (YkTextView)layouge_main.findViewById(R.id.text_name);
                	text_sharecnt = (YkTextView)layouge_main.findViewById(R.id.text_sharecnt);
                	// text_datetime is searched from sharecat_sub_root, not from layouge_main, so
                	// it may sit outside the main frame.
                	text_datetime = (YkTextView)sharecat_sub_root.findViewById(R.id.text_datetime);
                }
        }
        
        /**
         * Holds two cells per row. Both cells use the same child ids and differ only in their
         * container ids.
         */
        @SuppressWarnings("all")
        public static final class selneria_item_sharecat_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                                convertView = inflater.inflate(R.layout.selneria_item_sharecat, parent, false);
                                selneria_item_sharecat_ViewHolder viewholder = new selneria_item_sharecat_ViewHolder();
                                viewholder.findView(convertView);
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                public YkRelativeLayout sharecat_item1;
                public YkFrameLayout layouge_main;
                public YkImageView image_logo;
                public YkTextView text_name;
                public YkTextView text_sharecnt;
                public YkTextView text_datetime;
                
                public YkRelativeLayout sharecat_item2;
                public YkFrameLayout sharecat_item2_layouge_main;
                public YkImageView sharecat_item2_layouge_main_image_logo;
                public YkTextView sharecat_item2_layouge_main_text_name;
                public YkTextView sharecat_item2_layouge_main_text_sharecnt;
                public YkTextView sharecat_item2_text_datetime;
                
                public void findView(View convertView) {
                	sharecat_item1 = (YkRelativeLayout)convertView.findViewById(R.id.sharecat_item1);
                	// Both cells reuse the ids layouge_main, image_logo, text_name, text_sharecnt
                	// and text_datetime, so every lookup is scoped to its own cell. Searching from
                	// convertView would return the first match in tree order for both cells.
                	layouge_main = (YkFrameLayout)sharecat_item1.findViewById(R.id.layouge_main);
                	image_logo = (YkImageView)layouge_main.findViewById(R.id.image_logo);
                	text_name = (YkTextView)layouge_main.findViewById(R.id.text_name);
                	text_sharecnt = (YkTextView)layouge_main.findViewById(R.id.text_sharecnt);
                	text_datetime = (YkTextView)sharecat_item1.findViewById(R.id.text_datetime);
                	
                	// The second cell is found from convertView, and only its children are scoped.
                	// Keep this order, since each search needs the container found just before it.
                	sharecat_item2 = (YkRelativeLayout)convertView.findViewById(R.id.sharecat_item2);
                	sharecat_item2_layouge_main = (YkFrameLayout)sharecat_item2.findViewById(R.id.layouge_main);
                	sharecat_item2_layouge_main_image_logo = (YkImageView)sharecat_item2_layouge_main.findViewById(R.id.image_logo);
                	sharecat_item2_layouge_main_text_name = (YkTextView)sharecat_item2_layouge_main.findViewById(R.id.text_name);
                	sharecat_item2_layouge_main_text_sharecnt = (YkTextView)sharecat_item2_layouge_main.findViewById(R.id.text_sharecnt);
                	sharecat_item2_text_datetime = (YkTextView)sharecat_item2.findViewById(R.id.text_datetime);
                }
        }

        @SuppressWarnings("all")
        public static final class selneria_item_share_product_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                                convertView = inflater.inflate(R.layout.selneria_item_share_product, parent, false);
                                selneria_item_share_product_ViewHolder viewholder = new selneria_item_share_product_ViewHolder();
                                viewholder.findView(convertView);
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                public LinearLayout rootlayout;
                public YkLinearLayout layout_bg;
                public YkImageView image_head;
                public YkTextView text_username;
                public YkTextView text_datetime;
                public YkImageView image_product_image;
                public YkImageView image_product_like;
                public YkTextView text_product_title;
                public YkTextView text_item_info;
                public YkRelativeLayout item_bottomx;
                public YkTextView text_brand;
                public YkTextView text_likecnt;
                public YkTextView text_likecnt_toast;
                public YkImageView image_likecnt;
                public YkTextView text_visitcnt;
                public YkTextView text_visitcnt_toast;
                public YkImageView image_visitcnt;
                public YkTextView text_babycnt;
                
                public void findView(View convertView) {
                	// The rootlayout id comes from the com.selneria.yuikelib R class, not this app's
                	// R, so the layout root must be declared with that id. Every later lookup
                	// hangs off it.
                	rootlayout = (LinearLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
                	
                	// layout_bg must be a descendant of rootlayout, because the search starts
                	// there.
                	layout_bg = (YkLinearLayout)rootlayout.findViewById(R.id.layout_bg);
                	image_head = (YkImageView)layout_bg.findViewById(R.id.image_head);
                	text_username = (YkTextView)layout_bg.findViewById(R.id.text_username);
                	text_datetime = (YkTextView)layout_bg.findViewById(R.id.text_datetime);
                	
                	image_product_image = (YkImageView)layout_bg.findViewById(R.id.image_product_image);
                	image_product_like = (YkImageView)layout_bg.findViewById(R.id.image_product_like);
                	
                	text_product_title = (YkTextView)layout_bg.findViewById(R.id.text_product_title);
                	text_item_info = (YkTextView)layout_bg.findViewById(R.id.text_item_info);
                	// item_bottomx is found before the lookups below, which all search inside it.
                	// A null here makes the next line throw NullPointerException.
                	item_bottomx = (YkRelativeLayout)layout_bg.findViewById(R.id.item_bottomx);
                	text_brand = (YkTextView)item_bottomx.findViewById(R.id.text_brand);
                	text_likecnt = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt);
                	text_likecnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt_toast);
                	image_likecnt = (YkImageView)item_bottomx.findViewById(R.id.image_likecnt);
                	text_visitcnt = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt);
                	text_visitcnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt_toast);
                	image_visitcnt = (YkImageView)item_bottomx.findViewById(R.id.image_visitcnt);
                	text_babycnt = (YkTextView)item_bottomx.findViewById(R.id.text_babycnt);
                }
        }
        
        
        
        /**
         * selneria_item_product_cmthead
         * 收藏的小分类的标头
         */
        @SuppressWarnings("all")
        public static final class selneria_item_product_cmthead_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                                convertView = inflater.inflate(R.layout.selneria_item_product_cmthead, parent, false);
                                selneria_item_product_cmthead_ViewHolder viewholder = new selneria_item_product_cmthead_ViewHolder();
                                viewholder.findView(convertView);
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                /**
                 * A single text field and no nested containers, so only this one id must exist in
                 * the layout.
                 */
                public YkTextView text_cmthead;
                
                public void findView(View convertView) {
                	text_cmthead = (YkTextView)convertView.findViewById(R.id.text_cmthead);
                }
        }
        
        /**
         * selneria_item_product_cmt
         * 一条评论
         */
        @SuppressWarnings("all")
        public static final class selneria_item_product_cmt_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                                convertView = inflater.inflate(R.layout.selneria_item_product_cmt, parent, false);
                                selneria_item_product_cmt_ViewHolder viewholder = new selneria_item_product_cmt_ViewHolder();
                                viewholder.findView(convertView);
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                public YkImageView image_userhead;
                public YkTextView text_content;
                public YkTextView text_datetime;
                
                public void findView(View convertView) {
                	// These lookups search the whole item view, so the first match in tree order
                	// wins if an id repeats.
                	image_userhead = (YkImageView)convertView.findViewById(R.id.image_userhead);
                	text_content = (YkTextView)convertView.findViewById(R.id.text_content);
                	text_datetime = (YkTextView)convertView.findViewById(R.id.text_datetime);
                }
	        }
        
        
        
        
        /**
         * selneria_item_product_cmtmore
         * 小分类的评论列表中的加载更多
         */
        @SuppressWarnings("all")
        public static final class selneria_item_product_cmtmore_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                                convertView = inflater.inflate(R.layout.selneria_item_product_cmtmore, parent, false);
                                selneria_item_product_cmtmore_ViewHolder viewholder = new selneria_item_product_cmtmore_ViewHolder();
                                viewholder.findView(convertView);
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                /**
                 * rootlayout is a FrameLayout here, while other holders cast the same id to
                 * LinearLayout or YkRelativeLayout. The cast must follow this layout's root type.
                 */
                public FrameLayout rootlayout;
                
                public LinearLayout loadinglayout;
                public TextView text_hint;                
                
                public void findView(View convertView) {
                	rootlayout = (FrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
                	loadinglayout = (LinearLayout)rootlayout.findViewById(R.id.loadinglayout);
                	// Both children are searched directly under rootlayout, not inside each other.
                	text_hint = (TextView)rootlayout.findViewById(R.id.text_hint);
                }
        }
        
        /**
         * selneria_item_product_brand
         * 商品详情页面的品牌信息
         */
        @SuppressWarnings("all")
        public static final class selneria_item_product_brand_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                                convertView = inflater.inflate(R.layout.selneria_item_product_brand, parent, false);
                                selneria_item_product_brand_ViewHolder viewholder = new selneria_item_product_brand_ViewHolder();
                                viewholder.findView(convertView);
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                public LinearLayout rootlayout;
                public YkRelativeLayout layout_gobrand;
                public YkImageView imageview_brandshop;
                public YkTextView textview_brandshop; 
                public YkImageView imageview_arrow;
                public YkTextView textview_brandshopgo;
                
                public void findView(View convertView) {
                	rootlayout = (LinearLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
                	// All four children below are searched inside layout_gobrand, so they must be
                	// nested in it.
                	layout_gobrand = (YkRelativeLayout)rootlayout.findViewById(R.id.layout_gobrand);
                	imageview_brandshop = (YkImageView)layout_gobrand.findViewById(R.id.imageview_brandshop);
                	textview_brandshop = (YkTextView)layout_gobrand.findViewById(R.id.textview_brandshop); 
                	imageview_arrow = (YkImageView)layout_gobrand.findViewById(R.id.imageview_arrow);
                	textview_brandshopgo = (YkTextView)layout_gobrand.findViewById(R.id.textview_brandshopgo);
                }
        }
        
        /**
         * selneria_item_product_qrcode
         */
        @SuppressWarnings("all")
        public static final class selneria_item_product_qrcode_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                                convertView = inflater.inflate(R.layout.selneria_item_product_qrcode, parent, false);
                                selneria_item_product_qrcode_ViewHolder viewholder = new selneria_item_product_qrcode_ViewHolder();
                                viewholder.findView(convertView);
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                public LinearLayout rootlayout;
                public YkRelativeLayout layout_gobrand;
                public YkImageView imageview_brandshop;
                public YkTextView textview_brandshop; 
                public YkImageView imageview_arrow;
                public YkTextView textview_brandshopgo;
                
                public void findView(View convertView) {
                	// The same ids are resolved from the qrcode layout's own tree, so these fields
                	// refer to views distinct from any brand holder's.
                	rootlayout = (LinearLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
                	layout_gobrand = (YkRelativeLayout)rootlayout.findViewById(R.id.layout_gobrand);
                	imageview_brandshop = (YkImageView)layout_gobrand.findViewById(R.id.imageview_brandshop);
                	textview_brandshop = (YkTextView)layout_gobrand.findViewById(R.id.textview_brandshop); 
                	imageview_arrow = (YkImageView)layout_gobrand.findViewById(R.id.imageview_arrow);
                	textview_brandshopgo = (YkTextView)layout_gobrand.findViewById(R.id.textview_brandshopgo);
                }
        }
        
        /**
         * selneria_item_product_likeusers
         * 觉得这商品很赞的用户列表
         */
        @SuppressWarnings("all")
        public static final class selneria_item_product_likeusers_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                                convertView = inflater.inflate(R.layout.selneria_item_product_likeusers, parent, false);
                                selneria_item_product_likeusers_ViewHolder viewholder = new selneria_item_product_likeusers_ViewHolder();
                                viewholder.findView(convertView);
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                /**
                 * Eight fixed avatar slots. A caller with more than eight users has no slot for
                 * the rest.
                 */
                public LinearLayout rootlayout;
                public LinearLayout layout_likeusers;
                public YkTextView textview_theylike;
                public LinearLayout userhead_list;
                public YkImageView image_user1;
                public YkImageView image_user2;
                public YkImageView image_user3;
                public YkImageView image_user4;
                public YkImageView image_user5;
                public YkImageView image_user6;
                public YkImageView image_user7;
                public YkImageView image_user8;
                
                public void findView(View convertView) {
                	rootlayout = (LinearLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
                	layout_likeusers = (LinearLayout)rootlayout.findViewById(R.id.layout_likeusers);

                	textview_theylike = (YkTextView)layout_likeusers.findViewById(R.id.textview_theylike);

                	// userhead_list is searched inside layout_likeusers, and the avatar lookups
                	// below search inside userhead_list. Each must be nested in the one before it.
                	userhead_list = (LinearLayout)layout_likeusers.findViewById(R.id.userhead_list);

                	// The layout must define image_user1 through image_user8 inside userhead_list.
                	// A missing id leaves that field null.
                	image_user1 = (YkImageView)userhead_list.findViewById(R.id.image_user1);
                	image_user2 = (YkImageView)userhead_list.findViewById(R.id.image_user2);
                	image_user3 = (YkImageView)userhead_list.findViewById(R.id.image_user3);
                	image_user4 = (YkImageView)userhead_list.findViewById(R.id.image_user4);
                	image_user5 = (YkImageView)userhead_list.findViewById(R.id.image_user5);
                	image_user6 = (YkImageView)userhead_list.findViewById(R.id.image_user6);
                	image_user7 = (YkImageView)userhead_list.findViewById(R.id.image_user7);
                	image_user8 = (YkImageView)userhead_list.findViewById(R.id.image_user8);
                }
        }
        
        /**
         * A single TaglistPanel. The layout element must be that class or a subclass, or the cast
         * throws.
         */
        @SuppressWarnings("all")
        public static final class selneria_item_product_tags_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                                convertView = inflater.inflate(R.layout.selneria_item_product_tags, parent, false);
                                selneria_item_product_tags_ViewHolder viewholder = new selneria_item_product_tags_ViewHolder();
                                viewholder.findView(convertView);
                                convertView.setTag(viewholder);
                        }
                        return convertView;
                }
                
                public TaglistPanel tagpanel;
                
                public void findView(View convertView) {
                	tagpanel = (TaglistPanel)convertView.findViewById(R.id.tagpanel);
                }
        }
        
        /**
         * selneria_item_mycmt_empty
         * 我的悠可的空列表
         */
        @SuppressWarnings("all")
        public static final class selneria_item_mycmt_empty_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        // Same reuse rule: a recycled view must carry a
                        // selneria_item_mycmt_empty_ViewHolder tag.
                        if (convertView == null) {
                            convertView = inflater.inflate(R.layout.selneria_item_mycmt_empty, parent, false);
                            selneria_item_mycmt_empty_ViewHolder viewholder = new selneria_item_mycmt_empty_ViewHolder();
                            viewholder.findView(convertView);
                            convertView.setTag(viewholder);
                    }
                    return convertView;
                }
                
                public YkRelativeLayout rootlayout;
                public YkTextView textview_info;
                public YkImageView imageview_cartoon;
                
                public void findView(View convertView) {
                	// Here rootlayout is cast to YkRelativeLayout, so this layout's root must be
                	// that type even though it shares the library id.
                	rootlayout = (YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
                	textview_info = (YkTextView)rootlayout.findViewById(R.id.textview_info);
                	imageview_cartoon = (YkImageView)rootlayout.findViewById(R.id.imageview_cartoon);
                }
        }
        
        /**
         * selneria_item_mycmt_huodong
         * 我的评论中的活动消息
         */
        @SuppressWarnings("all")
        public static final class selneria_item_mycmt_huodong_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                        	convertView = inflater.inflate(R.layout.selneria_item_mycmt_huodong, parent, false);
                        	selneria_item_mycmt_huodong_ViewHolder viewholder = new selneria_item_mycmt_huodong_ViewHolder();
                        	viewholder.findView(convertView);
                            convertView.setTag(viewholder);
                    }
                    return convertView;
                }
                
                public YkRelativeLayout rootlayout;
                
                public YkLinearLayout rootlayoutc;
                public YkRelativeLayout layout_obj;
                public YkImageView imageview_objimage;
                public YkImageView imageview_objgo;
                public YkTextView textview_objtxt;
                public YkTextView textview_content;
                public YkTextView textview_datetime2;
                
                public YkView lineview_sep;
                
                public void findView(View convertView) {
                	rootlayout = (YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
                	
                	// rootlayoutc is the inner column. layout_obj, textview_content and
                	// textview_datetime2 are all searched inside it.
                	rootlayoutc = (YkLinearLayout)rootlayout.findViewById(R.id.rootlayoutc);
                	layout_obj = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_obj);
                	imageview_objimage = (YkImageView)layout_obj.findViewById(R.id.imageview_objimage);
                	imageview_objgo = (YkImageView)layout_obj.findViewById(R.id.imageview_objgo);
                	textview_objtxt = (YkTextView)layout_obj.findViewById(R.id.textview_objtxt);
                	textview_content = (YkTextView)rootlayoutc.findViewById(R.id.textview_content);
                	textview_datetime2 = (YkTextView)rootlayoutc.findViewById(R.id.textview_datetime2);
                	
                	// lineview_sep is searched from rootlayout, not rootlayoutc, so it may sit
                	// outside the inner column.
                	lineview_sep = (YkView)rootlayout.findViewById(R.id.lineview_sep);
                }
        }
        
        /**
         * selneria_item_mycmt_chat
         * 我的评论中的小的消息
         */
        @SuppressWarnings("all")
        public static final class selneria_item_mycmt_chat_ViewHolder {
        		// 创建出新 view 并且取得内部控件的引用
                public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                        // Same reuse rule: a recycled view must carry a
                        // selneria_item_mycmt_chat_ViewHolder tag.
                        if (convertView == null) {
                        	convertView = inflater.inflate(R.layout.selneria_item_mycmt_chat, parent, false);
                        	selneria_item_mycmt_chat_ViewHolder viewholder = new selneria_item_mycmt_chat_ViewHolder();
                        	viewholder.findView(convertView);
                            convertView.setTag(viewholder);
                    }
                    return convertView;
                }
                
                public YkRelativeLayout rootlayout;
                
                public YkLinearLayout rootlayoutc;
                public YkRelativeLayout layout_objx;
                public YkImageView iv_userhead;
                public YkTextView textview_username;
                public YkTextView textview_datetime;
                public YkTextView textview_content;
                
                public YkTextView selneria_toast_notify;
                public YkView lineview_sep;
                
                public void findView(View convertView) {
                	rootlayout = (YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
                	
                	rootlayoutc = (YkLinearLayout)rootlayout.findViewById(R.id.rootlayoutc);
                	// The user row fields below are searched inside layout_objx, which itself must
                	// be inside rootlayoutc.
                	layout_objx = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_objx);
                	iv_userhead = (YkImageView)layout_objx.findViewById(R.id.iv_userhead);
                	textview_username = (YkTextView)layout_objx.findViewById(R.id.textview_username);
                	textview_datetime = (YkTextView)layout_objx.findViewById(R.id.textview_datetime);
                	// textview_content is searched inside layout_objx here. The huodong holder
                	// finds its textview_content in rootlayoutc instead, so each layout decides
                	// where the id sits.
                	textview_content = (YkTextView)layout_objx.findViewById(R.id.textview_content);
                	
                	// selneria_toast_notify and lineview_sep are searched from rootlayout, so they
                	// may sit outside rootlayoutc.
                	selneria_toast_notify = (YkTextView)rootlayout.findViewById(R.id.selneria_toast_notify);
                	lineview_sep = (YkView)rootlayout.findViewById(R.id.lineview_sep);
                }
        }

        
}
