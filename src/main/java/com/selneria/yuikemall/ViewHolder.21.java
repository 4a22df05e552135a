package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.WebViewk;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkListViewHeader;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkRelativeLayoutVideo;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.gallery.GalleryViewPager;

// Nested view-holder classes that inflate their layouts on demand and
// look up the views they need by id.
public final class ViewHolder
{
	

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
	


}
