package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
 * Nested view-holder classes that look up their child views from an inflated layout and
 * cache them as fields, and that create or reuse the inflated view for each layout.
 */
public final class ViewHolder {
	/**
	 * Holder for the selneria_coin_item_item layout. The three total text views are searched inside
	 * rootlayout, not from the root passed in, so rootlayout must be resolved first.
	 */
	public static final class selneria_coin_item_item_ViewHolder{
		public YkLinearLayout rootlayout;
		public TextView textview_totalx;
		public TextView textview_totala;
		public TextView textview_totalb;
		/**
		 * Fills every field from an inflated selneria_coin_item_item view. If rootlayout is not
		 * found, the next lookup throws NullPointerException. If a view has a different class than
		 * its cast, a ClassCastException is thrown.
		 */
		public void findView(View viewroot){
			// The container id comes from com.selneria.yuikelib.R while the children use this app's
			// R. Both must resolve to ids present in the inflated layout.
			rootlayout=(YkLinearLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_totalx=(TextView)rootlayout.findViewById(R.id.textview_totalx);
			textview_totala=(TextView)rootlayout.findViewById(R.id.textview_totala);
			textview_totalb=(TextView)rootlayout.findViewById(R.id.textview_totalb);
		}
		/**
		 * Inflates and tags a new view only when viewroot is null. A non-null view is returned
		 * unchanged, and its tag is neither checked nor replaced. Callers should pass back only
		 * views this same method produced, so that getTag() yields this holder type.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_coin_item_item_ViewHolder holder;
			if (viewroot==null){
				// attachToRoot is false, so viewGroup only supplies layout params. The caller (for
				// example a list adapter) is responsible for adding the view to a parent.
				viewroot=layoutInflater.inflate(R.layout.selneria_coin_item_item, viewGroup, false);
				holder=new selneria_coin_item_item_ViewHolder();
				holder.findView(viewroot);
				// The holder is stored as the tag so that a recycled view can reuse its cached
				// children without repeating the findViewById calls.
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_coupon_activity_item_ViewHolder{
		public YkRelativeLayout layout_left;
		public YkImageView imageview_num4;
		public YkImageView imageview_num3;
		public YkImageView imageview_num2;
		public YkImageView imageview_num1;
		public YkRelativeLayout layout_right;
		public YkTextView textview_message1;
		public YkTextView textview_message2;
		public YkTextView textview_message3;
		public YkImageView imageview_timeout;
		/**
		 * layout_left and layout_right are each resolved before the views searched inside them.
		 * imageview_timeout is looked up from the root, so it need not sit in either side layout.
		 */
		public void findView(View viewroot){
			layout_left=(YkRelativeLayout)viewroot.findViewById(R.id.layout_left);
			imageview_num4=(YkImageView)layout_left.findViewById(R.id.imageview_num4);
			imageview_num3=(YkImageView)layout_left.findViewById(R.id.imageview_num3);
			imageview_num2=(YkImageView)layout_left.findViewById(R.id.imageview_num2);
			imageview_num1=(YkImageView)layout_left.findViewById(R.id.imageview_num1);
			layout_right=(YkRelativeLayout)viewroot.findViewById(R.id.layout_right);
			textview_message1=(YkTextView)layout_right.findViewById(R.id.textview_message1);
			textview_message2=(YkTextView)layout_right.findViewById(R.id.textview_message2);
			textview_message3=(YkTextView)layout_right.findViewById(R.id.textview_message3);
			imageview_timeout=(YkImageView)viewroot.findViewById(R.id.imageview_timeout);
		}
		/**
		 * Same create-or-reuse rule as the other holders. Only a null viewroot triggers inflation
		 * of selneria_coupon_activity_item.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_coupon_activity_item_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_coupon_activity_item, viewGroup, false);
				holder=new selneria_coupon_activity_item_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_fb_activity_contact_ViewHolder{
		public YkRelativeLayout umeng_fb_contact_header;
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
		public EditText umeng_fb_contact_info;
		public TextView umeng_fb_contact_update_at;
		/**
		 * The header controls are all searched inside umeng_fb_contact_header. Each bubble text
		 * view is searched inside its own bubble frame, so each frame must be assigned before its
		 * children.
		 */
		public void findView(View viewroot){
			umeng_fb_contact_header=(YkRelativeLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.umeng_fb_contact_header);
			xheadctrl_textview_layout=(YkLinearLayout)umeng_fb_contact_header.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview=(YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton=(YkImageView)umeng_fb_contact_header.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2=(YkImageView)umeng_fb_contact_header.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton=(YkImageView)umeng_fb_contact_header.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton=(YkImageView)umeng_fb_contact_header.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2=(YkImageView)umeng_fb_contact_header.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify=(YkTextView)umeng_fb_contact_header.findViewById(R.id.selneria_toast_notify);
			xheadctrl_rightlayout_bubble=(YkFrameLayout)umeng_fb_contact_header.findViewById(R.id.xheadctrl_rightlayout_bubble);
			xheadctrl_righttext_bubble=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			xheadctrl_leftlayout_bubble=(YkFrameLayout)umeng_fb_contact_header.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			xheadctrl_progress=(YkProgressBar)umeng_fb_contact_header.findViewById(R.id.xheadctrl_progress);
			// The contact info and update-time views are searched from the root, so they can live
			// outside the header.
			umeng_fb_contact_info=(EditText)viewroot.findViewById(com.selneria.yuikelib.R.id.umeng_fb_contact_info);
			umeng_fb_contact_update_at=(TextView)viewroot.findViewById(com.selneria.yuikelib.R.id.umeng_fb_contact_update_at);
		}
		/**
		 * Only a null viewroot causes selneria_fb_activity_contact to be inflated. A passed-in view
		 * keeps whatever tag it already has.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_fb_activity_contact_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_fb_activity_contact, viewGroup, false);
				holder=new selneria_fb_activity_contact_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_delivery_title_ViewHolder{
		public LinearLayout rootlayout;
		public YkTextView textview_name;
		public YkTextView textview_num;
		public YkTextView textview_status;
		/**
		 * rootlayout is a plain LinearLayout here, not YkLinearLayout. The cast must match the
		 * class declared in the layout.
		 */
		public void findView(View viewroot){
			rootlayout=(LinearLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_name=(YkTextView)rootlayout.findViewById(R.id.textview_name);
			textview_num=(YkTextView)rootlayout.findViewById(R.id.textview_num);
			textview_status=(YkTextView)rootlayout.findViewById(R.id.textview_status);
		}
		/**
		 * Returns the given view untouched when non-null. Otherwise it inflates
		 * selneria_delivery_title and attaches a new holder as its tag.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_delivery_title_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_delivery_title, viewGroup, false);
				holder=new selneria_delivery_title_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_delivery_itemnode_ViewHolder{
		public LinearLayout rootlayout_delivery;
		public View view_vline1;
		public ImageView delivery_dot_gray;
		public ImageView delivery_dot_red;
		public View view_vline2;
		public TextView textview_content;
		public TextView textview_ctime;
		public YkView view_line;
		/**
		 * view_vline1 and view_vline2 are stored as plain View, so no cast is applied to them.
		 * Every other child is cast and must match its declared class.
		 */
		public void findView(View viewroot){
			rootlayout_delivery=(LinearLayout)viewroot.findViewById(R.id.rootlayout_delivery);
			view_vline1=rootlayout_delivery.findViewById(R.id.view_vline1);
			delivery_dot_gray=(ImageView)rootlayout_delivery.findViewById(R.id.delivery_dot_gray);
			delivery_dot_red=(ImageView)rootlayout_delivery.findViewById(R.id.delivery_dot_red);
			view_vline2=rootlayout_delivery.findViewById(R.id.view_vline2);
			textview_content=(TextView)rootlayout_delivery.findViewById(R.id.textview_content);
			textview_ctime=(TextView)rootlayout_delivery.findViewById(R.id.textview_ctime);
			view_line=(YkView)rootlayout_delivery.findViewById(R.id.view_line);
		}
		/**
		 * Only a null viewroot triggers inflation of selneria_delivery_itemnode and creation of a new
		 * holder.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_delivery_itemnode_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_delivery_itemnode, viewGroup, false);
				holder=new selneria_delivery_itemnode_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_fb_activity_conversation_ViewHolder{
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
		public RelativeLayout umeng_fb_conversation_contact_entry;
		public YkImageView imageview_indicator;
		public YkLinearLayout inputlayout;
		public YkEditText edit_input;
		public YkImageView image_send;
		public YkPullToRefreshListView listview;
		/**
		 * The header, contact entry and input row are separate containers under the root. Each is
		 * resolved before the children searched inside it. listview is searched from the root.
		 */
		public void findView(View viewroot){
			xheadctrl_layout=(YkRelativeLayout)viewroot.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout=(YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview=(YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify=(YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			xheadctrl_rightlayout_bubble=(YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			xheadctrl_righttext_bubble=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			xheadctrl_leftlayout_bubble=(YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			xheadctrl_progress=(YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			// This container id comes from com.selneria.yuikelib.R, while imageview_indicator inside
			// it uses this app's R.
			umeng_fb_conversation_contact_entry=(RelativeLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.umeng_fb_conversation_contact_entry);
			imageview_indicator=(YkImageView)umeng_fb_conversation_contact_entry.findViewById(R.id.imageview_indicator);
			inputlayout=(YkLinearLayout)viewroot.findViewById(R.id.inputlayout);
			edit_input=(YkEditText)inputlayout.findViewById(R.id.edit_input);
			image_send=(YkImageView)inputlayout.findViewById(R.id.image_send);
			listview=(YkPullToRefreshListView)viewroot.findViewById(R.id.listview);
		}
		/**
		 * Inflates selneria_fb_activity_conversation only when viewroot is null. A non-null view is
		 * returned with its existing tag.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_fb_activity_conversation_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_fb_activity_conversation, viewGroup, false);
				holder=new selneria_fb_activity_conversation_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_comments_activity_ViewHolder{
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
		public YkLinearLayout inputlayout;
		public YkEditText edit_input;
		public YkImageView image_send;
		public LinearLayout rootlayoutc;
		public YkRelativeLayout handle_ctrl1;
		public View handle_ctrl_arrow;
		public YkImageView handle_ctrl_icon;
		public YkTextView handle_ctrl_text;
		public YkRelativeLayout handle_ctrl2;
		public View handle_ctrl2_handle_ctrl_arrow;
		public YkImageView handle_ctrl2_handle_ctrl_icon;
		public YkTextView handle_ctrl2_handle_ctrl_text;
		public YkPullToRefreshListView listview;
		public YkImageView button_rbx;
		/**
		 * Lookups run top-down. rootlayout comes first, then xheadctrl_layout, inputlayout and
		 * rootlayoutc inside it, then their children. Reordering a child before its container
		 * would dereference a null field.
		 */
		public void findView(View viewroot){
			rootlayout=(YkRelativeLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			xheadctrl_layout=(YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout=(YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview=(YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2=(YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify=(YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			xheadctrl_rightlayout_bubble=(YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			xheadctrl_righttext_bubble=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate=(YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			xheadctrl_leftlayout_bubble=(YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate=(YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			xheadctrl_progress=(YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			inputlayout=(YkLinearLayout)rootlayout.findViewById(R.id.inputlayout);
			edit_input=(YkEditText)inputlayout.findViewById(R.id.edit_input);
			image_send=(YkImageView)inputlayout.findViewById(R.id.image_send);
			rootlayoutc=(LinearLayout)rootlayout.findViewById(R.id.rootlayoutc);
			// handle_ctrl1 and handle_ctrl2 contain children with the same ids. Searching inside
			// each container picks that container's own arrow, icon and text. A search from the
			// root would return the first match only.
			handle_ctrl1=(YkRelativeLayout)rootlayoutc.findViewById(R.id.handle_ctrl1);
			handle_ctrl_arrow=handle_ctrl1.findViewById(R.id.handle_ctrl_arrow);
			handle_ctrl_icon=(YkImageView)handle_ctrl1.findViewById(R.id.handle_ctrl_icon);
			handle_ctrl_text=(YkTextView)handle_ctrl1.findViewById(R.id.handle_ctrl_text);
			// The handle_ctrl2_ prefixed fields hold the second container's copies of
			// handle_ctrl_arrow, handle_ctrl_icon and handle_ctrl_text.
			handle_ctrl2=(YkRelativeLayout)rootlayoutc.findViewById(R.id.handle_ctrl2);
			handle_ctrl2_handle_ctrl_arrow=handle_ctrl2.findViewById(R.id.handle_ctrl_arrow);
			handle_ctrl2_handle_ctrl_icon=(YkImageView)handle_ctrl2.findViewById(R.id.handle_ctrl_icon);
			handle_ctrl2_handle_ctrl_text=(YkTextView)handle_ctrl2.findViewById(R.id.handle_ctrl_text);
			// listview is searched inside rootlayoutc, while button_rbx is searched from
			// rootlayout.
			listview=(YkPullToRefreshListView)rootlayoutc.findViewById(R.id.listview);
			button_rbx=(YkImageView)rootlayout.findViewById(R.id.button_rbx);
		}
		/**
		 * Only a null viewroot causes selneria_comments_activity to be inflated and tagged with a new
		 * holder.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_comments_activity_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_comments_activity, viewGroup, false);
				holder=new selneria_comments_activity_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
	public static final class selneria_editview_activity_content_ViewHolder{
		public YkFrameLayout rootlayout;
		public YkFrameLayout rootlayoutc;
		public YkEditText input_text;
		public YkFrameLayout layout_border;
		/**
		 * The containers are nested: rootlayout holds rootlayoutc, which holds input_text and
		 * layout_border. Each must be found before the next level is searched.
		 */
		public void findView(View viewroot){
			rootlayout=(YkFrameLayout)viewroot.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc=(YkFrameLayout)rootlayout.findViewById(R.id.rootlayoutc);
			input_text=(YkEditText)rootlayoutc.findViewById(R.id.input_text);
			layout_border=(YkFrameLayout)rootlayoutc.findViewById(R.id.layout_border);
		}
		/**
		 * Returns a non-null viewroot as is. Otherwise it inflates selneria_editview_activity_content
		 * and stores a new holder as its tag.
		 */
		public static final View checkCreateView(LayoutInflater layoutInflater, View viewroot, ViewGroup viewGroup){
			selneria_editview_activity_content_ViewHolder holder;
			if (viewroot==null){
				viewroot=layoutInflater.inflate(R.layout.selneria_editview_activity_content, viewGroup, false);
				holder=new selneria_editview_activity_content_ViewHolder();
				holder.findView(viewroot);
				viewroot.setTag(holder);
			}
			return viewroot;
		}
	}
}
