package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

// Nested holder classes for layouts. Each holder inflates its layout when no
// view is passed in, binds the views it needs, and stores itself as the view's tag.
public final class ViewHolder {
	/**
	 * Holder for the shake screen. It holds the shared header controls, a message text, the phone
	 * image and two lists inside one frame.
	 */
	public static final class selneria_shake_activity_ViewHolder {
		public selneria_shake_activity_ViewHolder(){} 
		
		public YkTextView textview_msg;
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
		
		
		public YkFrameLayout layout_frame;
		public LinearLayout lista;
		public LinearLayout listb;
		
		public YkImageView shake_image_shake_phone;
				
		
		/**
		 * A non-null convertView is returned untouched: no new holder is made and findView is not
		 * run again. Its tag is whatever holder an earlier call stored, so only views first made
		 * here should be passed back in.
		 */
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				// With attachToRoot false, the inflated root takes its layout params from parent
				// but is not added to it. Attaching it is left to the caller.
				out = inflater.inflate(R.layout.selneria_shake_activity, parent, false);
				final selneria_shake_activity_ViewHolder viewHolder = new selneria_shake_activity_ViewHolder();
				viewHolder.findView(out);
				// The tag is set only after findView, so a holder read from the tag always has its
				// fields bound.
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		/**
		 * Order matters. Each lookup that searches inside a container field needs that container
		 * found first. A missing id gives null, and the next scoped lookup then throws
		 * NullPointerException. Each cast throws ClassCastException if the layout declares a
		 * different view class.
		 */
		public void findView(final View view) {
			
			xheadctrl_layout = (YkRelativeLayout) view.findViewById(R.id.xheadctrl_layout);
			// Header children are searched within xheadctrl_layout, so they must be its
			// descendants.
			xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			
			xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Both bubble texts must sit inside the right bubble frame. The left bubble below
			// follows the same rule.
			xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			
			xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			
			xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			
			// textview_msg and the phone image are searched from the root, so they may sit
			// anywhere in the layout.
			textview_msg = (YkTextView) view.findViewById(R.id.textview_msg);
			
			shake_image_shake_phone = (YkImageView) view.findViewById(R.id.shake_image_shake_phone);
			
			
			layout_frame = (YkFrameLayout) view.findViewById(R.id.layout_frame);
			// lista and listb must be descendants of layout_frame.
			lista = (LinearLayout) layout_frame.findViewById(R.id.lista);
			listb = (LinearLayout) layout_frame.findViewById(R.id.listb);
		}
	}

		
	/**
	 * Holder for the empty search result row: a state label and a divider.
	 */
	public static final class selneria_search_empty_item_ViewHolder {
		public selneria_search_empty_item_ViewHolder(){} 
		
		public TextView result_state_label;
		public View view_line;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_search_empty_item, parent, false);
				final selneria_search_empty_item_ViewHolder viewHolder = new selneria_search_empty_item_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			result_state_label = (TextView) view.findViewById(R.id.result_state_label);
			// view_line is kept as a plain View with no cast, so any view class in the layout is
			// accepted.
			view_line = view.findViewById(R.id.view_line);
		}
	}

		
	/**
	 * Holder for a search category row. Both children are found under rootlayout.
	 */
	public static final class selneria_search_cate_item_ViewHolder {
		public selneria_search_cate_item_ViewHolder(){} 
			
		public LinearLayout rootlayout;
		public YkTextView text_category;
		public YkImageView image_enter;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_search_cate_item, parent, false);
				final selneria_search_cate_item_ViewHolder viewHolder = new selneria_search_cate_item_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			// The rootlayout id comes from com.selneria.yuikelib.R, not the app's R. The other ids
			// here come from the app's R.
			rootlayout = (LinearLayout) view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			text_category = (YkTextView) rootlayout.findViewById(R.id.text_category);
			image_enter = (YkImageView) rootlayout.findViewById(R.id.image_enter);
		}
	}

	/**
	 * Holder for the search screen: header controls, the input bar, the group of search targets
	 * and the pull-to-refresh list.
	 */
	public static final class selneria_search_activity_ViewHolder {
		public selneria_search_activity_ViewHolder(){} 
		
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

		
		public YkRelativeLayout layout_funcbar;
		public YkImageView search_button;
		public YkImageView search_clear;
		public YkEditText edit_input;
		
		
		public YkLinearLayout search_group;
		public YkLinearLayout search_brand;
		public YkLinearLayout search_product;
		
		public YkPullToRefreshListView listview;
				
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_search_activity, parent, false);
				final selneria_search_activity_ViewHolder viewHolder = new selneria_search_activity_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			// The rootlayout id comes from the library's R. Every later lookup is scoped under
			// rootlayout, so if it is null the first of them throws.
			rootlayout = (YkLinearLayout) view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			
			// The header is searched under rootlayout here, unlike the shake screen, where it is
			// searched from the view passed in.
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
			xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			
			xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			
			xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			
			
			layout_funcbar = (YkRelativeLayout) rootlayout.findViewById(R.id.layout_funcbar);
			// The search button, the clear button and the input must be inside layout_funcbar.
			search_button = (YkImageView) layout_funcbar.findViewById(R.id.search_button);
			search_clear = (YkImageView) layout_funcbar.findViewById(R.id.search_clear);
			edit_input = (YkEditText) layout_funcbar.findViewById(R.id.edit_input);
			
			
			search_group = (YkLinearLayout) rootlayout.findViewById(R.id.search_group);
			// search_brand and search_product must be inside search_group.
			search_brand = (YkLinearLayout) search_group.findViewById(R.id.search_brand);
			search_product = (YkLinearLayout) search_group.findViewById(R.id.search_product);
		
			listview = (YkPullToRefreshListView) rootlayout.findViewById(R.id.listview);
		}
	}

	/**
	 * Holder for a chat timestamp row with a single text.
	 */
	public static final class selneria_row_timestamp_ViewHolder {
		public selneria_row_timestamp_ViewHolder(){} 
			
		public TextView timestamp;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_timestamp, parent, false);
				final selneria_row_timestamp_ViewHolder viewHolder = new selneria_row_timestamp_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			timestamp = (TextView) view.findViewById(R.id.timestamp);
		}
	}

	/**
	 * Holder for a sent product message. The avatar is found from the root. Text, image, product
	 * name and price must all be inside ly_chatcontent.
	 */
	public static final class selneria_row_sent_product_ViewHolder {
		public selneria_row_sent_product_ViewHolder(){} 
			
		public YkImageView iv_userhead;
		public YkFrameLayout ly_chatcontent;
		public YkTextView tv_chatcontent;
		public YkImageView iv_chatimage;
		public YkTextView tv_chatproduct;
		public YkTextView tv_chatprice;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_sent_product, parent, false);
				final selneria_row_sent_product_ViewHolder viewHolder = new selneria_row_sent_product_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			ly_chatcontent = (YkFrameLayout) view.findViewById(R.id.ly_chatcontent);
			tv_chatcontent = (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatcontent);
			iv_chatimage= (YkImageView) ly_chatcontent.findViewById(R.id.iv_chatimage);
			tv_chatproduct= (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatproduct);
			tv_chatprice= (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatprice);
		}
	}

	/**
	 * Holder for a sent picture message. The picture must be inside rl_picture. The progress bar
	 * and percentage text must be inside ll_loading.
	 */
	public static final class selneria_row_sent_picture_ViewHolder {
		public selneria_row_sent_picture_ViewHolder(){} 
		
		public YkImageView iv_userhead;
		public FrameLayout rl_picture;
		public YkImageView iv_sendPicture;
		public ImageView msg_status;
		public LinearLayout ll_loading;
		public TextView percentage;
		public YkProgressBar progressBar;
	
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_sent_picture, parent, false);
				final selneria_row_sent_picture_ViewHolder viewHolder = new selneria_row_sent_picture_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			rl_picture=(FrameLayout) view.findViewById(R.id.rl_picture);
			iv_sendPicture=(YkImageView) rl_picture.findViewById(R.id.iv_sendPicture);
			// msg_status and ll_loading are searched from the root, not from rl_picture.
			msg_status=(ImageView) view.findViewById(R.id.msg_status);
			ll_loading=(LinearLayout) view.findViewById(R.id.ll_loading);
			progressBar=(YkProgressBar) ll_loading.findViewById(R.id.progressBar);
			percentage=(TextView) ll_loading.findViewById(R.id.percentage);
		}
	}

	/**
	 * Holder for a sent text message. The status icon and the sending progress bar are searched
	 * from the root, outside ly_chatcontent.
	 */
	public static final class selneria_row_sent_message_ViewHolder {
		public selneria_row_sent_message_ViewHolder(){} 
		
		public YkImageView iv_userhead;
		public YkFrameLayout ly_chatcontent;
		public YkTextView tv_chatcontent;
		public ImageView msg_status;
		public YkProgressBar pb_sending;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_sent_message, parent, false);
				final selneria_row_sent_message_ViewHolder viewHolder = new selneria_row_sent_message_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			ly_chatcontent = (YkFrameLayout) view.findViewById(R.id.ly_chatcontent);
			tv_chatcontent = (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatcontent);
			msg_status= (ImageView) view.findViewById(R.id.msg_status);
			pb_sending= (YkProgressBar) view.findViewById(R.id.pb_sending);
		}
	}

	/**
	 * Holder for a received product message. It uses the same ids and nesting as the sent product
	 * holder, bound to its own layout.
	 */
	public static final class selneria_row_received_product_ViewHolder {
		public selneria_row_received_product_ViewHolder(){} 
		
		public YkImageView iv_userhead;
		public YkFrameLayout ly_chatcontent;
		public YkTextView tv_chatcontent;
		public YkImageView iv_chatimage;
		public YkTextView tv_chatproduct;
		public YkTextView tv_chatprice;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_received_product, parent, false);
				final selneria_row_received_product_ViewHolder viewHolder = new selneria_row_received_product_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			ly_chatcontent = (YkFrameLayout) view.findViewById(R.id.ly_chatcontent);
			tv_chatcontent = (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatcontent);
			iv_chatimage= (YkImageView) ly_chatcontent.findViewById(R.id.iv_chatimage);
			tv_chatproduct= (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatproduct);
			tv_chatprice= (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatprice);
		}
	}

	/**
	 * Holder for a received picture message. The image field keeps the name iv_sendPicture and
	 * must be inside row_recv_pic.
	 */
	public static final class selneria_row_received_picture_ViewHolder {
		public selneria_row_received_picture_ViewHolder(){} 
		
		public YkImageView iv_userhead;
		public FrameLayout row_recv_pic;
		public YkImageView iv_sendPicture;
	
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_received_picture, parent, false);
				final selneria_row_received_picture_ViewHolder viewHolder = new selneria_row_received_picture_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			row_recv_pic=(FrameLayout) view.findViewById(R.id.row_recv_pic);
			iv_sendPicture=(YkImageView) row_recv_pic.findViewById(R.id.iv_sendPicture);
		}
	}

	/**
	 * Holder for a received text message. The text must be inside ly_chatcontent.
	 */
	public static final class selneria_row_received_message_ViewHolder {
		public selneria_row_received_message_ViewHolder(){} 
		
		public YkImageView iv_userhead;
		public YkFrameLayout ly_chatcontent;
		public YkTextView tv_chatcontent;
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_row_received_message, parent, false);
				final selneria_row_received_message_ViewHolder viewHolder = new selneria_row_received_message_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			iv_userhead = (YkImageView) view.findViewById(R.id.iv_userhead);
			ly_chatcontent = (YkFrameLayout) view.findViewById(R.id.ly_chatcontent);
			tv_chatcontent = (YkTextView) ly_chatcontent.findViewById(R.id.tv_chatcontent);
		}
	}

	/**
	 * Holder for one refund content item. All three views are searched from the root.
	 */
	public static final class selneria_refund_req_cont_item_ViewHolder {
		public selneria_refund_req_cont_item_ViewHolder(){} 
			
		public YkImageView imageview;
		public YkTextView textview1;
		public YkTextView textview2;
		
		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_refund_req_cont_item, parent, false);
				final selneria_refund_req_cont_item_ViewHolder viewHolder = new selneria_refund_req_cont_item_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			imageview = (YkImageView) view.findViewById(R.id.imageview);
			textview1 = (YkTextView) view.findViewById(R.id.textview1);
			textview2 = (YkTextView) view.findViewById(R.id.textview2);
		}
	}

	
	/**
	 * Holder for a layout with two refund items. Each item carries an image and two texts under
	 * the same ids. Fields for item1 have no prefix; fields for item2 have the item2_ prefix.
	 */
	public static final class selneria_refund_req_cont_ViewHolder {
		public selneria_refund_req_cont_ViewHolder(){} 
		
		public YkRelativeLayout item1;
		public YkImageView imageview;
		public YkTextView textview1;
		public YkTextView textview2;
		
		public YkRelativeLayout item2;
		public YkImageView item2_imageview;
		public YkTextView item2_textview1;
		public YkTextView item2_textview2;

		
		public static final View checkCreateView(final LayoutInflater inflater, final View convertView, final ViewGroup parent) {
			View out = convertView;
			
			if(out == null) {
				out = inflater.inflate(R.layout.selneria_refund_req_cont, parent, false);
				final selneria_refund_req_cont_ViewHolder viewHolder = new selneria_refund_req_cont_ViewHolder();
				viewHolder.findView(out);
				out.setTag(viewHolder);
			}
			
			return out;
		}
		
		public void findView(final View view) {
			
			item1 = (YkRelativeLayout) view.findViewById(R.id.item1);
			// Both items use the same child ids, so item1's children are also searched only within
			// item1. A search from the root would stop at the first match in traversal order and
			// could hand back item2's views instead.
			imageview = (YkImageView) item1.findViewById(R.id.imageview);
			textview1 = (YkTextView) item1.findViewById(R.id.textview1);
			textview2 = (YkTextView) item1.findViewById(R.id.textview2);
			
			// Both items share the same child ids; item2's children are looked up within item2.
			item2 = (YkRelativeLayout) view.findViewById(R.id.item2);
			item2_imageview = (YkImageView) item2.findViewById(R.id.imageview);
			item2_textview1 = (YkTextView) item2.findViewById(R.id.textview1);
			item2_textview2 = (YkTextView) item2.findViewById(R.id.textview2);
		}
	}

	
}
