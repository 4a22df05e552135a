/*
 * An image-ready callback shared by a normal and a selected image view. When both views hold
 * bitmaps, it replaces the normal view's image with a state list. That list shows the selected
 * bitmap when the view is pressed, selected or checked, and the normal bitmap otherwise.
 */
package com.selneria.yuikemall.appx.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.selneria.yuikemall.appx.ImageReadyCallback;
import com.selneria.yuikemall.control.YkImageView;

class StateDrawableListener implements ImageReadyCallback {
	final YkImageView normalImage;
	final YkImageView pressedImage;
	final BoutiquePagerAdapter owner;

	StateDrawableListener(BoutiquePagerAdapter owner, YkImageView normal, YkImageView selected){
		this.owner = owner;
		this.normalImage = normal;
		this.pressedImage = selected;
	}

	@Override
	public void onImageReady(YkImageView imageview) {
		Drawable normalDrawable = normalImage.getDrawable();
		Drawable selectedDrawable = pressedImage.getDrawable();

		// The selected view is hidden on every callback, even when the merge below does not
		// happen.
		pressedImage.setVisibility(View.INVISIBLE);

		// Both drawables must be bitmaps. A placeholder or a load still in progress leaves things
		// as they are until a later callback.
		if(normalDrawable != null && normalDrawable instanceof BitmapDrawable) {
			if(selectedDrawable != null && selectedDrawable instanceof BitmapDrawable) {

				StateListDrawable sld = new StateListDrawable();
				sld.addState(new int[] {android.R.attr.state_pressed}, selectedDrawable);
				sld.addState(new int[] {android.R.attr.state_selected}, selectedDrawable);
				sld.addState(new int[] {android.R.attr.state_checked}, selectedDrawable);
				// The empty state set matches every state, and a StateListDrawable uses its first
				// matching entry. The empty set therefore has to come last.
				sld.addState(new int[] {}, normalDrawable);

				normalImage.setImageDrawable(sld);
				// This applies the view's current state to the new drawable at once.
				normalImage.refreshDrawableState();

			}}}
}
