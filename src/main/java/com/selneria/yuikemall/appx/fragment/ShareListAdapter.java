/*
 * Lists products as a title row followed by products grouped under date separators, one separator
 * each time the day changes. buildItems flattens the product pages into typed rows, and createView
 * binds each type. Tapping a product opens the share screen for the product read back from the
 * view tag.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.selneria.yuikemall.LinearTextHolder;
import com.selneria.yuikemall.ProductDetailViews;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.SeparatorItemViews;
import com.selneria.yuikemall.activity.MyShareActivity;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductList;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

class ShareListAdapter extends ItemListAdapter<ProductList> implements OnClickListener {

	// 视图标签的键
	private static final int TagKey_ClickType = 2131165210;
	/**
	 * Tag keys for product rows; onClick reads only the data key.
	 */
	private static final int TagKey_Data = 2131165205;
	
	public ShareListAdapter(Context ctx, PhotoHost host) {
		super(ctx, host, Type_Max);
		incrementAndRequestUpdate();
	}

	/**
	 * lastDay starts at -1, so the first product always gets a separator, and a new one is added
	 * whenever a product's day of year differs from the previous one. Example: days 40, 40, 41
	 * give separator, product, product, separator, product. Only the day of year is compared, so
	 * consecutive products with the same day number in different years share one separator.
	 */
	@Override
	protected void buildItems(ArrayList<ProductList> inputDataList,
			ArrayList<ListItem> outMakeItemList) {
		
		outMakeItemList.add(new ListItem(Type_Title, null));
		
		int lastDay = -1;
		for (ProductList list : inputDataList) {
			if(list != null && list.getProducts() != null){
				for (Product product : list.getProducts()) {
					final Calendar cal = product.toCalendar(product.getAddedTime());
					final int day = cal.get(Calendar.DAY_OF_YEAR);
					if(day != lastDay){
						outMakeItemList.add(new ListItem(Type_DateSeparator, cal));
						lastDay = day;
					}
					outMakeItemList.add(new ListItem(Type_Product, product));
				}
			}
		}
	}

	/**
	 * Row types; Type_Max is the count handed to the base adapter.
	 */
	static final int Type_Title = 0;
	static final int Type_DateSeparator = 1;
	static final int Type_Product = 2;
	static final int Type_Max = 3;

	@Override
	protected View createView(int position, int type, ListItem listItem,
			View item_layout, ViewGroup parentViewGroup) {
		if(Type_Title == type){
			item_layout = LinearTextHolder.obtainView(inflater, item_layout, parentViewGroup);
			com.selneria.yuikemall.LinearTextHolder holder = (LinearTextHolder)item_layout.getTag();
			holder.label.setText(R.string.product_mine_share_title);
		}
		if(Type_DateSeparator == type){
			item_layout = com.selneria.yuikemall.SeparatorItemViews.inflateOrReuse(inflater, item_layout, parentViewGroup);
			com.selneria.yuikemall.SeparatorItemViews holder = (com.selneria.yuikemall.SeparatorItemViews)item_layout.getTag();
			
			if(listItem.data != null){
				final Calendar cal = (Calendar)listItem.data;
				final int DAY_OF_MONTH = cal.get(Calendar.DAY_OF_MONTH);
				// Calendar.MONTH counts from 0, hence the + 1: March is 2 and shows as 3月.
				final int MONTH = cal.get(Calendar.MONTH) + 1;
				holder.subtitleText.setText("" + MONTH + "月");
				holder.titleText.setText("" + DAY_OF_MONTH);
			}else{
				// A separator without a calendar shows question-mark placeholders.
				holder.subtitleText.setText("?月");
				holder.titleText.setText("??");
			}
		}
		if(Type_Product == type){
			item_layout = com.selneria.yuikemall.ProductDetailViews.inflateOrReuse(inflater, item_layout, parentViewGroup);
			com.selneria.yuikemall.ProductDetailViews holder = (com.selneria.yuikemall.ProductDetailViews)item_layout.getTag();
			
			holder.detailImageTwo.setVisibility(View.INVISIBLE);
			holder.detailImageOne.setVisibility(View.INVISIBLE);
			
			Product data = (Product)listItem.data;
        	
        	loadPhoto(host.getHostSession(), CachePolicy.Businiss, holder.avatarImage, data.getTaobaoPicUrl());
			holder.nameText.setText(DateUtil.formatTime(data.getAddedTime() * 1000L));
			holder.tagText.setText(stripHtml(data.getTaobaoTitle()));
			holder.contentText.setText(data.getMoneySymbol() + data.merge(data));
			holder.detailTitle.setText(formatTags(data.getBrand().getName()));
			
			holder.rootLayout.setOnClickListener(this);
			holder.rootLayout.setTag(TagKey_Data, data);
			// The click type stored here is the row type, Type_Product.
			holder.rootLayout.setTag(TagKey_ClickType, Type_Product);
			
			holder.actionImage.setVisibility(View.GONE);
			holder.timeText.setVisibility(View.GONE);
			holder.contentText.setDrawPriceLine(null);
			holder.contentText.setTextColor(context.getResources().getColor(R.color.simple_Material));
		}
		return item_layout;
	}

	@Override
	public void onClick(View v) {
		// Every click on a bound product row opens the share screen with its product; the click
		// type is not checked.
		Product product = (Product)v.getTag(TagKey_Data);
		
		ActivityNavigator.startActivity(host.getActivity2(), MyShareActivity.class, "shareType", "product", "fileCacheType", CachePolicy.Businiss, "product", product);
	}

}
