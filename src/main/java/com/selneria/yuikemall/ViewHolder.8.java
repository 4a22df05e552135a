package com.selneria.yuikemall;

import android.view.View;
import com.selneria.beautymall.R;

/**
 * Holds one nested holder class per layout. Each holder caches the views of one inflated layout so
 * callers can skip repeated findViewById walks.
 */
public final class ViewHolder
{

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

	
}
