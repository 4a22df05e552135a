package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkButton;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListView;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.control.YkView;

/*
 * Nested view-holder classes, each of which inflates its layout once,
 * caches the child views it needs, and stores itself as the view's tag.
 */
public final class ViewHolder {

	/**
	 * Holder for the category screen. Its fields stay null until findView runs, which
	 * checkCreateView does only when it inflates a new view.
	 */
	public static final class selneria_category_fragment_ViewHolder {
		//布局控件
		public YkListViewFooter xlistview_footer;
		//自定义控件
		public YkListView listviewl;
		public YkListView listviewr;
		
		public YkLinearLayout layout_barbg;
		public YkTextView text_hint;
		
		/**
		 * A new view is inflated and tagged with its holder only when convertView is null. A
		 * recycled convertView is returned as it is, so it must already carry a holder of this
		 * class, or a later getTag() cast will fail. Inflating with attachToRoot false takes
		 * layout params from parent without adding the view to it.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView==null) {
				convertView = inflater.inflate(R.layout.selneria_category_fragment, parent, false);
				selneria_category_fragment_ViewHolder holder = new selneria_category_fragment_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		/**
		 * Each lookup either starts from a container found earlier or from v. Every container must
		 * therefore be assigned before the children looked up through it. If a container id is
		 * missing from the layout, its lookup returns null and the next chained call throws
		 * NullPointerException. If a view's type differs from its cast, the cast throws
		 * ClassCastException.
		 */
		public void findView(View v) {
			//layout_bar_background
			layout_barbg = (YkLinearLayout)v.findViewById(R.id.layout_barbg);
			// text_hint is searched only inside layout_barbg, so it must stay a descendant of that
			// bar in the layout.
			text_hint = (YkTextView)layout_barbg.findViewById(R.id.text_hint);
			
			//自定义控件
			xlistview_footer = (YkListViewFooter)v.findViewById(R.id.xlistview_footer);
			listviewl = (YkListView)v.findViewById(R.id.listviewl);
			listviewr = (YkListView)v.findViewById(R.id.listviewr);
		}
	}
	
	/**
	 * Single-text row holder. It follows the same inflate-once and tag rule as every holder in
	 * this file.
	 */
	public static final class selneria_category_iteml_ViewHolder {
		//自定义控件
		public YkTextView text_content;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView==null) {
				convertView = inflater.inflate(R.layout.selneria_category_iteml, parent, false);
				selneria_category_iteml_ViewHolder holder = new selneria_category_iteml_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View v) {
			//自定义控件
			text_content = (YkTextView)v.findViewById(R.id.text_content);
		}
	}
	
	/**
	 * Brand header row of the cart list. The select-all, total-price and contact-seller groups are
	 * all searched inside layoutroot.
	 */
	public static final class selneria_cart_activity_itembrand_ViewHolder {
		public YkFrameLayout layoutroot;
		
		//layout_selectall
		public LinearLayout layout_selectall;
		public YkImageView imageview_selectall;
		public YkTextView textview_brand; 
		
		//layout_totalprice
		public LinearLayout layout_totalprice;
		public YkTextViewHB textview_totalpricep;
		public YkTextView textview_totalprice; 
		
		//layout_contactseller
		public LinearLayout layout_contactseller;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView==null) {
				convertView = inflater.inflate(R.layout.selneria_cart_activity_itembrand, parent, false);
				selneria_cart_activity_itembrand_ViewHolder holder = new selneria_cart_activity_itembrand_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		/**
		 * layoutroot must be found first, because all three groups are searched from it. Each
		 * group must in turn be found before its own children.
		 */
		public void findView(View v) {
			//自定义控件
			layoutroot = (YkFrameLayout)v.findViewById(R.id.layoutroot);
			// Declared as a plain LinearLayout, so the layout may use either the platform class or
			// a subclass here.
			layout_selectall = (LinearLayout)layoutroot.findViewById(R.id.layout_selectall);
			imageview_selectall = (YkImageView)layout_selectall.findViewById(R.id.imageview_selectall);
			textview_brand = (YkTextView)layout_selectall.findViewById(R.id.textview_brand);
			
			layout_totalprice = (LinearLayout)layoutroot.findViewById(R.id.layout_totalprice);
			textview_totalpricep = (YkTextViewHB)layout_totalprice.findViewById(R.id.textview_totalpricep);
			textview_totalprice = (YkTextView)layout_totalprice.findViewById(R.id.textview_totalprice);
			
			layout_contactseller = (LinearLayout)layoutroot.findViewById(R.id.layout_contactseller);
		}
	}

	/**
	 * SKU row of the cart list. Most children are searched inside layout_content, while the two
	 * divider lines are searched in layoutroot.
	 */
	public static final class selneria_cart_activity_itemsku_ViewHolder {
		//layoutroot
		public YkFrameLayout layoutroot;
		//layout_content
		public YkRelativeLayout layout_content;
		public LinearLayout layout_image;
		public YkImageView imageview_check;
		public YkImageView imageview_image;
		public YkTextView sku_title;
		public YkTextView sku_param1;
		public YkTextView sku_param2;
		public YkTextView sku_param3;
		public YkImageView imageview_delete;
		//refund
		public YkTextView textview_refund;
		public YkLinearLayout layout_refund;
		public YkTextView textview_refund_image;
		public YkTextView textview_refund_text;
		//bao you
		public YkView imageview_baoyoutop;
		public YkImageView imageview_baoyou;
		public YkView imageview_baoyoubottom;
		//bottom
		public YkLinearLayout layout_buycount;
		public YkImageView xbuy_subx;
		public YkTextView xbuy_buycount;
		public YkImageView xbuy_addx;
		
		public YkView viewline_bottom;
		public YkView viewline_topx;

		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView==null) {
				convertView = inflater.inflate(R.layout.selneria_cart_activity_itemsku, parent, false);
				selneria_cart_activity_itemsku_ViewHolder holder = new selneria_cart_activity_itemsku_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		/**
		 * Lookup chain: layoutroot, then layout_content, then layout_image, layout_refund and
		 * layout_buycount, then their children. Moving a view out of its searched container makes
		 * its field null, or throws if it is a container itself.
		 */
		public void findView(View v) {
			//自定义控件
			
			layoutroot = (YkFrameLayout)v.findViewById(R.id.layoutroot);
			layout_content = (YkRelativeLayout)layoutroot.findViewById(R.id.layout_content);
			layout_image = (LinearLayout)layout_content.findViewById(R.id.layout_image);
			imageview_check = (YkImageView)layout_image.findViewById(R.id.imageview_check);
			imageview_image = (YkImageView)layout_image.findViewById(R.id.imageview_image);
			sku_title = (YkTextView)layout_content.findViewById(R.id.sku_title);
			sku_param1 = (YkTextView)layout_content.findViewById(R.id.sku_param1);
			sku_param2 = (YkTextView)layout_content.findViewById(R.id.sku_param2);
			sku_param3 = (YkTextView)layout_content.findViewById(R.id.sku_param3);
			imageview_delete = (YkImageView)layout_content.findViewById(R.id.imageview_delete);
			
			//refund
			textview_refund = (YkTextView)layout_content.findViewById(R.id.textview_refund);
			layout_refund = (YkLinearLayout)layout_content.findViewById(R.id.layout_refund);
			textview_refund_image = (YkTextView)layout_refund.findViewById(R.id.textview_refund_image);
			textview_refund_text = (YkTextView)layout_refund.findViewById(R.id.textview_refund_text);
			//bao you
			imageview_baoyoutop = (YkView)layout_content.findViewById(R.id.imageview_baoyoutop);
			// The three baoyou views are siblings under layout_content. The top and bottom ones
			// are cast to YkView, not YkImageView.
			imageview_baoyou = (YkImageView)layout_content.findViewById(R.id.imageview_baoyou);
			imageview_baoyoubottom = (YkView)layout_content.findViewById(R.id.imageview_baoyoubottom);
			//bottom
			layout_buycount = (YkLinearLayout)layout_content.findViewById(R.id.layout_buycount);
			xbuy_subx = (YkImageView)layout_buycount.findViewById(R.id.xbuy_subx);
			xbuy_buycount = (YkTextView)layout_buycount.findViewById(R.id.xbuy_buycount);
			xbuy_addx = (YkImageView)layout_buycount.findViewById(R.id.xbuy_addx);
			
			// These lines are searched from layoutroot, so they may sit outside layout_content but
			// must stay inside layoutroot.
			viewline_bottom = (YkView)layoutroot.findViewById(R.id.viewline_bottom);
			viewline_topx = (YkView)layoutroot.findViewById(R.id.viewline_topx);
		}
	}
	
	/**
	 * Holder for the taocart row. rootlayout uses an id from the com.selneria.yuikelib R class, and
	 * the others use ids from this app's R class.
	 */
	public static final class selneria_cart_activity_taocart_ViewHolder {
		//root
		public YkFrameLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkImageView imageview_indicator;
		public YkImageView imageview_taocart;
		//layout_single
		public YkRelativeLayout layout_signle;
		public YkTextView imageview_single_icon;
		public YkTextView textview_single_info;
		//layout_border
		public YkFrameLayout layout_border;
		public YkTextView textview_beautymall;
		
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView==null) {
				convertView = inflater.inflate(R.layout.selneria_cart_activity_taocart, parent, false);
				selneria_cart_activity_taocart_ViewHolder holder = new selneria_cart_activity_taocart_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View v) {
			//自定义控件

			rootlayout = (YkFrameLayout)v.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// Everything except textview_beautymall is reached through rootlayout and rootlayoutc.
			// rootlayout must therefore resolve first.
			rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);
			imageview_indicator = (YkImageView)rootlayoutc.findViewById(R.id.imageview_indicator);
			imageview_taocart = (YkImageView)rootlayoutc.findViewById(R.id.imageview_taocart);
			
			layout_signle = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_signle);
			imageview_single_icon = (YkTextView)layout_signle.findViewById(R.id.imageview_single_icon);
			textview_single_info = (YkTextView)layout_signle.findViewById(R.id.textview_single_info);
			
			layout_border = (YkFrameLayout)rootlayout.findViewById(R.id.layout_border);
			// This lookup starts from v, not from layout_border. The view can sit anywhere in the
			// inflated tree.
			textview_beautymall = (YkTextView)v.findViewById(R.id.textview_beautymall);
		}
	}
	
	
	
	
	
	
	
	//------------------------------------------------------------------------------------------------------------------------
	//	selneria_chat_activity.xml
	//------------------------------------------------------------------------------------------------------------------------
	
	public static final class selneria_chat_activity_ViewHolder {
		//平铺控件

		//原始控件
		public ImageView btn_take_picture;
		public ImageView btn_picture;
		public ImageView btn_mybaby;
		public LinearLayout layout_gone1;
		public LinearLayout layout_gone2;
		
		//根
		public RelativeLayout root_layout;

		//标题栏
		public YkRelativeLayout xheadctrl_layout;
			public YkLinearLayout xheadctrl_textview_layout;
				//标题栏上的文字
				public YkTextView xheadctrl_textview;
			//左按钮
			public YkImageView xheadctrl_leftbutton;
			//其他左按钮（可选）
			public YkImageView xheadctrl_leftbutton2;
			//中间按钮
			public YkImageView xheadctrl_midbutton;
			//右按钮
			public YkImageView xheadctrl_rightbutton;
			//其他右按钮（可选）
			public YkImageView xheadctrl_rightbutton2;
			//提示文字
			public YkTextView selneria_toast_notify;
			//右侧的聊天对话框
			public YkFrameLayout xheadctrl_rightlayout_bubble;
				//右侧的文字
				public YkTextView xheadctrl_righttext_bubble;
				//右侧的文字，这个是用来播放动画的
				public YkTextView xheadctrl_righttext_bubble_forAnimate;
			//左侧的聊天对话框
			public YkFrameLayout xheadctrl_leftlayout_bubble;
				//左侧的文字
				public YkTextView xheadctrl_lefttext_bubble;
				//左侧的文字，这个是用来播放动画的
				public YkTextView xheadctrl_lefttext_bubble_forAnimate;
			//progress
			public YkProgressBar xheadctrl_progress;
			
		//ListView
		public YkPullToRefreshListView listview;
		//底部bar
		public LinearLayout bar_bottom;
		//bar_bottom
		public LinearLayout rl_bar;
		//rl_bar
		public RelativeLayout edittext_layout;
		public YkEditText et_sendmessage;
		public ImageView iv_emoticons_normal;
		public ImageView iv_emoticons_checked;
		public YkImageView btn_more;
		public YkButton btn_send;
		//bar_bottom
		public LinearLayout rl_more;
		public YkLinearLayout ll_face_container;
		public YkLinearLayout ll_btn_container;
		
		/**
		 * Holder for the whole chat screen. Its field set joins the bar and more holders below,
		 * but here those views are reached through root_layout and bar_bottom instead of from v.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView==null) {
				convertView = inflater.inflate(R.layout.selneria_chat_activity, parent, false);
				selneria_chat_activity_ViewHolder holder = new selneria_chat_activity_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		/**
		 * root_layout must come first. The head bar, bar_bottom and listview are all searched
		 * inside it.
		 */
		public void findView(View v) {
			root_layout = (RelativeLayout)v.findViewById(R.id.root_layout);
			
			xheadctrl_layout = (YkRelativeLayout)root_layout.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout = (YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview = (YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			
			xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			
			selneria_toast_notify = (YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);

			xheadctrl_rightlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			xheadctrl_righttext_bubble = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);

			xheadctrl_leftlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			
			xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			
			// bar_bottom holds both rl_bar and rl_more. It must be found before either of them.
			bar_bottom = (LinearLayout)root_layout.findViewById(R.id.bar_bottom);

			
			rl_bar = (LinearLayout)bar_bottom.findViewById(R.id.rl_bar);
			edittext_layout = (RelativeLayout)rl_bar.findViewById(R.id.edittext_layout);
			et_sendmessage = (YkEditText)edittext_layout.findViewById(R.id.et_sendmessage);
			iv_emoticons_normal = (ImageView)edittext_layout.findViewById(R.id.iv_emoticons_normal);
			iv_emoticons_checked = (ImageView)edittext_layout.findViewById(R.id.iv_emoticons_checked);
			btn_more = (YkImageView)rl_bar.findViewById(R.id.btn_more);
			btn_send = (YkButton)rl_bar.findViewById(R.id.btn_send);
			
			rl_more = (LinearLayout)bar_bottom.findViewById(R.id.rl_more);
			ll_face_container = (YkLinearLayout)rl_more.findViewById(R.id.ll_face_container);
			ll_btn_container = (YkLinearLayout)rl_more.findViewById(R.id.ll_btn_container);
			
			// btn_take_picture and btn_picture are searched inside layout_gone1 and layout_gone2.
			// btn_mybaby is searched directly in ll_btn_container.
			layout_gone1 = (LinearLayout)ll_btn_container.findViewById(R.id.layout_gone1);
			btn_take_picture = (ImageView)layout_gone1.findViewById(R.id.btn_take_picture);
			layout_gone2 = (LinearLayout)ll_btn_container.findViewById(R.id.layout_gone2);
			btn_picture = (ImageView)layout_gone2.findViewById(R.id.btn_picture);
			btn_mybaby = (ImageView)ll_btn_container.findViewById(R.id.btn_mybaby);
			
			// listview is searched last, but it depends only on root_layout, so its position in
			// this method does not matter.
			listview = (YkPullToRefreshListView)root_layout.findViewById(R.id.listview);
		}
	}
	
	//------------------------------------------------------------------------------------------------------------------------
	//	selneria_chat_activity_bar.xml
	//------------------------------------------------------------------------------------------------------------------------
	
	public static final class selneria_chat_activity_bar_ViewHolder {
		//平铺控件

		public RelativeLayout edittext_layout;
		public YkEditText et_sendmessage;
		public ImageView iv_emoticons_normal;
		public ImageView iv_emoticons_checked;
		public YkImageView btn_more;
		public YkButton btn_send;
		
		/**
		 * Holder for the chat input bar when it is inflated on its own.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView==null) {
				convertView = inflater.inflate(R.layout.selneria_chat_activity_bar, parent, false);
				selneria_chat_activity_bar_ViewHolder holder = new selneria_chat_activity_bar_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View v) {
			edittext_layout = (RelativeLayout)v.findViewById(R.id.edittext_layout);
			et_sendmessage = (YkEditText)edittext_layout.findViewById(R.id.et_sendmessage);
			iv_emoticons_normal = (ImageView)edittext_layout.findViewById(R.id.iv_emoticons_normal);
			iv_emoticons_checked = (ImageView)edittext_layout.findViewById(R.id.iv_emoticons_checked);
			// btn_more and btn_send are searched from v, not from edittext_layout. They only need
			// to be somewhere in the bar layout.
			btn_more = (YkImageView)v.findViewById(R.id.btn_more);
			btn_send = (YkButton)v.findViewById(R.id.btn_send);
		}
	}
	
	
	//------------------------------------------------------------------------------------------------------------------------
	//	selneria_chat_activity_more.xml
	//------------------------------------------------------------------------------------------------------------------------
	
	public static final class selneria_chat_activity_more_ViewHolder {
		//平铺控件

		public ImageView btn_take_picture;
		public ImageView btn_picture;
		public ImageView btn_mybaby;
		public LinearLayout layout_gone1;
		public LinearLayout layout_gone2;
		
		public YkLinearLayout ll_face_container;
		public YkLinearLayout ll_btn_container;
		
		/**
		 * Holder for the chat extras panel when it is inflated on its own.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView==null) {
				convertView = inflater.inflate(R.layout.selneria_chat_activity_more, parent, false);
				selneria_chat_activity_more_ViewHolder holder = new selneria_chat_activity_more_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		/**
		 * ll_btn_container must be found before layout_gone1, layout_gone2 and btn_mybaby, which
		 * are all searched inside it.
		 */
		public void findView(View v) {
			ll_face_container = (YkLinearLayout)v.findViewById(R.id.ll_face_container);
			ll_btn_container = (YkLinearLayout)v.findViewById(R.id.ll_btn_container);
			
			layout_gone1 = (LinearLayout)ll_btn_container.findViewById(R.id.layout_gone1);
			btn_take_picture = (ImageView)layout_gone1.findViewById(R.id.btn_take_picture);
			layout_gone2 = (LinearLayout)ll_btn_container.findViewById(R.id.layout_gone2);
			btn_picture = (ImageView)layout_gone2.findViewById(R.id.btn_picture);
			btn_mybaby = (ImageView)ll_btn_container.findViewById(R.id.btn_mybaby);
		}
	}
	
	//------------------------------------------------------------------------------------------------------------------------
	//	selneria_coin_item_ctrlx.xml
	//------------------------------------------------------------------------------------------------------------------------
	
	public static final class selneria_coin_item_ctrlx_ViewHolder {
		//根控件
		public YkLinearLayout rootlayout;
		
		//直接控件
		public TextView textview_totala;
		public TextView textview_totalb;
		
		/**
		 * Holder for the coin summary control.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView==null) {
				convertView = inflater.inflate(R.layout.selneria_coin_item_ctrlx, parent, false);
				selneria_coin_item_ctrlx_ViewHolder holder = new selneria_coin_item_ctrlx_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		/**
		 * rootlayout is looked up with the com.selneria.yuikelib R id. Both text views are then
		 * searched inside it, so they must be its descendants.
		 */
		public void findView(View v) {
			//自定义控件
			rootlayout = (YkLinearLayout)v.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			
			//获取布局控件
			textview_totala = (TextView)rootlayout.findViewById(R.id.textview_totala);
			// Both totals are plain TextView fields, so any TextView subclass in the layout passes
			// the cast.
			textview_totalb = (TextView)rootlayout.findViewById(R.id.textview_totalb);
		}
	}
	
	
	//------------------------------------------------------------------------------------------------------------------------
	//	selneria_coin_item_info.xml
	//------------------------------------------------------------------------------------------------------------------------
	
	public static final class selneria_coin_item_info_ViewHolder {
		//根控件
		public YkLinearLayout rootlayout;
		
		//直接控件
		public TextView textview_totalc_title;
		public TextView textview_totalc;
		
		public TextView textview_totalca_title;
		public TextView textview_totalca;
		
		public TextView textview_totalcb_title;
		public TextView textview_totalcb;
		
		/**
		 * Holder for the coin info block. It holds three title and value pairs.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if(convertView==null) {
				convertView = inflater.inflate(R.layout.selneria_coin_item_info, parent, false);
				selneria_coin_item_info_ViewHolder holder = new selneria_coin_item_info_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		/**
		 * rootlayout uses the com.selneria.yuikelib R id. All six text views are searched inside it
		 * and must be its descendants.
		 */
		public void findView(View v) {
			//自定义控件
			rootlayout = (YkLinearLayout)v.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			
			//获取布局控件
			textview_totalc_title = (TextView)rootlayout.findViewById(R.id.textview_totalc_title);
			textview_totalc = (TextView)rootlayout.findViewById(R.id.textview_totalc);
			
			textview_totalca_title = (TextView)rootlayout.findViewById(R.id.textview_totalca_title);
			textview_totalca = (TextView)rootlayout.findViewById(R.id.textview_totalca);
			
			textview_totalcb_title = (TextView)rootlayout.findViewById(R.id.textview_totalcb_title);
			textview_totalcb = (TextView)rootlayout.findViewById(R.id.textview_totalcb);
		}
	}
	
	
}
