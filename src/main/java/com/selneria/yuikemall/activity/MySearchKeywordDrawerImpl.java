/*
 * Takes float vertical and horizontal gaps and rounds each to a whole number for the base
 * Waterfallv2Drawer; its drawPhoto draws nothing on the canvas.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.graphics.Canvas;

import com.selneria.yuikemall.control.Waterfallv2.WaterfallCellInfo;
import com.selneria.yuikemall.control.Waterfallv2Drawer;

public class MySearchKeywordDrawerImpl extends Waterfallv2Drawer
{
	public MySearchKeywordDrawerImpl(Context context, float vSpace, float hSpace)
	{
		super(context, Math.round(vSpace), Math.round(hSpace));
	}
	
	@Override
	public void drawPhoto(Canvas canvas, WaterfallCellInfo photoinfo, boolean isClicked)
	{
	}
}
