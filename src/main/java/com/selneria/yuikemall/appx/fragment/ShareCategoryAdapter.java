/*
 * Shows share categories two per row. buildItems packs the source list into arrays of one or two
 * entries, and createView binds the left and right columns from each array. Tapping a visible
 * column opens the category detail screen, passing the category under the "sharecategory" key.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.selneria.yuikemall.R;
import com.selneria.yuikemall.ShareCategoryHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.ShareCategory;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.DateUtil;

import java.util.ArrayList;

public class ShareCategoryAdapter extends ItemListAdapter<ShareCategory> implements OnClickListener {
	
	
	
	
	@Override
	public void buildItems(ArrayList<ShareCategory> src, ArrayList<ListItem> items) {
		// two categories per row
		for (int i = 0; i < src.size(); i+=2) {
			// With 5 categories the rows get 2, 2 and 1 entries; the last row's array has length
			// 1, so its right column is hidden.
			ShareCategory[] be = new ShareCategory[Math.min(2, src.size() - i)];
			for (int j = 0; j < be.length; j++) {
				be[j] = src.get(i + j);
			}
			items.add(new ListItem(0, be));
		}
	}
	
	public ShareCategoryAdapter(Context context, PhotoHost photoHost) {
		super(context, photoHost);
		incrementAndRequestUpdate();
	}
	
	@Override
	public View createView(int position, int viewType, ListItem item, View view, ViewGroup parent) {
		view = ShareCategoryHolder.obtainView(inflater, view, parent);
		ShareCategoryHolder holder = (ShareCategoryHolder) view.getTag();
		
		ShareCategory[] row = (ShareCategory[]) item.data;
		bindColumn(holder.leftTitle, holder.leftCount, holder.leftTime, holder.leftImage, holder.leftRoot, row, 0);
		bindColumn(holder.rightTitle, holder.rightCount, holder.rightTime, holder.rightImage, holder.rightRoot, row, 1);
		
		return view;
	}
	
	/**
	 * Index 0 binds the left column and 1 the right. A missing entry makes the column invisible,
	 * which keeps its width, and removes its listener so a reused view does not open the previous
	 * category.
	 */
	private void bindColumn(YkTextView title, YkTextView count, YkTextView time, YkImageView image, View root, ShareCategory[] row, int position) {
		if(row == null || row.length <= position) {
			clearImage(image);
			
			root.setOnClickListener(null);
			root.setVisibility(View.INVISIBLE);
		} else {
			title.setText((row[position].getTitle()));
			count.setText("" + row[position].getSharesCount());
			// The last share time is in seconds and is widened to long before scaling to
			// milliseconds.
			time.setText(DateUtil.formatDate(((long) row[position].getLastShareTime()) * 1000L));
			loadPhoto(host.getHostSession(), CachePolicy.Businiss, image, row[position].getPicUrl());
			
			root.setOnClickListener(this);
			// onClick reads the category back from this tag.
			root.setTag(R.id.tag_value, row[position]);
			root.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onClick(View view) {
		final ShareCategory item = (ShareCategory) view.getTag(R.id.tag_value);
		ActivityNavigator.startActivity(host.getActivity2(), ShareCategoryDetailActivity.class, "sharecategory", item);
	}
}
