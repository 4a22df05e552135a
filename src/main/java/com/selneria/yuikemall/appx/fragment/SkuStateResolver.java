/*
 * Decides which style and size cells are selectable and how each is drawn. The constructor builds
 * a set of "style/size" keys from the SKUs, with Java's "null" text for an unchosen half.
 * resolveItemBitmap then tests each cell, paired with the other current choice, against that set.
 */
package com.selneria.yuikemall.appx.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.selneria.AppConfig;
import com.selneria.CounterHolder;
import com.selneria.yuikemall.control.CellData;
import com.selneria.yuikemall.model.Sku;

import java.util.ArrayList;
import java.util.HashSet;

class SkuStateResolver {
	
	final SkuSelectorView view;
	
	public final HashSet<String> validCombos;
	
	public SkuStateResolver(SkuSelectorView view, ArrayList<Sku> items){
		this.view = view;
		validCombos = new HashSet<String>();
		{
			final String g = null;
			final String s = null;
			// This key is always present, so a selection with nothing chosen counts as valid.
			validCombos.add(g + "/" + s);
		}
		for(Sku item : items){
			// SKUs with status -1 or no stock add no keys; an in-stock Red M adds "null/M",
			// "Red/null" and "Red/M".
			if(item.getStatus() == -1) continue;
			if(item.getQuantity() <= 0) continue;
			{
				final String g = null;
				final String s = item.getSize();
				validCombos.add(g + "/" + s);
			}
			{
				final String g = item.getStyle();
				final String s = null;
				validCombos.add(g + "/" + s);
			}
			{
				final String g = item.getStyle();
				final String s = item.getSize();
				validCombos.add(g + "/" + s);
			}
		}
	}
	
	/**
	 * A style cell is disabled when it forms no key with the chosen size, selected when it equals
	 * the chosen color, and normal otherwise; size cells work the same way in reverse. Other types
	 * return null and leave textColor unset.
	 */
	public Bitmap resolveItemBitmap(CellData location, CounterHolder<Integer> textColor){
		
		String itemString = (String) location.data;

		Bitmap bitmap = null;
		if(location.type == 2){
			if(!validCombos.contains(itemString + "/" + view.selectedSize)){
				textColor.value = Color.LTGRAY;
				bitmap = view.disabledBitmap;
			}
			else{
				if(view.selectedColor != null && view.selectedColor.equals(itemString)){
					textColor.value = AppConfig.Utils.getResources().getColor(com.selneria.yuikemall.R.color.appBase_Text_Default_Reverse);
					bitmap = view.selectedBitmap;
				}
				else{
					textColor.value = Color.DKGRAY;
					bitmap = view.normalBitmap;
				}
			}
		}
		else if(location.type == 3){
			if(!validCombos.contains(view.selectedColor + "/" + itemString)){
				textColor.value = Color.LTGRAY;
				bitmap = view.disabledBitmap;
			}
			else{
				if(view.selectedSize != null && view.selectedSize.equals(itemString)){
					textColor.value = AppConfig.Utils.getResources().getColor(com.selneria.yuikemall.R.color.appBase_Text_Default_Reverse);
					bitmap = view.selectedBitmap;
				}
				else{
					textColor.value = Color.DKGRAY;
					bitmap = view.normalBitmap;
				}
			}
		}

		return bitmap;
	}
	
}
