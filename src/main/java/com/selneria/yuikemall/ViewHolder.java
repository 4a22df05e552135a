package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import com.kyleduo.switchbutton.SwitchButton;
import com.selneria.beautymall.R;
import com.selneria.widget.wheel.WheelView;
import com.selneria.yuikemall.control.CircleImageView;
import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.control.TaglistPanel;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.WebViewk;
import com.selneria.yuikemall.control.YkButton;
import com.selneria.yuikemall.control.YkDynamicGridView;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkLinearLayoutHB;
import com.selneria.yuikemall.control.YkListView;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkListViewHeader;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkRelativeLayoutVideo;
import com.selneria.yuikemall.control.YkScrollView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.control.YkVerticalViewPager;
import com.selneria.yuikemall.control.YkView;
import com.selneria.yuikemall.control.crouton.CroutonView;
import com.selneria.yuikemall.control.gallery.GalleryViewPager;
import com.selneria.yuikemall.control.indicator.TabPageIndicator;
import com.selneria.yuikemall.control.viewflow.CircleFlowIndicator;
import com.selneria.yuikemall.control.viewflow.ViewFlow;

/**
 * Holds one nested holder per layout. Each holder keeps that layout's child views on the view's
 * tag, so a reused view is rebound without walking the view tree again.
 */
public final class ViewHolder
{
	
	/**
	 * Holder for yuikemy_share_item_album. The four grid images hang off rootlayout, and the brand
	 * and counter views hang off item_bottomx.
	 */
	public static final class yuikemy_share_item_album_ViewHolder
	{
		public YkLinearLayout rootlayout;
		public YkTextView text_title;
		public YkTextView text_datetime;
		public YkImageView image_grid1;
		public YkImageView image_grid2;
		public YkImageView image_grid3;
		public YkImageView image_grid4;
		public YkRelativeLayout item_bottomx;
		public YkTextView text_brand;
		public YkTextView text_likecnt;
		public YkTextView text_likecnt_toast;
		public YkImageView image_likecnt;
		public YkTextView text_visitcnt;
		public YkTextView text_visitcnt_toast;
		public YkImageView image_visitcnt;
		public YkTextView text_babycnt;
		
		public static final View checkCreateView(LayoutInflater inflater,View cacheView,ViewGroup parent)
		{
			// A non-null cacheView is returned unchanged and its tag is not checked, so callers
			// must only pass views made by this same method, or the tag they read back will not be
			// this holder type.
			View convertView=cacheView;
			if(convertView==null){
				// With attachToRoot false, parent only supplies layout params and the returned
				// view is not added to it.
				convertView=inflater.inflate(R.layout.yuikemy_share_item_album,parent,false);
				yuikemy_share_item_album_ViewHolder holder=new yuikemy_share_item_album_ViewHolder();
				holder.findView(convertView);
				// The holder rides on the view's tag, so a recycled view gets its fields back
				// without another findViewById pass.
				convertView.setTag(holder);
			}
			return convertView;
		}

		/**
		 * Lookups are chained: each child is searched inside the container found just before it. A
		 * container missing from the layout makes the next line throw NullPointerException, and a
		 * view whose class differs from the cast throws ClassCastException.
		 */
		public void findView(View convertView)
		{
			// rootlayout uses the id from com.selneria.yuikelib resources, not this app's R, so the
			// layout root must carry that library id.
			rootlayout=(YkLinearLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			text_title=(YkTextView)rootlayout.findViewById(R.id.text_title);
			text_datetime=(YkTextView)rootlayout.findViewById(R.id.text_datetime);
			image_grid1=(YkImageView)rootlayout.findViewById(R.id.image_grid1);
			image_grid2=(YkImageView)rootlayout.findViewById(R.id.image_grid2);
			image_grid3=(YkImageView)rootlayout.findViewById(R.id.image_grid3);
			image_grid4=(YkImageView)rootlayout.findViewById(R.id.image_grid4);
			item_bottomx=(YkRelativeLayout)rootlayout.findViewById(R.id.item_bottomx);
			text_brand=(YkTextView)item_bottomx.findViewById(R.id.text_brand);
			text_likecnt=(YkTextView)item_bottomx.findViewById(R.id.text_likecnt);
			text_likecnt_toast=(YkTextView)item_bottomx.findViewById(R.id.text_likecnt_toast);
			image_likecnt=(YkImageView)item_bottomx.findViewById(R.id.image_likecnt);
			text_visitcnt=(YkTextView)item_bottomx.findViewById(R.id.text_visitcnt);
			text_visitcnt_toast=(YkTextView)item_bottomx.findViewById(R.id.text_visitcnt_toast);
			image_visitcnt=(YkImageView)item_bottomx.findViewById(R.id.image_visitcnt);
			text_babycnt=(YkTextView)item_bottomx.findViewById(R.id.text_babycnt);
		}
	}
	
	/**
	 * Holder for yuikemy_product_item. It shares the item_bottomx counter block with the album
	 * holder and adds price, description and delete views.
	 */
	public static final class yuikemy_product_item_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkImageView image_logo;
		public YkTextView textview_klt;
		public YkTextView text_datetime;
		public YkTextView text_price;
		public YkTextView text_price2;
		public YkTextView text_desc;
		public YkRelativeLayout item_bottomx;
		public YkTextView text_brand;
		public YkTextView text_likecnt;
		public YkTextView text_likecnt_toast;
		public YkImageView image_likecnt;
		public YkTextView text_visitcnt;
		public YkTextView text_visitcnt_toast;
		public YkImageView image_visitcnt;
		public YkTextView text_babycnt;
		public YkImageView image_delete;
		
		public static final View checkCreateView(LayoutInflater inflater,View cacheView,ViewGroup parent)
		{
			View convertView=cacheView;
			if(convertView==null){
				convertView=inflater.inflate(R.layout.yuikemy_product_item,parent,false);
				yuikemy_product_item_ViewHolder holder=new yuikemy_product_item_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View convertView)
		{
			rootlayout=(YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			image_logo=(YkImageView)rootlayout.findViewById(R.id.image_logo);
			textview_klt=(YkTextView)rootlayout.findViewById(R.id.textview_klt);
			text_datetime=(YkTextView)rootlayout.findViewById(R.id.text_datetime);
			text_price=(YkTextView)rootlayout.findViewById(R.id.text_price);
			text_price2=(YkTextView)rootlayout.findViewById(R.id.text_price2);
			text_desc=(YkTextView)rootlayout.findViewById(R.id.text_desc);
			item_bottomx=(YkRelativeLayout)rootlayout.findViewById(R.id.item_bottomx);
			text_brand=(YkTextView)item_bottomx.findViewById(R.id.text_brand);
			text_likecnt=(YkTextView)item_bottomx.findViewById(R.id.text_likecnt);
			text_likecnt_toast=(YkTextView)item_bottomx.findViewById(R.id.text_likecnt_toast);
			image_likecnt=(YkImageView)item_bottomx.findViewById(R.id.image_likecnt);
			text_visitcnt=(YkTextView)item_bottomx.findViewById(R.id.text_visitcnt);
			text_visitcnt_toast=(YkTextView)item_bottomx.findViewById(R.id.text_visitcnt_toast);
			image_visitcnt=(YkImageView)item_bottomx.findViewById(R.id.image_visitcnt);
			text_babycnt=(YkTextView)item_bottomx.findViewById(R.id.text_babycnt);
			// image_delete is searched from rootlayout, not item_bottomx, unlike the counters just
			// above it.
			image_delete=(YkImageView)rootlayout.findViewById(R.id.image_delete);
		}
	}
	
	/**
	 * Holder for yuikemy_mine_userinfo2. Its root is a plain LinearLayout, and the head image and
	 * edit badge lie inside layout_head.
	 */
	public static final class yuikemy_mine_userinfo2_ViewHolder
	{
		public LinearLayout rootlayout;
		public YkRelativeLayout layout_userinfo;
		public YkImageView button_lt;
		public YkImageView button_rt;
		public YkTextView selneria_toast_notify;
		public YkRelativeLayout layout_head;
		public CircleImageView image_head;
		public ImageView image_head_edit;
		public YkTextView text_name;

		public static final View checkCreateView(LayoutInflater inflater,View cacheView,ViewGroup parent)
		{
			View convertView=cacheView;
			if(convertView==null){
				convertView=inflater.inflate(R.layout.yuikemy_mine_userinfo2,parent,false);
				yuikemy_mine_userinfo2_ViewHolder holder=new yuikemy_mine_userinfo2_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View convertView)
		{
			rootlayout=(LinearLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layout_userinfo=(YkRelativeLayout)rootlayout.findViewById(R.id.layout_userinfo);
			button_lt=(YkImageView)layout_userinfo.findViewById(R.id.button_lt);
			button_rt=(YkImageView)layout_userinfo.findViewById(R.id.button_rt);
			selneria_toast_notify=(YkTextView)layout_userinfo.findViewById(R.id.selneria_toast_notify);
			layout_head=(YkRelativeLayout)layout_userinfo.findViewById(R.id.layout_head);
			image_head=(CircleImageView)layout_head.findViewById(R.id.image_head);
			// This is a plain ImageView, not a YkImageView, and the cast must match the view class
			// used in the layout.
			image_head_edit=(ImageView)layout_head.findViewById(R.id.image_head_edit);
			// text_name is searched in layout_userinfo rather than layout_head, even though it
			// follows the head lookups.
			text_name=(YkTextView)layout_userinfo.findViewById(R.id.text_name);
		}

	}
	
	/**
	 * Holder for yuikemy_mine_logintip2. loginbtn_text lies two levels down, inside
	 * loginbtn_layout inside layout_logintip.
	 */
	public static final class yuikemy_mine_logintip2_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout layout_logintip;
		public YkTextView loginbtn_info;
		public YkRelativeLayout loginbtn_layout;
		public YkTextView loginbtn_text;

		public static final View checkCreateView(LayoutInflater inflater,View cacheView,ViewGroup parent)
		{
			View convertView=cacheView;
			if(convertView==null){
				convertView=inflater.inflate(R.layout.yuikemy_mine_logintip2,parent,false);
				yuikemy_mine_logintip2_ViewHolder holder=new yuikemy_mine_logintip2_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View convertView)
		{
			rootlayout=(YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layout_logintip=(YkRelativeLayout)rootlayout.findViewById(R.id.layout_logintip);
			loginbtn_info=(YkTextView)layout_logintip.findViewById(R.id.loginbtn_info);
			loginbtn_layout=(YkRelativeLayout)layout_logintip.findViewById(R.id.loginbtn_layout);
			loginbtn_text=(YkTextView)loginbtn_layout.findViewById(R.id.loginbtn_text);
		}

	}
	
	/**
	 * Holder for yuikemy_mine_orderop. It holds five order-state layouts, each with its own
	 * counter that uses the same id.
	 */
	public static final class yuikemy_mine_orderop_ViewHolder
	{
		public LinearLayout rootlayout;
		
		public YkRelativeLayout layout_pdpay;
		public YkTextView selneria_toast_notify_cart;
		
		public YkRelativeLayout layout_pdelivery;
		public YkTextView layout_pdelivery_selneria_toast_notify_cart;
		
		public YkRelativeLayout layout_pdreceive;
		public YkTextView layout_pdreceive_selneria_toast_notify_cart;
		
		public YkRelativeLayout layout_received;
		public YkTextView layout_received_selneria_toast_notify_cart;
		
		
		public YkRelativeLayout layout_refund;
		public YkTextView layout_refund_selneria_toast_notify_cart;
		
		public static final View checkCreateView(LayoutInflater inflater,View cacheView,ViewGroup parent)
		{
			View convertView=cacheView;
			if(convertView==null){
				convertView=inflater.inflate(R.layout.yuikemy_mine_orderop,parent,false);
				yuikemy_mine_orderop_ViewHolder holder=new yuikemy_mine_orderop_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View convertView)
		{
			rootlayout=(LinearLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			
			layout_pdpay=(YkRelativeLayout)rootlayout.findViewById(R.id.layout_pdpay);
			// The counter under layout_pdpay keeps the plain field name, while the other four are
			// prefixed with the name of their container.
			selneria_toast_notify_cart=(YkTextView)layout_pdpay.findViewById(R.id.selneria_toast_notify_cart);
			
			layout_pdelivery=(YkRelativeLayout)rootlayout.findViewById(R.id.layout_pdelivery);
			// Every order counter shares the id selneria_toast_notify_cart, so each one must be
			// searched inside its own layout; a search from rootlayout would return the same
			// single view for all five fields.
			layout_pdelivery_selneria_toast_notify_cart=(YkTextView)layout_pdelivery.findViewById(R.id.selneria_toast_notify_cart);
			
			layout_pdreceive=(YkRelativeLayout)rootlayout.findViewById(R.id.layout_pdreceive);
			layout_pdreceive_selneria_toast_notify_cart=(YkTextView)layout_pdreceive.findViewById(R.id.selneria_toast_notify_cart);
			
			layout_received=(YkRelativeLayout)rootlayout.findViewById(R.id.layout_received);
			layout_received_selneria_toast_notify_cart=(YkTextView)layout_received.findViewById(R.id.selneria_toast_notify_cart);

			layout_refund=(YkRelativeLayout)rootlayout.findViewById(R.id.layout_refund);
			layout_refund_selneria_toast_notify_cart=(YkTextView)layout_refund.findViewById(R.id.selneria_toast_notify_cart);
		}
	}
	
	/**
	 * Holder for a single yuikemy_mine_orderop_node, which caches only its counter text.
	 */
	public static final class yuikemy_mine_orderop_node_ViewHolder
	{
		public YkTextView selneria_toast_notify_cart;
		
		public static final View checkCreateView(LayoutInflater inflater,View cacheView,ViewGroup parent)
		{
			View convertView=cacheView;
			if(convertView==null){
				convertView=inflater.inflate(R.layout.yuikemy_mine_orderop_node,parent,false);
				yuikemy_mine_orderop_node_ViewHolder holder=new yuikemy_mine_orderop_node_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View convertView)
		{
			// This holder has no rootlayout; the counter is looked up directly on the inflated
			// view.
			selneria_toast_notify_cart=(YkTextView)convertView.findViewById(R.id.selneria_toast_notify_cart);
		}
	}
	
	/**
	 * Holder for yuikemy_mine_sgitem. All six views are direct lookups from rootlayout.
	 */
	public static final class yuikemy_mine_sgitem_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkImageView imageview_l;
		public YkImageView imageview_r;
		public YkImageView imageview_rindic;
		public YkTextView textview_rinfo;
		public YkTextView textview_ltitle;
		public YkTextView textview;

		public static final View checkCreateView(LayoutInflater inflater,View cacheView,ViewGroup parent)
		{
			View convertView=cacheView;
			if(convertView==null){
				convertView=inflater.inflate(R.layout.yuikemy_mine_sgitem,parent,false);
				yuikemy_mine_sgitem_ViewHolder holder=new yuikemy_mine_sgitem_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View convertView)
		{
			rootlayout=(YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			imageview_l=(YkImageView)rootlayout.findViewById(R.id.imageview_l);
			imageview_r=(YkImageView)rootlayout.findViewById(R.id.imageview_r);
			imageview_rindic=(YkImageView)rootlayout.findViewById(R.id.imageview_rindic);
			textview_rinfo=(YkTextView)rootlayout.findViewById(R.id.textview_rinfo);
			textview_ltitle=(YkTextView)rootlayout.findViewById(R.id.textview_ltitle);
			textview=(YkTextView)rootlayout.findViewById(R.id.textview);
		}
	}
	
	/**
	 * Holder for yuikemy_mine_sgline. Only the root and its two child layouts are cached.
	 */
	public static final class yuikemy_mine_sgline_ViewHolder
	{
		public LinearLayout rootlayout;
		public YkRelativeLayout layout_linek;
		public YkRelativeLayout layout_line;

		public static final View checkCreateView(LayoutInflater inflater, View cacheView, ViewGroup parent)
		{
			View convertView = cacheView;
			if (convertView == null)
			{
				convertView = inflater.inflate(R.layout.yuikemy_mine_sgline, parent, false);
				yuikemy_mine_sgline_ViewHolder holder = new yuikemy_mine_sgline_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View convertView)
		{
			rootlayout = (LinearLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// Both line layouts are searched from rootlayout, so neither lookup depends on the
			// other.
			layout_linek = (YkRelativeLayout) rootlayout.findViewById(R.id.layout_linek);
			layout_line = (YkRelativeLayout) rootlayout.findViewById(R.id.layout_line);
		}

	}
	
	/**
	 * Holder for the whole yuikemy_order_activity layout, covering the header controls, the
	 * five-group item bar and the pull-to-refresh list.
	 */
	public static final class yuikemy_order_activity_ViewHolder
	{
		public YkLinearLayout   rootlayout            ;
		public YkRelativeLayout xheadctrl_layout      ;
		public YkLinearLayout   xheadctrl_textview_layout;
		public YkTextView       xheadctrl_textview    ;
		public YkImageView      xheadctrl_leftbutton  ;
		public YkImageView      xheadctrl_leftbutton2 ;
		public YkImageView      xheadctrl_midbutton   ;
		public YkImageView      xheadctrl_rightbutton ;
		public YkImageView      xheadctrl_rightbutton2;
		/**
		 * selneria_toast_notify is searched in xheadctrl_layout, next to the header buttons, not
		 * inside a bubble frame.
		 */
		public YkTextView       selneria_toast_notify    ;
		public YkFrameLayout    xheadctrl_rightlayout_bubble;
		public YkTextView       xheadctrl_righttext_bubble;
		public YkTextView       xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout    xheadctrl_leftlayout_bubble;
		public YkTextView       xheadctrl_lefttext_bubble;
		public YkTextView       xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar    xheadctrl_progress    ;

		public YkLinearLayout	yuikemy_order_itemgroup;
		public YkRelativeLayout layout1;
		public YkTextView itemgroup_textview1;
		public YkTextView selneria_toast_notifypp;
		public YkLinearLayout layout2;
		public YkTextView itemgroup_textview2;
		public YkRelativeLayout layout3;
		public YkTextView itemgroup_textview3;
		public YkLinearLayout layout4;
		public YkTextView itemgroup_textview4;
		public YkLinearLayout layout5;
		public YkTextView itemgroup_textview5;
		
		public YkPullToRefreshListView   listview             ;

		public static final View checkCreateView(LayoutInflater inflater,View cacheView,ViewGroup parent)
		{
			View convertView=cacheView;
			if(convertView==null){
				convertView=inflater.inflate(R.layout.yuikemy_order_activity,parent,false);
				yuikemy_order_activity_ViewHolder holder=new yuikemy_order_activity_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View convertView)
		{
			rootlayout       =(YkLinearLayout)	convertView     .findViewById(com.selneria.yuikelib.R.id.rootlayout        );
			//内部
			xheadctrl_layout      =(YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout      );

			xheadctrl_textview_layout    =(YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			// The title text sits inside its own xheadctrl_textview_layout, not directly in
			// xheadctrl_layout, so that layout has to be found first.
			xheadctrl_textview    =(YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton  =(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton  );
			xheadctrl_leftbutton2 =(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2 );
			xheadctrl_midbutton   =(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton   );
			xheadctrl_rightbutton =(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton );
			xheadctrl_rightbutton2=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify    =(YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify    );
			xheadctrl_rightlayout_bubble     =(YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble     );
			// Each bubble text and its forAnimate copy are searched inside their own bubble frame,
			// so the frame lookup must come first.
			xheadctrl_righttext_bubble       =(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble       );
			xheadctrl_righttext_bubble_forAnimate=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			xheadctrl_leftlayout_bubble      =(YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble      );
			xheadctrl_lefttext_bubble        =(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble        );
			xheadctrl_lefttext_bubble_forAnimate =(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate );
			xheadctrl_progress    =(YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);

			// These fields repeat those of yuikemy_order_itemgroup_ViewHolder, but here they are
			// found inside the yuikemy_order_itemgroup container of the activity layout.
			yuikemy_order_itemgroup=(YkLinearLayout)rootlayout.findViewById(R.id.yuikemy_order_itemgroup);
			layout1=(YkRelativeLayout)yuikemy_order_itemgroup.findViewById(R.id.layout1);
			itemgroup_textview1=(YkTextView)layout1.findViewById(R.id.itemgroup_textview1);
			selneria_toast_notifypp=(YkTextView)layout1.findViewById(R.id.selneria_toast_notifypp);
			layout2=(YkLinearLayout)yuikemy_order_itemgroup.findViewById(R.id.layout2);
			itemgroup_textview2=(YkTextView)layout2.findViewById(R.id.itemgroup_textview2);
			layout3=(YkRelativeLayout)yuikemy_order_itemgroup.findViewById(R.id.layout3);
			itemgroup_textview3=(YkTextView)layout3.findViewById(R.id.itemgroup_textview3);
			layout4=(YkLinearLayout)yuikemy_order_itemgroup.findViewById(R.id.layout4);
			itemgroup_textview4=(YkTextView)layout4.findViewById(R.id.itemgroup_textview4);
			layout5=(YkLinearLayout)yuikemy_order_itemgroup.findViewById(R.id.layout5);
			itemgroup_textview5=(YkTextView)layout5.findViewById(R.id.itemgroup_textview5);


			//列表
			listview=(YkPullToRefreshListView) rootlayout.findViewById(R.id.listview);
		}
	}
	
	/**
	 * Holder for yuikemy_order_itemgroup inflated on its own, without a rootlayout wrapper.
	 */
	public static final class yuikemy_order_itemgroup_ViewHolder
	{
		public YkRelativeLayout layout1;
		public YkTextView itemgroup_textview1;
		public YkTextView selneria_toast_notifypp;
		public YkLinearLayout layout2;
		public YkTextView itemgroup_textview2;
		public YkRelativeLayout layout3;
		public YkTextView itemgroup_textview3;
		public YkLinearLayout layout4;
		public YkTextView itemgroup_textview4;
		public YkLinearLayout layout5;
		public YkTextView itemgroup_textview5;
		
		public static final View checkCreateView(LayoutInflater inflater, View cacheView, ViewGroup parent)
		{
			View convertView = cacheView;
			if (convertView == null)
			{
				convertView = inflater.inflate(R.layout.yuikemy_order_itemgroup, parent, false);
				yuikemy_order_itemgroup_ViewHolder holder = new yuikemy_order_itemgroup_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}

		public void findView(View convertView)
		{
			// This holder has no rootlayout either; the five groups are looked up straight from
			// convertView. They alternate between YkRelativeLayout and YkLinearLayout, and each
			// cast must match the layout.
			layout1=(YkRelativeLayout)convertView.findViewById(R.id.layout1);
			itemgroup_textview1=(YkTextView)layout1.findViewById(R.id.itemgroup_textview1);
			selneria_toast_notifypp=(YkTextView)layout1.findViewById(R.id.selneria_toast_notifypp);
			layout2=(YkLinearLayout)convertView.findViewById(R.id.layout2);
			itemgroup_textview2=(YkTextView)layout2.findViewById(R.id.itemgroup_textview2);
			layout3=(YkRelativeLayout)convertView.findViewById(R.id.layout3);
			itemgroup_textview3=(YkTextView)layout3.findViewById(R.id.itemgroup_textview3);
			layout4=(YkLinearLayout)convertView.findViewById(R.id.layout4);
			itemgroup_textview4=(YkTextView)layout4.findViewById(R.id.itemgroup_textview4);
			layout5=(YkLinearLayout)convertView.findViewById(R.id.layout5);
			itemgroup_textview5=(YkTextView)layout5.findViewById(R.id.itemgroup_textview5);
		}
	}
	
	
    /**
     * Holder for R.layout.yuikemy_album_itemnode: the four image_ga views sit under
     * albumbg_flagid, and the counters sit under item_bottomx.
     */
    public static final class yuikemy_album_itemnode_ViewHolder {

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

        /**
         * A non-null convertView is returned untouched, so a recycled view must have come from
         * this same layout with this holder as its tag; nothing here checks that. Only a null
         * convertView is inflated, given a fresh holder and tagged.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                // Passing root with attachToRoot false resolves the layout's own layout params
                // against the parent but leaves adding the view to the caller.
                convertView = inflater.inflate(R.layout.yuikemy_album_itemnode, root, false);
                yuikemy_album_itemnode_ViewHolder holder = new yuikemy_album_itemnode_ViewHolder();
                holder.findView(convertView);
                // Callers read the cached holder back through getTag; this replaces any tag
                // already on the view.
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * Field order matters: each child lookup runs inside a container found on an earlier line.
         * If a container id is absent, findViewById returns null and the next line throws
         * NullPointerException. A view of another class fails at the cast with ClassCastException.
         */
        public void findView(View root) {
            this.albumbg_flagid = (YkRelativeLayout) root.findViewById(R.id.albumbg_flagid);
            // Searching inside albumbg_flagid rather than root means the same id elsewhere in the
            // layout is not matched.
            this.image_ga1 = (YkImageView) this.albumbg_flagid.findViewById(R.id.image_ga1);
            this.image_ga2 = (YkImageView) this.albumbg_flagid.findViewById(R.id.image_ga2);
            this.image_ga3 = (YkImageView) this.albumbg_flagid.findViewById(R.id.image_ga3);
            this.image_ga4 = (YkImageView) this.albumbg_flagid.findViewById(R.id.image_ga4);
            this.text_title = (YkTextView) root.findViewById(R.id.text_title);
            this.item_bottomx = (YkRelativeLayout) root.findViewById(R.id.item_bottomx);
            // Everything from here on is looked up under item_bottomx, so it has to be assigned
            // first.
            this.text_brand = (YkTextView) this.item_bottomx.findViewById(R.id.text_brand);
            this.text_likecnt = (YkTextView) this.item_bottomx.findViewById(R.id.text_likecnt);
            this.text_likecnt_toast = (YkTextView) this.item_bottomx.findViewById(R.id.text_likecnt_toast);
            this.image_likecnt = (YkImageView) this.item_bottomx.findViewById(R.id.image_likecnt);
            this.text_visitcnt = (YkTextView) this.item_bottomx.findViewById(R.id.text_visitcnt);
            this.text_visitcnt_toast = (YkTextView) this.item_bottomx.findViewById(R.id.text_visitcnt_toast);
            this.image_visitcnt = (YkImageView) this.item_bottomx.findViewById(R.id.image_visitcnt);
            this.text_babycnt = (YkTextView) this.item_bottomx.findViewById(R.id.text_babycnt);
        }
    }

    /**
     * Holder for R.layout.yuikemy_brand_item. Apart from the outer container, every view is found
     * under rootlayout.
     */
    public static final class yuikemy_brand_item_ViewHolder {

        public YkRelativeLayout rootlayout;
        public YkTextView text_brandtime;
        public YkImageView image_gapline;
        public YkTextView text_brandinfo;
        public YkTextView text_fnum;
        public YkLinearLayout layout_ga1;
        public YkImageView image_logo;
        public YkTextView text_follow;
        public YkImageView image_ga2;
        public YkImageView image_ga3;
        public YkTextView text_desc;
        public YkTextView text_style;
        public YkImageView image_quickshort;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_brand_item, root, false);
                yuikemy_brand_item_ViewHolder holder = new yuikemy_brand_item_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            // rootlayout's id comes from com.selneria.yuikelib.R, not this package's R. Both R
            // classes must agree with the id used in the layout file, or the lookup yields null.
            this.rootlayout = (YkRelativeLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            this.text_brandtime = (YkTextView) this.rootlayout.findViewById(R.id.text_brandtime);
            this.image_gapline = (YkImageView) this.rootlayout.findViewById(R.id.image_gapline);
            this.text_brandinfo = (YkTextView) this.rootlayout.findViewById(R.id.text_brandinfo);
            this.text_fnum = (YkTextView) this.rootlayout.findViewById(R.id.text_fnum);
            this.layout_ga1 = (YkLinearLayout) this.rootlayout.findViewById(R.id.layout_ga1);
            // image_logo and text_follow are scoped to layout_ga1, which must already be set.
            this.image_logo = (YkImageView) this.layout_ga1.findViewById(R.id.image_logo);
            this.text_follow = (YkTextView) this.layout_ga1.findViewById(R.id.text_follow);
            this.image_ga2 = (YkImageView) this.rootlayout.findViewById(R.id.image_ga2);
            this.image_ga3 = (YkImageView) this.rootlayout.findViewById(R.id.image_ga3);
            this.text_desc = (YkTextView) this.rootlayout.findViewById(R.id.text_desc);
            this.text_style = (YkTextView) this.rootlayout.findViewById(R.id.text_style);
            this.image_quickshort = (YkImageView) this.rootlayout.findViewById(R.id.image_quickshort);
        }
    }

    /**
     * Holder for R.layout.yuikemy_date_item. The two separator lines are found from root, and the
     * day and month texts are found under tag_bg.
     */
    public static final class yuikemy_date_item_ViewHolder {

        public YkView line_top;
        public YkRelativeLayout tag_bg;
        public YkTextView textview_day;
        public YkTextView textview_month;
        public YkView line_bottom;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_date_item, root, false);
                yuikemy_date_item_ViewHolder holder = new yuikemy_date_item_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            this.line_top = (YkView) root.findViewById(R.id.line_top);
            this.tag_bg = (YkRelativeLayout) root.findViewById(R.id.tag_bg);
            // tag_bg must be assigned before its two text views are looked up.
            this.textview_day = (YkTextView) this.tag_bg.findViewById(R.id.textview_day);
            this.textview_month = (YkTextView) this.tag_bg.findViewById(R.id.textview_month);
            this.line_bottom = (YkView) root.findViewById(R.id.line_bottom);
        }
    }

    /**
     * Holder for a whole fragment layout: a header bar, a pull-to-refresh list, and a title row.
     * The title row carries the same ids and field names as yuikemy_mine_itemgroup_ViewHolder.
     */
    public static final class yuikemy_listview_fragment_ViewHolder {

        public YkRelativeLayout rootlayout;
        public YkRelativeLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkTextView xheadctrl_textview;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_leftbutton2;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkImageView xheadctrl_rightbutton2;
        public YkTextView selneria_toast_notify;
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
        public YkFrameLayout xheadctrl_leftlayout_bubble;
        public YkTextView xheadctrl_lefttext_bubble;
        public YkTextView xheadctrl_lefttext_bubble_forAnimate;
        public YkProgressBar xheadctrl_progress;
        public YkPullToRefreshListView listview;
        public YkImageView button_rbx;
        public YkTextView selneria_toast_notify_canon;
        public YkLinearLayout layout_title;
        public YkLinearLayout layout2;
        public YkTextView itemgroup_textview2;
        public YkRelativeLayout layout1;
        public YkTextView itemgroup_textview1;
        public YkImageView mytoast1;
        public YkRelativeLayout layout3;
        public YkTextView itemgroup_textview3;
        public YkImageView mytoast3;
        public YkLinearLayout layout5;
        public YkTextView itemgroup_textview5;
        public YkLinearLayout layout4;
        public YkTextView itemgroup_textview4;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_listview_fragment, root, false);
                yuikemy_listview_fragment_ViewHolder holder = new yuikemy_listview_fragment_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            // As in the brand item, rootlayout's id comes from the yuikelib R class.
            this.rootlayout = (YkRelativeLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            // The header lookups nest three deep: rootlayout, then xheadctrl_layout, then the text
            // and bubble containers. Each level must be set before the one below it.
            this.xheadctrl_layout = (YkRelativeLayout) this.rootlayout.findViewById(R.id.xheadctrl_layout);
            this.xheadctrl_textview_layout = (YkLinearLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            this.xheadctrl_textview = (YkTextView) this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            this.xheadctrl_leftbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            this.xheadctrl_leftbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
            this.xheadctrl_midbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            this.xheadctrl_rightbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            this.xheadctrl_rightbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
            this.selneria_toast_notify = (YkTextView) this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            this.xheadctrl_rightlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            // Both bubble texts, including the forAnimate copy, are searched only inside
            // xheadctrl_rightlayout_bubble.
            this.xheadctrl_righttext_bubble = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            this.xheadctrl_righttext_bubble_forAnimate = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            this.xheadctrl_leftlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            // The left bubble mirrors the right one under its own frame, so the ids inside the two
            // frames do not collide.
            this.xheadctrl_lefttext_bubble = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            this.xheadctrl_lefttext_bubble_forAnimate = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            this.xheadctrl_progress = (YkProgressBar) this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            this.listview = (YkPullToRefreshListView) this.rootlayout.findViewById(R.id.listview);
            this.button_rbx = (YkImageView) this.rootlayout.findViewById(R.id.button_rbx);
            this.selneria_toast_notify_canon = (YkTextView) this.rootlayout.findViewById(R.id.selneria_toast_notify_canon);
            // The layout_title section repeats the lookups of
            // yuikemy_mine_itemgroup_ViewHolder.findView, but scoped under rootlayout and
            // layout_title instead of the view root.
            this.layout_title = (YkLinearLayout) this.rootlayout.findViewById(R.id.layout_title);
            this.layout2 = (YkLinearLayout) this.layout_title.findViewById(R.id.layout2);
            this.itemgroup_textview2 = (YkTextView) this.layout2.findViewById(R.id.itemgroup_textview2);
            this.layout1 = (YkRelativeLayout) this.layout_title.findViewById(R.id.layout1);
            this.itemgroup_textview1 = (YkTextView) this.layout1.findViewById(R.id.itemgroup_textview1);
            this.mytoast1 = (YkImageView) this.layout1.findViewById(R.id.mytoast1);
            this.layout3 = (YkRelativeLayout) this.layout_title.findViewById(R.id.layout3);
            this.itemgroup_textview3 = (YkTextView) this.layout3.findViewById(R.id.itemgroup_textview3);
            this.mytoast3 = (YkImageView) this.layout3.findViewById(R.id.mytoast3);
            this.layout5 = (YkLinearLayout) this.layout_title.findViewById(R.id.layout5);
            this.itemgroup_textview5 = (YkTextView) this.layout5.findViewById(R.id.itemgroup_textview5);
            this.layout4 = (YkLinearLayout) this.layout_title.findViewById(R.id.layout4);
            this.itemgroup_textview4 = (YkTextView) this.layout4.findViewById(R.id.itemgroup_textview4);
        }
    }

    /**
     * Holder for R.layout.yuikemy_mine_empty. rootlayout is typed as a plain LinearLayout here, so
     * the layout may use either that or a subclass of it.
     */
    public static final class yuikemy_mine_empty_ViewHolder {

        public LinearLayout rootlayout;
        public YkRelativeLayout layout_empty;
        public YkTextView empty_tip;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_mine_empty, root, false);
                yuikemy_mine_empty_ViewHolder holder = new yuikemy_mine_empty_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            // The cast accepts any LinearLayout subclass, but a view of another class throws
            // ClassCastException.
            this.rootlayout = (LinearLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            this.layout_empty = (YkRelativeLayout) this.rootlayout.findViewById(R.id.layout_empty);
            this.empty_tip = (YkTextView) this.layout_empty.findViewById(R.id.empty_tip);
        }
    }

    /**
     * Same structure as yuikemy_mine_empty_ViewHolder, but inflates yuikemy_mine_empty_text and
     * caches image_empty_text instead of empty_tip. That field is typed as a text view despite its
     * name.
     */
    public static final class yuikemy_mine_empty_text_ViewHolder {

        public LinearLayout rootlayout;
        public YkRelativeLayout layout_empty;
        public YkTextView image_empty_text;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_mine_empty_text, root, false);
                yuikemy_mine_empty_text_ViewHolder holder = new yuikemy_mine_empty_text_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            this.rootlayout = (LinearLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            this.layout_empty = (YkRelativeLayout) this.rootlayout.findViewById(R.id.layout_empty);
            this.image_empty_text = (YkTextView) this.layout_empty.findViewById(R.id.image_empty_text);
        }
    }

    /**
     * Holder for R.layout.yuikemy_message_item. Both views are found directly from root, so there
     * is no lookup order to keep.
     */
    public static final class yuikemy_message_item_ViewHolder {

        public YkView kline;
        public YkTextView kmessage;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_message_item, root, false);
                yuikemy_message_item_ViewHolder holder = new yuikemy_message_item_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            this.kline = (YkView) root.findViewById(R.id.kline);
            this.kmessage = (YkTextView) root.findViewById(R.id.kmessage);
        }
    }

    /**
     * Holder for R.layout.yuikemy_mine_itemgroup. The five layoutN containers are found from root,
     * and each text or toast view is found inside its own container.
     */
    public static final class yuikemy_mine_itemgroup_ViewHolder {

        public YkLinearLayout layout2;
        public YkTextView itemgroup_textview2;
        public YkRelativeLayout layout1;
        public YkTextView itemgroup_textview1;
        public YkImageView mytoast1;
        public YkRelativeLayout layout3;
        public YkTextView itemgroup_textview3;
        public YkImageView mytoast3;
        public YkLinearLayout layout5;
        public YkTextView itemgroup_textview5;
        public YkLinearLayout layout4;
        public YkTextView itemgroup_textview4;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_mine_itemgroup, root, false);
                yuikemy_mine_itemgroup_ViewHolder holder = new yuikemy_mine_itemgroup_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * Each itemgroup_textviewN and mytoastN must be looked up after its layoutN. The fields
         * are set in the order 2, 1, 3, 5, 4, which is the same order used in the fragment holder.
         */
        public void findView(View root) {
            this.layout2 = (YkLinearLayout) root.findViewById(R.id.layout2);
            this.itemgroup_textview2 = (YkTextView) this.layout2.findViewById(R.id.itemgroup_textview2);
            this.layout1 = (YkRelativeLayout) root.findViewById(R.id.layout1);
            this.itemgroup_textview1 = (YkTextView) this.layout1.findViewById(R.id.itemgroup_textview1);
            this.mytoast1 = (YkImageView) this.layout1.findViewById(R.id.mytoast1);
            this.layout3 = (YkRelativeLayout) root.findViewById(R.id.layout3);
            this.itemgroup_textview3 = (YkTextView) this.layout3.findViewById(R.id.itemgroup_textview3);
            this.mytoast3 = (YkImageView) this.layout3.findViewById(R.id.mytoast3);
            this.layout5 = (YkLinearLayout) root.findViewById(R.id.layout5);
            this.itemgroup_textview5 = (YkTextView) this.layout5.findViewById(R.id.itemgroup_textview5);
            this.layout4 = (YkLinearLayout) root.findViewById(R.id.layout4);
            this.itemgroup_textview4 = (YkTextView) this.layout4.findViewById(R.id.itemgroup_textview4);
        }
    }
	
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
	
	/**
	 * Holder for R.layout.selneria_zpull_list_activity_forsearch. Its fields are only valid on a view
	 * that this class's checkCreateView created.
	 */
	public static final class selneria_zpull_list_activity_forsearch_ViewHolder
	{
		public YkRelativeLayout rootlayout;

		public YkRelativeLayout xheadctrl_layout;

		public YkImageView xheadctrl_leftbutton;
		public YkRelativeLayout layout_funcbar;
		public YkTextView search_button;

		public YkRelativeLayout layout_funcbarc;

		public YkImageView search_clear;

		public YkImageView search_flag;

		public YkEditText edit_input;

		public YkFrameLayout rootscrollroot;


		/**
		 * Returns the given view unchanged when it is non-null, otherwise inflates a new one. A
		 * recycled view is assumed to come from this same method, so its tag already holds a
		 * holder of this class. A view from another layout would be returned as is, and casting
		 * its tag to this holder would then fail.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup)
		{
			if(view==null)
			{
				// attachToRoot is false, so the view picks up layout params from viewGroup but is
				// not added to it. The caller, for example an adapter's getView, decides where the
				// view goes.
				view = layoutInflater.inflate(R.layout.selneria_zpull_list_activity_forsearch, viewGroup, false);

				selneria_zpull_list_activity_forsearch_ViewHolder viewHolder = new selneria_zpull_list_activity_forsearch_ViewHolder();

				viewHolder.findView(view);

				// Stores the holder on the view so callers can fetch it with getTag. This happens
				// only on inflation; a reused view keeps the holder from when it was first
				// created.
				view.setTag(viewHolder);
			}

			return view;
		}

		/**
		 * Parents are looked up before their children, and each child is searched only under its
		 * parent. A parent id missing from the layout gives null, and the next lookup on it throws
		 * a NullPointerException. A layout element of another type than the cast throws a
		 * ClassCastException.
		 */
		public void findView(View __view)
		{
			// This id comes from com.selneria.yuikelib.R, not the app's R. The layout's root must use
			// the library id, or rootlayout is null.
			rootlayout = (YkRelativeLayout)__view.findViewById(com.selneria.yuikelib.R.id.rootlayout);

			xheadctrl_layout = (YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout);

			xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			layout_funcbar = (YkRelativeLayout)xheadctrl_layout.findViewById(R.id.layout_funcbar);
			search_button = (YkTextView)layout_funcbar.findViewById(R.id.search_button);

			layout_funcbarc = (YkRelativeLayout)layout_funcbar.findViewById(R.id.layout_funcbarc);

			search_clear = (YkImageView)layout_funcbarc.findViewById(R.id.search_clear);

			search_flag = (YkImageView)layout_funcbarc.findViewById(R.id.search_flag);

			edit_input = (YkEditText)layout_funcbarc.findViewById(R.id.edit_input);

			rootscrollroot = (YkFrameLayout)rootlayout.findViewById(R.id.rootscrollroot);
		}
	}

	/**
	 * Holder for R.layout.selneria_zpull_list_activity_itemaddr. It keeps the single, empty and
	 * address blocks together; which of them is visible is left to the bind code.
	 */
	public static final class selneria_zpull_list_activity_itemaddr_ViewHolder
	{
		public YkFrameLayout rootlayout;
		public YkRelativeLayout rootlayoutc;

		public YkImageView imageview_indicator;

		public YkRelativeLayout layout_signle;
		public YkImageView imageview_single_icon;
		public YkTextView textview_single_info;

		public YkRelativeLayout layout_empty;

		public YkImageView imageview_empty_icon;

		public YkTextView textview_empty_info;

		public YkFrameLayout layout_addr;

		public YkTextView textview_name;
		public YkTextView textview_phone;
		public YkTextView textview_addr;

		public YkFrameLayout layout_border;


		public static final View checkCreateView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup)
		{
			if(view==null)
			{
				view = layoutInflater.inflate(R.layout.selneria_zpull_list_activity_itemaddr, viewGroup, false);

				selneria_zpull_list_activity_itemaddr_ViewHolder viewHolder = new selneria_zpull_list_activity_itemaddr_ViewHolder();

				viewHolder.findView(view);

				view.setTag(viewHolder);
			}

			return view;
		}

		public void findView(View __view)
		{
			rootlayout = (YkFrameLayout)__view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);

			imageview_indicator = (YkImageView)rootlayoutc.findViewById(R.id.imageview_indicator);

			layout_signle = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_signle);

			imageview_single_icon = (YkImageView)layout_signle.findViewById(R.id.imageview_single_icon);
			textview_single_info = (YkTextView)layout_signle.findViewById(R.id.textview_single_info);

			layout_empty = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_empty);

			imageview_empty_icon = (YkImageView)layout_empty.findViewById(R.id.imageview_empty_icon);

			textview_empty_info = (YkTextView)layout_empty.findViewById(R.id.textview_empty_info);

			layout_addr = (YkFrameLayout)rootlayoutc.findViewById(R.id.layout_addr);

			textview_name = (YkTextView)layout_addr.findViewById(R.id.textview_name);
			textview_phone = (YkTextView)layout_addr.findViewById(R.id.textview_phone);
			textview_addr = (YkTextView)layout_addr.findViewById(R.id.textview_addr);

			layout_border = (YkFrameLayout)rootlayoutc.findViewById(R.id.layout_border);
		}
	}

	/**
	 * Holder for the coin row. It reuses ids such as layout_empty and layout_border from the other
	 * item layouts, so a holder is valid only on its own layout.
	 */
	public static final class selneria_zpull_list_activity_itemcoin_ViewHolder
	{
		public YkFrameLayout rootlayout;
		public YkRelativeLayout rootlayoutc;

		public YkImageView imageview_indicator;

		public YkRelativeLayout layout_empty;

		public YkImageView imageview_icon;

		public YkTextView textview_info;

		public SwitchButton switchbutton_value;

		public YkFrameLayout layout_border;


		public static final View checkCreateView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup)
		{
			if(view==null)
			{
				view = layoutInflater.inflate(R.layout.selneria_zpull_list_activity_itemcoin, viewGroup, false);

				selneria_zpull_list_activity_itemcoin_ViewHolder viewHolder = new selneria_zpull_list_activity_itemcoin_ViewHolder();

				viewHolder.findView(view);

				view.setTag(viewHolder);
			}

			return view;
		}

		public void findView(View __view)
		{
			rootlayout = (YkFrameLayout)__view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);

			imageview_indicator = (YkImageView)rootlayoutc.findViewById(R.id.imageview_indicator);

			layout_empty = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_empty);

			imageview_icon = (YkImageView)layout_empty.findViewById(R.id.imageview_icon);

			textview_info = (YkTextView)layout_empty.findViewById(R.id.textview_info);

			// SwitchButton comes from the switchbutton library and is cast directly, so the layout
			// must declare that exact class.
			switchbutton_value = (SwitchButton)rootlayoutc.findViewById(R.id.switchbutton_value);

			layout_border = (YkFrameLayout)rootlayoutc.findViewById(R.id.layout_border);
		}
	}

	/**
	 * Holder for the coupon row. It matches the coin row except that a text value replaces the
	 * switch.
	 */
	public static final class selneria_zpull_list_activity_itemcoupon_ViewHolder
	{
		public YkFrameLayout rootlayout;
		public YkRelativeLayout rootlayoutc;

		public YkImageView imageview_indicator;

		public YkRelativeLayout layout_empty;

		public YkImageView imageview_icon;

		public YkTextView textview_info;

		public YkTextView textview_value;

		public YkFrameLayout layout_border;


		public static final View checkCreateView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup)
		{
			if(view==null)
			{
				view = layoutInflater.inflate(R.layout.selneria_zpull_list_activity_itemcoupon, viewGroup, false);

				selneria_zpull_list_activity_itemcoupon_ViewHolder viewHolder = new selneria_zpull_list_activity_itemcoupon_ViewHolder();

				viewHolder.findView(view);

				view.setTag(viewHolder);
			}

			return view;
		}

		public void findView(View __view)
		{
			rootlayout = (YkFrameLayout)__view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);

			imageview_indicator = (YkImageView)rootlayoutc.findViewById(R.id.imageview_indicator);

			layout_empty = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_empty);

			imageview_icon = (YkImageView)layout_empty.findViewById(R.id.imageview_icon);

			textview_info = (YkTextView)layout_empty.findViewById(R.id.textview_info);

			textview_value = (YkTextView)rootlayoutc.findViewById(R.id.textview_value);

			layout_border = (YkFrameLayout)rootlayoutc.findViewById(R.id.layout_border);
		}
	}

	/**
	 * Holder for the discount layout. It has no intermediate containers, and both children are
	 * searched from the whole inflated tree.
	 */
	public static final class selneria_zpull_list_activity_discount_ViewHolder
	{
		public YkImageView kimageview;
		public YkTextView kmessage;

		public static final View checkCreateView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup)
		{
			if(view==null)
			{
				view = layoutInflater.inflate(R.layout.selneria_zpull_list_activity_discount, viewGroup, false);

				selneria_zpull_list_activity_discount_ViewHolder viewHolder = new selneria_zpull_list_activity_discount_ViewHolder();

				viewHolder.findView(view);

				view.setTag(viewHolder);
			}

			return view;
		}

		public void findView(View __view)
		{
			kimageview = (YkImageView)__view.findViewById(R.id.kimageview);
			kmessage = (YkTextView)__view.findViewById(R.id.kmessage);
		}
	}

	/**
	 * Holder for the main pull-to-refresh list screen. It covers the header bar, the list and the
	 * footer with select-all and price totals.
	 */
	public static final class selneria_zpull_list_activity_ViewHolder
	{
		public YkRelativeLayout rootlayout;

		public YkRelativeLayout xheadctrl_layout;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;

		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;

		public YkProgressBar xheadctrl_progress;

		public YkView xfootxx;

		public YkPullToRefreshListView listview;

		public YkFrameLayout xfootxxy;

		public LinearLayout layout_selectall_forAction;
		public YkImageView imageview_selectall_forVi;
		public YkTextView textview_selectall_forVi;
		public YkTextView textview_buttonok_forAction;
		public YkTextView textview_totalprice_forMoney;

		public YkTextView textview_pricesaved_forMoney;


		public static final View checkCreateView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup)
		{
			if(view==null)
			{
				view = layoutInflater.inflate(R.layout.selneria_zpull_list_activity, viewGroup, false);

				selneria_zpull_list_activity_ViewHolder viewHolder = new selneria_zpull_list_activity_ViewHolder();

				viewHolder.findView(view);

				view.setTag(viewHolder);
			}

			return view;
		}

		/**
		 * The header children are all searched under xheadctrl_layout, and the footer children
		 * under xfootxxy. Moving an element out of its container in the layout makes its field
		 * null.
		 */
		public void findView(View __view)
		{
			rootlayout = (YkRelativeLayout)__view.findViewById(com.selneria.yuikelib.R.id.rootlayout);

			xheadctrl_layout = (YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout);

			xheadctrl_textview_layout = (YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview = (YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify = (YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);

			// Each bubble has a second text view marked forAnimate beside the visible one. Both
			// live under the same FrameLayout.
			xheadctrl_rightlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			xheadctrl_righttext_bubble = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);

			xheadctrl_leftlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);

			xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);

			xfootxx = (YkView)rootlayout.findViewById(R.id.xfootxx);

			listview = (YkPullToRefreshListView)rootlayout.findViewById(R.id.listview);

			xfootxxy = (YkFrameLayout)rootlayout.findViewById(R.id.xfootxxy);

			// This is a plain LinearLayout rather than a Yk control. The cast must match whatever
			// class the layout declares.
			layout_selectall_forAction = (LinearLayout)xfootxxy.findViewById(R.id.layout_selectall_forAction);
			imageview_selectall_forVi = (YkImageView)layout_selectall_forAction.findViewById(R.id.imageview_selectall_forVi);
			textview_selectall_forVi = (YkTextView)layout_selectall_forAction.findViewById(R.id.textview_selectall_forVi);
			textview_buttonok_forAction = (YkTextView)xfootxxy.findViewById(R.id.textview_buttonok_forAction);
			textview_totalprice_forMoney = (YkTextView)xfootxxy.findViewById(R.id.textview_totalprice_forMoney);

			textview_pricesaved_forMoney = (YkTextView)xfootxxy.findViewById(R.id.textview_pricesaved_forMoney);
		}
	}

	/**
	 * Holder for the refund form. The reason, price and note blocks carry the same child ids, such
	 * as rootlayout, rootlayoutc, textview_title and layout_border. Each block is therefore
	 * searched only under its own FrameLayout. The prefixed field names keep the price and note
	 * copies apart; the reason copy keeps the plain names.
	 */
	public static final class selneria_zcom_refund_apply_ViewHolder
	{
		public FrameLayout reason;
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkImageView imageview_indicator;
		public YkTextView textview_input;
		public YkRelativeLayout layout_border;
		public FrameLayout price;
		public YkRelativeLayout price_rootlayout;
		public YkRelativeLayout price_rootlayout_rootlayoutc;
		public YkTextView price_rootlayout_rootlayoutc_textview_title_invisible;
		public YkTextView price_rootlayout_rootlayoutc_textview_title;
		public YkEditText input_text;
		public YkRelativeLayout price_rootlayout_rootlayoutc_layout_border;
		public FrameLayout note;
		public YkRelativeLayout note_rootlayout;
		public YkRelativeLayout note_rootlayout_rootlayoutc;
		public YkTextView note_rootlayout_rootlayoutc_textview_title_invisible;
		public YkTextView note_rootlayout_rootlayoutc_textview_title;
		public YkEditText note_rootlayout_rootlayoutc_input_text;
		public YkRelativeLayout note_rootlayout_rootlayoutc_layout_border;

		public FrameLayout message;
		public YkLinearLayout rootlayout_item;
		public YkTextView textview;
		public YkLinearLayout layout_ex;
		public YkTextView textview_ex;

		public YkImageView imageview_selectall;

		public YkTextView textview_mzsm;
		public YkFrameLayout rootlayoutc_mzsm;
		public YkTextView textview_mzsm_info;
		public YkFrameLayout layout_border_mzsm;


		public static final View checkCreateView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup)
		{
			if(view==null)
			{
				view = layoutInflater.inflate(R.layout.selneria_zcom_refund_apply, viewGroup, false);

				selneria_zcom_refund_apply_ViewHolder viewHolder = new selneria_zcom_refund_apply_ViewHolder();

				viewHolder.findView(view);

				view.setTag(viewHolder);
			}

			return view;
		}

		public void findView(View __view)
		{
			reason = (FrameLayout)__view.findViewById(R.id.reason);
			// The search is scoped to reason. Searching from __view would return whichever
			// rootlayout is found first in the tree, not necessarily this block's one.
			rootlayout = (YkRelativeLayout)reason.findViewById(com.selneria.yuikelib.R.id.rootlayout);

			rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);
			textview_title_invisible = (YkTextView)rootlayoutc.findViewById(R.id.textview_title_invisible);
			textview_title = (YkTextView)rootlayoutc.findViewById(R.id.textview_title);
			imageview_indicator = (YkImageView)rootlayoutc.findViewById(R.id.imageview_indicator);
			textview_input = (YkTextView)rootlayoutc.findViewById(R.id.textview_input);
			layout_border = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_border);
			// The price container is looked up from the whole view. Its children are then searched
			// only under price, so they cannot resolve to the reason or note copies.
			price = (FrameLayout)__view.findViewById(R.id.price);
			price_rootlayout = (YkRelativeLayout)price.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			price_rootlayout_rootlayoutc = (YkRelativeLayout)price_rootlayout.findViewById(R.id.rootlayoutc);
			price_rootlayout_rootlayoutc_textview_title_invisible = (YkTextView)price_rootlayout_rootlayoutc.findViewById(R.id.textview_title_invisible);
			price_rootlayout_rootlayoutc_textview_title = (YkTextView)price_rootlayout_rootlayoutc.findViewById(R.id.textview_title);
			// The price block holds an editable input_text, while the reason block shows a
			// read-only textview_input.
			input_text = (YkEditText)price_rootlayout_rootlayoutc.findViewById(R.id.input_text);
			price_rootlayout_rootlayoutc_layout_border = (YkRelativeLayout)price_rootlayout_rootlayoutc.findViewById(R.id.layout_border);
			note = (FrameLayout)__view.findViewById(R.id.note);
			note_rootlayout = (YkRelativeLayout)note.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			note_rootlayout_rootlayoutc = (YkRelativeLayout)note_rootlayout.findViewById(R.id.rootlayoutc);
			note_rootlayout_rootlayoutc_textview_title_invisible = (YkTextView)note_rootlayout_rootlayoutc.findViewById(R.id.textview_title_invisible);
			note_rootlayout_rootlayoutc_textview_title = (YkTextView)note_rootlayout_rootlayoutc.findViewById(R.id.textview_title);
			note_rootlayout_rootlayoutc_input_text = (YkEditText)note_rootlayout_rootlayoutc.findViewById(R.id.input_text);
			note_rootlayout_rootlayoutc_layout_border = (YkRelativeLayout)note_rootlayout_rootlayoutc.findViewById(R.id.layout_border);
			message = (FrameLayout)__view.findViewById(R.id.message);
			rootlayout_item = (YkLinearLayout)message.findViewById(R.id.rootlayout_item);
			textview = (YkTextView)rootlayout_item.findViewById(R.id.textview);
			layout_ex = (YkLinearLayout)rootlayout_item.findViewById(R.id.layout_ex);
			textview_ex = (YkTextView)layout_ex.findViewById(R.id.textview_ex);

			// This is searched from the whole view, so the id must appear once in the layout. If
			// it appeared more than once, the first match found would be returned.
			imageview_selectall = (YkImageView)__view.findViewById(R.id.imageview_selectall);

			textview_mzsm = (YkTextView)__view.findViewById(R.id.textview_mzsm);
			// The mzsm container sits outside the three included blocks. Its border and info views
			// are searched only under rootlayoutc_mzsm.
			rootlayoutc_mzsm = (YkFrameLayout)__view.findViewById(R.id.rootlayoutc_mzsm);
			textview_mzsm_info = (YkTextView)rootlayoutc_mzsm.findViewById(R.id.textview_mzsm_info);
			layout_border_mzsm = (YkFrameLayout)rootlayoutc_mzsm.findViewById(R.id.layout_border_mzsm);
		}

	}
	
    /**
     * Holder for R.layout.selneria_zcom_order_serv. That layout repeats one block of ids (rootlayout,
     * rootlayoutc, textview_title, input_text, layout_border) in several sections, so the fields
     * are prefixed with the section they were found in.
     */
    public static final class selneria_zcom_order_serv_ViewHolder
    {
        /**
         * Returns a view whose tag holds a filled holder. A non-null view is returned unchanged,
         * so the caller must pass only views that this method created earlier. Otherwise the tag
         * will not hold this holder type.
         */
        public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
        {
            if(view == null)
            {
                // With attachToRoot false, the parent only supplies layout params. The returned
                // view is the layout's own root, not the parent, which is why the tag set below
                // lands on the right view. The caller attaches the view.
                view = inflater.inflate(R.layout.selneria_zcom_order_serv, parent, false);
                selneria_zcom_order_serv_ViewHolder viewHolder = new selneria_zcom_order_serv_ViewHolder();
                viewHolder.findView(view);
                // Setting the tag on a newly inflated view is the only place the holder is stored.
                // A reused view keeps the tag from its first pass, so findView runs once per view.
                view.setTag(viewHolder);
            }
            return view;
        }

        /**
         * Order matters. Each lookup searches inside a container found on an earlier line, so a
         * parent must be assigned before its children. If an id is missing, findViewById returns
         * null and the next call on it throws NullPointerException. A view of another type throws
         * ClassCastException at the cast.
         */
        public void findView(View view)
        {
            title = (FrameLayout)view.findViewById(R.id.title);
            // rootlayout comes from the library's R class, not the app's. Keep the package
            // qualifier, or the id will resolve to a different constant.
            rootlayout = (YkRelativeLayout)title.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            textview = (YkTextView)rootlayout.findViewById(R.id.textview);
            // Each section repeats the same inner ids. findViewById returns the first match in the
            // subtree, so searching from the section's container picks that section's copy.
            // Searching from the root would return the title or orderid copy every time.
            orderid = (FrameLayout)view.findViewById(R.id.orderid);
            orderid_rootlayout = (YkRelativeLayout)orderid.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            rootlayoutc = (YkRelativeLayout)orderid_rootlayout.findViewById(R.id.rootlayoutc);
            textview_title_invisible = (YkTextView)rootlayoutc.findViewById(R.id.textview_title_invisible);
            textview_title = (YkTextView)rootlayoutc.findViewById(R.id.textview_title);
            textview_info = (YkTextView)rootlayoutc.findViewById(R.id.textview_info);
            layout_border = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_border);
            // The fields for this section carry the reason_ prefix because the bare names
            // rootlayoutc, textview_title and layout_border already hold the orderid section's
            // views.
            reason = (FrameLayout)view.findViewById(R.id.reason);
            reason_rootlayout = (YkRelativeLayout)reason.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            reason_rootlayout_rootlayoutc = (YkRelativeLayout)reason_rootlayout.findViewById(R.id.rootlayoutc);
            reason_rootlayout_rootlayoutc_textview_title_invisible = (YkTextView)reason_rootlayout_rootlayoutc.findViewById(R.id.textview_title_invisible);
            reason_rootlayout_rootlayoutc_textview_title = (YkTextView)reason_rootlayout_rootlayoutc.findViewById(R.id.textview_title);
            // The three select rows sit under the reason block's rootlayoutc. Each image and text
            // is then looked up inside its own row.
            layout_selectx = (LinearLayout)reason_rootlayout_rootlayoutc.findViewById(R.id.layout_selectx);
            imageview_selectx = (ImageView)layout_selectx.findViewById(R.id.imageview_selectx);
            textview_selectx = (TextView)layout_selectx.findViewById(R.id.textview_selectx);
            layout_selecty = (LinearLayout)reason_rootlayout_rootlayoutc.findViewById(R.id.layout_selecty);
            imageview_selecty = (ImageView)layout_selecty.findViewById(R.id.imageview_selecty);
            textview_selecty = (TextView)layout_selecty.findViewById(R.id.textview_selecty);
            layout_selectz = (LinearLayout)reason_rootlayout_rootlayoutc.findViewById(R.id.layout_selectz);
            imageview_selectz = (ImageView)layout_selectz.findViewById(R.id.imageview_selectz);
            textview_selectz = (TextView)layout_selectz.findViewById(R.id.textview_selectz);
            reason_rootlayout_rootlayoutc_layout_border = (YkRelativeLayout)reason_rootlayout_rootlayoutc.findViewById(R.id.layout_border);
            note = (FrameLayout)view.findViewById(R.id.note);
            note_rootlayout = (YkRelativeLayout)note.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            note_rootlayout_rootlayoutc = (YkRelativeLayout)note_rootlayout.findViewById(R.id.rootlayoutc);
            note_rootlayout_rootlayoutc_textview_title_invisible = (YkTextView)note_rootlayout_rootlayoutc.findViewById(R.id.textview_title_invisible);
            note_rootlayout_rootlayoutc_textview_title = (YkTextView)note_rootlayout_rootlayoutc.findViewById(R.id.textview_title);
            // input_text keeps the bare name for the note section. The weixin and qq copies of the
            // same id are prefixed.
            input_text = (YkEditText)note_rootlayout_rootlayoutc.findViewById(R.id.input_text);
            note_rootlayout_rootlayoutc_layout_border = (YkRelativeLayout)note_rootlayout_rootlayoutc.findViewById(R.id.layout_border);
            weixin = (FrameLayout)view.findViewById(R.id.weixin);
            weixin_rootlayout = (YkRelativeLayout)weixin.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            weixin_rootlayout_rootlayoutc = (YkRelativeLayout)weixin_rootlayout.findViewById(R.id.rootlayoutc);
            weixin_rootlayout_rootlayoutc_textview_title_invisible = (YkTextView)weixin_rootlayout_rootlayoutc.findViewById(R.id.textview_title_invisible);
            weixin_rootlayout_rootlayoutc_textview_title = (YkTextView)weixin_rootlayout_rootlayoutc.findViewById(R.id.textview_title);
            weixin_rootlayout_rootlayoutc_input_text = (YkEditText)weixin_rootlayout_rootlayoutc.findViewById(R.id.input_text);
            weixin_rootlayout_rootlayoutc_layout_border = (YkRelativeLayout)weixin_rootlayout_rootlayoutc.findViewById(R.id.layout_border);
            qq = (FrameLayout)view.findViewById(R.id.qq);
            qq_rootlayout = (YkRelativeLayout)qq.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            qq_rootlayout_rootlayoutc = (YkRelativeLayout)qq_rootlayout.findViewById(R.id.rootlayoutc);
            qq_rootlayout_rootlayoutc_textview_title_invisible = (YkTextView)qq_rootlayout_rootlayoutc.findViewById(R.id.textview_title_invisible);
            qq_rootlayout_rootlayoutc_textview_title = (YkTextView)qq_rootlayout_rootlayoutc.findViewById(R.id.textview_title);
            qq_rootlayout_rootlayoutc_input_text = (YkEditText)qq_rootlayout_rootlayoutc.findViewById(R.id.input_text);
            qq_rootlayout_rootlayoutc_layout_border = (YkRelativeLayout)qq_rootlayout_rootlayoutc.findViewById(R.id.layout_border);
            // The views from here on are looked up from the root, so their ids are expected to
            // appear only once in the layout.
            imageview_selectall = (YkImageView)view.findViewById(R.id.imageview_selectall);
            textview_mzsm = (YkTextView)view.findViewById(R.id.textview_mzsm);
            rootlayoutc_mzsm = (YkFrameLayout)view.findViewById(R.id.rootlayoutc_mzsm);
            textview_mzsm_info = (YkTextView)rootlayoutc_mzsm.findViewById(R.id.textview_mzsm_info);
            layout_border_mzsm = (YkFrameLayout)rootlayoutc_mzsm.findViewById(R.id.layout_border_mzsm);
        }

        /**
         * The fields are null until findView runs. They are assigned there once and not changed
         * afterwards by this class.
         */
        public FrameLayout title;
        public YkRelativeLayout rootlayout;
        public YkTextView textview;
        public FrameLayout orderid;
        public YkRelativeLayout orderid_rootlayout;
        public YkRelativeLayout rootlayoutc;
        public YkTextView textview_title_invisible;
        public YkTextView textview_title;
        public YkTextView textview_info;
        public YkRelativeLayout layout_border;
        public FrameLayout reason;
        public YkRelativeLayout reason_rootlayout;
        public YkRelativeLayout reason_rootlayout_rootlayoutc;
        public YkTextView reason_rootlayout_rootlayoutc_textview_title_invisible;
        public YkTextView reason_rootlayout_rootlayoutc_textview_title;
        public LinearLayout layout_selectx;
        public ImageView imageview_selectx;
        public TextView textview_selectx;
        public LinearLayout layout_selecty;
        public ImageView imageview_selecty;
        public TextView textview_selecty;
        public LinearLayout layout_selectz;
        public ImageView imageview_selectz;
        public TextView textview_selectz;
        public YkRelativeLayout reason_rootlayout_rootlayoutc_layout_border;
        public FrameLayout note;
        public YkRelativeLayout note_rootlayout;
        public YkRelativeLayout note_rootlayout_rootlayoutc;
        public YkTextView note_rootlayout_rootlayoutc_textview_title_invisible;
        public YkTextView note_rootlayout_rootlayoutc_textview_title;
        public YkEditText input_text;
        public YkRelativeLayout note_rootlayout_rootlayoutc_layout_border;
        public FrameLayout weixin;
        public YkRelativeLayout weixin_rootlayout;
        public YkRelativeLayout weixin_rootlayout_rootlayoutc;
        public YkTextView weixin_rootlayout_rootlayoutc_textview_title_invisible;
        public YkTextView weixin_rootlayout_rootlayoutc_textview_title;
        public YkEditText weixin_rootlayout_rootlayoutc_input_text;
        public YkRelativeLayout weixin_rootlayout_rootlayoutc_layout_border;
        public FrameLayout qq;
        public YkRelativeLayout qq_rootlayout;
        public YkRelativeLayout qq_rootlayout_rootlayoutc;
        public YkTextView qq_rootlayout_rootlayoutc_textview_title_invisible;
        public YkTextView qq_rootlayout_rootlayoutc_textview_title;
        public YkEditText qq_rootlayout_rootlayoutc_input_text;
        public YkRelativeLayout qq_rootlayout_rootlayoutc_layout_border;
        public YkImageView imageview_selectall;
        public YkTextView textview_mzsm;
        public YkFrameLayout rootlayoutc_mzsm;
        public YkTextView textview_mzsm_info;
        public YkFrameLayout layout_border_mzsm;
    }

    /**
     * Holder for R.layout.selneria_zcom_list_activity: a header bar, a footer and a scroll view under
     * the top rootlayout.
     */
    public static final class selneria_zcom_list_activity_ViewHolder
    {
        public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
        {
            if(view == null)
            {
                view = inflater.inflate(R.layout.selneria_zcom_list_activity, parent, false);
                selneria_zcom_list_activity_ViewHolder viewHolder = new selneria_zcom_list_activity_ViewHolder();
                viewHolder.findView(view);
                view.setTag(viewHolder);
            }
            return view;
        }

        /**
         * As in the other holders, a container must be found before the views inside it. A missing
         * id or a wrong view type fails on the first call that uses it.
         */
        public void findView(View view)
        {
            // Every other lookup in this method starts from this rootlayout. If it is not found,
            // the next line throws.
            rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            xheadctrl_layout = (YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_leftbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
            xheadctrl_midbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            xheadctrl_rightbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
            selneria_toast_notify = (YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            // The bubble texts are searched only inside their own bubble frame. The left and right
            // frames each have a text view plus a second copy used for animation.
            xheadctrl_righttext_bubble = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_leftlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            xheadctrl_lefttext_bubble = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            xheadctrl_lefttext_bubble_forAnimate = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            xfootxx = (YkView)rootlayout.findViewById(R.id.xfootxx);
            xfootxxy = (YkLinearLayout)rootlayout.findViewById(R.id.xfootxxy);
            shade = (YkView)xfootxxy.findViewById(R.id.shade);
            // The footer has its own rootlayout with the library id. Searching inside xfootxxy
            // returns that inner copy rather than the outer rootlayout held in the rootlayout
            // field.
            xfootxxy_rootlayout = (YkRelativeLayout)xfootxxy.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            textview_buttonok = (YkTextView)xfootxxy_rootlayout.findViewById(R.id.textview_buttonok);
            scrollview_zcom = (YkScrollView)rootlayout.findViewById(R.id.scrollview_zcom);
        }

        public YkRelativeLayout rootlayout;
        public YkRelativeLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkTextView xheadctrl_textview;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_leftbutton2;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkImageView xheadctrl_rightbutton2;
        public YkTextView selneria_toast_notify;
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
        public YkFrameLayout xheadctrl_leftlayout_bubble;
        public YkTextView xheadctrl_lefttext_bubble;
        public YkTextView xheadctrl_lefttext_bubble_forAnimate;
        public YkProgressBar xheadctrl_progress;
        public YkView xfootxx;
        public YkLinearLayout xfootxxy;
        public YkView shade;
        public YkRelativeLayout xfootxxy_rootlayout;
        public YkTextView textview_buttonok;
        public YkScrollView scrollview_zcom;
    }

    /**
     * Holder for R.layout.selneria_zcom_delivery_redit. It has two rows, wn_type and wn_num, that
     * share the same inner ids, so every field is prefixed with its row.
     */
    public static final class selneria_zcom_delivery_redit_ViewHolder
    {
        public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
        {
            if(view == null)
            {
                view = inflater.inflate(R.layout.selneria_zcom_delivery_redit, parent, false);
                selneria_zcom_delivery_redit_ViewHolder viewHolder = new selneria_zcom_delivery_redit_ViewHolder();
                viewHolder.findView(view);
                view.setTag(viewHolder);
            }
            return view;
        }

        public void findView(View view)
        {
            lydr = (YkLinearLayout)view.findViewById(R.id.lydr);
            // wn_type is looked up under lydr. Its children are then searched only inside this row
            // so they do not pick up wn_num's copies.
            lydr_wn_type = (YkRelativeLayout)lydr.findViewById(R.id.wn_type);
            lydr_wn_type_rootlayoutc = (YkRelativeLayout)lydr_wn_type.findViewById(R.id.rootlayoutc);
            lydr_wn_type_rootlayoutc_textview_title_invisible = (YkTextView)lydr_wn_type_rootlayoutc.findViewById(R.id.textview_title_invisible);
            lydr_wn_type_rootlayoutc_textview_title = (YkTextView)lydr_wn_type_rootlayoutc.findViewById(R.id.textview_title);
            lydr_wn_type_rootlayoutc_imageview_indicator = (YkImageView)lydr_wn_type_rootlayoutc.findViewById(R.id.imageview_indicator);
            lydr_wn_type_rootlayoutc_textview_input = (YkTextView)lydr_wn_type_rootlayoutc.findViewById(R.id.textview_input);
            lydr_wn_type_rootlayoutc_layout_border = (YkRelativeLayout)lydr_wn_type_rootlayoutc.findViewById(R.id.layout_border);
            // The same inner ids are searched again under wn_num to get this row's own views.
            lydr_wn_num = (YkRelativeLayout)lydr.findViewById(R.id.wn_num);
            lydr_wn_num_rootlayoutc = (YkRelativeLayout)lydr_wn_num.findViewById(R.id.rootlayoutc);
            lydr_wn_num_rootlayoutc_textview_title_invisible = (YkTextView)lydr_wn_num_rootlayoutc.findViewById(R.id.textview_title_invisible);
            lydr_wn_num_rootlayoutc_textview_title = (YkTextView)lydr_wn_num_rootlayoutc.findViewById(R.id.textview_title);
            lydr_wn_num_rootlayoutc_input_text = (YkEditText)lydr_wn_num_rootlayoutc.findViewById(R.id.input_text);
            lydr_wn_num_rootlayoutc_layout_border = (YkRelativeLayout)lydr_wn_num_rootlayoutc.findViewById(R.id.layout_border);
        }

        public YkLinearLayout lydr;
        public YkRelativeLayout lydr_wn_type;
        public YkRelativeLayout lydr_wn_type_rootlayoutc;
        public YkTextView lydr_wn_type_rootlayoutc_textview_title_invisible;
        public YkTextView lydr_wn_type_rootlayoutc_textview_title;
        public YkImageView lydr_wn_type_rootlayoutc_imageview_indicator;
        public YkTextView lydr_wn_type_rootlayoutc_textview_input;
        public YkRelativeLayout lydr_wn_type_rootlayoutc_layout_border;
        public YkRelativeLayout lydr_wn_num;
        public YkRelativeLayout lydr_wn_num_rootlayoutc;
        public YkTextView lydr_wn_num_rootlayoutc_textview_title_invisible;
        public YkTextView lydr_wn_num_rootlayoutc_textview_title;
        public YkEditText lydr_wn_num_rootlayoutc_input_text;
        public YkRelativeLayout lydr_wn_num_rootlayoutc_layout_border;
    }

    /**
     * Holder for R.layout.selneria_zcom_cont_activity. It has the same header lookups as the list
     * activity holder but no footer, so only the header views and the scroll view are cached.
     */
    public static final class selneria_zcom_cont_activity_ViewHolder
    {
        public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
        {
            if(view == null)
            {
                view = inflater.inflate(R.layout.selneria_zcom_cont_activity, parent, false);
                selneria_zcom_cont_activity_ViewHolder viewHolder = new selneria_zcom_cont_activity_ViewHolder();
                viewHolder.findView(view);
                view.setTag(viewHolder);
            }
            return view;
        }

        public void findView(View view)
        {
            // The header and the scroll view are both searched under rootlayout, so rootlayout
            // must be assigned first.
            rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            xheadctrl_layout = (YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout);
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
            scrollview_zcom = (YkScrollView)rootlayout.findViewById(R.id.scrollview_zcom);
        }

        public YkRelativeLayout rootlayout;
        public YkRelativeLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkTextView xheadctrl_textview;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_leftbutton2;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkImageView xheadctrl_rightbutton2;
        public YkTextView selneria_toast_notify;
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
        public YkFrameLayout xheadctrl_leftlayout_bubble;
        public YkTextView xheadctrl_lefttext_bubble;
        public YkTextView xheadctrl_lefttext_bubble_forAnimate;
        public YkProgressBar xheadctrl_progress;
        public YkScrollView scrollview_zcom;
    }
	
    // Holder for the header bar layout. It keeps direct references to the title, the left, middle
    // and right buttons, the two badge bubbles, the progress bar and the inline notice. Callers
    // then skip repeated tree searches after the first inflation.
    public static final class selneria_xheadctrl_layout_ViewHolder {
        
		public YkTextView xheadctrl_textview;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public YkTextView selneria_toast_notify;
		public YkRelativeLayout xheadctrl_layout;
        
        /**
         * Returns a view for the header layout. A new view is inflated only when convertView is
         * null. A non-null convertView is returned untouched, so it must be one this same method
         * produced earlier; only then does its tag hold this holder type.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            // Reuse path: a recycled view already carries a filled-in holder in its tag, so
            // inflation and lookups are skipped entirely.
            if (convertView == null) {
                // Passing the parent with attachToRoot false lets the parent's layout params size
                // the view without adding it. The caller stays responsible for attaching the
                // returned view.
                convertView = inflater.inflate(R.layout.selneria_xheadctrl_layout, parent, false);
                selneria_xheadctrl_layout_ViewHolder viewHolder = new selneria_xheadctrl_layout_ViewHolder();
                viewHolder.findView(convertView);
                // The holder is stored on the view so later calls can fetch it with getTag instead
                // of searching the tree again.
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        /**
         * Lookups are chained. Each child is searched inside a container found a few lines
         * earlier, so a container must be assigned before its children. If a container id is
         * absent from the inflated tree, its field is null and the next lookup throws
         * NullPointerException. A view whose class differs from the cast throws
         * ClassCastException.
         */
        public void findView(View rootView) {
	        // findViewById also matches the view it is called on, so this works whether rootView
	        // is the header layout itself or an ancestor of it.
	        xheadctrl_layout = (YkRelativeLayout)rootView.findViewById(R.id.xheadctrl_layout);
	        xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
	        // Searching inside the title container keeps the lookup scoped to that subtree. A view
	        // with the same id elsewhere in the tree is not picked up here.
	        xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
	        xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
	        xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
	        xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
	        xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
	        xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
	        selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);

	        // Each bubble frame holds a plain text view and a second one used for animation. Both
	        // are looked up only within their own frame.
	        xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
	        xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
	        xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
	        xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
	        xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
	        xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
	        
	        xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
        }

    }

    
    // Holder for a reduced header variant. It has one left button, one right button, one right
    // bubble and no left bubble. Its header root is a frame layout rather than a relative layout.
    public static final class selneria_xheadctrl_layoutr_ViewHolder {
        	public YkImageView xheadctrl_rightbutton;
    		public YkTextView xheadctrl_righttext_bubble_forAnimate;
    		public YkTextView xheadctrl_textview;
    		public YkImageView xheadctrl_midbutton;
    		public YkLinearLayout xheadctrl_textview_layout;
    		public YkImageView xheadctrl_leftbutton;
    		public YkFrameLayout xheadctrl_rightlayout_bubble;
    		public YkTextView selneria_toast_notify;
    		public YkFrameLayout xheadctrl_layout;
    		public YkTextView xheadctrl_righttext_bubble;
    		public YkProgressBar xheadctrl_progress;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_xheadctrl_layoutr, parent, false);
                selneria_xheadctrl_layoutr_ViewHolder viewHolder = new selneria_xheadctrl_layoutr_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	// The cast here is YkFrameLayout, unlike the other header holders. The root view type
        	// must match the selneria_xheadctrl_layoutr layout, or this line throws
        	// ClassCastException.
        	xheadctrl_layout = (YkFrameLayout)rootView.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_midbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            selneria_toast_notify = (YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            xheadctrl_righttext_bubble = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
        }

    }

    
    // Holder for the header variant that carries a search bar: back button, search button, clear
    // and flag icons and the text input.
    public static final class selneria_xheadctrl_layoutrsearch_ViewHolder {
        	public YkRelativeLayout xheadctrl_layout;
    		public YkImageView xheadctrl_leftbutton;
    		public YkTextView search_button;
    		public YkRelativeLayout layout_funcbar;
    		public YkImageView search_clear;
    		public YkImageView search_flag;
    		public YkRelativeLayout layout_funcbarc;
    		public YkEditText edit_input;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_xheadctrl_layoutrsearch, parent, false);
                selneria_xheadctrl_layoutrsearch_ViewHolder viewHolder = new selneria_xheadctrl_layoutrsearch_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	 xheadctrl_layout = (YkRelativeLayout)rootView.findViewById(R.id.xheadctrl_layout);
             xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
             // The search views sit two levels deep: layout_funcbar holds the button and
             // layout_funcbarc, which holds the icons and the input. The three lookups must keep
             // this order.
             layout_funcbar = (YkRelativeLayout)xheadctrl_layout.findViewById(R.id.layout_funcbar);
             search_button = (YkTextView)layout_funcbar.findViewById(R.id.search_button);
             layout_funcbarc = (YkRelativeLayout)layout_funcbar.findViewById(R.id.layout_funcbarc);
             search_clear = (YkImageView)layout_funcbarc.findViewById(R.id.search_clear);
             search_flag = (YkImageView)layout_funcbarc.findViewById(R.id.search_flag);
             edit_input = (YkEditText)layout_funcbarc.findViewById(R.id.edit_input);
        }

    }

    
    // Holder for the footer variant with a text input, two buttons and a send image.
    public static final class selneria_xfootctrl_editlayout_ViewHolder {
        	public YkEditText edit_input;
    		public YkLinearLayout xfootctrl_layout;
    		public YkImageView image_send;
    		public YkImageView xfootctrl_button2;
    		public YkImageView xfootctrl_button1;
    		public YkLinearLayout xfootctrl_layoutctrl;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_xfootctrl_editlayout, parent, false);
                selneria_xfootctrl_editlayout_ViewHolder viewHolder = new selneria_xfootctrl_editlayout_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	xfootctrl_layout = (YkLinearLayout)rootView.findViewById(R.id.xfootctrl_layout);
    	   	edit_input = (YkEditText)xfootctrl_layout.findViewById(R.id.edit_input);
            
    	   	// The buttons and send image are searched only inside xfootctrl_layoutctrl. They must
    	   	// be children of that container, not just somewhere in the footer.
    	   	xfootctrl_layoutctrl = (YkLinearLayout)xfootctrl_layout.findViewById(R.id.xfootctrl_layoutctrl);
    	   	xfootctrl_button1 = (YkImageView)xfootctrl_layoutctrl.findViewById(R.id.xfootctrl_button1);
    	   	xfootctrl_button2 = (YkImageView)xfootctrl_layoutctrl.findViewById(R.id.xfootctrl_button2);
    	   	image_send = (YkImageView)xfootctrl_layoutctrl.findViewById(R.id.image_send);
        }

    }

    
    // Holder for the footer with four slots. Each slot is a plain LinearLayout wrapping one image
    // button, and each button is looked up inside its own slot.
    public static final class selneria_xfootctrl_layout_ViewHolder {
        	public LinearLayout xfootctrl_layout4;
    		public YkImageView xfootctrl_button4;
    		public LinearLayout xfootctrl_layout3;
    		public YkImageView xfootctrl_button3;
    		public YkLinearLayout xfootctrl_layout;
    		public LinearLayout xfootctrl_layout2;
    		public LinearLayout xfootctrl_layout1;
    		public YkImageView xfootctrl_button1;
    		public YkImageView xfootctrl_button2;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_xfootctrl_layout, parent, false);
                selneria_xfootctrl_layout_ViewHolder viewHolder = new selneria_xfootctrl_layout_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	xfootctrl_layout = (YkLinearLayout)rootView.findViewById(R.id.xfootctrl_layout);
            xfootctrl_layout1 = (LinearLayout)xfootctrl_layout.findViewById(R.id.xfootctrl_layout1);
            xfootctrl_button1 = (YkImageView)xfootctrl_layout1.findViewById(R.id.xfootctrl_button1);
            xfootctrl_layout2 = (LinearLayout)xfootctrl_layout.findViewById(R.id.xfootctrl_layout2);
            xfootctrl_button2 = (YkImageView)xfootctrl_layout2.findViewById(R.id.xfootctrl_button2);
            xfootctrl_layout3 = (LinearLayout)xfootctrl_layout.findViewById(R.id.xfootctrl_layout3);
            xfootctrl_button3 = (YkImageView)xfootctrl_layout3.findViewById(R.id.xfootctrl_button3);
            xfootctrl_layout4 = (LinearLayout)xfootctrl_layout.findViewById(R.id.xfootctrl_layout4);
            xfootctrl_button4 = (YkImageView)xfootctrl_layout4.findViewById(R.id.xfootctrl_button4);
        }

    }

    
    // Holder for the web page screen. It combines the full header bar, the web view with its video
    // and error containers, and the bottom buttons for close, back, forward and refresh.
    public static final class selneria_webview_activity_ViewHolder {
        	public YkTextView xheadctrl_textview;
    		public YkLinearLayout xheadctrl_textview_layout;
    		public LinearLayout error_console;
    		public View bottomline;
    		public YkImageView buybar_forword;
    		public WebViewk webview;
    		public YkImageView buybar_back;
    		public FrameLayout video_custom_screen;
    		public YkImageView xheadctrl_leftbutton;
    		public FrameLayout video_custom_fullscreen;
    		public YkImageView buybar_close;
    		public YkFrameLayout xheadctrl_rightlayout_bubble;
    		public YkTextView xheadctrl_righttext_bubble;
    		public YkTextView xheadctrl_righttext_bubble_forAnimate;
    		public YkImageView xheadctrl_rightbutton;
    		public FrameLayout main_content;
    		public YkTextView selneria_toast_notify;
    		public YkImageView xheadctrl_midbutton;
    		public YkProgressBar xheadctrl_progress;
    		public YkRelativeLayoutVideo rootlayout;
    		public YkRelativeLayout xheadctrl_layout;
    		public View topline;
    		public YkImageView xheadctrl_rightbutton2;
    		public YkImageView xheadctrl_leftbutton2;
    		public YkFrameLayout xheadctrl_leftlayout_bubble;
    		public YkTextView xheadctrl_lefttext_bubble;
    		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
    		public YkImageView buybar_refresh;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_webview_activity, parent, false);
                selneria_webview_activity_ViewHolder viewHolder = new selneria_webview_activity_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	// rootlayout, error_console and main_content use ids from com.selneria.yuikelib.R while
        	// the others use the app's R. Every one of them must still be present in the single
        	// tree inflated from selneria_webview_activity.
        	rootlayout = (YkRelativeLayoutVideo)rootView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
	        topline = rootlayout.findViewById(R.id.topline);
	        bottomline = rootlayout.findViewById(R.id.bottomline);

	        video_custom_screen = (FrameLayout) rootlayout.findViewById(R.id.video_custom_screen);
	        // The fullscreen video frame, the error console and main_content are all searched
	        // inside video_custom_screen. Moving any of them out of that frame in the layout makes
	        // its field null here.
	        video_custom_fullscreen = (FrameLayout) video_custom_screen.findViewById(R.id.video_custom_fullscreen);
	        error_console = (LinearLayout) video_custom_screen.findViewById(com.selneria.yuikelib.R.id.error_console);
	        main_content = (FrameLayout) video_custom_screen.findViewById(com.selneria.yuikelib.R.id.main_content);
	        // The web view is looked up inside main_content, so main_content must be found first
	        // and must contain it.
	        webview = (WebViewk) main_content.findViewById(R.id.webview);
	        
	        // The header block repeats the lookups of selneria_xheadctrl_layout_ViewHolder, scoped to
	        // rootlayout. Changes to the header layout have to be mirrored in both places.
	        xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
	        xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
	        xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
	        xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
	        xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
	        xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
	        xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
	        xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
	        selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);

	        xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
	        xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
	        xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
	        xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
	        xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
	        xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
	        
	        xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
	        
	        // The bottom buttons are searched from rootlayout directly, so their position inside
	        // that tree does not matter as long as the ids are present.
	        buybar_close = (YkImageView) rootlayout.findViewById(R.id.buybar_close);
	        buybar_back = (YkImageView) rootlayout.findViewById(R.id.buybar_back);
	        buybar_forword = (YkImageView) rootlayout.findViewById(R.id.buybar_forword);
	        buybar_refresh = (YkImageView) rootlayout.findViewById(R.id.buybar_refresh);
        }

    }

    
    // Holder for the web page screen without the bottom button bar. Its fields and lookups match
    // selneria_webview_activity_ViewHolder minus the four buybar buttons.
    public static final class selneria_webviewh5_activity_ViewHolder {
        	public YkTextView xheadctrl_textview;
    		public YkLinearLayout xheadctrl_textview_layout;
    		public LinearLayout error_console;
    		public View bottomline;
    		public WebViewk webview;
    		public FrameLayout video_custom_screen;
    		public YkImageView xheadctrl_leftbutton;
    		public FrameLayout video_custom_fullscreen;
    		public YkFrameLayout xheadctrl_rightlayout_bubble;
    		public YkTextView xheadctrl_righttext_bubble;
    		public YkTextView xheadctrl_righttext_bubble_forAnimate;
    		public YkImageView xheadctrl_rightbutton;
    		public FrameLayout main_content;
    		public YkTextView selneria_toast_notify;
    		public YkImageView xheadctrl_midbutton;
    		public YkRelativeLayoutVideo rootlayout;
    		public YkProgressBar xheadctrl_progress;
    		public YkRelativeLayout xheadctrl_layout;
    		public View topline;
    		public YkImageView xheadctrl_rightbutton2;
    		public YkImageView xheadctrl_leftbutton2;
    		public YkFrameLayout xheadctrl_leftlayout_bubble;
    		public YkTextView xheadctrl_lefttext_bubble;
    		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_webviewh5_activity, parent, false);
                selneria_webviewh5_activity_ViewHolder viewHolder = new selneria_webviewh5_activity_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	// Same chaining as the other web view holder: rootlayout first, then
        	// video_custom_screen, then main_content, then the web view. Library and app R ids are
        	// mixed in the same way.
        	rootlayout = (YkRelativeLayoutVideo)rootView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
	        topline = (View) rootlayout.findViewById(R.id.topline);
	        bottomline = (View) rootlayout.findViewById(R.id.bottomline);
            
            video_custom_screen = (FrameLayout) rootlayout.findViewById(R.id.video_custom_screen);
	        video_custom_fullscreen = (FrameLayout) video_custom_screen.findViewById(R.id.video_custom_fullscreen);
	        error_console = (LinearLayout) video_custom_screen.findViewById(com.selneria.yuikelib.R.id.error_console);
	        main_content = (FrameLayout) video_custom_screen.findViewById(com.selneria.yuikelib.R.id.main_content);
	        webview = (WebViewk) main_content.findViewById(R.id.webview);
	        
             xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
             xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
             xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
             xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
             xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
             xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
             xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
             xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
             selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);

             xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
             xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
             xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
             xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
             xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
             xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
             
             xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
        }

    }
	
	public static final class selneria_waterfall_fragment_ViewHolder {
		
		public YkFrameLayout xheadctrl_layout;
		/**
		 * Fills the fields in parent-first order, because each nested view is searched inside a
		 * field set on an earlier line. If a container id is absent, findViewById returns null and
		 * the next lookup through it throws NullPointerException. Each cast throws
		 * ClassCastException if the layout declares a different view type for that id.
		 */
		public void findView(View resourceView) {
			rootscroll = (WaterfallScrollView) resourceView.findViewById(R.id.rootscroll);
			xlistview_header = (YkListViewHeader) rootscroll.findViewById(R.id.xlistview_header);
			photoview = (Waterfallv2) rootscroll.findViewById(R.id.photoview);
			xlistview_footer = (YkListViewFooter) rootscroll.findViewById(R.id.xlistview_footer);
			xheadctrl_layout = (YkFrameLayout) resourceView.findViewById(R.id.xheadctrl_layout);
			xheadctrl_title_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_title_layout);
			xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_lefttxtbutton = (YkTextView) xheadctrl_layout.findViewById(R.id.xheadctrl_lefttxtbutton);
			// crouton and the buttons are searched from the inflated root, not inside rootscroll
			// or the header, so they may sit anywhere in the layout.
			crouton = (CroutonView) resourceView.findViewById(R.id.crouton);
			button_rbx = (YkImageView) resourceView.findViewById(R.id.button_rbx);
			button_redpak = (YkImageView) resourceView.findViewById(R.id.button_redpak);
		}
		public WaterfallScrollView rootscroll;
		/**
		 * A non-null resourceView is returned as it is, keeping the holder stored in its tag at
		 * first inflation. Nothing checks that the passed view came from this layout, so a view
		 * inflated from another layout comes back with a different holder type in its tag.
		 * Inflating with attachToRoot false lets parent supply layout params without adding the
		 * view to it; the caller attaches it. With a null parent the root's XML layout params are
		 * dropped.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_waterfall_fragment, parent, false);
				selneria_waterfall_fragment_ViewHolder holder = new selneria_waterfall_fragment_ViewHolder();
				holder.findView(resourceView);
				// The tag is the only link from the view back to its holder; callers cast getTag()
				// to this class, so it must be set before the view is returned.
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkListViewHeader xlistview_header;
		public Waterfallv2 photoview;
		public YkListViewFooter xlistview_footer;
		public YkLinearLayout xheadctrl_title_layout;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_leftbutton;
		public YkTextView xheadctrl_lefttxtbutton;
		public CroutonView crouton;
		public YkImageView button_rbx;
		public YkImageView button_redpak;

	}

	public static final class selneria_waterfall_fragmentr_ViewHolder {
		
		public YkFrameLayout xheadctrl_layout;
		public void findView(View resourceView) {
			rootscroll = (WaterfallScrollView) resourceView.findViewById(R.id.rootscroll);
			xlistview_header = (YkListViewHeader) rootscroll.findViewById(R.id.xlistview_header);
			photoview = (Waterfallv2) rootscroll.findViewById(R.id.photoview);
			xlistview_footer = (YkListViewFooter) rootscroll.findViewById(R.id.xlistview_footer);
			xheadctrl_layout = (YkFrameLayout) resourceView.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			// xheadctrl_textview is searched only within xheadctrl_textview_layout, so the line
			// before must have found that container and the text must be its descendant.
			xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Both bubble texts are searched inside xheadctrl_rightlayout_bubble, so they must be
			// nested in it and the lookup above must succeed first.
			xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			// The progress bar is searched in the whole header, not inside the bubble, although it
			// comes after the bubble lookups.
			xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			crouton = (CroutonView) resourceView.findViewById(R.id.crouton);
			button_rbx = (YkImageView) resourceView.findViewById(R.id.button_rbx);
		}
		public WaterfallScrollView rootscroll;
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				// Same reuse rule as the other holders: only a null resourceView is inflated and
				// tagged.
				resourceView = inflater.inflate(R.layout.selneria_waterfall_fragmentr, parent, false);
				selneria_waterfall_fragmentr_ViewHolder holder = new selneria_waterfall_fragmentr_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkListViewHeader xlistview_header;
		public Waterfallv2 photoview;
		public YkListViewFooter xlistview_footer;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public CroutonView crouton;
		public YkImageView button_rbx;

	}

	public static final class selneria_waterfall_cellgrid_ViewHolder {
		
		
		public void findView(View resourceView) {
			// The rootlayout id comes from the com.selneria.yuikelib R class, not the app's R. The
			// layout must carry that library id, or the lookup returns null and every lookup after
			// it fails.
			rootlayout = (YkFrameLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layoutrootpanel = (YkLinearLayout) rootlayout.findViewById(R.id.layoutrootpanel);
			imageview = (YkImageView) layoutrootpanel.findViewById(R.id.imageview);
			imageview_tipx = (YkTextView) layoutrootpanel.findViewById(R.id.imageview_tipx);
			textview_title = (YkTextView) layoutrootpanel.findViewById(R.id.textview_title);
			textview_price = (YkTextView) layoutrootpanel.findViewById(R.id.textview_price);
			textview_sellcount = (YkTextView) layoutrootpanel.findViewById(R.id.textview_sellcount);
			textview_pricexk = (YkTextView) layoutrootpanel.findViewById(R.id.textview_pricexk);
			imageview_zkou = (YkTextView) layoutrootpanel.findViewById(R.id.imageview_zkou);
			// imageview_tag is searched in rootlayout rather than layoutrootpanel, so it may sit
			// outside the panel.
			imageview_tag = (YkImageView) rootlayout.findViewById(R.id.imageview_tag);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_waterfall_cellgrid, parent, false);
				selneria_waterfall_cellgrid_ViewHolder holder = new selneria_waterfall_cellgrid_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkFrameLayout rootlayout;
		public YkLinearLayout layoutrootpanel;
		public YkImageView imageview;
		public YkTextView imageview_tipx;
		public YkTextView textview_title;
		public YkTextView textview_price;
		public YkTextView textview_sellcount;
		public YkTextView textview_pricexk;
		public YkTextView imageview_zkou;
		public YkImageView imageview_tag;

	}

	public static final class selneria_waterfall_activity_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootscroll = (WaterfallScrollView) resourceView.findViewById(R.id.rootscroll);
			// photoview must be a descendant of rootscroll, while button_rbx is searched from the
			// root.
			photoview = (Waterfallv2) rootscroll.findViewById(R.id.photoview);
			button_rbx = (YkImageView) resourceView.findViewById(R.id.button_rbx);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_waterfall_activity, parent, false);
				selneria_waterfall_activity_ViewHolder holder = new selneria_waterfall_activity_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public WaterfallScrollView rootscroll;
		public Waterfallv2 photoview;
		public YkImageView button_rbx;

	}

	public static final class selneria_waterfall_product_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayoutwp = (YkFrameLayout) resourceView.findViewById(R.id.rootlayoutwp);
			// Both children are searched inside rootlayoutwp, so rootlayoutwp must be found first.
			imageview = (YkImageView) rootlayoutwp.findViewById(R.id.imageview);
			textview = (YkTextView) rootlayoutwp.findViewById(R.id.textview);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_waterfall_product, parent, false);
				selneria_waterfall_product_ViewHolder holder = new selneria_waterfall_product_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkFrameLayout rootlayoutwp;
		public YkImageView imageview;
		public YkTextView textview;

	}

	public static final class selneria_wallet_dialog_ViewHolder {
		
		
		public void findView(View resourceView) {
			dialogroot = (YkRelativeLayout) resourceView.findViewById(R.id.dialogroot);
			dialog_background = (YkLinearLayout) dialogroot.findViewById(R.id.dialog_background);
			// Every dialog child, including the six point images and the input, is searched inside
			// dialog_background, which must be found within dialogroot first.
			dialog_title = (TextView) dialog_background.findViewById(R.id.dialog_title);
			imageview_point1 = (ImageView) dialog_background.findViewById(R.id.imageview_point1);
			imageview_point2 = (ImageView) dialog_background.findViewById(R.id.imageview_point2);
			imageview_point3 = (ImageView) dialog_background.findViewById(R.id.imageview_point3);
			imageview_point4 = (ImageView) dialog_background.findViewById(R.id.imageview_point4);
			imageview_point5 = (ImageView) dialog_background.findViewById(R.id.imageview_point5);
			imageview_point6 = (ImageView) dialog_background.findViewById(R.id.imageview_point6);
			inputtextb = (EditText) dialog_background.findViewById(R.id.inputtextb);
			textview_buttonoka = (YkTextView) dialog_background.findViewById(R.id.textview_buttonoka);
			textview_buttonokb = (YkTextView) dialog_background.findViewById(R.id.textview_buttonokb);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_dialog, parent, false);
				selneria_wallet_dialog_ViewHolder holder = new selneria_wallet_dialog_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkRelativeLayout dialogroot;
		public YkLinearLayout dialog_background;
		public TextView dialog_title;
		public ImageView imageview_point1;
		public ImageView imageview_point2;
		public ImageView imageview_point3;
		public ImageView imageview_point4;
		public ImageView imageview_point5;
		public ImageView imageview_point6;
		public EditText inputtextb;
		public YkTextView textview_buttonoka;
		public YkTextView textview_buttonokb;

	}

	public static final class selneria_wallet_history_ViewHolder {
		
		
		public void findView(View resourceView) {
			// rootlayout is cast to YkLinearLayout here; the other wallet holders cast the same
			// library id to other layout types, so each cast holds only for its own layout file.
			rootlayout = (YkLinearLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_time = (TextView) rootlayout.findViewById(R.id.textview_time);
			textview_title = (TextView) rootlayout.findViewById(R.id.textview_title);
			textview_money = (TextView) rootlayout.findViewById(R.id.textview_money);
			textview_leftx = (TextView) rootlayout.findViewById(R.id.textview_leftx);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_history, parent, false);
				selneria_wallet_history_ViewHolder holder = new selneria_wallet_history_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkLinearLayout rootlayout;
		public TextView textview_time;
		public TextView textview_title;
		public TextView textview_money;
		public TextView textview_leftx;

	}

	public static final class selneria_wallet_item_info_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (YkLinearLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_totalc_title = (TextView) rootlayout.findViewById(R.id.textview_totalc_title);
			textview_totalc = (TextView) rootlayout.findViewById(R.id.textview_totalc);
			textview_totalca_title = (TextView) rootlayout.findViewById(R.id.textview_totalca_title);
			textview_totalca = (TextView) rootlayout.findViewById(R.id.textview_totalca);
			textview_totalcb_title = (TextView) rootlayout.findViewById(R.id.textview_totalcb_title);
			textview_totalcb = (TextView) rootlayout.findViewById(R.id.textview_totalcb);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_item_info, parent, false);
				selneria_wallet_item_info_ViewHolder holder = new selneria_wallet_item_info_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkLinearLayout rootlayout;
		public TextView textview_totalc_title;
		public TextView textview_totalc;
		public TextView textview_totalca_title;
		public TextView textview_totalca;
		public TextView textview_totalcb_title;
		public TextView textview_totalcb;

	}

	public static final class selneria_wallet_sgitem_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (YkRelativeLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			imageview_l = (YkImageView) rootlayout.findViewById(R.id.imageview_l);
			imageview_r = (YkImageView) rootlayout.findViewById(R.id.imageview_r);
			imageview_rindic = (YkImageView) rootlayout.findViewById(R.id.imageview_rindic);
			// The element with id textview_rpoint is cast to YkImageView, so the layout must
			// declare an image view under that id.
			textview_rpoint = (YkImageView) rootlayout.findViewById(R.id.textview_rpoint);
			textview_rinfo = (YkTextView) rootlayout.findViewById(R.id.textview_rinfo);
			textview_ltitle = (YkTextView) rootlayout.findViewById(R.id.textview_ltitle);
			textview = (YkTextView) rootlayout.findViewById(R.id.textview);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_sgitem, parent, false);
				selneria_wallet_sgitem_ViewHolder holder = new selneria_wallet_sgitem_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkRelativeLayout rootlayout;
		public YkImageView imageview_l;
		public YkImageView imageview_r;
		public YkImageView imageview_rindic;
		public YkImageView textview_rpoint;
		public YkTextView textview_rinfo;
		public YkTextView textview_ltitle;
		public YkTextView textview;

	}

	public static final class selneria_wallet_sgline_ViewHolder {
		
		
		public void findView(View resourceView) {
			// Here rootlayout is cast to the platform LinearLayout, not a Yk layout.
			rootlayout = (LinearLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layout_linek = (YkRelativeLayout) rootlayout.findViewById(R.id.layout_linek);
			layout_line = (YkRelativeLayout) rootlayout.findViewById(R.id.layout_line);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_sgline, parent, false);
				selneria_wallet_sgline_ViewHolder holder = new selneria_wallet_sgline_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public LinearLayout rootlayout;
		public YkRelativeLayout layout_linek;
		public YkRelativeLayout layout_line;

	}

	public static final class selneria_wallet_withdrew_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (YkRelativeLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc = (YkRelativeLayout) rootlayout.findViewById(R.id.rootlayoutc);
			// All four children are searched inside rootlayoutc, which must be a descendant of
			// rootlayout.
			textview_title_invisible = (YkTextView) rootlayoutc.findViewById(R.id.textview_title_invisible);
			textview_title = (YkTextView) rootlayoutc.findViewById(R.id.textview_title);
			// input_text is cast to YkEditText here, while the withdrewc holder casts the same id
			// to YkTextView. Each cast matches only its own layout file, so the two holders cannot
			// be swapped.
			input_text = (YkEditText) rootlayoutc.findViewById(R.id.input_text);
			layout_border = (YkRelativeLayout) rootlayoutc.findViewById(R.id.layout_border);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_withdrew, parent, false);
				selneria_wallet_withdrew_ViewHolder holder = new selneria_wallet_withdrew_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkEditText input_text;
		public YkRelativeLayout layout_border;

	}

	public static final class selneria_wallet_withdrewc_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (YkRelativeLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc = (YkRelativeLayout) rootlayout.findViewById(R.id.rootlayoutc);
			textview_title_invisible = (YkTextView) rootlayoutc.findViewById(R.id.textview_title_invisible);
			textview_title = (YkTextView) rootlayoutc.findViewById(R.id.textview_title);
			// input_text is cast to YkTextView, so this layout must declare a text view under that
			// id, unlike the withdrew layout.
			input_text = (YkTextView) rootlayoutc.findViewById(R.id.input_text);
			layout_border = (YkRelativeLayout) rootlayoutc.findViewById(R.id.layout_border);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_withdrewc, parent, false);
				selneria_wallet_withdrewc_ViewHolder holder = new selneria_wallet_withdrewc_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkTextView input_text;
		public YkRelativeLayout layout_border;

	}

	public static final class selneria_userinfo_line_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (LinearLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// No cast is applied, so view_leftline may be any View type; it must still be a
			// descendant of rootlayout.
			view_leftline = rootlayout.findViewById(R.id.view_leftline);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_userinfo_line, parent, false);
				selneria_userinfo_line_ViewHolder holder = new selneria_userinfo_line_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public LinearLayout rootlayout;
		public View view_leftline;

	}

	public static final class selneria_userinfo_section_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (YkRelativeLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview = (YkTextView) rootlayout.findViewById(R.id.textview);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_userinfo_section, parent, false);
				selneria_userinfo_section_ViewHolder holder = new selneria_userinfo_section_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkRelativeLayout rootlayout;
		public YkTextView textview;

	}

	public static final class selneria_video_activity_ViewHolder {
		public YkImageView exit_fullscreen;
		
		public void findView(View resourceView) {
			// Both views are searched directly from the inflated root, so neither depends on a
			// container lookup succeeding first.
			surface_view = (VideoView) resourceView.findViewById(R.id.surface_view);
			exit_fullscreen = (YkImageView) resourceView.findViewById(R.id.exit_fullscreen);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_video_activity, parent, false);
				selneria_video_activity_ViewHolder holder = new selneria_video_activity_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public VideoView surface_view;

	}
	
	public static final class selneria_splash_guide_fragment_ViewHolder
	{

		/**
		 * Inflates the layout only when convertView is null, and then tags the new root with a
		 * freshly filled holder. A non-null convertView is returned untouched, so callers must
		 * pass back only views built by this same method. A view from another layout keeps its old
		 * tag, and the cast of that tag fails or yields the wrong holder.
		 */
		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				// attachToRoot is false so the parent supplies layout params without the view
				// being added to it. The caller decides where the view goes.
				convertView = inflater.inflate(R.layout.selneria_splash_guide_fragment, parent, false);
				selneria_splash_guide_fragment_ViewHolder viewholder = new selneria_splash_guide_fragment_ViewHolder();
				viewholder.findView(convertView);
				// The holder lives in the view's tag. Setting another tag on the returned view
				// later would drop the holder.
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public com.selneria.yuikemall.control.YkRelativeLayout rootlayout;
		public com.selneria.yuikemall.control.YkImageView bgimageview;
		public com.selneria.yuikemall.control.YkFrameLayout index_dots;
		public com.selneria.yuikemall.control.YkImageView imageview1;
		public com.selneria.yuikemall.control.YkImageView imageview2;
		public com.selneria.yuikemall.control.YkImageView imageview3;
		public com.selneria.yuikemall.control.YkImageView imageview4;
		public com.selneria.yuikemall.control.YkImageView imageview5;
		public com.selneria.yuikemall.control.YkImageView imageview6;
		public com.selneria.yuikemall.control.YkImageView imageview7;
		public com.selneria.yuikemall.control.YkImageView imageview8;
		public com.selneria.yuikemall.control.YkImageView imageview9;
		public com.selneria.yuikemall.control.YkImageView qqlogin_hook;
		public com.selneria.yuikemall.control.YkImageView beauty_start;
		/**
		 * The lookups run in order and each child is searched only inside its already-found
		 * container. If a container id is missing from the layout, that field stays null and the
		 * next lookup throws NullPointerException. Every cast throws ClassCastException if the
		 * layout declares a different view class.
		 */
		public void findView(View convertView)
		{
			// The rootlayout id comes from com.selneria.yuikelib.R, not this package's R. The layout
			// must use that id.
			rootlayout = (com.selneria.yuikemall.control.YkRelativeLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			 bgimageview = (com.selneria.yuikemall.control.YkImageView) rootlayout.findViewById(R.id.bgimageview);
			 index_dots = (com.selneria.yuikemall.control.YkFrameLayout) rootlayout.findViewById(R.id.index_dots);
			 // The nine imageview fields are all searched under index_dots, so they must stay
			 // inside that container in the layout.
			 imageview1 = (com.selneria.yuikemall.control.YkImageView) index_dots.findViewById(R.id.imageview1);
			 imageview2 = (com.selneria.yuikemall.control.YkImageView) index_dots.findViewById(R.id.imageview2);
			 imageview3 = (com.selneria.yuikemall.control.YkImageView) index_dots.findViewById(R.id.imageview3);
			 imageview4 = (com.selneria.yuikemall.control.YkImageView) index_dots.findViewById(R.id.imageview4);
			 imageview5 = (com.selneria.yuikemall.control.YkImageView) index_dots.findViewById(R.id.imageview5);
			 imageview6 = (com.selneria.yuikemall.control.YkImageView) index_dots.findViewById(R.id.imageview6);
			 imageview7 = (com.selneria.yuikemall.control.YkImageView) index_dots.findViewById(R.id.imageview7);
			 imageview8 = (com.selneria.yuikemall.control.YkImageView) index_dots.findViewById(R.id.imageview8);
			 imageview9 = (com.selneria.yuikemall.control.YkImageView) index_dots.findViewById(R.id.imageview9);
			 qqlogin_hook = (com.selneria.yuikemall.control.YkImageView) rootlayout.findViewById(R.id.qqlogin_hook);
			 beauty_start = (com.selneria.yuikemall.control.YkImageView) rootlayout.findViewById(R.id.beauty_start);
		}
	}

	

	/**
	 * Holder for the selneria_splash_activity layout. Everything under launchroot is reached through
	 * it.
	 */
	public static final class selneria_splash_activity_ViewHolder
	{

		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_splash_activity, parent, false);
				selneria_splash_activity_ViewHolder viewholder = new selneria_splash_activity_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public android.widget.FrameLayout launchroot;
		public android.widget.FrameLayout launchlayout;
		public com.selneria.yuikemall.control.YkImageView welcome_image;
		public com.selneria.yuikemall.control.YkImageView image_logo;
		public android.widget.FrameLayout yuikecontent_guide;
		public com.selneria.yuikemall.control.YkTextViewHB button_rtx;
		/**
		 * launchroot must be found first. welcome_image and image_logo are then searched only
		 * inside launchlayout.
		 */
		public void findView(View convertView)
		{
			launchroot = (android.widget.FrameLayout) convertView.findViewById(R.id.launchroot);
			 launchlayout = (android.widget.FrameLayout) launchroot.findViewById(R.id.launchlayout);
			 welcome_image = (com.selneria.yuikemall.control.YkImageView) launchlayout.findViewById(R.id.welcome_image);
			 image_logo = (com.selneria.yuikemall.control.YkImageView) launchlayout.findViewById(R.id.image_logo);
			 yuikecontent_guide = (android.widget.FrameLayout) launchroot.findViewById(R.id.yuikecontent_guide);
			 button_rtx = (com.selneria.yuikemall.control.YkTextViewHB) launchroot.findViewById(R.id.button_rtx);
		}
	}

	

	/**
	 * Holder for the selneria_sticky_listview_header layout.
	 */
	public static final class selneria_sticky_listview_header_ViewHolder
	{

		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_sticky_listview_header, parent, false);
				selneria_sticky_listview_header_ViewHolder viewholder = new selneria_sticky_listview_header_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public android.widget.LinearLayout innerlayout;
		public com.selneria.yuikemall.control.YkRelativeLayout rootlayout;
		public android.widget.TextView textview;
		public android.widget.TextView textview2;
		/**
		 * Here rootlayout is searched inside innerlayout, so it must stay nested there. Both text
		 * views are searched inside rootlayout.
		 */
		public void findView(View convertView)
		{
			innerlayout = (android.widget.LinearLayout) convertView.findViewById(R.id.innerlayout);
			 // The id comes from com.selneria.yuikelib.R, as for the other rootlayout lookups.
			 rootlayout = (com.selneria.yuikemall.control.YkRelativeLayout) innerlayout.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			 textview = (android.widget.TextView) rootlayout.findViewById(R.id.textview);
			 textview2 = (android.widget.TextView) rootlayout.findViewById(R.id.textview2);
		}
	}

	

	/**
	 * Holder for the selneria_sticky_listview_fragment layout.
	 */
	public static final class selneria_sticky_listview_fragment_ViewHolder
	{

		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_sticky_listview_fragment, parent, false);
				selneria_sticky_listview_fragment_ViewHolder viewholder = new selneria_sticky_listview_fragment_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public com.selneria.yuikemall.control.YkLinearLayout layout_barbg;
		public com.selneria.yuikemall.control.YkTextView text_hint;
		public com.selneria.yuikemall.control.YkListViewFooter xlistview_footer;
		public com.selneria.yuikemall.control.YkStickyListView listview;
		public com.selneria.yuikemall.control.YkImageView button_rbx;
		/**
		 * Only text_hint depends on layout_barbg. The other three are searched from the root view,
		 * so they may sit anywhere in the layout.
		 */
		public void findView(View convertView)
		{
			layout_barbg = (com.selneria.yuikemall.control.YkLinearLayout) convertView.findViewById(R.id.layout_barbg);
			 text_hint = (com.selneria.yuikemall.control.YkTextView) layout_barbg.findViewById(R.id.text_hint);
			 xlistview_footer = (com.selneria.yuikemall.control.YkListViewFooter) convertView.findViewById(R.id.xlistview_footer);
			 listview = (com.selneria.yuikemall.control.YkStickyListView) convertView.findViewById(R.id.listview);
			 button_rbx = (com.selneria.yuikemall.control.YkImageView) convertView.findViewById(R.id.button_rbx);
		}
	}

	

	/**
	 * Holder for the selneria_sticky_listview_activity layout. It has the same xheadctrl header
	 * fields as the taglist holder, plus a list, a footer and button_rbx.
	 */
	public static final class selneria_sticky_listview_activity_ViewHolder
	{

		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_sticky_listview_activity, parent, false);
				selneria_sticky_listview_activity_ViewHolder viewholder = new selneria_sticky_listview_activity_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public com.selneria.yuikemall.control.YkRelativeLayout xheadctrl_layout;
		public com.selneria.yuikemall.control.YkLinearLayout xheadctrl_textview_layout;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_textview;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_leftbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_leftbutton2;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_midbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_rightbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_rightbutton2;
		public com.selneria.yuikemall.control.YkTextView selneria_toast_notify;
		public com.selneria.yuikemall.control.YkFrameLayout xheadctrl_rightlayout_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_righttext_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_righttext_bubble_forAnimate;
		public com.selneria.yuikemall.control.YkFrameLayout xheadctrl_leftlayout_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_lefttext_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public com.selneria.yuikemall.control.YkProgressBar xheadctrl_progress;
		public com.selneria.yuikemall.control.YkListViewFooter xlistview_footer;
		public com.selneria.yuikemall.control.YkStickyListView listview;
		public com.selneria.yuikemall.control.YkImageView button_rbx;
		/**
		 * Header fields are reached through xheadctrl_layout. Each bubble text is reached through
		 * its own bubble frame, so those frames must be found before their texts.
		 */
		public void findView(View convertView)
		{
			xheadctrl_layout = (com.selneria.yuikemall.control.YkRelativeLayout) convertView.findViewById(R.id.xheadctrl_layout);
			 xheadctrl_textview_layout = (com.selneria.yuikemall.control.YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			 xheadctrl_textview = (com.selneria.yuikemall.control.YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			 xheadctrl_leftbutton = (com.selneria.yuikemall.control.YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			 xheadctrl_leftbutton2 = (com.selneria.yuikemall.control.YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			 xheadctrl_midbutton = (com.selneria.yuikemall.control.YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			 xheadctrl_rightbutton = (com.selneria.yuikemall.control.YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			 xheadctrl_rightbutton2 = (com.selneria.yuikemall.control.YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			 selneria_toast_notify = (com.selneria.yuikemall.control.YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			 xheadctrl_rightlayout_bubble = (com.selneria.yuikemall.control.YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			 xheadctrl_righttext_bubble = (com.selneria.yuikemall.control.YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			 xheadctrl_righttext_bubble_forAnimate = (com.selneria.yuikemall.control.YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			 xheadctrl_leftlayout_bubble = (com.selneria.yuikemall.control.YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			 xheadctrl_lefttext_bubble = (com.selneria.yuikemall.control.YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			 xheadctrl_lefttext_bubble_forAnimate = (com.selneria.yuikemall.control.YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			 xheadctrl_progress = (com.selneria.yuikemall.control.YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			 // The last three lookups start again from the root view and do not depend on the
			 // header chain.
			 xlistview_footer = (com.selneria.yuikemall.control.YkListViewFooter) convertView.findViewById(R.id.xlistview_footer);
			 listview = (com.selneria.yuikemall.control.YkStickyListView) convertView.findViewById(R.id.listview);
			 button_rbx = (com.selneria.yuikemall.control.YkImageView) convertView.findViewById(R.id.button_rbx);
		}
	}

	

	/**
	 * Holder for the selneria_taglist_activity layout. Every field hangs off rootview, so a missing
	 * rootview id makes every later lookup throw.
	 */
	public static final class selneria_taglist_activity_ViewHolder
	{

		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_taglist_activity, parent, false);
				selneria_taglist_activity_ViewHolder viewholder = new selneria_taglist_activity_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public android.widget.RelativeLayout rootview;
		public com.selneria.yuikemall.control.YkRelativeLayout xheadctrl_layout;
		public com.selneria.yuikemall.control.YkLinearLayout xheadctrl_textview_layout;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_textview;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_leftbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_leftbutton2;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_midbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_rightbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_rightbutton2;
		public com.selneria.yuikemall.control.YkTextView selneria_toast_notify;
		public com.selneria.yuikemall.control.YkFrameLayout xheadctrl_rightlayout_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_righttext_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_righttext_bubble_forAnimate;
		public com.selneria.yuikemall.control.YkFrameLayout xheadctrl_leftlayout_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_lefttext_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public com.selneria.yuikemall.control.YkProgressBar xheadctrl_progress;
		public com.selneria.yuikemall.control.YkRelativeLayout layout_create;
		public com.selneria.yuikemall.control.YkImageView image_create;
		public com.selneria.yuikemall.control.YkEditText edit_create;
		public com.selneria.yuikemall.control.YkScrollView main_scrollview;
		public com.selneria.yuikemall.control.YkTextView text_titleinfo;
		public com.selneria.yuikemall.control.TaglistPanel taglist_panel;
		/**
		 * The header chain is the same one used in the sticky list activity holder, only rooted at
		 * rootview. layout_create and main_scrollview are separate subtrees of rootview.
		 */
		public void findView(View convertView)
		{
			rootview = (android.widget.RelativeLayout) convertView.findViewById(R.id.rootview);
			 xheadctrl_layout = (com.selneria.yuikemall.control.YkRelativeLayout) rootview.findViewById(R.id.xheadctrl_layout);
			 xheadctrl_textview_layout = (com.selneria.yuikemall.control.YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			 xheadctrl_textview = (com.selneria.yuikemall.control.YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			 xheadctrl_leftbutton = (com.selneria.yuikemall.control.YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			 xheadctrl_leftbutton2 = (com.selneria.yuikemall.control.YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			 xheadctrl_midbutton = (com.selneria.yuikemall.control.YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			 xheadctrl_rightbutton = (com.selneria.yuikemall.control.YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			 xheadctrl_rightbutton2 = (com.selneria.yuikemall.control.YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			 selneria_toast_notify = (com.selneria.yuikemall.control.YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			 xheadctrl_rightlayout_bubble = (com.selneria.yuikemall.control.YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			 xheadctrl_righttext_bubble = (com.selneria.yuikemall.control.YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			 xheadctrl_righttext_bubble_forAnimate = (com.selneria.yuikemall.control.YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			 xheadctrl_leftlayout_bubble = (com.selneria.yuikemall.control.YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			 xheadctrl_lefttext_bubble = (com.selneria.yuikemall.control.YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			 xheadctrl_lefttext_bubble_forAnimate = (com.selneria.yuikemall.control.YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			 xheadctrl_progress = (com.selneria.yuikemall.control.YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			 // image_create and edit_create must stay inside layout_create, because they are
			 // searched only there.
			 layout_create = (com.selneria.yuikemall.control.YkRelativeLayout) rootview.findViewById(R.id.layout_create);
			 image_create = (com.selneria.yuikemall.control.YkImageView) layout_create.findViewById(R.id.image_create);
			 edit_create = (com.selneria.yuikemall.control.YkEditText) layout_create.findViewById(R.id.edit_create);
			 // text_titleinfo and taglist_panel must stay inside main_scrollview, because they are
			 // searched only there.
			 main_scrollview = (com.selneria.yuikemall.control.YkScrollView) rootview.findViewById(R.id.main_scrollview);
			 text_titleinfo = (com.selneria.yuikemall.control.YkTextView) main_scrollview.findViewById(R.id.text_titleinfo);
			 taglist_panel = (com.selneria.yuikemall.control.TaglistPanel) main_scrollview.findViewById(R.id.taglist_panel);
		}
	}

	

	/**
	 * Holder for the selneria_theylike_titleitem layout. Here rootlayout is cast to LinearLayout,
	 * unlike the YkRelativeLayout cast in other holders. The cast must match this layout's own
	 * root type.
	 */
	public static final class selneria_theylike_titleitem_ViewHolder
	{

		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_theylike_titleitem, parent, false);
				selneria_theylike_titleitem_ViewHolder viewholder = new selneria_theylike_titleitem_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public android.widget.LinearLayout rootlayout;
		public com.selneria.yuikemall.control.YkTextView text_title;
		public void findView(View convertView)
		{
			rootlayout = (android.widget.LinearLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			 text_title = (com.selneria.yuikemall.control.YkTextView) rootlayout.findViewById(R.id.text_title);
		}
	}

	

	/**
	 * Holder for the selneria_theylike_useritem layout. Its three content views are searched inside
	 * itemlayout, which sits inside rootlayout.
	 */
	public static final class selneria_theylike_useritem_ViewHolder
	{

		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_theylike_useritem, parent, false);
				selneria_theylike_useritem_ViewHolder viewholder = new selneria_theylike_useritem_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public android.widget.LinearLayout rootlayout;
		public android.widget.RelativeLayout itemlayout;
		public com.selneria.yuikemall.control.YkImageView image_head;
		public com.selneria.yuikemall.control.YkTextView text_title;
		public com.selneria.yuikemall.control.YkImageView image_follow;
		public void findView(View convertView)
		{
			rootlayout = (android.widget.LinearLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			 itemlayout = (android.widget.RelativeLayout) rootlayout.findViewById(R.id.itemlayout);
			 image_head = (com.selneria.yuikemall.control.YkImageView) itemlayout.findViewById(R.id.image_head);
			 text_title = (com.selneria.yuikemall.control.YkTextView) itemlayout.findViewById(R.id.text_title);
			 image_follow = (com.selneria.yuikemall.control.YkImageView) itemlayout.findViewById(R.id.image_follow);
		}
	}

	

	/**
	 * Holder for the selneria_userinfo_item layout.
	 */
	public static final class selneria_userinfo_item_ViewHolder
	{

		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_userinfo_item, parent, false);
				selneria_userinfo_item_ViewHolder viewholder = new selneria_userinfo_item_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public com.selneria.yuikemall.control.YkRelativeLayout rootlayout;
		public com.selneria.yuikemall.control.YkTextView textview;
		public com.selneria.yuikemall.control.YkImageView imageview_indicator;
		public com.selneria.yuikemall.control.YkRelativeLayout layout_head;
		public com.selneria.yuikemall.control.CircleImageView image_head;
		public com.selneria.yuikemall.control.YkTextView textview_right;
		/**
		 * Only image_head is searched below layout_head. The other views are direct lookups under
		 * rootlayout.
		 */
		public void findView(View convertView)
		{
			rootlayout = (com.selneria.yuikemall.control.YkRelativeLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			 textview = (com.selneria.yuikemall.control.YkTextView) rootlayout.findViewById(R.id.textview);
			 imageview_indicator = (com.selneria.yuikemall.control.YkImageView) rootlayout.findViewById(R.id.imageview_indicator);
			 layout_head = (com.selneria.yuikemall.control.YkRelativeLayout) rootlayout.findViewById(R.id.layout_head);
			 // image_head is cast to CircleImageView, so the layout must declare that class for
			 // this id.
			 image_head = (com.selneria.yuikemall.control.CircleImageView) layout_head.findViewById(R.id.image_head);
			 textview_right = (com.selneria.yuikemall.control.YkTextView) rootlayout.findViewById(R.id.textview_right);
		}
	}

	

	/**
	 * Holder for the selneria_sign_item_head layout, with a root and a single image.
	 */
	public static final class selneria_sign_item_head_ViewHolder
	{

		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_sign_item_head, parent, false);
				selneria_sign_item_head_ViewHolder viewholder = new selneria_sign_item_head_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public com.selneria.yuikemall.control.YkLinearLayout rootlayout;
		public com.selneria.yuikemall.control.YkImageView imageview_image;
		public void findView(View convertView)
		{
			rootlayout = (com.selneria.yuikemall.control.YkLinearLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			 imageview_image = (com.selneria.yuikemall.control.YkImageView) rootlayout.findViewById(R.id.imageview_image);
		}
	}

	

	/**
	 * Holder for the selneria_sign_item_info layout. All five children are searched directly under
	 * rootlayout.
	 */
	public static final class selneria_sign_item_info_ViewHolder
	{

		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_sign_item_info, parent, false);
				selneria_sign_item_info_ViewHolder viewholder = new selneria_sign_item_info_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public com.selneria.yuikemall.control.YkLinearLayout rootlayout;
		public com.selneria.yuikemall.control.YkView view_topspace;
		public com.selneria.yuikemall.control.YkImageView imageview_image;
		public com.selneria.yuikemall.control.YkView view_bottomspace;
		public android.widget.TextView textview_total;
		public android.widget.TextView textview_tday;
		public void findView(View convertView)
		{
			rootlayout = (com.selneria.yuikemall.control.YkLinearLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			 view_topspace = (com.selneria.yuikemall.control.YkView) rootlayout.findViewById(R.id.view_topspace);
			 imageview_image = (com.selneria.yuikemall.control.YkImageView) rootlayout.findViewById(R.id.imageview_image);
			 view_bottomspace = (com.selneria.yuikemall.control.YkView) rootlayout.findViewById(R.id.view_bottomspace);
			 textview_total = (android.widget.TextView) rootlayout.findViewById(R.id.textview_total);
			 textview_tday = (android.widget.TextView) rootlayout.findViewById(R.id.textview_tday);
		}
	}

	

	/**
	 * Holder for the selneria_sign_item_infok layout. It has the same spacer views as the info
	 * holder, but holds a textview_xcount and no image or total text.
	 */
	public static final class selneria_sign_item_infok_ViewHolder
	{

		public static final View checkCreateView(android.view.LayoutInflater inflater, View convertView, android.view.ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_sign_item_infok, parent, false);
				selneria_sign_item_infok_ViewHolder viewholder = new selneria_sign_item_infok_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}
	
		public com.selneria.yuikemall.control.YkLinearLayout rootlayout;
		public com.selneria.yuikemall.control.YkView view_topspace;
		public android.widget.TextView textview_tday;
		public android.widget.TextView textview_xcount;
		public com.selneria.yuikemall.control.YkView view_bottomspace;
		public void findView(View convertView)
		{
			// The root is cast to YkLinearLayout here. The layout's root element must be that
			// class or a subclass.
			rootlayout = (com.selneria.yuikemall.control.YkLinearLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			 view_topspace = (com.selneria.yuikemall.control.YkView) rootlayout.findViewById(R.id.view_topspace);
			 textview_tday = (android.widget.TextView) rootlayout.findViewById(R.id.textview_tday);
			 textview_xcount = (android.widget.TextView) rootlayout.findViewById(R.id.textview_xcount);
			 view_bottomspace = (com.selneria.yuikemall.control.YkView) rootlayout.findViewById(R.id.view_bottomspace);
		}
	}
	
	// Nested view-holder classes that inflate a layout once and look up its child
	// views by id, storing them in public fields for reuse.
	public static final class selneria_share_activity_control_ViewHolder{
		public YkRelativeLayout layout_control;
		public YkImageView  selneria_share_btn_emotion;
		public YkImageView  selneria_share_btn_at;
		public YkImageView  selneria_share_btn_topic;

		/**
		 * This inflates the layout, resolves its children once and stores the holder as the view's
		 * tag. A non-null convertView is returned unchanged, with no new lookups, so callers read
		 * the holder back with getTag().
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				// With attachToRoot false, the parent only supplies layout params and the caller
				// adds the view itself. If parent is null, the root's layout params from the XML
				// are dropped.
				convertView = inflater.inflate(R.layout.selneria_share_activity_control, parent, false);
				selneria_share_activity_control_ViewHolder viewholder = new selneria_share_activity_control_ViewHolder();
				viewholder.findView(convertView);
				// The tag is set only after findView has filled every field. If a lookup throws,
				// the view never gets a half-filled holder.
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * Each button is searched only inside layout_control. If that container is missing, the
		 * first child lookup throws a NullPointerException rather than leaving null fields.
		 */
		public void findView(final View convertView){
			layout_control = (YkRelativeLayout) convertView.findViewById(R.id.layout_control);
			selneria_share_btn_emotion = (YkImageView) layout_control.findViewById(R.id.selneria_share_btn_emotion);
			selneria_share_btn_at = (YkImageView) layout_control.findViewById(R.id.selneria_share_btn_at);
			selneria_share_btn_topic = (YkImageView) layout_control.findViewById(R.id.selneria_share_btn_topic);

		};
	}
	public static final class selneria_share_activity_emotion_ViewHolder{
		public YkRelativeLayout layout_emotion;
		public ViewFlow viewflow;
		public CircleFlowIndicator viewflowindic;

		/**
		 * Reuse depends on the tag. A non-null convertView is returned untouched, so callers must
		 * only pass back views this method created, or the tag will hold a different holder type.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_share_activity_emotion, parent, false);
				selneria_share_activity_emotion_ViewHolder viewholder = new selneria_share_activity_emotion_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		public void findView(final View convertView){
			layout_emotion = (YkRelativeLayout) convertView.findViewById(R.id.layout_emotion);
			viewflow = (ViewFlow) layout_emotion.findViewById(R.id.viewflow);
			viewflowindic = (CircleFlowIndicator) layout_emotion.findViewById(R.id.viewflowindic);

		};
	}
	public static final class selneria_share_activity_emotion_line_ViewHolder{
		public YkImageView gif1 ;
		public YkImageView gif2 ;
		public YkImageView gif3 ;
		public YkImageView gif4 ;
		public YkImageView gif5 ;
		public YkImageView gif6 ;
		public YkImageView gif7 ;

		/**
		 * Same reuse rule as the other holders: a recycled convertView must already carry this
		 * holder as its tag.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_share_activity_emotion_line, parent, false);
				selneria_share_activity_emotion_line_ViewHolder viewholder = new selneria_share_activity_emotion_line_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * These lookups start from convertView itself, so the ids gif1 to gif7 must occur once in
		 * this layout. A second match would be ignored.
		 */
		public void findView(final View convertView){
			gif1 = (YkImageView) convertView.findViewById(R.id.gif1);
			gif2 = (YkImageView) convertView.findViewById(R.id.gif2);
			gif3 = (YkImageView) convertView.findViewById(R.id.gif3);
			gif4 = (YkImageView) convertView.findViewById(R.id.gif4);
			gif5 = (YkImageView) convertView.findViewById(R.id.gif5);
			gif6 = (YkImageView) convertView.findViewById(R.id.gif6);
			gif7 = (YkImageView) convertView.findViewById(R.id.gif7);

			
		};
	}
	public static final class selneria_share_activity_emotion_page_ViewHolder{
		public YkLinearLayout layout_emotion_page;
			public YkLinearLayout moline1 ;
				public YkImageView gif1 ;
				public YkImageView gif2 ;
				public YkImageView gif3 ;
				public YkImageView gif4 ;
				public YkImageView gif5 ;
				public YkImageView gif6 ;
				public YkImageView gif7 ;
			public YkLinearLayout moline2 ;
				public YkImageView moline2_gif1 ;
				public YkImageView moline2_gif2 ;
				public YkImageView moline2_gif3 ;
				public YkImageView moline2_gif4 ;
				public YkImageView moline2_gif5 ;
				public YkImageView moline2_gif6 ;
				public YkImageView moline2_gif7 ;
			public YkLinearLayout moline3 ;
				public YkImageView moline3_gif1 ;
				public YkImageView moline3_gif2 ;
				public YkImageView moline3_gif3 ;
				public YkImageView moline3_gif4 ;
				public YkImageView moline3_gif5 ;
				public YkImageView moline3_gif6 ;
				public YkImageView moline3_gif7 ;
			public YkLinearLayout moline4 ;
				public YkImageView moline4_gif1 ;
				public YkImageView moline4_gif2 ;
				public YkImageView moline4_gif3 ;
				public YkImageView moline4_gif4 ;
				public YkImageView moline4_gif5 ;
				public YkImageView moline4_gif6 ;
				public YkImageView moline4_gif7 ;


		/**
		 * Each of the four rows reuses the ids gif1 to gif7, so every image lookup must go through
		 * its own row container. A search from convertView would return the first match found,
		 * which is always a moline1 image.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_share_activity_emotion_page, parent, false);
				selneria_share_activity_emotion_page_ViewHolder viewholder = new selneria_share_activity_emotion_page_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * The order matters: each row is found inside layout_emotion_page, and each image inside
		 * its row. If a container id is missing, its lookup returns null and the next line throws
		 * a NullPointerException. The same happens if a row loses one of its gif ids, because that
		 * field is simply left null.
		 */
		public void findView(final View convertView){
			this.layout_emotion_page = (YkLinearLayout) convertView.findViewById(R.id.layout_emotion_page);
			this.moline1 = (YkLinearLayout) this.layout_emotion_page.findViewById(R.id.moline1);
				this.gif1 = (YkImageView) this.moline1.findViewById(R.id.gif1);
				this.gif2 = (YkImageView) this.moline1.findViewById(R.id.gif2);
				this.gif3 = (YkImageView) this.moline1.findViewById(R.id.gif3);
				this.gif4 = (YkImageView) this.moline1.findViewById(R.id.gif4);
				this.gif5 = (YkImageView) this.moline1.findViewById(R.id.gif5);
				this.gif6 = (YkImageView) this.moline1.findViewById(R.id.gif6);
				this.gif7 = (YkImageView) this.moline1.findViewById(R.id.gif7);
			this.moline2 = (YkLinearLayout) this.layout_emotion_page.findViewById(R.id.moline2);
				this.moline2_gif1 = (YkImageView) this.moline2.findViewById(R.id.gif1);
				this.moline2_gif2 = (YkImageView) this.moline2.findViewById(R.id.gif2);
				this.moline2_gif3 = (YkImageView) this.moline2.findViewById(R.id.gif3);
				this.moline2_gif4 = (YkImageView) this.moline2.findViewById(R.id.gif4);
				this.moline2_gif5 = (YkImageView) this.moline2.findViewById(R.id.gif5);
				this.moline2_gif6 = (YkImageView) this.moline2.findViewById(R.id.gif6);
				this.moline2_gif7 = (YkImageView) this.moline2.findViewById(R.id.gif7);
			this.moline3 = (YkLinearLayout) this.layout_emotion_page.findViewById(R.id.moline3);
				this.moline3_gif1 = (YkImageView) this.moline3.findViewById(R.id.gif1);
				this.moline3_gif2 = (YkImageView) this.moline3.findViewById(R.id.gif2);
				this.moline3_gif3 = (YkImageView) this.moline3.findViewById(R.id.gif3);
				this.moline3_gif4 = (YkImageView) this.moline3.findViewById(R.id.gif4);
				this.moline3_gif5 = (YkImageView) this.moline3.findViewById(R.id.gif5);
				this.moline3_gif6 = (YkImageView) this.moline3.findViewById(R.id.gif6);
				this.moline3_gif7 = (YkImageView) this.moline3.findViewById(R.id.gif7);
			this.moline4 = (YkLinearLayout) this.layout_emotion_page.findViewById(R.id.moline4);
				this.moline4_gif1 = (YkImageView) this.moline4.findViewById(R.id.gif1);
				this.moline4_gif2 = (YkImageView) this.moline4.findViewById(R.id.gif2);
				this.moline4_gif3 = (YkImageView) this.moline4.findViewById(R.id.gif3);
				this.moline4_gif4 = (YkImageView) this.moline4.findViewById(R.id.gif4);
				this.moline4_gif5 = (YkImageView) this.moline4.findViewById(R.id.gif5);
				this.moline4_gif6 = (YkImageView) this.moline4.findViewById(R.id.gif6);
				this.moline4_gif7 = (YkImageView) this.moline4.findViewById(R.id.gif7);
			
		}
	}
	
	public static final class selneria_share_activity_ViewHolder{
		public YkRelativeLayout xheadctrl_layout;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public YkLinearLayout footctrl_layout;
		public YkRelativeLayout layout_control;
		public YkImageView selneria_share_btn_emotion;
		public YkImageView selneria_share_btn_at;
		public YkImageView selneria_share_btn_topic;
		public YkRelativeLayout layout_emotion;
		public ViewFlow viewflow;
		public CircleFlowIndicator viewflowindic;
		public YkRelativeLayout rootlayoutemp;
		public YkImageView share_image;
		public YkEditText share_editor;

		/**
		 * This inflates the full share screen. The returned view carries a
		 * selneria_share_activity_ViewHolder tag, not one of the smaller holders, even though it
		 * contains the same controls.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_share_activity, parent, false);
				selneria_share_activity_ViewHolder viewholder = new selneria_share_activity_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * This covers three independent subtrees of convertView: the header, the footer and
		 * rootlayoutemp. Each child lookup is scoped to its container, so a container missing from
		 * the layout causes a NullPointerException on its first child lookup.
		 */
		public void findView(final View convertView){
			this.xheadctrl_layout = (YkRelativeLayout) convertView.findViewById(R.id.xheadctrl_layout);
			// The title text sits one level deeper, inside xheadctrl_textview_layout rather than
			// directly in xheadctrl_layout.
			this.xheadctrl_textview_layout = (YkLinearLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			this.xheadctrl_textview = (YkTextView) this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			this.xheadctrl_leftbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			this.xheadctrl_leftbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			this.xheadctrl_midbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			this.xheadctrl_rightbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			this.xheadctrl_rightbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			this.selneria_toast_notify = (YkTextView) this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			this.xheadctrl_rightlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Each bubble has two text views, a shown one and a _forAnimate one. Both are searched
			// only inside their own bubble frame.
			this.xheadctrl_righttext_bubble = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			this.xheadctrl_righttext_bubble_forAnimate = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			this.xheadctrl_leftlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			this.xheadctrl_lefttext_bubble = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			this.xheadctrl_lefttext_bubble_forAnimate = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			this.xheadctrl_progress = (YkProgressBar) this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			this.footctrl_layout = (YkLinearLayout) convertView.findViewById(R.id.footctrl_layout);
			// These footer lookups repeat those of the control and emotion holders. They are
			// scoped here to footctrl_layout, so those ids must stay under the footer.
			this.layout_control = (YkRelativeLayout) this.footctrl_layout.findViewById(R.id.layout_control);
			this.selneria_share_btn_emotion = (YkImageView) this.layout_control.findViewById(R.id.selneria_share_btn_emotion);
			this.selneria_share_btn_at = (YkImageView) this.layout_control.findViewById(R.id.selneria_share_btn_at);
			this.selneria_share_btn_topic = (YkImageView) this.layout_control.findViewById(R.id.selneria_share_btn_topic);
			this.layout_emotion = (YkRelativeLayout) this.footctrl_layout.findViewById(R.id.layout_emotion);
			this.viewflow = (ViewFlow) this.layout_emotion.findViewById(R.id.viewflow);
			this.viewflowindic = (CircleFlowIndicator) this.layout_emotion.findViewById(R.id.viewflowindic);
			this.rootlayoutemp = (YkRelativeLayout) convertView.findViewById(R.id.rootlayoutemp);
			this.share_image = (YkImageView) this.rootlayoutemp.findViewById(R.id.share_image);
			this.share_editor = (YkEditText) this.rootlayoutemp.findViewById(R.id.share_editor);
		}
	}
	
	public static final class selneria_shake_activity_item_ViewHolder{
		public TextView textviewa;
		
		public TextView textviewb;
		
		public LinearLayout selneria_shake_activity_item;

		/**
		 * A recycled convertView is returned as is, so it must already hold this holder as its
		 * tag.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_shake_activity_item, parent, false);
				selneria_shake_activity_item_ViewHolder viewholder = new selneria_shake_activity_item_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * findViewById also checks the view it is called on. The lookup therefore works whether
		 * the id selneria_shake_activity_item is on the layout root or on a descendant.
		 */
		public void findView(final View convertView){
			selneria_shake_activity_item = (LinearLayout) convertView.findViewById(R.id.selneria_shake_activity_item);
			// These casts are to plain TextView. If the layout uses a subclass, the cast still
			// succeeds.
			textviewa = (TextView) selneria_shake_activity_item.findViewById(R.id.textviewa);
			textviewb = (TextView) selneria_shake_activity_item.findViewById(R.id.textviewb);
		}
	}
	
	public static final class selneria_share_activity_sharetype_ViewHolder{
		public YkRelativeLayout layout_sharetype;
		public YkLinearLayout layout_sharetypex;
		public YkRelativeLayout sharetype_layout_sinaweibo;
		public YkImageView sharetype_sinaweibo_img;//分享去的第三方的导航图片
		public YkImageView sharetype_sinaweibo_hook;//勾勾
		public YkRelativeLayout sharetype_layout_tencweibo;
		public YkImageView sharetype_tencweibo_img;
		public YkImageView sharetype_tencweibo_hook;
		public YkRelativeLayout sharetype_layout_qqspace;
		public YkImageView sharetype_qqspace_img;
		public YkRelativeLayout sharetype_layout_weixin;
		public YkImageView sharetype_weixin_img;
		public YkImageView sharetype_toqq_img;
		public YkRelativeLayout sharetype_layout_toqq;
		

		/**
		 * A recycled convertView must carry this holder as its tag, because no lookups run on
		 * reuse.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_share_activity_sharetype, parent, false);
				selneria_share_activity_sharetype_ViewHolder viewholder = new selneria_share_activity_sharetype_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * Every share target is searched inside layout_sharetypex. Only the two weibo entries have
		 * a hook image, so the other entries leave no hook field to check.
		 */
		public void findView(final View convertView){
			this.layout_sharetype = (YkRelativeLayout) convertView.findViewById(R.id.layout_sharetype);
			this.layout_sharetypex = (YkLinearLayout) this.layout_sharetype.findViewById(R.id.layout_sharetypex);
			this.sharetype_layout_sinaweibo = (YkRelativeLayout) this.layout_sharetypex.findViewById(R.id.sharetype_layout_sinaweibo);
			this.sharetype_sinaweibo_img = (YkImageView) this.sharetype_layout_sinaweibo.findViewById(R.id.sharetype_sinaweibo_img);
			this.sharetype_sinaweibo_hook = (YkImageView) this.sharetype_layout_sinaweibo.findViewById(R.id.sharetype_sinaweibo_hook);
			
			this.sharetype_layout_tencweibo = (YkRelativeLayout) this.layout_sharetypex.findViewById(R.id.sharetype_layout_tencweibo);
			this.sharetype_tencweibo_img = (YkImageView) this.sharetype_layout_tencweibo.findViewById(R.id.sharetype_tencweibo_img);
			this.sharetype_tencweibo_hook = (YkImageView) this.sharetype_layout_tencweibo.findViewById(R.id.sharetype_tencweibo_hook);
			
			this.sharetype_layout_qqspace = (YkRelativeLayout) this.layout_sharetypex.findViewById(R.id.sharetype_layout_qqspace);
			this.sharetype_qqspace_img = (YkImageView) this.sharetype_layout_qqspace.findViewById(R.id.sharetype_qqspace_img);
			
			this.sharetype_layout_weixin = (YkRelativeLayout) this.layout_sharetypex.findViewById(R.id.sharetype_layout_weixin);
			this.sharetype_weixin_img = (YkImageView) this.sharetype_layout_weixin.findViewById(R.id.sharetype_weixin_img);
			

			// The container is resolved first because the image lookup on the next line is scoped
			// to it. Swapping these two lines would throw a NullPointerException.
			this.sharetype_layout_toqq = (YkRelativeLayout) this.layout_sharetypex.findViewById(R.id.sharetype_layout_toqq);
			this.sharetype_toqq_img = (YkImageView) this.sharetype_layout_toqq.findViewById(R.id.sharetype_toqq_img);
			
			
			
		};
	}
	
	public static final class selneria_sheet_menu_layout_ViewHolder{
		public YkLinearLayout sheetrootlayout;
		public YkLinearLayout layout_line1;
		public YkImageView sharedlg_ic_qqspace;
		public YkImageView sharedlg_ic_sinaweibo;
		public YkImageView sharedlg_ic_wxtimeline;
		public YkLinearLayout layout_line1line2;
		public YkLinearLayout layout_line2;
		public YkImageView sharedlg_ic_wxfriend;
		public YkImageView sharedlg_ic_qqfriend;
		public YkTextView sharedlg_btn_cancel;
		
		/**
		 * A non-null convertView is returned unchanged and must already hold this holder as its
		 * tag.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_sheet_menu_layout, parent, false);
				selneria_sheet_menu_layout_ViewHolder viewholder = new selneria_sheet_menu_layout_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * The icons in each row are searched only inside layout_line1 or layout_line2. The cancel
		 * button is searched directly under sheetrootlayout, so moving it into a row still
		 * resolves, but moving it out of the sheet does not.
		 */
		public void findView(final View convertView){
			this.sheetrootlayout = (YkLinearLayout) convertView.findViewById(R.id.sheetrootlayout);
			this.layout_line1 = (YkLinearLayout) this.sheetrootlayout.findViewById(R.id.layout_line1);
			this.sharedlg_ic_qqspace = (YkImageView) this.layout_line1.findViewById(R.id.sharedlg_ic_qqspace);
			this.sharedlg_ic_sinaweibo = (YkImageView) this.layout_line1.findViewById(R.id.sharedlg_ic_sinaweibo);
			this.sharedlg_ic_wxtimeline = (YkImageView) this.layout_line1.findViewById(R.id.sharedlg_ic_wxtimeline);
			this.layout_line1line2 = (YkLinearLayout) this.sheetrootlayout.findViewById(R.id.layout_line1line2);
			this.layout_line2 = (YkLinearLayout) this.sheetrootlayout.findViewById(R.id.layout_line2);
			this.sharedlg_ic_wxfriend = (YkImageView) this.layout_line2.findViewById(R.id.sharedlg_ic_wxfriend);
			this.sharedlg_ic_qqfriend = (YkImageView) this.layout_line2.findViewById(R.id.sharedlg_ic_qqfriend);
			this.sharedlg_btn_cancel = (YkTextView) this.sheetrootlayout.findViewById(R.id.sharedlg_btn_cancel);
		};
	}
	
	// Nested holder classes for layouts. Each holder inflates its layout when no
	// view is passed in, binds the views it needs, and stores itself as the view's tag.
	/**
	 * Holder for the shake screen. It holds the shared header controls, a message text, the phone
	 * image and two lists inside one frame.
	 */
	public static final class selneria_shake_activity_ViewHolder {
		public selneria_shake_activity_ViewHolder(){} 
		
		public YkTextView textview_msg;
		public YkRelativeLayout xheadctrl_layout;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		
		
		public YkFrameLayout layout_frame;
		public LinearLayout lista;
		public LinearLayout listb;
		
		public YkImageView shake_image_shake_phone;
				
		
		/**
		 * A non-null convertView is returned untouched: no new holder is made and findView is not
		 * run again. Its tag is whatever holder an earlier call stored, so only views first made
		 * here should be passed back in.
		 */
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				// With attachToRoot false, the inflated root takes its layout params from parent
				// but is not added to it. Attaching it is left to the caller.
				out = inflater.inflate(R.layout.selneria_shake_activity, parent, false);
				final selneria_shake_activity_ViewHolder viewHolder = new selneria_shake_activity_ViewHolder();
				viewHolder.findView(out);
				// The tag is set only after findView, so a holder read from the tag always has its
				// fields bound.
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		/**
		 * Order matters. Each lookup that searches inside a container field needs that container
		 * found first. A missing id gives null, and the next scoped lookup then throws
		 * NullPointerException. Each cast throws ClassCastException if the layout declares a
		 * different view class.
		 */
		public void findView(final View view) {
			
			xheadctrl_layout = (YkRelativeLayout) view.findViewById(R.id.xheadctrl_layout);
			// Header children are searched within xheadctrl_layout, so they must be its
			// descendants.
			xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			
			xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Both bubble texts must sit inside the right bubble frame. The left bubble below
			// follows the same rule.
			xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			
			xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			
			xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			
			// textview_msg and the phone image are searched from the root, so they may sit
			// anywhere in the layout.
			textview_msg = (YkTextView) view.findViewById(R.id.textview_msg);
			
			shake_image_shake_phone = (YkImageView) view.findViewById(R.id.shake_image_shake_phone);
			
			
			layout_frame = (YkFrameLayout) view.findViewById(R.id.layout_frame);
			// lista and listb must be descendants of layout_frame.
			lista = (LinearLayout) layout_frame.findViewById(R.id.lista);
			listb = (LinearLayout) layout_frame.findViewById(R.id.listb);
		}
	}

		
	/**
	 * Holder for the empty search result row: a state label and a divider.
	 */
	public static final class selneria_search_empty_item_ViewHolder {
		public selneria_search_empty_item_ViewHolder(){} 
		
		public TextView result_state_label;
		public View view_line;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_search_empty_item, parent, false);
				final selneria_search_empty_item_ViewHolder viewHolder = new selneria_search_empty_item_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			result_state_label = (TextView) view.findViewById(R.id.result_state_label);
			// view_line is kept as a plain View with no cast, so any view class in the layout is
			// accepted.
			view_line = view.findViewById(R.id.view_line);
		}
	}

		
	/**
	 * Holder for a search category row. Both children are found under rootlayout.
	 */
	public static final class selneria_search_cate_item_ViewHolder {
		public selneria_search_cate_item_ViewHolder(){} 
			
		public LinearLayout rootlayout;
		public YkTextView text_category;
		public YkImageView image_enter;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_search_cate_item, parent, false);
				final selneria_search_cate_item_ViewHolder viewHolder = new selneria_search_cate_item_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			// The rootlayout id comes from com.selneria.yuikelib.R, not the app's R. The other ids
			// here come from the app's R.
			rootlayout = (LinearLayout) view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			text_category = (YkTextView) rootlayout.findViewById(R.id.text_category);
			image_enter = (YkImageView) rootlayout.findViewById(R.id.image_enter);
		}
	}

	/**
	 * Holder for the search screen: header controls, the input bar, the group of search targets
	 * and the pull-to-refresh list.
	 */
	public static final class selneria_search_activity_ViewHolder {
		public selneria_search_activity_ViewHolder(){} 
		
		public YkLinearLayout rootlayout;
		

		public YkRelativeLayout xheadctrl_layout;
		
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;

		
		public YkRelativeLayout layout_funcbar;
		public YkImageView search_button;
		public YkImageView search_clear;
		public YkEditText edit_input;
		
		
		public YkLinearLayout search_group;
		public YkLinearLayout search_brand;
		public YkLinearLayout search_product;
		
		public YkPullToRefreshListView listview;
				
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_search_activity, parent, false);
				final selneria_search_activity_ViewHolder viewHolder = new selneria_search_activity_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			// The rootlayout id comes from the library's R. Every later lookup is scoped under
			// rootlayout, so if it is null the first of them throws.
			rootlayout = (YkLinearLayout) view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			
			// The header is searched under rootlayout here, unlike the shake screen, where it is
			// searched from the view passed in.
			xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			
			xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			
			xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			
			xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			
			
			layout_funcbar = (YkRelativeLayout) rootlayout.findViewById(R.id.layout_funcbar);
			// The search button, the clear button and the input must be inside layout_funcbar.
			search_button = (YkImageView) layout_funcbar.findViewById(R.id.search_button);
			search_clear = (YkImageView) layout_funcbar.findViewById(R.id.search_clear);
			edit_input = (YkEditText) layout_funcbar.findViewById(R.id.edit_input);
			
			
			search_group = (YkLinearLayout) rootlayout.findViewById(R.id.search_group);
			// search_brand and search_product must be inside search_group.
			search_brand = (YkLinearLayout) search_group.findViewById(R.id.search_brand);
			search_product = (YkLinearLayout) search_group.findViewById(R.id.search_product);
		
			listview = (YkPullToRefreshListView) rootlayout.findViewById(R.id.listview);
		}
	}

	/**
	 * Holder for a chat timestamp row with a single text.
	 */
	public static final class selneria_row_timestamp_ViewHolder {
		public selneria_row_timestamp_ViewHolder(){} 
			
		public TextView timestamp;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_timestamp, parent, false);
				final selneria_row_timestamp_ViewHolder viewHolder = new selneria_row_timestamp_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			timestamp = (TextView) view.findViewById(R.id.timestamp);
		}
	}

	/**
	 * Holder for a sent product message. The avatar is found from the root. Text, image, product
	 * name and price must all be inside ly_chatcontent.
	 */
	public static final class selneria_row_sent_product_ViewHolder {
		public selneria_row_sent_product_ViewHolder(){} 
			
		public YkImageView iv_userhead;
		public YkFrameLayout ly_chatcontent;
		public YkTextView tv_chatcontent;
		public YkImageView iv_chatimage;
		public YkTextView tv_chatproduct;
		public YkTextView tv_chatprice;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_sent_product, parent, false);
				final selneria_row_sent_product_ViewHolder viewHolder = new selneria_row_sent_product_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			ly_chatcontent = (YkFrameLayout) view.findViewById(R.id.ly_chatcontent);
			tv_chatcontent = (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatcontent);
			iv_chatimage= (YkImageView) ly_chatcontent.findViewById(R.id.iv_chatimage);
			tv_chatproduct= (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatproduct);
			tv_chatprice= (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatprice);
		}
	}

	/**
	 * Holder for a sent picture message. The picture must be inside rl_picture. The progress bar
	 * and percentage text must be inside ll_loading.
	 */
	public static final class selneria_row_sent_picture_ViewHolder {
		public selneria_row_sent_picture_ViewHolder(){} 
		
		public YkImageView iv_userhead;
		public FrameLayout rl_picture;
		public YkImageView iv_sendPicture;
		public ImageView msg_status;
		public LinearLayout ll_loading;
		public TextView percentage;
		public YkProgressBar progressBar;
	
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_sent_picture, parent, false);
				final selneria_row_sent_picture_ViewHolder viewHolder = new selneria_row_sent_picture_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			rl_picture=(FrameLayout) view.findViewById(R.id.rl_picture);
			iv_sendPicture=(YkImageView) rl_picture.findViewById(R.id.iv_sendPicture);
			// msg_status and ll_loading are searched from the root, not from rl_picture.
			msg_status=(ImageView) view.findViewById(R.id.msg_status);
			ll_loading=(LinearLayout) view.findViewById(R.id.ll_loading);
			progressBar=(YkProgressBar) ll_loading.findViewById(R.id.progressBar);
			percentage=(TextView) ll_loading.findViewById(R.id.percentage);
		}
	}

	/**
	 * Holder for a sent text message. The status icon and the sending progress bar are searched
	 * from the root, outside ly_chatcontent.
	 */
	public static final class selneria_row_sent_message_ViewHolder {
		public selneria_row_sent_message_ViewHolder(){} 
		
		public YkImageView iv_userhead;
		public YkFrameLayout ly_chatcontent;
		public YkTextView tv_chatcontent;
		public ImageView msg_status;
		public YkProgressBar pb_sending;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_sent_message, parent, false);
				final selneria_row_sent_message_ViewHolder viewHolder = new selneria_row_sent_message_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			ly_chatcontent = (YkFrameLayout) view.findViewById(R.id.ly_chatcontent);
			tv_chatcontent = (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatcontent);
			msg_status= (ImageView) view.findViewById(R.id.msg_status);
			pb_sending= (YkProgressBar) view.findViewById(R.id.pb_sending);
		}
	}

	/**
	 * Holder for a received product message. It uses the same ids and nesting as the sent product
	 * holder, bound to its own layout.
	 */
	public static final class selneria_row_received_product_ViewHolder {
		public selneria_row_received_product_ViewHolder(){} 
		
		public YkImageView iv_userhead;
		public YkFrameLayout ly_chatcontent;
		public YkTextView tv_chatcontent;
		public YkImageView iv_chatimage;
		public YkTextView tv_chatproduct;
		public YkTextView tv_chatprice;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_received_product, parent, false);
				final selneria_row_received_product_ViewHolder viewHolder = new selneria_row_received_product_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			ly_chatcontent = (YkFrameLayout) view.findViewById(R.id.ly_chatcontent);
			tv_chatcontent = (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatcontent);
			iv_chatimage= (YkImageView) ly_chatcontent.findViewById(R.id.iv_chatimage);
			tv_chatproduct= (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatproduct);
			tv_chatprice= (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatprice);
		}
	}

	/**
	 * Holder for a received picture message. The image field keeps the name iv_sendPicture and
	 * must be inside row_recv_pic.
	 */
	public static final class selneria_row_received_picture_ViewHolder {
		public selneria_row_received_picture_ViewHolder(){} 
		
		public YkImageView iv_userhead;
		public FrameLayout row_recv_pic;
		public YkImageView iv_sendPicture;
	
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_received_picture, parent, false);
				final selneria_row_received_picture_ViewHolder viewHolder = new selneria_row_received_picture_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			row_recv_pic=(FrameLayout) view.findViewById(R.id.row_recv_pic);
			iv_sendPicture=(YkImageView) row_recv_pic.findViewById(R.id.iv_sendPicture);
		}
	}

	/**
	 * Holder for a received text message. The text must be inside ly_chatcontent.
	 */
	public static final class selneria_row_received_message_ViewHolder {
		public selneria_row_received_message_ViewHolder(){} 
		
		public YkImageView iv_userhead;
		public YkFrameLayout ly_chatcontent;
		public YkTextView tv_chatcontent;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_received_message, parent, false);
				final selneria_row_received_message_ViewHolder viewHolder = new selneria_row_received_message_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			ly_chatcontent = (YkFrameLayout) view.findViewById(R.id.ly_chatcontent);
			tv_chatcontent = (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatcontent);
		}
	}

	/**
	 * Holder for one refund content item. All three views are searched from the root.
	 */
	public static final class selneria_refund_req_cont_item_ViewHolder {
		public selneria_refund_req_cont_item_ViewHolder(){} 
			
		public YkImageView imageview;
		public YkTextView textview1;
		public YkTextView textview2;
		
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_refund_req_cont_item, parent, false);
				final selneria_refund_req_cont_item_ViewHolder viewHolder = new selneria_refund_req_cont_item_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			imageview = (YkImageView) view.findViewById(R.id.imageview);
			textview1 = (YkTextView) view.findViewById(R.id.textview1);
			textview2 = (YkTextView) view.findViewById(R.id.textview2);
		}
	}

	
	/**
	 * Holder for a layout with two refund items. Each item carries an image and two texts under
	 * the same ids. Fields for item1 have no prefix; fields for item2 have the item2_ prefix.
	 */
	public static final class selneria_refund_req_cont_ViewHolder {
		public selneria_refund_req_cont_ViewHolder(){} 
		
		public YkRelativeLayout item1;
		public YkImageView imageview;
		public YkTextView textview1;
		public YkTextView textview2;
		
		public YkRelativeLayout item2;
		public YkImageView item2_imageview;
		public YkTextView item2_textview1;
		public YkTextView item2_textview2;

		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_refund_req_cont, parent, false);
				final selneria_refund_req_cont_ViewHolder viewHolder = new selneria_refund_req_cont_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			item1 = (YkRelativeLayout) view.findViewById(R.id.item1);
			// Both items use the same child ids, so item1's children are also searched only within
			// item1. A search from the root would stop at the first match in traversal order and
			// could hand back item2's views instead.
			imageview = (YkImageView) item1.findViewById(R.id.imageview);
			textview1 = (YkTextView) item1.findViewById(R.id.textview1);
			textview2 = (YkTextView) item1.findViewById(R.id.textview2);
			
			// Both items share the same child ids; item2's children are looked up within item2.
			item2 = (YkRelativeLayout) view.findViewById(R.id.item2);
			item2_imageview = (YkImageView) item2.findViewById(R.id.imageview);
			item2_textview1 = (YkTextView) item2.findViewById(R.id.textview1);
			item2_textview2 = (YkTextView) item2.findViewById(R.id.textview2);
		}
	}
	
	/** 退款维权 - 列表项目 **/
	public static final class selneria_refund_itemleaf_ViewHolder {

		public YkTextView textview_title;
		public YkTextView textview_date;
		public YkTextView textview_content;
		public YkTextView textview_button1;
		public LinearLayout layout_content_ex;
		public YkTextView textview_content_ex;
		public YkTextView textview_button2;
		public LinearLayout layout_button;
		public YkRelativeLayout rootlayout;
		public YkTextView textview_buttonok;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			// Inflate and bind only when there is no view to reuse. A recycled src is returned
			// untouched, so its tag must already be the holder set below for this same layout.
			// Passing in a view inflated from another layout leaves a tag of another holder type.
			if (src == null) {
				// With attachToRoot false, parent only supplies layout params. The new view is not
				// added to parent, so the caller has to return it or add it.
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemleaf, parent, false);
				ViewHolder.selneria_refund_itemleaf_ViewHolder holder = new ViewHolder.selneria_refund_itemleaf_ViewHolder();
				holder.findView(ret);
				// The holder travels with the view as its tag, so a later bind of a recycled view
				// can reuse these references without repeating the findViewById lookups.
				ret.setTag(holder);
			}
			return ret;
		}

		/**
		 * Order matters here. Nested lookups use a container found on an earlier line. A missing
		 * container id gives null, and the next line then throws NullPointerException. A view
		 * whose class differs from the field's type throws ClassCastException.
		 */
		public void findView(View source) {
			textview_title = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_title);
			textview_date = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_date);
			textview_content = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_content);
			textview_button1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_button1);
			layout_content_ex = (LinearLayout)source.findViewById(com.selneria.beautymall.R.id.layout_content_ex);
			// This lookup runs inside layout_content_ex, so textview_content_ex and
			// textview_button2 must be descendants of that container. A view with the same id
			// elsewhere in the item is not found.
			textview_content_ex = (YkTextView)layout_content_ex.findViewById(com.selneria.beautymall.R.id.textview_content_ex);
			textview_button2 = (YkTextView)layout_content_ex.findViewById(com.selneria.beautymall.R.id.textview_button2);
			layout_button = (LinearLayout)source.findViewById(com.selneria.beautymall.R.id.layout_button);
			// rootlayout is the library's id (com.selneria.yuikelib.R), not the app's, and it must
			// sit inside layout_button. Otherwise this returns null and the textview_buttonok
			// lookup throws.
			rootlayout = (YkRelativeLayout)layout_button.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_buttonok = (YkTextView)rootlayout.findViewById(com.selneria.beautymall.R.id.textview_buttonok);
		}

	}

	/** 退款维权 - 列表项目子项 **/
	public static final class selneria_refund_itemsubx_ViewHolder {

		public YkTextView textview_title;
		public YkTextView textview_date;
		public YkTextViewHB textview_content;
		public LinearLayout layout_content_ex;
		public YkTextView textview_content_ex;
		public LinearLayout layout_button;
		public YkRelativeLayout rootlayout;
		public YkTextView textview_buttonok;

		/**
		 * Same contract as selneria_refund_itemleaf_ViewHolder.checkCreateView, but for
		 * selneria_refund_itemsubx: src is reused as is, and a new view gets a fresh holder as its
		 * tag.
		 */
		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemsubx, parent, false);
				ViewHolder.selneria_refund_itemsubx_ViewHolder holder = new ViewHolder.selneria_refund_itemsubx_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			textview_title = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_title);
			textview_date = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_date);
			// In this holder textview_content is a YkTextViewHB, while the same id in
			// selneria_refund_itemleaf is a plain YkTextView. Each layout must declare the matching
			// class, or the cast fails.
			textview_content = (YkTextViewHB)source.findViewById(com.selneria.beautymall.R.id.textview_content);
			layout_content_ex = (LinearLayout)source.findViewById(com.selneria.beautymall.R.id.layout_content_ex);
			// Searched inside layout_content_ex. Unlike the leaf item, this layout has no
			// textview_button2 or textview_button1 field.
			textview_content_ex = (YkTextView)layout_content_ex.findViewById(com.selneria.beautymall.R.id.textview_content_ex);
			layout_button = (LinearLayout)source.findViewById(com.selneria.beautymall.R.id.layout_button);
			// Library id again, scoped to layout_button, with textview_buttonok scoped to
			// rootlayout on the next line.
			rootlayout = (YkRelativeLayout)layout_button.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_buttonok = (YkTextView)rootlayout.findViewById(com.selneria.beautymall.R.id.textview_buttonok);
		}

	}

	/** 退款维权 - 五个方框和文本，根据不同的状态变化 **/
	public static final class selneria_refund_itemstate_ViewHolder {

		/**
		 * Five boxes and four separators. The separators are numbered 2 to 5 to pair with boxes 2
		 * to 5, so there is no lineview_sep1 field.
		 */
		public YkTextView textview_image1;
		public YkView lineview_sep2;
		public YkTextView textview_image2;
		public YkView lineview_sep3;
		public YkTextView textview_image3;
		public YkView lineview_sep4;
		public YkTextView textview_image4;
		public YkView lineview_sep5;
		public YkTextView textview_image5;
		public YkTextView textview_text1;
		public YkTextView textview_text2;
		public YkTextView textview_text3;
		public YkTextView textview_text4;
		public YkTextView textview_text5;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemstate, parent, false);
				ViewHolder.selneria_refund_itemstate_ViewHolder holder = new ViewHolder.selneria_refund_itemstate_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		/**
		 * Every view is looked up from the root, so these ids only have to exist somewhere in the
		 * item, not in any particular container.
		 */
		public void findView(View source) {
			textview_image1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image1);
			lineview_sep2 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep2);
			textview_image2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image2);
			lineview_sep3 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep3);
			textview_image3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image3);
			lineview_sep4 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep4);
			textview_image4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image4);
			lineview_sep5 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep5);
			textview_image5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image5);
			textview_text1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text1);
			textview_text2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text2);
			textview_text3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text3);
			textview_text4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text4);
			textview_text5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text5);
		}

	}

	/** 退款维权 - 五个方框和文本，根据不同的状态变化 - 样式3 **/
	public static final class selneria_refund_itemstate3_ViewHolder {

		/**
		 * This holder has the same fields and ids as selneria_refund_itemstate_ViewHolder but its own
		 * layout, following the one-layout-per-holder rule. Code written against one state
		 * holder's fields works the same on this one.
		 */
		public YkTextView textview_image1;
		public YkView lineview_sep2;
		public YkTextView textview_image2;
		public YkView lineview_sep3;
		public YkTextView textview_image3;
		public YkView lineview_sep4;
		public YkTextView textview_image4;
		public YkView lineview_sep5;
		public YkTextView textview_image5;
		public YkTextView textview_text1;
		public YkTextView textview_text2;
		public YkTextView textview_text3;
		public YkTextView textview_text4;
		public YkTextView textview_text5;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				// This is the only line that differs from the other state holders. A view inflated
				// here carries a selneria_refund_itemstate3_ViewHolder tag, so it should only be
				// recycled through this class.
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemstate3, parent, false);
				ViewHolder.selneria_refund_itemstate3_ViewHolder holder = new ViewHolder.selneria_refund_itemstate3_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			textview_image1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image1);
			lineview_sep2 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep2);
			textview_image2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image2);
			lineview_sep3 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep3);
			textview_image3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image3);
			lineview_sep4 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep4);
			textview_image4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image4);
			lineview_sep5 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep5);
			textview_image5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image5);
			textview_text1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text1);
			textview_text2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text2);
			textview_text3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text3);
			textview_text4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text4);
			textview_text5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text5);
		}

	}

	/** 退款维权 - 五个方框和文本，根据不同的状态变化 - 样式4 **/
	public static final class selneria_refund_itemstate4_ViewHolder {

		public YkTextView textview_image1;
		public YkView lineview_sep2;
		public YkTextView textview_image2;
		public YkView lineview_sep3;
		public YkTextView textview_image3;
		public YkView lineview_sep4;
		public YkTextView textview_image4;
		public YkView lineview_sep5;
		public YkTextView textview_image5;
		public YkTextView textview_text1;
		public YkTextView textview_text2;
		public YkTextView textview_text3;
		public YkTextView textview_text4;
		public YkTextView textview_text5;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				// A view inflated here carries a selneria_refund_itemstate4_ViewHolder tag and should
				// only be recycled through this class.
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemstate4, parent, false);
				ViewHolder.selneria_refund_itemstate4_ViewHolder holder = new ViewHolder.selneria_refund_itemstate4_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			textview_image1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image1);
			lineview_sep2 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep2);
			textview_image2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image2);
			lineview_sep3 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep3);
			textview_image3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image3);
			lineview_sep4 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep4);
			textview_image4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image4);
			lineview_sep5 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep5);
			textview_image5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image5);
			textview_text1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text1);
			textview_text2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text2);
			textview_text3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text3);
			textview_text4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text4);
			textview_text5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text5);
		}

	}

	/** 退款维权 - 五个方框和文本，根据不同的状态变化 - 样式5 **/
	public static final class selneria_refund_itemstate5_ViewHolder {

		public YkTextView textview_image1;
		public YkView lineview_sep2;
		public YkTextView textview_image2;
		public YkView lineview_sep3;
		public YkTextView textview_image3;
		public YkView lineview_sep4;
		public YkTextView textview_image4;
		public YkView lineview_sep5;
		public YkTextView textview_image5;
		public YkTextView textview_text1;
		public YkTextView textview_text2;
		public YkTextView textview_text3;
		public YkTextView textview_text4;
		public YkTextView textview_text5;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				// A view inflated here carries a selneria_refund_itemstate5_ViewHolder tag and should
				// only be recycled through this class.
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemstate5, parent, false);
				ViewHolder.selneria_refund_itemstate5_ViewHolder holder = new ViewHolder.selneria_refund_itemstate5_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			textview_image1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image1);
			lineview_sep2 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep2);
			textview_image2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image2);
			lineview_sep3 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep3);
			textview_image3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image3);
			lineview_sep4 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep4);
			textview_image4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image4);
			lineview_sep5 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep5);
			textview_image5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image5);
			textview_text1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text1);
			textview_text2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text2);
			textview_text3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text3);
			textview_text4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text4);
			textview_text5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text5);
		}

	}

	/** 退款维权 - 申请 - 文本标题和可以编辑的输入框 **/
	public static final class selneria_refund_apply_iteminput_ViewHolder {

		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkEditText input_text;
		public YkRelativeLayout layout_border;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_apply_iteminput, parent, false);
				ViewHolder.selneria_refund_apply_iteminput_ViewHolder holder = new ViewHolder.selneria_refund_apply_iteminput_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			// rootlayout is the library's id, while rootlayoutc and everything below it come from
			// the app's R class. All later views are searched inside rootlayoutc.
			rootlayout = (YkRelativeLayout)source.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(com.selneria.beautymall.R.id.rootlayoutc);
			textview_title_invisible = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title_invisible);
			textview_title = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title);
			input_text = (YkEditText)rootlayoutc.findViewById(com.selneria.beautymall.R.id.input_text);
			layout_border = (YkRelativeLayout)rootlayoutc.findViewById(com.selneria.beautymall.R.id.layout_border);
		}

	}

	/** 退款维权 - 申请 - 文本标题和备注输入框 **/
	public static final class selneria_refund_apply_itemnote_ViewHolder {

		/**
		 * This holder has the same fields and lookup chain as
		 * selneria_refund_apply_iteminput_ViewHolder. Only the inflated layout differs, so the two
		 * layouts must keep the same nesting of rootlayout, then rootlayoutc, then the children.
		 */
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkEditText input_text;
		public YkRelativeLayout layout_border;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_apply_itemnote, parent, false);
				ViewHolder.selneria_refund_apply_itemnote_ViewHolder holder = new ViewHolder.selneria_refund_apply_itemnote_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			// Same two-level chain as the input item. If either container is missing, the
			// following lookups throw NullPointerException.
			rootlayout = (YkRelativeLayout)source.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(com.selneria.beautymall.R.id.rootlayoutc);
			textview_title_invisible = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title_invisible);
			textview_title = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title);
			input_text = (YkEditText)rootlayoutc.findViewById(com.selneria.beautymall.R.id.input_text);
			layout_border = (YkRelativeLayout)rootlayoutc.findViewById(com.selneria.beautymall.R.id.layout_border);
		}

	}

	/** 退款维权 - 申请 - 文本标题、指示图标和文本内容 **/
	public static final class selneria_refund_apply_itemtextview_ViewHolder {

		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		/**
		 * Like the input item, but with an indicator image and a YkTextView textview_input in
		 * place of the YkEditText input_text.
		 */
		public YkImageView imageview_indicator;
		public YkTextView textview_input;
		public YkRelativeLayout layout_border;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_apply_itemtextview, parent, false);
				ViewHolder.selneria_refund_apply_itemtextview_ViewHolder holder = new ViewHolder.selneria_refund_apply_itemtextview_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			rootlayout = (YkRelativeLayout)source.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// rootlayoutc must be inside the library's rootlayout, and all five child views must
			// be inside rootlayoutc.
			rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(com.selneria.beautymall.R.id.rootlayoutc);
			textview_title_invisible = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title_invisible);
			textview_title = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title);
			imageview_indicator = (YkImageView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.imageview_indicator);
			textview_input = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_input);
			layout_border = (YkRelativeLayout)rootlayoutc.findViewById(com.selneria.beautymall.R.id.layout_border);
		}

	}

	/** 退款维权 - 申请 - 文本和附加说明提示 **/
	public static final class selneria_refund_apply_itemtextip_ViewHolder {

		public YkLinearLayout rootlayout_item;
		public YkTextView textview;
		public YkLinearLayout layout_ex;
		public YkTextView textview_ex;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_apply_itemtextip, parent, false);
				ViewHolder.selneria_refund_apply_itemtextip_ViewHolder holder = new ViewHolder.selneria_refund_apply_itemtextip_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			// Everything here hangs off rootlayout_item, and textview_ex must also lie inside
			// layout_ex.
			rootlayout_item = (YkLinearLayout)source.findViewById(com.selneria.beautymall.R.id.rootlayout_item);
			textview = (YkTextView)rootlayout_item.findViewById(com.selneria.beautymall.R.id.textview);
			layout_ex = (YkLinearLayout)rootlayout_item.findViewById(com.selneria.beautymall.R.id.layout_ex);
			textview_ex = (YkTextView)layout_ex.findViewById(com.selneria.beautymall.R.id.textview_ex);
		}

	}

	/** 推荐应用列表的项目 **/
	public static final class selneria_recmdapp_item_ViewHolder {

		public YkRelativeLayout itemlayout;
		public YkImageView image_logo;
		public YkTextView text_appname;
		public YkTextView text_desc;
		public YkRelativeLayout buttonroot;
		public YkImageView sline;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_recmdapp_item, parent, false);
				ViewHolder.selneria_recmdapp_item_ViewHolder holder = new ViewHolder.selneria_recmdapp_item_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			// All views except sline are searched inside itemlayout.
			itemlayout = (YkRelativeLayout)source.findViewById(com.selneria.beautymall.R.id.itemlayout);
			image_logo = (YkImageView)itemlayout.findViewById(com.selneria.beautymall.R.id.image_logo);
			text_appname = (YkTextView)itemlayout.findViewById(com.selneria.beautymall.R.id.text_appname);
			text_desc = (YkTextView)itemlayout.findViewById(com.selneria.beautymall.R.id.text_desc);
			buttonroot = (YkRelativeLayout)itemlayout.findViewById(com.selneria.beautymall.R.id.buttonroot);
			// sline is searched from source rather than itemlayout, so it may sit outside
			// itemlayout. The other views in this item would not be found if moved outside it.
			sline = (YkImageView)source.findViewById(com.selneria.beautymall.R.id.sline);
		}

	}

	/** 推荐应用列表的分类行 **/
	public static final class selneria_recmdapp_category_ViewHolder {

		public YkLinearLayout itemlayout;
		public YkLinearLayout image1;
		public YkTextView text1;
		public YkLinearLayout image2;
		public YkTextView text2;
		public YkLinearLayout image3;
		public YkTextView text3;
		public YkImageView sline;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_recmdapp_category, parent, false);
				ViewHolder.selneria_recmdapp_category_ViewHolder holder = new ViewHolder.selneria_recmdapp_category_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			itemlayout = (YkLinearLayout)source.findViewById(com.selneria.beautymall.R.id.itemlayout);
			// image1 to image3 are YkLinearLayout containers, not image views. Each text label
			// must lie inside its own container: text1 in image1, text2 in image2, text3 in
			// image3.
			image1 = (YkLinearLayout)itemlayout.findViewById(com.selneria.beautymall.R.id.image1);
			text1 = (YkTextView)image1.findViewById(com.selneria.beautymall.R.id.text1);
			image2 = (YkLinearLayout)itemlayout.findViewById(com.selneria.beautymall.R.id.image2);
			text2 = (YkTextView)image2.findViewById(com.selneria.beautymall.R.id.text2);
			image3 = (YkLinearLayout)itemlayout.findViewById(com.selneria.beautymall.R.id.image3);
			text3 = (YkTextView)image3.findViewById(com.selneria.beautymall.R.id.text3);
			// Like the app list item, sline is searched from source, so it does not have to be
			// inside itemlayout.
			sline = (YkImageView)source.findViewById(com.selneria.beautymall.R.id.sline);
		}

	}
	
	/**
	 * Holder for R.layout.selneria_recmdapp_activity: the shared header bar plus a list view.
	 */
	public static final class selneria_recmdapp_activity_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout xheadctrl_layout;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public YkListView listview;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;

    /**
     * Returns a view for this layout. It inflates and binds only when convertView is null;
     * otherwise it returns convertView as given.
     */
    public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
    {
        // A non-null convertView is returned unchanged and is not searched again. Its tag must
        // already hold a selneria_recmdapp_activity_ViewHolder from an earlier call, or a caller
        // casting getTag() to this type fails with ClassCastException. A view inflated from
        // another layout passes through without any binding.
        if(convertView==null){
            // attachToRoot is false, so parent only supplies layout params here. The caller adds
            // the returned view to its parent.
            convertView=inflater.inflate(R.layout.selneria_recmdapp_activity,parent,false);
            selneria_recmdapp_activity_ViewHolder holder=new selneria_recmdapp_activity_ViewHolder();
            holder.findView(convertView);
            // The holder is stored as the tag, so later calls that pass this view back can reuse
            // the found children without searching the tree again.
            convertView.setTag(holder);
        }

        return convertView;
    }

    /**
     * Fills every field from the given view's tree. It may also be called on a view inflated
     * elsewhere, as long as that view has the same id nesting.
     */
    public void findView(View convertView)
    {
        // rootlayout is looked up with the library's R id, not this app's R, so the layout's root
        // must carry that library id. findViewById also matches the view it is called on, so
        // rootlayout may be convertView itself.
        this.rootlayout=(YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
        // Each later lookup searches under a field assigned on an earlier line, so a parent must
        // be found before its children. If a parent id is missing, the next line throws
        // NullPointerException. A widget of another class than the cast throws ClassCastException.
        this.xheadctrl_layout=(YkRelativeLayout)this.rootlayout.findViewById(R.id.xheadctrl_layout);
        // The title text is searched only inside its own layout. If the XML moves
        // xheadctrl_textview out of xheadctrl_textview_layout, this field ends up null.
        this.xheadctrl_textview_layout=(YkLinearLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
        this.xheadctrl_textview=(YkTextView)this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
        this.xheadctrl_leftbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
        this.xheadctrl_leftbutton2=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
        this.xheadctrl_midbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
        this.xheadctrl_rightbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
        this.xheadctrl_rightbutton2=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
        this.selneria_toast_notify=(YkTextView)this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
        this.xheadctrl_rightlayout_bubble=(YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
        // The bubble text and its _forAnimate twin are searched only inside the right bubble
        // frame, not the whole header.
        this.xheadctrl_righttext_bubble=(YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
        this.xheadctrl_righttext_bubble_forAnimate=(YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
        this.xheadctrl_leftlayout_bubble=(YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
        // Same rule on the left side: both texts must sit inside xheadctrl_leftlayout_bubble.
        this.xheadctrl_lefttext_bubble=(YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
        this.xheadctrl_lefttext_bubble_forAnimate=(YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
        this.xheadctrl_progress=(YkProgressBar)this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
        // The list is found under rootlayout directly, not under the header layout.
        this.listview=(YkListView)this.rootlayout.findViewById(R.id.listview);
    }
	}
	
	/**
	 * Holder for R.layout.selneria_qrcode_activity: the shared header bar plus one image and two
	 * texts.
	 */
	public static final class selneria_qrcode_activity_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout xheadctrl_layout;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public YkImageView imageview;
		public YkTextView textview;
		public YkTextView textview2;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;

    /**
     * Same contract as the other holders: inflation and binding happen only when convertView is
     * null.
     */
    public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
    {
        if(convertView==null){
            convertView=inflater.inflate(R.layout.selneria_qrcode_activity,parent,false);
            selneria_qrcode_activity_ViewHolder holder=new selneria_qrcode_activity_ViewHolder();
            holder.findView(convertView);
            convertView.setTag(holder);
        }

        return convertView;
    }

    /**
     * The header lookups keep the same parent-first order as in the other holders.
     */
    public void findView(View convertView)
    {
        this.rootlayout=(YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
        this.xheadctrl_layout=(YkRelativeLayout)this.rootlayout.findViewById(R.id.xheadctrl_layout);
        this.xheadctrl_textview_layout=(YkLinearLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
        this.xheadctrl_textview=(YkTextView)this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
        this.xheadctrl_leftbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
        this.xheadctrl_leftbutton2=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
        this.xheadctrl_midbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
        this.xheadctrl_rightbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
        this.xheadctrl_rightbutton2=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
        this.selneria_toast_notify=(YkTextView)this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
        this.xheadctrl_rightlayout_bubble=(YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
        this.xheadctrl_righttext_bubble=(YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
        this.xheadctrl_righttext_bubble_forAnimate=(YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
        this.xheadctrl_leftlayout_bubble=(YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
        this.xheadctrl_lefttext_bubble=(YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
        this.xheadctrl_lefttext_bubble_forAnimate=(YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
        this.xheadctrl_progress=(YkProgressBar)this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
        // The image and both texts are searched across the whole rootlayout, header included, so
        // their ids must not repeat inside the header.
        this.imageview=(YkImageView)this.rootlayout.findViewById(R.id.imageview);
        this.textview=(YkTextView)this.rootlayout.findViewById(R.id.textview);
        this.textview2=(YkTextView)this.rootlayout.findViewById(R.id.textview2);
    }
	}
	
	/**
	 * Holder for R.layout.selneria_productlist_activity: the header bar, three sort tabs (new, hot,
	 * price), and a waterfall inside a scroll view with a header and footer.
	 */
	public static final class selneria_productlist_activity_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout xheadctrl_layout;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public LinearLayout layout_itemgroup;
		public YkLinearLayout layout_new;
		public YkTextView text_new;
		public YkImageView image_new;
		public YkLinearLayout layout_hot;
		public YkTextView text_hot;
		public YkImageView image_hot;
		public YkLinearLayout layout_price;
		public YkTextView text_price;
		public YkImageView image_price;
		public WaterfallScrollView rootscroll;
		public YkListViewHeader xlistview_header;
		public Waterfallv2 photoview;
		public YkListViewFooter xlistview_footer;
		public YkImageView button_rbx;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;

    /**
     * A non-null convertView is returned without binding; its tag must already hold this holder
     * type.
     */
    public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
    {
        if(convertView==null){
            convertView=inflater.inflate(R.layout.selneria_productlist_activity,parent,false);
            selneria_productlist_activity_ViewHolder holder=new selneria_productlist_activity_ViewHolder();
            holder.findView(convertView);
            convertView.setTag(holder);
        }

        return convertView;
    }

    /**
     * Tab views are bound before the scroll content. Both groups depend only on rootlayout, so
     * their relative order is free, but each child must follow its parent.
     */
    public void findView(View convertView)
    {
        this.rootlayout=(YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
        this.xheadctrl_layout=(YkRelativeLayout)this.rootlayout.findViewById(R.id.xheadctrl_layout);
        this.xheadctrl_textview_layout=(YkLinearLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
        this.xheadctrl_textview=(YkTextView)this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
        this.xheadctrl_leftbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
        this.xheadctrl_leftbutton2=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
        this.xheadctrl_midbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
        this.xheadctrl_rightbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
        this.xheadctrl_rightbutton2=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
        this.selneria_toast_notify=(YkTextView)this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
        this.xheadctrl_rightlayout_bubble=(YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
        this.xheadctrl_righttext_bubble=(YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
        this.xheadctrl_righttext_bubble_forAnimate=(YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
        this.xheadctrl_leftlayout_bubble=(YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
        this.xheadctrl_lefttext_bubble=(YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
        this.xheadctrl_lefttext_bubble_forAnimate=(YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
        this.xheadctrl_progress=(YkProgressBar)this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
        // This field is a plain LinearLayout, not a YkLinearLayout. The cast must match the widget
        // class used in the layout XML.
        this.layout_itemgroup=(LinearLayout)this.rootlayout.findViewById(R.id.layout_itemgroup);
        this.layout_new=(YkLinearLayout)this.layout_itemgroup.findViewById(R.id.layout_new);
        this.text_new=(YkTextView)this.layout_new.findViewById(R.id.text_new);
        this.image_new=(YkImageView)this.layout_new.findViewById(R.id.image_new);
        this.layout_hot=(YkLinearLayout)this.layout_itemgroup.findViewById(R.id.layout_hot);
        this.text_hot=(YkTextView)this.layout_hot.findViewById(R.id.text_hot);
        this.image_hot=(YkImageView)this.layout_hot.findViewById(R.id.image_hot);
        this.layout_price=(YkLinearLayout)this.layout_itemgroup.findViewById(R.id.layout_price);
        this.text_price=(YkTextView)this.layout_price.findViewById(R.id.text_price);
        this.image_price=(YkImageView)this.layout_price.findViewById(R.id.image_price);
        // Header, waterfall and footer are searched only under rootscroll, so they must stay
        // inside the scroll view in the XML.
        this.rootscroll=(WaterfallScrollView)this.rootlayout.findViewById(R.id.rootscroll);
        this.xlistview_header=(YkListViewHeader)this.rootscroll.findViewById(R.id.xlistview_header);
        this.photoview=(Waterfallv2)this.rootscroll.findViewById(R.id.photoview);
        this.xlistview_footer=(YkListViewFooter)this.rootscroll.findViewById(R.id.xlistview_footer);
        this.button_rbx=(YkImageView)this.rootlayout.findViewById(R.id.button_rbx);
    }
	}
	
	/**
	 * Holder for R.layout.selneria_productlist2_activity. It has the same header and waterfall
	 * structure as selneria_productlist_activity_ViewHolder, but four sort tabs: default, sales, time
	 * and price.
	 */
	public static final class selneria_productlist2_activity_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout xheadctrl_layout;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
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
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;

    /**
     * A non-null convertView is returned without binding; its tag must already hold this holder
     * type.
     */
    public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
    {
        if(convertView==null){
            convertView=inflater.inflate(R.layout.selneria_productlist2_activity,parent,false);
            selneria_productlist2_activity_ViewHolder holder=new selneria_productlist2_activity_ViewHolder();
            holder.findView(convertView);
            convertView.setTag(holder);
        }

        return convertView;
    }

    /**
     * Identical nesting to the first product list, except for the tab set under layout_itemgroup.
     */
    public void findView(View convertView)
    {
        this.rootlayout=(YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
        this.xheadctrl_layout=(YkRelativeLayout)this.rootlayout.findViewById(R.id.xheadctrl_layout);
        this.xheadctrl_textview_layout=(YkLinearLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
        this.xheadctrl_textview=(YkTextView)this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
        this.xheadctrl_leftbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
        this.xheadctrl_leftbutton2=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
        this.xheadctrl_midbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
        this.xheadctrl_rightbutton=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
        this.xheadctrl_rightbutton2=(YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
        this.selneria_toast_notify=(YkTextView)this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
        this.xheadctrl_rightlayout_bubble=(YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
        this.xheadctrl_righttext_bubble=(YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
        this.xheadctrl_righttext_bubble_forAnimate=(YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
        this.xheadctrl_leftlayout_bubble=(YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
        this.xheadctrl_lefttext_bubble=(YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
        this.xheadctrl_lefttext_bubble_forAnimate=(YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
        this.xheadctrl_progress=(YkProgressBar)this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
        // The sort tabs are found under layout_itemgroup, and each tab's text and image only under
        // that tab's own layout.
        this.layout_itemgroup=(LinearLayout)this.rootlayout.findViewById(R.id.layout_itemgroup);
        this.layout_default=(YkLinearLayout)this.layout_itemgroup.findViewById(R.id.layout_default);
        this.text_default=(YkTextView)this.layout_default.findViewById(R.id.text_default);
        this.image_default=(YkImageView)this.layout_default.findViewById(R.id.image_default);
        this.layout_sales=(YkLinearLayout)this.layout_itemgroup.findViewById(R.id.layout_sales);
        this.text_sales=(YkTextView)this.layout_sales.findViewById(R.id.text_sales);
        this.image_sales=(YkImageView)this.layout_sales.findViewById(R.id.image_sales);
        this.layout_time=(YkLinearLayout)this.layout_itemgroup.findViewById(R.id.layout_time);
        this.text_time=(YkTextView)this.layout_time.findViewById(R.id.text_time);
        this.image_time=(YkImageView)this.layout_time.findViewById(R.id.image_time);
        this.layout_price=(YkLinearLayout)this.layout_itemgroup.findViewById(R.id.layout_price);
        this.text_price=(YkTextView)this.layout_price.findViewById(R.id.text_price);
        this.image_price=(YkImageView)this.layout_price.findViewById(R.id.image_price);
        this.rootscroll=(WaterfallScrollView)this.rootlayout.findViewById(R.id.rootscroll);
        this.xlistview_header=(YkListViewHeader)this.rootscroll.findViewById(R.id.xlistview_header);
        this.photoview=(Waterfallv2)this.rootscroll.findViewById(R.id.photoview);
        this.xlistview_footer=(YkListViewFooter)this.rootscroll.findViewById(R.id.xlistview_footer);
        // button_rbx is searched under rootlayout, outside rootscroll.
        this.button_rbx=(YkImageView)this.rootlayout.findViewById(R.id.button_rbx);
    }
	}
	
	/**
	 * Holder for R.layout.selneria_order_serv_itemweixin. It has no header bar; every widget sits
	 * inside rootlayoutc.
	 */
	public static final class selneria_order_serv_itemweixin_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkEditText input_text;
		public YkRelativeLayout layout_border;

    /**
     * Inflates and binds only when convertView is null. A view handed back for reuse keeps its
     * existing holder tag, and its fields are not refreshed.
     */
    public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
    {
        if(convertView==null){
            convertView=inflater.inflate(R.layout.selneria_order_serv_itemweixin,parent,false);
            selneria_order_serv_itemweixin_ViewHolder holder=new selneria_order_serv_itemweixin_ViewHolder();
            holder.findView(convertView);
            convertView.setTag(holder);
        }

        return convertView;
    }

    /**
     * Only two levels deep: rootlayoutc must be found before the four widgets inside it.
     */
    public void findView(View convertView)
    {
        this.rootlayout=(YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
        this.rootlayoutc=(YkRelativeLayout)this.rootlayout.findViewById(R.id.rootlayoutc);
        // Both title texts are searched under rootlayoutc, so each needs its own id within that
        // layout.
        this.textview_title_invisible=(YkTextView)this.rootlayoutc.findViewById(R.id.textview_title_invisible);
        this.textview_title=(YkTextView)this.rootlayoutc.findViewById(R.id.textview_title);
        this.input_text=(YkEditText)this.rootlayoutc.findViewById(R.id.input_text);
        this.layout_border=(YkRelativeLayout)this.rootlayoutc.findViewById(R.id.layout_border);
    }
	}
	
	/**
	 * Every holder here follows the same pattern. checkCreateView inflates the row and stores the
	 * holder as the row's tag. findView fills the public fields, which stay null until it runs.
	 */
	public static final class selneria_order_serv_itemtitle_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkTextView textview;

		/**
		 * Returns convertView unchanged when it is non-null. It then assumes the recycled row was
		 * built by this same method, so its tag is this holder type. If a view from a different
		 * layout is passed in, the caller's cast of getTag() fails.
		 */
		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			// Inflation and view lookup happen only for a new row. Recycled rows reuse the holder
			// that was already attached, which avoids repeating the work on every bind.
			if(convertView == null) {
				// Passing parent with attachToRoot false applies the parent's layout params
				// without adding the row to the parent. The adapter's caller attaches the row
				// itself, and AdapterView rejects addView.
				convertView = inflater.inflate(R.layout.selneria_order_serv_itemtitle, parent, false);
				selneria_order_serv_itemtitle_ViewHolder holder = new selneria_order_serv_itemtitle_ViewHolder();
				holder.findView(convertView);
				// The tag is the only link from the row to its holder. Binding code has to read it
				// back with getTag() and cast it to this exact class.
				convertView.setTag(holder);
			}
			return convertView;
		}
		/**
		 * Lookups are chained. Each child is searched for inside the container found just before
		 * it. If a container id is missing from the layout, the next lookup runs on null and
		 * throws NullPointerException.
		 */
		public void findView(View view)
		{
			// The root id comes from the library's R class, com.selneria.yuikelib.R, while the child
			// ids come from the app's R. The layout file must use the library id for this lookup
			// to match.
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// The cast follows the widget type declared in the layout XML. Changing that type in
			// the layout without changing it here throws ClassCastException on the first inflate.
			textview=(YkTextView)rootlayout.findViewById(R.id.textview);
		}
	}

	public static final class selneria_order_serv_itemreason_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public LinearLayout layout_selectx;
		public ImageView imageview_selectx;
		public TextView textview_selectx;
		public LinearLayout layout_selecty;
		public ImageView imageview_selecty;
		public TextView textview_selecty;
		public LinearLayout layout_selectz;
		public ImageView imageview_selectz;
		public TextView textview_selectz;
		public YkRelativeLayout layout_border;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_serv_itemreason, parent, false);
				selneria_order_serv_itemreason_ViewHolder holder = new selneria_order_serv_itemreason_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// Same chain as the title row, one level deeper. The search goes from the library root
			// to rootlayoutc and then to the child views. Each selectable row, x, y and z, is
			// searched for only inside its own LinearLayout.
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc=(YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);
			textview_title_invisible=(YkTextView)rootlayoutc.findViewById(R.id.textview_title_invisible);
			textview_title=(YkTextView)rootlayoutc.findViewById(R.id.textview_title);
			layout_selectx=(LinearLayout)rootlayoutc.findViewById(R.id.layout_selectx);
			// Looking inside layout_selectx lets each option keep its own image and text ids.
			// Those ids must actually sit under that layout, or the lookup returns null.
			imageview_selectx=(ImageView)layout_selectx.findViewById(R.id.imageview_selectx);
			textview_selectx=(TextView)layout_selectx.findViewById(R.id.textview_selectx);
			layout_selecty=(LinearLayout)rootlayoutc.findViewById(R.id.layout_selecty);
			imageview_selecty=(ImageView)layout_selecty.findViewById(R.id.imageview_selecty);
			textview_selecty=(TextView)layout_selecty.findViewById(R.id.textview_selecty);
			layout_selectz=(LinearLayout)rootlayoutc.findViewById(R.id.layout_selectz);
			imageview_selectz=(ImageView)layout_selectz.findViewById(R.id.imageview_selectz);
			textview_selectz=(TextView)layout_selectz.findViewById(R.id.textview_selectz);
			layout_border=(YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_border);
		}
	}

	public static final class selneria_order_serv_itemorderid_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkTextView textview_info;
		public YkRelativeLayout layout_border;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_serv_itemorderid, parent, false);
				selneria_order_serv_itemorderid_ViewHolder holder = new selneria_order_serv_itemorderid_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc=(YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);
			textview_title_invisible=(YkTextView)rootlayoutc.findViewById(R.id.textview_title_invisible);
			textview_title=(YkTextView)rootlayoutc.findViewById(R.id.textview_title);
			textview_info=(YkTextView)rootlayoutc.findViewById(R.id.textview_info);
			layout_border=(YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_border);
		}
	}

	public static final class selneria_order_serv_itemnote_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkEditText input_text;
		public YkRelativeLayout layout_border;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_serv_itemnote, parent, false);
				selneria_order_serv_itemnote_ViewHolder holder = new selneria_order_serv_itemnote_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc=(YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);
			textview_title_invisible=(YkTextView)rootlayoutc.findViewById(R.id.textview_title_invisible);
			textview_title=(YkTextView)rootlayoutc.findViewById(R.id.textview_title);
			input_text=(YkEditText)rootlayoutc.findViewById(R.id.input_text);
			layout_border=(YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_border);
		}
	}

	public static final class selneria_order_serv_itembutton_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkTextView textview_buttonok;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_serv_itembutton, parent, false);
				selneria_order_serv_itembutton_ViewHolder holder = new selneria_order_serv_itembutton_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_buttonok=(YkTextView)rootlayout.findViewById(R.id.textview_buttonok);
		}
	}

	public static final class selneria_order_result_paytype_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkImageView imageview_icon;
		public YkImageView imageview_check;
		public YkTextView textview_title;
		public YkTextView textview_subtitle;
		public YkRelativeLayout layout_border;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_result_paytype, parent, false);
				selneria_order_result_paytype_ViewHolder holder = new selneria_order_result_paytype_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			imageview_icon=(YkImageView)rootlayout.findViewById(R.id.imageview_icon);
			imageview_check=(YkImageView)rootlayout.findViewById(R.id.imageview_check);
			textview_title=(YkTextView)rootlayout.findViewById(R.id.textview_title);
			textview_subtitle=(YkTextView)rootlayout.findViewById(R.id.textview_subtitle);
			layout_border=(YkRelativeLayout)rootlayout.findViewById(R.id.layout_border);
		}
	}

	/**
	 * This row has no root container field. Its button is looked up directly on the inflated view.
	 */
	public static final class selneria_order_result_itempbtn_ViewHolder
	{
		public YkTextView textview_buttonok;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_result_itempbtn, parent, false);
				selneria_order_result_itempbtn_ViewHolder holder = new selneria_order_result_itempbtn_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			textview_buttonok=(YkTextView)view.findViewById(R.id.textview_buttonok);
		}
	}

	public static final class selneria_order_result_itemp_ViewHolder
	{
		public YkImageView imageview_cartoon;
		public YkTextView textview_result;
		public YkTextView textview_message;
		public YkTextView textview_message1;
		public YkTextView textview_message2;
		public YkTextView textview_message3;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_result_itemp, parent, false);
				selneria_order_result_itemp_ViewHolder holder = new selneria_order_result_itemp_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// All six fields are looked up on the row view, with no intermediate container. Any of
			// them may be nested at any depth in the layout.
			imageview_cartoon=(YkImageView)view.findViewById(R.id.imageview_cartoon);
			textview_result=(YkTextView)view.findViewById(R.id.textview_result);
			textview_message=(YkTextView)view.findViewById(R.id.textview_message);
			textview_message1=(YkTextView)view.findViewById(R.id.textview_message1);
			textview_message2=(YkTextView)view.findViewById(R.id.textview_message2);
			textview_message3=(YkTextView)view.findViewById(R.id.textview_message3);
		}
	}

	public static final class selneria_order_detail_itemstate_ViewHolder
	{
		public YkTextView textview_orderid;

		public YkRelativeLayout rootlayout;
		public YkView lineview_sep1;
		public YkView lineview_sep2;
		public YkView lineview_sep3;

		public YkLinearLayout layout_state;

		public YkLinearLayout layout_xp1;
		public YkImageView imageview_image1;
		public YkTextView textview_text1;
		public YkImageView imageview_indic1;
		public YkLinearLayout layout_xp2;
		public YkImageView imageview_image2;
		public YkTextView textview_text2;
		public YkImageView imageview_indic2;
		public YkLinearLayout layout_xp3;
		public YkImageView imageview_image3;
		public YkTextView textview_text3;
		public YkImageView imageview_indic3;
		public YkLinearLayout layout_xp4;
		public YkImageView imageview_image4;
		public YkTextView textview_text4;
		public YkImageView imageview_indic4;

		public YkRelativeLayout layout_stateinfo;
		public YkRelativeLayout layout_stateleft;

		public YkLinearLayout layout_stateright;
		public YkTextView textview_state_title;
		public YkTextViewHB textview_state_subtitle;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_detail_itemstate, parent, false);
				selneria_order_detail_itemstate_ViewHolder holder = new selneria_order_detail_itemstate_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// The order id is searched for on the whole row rather than under rootlayout. It is
			// therefore found even if it sits outside that container.
			textview_orderid=(YkTextView)view.findViewById(R.id.textview_orderid);

			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			lineview_sep1=(YkView)rootlayout.findViewById(R.id.lineview_sep1);
			lineview_sep2=(YkView)rootlayout.findViewById(R.id.lineview_sep2);
			lineview_sep3=(YkView)rootlayout.findViewById(R.id.lineview_sep3);

			// layout_state must be found before the four layout_xp steps, because they are
			// searched for inside it.
			layout_state=(YkLinearLayout)rootlayout.findViewById(R.id.layout_state);

			// The four steps use numbered ids, 1 to 4, each with its own image, text and
			// indicator. The numbered child ids must stay inside the matching layout_xp container.
			layout_xp1=(YkLinearLayout)layout_state.findViewById(R.id.layout_xp1);
			imageview_image1=(YkImageView)layout_xp1.findViewById(R.id.imageview_image1);
			textview_text1=(YkTextView)layout_xp1.findViewById(R.id.textview_text1);
			imageview_indic1=(YkImageView)layout_xp1.findViewById(R.id.imageview_indic1);
			layout_xp2=(YkLinearLayout)layout_state.findViewById(R.id.layout_xp2);
			imageview_image2=(YkImageView)layout_xp2.findViewById(R.id.imageview_image2);
			textview_text2=(YkTextView)layout_xp2.findViewById(R.id.textview_text2);
			imageview_indic2=(YkImageView)layout_xp2.findViewById(R.id.imageview_indic2);
			layout_xp3=(YkLinearLayout)layout_state.findViewById(R.id.layout_xp3);
			imageview_image3=(YkImageView)layout_xp3.findViewById(R.id.imageview_image3);
			textview_text3=(YkTextView)layout_xp3.findViewById(R.id.textview_text3);
			imageview_indic3=(YkImageView)layout_xp3.findViewById(R.id.imageview_indic3);
			layout_xp4=(YkLinearLayout)layout_state.findViewById(R.id.layout_xp4);
			imageview_image4=(YkImageView)layout_xp4.findViewById(R.id.imageview_image4);
			textview_text4=(YkTextView)layout_xp4.findViewById(R.id.textview_text4);
			imageview_indic4=(YkImageView)layout_xp4.findViewById(R.id.imageview_indic4);

			// layout_stateleft and layout_stateright are searched for only inside
			// layout_stateinfo. The two state text views are searched for only inside
			// layout_stateright.
			layout_stateinfo=(YkRelativeLayout)rootlayout.findViewById(R.id.layout_stateinfo);
			layout_stateleft=(YkRelativeLayout)layout_stateinfo.findViewById(R.id.layout_stateleft);

			layout_stateright=(YkLinearLayout)layout_stateinfo.findViewById(R.id.layout_stateright);
			textview_state_title=(YkTextView)layout_stateright.findViewById(R.id.textview_state_title);
			// This field is a YkTextViewHB, unlike the other text fields. The layout must declare
			// that class for the cast to succeed.
			textview_state_subtitle=(YkTextViewHB)layout_stateright.findViewById(R.id.textview_state_subtitle);
		}
	}

	public static final class selneria_order_detail_itemmsg_ViewHolder
	{
		public YkRelativeLayout layoutc;
		public YkImageView imageview_indicator;
		public YkTextView textview_message;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_detail_itemmsg, parent, false);
				selneria_order_detail_itemmsg_ViewHolder holder = new selneria_order_detail_itemmsg_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// The root here is the app's own layoutc id, not the library rootlayout id used by
			// other rows.
			layoutc=(YkRelativeLayout)view.findViewById(R.id.layoutc);
			imageview_indicator=(YkImageView)layoutc.findViewById(R.id.imageview_indicator);
			textview_message=(YkTextView)layoutc.findViewById(R.id.textview_message);
		}
	}

	public static final class selneria_order_detail_item_infox_ViewHolder
	{
		public YkLinearLayout layout;
		public YkTextView textview_messagea;
		public YkTextView textview_messageb;
		public YkTextView textview_messagec;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_detail_item_infox, parent, false);
				selneria_order_detail_item_infox_ViewHolder holder = new selneria_order_detail_item_infox_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// The three message views must be children of the view with the app's own id
			// R.id.layout.
			layout=(YkLinearLayout)view.findViewById(R.id.layout);
			textview_messagea=(YkTextView)layout.findViewById(R.id.textview_messagea);
			textview_messageb=(YkTextView)layout.findViewById(R.id.textview_messageb);
			textview_messagec=(YkTextView)layout.findViewById(R.id.textview_messagec);
		}
	}
	
	public static final class selneria_order_detail_item_delivery_ViewHolder
	{
		public YkRelativeLayout layout_x1;
		public YkImageView imageview_indicator;
		public YkTextView textview_message;		
		public LinearLayout rootlayout_delivery;
		public View view_vline1;
		public ImageView delivery_dot_gray;
		public ImageView delivery_dot_red;
		public YkView view_line;
		public View view_vline2;		
		public TextView textview_content;
		public TextView textview_ctime;		
		

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_detail_item_delivery, parent, false);
				selneria_order_detail_item_delivery_ViewHolder holder = new selneria_order_detail_item_delivery_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// The delivery lookups form a three-level chain, layout_x1, then rootlayout_delivery,
			// then the timeline views. A missing container breaks every lookup below it.
			layout_x1=(YkRelativeLayout)view.findViewById(R.id.layout_x1);
			imageview_indicator=(YkImageView)layout_x1.findViewById(R.id.imageview_indicator);
			textview_message=(YkTextView)layout_x1.findViewById(R.id.textview_message);
			rootlayout_delivery=(LinearLayout)layout_x1.findViewById(R.id.rootlayout_delivery);
			// The two vertical line views are kept as plain View with no cast. The layout can
			// therefore declare any View subclass for them.
			view_vline1=rootlayout_delivery.findViewById(R.id.view_vline1);
			delivery_dot_gray=(ImageView)rootlayout_delivery.findViewById(R.id.delivery_dot_gray);
			delivery_dot_red=(ImageView)rootlayout_delivery.findViewById(R.id.delivery_dot_red);
			view_vline2=rootlayout_delivery.findViewById(R.id.view_vline2);
			textview_content=(TextView)rootlayout_delivery.findViewById(R.id.textview_content);
			textview_ctime=(TextView)rootlayout_delivery.findViewById(R.id.textview_ctime);
			// Lookups inside the same container do not depend on each other. view_line can be
			// found last even though its field is declared earlier.
			view_line=(YkView)rootlayout_delivery.findViewById(R.id.view_line);
		}
	}
	
	public static final class selneria_order_activity_itemctrl_ViewHolder
	{
		public YkFrameLayout layoutroot;
		public YkTextView textview_orderinfo_pink;
		public YkTextView textview_orderinfo2;
		public YkTextView textview_orderinfo_right;
		public YkTextView textview_buttonok;
		public YkView image_line_top;
		public YkView image_line_bottom;
		public YkView image_line_left;
		public YkView image_line_right;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_activity_itemctrl, parent, false);
				selneria_order_activity_itemctrl_ViewHolder holder = new selneria_order_activity_itemctrl_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// This row's root uses the app id layoutroot and is cast to YkFrameLayout. All eight
			// children, including the four edge lines, are searched for directly under it.
			layoutroot=(YkFrameLayout)view.findViewById(R.id.layoutroot);
			textview_orderinfo_pink=(YkTextView)layoutroot.findViewById(R.id.textview_orderinfo_pink);
			textview_orderinfo2=(YkTextView)layoutroot.findViewById(R.id.textview_orderinfo2);
			textview_buttonok=(YkTextView)layoutroot.findViewById(R.id.textview_buttonok);
			textview_orderinfo_right=(YkTextView)layoutroot.findViewById(R.id.textview_orderinfo_right);

			image_line_top=(YkView)layoutroot.findViewById(R.id.image_line_top);
			image_line_bottom=(YkView)layoutroot.findViewById(R.id.image_line_bottom);
			image_line_left=(YkView)layoutroot.findViewById(R.id.image_line_left);
			image_line_right=(YkView)layoutroot.findViewById(R.id.image_line_right);
		}
	}
	
	public static final class selneria_nitem_shakeitem_ViewHolder
	{
		public YkFrameLayout rootlayout;
		public YkLinearLayout layout_bgx;
		public LinearLayout layout_head;
		public YkImageView imageview_head;
		public TextView textview_name;
		public TextView textview_time;
		public YkImageView imageview_image;
		public YkTextView textview_klt;
		public TextView textview_price;
		public TextView textview_count;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_nitem_shakeitem, parent, false);
				selneria_nitem_shakeitem_ViewHolder holder = new selneria_nitem_shakeitem_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// The library rootlayout id is cast to YkFrameLayout here, not YkRelativeLayout as in
			// the order rows. The cast depends on what this particular layout declares.
			rootlayout=(YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layout_bgx=(YkLinearLayout)rootlayout.findViewById(R.id.layout_bgx);
			// The head image, name and time are found inside layout_head. The item image, klt,
			// price and count are found one level up, in layout_bgx.
			layout_head=(LinearLayout)layout_bgx.findViewById(R.id.layout_head);
			imageview_head=(YkImageView)layout_head.findViewById(R.id.imageview_head);
			textview_name=(TextView)layout_head.findViewById(R.id.textview_name);
			textview_time=(TextView)layout_head.findViewById(R.id.textview_time);
			imageview_image=(YkImageView)layout_bgx.findViewById(R.id.imageview_image);
			textview_klt=(YkTextView)layout_bgx.findViewById(R.id.textview_klt);
			textview_price=(TextView)layout_bgx.findViewById(R.id.textview_price);
			textview_count=(TextView)layout_bgx.findViewById(R.id.textview_count);
		}
	}
	
    /**
     * Holder for the comment screen: a header bar with buttons and bubbles, an input row with a
     * send image, and a content area.
     */
    public static final class selneria_mycomment_activity_ViewHolder {
        public RelativeLayout rootlayout;
        public YkRelativeLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkTextView xheadctrl_textview;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_leftbutton2;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkImageView xheadctrl_rightbutton2;
        public YkTextView selneria_toast_notify;
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
        public YkFrameLayout xheadctrl_leftlayout_bubble;
        public YkTextView xheadctrl_lefttext_bubble;
        public YkTextView xheadctrl_lefttext_bubble_forAnimate;
        public YkProgressBar xheadctrl_progress;
        public YkLinearLayout inputlayout;
        public YkEditText edit_input;
        public YkImageView image_send;
        public RelativeLayout yuikecontent_mycomment;

        /**
         * Lookups run from the outside in: each container is found first and its children are
         * searched inside it. Reordering a child above its container, or a layout missing an id,
         * makes the container null and the next line throws NullPointerException.
         */
        public void findView(View convertView) {
            // rootlayout comes from the library's R class, while every other id here comes from
            // the app's R. The cast to RelativeLayout must match the element type in
            // selneria_mycomment_activity, or it throws ClassCastException.
            rootlayout = (RelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            // The header bar's buttons, bubbles and progress bar are all searched within
            // xheadctrl_layout, so each of them must sit under it in the layout.
            xheadctrl_layout = (YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_leftbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
            xheadctrl_midbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            xheadctrl_rightbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
            selneria_toast_notify = (YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            // The bubble text and its _forAnimate twin live inside the right bubble frame, which
            // must be found before them.
            xheadctrl_righttext_bubble = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_leftlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            xheadctrl_lefttext_bubble = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            xheadctrl_lefttext_bubble_forAnimate = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            // The input row and the content area are siblings of the header, so they are searched
            // from rootlayout rather than from xheadctrl_layout.
            inputlayout = (YkLinearLayout)rootlayout.findViewById(R.id.inputlayout);
            edit_input = (YkEditText)inputlayout.findViewById(R.id.edit_input);
            image_send = (YkImageView)inputlayout.findViewById(R.id.image_send);
            yuikecontent_mycomment = (RelativeLayout)rootlayout.findViewById(R.id.yuikecontent_mycomment);
        }

        /**
         * Returns convertView if given; otherwise it inflates selneria_mycomment_activity and tags
         * the new view with a filled holder.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            // Inflation and holder setup happen only for a fresh row. A non-null convertView is
            // returned untouched, with no check that it came from this layout. Callers must pass
            // back only views produced by this same method, so the tag is this holder type.
            if (convertView == null) {
                // attachToRoot is false, so the inflated root is returned and the adapter or
                // caller adds it. The parent only supplies layout params, and it may be null.
                convertView = inflater.inflate(R.layout.selneria_mycomment_activity, parent, false);
                selneria_mycomment_activity_ViewHolder holder = new selneria_mycomment_activity_ViewHolder();
                holder.findView(convertView);
                // The holder is stored as the tag so a recycled view can reach its children later
                // without another findViewById pass.
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    public static final class selneria_nitem_brandarray_ViewHolder {
        public YkFrameLayout layout_grid1;
        public YkImageView image_brand_grid;
        public YkView image_line_top;
        public YkView image_line_bottom;
        public YkView image_line_left;
        public YkView image_line_right;
        public YkFrameLayout layout_grid2;
        public YkImageView layout_grid2_image_brand_grid;
        public YkView layout_grid2_image_line_top;
        public YkView layout_grid2_image_line_bottom;
        public YkView layout_grid2_image_line_left;
        public YkView layout_grid2_image_line_right;
        public YkFrameLayout layout_grid3;
        public YkImageView layout_grid3_image_brand_grid;
        public YkView layout_grid3_image_line_top;
        public YkView layout_grid3_image_line_bottom;
        public YkView layout_grid3_image_line_left;
        public YkView layout_grid3_image_line_right;
        public YkFrameLayout layout_grid4;
        public YkImageView layout_grid4_image_brand_grid;
        public YkView layout_grid4_image_line_top;
        public YkView layout_grid4_image_line_bottom;
        public YkView layout_grid4_image_line_left;
        public YkView layout_grid4_image_line_right;

        /**
         * Fills four identical cells, layout_grid1 to layout_grid4, each holding a brand image and
         * four border lines. The first cell's fields carry no prefix; the other three are prefixed
         * with their frame's name.
         */
        public void findView(View convertView) {
            layout_grid1 = (YkFrameLayout)convertView.findViewById(R.id.layout_grid1);
            image_brand_grid = (YkImageView)layout_grid1.findViewById(R.id.image_brand_grid);
            image_line_top = (YkView)layout_grid1.findViewById(R.id.image_line_top);
            image_line_bottom = (YkView)layout_grid1.findViewById(R.id.image_line_bottom);
            image_line_left = (YkView)layout_grid1.findViewById(R.id.image_line_left);
            image_line_right = (YkView)layout_grid1.findViewById(R.id.image_line_right);
            layout_grid2 = (YkFrameLayout)convertView.findViewById(R.id.layout_grid2);
            // The four grid frames reuse the same child ids, so each child is looked up inside its
            // own frame. findViewById returns the first match in the tree, so searching from
            // convertView here would hand back the first grid's image for every grid.
            layout_grid2_image_brand_grid = (YkImageView)layout_grid2.findViewById(R.id.image_brand_grid);
            layout_grid2_image_line_top = (YkView)layout_grid2.findViewById(R.id.image_line_top);
            layout_grid2_image_line_bottom = (YkView)layout_grid2.findViewById(R.id.image_line_bottom);
            layout_grid2_image_line_left = (YkView)layout_grid2.findViewById(R.id.image_line_left);
            layout_grid2_image_line_right = (YkView)layout_grid2.findViewById(R.id.image_line_right);
            layout_grid3 = (YkFrameLayout)convertView.findViewById(R.id.layout_grid3);
            layout_grid3_image_brand_grid = (YkImageView)layout_grid3.findViewById(R.id.image_brand_grid);
            layout_grid3_image_line_top = (YkView)layout_grid3.findViewById(R.id.image_line_top);
            layout_grid3_image_line_bottom = (YkView)layout_grid3.findViewById(R.id.image_line_bottom);
            layout_grid3_image_line_left = (YkView)layout_grid3.findViewById(R.id.image_line_left);
            layout_grid3_image_line_right = (YkView)layout_grid3.findViewById(R.id.image_line_right);
            layout_grid4 = (YkFrameLayout)convertView.findViewById(R.id.layout_grid4);
            layout_grid4_image_brand_grid = (YkImageView)layout_grid4.findViewById(R.id.image_brand_grid);
            layout_grid4_image_line_top = (YkView)layout_grid4.findViewById(R.id.image_line_top);
            layout_grid4_image_line_bottom = (YkView)layout_grid4.findViewById(R.id.image_line_bottom);
            layout_grid4_image_line_left = (YkView)layout_grid4.findViewById(R.id.image_line_left);
            layout_grid4_image_line_right = (YkView)layout_grid4.findViewById(R.id.image_line_right);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandarray, parent, false);
                selneria_nitem_brandarray_ViewHolder holder = new selneria_nitem_brandarray_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a single brand cell: one frame holding the image and its four border lines.
     */
    public static final class selneria_nitem_brandarray_grid_ViewHolder {
        public YkFrameLayout layout_brand_grid;
        public YkImageView image_brand_grid;
        public YkView image_line_top;
        public YkView image_line_bottom;
        public YkView image_line_left;
        public YkView image_line_right;

        public void findView(View convertView) {
            layout_brand_grid = (YkFrameLayout)convertView.findViewById(R.id.layout_brand_grid);
            image_brand_grid = (YkImageView)layout_brand_grid.findViewById(R.id.image_brand_grid);
            image_line_top = (YkView)layout_brand_grid.findViewById(R.id.image_line_top);
            image_line_bottom = (YkView)layout_brand_grid.findViewById(R.id.image_line_bottom);
            image_line_left = (YkView)layout_brand_grid.findViewById(R.id.image_line_left);
            image_line_right = (YkView)layout_brand_grid.findViewById(R.id.image_line_right);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandarray_grid, parent, false);
                selneria_nitem_brandarray_grid_ViewHolder holder = new selneria_nitem_brandarray_grid_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a cell that has only the four border lines and no container lookup.
     */
    public static final class selneria_nitem_brandborder_ViewHolder {
        public YkView image_line_top;
        public YkView image_line_bottom;
        public YkView image_line_left;
        public YkView image_line_right;

        /**
         * The lines are searched directly from the row view, so their ids must be unique within
         * this layout.
         */
        public void findView(View convertView) {
            image_line_top = (YkView)convertView.findViewById(R.id.image_line_top);
            image_line_bottom = (YkView)convertView.findViewById(R.id.image_line_bottom);
            image_line_left = (YkView)convertView.findViewById(R.id.image_line_left);
            image_line_right = (YkView)convertView.findViewById(R.id.image_line_right);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandborder, parent, false);
                selneria_nitem_brandborder_ViewHolder holder = new selneria_nitem_brandborder_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a brand group header: an icon, a title and borders, with two separate bottom
     * lines.
     */
    public static final class selneria_nitem_brandgroup_ViewHolder {
        public YkRelativeLayout layoutroot;
        public YkImageView image_icon;
        public YkTextView text_title;
        public YkView image_line_top;
        public YkView image_line_bottom1;
        public YkView image_line_bottom2;
        public YkView image_line_left;
        public YkView image_line_right;

        public void findView(View convertView) {
            layoutroot = (YkRelativeLayout)convertView.findViewById(R.id.layoutroot);
            image_icon = (YkImageView)layoutroot.findViewById(R.id.image_icon);
            text_title = (YkTextView)layoutroot.findViewById(R.id.text_title);
            image_line_top = (YkView)layoutroot.findViewById(R.id.image_line_top);
            image_line_bottom1 = (YkView)layoutroot.findViewById(R.id.image_line_bottom1);
            image_line_bottom2 = (YkView)layoutroot.findViewById(R.id.image_line_bottom2);
            image_line_left = (YkView)layoutroot.findViewById(R.id.image_line_left);
            image_line_right = (YkView)layoutroot.findViewById(R.id.image_line_right);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandgroup, parent, false);
                selneria_nitem_brandgroup_ViewHolder holder = new selneria_nitem_brandgroup_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a recommended brand row. Everything below layout_bgx is searched within it, so
     * all those views must be its descendants.
     */
    public static final class selneria_nitem_brandrecmd_ViewHolder {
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

        public void findView(View convertView) {
            // Here rootlayout is cast to YkFrameLayout, unlike the RelativeLayout on the comment
            // screen. The type follows each layout file, even though both use the same library id.
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bgx = (YkFrameLayout)rootlayout.findViewById(R.id.layout_bgx);
            image_ga1 = (YkImageView)layout_bgx.findViewById(R.id.image_ga1);
            image_ga2 = (YkImageView)layout_bgx.findViewById(R.id.image_ga2);
            image_ga3 = (YkImageView)layout_bgx.findViewById(R.id.image_ga3);
            image_logo = (YkImageView)layout_bgx.findViewById(R.id.image_logo);
            image_followaction = (YkImageView)layout_bgx.findViewById(R.id.image_followaction);
            text_favcount = (YkTextView)layout_bgx.findViewById(R.id.text_favcount);
            text_desc = (YkTextView)layout_bgx.findViewById(R.id.text_desc);
            text_style = (YkTextView)layout_bgx.findViewById(R.id.text_style);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandrecmd, parent, false);
                selneria_nitem_brandrecmd_ViewHolder holder = new selneria_nitem_brandrecmd_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Same fields and lookups as selneria_nitem_brandrecmd_ViewHolder, but it inflates
     * selneria_nitem_brandrecmdv2. Changes to the shared ids must be made in both layouts.
     */
    public static final class selneria_nitem_brandrecmdv2_ViewHolder {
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

        public void findView(View convertView) {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bgx = (YkFrameLayout)rootlayout.findViewById(R.id.layout_bgx);
            image_ga1 = (YkImageView)layout_bgx.findViewById(R.id.image_ga1);
            image_ga2 = (YkImageView)layout_bgx.findViewById(R.id.image_ga2);
            image_ga3 = (YkImageView)layout_bgx.findViewById(R.id.image_ga3);
            image_logo = (YkImageView)layout_bgx.findViewById(R.id.image_logo);
            image_followaction = (YkImageView)layout_bgx.findViewById(R.id.image_followaction);
            text_favcount = (YkTextView)layout_bgx.findViewById(R.id.text_favcount);
            text_desc = (YkTextView)layout_bgx.findViewById(R.id.text_desc);
            text_style = (YkTextView)layout_bgx.findViewById(R.id.text_style);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandrecmdv2, parent, false);
                selneria_nitem_brandrecmdv2_ViewHolder holder = new selneria_nitem_brandrecmdv2_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * This variant has one image_ga view, and the logo and follow action sit inside
     * layout_logofollow.
     */
    public static final class selneria_nitem_brandrecmdv3_ViewHolder {
        public YkFrameLayout rootlayout;
        public YkFrameLayout layout_bgx;
        public YkImageView image_ga1;
        public YkFrameLayout layout_logofollow;
        public YkImageView image_logo;
        public YkImageView image_followaction;
        public YkTextView text_favcount;
        public YkTextView text_desc;
        public YkTextView text_style;

        public void findView(View convertView) {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bgx = (YkFrameLayout)rootlayout.findViewById(R.id.layout_bgx);
            image_ga1 = (YkImageView)layout_bgx.findViewById(R.id.image_ga1);
            // layout_logofollow is looked up before image_logo and image_followaction, because
            // both are searched within it.
            layout_logofollow = (YkFrameLayout)layout_bgx.findViewById(R.id.layout_logofollow);
            image_logo = (YkImageView)layout_logofollow.findViewById(R.id.image_logo);
            image_followaction = (YkImageView)layout_logofollow.findViewById(R.id.image_followaction);
            // The text views stay direct lookups under layout_bgx, not under layout_logofollow.
            text_favcount = (YkTextView)layout_bgx.findViewById(R.id.text_favcount);
            text_desc = (YkTextView)layout_bgx.findViewById(R.id.text_desc);
            text_style = (YkTextView)layout_bgx.findViewById(R.id.text_style);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandrecmdv3, parent, false);
                selneria_nitem_brandrecmdv3_ViewHolder holder = new selneria_nitem_brandrecmdv3_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a title row with a single text view found from the row root.
     */
    public static final class selneria_nitem_brandtitle_ViewHolder {
        public YkTextView text_title;

        public void findView(View convertView) {
            text_title = (YkTextView)convertView.findViewById(R.id.text_title);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandtitle, parent, false);
                selneria_nitem_brandtitle_ViewHolder holder = new selneria_nitem_brandtitle_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a spacer row; the emptyline id must be a text view, since it is cast to
     * YkTextView.
     */
    public static final class selneria_nitem_emptyline_ViewHolder {
        public YkTextView emptyline;

        public void findView(View convertView) {
            emptyline = (YkTextView)convertView.findViewById(R.id.emptyline);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_emptyline, parent, false);
                selneria_nitem_emptyline_ViewHolder holder = new selneria_nitem_emptyline_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for the search bar row: the background layout and the hint text inside it.
     */
    public static final class selneria_nitem_searchbar_ViewHolder {
        public YkLinearLayout layout_barbg;
        public YkTextView text_hint;

        public void findView(View convertView) {
            // layout_barbg must be found first, because text_hint is searched within it.
            layout_barbg = (YkLinearLayout)convertView.findViewById(R.id.layout_barbg);
            text_hint = (YkTextView)layout_barbg.findViewById(R.id.text_hint);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_searchbar, parent, false);
                selneria_nitem_searchbar_ViewHolder holder = new selneria_nitem_searchbar_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }
	
	/**
	 * Holds the views of the selneria_mainpage_shakearea layout; the fields stay null until findView
	 * runs.
	 */
	public static final class selneria_mainpage_shakearea_ViewHolder
	{
		public YkLinearLayout layoutroot;
		public YkFrameLayout layout_apk;
		public YkImageView image_icon;
		public YkTextView text_str;


		/**
		 * A non-null convertView is returned untouched. The holder is attached only when this
		 * method inflates, so a recycled view passed in must be one this method built from the
		 * same layout; otherwise its tag holds another holder type or nothing.
		 */
		public static final View checkCreateView(final LayoutInflater inflater, View convertView, final ViewGroup parent)
		{
			if(convertView == null)
			{
				// attachToRoot is false, so parent only supplies layout params for the root and
				// the view is not added to it; the caller decides where it goes. With a null
				// parent the root's layout_ attributes are dropped.
				convertView = inflater.inflate(R.layout.selneria_mainpage_shakearea, parent, false);

				ViewHolder.selneria_mainpage_shakearea_ViewHolder holder = new selneria_mainpage_shakearea_ViewHolder();
				holder.findView(convertView);
				// The holder rides on the view's tag so a later call can fetch the found children
				// with getTag instead of searching the tree again.
				convertView.setTag(holder);
			}

			return convertView;
		}

		/**
		 * Lookups search inside containers found earlier, so a container must be assigned before
		 * any child looked up through it. A missing id gives null, and the next lookup through
		 * that field throws NullPointerException. A view of another class makes the cast throw
		 * ClassCastException.
		 */
		public void findView(View rootview)
		{

			this.layoutroot = (YkLinearLayout) rootview.findViewById(R.id.layoutroot);

			// The search is scoped to layoutroot, so layout_apk has to sit inside that subtree,
			// not merely somewhere in the layout.
			this.layout_apk = (YkFrameLayout) this.layoutroot.findViewById(R.id.layout_apk);

			this.image_icon = (YkImageView) this.layout_apk.findViewById(R.id.image_icon);

			this.text_str = (YkTextView) this.layout_apk.findViewById(R.id.text_str);

		}

	}


	/**
	 * Holds the views of the selneria_mainpage_xheader layout; both titles must sit under banneroot.
	 */
	public static final class selneria_mainpage_xheader_ViewHolder
	{
		public YkLinearLayout banneroot;
		public YkTextView title_main;
		public YkTextView title_subx;


		public static final View checkCreateView(final LayoutInflater inflater, View convertView, final ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_mainpage_xheader, parent, false);

				ViewHolder.selneria_mainpage_xheader_ViewHolder holder = new selneria_mainpage_xheader_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}

			return convertView;
		}

		public void findView(View rootview)
		{

			this.banneroot = (YkLinearLayout) rootview.findViewById(R.id.banneroot);

			this.title_main = (YkTextView) this.banneroot.findViewById(R.id.title_main);

			this.title_subx = (YkTextView) this.banneroot.findViewById(R.id.title_subx);

		}

	}


	public static final class selneria_maintab_viewpager9_ViewHolder
	{
		public YkFrameLayout xheadctrl_layout;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public YkFrameLayout mainlayout;
		public LinearLayout mainlayout_main;
		public FrameLayout viewpager_topinset;
		public MyViewPager viewpager;
		public LinearLayout mainlayout_ctrl;
		public YkFrameLayout indicatorMore;
		public TabPageIndicator indicator;
		public YkLinearLayout selneria_brand_itemgroup9;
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
		public YkFrameLayout yuikecontent_pager_navtab;


		public static final View checkCreateView(final LayoutInflater inflater, View convertView, final ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_maintab_viewpager9, parent, false);

				ViewHolder.selneria_maintab_viewpager9_ViewHolder holder = new selneria_maintab_viewpager9_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}

			return convertView;
		}

		/**
		 * Views are found in two branches, the header under xheadctrl_layout and the pager area
		 * under mainlayout. If an id appears in both, the scoped search still picks the copy in
		 * the intended branch.
		 */
		public void findView(View rootview)
		{

			this.xheadctrl_layout = (YkFrameLayout) rootview.findViewById(R.id.xheadctrl_layout);

			this.xheadctrl_textview_layout = (YkLinearLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);

			this.xheadctrl_textview = (YkTextView) this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);

			this.xheadctrl_leftbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);

			this.xheadctrl_midbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);

			this.xheadctrl_rightbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);

			this.selneria_toast_notify = (YkTextView) this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);

			this.xheadctrl_rightlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);

			// Both bubble texts are searched only inside the right bubble frame, so they must stay
			// its descendants.
			this.xheadctrl_righttext_bubble = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);

			this.xheadctrl_righttext_bubble_forAnimate = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);

			this.xheadctrl_progress = (YkProgressBar) this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);

			this.mainlayout = (YkFrameLayout) rootview.findViewById(R.id.mainlayout);

			this.mainlayout_main = (LinearLayout) this.mainlayout.findViewById(R.id.mainlayout_main);

			this.viewpager_topinset = (FrameLayout) this.mainlayout_main.findViewById(R.id.viewpager_topinset);

			this.viewpager = (MyViewPager) this.mainlayout_main.findViewById(R.id.viewpager);

			this.mainlayout_ctrl = (LinearLayout) this.mainlayout.findViewById(R.id.mainlayout_ctrl);

			this.indicatorMore = (YkFrameLayout) this.mainlayout_ctrl.findViewById(R.id.indicatorMore);

			this.indicator = (TabPageIndicator) this.mainlayout_ctrl.findViewById(R.id.indicator);

			// The four layout_ groups below are each found inside selneria_brand_itemgroup9, and each
			// text/image pair inside its own group. Moving one pair to another group breaks that
			// group's lookups.
			this.selneria_brand_itemgroup9 = (YkLinearLayout) this.mainlayout_ctrl.findViewById(R.id.selneria_brand_itemgroup9);

			this.layout_default = (YkLinearLayout) this.selneria_brand_itemgroup9.findViewById(R.id.layout_default);

			this.text_default = (YkTextView) this.layout_default.findViewById(R.id.text_default);

			this.image_default = (YkImageView) this.layout_default.findViewById(R.id.image_default);

			this.layout_sales = (YkLinearLayout) this.selneria_brand_itemgroup9.findViewById(R.id.layout_sales);

			this.text_sales = (YkTextView) this.layout_sales.findViewById(R.id.text_sales);

			this.image_sales = (YkImageView) this.layout_sales.findViewById(R.id.image_sales);

			this.layout_time = (YkLinearLayout) this.selneria_brand_itemgroup9.findViewById(R.id.layout_time);

			this.text_time = (YkTextView) this.layout_time.findViewById(R.id.text_time);

			this.image_time = (YkImageView) this.layout_time.findViewById(R.id.image_time);

			this.layout_price = (YkLinearLayout) this.selneria_brand_itemgroup9.findViewById(R.id.layout_price);

			this.text_price = (YkTextView) this.layout_price.findViewById(R.id.text_price);

			this.image_price = (YkImageView) this.layout_price.findViewById(R.id.image_price);

			// This lookup starts from rootview, not mainlayout, so this frame may sit anywhere in
			// the inflated tree.
			this.yuikecontent_pager_navtab = (YkFrameLayout) rootview.findViewById(R.id.yuikecontent_pager_navtab);

		}

	}


	/**
	 * Same structure as the viewpager9 holder, but xheadctrl_layout and mainlayout_ctrl are cast
	 * to YkRelativeLayout, so this layout must declare that class for them.
	 */
	public static final class selneria_maintab_viewpager_ViewHolder
	{
		public YkRelativeLayout xheadctrl_layout;
		public YkImageView imageview_logo;
		public YkImageView imageview_message;
		public YkLinearLayout layout_search;
		public YkTextView textview_searchtxt;
		public YkFrameLayout mainlayout;
		public LinearLayout mainlayout_main;
		public FrameLayout viewpager_topinset;
		public MyViewPager viewpager;
		public YkRelativeLayout mainlayout_ctrl;
		public YkFrameLayout indicatorMore;
		public TabPageIndicator indicator;
		public YkFrameLayout yuikecontent_pager_navtab;


		public static final View checkCreateView(final LayoutInflater inflater, View convertView, final ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_maintab_viewpager, parent, false);

				ViewHolder.selneria_maintab_viewpager_ViewHolder holder = new selneria_maintab_viewpager_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}

			return convertView;
		}

		public void findView(View rootview)
		{

			this.xheadctrl_layout = (YkRelativeLayout) rootview.findViewById(R.id.xheadctrl_layout);

			this.imageview_logo = (YkImageView) this.xheadctrl_layout.findViewById(R.id.imageview_logo);

			this.imageview_message = (YkImageView) this.xheadctrl_layout.findViewById(R.id.imageview_message);

			this.layout_search = (YkLinearLayout) this.xheadctrl_layout.findViewById(R.id.layout_search);

			this.textview_searchtxt = (YkTextView) this.layout_search.findViewById(R.id.textview_searchtxt);

			this.mainlayout = (YkFrameLayout) rootview.findViewById(R.id.mainlayout);

			this.mainlayout_main = (LinearLayout) this.mainlayout.findViewById(R.id.mainlayout_main);

			this.viewpager_topinset = (FrameLayout) this.mainlayout_main.findViewById(R.id.viewpager_topinset);

			this.viewpager = (MyViewPager) this.mainlayout_main.findViewById(R.id.viewpager);

			this.mainlayout_ctrl = (YkRelativeLayout) this.mainlayout.findViewById(R.id.mainlayout_ctrl);

			this.indicatorMore = (YkFrameLayout) this.mainlayout_ctrl.findViewById(R.id.indicatorMore);

			this.indicator = (TabPageIndicator) this.mainlayout_ctrl.findViewById(R.id.indicator);

			this.yuikecontent_pager_navtab = (YkFrameLayout) rootview.findViewById(R.id.yuikecontent_pager_navtab);

		}

	}


	/**
	 * Holds the views of the selneria_maintab_drawerl layout; control views sit under
	 * layout_drawerlCtrl and the grid under layout_drawerlContent.
	 */
	public static final class selneria_maintab_drawerl_ViewHolder
	{
		public YkFrameLayout rootlayout_drawerl;
		public RelativeLayout layout_drawerlCtrl;
		public YkFrameLayout indicatorMoreClose;
		public YkTextView indicatorMoreCompleate;
		public YkTextView indicator_moreinfo;
		public LinearLayout layout_drawerlContent;
		public YkDynamicGridView dynamic_grid;
		public LinearLayout layout_drawerlContentMore;


		public static final View checkCreateView(final LayoutInflater inflater, View convertView, final ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_maintab_drawerl, parent, false);

				ViewHolder.selneria_maintab_drawerl_ViewHolder holder = new selneria_maintab_drawerl_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}

			return convertView;
		}

		public void findView(View rootview)
		{

			this.rootlayout_drawerl = (YkFrameLayout) rootview.findViewById(R.id.rootlayout_drawerl);

			this.layout_drawerlCtrl = (RelativeLayout) this.rootlayout_drawerl.findViewById(R.id.layout_drawerlCtrl);

			this.indicatorMoreClose = (YkFrameLayout) this.layout_drawerlCtrl.findViewById(R.id.indicatorMoreClose);

			this.indicatorMoreCompleate = (YkTextView) this.layout_drawerlCtrl.findViewById(R.id.indicatorMoreCompleate);

			this.indicator_moreinfo = (YkTextView) this.layout_drawerlCtrl.findViewById(R.id.indicator_moreinfo);

			this.layout_drawerlContent = (LinearLayout) this.rootlayout_drawerl.findViewById(R.id.layout_drawerlContent);

			this.dynamic_grid = (YkDynamicGridView) this.layout_drawerlContent.findViewById(R.id.dynamic_grid);

			this.layout_drawerlContentMore = (LinearLayout) this.layout_drawerlContent.findViewById(R.id.layout_drawerlContentMore);

		}

	}


	/**
	 * Repeats the drawerl holder's fields and adds the nested more-grid. It is a separate class,
	 * so a tag holding one cannot be cast to the other.
	 */
	public static final class selneria_maintab_drawerl2_ViewHolder
	{
		public YkFrameLayout rootlayout_drawerl;
		public RelativeLayout layout_drawerlCtrl;
		public YkFrameLayout indicatorMoreClose;
		public YkTextView indicatorMoreCompleate;
		public YkTextView indicator_moreinfo;
		public LinearLayout layout_drawerlContent;
		public YkDynamicGridView dynamic_grid;
		public LinearLayout layout_drawerlContentMore;
		public LinearLayout layout_drawerlContentMoreVisible;
		public YkDynamicGridView dynamic_gridmore;


		public static final View checkCreateView(final LayoutInflater inflater, View convertView, final ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_maintab_drawerl2, parent, false);

				ViewHolder.selneria_maintab_drawerl2_ViewHolder holder = new selneria_maintab_drawerl2_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}

			return convertView;
		}

		public void findView(View rootview)
		{

			this.rootlayout_drawerl = (YkFrameLayout) rootview.findViewById(R.id.rootlayout_drawerl);

			this.layout_drawerlCtrl = (RelativeLayout) this.rootlayout_drawerl.findViewById(R.id.layout_drawerlCtrl);

			this.indicatorMoreClose = (YkFrameLayout) this.layout_drawerlCtrl.findViewById(R.id.indicatorMoreClose);

			this.indicatorMoreCompleate = (YkTextView) this.layout_drawerlCtrl.findViewById(R.id.indicatorMoreCompleate);

			this.indicator_moreinfo = (YkTextView) this.layout_drawerlCtrl.findViewById(R.id.indicator_moreinfo);

			this.layout_drawerlContent = (LinearLayout) this.rootlayout_drawerl.findViewById(R.id.layout_drawerlContent);

			this.dynamic_grid = (YkDynamicGridView) this.layout_drawerlContent.findViewById(R.id.dynamic_grid);

			this.layout_drawerlContentMore = (LinearLayout) this.layout_drawerlContent.findViewById(R.id.layout_drawerlContentMore);

			// layout_drawerlContentMoreVisible sits two levels below layout_drawerlContent, and
			// dynamic_gridmore one level further. Moving either out of its container makes these
			// lookups return null.
			this.layout_drawerlContentMoreVisible = (LinearLayout) this.layout_drawerlContentMore.findViewById(R.id.layout_drawerlContentMoreVisible);

			this.dynamic_gridmore = (YkDynamicGridView) this.layout_drawerlContentMoreVisible.findViewById(R.id.dynamic_gridmore);

		}

	}


	public static final class selneria_maintab_drawerl_itemgrid_ViewHolder
	{
		public YkFrameLayout rootlayoutitem;
		public YkLinearLayout item_cellx;
		public YkLinearLayout item_bgx;
		public YkTextView item_title;
		public YkImageView item_close;


		public static final View checkCreateView(final LayoutInflater inflater, View convertView, final ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_maintab_drawerl_itemgrid, parent, false);

				ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder holder = new selneria_maintab_drawerl_itemgrid_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}

			return convertView;
		}

		public void findView(View rootview)
		{

			this.rootlayoutitem = (YkFrameLayout) rootview.findViewById(R.id.rootlayoutitem);

			this.item_cellx = (YkLinearLayout) this.rootlayoutitem.findViewById(R.id.item_cellx);

			this.item_bgx = (YkLinearLayout) this.item_cellx.findViewById(R.id.item_bgx);

			this.item_title = (YkTextView) this.item_bgx.findViewById(R.id.item_title);

			// item_close is searched from rootlayoutitem rather than item_cellx, so it may sit
			// beside the cell instead of inside it.
			this.item_close = (YkImageView) this.rootlayoutitem.findViewById(R.id.item_close);

		}

	}


	public static final class selneria_maintab_indicator_ViewHolder
	{
		public YkImageView imageview;
		public YkTextView textview;
		public YkImageView mytoast;
		public YkTextView selneria_toast_notify;


		public static final View checkCreateView(final LayoutInflater inflater, View convertView, final ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_maintab_indicator, parent, false);

				ViewHolder.selneria_maintab_indicator_ViewHolder holder = new selneria_maintab_indicator_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}

			return convertView;
		}

		/**
		 * Every lookup here starts at rootview, so order does not matter and the four views may
		 * sit at any depth. findViewById also matches rootview itself.
		 */
		public void findView(View rootview)
		{

			this.imageview = (YkImageView) rootview.findViewById(R.id.imageview);

			this.textview = (YkTextView) rootview.findViewById(R.id.textview);

			this.mytoast = (YkImageView) rootview.findViewById(R.id.mytoast);

			this.selneria_toast_notify = (YkTextView) rootview.findViewById(R.id.selneria_toast_notify);

		}

	}


	public static final class selneria_maintab_viewpager_sample_ViewHolder
	{
		public TabPageIndicator indicator;
		public MyViewPager viewpager;


		public static final View checkCreateView(final LayoutInflater inflater, View convertView, final ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_maintab_viewpager_sample, parent, false);

				ViewHolder.selneria_maintab_viewpager_sample_ViewHolder holder = new selneria_maintab_viewpager_sample_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}

			return convertView;
		}

		public void findView(View rootview)
		{

			// Both views are found directly from rootview, so neither depends on the other being
			// present.
			this.indicator = (TabPageIndicator) rootview.findViewById(R.id.indicator);

			this.viewpager = (MyViewPager) rootview.findViewById(R.id.viewpager);

		}

	}


	public static final class selneria_message_activity_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout xheadctrl_layout;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public YkTextView textview_mzsm;


		public static final View checkCreateView(final LayoutInflater inflater, View convertView, final ViewGroup parent)
		{
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.selneria_message_activity, parent, false);

				ViewHolder.selneria_message_activity_ViewHolder holder = new selneria_message_activity_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}

			return convertView;
		}

		public void findView(View rootview)
		{

			// This id comes from the com.selneria.yuikelib R class rather than the app's own R, so
			// the root must carry that library's id. Every later lookup in this method starts from
			// rootlayout, so a mismatch here fails all of them.
			this.rootlayout = (YkRelativeLayout) rootview.findViewById(com.selneria.yuikelib.R.id.rootlayout);

			this.xheadctrl_layout = (YkRelativeLayout) this.rootlayout.findViewById(R.id.xheadctrl_layout);

			this.xheadctrl_textview_layout = (YkLinearLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);

			this.xheadctrl_textview = (YkTextView) this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);

			this.xheadctrl_leftbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);

			this.xheadctrl_leftbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);

			this.xheadctrl_midbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);

			this.xheadctrl_rightbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);

			this.xheadctrl_rightbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);

			this.selneria_toast_notify = (YkTextView) this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);

			this.xheadctrl_rightlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);

			// The right bubble's text pair is found only inside xheadctrl_rightlayout_bubble; the
			// left pair below follows the same rule with its own frame.
			this.xheadctrl_righttext_bubble = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);

			this.xheadctrl_righttext_bubble_forAnimate = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);

			this.xheadctrl_leftlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);

			this.xheadctrl_lefttext_bubble = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);

			this.xheadctrl_lefttext_bubble_forAnimate = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);

			this.xheadctrl_progress = (YkProgressBar) this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);

			// textview_mzsm is found from rootlayout, not from the header, so it lies outside
			// xheadctrl_layout.
			this.textview_mzsm = (YkTextView) this.rootlayout.findViewById(R.id.textview_mzsm);

		}

	}
	
    /**
     * Holder for the selneria_mainpage_linemore layout. Every field stays null until findView runs. A
     * field also stays null when the layout has no view with that id.
     */
    public static final class selneria_mainpage_linemore_ViewHolder {
        public YkFrameLayout layoutroot;
        public YkImageView imageview;
        public YkTextView textview;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            // A non-null convertView is returned untouched. The caller must only pass back views
            // that this method inflated from the same layout, so that getTag() holds this holder
            // type. A recycled row from another layout keeps its own holder, and casting that tag
            // to this class fails.
            if (convertView == null) {
                // attachToRoot is false, so parent only supplies the layout params and the list or
                // grid adds the row itself. When parent is a ListView or GridView, attaching here
                // would throw, because AdapterView does not accept addView.
                convertView = inflate.inflate(R.layout.selneria_mainpage_linemore, parent, false);
                final selneria_mainpage_linemore_ViewHolder holder = new selneria_mainpage_linemore_ViewHolder();
                // The id lookups run once per newly inflated view, not on every getView for a
                // recycled row.
                holder.findView(convertView);
                // The tag is set only after findView, so anyone reading it sees the fields already
                // filled.
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // The root must be found first, because the children are searched inside it. If the
            // layout lacks layoutroot, the next line throws NullPointerException. Each cast throws
            // ClassCastException when the layout declares another view class for that id.
            layoutroot = (YkFrameLayout)view.findViewById(R.id.layoutroot);
            // Sibling lookups under the root can run in any order. Only the root has to come
            // before them.
            textview = (YkTextView)layoutroot.findViewById(R.id.textview);
            imageview = (YkImageView)layoutroot.findViewById(R.id.imageview);
        }
    }

    /**
     * This holder has no fields and its findView does nothing. It is still stored as the tag, so
     * views of this layout carry a non-null tag of their own holder type.
     */
    public static final class selneria_mainpage_line_ViewHolder {
        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_line, parent, false);
                final selneria_mainpage_line_ViewHolder holder = new selneria_mainpage_line_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {

        }
    }

    /**
     * Banner layout: a horizontal MyViewPager and the viewflowindic container, both children of
     * banneroot.
     */
    public static final class selneria_mainpage_banner_ViewHolder {
        public YkFrameLayout banneroot;
        public MyViewPager viewpager;
        public YkLinearLayout viewflowindic;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_banner, parent, false);
                final selneria_mainpage_banner_ViewHolder holder = new selneria_mainpage_banner_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // banneroot has to resolve before the pager and the indicator can be looked up under
            // it.
            banneroot = (YkFrameLayout)view.findViewById(R.id.banneroot);
            viewpager = (MyViewPager)banneroot.findViewById(R.id.viewpager);
            viewflowindic = (YkLinearLayout)banneroot.findViewById(R.id.viewflowindic);
        }
    }

    /**
     * Headline layout: a YkVerticalViewPager and an icon under banneroot. The field is also named
     * viewpager, but it has a different type from the banner holder's field.
     */
    public static final class selneria_mainpage_headline_ViewHolder {
        public YkFrameLayout banneroot;
        public YkVerticalViewPager viewpager;
        public YkImageView imageview_icon;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_headline, parent, false);
                final selneria_mainpage_headline_ViewHolder holder = new selneria_mainpage_headline_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkFrameLayout)view.findViewById(R.id.banneroot);
            imageview_icon = (YkImageView)banneroot.findViewById(R.id.imageview_icon);
            viewpager = (YkVerticalViewPager)banneroot.findViewById(R.id.viewpager);
        }
    }

    /**
     * Text-only item with a title, a tag and a subtitle, all under banneroot.
     */
    public static final class selneria_mainpage_headline_item_ViewHolder {
        public YkFrameLayout banneroot;
        public YkTextView textview_title;
        public YkTextView textview_tag;
        public YkTextView textview_subtitle;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_headline_item, parent, false);
                final selneria_mainpage_headline_item_ViewHolder holder = new selneria_mainpage_headline_item_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkFrameLayout)view.findViewById(R.id.banneroot);
            textview_title = (YkTextView)banneroot.findViewById(R.id.textview_title);
            textview_tag = (YkTextView)banneroot.findViewById(R.id.textview_tag);
            textview_subtitle = (YkTextView)banneroot.findViewById(R.id.textview_subtitle);
        }
    }

    /**
     * The root here is a YkFrameLayout. The other modebox holders declare banneroot as
     * YkLinearLayout, so the class in each layout has to match its own holder.
     */
    public static final class selneria_mainpage_modebox0_ViewHolder {
        public YkFrameLayout banneroot;
        public YkImageView imageview;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox0, parent, false);
                final selneria_mainpage_modebox0_ViewHolder holder = new selneria_mainpage_modebox0_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkFrameLayout)view.findViewById(R.id.banneroot);
            imageview = (YkImageView)banneroot.findViewById(R.id.imageview);
        }
    }

    /**
     * modebox1 and modebox2 use the same ids, except that modebox2 adds imageview_left2. The two
     * holders stay separate types because each inflates its own layout.
     */
    public static final class selneria_mainpage_modebox1_ViewHolder {
        public YkLinearLayout banneroot;
        public YkImageView imageview_right1;
        public YkTextView title_main;
        public YkImageView imageview_right2;
        public YkImageView imageview_left1;
        public YkTextView title_subx;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox1, parent, false);
                final selneria_mainpage_modebox1_ViewHolder holder = new selneria_mainpage_modebox1_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // The fields are declared in no particular order. This method alone fixes the lookup
            // order, which only requires parents before children.
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            title_main = (YkTextView)banneroot.findViewById(R.id.title_main);
            title_subx = (YkTextView)banneroot.findViewById(R.id.title_subx);
            imageview_left1 = (YkImageView)banneroot.findViewById(R.id.imageview_left1);
            imageview_right1 = (YkImageView)banneroot.findViewById(R.id.imageview_right1);
            imageview_right2 = (YkImageView)banneroot.findViewById(R.id.imageview_right2);
        }
    }

    public static final class selneria_mainpage_modebox2_ViewHolder {
        public YkLinearLayout banneroot;
        public YkImageView imageview_right1;
        public YkTextView title_main;
        public YkImageView imageview_right2;
        public YkImageView imageview_left1;
        public YkImageView imageview_left2;
        public YkTextView title_subx;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox2, parent, false);
                final selneria_mainpage_modebox2_ViewHolder holder = new selneria_mainpage_modebox2_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            title_main = (YkTextView)banneroot.findViewById(R.id.title_main);
            title_subx = (YkTextView)banneroot.findViewById(R.id.title_subx);
            imageview_left1 = (YkImageView)banneroot.findViewById(R.id.imageview_left1);
            imageview_left2 = (YkImageView)banneroot.findViewById(R.id.imageview_left2);
            imageview_right1 = (YkImageView)banneroot.findViewById(R.id.imageview_right1);
            imageview_right2 = (YkImageView)banneroot.findViewById(R.id.imageview_right2);
        }
    }

    /**
     * modebox3 holds a title pair plus three groups, layout1 to layout3, each with an image, a
     * title and two price texts. Every group is searched inside its own layout, so these layouts
     * must sit under banneroot.
     */
    public static final class selneria_mainpage_modebox3_ViewHolder {
        public YkLinearLayout banneroot;
        public YkTextView textview_price1;
        public YkTextView textview_pricex2;
        public YkTextView textview_title1;
        public YkTextView textview_price2;
        public YkTextView title_main;
        public YkTextView textview_title;
        public YkImageView imageview_right1;
        public YkTextView textview_pricex1;
        public YkTextView textview_pricex;
        public YkImageView imageview_image;
        public YkImageView imageview_right2;
        public YkLinearLayout layout1;
        public YkLinearLayout layout2;
        public YkLinearLayout layout3;
        public YkTextView textview_title2;
        public YkTextView textview_price;
        public YkTextView title_subx;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox3, parent, false);
                final selneria_mainpage_modebox3_ViewHolder holder = new selneria_mainpage_modebox3_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            title_main = (YkTextView)banneroot.findViewById(R.id.title_main);
            title_subx = (YkTextView)banneroot.findViewById(R.id.title_subx);
            // layout1 has to be assigned before its four children are read from it. The same
            // applies to layout2 and layout3 below.
            layout1 = (YkLinearLayout)banneroot.findViewById(R.id.layout1);
            imageview_image = (YkImageView)layout1.findViewById(R.id.imageview_image);
            textview_title = (YkTextView)layout1.findViewById(R.id.textview_title);
            textview_pricex = (YkTextView)layout1.findViewById(R.id.textview_pricex);
            textview_price = (YkTextView)layout1.findViewById(R.id.textview_price);
            // The second and third groups use their own suffixed ids (right1 and title1, right2
            // and title2). The ids therefore stay unique even though each search is confined to
            // one group.
            layout2 = (YkLinearLayout)banneroot.findViewById(R.id.layout2);
            imageview_right1 = (YkImageView)layout2.findViewById(R.id.imageview_right1);
            textview_title1 = (YkTextView)layout2.findViewById(R.id.textview_title1);
            textview_pricex1 = (YkTextView)layout2.findViewById(R.id.textview_pricex1);
            textview_price1 = (YkTextView)layout2.findViewById(R.id.textview_price1);
            layout3 = (YkLinearLayout)banneroot.findViewById(R.id.layout3);
            imageview_right2 = (YkImageView)layout3.findViewById(R.id.imageview_right2);
            textview_title2 = (YkTextView)layout3.findViewById(R.id.textview_title2);
            textview_pricex2 = (YkTextView)layout3.findViewById(R.id.textview_pricex2);
            textview_price2 = (YkTextView)layout3.findViewById(R.id.textview_price2);
        }
    }

    /**
     * Same fields as the modebox4o holder, but this one inflates selneria_mainpage_modebox4. A view
     * of one layout should not be passed to the other's checkCreateView.
     */
    public static final class selneria_mainpage_modebox4_ViewHolder {
        public YkLinearLayout banneroot;
        public YkImageView imageview_image;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox4, parent, false);
                final selneria_mainpage_modebox4_ViewHolder holder = new selneria_mainpage_modebox4_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            imageview_image = (YkImageView)banneroot.findViewById(R.id.imageview_image);
        }
    }

    /**
     * Counterpart of the modebox4 holder, inflating selneria_mainpage_modebox4o with the same two
     * ids.
     */
    public static final class selneria_mainpage_modebox4o_ViewHolder {
        public YkLinearLayout banneroot;
        public YkImageView imageview_image;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox4o, parent, false);
                final selneria_mainpage_modebox4o_ViewHolder holder = new selneria_mainpage_modebox4o_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            imageview_image = (YkImageView)banneroot.findViewById(R.id.imageview_image);
        }
    }

    /**
     * modebox5 keeps no root field. All three images are searched from the inflated view itself.
     */
    public static final class selneria_mainpage_modebox5_ViewHolder {
        public YkImageView image1;
        public YkImageView image2;
        public YkImageView image3;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox5, parent, false);
                final selneria_mainpage_modebox5_ViewHolder holder = new selneria_mainpage_modebox5_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            image1 = (YkImageView)view.findViewById(R.id.image1);
            image2 = (YkImageView)view.findViewById(R.id.image2);
            image3 = (YkImageView)view.findViewById(R.id.image3);
        }
    }

    /**
     * The root of this group is a YkLinearLayoutHB, not the YkLinearLayout used elsewhere, so the
     * layout must declare that exact class.
     */
    public static final class selneria_mainpage_modebox6_ViewHolder {
        public YkLinearLayoutHB layout1;
        public YkImageView imageview_image1;
        public YkImageView imageview_right1;
        public YkImageView imageview_image2;
        public YkImageView imageview_right2;
        public YkImageView imageview_right3;
        public YkTextView texttime_3;
        public YkTextView texttime_1;
        public YkTextView texttime_2;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox6, parent, false);
                final selneria_mainpage_modebox6_ViewHolder holder = new selneria_mainpage_modebox6_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // layout1 is the only container looked up here. The three texttime views and both
            // image views are searched inside it.
            layout1 = (YkLinearLayoutHB)view.findViewById(R.id.layout1);
            imageview_image1 = (YkImageView)layout1.findViewById(R.id.imageview_image1);
            texttime_1 = (YkTextView)layout1.findViewById(R.id.texttime_1);
            texttime_2 = (YkTextView)layout1.findViewById(R.id.texttime_2);
            texttime_3 = (YkTextView)layout1.findViewById(R.id.texttime_3);
            imageview_image2 = (YkImageView)layout1.findViewById(R.id.imageview_image2);
            // The right-hand images are searched from the whole view, not from layout1, so they
            // may sit anywhere in the layout.
            imageview_right1 = (YkImageView)view.findViewById(R.id.imageview_right1);
            imageview_right2 = (YkImageView)view.findViewById(R.id.imageview_right2);
            imageview_right3 = (YkImageView)view.findViewById(R.id.imageview_right3);
        }
    }

    /**
     * Brand layout with four images under banneroot.
     */
    public static final class selneria_mainpage_modebox_brand_ViewHolder {
        public YkImageView imageview_image4;
        public YkImageView imageview_image3;
        public YkLinearLayout banneroot;
        public YkImageView imageview_image1;
        public YkImageView imageview_image2;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox_brand, parent, false);
                final selneria_mainpage_modebox_brand_ViewHolder holder = new selneria_mainpage_modebox_brand_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            imageview_image1 = (YkImageView)banneroot.findViewById(R.id.imageview_image1);
            imageview_image2 = (YkImageView)banneroot.findViewById(R.id.imageview_image2);
            imageview_image3 = (YkImageView)banneroot.findViewById(R.id.imageview_image3);
            imageview_image4 = (YkImageView)banneroot.findViewById(R.id.imageview_image4);
        }
    }

    /**
     * Category layout: five sub-layouts, layout1 to layout5, each with one image and one text
     * whose ids carry the same number.
     */
    public static final class selneria_mainpage_modebox_cate_ViewHolder {
        public YkLinearLayout banneroot;
        public YkLinearLayout layout4;
        public YkImageView imageview_image3;
        public YkLinearLayout layout5;
        public YkLinearLayout layout2;
        public YkImageView imageview_image4;
        public YkImageView imageview_image2;
        public YkTextView textview_image4;
        public YkLinearLayout layout1;
        public YkTextView textview_image5;
        public YkImageView imageview_image1;
        public YkImageView imageview_image5;
        public YkLinearLayout layout3;
        public YkTextView textview_image2;
        public YkTextView textview_image3;
        public YkTextView textview_image1;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox_cate, parent, false);
                final selneria_mainpage_modebox_cate_ViewHolder holder = new selneria_mainpage_modebox_cate_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // Each layoutN is found under banneroot before its image and text are read from it. A
            // missing layoutN throws on the following line.
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            layout1 = (YkLinearLayout)banneroot.findViewById(R.id.layout1);
            imageview_image1 = (YkImageView)layout1.findViewById(R.id.imageview_image1);
            textview_image1 = (YkTextView)layout1.findViewById(R.id.textview_image1);
            layout2 = (YkLinearLayout)banneroot.findViewById(R.id.layout2);
            imageview_image2 = (YkImageView)layout2.findViewById(R.id.imageview_image2);
            textview_image2 = (YkTextView)layout2.findViewById(R.id.textview_image2);
            layout3 = (YkLinearLayout)banneroot.findViewById(R.id.layout3);
            imageview_image3 = (YkImageView)layout3.findViewById(R.id.imageview_image3);
            textview_image3 = (YkTextView)layout3.findViewById(R.id.textview_image3);
            layout4 = (YkLinearLayout)banneroot.findViewById(R.id.layout4);
            imageview_image4 = (YkImageView)layout4.findViewById(R.id.imageview_image4);
            textview_image4 = (YkTextView)layout4.findViewById(R.id.textview_image4);
            layout5 = (YkLinearLayout)banneroot.findViewById(R.id.layout5);
            imageview_image5 = (YkImageView)layout5.findViewById(R.id.imageview_image5);
            textview_image5 = (YkTextView)layout5.findViewById(R.id.textview_image5);
        }
    }

    /**
     * Login input row built from two nested relative layouts. The editable field, icons and the
     * forget link all live in rootlayoutcc.
     */
    public static final class selneria_login_req_inputview_ViewHolder {
        public YkEditText input_text;
        public YkImageView imageview_vline;
        public YkImageView imageview_cartoon;
        public YkRelativeLayout rootlayout;
        public YkRelativeLayout rootlayoutcc;
        public YkTextViewHB textview_forget;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_login_req_inputview, parent, false);
                final selneria_login_req_inputview_ViewHolder holder = new selneria_login_req_inputview_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // rootlayout takes its id from com.selneria.yuikelib.R, while every other id in this file
            // comes from com.selneria.beautymall.R. Renaming it means matching the library's
            // resource, not the app's.
            rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            // rootlayoutcc is searched inside rootlayout, and the four views below are searched
            // inside rootlayoutcc. Each step depends on the one before it.
            rootlayoutcc = (YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutcc);
            imageview_cartoon = (YkImageView)rootlayoutcc.findViewById(R.id.imageview_cartoon);
            imageview_vline = (YkImageView)rootlayoutcc.findViewById(R.id.imageview_vline);
            // The forget link is a YkTextViewHB, not a YkTextView, and the cast requires that
            // exact class in the layout.
            textview_forget = (YkTextViewHB)rootlayoutcc.findViewById(R.id.textview_forget);
            input_text = (YkEditText)rootlayoutcc.findViewById(R.id.input_text);
        }
    }

    /**
     * This holder uses plain android.widget.LinearLayout fields. The layout may therefore declare
     * LinearLayout or any subclass of it for these ids.
     */
    public static final class selneria_login_req_itemp_ViewHolder {
        public android.widget.LinearLayout login_sinaweibo;
        public android.widget.LinearLayout login_weixin;
        public android.widget.LinearLayout login_byqq;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_login_req_itemp, parent, false);
                final selneria_login_req_itemp_ViewHolder holder = new selneria_login_req_itemp_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // The three entries are searched from the inflated view directly, with no container
            // lookup in between.
            login_sinaweibo = (android.widget.LinearLayout)view.findViewById(R.id.login_sinaweibo);
            login_weixin = (android.widget.LinearLayout)view.findViewById(R.id.login_weixin);
            login_byqq = (android.widget.LinearLayout)view.findViewById(R.id.login_byqq);
        }
    }

    /**
     * Login button row: a tip text and the confirm button text, both found directly on the
     * inflated view.
     */
    public static final class selneria_login_req_button_ViewHolder {
        public YkTextView textview_tipx;
        public YkTextView textview_buttonok;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_login_req_button, parent, false);
                final selneria_login_req_button_ViewHolder holder = new selneria_login_req_button_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // textview_tipx is also used by the login text holder. Each holder only searches its
            // own inflated view, so the shared id does not clash.
            textview_tipx = (YkTextView)view.findViewById(R.id.textview_tipx);
            textview_buttonok = (YkTextView)view.findViewById(R.id.textview_buttonok);
        }
    }

    /**
     * Login text row with the single textview_tipx.
     */
    public static final class selneria_login_req_text_ViewHolder {
        public YkTextView textview_tipx;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_login_req_text, parent, false);
                final selneria_login_req_text_ViewHolder holder = new selneria_login_req_text_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            textview_tipx = (YkTextView)view.findViewById(R.id.textview_tipx);
        }
    }
	
    /**
     * Holder for R.layout.selneria_listview_fragmentr: header controls, a hint bar, the
     * pull-to-refresh list and the corner buttons. Here xheadctrl_layout is cast to YkFrameLayout,
     * while the activity holders cast it to YkRelativeLayout, so each holder's casts must match
     * its own layout.
     */
    public static final class selneria_listview_fragmentr_ViewHolder {
        public YkFrameLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkTextView xheadctrl_textview;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkTextView selneria_toast_notify;
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
        public YkProgressBar xheadctrl_progress;
        public FrameLayout layout_barbglayout;
        public YkLinearLayout layout_barbg;
        public YkTextView text_hint;
        public YkPullToRefreshListView listview;
        public CroutonView crouton;
        public YkImageView button_lt;
        public YkImageView button_rt;
        public YkImageView button_rbx;
        public FrameLayout yuikecontent_pager_listfrag;

        /**
         * Returns tag unchanged when it is non-null. Only a null tag causes inflation and lookup.
         * Pass back only a view this same method created: a reused view keeps whatever holder is
         * already in its tag, and nothing here checks that it belongs to this layout.
         */
        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                // attachToRoot is false, so parent only supplies layout params. The caller must
                // add the returned view, as an adapter's getView expects. With a null parent, the
                // layout_ attributes of the layout's root element are not applied.
                tag = inflater.inflate(R.layout.selneria_listview_fragmentr, parent,
                    false);

                selneria_listview_fragmentr_ViewHolder holder = new selneria_listview_fragmentr_ViewHolder();
                // The holder is filled before it is stored, so any view that carries it in its tag
                // already has every field set.
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        /**
         * Fills every field of this holder, and the order matters. Containers are found first and
         * then searched for their own children, so each child must stay inside that container in
         * the layout. If a container id is missing, its lookup gives null and the next lookup
         * through it throws NullPointerException. A view of another type throws ClassCastException
         * at the cast.
         */
        public void findView(View root) {
            xheadctrl_layout = (YkFrameLayout) root.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            // The hint text is reached through two levels: first layout_barbglayout, then
            // layout_barbg inside it.
            layout_barbglayout = (FrameLayout) root.findViewById(R.id.layout_barbglayout);
            layout_barbg = (YkLinearLayout) layout_barbglayout.findViewById(R.id.layout_barbg);
            text_hint = (YkTextView) layout_barbg.findViewById(R.id.text_hint);
            // These are searched from root, so they may sit anywhere in the tree. If one of these
            // ids is absent, its field is left null and nothing here fails.
            listview = (YkPullToRefreshListView) root.findViewById(R.id.listview);
            crouton = (CroutonView) root.findViewById(R.id.crouton);
            button_lt = (YkImageView) root.findViewById(R.id.button_lt);
            button_rt = (YkImageView) root.findViewById(R.id.button_rt);
            button_rbx = (YkImageView) root.findViewById(R.id.button_rbx);
            yuikecontent_pager_listfrag = (FrameLayout) root.findViewById(R.id.yuikecontent_pager_listfrag);
        }
    }

    /**
     * Holder for R.layout.selneria_listview_fragment: the list and corner buttons of the fragmentr
     * holder, without the header or hint bar. Every lookup starts at root, so a missing id cannot
     * make findView throw; it only leaves that field null.
     */
    public static final class selneria_listview_fragment_ViewHolder {
        public YkPullToRefreshListView listview;
        public CroutonView crouton;
        public YkImageView button_lt;
        public YkImageView button_rt;
        public YkImageView button_rbx;
        public FrameLayout yuikecontent_pager_listfrag;

        /**
         * Same contract as the other checkCreateView methods: a non-null tag is returned as it is,
         * and a null tag is inflated and given a new holder.
         */
        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_listview_fragment, parent,
                    false);

                selneria_listview_fragment_ViewHolder holder = new selneria_listview_fragment_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            listview = (YkPullToRefreshListView) root.findViewById(R.id.listview);
            crouton = (CroutonView) root.findViewById(R.id.crouton);
            button_lt = (YkImageView) root.findViewById(R.id.button_lt);
            button_rt = (YkImageView) root.findViewById(R.id.button_rt);
            button_rbx = (YkImageView) root.findViewById(R.id.button_rbx);
            yuikecontent_pager_listfrag = (FrameLayout) root.findViewById(R.id.yuikecontent_pager_listfrag);
        }
    }

    /**
     * Holder for R.layout.selneria_listview_activity, the fullest variant. It has a header with two
     * buttons on each side and left and right bubbles, a four-slot footer, the list, the corner
     * buttons and a text input row.
     */
    public static final class selneria_listview_activity_ViewHolder {
        public YkRelativeLayout rootlayout;
        public YkRelativeLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkTextView xheadctrl_textview;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_leftbutton2;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkImageView xheadctrl_rightbutton2;
        public YkTextView selneria_toast_notify;
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
        public YkFrameLayout xheadctrl_leftlayout_bubble;
        public YkTextView xheadctrl_lefttext_bubble;
        public YkTextView xheadctrl_lefttext_bubble_forAnimate;
        public YkProgressBar xheadctrl_progress;
        public YkLinearLayout xfootctrl_layout;
        public LinearLayout xfootctrl_layout1;
        public YkImageView xfootctrl_button1;
        public LinearLayout xfootctrl_layout2;
        public YkImageView xfootctrl_button2;
        public LinearLayout xfootctrl_layout3;
        public YkImageView xfootctrl_button3;
        public LinearLayout xfootctrl_layout4;
        public YkImageView xfootctrl_button4;
        public YkPullToRefreshListView listview;
        public YkImageView button_lt;
        public YkImageView button_rt;
        public YkImageView button_rbx;
        public YkRelativeLayout editinput_rootlayout;
        public YkImageView image_send;
        public YkEditText edit_input;
        public FrameLayout yuikecontent_pager_activity;

        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_listview_activity, parent,
                    false);

                selneria_listview_activity_ViewHolder holder = new selneria_listview_activity_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            // rootlayout takes its id from com.selneria.yuikelib.R rather than this app's R, so the
            // layout must declare that library id. findViewById also matches the view it is called
            // on, so this may be the inflated root itself. Every later lookup goes through
            // rootlayout, so if it is not found the whole method throws.
            rootlayout = (YkRelativeLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
            xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
            selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            // The left bubble mirrors the right bubble above: a container holding a text and its
            // _forAnimate twin.
            xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            xfootctrl_layout = (YkLinearLayout) rootlayout.findViewById(R.id.xfootctrl_layout);
            // Each footer button is looked up only within its own LinearLayout slot, so slot n
            // must contain button n.
            xfootctrl_layout1 = (LinearLayout) xfootctrl_layout.findViewById(R.id.xfootctrl_layout1);
            xfootctrl_button1 = (YkImageView) xfootctrl_layout1.findViewById(R.id.xfootctrl_button1);
            xfootctrl_layout2 = (LinearLayout) xfootctrl_layout.findViewById(R.id.xfootctrl_layout2);
            xfootctrl_button2 = (YkImageView) xfootctrl_layout2.findViewById(R.id.xfootctrl_button2);
            xfootctrl_layout3 = (LinearLayout) xfootctrl_layout.findViewById(R.id.xfootctrl_layout3);
            xfootctrl_button3 = (YkImageView) xfootctrl_layout3.findViewById(R.id.xfootctrl_button3);
            xfootctrl_layout4 = (LinearLayout) xfootctrl_layout.findViewById(R.id.xfootctrl_layout4);
            xfootctrl_button4 = (YkImageView) xfootctrl_layout4.findViewById(R.id.xfootctrl_button4);
            listview = (YkPullToRefreshListView) rootlayout.findViewById(R.id.listview);
            button_lt = (YkImageView) rootlayout.findViewById(R.id.button_lt);
            button_rt = (YkImageView) rootlayout.findViewById(R.id.button_rt);
            button_rbx = (YkImageView) rootlayout.findViewById(R.id.button_rbx);
            // editinput_rootlayout must exist whenever this layout is used, because the send image
            // and the input field are searched only inside it.
            editinput_rootlayout = (YkRelativeLayout) rootlayout.findViewById(R.id.editinput_rootlayout);
            image_send = (YkImageView) editinput_rootlayout.findViewById(R.id.image_send);
            edit_input = (YkEditText) editinput_rootlayout.findViewById(R.id.edit_input);
            yuikecontent_pager_activity = (FrameLayout) rootlayout.findViewById(R.id.yuikecontent_pager_activity);
        }
    }

    /**
     * Holder for R.layout.selneria_listviek_only_activity. It has the same header as the activity
     * holders, but a footer frame and a scroll view in place of the list.
     */
    public static final class selneria_listviek_only_activity_ViewHolder {
        public YkRelativeLayout rootlayout;
        public YkRelativeLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkTextView xheadctrl_textview;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_leftbutton2;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkImageView xheadctrl_rightbutton2;
        public YkTextView selneria_toast_notify;
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
        public YkFrameLayout xheadctrl_leftlayout_bubble;
        public YkTextView xheadctrl_lefttext_bubble;
        public YkTextView xheadctrl_lefttext_bubble_forAnimate;
        public YkProgressBar xheadctrl_progress;
        public FrameLayout xfootctrl;
        public YkScrollView scrollview_zcom;
        public LinearLayout scrollview_zcomc;

        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_listviek_only_activity, parent,
                    false);

                selneria_listviek_only_activity_ViewHolder holder = new selneria_listviek_only_activity_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            rootlayout = (YkRelativeLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
            xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
            selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            xfootctrl = (FrameLayout) rootlayout.findViewById(R.id.xfootctrl);
            scrollview_zcom = (YkScrollView) rootlayout.findViewById(R.id.scrollview_zcom);
            // scrollview_zcomc is searched only inside scrollview_zcom, so it must be a descendant
            // of that scroll view.
            scrollview_zcomc = (LinearLayout) scrollview_zcom.findViewById(R.id.scrollview_zcomc);
        }
    }

    /**
     * Holder for R.layout.selneria_listview_only_activity: the activity header, a footer frame, the
     * list and a single corner button.
     */
    public static final class selneria_listview_only_activity_ViewHolder {
        public YkRelativeLayout rootlayout;
        public YkRelativeLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkTextView xheadctrl_textview;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_leftbutton2;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkImageView xheadctrl_rightbutton2;
        public YkTextView selneria_toast_notify;
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
        public YkFrameLayout xheadctrl_leftlayout_bubble;
        public YkTextView xheadctrl_lefttext_bubble;
        public YkTextView xheadctrl_lefttext_bubble_forAnimate;
        public YkProgressBar xheadctrl_progress;
        public FrameLayout xfootctrl;
        public YkPullToRefreshListView listview;
        public YkImageView button_rbx;

        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_listview_only_activity, parent,
                    false);

                selneria_listview_only_activity_ViewHolder holder = new selneria_listview_only_activity_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            rootlayout = (YkRelativeLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
            xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
            selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            xfootctrl = (FrameLayout) rootlayout.findViewById(R.id.xfootctrl);
            listview = (YkPullToRefreshListView) rootlayout.findViewById(R.id.listview);
            button_rbx = (YkImageView) rootlayout.findViewById(R.id.button_rbx);
        }
    }

    /**
     * Holder for R.layout.selneria_item_xspace, which exposes only its root frame.
     */
    public static final class selneria_item_xspace_ViewHolder {
        public YkFrameLayout rootlayout;

        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_item_xspace, parent,
                    false);

                selneria_item_xspace_ViewHolder holder = new selneria_item_xspace_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            // The id again comes from the library R class. If no view carries it, the field is
            // left null, with no exception.
            rootlayout = (YkFrameLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
        }
    }

    /**
     * Holder for R.layout.selneria_item_xempty: an icon, a message and a button text, all looked up
     * inside rootlayout. If rootlayout is not found, the first of those lookups throws
     * NullPointerException.
     */
    public static final class selneria_item_xempty_ViewHolder {
        public YkFrameLayout rootlayout;
        public YkImageView imageview_icon;
        public YkTextView textview_message;
        public YkTextView textview_buttonok;

        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_item_xempty, parent,
                    false);

                selneria_item_xempty_ViewHolder holder = new selneria_item_xempty_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            rootlayout = (YkFrameLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            imageview_icon = (YkImageView) rootlayout.findViewById(R.id.imageview_icon);
            textview_message = (YkTextView) rootlayout.findViewById(R.id.textview_message);
            textview_buttonok = (YkTextView) rootlayout.findViewById(R.id.textview_buttonok);
        }
    }
	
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
	
    /**
     * Holder for the comment item layout. Each field is set once by findView and kept for the life
     * of the view. A reused row therefore still shows the text and images of the last row it held
     * until something overwrites them.
     */
    public static final class selneria_item_huodong_cmt_ViewHolder {

        public YkRelativeLayout rootlayout;
        public LinearLayout rootlayoutc;
        public YkImageView image_userhead;
        public YkRelativeLayout text_usernamelayout;
        public YkTextView text_username;
        public YkImageView imageview_editor;
        public YkTextView text_datetime;
        public YkRelativeLayout goodlike_layout;
        public YkImageView goodlike_image;
        public YkTextView goodlike_text;
        public YkTextView goodlike_text_forAnimate;
        public YkLinearLayout commentslayout;
        public YkTextView textview_content;

        /**
         * Returns a row view for this layout. A non-null convertView comes back unchanged, with no
         * check of which layout it came from or what its tag holds. Callers must only pass views
         * this same method created, or the tag will not be a holder of this type.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                // Passing parent with attachToRoot false resolves the layout's own width and
                // height against the list's layout params but leaves adding the view to the list.
                // With true, inflate would return parent, and the tag below would be set on the
                // list instead of the row.
                convertView = inflater.inflate(R.layout.selneria_item_huodong_cmt, parent ,false);
                selneria_item_huodong_cmt_ViewHolder h = new selneria_item_huodong_cmt_ViewHolder();
                // The child lookups run once per inflated view. Later uses of the same row read
                // the holder back instead of searching the tree again.
                h.findView(convertView);
                // The tag is the only link from the view to its holder. Anything that needs the
                // fields later has to get them from the view's tag.
                convertView.setTag(h);
            }
            return convertView;
        }

        /**
         * Each lookup searches inside the container found just before it, so containers must be
         * assigned before their children. If a container id is missing from the layout,
         * findViewById returns null and the next line throws NullPointerException. A missing leaf
         * id does not fail here; that field just stays null. A view declared as a type other than
         * the cast throws ClassCastException.
         */
        public void findView(View convertView)
        {
            // The root id comes from the library's R class, while every child id comes from the
            // app's R. The layout's root must carry the library id.
            rootlayout = (YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            // Cast to the framework LinearLayout rather than a Yk type, so any LinearLayout
            // subclass in the layout is accepted.
            rootlayoutc = (LinearLayout)rootlayout.findViewById(R.id.rootlayoutc);
            image_userhead = (YkImageView)rootlayoutc.findViewById(R.id.image_userhead);
            text_usernamelayout = (YkRelativeLayout)rootlayoutc.findViewById(R.id.text_usernamelayout);
            text_username = (YkTextView)text_usernamelayout.findViewById(R.id.text_username);
            // The editor badge is searched inside the username container, so it must stay nested
            // there in the layout.
            imageview_editor = (YkImageView)text_usernamelayout.findViewById(R.id.imageview_editor);
            text_datetime = (YkTextView)rootlayoutc.findViewById(R.id.text_datetime);
            goodlike_layout = (YkRelativeLayout)rootlayoutc.findViewById(R.id.goodlike_layout);
            // The like image and both like texts are searched inside goodlike_layout, not the
            // whole row.
            goodlike_image = (YkImageView)goodlike_layout.findViewById(R.id.goodlike_image);
            goodlike_text = (YkTextView)goodlike_layout.findViewById(R.id.goodlike_text);
            goodlike_text_forAnimate = (YkTextView)goodlike_layout.findViewById(R.id.goodlike_text_forAnimate);
            commentslayout = (YkLinearLayout)rootlayoutc.findViewById(R.id.commentslayout);
            textview_content = (YkTextView)rootlayoutc.findViewById(R.id.textview_content);
        }
    }

    /**
     * Holder for the expand row. Its root and inner frame use app ids, unlike the holders built on
     * the library rootlayout id.
     */
    public static final class selneria_item_huodong_cmt_expand_ViewHolder {

        public YkRelativeLayout parentcmt_expandroot;
        public YkFrameLayout parentcmt_expandrootc;
        public YkImageView parentcmt_icon;
        public YkProgressBar parentcmt_loading;
        public YkTextView parentcmt_text;
        public YkView parentcmt_sepline;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_cmt_expand, parent ,false);
                selneria_item_huodong_cmt_expand_ViewHolder h = new selneria_item_huodong_cmt_expand_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            parentcmt_expandroot = (YkRelativeLayout)convertView.findViewById(R.id.parentcmt_expandroot);
            parentcmt_expandrootc = (YkFrameLayout)parentcmt_expandroot.findViewById(R.id.parentcmt_expandrootc);
            parentcmt_icon = (YkImageView)parentcmt_expandrootc.findViewById(R.id.parentcmt_icon);
            parentcmt_loading = (YkProgressBar)parentcmt_expandrootc.findViewById(R.id.parentcmt_loading);
            parentcmt_text = (YkTextView)parentcmt_expandrootc.findViewById(R.id.parentcmt_text);
            // The separator is searched from the outer root, not the inner frame, so it may sit
            // beside that frame.
            parentcmt_sepline = (YkView)parentcmt_expandroot.findViewById(R.id.parentcmt_sepline);
        }
    }

    /**
     * Holder for the parent comment row. Every child is searched directly under the root, so their
     * nesting inside it can change without touching this code.
     */
    public static final class selneria_item_huodong_cmt_parent_ViewHolder {

        public YkRelativeLayout rootlayout;
        public YkTextView parentcmt_textorder;
        public YkTextView parentcmt_text;
        public YkView parentcmt_sepline;
        public YkTextView goodlike_text_forAnimate;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_cmt_parent, parent ,false);
                selneria_item_huodong_cmt_parent_ViewHolder h = new selneria_item_huodong_cmt_parent_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            parentcmt_textorder = (YkTextView)rootlayout.findViewById(R.id.parentcmt_textorder);
            parentcmt_text = (YkTextView)rootlayout.findViewById(R.id.parentcmt_text);
            parentcmt_sepline = (YkView)rootlayout.findViewById(R.id.parentcmt_sepline);
            goodlike_text_forAnimate = (YkTextView)rootlayout.findViewById(R.id.goodlike_text_forAnimate);
        }
    }

    /**
     * Holder for the banner item. The bottom bar fields share their ids and lookup path with the
     * old, images and single holders, so a change to that bar affects all four layouts.
     */
    public static final class selneria_item_huodong_banner_ViewHolder {

        public YkFrameLayout rootlayout;
        public YkLinearLayout layout_bg;
        public YkImageView image_banner;
        public YkImageView image_flag;
        public YkTextView text_title;
        public YkTextView text_timeleft;
        public YkRelativeLayout item_bottomx;
        public YkTextView text_brand;
        public YkTextView text_likecnt;
        public YkTextView text_likecnt_toast;
        public YkImageView image_likecnt;
        public YkTextView text_visitcnt;
        public YkTextView text_visitcnt_toast;
        public YkImageView image_visitcnt;
        public YkTextView text_babycnt;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_banner, parent ,false);
                selneria_item_huodong_banner_ViewHolder h = new selneria_item_huodong_banner_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bg = (YkLinearLayout)rootlayout.findViewById(R.id.layout_bg);
            image_banner = (YkImageView)layout_bg.findViewById(R.id.image_banner);
            image_flag = (YkImageView)layout_bg.findViewById(R.id.image_flag);
            text_title = (YkTextView)layout_bg.findViewById(R.id.text_title);
            text_timeleft = (YkTextView)layout_bg.findViewById(R.id.text_timeleft);
            // The brand and count views are searched inside item_bottomx, which itself must sit
            // under layout_bg.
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
     * Holder with the same fields as the banner holder, plus image_like and text_desc, both
     * searched under layout_bg.
     */
    public static final class selneria_item_huodong_old_ViewHolder {

        public YkFrameLayout rootlayout;
        public YkLinearLayout layout_bg;
        public YkImageView image_banner;
        public YkImageView image_flag;
        public YkImageView image_like;
        public YkTextView text_title;
        public YkTextView text_timeleft;
        public YkTextView text_desc;
        public YkRelativeLayout item_bottomx;
        public YkTextView text_brand;
        public YkTextView text_likecnt;
        public YkTextView text_likecnt_toast;
        public YkImageView image_likecnt;
        public YkTextView text_visitcnt;
        public YkTextView text_visitcnt_toast;
        public YkImageView image_visitcnt;
        public YkTextView text_babycnt;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_old, parent ,false);
                selneria_item_huodong_old_ViewHolder h = new selneria_item_huodong_old_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bg = (YkLinearLayout)rootlayout.findViewById(R.id.layout_bg);
            image_banner = (YkImageView)layout_bg.findViewById(R.id.image_banner);
            image_flag = (YkImageView)layout_bg.findViewById(R.id.image_flag);
            image_like = (YkImageView)layout_bg.findViewById(R.id.image_like);
            text_title = (YkTextView)layout_bg.findViewById(R.id.text_title);
            text_timeleft = (YkTextView)layout_bg.findViewById(R.id.text_timeleft);
            text_desc = (YkTextView)layout_bg.findViewById(R.id.text_desc);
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
     * Holder with three image slots in place of the banner and flag images; all three are searched
     * under layout_bg.
     */
    public static final class selneria_item_huodong_images_ViewHolder {

        public YkFrameLayout rootlayout;
        public YkLinearLayout layout_bg;
        public YkImageView image_image1;
        public YkImageView image_image2;
        public YkImageView image_image3;
        public YkTextView text_title;
        public YkTextView text_timeleft;
        public YkRelativeLayout item_bottomx;
        public YkTextView text_brand;
        public YkTextView text_likecnt;
        public YkTextView text_likecnt_toast;
        public YkImageView image_likecnt;
        public YkTextView text_visitcnt;
        public YkTextView text_visitcnt_toast;
        public YkImageView image_visitcnt;
        public YkTextView text_babycnt;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_images, parent ,false);
                selneria_item_huodong_images_ViewHolder h = new selneria_item_huodong_images_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bg = (YkLinearLayout)rootlayout.findViewById(R.id.layout_bg);
            image_image1 = (YkImageView)layout_bg.findViewById(R.id.image_image1);
            image_image2 = (YkImageView)layout_bg.findViewById(R.id.image_image2);
            image_image3 = (YkImageView)layout_bg.findViewById(R.id.image_image3);
            text_title = (YkTextView)layout_bg.findViewById(R.id.text_title);
            text_timeleft = (YkTextView)layout_bg.findViewById(R.id.text_timeleft);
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
     * Unlike the other item holders, the title and time-left texts here each sit inside their own
     * container, which must be found first.
     */
    public static final class selneria_item_huodong_single_ViewHolder {

        public YkFrameLayout rootlayout;
        public YkLinearLayout layout_bg;
        public YkImageView image_image1;
        public YkFrameLayout layout_title;
        public YkTextView text_title;
        public YkLinearLayout layout_timeleft;
        public YkTextView text_timeleft;
        public YkRelativeLayout item_bottomx;
        public YkTextView text_brand;
        public YkTextView text_likecnt;
        public YkTextView text_likecnt_toast;
        public YkImageView image_likecnt;
        public YkTextView text_visitcnt;
        public YkTextView text_visitcnt_toast;
        public YkImageView image_visitcnt;
        public YkTextView text_babycnt;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_single, parent ,false);
                selneria_item_huodong_single_ViewHolder h = new selneria_item_huodong_single_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bg = (YkLinearLayout)rootlayout.findViewById(R.id.layout_bg);
            image_image1 = (YkImageView)layout_bg.findViewById(R.id.image_image1);
            layout_title = (YkFrameLayout)layout_bg.findViewById(R.id.layout_title);
            text_title = (YkTextView)layout_title.findViewById(R.id.text_title);
            layout_timeleft = (YkLinearLayout)layout_bg.findViewById(R.id.layout_timeleft);
            text_timeleft = (YkTextView)layout_timeleft.findViewById(R.id.text_timeleft);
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
     * Holder for the input row. The root uses an app id, and both children are searched under it.
     */
    public static final class selneria_item_edit_input_ViewHolder {

        public YkRelativeLayout editinput_rootlayout;
        public YkImageView image_send;
        public YkEditText edit_input;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_edit_input, parent ,false);
                selneria_item_edit_input_ViewHolder h = new selneria_item_edit_input_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            editinput_rootlayout = (YkRelativeLayout)convertView.findViewById(R.id.editinput_rootlayout);
            image_send = (YkImageView)editinput_rootlayout.findViewById(R.id.image_send);
            edit_input = (YkEditText)editinput_rootlayout.findViewById(R.id.edit_input);
        }
    }

    /**
     * Holder with the same fields as the first input holder, but the root is cast to a linear
     * layout. It fails if the v2 layout's root is a relative layout.
     */
    public static final class selneria_item_edit_input_v2_ViewHolder {

        public YkLinearLayout editinput_rootlayout;
        public YkImageView image_send;
        public YkEditText edit_input;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_edit_input_v2, parent ,false);
                selneria_item_edit_input_v2_ViewHolder h = new selneria_item_edit_input_v2_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            editinput_rootlayout = (YkLinearLayout)convertView.findViewById(R.id.editinput_rootlayout);
            // Both children search the root directly, so the order of these two lookups does not
            // matter.
            edit_input = (YkEditText)editinput_rootlayout.findViewById(R.id.edit_input);
            image_send = (YkImageView)editinput_rootlayout.findViewById(R.id.image_send);
        }
    }

    /**
     * Holder for the gap row. The root is cast to the framework LinearLayout, and the brand frame
     * is searched inside it.
     */
    public static final class selneria_item_gapx_ViewHolder {

        public LinearLayout rootlayout;
        public YkFrameLayout layout_gobrand;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_gapx, parent ,false);
                selneria_item_gapx_ViewHolder h = new selneria_item_gapx_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (LinearLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_gobrand = (YkFrameLayout)rootlayout.findViewById(R.id.layout_gobrand);
        }
    }

    /**
     * Holder for the message row. parentcmt_text and textview_content also appear in other item
     * layouts. Each holder searches only its own inflated view, so the shared ids do not collide.
     */
    public static final class selneria_item_message_ViewHolder {

        public YkRelativeLayout rootlayout;
        public YkLinearLayout rootlayoutc;
        public YkFrameLayout textview_typelayout;
        public YkTextView textview_type;
        public YkTextView textview_title;
        public YkFrameLayout imageview_userheadlayout;
        public YkImageView imageview_userhead;
        public YkImageView imageview_editor;
        public YkTextView textview_username;
        public YkImageView imageview_typeicon;
        public YkTextView textview_actioninfo;
        public YkImageView imageview_iconnew;
        public YkTextView textview_datetime;
        public YkTextView parentcmt_text;
        public YkTextView textview_content;
        public YkTextView textview_datetime2;
        public YkView lineview_sep;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_message, parent ,false);
                selneria_item_message_ViewHolder h = new selneria_item_message_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            rootlayoutc = (YkLinearLayout)rootlayout.findViewById(R.id.rootlayoutc);
            textview_typelayout = (YkFrameLayout)rootlayoutc.findViewById(R.id.textview_typelayout);
            // The type text is searched inside its own container, not directly under rootlayoutc.
            textview_type = (YkTextView)textview_typelayout.findViewById(R.id.textview_type);
            textview_title = (YkTextView)rootlayoutc.findViewById(R.id.textview_title);
            imageview_userheadlayout = (YkFrameLayout)rootlayoutc.findViewById(R.id.imageview_userheadlayout);
            imageview_userhead = (YkImageView)imageview_userheadlayout.findViewById(R.id.imageview_userhead);
            // Unlike the comment holder, the editor badge here is searched from rootlayoutc, not
            // from the head image container.
            imageview_editor = (YkImageView)rootlayoutc.findViewById(R.id.imageview_editor);
            textview_username = (YkTextView)rootlayoutc.findViewById(R.id.textview_username);
            imageview_typeicon = (YkImageView)rootlayoutc.findViewById(R.id.imageview_typeicon);
            textview_actioninfo = (YkTextView)rootlayoutc.findViewById(R.id.textview_actioninfo);
            imageview_iconnew = (YkImageView)rootlayoutc.findViewById(R.id.imageview_iconnew);
            textview_datetime = (YkTextView)rootlayoutc.findViewById(R.id.textview_datetime);
            parentcmt_text = (YkTextView)rootlayoutc.findViewById(R.id.parentcmt_text);
            textview_content = (YkTextView)rootlayoutc.findViewById(R.id.textview_content);
            textview_datetime2 = (YkTextView)rootlayoutc.findViewById(R.id.textview_datetime2);
            // The separator is searched from the outer root, so it may sit outside rootlayoutc.
            lineview_sep = (YkView)rootlayout.findViewById(R.id.lineview_sep);
        }
    }
	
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
	
	// Nested view-holder classes that inflate their layouts on demand and
	// look up the views they need by id.
	/**
	 * Holder for the selneria_huodong_activity layout: header bar, footer input bar, list, video and
	 * web area, four sort tabs and a waterfall scroll area.
	 */
	public static final class selneria_huodong_activity_ViewHolder
	{
		public YkRelativeLayoutVideo rootlayout;
		
		public YkRelativeLayout xheadctrl_layout;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		
		public YkLinearLayout xfootctrl_layout;
		public YkEditText edit_input;
		public YkLinearLayout xfootctrl_layoutctrl;
		public YkImageView xfootctrl_button1;
		public YkImageView xfootctrl_button2;
		public YkImageView image_send;
		
		@SuppressWarnings("deprecation")
		public YkPullToRefreshListView listview;
		public FrameLayout video_custom_screen;
		public FrameLayout video_custom_fullscreen;
		public LinearLayout error_console;
		public FrameLayout main_content;
		public WebViewk webview;
		
		public LinearLayout layout_itemgroup;
		public YkLinearLayout layout_default, layout_sales, layout_price, layout_time;
		public YkTextView text_default, text_sales, text_price, text_time;
		public YkImageView image_default, image_sales, image_price, image_time;
		
		public WaterfallScrollView rootscroll;

		public YkListViewHeader xlistview_header;
		public Waterfallv2 photoview;
		public YkListViewFooter xlistview_footer;
		
		public YkImageView button_rbx;

		/**
		 * Inflates and binds only when no view is passed in. A non-null view is returned
		 * untouched, so a recycled view must be one this method built earlier, with this holder
		 * already set as its tag. Inflating with attachToRoot false uses parent only for layout
		 * params and leaves adding the view to the caller.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
		{
			
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_huodong_activity, parent, false);
				selneria_huodong_activity_ViewHolder vh = new selneria_huodong_activity_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			
			return view;
		}
		
		/**
		 * Each lookup searches inside the container found just before it, so a container must be
		 * assigned before its children. If a container id is missing from the layout, findViewById
		 * returns null and the next child lookup throws NullPointerException. Every cast throws
		 * ClassCastException when the layout declares a different view type.
		 */
		@SuppressWarnings("deprecation")
		public void findView(View view)
		{

			// The rootlayout, error_console and main_content ids come from the yuikelib R class
			// rather than the app's own R, so the layout must use those library ids.
			this.rootlayout = (YkRelativeLayoutVideo) view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// Scoping the search to rootlayout and then xheadctrl_layout means a header id that
			// also appears elsewhere in the tree resolves to the copy inside the header.
			this.xheadctrl_layout = (YkRelativeLayout) this.rootlayout.findViewById(R.id.xheadctrl_layout);
			this.xheadctrl_textview_layout = (YkLinearLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			this.xheadctrl_textview = (YkTextView) this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			this.xheadctrl_leftbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			this.xheadctrl_leftbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			this.xheadctrl_midbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			this.xheadctrl_rightbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			this.xheadctrl_rightbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			this.selneria_toast_notify = (YkTextView) this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			
			this.xheadctrl_rightlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			this.xheadctrl_righttext_bubble = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			this.xheadctrl_righttext_bubble_forAnimate = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			this.xheadctrl_leftlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			this.xheadctrl_lefttext_bubble = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			this.xheadctrl_lefttext_bubble_forAnimate = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			
			this.xheadctrl_progress = (YkProgressBar) this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);

			this.xfootctrl_layout = (YkLinearLayout) this.rootlayout.findViewById(R.id.xfootctrl_layout);
			this.edit_input = (YkEditText) this.xfootctrl_layout.findViewById(R.id.edit_input);
			this.xfootctrl_layoutctrl = (YkLinearLayout) this.xfootctrl_layout.findViewById(R.id.xfootctrl_layoutctrl);
			this.xfootctrl_button1 = (YkImageView) this.xfootctrl_layoutctrl.findViewById(R.id.xfootctrl_button1);
			this.xfootctrl_button2 = (YkImageView) this.xfootctrl_layoutctrl.findViewById(R.id.xfootctrl_button2);
			this.image_send = (YkImageView) this.xfootctrl_layoutctrl.findViewById(R.id.image_send);

			this.listview = (YkPullToRefreshListView) this.rootlayout.findViewById(R.id.listview);
			
			this.video_custom_screen = (FrameLayout) this.rootlayout.findViewById(R.id.video_custom_screen);
			// main_content must exist inside video_custom_screen before webview can be found,
			// because webview is looked up only within main_content.
			this.video_custom_fullscreen = (FrameLayout) this.video_custom_screen.findViewById(R.id.video_custom_fullscreen);
			this.error_console = (LinearLayout) this.video_custom_screen.findViewById(com.selneria.yuikelib.R.id.error_console);
			this.main_content = (FrameLayout) this.video_custom_screen.findViewById(com.selneria.yuikelib.R.id.main_content);
			this.webview = (WebViewk) this.main_content.findViewById(R.id.webview);
			  
			this.layout_itemgroup = (LinearLayout) this.rootlayout.findViewById(R.id.layout_itemgroup);
			this.layout_default = (YkLinearLayout) this.layout_itemgroup.findViewById(R.id.layout_default);
			this.text_default = (YkTextView) this.layout_default.findViewById(R.id.text_default);
			this.image_default = (YkImageView) this.layout_default.findViewById(R.id.image_default);
			this.layout_sales = (YkLinearLayout) this.layout_itemgroup.findViewById(R.id.layout_sales);
			this.text_sales = (YkTextView) this.layout_sales.findViewById(R.id.text_sales);
			this.image_sales = (YkImageView) this.layout_sales.findViewById(R.id.image_sales);
			// The time group is found before the price group. Order among these four groups does
			// not matter, since each depends only on layout_itemgroup.
			this.layout_time = (YkLinearLayout) this.layout_itemgroup.findViewById(R.id.layout_time);
			this.text_time = (YkTextView) this.layout_time.findViewById(R.id.text_time);
			this.image_time = (YkImageView) this.layout_time.findViewById(R.id.image_time);
			this.layout_price = (YkLinearLayout) this.layout_itemgroup.findViewById(R.id.layout_price);
			this.text_price = (YkTextView) this.layout_price.findViewById(R.id.text_price);
			this.image_price = (YkImageView) this.layout_price.findViewById(R.id.image_price);
			
			// The header, photoview and footer are all resolved within rootscroll, so they must be
			// its descendants.
			this.rootscroll = (WaterfallScrollView) this.rootlayout.findViewById(R.id.rootscroll);
			this.xlistview_header = (YkListViewHeader) this.rootscroll.findViewById(R.id.xlistview_header);
			this.photoview = (Waterfallv2) this.rootscroll.findViewById(R.id.photoview);
			this.xlistview_footer = (YkListViewFooter) this.rootscroll.findViewById(R.id.xlistview_footer);
			
			
			// Looked up directly under rootlayout, independent of the containers above.
			this.button_rbx = (YkImageView) this.rootlayout.findViewById(R.id.button_rbx);
		}
		
	}
	
	

	/**
	 * Holder for the handle layout. All three views are looked up directly from the inflated root.
	 */
	public static final class selneria_huodong_activity_handle_ViewHolder
	{
		public View handle_ctrl_arrow;
		public YkImageView handle_ctrl_icon;
		public YkTextView handle_ctrl_text;

		public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
		{
			
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_huodong_activity_handle, parent, false);
				selneria_huodong_activity_handle_ViewHolder vh = new selneria_huodong_activity_handle_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			
			return view;
		}
		
		@SuppressWarnings("deprecation")
		public void findView(View view)
		{
			// Kept as a plain View with no cast, so the layout may use any view type for the
			// arrow.
			this.handle_ctrl_arrow = view.findViewById(R.id.handle_ctrl_arrow);
			this.handle_ctrl_icon = (YkImageView) view.findViewById(R.id.handle_ctrl_icon);
			this.handle_ctrl_text = (YkTextView) view.findViewById(R.id.handle_ctrl_text);
			
			
		}
		
	}
	

	/**
	 * Holder for the mask layout. The picture and message are looked up inside rootlayout_mask, so
	 * that container must be present.
	 */
	public static final class selneria_huodong_activity_mask_ViewHolder
	{
		public YkRelativeLayout rootlayout_mask;
		public YkImageView imageview_cartoon;
		public YkTextView textview_message;

		public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
		{
			
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_huodong_activity_mask, parent, false);
				selneria_huodong_activity_mask_ViewHolder vh = new selneria_huodong_activity_mask_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			
			return view;
		}
		
		@SuppressWarnings("deprecation")
		public void findView(View view)
		{
			{
				this.rootlayout_mask = (YkRelativeLayout) view.findViewById(R.id.rootlayout_mask);
				this.imageview_cartoon = (YkImageView) this.rootlayout_mask.findViewById(R.id.imageview_cartoon); //漫画
				this.textview_message = (YkTextView) this.rootlayout_mask.findViewById(R.id.textview_message);
			}
			
			
		}
		
	}

	/**
	 * Holder for the guide mask. guide_tagview must sit inside rootmask, or the second lookup
	 * fails.
	 */
	public static final class selneria_guide_mask_ViewHolder
	{
		public YkRelativeLayout rootmask;
		public YkImageView guide_tagview;

		public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
		{
			
			if (view == null)
			{
				view = inflater.inflate(R.layout.selneria_guide_mask, parent, false);
				selneria_guide_mask_ViewHolder vh = new selneria_guide_mask_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			
			return view;
		}
		
		public void findView(View view)
		{
			{
				this.rootmask = (YkRelativeLayout) view.findViewById(R.id.rootmask);
				this.guide_tagview = (YkImageView) this.rootmask.findViewById(R.id.guide_tagview);
			}
			
			
		}
		
	}
	

	/**
	 * Holder for the list screen: the same header bar as the activity holder, plus one content
	 * frame.
	 */
	public static final class selneria_huodonglist_activity_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		
		public YkRelativeLayout xheadctrl_layout;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		
		public FrameLayout yuikecontent_activitylist;

		public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
		{
			
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_huodonglist_activity, parent, false);
				selneria_huodonglist_activity_ViewHolder vh = new selneria_huodonglist_activity_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			
			return view;
		}
		
		@SuppressWarnings("deprecation")
		public void findView(View view)
		{

			// Same id as in the activity holder above, but cast to YkRelativeLayout here. Each
			// layout must declare the exact type its holder expects.
			this.rootlayout = (YkRelativeLayout) view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.xheadctrl_layout = (YkRelativeLayout) this.rootlayout.findViewById(R.id.xheadctrl_layout);
			this.xheadctrl_textview_layout = (YkLinearLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			this.xheadctrl_textview = (YkTextView) this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			this.xheadctrl_leftbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			this.xheadctrl_leftbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			this.xheadctrl_midbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			this.xheadctrl_rightbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			this.xheadctrl_rightbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			this.selneria_toast_notify = (YkTextView) this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			
			this.xheadctrl_rightlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			this.xheadctrl_righttext_bubble = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			this.xheadctrl_righttext_bubble_forAnimate = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			this.xheadctrl_leftlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			this.xheadctrl_lefttext_bubble = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			this.xheadctrl_lefttext_bubble_forAnimate = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			
			this.xheadctrl_progress = (YkProgressBar) this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			
			
			

			// The content frame is looked up under rootlayout, not under the header.
			this.yuikecontent_activitylist = (FrameLayout) this.rootlayout.findViewById(R.id.yuikecontent_activitylist);
		}
		
	}


	/**
	 * Holder for the gallery screen: the pager, a text strip and two buttons.
	 */
	public static final class selneria_gallery_activity_ViewHolder
	{
		public GalleryViewPager viewer;
		public YkLinearLayout text_layout;
		public YkTextView text_ax;
		public YkTextView text_yx;
		public YkTextView text_bx;
		public YkImageView button_lt;
		public YkImageView button_rt;
		public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
		{
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_gallery_activity, parent, false);
				selneria_gallery_activity_ViewHolder vh = new selneria_gallery_activity_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(View view)
		{
			this.viewer = (GalleryViewPager) view.findViewById(R.id.viewer);
			// text_layout and both buttons are found from the root view. Only the three texts are
			// scoped to text_layout.
			this.text_layout = (YkLinearLayout) view.findViewById(R.id.text_layout);
			
			this.text_ax = (YkTextView) this.text_layout.findViewById(R.id.text_ax);
			this.text_yx = (YkTextView) this.text_layout.findViewById(R.id.text_yx);
			this.text_bx = (YkTextView) this.text_layout.findViewById(R.id.text_bx);
			
			this.button_lt = (YkImageView) view.findViewById(R.id.button_lt);
			this.button_rt = (YkImageView) view.findViewById(R.id.button_rt);
			
		}
	}


	/**
	 * Single-field holder. A missing viewpager id only leaves the field null; nothing throws here.
	 */
	public static final class selneria_fragment_viewpager_ViewHolder
	{
		public MyViewPager viewpager;
		public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
		{
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_fragment_viewpager, parent, false);
				selneria_fragment_viewpager_ViewHolder vh = new selneria_fragment_viewpager_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(View view)
		{
			this.viewpager = (MyViewPager) view.findViewById(R.id.viewpager);
		}
	}


	/**
	 * Holder for one reply row in a list, with a dated header and left and right content texts.
	 */
	public static final class selneria_fb_list_item_ViewHolder
	{
		public RelativeLayout umeng_fb_list_reply_header;
		public YkTextView umeng_fb_reply_content_left;
		public TextView umeng_fb_reply_date;
		public YkTextView umeng_fb_reply_content_right;

		public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
		{
			
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_fb_list_item, parent, false);
				selneria_fb_list_item_ViewHolder vh = new selneria_fb_list_item_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			
			return view;
		}
		
		@SuppressWarnings("deprecation")
		public void findView(View view)
		{
			// The header and date ids come from the yuikelib R class, while the two reply texts
			// use the app's R. The date must sit inside the header for the second lookup to find
			// it.
			this.umeng_fb_list_reply_header = (RelativeLayout) view.findViewById(com.selneria.yuikelib.R.id.umeng_fb_list_reply_header);
			this.umeng_fb_reply_date = (TextView) this.umeng_fb_list_reply_header.findViewById(com.selneria.yuikelib.R.id.umeng_fb_reply_date);

			this.umeng_fb_reply_content_left = (YkTextView) view.findViewById(R.id.umeng_fb_reply_content_left);
			this.umeng_fb_reply_content_right = (YkTextView) view.findViewById(R.id.umeng_fb_reply_content_right);
			
		}
		
	}
	
	/**
	 * Holder for the selneria_coin_item_item layout. The three total text views are searched inside
	 * rootlayout, not from the root passed in, so rootlayout must be resolved first.
	 */
	public static final class selneria_coin_item_item_ViewHolder{
		public YkLinearLayout rootlayout;
		public TextView textview_totalx;
		public TextView textview_totala;
		public TextView textview_totalb;
		/**
		 * Fills every field from an inflated selneria_coin_item_item view. If rootlayout is not
		 * found, the next lookup throws NullPointerException. If a view has a different class than
		 * its cast, a ClassCastException is thrown.
		 */
		public void findView(View viewroot){
			// The container id comes from com.selneria.yuikelib.R while the children use this app's
			// R. Both must resolve to ids present in the inflated layout.
			rootlayout=(YkLinearLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_totalx=(TextView)rootlayout.findViewById(R.id.textview_totalx);
			textview_totala=(TextView)rootlayout.findViewById(R.id.textview_totala);
			textview_totalb=(TextView)rootlayout.findViewById(R.id.textview_totalb);
		}
		/**
		 * Inflates and tags a new view only when viewroot is null. A non-null view is returned
		 * unchanged, and its tag is neither checked nor replaced. Callers should pass back only
		 * views this same method produced, so that getTag() yields this holder type.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_coin_item_item_ViewHolder holder;
			if (viewroot==null){
				// attachToRoot is false, so viewGroup only supplies layout params. The caller (for
				// example a list adapter) is responsible for adding the view to a parent.
				viewroot=layoutInflater.inflate(R.layout.selneria_coin_item_item, viewGroup, false);
				holder=new selneria_coin_item_item_ViewHolder();
				holder.findView(viewroot);
				// The holder is stored as the tag so that a recycled view can reuse its cached
				// children without repeating the findViewById calls.
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_coupon_activity_item_ViewHolder{
		public YkRelativeLayout layout_left;
		public YkImageView imageview_num4;
		public YkImageView imageview_num3;
		public YkImageView imageview_num2;
		public YkImageView imageview_num1;
		public YkRelativeLayout layout_right;
		public YkTextView textview_message1;
		public YkTextView textview_message2;
		public YkTextView textview_message3;
		public YkImageView imageview_timeout;
		/**
		 * layout_left and layout_right are each resolved before the views searched inside them.
		 * imageview_timeout is looked up from the root, so it need not sit in either side layout.
		 */
		public void findView(View viewroot){
			layout_left=(YkRelativeLayout)viewroot.findViewById(R.id.layout_left);
			imageview_num4=(YkImageView)layout_left.findViewById(R.id.imageview_num4);
			imageview_num3=(YkImageView)layout_left.findViewById(R.id.imageview_num3);
			imageview_num2=(YkImageView)layout_left.findViewById(R.id.imageview_num2);
			imageview_num1=(YkImageView)layout_left.findViewById(R.id.imageview_num1);
			layout_right=(YkRelativeLayout)viewroot.findViewById(R.id.layout_right);
			textview_message1=(YkTextView)layout_right.findViewById(R.id.textview_message1);
			textview_message2=(YkTextView)layout_right.findViewById(R.id.textview_message2);
			textview_message3=(YkTextView)layout_right.findViewById(R.id.textview_message3);
			imageview_timeout=(YkImageView)viewroot.findViewById(R.id.imageview_timeout);
		}
		/**
		 * Same create-or-reuse rule as the other holders. Only a null viewroot triggers inflation
		 * of selneria_coupon_activity_item.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_coupon_activity_item_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_coupon_activity_item, viewGroup, false);
				holder=new selneria_coupon_activity_item_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_fb_activity_contact_ViewHolder{
		public YkRelativeLayout umeng_fb_contact_header;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public EditText umeng_fb_contact_info;
		public TextView umeng_fb_contact_update_at;
		/**
		 * The header controls are all searched inside umeng_fb_contact_header. Each bubble text
		 * view is searched inside its own bubble frame, so each frame must be assigned before its
		 * children.
		 */
		public void findView(View viewroot){
			umeng_fb_contact_header=(YkRelativeLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.umeng_fb_contact_header);
			xheadctrl_textview_layout=(YkLinearLayout)umeng_fb_contact_header.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview=(YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton=(YkImageView)umeng_fb_contact_header.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2=(YkImageView)umeng_fb_contact_header.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton=(YkImageView)umeng_fb_contact_header.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton=(YkImageView)umeng_fb_contact_header.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2=(YkImageView)umeng_fb_contact_header.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify=(YkTextView)umeng_fb_contact_header.findViewById(R.id.selneria_toast_notify);
			xheadctrl_rightlayout_bubble=(YkFrameLayout)umeng_fb_contact_header.findViewById(R.id.xheadctrl_rightlayout_bubble);
			xheadctrl_righttext_bubble=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			xheadctrl_leftlayout_bubble=(YkFrameLayout)umeng_fb_contact_header.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			xheadctrl_progress=(YkProgressBar)umeng_fb_contact_header.findViewById(R.id.xheadctrl_progress);
			// The contact info and update-time views are searched from the root, so they can live
			// outside the header.
			umeng_fb_contact_info=(EditText)viewroot.findViewById(com.selneria.yuikelib.R.id.umeng_fb_contact_info);
			umeng_fb_contact_update_at=(TextView)viewroot.findViewById(com.selneria.yuikelib.R.id.umeng_fb_contact_update_at);
		}
		/**
		 * Only a null viewroot causes selneria_fb_activity_contact to be inflated. A passed-in view
		 * keeps whatever tag it already has.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_fb_activity_contact_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_fb_activity_contact, viewGroup, false);
				holder=new selneria_fb_activity_contact_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_delivery_title_ViewHolder{
		public LinearLayout rootlayout;
		public YkTextView textview_name;
		public YkTextView textview_num;
		public YkTextView textview_status;
		/**
		 * rootlayout is a plain LinearLayout here, not YkLinearLayout. The cast must match the
		 * class declared in the layout.
		 */
		public void findView(View viewroot){
			rootlayout=(LinearLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_name=(YkTextView)rootlayout.findViewById(R.id.textview_name);
			textview_num=(YkTextView)rootlayout.findViewById(R.id.textview_num);
			textview_status=(YkTextView)rootlayout.findViewById(R.id.textview_status);
		}
		/**
		 * Returns the given view untouched when non-null. Otherwise it inflates
		 * selneria_delivery_title and attaches a new holder as its tag.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_delivery_title_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_delivery_title, viewGroup, false);
				holder=new selneria_delivery_title_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_delivery_itemnode_ViewHolder{
		public LinearLayout rootlayout_delivery;
		public View view_vline1;
		public ImageView delivery_dot_gray;
		public ImageView delivery_dot_red;
		public View view_vline2;
		public TextView textview_content;
		public TextView textview_ctime;
		public YkView view_line;
		/**
		 * view_vline1 and view_vline2 are stored as plain View, so no cast is applied to them.
		 * Every other child is cast and must match its declared class.
		 */
		public void findView(View viewroot){
			rootlayout_delivery=(LinearLayout)viewroot.findViewById(R.id.rootlayout_delivery);
			view_vline1=rootlayout_delivery.findViewById(R.id.view_vline1);
			delivery_dot_gray=(ImageView)rootlayout_delivery.findViewById(R.id.delivery_dot_gray);
			delivery_dot_red=(ImageView)rootlayout_delivery.findViewById(R.id.delivery_dot_red);
			view_vline2=rootlayout_delivery.findViewById(R.id.view_vline2);
			textview_content=(TextView)rootlayout_delivery.findViewById(R.id.textview_content);
			textview_ctime=(TextView)rootlayout_delivery.findViewById(R.id.textview_ctime);
			view_line=(YkView)rootlayout_delivery.findViewById(R.id.view_line);
		}
		/**
		 * Only a null viewroot triggers inflation of selneria_delivery_itemnode and creation of a new
		 * holder.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_delivery_itemnode_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_delivery_itemnode, viewGroup, false);
				holder=new selneria_delivery_itemnode_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_fb_activity_conversation_ViewHolder{
		public YkRelativeLayout xheadctrl_layout;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public RelativeLayout umeng_fb_conversation_contact_entry;
		public YkImageView imageview_indicator;
		public YkLinearLayout inputlayout;
		public YkEditText edit_input;
		public YkImageView image_send;
		public YkPullToRefreshListView listview;
		/**
		 * The header, contact entry and input row are separate containers under the root. Each is
		 * resolved before the children searched inside it. listview is searched from the root.
		 */
		public void findView(View viewroot){
			xheadctrl_layout=(YkRelativeLayout)viewroot.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout=(YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview=(YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify=(YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			xheadctrl_rightlayout_bubble=(YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			xheadctrl_righttext_bubble=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			xheadctrl_leftlayout_bubble=(YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			xheadctrl_progress=(YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			// This container id comes from com.selneria.yuikelib.R, while imageview_indicator inside
			// it uses this app's R.
			umeng_fb_conversation_contact_entry=(RelativeLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.umeng_fb_conversation_contact_entry);
			imageview_indicator=(YkImageView)umeng_fb_conversation_contact_entry.findViewById(R.id.imageview_indicator);
			inputlayout=(YkLinearLayout)viewroot.findViewById(R.id.inputlayout);
			edit_input=(YkEditText)inputlayout.findViewById(R.id.edit_input);
			image_send=(YkImageView)inputlayout.findViewById(R.id.image_send);
			listview=(YkPullToRefreshListView)viewroot.findViewById(R.id.listview);
		}
		/**
		 * Inflates selneria_fb_activity_conversation only when viewroot is null. A non-null view is
		 * returned with its existing tag.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_fb_activity_conversation_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_fb_activity_conversation, viewGroup, false);
				holder=new selneria_fb_activity_conversation_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_comments_activity_ViewHolder{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout xheadctrl_layout;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public YkLinearLayout inputlayout;
		public YkEditText edit_input;
		public YkImageView image_send;
		public LinearLayout rootlayoutc;
		public YkRelativeLayout handle_ctrl1;
		public View handle_ctrl_arrow;
		public YkImageView handle_ctrl_icon;
		public YkTextView handle_ctrl_text;
		public YkRelativeLayout handle_ctrl2;
		public View handle_ctrl2_handle_ctrl_arrow;
		public YkImageView handle_ctrl2_handle_ctrl_icon;
		public YkTextView handle_ctrl2_handle_ctrl_text;
		public YkPullToRefreshListView listview;
		public YkImageView button_rbx;
		/**
		 * Lookups run top-down. rootlayout comes first, then xheadctrl_layout, inputlayout and
		 * rootlayoutc inside it, then their children. Reordering a child before its container
		 * would dereference a null field.
		 */
		public void findView(View viewroot){
			rootlayout=(YkRelativeLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			xheadctrl_layout=(YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout=(YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview=(YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify=(YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			xheadctrl_rightlayout_bubble=(YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			xheadctrl_righttext_bubble=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			xheadctrl_leftlayout_bubble=(YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			xheadctrl_progress=(YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			inputlayout=(YkLinearLayout)rootlayout.findViewById(R.id.inputlayout);
			edit_input=(YkEditText)inputlayout.findViewById(R.id.edit_input);
			image_send=(YkImageView)inputlayout.findViewById(R.id.image_send);
			rootlayoutc=(LinearLayout)rootlayout.findViewById(R.id.rootlayoutc);
			// handle_ctrl1 and handle_ctrl2 contain children with the same ids. Searching inside
			// each container picks that container's own arrow, icon and text. A search from the
			// root would return the first match only.
			handle_ctrl1=(YkRelativeLayout)rootlayoutc.findViewById(R.id.handle_ctrl1);
			handle_ctrl_arrow=handle_ctrl1.findViewById(R.id.handle_ctrl_arrow);
			handle_ctrl_icon=(YkImageView)handle_ctrl1.findViewById(R.id.handle_ctrl_icon);
			handle_ctrl_text=(YkTextView)handle_ctrl1.findViewById(R.id.handle_ctrl_text);
			// The handle_ctrl2_ prefixed fields hold the second container's copies of
			// handle_ctrl_arrow, handle_ctrl_icon and handle_ctrl_text.
			handle_ctrl2=(YkRelativeLayout)rootlayoutc.findViewById(R.id.handle_ctrl2);
			handle_ctrl2_handle_ctrl_arrow=handle_ctrl2.findViewById(R.id.handle_ctrl_arrow);
			handle_ctrl2_handle_ctrl_icon=(YkImageView)handle_ctrl2.findViewById(R.id.handle_ctrl_icon);
			handle_ctrl2_handle_ctrl_text=(YkTextView)handle_ctrl2.findViewById(R.id.handle_ctrl_text);
			// listview is searched inside rootlayoutc, while button_rbx is searched from
			// rootlayout.
			listview=(YkPullToRefreshListView)rootlayoutc.findViewById(R.id.listview);
			button_rbx=(YkImageView)rootlayout.findViewById(R.id.button_rbx);
		}
		/**
		 * Only a null viewroot causes selneria_comments_activity to be inflated and tagged with a new
		 * holder.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_comments_activity_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_comments_activity, viewGroup, false);
				holder=new selneria_comments_activity_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_editview_activity_content_ViewHolder{
		public YkFrameLayout rootlayout;
		public YkFrameLayout rootlayoutc;
		public YkEditText input_text;
		public YkFrameLayout layout_border;
		/**
		 * The containers are nested: rootlayout holds rootlayoutc, which holds input_text and
		 * layout_border. Each must be found before the next level is searched.
		 */
		public void findView(View viewroot){
			rootlayout=(YkFrameLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc=(YkFrameLayout)rootlayout.findViewById(R.id.rootlayoutc);
			input_text=(YkEditText)rootlayoutc.findViewById(R.id.input_text);
			layout_border=(YkFrameLayout)rootlayoutc.findViewById(R.id.layout_border);
		}
		/**
		 * Returns a non-null viewroot as is. Otherwise it inflates selneria_editview_activity_content
		 * and stores a new holder as its tag.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_editview_activity_content_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_editview_activity_content, viewGroup, false);
				holder=new selneria_editview_activity_content_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	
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
	
	/**
	 * Holder for R.layout.selneria_behind_setting_app: four icons and a separator under rootlayout.
	 */
	public static final class selneria_behind_setting_app_ViewHolder { 
		/**
		 * Returns theConvertView unchanged whenever it is non-null, without checking its tag.
		 * Callers must only pass views this holder created, or a cast of getTag() to this class
		 * fails.
		 */
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				// attachToRoot is false, so the parent only supplies layout params. With true,
				// inflate would return theParent, and the tag below would land on the parent
				// instead of the row.
				theView = theInflater.inflate(R.layout.selneria_behind_setting_app, theParent, false); 
				final selneria_behind_setting_app_ViewHolder theViewHolder = new selneria_behind_setting_app_ViewHolder(); 
				// Lookups run once per inflated view. Reused views keep their holder in the tag
				// and skip findViewById.
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			// The root id comes from the yuikelib R class while children use the app R. If the
			// layout lacks this id, rootlayout is null and the next line throws
			// NullPointerException. A different widget class in the XML throws ClassCastException.
			rootlayout = (YkRelativeLayout) theView.findViewById(com.selneria.yuikelib.R.id.rootlayout); 
			
			// Children are searched under rootlayout, so each must be a descendant of it or the
			// field stays null.
			image_icon1 = (YkImageView) rootlayout.findViewById(R.id.image_icon1);
			image_icon2 = (YkImageView) rootlayout.findViewById(R.id.image_icon2);
			image_icon3 = (YkImageView) rootlayout.findViewById(R.id.image_icon3);
			image_icon4 = (YkImageView) rootlayout.findViewById(R.id.image_icon4);
			image_sepline = (YkView) rootlayout.findViewById(R.id.image_sepline);
		} 
      
		public YkRelativeLayout rootlayout; 
		public YkImageView image_icon1;
		public YkImageView image_icon2;
		public YkImageView image_icon3;
		public YkImageView image_icon4;
		public YkView image_sepline;
	}
	
	/**
	 * Holder for R.layout.selneria_behind_setting_item: title, icon, three subinfo variants and a
	 * separator.
	 */
	public static final class selneria_behind_setting_item_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_behind_setting_item, theParent, false); 
				final selneria_behind_setting_item_ViewHolder theViewHolder = new selneria_behind_setting_item_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			// Same rootlayout rule as the other holders: a missing root makes every child lookup
			// below throw.
			rootlayout = (YkRelativeLayout) theView.findViewById(com.selneria.yuikelib.R.id.rootlayout); 
			
			text_title = (YkTextView) rootlayout.findViewById(R.id.text_title);
			image_icon = (YkImageView) rootlayout.findViewById(R.id.image_icon);
			text_subinfo = (YkTextView) rootlayout.findViewById(R.id.text_subinfo);
			text_subinfo_wrap = (YkTextView) rootlayout.findViewById(R.id.text_subinfo_wrap);
			image_subinfo_wrap = (YkImageView) rootlayout.findViewById(R.id.image_subinfo_wrap);
			text_subinfo_ralign = (YkTextView) rootlayout.findViewById(R.id.text_subinfo_ralign);
			image_sepline = (YkView) rootlayout.findViewById(R.id.image_sepline);
		} 
      
		public YkRelativeLayout rootlayout; 
		
		public YkTextView text_title;
		public YkImageView image_icon;
		public YkTextView text_subinfo; 
		public YkTextView text_subinfo_wrap;    //img wrap
		public YkImageView image_subinfo_wrap;  //img wrap
		public YkTextView text_subinfo_ralign;
		public YkView image_sepline;
	}
	
	/**
	 * Holder for R.layout.selneria_behind_setting_head: a title between top and bottom separators.
	 */
	public static final class selneria_behind_setting_head_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_behind_setting_head, theParent, false); 
				final selneria_behind_setting_head_ViewHolder theViewHolder = new selneria_behind_setting_head_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			rootlayout = (YkRelativeLayout) theView.findViewById(com.selneria.yuikelib.R.id.rootlayout); 
			
			text_title = (YkTextView) rootlayout.findViewById(R.id.text_title);
			image_sepline_bottom = (YkView) rootlayout.findViewById(R.id.image_sepline_bottom);
			image_sepline_top = (YkView) rootlayout.findViewById(R.id.image_sepline_top);
		} 
      
		public YkRelativeLayout rootlayout; 
		
		public YkTextView text_title;
		public YkView image_sepline_bottom;
		public YkView image_sepline_top;
	}
	
	/**
	 * Holder for R.layout.selneria_behind_setting, whose root is found by R.id.rootbehind rather than
	 * the library rootlayout id.
	 */
	public static final class selneria_behind_setting_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_behind_setting, theParent, false); 
				final selneria_behind_setting_ViewHolder theViewHolder = new selneria_behind_setting_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			// Cast to YkLinearLayout here, while selneria_behind_brandcat casts the same id to
			// YkRelativeLayout. Each layout must declare the class its holder expects.
			rootbehind = (YkLinearLayout) theView.findViewById(R.id.rootbehind); 
			
			listview = (YkListView) rootbehind.findViewById(R.id.listview); 
		} 
      
		public YkLinearLayout rootbehind; 
		public YkListView listview;
	}
	
	
	/**
	 * Holder for R.layout.selneria_behind_brandcat_subitem. It has the item fields plus top and
	 * bottom separators.
	 */
	public static final class selneria_behind_brandcat_subitem_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_behind_brandcat_subitem, theParent, false); 
				final selneria_behind_brandcat_subitem_ViewHolder theViewHolder = new selneria_behind_brandcat_subitem_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			rootlayout = (YkRelativeLayout) theView.findViewById(com.selneria.yuikelib.R.id.rootlayout); 
			
			image_icon = (YkImageView) rootlayout.findViewById(R.id.image_icon);
			text_title = (YkTextView) rootlayout.findViewById(R.id.text_title);
			image_sepline = (YkView) rootlayout.findViewById(R.id.image_sepline);
			image_sepline_bottom = (YkView) rootlayout.findViewById(R.id.image_sepline_bottom);
			image_sepline_top = (YkView) rootlayout.findViewById(R.id.image_sepline_top);
		} 
      
		public YkRelativeLayout rootlayout;
		
		public YkImageView image_icon;
		public YkTextView text_title;
		public YkView image_sepline;
		public YkView image_sepline_bottom;
		public YkView image_sepline_top;
	}
	
	
	/**
	 * Holder for R.layout.selneria_behind_brandcat_item: icon, title and one separator.
	 */
	public static final class selneria_behind_brandcat_item_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_behind_brandcat_item, theParent, false); 
				final selneria_behind_brandcat_item_ViewHolder theViewHolder = new selneria_behind_brandcat_item_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			rootlayout = (YkRelativeLayout) theView.findViewById(com.selneria.yuikelib.R.id.rootlayout); 
			
			image_icon = (YkImageView) rootlayout.findViewById(R.id.image_icon);
			text_title = (YkTextView) rootlayout.findViewById(R.id.text_title);
			image_sepline = (YkView) rootlayout.findViewById(R.id.image_sepline);
		} 
      
		public YkRelativeLayout rootlayout;
		
		public YkImageView image_icon;
		public YkTextView text_title;
		public YkView image_sepline;
	}
	
	
	/**
	 * Holder for R.layout.selneria_behind_brandcat: a search box, two filter inputs with a button,
	 * and a list.
	 */
	public static final class selneria_behind_brandcat_ViewHolder {
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) { 
			
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_behind_brandcat, theParent, false); 
				final selneria_behind_brandcat_ViewHolder theViewHolder = new selneria_behind_brandcat_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView; 
		}
		
		public void findView(View theView) { 
			// This rootbehind is a YkRelativeLayout. All seven child lookups depend on it being
			// non-null.
			rootbehind = (YkRelativeLayout) theView.findViewById(R.id.rootbehind); 
			
			text_search = (YkEditText) rootbehind.findViewById(R.id.text_search); 
			image_searchclear = (YkImageView) rootbehind.findViewById(R.id.image_searchclear); 
			image_searchbtn = (YkImageView) rootbehind.findViewById(R.id.image_searchbtn);
			
			text_filtera = (YkEditText) rootbehind.findViewById(R.id.text_filtera); 
			text_filterb = (YkEditText) rootbehind.findViewById(R.id.text_filterb); 
			image_filterbtn = (YkImageView) rootbehind.findViewById(R.id.image_filterbtn);
			
			listview = (YkListView) rootbehind.findViewById(R.id.listview); 
		}
		
		public YkRelativeLayout rootbehind; 
		public YkEditText text_search;
		public YkImageView image_searchclear;
		public YkImageView image_searchbtn;
		public YkEditText text_filtera;
		public YkEditText text_filterb;
		public YkImageView image_filterbtn;
		public YkListView listview; 
	}
	
	
	/**
	 * Holder for R.layout.selneria_babydetail_itemnotify. There is no root container field.
	 */
	public static final class selneria_babydetail_itemnotify_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_babydetail_itemnotify, theParent, false); 
				final selneria_babydetail_itemnotify_ViewHolder theViewHolder = new selneria_babydetail_itemnotify_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			// Found directly from theView. sharecut_text must sit inside sharecut_layout.
			sharecut_layout = (YkLinearLayout) theView.findViewById(R.id.sharecut_layout); 
			sharecut_text = (YkTextView) sharecut_layout.findViewById(R.id.sharecut_text); 
		} 
      
		public YkLinearLayout sharecut_layout; 
		public YkTextView sharecut_text;
	}
	
	/**
	 * Holder for R.layout.selneria_babydetail_itemgroup: three frames, each holding one text view.
	 */
	public static final class selneria_babydetail_itemgroup_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_babydetail_itemgroup, theParent, false); 
				final selneria_babydetail_itemgroup_ViewHolder theViewHolder = new selneria_babydetail_itemgroup_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{
			// Each frame is looked up before its text view, because the text view is searched only
			// inside that frame.
			layout1 = (YkFrameLayout) theView.findViewById(R.id.layout1); 
			itemgroup_textview1 = (YkTextView) layout1.findViewById(R.id.itemgroup_textview1);
			layout2 = (YkFrameLayout) theView.findViewById(R.id.layout2); 
			itemgroup_textview2 = (YkTextView) layout2.findViewById(R.id.itemgroup_textview2);
			layout3 = (YkFrameLayout) theView.findViewById(R.id.layout3); 
			itemgroup_textview3 = (YkTextView) layout3.findViewById(R.id.itemgroup_textview3);
		} 
      
		public YkFrameLayout layout1; 
		public YkTextView itemgroup_textview1;
		
		public YkFrameLayout layout2; 
		public YkTextView itemgroup_textview2;
		
		public YkFrameLayout layout3; 
		public YkTextView itemgroup_textview3;
	}
	
	/**
	 * Holder for R.layout.selneria_brand_activity, the largest tree here. It nests several levels
	 * deep, so a missing container nulls out every field beneath it.
	 */
	public static final class selneria_brand_activity_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_brand_activity, theParent, false); 
				final selneria_brand_activity_ViewHolder theViewHolder = new selneria_brand_activity_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			// rootlayout is a YkFrameLayout in this layout, unlike the YkRelativeLayout used by
			// the other holders with the same library id.
			rootlayout = (YkFrameLayout) theView.findViewById(com.selneria.yuikelib.R.id.rootlayout); 
			rootscroll = (WaterfallScrollView) rootlayout.findViewById(R.id.rootscroll); 
			
			// Header, brand info block, sort bar, waterfall and footer are all searched under
			// rootscroll. They must live inside the scroll view.
			xlistview_header = (YkListViewHeader) rootscroll.findViewById(R.id.xlistview_header); 
			
			
			layout_pathbg = (YkRelativeLayout) rootscroll.findViewById(R.id.layout_pathbg); 
			
			// Head, name, contact and follow views are searched under layout_pathbg.
			layout_head = (YkFrameLayout) layout_pathbg.findViewById(R.id.layout_head); 
			image_head = (CircleImageView) layout_head.findViewById(R.id.image_head); 
			
			text_name = (YkTextView) layout_pathbg.findViewById(R.id.text_name); 
			
			layout_contact = (YkFrameLayout) layout_pathbg.findViewById(R.id.layout_contact);
			image_contactc = (YkImageView) layout_contact.findViewById(R.id.image_contactc);
			
			layout_follow = (YkFrameLayout) layout_pathbg.findViewById(R.id.layout_follow);
			image_followc = (YkImageView) layout_follow.findViewById(R.id.image_followc);
			// Declared as plain TextView, so any TextView subclass in the XML passes the cast.
			text_followc = (TextView) layout_follow.findViewById(R.id.text_followc);
			
			
			layout_new = (YkLinearLayout) rootscroll.findViewById(R.id.layout_new); 
			text_new = (YkTextView) layout_new.findViewById(R.id.text_new); 
			image_new = (YkImageView) layout_new.findViewById(R.id.image_new); 
			
			layout_hot = (YkLinearLayout) rootscroll.findViewById(R.id.layout_hot);
			text_hot = (YkTextView) layout_hot.findViewById(R.id.text_hot); 
			image_hot = (YkImageView) layout_hot.findViewById(R.id.image_hot); 
			
			layout_price = (YkLinearLayout) rootscroll.findViewById(R.id.layout_price);
			text_price = (YkTextView) layout_price.findViewById(R.id.text_price); 
			image_price = (YkImageView) layout_price.findViewById(R.id.image_price); 
			
			photoview = (Waterfallv2) rootscroll.findViewById(R.id.photoview); 
			
			xlistview_footer = (YkListViewFooter) rootscroll.findViewById(R.id.xlistview_footer); 
			
			// These three buttons are searched from rootlayout, not rootscroll. They need not be
			// inside the scrolling content.
			button_lt = (YkImageView) rootlayout.findViewById(R.id.button_lt);
			button_rt = (YkImageView) rootlayout.findViewById(R.id.button_rt);
			button_rbx = (YkImageView) rootlayout.findViewById(R.id.button_rbx);
			
		} 
      
		public YkFrameLayout rootlayout; 
		
		public WaterfallScrollView rootscroll;
		
		public YkListViewHeader xlistview_header;
		
		public YkRelativeLayout layout_pathbg;
		public YkFrameLayout layout_head;
		public CircleImageView image_head;
		public YkTextView text_name;
		
		public YkFrameLayout layout_contact;
		public YkImageView image_contactc;
		
		public YkFrameLayout layout_follow;
		public YkImageView image_followc;
		public TextView text_followc;
		
		
		public YkLinearLayout layout_new;
		public YkTextView text_new;
		public YkImageView image_new;
		
		public YkLinearLayout layout_hot;
		public YkTextView text_hot;
		public YkImageView image_hot;
		
		public YkLinearLayout layout_price;
		public YkTextView text_price;
		public YkImageView image_price;
		
		public Waterfallv2 photoview;
		
		public YkListViewFooter xlistview_footer;
		
		public YkImageView button_lt;
		public YkImageView button_rt;
		public YkImageView button_rbx;
	}
	
	
	/**
	 * Holder for R.layout.selneria_brand_headinfo. Its field names and ids match the layout_pathbg
	 * block of selneria_brand_activity_ViewHolder, under layout_brandinfo instead.
	 */
	public static final class selneria_brand_headinfo_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_brand_headinfo, theParent, false); 
				final selneria_brand_headinfo_ViewHolder theViewHolder = new selneria_brand_headinfo_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			layout_brandinfo = (YkRelativeLayout) theView.findViewById(R.id.layout_brandinfo); 
			
			layout_head = (YkFrameLayout) layout_brandinfo.findViewById(R.id.layout_head); 
			image_head = (CircleImageView) layout_head.findViewById(R.id.image_head); 
			
			text_name = (YkTextView) layout_brandinfo.findViewById(R.id.text_name); 
			
			layout_contact = (YkFrameLayout) layout_brandinfo.findViewById(R.id.layout_contact);
			image_contactc = (YkImageView) layout_contact.findViewById(R.id.image_contactc);
			
			layout_follow = (YkFrameLayout) layout_brandinfo.findViewById(R.id.layout_follow);
			image_followc = (YkImageView) layout_follow.findViewById(R.id.image_followc);
			// Plain TextView for the same reason as in selneria_brand_activity_ViewHolder.
			text_followc = (TextView) layout_follow.findViewById(R.id.text_followc);
			
			
		} 
      
		public YkRelativeLayout layout_brandinfo; 
		
		public YkFrameLayout layout_head;
		public CircleImageView image_head;
		public YkTextView text_name;
		
		public YkFrameLayout layout_contact;
		public YkImageView image_contactc;
		
		public YkFrameLayout layout_follow;
		public YkImageView image_followc;
		public TextView text_followc;
		
	}
	
	
	/**
	 * Holder for R.layout.selneria_brand_itemgroup. It has the same new/hot/price ids as the sort bar
	 * in selneria_brand_activity, but each group is found from theView directly.
	 */
	public static final class selneria_brand_itemgroup_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_brand_itemgroup, theParent, false); 
				final selneria_brand_itemgroup_ViewHolder theViewHolder = new selneria_brand_itemgroup_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			// Each text and image is searched only inside its own group layout. The group must be
			// found first, or the lookup throws NullPointerException.
			layout_new = (YkLinearLayout) theView.findViewById(R.id.layout_new); 
			text_new = (YkTextView) layout_new.findViewById(R.id.text_new); 
			image_new = (YkImageView) layout_new.findViewById(R.id.image_new); 
			
			layout_hot = (YkLinearLayout) theView.findViewById(R.id.layout_hot);
			text_hot = (YkTextView) layout_hot.findViewById(R.id.text_hot); 
			image_hot = (YkImageView) layout_hot.findViewById(R.id.image_hot); 
			
			layout_price = (YkLinearLayout) theView.findViewById(R.id.layout_price);
			text_price = (YkTextView) layout_price.findViewById(R.id.text_price); 
			image_price = (YkImageView) layout_price.findViewById(R.id.image_price); 
			
		} 
      
		public YkLinearLayout layout_new;
		public YkTextView text_new;
		public YkImageView image_new;
		
		public YkLinearLayout layout_hot;
		public YkTextView text_hot;
		public YkImageView image_hot;
		
		public YkLinearLayout layout_price;
		public YkTextView text_price;
		public YkImageView image_price;
	}
	
	
	/**
	 * Holder for R.layout.selneria_brand_itemgroup9. It has four sort groups (default, sales, time,
	 * price), each a linear layout with one text and one image.
	 */
	public static final class selneria_brand_itemgroup9_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_brand_itemgroup9, theParent, false); 
				final selneria_brand_itemgroup9_ViewHolder theViewHolder = new selneria_brand_itemgroup9_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			layout_default = (YkLinearLayout) theView.findViewById(R.id.layout_default); 
			text_default = (YkTextView) layout_default.findViewById(R.id.text_default); 
			image_default = (YkImageView) layout_default.findViewById(R.id.image_default); 
			
			layout_sales = (YkLinearLayout) theView.findViewById(R.id.layout_sales);
			text_sales = (YkTextView) layout_sales.findViewById(R.id.text_sales); 
			image_sales = (YkImageView) layout_sales.findViewById(R.id.image_sales); 
			
			layout_time = (YkLinearLayout) theView.findViewById(R.id.layout_time);
			text_time = (YkTextView) layout_time.findViewById(R.id.text_time); 
			image_time = (YkImageView) layout_time.findViewById(R.id.image_time); 
			
			layout_price = (YkLinearLayout) theView.findViewById(R.id.layout_price);
			text_price = (YkTextView) layout_price.findViewById(R.id.text_price); 
			image_price = (YkImageView) layout_price.findViewById(R.id.image_price); 
			
		} 
      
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
	}
	
	
	/**
	 * Holder for R.layout.selneria_brandproduct_fragment.
	 */
	public static final class selneria_brandproduct_fragment_ViewHolder { 
		public static final View checkCreateView(LayoutInflater theInflater, View theConvertView, ViewGroup theParent) 
		{ 
			View theView = theConvertView; 
			if(theView==null) 
			{   
				theView = theInflater.inflate(R.layout.selneria_brandproduct_fragment, theParent, false); 
				final selneria_brandproduct_fragment_ViewHolder theViewHolder = new selneria_brandproduct_fragment_ViewHolder(); 
				theViewHolder.findView(theView); 
				theView.setTag(theViewHolder); 
			} 
			return theView;
		} 
      
		public void findView(View theView) 
		{ 
			// As in the other holders, everything below depends on this library-id root being
			// found.
			rootlayout = (YkRelativeLayout) theView.findViewById(com.selneria.yuikelib.R.id.rootlayout); 
			
			imageview = (YkImageView) rootlayout.findViewById(R.id.imageview); 
			
			priceview_button = (YkRelativeLayout) rootlayout.findViewById(R.id.priceview_button); 
			// Searched inside priceview_button, so the price text must be nested in that
			// container.
			priceview_text = (YkTextView) priceview_button.findViewById(R.id.priceview_text); 
			
			
			editor_info = (YkRelativeLayout) rootlayout.findViewById(R.id.editor_info); 
			// Editor head, name and sell counter are searched only inside editor_info.
			editor_head = (YkImageView) editor_info.findViewById(R.id.editor_head); 
			
			editor_name = (YkTextView) editor_info.findViewById(R.id.editor_name); 
			sell_counter = (YkTextView) editor_info.findViewById(R.id.sell_counter); 
			
			product_description = (YkTextView) rootlayout.findViewById(R.id.product_description);
			
			shop_enter = (YkLinearLayout) rootlayout.findViewById(R.id.shop_enter);
			// Searched from rootlayout, not shop_enter, so the tag image may sit anywhere under
			// the root.
			brandproduct_tag= (YkImageView) rootlayout.findViewById(R.id.brandproduct_tag);
			
			product_index = (YkTextView) rootlayout.findViewById(R.id.product_index);
			product_count = (YkTextView) rootlayout.findViewById(R.id.product_count);
			
			// button_close is the last lookup. A null from any earlier container lookup would
			// already have thrown before this point.
			button_close = (YkImageView) rootlayout.findViewById(R.id.button_close);
		} 
      
		public YkRelativeLayout rootlayout; 
		
		public YkImageView imageview;
		
		public YkRelativeLayout priceview_button; 
		public YkTextView priceview_text;
		
		public YkRelativeLayout editor_info; 
		public YkImageView editor_head;
		
		public YkTextView editor_name; 
		public YkTextView sell_counter; 
		
		public YkTextView product_description; 
		
		public YkLinearLayout shop_enter;
		public YkImageView brandproduct_tag;
		
		public YkTextView product_index; 
		public YkTextView product_count;
		
		public YkImageView button_close;
	}
	
	// Nested view-holder classes for the baby-detail screen layouts; each one inflates its layout
	// on demand and binds its child views.
	/**
	 * This is the holder for the whole screen layout: header controls, footer controls, the
	 * content frame, the edit input row and shopcart_animate.
	 */
	public static final class selneria_babydetail_activity2_ViewHolder {
		public android.widget.RelativeLayout rootlayout;
		public com.selneria.yuikemall.control.YkRelativeLayout xheadctrl_layout;
		public com.selneria.yuikemall.control.YkLinearLayout xheadctrl_textview_layout;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_textview;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_leftbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_leftbutton2;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_midbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_rightbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_rightbutton2;
		public com.selneria.yuikemall.control.YkTextView selneria_toast_notify;
		
		public com.selneria.yuikemall.control.YkFrameLayout xheadctrl_rightlayout_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_righttext_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_righttext_bubble_forAnimate;
		
		public com.selneria.yuikemall.control.YkFrameLayout xheadctrl_leftlayout_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_lefttext_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_lefttext_bubble_forAnimate;
		
		public com.selneria.yuikemall.control.YkProgressBar xheadctrl_progress;
		
		//for ot
		public com.selneria.yuikemall.control.YkRelativeLayout xfootctrl_layout_ot;
		
		public com.selneria.yuikemall.control.YkLinearLayout layout_buygogogo;
		public com.selneria.yuikemall.control.YkView view_buygogogo;
		public com.selneria.yuikemall.control.YkTextView textview_buygogogo;
		
		public com.selneria.yuikemall.control.YkTextView xheadctrl_lefttxtbutton;
		public com.selneria.yuikemall.control.YkLinearLayout xfootctrl_layout;
		public android.widget.LinearLayout xfootctrl_layout1;
		public com.selneria.yuikemall.control.YkImageView xfootctrl_button1;
		public android.widget.LinearLayout xfootctrl_layout2;
		public com.selneria.yuikemall.control.YkImageView xfootctrl_button2;
		public android.widget.LinearLayout xfootctrl_layout3;
		public com.selneria.yuikemall.control.YkImageView xfootctrl_button3;
		public android.widget.LinearLayout xfootctrl_layout4;
		public com.selneria.yuikemall.control.YkImageView xfootctrl_button4;
		
		public android.widget.FrameLayout yuikecontent_babydetail;
		
		public com.selneria.yuikemall.control.YkImageView shopcart_animate;
		
		//editinput
		public com.selneria.yuikemall.control.YkRelativeLayout editinput_rootlayout;
		public com.selneria.yuikemall.control.YkImageView image_send;
		public com.selneria.yuikemall.control.YkEditText edit_input;
		
		/**
		 * Inflates and binds only when view is null. A non-null view is returned untouched, so it
		 * must be one this method created earlier for this same layout, or its tag will not hold a
		 * holder of this type.
		 */
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				// attachToRoot is false, so parent only supplies layout params. The returned view
				// is not added to parent here.
				view = inflater.inflate(R.layout.selneria_babydetail_activity2, parent, false);
				selneria_babydetail_activity2_ViewHolder vh = new selneria_babydetail_activity2_ViewHolder();
				vh.findView(view);
				// The holder is kept in the view's tag so a later call with the same view can get
				// it back via getTag() without repeating the lookups.
				view.setTag(vh);
			}
			return view;
		}
		/**
		 * Each cast must match the element type in the layout XML, or this throws
		 * ClassCastException. Lookups are chained through the parent found just before, so each
		 * child must sit inside that parent. A missing parent id gives null, and the next
		 * findViewById on it throws NullPointerException.
		 */
		public void findView(android.view.View view) {
			// The root id comes from the library's R, not this app's R, so the layout must use the
			// id declared under com.selneria.yuikelib.
			this.rootlayout = (android.widget.RelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);

			// Scoping each search to the header subtree means findViewById only matches ids inside
			// it. A view with the same id elsewhere under rootlayout is not picked up.
			this.xheadctrl_layout = (com.selneria.yuikemall.control.YkRelativeLayout)this.rootlayout.findViewById(R.id.xheadctrl_layout);
			this.xheadctrl_textview_layout = (com.selneria.yuikemall.control.YkLinearLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			this.xheadctrl_textview = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			this.xheadctrl_leftbutton = (com.selneria.yuikemall.control.YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			this.xheadctrl_leftbutton2 = (com.selneria.yuikemall.control.YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			this.xheadctrl_midbutton = (com.selneria.yuikemall.control.YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			this.xheadctrl_rightbutton = (com.selneria.yuikemall.control.YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			this.xheadctrl_rightbutton2 = (com.selneria.yuikemall.control.YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			this.selneria_toast_notify = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			this.xheadctrl_rightlayout_bubble = (com.selneria.yuikemall.control.YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Each bubble frame holds two text views, the plain one and a _forAnimate one, and
			// both must be children of that frame.
			this.xheadctrl_righttext_bubble = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			this.xheadctrl_righttext_bubble_forAnimate = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			this.xheadctrl_leftlayout_bubble = (com.selneria.yuikemall.control.YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			this.xheadctrl_lefttext_bubble = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			this.xheadctrl_lefttext_bubble_forAnimate = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			this.xheadctrl_progress = (com.selneria.yuikemall.control.YkProgressBar)this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			
			// The buy area, xheadctrl_lefttxtbutton and the four footer buttons must all be
			// descendants of this container.
			this.xfootctrl_layout_ot = (com.selneria.yuikemall.control.YkRelativeLayout)this.rootlayout.findViewById(R.id.xfootctrl_layout_ot);
			this.layout_buygogogo = (com.selneria.yuikemall.control.YkLinearLayout)this.xfootctrl_layout_ot.findViewById(R.id.layout_buygogogo);
			this.view_buygogogo = (com.selneria.yuikemall.control.YkView)this.layout_buygogogo.findViewById(R.id.view_buygogogo);
			this.textview_buygogogo = (com.selneria.yuikemall.control.YkTextView)this.layout_buygogogo.findViewById(R.id.textview_buygogogo);
			// Despite its header-style name, this view is searched under the footer container
			// xfootctrl_layout_ot, so it must live inside that container.
			this.xheadctrl_lefttxtbutton = (com.selneria.yuikemall.control.YkTextView)this.xfootctrl_layout_ot.findViewById(R.id.xheadctrl_lefttxtbutton);
			this.xfootctrl_layout = (com.selneria.yuikemall.control.YkLinearLayout)this.xfootctrl_layout_ot.findViewById(R.id.xfootctrl_layout);
			// Each footer button is looked up inside its own numbered LinearLayout, so button N
			// must stay a child of layout N.
			this.xfootctrl_layout1 = (android.widget.LinearLayout)this.xfootctrl_layout.findViewById(R.id.xfootctrl_layout1);
			this.xfootctrl_button1 = (com.selneria.yuikemall.control.YkImageView)this.xfootctrl_layout1.findViewById(R.id.xfootctrl_button1);
			this.xfootctrl_layout2 = (android.widget.LinearLayout)this.xfootctrl_layout.findViewById(R.id.xfootctrl_layout2);
			this.xfootctrl_button2 = (com.selneria.yuikemall.control.YkImageView)this.xfootctrl_layout2.findViewById(R.id.xfootctrl_button2);
			this.xfootctrl_layout3 = (android.widget.LinearLayout)this.xfootctrl_layout.findViewById(R.id.xfootctrl_layout3);
			this.xfootctrl_button3 = (com.selneria.yuikemall.control.YkImageView)this.xfootctrl_layout3.findViewById(R.id.xfootctrl_button3);
			this.xfootctrl_layout4 = (android.widget.LinearLayout)this.xfootctrl_layout.findViewById(R.id.xfootctrl_layout4);
			this.xfootctrl_button4 = (com.selneria.yuikemall.control.YkImageView)this.xfootctrl_layout4.findViewById(R.id.xfootctrl_button4);
			
			// The content frame, editinput_rootlayout and shopcart_animate are searched directly
			// under rootlayout and may sit anywhere in that tree. Only image_send and edit_input
			// are scoped to editinput_rootlayout.
			this.yuikecontent_babydetail = (android.widget.FrameLayout)this.rootlayout.findViewById(R.id.yuikecontent_babydetail);
			
			this.editinput_rootlayout = (com.selneria.yuikemall.control.YkRelativeLayout)this.rootlayout.findViewById(R.id.editinput_rootlayout);
			this.image_send = (com.selneria.yuikemall.control.YkImageView)this.editinput_rootlayout.findViewById(R.id.image_send);
			this.edit_input = (com.selneria.yuikemall.control.YkEditText)this.editinput_rootlayout.findViewById(R.id.edit_input);
			
			this.shopcart_animate = (com.selneria.yuikemall.control.YkImageView)this.rootlayout.findViewById(R.id.shopcart_animate);
		}
	}
	
	/**
	 * This is the holder for the fragment layout. listview and button_rbx must both be children of
	 * the root frame.
	 */
	public static final class selneria_babydetail_fragment_ViewHolder {
		public com.selneria.yuikemall.control.YkFrameLayout rootlayout;
		public com.selneria.yuikemall.control.YkPullToRefreshListView listview;
		public com.selneria.yuikemall.control.YkImageView button_rbx;
		
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_fragment, parent, false);
				selneria_babydetail_fragment_ViewHolder vh = new selneria_babydetail_fragment_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			// This uses the same library root id as the activity layout, but here the root must be
			// a YkFrameLayout. Each holder casts rootlayout to its own layout's root type.
			this.rootlayout = (com.selneria.yuikemall.control.YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.listview = (com.selneria.yuikemall.control.YkPullToRefreshListView)this.rootlayout.findViewById(R.id.listview);
			this.button_rbx = (com.selneria.yuikemall.control.YkImageView)this.rootlayout.findViewById(R.id.button_rbx);
		}
	}
	
	
	/**
	 * Every lookup except the root is scoped to imagesroot, so the pager, indicator and both image
	 * views must sit inside it.
	 */
	public static final class selneria_babydetail_images_ViewHolder {
		public com.selneria.yuikemall.control.YkFrameLayout imagesroot;
		public com.selneria.yuikemall.control.MyViewPager viewpager;
		public com.selneria.yuikemall.control.YkLinearLayout viewflowindic;
		public android.widget.ImageView imageview_shareone;
		public com.selneria.yuikemall.control.YkImageView imageview_heart;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_images, parent, false);
				selneria_babydetail_images_ViewHolder vh = new selneria_babydetail_images_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			// Here the root id comes from this app's R, unlike the holders that look up
			// com.selneria.yuikelib.R.id.rootlayout.
			this.imagesroot = (com.selneria.yuikemall.control.YkFrameLayout)view.findViewById(R.id.imagesroot);
			this.viewpager = (com.selneria.yuikemall.control.MyViewPager)this.imagesroot.findViewById(R.id.viewpager);
			this.viewflowindic = (com.selneria.yuikemall.control.YkLinearLayout)this.imagesroot.findViewById(R.id.viewflowindic);
			
			this.imageview_shareone = (android.widget.ImageView)this.imagesroot.findViewById(R.id.imageview_shareone);
			this.imageview_heart = (com.selneria.yuikemall.control.YkImageView)this.imagesroot.findViewById(R.id.imageview_heart);
		}
	}
	
	public static final class selneria_babydetail_infox_ViewHolder {
	
		public com.selneria.yuikemall.control.YkTextView textview_price1;
		public com.selneria.yuikemall.control.YkTextView textview_price2;
		
		/**
		 * These two are text views in spite of their names. The layout must declare them as
		 * YkTextView for the casts to hold.
		 */
		public com.selneria.yuikemall.control.YkTextView imageview_zkou;
		public com.selneria.yuikemall.control.YkTextView imageview_byou;
		
		public com.selneria.yuikemall.control.YkTextView textview_sellcount;
		
		public com.selneria.yuikemall.control.YkTextView textview_title;
		public com.selneria.yuikemall.control.YkTextView textview_seller;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_infox, parent, false);
				selneria_babydetail_infox_ViewHolder vh = new selneria_babydetail_infox_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		/**
		 * There is no root field here. All seven views are searched from the inflated view itself,
		 * so their nesting in the layout is free.
		 */
		public void findView(android.view.View view) {
			this.textview_price1 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_price1);
			this.textview_price2 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_price2);
			
			this.imageview_zkou = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.imageview_zkou);
			this.imageview_byou = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.imageview_byou);
			
			this.textview_sellcount = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_sellcount);
			
			this.textview_title = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_title);
			this.textview_seller = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_seller);
		}
	}
	
	public static final class selneria_babydetail_item_argv_ViewHolder {
		public com.selneria.yuikemall.control.YkTextView textview_key;
		public com.selneria.yuikemall.control.YkTextView textview_value;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_argv, parent, false);
				selneria_babydetail_item_argv_ViewHolder vh = new selneria_babydetail_item_argv_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.textview_key = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_key);
			this.textview_value = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_value);
		}
	}
	
	public static final class selneria_babydetail_item_arrayi_ViewHolder {
		public com.selneria.yuikemall.control.YkTextView itemi;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_arrayi, parent, false);
				selneria_babydetail_item_arrayi_ViewHolder vh = new selneria_babydetail_item_arrayi_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.itemi = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.itemi);
		}
	}
	
	public static final class selneria_babydetail_item_array_ViewHolder {
		public com.selneria.yuikemall.control.YkLinearLayout layout_table;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_array, parent, false);
				selneria_babydetail_item_array_ViewHolder vh = new selneria_babydetail_item_array_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.layout_table = (com.selneria.yuikemall.control.YkLinearLayout)view.findViewById(R.id.layout_table);
		}
	}
	
	public static final class selneria_babydetail_item_image_expand_ViewHolder {
		public com.selneria.yuikemall.control.YkFrameLayout rootlayout;
		public com.selneria.yuikemall.control.YkTextView textview_buttonok;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_image_expand, parent, false);
				selneria_babydetail_item_image_expand_ViewHolder vh = new selneria_babydetail_item_image_expand_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			// The button text view is searched only under the library root id, so it must be a
			// descendant of that root.
			this.rootlayout = (com.selneria.yuikemall.control.YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.textview_buttonok = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_buttonok);
		}
	}
	
	public static final class selneria_babydetail_item_image_ViewHolder {
		public com.selneria.yuikemall.control.YkLinearLayout rootlayout;
		public com.selneria.yuikemall.control.YkView view_topspace;
		public com.selneria.yuikemall.control.YkImageView imageview_image;
		public com.selneria.yuikemall.control.YkView view_bottomspace;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_image, parent, false);
				selneria_babydetail_item_image_ViewHolder vh = new selneria_babydetail_item_image_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			// The two spacer views and the image are all looked up under the root, which must be a
			// YkLinearLayout here.
			this.rootlayout = (com.selneria.yuikemall.control.YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.view_topspace = (com.selneria.yuikemall.control.YkView)this.rootlayout.findViewById(R.id.view_topspace);
			this.imageview_image = (com.selneria.yuikemall.control.YkImageView)this.rootlayout.findViewById(R.id.imageview_image);
			this.view_bottomspace = (com.selneria.yuikemall.control.YkView)this.rootlayout.findViewById(R.id.view_bottomspace);
		}
	}

	public static final class selneria_babydetail_item_reqc_ViewHolder {
		public com.selneria.yuikemall.control.YkFrameLayout rootlayout;
		public com.selneria.yuikemall.control.YkTextView textview_value;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_reqc, parent, false);
				selneria_babydetail_item_reqc_ViewHolder vh = new selneria_babydetail_item_reqc_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.rootlayout = (com.selneria.yuikemall.control.YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.textview_value = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_value);
		}
	}
	
	/**
	 * This has the same textview_value id as the reqc holder, plus an ImageView. The two holders
	 * inflate different layouts, so the shared id does not clash.
	 */
	public static final class selneria_babydetail_item_req_ViewHolder {
		public com.selneria.yuikemall.control.YkFrameLayout rootlayout;
		public com.selneria.yuikemall.control.YkTextView textview_value;
		public android.widget.ImageView imageview;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_req, parent, false);
				selneria_babydetail_item_req_ViewHolder vh = new selneria_babydetail_item_req_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.rootlayout = (com.selneria.yuikemall.control.YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.imageview = (android.widget.ImageView)this.rootlayout.findViewById(R.id.imageview);
			this.textview_value = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_value);
		}
	}
	
	/**
	 * Every lookup goes through the library root, which must be a YkLinearLayout, so all six text
	 * views must be inside it.
	 */
	public static final class selneria_babydetail_item_limitcount_ViewHolder {
		public com.selneria.yuikemall.control.YkLinearLayout rootlayout;
		public com.selneria.yuikemall.control.YkTextView textview_klt;
		public com.selneria.yuikemall.control.YkTextView textview_price;
		public com.selneria.yuikemall.control.YkTextView textview_pricea;
		/**
		 * This one field is a YkTextViewHB rather than a YkTextView. Changing only the layout or
		 * only this type breaks the cast.
		 */
		public com.selneria.yuikemall.control.YkTextViewHB textview_totalpricep;
		public com.selneria.yuikemall.control.YkTextView textview_priceb;
		public com.selneria.yuikemall.control.YkTextView textview_msgtip;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_limitcount, parent, false);
				selneria_babydetail_item_limitcount_ViewHolder vh = new selneria_babydetail_item_limitcount_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.rootlayout = (com.selneria.yuikemall.control.YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.textview_klt = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_klt);
			this.textview_price = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_price);
			this.textview_totalpricep = (com.selneria.yuikemall.control.YkTextViewHB)this.rootlayout.findViewById(R.id.textview_totalpricep);
			this.textview_pricea = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_pricea);
			this.textview_priceb = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_priceb);
			this.textview_msgtip = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_msgtip);
		}
	}
	
	public static final class selneria_babydetail_item_service_ViewHolder {
		public com.selneria.yuikemall.control.YkImageView imageview_icon1;
		public com.selneria.yuikemall.control.YkTextView textview_text1;
		public com.selneria.yuikemall.control.YkImageView imageview_icon2;
		public com.selneria.yuikemall.control.YkTextView textview_text2;
		public com.selneria.yuikemall.control.YkImageView imageview_icon3;
		public com.selneria.yuikemall.control.YkTextView textview_text3;
		public com.selneria.yuikemall.control.YkImageView imageview_icon4;
		public com.selneria.yuikemall.control.YkTextView textview_text4;

		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_service, parent, false);
				selneria_babydetail_item_service_ViewHolder vh = new selneria_babydetail_item_service_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		/**
		 * These are flat lookups from the inflated view. Each icon/text pair, numbered 1 to 4,
		 * must exist in the layout, or that field stays null.
		 */
		public void findView(android.view.View view) {
			this.imageview_icon1 = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.imageview_icon1);
			this.textview_text1 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_text1);
			this.imageview_icon2 = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.imageview_icon2);
			this.textview_text2 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_text2);
			this.imageview_icon3 = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.imageview_icon3);
			this.textview_text3 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_text3);
			this.imageview_icon4 = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.imageview_icon4);
			this.textview_text4 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_text4);
		}
	}
	
	/**
	 * This repeats the view_topspace and view_bottomspace ids of the image layout, but its lookups
	 * run from the inflated view rather than from a rootlayout.
	 */
	public static final class selneria_babydetail_item_text_ViewHolder {
		public com.selneria.yuikemall.control.YkView view_topspace;
		public com.selneria.yuikemall.control.YkTextView textview_text;
		public com.selneria.yuikemall.control.YkView view_bottomspace;

		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_text, parent, false);
				selneria_babydetail_item_text_ViewHolder vh = new selneria_babydetail_item_text_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.view_topspace = (com.selneria.yuikemall.control.YkView)view.findViewById(R.id.view_topspace);
			this.textview_text = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_text);
			this.view_bottomspace = (com.selneria.yuikemall.control.YkView)view.findViewById(R.id.view_bottomspace);
		}
	}


	/**
	 * This is the holder for the control row layout. Only sharecut_shape and sharecut_text are
	 * scoped to sharecut_layout, and the other buttons are searched from the whole view.
	 */
	public static final class selneria_babydetail_ctrlx_ViewHolder {
		public android.widget.LinearLayout sharecut_layout;
		public com.selneria.yuikemall.control.YkImageView sharecut_shape;
		public com.selneria.yuikemall.control.YkTextView sharecut_text;
		public com.selneria.yuikemall.control.YkImageView sharecut_arrow;
		
		public com.selneria.yuikemall.control.YkImageView bxbutton_like_text_right;
		public com.selneria.yuikemall.control.YkImageView bxbutton_share_right;
		public com.selneria.yuikemall.control.YkImageView bxbutton_collect_album_right;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_ctrlx, parent, false);
				selneria_babydetail_ctrlx_ViewHolder vh = new selneria_babydetail_ctrlx_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.sharecut_layout = (android.widget.LinearLayout)view.findViewById(R.id.sharecut_layout);
			this.sharecut_shape = (com.selneria.yuikemall.control.YkImageView)this.sharecut_layout.findViewById(R.id.sharecut_shape);
			this.sharecut_text = (com.selneria.yuikemall.control.YkTextView)this.sharecut_layout.findViewById(R.id.sharecut_text);
			
			this.bxbutton_like_text_right = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.bxbutton_like_text_right);
			// Unlike sharecut_shape and sharecut_text, the arrow is searched from the whole view,
			// so it may sit outside sharecut_layout.
			this.sharecut_arrow = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.sharecut_arrow);
			this.bxbutton_share_right = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.bxbutton_share_right);
			this.bxbutton_collect_album_right = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.bxbutton_collect_album_right);
		}
	}
	
	/**
	 * Holder for R.layout.selneria_babydetail_activity. Its fields stay null until findView runs on
	 * an inflated view of that layout.
	 */
	public static final class selneria_babydetail_activity_ViewHolder {
		public android.widget.RelativeLayout rootlayout;
		public com.selneria.yuikemall.control.YkRelativeLayout xheadctrl_layout;
		public com.selneria.yuikemall.control.YkLinearLayout xheadctrl_textview_layout;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_textview;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_leftbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_leftbutton2;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_midbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_rightbutton;
		public com.selneria.yuikemall.control.YkImageView xheadctrl_rightbutton2;
		public com.selneria.yuikemall.control.YkTextView selneria_toast_notify;
		public com.selneria.yuikemall.control.YkFrameLayout xheadctrl_rightlayout_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_righttext_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_righttext_bubble_forAnimate;
		public com.selneria.yuikemall.control.YkFrameLayout xheadctrl_leftlayout_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_lefttext_bubble;
		public com.selneria.yuikemall.control.YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public com.selneria.yuikemall.control.YkProgressBar xheadctrl_progress;
		public com.selneria.yuikemall.control.YkLinearLayout xfootctrl_layout_ot;
		public android.widget.LinearLayout layout_message;
		public android.widget.LinearLayout layout_goshop;
		public android.widget.LinearLayout layout_dofav;
		public com.selneria.yuikemall.control.YkLinearLayout layout_addcart;
		public com.selneria.yuikemall.control.YkTextView textview_addcart;
		public com.selneria.yuikemall.control.YkLinearLayout layout_buygogogo;
		public com.selneria.yuikemall.control.YkTextView textview_buygogogo;
		public android.widget.FrameLayout yuikecontent_babydetail;
		public com.selneria.yuikemall.control.YkRelativeLayout editinput_rootlayout;
		public com.selneria.yuikemall.control.YkImageView image_send;
		public com.selneria.yuikemall.control.YkEditText edit_input;
		public com.selneria.yuikemall.control.YkImageView shopcart_animate;

		/**
		 * Inflates and binds only when convertView is null. A non-null convertView is returned
		 * untouched, so it must be a view this same method produced earlier. Otherwise its tag
		 * will not hold a holder of this class when the caller reads it back with getTag().
		 */
		public final static View checkCreateView(LayoutInflater inflater, View convertView, android.view.ViewGroup viewgroup) {
			if (convertView == null) {
				// attachToRoot is false, so viewgroup only supplies layout params for the inflated
				// root; adding the view to a parent is left to the caller. With a null viewgroup,
				// the root's layout attributes from the XML are ignored.
				convertView = inflater.inflate(R.layout.selneria_babydetail_activity, viewgroup, false);
				selneria_babydetail_activity_ViewHolder viewHolder = new selneria_babydetail_activity_ViewHolder();
				viewHolder.findView(convertView);
				// The holder travels with the view in its tag. That lets a recycled view skip
				// every findViewById lookup the next time it is reused.
				convertView.setTag(viewHolder);
			}
			return convertView;
		}

		/**
		 * Lookups run top-down: each child is searched inside a container assigned on an earlier
		 * line, so a container must be bound before its children. If a container id is absent,
		 * findViewById returns null and the next lookup inside it throws NullPointerException. If
		 * an XML element's type differs from the field's type, the cast throws ClassCastException.
		 */
		public void findView(View convertView) {
			// This id is resolved through the library's R class, not the app's, so it has to stay
			// declared in that library's resources. findViewById also matches convertView itself,
			// so the layout's root element may carry this id.
			rootlayout = (android.widget.RelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// Searching under rootlayout rather than the whole tree means only views inside
			// rootlayout can match these ids.
			xheadctrl_layout = (com.selneria.yuikemall.control.YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout = (com.selneria.yuikemall.control.YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview = (com.selneria.yuikemall.control.YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton = (com.selneria.yuikemall.control.YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2 = (com.selneria.yuikemall.control.YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton = (com.selneria.yuikemall.control.YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton = (com.selneria.yuikemall.control.YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2 = (com.selneria.yuikemall.control.YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify = (com.selneria.yuikemall.control.YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			xheadctrl_rightlayout_bubble = (com.selneria.yuikemall.control.YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Both right-bubble texts are searched inside xheadctrl_rightlayout_bubble. The left
			// bubble below mirrors this with its own container, so each text is found only under
			// its own bubble.
			xheadctrl_righttext_bubble = (com.selneria.yuikemall.control.YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (com.selneria.yuikemall.control.YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			xheadctrl_leftlayout_bubble = (com.selneria.yuikemall.control.YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble = (com.selneria.yuikemall.control.YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate = (com.selneria.yuikemall.control.YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			xheadctrl_progress = (com.selneria.yuikemall.control.YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			xfootctrl_layout_ot = (com.selneria.yuikemall.control.YkLinearLayout)rootlayout.findViewById(R.id.xfootctrl_layout_ot);
			layout_message = (android.widget.LinearLayout)xfootctrl_layout_ot.findViewById(R.id.layout_message);
			layout_goshop = (android.widget.LinearLayout)xfootctrl_layout_ot.findViewById(R.id.layout_goshop);
			layout_dofav = (android.widget.LinearLayout)xfootctrl_layout_ot.findViewById(R.id.layout_dofav);
			layout_addcart = (com.selneria.yuikemall.control.YkLinearLayout)xfootctrl_layout_ot.findViewById(R.id.layout_addcart);
			// textview_addcart is looked up under layout_addcart, and textview_buygogogo under
			// layout_buygogogo. Moving either text out of its container in the XML leaves the
			// field null.
			textview_addcart = (com.selneria.yuikemall.control.YkTextView)layout_addcart.findViewById(R.id.textview_addcart);
			layout_buygogogo = (com.selneria.yuikemall.control.YkLinearLayout)xfootctrl_layout_ot.findViewById(R.id.layout_buygogogo);
			textview_buygogogo = (com.selneria.yuikemall.control.YkTextView)layout_buygogogo.findViewById(R.id.textview_buygogogo);
			yuikecontent_babydetail = (android.widget.FrameLayout)rootlayout.findViewById(R.id.yuikecontent_babydetail);
			editinput_rootlayout = (com.selneria.yuikemall.control.YkRelativeLayout)rootlayout.findViewById(R.id.editinput_rootlayout);
			image_send = (com.selneria.yuikemall.control.YkImageView)editinput_rootlayout.findViewById(R.id.image_send);
			edit_input = (com.selneria.yuikemall.control.YkEditText)editinput_rootlayout.findViewById(R.id.edit_input);
			shopcart_animate = (com.selneria.yuikemall.control.YkImageView)rootlayout.findViewById(R.id.shopcart_animate);
		}
	}

	/**
	 * Holder for R.layout.selneria_alert_dialog_welc. dialogroot is resolved first, and every other
	 * field descends from it through dialog_background.
	 */
	public static final class selneria_alert_dialog_welc_ViewHolder {
		public com.selneria.yuikemall.control.YkRelativeLayout dialogroot;
		public com.selneria.yuikemall.control.YkLinearLayout dialog_background;
		public ImageView imageview_title_image;
		public TextView textview_title_title;
		public TextView textview_title_desc;
		public LinearLayout layout_gril;
		public LinearLayout layout_boy;
		public LinearLayout layout_mother;
		public com.selneria.yuikemall.control.YkRelativeLayout layout_agelayout;
		public TextView textview_60;
		public TextView textview_70;
		public TextView textview_80;
		public TextView textview_85;
		public TextView textview_90;
		public TextView textview_other;
		public com.selneria.yuikemall.control.YkLinearLayout layout_actionk;
		public LinearLayout button_student;
		public TextView button_skip;
		public TextView button_babebirth;
		public TextView button_complete;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, android.view.ViewGroup viewgroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_welc, viewgroup, false);
				selneria_alert_dialog_welc_ViewHolder viewHolder = new selneria_alert_dialog_welc_ViewHolder();
				viewHolder.findView(convertView);
				convertView.setTag(viewHolder);
			}
			return convertView;
		}

		public void findView(View convertView) {
			dialogroot = (com.selneria.yuikemall.control.YkRelativeLayout)convertView.findViewById(R.id.dialogroot);
			dialog_background = (com.selneria.yuikemall.control.YkLinearLayout)dialogroot.findViewById(R.id.dialog_background);
			imageview_title_image = (ImageView)dialog_background.findViewById(R.id.imageview_title_image);
			textview_title_title = (TextView)dialog_background.findViewById(R.id.textview_title_title);
			textview_title_desc = (TextView)dialog_background.findViewById(R.id.textview_title_desc);
			layout_gril = (LinearLayout)dialog_background.findViewById(R.id.layout_gril);
			layout_boy = (LinearLayout)dialog_background.findViewById(R.id.layout_boy);
			layout_mother = (LinearLayout)dialog_background.findViewById(R.id.layout_mother);
			layout_agelayout = (com.selneria.yuikemall.control.YkRelativeLayout)dialog_background.findViewById(R.id.layout_agelayout);
			// The six age options are searched only inside layout_agelayout. A view with one of
			// these ids outside that container is never matched.
			textview_60 = (TextView)layout_agelayout.findViewById(R.id.textview_60);
			textview_70 = (TextView)layout_agelayout.findViewById(R.id.textview_70);
			textview_80 = (TextView)layout_agelayout.findViewById(R.id.textview_80);
			textview_85 = (TextView)layout_agelayout.findViewById(R.id.textview_85);
			textview_90 = (TextView)layout_agelayout.findViewById(R.id.textview_90);
			textview_other = (TextView)layout_agelayout.findViewById(R.id.textview_other);
			layout_actionk = (com.selneria.yuikemall.control.YkLinearLayout)dialog_background.findViewById(R.id.layout_actionk);
			button_student = (LinearLayout)layout_actionk.findViewById(R.id.button_student);
			button_skip = (TextView)layout_actionk.findViewById(R.id.button_skip);
			button_babebirth = (TextView)layout_actionk.findViewById(R.id.button_babebirth);
			button_complete = (TextView)layout_actionk.findViewById(R.id.button_complete);
		}
	}

	/**
	 * Holder for R.layout.selneria_alert_dialog_welc_baby. The action controls and the date picker
	 * are all looked up under layout_actlayout.
	 */
	public static final class selneria_alert_dialog_welc_baby_ViewHolder {
		public com.selneria.yuikemall.control.YkRelativeLayout dialogroot;
		public com.selneria.yuikemall.control.YkLinearLayout dialog_background;
		public ImageView imageview_title_image;
		public TextView textview_title_title;
		public TextView textview_title_desc;
		public LinearLayout layout_gril;
		public LinearLayout layout_boy;
		public com.selneria.yuikemall.control.YkLinearLayout layout_actlayout;
		public com.selneria.yuikemall.control.YkTextView textview_beautymall;
		public cn.qqtheme.framework.picker.DatePickerView datepicker;
		public TextView button_skip;
		public TextView button_complete;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, android.view.ViewGroup viewgroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_welc_baby, viewgroup, false);
				selneria_alert_dialog_welc_baby_ViewHolder viewHolder = new selneria_alert_dialog_welc_baby_ViewHolder();
				viewHolder.findView(convertView);
				convertView.setTag(viewHolder);
			}
			return convertView;
		}

		public void findView(View convertView) {
			dialogroot = (com.selneria.yuikemall.control.YkRelativeLayout)convertView.findViewById(R.id.dialogroot);
			dialog_background = (com.selneria.yuikemall.control.YkLinearLayout)dialogroot.findViewById(R.id.dialog_background);
			imageview_title_image = (ImageView)dialog_background.findViewById(R.id.imageview_title_image);
			textview_title_title = (TextView)dialog_background.findViewById(R.id.textview_title_title);
			textview_title_desc = (TextView)dialog_background.findViewById(R.id.textview_title_desc);
			layout_gril = (LinearLayout)dialog_background.findViewById(R.id.layout_gril);
			layout_boy = (LinearLayout)dialog_background.findViewById(R.id.layout_boy);
			layout_actlayout = (com.selneria.yuikemall.control.YkLinearLayout)dialog_background.findViewById(R.id.layout_actlayout);
			textview_beautymall = (com.selneria.yuikemall.control.YkTextView)layout_actlayout.findViewById(R.id.textview_beautymall);
			// The XML element must be DatePickerView or a subclass for this cast to hold.
			datepicker = (cn.qqtheme.framework.picker.DatePickerView)layout_actlayout.findViewById(R.id.datepicker);
			button_skip = (TextView)layout_actlayout.findViewById(R.id.button_skip);
			button_complete = (TextView)layout_actlayout.findViewById(R.id.button_complete);
		}
	}

	/**
	 * Holder for R.layout.selneria_alert_dialog_upgrade. The title images sit two levels down, under
	 * layout_head and then layout_title.
	 */
	public static final class selneria_alert_dialog_upgrade_ViewHolder {
		public com.selneria.yuikemall.control.YkRelativeLayout dialogroot;
		public com.selneria.yuikemall.control.YkRelativeLayout dialog_background;
		public RelativeLayout layout_head;
		public LinearLayout layout_title;
		public ImageView upgrade_beautymall;
		public ImageView upgrade_newupdate;
		public RelativeLayout layout_foot;
		public com.selneria.yuikemall.control.YkTextView textview_buttonok;
		public com.selneria.yuikemall.control.YkPullToRefreshListView listview;
		public com.selneria.yuikemall.control.YkImageView imageview_close;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, android.view.ViewGroup viewgroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_upgrade, viewgroup, false);
				selneria_alert_dialog_upgrade_ViewHolder viewHolder = new selneria_alert_dialog_upgrade_ViewHolder();
				viewHolder.findView(convertView);
				convertView.setTag(viewHolder);
			}
			return convertView;
		}

		public void findView(View convertView) {
			dialogroot = (com.selneria.yuikemall.control.YkRelativeLayout)convertView.findViewById(R.id.dialogroot);
			dialog_background = (com.selneria.yuikemall.control.YkRelativeLayout)dialogroot.findViewById(R.id.dialog_background);
			layout_head = (RelativeLayout)dialog_background.findViewById(R.id.layout_head);
			// layout_title is searched inside layout_head, and its two images inside layout_title,
			// so all three levels must exist for these lookups to succeed.
			layout_title = (LinearLayout)layout_head.findViewById(R.id.layout_title);
			upgrade_beautymall = (ImageView)layout_title.findViewById(R.id.upgrade_beautymall);
			upgrade_newupdate = (ImageView)layout_title.findViewById(R.id.upgrade_newupdate);
			layout_foot = (RelativeLayout)dialog_background.findViewById(R.id.layout_foot);
			textview_buttonok = (com.selneria.yuikemall.control.YkTextView)layout_foot.findViewById(R.id.textview_buttonok);
			listview = (com.selneria.yuikemall.control.YkPullToRefreshListView)dialog_background.findViewById(R.id.listview);
			imageview_close = (com.selneria.yuikemall.control.YkImageView)dialog_background.findViewById(R.id.imageview_close);
		}
	}

	/**
	 * Holder for one row of R.layout.selneria_alert_dialog_upgrade_item. Both children are searched
	 * inside itemroot.
	 */
	public static final class selneria_alert_dialog_upgrade_item_ViewHolder {
		public com.selneria.yuikemall.control.YkRelativeLayout itemroot;
		public com.selneria.yuikemall.control.YkRelativeLayout layout_star;
		public com.selneria.yuikemall.control.YkTextView textview_message;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, android.view.ViewGroup viewgroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_upgrade_item, viewgroup, false);
				selneria_alert_dialog_upgrade_item_ViewHolder viewHolder = new selneria_alert_dialog_upgrade_item_ViewHolder();
				viewHolder.findView(convertView);
				convertView.setTag(viewHolder);
			}
			return convertView;
		}

		public void findView(View convertView) {
			itemroot = (com.selneria.yuikemall.control.YkRelativeLayout)convertView.findViewById(R.id.itemroot);
			layout_star = (com.selneria.yuikemall.control.YkRelativeLayout)itemroot.findViewById(R.id.layout_star);
			textview_message = (com.selneria.yuikemall.control.YkTextView)itemroot.findViewById(R.id.textview_message);
		}
	}

	/**
	 * Holder for R.layout.selneria_alert_dialog_wheel, binding its three WheelView fields.
	 */
	public static final class selneria_alert_dialog_wheel_ViewHolder {
		public WheelView province;
		public WheelView city;
		public WheelView area;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, android.view.ViewGroup viewgroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_wheel, viewgroup, false);
				selneria_alert_dialog_wheel_ViewHolder viewHolder = new selneria_alert_dialog_wheel_ViewHolder();
				viewHolder.findView(convertView);
				convertView.setTag(viewHolder);
			}
			return convertView;
		}

		public void findView(View convertView) {
			// No container lookups here: the three wheels are found from convertView directly, so
			// their ids must be unique within the whole inflated layout.
			province = (WheelView)convertView.findViewById(R.id.province);
			city = (WheelView)convertView.findViewById(R.id.city);
			area = (WheelView)convertView.findViewById(R.id.area);
		}
	}

	/**
	 * Holds the same six age fields as selneria_alert_dialog_welc_ViewHolder, but binds a separate
	 * layout. Here they are found directly from convertView rather than through layout_agelayout,
	 * so these ids must be unique within this layout.
	 */
	public static final class selneria_alert_dialog_welc_agetype_ViewHolder {
		public TextView textview_60;
		public TextView textview_70;
		public TextView textview_80;
		public TextView textview_85;
		public TextView textview_90;
		public TextView textview_other;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, android.view.ViewGroup viewgroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_welc_agetype, viewgroup, false);
				selneria_alert_dialog_welc_agetype_ViewHolder viewHolder = new selneria_alert_dialog_welc_agetype_ViewHolder();
				viewHolder.findView(convertView);
				convertView.setTag(viewHolder);
			}
			return convertView;
		}

		public void findView(View convertView) {
			textview_60 = (TextView)convertView.findViewById(R.id.textview_60);
			textview_70 = (TextView)convertView.findViewById(R.id.textview_70);
			textview_80 = (TextView)convertView.findViewById(R.id.textview_80);
			textview_85 = (TextView)convertView.findViewById(R.id.textview_85);
			textview_90 = (TextView)convertView.findViewById(R.id.textview_90);
			textview_other = (TextView)convertView.findViewById(R.id.textview_other);
		}
	}

	/**
	 * Holder for R.layout.selneria_alert_dialog_xbuy. The title block, control bar and scroll content
	 * are each resolved under rootlayout before their own children.
	 */
	public static final class selneria_alert_dialog_xbuy_ViewHolder {
		public com.selneria.yuikemall.control.YkRelativeLayout rootlayout;
		public com.selneria.yuikemall.control.YkRelativeLayout layout_title;
		public com.selneria.yuikemall.control.YkImageView xbuy_titleimage;
		public com.selneria.yuikemall.control.YkTextView xbuy_babycount;
		public com.selneria.yuikemall.control.YkTextView xbuy_babyprice;
		public com.selneria.yuikemall.control.YkLinearLayout layout_buycount;
		public com.selneria.yuikemall.control.YkImageView xbuy_subx;
		public com.selneria.yuikemall.control.YkTextView xbuy_buycount;
		public com.selneria.yuikemall.control.YkImageView xbuy_addx;
		public com.selneria.yuikemall.control.YkImageView imageview_close;
		public com.selneria.yuikemall.control.YkTextView xbuy_babytitle;
		public com.selneria.yuikemall.control.YkRelativeLayout layout_ctrl;
		public com.selneria.yuikemall.control.YkTextView textview_buttonok;
		public com.selneria.yuikemall.control.WaterfallScrollView rootscroll;
		public com.selneria.yuikemall.control.YkListViewHeader xlistview_header;
		public com.selneria.yuikemall.control.Waterfallv2 photoview;
		public com.selneria.yuikemall.control.YkListViewFooter xlistview_footer;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, android.view.ViewGroup viewgroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_xbuy, viewgroup, false);
				selneria_alert_dialog_xbuy_ViewHolder viewHolder = new selneria_alert_dialog_xbuy_ViewHolder();
				viewHolder.findView(convertView);
				convertView.setTag(viewHolder);
			}
			return convertView;
		}

		public void findView(View convertView) {
			// Uses the same library-scoped rootlayout id as the detail-activity holder, so both
			// layouts depend on that library declaration.
			rootlayout = (com.selneria.yuikemall.control.YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layout_title = (com.selneria.yuikemall.control.YkRelativeLayout)rootlayout.findViewById(R.id.layout_title);
			xbuy_titleimage = (com.selneria.yuikemall.control.YkImageView)layout_title.findViewById(R.id.xbuy_titleimage);
			xbuy_babycount = (com.selneria.yuikemall.control.YkTextView)layout_title.findViewById(R.id.xbuy_babycount);
			xbuy_babyprice = (com.selneria.yuikemall.control.YkTextView)layout_title.findViewById(R.id.xbuy_babyprice);
			layout_buycount = (com.selneria.yuikemall.control.YkLinearLayout)layout_title.findViewById(R.id.layout_buycount);
			xbuy_subx = (com.selneria.yuikemall.control.YkImageView)layout_buycount.findViewById(R.id.xbuy_subx);
			xbuy_buycount = (com.selneria.yuikemall.control.YkTextView)layout_buycount.findViewById(R.id.xbuy_buycount);
			xbuy_addx = (com.selneria.yuikemall.control.YkImageView)layout_buycount.findViewById(R.id.xbuy_addx);
			imageview_close = (com.selneria.yuikemall.control.YkImageView)layout_title.findViewById(R.id.imageview_close);
			xbuy_babytitle = (com.selneria.yuikemall.control.YkTextView)layout_title.findViewById(R.id.xbuy_babytitle);
			layout_ctrl = (com.selneria.yuikemall.control.YkRelativeLayout)rootlayout.findViewById(R.id.layout_ctrl);
			textview_buttonok = (com.selneria.yuikemall.control.YkTextView)layout_ctrl.findViewById(R.id.textview_buttonok);
			rootscroll = (com.selneria.yuikemall.control.WaterfallScrollView)rootlayout.findViewById(R.id.rootscroll);
			// Header, waterfall view and footer are all resolved inside rootscroll, so they have
			// to remain its descendants in the XML.
			xlistview_header = (com.selneria.yuikemall.control.YkListViewHeader)rootscroll.findViewById(R.id.xlistview_header);
			photoview = (com.selneria.yuikemall.control.Waterfallv2)rootscroll.findViewById(R.id.photoview);
			xlistview_footer = (com.selneria.yuikemall.control.YkListViewFooter)rootscroll.findViewById(R.id.xlistview_footer);
		}
	}

	/**
	 * Same title fields as selneria_alert_dialog_xbuy_ViewHolder, bound from a separate layout.
	 * Everything except the three buy-count controls is searched from convertView, not from
	 * layout_title as in the full xbuy holder.
	 */
	public static final class selneria_alert_dialog_xbuy_title_ViewHolder {
		public com.selneria.yuikemall.control.YkImageView xbuy_titleimage;
		public com.selneria.yuikemall.control.YkTextView xbuy_babycount;
		public com.selneria.yuikemall.control.YkTextView xbuy_babyprice;
		public com.selneria.yuikemall.control.YkLinearLayout layout_buycount;
		public com.selneria.yuikemall.control.YkImageView xbuy_subx;
		public com.selneria.yuikemall.control.YkTextView xbuy_buycount;
		public com.selneria.yuikemall.control.YkImageView xbuy_addx;
		public com.selneria.yuikemall.control.YkImageView imageview_close;
		public com.selneria.yuikemall.control.YkTextView xbuy_babytitle;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, android.view.ViewGroup viewgroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_xbuy_title, viewgroup, false);
				selneria_alert_dialog_xbuy_title_ViewHolder viewHolder = new selneria_alert_dialog_xbuy_title_ViewHolder();
				viewHolder.findView(convertView);
				convertView.setTag(viewHolder);
			}
			return convertView;
		}

		public void findView(View convertView) {
			xbuy_titleimage = (com.selneria.yuikemall.control.YkImageView)convertView.findViewById(R.id.xbuy_titleimage);
			xbuy_babycount = (com.selneria.yuikemall.control.YkTextView)convertView.findViewById(R.id.xbuy_babycount);
			xbuy_babyprice = (com.selneria.yuikemall.control.YkTextView)convertView.findViewById(R.id.xbuy_babyprice);
			layout_buycount = (com.selneria.yuikemall.control.YkLinearLayout)convertView.findViewById(R.id.layout_buycount);
			xbuy_subx = (com.selneria.yuikemall.control.YkImageView)layout_buycount.findViewById(R.id.xbuy_subx);
			xbuy_buycount = (com.selneria.yuikemall.control.YkTextView)layout_buycount.findViewById(R.id.xbuy_buycount);
			xbuy_addx = (com.selneria.yuikemall.control.YkImageView)layout_buycount.findViewById(R.id.xbuy_addx);
			imageview_close = (com.selneria.yuikemall.control.YkImageView)convertView.findViewById(R.id.imageview_close);
			xbuy_babytitle = (com.selneria.yuikemall.control.YkTextView)convertView.findViewById(R.id.xbuy_babytitle);
		}
	}
	
	// Nested holder classes for dialog and album layouts, each with a checkCreateView factory
	// and a findView method that binds the layout's views to fields.
	/**
	 * Fields stay null until findView runs; checkCreateView is the path that guarantees it has run
	 * once per inflated view.
	 */
	public static final class selneria_alert_dialog_listc_android_ViewHolder {
		public YkRelativeLayout dialogroot;
		public YkRelativeLayout dialog_background;
		public YkRelativeLayout layout_head;
		public YkTextView textview_title;
		public YkRelativeLayout layout_foot;
		public YkTextView textview_ok;
		public YkListView listview;
		
		/**
		 * Inflates and binds only when convertView is null. A non-null convertView is returned
		 * untouched, so it must be a view this same method created earlier; otherwise its tag will
		 * not hold this holder type.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				// attachToRoot is false, so viewGroup only supplies layout params for the inflated
				// root and the caller adds the view itself. With a null viewGroup, the root's
				// layout_* attributes are dropped.
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_listc_android, viewGroup, false);
				selneria_alert_dialog_listc_android_ViewHolder viewHolder_handle = new selneria_alert_dialog_listc_android_ViewHolder();
				viewHolder_handle.findView(convertView);
				// The tag is the only link from the view back to its holder. Callers read it with
				// getTag() and cast to this class, so the tag must not be replaced with another
				// object.
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		/**
		 * Each lookup searches beneath the view found on an earlier line, so a parent must be
		 * assigned before its children. If a parent id is absent from the layout, findViewById
		 * returns null and the next line that uses it throws NullPointerException. A widget whose
		 * type differs from the cast throws ClassCastException.
		 */
		public void findView(View convertView) {
			dialogroot = (YkRelativeLayout) convertView.findViewById(R.id.dialogroot);
			dialog_background = (YkRelativeLayout) dialogroot.findViewById(R.id.dialog_background);
			layout_head = (YkRelativeLayout) dialog_background.findViewById(R.id.layout_head);
			textview_title = (YkTextView) layout_head.findViewById(R.id.textview_title);
			layout_foot = (YkRelativeLayout) dialog_background.findViewById(R.id.layout_foot);
			textview_ok = (YkTextView) layout_foot.findViewById(R.id.textview_ok);
			// The list is searched from dialog_background, not from layout_head or layout_foot, so
			// it may sit anywhere under the background.
			listview = (YkListView) dialog_background.findViewById(R.id.listview);
		}
	}
	
	/**
	 * Same create-once pattern as the other holders. The fields bind to the views of the shareone
	 * layout.
	 */
	public static final class selneria_alert_dialog_shareone_ViewHolder {
		public YkRelativeLayout dialogroot;
		public YkRelativeLayout dialog_background;
		public YkImageView imageview_close;
		public YkTextView textview_message;
		public YkTextView textview_buttonok;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_shareone, viewGroup, false);
				selneria_alert_dialog_shareone_ViewHolder viewHolder_handle = new selneria_alert_dialog_shareone_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			dialogroot = (YkRelativeLayout) convertView.findViewById(R.id.dialogroot);
			dialog_background = (YkRelativeLayout) dialogroot.findViewById(R.id.dialog_background);
			imageview_close = (YkImageView) dialog_background.findViewById(R.id.imageview_close);
			textview_message = (YkTextView) dialog_background.findViewById(R.id.textview_message);
			textview_buttonok = (YkTextView) dialog_background.findViewById(R.id.textview_buttonok);
		}
	}
	
	/**
	 * Differs from the shareone holder only by the extra textview_messageli field.
	 */
	public static final class selneria_alert_dialog_shake_ViewHolder {
		public YkRelativeLayout dialogroot;
		public YkRelativeLayout dialog_background;
		public YkImageView imageview_close;
		public YkTextView textview_message;
		public YkTextView textview_messageli;
		public YkTextView textview_buttonok;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_shake, viewGroup, false);
				selneria_alert_dialog_shake_ViewHolder viewHolder_handle = new selneria_alert_dialog_shake_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			dialogroot = (YkRelativeLayout) convertView.findViewById(R.id.dialogroot);
			dialog_background = (YkRelativeLayout) dialogroot.findViewById(R.id.dialog_background);
			imageview_close = (YkImageView) dialog_background.findViewById(R.id.imageview_close);
			textview_message = (YkTextView) dialog_background.findViewById(R.id.textview_message);
			textview_messageli = (YkTextView) dialog_background.findViewById(R.id.textview_messageli);
			textview_buttonok = (YkTextView) dialog_background.findViewById(R.id.textview_buttonok);
		}
	}
	
	/**
	 * The root here is a YkLinearLayout found by a library id, unlike the dialog holders that
	 * start from dialogroot.
	 */
	public static final class selneria_alert_dialog_pxsure_ViewHolder {
		public YkLinearLayout rootlayout;
		public YkRelativeLayout layout_title;
		public YkImageView xbuy_titleimage;
		public YkTextView xbuy_babyprice;
		public YkTextView xbuy_babytitle;
		public YkRelativeLayout layout_ctrl;
		public YkTextView textview_buttoncancel;
		public YkTextView textview_buttonok;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_pxsure, viewGroup, false);
				selneria_alert_dialog_pxsure_ViewHolder viewHolder_handle = new selneria_alert_dialog_pxsure_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			// rootlayout comes from com.selneria.yuikelib.R, not from this app's R. Renaming the id
			// in that library changes this lookup.
			rootlayout = (YkLinearLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layout_title = (YkRelativeLayout) rootlayout.findViewById(R.id.layout_title);
			xbuy_titleimage = (YkImageView) layout_title.findViewById(R.id.xbuy_titleimage);
			xbuy_babyprice = (YkTextView) layout_title.findViewById(R.id.xbuy_babyprice);
			xbuy_babytitle = (YkTextView) layout_title.findViewById(R.id.xbuy_babytitle);
			layout_ctrl = (YkRelativeLayout) rootlayout.findViewById(R.id.layout_ctrl);
			textview_buttoncancel = (YkTextView) layout_ctrl.findViewById(R.id.textview_buttoncancel);
			// textview_buttonok is searched from rootlayout, not from layout_ctrl, so it is found
			// wherever it sits under rootlayout. Moving it into layout_ctrl still resolves.
			textview_buttonok = (YkTextView) rootlayout.findViewById(R.id.textview_buttonok);
		}
	}
	
	/**
	 * The three buttons are looked up directly under dialog_background. A layout that omits one
	 * leaves that field null without failing here, because no later lookup depends on it.
	 */
	public static final class selneria_alert_dialog_new_ViewHolder {
		public YkRelativeLayout dialogroot;
		public YkLinearLayout dialog_background;
		public YkTextView text_message;
		public YkTextView button_left;
		public YkTextView button_midx;
		public YkTextView button_right;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_new, viewGroup, false);
				selneria_alert_dialog_new_ViewHolder viewHolder_handle = new selneria_alert_dialog_new_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			dialogroot = (YkRelativeLayout) convertView.findViewById(R.id.dialogroot);
			dialog_background = (YkLinearLayout) dialogroot.findViewById(R.id.dialog_background);
			text_message = (YkTextView) dialog_background.findViewById(R.id.text_message);
			button_left = (YkTextView) dialog_background.findViewById(R.id.button_left);
			button_midx = (YkTextView) dialog_background.findViewById(R.id.button_midx);
			button_right = (YkTextView) dialog_background.findViewById(R.id.button_right);
		}
	}
	
	/**
	 * Same as the new-dialog holder plus a head with a title. layout_head must exist, or binding
	 * textview_title throws.
	 */
	public static final class selneria_alert_dialog_newtitle_ViewHolder {
		public YkRelativeLayout dialogroot;
		public YkLinearLayout dialog_background;
		public YkRelativeLayout layout_head;
		public YkTextView textview_title;
		public YkTextView text_message;
		public YkTextView button_left;
		public YkTextView button_midx;
		public YkTextView button_right;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_newtitle, viewGroup, false);
				selneria_alert_dialog_newtitle_ViewHolder viewHolder_handle = new selneria_alert_dialog_newtitle_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			dialogroot = (YkRelativeLayout) convertView.findViewById(R.id.dialogroot);
			dialog_background = (YkLinearLayout) dialogroot.findViewById(R.id.dialog_background);
			layout_head = (YkRelativeLayout) dialog_background.findViewById(R.id.layout_head);
			textview_title = (YkTextView) layout_head.findViewById(R.id.textview_title);
			text_message = (YkTextView) dialog_background.findViewById(R.id.text_message);
			button_left = (YkTextView) dialog_background.findViewById(R.id.button_left);
			button_midx = (YkTextView) dialog_background.findViewById(R.id.button_midx);
			button_right = (YkTextView) dialog_background.findViewById(R.id.button_right);
		}
	}
	
	/**
	 * All four image views and both text views hang directly off dialog_background. A missing one
	 * stays null rather than failing.
	 */
	public static final class selneria_alert_dialog_newgift_ViewHolder {
		public YkRelativeLayout dialogroot;
		public YkRelativeLayout dialog_background;
		public YkImageView imageview_close;
		public YkImageView imageview_title;
		public YkImageView imageview_quan;
		public YkImageView imageview_arrow;
		public YkTextView textview_message;
		public YkTextView textview_buttonok;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_newgift, viewGroup, false);
				selneria_alert_dialog_newgift_ViewHolder viewHolder_handle = new selneria_alert_dialog_newgift_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			dialogroot = (YkRelativeLayout) convertView.findViewById(R.id.dialogroot);
			dialog_background = (YkRelativeLayout) dialogroot.findViewById(R.id.dialog_background);
			imageview_close = (YkImageView) dialog_background.findViewById(R.id.imageview_close);
			imageview_title = (YkImageView) dialog_background.findViewById(R.id.imageview_title);
			imageview_quan = (YkImageView) dialog_background.findViewById(R.id.imageview_quan);
			imageview_arrow = (YkImageView) dialog_background.findViewById(R.id.imageview_arrow);
			textview_message = (YkTextView) dialog_background.findViewById(R.id.textview_message);
			textview_buttonok = (YkTextView) dialog_background.findViewById(R.id.textview_buttonok);
		}
	}
	
	/**
	 * textview_buttonok is bound inside layout_foot, so the foot must exist in this layout.
	 * layout_head is bound but nothing is looked up beneath it.
	 */
	public static final class selneria_alert_dialog_list_ViewHolder {
		public YkRelativeLayout dialogroot;
		public YkRelativeLayout dialog_background;
		public YkRelativeLayout layout_head;
		public YkRelativeLayout layout_foot;
		public YkTextView textview_buttonok;
		public YkListView listview;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_list, viewGroup, false);
				selneria_alert_dialog_list_ViewHolder viewHolder_handle = new selneria_alert_dialog_list_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			dialogroot = (YkRelativeLayout) convertView.findViewById(R.id.dialogroot);
			dialog_background = (YkRelativeLayout) dialogroot.findViewById(R.id.dialog_background);
			layout_head = (YkRelativeLayout) dialog_background.findViewById(R.id.layout_head);
			layout_foot = (YkRelativeLayout) dialog_background.findViewById(R.id.layout_foot);
			textview_buttonok = (YkTextView) layout_foot.findViewById(R.id.textview_buttonok);
			listview = (YkListView) dialog_background.findViewById(R.id.listview);
		}
	}
	
	/**
	 * Has no foot and no OK button, unlike the list and listc_android holders.
	 */
	public static final class selneria_alert_dialog_listc_ViewHolder {
		public YkRelativeLayout dialogroot;
		public YkRelativeLayout dialog_background;
		public YkRelativeLayout layout_head;
		public YkTextView textview_title;
		public YkListView listview;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_listc, viewGroup, false);
				selneria_alert_dialog_listc_ViewHolder viewHolder_handle = new selneria_alert_dialog_listc_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			dialogroot = (YkRelativeLayout) convertView.findViewById(R.id.dialogroot);
			dialog_background = (YkRelativeLayout) dialogroot.findViewById(R.id.dialog_background);
			layout_head = (YkRelativeLayout) dialog_background.findViewById(R.id.layout_head);
			textview_title = (YkTextView) layout_head.findViewById(R.id.textview_title);
			listview = (YkListView) dialog_background.findViewById(R.id.listview);
		}
	}
	
	/**
	 * Item holders start from a library rootlayout id, so this root must carry
	 * com.selneria.yuikelib.R.id.rootlayout for every lookup below to succeed.
	 */
	public static final class selneria_alert_dialog_listitemc_android_ViewHolder {
		public YkRelativeLayout rootlayout;
		public YkImageView imageview_icon;
		public YkImageView imageview_check;
		public YkTextView textview_title;
		public YkTextView textview_subtitle;
		public YkView view_line;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_listitemc_android, viewGroup, false);
				selneria_alert_dialog_listitemc_android_ViewHolder viewHolder_handle = new selneria_alert_dialog_listitemc_android_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			// A null result here makes every following line throw, since all children are searched
			// from rootlayout.
			rootlayout = (YkRelativeLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			imageview_icon = (YkImageView) rootlayout.findViewById(R.id.imageview_icon);
			imageview_check = (YkImageView) rootlayout.findViewById(R.id.imageview_check);
			textview_title = (YkTextView) rootlayout.findViewById(R.id.textview_title);
			textview_subtitle = (YkTextView) rootlayout.findViewById(R.id.textview_subtitle);
			view_line = (YkView) rootlayout.findViewById(R.id.view_line);
		}
	}
	
	/**
	 * Adds textview_title_center and view_line to the fields of the plain list-item holder.
	 * Layouts without those ids leave them null.
	 */
	public static final class selneria_alert_dialog_listitemc_ViewHolder {
		public YkRelativeLayout rootlayout;
		public YkImageView imageview_icon;
		public YkImageView imageview_check;
		public YkTextView textview_title;
		public YkTextView textview_subtitle;
		public YkTextView textview_title_center;
		public YkView view_line;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_listitemc, viewGroup, false);
				selneria_alert_dialog_listitemc_ViewHolder viewHolder_handle = new selneria_alert_dialog_listitemc_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			rootlayout = (YkRelativeLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			imageview_icon = (YkImageView) rootlayout.findViewById(R.id.imageview_icon);
			imageview_check = (YkImageView) rootlayout.findViewById(R.id.imageview_check);
			textview_title = (YkTextView) rootlayout.findViewById(R.id.textview_title);
			textview_subtitle = (YkTextView) rootlayout.findViewById(R.id.textview_subtitle);
			// Only this list-item holder binds textview_title_center. Code sharing item handling
			// with the other variants must check it for null.
			textview_title_center = (YkTextView) rootlayout.findViewById(R.id.textview_title_center);
			view_line = (YkView) rootlayout.findViewById(R.id.view_line);
		}
	}
	
	/**
	 * The plain list-item holder has no divider view_line, unlike the two listitemc holders.
	 */
	public static final class selneria_alert_dialog_listitem_ViewHolder {
		public YkRelativeLayout rootlayout;
		public YkImageView imageview_icon;
		public YkImageView imageview_check;
		public YkTextView textview_title;
		public YkTextView textview_subtitle;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_alert_dialog_listitem, viewGroup, false);
				selneria_alert_dialog_listitem_ViewHolder viewHolder_handle = new selneria_alert_dialog_listitem_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			rootlayout = (YkRelativeLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			imageview_icon = (YkImageView) rootlayout.findViewById(R.id.imageview_icon);
			imageview_check = (YkImageView) rootlayout.findViewById(R.id.imageview_check);
			textview_title = (YkTextView) rootlayout.findViewById(R.id.textview_title);
			textview_subtitle = (YkTextView) rootlayout.findViewById(R.id.textview_subtitle);
		}
	}
	
	/**
	 * Activity layout bound through the same create-once pattern. Every header control is resolved
	 * inside xheadctrl_layout.
	 */
	public static final class selneria_albumrefact_activity_ViewHolder {
		public YkLinearLayout rootlayout;
		public YkRelativeLayout xheadctrl_layout;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkTextView xheadctrl_textview;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkTextView selneria_toast_notify;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public YkTextView text_albumname;
		public YkRelativeLayout layout_albumname;
		public YkEditText edit_albumname;
		public YkLinearLayout layout_delete;
		public YkLinearLayout layout_deleteall;
		public YkTextView text_deleteall;
		public YkLinearLayout layout_deletebaby;
		public YkTextView text_deletebaby;
		
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup viewGroup) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_albumrefact_activity, viewGroup, false);
				selneria_albumrefact_activity_ViewHolder viewHolder_handle = new selneria_albumrefact_activity_ViewHolder();
				viewHolder_handle.findView(convertView);
				convertView.setTag(viewHolder_handle);
			}
			return convertView;
		}

		public void findView(View convertView) {
			// Uses the library rootlayout id. Header, name and delete sections are all found
			// beneath it.
			rootlayout = (YkLinearLayout) convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Each bubble text and its animation twin are searched inside their own frame layout.
			// The frame must be bound first.
			xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			// text_albumname is searched from rootlayout, while edit_albumname below is searched
			// only within layout_albumname.
			text_albumname = (YkTextView) rootlayout.findViewById(R.id.text_albumname);
			layout_albumname = (YkRelativeLayout) rootlayout.findViewById(R.id.layout_albumname);
			edit_albumname = (YkEditText) layout_albumname.findViewById(R.id.edit_albumname);
			layout_delete = (YkLinearLayout) rootlayout.findViewById(R.id.layout_delete);
			// Both delete rows must be children of layout_delete. Their text views are searched
			// inside each row.
			layout_deleteall = (YkLinearLayout) layout_delete.findViewById(R.id.layout_deleteall);
			text_deleteall = (YkTextView) layout_deleteall.findViewById(R.id.text_deleteall);
			layout_deletebaby = (YkLinearLayout) layout_delete.findViewById(R.id.layout_deletebaby);
			text_deletebaby = (YkTextView) layout_deletebaby.findViewById(R.id.text_deletebaby);
		}
	}
	
	/**
	 * Holder for selneria_addr_item_locate. Views are searched directly from the inflated root, with
	 * no rootlayout step.
	 */
	public static final class selneria_addr_item_locate_ViewHolder
	{
		public YkImageView           image_icon;
		public YkTextView            text_title;
		public YkImageView           image_locate;
		public YkImageView           image_vline;
		public YkTextView            textview_location;
		
		/**
		 * A new view is inflated and tagged only when convertView is null. A recycled view comes
		 * back unchanged and its tag is never checked, so callers must pass back only views this
		 * same method created. Otherwise getTag will not hold this holder type.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			selneria_addr_item_locate_ViewHolder vh;
			if(convertView==null)
			{
				// attachToRoot is false, so parent only supplies layout params and the view is not
				// added to it. An AdapterView parent throws if a child is added during inflation.
				convertView=inflater.inflate(R.layout.selneria_addr_item_locate,parent,false);
				vh=new selneria_addr_item_locate_ViewHolder();
				vh.findView(convertView);
				// The holder rides on the view as its tag, so later binds can fetch the found
				// views with getTag instead of searching the tree again.
				convertView.setTag(vh);
			}
			return convertView;
		}
		/**
		 * Fields stay null until this runs. Each cast must match the element type declared in the
		 * layout, or a ClassCastException is thrown. An id absent from the layout yields null
		 * rather than an error.
		 */
		public void findView(View convertView)
		{
			image_icon=(YkImageView)(convertView.findViewById(R.id.image_icon));
			text_title=(YkTextView)(convertView.findViewById(R.id.text_title));
			image_locate=(YkImageView)(convertView.findViewById(R.id.image_locate));
			image_vline=(YkImageView)(convertView.findViewById(R.id.image_vline));
			textview_location=(YkTextView)(convertView.findViewById(R.id.textview_location));
		}
	}

	/**
	 * Holder for selneria_addr_list_activity: a header bar and a pull-to-refresh list, both found
	 * under rootlayout.
	 */
	public static final class selneria_addr_list_activity_ViewHolder
	{
		public YkLinearLayout             rootlayout;
		public YkRelativeLayout           xheadctrl_layout;
		public YkLinearLayout             xheadctrl_textview_layout;
		public YkTextView                 xheadctrl_textview;
		public YkImageView                xheadctrl_leftbutton;
		public YkImageView                xheadctrl_leftbutton2;
		public YkImageView                xheadctrl_midbutton;
		public YkImageView                xheadctrl_rightbutton;
		public YkImageView                xheadctrl_rightbutton2;
		public YkTextView                 selneria_toast_notify;
		public YkFrameLayout              xheadctrl_rightlayout_bubble;
		public YkTextView                 xheadctrl_righttext_bubble;
		public YkTextView                 xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout              xheadctrl_leftlayout_bubble;
		public YkTextView                 xheadctrl_lefttext_bubble;
		public YkTextView                 xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar              xheadctrl_progress;
		public YkPullToRefreshListView    listview;

		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			selneria_addr_list_activity_ViewHolder vh;
			if(convertView==null)
			{
				convertView=inflater.inflate(R.layout.selneria_addr_list_activity,parent,false);
				vh=new selneria_addr_list_activity_ViewHolder();
				vh.findView(convertView);
				convertView.setTag(vh);
			}
			return convertView;
		}
		/**
		 * Lookups run parent first because each child is searched inside the container found just
		 * before it. If a container id is missing, every later lookup under it throws
		 * NullPointerException. Reordering is only safe while each parent is still assigned before
		 * its children.
		 */
		public void findView(View convertView)
		{
			// This one id comes from the library's R class, while every other id comes from the
			// app's R. Both must resolve in the inflated layout.
			rootlayout=(YkLinearLayout)(convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout));
			xheadctrl_layout=(YkRelativeLayout)(rootlayout.findViewById(R.id.xheadctrl_layout));
			xheadctrl_textview_layout=(YkLinearLayout)(xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout));
			xheadctrl_textview=(YkTextView)(xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview));
			xheadctrl_leftbutton=(YkImageView)(xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton));
			xheadctrl_leftbutton2=(YkImageView)(xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2));
			xheadctrl_midbutton=(YkImageView)(xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton));
			xheadctrl_rightbutton=(YkImageView)(xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton));
			xheadctrl_rightbutton2=(YkImageView)(xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2));
			selneria_toast_notify=(YkTextView)(xheadctrl_layout.findViewById(R.id.selneria_toast_notify));
			xheadctrl_rightlayout_bubble=(YkFrameLayout)(xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble));
			xheadctrl_righttext_bubble=(YkTextView)(xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble));
			xheadctrl_righttext_bubble_forAnimate=(YkTextView)(xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate));
			xheadctrl_leftlayout_bubble=(YkFrameLayout)(xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble));
			xheadctrl_lefttext_bubble=(YkTextView)(xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble));
			xheadctrl_lefttext_bubble_forAnimate=(YkTextView)(xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate));
			xheadctrl_progress=(YkProgressBar)(xheadctrl_layout.findViewById(R.id.xheadctrl_progress));
			listview=(YkPullToRefreshListView)(rootlayout.findViewById(R.id.listview));
		}
	}

	/**
	 * Holder for selneria_album_activity: header bar, a footer with four button slots, and a scroll
	 * view carrying the content. Each findViewById walks the subtree, so this list is rebuilt only
	 * once per inflated view.
	 */
	public static final class selneria_album_activity_ViewHolder
	{
		public YkRelativeLayout           rootlayout;
		public YkRelativeLayout           xheadctrl_layout;
		public YkLinearLayout             xheadctrl_textview_layout;
		public YkTextView                 xheadctrl_textview;
		public YkImageView                xheadctrl_leftbutton;
		public YkImageView                xheadctrl_leftbutton2;
		public YkImageView                xheadctrl_midbutton;
		public YkImageView                xheadctrl_rightbutton;
		public YkImageView                xheadctrl_rightbutton2;
		public YkTextView                 selneria_toast_notify;
		public YkFrameLayout              xheadctrl_rightlayout_bubble;
		public YkTextView                 xheadctrl_righttext_bubble;
		public YkTextView                 xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout              xheadctrl_leftlayout_bubble;
		public YkTextView                 xheadctrl_lefttext_bubble;
		public YkTextView                 xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar              xheadctrl_progress;
		public YkLinearLayout             xfootctrl_layout;
		public LinearLayout               xfootctrl_layout1;
		public YkImageView                xfootctrl_button1;
		public LinearLayout               xfootctrl_layout2;
		public YkImageView                xfootctrl_button2;
		public LinearLayout               xfootctrl_layout3;
		public YkImageView                xfootctrl_button3;
		public LinearLayout               xfootctrl_layout4;
		public YkImageView                xfootctrl_button4;
		public WaterfallScrollView        rootscroll;
		public YkListViewHeader           xlistview_header;
		public YkImageView                image_head;
		public YkTextView                 text_author;
		public YkTextView                 text_user;
		public YkTextView                 text_datetime;
		public YkView                     selneria_page_bg_specialine;
		public YkView                     selneria_page_bg_specialine_empty;
		public YkRelativeLayout           item_bottomx;
		public YkTextView                 text_brand;
		public YkTextView                 text_likecnt;
		public YkTextView                 text_likecnt_toast;
		public YkImageView                image_likecnt;
		public YkTextView                 text_visitcnt;
		public YkTextView                 text_visitcnt_toast;
		public YkImageView                image_visitcnt;
		public YkTextView                 text_babycnt;
		public LinearLayout               userhead_list;
		public YkImageView                image_user1;
		public YkImageView                image_user2;
		public YkImageView                image_user3;
		public YkImageView                image_user4;
		public YkImageView                image_user5;
		public YkImageView                image_user6;
		public YkImageView                image_user7;
		public YkImageView                image_user8;
		public YkRelativeLayout           image_empty;
		public YkTextView                 empty_album_detail1;
		public YkTextView                 empty_album_detail2;
		public Waterfallv2                photoview;
		public YkListViewFooter           xlistview_footer;
		public YkImageView                button_rbx;

		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			selneria_album_activity_ViewHolder vh;
			if(convertView==null)
			{
				convertView=inflater.inflate(R.layout.selneria_album_activity,parent,false);
				vh=new selneria_album_activity_ViewHolder();
				vh.findView(convertView);
				convertView.setTag(vh);
			}
			return convertView;
		}
		/**
		 * The same parent-first rule applies here. Content views are searched inside rootscroll,
		 * and the nested groups are searched inside item_bottomx, userhead_list and image_empty.
		 */
		public void findView(View convertView)
		{
			rootlayout=(YkRelativeLayout)(convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout));
			xheadctrl_layout=(YkRelativeLayout)(rootlayout.findViewById(R.id.xheadctrl_layout));
			xheadctrl_textview_layout=(YkLinearLayout)(xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout));
			xheadctrl_textview=(YkTextView)(xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview));
			xheadctrl_leftbutton=(YkImageView)(xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton));
			xheadctrl_leftbutton2=(YkImageView)(xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2));
			xheadctrl_midbutton=(YkImageView)(xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton));
			xheadctrl_rightbutton=(YkImageView)(xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton));
			xheadctrl_rightbutton2=(YkImageView)(xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2));
			selneria_toast_notify=(YkTextView)(xheadctrl_layout.findViewById(R.id.selneria_toast_notify));
			xheadctrl_rightlayout_bubble=(YkFrameLayout)(xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble));
			xheadctrl_righttext_bubble=(YkTextView)(xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble));
			xheadctrl_righttext_bubble_forAnimate=(YkTextView)(xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate));
			xheadctrl_leftlayout_bubble=(YkFrameLayout)(xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble));
			xheadctrl_lefttext_bubble=(YkTextView)(xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble));
			xheadctrl_lefttext_bubble_forAnimate=(YkTextView)(xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate));
			xheadctrl_progress=(YkProgressBar)(xheadctrl_layout.findViewById(R.id.xheadctrl_progress));
			// The footer is found under rootlayout, and each of its four buttons inside its own
			// numbered container.
			xfootctrl_layout=(YkLinearLayout)(rootlayout.findViewById(R.id.xfootctrl_layout));
			xfootctrl_layout1=(LinearLayout)(xfootctrl_layout.findViewById(R.id.xfootctrl_layout1));
			xfootctrl_button1=(YkImageView)(xfootctrl_layout1.findViewById(R.id.xfootctrl_button1));
			xfootctrl_layout2=(LinearLayout)(xfootctrl_layout.findViewById(R.id.xfootctrl_layout2));
			xfootctrl_button2=(YkImageView)(xfootctrl_layout2.findViewById(R.id.xfootctrl_button2));
			xfootctrl_layout3=(LinearLayout)(xfootctrl_layout.findViewById(R.id.xfootctrl_layout3));
			xfootctrl_button3=(YkImageView)(xfootctrl_layout3.findViewById(R.id.xfootctrl_button3));
			xfootctrl_layout4=(LinearLayout)(xfootctrl_layout.findViewById(R.id.xfootctrl_layout4));
			xfootctrl_button4=(YkImageView)(xfootctrl_layout4.findViewById(R.id.xfootctrl_button4));
			rootscroll=(WaterfallScrollView)(rootlayout.findViewById(R.id.rootscroll));
			xlistview_header=(YkListViewHeader)(rootscroll.findViewById(R.id.xlistview_header));
			image_head=(YkImageView)(rootscroll.findViewById(R.id.image_head));
			text_author=(YkTextView)(rootscroll.findViewById(R.id.text_author));
			text_user=(YkTextView)(rootscroll.findViewById(R.id.text_user));
			text_datetime=(YkTextView)(rootscroll.findViewById(R.id.text_datetime));
			selneria_page_bg_specialine=(YkView)(rootscroll.findViewById(R.id.selneria_page_bg_specialine));
			selneria_page_bg_specialine_empty=(YkView)(rootscroll.findViewById(R.id.selneria_page_bg_specialine_empty));
			item_bottomx=(YkRelativeLayout)(rootscroll.findViewById(R.id.item_bottomx));
			text_brand=(YkTextView)(item_bottomx.findViewById(R.id.text_brand));
			text_likecnt=(YkTextView)(item_bottomx.findViewById(R.id.text_likecnt));
			text_likecnt_toast=(YkTextView)(item_bottomx.findViewById(R.id.text_likecnt_toast));
			image_likecnt=(YkImageView)(item_bottomx.findViewById(R.id.image_likecnt));
			text_visitcnt=(YkTextView)(item_bottomx.findViewById(R.id.text_visitcnt));
			text_visitcnt_toast=(YkTextView)(item_bottomx.findViewById(R.id.text_visitcnt_toast));
			image_visitcnt=(YkImageView)(item_bottomx.findViewById(R.id.image_visitcnt));
			text_babycnt=(YkTextView)(item_bottomx.findViewById(R.id.text_babycnt));
			// Exactly eight user image slots are bound. Changing the number of ids in the layout
			// means adding or removing fields here to match.
			userhead_list=(LinearLayout)(rootscroll.findViewById(R.id.userhead_list));
			image_user1=(YkImageView)(userhead_list.findViewById(R.id.image_user1));
			image_user2=(YkImageView)(userhead_list.findViewById(R.id.image_user2));
			image_user3=(YkImageView)(userhead_list.findViewById(R.id.image_user3));
			image_user4=(YkImageView)(userhead_list.findViewById(R.id.image_user4));
			image_user5=(YkImageView)(userhead_list.findViewById(R.id.image_user5));
			image_user6=(YkImageView)(userhead_list.findViewById(R.id.image_user6));
			image_user7=(YkImageView)(userhead_list.findViewById(R.id.image_user7));
			image_user8=(YkImageView)(userhead_list.findViewById(R.id.image_user8));
			image_empty=(YkRelativeLayout)(rootscroll.findViewById(R.id.image_empty));
			empty_album_detail1=(YkTextView)(image_empty.findViewById(R.id.empty_album_detail1));
			empty_album_detail2=(YkTextView)(image_empty.findViewById(R.id.empty_album_detail2));
			photoview=(Waterfallv2)(rootscroll.findViewById(R.id.photoview));
			xlistview_footer=(YkListViewFooter)(rootscroll.findViewById(R.id.xlistview_footer));
			// Looked up from rootlayout rather than rootscroll, like the header and footer bars.
			button_rbx=(YkImageView)(rootlayout.findViewById(R.id.button_rbx));
		}
	}

	public static final class selneria_albumadd_albumitem_ViewHolder
	{
		public RelativeLayout             rootlayout;
		public YkImageView                image_check;
		public YkTextView                 text_title;

		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			selneria_albumadd_albumitem_ViewHolder vh;
			if(convertView==null)
			{
				convertView=inflater.inflate(R.layout.selneria_albumadd_albumitem,parent,false);
				vh=new selneria_albumadd_albumitem_ViewHolder();
				vh.findView(convertView);
				convertView.setTag(vh);
			}
			return convertView;
		}
		public void findView(View convertView)
		{
			// The cast is to the platform RelativeLayout, so the layout root may be that class or
			// any subclass of it.
			rootlayout=(RelativeLayout)(convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout));
			image_check=(YkImageView)(rootlayout.findViewById(R.id.image_check));
			text_title=(YkTextView)(rootlayout.findViewById(R.id.text_title));
		}
	}

	public static final class selneria_albumadd_titleitem_ViewHolder
	{
		public RelativeLayout             rootlayout;
		public YkTextView                 text_title;
		public YkTextView                 image_create;

		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			selneria_albumadd_titleitem_ViewHolder vh;
			if(convertView==null)
			{
				convertView=inflater.inflate(R.layout.selneria_albumadd_titleitem,parent,false);
				vh=new selneria_albumadd_titleitem_ViewHolder();
				vh.findView(convertView);
				convertView.setTag(vh);
			}
			return convertView;
		}
		public void findView(View convertView)
		{
			rootlayout=(RelativeLayout)(convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout));
			text_title=(YkTextView)(rootlayout.findViewById(R.id.text_title));
			// Bound as a text view, so the layout element with this id must be a YkTextView or a
			// subclass.
			image_create=(YkTextView)(rootlayout.findViewById(R.id.image_create));
		}
	}

	public static final class selneria_albumadd_xinfo_ViewHolder
	{
		public RelativeLayout             rootlayout;
		public YkImageView                image_logo;
		public YkTextView                 text_title;

		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			selneria_albumadd_xinfo_ViewHolder vh;
			if(convertView==null)
			{
				convertView=inflater.inflate(R.layout.selneria_albumadd_xinfo,parent,false);
				vh=new selneria_albumadd_xinfo_ViewHolder();
				vh.findView(convertView);
				convertView.setTag(vh);
			}
			return convertView;
		}
		public void findView(View convertView)
		{
			rootlayout=(RelativeLayout)(convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout));
			image_logo=(YkImageView)(rootlayout.findViewById(R.id.image_logo));
			text_title=(YkTextView)(rootlayout.findViewById(R.id.text_title));
		}
	}

	public static final class selneria_albumbaby_imgitem_ViewHolder
	{
		public YkLinearLayout             rootlayout;
		public LinearLayout               layout1;
		public YkImageView                image_logo;
		public YkTextView                 text_title;
		public YkImageView                image_check;
		public LinearLayout               layout2;
		public YkImageView                layout2_image_logo;
		public YkTextView                 layout2_text_title;
		public YkImageView                layout2_image_check;
		public LinearLayout               layout3;
		public YkImageView                layout3_image_logo;
		public YkTextView                 layout3_text_title;
		public YkImageView                layout3_image_check;

		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			selneria_albumbaby_imgitem_ViewHolder vh;
			if(convertView==null)
			{
				convertView=inflater.inflate(R.layout.selneria_albumbaby_imgitem,parent,false);
				vh=new selneria_albumbaby_imgitem_ViewHolder();
				vh.findView(convertView);
				convertView.setTag(vh);
			}
			return convertView;
		}
		/**
		 * The three rows reuse the same child ids (image_logo, text_title, image_check), so each
		 * lookup is scoped to its own layout1, layout2 or layout3. Searching from rootlayout
		 * instead would return the same first match for all three rows, and the layout2 and
		 * layout3 fields would point at layout1's views.
		 */
		public void findView(View convertView)
		{
			rootlayout=(YkLinearLayout)(convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout));
			layout1=(LinearLayout)(rootlayout.findViewById(R.id.layout1));
			image_logo=(YkImageView)(layout1.findViewById(R.id.image_logo));
			text_title=(YkTextView)(layout1.findViewById(R.id.text_title));
			image_check=(YkImageView)(layout1.findViewById(R.id.image_check));
			layout2=(LinearLayout)(rootlayout.findViewById(R.id.layout2));
			layout2_image_logo=(YkImageView)(layout2.findViewById(R.id.image_logo));
			layout2_text_title=(YkTextView)(layout2.findViewById(R.id.text_title));
			layout2_image_check=(YkImageView)(layout2.findViewById(R.id.image_check));
			layout3=(LinearLayout)(rootlayout.findViewById(R.id.layout3));
			layout3_image_logo=(YkImageView)(layout3.findViewById(R.id.image_logo));
			layout3_text_title=(YkTextView)(layout3.findViewById(R.id.text_title));
			layout3_image_check=(YkImageView)(layout3.findViewById(R.id.image_check));
		}
	}

	/**
	 * Holder for selneria_albumbaby_imgnode. It uses the same three ids as each row of
	 * selneria_albumbaby_imgitem, searched here from the inflated root.
	 */
	public static final class selneria_albumbaby_imgnode_ViewHolder
	{
		public YkImageView                image_logo;
		public YkTextView                 text_title;
		public YkImageView                image_check;

		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			selneria_albumbaby_imgnode_ViewHolder vh;
			if(convertView==null)
			{
				convertView=inflater.inflate(R.layout.selneria_albumbaby_imgnode,parent,false);
				vh=new selneria_albumbaby_imgnode_ViewHolder();
				vh.findView(convertView);
				convertView.setTag(vh);
			}
			return convertView;
		}
		public void findView(View convertView)
		{
			image_logo=(YkImageView)(convertView.findViewById(R.id.image_logo));
			text_title=(YkTextView)(convertView.findViewById(R.id.text_title));
			image_check=(YkImageView)(convertView.findViewById(R.id.image_check));
		}
	}

	/**
	 * Holder for selneria_albumbaby_tipmsg, with a single text view found from the inflated root.
	 */
	public static final class selneria_albumbaby_tipmsg_ViewHolder
	{
		public YkTextView                 text_title;

		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			selneria_albumbaby_tipmsg_ViewHolder vh;
			if(convertView==null)
			{
				convertView=inflater.inflate(R.layout.selneria_albumbaby_tipmsg,parent,false);
				vh=new selneria_albumbaby_tipmsg_ViewHolder();
				vh.findView(convertView);
				convertView.setTag(vh);
			}
			return convertView;
		}
		public void findView(View convertView)
		{
			text_title=(YkTextView)(convertView.findViewById(R.id.text_title));
		}
	}
	
	// Nested view-holder classes: each one inflates its layout when no view is recycled,
	// looks up its child views by id, and stores itself as the view's tag.
		public static final class selneria_activity_content_text_ViewHolder {
	        public YkRelativeLayout rootlayout;
	        public YkTextViewHB textview;
	        
			/**
			 * Inflates and tags a new view only when view is null. A recycled view comes back
			 * unchanged and keeps its old tag, so the caller reads this holder back through
			 * getTag() and must pass in only views this same method created. A view from another
			 * holder class carries a different tag type. attachToRoot is false, so the parent's
			 * layout params apply but the caller still decides where the view is added.
			 */
			public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
	        {
	        	if (view == null)
	        	{
	        	    view = layoutinflater.inflate(R.layout.selneria_activity_content_text, viewgroup, false);
		        	selneria_activity_content_text_ViewHolder vholder = new selneria_activity_content_text_ViewHolder();
		        	vholder.findView(view);
		        	// findView runs before setTag, so if a lookup throws, no half-filled holder is
		        	// left on the view.
		        	view.setTag(vholder);
	        	}
	        	return view;
	        }
			
			/**
			 * findView is public and can rebind a holder to any view with this layout. It does not
			 * set the tag itself.
			 */
			public void findView(View view) {
				// The root id comes from the library's R class while the child ids come from the
				// app's R. Every child lookup goes through rootlayout, so the layout's root must
				// carry that id or the next line throws a NullPointerException.
				rootlayout = (YkRelativeLayout) view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
				// Each cast throws a ClassCastException if the layout declares a different view
				// class for this id.
				textview = (YkTextViewHB) rootlayout.findViewById(R.id.textview);
			}
	    }

	public static final class selneria_activity_content_title_ViewHolder {
			public YkRelativeLayout rootlayout;
		    public YkTextView textview;
		    
			public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
	        {
	        	if (view == null)
	        	{
	        	    view = layoutinflater.inflate(R.layout.selneria_activity_content_title, viewgroup, false);
		        	selneria_activity_content_title_ViewHolder vholder = new selneria_activity_content_title_ViewHolder();
		        	vholder.findView(view);
		        	view.setTag(vholder);
	        	}
	        	return view;
	        }
			
			public void findView(View view) {
				rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
		        textview = (YkTextView)rootlayout.findViewById(R.id.textview);
			}
	}
	
	public static final class selneria_activity_content_product_ViewHolder {
		public YkRelativeLayout rootlayoutcp;
		public YkRelativeLayout layout1;
		public YkRelativeLayout layout2;

		public YkFrameLayout rootlayoutwp;
		public YkImageView imageview;
		public YkTextView textview;
		
		public YkFrameLayout layout2_rootlayoutwp;
		public YkImageView layout2_rootlayoutwp_imageview;
		public YkTextView layout2_rootlayoutwp_textview;

		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_content_product, viewgroup, false);
	        	selneria_activity_content_product_ViewHolder vholder = new selneria_activity_content_product_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayoutcp = (YkRelativeLayout)view.findViewById(R.id.rootlayoutcp);
	        layout1 = (YkRelativeLayout)rootlayoutcp.findViewById(R.id.layout1);
	        // This lookup is scoped to layout1, so it gets the first cell's frame even though
	        // layout2 holds a view with the same id.
	        rootlayoutwp = (YkFrameLayout)layout1.findViewById(R.id.rootlayoutwp);
			// imageview and textview are searched inside this rootlayoutwp, so they belong to
			// layout1's cell only.
			imageview = (YkImageView)rootlayoutwp.findViewById(R.id.imageview);
	        textview = (YkTextView)rootlayoutwp.findViewById(R.id.textview);
	        
	        layout2 = (YkRelativeLayout)rootlayoutcp.findViewById(R.id.layout2);
	        // layout2 reuses the rootlayoutwp, imageview and textview ids that layout1 also
	        // contains. Searching from layout2 instead of rootlayoutcp is what binds the second
	        // copy, because findViewById returns the first match in traversal order.
	        layout2_rootlayoutwp = (YkFrameLayout)layout2.findViewById(R.id.rootlayoutwp);
	        layout2_rootlayoutwp_imageview = (YkImageView)layout2_rootlayoutwp.findViewById(R.id.imageview);
	        layout2_rootlayoutwp_textview = (YkTextView)layout2_rootlayoutwp.findViewById(R.id.textview);
		}
	}
	public static final class selneria_activity_content_outfit_product_ViewHolder {
		public YkLinearLayout rootlayout;
		public YkImageView imageview;
		public YkImageView imageview_indicator;
		public YkTextView textview;
		public YkTextView textviewp;
		public YkTextView textviewp2;

		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_content_outfit_product, viewgroup, false);
	        	selneria_activity_content_outfit_product_ViewHolder vholder = new selneria_activity_content_outfit_product_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayout = (YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			imageview = (YkImageView)rootlayout.findViewById(R.id.imageview);
			imageview_indicator = (YkImageView)rootlayout.findViewById(R.id.imageview_indicator);
	        textview = (YkTextView)rootlayout.findViewById(R.id.textview);
	        textviewp = (YkTextView)rootlayout.findViewById(R.id.textviewp);
	        textviewp2 = (YkTextView)rootlayout.findViewById(R.id.textviewp2);
		}	
	}
	
	public static final class selneria_activity_content_userlist_ViewHolder {
		public YkLinearLayout rootlayout;

		public LinearLayout layout_desc;
		public YkTextView text_desc;
		public YkView view_line;
		
		public YkRelativeLayout item_bottomx;
		public YkTextView text_brand;
		public YkTextView text_likecnt;
		public YkTextView text_likecnt_toast;
		public YkImageView image_likecnt;
		public YkTextView text_visitcnt;
		public YkTextView text_visitcnt_toast;
		public YkImageView image_visitcnt;
		public YkTextView text_babycnt;
		
		public LinearLayout userhead_list;
		public YkImageView image_user1;
		public YkImageView image_user2;
		public YkImageView image_user3;
		public YkImageView image_user4;
		public YkImageView image_user5;
		public YkImageView image_user6;
		public YkImageView image_user7;
		public YkImageView image_user8;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_content_userlist, viewgroup, false);
	        	selneria_activity_content_userlist_ViewHolder vholder = new selneria_activity_content_userlist_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayout = (YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// layout_desc and userhead_list are cast to the plain framework LinearLayout, not a Yk
			// control, so the layout must declare that class or a subclass of it.
			layout_desc = (LinearLayout)rootlayout.findViewById(R.id.layout_desc);
			text_desc = (YkTextView)layout_desc.findViewById(R.id.text_desc);
			view_line = (YkView)layout_desc.findViewById(R.id.view_line);
			
			// The counters and brand text are all searched inside item_bottomx, not from
			// rootlayout.
			item_bottomx = (YkRelativeLayout)rootlayout.findViewById(R.id.item_bottomx);
			text_brand = (YkTextView)item_bottomx.findViewById(R.id.text_brand);
			text_likecnt = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt);
			text_likecnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt_toast);
			image_likecnt = (YkImageView)item_bottomx.findViewById(R.id.image_likecnt);
			text_visitcnt = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt);
			text_visitcnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt_toast);
			image_visitcnt = (YkImageView)item_bottomx.findViewById(R.id.image_visitcnt);
			text_babycnt = (YkTextView)item_bottomx.findViewById(R.id.text_babycnt);
			
			userhead_list = (LinearLayout)rootlayout.findViewById(R.id.userhead_list);
			// There are exactly eight fixed image slots. Showing more needs new ids and fields,
			// since the holder keeps no list.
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
	
	public static final class selneria_activity_sepline_ViewHolder {
		public YkTextView textview_beautymall;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_sepline, viewgroup, false);
	        	selneria_activity_sepline_ViewHolder vholder = new selneria_activity_sepline_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		public void findView(View view) {
			// This lookup starts at the inflated view itself. This layout has no rootlayout step.
			textview_beautymall = (YkTextView)view.findViewById(R.id.textview_beautymall);
		}
	}
	
	public static final class selneria_activity_vote_item_ViewHolder {
		public YkRelativeLayout rootlayout;
		public YkTextView textview;
		public YkView textview_space;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_vote_item, viewgroup, false);
	        	selneria_activity_vote_item_ViewHolder vholder = new selneria_activity_vote_item_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview = (YkTextView)rootlayout.findViewById(R.id.textview);
			// textview_space is a YkView, so the cast fails if the layout uses a different class
			// for this id.
			textview_space = (YkView)rootlayout.findViewById(R.id.textview_space);
		}

	}	
	

	public static final class selneria_activity_vote_result_ViewHolder {
		public YkRelativeLayout rootlayout;
		public YkTextView textview;
		public LinearLayout layout_vote;
		public View view_xyz;
		public YkTextView textview_nukk;
		public View view_ykk;
		public YkView textview_space;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_vote_result, viewgroup, false);
	        	selneria_activity_vote_result_ViewHolder vholder = new selneria_activity_vote_result_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview = (YkTextView)rootlayout.findViewById(R.id.textview);
			layout_vote = (LinearLayout)rootlayout.findViewById(R.id.layout_vote);
			// view_xyz and view_ykk are typed as plain View, so any view class in the layout
			// passes the cast.
			view_xyz = (View)layout_vote.findViewById(R.id.view_xyz);
			textview_nukk = (YkTextView)layout_vote.findViewById(R.id.textview_nukk);
			view_ykk = (View)layout_vote.findViewById(R.id.view_ykk);
			// textview_space is searched from rootlayout, not layout_vote, so it need not sit
			// inside the vote container.
			textview_space = (YkView)rootlayout.findViewById(R.id.textview_space);
		}

	}
	
	public static final class selneria_activity_vote_title_ViewHolder {
		public YkLinearLayout rootlayout;
		public YkTextView textview_message;
		public YkTextView textview_date;
		public YkTextView textview_votenum;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_vote_title, viewgroup, false);
	        	selneria_activity_vote_title_ViewHolder vholder = new selneria_activity_vote_title_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			// All three texts are direct lookups under rootlayout, so their ids must be unique
			// within this layout.
			rootlayout = (YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_message = (YkTextView)rootlayout.findViewById(R.id.textview_message);
			textview_date = (YkTextView)rootlayout.findViewById(R.id.textview_date);
			textview_votenum = (YkTextView)rootlayout.findViewById(R.id.textview_votenum);
		}

	}
		
	public static final class selneria_adapter_item_text_ViewHolder {
		public YkLinearLayout layout_padding;
		public YkTextView textview_text;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_adapter_item_text, viewgroup, false);
	        	selneria_adapter_item_text_ViewHolder vholder = new selneria_adapter_item_text_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }

		public void findView(View view) {
			// layout_padding uses the app's R id, not the library rootlayout id. Only
			// textview_text is searched inside it.
			layout_padding = (YkLinearLayout)view.findViewById(R.id.layout_padding);
			textview_text = (YkTextView)layout_padding.findViewById(R.id.textview_text);
		}
	}
	
	public static final class selneria_addr_item_ViewHolder {
		public YkImageView image_icon;
		public YkTextView text_title;
		public YkEditText input_text;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_addr_item, viewgroup, false);
	        	selneria_addr_item_ViewHolder vholder = new selneria_addr_item_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }

		public void findView(View view) {
			// All three are searched from the inflated view itself, so each id must occur once in
			// this layout.
			image_icon = (YkImageView)view.findViewById(R.id.image_icon);
			text_title = (YkTextView) view.findViewById(R.id.text_title);
			input_text = (YkEditText) view.findViewById(R.id.input_text);			
		}
	}
	
	public static final class selneria_addr_create_activity_ViewHolder {
		
		/// headctrl
		public YkRelativeLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_leftbutton2;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkImageView xheadctrl_rightbutton2;
        public YkTextView xheadctrl_textview;
        public YkTextView selneria_toast_notify;
        
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
         
        public YkFrameLayout xheadctrl_leftlayout_bubble;
        public YkTextView xheadctrl_lefttext_bubble;
        public YkTextView xheadctrl_lefttext_bubble_forAnimate;

        public YkProgressBar xheadctrl_progress;
        
     // content
		public YkLinearLayout rootlayout;
		
		public YkLinearLayout layout_user;
		public YkLinearLayout layout_phone;
		public YkLinearLayout layout_locate;
		public YkLinearLayout layout_address;
		
		// layout_user
		public YkImageView image_icon;
		public YkTextView text_title;
		public YkEditText input_text;
		
		// layout_phone
		public YkImageView layout_phone_image_icon;
		public YkTextView layout_phone_text_title;
		public YkEditText layout_phone_input_text;
		
		// layout_locate
		public YkImageView layout_locate_image_icon;
		public YkTextView layout_locate_text_title;
		public YkImageView image_locate;
		public YkImageView image_vline;
		public YkTextView textview_location;
		
		// layout_address
		public YkImageView layout_address_image_icon;
		public YkTextView layout_address_text_title;
		public YkEditText layout_address_input_text;
		
		
		public YkTextView textview_buttonok;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate( R.layout.selneria_addr_create_activity, viewgroup, false);
	        	selneria_addr_create_activity_ViewHolder vholder = new selneria_addr_create_activity_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayout = (YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			
			// The header controls are all searched inside xheadctrl_layout, which must itself lie
			// under rootlayout.
			xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			// xheadctrl_textview sits inside xheadctrl_textview_layout, so that container has to
			// be found first.
			xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			
			xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Both bubble texts are searched inside their own bubble frame. The right and left
			// frames are looked up separately before their children.
			xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			
			xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			
			// layout_user
			layout_user = (YkLinearLayout)rootlayout.findViewById(R.id.layout_user);
			// The unprefixed fields belong to layout_user. The other rows reuse the image_icon,
			// text_title and input_text ids, and each gets prefixed fields instead.
			image_icon = (YkImageView)layout_user.findViewById(R.id.image_icon);
			text_title = (YkTextView)layout_user.findViewById(R.id.text_title);
			input_text = (YkEditText)layout_user.findViewById(R.id.input_text);
			
			// layout_phone
			layout_phone = (YkLinearLayout)rootlayout.findViewById(R.id.layout_phone); 
			// Every lookup is scoped to its own row container. Changing the parent here would bind
			// the field to the first matching view of another row.
			layout_phone_image_icon = (YkImageView)layout_phone.findViewById(R.id.image_icon);
			layout_phone_text_title = (YkTextView)layout_phone.findViewById(R.id.text_title);
			layout_phone_input_text = (YkEditText)layout_phone.findViewById(R.id.input_text);
			
			// layout_locate
			layout_locate = (YkLinearLayout)rootlayout.findViewById(R.id.layout_locate);
			layout_locate_image_icon = (YkImageView)layout_locate.findViewById(R.id.image_icon);
			layout_locate_text_title = (YkTextView)layout_locate.findViewById(R.id.text_title);
			// image_locate, image_vline and textview_location exist only in layout_locate, so they
			// keep unprefixed names.
			image_locate = (YkImageView)layout_locate.findViewById(R.id.image_locate);
			image_vline = (YkImageView)layout_locate.findViewById(R.id.image_vline);
			textview_location = (YkTextView)layout_locate.findViewById(R.id.textview_location);
			
			// layout_address
			layout_address = (YkLinearLayout)rootlayout.findViewById(R.id.layout_address);
			layout_address_image_icon = (YkImageView)layout_address.findViewById(R.id.image_icon);
			layout_address_text_title = (YkTextView)layout_address.findViewById(R.id.text_title);
			layout_address_input_text = (YkEditText)layout_address.findViewById(R.id.input_text);
			
			// The confirm text is searched from rootlayout directly, outside any of the four rows.
			textview_buttonok = (YkTextView)rootlayout.findViewById(R.id.textview_buttonok);
		}
	}
	
	public static final class selneria_addr_activity_item_ViewHolder {
		public YkLinearLayout layoutroot; 
		public YkRelativeLayout layout_pickaddr;
		
		public YkTextView text_name;
		public YkTextView text_phone;
		public YkTextView text_address;

        public LinearLayout layout_setdefault;
        public YkImageView image_address_check;
        
        public LinearLayout layout_address_delete;
        public YkImageView image_address_delete;
        
        public LinearLayout layout_address_edit;
        public YkImageView image_address_edit;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_addr_activity_item, viewgroup, false);
	        	selneria_addr_activity_item_ViewHolder vholder = new selneria_addr_activity_item_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			// The root here is found through the app's R.id.layoutroot rather than the library's
			// rootlayout id.
			layoutroot = (YkLinearLayout)view.findViewById(R.id.layoutroot);
			
			layout_pickaddr = (YkRelativeLayout)layoutroot.findViewById(R.id.layout_pickaddr);
			// The name, phone and address texts are searched only inside layout_pickaddr.
			text_name = (YkTextView)layout_pickaddr.findViewById(R.id.text_name);
			text_phone = (YkTextView)layout_pickaddr.findViewById(R.id.text_phone);
			text_address = (YkTextView)layout_pickaddr.findViewById(R.id.text_address);
			
	        // The default, delete and edit containers are searched from layoutroot, not from
	        // layout_pickaddr. Each image is then searched inside its own container.
	        layout_setdefault = (LinearLayout)layoutroot.findViewById(R.id.layout_setdefault);
	        image_address_check = (YkImageView) layout_setdefault.findViewById(R.id.image_address_check);
	        
	        layout_address_delete = (LinearLayout)layoutroot.findViewById(R.id.layout_address_delete);
	        image_address_delete = (YkImageView) layout_address_delete.findViewById(R.id.image_address_delete);
	        
	        layout_address_edit = (LinearLayout)layoutroot.findViewById(R.id.layout_address_edit);
	        image_address_edit = (YkImageView) layout_address_edit.findViewById(R.id.image_address_edit);
		}
	}
	
	// Nested view-holder classes, each of which inflates its layout once and caches
	// the references to its child views.
    /**
     * Holds the popup's root containers and four image-and-text action slots. Its fields and
     * lookups match the other action popup holders line for line, but each class is distinct. A
     * view tagged with one of them cannot be cast to another.
     */
    public final static class selneria_action_popup_msgc_arrowb_copyonly_ViewHolder {

    	public YkRelativeLayout rootlayout_popup;
    	public YkRelativeLayout rootlayout_i3;
    	public YkLinearLayout rootlayout_background;
    	public YkLinearLayout rootlayout_content;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout4_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout1;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout1_text;
    	public YkRelativeLayout action_layout2;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout2_text;
    	public YkRelativeLayout action_layout3;
    	public YkImageView action_layout3_image;
    	public YkTextView action_layout3_text;

        /**
         * Each lookup searches inside the container found just before it, so a parent must be
         * resolved before its children. If an id is missing, that lookup returns null and the next
         * call on it throws NullPointerException. If the layout uses a different view class for an
         * id, the cast throws ClassCastException.
         */
        public void findView(View parent) {
			rootlayout_popup = (YkRelativeLayout)parent.findViewById(R.id.rootlayout_popup);
			rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
			// Both rootlayout_background and rootlayout_content are looked up under rootlayout_i3,
			// so both must be descendants of it in the layout.
			rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
			rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
			// The four action slots are independent children of rootlayout_content, so the order
			// 4, 1, 2, 3 has no effect. Only rootlayout_content has to be resolved first.
			action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
			action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
			action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
			action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
			action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
			action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
			action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
			action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
			action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
			action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
			action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
			action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);
        }

        /**
         * A new view is inflated, and a holder made and stored as its tag, only when convertView
         * is null. A recycled view is returned unchanged, so the caller must pass only views that
         * this same method created. Otherwise the tag will not be a holder of this class, and
         * casting it will fail.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                // With attachToRoot false, the parent only supplies layout parameters and the
                // inflated view is returned unattached. Passing true would add it to the parent
                // and return the parent instead, so findView would run against the wrong root.
                convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowb_copyonly, parent, false);

                selneria_action_popup_msgc_arrowb_copyonly_ViewHolder holder = new selneria_action_popup_msgc_arrowb_copyonly_ViewHolder();
                // The lookups run once, at inflation. Later binds read the cached fields from the
                // tag instead of searching the tree again.
                holder.findView(convertView);
                // The holder must be set before returning, because callers read it back from
                // getTag() for both new and recycled views.
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * This class has the same field set and lookup tree as the other action popup holders. It is
     * bound to its own layout by checkCreateView.
     */
    public final static class selneria_action_popup_msgc_arrowb_look_ViewHolder {

    	public YkRelativeLayout rootlayout_popup;
    	public YkRelativeLayout rootlayout_i3;
    	public YkLinearLayout rootlayout_background;
    	public YkLinearLayout rootlayout_content;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout4_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout1;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout1_text;
    	public YkRelativeLayout action_layout2;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout2_text;
    	public YkRelativeLayout action_layout3;
    	public YkImageView action_layout3_image;
    	public YkTextView action_layout3_text;

        public void findView(View parent) {
			rootlayout_popup = (YkRelativeLayout)parent.findViewById(R.id.rootlayout_popup);
			rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
			rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
			rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
			action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
			action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
			action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
			action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
			action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
			action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
			action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
			action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
			action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
			action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
			action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
			action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);
        }

        /**
         * The same reuse rule applies here: a non-null convertView must come from this method, or
         * its tag cast fails.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowb_look, parent, false);

                selneria_action_popup_msgc_arrowb_look_ViewHolder holder = new selneria_action_popup_msgc_arrowb_look_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * This holder has the same structure as the other action popup holders, for the arrowt layout.
     */
    public final static class selneria_action_popup_msgc_arrowt_ViewHolder {

    	public YkRelativeLayout rootlayout_popup;
    	public YkRelativeLayout rootlayout_i3;
    	public YkLinearLayout rootlayout_background;
    	public YkLinearLayout rootlayout_content;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout4_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout1;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout1_text;
    	public YkRelativeLayout action_layout2;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout2_text;
    	public YkRelativeLayout action_layout3;
    	public YkImageView action_layout3_image;
    	public YkTextView action_layout3_text;

        public void findView(View parent) {
			rootlayout_popup = (YkRelativeLayout)parent.findViewById(R.id.rootlayout_popup);
			rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
			rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
			rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
			action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
			action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
			action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
			action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
			action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
			action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
			action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
			action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
			action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
			action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
			action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
			action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);
        }

        /**
         * A recycled convertView is trusted to carry a holder of this class as its tag.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowt, parent, false);

                selneria_action_popup_msgc_arrowt_ViewHolder holder = new selneria_action_popup_msgc_arrowt_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * This holder has the same structure as the other action popup holders, for the
     * arrowt_copyonly layout.
     */
    public final static class selneria_action_popup_msgc_arrowt_copyonly_ViewHolder {

    	public YkRelativeLayout rootlayout_popup;
    	public YkRelativeLayout rootlayout_i3;
    	public YkLinearLayout rootlayout_background;
    	public YkLinearLayout rootlayout_content;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout4_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout1;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout1_text;
    	public YkRelativeLayout action_layout2;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout2_text;
    	public YkRelativeLayout action_layout3;
    	public YkImageView action_layout3_image;
    	public YkTextView action_layout3_text;

        public void findView(View parent) {
			rootlayout_popup = (YkRelativeLayout)parent.findViewById(R.id.rootlayout_popup);
			rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
			rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
			rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
			action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
			action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
			action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
			action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
			action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
			action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
			action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
			action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
			action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
			action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
			action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
			action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);
        }

        /**
         * A recycled convertView is trusted to carry a holder of this class as its tag.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowt_copyonly, parent, false);

                selneria_action_popup_msgc_arrowt_copyonly_ViewHolder holder = new selneria_action_popup_msgc_arrowt_copyonly_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }
    }

    /**
     * This holder has the same structure as the other action popup holders, for the arrowt_look
     * layout.
     */
    public final static class selneria_action_popup_msgc_arrowt_look_ViewHolder {

    	public YkRelativeLayout rootlayout_popup;
    	public YkRelativeLayout rootlayout_i3;
    	public YkLinearLayout rootlayout_background;
    	public YkLinearLayout rootlayout_content;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout4_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout1;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout1_text;
    	public YkRelativeLayout action_layout2;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout2_text;
    	public YkRelativeLayout action_layout3;
    	public YkImageView action_layout3_image;
    	public YkTextView action_layout3_text;

        public void findView(View parent) {
			rootlayout_popup = (YkRelativeLayout)parent.findViewById(R.id.rootlayout_popup);
			rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
			rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
			rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
			action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
			action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
			action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
			action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
			action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
			action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
			action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
			action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
			action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
			action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
			action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
			action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);
        }

        /**
         * A recycled convertView is trusted to carry a holder of this class as its tag.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowt_look, parent, false);

                selneria_action_popup_msgc_arrowt_look_ViewHolder holder = new selneria_action_popup_msgc_arrowt_look_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches three groups under rootlayoutc: the right group, the mid frame and the left text
     * group.
     */
    public final static class selneria_activity_content_groupon_ViewHolder {

    	public YkFrameLayout rootlayout;
    	public YkRelativeLayout rootlayoutc;

    	public YkRelativeLayout layout_right;
    	public YkImageView imageview_iwant;
    	public YkTextView textview_xcount;
    	
    	public YkFrameLayout layout_midx;
    	
    	public YkLinearLayout layout_left;
    	public YkTextView textview_title;
    	public YkTextView textview_price;
    	public YkTextView textview_pricex_pre;
    	public YkTextView textview_pricex;
    	public YkTextView textview_discount;
    	
        public void findView(View parent) {
        	// The root id comes from com.selneria.yuikelib.R rather than the app's own R. The layout
        	// must declare the root with the library's id, or this returns null and every later
        	// lookup fails.
        	rootlayout = (YkFrameLayout)parent.findViewById(com.selneria.yuikelib.R.id.rootlayout);
        	// All remaining lookups are scoped under rootlayoutc. A view with the same id
        	// elsewhere in the tree is never matched.
        	rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);

        	layout_right = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_right);
        	imageview_iwant = (YkImageView)layout_right.findViewById(R.id.imageview_iwant);
        	textview_xcount = (YkTextView)layout_right.findViewById(R.id.textview_xcount);
        	
        	layout_midx = (YkFrameLayout)rootlayoutc.findViewById(R.id.layout_midx);
        	
        	// The price and discount fields are searched only inside layout_left, so they must be
        	// its descendants in the layout.
        	layout_left = (YkLinearLayout)rootlayoutc.findViewById(R.id.layout_left);
        	textview_title = (YkTextView)layout_left.findViewById(R.id.textview_title);
        	textview_price = (YkTextView)layout_left.findViewById(R.id.textview_price);
        	textview_pricex_pre = (YkTextView)layout_left.findViewById(R.id.textview_pricex_pre);
        	textview_pricex = (YkTextView)layout_left.findViewById(R.id.textview_pricex);
        	textview_discount = (YkTextView)layout_left.findViewById(R.id.textview_discount);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_groupon, parent, false);

                selneria_activity_content_groupon_ViewHolder holder = new selneria_activity_content_groupon_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches a single image under the root container.
     */
    public final static class selneria_activity_content_image_ViewHolder {
    	public YkRelativeLayout rootlayout;

    	public YkImageView imageview;

        public void findView(View parent) {
        	// The root id again comes from the library's R class. The app's R is used only for the
        	// children.
        	rootlayout = (YkRelativeLayout)parent.findViewById(com.selneria.yuikelib.R.id.rootlayout);

        	imageview = (YkImageView)rootlayout.findViewById(R.id.imageview);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_image, parent, false);

                selneria_activity_content_image_ViewHolder holder = new selneria_activity_content_image_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches an image and a text under the same root container.
     */
    public final static class selneria_activity_content_imagetext_ViewHolder {
    	public YkRelativeLayout rootlayout;

    	public YkImageView imageview;
    	public YkTextView textview;

        public void findView(View parent) {
        	// The root id comes from com.selneria.yuikelib.R, as with the other content holders.
        	rootlayout = (YkRelativeLayout)parent.findViewById(com.selneria.yuikelib.R.id.rootlayout);

        	imageview = (YkImageView)rootlayout.findViewById(R.id.imageview);
        	// Both children are searched directly under the root. If an id occurs more than once
        	// there, findViewById returns the first match.
        	textview = (YkTextView)rootlayout.findViewById(R.id.textview);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_imagetext, parent, false);

                selneria_activity_content_imagetext_ViewHolder holder = new selneria_activity_content_imagetext_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches a text and the layout_array container, which callers fill with item views.
     */
    public final static class selneria_activity_content_linetype_arr_ViewHolder {
    	public YkRelativeLayout rootlayout;

    	public YkTextView textview;
    	public YkLinearLayout layout_array;

        public void findView(View parent) {
        	// The root id comes from the library's R class, so the layout must use that id for its
        	// root.
        	rootlayout = (YkRelativeLayout)parent.findViewById(com.selneria.yuikelib.R.id.rootlayout);

        	textview = (YkTextView)rootlayout.findViewById(R.id.textview);
        	layout_array = (YkLinearLayout)rootlayout.findViewById(R.id.layout_array);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_linetype_arr, parent, false);

                selneria_activity_content_linetype_arr_ViewHolder holder = new selneria_activity_content_linetype_arr_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches one array item's text and its two image views, named sel and nor.
     */
    public final static class selneria_activity_content_linetype_arritem_ViewHolder {
    	public YkLinearLayout rootlayout_arritem;

    	public YkTextView textview;
    	public YkImageView imageview_sel;
    	public YkImageView imageview_nor;

        public void findView(View parent) {
        	// Unlike the content holders, the root here is found with the app's own
        	// R.id.rootlayout_arritem.
        	rootlayout_arritem = (YkLinearLayout)parent.findViewById(R.id.rootlayout_arritem);

        	textview = (YkTextView)rootlayout_arritem.findViewById(R.id.textview);
        	imageview_sel = (YkImageView)rootlayout_arritem.findViewById(R.id.imageview_sel);
        	imageview_nor = (YkImageView)rootlayout_arritem.findViewById(R.id.imageview_nor);
        }

        /**
         * Views made here carry this holder as their tag. A recycled view of another item type
         * must not be passed in.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_linetype_arritem, parent, false);

                selneria_activity_content_linetype_arritem_ViewHolder holder = new selneria_activity_content_linetype_arritem_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches only the text under the root container.
     */
    public final static class selneria_activity_content_linetype_arrv2_ViewHolder {
    	public YkRelativeLayout rootlayout;

    	public YkTextView textview;

        public void findView(View parent) {
        	// The root id comes from the library's R class, as with the other content holders.
        	rootlayout = (YkRelativeLayout)parent.findViewById(com.selneria.yuikelib.R.id.rootlayout);

        	textview = (YkTextView)rootlayout.findViewById(R.id.textview);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_linetype_arrv2, parent, false);

                selneria_activity_content_linetype_arrv2_ViewHolder holder = new selneria_activity_content_linetype_arrv2_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }
	
	/**
	 * Keeps direct references to the about screen's views, resolved once per inflation instead of
	 * on every access. Fields stay null until findView runs. layout1 and layout2 are typed as
	 * plain LinearLayout, unlike the Yk fields, and the casts rely on that.
	 */
	public final static class selneria_about_activity_ViewHolder {
    	public YkTextView version;
    	public YkRelativeLayout rootlayout;
    	public YkImageView xheadctrl_leftbutton2;
    	public YkImageView xheadctrl_rightbutton2;
    	public YkLinearLayout xheadctrl_textview_layout;
    	public YkImageView xheadctrl_midbutton;
    	public YkRelativeLayout xheadctrl_layout;
    	public YkTextView selneria_toast_notify;
    	public YkImageView xheadctrl_leftbutton;
    	public YkTextView xheadctrl_textview;
    	public YkProgressBar xheadctrl_progress;
    	public YkImageView xheadctrl_rightbutton;
    	public YkRelativeLayout updateversion;
    	public LinearLayout layout2;
    	public YkTextView xheadctrl_lefttext_bubble;
    	public YkTextView developinfo;
    	public YkTextView about_activity_vip_qq_sx;
    	public YkTextView xheadctrl_lefttext_bubble_forAnimate;
    	public YkTextView xheadctrl_righttext_bubble_forAnimate;
    	public YkFrameLayout xheadctrl_leftlayout_bubble;
    	public YkFrameLayout xheadctrl_rightlayout_bubble;
    	public LinearLayout layout1;
    	public YkTextView xheadctrl_righttext_bubble;

    	
    	
		/**
		 * A new view is inflated and tagged only when convertView is null. A non-null convertView
		 * is returned as is, with no check of its tag. It must therefore be a view this method
		 * built earlier for the same layout, or the caller's cast of its tag will fail.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// With attachToRoot false, parent only supplies layout params and the caller adds
				// the returned view itself. Passing true would attach it and return parent instead
				// of the inflated view.
				convertView = inflater.inflate(R.layout.selneria_about_activity, parent, false);
				
				selneria_about_activity_ViewHolder holder = new selneria_about_activity_ViewHolder();
				holder.findView(convertView);
				
				// The holder travels with the view through its tag. Callers read it back with
				// getTag() and cast it to this class, so each view must carry the holder type that
				// matches its layout.
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		/**
		 * Lookups run parent-first. Each view is searched inside the field assigned just before
		 * it, so moving a line above its parent's assignment dereferences a null field. If the
		 * layout lacks an id, findViewById returns null and the next lookup through that field
		 * throws NullPointerException. If the layout declares a different view class, the cast
		 * throws ClassCastException.
		 */
		public void findView(View convertView) {
			// The root id comes from the library's resource class com.selneria.yuikelib.R, while
			// every other id here comes from this app's R. Both must match the ids actually
			// declared in selneria_about_activity.
			rootlayout = (YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
    		xheadctrl_layout = (YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout);
    		xheadctrl_textview_layout = (YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
    		xheadctrl_textview = (YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
    		xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
    		xheadctrl_leftbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
    		xheadctrl_midbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
    		xheadctrl_rightbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
    		xheadctrl_rightbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
    		selneria_toast_notify = (YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
    		xheadctrl_rightlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
    		// Both bubble texts are searched only inside their own bubble frame, so the right and
    		// left frames may reuse no ids between them without affecting these lookups.
    		xheadctrl_righttext_bubble = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
    		xheadctrl_righttext_bubble_forAnimate = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
    		xheadctrl_leftlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
    		xheadctrl_lefttext_bubble = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
    		xheadctrl_lefttext_bubble_forAnimate = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
    		xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
    		// Searching from the nearest known parent keeps a same-named id elsewhere in the tree
    		// from being matched first.
    		layout1 = (LinearLayout)rootlayout.findViewById(R.id.layout1);
    		// version is only searched inside updateversion, which in turn is only searched inside
    		// layout1, so all three must nest that way in the layout.
    		updateversion = (YkRelativeLayout)layout1.findViewById(R.id.updateversion);
    		version = (YkTextView)updateversion.findViewById(R.id.version);
    		layout2 = (LinearLayout)rootlayout.findViewById(R.id.layout2);
    		// This view is found only inside layout2, not anywhere under the root.
    		about_activity_vip_qq_sx = (YkTextView)layout2.findViewById(R.id.about_activity_vip_qq_sx);
    		// developinfo is searched from rootlayout directly, not through layout1 or layout2, so
    		// it may sit anywhere under the root.
    		developinfo = (YkTextView)rootlayout.findViewById(R.id.developinfo);


		}
	}	
	
	/**
	 * Holder for selneria_action_popup_inner: four action slots, each a container with an image and a
	 * text, under rootlayout_content, next to rootlayout_background. Unlike the other popup
	 * holders it has no rootlayout_popup field, and its lookups start at rootlayout_i3.
	 */
	public final static class selneria_action_popup_inner_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;

    	
    	
		/**
		 * Same contract as the other holders: inflate and tag only when convertView is null,
		 * otherwise return it unchanged.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_inner, parent, false);
				
				selneria_action_popup_inner_ViewHolder holder = new selneria_action_popup_inner_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		/**
		 * Same parent-first rule: a container must be assigned before any lookup that runs through
		 * it.
		 */
		public void findView(View convertView) {
			// findViewById also matches the view it is called on. This lookup works whether
			// rootlayout_i3 is the inflated root itself or a descendant of it.
			rootlayout_i3 = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		// The action slots are looked up in the order 4, 1, 2, 3. Any order among siblings
    		// works, as long as each slot's container is found before its image and text.
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	
	
	/**
	 * Same fields and lookup order as the cmtop_arrowt holder, bound to the copyonly layout. The
	 * two are separate types, so a tag set by one cannot be cast to the other.
	 */
	public final static class selneria_action_popup_cmtop_arrowt_copyonly_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;
    	public YkRelativeLayout rootlayout_popup;

    	
    	
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_cmtop_arrowt_copyonly, parent, false);
				
				selneria_action_popup_cmtop_arrowt_copyonly_ViewHolder holder = new selneria_action_popup_cmtop_arrowt_copyonly_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		/**
		 * Every lookup descends from rootlayout_popup, so a null there makes the first chained
		 * call throw.
		 */
		public void findView(View convertView) {
			// rootlayout_popup wraps the same rootlayout_i3 subtree that the inner popup holder
			// binds, and every other field is reached through it.
			rootlayout_popup = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_popup);
    		rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	
	
	/**
	 * Popup holder for selneria_action_popup_cmtop_arrowt, rooted at rootlayout_popup with four
	 * action slots.
	 */
	public final static class selneria_action_popup_cmtop_arrowt_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;
    	public YkRelativeLayout rootlayout_popup;

    	
    	
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_cmtop_arrowt, parent, false);
				
				selneria_action_popup_cmtop_arrowt_ViewHolder holder = new selneria_action_popup_cmtop_arrowt_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		public void findView(View convertView) {
			rootlayout_popup = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_popup);
    		rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	
	
	/**
	 * Same fields and lookup order as the cmtop_arrowb holder, bound to its copyonly layout, and a
	 * distinct type for tag casts.
	 */
	public final static class selneria_action_popup_cmtop_arrowb_copyonly_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;
    	public YkRelativeLayout rootlayout_popup;

    	
    	
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_cmtop_arrowb_copyonly, parent, false);
				
				selneria_action_popup_cmtop_arrowb_copyonly_ViewHolder holder = new selneria_action_popup_cmtop_arrowb_copyonly_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		public void findView(View convertView) {
			rootlayout_popup = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_popup);
    		rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	
	
	/**
	 * Popup holder for selneria_action_popup_cmtop_arrowb, rooted at rootlayout_popup with four
	 * action slots.
	 */
	public final static class selneria_action_popup_cmtop_arrowb_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;
    	public YkRelativeLayout rootlayout_popup;

    	
    	
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_cmtop_arrowb, parent, false);
				
				selneria_action_popup_cmtop_arrowb_ViewHolder holder = new selneria_action_popup_cmtop_arrowb_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		public void findView(View convertView) {
			rootlayout_popup = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_popup);
    		rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	
	
	/**
	 * Popup holder for selneria_action_popup_msgc_arrowb. Its field set and lookup chain are the same
	 * as the cmtop holders, and only the inflated layout differs.
	 */
	public final static class selneria_action_popup_msgc_arrowb_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;
    	public YkRelativeLayout rootlayout_popup;

    	
    	
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowb, parent, false);
				
				selneria_action_popup_msgc_arrowb_ViewHolder holder = new selneria_action_popup_msgc_arrowb_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		public void findView(View convertView) {
			rootlayout_popup = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_popup);
    		rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	
}
