package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

/**
 * Holders for list and screen layouts. Each one caches the child views of a single layout so that
 * bind code reads fields instead of calling findViewById on every bind.
 */
public final class ViewHolder
{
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
}
