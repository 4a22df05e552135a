package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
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
 * Container for one holder per layout resource. Each nested class pairs a layout with the views it
 * finds in it and holds only those references.
 */
public final class ViewHolder {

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

}
