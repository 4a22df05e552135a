package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListView;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

// Nested holder classes for dialog and album layouts, each with a checkCreateView factory
// and a findView method that binds the layout's views to fields.
public final class ViewHolder {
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
}
