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
import com.selneria.yuikemall.control.YkListView;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkListViewHeader;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

/**
 * Groups one nested holder per layout. Each holder caches that layout's child views in public
 * fields and is kept as the root view's tag.
 */
public final class ViewHolder
{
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
	
}
