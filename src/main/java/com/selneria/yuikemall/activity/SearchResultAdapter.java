/*
 * Backs the search results list: it flattens paged brand and category search results into list
 * rows, draws each row and handles taps on them. Each fetched page is kept whole, so a load-more
 * call appends a page, and the last page's next cursor is used to build the following request.
 * mainthread_updateDataList rebuilds the rows from this state in a fixed order: an optional
 * empty-result row, then all brands, then all categories. getView stores the model and an action
 * code as tags on each clickable view, and onClick reads them back to open a brand, open a product
 * list, create a shortcut or toggle following. The setters and appenders call
 * inner_afterDataChanged so the rows are rebuilt.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.appx.SHORTCUT;
import com.selneria.yuikemall.appx.fragment.BrandDetailActivity;
import com.selneria.yuikemall.appx.fragment.ProductlistActivity;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Brandlist;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.model.SubCategory;
import com.selneria.yuikemall.model.SubCategorylist;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class SearchResultAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener {
	
	/**
	 * Row layout types; the count of 3 is passed to the base adapter, and the three type values 0
	 * to 2 lie below it.
	 */
	private static final int ITEM_VIEW_TYPE_BRAND = 0;
	private static final int ITEM_VIEW_TYPE_CATEGORY = 1;
	private static final int ITEM_VIEW_TYPE_EMPTY = 2;
	private static final int ITEM_VIEW_TYPE_COUNT = 3;

	public SearchResultAdapter(Context context, BaseImpl.BaseImplRefx impl) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		
		inner_afterInit();
	}
	
	/**
	 * Stores the empty-result state and refreshes the rows; emptyword fills the tip text, and
	 * nextkeyword becomes the product-list title when a category is tapped.
	 */
	public void setEmptyResult(boolean isemptyresult, String emptyword, boolean showemptybtline, String nextkeyword) {
		this.isemptyresult = isemptyresult;
		this.emptyword = emptyword;
		this.showemptybtline = showemptybtline;
		this.nextkeyword = nextkeyword;
		inner_afterDataChanged();
	}
	
	private boolean isemptyresult = false;
	private String emptyword = "";
	private boolean showemptybtline = true;
	private String nextkeyword = "";
	

	/**
	 * Each element is one fetched page: set* replaces all pages with one, and append* adds a page
	 * after the earlier ones.
	 */
	private final ArrayList<Brandlist> brands = new ArrayList<Brandlist>(); 
	private final ArrayList<SubCategorylist> categories = new ArrayList<SubCategorylist>();
	
	/**
	 * Triggers no refresh itself; the search types call an append method right after it, and that
	 * method does the refresh.
	 */
	public void clear() {
		brands.clear();
		categories.clear();
	}
	
	public void setBrands(Brandlist brands, Runnable afterDataChanged) {
		this.brands.clear();
		this.brands.add(brands);
		inner_afterDataChanged(afterDataChanged);
	}
	
	public void setCategorys(SubCategorylist categories, Runnable afterDataChanged) {
		this.categories.clear();
		this.categories.add(categories);
		inner_afterDataChanged(afterDataChanged);
	}
	
	public void appendBrands(Brandlist brands, Runnable afterDataChanged) {
		this.brands.add(brands);
		inner_afterDataChanged(afterDataChanged);
	}
	
	public void appendCategorys(SubCategorylist categories, Runnable afterDataChanged) {
		this.categories.add(categories);
		inner_afterDataChanged(afterDataChanged);
	}
	
	/**
	 * Uses the most recently added page, so after two pages the cursor comes from the second; it
	 * returns 0 when no page is held, for example after clear.
	 */
	public long getNextBrandCursor() {
		if(brands != null && brands.size() > 0)
			return brands.get(brands.size() - 1).getNext_cursor();
		return 0;
	}
	
	public long getNextCategoryCursor() {
		if(categories != null && categories.size() > 0)
			return categories.get(categories.size() - 1).getNext_cursor();
		return 0;
	}
	
	@Override
	public void mainthread_updateDataList(ArrayList<LcNone> alistsrc,
			ArrayList<com.selneria.yuikemall.appx.fragment.YkBaseAdapter.LineData> alistline) {
		// The empty row is added first, so it sits above any results still held.
		if(isemptyresult) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY, null));
		}
		
		// Pages whose brand list is null add no rows; brands from earlier pages come before those
		// from later pages.
		for(Brandlist bx : brands) {
			if(bx.getBrands() != null) {
				for(Brand brand : bx.getBrands()) {
					alistline.add(new LineData(ITEM_VIEW_TYPE_BRAND, brand));
				}
			}
		}
		
		for(SubCategorylist cx : categories) {
			if(cx.getCategories() != null) {
				for(SubCategory category : cx.getCategories()) {
					alistline.add(new LineData(ITEM_VIEW_TYPE_CATEGORY, category));
				}
			}
		}
	}
	
	/**
	 * Picks one of three layouts by row type, reusing convertView through each holder's
	 * checkCreateView and reading the holder from the view's tag.
	 */
	@Override
	public View getView(final int position, int type, LineData linedata,
			View convertView, ViewGroup parent) {

		if(type == ITEM_VIEW_TYPE_EMPTY) {
			convertView = ViewHolder.selneria_search_empty_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_search_empty_item_ViewHolder holder = (ViewHolder.selneria_search_empty_item_ViewHolder) convertView.getTag();
			
			// A null emptyword is shown as an empty string inside the tip.
			if(emptyword != null)
				holder.result_state_label.setText(getString(R.string.search_result_empty_tip, emptyword));
			else
				holder.result_state_label.setText(getString(R.string.search_result_empty_tip, ""));
			holder.view_line.setVisibility(showemptybtline ? View.VISIBLE : View.GONE);
			
			if(!isemptyresult) {
				holder.result_state_label.setText(null);
			}
		}
		else if(type == ITEM_VIEW_TYPE_BRAND) {
			convertView = ViewHolder.selneria_item_brandrecmd_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_item_brandrecmd_ViewHolder holder = (ViewHolder.selneria_item_brandrecmd_ViewHolder) convertView.getTag();

			Brand brand = (Brand) linedata.data;
			loadPhoto(YkFileCacheType.Launcher, holder.image_logo, brand.getLogo_url());
			holder.text_desc.setText(brand.getDescription());
			
			// The first three picture URLs feed the three gallery images, by index 0, 1 and 2.
			ArrayList<String> images = brand.getTaobao_pic_urls();
			checksetDataImage(YkFileCacheType.Businiss, holder.image_ga1, images, 0);
			checksetDataImage(YkFileCacheType.Businiss, holder.image_ga2, images, 1);
			checksetDataImage(YkFileCacheType.Businiss, holder.image_ga3, images, 2);
			
			// Each bind gives the colour view a background picked from the colour array.
			holder.image_color.resetRandomBackgroundColor(com.selneria.yuikelib.R.array.selneria_color_array);
			
			// Both the model and the action code are set as tags because onClick gets only the
			// tapped view.
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, brand);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
			
			holder.image_quickshort.setOnClickListener(this);
			holder.image_quickshort.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, brand);
			holder.image_quickshort.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_SHORTCUT);
			
			// When the inherited flag is set, the shortcut button is hidden and has no listener,
			// so no shortcut can be made from this row.
			if(isMeizuPhone) {
				holder.image_quickshort.setVisibility(View.GONE);
				holder.image_quickshort.setOnClickListener(null);
			}
			
			holder.image_followaction.setOnClickListener(this);
			holder.image_followaction.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, brand);
			holder.image_followaction.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_FOLLOW);
			// The follow icon mirrors islike_bak: liked brands show the unsubscribe image.
			holder.image_followaction.setImageResource(brand.islike_bak ? R.drawable.selneria_item_button_unsubscribe : R.drawable.selneria_item_button_subscribe);
			holder.text_favcount.setText(getString(R.string.maintb_brand_liked_people, brand.getLikes_count()));
			
			holder.text_title.setText(brand.getTitle());
			holder.text_style.setText(treatBrandStyles(brand.getStyle()));
		}
		else if(type == ITEM_VIEW_TYPE_CATEGORY) {
			convertView = ViewHolder.selneria_search_cate_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_search_cate_item_ViewHolder holder = (ViewHolder.selneria_search_cate_item_ViewHolder) convertView.getTag();
			
			SubCategory category = (SubCategory) linedata.data;
			holder.text_category.setText(treatTaobaoTitle(category.getTaobao_title()));
			
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, category);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_CATE_LAYOUT);
		}
		return convertView;
	}
	
	/**
	 * Action codes stored under the type key tag and compared in onClick; the category code 1
	 * differs from the three brand codes.
	 */
	private static final int TYPE_FOLLOW = 10;
	private static final int TYPE_SHORTCUT = 11;
	private static final int TYPE_LAYOUT = 12;
	private static final int TYPE_CATE_LAYOUT = 1;
	
	@Override
	public void onClick(View v) {
		// Every view given this listener in getView also has its type key tag set, so the unboxing
		// finds a value.
		int type = (Integer) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
		
		if(type == TYPE_SHORTCUT) {
			Brand brand = (Brand) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			SHORTCUT.createShortCut(impl.getActivityk(), brand);
		}
		
		if(type == TYPE_LAYOUT) {
			Brand brand = (Brand) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			AppUtil.startActivity(impl.getActivityk(), BrandDetailActivity.class
					, "brand", brand
					);
		}
		
		if(type == TYPE_CATE_LAYOUT) {
			SubCategory category = (SubCategory) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			// The tapped category's title becomes the screen title; the request title is
			// nextkeyword unless that is empty, in which case the category title is used for both.
			String activity_title = treatTaobaoTitle(category.getTaobao_title());
			String taobao_title = nextkeyword;
			if(TextUtils.isEmpty(taobao_title)) taobao_title = activity_title;
			
			// A negative search method is sent as 0, so -1 becomes 0L and 3 stays 3L.
			AppUtil.startActivity(impl.getActivityk(), ProductlistActivity.class
					, "taobao_cid", category.getTaobao_cid()
					, "taobao_title", taobao_title
					, "activity_title", activity_title
					, "search_method", category.getMethod() >= 0L ? category.getMethod() : 0L
					);
		}
		
		if(type == TYPE_FOLLOW) {
			Brand brand = (Brand) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			YkImageView followaction = (YkImageView) v;
			// The state is flipped before the sync call, so the call receives the state the user
			// asked for.
			brand.islike_bak = !brand.islike_bak;
			boolean success = ((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(brand);
			if(success) {
				// On success the count moves with the new state; 10 likes become 11 after a follow
				// and 9 after an unfollow.
				brand.setLikes_count(brand.getLikes_count() + (brand.islike_bak ? 1 : -1));
				inner_afterDataChanged();
				followaction.setImageResource(brand.islike_bak ? R.drawable.selneria_item_button_unsubscribe : R.drawable.selneria_item_button_subscribe);
			}
			else {
				// On failure the flag is flipped back, leaving the count and icon unchanged.
				brand.islike_bak = !brand.islike_bak;
			}
		}
	}
}
