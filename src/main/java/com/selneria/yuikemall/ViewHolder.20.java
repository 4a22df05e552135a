package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

/**
 * Nested holder classes for list item layouts; each one inflates its layout
 * when needed and caches the views it finds by id.
 */
public final class ViewHolder {
	/** 分类标题项(带图标和操作按钮) */
	public static final class selneria_item_cate_xtitle_ViewHolder { 
		/**
		 * These fields are null until findView runs, then stay bound to the one inflated row.
		 */
		public YkRelativeLayout rootlayout;
		public YkImageView imageview_action;
		public YkImageView imageview_icon;
		public YkTextView textview_title;
		
		/**
		 * A non-null view is returned as is, with no check of its tag. Its tag is expected to hold
		 * a holder of this class, so only views produced by this method should be passed back in.
		 * A null view is inflated and tagged once, and that holder stays bound to the row for as
		 * long as the row is reused.
		 */
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				// With parent passed and attachToRoot false, the root takes layout params suited
				// to the parent but is not added to it. The caller adds the returned row itself.
				view = inflater.inflate(R.layout.selneria_item_cate_xtitle, parent, false);
				selneria_item_cate_xtitle_ViewHolder holder = new selneria_item_cate_xtitle_ViewHolder();
				holder.findView(view);
				// setTag runs only after findView returns. A layout missing an expected id throws
				// inside findView, so no half-filled holder is ever left on a row.
				view.setTag(holder);
			}
			return view;
		}
		
		/**
		 * A failed container lookup returns null, so the next lookup inside it throws
		 * NullPointerException. Each cast throws ClassCastException if the layout declares another
		 * view type under that id.
		 */
		public void findView(View view) {
			// The rootlayout id comes from the library's R class, not the app's, so the layout
			// must use the library id. findViewById also matches the view it is called on, so
			// rootlayout may be the inflated root itself.
			rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			imageview_icon = (YkImageView)rootlayout.findViewById(R.id.imageview_icon);
			textview_title = (YkTextView)rootlayout.findViewById(R.id.textview_title);
			imageview_action = (YkImageView)rootlayout.findViewById(R.id.imageview_action);
		}
	}
	
	/** 分类标题项 */
	public static final class selneria_item_cate_title_ViewHolder { 
		public YkTextView category_title;
		public YkView image_hline;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_item_cate_title, parent, false);
				selneria_item_cate_title_ViewHolder holder = new selneria_item_cate_title_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			category_title = (YkTextView)view.findViewById(R.id.category_title);
			image_hline = (YkView)view.findViewById(R.id.image_hline);
		}
	}
	
	/** 分类子分类项 */
	public static final class selneria_item_cate_subcat_ViewHolder { 
		public YkRelativeLayout layout1;
		public YkImageView image_cate1;
		public YkImageView image_cate1x;
		public YkTextView text_keyword1;
		public YkRelativeLayout layout2;
		public YkImageView image_cate2;
		public YkImageView image_cate2x;
		public YkTextView text_keyword2;
		public YkRelativeLayout layout3;
		public YkImageView image_cate3;
		public YkImageView image_cate3x;
		public YkTextView text_keyword3;
		public YkView lastgap;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_item_cate_subcat, parent, false);
				selneria_item_cate_subcat_ViewHolder holder = new selneria_item_cate_subcat_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			// Each cell's children are searched only inside their own layoutN. This ties
			// image_cateN, image_cateNx and text_keywordN to the cell that owns them.
			layout1 = (YkRelativeLayout)view.findViewById(R.id.layout1);
			image_cate1 = (YkImageView)layout1.findViewById(R.id.image_cate1);
			image_cate1x = (YkImageView)layout1.findViewById(R.id.image_cate1x);
			text_keyword1 = (YkTextView)layout1.findViewById(R.id.text_keyword1);
			layout2 = (YkRelativeLayout)view.findViewById(R.id.layout2);
			image_cate2 = (YkImageView)layout2.findViewById(R.id.image_cate2);
			image_cate2x = (YkImageView)layout2.findViewById(R.id.image_cate2x);
			text_keyword2 = (YkTextView)layout2.findViewById(R.id.text_keyword2);
			layout3 = (YkRelativeLayout)view.findViewById(R.id.layout3);
			image_cate3 = (YkImageView)layout3.findViewById(R.id.image_cate3);
			image_cate3x = (YkImageView)layout3.findViewById(R.id.image_cate3x);
			text_keyword3 = (YkTextView)layout3.findViewById(R.id.text_keyword3);
			// lastgap sits outside the three cells, so it is looked up from the whole row.
			lastgap = (YkView)view.findViewById(R.id.lastgap);
		}
	}
	
	/** 分类关键字项 */
	public static final class selneria_item_cate_keyword_ViewHolder { 
		public YkLinearLayout layout_keyword1;
		public YkTextView text_keyword1;
		public YkLinearLayout layout_keyword2;
		public YkTextView text_keyword2;
		public YkLinearLayout layout_keyword3;
		public YkTextView text_keyword3;
		public YkView image_hline;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_item_cate_keyword, parent, false);
				selneria_item_cate_keyword_ViewHolder holder = new selneria_item_cate_keyword_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			// Each text is searched only inside its own keyword layout, so text_keywordN belongs
			// to layout_keywordN.
			layout_keyword1 = (YkLinearLayout)view.findViewById(R.id.layout_keyword1);
			text_keyword1 = (YkTextView)layout_keyword1.findViewById(R.id.text_keyword1);
			layout_keyword2 = (YkLinearLayout)view.findViewById(R.id.layout_keyword2);
			text_keyword2 = (YkTextView)layout_keyword2.findViewById(R.id.text_keyword2);
			layout_keyword3 = (YkLinearLayout)view.findViewById(R.id.layout_keyword3);
			text_keyword3 = (YkTextView)layout_keyword3.findViewById(R.id.text_keyword3);
			// image_hline is not inside a keyword layout, so it is looked up from the whole row.
			image_hline = (YkView)view.findViewById(R.id.image_hline);
		}
	}
	
	/** 分类品牌项 */
	public static final class selneria_item_cate_brand_ViewHolder { 
		public YkFrameLayout layout1;
		public YkImageView imageview1;
		public YkFrameLayout layout2;
		public YkImageView imageview2;
		public YkFrameLayout layout3;
		public YkImageView imageview3;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_item_cate_brand, parent, false);
				selneria_item_cate_brand_ViewHolder holder = new selneria_item_cate_brand_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			// Each image is found only within its own frame, pairing imageviewN with layoutN.
			layout1 = (YkFrameLayout)view.findViewById(R.id.layout1);
			imageview1 = (YkImageView)layout1.findViewById(R.id.imageview1);
			layout2 = (YkFrameLayout)view.findViewById(R.id.layout2);
			imageview2 = (YkImageView)layout2.findViewById(R.id.imageview2);
			layout3 = (YkFrameLayout)view.findViewById(R.id.layout3);
			imageview3 = (YkImageView)layout3.findViewById(R.id.imageview3);
		}
	}
	
	/**  推荐品牌项(v2) */
	public static final class selneria_item_brandrecmdv2_ViewHolder {
		public YkFrameLayout rootlayout;
		public YkFrameLayout layout_bgx;
		public YkImageView image_ga1;
		public YkImageView image_ga2;
		public YkImageView image_ga3;
		public YkImageView image_logo;
		public YkImageView image_followaction;
		public YkTextView text_favcount;
		public YkTextView text_desc;
		public YkTextView text_style;
		public YkImageView image_quickshort;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_item_brandrecmdv2, parent, false);
				selneria_item_brandrecmdv2_ViewHolder holder = new selneria_item_brandrecmdv2_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			// This is the library id again, as in the other holders. Every later lookup is scoped
			// to layout_bgx, so these views must sit under that frame in the layout.
			rootlayout = (YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layout_bgx = (YkFrameLayout)rootlayout.findViewById(R.id.layout_bgx);
			image_ga1 = (YkImageView)layout_bgx.findViewById(R.id.image_ga1);
			image_ga2 = (YkImageView)layout_bgx.findViewById(R.id.image_ga2);
			image_ga3 = (YkImageView)layout_bgx.findViewById(R.id.image_ga3);
			image_logo = (YkImageView)layout_bgx.findViewById(R.id.image_logo);
			image_followaction = (YkImageView)layout_bgx.findViewById(R.id.image_followaction);
			text_favcount = (YkTextView)layout_bgx.findViewById(R.id.text_favcount);
			text_desc = (YkTextView)layout_bgx.findViewById(R.id.text_desc);
			text_style = (YkTextView)layout_bgx.findViewById(R.id.text_style);
			image_quickshort = (YkImageView)layout_bgx.findViewById(R.id.image_quickshort);
		}
		
	}
	
	/**  推荐品牌项 */
	public static final class selneria_item_brandrecmd_ViewHolder {
		public YkFrameLayout rootlayout;
		public YkFrameLayout layout_bg;
		public YkImageView image_logo;
		public YkImageView image_color;
		public YkImageView image_followaction;
		public YkTextView text_favcount;
		public YkImageView image_ga1;
		public YkImageView image_ga2;
		public YkImageView image_ga3;
		public YkTextView text_title;
		public YkImageView image_tuijian;
		public YkTextView text_desc;
		public YkTextView text_style;
		public YkImageView image_quickshort;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_item_brandrecmd, parent, false);
				selneria_item_brandrecmd_ViewHolder holder = new selneria_item_brandrecmd_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			// The library id is used again. All remaining views are searched inside layout_bg,
			// which must therefore be a YkFrameLayout holding them.
			rootlayout = (YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layout_bg = (YkFrameLayout)rootlayout.findViewById(R.id.layout_bg);
			image_logo = (YkImageView)layout_bg.findViewById(R.id.image_logo);
			image_color = (YkImageView)layout_bg.findViewById(R.id.image_color);
			image_followaction = (YkImageView)layout_bg.findViewById(R.id.image_followaction);
			text_favcount = (YkTextView)layout_bg.findViewById(R.id.text_favcount);
			image_ga1 = (YkImageView)layout_bg.findViewById(R.id.image_ga1);
			image_ga2 = (YkImageView)layout_bg.findViewById(R.id.image_ga2);
			image_ga3 = (YkImageView)layout_bg.findViewById(R.id.image_ga3);
			text_title = (YkTextView)layout_bg.findViewById(R.id.text_title);
			image_tuijian = (YkImageView)layout_bg.findViewById(R.id.image_tuijian);
			text_desc = (YkTextView)layout_bg.findViewById(R.id.text_desc);
			text_style = (YkTextView)layout_bg.findViewById(R.id.text_style);
			image_quickshort = (YkImageView)layout_bg.findViewById(R.id.image_quickshort);
		}
		
	}
	
	/** 排行榜品牌项 */
	public static final class selneria_item_brandrank_ViewHolder {
		public YkFrameLayout image_brand1;
		public YkImageView image_brand1k;
		public YkView image_vgap1;
		public YkFrameLayout image_brand2;
		public YkImageView image_brand2k;
		public YkView image_vgap2;
		public YkFrameLayout image_brand3;
		public YkImageView image_brand3k;
		public YkView image_vgap3;
		public YkFrameLayout image_brand4;
		public YkImageView image_brand4k;
		public YkView image_hline;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_item_brandrank, parent, false);
				selneria_item_brandrank_ViewHolder holder = new selneria_item_brandrank_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			// Brand images are searched only in their own frame. The gap views and image_hline are
			// siblings of the frames, so they come from the whole row.
			image_brand1 = (YkFrameLayout)view.findViewById(R.id.image_brand1);
			image_brand1k = (YkImageView)image_brand1.findViewById(R.id.image_brand1k);
			image_vgap1 = (YkView)view.findViewById(R.id.image_vgap1);
			image_brand2 = (YkFrameLayout)view.findViewById(R.id.image_brand2);
			image_brand2k = (YkImageView)image_brand2.findViewById(R.id.image_brand2k);
			image_vgap2 = (YkView)view.findViewById(R.id.image_vgap2);
			image_brand3 = (YkFrameLayout)view.findViewById(R.id.image_brand3);
			image_brand3k = (YkImageView)image_brand3.findViewById(R.id.image_brand3k);
			image_vgap3 = (YkView)view.findViewById(R.id.image_vgap3);
			image_brand4 = (YkFrameLayout)view.findViewById(R.id.image_brand4);
			image_brand4k = (YkImageView)image_brand4.findViewById(R.id.image_brand4k);
			image_hline = (YkView)view.findViewById(R.id.image_hline);
		}
	}
	
	/** 品牌项 */
	public static final class selneria_item_brand_ViewHolder {
		public LinearLayout rootlayout;
		public YkImageView image_logo;
		public YkImageView image_color;
		public YkImageView image_followaction;
		public YkTextView text_datetime;
		public YkTextView text_desc;
		public YkImageView image_ga1;
		public YkImageView image_ga2;
		public YkImageView image_ga3;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_item_brand, parent, false);
				selneria_item_brand_ViewHolder holder = new selneria_item_brand_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			// rootlayout is typed as a plain LinearLayout. Any LinearLayout subclass under that
			// library id passes the cast.
			rootlayout = (LinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			image_logo = (YkImageView)rootlayout.findViewById(R.id.image_logo);
			image_color = (YkImageView)rootlayout.findViewById(R.id.image_color);
			image_followaction = (YkImageView)rootlayout.findViewById(R.id.image_followaction);
			text_datetime = (YkTextView)rootlayout.findViewById(R.id.text_datetime);
			text_desc = (YkTextView)rootlayout.findViewById(R.id.text_desc);
			image_ga1 = (YkImageView)rootlayout.findViewById(R.id.image_ga1);
			image_ga2 = (YkImageView)rootlayout.findViewById(R.id.image_ga2);
			image_ga3 = (YkImageView)rootlayout.findViewById(R.id.image_ga3);
		}
	}
	
	/**  列表项底部的统计信息  */
	public static final class selneria_item_bottom_ViewHolder {
		public YkRelativeLayout item_bottomx;
		public YkTextView text_brand;
		public YkTextView text_likecnt;
		public YkTextView text_likecnt_toast;
		public YkImageView image_likecnt;
		public YkTextView text_visitcnt;
		public YkTextView text_visitcnt_toast;
		public YkImageView image_visitcnt;
		public YkTextView text_babycnt;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_item_bottom, parent, false);
				selneria_item_bottom_ViewHolder holder = new selneria_item_bottom_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			// The other views are found inside item_bottomx, so a layout without that id fails on
			// the next line.
			item_bottomx = (YkRelativeLayout)view.findViewById(R.id.item_bottomx);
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
	
	/**  专辑项 */
	public static final class selneria_item_album_ViewHolder {
		public LinearLayout rootlayout;
		public YkLinearLayout layout_bg;
		public YkImageView image_head;
		public YkTextView text_username;
		public YkTextView text_datetime;
		public YkImageView image_grid1;
		public YkImageView image_grid2;
		public YkImageView image_grid3;
		public YkImageView image_grid4;
		public YkImageView image_like;
		public YkTextView text_title;
		/**
		 * These fields repeat those of selneria_item_bottom_ViewHolder. Here the bar is found inside
		 * layout_bg and filled by this holder, not by a separate bottom holder.
		 */
		public YkRelativeLayout item_bottomx;
		public YkTextView text_brand;
		public YkTextView text_likecnt;
		public YkTextView text_likecnt_toast;
		public YkImageView image_likecnt;
		public YkTextView text_visitcnt;
		public YkTextView text_visitcnt_toast;
		public YkImageView image_visitcnt;
		public YkTextView text_babycnt;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_item_album, parent, false);
				selneria_item_album_ViewHolder holder = new selneria_item_album_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			// The library id is used again. The head, grid images, title and bottom bar are all
			// searched under layout_bg.
			rootlayout = (LinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layout_bg = (YkLinearLayout)rootlayout.findViewById(R.id.layout_bg);
			image_head = (YkImageView)layout_bg.findViewById(R.id.image_head);
			text_username = (YkTextView)layout_bg.findViewById(R.id.text_username);
			text_datetime = (YkTextView)layout_bg.findViewById(R.id.text_datetime);
			image_grid1 = (YkImageView)layout_bg.findViewById(R.id.image_grid1);
			image_grid2 = (YkImageView)layout_bg.findViewById(R.id.image_grid2);
			image_grid3 = (YkImageView)layout_bg.findViewById(R.id.image_grid3);
			image_grid4 = (YkImageView)layout_bg.findViewById(R.id.image_grid4);
			image_like = (YkImageView)layout_bg.findViewById(R.id.image_like);
			text_title = (YkTextView)layout_bg.findViewById(R.id.text_title);
			// item_bottomx is searched inside layout_bg, and the bar's own views only inside
			// item_bottomx.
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
	
	/** 广告项 */
	public final static class selneria_item_adbanner_ViewHolder {
		public FrameLayout banneroot;
		public MyViewPager pager;
		public YkImageView close;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_item_adbanner, parent, false);
				selneria_item_adbanner_ViewHolder holder = new selneria_item_adbanner_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			// banneroot comes from the whole row; pager and close are searched only inside it.
			banneroot = (FrameLayout)view.findViewById(R.id.banneroot);
			// The cast requires the layout to declare a MyViewPager under this id; a plain view of
			// another class fails here.
			pager = (MyViewPager)banneroot.findViewById(R.id.pager);
			close = (YkImageView)banneroot.findViewById(R.id.close);
		}
	}
	
	/** 头像列表(内部项) */
	public final static class selneria_inner_userhead_list_ViewHolder {
		public LinearLayout userhead_list;
		public YkImageView image_user1;
		public YkImageView image_user2;
		public YkImageView image_user3;
		public YkImageView image_user4;
		public YkImageView image_user5;
		public YkImageView image_user6;
		public YkImageView image_user7;
		public YkImageView image_user8;
		
		public final static View checkCreateView(LayoutInflater inflater,View view,ViewGroup parent) {
			if(view==null) {
				view = inflater.inflate(R.layout.selneria_inner_userhead_list, parent, false);
				selneria_inner_userhead_list_ViewHolder holder = new selneria_inner_userhead_list_ViewHolder();
				holder.findView(view);
				view.setTag(holder);
			}
			return view;
		}
		
		public void findView(View view) {
			// The eight head images are found only inside userhead_list. The holder exposes
			// exactly eight slots, image_user1 to image_user8.
			userhead_list = (LinearLayout)view.findViewById(R.id.userhead_list);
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
	
}
