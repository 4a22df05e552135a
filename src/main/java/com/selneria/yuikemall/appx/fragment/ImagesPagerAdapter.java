/*
 * Shows a list of image URLs as full-size pages, each a new YkImageView loaded through impl into
 * the business cache and center cropped. Tapping a page starts MyGalleryActivity with the URL
 * list, the save name prefix and the tapped position. setImages replaces the list and notifies the
 * pager.
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selneria.yuikemall.activity.MyGalleryActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class ImagesPagerAdapter extends PagerAdapter
{
	private ArrayList<String> images = null;
	private BaseImpl.BaseImplRefx impl = null;
	private String savenamepre = null;
	
	public ImagesPagerAdapter(ArrayList<String> _images, BaseImpl.BaseImplRefx _impl, String _savenamepre)
	{
		images = _images;
		impl = _impl;
		savenamepre = _savenamepre;
	}
	
	public void setImages(ArrayList<String> _images)
	{
		images = _images;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return images == null ? 0 : images.size();
	}

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view.equals(obj);
    }
    
    private String getImageUrl(int pos)
    {
    	// Guards only a null list; positions come from the pager below getCount.
    	return images == null ? null : images.get(pos);
    }
    
    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {

    	YkImageView iv = new YkImageView(impl.getActivityk(), null);

        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        collection.addView(iv, 0);

        String imageurl = getImageUrl(position);
        impl.loadPhoto(YkFileCacheType.Businiss, iv, imageurl);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setYkScaleType(10);
        iv.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// images is read at tap time, so after setImages the gallery gets the current
				// list, while position stays the one this page was built for.
				AppUtil.startActivity(impl.getActivityk(), MyGalleryActivity.class, "urls", images, "savenamepre", savenamepre, "position", position);
			}
		});
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        try
        {
            // The base PagerAdapter's destroyItem throws UnsupportedOperationException unless
            // overridden, so that exception is swallowed and the view is removed directly.
            super.destroyItem(collection, position, view);
        }
        catch (UnsupportedOperationException e)
        {
        }
        try
        {
        	collection.removeView((View)view);
        }
        catch (Exception e)
        {
        }
    }
}
