/*
 * Pages through headline items, with one inflated view per item showing its title, tag and
 * subtitle. Tapping a page hands the item's url to LcConfigHelper.action as an action string.
 * setHeadLineData swaps the data and notifies the pager, and getCount treats missing data or items
 * as zero pages.
 */
package com.selneria.yuikemall.appx.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.ObjectGcMonitor;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.model.HeadLine;
import com.selneria.yuikemall.model.HeadLineData;

public class HeadLinePagerAdapter extends PagerAdapter
{
	private HeadLineData data = null;
	private BaseImpl.BaseImplRefx impl = null;
	private LayoutInflater inflater = null;
	
	public HeadLinePagerAdapter(HeadLineData _data, BaseImpl.BaseImplRefx _impl)
	{
		data = _data;
		impl = _impl;
		inflater = impl.getActivityk().getLayoutInflater();
	}
	
	public void setHeadLineData(HeadLineData _data)
	{
		data = _data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data == null || data.getItems() == null ? 0 : data.getItems().size();
	}

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Each page's key object is its own view, as returned by instantiateItem.
        return view.equals(obj);
    }
    
    private HeadLine getHeadLine(int pos)
    {
    	// Assumes data and its items are present, which holds whenever getCount allowed this
    	// position.
    	return data.getItems().get(pos);
    }
    
    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
    	
    	// convertView starts as null, so no view from an earlier page is passed in for reuse.
    	View convertView = null;
    	ViewGroup parent = collection;
        convertView = ViewHolder.selneria_mainpage_headline_item_ViewHolder.checkCreateView(inflater, convertView, parent);
        ViewHolder.selneria_mainpage_headline_item_ViewHolder xholder = (ViewHolder.selneria_mainpage_headline_item_ViewHolder) convertView.getTag();

        convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        collection.addView(convertView, 0);
        
        // Held in a final local so the click listener reads this page's item when tapped.
        final HeadLine temp = getHeadLine(position); 
        
        xholder.textview_title.setText(temp.getTitle());
        xholder.textview_tag.setText(temp.getSub_tag());
        xholder.textview_subtitle.setText(temp.getSub_title());
        
        xholder.banneroot.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				LcConfigHelper.action(impl.getActivityk(), temp.getUrl(), impl, MyShareQueue.getNextShareUniqueId());
			}
		});
        
        ObjectGcMonitor.setObjectToMonitoringQueue(xholder.banneroot);

        return convertView;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        try
        {
            // The base PagerAdapter's destroyItem throws UnsupportedOperationException when it is
            // not overridden, so that exception is caught and the view is removed below.
            super.destroyItem(collection, position, view);
        }
        catch (UnsupportedOperationException e)
        {
        }
        try
        {
        	// Any failure while removing the view is ignored, so destroying a page does not throw.
        	collection.removeView((View)view);
        }
        catch (Exception e)
        {
        }
    }
}
