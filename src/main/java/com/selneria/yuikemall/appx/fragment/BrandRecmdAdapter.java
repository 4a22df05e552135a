/*
 * Feeds a sticky-header list of recommended brands grouped into sections, with an optional ad
 * banner row on top. mainthread_updateDataList flattens the sections into LineData rows. getView
 * and getHeaderView render those rows and their section headers. onClick handles taps using the
 * type, brand and index values that getView stores as view tags. Product taps go to the callback
 * given at construction, while follow taps flip the brand's like flag and count in place and then
 * refresh the list.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.widget.sticky.StickyListAdapter;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.appx.SHORTCUT;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Ads;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandSection;
import com.selneria.yuikemall.model.YkReportHelper;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class BrandRecmdAdapter extends YkBaseAdapter<BrandSection> implements StickyListAdapter, View.OnClickListener {
	private static final int ITEM_VIEW_TYPE_ITEM = 0;
	private static final int ITEM_VIEW_TYPE_BANNER = 1;
	private static final int ITEM_VIEW_TYPE_COUNT = 2;
	
	/**
	 * Click kinds stored under the typekey tag, so one onClick can serve every clickable view in a
	 * row; they are separate from the row view types above.
	 */
	private static final int TYPE_LAYOUT = 1;
	private static final int TYPE_FOLLOW = 2;
	private static final int TYPE_SHORTCUT = 3;
	private static final int TYPE_BRAND_PRODUCT = 10;
	private BrandProductClickCallback callback = null;
	
	public BrandRecmdAdapter(Context context, BaseImpl.BaseImplRefx impl, BrandProductClickCallback cb) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.callback = cb;
		inner_afterInit();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void mainthread_updateDataList(ArrayList<BrandSection> alistsrc, ArrayList<LineData> alistline) {
		// Each non-null section adds one ITEM row per brand, in order, and the row keeps the
		// section index i and the section for header grouping. Two sections of 3 and 2 brands give
		// 5 rows with list_linenumber 0,1,2 then 0,1.
		for(int i=0; i<alistsrc.size(); i++) {
			BrandSection brandsection = alistsrc.get(i);
			if(brandsection == null || brandsection.getBrands() == null) continue;
			ArrayList<Brand> brands = brandsection.getBrands();
			for(int j=0; j<brands.size(); j++) {
				brands.get(j).list_linenumber = j;
				alistline.add(new LineData(i, brandsection, ITEM_VIEW_TYPE_ITEM, (Brand)brands.get(j)));
			}//end for j<size
		}//end for i<size
		
		// The banner is added only when the config allows it for this class and at least one brand
		// row exists, so an empty list never shows a lone banner. It goes in at index 0 with
		// section -1 and no section data, which collapses its header in getHeaderView.
		if(LcConfigHelper.showbanner(this.getClass().getName()) && alistline.size() > 0) {
			Ads ads = LcConfigHelper.adpackfunc(4);
			if(ads != null && ads.getItems() != null && ads.getItems().size() >0) {
				alistline.add(0, new LineData(-1, null, ITEM_VIEW_TYPE_BANNER, ads));
			}
		}
	}
	
	@Override
	public View getView(int position, int itemViewType, LineData linedata,
			final View oldconvertview, ViewGroup parent) {
		View convertview = null;
		if(linedata.type == ITEM_VIEW_TYPE_BANNER) {
			convertview = ViewHolder.selneria_item_adbanner_ViewHolder.checkCreateView(inflater, oldconvertview, parent);
			final ViewHolder.selneria_item_adbanner_ViewHolder holder = (ViewHolder.selneria_item_adbanner_ViewHolder) convertview.getTag();
			final Ads data = (Ads) linedata.data;
			// The pager adapter is cached as a tag on the pager, so a recycled banner view reuses
			// it and only swaps in the new Ads.
			AdvertisePagerAdapter pageadapter = (AdvertisePagerAdapter) holder.pager.getTag(R.string.yk_listview_linedata_pageadapter);
			if(pageadapter == null) {
				pageadapter = new AdvertisePagerAdapter(data, impl);
			} else {
				pageadapter.setAds(data);
			}
			holder.pager.setAdapter(pageadapter);
			holder.pager.setTag(R.string.yk_listview_linedata_pageadapter, pageadapter);
			holder.pager.startAutoSwitcher(data.getStay_interval());
			
			holder.close.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Closing turns off the same per-class config flag that
					// mainthread_updateDataList checks, requests a refresh and stops the pager's
					// auto switching.
					LcConfigHelper.setShowbanner(BrandRecmdAdapter.this.getClass().getName(), false);
					inner_afterDataChangedClicked();
					holder.pager.stopAutoSwitcher();
				}
			});
			
		} else {
			convertview = ViewHolder.selneria_item_brandrecmdv2_ViewHolder.checkCreateView(inflater, oldconvertview, parent);
			ViewHolder.selneria_item_brandrecmdv2_ViewHolder holder = (ViewHolder.selneria_item_brandrecmdv2_ViewHolder) convertview.getTag();
			Brand brand = (Brand) linedata.data;
			
			loadPhoto(YkFileCacheType.Launcher, holder.image_logo, brand.getLogo_url());
			holder.text_desc.setText(brand.getDescription());
			
			ArrayList<String> images = brand.getTaobao_pic_urls();
			// The three gallery images show picture URLs 0, 1 and 2; each call gets the whole list
			// plus its index.
			checksetDataImage(YkFileCacheType.Businiss, holder.image_ga1, images, 0);
			checksetDataImage(YkFileCacheType.Businiss, holder.image_ga2, images, 1);
			checksetDataImage(YkFileCacheType.Businiss, holder.image_ga3, images, 2);
			
			// A gallery image is clickable only when the brand has a product at the same index.
			// With 2 products, images 1 and 2 get listeners and image 3 does not. The else
			// branches clear the listener because views are recycled and would otherwise keep the
			// previous brand's handler.
			if(brand.getProducts() != null && brand.getProducts().size() > 0) {
				holder.image_ga1.setOnClickListener(this);
				holder.image_ga1.setTag(R.string.yk_listview_linedata_typekey, TYPE_BRAND_PRODUCT);
				holder.image_ga1.setTag(R.string.yk_listview_linedata_key, brand);
				holder.image_ga1.setTag(R.string.yk_listview_linedata_key2, 0);
			} else {
				holder.image_ga1.setOnClickListener(null);
			}
			
			if(brand.getProducts() != null && brand.getProducts().size() > 1) {
				holder.image_ga2.setOnClickListener(this);
				holder.image_ga2.setTag(R.string.yk_listview_linedata_typekey, TYPE_BRAND_PRODUCT);
				holder.image_ga2.setTag(R.string.yk_listview_linedata_key, brand);
				holder.image_ga2.setTag(R.string.yk_listview_linedata_key2, 1);
			} else {
				holder.image_ga2.setOnClickListener(null);
			}
			
			if(brand.getProducts() != null && brand.getProducts().size() > 2) {
				holder.image_ga3.setOnClickListener(this);
				holder.image_ga3.setTag(R.string.yk_listview_linedata_typekey, TYPE_BRAND_PRODUCT);
				holder.image_ga3.setTag(R.string.yk_listview_linedata_key, brand);
				holder.image_ga3.setTag(R.string.yk_listview_linedata_key2, 2);
			} else {
				holder.image_ga3.setOnClickListener(null);
			}
			
			// The row, shortcut and follow views share this adapter as their listener and are told
			// apart only by the typekey tag.
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, brand);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
			
			holder.image_quickshort.setOnClickListener(this);
			holder.image_quickshort.setTag(R.string.yk_listview_linedata_key, brand);
			holder.image_quickshort.setTag(R.string.yk_listview_linedata_typekey, TYPE_SHORTCUT);
			// When the inherited device flag is set, the shortcut button is hidden and loses its
			// listener.
			if(isMeizuPhone) {
				holder.image_quickshort.setVisibility(View.GONE);
				holder.image_quickshort.setOnClickListener(null);
			}
			
			holder.image_followaction.setOnClickListener(this);
			holder.image_followaction.setTag(R.string.yk_listview_linedata_key, brand);
			holder.image_followaction.setTag(R.string.yk_listview_linedata_typekey, TYPE_FOLLOW);
			// A set islike_bak shows the unsubscribe image; an unset one shows the subscribe
			// image.
			holder.image_followaction.setImageResource(brand.islike_bak ? com.selneria.beautymall.R.drawable.selneria_item_button_unsubscribe : com.selneria.beautymall.R.drawable.selneria_item_button_subscribe);

			holder.text_favcount.setText(getString(com.selneria.beautymall.R.string.maintb_brand_liked_people, brand.getLikes_count()));
			holder.text_style.setText(treatBrandStyles(brand.getStyle()));
			
		}
		return convertview;
	}

	@Override
	public void onClick(View v) {
		// Unboxes the typekey tag, so every view given this listener must carry one; getView sets
		// it alongside each setOnClickListener(this).
		int type = (Integer) v.getTag(R.string.yk_listview_linedata_typekey);
		
		if(type == TYPE_BRAND_PRODUCT) {
			YkImageView imageview = (YkImageView) v;
			Brand brand = (Brand) v.getTag(R.string.yk_listview_linedata_key);
			Integer index= (Integer) v.getTag(R.string.yk_listview_linedata_key2);
			// Passes the image's current drawable and the product index from key2.
			callback.theBrandProductClickCallback(brand, imageview.getDrawable(), index);
		} else if(type == TYPE_SHORTCUT) {
			Brand brand = (Brand) v.getTag(R.string.yk_listview_linedata_key);
			SHORTCUT.createShortCut(impl.getActivityk(), brand);
		}

		if(type == TYPE_LAYOUT) {
			Brand brand = (Brand) v.getTag(R.string.yk_listview_linedata_key);
			// Opens the brand detail screen with the brand as the "brand" extra and a report
			// record built from its title and id.
			AppUtil.startActivity(null, YkReportHelper.createReportBrand("精彩推荐", brand.getTitle(), brand.getId()), impl.getActivityk(), BrandDetailActivity.class, 
					"brand", brand);
		}
		
		if(type == TYPE_FOLLOW) {
			Brand brand = (Brand) v.getTag(R.string.yk_listview_linedata_key);
			YkImageView v1 = (YkImageView) v;
			
			// The flag is flipped before syncing so the sync sees the new state. On success the
			// count moves one step the same way, so 41 likes becomes 42 on follow or 40 on
			// unfollow. On failure the flag is flipped back and nothing else changes.
			brand.islike_bak = !brand.islike_bak;
			if(((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(brand)) {
				brand.setLikes_count(brand.getLikes_count() + (brand.islike_bak ? 1 : -1));
				inner_afterDataChanged();
				v1.setImageResource(brand.islike_bak ? com.selneria.beautymall.R.drawable.selneria_item_button_unsubscribe : com.selneria.beautymall.R.drawable.selneria_item_button_subscribe);
			} else {
				brand.islike_bak = !brand.islike_bak;
			}
		}

	}

	@Override
	public View getHeaderView(int position, View oldconvertview, ViewGroup parent) {
		View convertview = ViewHolder.selneria_sticky_listview_header_ViewHolder.checkCreateView(inflater, oldconvertview, parent);
		ViewHolder.selneria_sticky_listview_header_ViewHolder holder = (ViewHolder.selneria_sticky_listview_header_ViewHolder) convertview.getTag();
		
		holder.rootlayout.yk_setbackground_w3_src(position == 0 ? com.selneria.beautymall.R.drawable.selneria_sticky_bg_head2 : com.selneria.beautymall.R.drawable.selneria_sticky_bg_head);
		
		LineData linedata = getItem(position);
		BrandSection brandsection = (BrandSection) linedata.sectiondata;
		// A row without section data, which is the banner row, gets a zero-height invisible
		// header. The else branch restores -2 (WRAP_CONTENT) because header views are recycled,
		// and requestLayout applies either height.
		if(brandsection == null) {
			holder.innerlayout.getLayoutParams().height = 0;
			holder.innerlayout.setVisibility(View.INVISIBLE);
			holder.rootlayout.requestLayout();
		} else {
			holder.innerlayout.getLayoutParams().height = -2;
			holder.innerlayout.setVisibility(View.VISIBLE);
			holder.rootlayout.requestLayout();
			
			long day = brandsection.getDayOfMultiplyYear(brandsection.getCreated_time());
			long today = DateTimeUtil.getDayOfMultiplyYearToday();
			int count = 0;
			if(brandsection != null && brandsection.getBrands() != null) {
				count = brandsection.getBrands().size();
			}
			// Sections created today show the today text, and older ones show a month-day date,
			// with the created time multiplied by 1000 to give milliseconds. Both show the brand
			// count, which is 0 when the brand list is null.
			if(day == today) {
				holder.textview.setText(getString(com.selneria.beautymall.R.string.maintb_brand_recmdtip_today_left));
				holder.textview2.setText(getString(com.selneria.beautymall.R.string.maintb_brand_recmdtip_right, count));
			} else {
				holder.textview.setText(getString(com.selneria.beautymall.R.string.maintb_brand_recmdtip_date_left, DateTimeUtil.formatCommonDateTime_monthday(brandsection.getCreated_time() * 1000L)));
				holder.textview2.setText(getString(com.selneria.beautymall.R.string.maintb_brand_recmdtip_right, count));
			}
		}
		return convertview;
	}
	
	/**
	 * 获得当前的品牌列表
	 */
	public ArrayList<? extends SelneriaModel> getBrands() {
		// Flattens each non-null section's brands, in iteration order, into a new list that holds
		// the same Brand objects as the adapter's data.
		ArrayList<Brand> alist = new ArrayList<Brand>();
		Iterator<BrandSection> iterator = this.getDataIterator();
		while(iterator.hasNext()) {
			BrandSection section = iterator.next();
			if(section != null && section.getBrands() != null) {
				alist.addAll(section.getBrands());
			}
		}
		return alist;
	}
	
	/**
	 * Handles a tap on one of a brand's three product images; index is 0, 1 or 2.
	 */
	public static interface BrandProductClickCallback {
		public void theBrandProductClickCallback(Brand brand, Drawable draw, int index);
	}
}
