/*
 * Lists share categories two per row. convertModels groups the source list into arrays of at most
 * two. createItemView binds the first item of a pair to the top half of a CouponHolder row and the
 * second to the bottom half. Tapping a half opens ShareCategoryDetailActivity with that category.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.model.ShareCategory;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.CouponHolder;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.TimeUtil;

import java.util.ArrayList;

public class PairedItemAdapter extends DataListAdapter<ShareCategory> implements OnClickListener {

	public PairedItemAdapter(Context context, PhotoHost photoHost) {
		super(context, photoHost);
		incrementAndRefresh();
	}

	@Override
	public void convertModels(ArrayList<ShareCategory> sourceList, ArrayList<ListItem> descList) {
		for (int i = 0; i < sourceList.size(); i += 2) {
			// Example: 5 categories give rows of sizes 2, 2 and 1, so only the last pair can be
			// short.
			ShareCategory[] pair = new ShareCategory[Math.min(2, sourceList.size() - i)];
			for (int j = 0; j < pair.length; j++) {
				pair[j] = sourceList.get(i + j);
			}
			// Every row uses view type 0.
			descList.add(new ListItem(0, pair));
		}
	}
	
	@Override
	public View createItemView(int position, int type, ListItem listItem, View contentView, ViewGroup parent) {
		CouponHolder holder;
		contentView = CouponHolder.inflate(inflater, contentView, parent);
		holder = (CouponHolder) contentView.getTag();

		ShareCategory[] pair = (ShareCategory[]) listItem.data;
		bindPair(holder.topTitleText, holder.topSubtitleText, holder.topTimeText, holder.topImage, holder.topLayout, pair, 0);
		bindPair(holder.bottomTitleText, holder.bottomSubtitleText, holder.bottomTimeText, holder.bottomImage, holder.bottomLayout, pair, 1);
		
		return contentView;
	}
	
	private void bindPair(YkTextView titleText, YkTextView subTitleText, YkTextView timeText, YkImageView imageview, View layout, ShareCategory[] pair, int index) {
		// A missing index, such as the second half of a short last row, is made INVISIBLE so it
		// keeps its space, and its click listener is cleared.
		if (pair != null && pair.length > index) {
			ShareCategory item = pair[index];
			titleText.setText(item.getTitle());
			subTitleText.setText("" + item.getSharesCount());
			// The last share time is multiplied by 1000, so it is held in seconds.
			timeText.setText(TimeUtil.formatDate(item.getLastShareTime() * 1000L));
			setLoadedImage(BusinessType.BusinissSelneria, imageview, item.getPicUrl());
			layout.setOnClickListener(this);
			// The tag carries the category for onClick to read.
			layout.setTag(R.id.tag_object1, item);
			layout.setVisibility(View.VISIBLE);
		}else {
			setPlaceholder(imageview);
			layout.setOnClickListener(null);
			layout.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		ShareCategory mysharecategory = (ShareCategory) v.getTag(R.id.tag_object1);
		// The tapped category is passed under the extra key sharecategory.
		AppUtil.startActivity(imageLoader.getActivity(), ShareCategoryDetailActivity.class, "sharecategory", mysharecategory);
	}

}
