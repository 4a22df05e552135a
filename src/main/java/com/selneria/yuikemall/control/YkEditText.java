/*
 * An EditText that hands background images, borders and extra drawing to a YkLayoutRegular helper
 * created from its inflation attributes and background. Layout params pass through the helper
 * first; onDraw draws the helper's content either before or after the text, then the border on
 * top; a drawable state change requests a redraw when the helper asks for one. Every delegated
 * call is skipped once ykLayoutRelease clears the helper, or when the view was built in code.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selneria.Yuikelib;

/**
 * 自定义编辑文本框具体实现
 * */
public class YkEditText extends EditText implements YkLayout.YkLayoutBackground, YkLayoutRelease {
	private YkLayoutRegular layoutRegular = null;
	public YkEditText(Context context) {super(context);}
	@Override
	public void ykLayoutRelease() {layoutRegular = null;}
	public YkEditText(Context context, AttributeSet attrs, int defStyle) {super(context, attrs, defStyle);if(layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs,this, getBackground());}
	public YkEditText(Context context, AttributeSet attrs) {super(context, attrs);if(layoutRegular == null) layoutRegular = new YkLayoutRegular(context, attrs,this, getBackground());}
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		if(layoutRegular != null) layoutRegular.upsetLayoutParams(params,this);
		super.setLayoutParams(params);
	}
	@Override
	public void yk_setbackground_w3_src(int imageres) {if(layoutRegular != null) layoutRegular.yk_setbackground_w3_src(this, imageres);}
	@Override
	public void yk_setbackground_w3_src(int imageres,int leftdip,int topdip,int rightdip,int bottomdip) {
		// Padding arrives in dp and is scaled by screen density, e.g. 8 dp at density 2.0 gives 16
		// px; it is applied even when there is no helper.
		if(layoutRegular != null) layoutRegular.yk_setbackground_w3_src(this, imageres);
		float temp = Yuikelib.getScreenDensity();
		int left = Math.round(leftdip * temp);
		int top = Math.round(topdip * temp);
		int right = Math.round(rightdip * temp);
		int bottom = Math.round(bottomdip * temp);
		setPadding(left, top, right, bottom);
	}
	@Override
	public void yk_setbackground_h3_src(int imageres) {if(layoutRegular != null) layoutRegular.yk_setbackground_h3_src(this, imageres);}
	@Override
	public void yk_setbackground_x9_src(int imageres) {if(layoutRegular != null) layoutRegular.yk_setbackground_x9_src(this, imageres);}
	@Override
	public void yk_setbackground_w3x_src(int imageres, int leftw,int rightmarginw,int rightthemew) {if(layoutRegular != null) layoutRegular.yk_setbackground_w3x_src(this, imageres,leftw,rightmarginw,rightthemew);}
	
	@Override
	public void setOnDrawBeforeSuper(boolean value) {
		if(layoutRegular != null) layoutRegular.setOnDrawBeforeSuper(value);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		// The isOnDrawBeforeSuper flag decides whether helper drawing goes under or over the text;
		// only one of the two calls runs per draw.
		if(layoutRegular != null && layoutRegular.isOnDrawBeforeSuper()) layoutRegular.yk_onDraw(canvas, getWidth(), getHeight());
		super.onDraw(canvas);
		if(layoutRegular != null && !layoutRegular.isOnDrawBeforeSuper()) layoutRegular.yk_onDraw(canvas, getWidth(), getHeight());
		// The border is drawn last, so it sits above both the text and the helper's drawing.
		if(layoutRegular != null) layoutRegular.yk_onDrawBorder(canvas, getWidth(), getHeight());
	}
	public void setBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv) {if(layoutRegular != null) layoutRegular.setBorderTag(this,leftv,rightv,topv,bottomv);}
	public void addBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv) {if(layoutRegular != null) layoutRegular.addBorderTag(this,leftv,rightv,topv,bottomv);}
	public void removeBorderTag(boolean leftv,boolean rightv,boolean topv,boolean bottomv) {if(layoutRegular != null) layoutRegular.removeBorderTag(this,leftv,rightv,topv,bottomv);}
	
	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		// A redraw is queued only when the helper returns true for the new state array.
		if(layoutRegular != null && layoutRegular.yk_onDrawableStateChanged(getDrawableState())) postInvalidate();
	}
}
