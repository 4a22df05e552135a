/*
 * Debugging helpers for views. One colors every view in a tree with a random translucent
 * background. Others forward text to ArithmeticEvaluator and describe a MotionEvent as a string.
 * dumpView prints an indented view tree to Systemx.b and returns the same text.
 */
package com.selneria.yuikemall.control;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AppConfig;
import com.selneria.Systemx;
import com.selneria.yuikemall.DevelopModeSettings;

import java.util.Random;

public class ViewDebug {
	private static final Random random = new Random();
	/**
	 * Both flags are read once, when the class loads.
	 */
	protected static final boolean debugEnabled = AppConfig.isDebug();
	protected static final boolean featureEnabled = DevelopModeSettings.isBitmapDrawBorder();
	
	public static final void randomizeBackgrounds(ViewGroup vg) {
		// Alpha 128 keeps the colour half transparent, and each channel stays below 200.
		vg.setBackgroundColor(Color.argb(128, random.nextInt(200), random.nextInt(200), random.nextInt(200)));
		for (int i = 0; i < vg.getChildCount(); i++) {
			View v = vg.getChildAt(i);			
			v.setBackgroundColor(Color.argb(128, random.nextInt(200), random.nextInt(200), random.nextInt(200)));
			// A child that is not a ViewGroup throws ClassCastException here, which is swallowed,
			// so recursion only enters groups.
			try {
				ViewGroup vgg = (ViewGroup)v;
				randomizeBackgrounds(vgg); //for nested ViewGroups.
			} catch (Exception e) { }
		}
	}
	
	public static double evaluateArithmetic(String line) {
		// getBytes uses the platform default charset.
		return ArithmeticEvaluator.evaluate(line.getBytes());
	}
	
	public static String describeEvent(MotionEvent ev) {
		return "DownTime" + ev.getDownTime() + ", EventTime" + ev.getEventTime() + ", " + ViewLayoutHelper.describeMotionEvent(ev) + ", MetaState" + ev.getMetaState();
	}

	public static String dumpView(View root) {
		String treeString = dumpViewTree(root, 0);
		Systemx.b.println(treeString);		
		return treeString;
	}
	
	/**
	 * Indents four spaces per depth level and produces lines like "TextView VISIBLE l0,t0,r100,b50
	 * -- 100x50". Padding appears only when some side is non-zero.
	 */
	private static String dumpViewTree(View view, int depthLevel) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < depthLevel; i++) {
			sb.append("    ");
		}

		sb.append(view.getClass().getSimpleName());
		if (view.getVisibility() == View.GONE) {
			sb.append(" GONE");
		}
		else if (view.getVisibility() == View.VISIBLE) {
			sb.append(" VISIBLE");
		}
		else if (view.getVisibility() == View.INVISIBLE) {
			sb.append(" INVISIBLE");
		}
		sb.append(String.format(" l%d,t%d,r%d,b%d", view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
		if (view.getPaddingLeft() != 0 || view.getPaddingRight() != 0 || view.getPaddingTop() != 0 || view.getPaddingBottom() != 0) {
			sb.append(String.format("(pl%d,pt%d,pr%d,pb%d)", view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
		}
		sb.append(String.format(" -- %dx%d", view.getWidth(), view.getHeight()));
		
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View subView = group.getChildAt(i);
				// Each child's subtree is added on its own line, one level deeper.
				sb.append("\n" + dumpViewTree(subView, depthLevel + 1));
			}
		}
		return sb.toString();
	}
}
