package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.WebViewk;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkRelativeLayoutVideo;
import com.selneria.yuikemall.control.YkTextView;

/**
 * Nested view-holder classes that inflate their layouts and look up their child views.
 */
@SuppressWarnings(value={"unused","all"})
public final class ViewHolder {

    
    // Holder for the header bar layout. It keeps direct references to the title, the left, middle
    // and right buttons, the two badge bubbles, the progress bar and the inline notice. Callers
    // then skip repeated tree searches after the first inflation.
    public static final class selneria_xheadctrl_layout_ViewHolder {
        
		public YkTextView xheadctrl_textview;
		public YkLinearLayout xheadctrl_textview_layout;
		public YkImageView xheadctrl_leftbutton;
		public YkImageView xheadctrl_leftbutton2;
		public YkImageView xheadctrl_midbutton;
		public YkImageView xheadctrl_rightbutton;
		public YkImageView xheadctrl_rightbutton2;
		public YkFrameLayout xheadctrl_rightlayout_bubble;
		public YkTextView xheadctrl_righttext_bubble;
		public YkTextView xheadctrl_righttext_bubble_forAnimate;
		public YkFrameLayout xheadctrl_leftlayout_bubble;
		public YkTextView xheadctrl_lefttext_bubble;
		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
		public YkProgressBar xheadctrl_progress;
		public YkTextView selneria_toast_notify;
		public YkRelativeLayout xheadctrl_layout;
        
        /**
         * Returns a view for the header layout. A new view is inflated only when convertView is
         * null. A non-null convertView is returned untouched, so it must be one this same method
         * produced earlier; only then does its tag hold this holder type.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            // Reuse path: a recycled view already carries a filled-in holder in its tag, so
            // inflation and lookups are skipped entirely.
            if (convertView == null) {
                // Passing the parent with attachToRoot false lets the parent's layout params size
                // the view without adding it. The caller stays responsible for attaching the
                // returned view.
                convertView = inflater.inflate(R.layout.selneria_xheadctrl_layout, parent, false);
                selneria_xheadctrl_layout_ViewHolder viewHolder = new selneria_xheadctrl_layout_ViewHolder();
                viewHolder.findView(convertView);
                // The holder is stored on the view so later calls can fetch it with getTag instead
                // of searching the tree again.
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        /**
         * Lookups are chained. Each child is searched inside a container found a few lines
         * earlier, so a container must be assigned before its children. If a container id is
         * absent from the inflated tree, its field is null and the next lookup throws
         * NullPointerException. A view whose class differs from the cast throws
         * ClassCastException.
         */
        public void findView(View rootView) {
	        // findViewById also matches the view it is called on, so this works whether rootView
	        // is the header layout itself or an ancestor of it.
	        xheadctrl_layout = (YkRelativeLayout)rootView.findViewById(R.id.xheadctrl_layout);
	        xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
	        // Searching inside the title container keeps the lookup scoped to that subtree. A view
	        // with the same id elsewhere in the tree is not picked up here.
	        xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
	        xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
	        xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
	        xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
	        xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
	        xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
	        selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);

	        // Each bubble frame holds a plain text view and a second one used for animation. Both
	        // are looked up only within their own frame.
	        xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
	        xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
	        xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
	        xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
	        xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
	        xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
	        
	        xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
        }

    }

    
    // Holder for a reduced header variant. It has one left button, one right button, one right
    // bubble and no left bubble. Its header root is a frame layout rather than a relative layout.
    public static final class selneria_xheadctrl_layoutr_ViewHolder {
        	public YkImageView xheadctrl_rightbutton;
    		public YkTextView xheadctrl_righttext_bubble_forAnimate;
    		public YkTextView xheadctrl_textview;
    		public YkImageView xheadctrl_midbutton;
    		public YkLinearLayout xheadctrl_textview_layout;
    		public YkImageView xheadctrl_leftbutton;
    		public YkFrameLayout xheadctrl_rightlayout_bubble;
    		public YkTextView selneria_toast_notify;
    		public YkFrameLayout xheadctrl_layout;
    		public YkTextView xheadctrl_righttext_bubble;
    		public YkProgressBar xheadctrl_progress;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_xheadctrl_layoutr, parent, false);
                selneria_xheadctrl_layoutr_ViewHolder viewHolder = new selneria_xheadctrl_layoutr_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	// The cast here is YkFrameLayout, unlike the other header holders. The root view type
        	// must match the selneria_xheadctrl_layoutr layout, or this line throws
        	// ClassCastException.
        	xheadctrl_layout = (YkFrameLayout)rootView.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_midbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            selneria_toast_notify = (YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            xheadctrl_righttext_bubble = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
        }

    }

    
    // Holder for the header variant that carries a search bar: back button, search button, clear
    // and flag icons and the text input.
    public static final class selneria_xheadctrl_layoutrsearch_ViewHolder {
        	public YkRelativeLayout xheadctrl_layout;
    		public YkImageView xheadctrl_leftbutton;
    		public YkTextView search_button;
    		public YkRelativeLayout layout_funcbar;
    		public YkImageView search_clear;
    		public YkImageView search_flag;
    		public YkRelativeLayout layout_funcbarc;
    		public YkEditText edit_input;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_xheadctrl_layoutrsearch, parent, false);
                selneria_xheadctrl_layoutrsearch_ViewHolder viewHolder = new selneria_xheadctrl_layoutrsearch_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	 xheadctrl_layout = (YkRelativeLayout)rootView.findViewById(R.id.xheadctrl_layout);
             xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
             // The search views sit two levels deep: layout_funcbar holds the button and
             // layout_funcbarc, which holds the icons and the input. The three lookups must keep
             // this order.
             layout_funcbar = (YkRelativeLayout)xheadctrl_layout.findViewById(R.id.layout_funcbar);
             search_button = (YkTextView)layout_funcbar.findViewById(R.id.search_button);
             layout_funcbarc = (YkRelativeLayout)layout_funcbar.findViewById(R.id.layout_funcbarc);
             search_clear = (YkImageView)layout_funcbarc.findViewById(R.id.search_clear);
             search_flag = (YkImageView)layout_funcbarc.findViewById(R.id.search_flag);
             edit_input = (YkEditText)layout_funcbarc.findViewById(R.id.edit_input);
        }

    }

    
    // Holder for the footer variant with a text input, two buttons and a send image.
    public static final class selneria_xfootctrl_editlayout_ViewHolder {
        	public YkEditText edit_input;
    		public YkLinearLayout xfootctrl_layout;
    		public YkImageView image_send;
    		public YkImageView xfootctrl_button2;
    		public YkImageView xfootctrl_button1;
    		public YkLinearLayout xfootctrl_layoutctrl;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_xfootctrl_editlayout, parent, false);
                selneria_xfootctrl_editlayout_ViewHolder viewHolder = new selneria_xfootctrl_editlayout_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	xfootctrl_layout = (YkLinearLayout)rootView.findViewById(R.id.xfootctrl_layout);
    	   	edit_input = (YkEditText)xfootctrl_layout.findViewById(R.id.edit_input);
            
    	   	// The buttons and send image are searched only inside xfootctrl_layoutctrl. They must
    	   	// be children of that container, not just somewhere in the footer.
    	   	xfootctrl_layoutctrl = (YkLinearLayout)xfootctrl_layout.findViewById(R.id.xfootctrl_layoutctrl);
    	   	xfootctrl_button1 = (YkImageView)xfootctrl_layoutctrl.findViewById(R.id.xfootctrl_button1);
    	   	xfootctrl_button2 = (YkImageView)xfootctrl_layoutctrl.findViewById(R.id.xfootctrl_button2);
    	   	image_send = (YkImageView)xfootctrl_layoutctrl.findViewById(R.id.image_send);
        }

    }

    
    // Holder for the footer with four slots. Each slot is a plain LinearLayout wrapping one image
    // button, and each button is looked up inside its own slot.
    public static final class selneria_xfootctrl_layout_ViewHolder {
        	public LinearLayout xfootctrl_layout4;
    		public YkImageView xfootctrl_button4;
    		public LinearLayout xfootctrl_layout3;
    		public YkImageView xfootctrl_button3;
    		public YkLinearLayout xfootctrl_layout;
    		public LinearLayout xfootctrl_layout2;
    		public LinearLayout xfootctrl_layout1;
    		public YkImageView xfootctrl_button1;
    		public YkImageView xfootctrl_button2;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_xfootctrl_layout, parent, false);
                selneria_xfootctrl_layout_ViewHolder viewHolder = new selneria_xfootctrl_layout_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	xfootctrl_layout = (YkLinearLayout)rootView.findViewById(R.id.xfootctrl_layout);
            xfootctrl_layout1 = (LinearLayout)xfootctrl_layout.findViewById(R.id.xfootctrl_layout1);
            xfootctrl_button1 = (YkImageView)xfootctrl_layout1.findViewById(R.id.xfootctrl_button1);
            xfootctrl_layout2 = (LinearLayout)xfootctrl_layout.findViewById(R.id.xfootctrl_layout2);
            xfootctrl_button2 = (YkImageView)xfootctrl_layout2.findViewById(R.id.xfootctrl_button2);
            xfootctrl_layout3 = (LinearLayout)xfootctrl_layout.findViewById(R.id.xfootctrl_layout3);
            xfootctrl_button3 = (YkImageView)xfootctrl_layout3.findViewById(R.id.xfootctrl_button3);
            xfootctrl_layout4 = (LinearLayout)xfootctrl_layout.findViewById(R.id.xfootctrl_layout4);
            xfootctrl_button4 = (YkImageView)xfootctrl_layout4.findViewById(R.id.xfootctrl_button4);
        }

    }

    
    // Holder for the web page screen. It combines the full header bar, the web view with its video
    // and error containers, and the bottom buttons for close, back, forward and refresh.
    public static final class selneria_webview_activity_ViewHolder {
        	public YkTextView xheadctrl_textview;
    		public YkLinearLayout xheadctrl_textview_layout;
    		public LinearLayout error_console;
    		public View bottomline;
    		public YkImageView buybar_forword;
    		public WebViewk webview;
    		public YkImageView buybar_back;
    		public FrameLayout video_custom_screen;
    		public YkImageView xheadctrl_leftbutton;
    		public FrameLayout video_custom_fullscreen;
    		public YkImageView buybar_close;
    		public YkFrameLayout xheadctrl_rightlayout_bubble;
    		public YkTextView xheadctrl_righttext_bubble;
    		public YkTextView xheadctrl_righttext_bubble_forAnimate;
    		public YkImageView xheadctrl_rightbutton;
    		public FrameLayout main_content;
    		public YkTextView selneria_toast_notify;
    		public YkImageView xheadctrl_midbutton;
    		public YkProgressBar xheadctrl_progress;
    		public YkRelativeLayoutVideo rootlayout;
    		public YkRelativeLayout xheadctrl_layout;
    		public View topline;
    		public YkImageView xheadctrl_rightbutton2;
    		public YkImageView xheadctrl_leftbutton2;
    		public YkFrameLayout xheadctrl_leftlayout_bubble;
    		public YkTextView xheadctrl_lefttext_bubble;
    		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
    		public YkImageView buybar_refresh;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_webview_activity, parent, false);
                selneria_webview_activity_ViewHolder viewHolder = new selneria_webview_activity_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	// rootlayout, error_console and main_content use ids from com.selneria.yuikelib.R while
        	// the others use the app's R. Every one of them must still be present in the single
        	// tree inflated from selneria_webview_activity.
        	rootlayout = (YkRelativeLayoutVideo)rootView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
	        topline = rootlayout.findViewById(R.id.topline);
	        bottomline = rootlayout.findViewById(R.id.bottomline);

	        video_custom_screen = (FrameLayout) rootlayout.findViewById(R.id.video_custom_screen);
	        // The fullscreen video frame, the error console and main_content are all searched
	        // inside video_custom_screen. Moving any of them out of that frame in the layout makes
	        // its field null here.
	        video_custom_fullscreen = (FrameLayout) video_custom_screen.findViewById(R.id.video_custom_fullscreen);
	        error_console = (LinearLayout) video_custom_screen.findViewById(com.selneria.yuikelib.R.id.error_console);
	        main_content = (FrameLayout) video_custom_screen.findViewById(com.selneria.yuikelib.R.id.main_content);
	        // The web view is looked up inside main_content, so main_content must be found first
	        // and must contain it.
	        webview = (WebViewk) main_content.findViewById(R.id.webview);
	        
	        // The header block repeats the lookups of selneria_xheadctrl_layout_ViewHolder, scoped to
	        // rootlayout. Changes to the header layout have to be mirrored in both places.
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
	        
	        // The bottom buttons are searched from rootlayout directly, so their position inside
	        // that tree does not matter as long as the ids are present.
	        buybar_close = (YkImageView) rootlayout.findViewById(R.id.buybar_close);
	        buybar_back = (YkImageView) rootlayout.findViewById(R.id.buybar_back);
	        buybar_forword = (YkImageView) rootlayout.findViewById(R.id.buybar_forword);
	        buybar_refresh = (YkImageView) rootlayout.findViewById(R.id.buybar_refresh);
        }

    }

    
    // Holder for the web page screen without the bottom button bar. Its fields and lookups match
    // selneria_webview_activity_ViewHolder minus the four buybar buttons.
    public static final class selneria_webviewh5_activity_ViewHolder {
        	public YkTextView xheadctrl_textview;
    		public YkLinearLayout xheadctrl_textview_layout;
    		public LinearLayout error_console;
    		public View bottomline;
    		public WebViewk webview;
    		public FrameLayout video_custom_screen;
    		public YkImageView xheadctrl_leftbutton;
    		public FrameLayout video_custom_fullscreen;
    		public YkFrameLayout xheadctrl_rightlayout_bubble;
    		public YkTextView xheadctrl_righttext_bubble;
    		public YkTextView xheadctrl_righttext_bubble_forAnimate;
    		public YkImageView xheadctrl_rightbutton;
    		public FrameLayout main_content;
    		public YkTextView selneria_toast_notify;
    		public YkImageView xheadctrl_midbutton;
    		public YkRelativeLayoutVideo rootlayout;
    		public YkProgressBar xheadctrl_progress;
    		public YkRelativeLayout xheadctrl_layout;
    		public View topline;
    		public YkImageView xheadctrl_rightbutton2;
    		public YkImageView xheadctrl_leftbutton2;
    		public YkFrameLayout xheadctrl_leftlayout_bubble;
    		public YkTextView xheadctrl_lefttext_bubble;
    		public YkTextView xheadctrl_lefttext_bubble_forAnimate;
        
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_webviewh5_activity, parent, false);
                selneria_webviewh5_activity_ViewHolder viewHolder = new selneria_webviewh5_activity_ViewHolder();
                viewHolder.findView(convertView);
                convertView.setTag(viewHolder);
            }
            return convertView;
        }
        
        public void findView(View rootView) {
        	// Same chaining as the other web view holder: rootlayout first, then
        	// video_custom_screen, then main_content, then the web view. Library and app R ids are
        	// mixed in the same way.
        	rootlayout = (YkRelativeLayoutVideo)rootView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
	        topline = (View) rootlayout.findViewById(R.id.topline);
	        bottomline = (View) rootlayout.findViewById(R.id.bottomline);
            
            video_custom_screen = (FrameLayout) rootlayout.findViewById(R.id.video_custom_screen);
	        video_custom_fullscreen = (FrameLayout) video_custom_screen.findViewById(R.id.video_custom_fullscreen);
	        error_console = (LinearLayout) video_custom_screen.findViewById(com.selneria.yuikelib.R.id.error_console);
	        main_content = (FrameLayout) video_custom_screen.findViewById(com.selneria.yuikelib.R.id.main_content);
	        webview = (WebViewk) main_content.findViewById(R.id.webview);
	        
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
        }

    }

}
