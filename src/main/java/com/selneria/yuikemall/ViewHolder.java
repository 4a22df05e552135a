package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.CircleImageView;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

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
	
}
