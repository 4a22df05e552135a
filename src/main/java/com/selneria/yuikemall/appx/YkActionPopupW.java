/*
 * Shows a popup menu of up to four actions next to the point last touched inside a
 * YkRelativeLayout, and offers a static clipboard-copy helper. The yk_locate variants choose among
 * four layouts by arrow side and a usefirst flag. yk_locate converts the touch point, picks top or
 * bottom placement, tags each action view and shows the window. A click reads the tagged action id
 * back: the dismiss id only closes the popup, while any other id closes it and goes to the
 * YkActionPopupInterface callback. yk_dismiss keeps the popup from being dismissed twice.
 */
package com.selneria.yuikemall.appx;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.ClipboardManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.util.Toastk;

public class YkActionPopupW extends PopupWindow implements View.OnClickListener {
	
	/**
	 * Action ids are string resource ids; the same ids are stored as view tags and passed to the
	 * callback.
	 */
	public static final int ACTION_GOODLIKE = R.string.menubar_goodlike;
	public static final int ACTION_REPLY = R.string.menubar_reply;
	public static final int ACTION_DOCOPY = R.string.menubar_copy;
	public static final int ACTION_DISMISS = R.string.menubar_dismiss;
	public static final int ACTION_SRCLOOK = R.string.menubar_srclook;
	public static final int ACTION_TAHOME = R.string.menubar_tahome;
	
	//设置回调接口
    public interface YkActionPopupInterface {
        public void actionPopupAction(int actiontype);
    }
    
    /**
     * Optional; when it is null, action clicks still close the popup.
     */
    private YkActionPopupInterface callback = null;
    
    @SuppressWarnings("deprecation")
	@SuppressLint({ "ServiceCast", "NewApi" })
	public static boolean actionPopupDocopy(Context context, final String yk_textcontent) {
    	return actionPopupDocopy(context, yk_textcontent, true);
    }
    @SuppressWarnings("deprecation")
	@SuppressLint({ "ServiceCast", "NewApi" })
	public static boolean actionPopupDocopy(Context context, final String yk_textcontent, boolean showtoast) {
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(yk_textcontent);
            if (clipboard.hasText()) {
                clipboard.getText();    //为了拿到数据来判断真的有粘贴上去吗
                if (showtoast) Toastk.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                return true;
            } else return false;
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip carries only the text, with a null label.
            ClipData clip = ClipData.newPlainText(null, yk_textcontent);
            clipboard.setPrimaryClip(clip);
            if (clipboard.hasPrimaryClip()) {
            	ClipData clipData = clipboard.getPrimaryClip();
                ClipData.Item item = clipData.getItemAt(0);
                item.getText(); //为了拿到数据来判断真的有粘贴上去吗
                if (showtoast) Toastk.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                return true;
            } else return false;
        }
    }

	public YkActionPopupW(Context context) {
		super(context);
	}

	public YkActionPopupW(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YkActionPopupW(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    public void setActionPopupInterface(YkActionPopupInterface callback) {
        this.callback = callback;
    }
    
	@Override
	public void onClick(View v) {
		// The tag holds the action id set in yk_locate: the dismiss id on the background layout,
		// or the id copied onto each action view.
		Integer atype = (Integer) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
		switch (atype) {
		// Touching the popup background only closes it, without notifying the callback.
		case R.string.menubar_dismiss:
			yk_dismiss();
			break;

		default:
			yk_dismiss();
			if (callback!=null) {
				callback.actionPopupAction(atype);
			}
			break;
		}
	}

	
	/**
	 * isSelf is passed as usefirst, so the caller's own comment gets the copy-only layouts and any
	 * other comment gets the full layouts; likecount fills the like label.
	 */
	public void yk_locate_cmt(Context context, boolean isSelf, YkRelativeLayout actionview, long likecount) {
		yk_locate(context, actionview, isSelf, likecount, 
				R.layout.selneria_action_popup_cmtop_arrowt_copyonly, 
				R.layout.selneria_action_popup_cmtop_arrowt, 
				R.layout.selneria_action_popup_cmtop_arrowb_copyonly, 
				R.layout.selneria_action_popup_cmtop_arrowb);
	}
	
	/**
	 * All four slots use copy-only layouts, so only the arrow side varies.
	 */
	public void yk_locate_copyonly(Context context, YkRelativeLayout actionview) {
		yk_locate(context, actionview, true, 0, 
				R.layout.selneria_action_popup_msgc_arrowt_copyonly, 
				R.layout.selneria_action_popup_msgc_arrowt_copyonly, 
				R.layout.selneria_action_popup_msgc_arrowb_copyonly, 
				R.layout.selneria_action_popup_msgc_arrowb_copyonly);
	}
	
	/**
	 * isGoodlike picks the look layouts over the plain ones.
	 */
	public void yk_locate_atmsg(Context context, boolean isGoodlike, YkRelativeLayout actionview) {
		yk_locate(context, actionview, isGoodlike, 0, 
				R.layout.selneria_action_popup_msgc_arrowt_look, 
				R.layout.selneria_action_popup_msgc_arrowt, 
				R.layout.selneria_action_popup_msgc_arrowb_look, 
				R.layout.selneria_action_popup_msgc_arrowb);
	}
	
	/**
	 * Takes the two top-arrow layouts, then the two bottom-arrow layouts, each pair with the
	 * usefirst variant first.
	 */
	public void yk_locate(Context context, YkRelativeLayout actionview, boolean usefirst, 
			long likecount, 
			int layout_arrowt_first, 
			int layout_arrowt, 
			int layout_arrowb_first, 
			int layout_arrowb) {

		View parent = actionview.getRootView();
        // The point starts out relative to actionview.
        PointF lastpoint = (PointF) actionview.yklayout_getLastTouchPoint();
        // convert the touch point into root view coordinates
        {
        	View temp = actionview;
        	// Walks up the parent chain, adding each view's left and top offsets until it reaches
        	// the root. For example, a touch at (10,5) in a view at (0,300), inside a parent at
        	// (20,0), ends as (30,305).
        	while (temp!=parent) {
        		lastpoint.x += temp.getLeft();
        		lastpoint.y += temp.getTop();
        		
        		temp = (View) temp.getParent();
        	}
        }
        
        float rightx = parent.getWidth() - lastpoint.x;
        // bottomlx is the distance from the point to the root's bottom edge; it becomes the bottom
        // margin when the popup sits above the point.
        float bottomlx = parent.getHeight() - lastpoint.y;
        
        
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupview = null;
        final float POPUP_HEIGHT = 91*Yuikelib.getScreenDensity();
        boolean arrowbottom = true;
        // If the point is within 91+100 dp of the top (191 px at density 1, 382 px at density 2),
        // a top-arrow layout drops below the point. Otherwise a bottom-arrow layout rises above
        // it.
        if (lastpoint.y < POPUP_HEIGHT+100*Yuikelib.getScreenDensity()) {
        	if (usefirst) popupview = (View) inflater.inflate(layout_arrowt_first, null);
        	else popupview = (View) inflater.inflate(layout_arrowt, null);
        	arrowbottom = false;
        	setAnimationStyle(R.style.popup_tofall);
        } else {
        	if (usefirst) popupview = (View) inflater.inflate(layout_arrowb_first, null);
        	else popupview = (View) inflater.inflate(layout_arrowb, null);
        	arrowbottom = true;
        	setAnimationStyle(R.style.popup_goup);
        }
        
        setContentView(popupview);
        setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        update();
		
        View rootlayout = (View) popupview.findViewById(R.id.rootlayout_popup);
		rootlayout.setOnClickListener(this);
		// The background layout carries the dismiss id, so a tap outside the action buttons closes
		// the popup through onClick.
		rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, R.string.menubar_dismiss);
		
		ViewHolder.selneria_action_popup_inner_ViewHolder holder = new ViewHolder.selneria_action_popup_inner_ViewHolder();
		holder.findView(popupview);
		
		YkRelativeLayout[] layouts = new YkRelativeLayout[] { holder.action_layout1, holder.action_layout2, holder.action_layout3, holder.action_layout4 };
		YkTextView[] texts = new YkTextView[] { holder.action_layout1_text, holder.action_layout2_text, holder.action_layout3_text, holder.action_layout4_text };
		
		for (int i=0; i<layouts.length; i++) {
			YkRelativeLayout layout = layouts[i];
			YkTextView text = texts[i];
			
			layout.setOnClickListener(this);
			
			layout.setOnClickListener(this);
			// Each action view's existing tag under yk_listview_itemkey_tagset is copied to the
			// key onClick reads, so a button's action comes from that tag.
			layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, layout.getTag(R.string.yk_listview_itemkey_tagset));
			
			// The like button's label is formatted with likecount; for example, a count of 12
			// becomes the string's format argument.
			if ((Integer)layout.getTag(R.string.yk_listview_itemkey_tagset) == R.string.menubar_goodlike) {
				text.setText(context.getString(R.string.menubar_goodlike, likecount));
			}
		}
		
		// The action box is pinned to the window bottom with a margin equal to the space below the
		// point plus 2 dp. For example, a root height of 1000, y of 600 and density 2 give 404 px.
		// In the top case, the top margin is the point's y plus 2 dp.
		if (arrowbottom) {
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.rootlayout_i3.getLayoutParams();
			if (lp instanceof RelativeLayout.LayoutParams) {
				RelativeLayout.LayoutParams tlp = (android.widget.RelativeLayout.LayoutParams) lp;
				// -1 is RelativeLayout.TRUE, which turns the alignment rule on.
				tlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
			} else {
				FrameLayout.LayoutParams tlp = (android.widget.FrameLayout.LayoutParams) lp;
				tlp.gravity |= Gravity.BOTTOM;
			}
			lp.bottomMargin = Math.round(bottomlx + 2 * Yuikelib.getScreenDensity());
		} else {
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.rootlayout_i3.getLayoutParams();
			if (lp instanceof RelativeLayout.LayoutParams) {
				RelativeLayout.LayoutParams tlp = (android.widget.RelativeLayout.LayoutParams) lp;
				tlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
			} else {
				FrameLayout.LayoutParams tlp = (android.widget.FrameLayout.LayoutParams) lp;
				tlp.gravity |= Gravity.TOP;
			}
			lp.topMargin = Math.round(lastpoint.y + 2 * Yuikelib.getScreenDensity());
		}
		
		// The popup window fills the screen, so the margins set above are measured from the
		// window's edges.
		setWindowLayoutMode(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		// Resets the dismissed flag under the same lock yk_dismiss uses, so a reused popup can be
		// dismissed again.
		synchronized (this) {
			yk_dismissed = false;
		}
		showAtLocation(parent, Gravity.CENTER, 0, 0);
		
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	private boolean yk_dismissed = false;
	/**
	 * Dismisses at most once per show. Exceptions from dismiss are dropped, and the flag is still
	 * set.
	 */
	private synchronized void yk_dismiss() {
		if (!yk_dismissed) {
			try {
				this.dismiss();
			} catch (Exception e) {
				
			}

			yk_dismissed = true;
		}
	}
}
