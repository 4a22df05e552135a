/*
 * Static helpers for inspecting views: random translucent colours over a view tree, an indented
 * text dump of a tree, and a string form of a motion event. It also declares the interfaces views
 * implement for touch dispatch and for background drawing, and forwards yklayout_xb_iPhone to
 * YkLayoutRegular.
 */
package com.selneria.yuikemall.control;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.DevelopModeSetting;

import java.util.Random;

public class YkLayout {

	protected static final boolean logevent = false;
	
	/**
	 * Read once, when the class loads.
	 */
	protected static final boolean xborderline = DevelopModeSetting.isDevelopBitmapDrawBorder();

	private static final Random random = new Random();
	
	/**
	 * Colours a group and its children half-transparent, with each channel below 200. A child that
	 * is not a ViewGroup fails the cast, and the swallowed exception ends recursion there. A child
	 * group is coloured here and again by its own call, so the second colour stays.
	 */
	public static final void colorViewTree(ViewGroup view) {
		view.setBackgroundColor(Color.argb(0x80, random.nextInt(200), random.nextInt(200), random.nextInt(200)));
		for (int i = 0; i < view.getChildCount(); i++) {
			View temp = view.getChildAt(i);
			temp.setBackgroundColor(Color.argb(0x80, random.nextInt(200), random.nextInt(200), random.nextInt(200)));
			try {
				colorViewTree((ViewGroup) temp);
			} catch (Exception ex) {
			}
		}
	}
	
	
	public static double yklayout_xb_iPhone(String str, YkLayoutMap<String,Double> cache){
		return YkLayoutRegular.yklayout_xb_iPhone(str, cache);
	}
	
	public static String toString(MotionEvent ev){
		return "DownTime" + ev.getDownTime() + ", EventTime" + ev.getEventTime() + ", " + YkLayoutRegular.stringMotionEvent(ev) + ", MetaState" + ev.getMetaState();
	}



	public static String printTree(View view) {
		String logstr = logTree(view, 0);
		return logstr;
	}
	
	/**
	 * Builds one line per view, indented four spaces per depth, giving class name, visibility,
	 * bounds, padding (only when a side is nonzero) and size; children follow on their own lines
	 * one level deeper. For example, a visible 100x50 TextView at depth 1 reads "    TextView
	 * VISIBLE l0,t0,r100,b50 -- 100x50".
	 */
	private static String logTree(View view, int deep) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < deep; i++) {
			sb.append("    ");
		}

		sb.append(view.getClass().getSimpleName());


		if(view.getVisibility() == View.GONE){
			sb.append(" GONE");
		}else if(view.getVisibility() == View.VISIBLE){
			sb.append(" VISIBLE");
		}else if(view.getVisibility() == View.INVISIBLE){
			sb.append(" INVISIBLE");
		}
		
		sb.append(String.format(" l%d,t%d,r%d,b%d", view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
		
		if(view.getPaddingLeft()!=0||view.getPaddingRight()!=0||view.getPaddingTop()!=0||view.getPaddingBottom()!=0){
			sb.append(String.format("(pl%d,pt%d,pr%d,pb%d)", view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom())); 
		}
		sb.append(String.format(" -- %dx%d", view.getWidth(), view.getHeight()));
		if (view instanceof ViewGroup) {
			ViewGroup viewp = (ViewGroup) view;
			for (int i = 0; i < viewp.getChildCount(); i++) {
				View temp = viewp.getChildAt(i);
				sb.append("\n" + logTree(temp, deep + 1));
			}
		}
		return sb.toString();
	}
	
	public static interface YkLayoutDispatcher {

		PointF yklayout_getLastTouchPoint();

		void yklayout_setDispatchPressed(int index, boolean value);
		
	}

	
	/**
	 * YkGifImageView implements this by forwarding each call to its layout helper.
	 */
	public static interface YkLayoutBackground {


		void setOnDrawBeforeSuper(boolean value);
		
		
		void yk_setbackground_w3_src(int imageres);

		void yk_setbackground_w3_src(int imageres, int leftdip, int topdip, int rightdip, int bottomdip);

		void yk_setbackground_h3_src(int imageres);

		void yk_setbackground_x9_src(int imageres);

		void yk_setbackground_w3x_src(int imageres, int leftdip, int midw, int rightw);
				
	}
	
	
}
