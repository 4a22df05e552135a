package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

/**
 * Nested holder classes that inflate popup and about-screen layouts and look up their child views.
 */
public final class ViewHolder {

	/**
	 * Keeps direct references to the about screen's views, resolved once per inflation instead of
	 * on every access. Fields stay null until findView runs. layout1 and layout2 are typed as
	 * plain LinearLayout, unlike the Yk fields, and the casts rely on that.
	 */
	public final static class selneria_about_activity_ViewHolder {
    	public YkTextView version;
    	public YkRelativeLayout rootlayout;
    	public YkImageView xheadctrl_leftbutton2;
    	public YkImageView xheadctrl_rightbutton2;
    	public YkLinearLayout xheadctrl_textview_layout;
    	public YkImageView xheadctrl_midbutton;
    	public YkRelativeLayout xheadctrl_layout;
    	public YkTextView selneria_toast_notify;
    	public YkImageView xheadctrl_leftbutton;
    	public YkTextView xheadctrl_textview;
    	public YkProgressBar xheadctrl_progress;
    	public YkImageView xheadctrl_rightbutton;
    	public YkRelativeLayout updateversion;
    	public LinearLayout layout2;
    	public YkTextView xheadctrl_lefttext_bubble;
    	public YkTextView developinfo;
    	public YkTextView about_activity_vip_qq_sx;
    	public YkTextView xheadctrl_lefttext_bubble_forAnimate;
    	public YkTextView xheadctrl_righttext_bubble_forAnimate;
    	public YkFrameLayout xheadctrl_leftlayout_bubble;
    	public YkFrameLayout xheadctrl_rightlayout_bubble;
    	public LinearLayout layout1;
    	public YkTextView xheadctrl_righttext_bubble;

    	
    	
		/**
		 * A new view is inflated and tagged only when convertView is null. A non-null convertView
		 * is returned as is, with no check of its tag. It must therefore be a view this method
		 * built earlier for the same layout, or the caller's cast of its tag will fail.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// With attachToRoot false, parent only supplies layout params and the caller adds
				// the returned view itself. Passing true would attach it and return parent instead
				// of the inflated view.
				convertView = inflater.inflate(R.layout.selneria_about_activity, parent, false);
				
				selneria_about_activity_ViewHolder holder = new selneria_about_activity_ViewHolder();
				holder.findView(convertView);
				
				// The holder travels with the view through its tag. Callers read it back with
				// getTag() and cast it to this class, so each view must carry the holder type that
				// matches its layout.
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		/**
		 * Lookups run parent-first. Each view is searched inside the field assigned just before
		 * it, so moving a line above its parent's assignment dereferences a null field. If the
		 * layout lacks an id, findViewById returns null and the next lookup through that field
		 * throws NullPointerException. If the layout declares a different view class, the cast
		 * throws ClassCastException.
		 */
		public void findView(View convertView) {
			// The root id comes from the library's resource class com.selneria.yuikelib.R, while
			// every other id here comes from this app's R. Both must match the ids actually
			// declared in selneria_about_activity.
			rootlayout = (YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
    		xheadctrl_layout = (YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout);
    		xheadctrl_textview_layout = (YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
    		xheadctrl_textview = (YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
    		xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
    		xheadctrl_leftbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
    		xheadctrl_midbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
    		xheadctrl_rightbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
    		xheadctrl_rightbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
    		selneria_toast_notify = (YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
    		xheadctrl_rightlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
    		// Both bubble texts are searched only inside their own bubble frame, so the right and
    		// left frames may reuse no ids between them without affecting these lookups.
    		xheadctrl_righttext_bubble = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
    		xheadctrl_righttext_bubble_forAnimate = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
    		xheadctrl_leftlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
    		xheadctrl_lefttext_bubble = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
    		xheadctrl_lefttext_bubble_forAnimate = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
    		xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
    		// Searching from the nearest known parent keeps a same-named id elsewhere in the tree
    		// from being matched first.
    		layout1 = (LinearLayout)rootlayout.findViewById(R.id.layout1);
    		// version is only searched inside updateversion, which in turn is only searched inside
    		// layout1, so all three must nest that way in the layout.
    		updateversion = (YkRelativeLayout)layout1.findViewById(R.id.updateversion);
    		version = (YkTextView)updateversion.findViewById(R.id.version);
    		layout2 = (LinearLayout)rootlayout.findViewById(R.id.layout2);
    		// This view is found only inside layout2, not anywhere under the root.
    		about_activity_vip_qq_sx = (YkTextView)layout2.findViewById(R.id.about_activity_vip_qq_sx);
    		// developinfo is searched from rootlayout directly, not through layout1 or layout2, so
    		// it may sit anywhere under the root.
    		developinfo = (YkTextView)rootlayout.findViewById(R.id.developinfo);


		}
	}	
	
	/**
	 * Holder for selneria_action_popup_inner: four action slots, each a container with an image and a
	 * text, under rootlayout_content, next to rootlayout_background. Unlike the other popup
	 * holders it has no rootlayout_popup field, and its lookups start at rootlayout_i3.
	 */
	public final static class selneria_action_popup_inner_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;

    	
    	
		/**
		 * Same contract as the other holders: inflate and tag only when convertView is null,
		 * otherwise return it unchanged.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_inner, parent, false);
				
				selneria_action_popup_inner_ViewHolder holder = new selneria_action_popup_inner_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		/**
		 * Same parent-first rule: a container must be assigned before any lookup that runs through
		 * it.
		 */
		public void findView(View convertView) {
			// findViewById also matches the view it is called on. This lookup works whether
			// rootlayout_i3 is the inflated root itself or a descendant of it.
			rootlayout_i3 = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		// The action slots are looked up in the order 4, 1, 2, 3. Any order among siblings
    		// works, as long as each slot's container is found before its image and text.
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	
	
	/**
	 * Same fields and lookup order as the cmtop_arrowt holder, bound to the copyonly layout. The
	 * two are separate types, so a tag set by one cannot be cast to the other.
	 */
	public final static class selneria_action_popup_cmtop_arrowt_copyonly_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;
    	public YkRelativeLayout rootlayout_popup;

    	
    	
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_cmtop_arrowt_copyonly, parent, false);
				
				selneria_action_popup_cmtop_arrowt_copyonly_ViewHolder holder = new selneria_action_popup_cmtop_arrowt_copyonly_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		/**
		 * Every lookup descends from rootlayout_popup, so a null there makes the first chained
		 * call throw.
		 */
		public void findView(View convertView) {
			// rootlayout_popup wraps the same rootlayout_i3 subtree that the inner popup holder
			// binds, and every other field is reached through it.
			rootlayout_popup = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_popup);
    		rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	
	
	/**
	 * Popup holder for selneria_action_popup_cmtop_arrowt, rooted at rootlayout_popup with four
	 * action slots.
	 */
	public final static class selneria_action_popup_cmtop_arrowt_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;
    	public YkRelativeLayout rootlayout_popup;

    	
    	
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_cmtop_arrowt, parent, false);
				
				selneria_action_popup_cmtop_arrowt_ViewHolder holder = new selneria_action_popup_cmtop_arrowt_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		public void findView(View convertView) {
			rootlayout_popup = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_popup);
    		rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	
	
	/**
	 * Same fields and lookup order as the cmtop_arrowb holder, bound to its copyonly layout, and a
	 * distinct type for tag casts.
	 */
	public final static class selneria_action_popup_cmtop_arrowb_copyonly_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;
    	public YkRelativeLayout rootlayout_popup;

    	
    	
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_cmtop_arrowb_copyonly, parent, false);
				
				selneria_action_popup_cmtop_arrowb_copyonly_ViewHolder holder = new selneria_action_popup_cmtop_arrowb_copyonly_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		public void findView(View convertView) {
			rootlayout_popup = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_popup);
    		rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	
	
	/**
	 * Popup holder for selneria_action_popup_cmtop_arrowb, rooted at rootlayout_popup with four
	 * action slots.
	 */
	public final static class selneria_action_popup_cmtop_arrowb_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;
    	public YkRelativeLayout rootlayout_popup;

    	
    	
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_cmtop_arrowb, parent, false);
				
				selneria_action_popup_cmtop_arrowb_ViewHolder holder = new selneria_action_popup_cmtop_arrowb_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		public void findView(View convertView) {
			rootlayout_popup = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_popup);
    		rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	
	
	/**
	 * Popup holder for selneria_action_popup_msgc_arrowb. Its field set and lookup chain are the same
	 * as the cmtop holders, and only the inflated layout differs.
	 */
	public final static class selneria_action_popup_msgc_arrowb_ViewHolder {
    	public YkRelativeLayout rootlayout_i3;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout2_text;
    	public YkTextView action_layout1_text;
    	public YkTextView action_layout3_text;
    	public YkLinearLayout rootlayout_background;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout3_image;
    	public YkLinearLayout rootlayout_content;
    	public YkImageView action_layout4_image;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout2;
    	public YkRelativeLayout action_layout3;
    	public YkRelativeLayout action_layout1;
    	public YkRelativeLayout rootlayout_popup;

    	
    	
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowb, parent, false);
				
				selneria_action_popup_msgc_arrowb_ViewHolder holder = new selneria_action_popup_msgc_arrowb_ViewHolder();
				holder.findView(convertView);
				
				convertView.setTag(holder);
			}
			
			return convertView;
		}
		
		public void findView(View convertView) {
			rootlayout_popup = (YkRelativeLayout)convertView.findViewById(R.id.rootlayout_popup);
    		rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
    		rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
    		rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
    		action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
    		action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
    		action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
    		action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
    		action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
    		action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
    		action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
    		action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
    		action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
    		action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
    		action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
    		action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);


		}
	}	

}
