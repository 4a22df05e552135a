/*
 * Caches the gallery page's views once bindViews runs on the content view. Every lookup starts at
 * contentView, so the six views need not share a parent. An id that is not in the layout leaves
 * its field null.
 */
package com.selneria.yuikemall;

import android.view.View;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.gallery.GalleryViewPager;

public final class GalleryPageViews {
	public GalleryViewPager pager;
	public YkTextView titleText;
	public YkTextView subtitleText;
	public YkTextView countText;
	public YkImageView imageLeft;
	public YkImageView imageRight;
	
	public void bindViews(View contentView) {
		pager = (GalleryViewPager)contentView.findViewById(R.id.gallerypage_pager);
		titleText = (YkTextView)contentView.findViewById(R.id.gallerypage_title);
		subtitleText = (YkTextView)contentView.findViewById(R.id.gallerypage_subtitle);
		countText = (YkTextView)contentView.findViewById(R.id.gallerypage_count);
		imageLeft = (YkImageView)contentView.findViewById(R.id.gallerypage_left);
		imageRight = (YkImageView)contentView.findViewById(R.id.gallerypage_right);
	}
}
