/*
 * Turns brand feed models into a flat list of typed rows, renders each row, and routes taps back
 * through one click handler. convertModels starts with a header row. For each model it then emits
 * either a recommended section of single-brand cards separated by spacers, or expanded brand
 * groups as logo grids of four per row, with collapsed groups gathered under a ranking header. It
 * ends with a spacer. createItemView picks a holder by row type and stores an integer action code
 * in tag_first and the payload in tag_second of each clickable view. onClick reads those tags to
 * open screens, pass picture taps to the BrandClickListener, or toggle a like.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AppConfig;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.activity.SearchActivity;
import com.selneria.yuikemall.appx.BrandActions;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.RecmdHost;
import com.selneria.yuikemall.BrandGridHolder;
import com.selneria.yuikemall.BrandGroupHolder;
import com.selneria.yuikemall.BrandItemHolder;
import com.selneria.yuikemall.SpacerHolder;
import com.selneria.yuikemall.TextHolder;
import com.selneria.yuikemall.TitleHolder;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandGroup;
import com.selneria.yuikemall.model.BrandSection;
import com.selneria.yuikemall.model.YkReportFactory;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

import java.util.ArrayList;

public class BrandListAdapter extends DataListAdapter<BrandModel> implements View.OnClickListener {

	/* (non-Javadoc)
	 * @see com.selneria.yuikemall.appx.fragment.DataListAdapter#convertModels(java.util.ArrayList, java.util.ArrayList)
	 */
	@Override
	public void convertModels(ArrayList<BrandModel> brands, ArrayList<ListItem> items) {
		
		// Header row of type 5, which createItemView renders as the title with a brand search
		// button; it carries no data.
		items.add(new ListItem(5, null));
		
		for(BrandModel brand : brands){
			// Type 2 models hold BrandSection items; only the first section with a non-null brand
			// list is emitted, because the loop breaks after it.
			if(brand.type == 2) {
				items.add(new ListItem(1, "编辑推荐"));
				for(int i=0; i<brand.items.size(); i++){
					BrandSection section = (BrandSection)brand.items.get(i);
					if(section.getBrands() == null) continue;
					ArrayList<Brand> sec = section.getBrands();
					int cursor = 0;
					for(int j=0; j<sec.size(); j++){
						sec.get(j).index = j;
						// The post-increment puts a spacer between consecutive brands but not
						// before the first: three brands give card, spacer, card, spacer, card.
						if((cursor++) != 0){
							// Spacer height is 15 scaled by screen density and rounded, e.g. 30 at
							// density 2.0.
							items.add(new ListItem(2, Math.round(15*AppConfig.getDensity())));
						}
						// Third argument 4 is the row type, so the type 4 branch of createItemView
						// renders this brand as a single card.
						items.add(new ListItem(i, section, 4, sec.get(j)));
					}
					break;
				}
			}
			// Type 1 models hold BrandGroup items; expanded groups are written in place under
			// their name, and collapsed ones are deferred to the ranking block after all groups.
			if(brand.type == 1) {
				ArrayList<BrandGroup> tailList = new ArrayList<BrandGroup>();
				for(int i=0; i<brand.items.size(); i++){
					BrandGroup group = (BrandGroup)brand.items.get(i);
					// Groups without an item list are skipped entirely, neither expanded nor
					// listed in the ranking block.
					if(group.getItems() == null) continue;
					if(group.isGroupExpand()) {
						ListItem item = new ListItem(1, group.getGroupName());
						items.add(item);
						addBrandRows(items, group.getItems(), i, group.getGroupName());
					} else {
						tailList.add(group);
					}
				}
				if(tailList.size() > 0) {
					ListItem item = new ListItem(1, "品牌排行榜");
					items.add(item);
					for(int i=0; i<tailList.size(); i++){
						BrandGroup group = tailList.get(i);
						item = new ListItem(3, group);
						// first and last drive the top and bottom dividers of the type 3 row, so a
						// lone collapsed group shows both.
						item.first = (i == 0);
						item.last = (i == tailList.size()-1);
						items.add(item);
					}
				}
			}
		}
		
		// Closing spacer, added even when brands is empty, so the list then holds just the header
		// and this spacer.
		items.add(new ListItem(2, Math.round(15*AppConfig.getDensity())));
	}
	
	/**
	 * Splits a group's brands into type 0 rows of at most four: 10 brands give rows of 4, 4 and 2,
	 * and only the first row is marked first, which bindBrandCell turns into a visible line.
	 */
	private void addBrandRows(ArrayList<ListItem> items, ArrayList<Brand> products, int index, String groupName){
		
		int PER = 4;
		for(int i=0; i<products.size(); i+=PER){
			int tailSize = Math.min(PER, products.size()-i);
			Brand[] part = new Brand[tailSize];
			for(int j=0; j<tailSize; j++)
				part[j] = products.get(i+j);
			ListItem item = new ListItem(index, groupName, 0, part);
			item.first = (i==0);
			items.add(item);
		}
	}
	
	/**
	 * The field initializer for listener runs as soon as super returns, before this body, so the
	 * assignment here is the value that stays.
	 */
	public BrandListAdapter(Context context, PhotoHost callback, BrandClickListener listener){
		super(context, callback, 6);
		this.listener = listener;
		this.incrementAndRefresh();
	}
	
	private BrandClickListener listener = null;
	
	/**
	 * Fills one of the four grid cells from data[index]; a cell past the end of the array gets a
	 * placeholder, loses its click listener and becomes invisible, so a recycled view keeps no
	 * stale brand.
	 */
	private void bindBrandCell(View brandxgridcell, YkImageView imageView, YkView tapField
			, YkView line, YkView margin, YkView comming, Brand[] data, int index, boolean noflag){
		
		if(data != null && data.length>index){
			// Action code 0 makes onClick open the brand detail screen for the brand in
			// tag_second.
			brandxgridcell.setTag(R.id.tag_first, 0);
			brandxgridcell.setTag(R.id.tag_second, data[index]);
			brandxgridcell.setOnClickListener(this);
			this.setLoadedImage(BusinessType.YuikelogoSelneria, imageView, data[index].getLogoUrl());
			brandxgridcell.setVisibility(View.VISIBLE);
			tapField.setVisibility(index==0 ? View.VISIBLE : View.INVISIBLE);
			line.setVisibility(noflag ? View.VISIBLE : View.INVISIBLE);
		}else{
			this.setPlaceholder(imageView);

			brandxgridcell.setOnClickListener(null);
			brandxgridcell.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public View createItemView(int position, int type, ListItem entry, View convertView, ViewGroup parent) {
		
		if(type == 1) {
        	convertView = TextHolder.create(this.inflater, convertView, parent);
        	TextHolder holder = (TextHolder)convertView.getTag();
        	// Concatenating with an empty string turns whatever the row holds into text.
        	holder.text.setText(""+entry.data);
		}else if(type == 5) {
        	convertView = TitleHolder.create(this.inflater, convertView, parent);
        	TitleHolder holder = (TitleHolder)convertView.getTag();
        	YkTextView $title = (YkTextView)convertView.findViewById(R.id.hometitle);
        	$title.setText(R.string.home_quickbrand_desc2);
        	View $result = convertView.findViewById(R.id.searchbtn);
        	$result.setVisibility(View.VISIBLE);
        	$result.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppUtil.startActivityWithKey(imageLoader.getActivity(), SearchActivity.class, "searchType", "brand");
				}
			});
		}else if(type == 2) {
        	convertView = SpacerHolder.create(this.inflater, convertView, parent);
        	SpacerHolder holder = (SpacerHolder)convertView.getTag();
        	holder.spacer.setHeight((Integer)entry.data);
		} else if(type == 3) {
			convertView = BrandGroupHolder.create(this.inflater, convertView, parent);
			BrandGroupHolder holder = (BrandGroupHolder)convertView.getTag();
			BrandGroup group = (BrandGroup)entry.data;
			this.setLoadedImage(BusinessType.YuikelogoSelneria, holder.logo, group.getGroupPicUrl());
			holder.name.setText(group.getGroupName());
			holder.firstDivider.setVisibility(entry.first ? View.VISIBLE : View.INVISIBLE);
			holder.lastDivider.setVisibility(entry.last ? View.VISIBLE : View.INVISIBLE);
			// Action code 3 with the group as payload makes onClick open the group screen.
			holder.container.setOnClickListener(this);
			holder.container.setTag(R.id.tag_first, 3);
			holder.container.setTag(R.id.tag_second, group);
		} else if(type == 4) {
			convertView = BrandItemHolder.create(this.inflater, convertView, parent);
			BrandItemHolder holder = (BrandItemHolder)convertView.getTag();
			Brand brand = (Brand)entry.data;
			
			this.setLoadedImage(BusinessType.YuikelogoSelneria, holder.logo, brand.getLogoUrl());
			holder.description.setText(brand.getDescription());
			
			ArrayList<String> urls = brand.getPicUrls();
			bindImageList(BusinessType.BusinissTaobao, holder.pic1, urls, 0);
			bindImageList(BusinessType.BusinissTaobao, holder.pic2, urls, 1);
			bindImageList(BusinessType.BusinissTaobao, holder.pic3, urls, 2);
			
			// A picture is clickable only when the brand has a product at the same index: with two
			// products, pic1 and pic2 get action 13 and their index in tag_third, while pic3 has
			// its listener cleared.
			if(brand.getProducts() != null && brand.getProducts().size() > 0){
				holder.pic1.setOnClickListener(this);
				holder.pic1.setTag(R.id.tag_first, 13);
				holder.pic1.setTag(R.id.tag_second, brand);
				holder.pic1.setTag(R.id.tag_third, 0);
			}else{
				holder.pic1.setOnClickListener(null);
			}
			if(brand.getProducts() != null && brand.getProducts().size() > 1){
				holder.pic2.setOnClickListener(this);
				holder.pic2.setTag(R.id.tag_first, 13);
				holder.pic2.setTag(R.id.tag_second, brand);
				holder.pic2.setTag(R.id.tag_third, 1);
			}else{
				holder.pic2.setOnClickListener(null);
			}
			if(brand.getProducts() != null && brand.getProducts().size() > 2){
				holder.pic3.setOnClickListener(this);
				holder.pic3.setTag(R.id.tag_first, 13);
				holder.pic3.setTag(R.id.tag_second, brand);
				holder.pic3.setTag(R.id.tag_third, 2);
			}else{
				holder.pic3.setOnClickListener(null);
			}
			// Header taps use action 10 and like-button taps use action 11; the like icon shows
			// brand.checked at bind time.
			holder.header.setOnClickListener(this);
			holder.header.setTag(R.id.tag_second, brand);
			holder.header.setTag(R.id.tag_first, 10);
			holder.likeButton.setOnClickListener(this);
			holder.likeButton.setTag(R.id.tag_second, brand);
			holder.likeButton.setTag(R.id.tag_first, 11);
			holder.likeButton.setImageResource(brand.checked ? R.drawable.widget_liked_icon_ok : R.drawable.widget_liked_icon);
			holder.likeCount.setText(this.formatString(R.string.item_likes, brand.getLikesCount()));
			
			holder.category.setText(this.formatCategories(brand.getStyle()));
		} else {
			convertView = BrandGridHolder.create(this.inflater, convertView, parent);
			BrandGridHolder holder = (BrandGridHolder)convertView.getTag();
			Brand[] brands = (Brand[])entry.data;
			
			// All four cells receive entry.first, so the line appears across the first row of a
			// group only.
			bindBrandCell(holder.cell1, holder.logo1, holder.tapField1, holder.line1, holder.margin1, holder.comming1, brands, 0, entry.first);
			bindBrandCell(holder.cell2, holder.logo2, holder.tapField2, holder.line2, holder.margin2, holder.comming2, brands, 1, entry.first);
			bindBrandCell(holder.cell3, holder.logo3, holder.tapField3, holder.line3, holder.margin3, holder.comming3, brands, 2, entry.first);
			bindBrandCell(holder.cell4, holder.logo4, holder.tapField4, holder.line4, holder.margin4, holder.comming4, brands, 3, entry.first);
		}
		return convertView;
	}

	@Override
	public void onClick(View view) {
		// Every view this adapter registers stores an Integer in tag_first, so the unboxing cast
		// holds for them.
		int $type = (Integer)view.getTag(R.id.tag_first);
		// Codes 3 and 0 are tested on their own, then 13, 12, 10 and 11 in a separate chain; each
		// code matches just one branch.
		if($type == 3){
			BrandGroup group = (BrandGroup)view.getTag(R.id.tag_second);
			AppUtil.startActivityWithKey(imageLoader.getActivity(), BrandGroupActivity.class, "DATATRANS_BRAND_GROUP_KEY", group);
		}
		if($type == 0){
			Brand brand = (Brand)view.getTag(R.id.tag_second);
			AppUtil.startActivityWithTrackAndKey(null, YkReportFactory.createBrandReport("人气排行", brand.getTitle(), brand.getBrandId()), imageLoader.getActivity(), BrandDetailActivity.class, "brand", brand);
		}
		if($type == 13){
			YkImageView imageView = (YkImageView)view;
			Brand brand = (Brand)view.getTag(R.id.tag_second);
			Integer integer = (Integer)view.getTag(R.id.tag_third);
			// The listener gets the brand, the tapped picture's current drawable and its index
			// from 0 to 2.
			listener.onBrandClick(brand, imageView.getDrawable(), integer);
		}else if($type == 12){
			Brand brand = (Brand)view.getTag(R.id.tag_second);
			BrandActions.open(imageLoader.getActivity(), brand);
		}else{
			if($type == 10){
				Brand brand = (Brand)view.getTag(R.id.tag_second);
				AppUtil.startActivityWithTrackAndKey(null, YkReportFactory.createBrandReport("精彩推荐", brand.getTitle(), brand.getBrandId()), imageLoader.getActivity(), BrandDetailActivity.class, "brand", brand);
			}
			if($type == 11){
				Brand brand = (Brand)view.getTag(R.id.tag_second);
				YkImageView imageView = (YkImageView)view;
				
				// The like state flips first so the host judges the new state; if canShowPopup
				// refuses, it is flipped back and nothing else changes. imageLoader must also be a
				// RecmdHost or this cast throws.
				brand.checked = !brand.checked;
				if(((RecmdHost)imageLoader).canShowPopup(brand)){
					long value = brand.getLikesCount();
					// The count moves one step with the new state: 7 likes and newly checked gives
					// 8, and unchecking gives 7 again.
					brand.setLikesCount(value + (brand.checked ? 1 : -1));
					refreshData();
					imageView.setImageResource(brand.checked ? R.drawable.widget_liked_icon_ok : R.drawable.widget_liked_icon);
				}else{
					brand.checked = !brand.checked;
				}
			}
		}
	}

}
