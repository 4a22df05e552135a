package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkListViewHeader;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

/**
 * Nested holder classes that inflate item layouts once and look up their
 * child views for reuse.
 */
public final class ViewHolder {


	/**
	 * Holder for an item with two side-by-side cells, layout1 and layout2, that share one inner
	 * layout. The layout2_ fields mirror the unprefixed fields one for one.
	 */
	public static final class yuikemy_album_item_ViewHolder {
		/**
		 * Inflates and binds only when convertView is null. A recycled view is returned untouched,
		 * and its tag still holds the holder created for it. A caller must therefore pass back
		 * only views made by this same method, because a view from another layout carries a
		 * different holder type in its tag.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView == null) {
				// Passing parent with attachToRoot false lets the layout's own layout params be
				// resolved against parent without adding the view to it. The caller adds the
				// returned view itself.
				convertView = inflater.inflate(R.layout.yuikemy_album_item, parent, false);
				yuikemy_album_item_ViewHolder vholder = new yuikemy_album_item_ViewHolder();
				vholder.findView(convertView);
				// The holder is stored on the view so that reuse can read the tag instead of
				// calling findView again.
				convertView.setTag(vholder);
			}
			
			return convertView;
		}
		
		public YkLinearLayout rootlayout;

		public YkLinearLayout layout1;
		public YkView firstline1;
		public YkRelativeLayout albumbg_flagid;
		public YkImageView image_ga1;
		public YkImageView image_ga2;
		public YkImageView image_ga3;
		public YkImageView image_ga4;
		public YkTextView text_title;
		public YkRelativeLayout item_bottomx;
		public YkTextView text_brand;
		public YkTextView text_likecnt;
		public YkTextView text_likecnt_toast;
		public YkImageView image_likecnt;
		public YkTextView text_visitcnt;
		public YkTextView text_visitcnt_toast;
		public YkImageView image_visitcnt;
		public YkTextView text_babycnt;

		public YkLinearLayout layout2;
		public YkView firstline2;
		public YkRelativeLayout layout2_albumbg_flagid;
		public YkImageView layout2_albumbg_flagid_image_ga1;
		public YkImageView layout2_albumbg_flagid_image_ga2;
		public YkImageView layout2_albumbg_flagid_image_ga3;
		public YkImageView layout2_albumbg_flagid_image_ga4;
		public YkTextView layout2_text_title;
		public YkRelativeLayout layout2_item_bottomx;
		public YkTextView layout2_item_bottomx_text_brand;
		public YkTextView layout2_item_bottomx_text_likecnt;
		public YkTextView layout2_item_bottomx_text_likecnt_toast;
		public YkImageView layout2_item_bottomx_image_likecnt;
		public YkTextView layout2_item_bottomx_text_visitcnt;
		public YkTextView layout2_item_bottomx_text_visitcnt_toast;
		public YkImageView layout2_item_bottomx_image_visitcnt;
		public YkTextView layout2_item_bottomx_text_babycnt;

		/**
		 * Finds views top down, and each parent must be assigned before its children are searched
		 * from it. If a parent id is missing from the layout, the next line throws
		 * NullPointerException. If a view's type differs from its field, the cast throws
		 * ClassCastException.
		 */
		public void findView(View v) {
			// The rootlayout id comes from com.selneria.yuikelib.R, not the app's R. The layout must
			// use that library id, or this returns null and every later lookup fails.
			this.rootlayout = (YkLinearLayout)v.findViewById(com.selneria.yuikelib.R.id.rootlayout);

			this.layout1 = (YkLinearLayout)this.rootlayout.findViewById(R.id.layout1);
			this.firstline1 = (YkView)this.layout1.findViewById(R.id.firstline1);
			this.albumbg_flagid = (YkRelativeLayout)this.layout1.findViewById(R.id.albumbg_flagid);
			this.image_ga1 = (YkImageView)this.albumbg_flagid.findViewById(R.id.image_ga1);
			this.image_ga2 = (YkImageView)this.albumbg_flagid.findViewById(R.id.image_ga2);
			this.image_ga3 = (YkImageView)this.albumbg_flagid.findViewById(R.id.image_ga3);
			this.image_ga4 = (YkImageView)this.albumbg_flagid.findViewById(R.id.image_ga4);
			this.text_title = (YkTextView)this.layout1.findViewById(R.id.text_title);
			this.item_bottomx = (YkRelativeLayout)this.layout1.findViewById(R.id.item_bottomx);
			this.text_brand = (YkTextView)this.item_bottomx.findViewById(R.id.text_brand);
			this.text_likecnt = (YkTextView)this.item_bottomx.findViewById(R.id.text_likecnt);
			this.text_likecnt_toast = (YkTextView)this.item_bottomx.findViewById(R.id.text_likecnt_toast);
			this.image_likecnt = (YkImageView)this.item_bottomx.findViewById(R.id.image_likecnt);
			this.text_visitcnt = (YkTextView)this.item_bottomx.findViewById(R.id.text_visitcnt);
			this.text_visitcnt_toast = (YkTextView)this.item_bottomx.findViewById(R.id.text_visitcnt_toast);
			this.image_visitcnt = (YkImageView)this.item_bottomx.findViewById(R.id.image_visitcnt);
			this.text_babycnt = (YkTextView)this.item_bottomx.findViewById(R.id.text_babycnt);
			// From here on, lookups are scoped to layout2 rather than rootlayout. This scoping is
			// what keeps the two cells' views apart.
			this.layout2 = (YkLinearLayout)this.rootlayout.findViewById(R.id.layout2);
			this.firstline2 = (YkView)this.layout2.findViewById(R.id.firstline2);
			// layout2 reuses the same child ids as layout1, so every layout2 lookup must search
			// inside layout2. findViewById returns the first match in traversal order, so
			// searching from rootlayout would hand back layout1's views and both sets of fields
			// would point at the same widgets.
			this.layout2_albumbg_flagid = (YkRelativeLayout)this.layout2.findViewById(R.id.albumbg_flagid);
			this.layout2_albumbg_flagid_image_ga1 = (YkImageView)this.layout2_albumbg_flagid.findViewById(R.id.image_ga1);
			this.layout2_albumbg_flagid_image_ga2 = (YkImageView)this.layout2_albumbg_flagid.findViewById(R.id.image_ga2);
			this.layout2_albumbg_flagid_image_ga3 = (YkImageView)this.layout2_albumbg_flagid.findViewById(R.id.image_ga3);
			this.layout2_albumbg_flagid_image_ga4 = (YkImageView)this.layout2_albumbg_flagid.findViewById(R.id.image_ga4);
			this.layout2_text_title = (YkTextView)this.layout2.findViewById(R.id.text_title);
			this.layout2_item_bottomx = (YkRelativeLayout)this.layout2.findViewById(R.id.item_bottomx);
			this.layout2_item_bottomx_text_brand = (YkTextView)this.layout2_item_bottomx.findViewById(R.id.text_brand);
			this.layout2_item_bottomx_text_likecnt = (YkTextView)this.layout2_item_bottomx.findViewById(R.id.text_likecnt);
			this.layout2_item_bottomx_text_likecnt_toast = (YkTextView)this.layout2_item_bottomx.findViewById(R.id.text_likecnt_toast);
			this.layout2_item_bottomx_image_likecnt = (YkImageView)this.layout2_item_bottomx.findViewById(R.id.image_likecnt);
			this.layout2_item_bottomx_text_visitcnt = (YkTextView)this.layout2_item_bottomx.findViewById(R.id.text_visitcnt);
			this.layout2_item_bottomx_text_visitcnt_toast = (YkTextView)this.layout2_item_bottomx.findViewById(R.id.text_visitcnt_toast);
			this.layout2_item_bottomx_image_visitcnt = (YkImageView)this.layout2_item_bottomx.findViewById(R.id.image_visitcnt);
			this.layout2_item_bottomx_text_babycnt = (YkTextView)this.layout2_item_bottomx.findViewById(R.id.text_babycnt);
		}

	} // end_all_inner_class
	 

	/**
	 * Holder for a layout whose only looked-up view is button_create, found straight from the
	 * inflated view.
	 */
	public static final class yuikemy_album_create_ViewHolder {
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.yuikemy_album_create, parent, false);
				yuikemy_album_create_ViewHolder vholder = new yuikemy_album_create_ViewHolder();
				vholder.findView(convertView);
				convertView.setTag(vholder);
			}
			
			return convertView;
		}
		
		public YkTextView button_create;

		public void findView(View v) {
			this.button_create = (YkTextView)v.findViewById(R.id.button_create);
		}

	} // end_all_inner_class
	 

	/**
	 * Holder for an item with a banner image and a title, both found inside rootlayout.
	 */
	public static final class yuikemy_activity_item_ViewHolder {
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.yuikemy_activity_item, parent, false);
				yuikemy_activity_item_ViewHolder vholder = new yuikemy_activity_item_ViewHolder();
				vholder.findView(convertView);
				convertView.setTag(vholder);
			}
			
			return convertView;
		}
		
		public YkLinearLayout rootlayout;
		public YkImageView image_banner;
		public YkTextView text_title;

		public void findView(View v) {
			this.rootlayout = (YkLinearLayout)v.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.image_banner = (YkImageView)this.rootlayout.findViewById(R.id.image_banner);
			this.text_title = (YkTextView)this.rootlayout.findViewById(R.id.text_title);
		}

	} // end_all_inner_class
	 

	/**
	 * Holder for a sort bar with four options, each a layout with its own text and image. The bar
	 * sits above a scrolling waterfall with a header, a footer and one extra image button.
	 */
	public static final class selneria_zpull_list_fragment_forsearchkr_ViewHolder {
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_zpull_list_fragment_forsearchkr, parent, false);
				selneria_zpull_list_fragment_forsearchkr_ViewHolder vholder = new selneria_zpull_list_fragment_forsearchkr_ViewHolder();
				vholder.findView(convertView);
				convertView.setTag(vholder);
			}
			
			return convertView;
		}
		
		public YkRelativeLayout rootlayout;
		public LinearLayout layout_itemgroup;
		public YkLinearLayout layout_default;
		public YkTextView text_default;
		public YkImageView image_default;
		public YkLinearLayout layout_sales;
		public YkTextView text_sales;
		public YkImageView image_sales;
		public YkLinearLayout layout_time;
		public YkTextView text_time;
		public YkImageView image_time;
		public YkLinearLayout layout_price;
		public YkTextView text_price;
		public YkImageView image_price;
		public WaterfallScrollView rootscroll;
		public YkListViewHeader xlistview_header;
		public Waterfallv2 photoview;
		public YkListViewFooter xlistview_footer;
		public YkImageView button_rbx;

		public void findView(View v) {
			this.rootlayout = (YkRelativeLayout)v.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// layout_itemgroup is a plain LinearLayout, so its field and cast must stay
			// LinearLayout unless the layout element changes too.
			this.layout_itemgroup = (LinearLayout)this.rootlayout.findViewById(R.id.layout_itemgroup);
			this.layout_default = (YkLinearLayout)this.layout_itemgroup.findViewById(R.id.layout_default);
			this.text_default = (YkTextView)this.layout_default.findViewById(R.id.text_default);
			this.image_default = (YkImageView)this.layout_default.findViewById(R.id.image_default);
			this.layout_sales = (YkLinearLayout)this.layout_itemgroup.findViewById(R.id.layout_sales);
			this.text_sales = (YkTextView)this.layout_sales.findViewById(R.id.text_sales);
			this.image_sales = (YkImageView)this.layout_sales.findViewById(R.id.image_sales);
			this.layout_time = (YkLinearLayout)this.layout_itemgroup.findViewById(R.id.layout_time);
			this.text_time = (YkTextView)this.layout_time.findViewById(R.id.text_time);
			this.image_time = (YkImageView)this.layout_time.findViewById(R.id.image_time);
			this.layout_price = (YkLinearLayout)this.layout_itemgroup.findViewById(R.id.layout_price);
			this.text_price = (YkTextView)this.layout_price.findViewById(R.id.text_price);
			this.image_price = (YkImageView)this.layout_price.findViewById(R.id.image_price);
			// The header, waterfall and footer are searched inside rootscroll, so the sort bar's
			// ids cannot shadow them.
			this.rootscroll = (WaterfallScrollView)this.rootlayout.findViewById(R.id.rootscroll);
			this.xlistview_header = (YkListViewHeader)this.rootscroll.findViewById(R.id.xlistview_header);
			this.photoview = (Waterfallv2)this.rootscroll.findViewById(R.id.photoview);
			this.xlistview_footer = (YkListViewFooter)this.rootscroll.findViewById(R.id.xlistview_footer);
			// button_rbx is searched from rootlayout, not rootscroll, so it can sit outside the
			// scrolling area.
			this.button_rbx = (YkImageView)this.rootlayout.findViewById(R.id.button_rbx);
		}

	} // end_all_inner_class
	 

	/**
	 * This holder covers the same scroll, header, waterfall and footer views as the kr variant,
	 * but without the sort bar or the floating button.
	 */
	public static final class selneria_zpull_list_fragment_forsearch_ViewHolder {
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_zpull_list_fragment_forsearch, parent, false);
				selneria_zpull_list_fragment_forsearch_ViewHolder vholder = new selneria_zpull_list_fragment_forsearch_ViewHolder();
				vholder.findView(convertView);
				convertView.setTag(vholder);
			}
			
			return convertView;
		}
		
		public WaterfallScrollView rootscroll;
		public YkListViewHeader xlistview_header;
		public Waterfallv2 photoview;
		public YkListViewFooter xlistview_footer;

		public void findView(View v) {
			// Unlike the other holders, there is no rootlayout here; rootscroll is looked up
			// directly on the inflated view.
			this.rootscroll = (WaterfallScrollView)v.findViewById(R.id.rootscroll);
			this.xlistview_header = (YkListViewHeader)this.rootscroll.findViewById(R.id.xlistview_header);
			this.photoview = (Waterfallv2)this.rootscroll.findViewById(R.id.photoview);
			this.xlistview_footer = (YkListViewFooter)this.rootscroll.findViewById(R.id.xlistview_footer);
		}

	} // end_all_inner_class
	 

	/**
	 * Holder for a screen with a header bar, a pull-to-refresh list and a selection footer. The
	 * footer carries the same ids that selneria_zpull_list_activitybar_ViewHolder uses.
	 */
	public static final class selneria_zpull_list_activityr_ViewHolder {
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_zpull_list_activityr, parent, false);
				selneria_zpull_list_activityr_ViewHolder vholder = new selneria_zpull_list_activityr_ViewHolder();
				vholder.findView(convertView);
				convertView.setTag(vholder);
			}
			
			return convertView;
		}
		
		public YkRelativeLayout rootlayout;
		public YkFrameLayout xheadctrl_layout;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkProgressBar xheadctrl_progress;
		public YkTextView selneria_toast_notify;
		public YkView xfootxx;
		public YkPullToRefreshListView listview;
		public YkFrameLayout xfootxxy;
		public LinearLayout layout_selectall_forAction;
		public YkImageView imageview_selectall_forVi;
		public YkTextView textview_selectall_forVi;
		public YkTextView textview_buttonok_forAction;
		public YkTextView textview_totalprice_forMoney;
		public YkTextView textview_pricesaved_forMoney;

		/**
		 * The lookup order differs from the field order, and that is fine. The only rule is that
		 * xheadctrl_layout, xheadctrl_textview_layout, xheadctrl_rightlayout_bubble, xfootxx y and
		 * layout_selectall_forAction are each found before the children searched from them.
		 */
		public void findView(View v) {
			this.rootlayout = (YkRelativeLayout)v.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.xheadctrl_layout = (YkFrameLayout)this.rootlayout.findViewById(R.id.xheadctrl_layout);
			// xheadctrl_textview lives inside this nested layout, so the nested layout must be
			// assigned before xheadctrl_textview is looked up.
			this.xheadctrl_textview_layout = (YkLinearLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			this.xheadctrl_textview = (YkTextView)this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			this.xheadctrl_leftbutton = (YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			this.xheadctrl_midbutton = (YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			this.xheadctrl_rightbutton = (YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			this.selneria_toast_notify = (YkTextView)this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			// Both bubble text views are searched only inside this frame, so the frame must be
			// assigned first.
			this.xheadctrl_rightlayout_bubble = (YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			this.xheadctrl_righttext_bubble = (YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			this.xheadctrl_righttext_bubble_forAnimate = (YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			this.xheadctrl_progress = (YkProgressBar)this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			this.xfootxx = (YkView)this.rootlayout.findViewById(R.id.xfootxx);
			this.listview = (YkPullToRefreshListView)this.rootlayout.findViewById(R.id.listview);
			this.xfootxxy = (YkFrameLayout)this.rootlayout.findViewById(R.id.xfootxxy);
			// These footer ids are the same ones selneria_zpull_list_activitybar_ViewHolder finds
			// from its own root. Here they are scoped to xfootxxy instead.
			this.layout_selectall_forAction = (LinearLayout)this.xfootxxy.findViewById(R.id.layout_selectall_forAction);
			this.imageview_selectall_forVi = (YkImageView)this.layout_selectall_forAction.findViewById(R.id.imageview_selectall_forVi);
			this.textview_selectall_forVi = (YkTextView)this.layout_selectall_forAction.findViewById(R.id.textview_selectall_forVi);
			this.textview_buttonok_forAction = (YkTextView)this.xfootxxy.findViewById(R.id.textview_buttonok_forAction);
			this.textview_totalprice_forMoney = (YkTextView)this.xfootxxy.findViewById(R.id.textview_totalprice_forMoney);
			this.textview_pricesaved_forMoney = (YkTextView)this.xfootxxy.findViewById(R.id.textview_pricesaved_forMoney);
		}

	} // end_all_inner_class
	 

	/**
	 * Holder for the footer bar on its own, with the same ids as the xfootxxy part of
	 * selneria_zpull_list_activityr_ViewHolder.
	 */
	public static final class selneria_zpull_list_activitybar_ViewHolder {
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_zpull_list_activitybar, parent, false);
				selneria_zpull_list_activitybar_ViewHolder vholder = new selneria_zpull_list_activitybar_ViewHolder();
				vholder.findView(convertView);
				convertView.setTag(vholder);
			}
			
			return convertView;
		}
		
		public LinearLayout layout_selectall_forAction;
		public YkImageView imageview_selectall_forVi;
		public YkTextView textview_selectall_forVi;
		public YkTextView textview_buttonok_forAction;
		public YkTextView textview_totalprice_forMoney;
		public YkTextView textview_pricesaved_forMoney;

		public void findView(View v) {
			// This layout has no rootlayout, so lookups start from the inflated view itself.
			this.layout_selectall_forAction = (LinearLayout)v.findViewById(R.id.layout_selectall_forAction);
			this.imageview_selectall_forVi = (YkImageView)this.layout_selectall_forAction.findViewById(R.id.imageview_selectall_forVi);
			this.textview_selectall_forVi = (YkTextView)this.layout_selectall_forAction.findViewById(R.id.textview_selectall_forVi);
			// These three text views are searched from the root view, not from
			// layout_selectall_forAction. Moving them into that group in the layout still works,
			// because the search covers the whole tree.
			this.textview_buttonok_forAction = (YkTextView)v.findViewById(R.id.textview_buttonok_forAction);
			this.textview_totalprice_forMoney = (YkTextView)v.findViewById(R.id.textview_totalprice_forMoney);
			this.textview_pricesaved_forMoney = (YkTextView)v.findViewById(R.id.textview_pricesaved_forMoney);
		}

	} // end_all_inner_class
	 

	/**
	 * Holder for a title row with a leading icon and a trailing action image.
	 */
	public static final class selneria_zpull_list_activity_search_title_ViewHolder {
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_zpull_list_activity_search_title, parent, false);
				selneria_zpull_list_activity_search_title_ViewHolder vholder = new selneria_zpull_list_activity_search_title_ViewHolder();
				vholder.findView(convertView);
				convertView.setTag(vholder);
			}
			
			return convertView;
		}
		
		public YkRelativeLayout rootlayout;
		public YkImageView imageview_icon;
		public YkTextView textview_title;
		public YkImageView imageview_action;

		public void findView(View v) {
			this.rootlayout = (YkRelativeLayout)v.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.imageview_icon = (YkImageView)this.rootlayout.findViewById(R.id.imageview_icon);
			this.textview_title = (YkTextView)this.rootlayout.findViewById(R.id.textview_title);
			this.imageview_action = (YkImageView)this.rootlayout.findViewById(R.id.imageview_action);
		}

	} // end_all_inner_class
	 

	/**
	 * Holder for an item with a title and a border frame, both inside rootlayout.
	 */
	public static final class selneria_zpull_list_activity_search_item_ViewHolder {
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_zpull_list_activity_search_item, parent, false);
				selneria_zpull_list_activity_search_item_ViewHolder vholder = new selneria_zpull_list_activity_search_item_ViewHolder();
				vholder.findView(convertView);
				convertView.setTag(vholder);
			}
			
			return convertView;
		}
		
		public YkFrameLayout rootlayout;
		public YkTextView textview_title;
		public YkFrameLayout layout_border;

		public void findView(View v) {
			this.rootlayout = (YkFrameLayout)v.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.textview_title = (YkTextView)this.rootlayout.findViewById(R.id.textview_title);
			this.layout_border = (YkFrameLayout)this.rootlayout.findViewById(R.id.layout_border);
		}

	} // end_all_inner_class
	 

	/**
	 * Holder for an input field framed by four separate line views, one for each edge.
	 */
	public static final class selneria_zpull_list_activity_itemmsg_ViewHolder {
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_zpull_list_activity_itemmsg, parent, false);
				selneria_zpull_list_activity_itemmsg_ViewHolder vholder = new selneria_zpull_list_activity_itemmsg_ViewHolder();
				vholder.findView(convertView);
				convertView.setTag(vholder);
			}
			
			return convertView;
		}
		
		public YkFrameLayout rootlayout;
		public YkEditText edit_input;
		public YkView image_line_top;
		public YkView image_line_bottom;
		public YkView image_line_left;
		public YkView image_line_right;

		public void findView(View v) {
			this.rootlayout = (YkFrameLayout)v.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.edit_input = (YkEditText)this.rootlayout.findViewById(R.id.edit_input);
			this.image_line_top = (YkView)this.rootlayout.findViewById(R.id.image_line_top);
			this.image_line_bottom = (YkView)this.rootlayout.findViewById(R.id.image_line_bottom);
			this.image_line_left = (YkView)this.rootlayout.findViewById(R.id.image_line_left);
			this.image_line_right = (YkView)this.rootlayout.findViewById(R.id.image_line_right);
		}

	} // end_all_inner_class
	 

}
