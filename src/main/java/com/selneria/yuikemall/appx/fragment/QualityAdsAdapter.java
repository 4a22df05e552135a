/*
 * Shows groups of brands as a list with sticky group headers, laying each group's brands out in
 * rows of up to four logo cells. Tapping a cell opens that brand's detail screen. buildItems turns
 * groups into rows, and createView binds either a row of cells or an ad pager entry. getHeaderView
 * draws the header for a position, collapsing it to zero height when the entry has no tag.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.widget.sticky.StickyHeaderProvider;
import com.selneria.yuikemall.ImageSlotHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.TwoTextHolder;
import com.selneria.yuikemall.ViewPagerHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.AdGroup;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandGroup;
import com.selneria.yuikemall.util.ActivityNavigator;

import java.util.ArrayList;

public class QualityAdsAdapter extends ItemListAdapter<BrandGroup> implements View.OnClickListener, StickyHeaderProvider {

	public QualityAdsAdapter(Context context, PhotoHost host) {
		super(context, host, 2);
		incrementAndRequestUpdate();
	}

	@Override
	public void buildItems(ArrayList<BrandGroup> src, ArrayList<ListItem> dst) {
		// The group's index in the source list is passed on as the id that ties its rows together;
		// groups with null items add no rows.
		for (int i = 0; i < src.size(); i++) {
			BrandGroup group = src.get(i);

			
			ArrayList<Brand> items = group.getItems();
			if (items == null) continue;
			
			buildRows(dst, items, i, group.getGroupName());
		}
		
		if (firstLoad && dst.size() > 0) {
		}
	}
	
	// splits a group's brands into rows of up to four cells
	private void buildRows(ArrayList<ListItem> dst, ArrayList<Brand> src, int groupId, String groupName) {
		
		final int colCount = 4;
		
		Brand[] data;
		int i = 0;
		
		while (i < src.size()) {
			// For 10 brands the rows hold 4, 4 and 2. sticky is set only on the last row, since 8
			// + 4 >= 10 while 4 + 4 < 10.
			data = new Brand[Math.min(colCount, src.size() - i)];

			for (int j = 0; j < data.length; j++) {
				data[j] = src.get(i + j);
			}

			ListItem li = new ListItem(groupId, groupName, 0, data);
			li.sticky = i+colCount >= src.size();
			dst.add(li);

			i += colCount;
		}
	}
	
	/**
	 * Starts true and is cleared only by the page indicator's click handler.
	 */
	boolean firstLoad = true;
	
	@Override
	protected boolean shouldReuseView(ListItem listItem) {
		return false;
	}

	private void bindAdsCell(View cell, YkImageView image, YkView line, Brand[] data, int dataIndex) {
		// A slot past the row's data is hidden, its image is cleared and its listener removed.
		// This stops a reused view from showing or opening an earlier row's brand.
		if (data == null || data.length <= dataIndex) {
			
			clearImage(image);
			cell.setOnClickListener(null);
			cell.setVisibility(View.INVISIBLE);
			if (line != null) line.setVisibility(View.INVISIBLE);
			
		}else {
			
			cell.setTag(R.id.autoid_tag_data1, data[dataIndex]);
			cell.setOnClickListener(this);
			
			loadPhoto(host.getHostSession(), CachePolicy.Yuikelogo, image, data[dataIndex].getLogoUrl());
			cell.setVisibility(View.VISIBLE);
			if (line != null) line.setVisibility(View.VISIBLE);
			
		}
	}
	
	@Override
	public View createView(final int position, int type, final ListItem li, View convertView, ViewGroup parent) {
		final View view;
		
		// Type 1 entries carry an AdGroup for an image pager; every other entry is taken as a row
		// of Brand cells.
		if (li.type == 1) {
			view = ViewPagerHolder.inflate(inflater, convertView, parent);
			final ViewPagerHolder holder = (ViewPagerHolder)view.getTag();
			AdGroup adGroup = (AdGroup)li.data;
			// The pager adapter is cached on the ViewPager's tag and given the new group on later
			// binds instead of being created again.
			ProductImagePagerAdapter adapter = (ProductImagePagerAdapter) holder.viewPager.getTag(R.id.autoid_tag_adapter);
			if (adapter == null) {
				adapter = new ProductImagePagerAdapter(adGroup, host);
			}else {
				adapter.setGroup(adGroup);
			}
			holder.viewPager.setAdapter(adapter);
			holder.viewPager.setTag(R.id.autoid_tag_adapter, adapter);
			holder.viewPager.setStayInterval(adGroup.getStayInterval());
			
				holder.pageIndicator.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						firstLoad = false;
						requestUpdateNow();
						
						holder.viewPager.startAutoPlay();
					}
				});
		}else {
			view = ImageSlotHolder.inflate(inflater, convertView, parent);
			final ImageSlotHolder holder = (ImageSlotHolder)view.getTag();
			Brand[] data = (Brand[])li.data;

			bindAdsCell(holder.slot1Layout, holder.slot1Image, holder.slot1Line, data, 0);
			bindAdsCell(holder.slot2Layout, holder.slot2Image, holder.slot2Line, data, 1);
			bindAdsCell(holder.slot3Layout, holder.slot3Image, holder.slot3Line, data, 2);
			// The fourth slot's line is passed as null and handled here instead: hidden on a
			// group's last row, shown otherwise.
			bindAdsCell(holder.slot4Layout, holder.slot4Image, null, data, 3);
			
			holder.slot4Line.setVisibility(li.sticky ? View.GONE : View.VISIBLE);
		}
		
		return view;
	}

	@Override
	public void onClick(View v) {
		Brand brand = (Brand)v.getTag(R.id.autoid_tag_data1);
		ActivityNavigator.startActivity(host.getActivity2(), BrandDetailActivity.class, "brand", brand);
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		final View view;
		
		view = TwoTextHolder.obtainView(inflater, convertView, parent);
		TwoTextHolder holder = (TwoTextHolder)view.getTag();
		// The first header gets a different background drawable from the rest.
		holder.contentLayout.setBackgroundByIndex(position == 0 ? R.drawable.a_div_p : R.drawable.a_div_n);
		ListItem groupItem = this.getEntry(position);
		
		if (groupItem.tag == null) {
			holder.rootLayout.getLayoutParams().height = 0;
			holder.rootLayout.setVisibility(View.INVISIBLE);
			holder.contentLayout.requestLayout();
		}else {
			
			holder.rootLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			holder.rootLayout.setVisibility(View.VISIBLE);
			holder.contentLayout.requestLayout();
			holder.titleText.setText(groupItem.tag.toString());
		}
		
		return view;
	}

}
