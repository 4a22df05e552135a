package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.control.YkView;

// Nested view-holder classes: each one inflates its layout when no view is recycled,
// looks up its child views by id, and stores itself as the view's tag.
public final class ViewHolder {

		public static final class selneria_activity_content_text_ViewHolder {
	        public YkRelativeLayout rootlayout;
	        public YkTextViewHB textview;
	        
			/**
			 * Inflates and tags a new view only when view is null. A recycled view comes back
			 * unchanged and keeps its old tag, so the caller reads this holder back through
			 * getTag() and must pass in only views this same method created. A view from another
			 * holder class carries a different tag type. attachToRoot is false, so the parent's
			 * layout params apply but the caller still decides where the view is added.
			 */
			public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
	        {
	        	if (view == null)
	        	{
	        	    view = layoutinflater.inflate(R.layout.selneria_activity_content_text, viewgroup, false);
		        	selneria_activity_content_text_ViewHolder vholder = new selneria_activity_content_text_ViewHolder();
		        	vholder.findView(view);
		        	// findView runs before setTag, so if a lookup throws, no half-filled holder is
		        	// left on the view.
		        	view.setTag(vholder);
	        	}
	        	return view;
	        }
			
			/**
			 * findView is public and can rebind a holder to any view with this layout. It does not
			 * set the tag itself.
			 */
			public void findView(View view) {
				// The root id comes from the library's R class while the child ids come from the
				// app's R. Every child lookup goes through rootlayout, so the layout's root must
				// carry that id or the next line throws a NullPointerException.
				rootlayout = (YkRelativeLayout) view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
				// Each cast throws a ClassCastException if the layout declares a different view
				// class for this id.
				textview = (YkTextViewHB) rootlayout.findViewById(R.id.textview);
			}
	    }

	public static final class selneria_activity_content_title_ViewHolder {
			public YkRelativeLayout rootlayout;
		    public YkTextView textview;
		    
			public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
	        {
	        	if (view == null)
	        	{
	        	    view = layoutinflater.inflate(R.layout.selneria_activity_content_title, viewgroup, false);
		        	selneria_activity_content_title_ViewHolder vholder = new selneria_activity_content_title_ViewHolder();
		        	vholder.findView(view);
		        	view.setTag(vholder);
	        	}
	        	return view;
	        }
			
			public void findView(View view) {
				rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
		        textview = (YkTextView)rootlayout.findViewById(R.id.textview);
			}
	}
	
	public static final class selneria_activity_content_product_ViewHolder {
		public YkRelativeLayout rootlayoutcp;
		public YkRelativeLayout layout1;
		public YkRelativeLayout layout2;

		public YkFrameLayout rootlayoutwp;
		public YkImageView imageview;
		public YkTextView textview;
		
		public YkFrameLayout layout2_rootlayoutwp;
		public YkImageView layout2_rootlayoutwp_imageview;
		public YkTextView layout2_rootlayoutwp_textview;

		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_content_product, viewgroup, false);
	        	selneria_activity_content_product_ViewHolder vholder = new selneria_activity_content_product_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayoutcp = (YkRelativeLayout)view.findViewById(R.id.rootlayoutcp);
	        layout1 = (YkRelativeLayout)rootlayoutcp.findViewById(R.id.layout1);
	        // This lookup is scoped to layout1, so it gets the first cell's frame even though
	        // layout2 holds a view with the same id.
	        rootlayoutwp = (YkFrameLayout)layout1.findViewById(R.id.rootlayoutwp);
			// imageview and textview are searched inside this rootlayoutwp, so they belong to
			// layout1's cell only.
			imageview = (YkImageView)rootlayoutwp.findViewById(R.id.imageview);
	        textview = (YkTextView)rootlayoutwp.findViewById(R.id.textview);
	        
	        layout2 = (YkRelativeLayout)rootlayoutcp.findViewById(R.id.layout2);
	        // layout2 reuses the rootlayoutwp, imageview and textview ids that layout1 also
	        // contains. Searching from layout2 instead of rootlayoutcp is what binds the second
	        // copy, because findViewById returns the first match in traversal order.
	        layout2_rootlayoutwp = (YkFrameLayout)layout2.findViewById(R.id.rootlayoutwp);
	        layout2_rootlayoutwp_imageview = (YkImageView)layout2_rootlayoutwp.findViewById(R.id.imageview);
	        layout2_rootlayoutwp_textview = (YkTextView)layout2_rootlayoutwp.findViewById(R.id.textview);
		}
	}
	public static final class selneria_activity_content_outfit_product_ViewHolder {
		public YkLinearLayout rootlayout;
		public YkImageView imageview;
		public YkImageView imageview_indicator;
		public YkTextView textview;
		public YkTextView textviewp;
		public YkTextView textviewp2;

		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_content_outfit_product, viewgroup, false);
	        	selneria_activity_content_outfit_product_ViewHolder vholder = new selneria_activity_content_outfit_product_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayout = (YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			imageview = (YkImageView)rootlayout.findViewById(R.id.imageview);
			imageview_indicator = (YkImageView)rootlayout.findViewById(R.id.imageview_indicator);
	        textview = (YkTextView)rootlayout.findViewById(R.id.textview);
	        textviewp = (YkTextView)rootlayout.findViewById(R.id.textviewp);
	        textviewp2 = (YkTextView)rootlayout.findViewById(R.id.textviewp2);
		}	
	}
	
	public static final class selneria_activity_content_userlist_ViewHolder {
		public YkLinearLayout rootlayout;

		public LinearLayout layout_desc;
		public YkTextView text_desc;
		public YkView view_line;
		
		public YkRelativeLayout item_bottomx;
		public YkTextView text_brand;
		public YkTextView text_likecnt;
		public YkTextView text_likecnt_toast;
		public YkImageView image_likecnt;
		public YkTextView text_visitcnt;
		public YkTextView text_visitcnt_toast;
		public YkImageView image_visitcnt;
		public YkTextView text_babycnt;
		
		public LinearLayout userhead_list;
		public YkImageView image_user1;
		public YkImageView image_user2;
		public YkImageView image_user3;
		public YkImageView image_user4;
		public YkImageView image_user5;
		public YkImageView image_user6;
		public YkImageView image_user7;
		public YkImageView image_user8;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_content_userlist, viewgroup, false);
	        	selneria_activity_content_userlist_ViewHolder vholder = new selneria_activity_content_userlist_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayout = (YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// layout_desc and userhead_list are cast to the plain framework LinearLayout, not a Yk
			// control, so the layout must declare that class or a subclass of it.
			layout_desc = (LinearLayout)rootlayout.findViewById(R.id.layout_desc);
			text_desc = (YkTextView)layout_desc.findViewById(R.id.text_desc);
			view_line = (YkView)layout_desc.findViewById(R.id.view_line);
			
			// The counters and brand text are all searched inside item_bottomx, not from
			// rootlayout.
			item_bottomx = (YkRelativeLayout)rootlayout.findViewById(R.id.item_bottomx);
			text_brand = (YkTextView)item_bottomx.findViewById(R.id.text_brand);
			text_likecnt = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt);
			text_likecnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt_toast);
			image_likecnt = (YkImageView)item_bottomx.findViewById(R.id.image_likecnt);
			text_visitcnt = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt);
			text_visitcnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt_toast);
			image_visitcnt = (YkImageView)item_bottomx.findViewById(R.id.image_visitcnt);
			text_babycnt = (YkTextView)item_bottomx.findViewById(R.id.text_babycnt);
			
			userhead_list = (LinearLayout)rootlayout.findViewById(R.id.userhead_list);
			// There are exactly eight fixed image slots. Showing more needs new ids and fields,
			// since the holder keeps no list.
			image_user1 = (YkImageView)userhead_list.findViewById(R.id.image_user1);
			image_user2 = (YkImageView)userhead_list.findViewById(R.id.image_user2);
			image_user3 = (YkImageView)userhead_list.findViewById(R.id.image_user3);
			image_user4 = (YkImageView)userhead_list.findViewById(R.id.image_user4);
			image_user5 = (YkImageView)userhead_list.findViewById(R.id.image_user5);
			image_user6 = (YkImageView)userhead_list.findViewById(R.id.image_user6);
			image_user7 = (YkImageView)userhead_list.findViewById(R.id.image_user7);
			image_user8 = (YkImageView)userhead_list.findViewById(R.id.image_user8);
		}
	}
	
	public static final class selneria_activity_sepline_ViewHolder {
		public YkTextView textview_beautymall;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_sepline, viewgroup, false);
	        	selneria_activity_sepline_ViewHolder vholder = new selneria_activity_sepline_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		public void findView(View view) {
			// This lookup starts at the inflated view itself. This layout has no rootlayout step.
			textview_beautymall = (YkTextView)view.findViewById(R.id.textview_beautymall);
		}
	}
	
	public static final class selneria_activity_vote_item_ViewHolder {
		public YkRelativeLayout rootlayout;
		public YkTextView textview;
		public YkView textview_space;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_vote_item, viewgroup, false);
	        	selneria_activity_vote_item_ViewHolder vholder = new selneria_activity_vote_item_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview = (YkTextView)rootlayout.findViewById(R.id.textview);
			// textview_space is a YkView, so the cast fails if the layout uses a different class
			// for this id.
			textview_space = (YkView)rootlayout.findViewById(R.id.textview_space);
		}

	}	
	

	public static final class selneria_activity_vote_result_ViewHolder {
		public YkRelativeLayout rootlayout;
		public YkTextView textview;
		public LinearLayout layout_vote;
		public View view_xyz;
		public YkTextView textview_nukk;
		public View view_ykk;
		public YkView textview_space;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_vote_result, viewgroup, false);
	        	selneria_activity_vote_result_ViewHolder vholder = new selneria_activity_vote_result_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview = (YkTextView)rootlayout.findViewById(R.id.textview);
			layout_vote = (LinearLayout)rootlayout.findViewById(R.id.layout_vote);
			// view_xyz and view_ykk are typed as plain View, so any view class in the layout
			// passes the cast.
			view_xyz = (View)layout_vote.findViewById(R.id.view_xyz);
			textview_nukk = (YkTextView)layout_vote.findViewById(R.id.textview_nukk);
			view_ykk = (View)layout_vote.findViewById(R.id.view_ykk);
			// textview_space is searched from rootlayout, not layout_vote, so it need not sit
			// inside the vote container.
			textview_space = (YkView)rootlayout.findViewById(R.id.textview_space);
		}

	}
	
	public static final class selneria_activity_vote_title_ViewHolder {
		public YkLinearLayout rootlayout;
		public YkTextView textview_message;
		public YkTextView textview_date;
		public YkTextView textview_votenum;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_activity_vote_title, viewgroup, false);
	        	selneria_activity_vote_title_ViewHolder vholder = new selneria_activity_vote_title_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			// All three texts are direct lookups under rootlayout, so their ids must be unique
			// within this layout.
			rootlayout = (YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_message = (YkTextView)rootlayout.findViewById(R.id.textview_message);
			textview_date = (YkTextView)rootlayout.findViewById(R.id.textview_date);
			textview_votenum = (YkTextView)rootlayout.findViewById(R.id.textview_votenum);
		}

	}
		
	public static final class selneria_adapter_item_text_ViewHolder {
		public YkLinearLayout layout_padding;
		public YkTextView textview_text;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_adapter_item_text, viewgroup, false);
	        	selneria_adapter_item_text_ViewHolder vholder = new selneria_adapter_item_text_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }

		public void findView(View view) {
			// layout_padding uses the app's R id, not the library rootlayout id. Only
			// textview_text is searched inside it.
			layout_padding = (YkLinearLayout)view.findViewById(R.id.layout_padding);
			textview_text = (YkTextView)layout_padding.findViewById(R.id.textview_text);
		}
	}
	
	public static final class selneria_addr_item_ViewHolder {
		public YkImageView image_icon;
		public YkTextView text_title;
		public YkEditText input_text;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_addr_item, viewgroup, false);
	        	selneria_addr_item_ViewHolder vholder = new selneria_addr_item_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }

		public void findView(View view) {
			// All three are searched from the inflated view itself, so each id must occur once in
			// this layout.
			image_icon = (YkImageView)view.findViewById(R.id.image_icon);
			text_title = (YkTextView) view.findViewById(R.id.text_title);
			input_text = (YkEditText) view.findViewById(R.id.input_text);			
		}
	}
	
	public static final class selneria_addr_create_activity_ViewHolder {
		
		/// headctrl
		public YkRelativeLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_leftbutton2;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkImageView xheadctrl_rightbutton2;
        public YkTextView xheadctrl_textview;
        public YkTextView selneria_toast_notify;
        
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
         
        public YkFrameLayout xheadctrl_leftlayout_bubble;
        public YkTextView xheadctrl_lefttext_bubble;
        public YkTextView xheadctrl_lefttext_bubble_forAnimate;

        public YkProgressBar xheadctrl_progress;
        
     // content
		public YkLinearLayout rootlayout;
		
		public YkLinearLayout layout_user;
		public YkLinearLayout layout_phone;
		public YkLinearLayout layout_locate;
		public YkLinearLayout layout_address;
		
		// layout_user
		public YkImageView image_icon;
		public YkTextView text_title;
		public YkEditText input_text;
		
		// layout_phone
		public YkImageView layout_phone_image_icon;
		public YkTextView layout_phone_text_title;
		public YkEditText layout_phone_input_text;
		
		// layout_locate
		public YkImageView layout_locate_image_icon;
		public YkTextView layout_locate_text_title;
		public YkImageView image_locate;
		public YkImageView image_vline;
		public YkTextView textview_location;
		
		// layout_address
		public YkImageView layout_address_image_icon;
		public YkTextView layout_address_text_title;
		public YkEditText layout_address_input_text;
		
		
		public YkTextView textview_buttonok;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate( R.layout.selneria_addr_create_activity, viewgroup, false);
	        	selneria_addr_create_activity_ViewHolder vholder = new selneria_addr_create_activity_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			rootlayout = (YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			
			// The header controls are all searched inside xheadctrl_layout, which must itself lie
			// under rootlayout.
			xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
			xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			// xheadctrl_textview sits inside xheadctrl_textview_layout, so that container has to
			// be found first.
			xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			
			xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Both bubble texts are searched inside their own bubble frame. The right and left
			// frames are looked up separately before their children.
			xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			
			xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			
			// layout_user
			layout_user = (YkLinearLayout)rootlayout.findViewById(R.id.layout_user);
			// The unprefixed fields belong to layout_user. The other rows reuse the image_icon,
			// text_title and input_text ids, and each gets prefixed fields instead.
			image_icon = (YkImageView)layout_user.findViewById(R.id.image_icon);
			text_title = (YkTextView)layout_user.findViewById(R.id.text_title);
			input_text = (YkEditText)layout_user.findViewById(R.id.input_text);
			
			// layout_phone
			layout_phone = (YkLinearLayout)rootlayout.findViewById(R.id.layout_phone); 
			// Every lookup is scoped to its own row container. Changing the parent here would bind
			// the field to the first matching view of another row.
			layout_phone_image_icon = (YkImageView)layout_phone.findViewById(R.id.image_icon);
			layout_phone_text_title = (YkTextView)layout_phone.findViewById(R.id.text_title);
			layout_phone_input_text = (YkEditText)layout_phone.findViewById(R.id.input_text);
			
			// layout_locate
			layout_locate = (YkLinearLayout)rootlayout.findViewById(R.id.layout_locate);
			layout_locate_image_icon = (YkImageView)layout_locate.findViewById(R.id.image_icon);
			layout_locate_text_title = (YkTextView)layout_locate.findViewById(R.id.text_title);
			// image_locate, image_vline and textview_location exist only in layout_locate, so they
			// keep unprefixed names.
			image_locate = (YkImageView)layout_locate.findViewById(R.id.image_locate);
			image_vline = (YkImageView)layout_locate.findViewById(R.id.image_vline);
			textview_location = (YkTextView)layout_locate.findViewById(R.id.textview_location);
			
			// layout_address
			layout_address = (YkLinearLayout)rootlayout.findViewById(R.id.layout_address);
			layout_address_image_icon = (YkImageView)layout_address.findViewById(R.id.image_icon);
			layout_address_text_title = (YkTextView)layout_address.findViewById(R.id.text_title);
			layout_address_input_text = (YkEditText)layout_address.findViewById(R.id.input_text);
			
			// The confirm text is searched from rootlayout directly, outside any of the four rows.
			textview_buttonok = (YkTextView)rootlayout.findViewById(R.id.textview_buttonok);
		}
	}
	
	public static final class selneria_addr_activity_item_ViewHolder {
		public YkLinearLayout layoutroot; 
		public YkRelativeLayout layout_pickaddr;
		
		public YkTextView text_name;
		public YkTextView text_phone;
		public YkTextView text_address;

        public LinearLayout layout_setdefault;
        public YkImageView image_address_check;
        
        public LinearLayout layout_address_delete;
        public YkImageView image_address_delete;
        
        public LinearLayout layout_address_edit;
        public YkImageView image_address_edit;
		
		public static final View checkCreateView(LayoutInflater layoutinflater, View view, ViewGroup viewgroup)
        {
        	if (view == null)
        	{
        	    view = layoutinflater.inflate(R.layout.selneria_addr_activity_item, viewgroup, false);
	        	selneria_addr_activity_item_ViewHolder vholder = new selneria_addr_activity_item_ViewHolder();
	        	vholder.findView(view);
	        	view.setTag(vholder);
        	}
        	return view;
        }
		
		public void findView(View view) {
			// The root here is found through the app's R.id.layoutroot rather than the library's
			// rootlayout id.
			layoutroot = (YkLinearLayout)view.findViewById(R.id.layoutroot);
			
			layout_pickaddr = (YkRelativeLayout)layoutroot.findViewById(R.id.layout_pickaddr);
			// The name, phone and address texts are searched only inside layout_pickaddr.
			text_name = (YkTextView)layout_pickaddr.findViewById(R.id.text_name);
			text_phone = (YkTextView)layout_pickaddr.findViewById(R.id.text_phone);
			text_address = (YkTextView)layout_pickaddr.findViewById(R.id.text_address);
			
	        // The default, delete and edit containers are searched from layoutroot, not from
	        // layout_pickaddr. Each image is then searched inside its own container.
	        layout_setdefault = (LinearLayout)layoutroot.findViewById(R.id.layout_setdefault);
	        image_address_check = (YkImageView) layout_setdefault.findViewById(R.id.image_address_check);
	        
	        layout_address_delete = (LinearLayout)layoutroot.findViewById(R.id.layout_address_delete);
	        image_address_delete = (YkImageView) layout_address_delete.findViewById(R.id.image_address_delete);
	        
	        layout_address_edit = (LinearLayout)layoutroot.findViewById(R.id.layout_address_edit);
	        image_address_edit = (YkImageView) layout_address_edit.findViewById(R.id.image_address_edit);
		}
	}
}
