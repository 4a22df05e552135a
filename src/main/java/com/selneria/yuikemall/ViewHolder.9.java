package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.viewflow.CircleFlowIndicator;
import com.selneria.yuikemall.control.viewflow.ViewFlow;

// Nested view-holder classes that inflate a layout once and look up its child
// views by id, storing them in public fields for reuse.
public final class ViewHolder
{
		
	public static final class selneria_share_activity_control_ViewHolder{
		public YkRelativeLayout layout_control;
		public YkImageView  selneria_share_btn_emotion;
		public YkImageView  selneria_share_btn_at;
		public YkImageView  selneria_share_btn_topic;

		/**
		 * This inflates the layout, resolves its children once and stores the holder as the view's
		 * tag. A non-null convertView is returned unchanged, with no new lookups, so callers read
		 * the holder back with getTag().
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				// With attachToRoot false, the parent only supplies layout params and the caller
				// adds the view itself. If parent is null, the root's layout params from the XML
				// are dropped.
				convertView = inflater.inflate(R.layout.selneria_share_activity_control, parent, false);
				selneria_share_activity_control_ViewHolder viewholder = new selneria_share_activity_control_ViewHolder();
				viewholder.findView(convertView);
				// The tag is set only after findView has filled every field. If a lookup throws,
				// the view never gets a half-filled holder.
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * Each button is searched only inside layout_control. If that container is missing, the
		 * first child lookup throws a NullPointerException rather than leaving null fields.
		 */
		public void findView(final View convertView){
			layout_control = (YkRelativeLayout) convertView.findViewById(R.id.layout_control);
			selneria_share_btn_emotion = (YkImageView) layout_control.findViewById(R.id.selneria_share_btn_emotion);
			selneria_share_btn_at = (YkImageView) layout_control.findViewById(R.id.selneria_share_btn_at);
			selneria_share_btn_topic = (YkImageView) layout_control.findViewById(R.id.selneria_share_btn_topic);

		};
	}
	public static final class selneria_share_activity_emotion_ViewHolder{
		public YkRelativeLayout layout_emotion;
		public ViewFlow viewflow;
		public CircleFlowIndicator viewflowindic;

		/**
		 * Reuse depends on the tag. A non-null convertView is returned untouched, so callers must
		 * only pass back views this method created, or the tag will hold a different holder type.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_share_activity_emotion, parent, false);
				selneria_share_activity_emotion_ViewHolder viewholder = new selneria_share_activity_emotion_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		public void findView(final View convertView){
			layout_emotion = (YkRelativeLayout) convertView.findViewById(R.id.layout_emotion);
			viewflow = (ViewFlow) layout_emotion.findViewById(R.id.viewflow);
			viewflowindic = (CircleFlowIndicator) layout_emotion.findViewById(R.id.viewflowindic);

		};
	}
	public static final class selneria_share_activity_emotion_line_ViewHolder{
		public YkImageView gif1 ;
		public YkImageView gif2 ;
		public YkImageView gif3 ;
		public YkImageView gif4 ;
		public YkImageView gif5 ;
		public YkImageView gif6 ;
		public YkImageView gif7 ;

		/**
		 * Same reuse rule as the other holders: a recycled convertView must already carry this
		 * holder as its tag.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_share_activity_emotion_line, parent, false);
				selneria_share_activity_emotion_line_ViewHolder viewholder = new selneria_share_activity_emotion_line_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * These lookups start from convertView itself, so the ids gif1 to gif7 must occur once in
		 * this layout. A second match would be ignored.
		 */
		public void findView(final View convertView){
			gif1 = (YkImageView) convertView.findViewById(R.id.gif1);
			gif2 = (YkImageView) convertView.findViewById(R.id.gif2);
			gif3 = (YkImageView) convertView.findViewById(R.id.gif3);
			gif4 = (YkImageView) convertView.findViewById(R.id.gif4);
			gif5 = (YkImageView) convertView.findViewById(R.id.gif5);
			gif6 = (YkImageView) convertView.findViewById(R.id.gif6);
			gif7 = (YkImageView) convertView.findViewById(R.id.gif7);

			
		};
	}
	public static final class selneria_share_activity_emotion_page_ViewHolder{
		public YkLinearLayout layout_emotion_page;
			public YkLinearLayout moline1 ;
				public YkImageView gif1 ;
				public YkImageView gif2 ;
				public YkImageView gif3 ;
				public YkImageView gif4 ;
				public YkImageView gif5 ;
				public YkImageView gif6 ;
				public YkImageView gif7 ;
			public YkLinearLayout moline2 ;
				public YkImageView moline2_gif1 ;
				public YkImageView moline2_gif2 ;
				public YkImageView moline2_gif3 ;
				public YkImageView moline2_gif4 ;
				public YkImageView moline2_gif5 ;
				public YkImageView moline2_gif6 ;
				public YkImageView moline2_gif7 ;
			public YkLinearLayout moline3 ;
				public YkImageView moline3_gif1 ;
				public YkImageView moline3_gif2 ;
				public YkImageView moline3_gif3 ;
				public YkImageView moline3_gif4 ;
				public YkImageView moline3_gif5 ;
				public YkImageView moline3_gif6 ;
				public YkImageView moline3_gif7 ;
			public YkLinearLayout moline4 ;
				public YkImageView moline4_gif1 ;
				public YkImageView moline4_gif2 ;
				public YkImageView moline4_gif3 ;
				public YkImageView moline4_gif4 ;
				public YkImageView moline4_gif5 ;
				public YkImageView moline4_gif6 ;
				public YkImageView moline4_gif7 ;


		/**
		 * Each of the four rows reuses the ids gif1 to gif7, so every image lookup must go through
		 * its own row container. A search from convertView would return the first match found,
		 * which is always a moline1 image.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_share_activity_emotion_page, parent, false);
				selneria_share_activity_emotion_page_ViewHolder viewholder = new selneria_share_activity_emotion_page_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * The order matters: each row is found inside layout_emotion_page, and each image inside
		 * its row. If a container id is missing, its lookup returns null and the next line throws
		 * a NullPointerException. The same happens if a row loses one of its gif ids, because that
		 * field is simply left null.
		 */
		public void findView(final View convertView){
			this.layout_emotion_page = (YkLinearLayout) convertView.findViewById(R.id.layout_emotion_page);
			this.moline1 = (YkLinearLayout) this.layout_emotion_page.findViewById(R.id.moline1);
				this.gif1 = (YkImageView) this.moline1.findViewById(R.id.gif1);
				this.gif2 = (YkImageView) this.moline1.findViewById(R.id.gif2);
				this.gif3 = (YkImageView) this.moline1.findViewById(R.id.gif3);
				this.gif4 = (YkImageView) this.moline1.findViewById(R.id.gif4);
				this.gif5 = (YkImageView) this.moline1.findViewById(R.id.gif5);
				this.gif6 = (YkImageView) this.moline1.findViewById(R.id.gif6);
				this.gif7 = (YkImageView) this.moline1.findViewById(R.id.gif7);
			this.moline2 = (YkLinearLayout) this.layout_emotion_page.findViewById(R.id.moline2);
				this.moline2_gif1 = (YkImageView) this.moline2.findViewById(R.id.gif1);
				this.moline2_gif2 = (YkImageView) this.moline2.findViewById(R.id.gif2);
				this.moline2_gif3 = (YkImageView) this.moline2.findViewById(R.id.gif3);
				this.moline2_gif4 = (YkImageView) this.moline2.findViewById(R.id.gif4);
				this.moline2_gif5 = (YkImageView) this.moline2.findViewById(R.id.gif5);
				this.moline2_gif6 = (YkImageView) this.moline2.findViewById(R.id.gif6);
				this.moline2_gif7 = (YkImageView) this.moline2.findViewById(R.id.gif7);
			this.moline3 = (YkLinearLayout) this.layout_emotion_page.findViewById(R.id.moline3);
				this.moline3_gif1 = (YkImageView) this.moline3.findViewById(R.id.gif1);
				this.moline3_gif2 = (YkImageView) this.moline3.findViewById(R.id.gif2);
				this.moline3_gif3 = (YkImageView) this.moline3.findViewById(R.id.gif3);
				this.moline3_gif4 = (YkImageView) this.moline3.findViewById(R.id.gif4);
				this.moline3_gif5 = (YkImageView) this.moline3.findViewById(R.id.gif5);
				this.moline3_gif6 = (YkImageView) this.moline3.findViewById(R.id.gif6);
				this.moline3_gif7 = (YkImageView) this.moline3.findViewById(R.id.gif7);
			this.moline4 = (YkLinearLayout) this.layout_emotion_page.findViewById(R.id.moline4);
				this.moline4_gif1 = (YkImageView) this.moline4.findViewById(R.id.gif1);
				this.moline4_gif2 = (YkImageView) this.moline4.findViewById(R.id.gif2);
				this.moline4_gif3 = (YkImageView) this.moline4.findViewById(R.id.gif3);
				this.moline4_gif4 = (YkImageView) this.moline4.findViewById(R.id.gif4);
				this.moline4_gif5 = (YkImageView) this.moline4.findViewById(R.id.gif5);
				this.moline4_gif6 = (YkImageView) this.moline4.findViewById(R.id.gif6);
				this.moline4_gif7 = (YkImageView) this.moline4.findViewById(R.id.gif7);
			
		}
	}
	
	public static final class selneria_share_activity_ViewHolder{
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
		public YkLinearLayout footctrl_layout;
		public YkRelativeLayout layout_control;
		public YkImageView selneria_share_btn_emotion;
		public YkImageView selneria_share_btn_at;
		public YkImageView selneria_share_btn_topic;
		public YkRelativeLayout layout_emotion;
		public ViewFlow viewflow;
		public CircleFlowIndicator viewflowindic;
		public YkRelativeLayout rootlayoutemp;
		public YkImageView share_image;
		public YkEditText share_editor;

		/**
		 * This inflates the full share screen. The returned view carries a
		 * selneria_share_activity_ViewHolder tag, not one of the smaller holders, even though it
		 * contains the same controls.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_share_activity, parent, false);
				selneria_share_activity_ViewHolder viewholder = new selneria_share_activity_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * This covers three independent subtrees of convertView: the header, the footer and
		 * rootlayoutemp. Each child lookup is scoped to its container, so a container missing from
		 * the layout causes a NullPointerException on its first child lookup.
		 */
		public void findView(final View convertView){
			this.xheadctrl_layout = (YkRelativeLayout) convertView.findViewById(R.id.xheadctrl_layout);
			// The title text sits one level deeper, inside xheadctrl_textview_layout rather than
			// directly in xheadctrl_layout.
			this.xheadctrl_textview_layout = (YkLinearLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			this.xheadctrl_textview = (YkTextView) this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			this.xheadctrl_leftbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			this.xheadctrl_leftbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			this.xheadctrl_midbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			this.xheadctrl_rightbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			this.xheadctrl_rightbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			this.selneria_toast_notify = (YkTextView) this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			this.xheadctrl_rightlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Each bubble has two text views, a shown one and a _forAnimate one. Both are searched
			// only inside their own bubble frame.
			this.xheadctrl_righttext_bubble = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			this.xheadctrl_righttext_bubble_forAnimate = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			this.xheadctrl_leftlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			this.xheadctrl_lefttext_bubble = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			this.xheadctrl_lefttext_bubble_forAnimate = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			this.xheadctrl_progress = (YkProgressBar) this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			this.footctrl_layout = (YkLinearLayout) convertView.findViewById(R.id.footctrl_layout);
			// These footer lookups repeat those of the control and emotion holders. They are
			// scoped here to footctrl_layout, so those ids must stay under the footer.
			this.layout_control = (YkRelativeLayout) this.footctrl_layout.findViewById(R.id.layout_control);
			this.selneria_share_btn_emotion = (YkImageView) this.layout_control.findViewById(R.id.selneria_share_btn_emotion);
			this.selneria_share_btn_at = (YkImageView) this.layout_control.findViewById(R.id.selneria_share_btn_at);
			this.selneria_share_btn_topic = (YkImageView) this.layout_control.findViewById(R.id.selneria_share_btn_topic);
			this.layout_emotion = (YkRelativeLayout) this.footctrl_layout.findViewById(R.id.layout_emotion);
			this.viewflow = (ViewFlow) this.layout_emotion.findViewById(R.id.viewflow);
			this.viewflowindic = (CircleFlowIndicator) this.layout_emotion.findViewById(R.id.viewflowindic);
			this.rootlayoutemp = (YkRelativeLayout) convertView.findViewById(R.id.rootlayoutemp);
			this.share_image = (YkImageView) this.rootlayoutemp.findViewById(R.id.share_image);
			this.share_editor = (YkEditText) this.rootlayoutemp.findViewById(R.id.share_editor);
		}
	}
	
	public static final class selneria_shake_activity_item_ViewHolder{
		public TextView textviewa;
		
		public TextView textviewb;
		
		public LinearLayout selneria_shake_activity_item;

		/**
		 * A recycled convertView is returned as is, so it must already hold this holder as its
		 * tag.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_shake_activity_item, parent, false);
				selneria_shake_activity_item_ViewHolder viewholder = new selneria_shake_activity_item_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * findViewById also checks the view it is called on. The lookup therefore works whether
		 * the id selneria_shake_activity_item is on the layout root or on a descendant.
		 */
		public void findView(final View convertView){
			selneria_shake_activity_item = (LinearLayout) convertView.findViewById(R.id.selneria_shake_activity_item);
			// These casts are to plain TextView. If the layout uses a subclass, the cast still
			// succeeds.
			textviewa = (TextView) selneria_shake_activity_item.findViewById(R.id.textviewa);
			textviewb = (TextView) selneria_shake_activity_item.findViewById(R.id.textviewb);
		}
	}
	
	public static final class selneria_share_activity_sharetype_ViewHolder{
		public YkRelativeLayout layout_sharetype;
		public YkLinearLayout layout_sharetypex;
		public YkRelativeLayout sharetype_layout_sinaweibo;
		public YkImageView sharetype_sinaweibo_img;//分享去的第三方的导航图片
		public YkImageView sharetype_sinaweibo_hook;//勾勾
		public YkRelativeLayout sharetype_layout_tencweibo;
		public YkImageView sharetype_tencweibo_img;
		public YkImageView sharetype_tencweibo_hook;
		public YkRelativeLayout sharetype_layout_qqspace;
		public YkImageView sharetype_qqspace_img;
		public YkRelativeLayout sharetype_layout_weixin;
		public YkImageView sharetype_weixin_img;
		public YkImageView sharetype_toqq_img;
		public YkRelativeLayout sharetype_layout_toqq;
		

		/**
		 * A recycled convertView must carry this holder as its tag, because no lookups run on
		 * reuse.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_share_activity_sharetype, parent, false);
				selneria_share_activity_sharetype_ViewHolder viewholder = new selneria_share_activity_sharetype_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * Every share target is searched inside layout_sharetypex. Only the two weibo entries have
		 * a hook image, so the other entries leave no hook field to check.
		 */
		public void findView(final View convertView){
			this.layout_sharetype = (YkRelativeLayout) convertView.findViewById(R.id.layout_sharetype);
			this.layout_sharetypex = (YkLinearLayout) this.layout_sharetype.findViewById(R.id.layout_sharetypex);
			this.sharetype_layout_sinaweibo = (YkRelativeLayout) this.layout_sharetypex.findViewById(R.id.sharetype_layout_sinaweibo);
			this.sharetype_sinaweibo_img = (YkImageView) this.sharetype_layout_sinaweibo.findViewById(R.id.sharetype_sinaweibo_img);
			this.sharetype_sinaweibo_hook = (YkImageView) this.sharetype_layout_sinaweibo.findViewById(R.id.sharetype_sinaweibo_hook);
			
			this.sharetype_layout_tencweibo = (YkRelativeLayout) this.layout_sharetypex.findViewById(R.id.sharetype_layout_tencweibo);
			this.sharetype_tencweibo_img = (YkImageView) this.sharetype_layout_tencweibo.findViewById(R.id.sharetype_tencweibo_img);
			this.sharetype_tencweibo_hook = (YkImageView) this.sharetype_layout_tencweibo.findViewById(R.id.sharetype_tencweibo_hook);
			
			this.sharetype_layout_qqspace = (YkRelativeLayout) this.layout_sharetypex.findViewById(R.id.sharetype_layout_qqspace);
			this.sharetype_qqspace_img = (YkImageView) this.sharetype_layout_qqspace.findViewById(R.id.sharetype_qqspace_img);
			
			this.sharetype_layout_weixin = (YkRelativeLayout) this.layout_sharetypex.findViewById(R.id.sharetype_layout_weixin);
			this.sharetype_weixin_img = (YkImageView) this.sharetype_layout_weixin.findViewById(R.id.sharetype_weixin_img);
			

			// The container is resolved first because the image lookup on the next line is scoped
			// to it. Swapping these two lines would throw a NullPointerException.
			this.sharetype_layout_toqq = (YkRelativeLayout) this.layout_sharetypex.findViewById(R.id.sharetype_layout_toqq);
			this.sharetype_toqq_img = (YkImageView) this.sharetype_layout_toqq.findViewById(R.id.sharetype_toqq_img);
			
			
			
		};
	}
	
	public static final class selneria_sheet_menu_layout_ViewHolder{
		public YkLinearLayout sheetrootlayout;
		public YkLinearLayout layout_line1;
		public YkImageView sharedlg_ic_qqspace;
		public YkImageView sharedlg_ic_sinaweibo;
		public YkImageView sharedlg_ic_wxtimeline;
		public YkLinearLayout layout_line1line2;
		public YkLinearLayout layout_line2;
		public YkImageView sharedlg_ic_wxfriend;
		public YkImageView sharedlg_ic_qqfriend;
		public YkTextView sharedlg_btn_cancel;
		
		/**
		 * A non-null convertView is returned unchanged and must already hold this holder as its
		 * tag.
		 */
		public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent){
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_sheet_menu_layout, parent, false);
				selneria_sheet_menu_layout_ViewHolder viewholder = new selneria_sheet_menu_layout_ViewHolder();
				viewholder.findView(convertView);
				convertView.setTag(viewholder);
			}
			return convertView;
		}

		/**
		 * The icons in each row are searched only inside layout_line1 or layout_line2. The cancel
		 * button is searched directly under sheetrootlayout, so moving it into a row still
		 * resolves, but moving it out of the sheet does not.
		 */
		public void findView(final View convertView){
			this.sheetrootlayout = (YkLinearLayout) convertView.findViewById(R.id.sheetrootlayout);
			this.layout_line1 = (YkLinearLayout) this.sheetrootlayout.findViewById(R.id.layout_line1);
			this.sharedlg_ic_qqspace = (YkImageView) this.layout_line1.findViewById(R.id.sharedlg_ic_qqspace);
			this.sharedlg_ic_sinaweibo = (YkImageView) this.layout_line1.findViewById(R.id.sharedlg_ic_sinaweibo);
			this.sharedlg_ic_wxtimeline = (YkImageView) this.layout_line1.findViewById(R.id.sharedlg_ic_wxtimeline);
			this.layout_line1line2 = (YkLinearLayout) this.sheetrootlayout.findViewById(R.id.layout_line1line2);
			this.layout_line2 = (YkLinearLayout) this.sheetrootlayout.findViewById(R.id.layout_line2);
			this.sharedlg_ic_wxfriend = (YkImageView) this.layout_line2.findViewById(R.id.sharedlg_ic_wxfriend);
			this.sharedlg_ic_qqfriend = (YkImageView) this.layout_line2.findViewById(R.id.sharedlg_ic_qqfriend);
			this.sharedlg_btn_cancel = (YkTextView) this.sheetrootlayout.findViewById(R.id.sharedlg_btn_cancel);
		};
	}
	
}
