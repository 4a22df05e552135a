package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.control.YkDynamicGridView;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.indicator.TabPageIndicator;

/**
 * Nested holder classes, each of which inflates a layout and looks up its child views by id.
 */
public final class ViewHolder
{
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


}
