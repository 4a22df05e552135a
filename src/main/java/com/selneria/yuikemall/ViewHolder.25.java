package com.selneria.yuikemall;

import com.selneria.beautymall.R;

// Nested view-holder classes for the baby-detail screen layouts; each one inflates its layout
// on demand and binds its child views.
public final class ViewHolder {
	
	/**
	 * This is the holder for the whole screen layout: header controls, footer controls, the
	 * content frame, the edit input row and shopcart_animate.
	 */
	public static final class selneria_babydetail_activity2_ViewHolder {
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
		
		//for ot
		public com.selneria.yuikemall.control.YkRelativeLayout xfootctrl_layout_ot;
		
		public com.selneria.yuikemall.control.YkLinearLayout layout_buygogogo;
		public com.selneria.yuikemall.control.YkView view_buygogogo;
		public com.selneria.yuikemall.control.YkTextView textview_buygogogo;
		
		public com.selneria.yuikemall.control.YkTextView xheadctrl_lefttxtbutton;
		public com.selneria.yuikemall.control.YkLinearLayout xfootctrl_layout;
		public android.widget.LinearLayout xfootctrl_layout1;
		public com.selneria.yuikemall.control.YkImageView xfootctrl_button1;
		public android.widget.LinearLayout xfootctrl_layout2;
		public com.selneria.yuikemall.control.YkImageView xfootctrl_button2;
		public android.widget.LinearLayout xfootctrl_layout3;
		public com.selneria.yuikemall.control.YkImageView xfootctrl_button3;
		public android.widget.LinearLayout xfootctrl_layout4;
		public com.selneria.yuikemall.control.YkImageView xfootctrl_button4;
		
		public android.widget.FrameLayout yuikecontent_babydetail;
		
		public com.selneria.yuikemall.control.YkImageView shopcart_animate;
		
		//editinput
		public com.selneria.yuikemall.control.YkRelativeLayout editinput_rootlayout;
		public com.selneria.yuikemall.control.YkImageView image_send;
		public com.selneria.yuikemall.control.YkEditText edit_input;
		
		/**
		 * Inflates and binds only when view is null. A non-null view is returned untouched, so it
		 * must be one this method created earlier for this same layout, or its tag will not hold a
		 * holder of this type.
		 */
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				// attachToRoot is false, so parent only supplies layout params. The returned view
				// is not added to parent here.
				view = inflater.inflate(R.layout.selneria_babydetail_activity2, parent, false);
				selneria_babydetail_activity2_ViewHolder vh = new selneria_babydetail_activity2_ViewHolder();
				vh.findView(view);
				// The holder is kept in the view's tag so a later call with the same view can get
				// it back via getTag() without repeating the lookups.
				view.setTag(vh);
			}
			return view;
		}
		/**
		 * Each cast must match the element type in the layout XML, or this throws
		 * ClassCastException. Lookups are chained through the parent found just before, so each
		 * child must sit inside that parent. A missing parent id gives null, and the next
		 * findViewById on it throws NullPointerException.
		 */
		public void findView(android.view.View view) {
			// The root id comes from the library's R, not this app's R, so the layout must use the
			// id declared under com.selneria.yuikelib.
			this.rootlayout = (android.widget.RelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);

			// Scoping each search to the header subtree means findViewById only matches ids inside
			// it. A view with the same id elsewhere under rootlayout is not picked up.
			this.xheadctrl_layout = (com.selneria.yuikemall.control.YkRelativeLayout)this.rootlayout.findViewById(R.id.xheadctrl_layout);
			this.xheadctrl_textview_layout = (com.selneria.yuikemall.control.YkLinearLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
			this.xheadctrl_textview = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
			this.xheadctrl_leftbutton = (com.selneria.yuikemall.control.YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
			this.xheadctrl_leftbutton2 = (com.selneria.yuikemall.control.YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
			this.xheadctrl_midbutton = (com.selneria.yuikemall.control.YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
			this.xheadctrl_rightbutton = (com.selneria.yuikemall.control.YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
			this.xheadctrl_rightbutton2 = (com.selneria.yuikemall.control.YkImageView)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
			this.selneria_toast_notify = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
			this.xheadctrl_rightlayout_bubble = (com.selneria.yuikemall.control.YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
			// Each bubble frame holds two text views, the plain one and a _forAnimate one, and
			// both must be children of that frame.
			this.xheadctrl_righttext_bubble = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
			this.xheadctrl_righttext_bubble_forAnimate = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
			this.xheadctrl_leftlayout_bubble = (com.selneria.yuikemall.control.YkFrameLayout)this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
			this.xheadctrl_lefttext_bubble = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
			this.xheadctrl_lefttext_bubble_forAnimate = (com.selneria.yuikemall.control.YkTextView)this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
			this.xheadctrl_progress = (com.selneria.yuikemall.control.YkProgressBar)this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
			
			// The buy area, xheadctrl_lefttxtbutton and the four footer buttons must all be
			// descendants of this container.
			this.xfootctrl_layout_ot = (com.selneria.yuikemall.control.YkRelativeLayout)this.rootlayout.findViewById(R.id.xfootctrl_layout_ot);
			this.layout_buygogogo = (com.selneria.yuikemall.control.YkLinearLayout)this.xfootctrl_layout_ot.findViewById(R.id.layout_buygogogo);
			this.view_buygogogo = (com.selneria.yuikemall.control.YkView)this.layout_buygogogo.findViewById(R.id.view_buygogogo);
			this.textview_buygogogo = (com.selneria.yuikemall.control.YkTextView)this.layout_buygogogo.findViewById(R.id.textview_buygogogo);
			// Despite its header-style name, this view is searched under the footer container
			// xfootctrl_layout_ot, so it must live inside that container.
			this.xheadctrl_lefttxtbutton = (com.selneria.yuikemall.control.YkTextView)this.xfootctrl_layout_ot.findViewById(R.id.xheadctrl_lefttxtbutton);
			this.xfootctrl_layout = (com.selneria.yuikemall.control.YkLinearLayout)this.xfootctrl_layout_ot.findViewById(R.id.xfootctrl_layout);
			// Each footer button is looked up inside its own numbered LinearLayout, so button N
			// must stay a child of layout N.
			this.xfootctrl_layout1 = (android.widget.LinearLayout)this.xfootctrl_layout.findViewById(R.id.xfootctrl_layout1);
			this.xfootctrl_button1 = (com.selneria.yuikemall.control.YkImageView)this.xfootctrl_layout1.findViewById(R.id.xfootctrl_button1);
			this.xfootctrl_layout2 = (android.widget.LinearLayout)this.xfootctrl_layout.findViewById(R.id.xfootctrl_layout2);
			this.xfootctrl_button2 = (com.selneria.yuikemall.control.YkImageView)this.xfootctrl_layout2.findViewById(R.id.xfootctrl_button2);
			this.xfootctrl_layout3 = (android.widget.LinearLayout)this.xfootctrl_layout.findViewById(R.id.xfootctrl_layout3);
			this.xfootctrl_button3 = (com.selneria.yuikemall.control.YkImageView)this.xfootctrl_layout3.findViewById(R.id.xfootctrl_button3);
			this.xfootctrl_layout4 = (android.widget.LinearLayout)this.xfootctrl_layout.findViewById(R.id.xfootctrl_layout4);
			this.xfootctrl_button4 = (com.selneria.yuikemall.control.YkImageView)this.xfootctrl_layout4.findViewById(R.id.xfootctrl_button4);
			
			// The content frame, editinput_rootlayout and shopcart_animate are searched directly
			// under rootlayout and may sit anywhere in that tree. Only image_send and edit_input
			// are scoped to editinput_rootlayout.
			this.yuikecontent_babydetail = (android.widget.FrameLayout)this.rootlayout.findViewById(R.id.yuikecontent_babydetail);
			
			this.editinput_rootlayout = (com.selneria.yuikemall.control.YkRelativeLayout)this.rootlayout.findViewById(R.id.editinput_rootlayout);
			this.image_send = (com.selneria.yuikemall.control.YkImageView)this.editinput_rootlayout.findViewById(R.id.image_send);
			this.edit_input = (com.selneria.yuikemall.control.YkEditText)this.editinput_rootlayout.findViewById(R.id.edit_input);
			
			this.shopcart_animate = (com.selneria.yuikemall.control.YkImageView)this.rootlayout.findViewById(R.id.shopcart_animate);
		}
	}
	
	/**
	 * This is the holder for the fragment layout. listview and button_rbx must both be children of
	 * the root frame.
	 */
	public static final class selneria_babydetail_fragment_ViewHolder {
		public com.selneria.yuikemall.control.YkFrameLayout rootlayout;
		public com.selneria.yuikemall.control.YkPullToRefreshListView listview;
		public com.selneria.yuikemall.control.YkImageView button_rbx;
		
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_fragment, parent, false);
				selneria_babydetail_fragment_ViewHolder vh = new selneria_babydetail_fragment_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			// This uses the same library root id as the activity layout, but here the root must be
			// a YkFrameLayout. Each holder casts rootlayout to its own layout's root type.
			this.rootlayout = (com.selneria.yuikemall.control.YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.listview = (com.selneria.yuikemall.control.YkPullToRefreshListView)this.rootlayout.findViewById(R.id.listview);
			this.button_rbx = (com.selneria.yuikemall.control.YkImageView)this.rootlayout.findViewById(R.id.button_rbx);
		}
	}
	
	
	/**
	 * Every lookup except the root is scoped to imagesroot, so the pager, indicator and both image
	 * views must sit inside it.
	 */
	public static final class selneria_babydetail_images_ViewHolder {
		public com.selneria.yuikemall.control.YkFrameLayout imagesroot;
		public com.selneria.yuikemall.control.MyViewPager viewpager;
		public com.selneria.yuikemall.control.YkLinearLayout viewflowindic;
		public android.widget.ImageView imageview_shareone;
		public com.selneria.yuikemall.control.YkImageView imageview_heart;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_images, parent, false);
				selneria_babydetail_images_ViewHolder vh = new selneria_babydetail_images_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			// Here the root id comes from this app's R, unlike the holders that look up
			// com.selneria.yuikelib.R.id.rootlayout.
			this.imagesroot = (com.selneria.yuikemall.control.YkFrameLayout)view.findViewById(R.id.imagesroot);
			this.viewpager = (com.selneria.yuikemall.control.MyViewPager)this.imagesroot.findViewById(R.id.viewpager);
			this.viewflowindic = (com.selneria.yuikemall.control.YkLinearLayout)this.imagesroot.findViewById(R.id.viewflowindic);
			
			this.imageview_shareone = (android.widget.ImageView)this.imagesroot.findViewById(R.id.imageview_shareone);
			this.imageview_heart = (com.selneria.yuikemall.control.YkImageView)this.imagesroot.findViewById(R.id.imageview_heart);
		}
	}
	
	public static final class selneria_babydetail_infox_ViewHolder {
	
		public com.selneria.yuikemall.control.YkTextView textview_price1;
		public com.selneria.yuikemall.control.YkTextView textview_price2;
		
		/**
		 * These two are text views in spite of their names. The layout must declare them as
		 * YkTextView for the casts to hold.
		 */
		public com.selneria.yuikemall.control.YkTextView imageview_zkou;
		public com.selneria.yuikemall.control.YkTextView imageview_byou;
		
		public com.selneria.yuikemall.control.YkTextView textview_sellcount;
		
		public com.selneria.yuikemall.control.YkTextView textview_title;
		public com.selneria.yuikemall.control.YkTextView textview_seller;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_infox, parent, false);
				selneria_babydetail_infox_ViewHolder vh = new selneria_babydetail_infox_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		/**
		 * There is no root field here. All seven views are searched from the inflated view itself,
		 * so their nesting in the layout is free.
		 */
		public void findView(android.view.View view) {
			this.textview_price1 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_price1);
			this.textview_price2 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_price2);
			
			this.imageview_zkou = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.imageview_zkou);
			this.imageview_byou = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.imageview_byou);
			
			this.textview_sellcount = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_sellcount);
			
			this.textview_title = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_title);
			this.textview_seller = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_seller);
		}
	}
	
	public static final class selneria_babydetail_item_argv_ViewHolder {
		public com.selneria.yuikemall.control.YkTextView textview_key;
		public com.selneria.yuikemall.control.YkTextView textview_value;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_argv, parent, false);
				selneria_babydetail_item_argv_ViewHolder vh = new selneria_babydetail_item_argv_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.textview_key = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_key);
			this.textview_value = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_value);
		}
	}
	
	public static final class selneria_babydetail_item_arrayi_ViewHolder {
		public com.selneria.yuikemall.control.YkTextView itemi;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_arrayi, parent, false);
				selneria_babydetail_item_arrayi_ViewHolder vh = new selneria_babydetail_item_arrayi_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.itemi = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.itemi);
		}
	}
	
	public static final class selneria_babydetail_item_array_ViewHolder {
		public com.selneria.yuikemall.control.YkLinearLayout layout_table;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_array, parent, false);
				selneria_babydetail_item_array_ViewHolder vh = new selneria_babydetail_item_array_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.layout_table = (com.selneria.yuikemall.control.YkLinearLayout)view.findViewById(R.id.layout_table);
		}
	}
	
	public static final class selneria_babydetail_item_image_expand_ViewHolder {
		public com.selneria.yuikemall.control.YkFrameLayout rootlayout;
		public com.selneria.yuikemall.control.YkTextView textview_buttonok;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_image_expand, parent, false);
				selneria_babydetail_item_image_expand_ViewHolder vh = new selneria_babydetail_item_image_expand_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			// The button text view is searched only under the library root id, so it must be a
			// descendant of that root.
			this.rootlayout = (com.selneria.yuikemall.control.YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.textview_buttonok = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_buttonok);
		}
	}
	
	public static final class selneria_babydetail_item_image_ViewHolder {
		public com.selneria.yuikemall.control.YkLinearLayout rootlayout;
		public com.selneria.yuikemall.control.YkView view_topspace;
		public com.selneria.yuikemall.control.YkImageView imageview_image;
		public com.selneria.yuikemall.control.YkView view_bottomspace;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_image, parent, false);
				selneria_babydetail_item_image_ViewHolder vh = new selneria_babydetail_item_image_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			// The two spacer views and the image are all looked up under the root, which must be a
			// YkLinearLayout here.
			this.rootlayout = (com.selneria.yuikemall.control.YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.view_topspace = (com.selneria.yuikemall.control.YkView)this.rootlayout.findViewById(R.id.view_topspace);
			this.imageview_image = (com.selneria.yuikemall.control.YkImageView)this.rootlayout.findViewById(R.id.imageview_image);
			this.view_bottomspace = (com.selneria.yuikemall.control.YkView)this.rootlayout.findViewById(R.id.view_bottomspace);
		}
	}

	public static final class selneria_babydetail_item_reqc_ViewHolder {
		public com.selneria.yuikemall.control.YkFrameLayout rootlayout;
		public com.selneria.yuikemall.control.YkTextView textview_value;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_reqc, parent, false);
				selneria_babydetail_item_reqc_ViewHolder vh = new selneria_babydetail_item_reqc_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.rootlayout = (com.selneria.yuikemall.control.YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.textview_value = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_value);
		}
	}
	
	/**
	 * This has the same textview_value id as the reqc holder, plus an ImageView. The two holders
	 * inflate different layouts, so the shared id does not clash.
	 */
	public static final class selneria_babydetail_item_req_ViewHolder {
		public com.selneria.yuikemall.control.YkFrameLayout rootlayout;
		public com.selneria.yuikemall.control.YkTextView textview_value;
		public android.widget.ImageView imageview;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_req, parent, false);
				selneria_babydetail_item_req_ViewHolder vh = new selneria_babydetail_item_req_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.rootlayout = (com.selneria.yuikemall.control.YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.imageview = (android.widget.ImageView)this.rootlayout.findViewById(R.id.imageview);
			this.textview_value = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_value);
		}
	}
	
	/**
	 * Every lookup goes through the library root, which must be a YkLinearLayout, so all six text
	 * views must be inside it.
	 */
	public static final class selneria_babydetail_item_limitcount_ViewHolder {
		public com.selneria.yuikemall.control.YkLinearLayout rootlayout;
		public com.selneria.yuikemall.control.YkTextView textview_klt;
		public com.selneria.yuikemall.control.YkTextView textview_price;
		public com.selneria.yuikemall.control.YkTextView textview_pricea;
		/**
		 * This one field is a YkTextViewHB rather than a YkTextView. Changing only the layout or
		 * only this type breaks the cast.
		 */
		public com.selneria.yuikemall.control.YkTextViewHB textview_totalpricep;
		public com.selneria.yuikemall.control.YkTextView textview_priceb;
		public com.selneria.yuikemall.control.YkTextView textview_msgtip;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_limitcount, parent, false);
				selneria_babydetail_item_limitcount_ViewHolder vh = new selneria_babydetail_item_limitcount_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.rootlayout = (com.selneria.yuikemall.control.YkLinearLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			this.textview_klt = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_klt);
			this.textview_price = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_price);
			this.textview_totalpricep = (com.selneria.yuikemall.control.YkTextViewHB)this.rootlayout.findViewById(R.id.textview_totalpricep);
			this.textview_pricea = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_pricea);
			this.textview_priceb = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_priceb);
			this.textview_msgtip = (com.selneria.yuikemall.control.YkTextView)this.rootlayout.findViewById(R.id.textview_msgtip);
		}
	}
	
	public static final class selneria_babydetail_item_service_ViewHolder {
		public com.selneria.yuikemall.control.YkImageView imageview_icon1;
		public com.selneria.yuikemall.control.YkTextView textview_text1;
		public com.selneria.yuikemall.control.YkImageView imageview_icon2;
		public com.selneria.yuikemall.control.YkTextView textview_text2;
		public com.selneria.yuikemall.control.YkImageView imageview_icon3;
		public com.selneria.yuikemall.control.YkTextView textview_text3;
		public com.selneria.yuikemall.control.YkImageView imageview_icon4;
		public com.selneria.yuikemall.control.YkTextView textview_text4;

		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_service, parent, false);
				selneria_babydetail_item_service_ViewHolder vh = new selneria_babydetail_item_service_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		/**
		 * These are flat lookups from the inflated view. Each icon/text pair, numbered 1 to 4,
		 * must exist in the layout, or that field stays null.
		 */
		public void findView(android.view.View view) {
			this.imageview_icon1 = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.imageview_icon1);
			this.textview_text1 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_text1);
			this.imageview_icon2 = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.imageview_icon2);
			this.textview_text2 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_text2);
			this.imageview_icon3 = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.imageview_icon3);
			this.textview_text3 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_text3);
			this.imageview_icon4 = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.imageview_icon4);
			this.textview_text4 = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_text4);
		}
	}
	
	/**
	 * This repeats the view_topspace and view_bottomspace ids of the image layout, but its lookups
	 * run from the inflated view rather than from a rootlayout.
	 */
	public static final class selneria_babydetail_item_text_ViewHolder {
		public com.selneria.yuikemall.control.YkView view_topspace;
		public com.selneria.yuikemall.control.YkTextView textview_text;
		public com.selneria.yuikemall.control.YkView view_bottomspace;

		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_item_text, parent, false);
				selneria_babydetail_item_text_ViewHolder vh = new selneria_babydetail_item_text_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.view_topspace = (com.selneria.yuikemall.control.YkView)view.findViewById(R.id.view_topspace);
			this.textview_text = (com.selneria.yuikemall.control.YkTextView)view.findViewById(R.id.textview_text);
			this.view_bottomspace = (com.selneria.yuikemall.control.YkView)view.findViewById(R.id.view_bottomspace);
		}
	}


	/**
	 * This is the holder for the control row layout. Only sharecut_shape and sharecut_text are
	 * scoped to sharecut_layout, and the other buttons are searched from the whole view.
	 */
	public static final class selneria_babydetail_ctrlx_ViewHolder {
		public android.widget.LinearLayout sharecut_layout;
		public com.selneria.yuikemall.control.YkImageView sharecut_shape;
		public com.selneria.yuikemall.control.YkTextView sharecut_text;
		public com.selneria.yuikemall.control.YkImageView sharecut_arrow;
		
		public com.selneria.yuikemall.control.YkImageView bxbutton_like_text_right;
		public com.selneria.yuikemall.control.YkImageView bxbutton_share_right;
		public com.selneria.yuikemall.control.YkImageView bxbutton_collect_album_right;
		
		public static final android.view.View checkCreateView(android.view.LayoutInflater inflater, android.view.View view, android.view.ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.selneria_babydetail_ctrlx, parent, false);
				selneria_babydetail_ctrlx_ViewHolder vh = new selneria_babydetail_ctrlx_ViewHolder();
				vh.findView(view);
				view.setTag(vh);
			}
			return view;
		}
		public void findView(android.view.View view) {
			this.sharecut_layout = (android.widget.LinearLayout)view.findViewById(R.id.sharecut_layout);
			this.sharecut_shape = (com.selneria.yuikemall.control.YkImageView)this.sharecut_layout.findViewById(R.id.sharecut_shape);
			this.sharecut_text = (com.selneria.yuikemall.control.YkTextView)this.sharecut_layout.findViewById(R.id.sharecut_text);
			
			this.bxbutton_like_text_right = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.bxbutton_like_text_right);
			// Unlike sharecut_shape and sharecut_text, the arrow is searched from the whole view,
			// so it may sit outside sharecut_layout.
			this.sharecut_arrow = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.sharecut_arrow);
			this.bxbutton_share_right = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.bxbutton_share_right);
			this.bxbutton_collect_album_right = (com.selneria.yuikemall.control.YkImageView)view.findViewById(R.id.bxbutton_collect_album_right);
		}
	}
}
