/*
 * Draws the cells of the SKU selector and holds the chosen color and size, which the dialog and
 * SkuStateResolver read. Style and size cells get a frame bitmap and a text colour from the
 * resolver, while title cells get plain left-aligned text. Selection changes go through setters
 * that check the resolver's set of combinations.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.selneria.CounterHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.control.CellData;
import com.selneria.yuikemall.control.CellRenderer;
import com.selneria.yuikemall.model.Sku;

import java.util.ArrayList;

public class SkuSelectorView extends CellRenderer {
	
	final Bitmap normalBitmap = loadBitmap(R.drawable.frame_sect_sku_coverbox_normal);
	final Bitmap selectedBitmap = loadBitmap(R.drawable.frame_sect_sku_coverbox_selected);
	final Bitmap disabledBitmap = loadBitmap(R.drawable.frame_sect_sku_coverbox_disabled);
	private Paint textPaint = null;
	
	String selectedColor = null;
	String selectedSize = null;
	
	public SkuSelectorView(Context context, float paddingX, float paddingY, ArrayList<Sku> items) {
		super(context, Math.round(paddingX), Math.round(paddingY));
		textPaint = createTextPaint();
		textPaint.setTextSize(textSize);
		stateResolver = new SkuStateResolver(this, items);
	}
	
	public String getSelectedColor(){
		return selectedColor;
	}
	
	public String getSelectedSize(){
		return selectedSize;
	}
	
	/**
	 * Accepts the color only if it forms an in-stock combination with the current size; an
	 * unchosen size concatenates as "null", so "Red/null" must be present. Otherwise the old value
	 * stays.
	 */
	public void setSelectedColor(String color){
		if(stateResolver.validCombos.contains(color + "/" + selectedSize)){
			selectedColor = color;
		}
	}
	
	/**
	 * Mirrors setSelectedColor, pairing the current color with the new size.
	 */
	public void setSelectedSize(String size){
		if(stateResolver.validCombos.contains(selectedColor + "/" + size)){
			selectedSize = size;
		}
	}
	
	private final SkuStateResolver stateResolver;
	
	public Paint getTextPaint(){
		return textPaint;
	}
	
	@Override
	public void drawItem(Canvas c, CellData location, boolean controllerState) {
		Rect rect = new Rect(location.x, location.y, location.x+location.width, location.y+location.height);

		// 2: 款式值, 3: 尺寸值, 1: 标题
		if(location.type == 2 || location.type == 3){
			Rect drawRect = new Rect(location.x + paddingX, location.y + paddingY, location.x + location.width -paddingX, location.y + location.height - paddingY);
			String itemString = (String) location.data;
			CounterHolder<Integer> color = new CounterHolder<Integer>();
			Bitmap bitmap = stateResolver.resolveItemBitmap(location, color);
			drawBitmap(c, drawRect, bitmap, textPaint);

			{
				textPaint.setTextAlign(Paint.Align.CENTER);
				textPaint.setColor(color.value);
				// The baseline sits half the text size below the rect centre, lifted by 2*scale,
				// to centre the text vertically.
				c.drawText(itemString, drawRect.centerX(), Math.round(drawRect.centerY() + textPaint.getTextSize() / 2.0f - scale * 2), textPaint);
			}
		}
		else if(location.type == 1){
			Rect drawRect = new Rect(location.x + paddingX, location.y + paddingY, location.x + location.width -paddingX, location.y + location.height - paddingY);
			String itemString = (String) location.data;
			
			{
				textPaint.setTextAlign(Paint.Align.LEFT);
				textPaint.setColor(Color.DKGRAY);
				// The baseline lies on the bottom of the inset rect, 3*scale from the left; cell
				// types other than 1, 2 and 3 draw nothing.
				c.drawText(itemString, drawRect.left + scale * 3, drawRect.bottom, textPaint);
			}
		}

	}
	

	
}
