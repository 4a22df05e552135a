package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.CircleImageView;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListView;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkListViewHeader;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

/**
 * 每个Layout文件对应一个ViewHolder内部类。
 * checkCreateView：convertView为空时inflate对应的Layout，查找子控件，并把ViewHolder设为该View的Tag。
 */
@SuppressWarnings("unused")
public final class ViewHolder {
	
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
}
