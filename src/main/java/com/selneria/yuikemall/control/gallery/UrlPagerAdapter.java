/*
 * Creates one full-size UrlTouchImageView per entry of mResources. Loading the image is left to
 * the optional UrlPagerAdapterInstantiate callback, which receives the inner image view, the
 * position and the URL; with a null callback the pages stay empty.
 */
package com.selneria.yuikemall.control.gallery;

import android.content.Context;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;

import java.util.List;

public class UrlPagerAdapter extends BasePagerAdapter {

	public interface UrlPagerAdapterInstantiate {
		public void instantiateItem(YkImageView imageView, int position, String url);
	}

	private final UrlPagerAdapterInstantiate mUrlPagerAdapterInstantiate;

	public UrlPagerAdapter(Context context, List<String> resources, UrlPagerAdapterInstantiate mUrlPagerAdapterInstantiate) {
		super(context, resources);
		this.mUrlPagerAdapterInstantiate = mUrlPagerAdapterInstantiate;
	}

	@Override
	public void setPrimaryItem(ViewGroup aContainer, int position, Object object) {
		// Assumes the container is a GalleryViewPager and the object is the UrlTouchImageView that
		// instantiateItem returned. This points the pager's touch checks at the visible page's
		// image.
		super.setPrimaryItem(aContainer, position, object);
		((GalleryViewPager) aContainer).mCurrentView = ((UrlTouchImageView) object).getImageView();
	}

	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
		UrlTouchImageView iv = new UrlTouchImageView(mContext);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		iv.setLayoutParams(params);

		// Added at index 0 of the container; the same view is returned as the page key, so it
		// comes back later as setPrimaryItem's object.
		collection.addView(iv, 0);

		if (mUrlPagerAdapterInstantiate != null) {
			mUrlPagerAdapterInstantiate.instantiateItem(iv.getImageView(), position, mResources.get(position));
		}

		return iv;
	}
}
