package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkListViewHeader;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.crouton.CroutonView;

/**
 * One holder class per layout. Each caches the child views of its layout, and findView runs only
 * when checkCreateView inflates a new view, so the lookups happen once per inflated view rather
 * than on every reuse.
 */
public final class ViewHolder {
	public static final class selneria_waterfall_fragment_ViewHolder {
		
		public YkFrameLayout xheadctrl_layout;
		/**
		 * Fills the fields in parent-first order, because each nested view is searched inside a
		 * field set on an earlier line. If a container id is absent, findViewById returns null and
		 * the next lookup through it throws NullPointerException. Each cast throws
		 * ClassCastException if the layout declares a different view type for that id.
		 */
		public void findView(View resourceView) {
			rootscroll = (WaterfallScrollView) resourceView.findViewById(R.id.rootscroll);
			xlistview_header = (YkListViewHeader) rootscroll.findViewById(R.id.xlistview_header);
			photoview = (Waterfallv2) rootscroll.findViewById(R.id.photoview);
			xlistview_footer = (YkListViewFooter) rootscroll.findViewById(R.id.xlistview_footer);
			xheadctrl_layout = (YkFrameLayout) resourceView.findViewById(R.id.xheadctrl_layout);
			xheadctrl_title_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_title_layout);
			xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_lefttxtbutton = (YkTextView) xheadctrl_layout.findViewById(R.id.xheadctrl_lefttxtbutton);
			// crouton and the buttons are searched from the inflated root, not inside rootscroll
			// or the header, so they may sit anywhere in the layout.
			crouton = (CroutonView) resourceView.findViewById(R.id.crouton);
			button_rbx = (YkImageView) resourceView.findViewById(R.id.button_rbx);
			button_redpak = (YkImageView) resourceView.findViewById(R.id.button_redpak);
		}
		public WaterfallScrollView rootscroll;
		/**
		 * A non-null resourceView is returned as it is, keeping the holder stored in its tag at
		 * first inflation. Nothing checks that the passed view came from this layout, so a view
		 * inflated from another layout comes back with a different holder type in its tag.
		 * Inflating with attachToRoot false lets parent supply layout params without adding the
		 * view to it; the caller attaches it. With a null parent the root's XML layout params are
		 * dropped.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_waterfall_fragment, parent, false);
				selneria_waterfall_fragment_ViewHolder holder = new selneria_waterfall_fragment_ViewHolder();
				holder.findView(resourceView);
				// The tag is the only link from the view back to its holder; callers cast getTag()
				// to this class, so it must be set before the view is returned.
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkListViewHeader xlistview_header;
		public Waterfallv2 photoview;
		public YkListViewFooter xlistview_footer;
		public YkLinearLayout xheadctrl_title_layout;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_leftbutton;
		public YkTextView xheadctrl_lefttxtbutton;
		public CroutonView crouton;
		public YkImageView button_rbx;
		public YkImageView button_redpak;

	}

	public static final class selneria_waterfall_fragmentr_ViewHolder {
		
		public YkFrameLayout xheadctrl_layout;
		public void findView(View resourceView) {
			rootscroll = (WaterfallScrollView) resourceView.findViewById(R.id.rootscroll);
			xlistview_header = (YkListViewHeader) rootscroll.findViewById(R.id.xlistview_header);
			photoview = (Waterfallv2) rootscroll.findViewById(R.id.photoview);
			xlistview_footer = (YkListViewFooter) rootscroll.findViewById(R.id.xlistview_footer);
			xheadctrl_layout = (YkFrameLayout) resourceView.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			// xheadctrl_textview is searched only within xheadctrl_textview_layout, so the line
			// before must have found that container and the text must be its descendant.
			xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Both bubble texts are searched inside xheadctrl_rightlayout_bubble, so they must be
			// nested in it and the lookup above must succeed first.
			xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			// The progress bar is searched in the whole header, not inside the bubble, although it
			// comes after the bubble lookups.
			xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			crouton = (CroutonView) resourceView.findViewById(R.id.crouton);
			button_rbx = (YkImageView) resourceView.findViewById(R.id.button_rbx);
		}
		public WaterfallScrollView rootscroll;
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				// Same reuse rule as the other holders: only a null resourceView is inflated and
				// tagged.
				resourceView = inflater.inflate(R.layout.selneria_waterfall_fragmentr, parent, false);
				selneria_waterfall_fragmentr_ViewHolder holder = new selneria_waterfall_fragmentr_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkListViewHeader xlistview_header;
		public Waterfallv2 photoview;
		public YkListViewFooter xlistview_footer;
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
		public CroutonView crouton;
		public YkImageView button_rbx;

	}

	public static final class selneria_waterfall_cellgrid_ViewHolder {
		
		
		public void findView(View resourceView) {
			// The rootlayout id comes from the com.selneria.yuikelib R class, not the app's R. The
			// layout must carry that library id, or the lookup returns null and every lookup after
			// it fails.
			rootlayout = (YkFrameLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layoutrootpanel = (YkLinearLayout) rootlayout.findViewById(R.id.layoutrootpanel);
			imageview = (YkImageView) layoutrootpanel.findViewById(R.id.imageview);
			imageview_tipx = (YkTextView) layoutrootpanel.findViewById(R.id.imageview_tipx);
			textview_title = (YkTextView) layoutrootpanel.findViewById(R.id.textview_title);
			textview_price = (YkTextView) layoutrootpanel.findViewById(R.id.textview_price);
			textview_sellcount = (YkTextView) layoutrootpanel.findViewById(R.id.textview_sellcount);
			textview_pricexk = (YkTextView) layoutrootpanel.findViewById(R.id.textview_pricexk);
			imageview_zkou = (YkTextView) layoutrootpanel.findViewById(R.id.imageview_zkou);
			// imageview_tag is searched in rootlayout rather than layoutrootpanel, so it may sit
			// outside the panel.
			imageview_tag = (YkImageView) rootlayout.findViewById(R.id.imageview_tag);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_waterfall_cellgrid, parent, false);
				selneria_waterfall_cellgrid_ViewHolder holder = new selneria_waterfall_cellgrid_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkFrameLayout rootlayout;
		public YkLinearLayout layoutrootpanel;
		public YkImageView imageview;
		public YkTextView imageview_tipx;
		public YkTextView textview_title;
		public YkTextView textview_price;
		public YkTextView textview_sellcount;
		public YkTextView textview_pricexk;
		public YkTextView imageview_zkou;
		public YkImageView imageview_tag;

	}

	public static final class selneria_waterfall_activity_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootscroll = (WaterfallScrollView) resourceView.findViewById(R.id.rootscroll);
			// photoview must be a descendant of rootscroll, while button_rbx is searched from the
			// root.
			photoview = (Waterfallv2) rootscroll.findViewById(R.id.photoview);
			button_rbx = (YkImageView) resourceView.findViewById(R.id.button_rbx);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_waterfall_activity, parent, false);
				selneria_waterfall_activity_ViewHolder holder = new selneria_waterfall_activity_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public WaterfallScrollView rootscroll;
		public Waterfallv2 photoview;
		public YkImageView button_rbx;

	}

	public static final class selneria_waterfall_product_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayoutwp = (YkFrameLayout) resourceView.findViewById(R.id.rootlayoutwp);
			// Both children are searched inside rootlayoutwp, so rootlayoutwp must be found first.
			imageview = (YkImageView) rootlayoutwp.findViewById(R.id.imageview);
			textview = (YkTextView) rootlayoutwp.findViewById(R.id.textview);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_waterfall_product, parent, false);
				selneria_waterfall_product_ViewHolder holder = new selneria_waterfall_product_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkFrameLayout rootlayoutwp;
		public YkImageView imageview;
		public YkTextView textview;

	}

	public static final class selneria_wallet_dialog_ViewHolder {
		
		
		public void findView(View resourceView) {
			dialogroot = (YkRelativeLayout) resourceView.findViewById(R.id.dialogroot);
			dialog_background = (YkLinearLayout) dialogroot.findViewById(R.id.dialog_background);
			// Every dialog child, including the six point images and the input, is searched inside
			// dialog_background, which must be found within dialogroot first.
			dialog_title = (TextView) dialog_background.findViewById(R.id.dialog_title);
			imageview_point1 = (ImageView) dialog_background.findViewById(R.id.imageview_point1);
			imageview_point2 = (ImageView) dialog_background.findViewById(R.id.imageview_point2);
			imageview_point3 = (ImageView) dialog_background.findViewById(R.id.imageview_point3);
			imageview_point4 = (ImageView) dialog_background.findViewById(R.id.imageview_point4);
			imageview_point5 = (ImageView) dialog_background.findViewById(R.id.imageview_point5);
			imageview_point6 = (ImageView) dialog_background.findViewById(R.id.imageview_point6);
			inputtextb = (EditText) dialog_background.findViewById(R.id.inputtextb);
			textview_buttonoka = (YkTextView) dialog_background.findViewById(R.id.textview_buttonoka);
			textview_buttonokb = (YkTextView) dialog_background.findViewById(R.id.textview_buttonokb);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_dialog, parent, false);
				selneria_wallet_dialog_ViewHolder holder = new selneria_wallet_dialog_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkRelativeLayout dialogroot;
		public YkLinearLayout dialog_background;
		public TextView dialog_title;
		public ImageView imageview_point1;
		public ImageView imageview_point2;
		public ImageView imageview_point3;
		public ImageView imageview_point4;
		public ImageView imageview_point5;
		public ImageView imageview_point6;
		public EditText inputtextb;
		public YkTextView textview_buttonoka;
		public YkTextView textview_buttonokb;

	}

	public static final class selneria_wallet_history_ViewHolder {
		
		
		public void findView(View resourceView) {
			// rootlayout is cast to YkLinearLayout here; the other wallet holders cast the same
			// library id to other layout types, so each cast holds only for its own layout file.
			rootlayout = (YkLinearLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_time = (TextView) rootlayout.findViewById(R.id.textview_time);
			textview_title = (TextView) rootlayout.findViewById(R.id.textview_title);
			textview_money = (TextView) rootlayout.findViewById(R.id.textview_money);
			textview_leftx = (TextView) rootlayout.findViewById(R.id.textview_leftx);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_history, parent, false);
				selneria_wallet_history_ViewHolder holder = new selneria_wallet_history_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkLinearLayout rootlayout;
		public TextView textview_time;
		public TextView textview_title;
		public TextView textview_money;
		public TextView textview_leftx;

	}

	public static final class selneria_wallet_item_info_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (YkLinearLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_totalc_title = (TextView) rootlayout.findViewById(R.id.textview_totalc_title);
			textview_totalc = (TextView) rootlayout.findViewById(R.id.textview_totalc);
			textview_totalca_title = (TextView) rootlayout.findViewById(R.id.textview_totalca_title);
			textview_totalca = (TextView) rootlayout.findViewById(R.id.textview_totalca);
			textview_totalcb_title = (TextView) rootlayout.findViewById(R.id.textview_totalcb_title);
			textview_totalcb = (TextView) rootlayout.findViewById(R.id.textview_totalcb);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_item_info, parent, false);
				selneria_wallet_item_info_ViewHolder holder = new selneria_wallet_item_info_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkLinearLayout rootlayout;
		public TextView textview_totalc_title;
		public TextView textview_totalc;
		public TextView textview_totalca_title;
		public TextView textview_totalca;
		public TextView textview_totalcb_title;
		public TextView textview_totalcb;

	}

	public static final class selneria_wallet_sgitem_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (YkRelativeLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			imageview_l = (YkImageView) rootlayout.findViewById(R.id.imageview_l);
			imageview_r = (YkImageView) rootlayout.findViewById(R.id.imageview_r);
			imageview_rindic = (YkImageView) rootlayout.findViewById(R.id.imageview_rindic);
			// The element with id textview_rpoint is cast to YkImageView, so the layout must
			// declare an image view under that id.
			textview_rpoint = (YkImageView) rootlayout.findViewById(R.id.textview_rpoint);
			textview_rinfo = (YkTextView) rootlayout.findViewById(R.id.textview_rinfo);
			textview_ltitle = (YkTextView) rootlayout.findViewById(R.id.textview_ltitle);
			textview = (YkTextView) rootlayout.findViewById(R.id.textview);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_sgitem, parent, false);
				selneria_wallet_sgitem_ViewHolder holder = new selneria_wallet_sgitem_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkRelativeLayout rootlayout;
		public YkImageView imageview_l;
		public YkImageView imageview_r;
		public YkImageView imageview_rindic;
		public YkImageView textview_rpoint;
		public YkTextView textview_rinfo;
		public YkTextView textview_ltitle;
		public YkTextView textview;

	}

	public static final class selneria_wallet_sgline_ViewHolder {
		
		
		public void findView(View resourceView) {
			// Here rootlayout is cast to the platform LinearLayout, not a Yk layout.
			rootlayout = (LinearLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layout_linek = (YkRelativeLayout) rootlayout.findViewById(R.id.layout_linek);
			layout_line = (YkRelativeLayout) rootlayout.findViewById(R.id.layout_line);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_sgline, parent, false);
				selneria_wallet_sgline_ViewHolder holder = new selneria_wallet_sgline_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public LinearLayout rootlayout;
		public YkRelativeLayout layout_linek;
		public YkRelativeLayout layout_line;

	}

	public static final class selneria_wallet_withdrew_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (YkRelativeLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc = (YkRelativeLayout) rootlayout.findViewById(R.id.rootlayoutc);
			// All four children are searched inside rootlayoutc, which must be a descendant of
			// rootlayout.
			textview_title_invisible = (YkTextView) rootlayoutc.findViewById(R.id.textview_title_invisible);
			textview_title = (YkTextView) rootlayoutc.findViewById(R.id.textview_title);
			// input_text is cast to YkEditText here, while the withdrewc holder casts the same id
			// to YkTextView. Each cast matches only its own layout file, so the two holders cannot
			// be swapped.
			input_text = (YkEditText) rootlayoutc.findViewById(R.id.input_text);
			layout_border = (YkRelativeLayout) rootlayoutc.findViewById(R.id.layout_border);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_withdrew, parent, false);
				selneria_wallet_withdrew_ViewHolder holder = new selneria_wallet_withdrew_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkEditText input_text;
		public YkRelativeLayout layout_border;

	}

	public static final class selneria_wallet_withdrewc_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (YkRelativeLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc = (YkRelativeLayout) rootlayout.findViewById(R.id.rootlayoutc);
			textview_title_invisible = (YkTextView) rootlayoutc.findViewById(R.id.textview_title_invisible);
			textview_title = (YkTextView) rootlayoutc.findViewById(R.id.textview_title);
			// input_text is cast to YkTextView, so this layout must declare a text view under that
			// id, unlike the withdrew layout.
			input_text = (YkTextView) rootlayoutc.findViewById(R.id.input_text);
			layout_border = (YkRelativeLayout) rootlayoutc.findViewById(R.id.layout_border);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_wallet_withdrewc, parent, false);
				selneria_wallet_withdrewc_ViewHolder holder = new selneria_wallet_withdrewc_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkTextView input_text;
		public YkRelativeLayout layout_border;

	}

	public static final class selneria_userinfo_line_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (LinearLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// No cast is applied, so view_leftline may be any View type; it must still be a
			// descendant of rootlayout.
			view_leftline = rootlayout.findViewById(R.id.view_leftline);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_userinfo_line, parent, false);
				selneria_userinfo_line_ViewHolder holder = new selneria_userinfo_line_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public LinearLayout rootlayout;
		public View view_leftline;

	}

	public static final class selneria_userinfo_section_ViewHolder {
		
		
		public void findView(View resourceView) {
			rootlayout = (YkRelativeLayout) resourceView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview = (YkTextView) rootlayout.findViewById(R.id.textview);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_userinfo_section, parent, false);
				selneria_userinfo_section_ViewHolder holder = new selneria_userinfo_section_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public YkRelativeLayout rootlayout;
		public YkTextView textview;

	}

	public static final class selneria_video_activity_ViewHolder {
		public YkImageView exit_fullscreen;
		
		public void findView(View resourceView) {
			// Both views are searched directly from the inflated root, so neither depends on a
			// container lookup succeeding first.
			surface_view = (VideoView) resourceView.findViewById(R.id.surface_view);
			exit_fullscreen = (YkImageView) resourceView.findViewById(R.id.exit_fullscreen);
		}
		public static final View checkCreateView(LayoutInflater inflater, View resourceView, ViewGroup parent) {
			if (resourceView == null) {
				resourceView = inflater.inflate(R.layout.selneria_video_activity, parent, false);
				selneria_video_activity_ViewHolder holder = new selneria_video_activity_ViewHolder();
				holder.findView(resourceView);
				resourceView.setTag(holder);
			}
			return resourceView;
		}
		public VideoView surface_view;

	}

}
