package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selneria.beautymall.R;
import com.selneria.widget.wheel.WheelView;

/**
 * Container for one holder class per layout. Each nested class is named after the layout it binds
 * and caches that layout's child views in public fields filled once by findView.
 */
public final class ViewHolder {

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

}
