/*
 * Shows a brand group, handed over through AppUtil's large-data transfer, as a list of brands, and
 * opens a product pager over the list when a brand's gallery picture is tapped. onCreate reads the
 * group and closes the screen when it or its item list is missing. Otherwise it fills the header
 * and gives the list a ThisAdapter, which turns the brands into spacer and brand rows. Taps in
 * those rows are routed by view tags: a gallery image goes to theBrandProductClickCallback, which
 * adds a BrandProductPagerFragment under the FRAGMENT_YUIKECONTENT tag. The close callback and the
 * back key remove that fragment again, and onPhotoHide and onPhotoShow are passed on to it while
 * it exists.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.SearchActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.appx.SHORTCUT;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandGroup;
import com.selneria.yuikemall.model.YkReportHelper;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

/**
 * Serves as the click callback for its own adapter and as the close callback of the product pager
 * it opens.
 */
public class BrandGroupActivity extends BaseListViewActivity implements View.OnClickListener, BrandRecmdAdapter.BrandProductClickCallback, BrandProductFragment.IBrandProductViewCallback {
	
	/**
	 * Read in onCreate; the activity finishes at once if it is still null or has no items.
	 */
	private BrandGroup brandgroup = null;
	private ThisAdapter adapter = null;
	
	@Override
	public void theBrandProductClickCallback(Brand brand, Drawable drawable, int index) {
		if(brand!=null && brand.getProducts()!=null && index < brand.getProducts().size()) {
			FragmentManager fragmentManager = this.getSupportFragmentManager();
	        FragmentTransaction transaction = fragmentManager.beginTransaction();
	        BrandProductPagerFragment fragment = (BrandProductPagerFragment) Fragment.instantiate(getActivityk(), BrandProductPagerFragment.class.getName(), null);
	        fragment.setIBrandProductViewCallback(this);
	        fragment.setData(brand, drawable, index);
	        holder.yuikecontent_pager_activity.setVisibility(View.VISIBLE);
	        holder.yuikecontent_pager_activity.setId(this.hashCode());
	        transaction.add(this.hashCode(), fragment, BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
	        transaction.commit();
	        fragmentManager.executePendingTransactions();
		}
	}
	
	@Override
	public void theBrandProductViewCallbackClose() {
		FragmentManager fragmentManager = this.getSupportFragmentManager();
	    String name = BrandProductPagerFragment.FRAGMENT_YUIKECONTENT;
	    
		Fragment fragment = fragmentManager.findFragmentByTag(name);
		if(fragment != null) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.detach(fragment);
	        transaction.remove(fragment);
	        transaction.commit();
	        fragmentManager.executePendingTransactions();
		}
	}
	
	@Override
	public void onPhotoHide() {
		super.onPhotoHide();
		
		FragmentManager fragmentManager = this.getSupportFragmentManager();
	    String name = BrandProductPagerFragment.FRAGMENT_YUIKECONTENT;
		BrandProductPagerFragment fragment = (BrandProductPagerFragment) fragmentManager.findFragmentByTag(name);
		if(fragment != null) {
			fragment.onPhotoHide();
		}
	}
	
	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		
		FragmentManager fragmentManager = this.getSupportFragmentManager();
	    String name = BrandProductPagerFragment.FRAGMENT_YUIKECONTENT;
		BrandProductPagerFragment fragment = (BrandProductPagerFragment) fragmentManager.findFragmentByTag(name);
		if(fragment != null) {
			fragment.onPhotoShow();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			FragmentManager fragmentManager = this.getSupportFragmentManager();
		    String name = BrandProductPagerFragment.FRAGMENT_YUIKECONTENT;
		    
			Fragment fragment = fragmentManager.findFragmentByTag(name);
			if(fragment != null) {
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.detach(fragment);
		        transaction.remove(fragment);
		        transaction.commit();
		        fragmentManager.executePendingTransactions();
		        return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected ViewStateConfig getViewStateConfig() {
		ViewStateConfig config = new ViewStateConfig();
		config.xheadctrl_layout = ViewState.VISIBLE;
		config.xheadctrl_leftbutton = ViewState.VISIBLE;
		
		config.xheadctrl_textview_layout = ViewState.VISIBLE;
		
		config.xheadctrl_rightlayout_bubble = ViewState.VISIBLE;
		return config;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		holder.listview.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
		
		// The group is read from the large-data transfer under DATATRANS_BRAND_GROUP_KEY, not from
		// intent extras, so the opening screen must store it there before starting this one.
		Object temp = AppUtil.cutLastLargeDataTransfer("DATATRANS_BRAND_GROUP_KEY");
		brandgroup = (BrandGroup) temp;
		// Without a group or its item list there is nothing to show. The return matters because
		// every later line dereferences brandgroup.
		if(brandgroup==null || brandgroup.getItems()==null) {
			this.finish(); 
			return ;
		}
		
		holder.xheadctrl_textview.setText(brandgroup.getGroup_name());
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(this.mBackListener);
		
		holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
		// The bubble's click lands in this activity's onClick, which opens SearchActivity with
		// searchType set to brand.
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		holder.xheadctrl_righttext_bubble.setText("搜索");
		
		// All rows come from the group already in memory, so pull-to-refresh and load-more are
		// both off.
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
		
		// The activity is both the context and the impl. The follow branch of onClick casts impl
		// to BaseImplEx.BaseImplRefxEx, so the impl passed here must also be of that type.
		adapter = new ThisAdapter(this, this);
		adapter.appendDatalist(brandgroup.getItems(), null);
		holder.listview.setAdapter(adapter);
	}
	
	@Override
	public void onClick(View v) {
		AppUtil.startActivity(getActivityk(), SearchActivity.class, "searchType", "brand");
	}

	/**
	 * Lays out brands as spaced rows: the first brand in the v2 layout with three gallery images,
	 * and each later brand in the v3 layout with one. Every clickable view carries its action and
	 * its brand in view tags, which the single onClick reads back.
	 */
	private class ThisAdapter extends YkBaseAdapter<Brand> implements View.OnClickListener {
		
		/**
		 * Row view types; ITEM_VIEW_TYPE_COUNT is passed to the base adapter and must stay equal
		 * to the number of types.
		 */
		private static final int ITEM_VIEW_TYPE_BRANDv2 = 0;
		private static final int ITEM_VIEW_TYPE_BRANDv3 = 1;
		private static final int ITEM_VIEW_TYPE_EMPTY = 2;
		private static final int ITEM_VIEW_TYPE_COUNT = 3;
		
		/**
		 * Click actions stored under the typekey tag and read only by onClick.
		 */
		private static final int TYPE_LAYOUT = 10;
	    private static final int TYPE_FOLLOW = 11;
	    private static final int TYPE_SHORTCUT = 12;
	    private static final int TYPE_BRAND_PRODUCT = 13;
		
		public ThisAdapter(Context context, BaseImpl.BaseImplRefx impl) {
			super(context, impl, ITEM_VIEW_TYPE_COUNT);
			
			super.inner_afterInit();
		}
		
		@Override
		public void mainthread_updateDataList(
				ArrayList<Brand> srclist,
				ArrayList<LineData> finallist) {
			// Each brand gets a spacer before it, and one more spacer ends the list, so n brands
			// give 2n+1 rows. With three brands the rows are spacer, v2, spacer, v3, spacer, v3,
			// spacer. Spacer height is 15 times the screen density, rounded: 30 at density 2.0,
			// and 41 at 2.75 (41.25 rounds down).
			int i = 0;
			for(Brand entry : srclist) {
				finallist.add(new LineData(ITEM_VIEW_TYPE_EMPTY, Math.round(15 * Yuikelib.getScreenDensity())));
				// i counts brands, so only the first one, where i becomes 1, takes the v2 layout.
				if(++i<=1) {
					finallist.add(new LineData(ITEM_VIEW_TYPE_BRANDv2, entry));
				}
				else {
					finallist.add(new LineData(ITEM_VIEW_TYPE_BRANDv3, entry));
				}
			}
			finallist.add(new LineData(ITEM_VIEW_TYPE_EMPTY, Math.round(15 * Yuikelib.getScreenDensity())));
		}
		
		@Override
		public View getView(int index, int itemtype, LineData linedata, View convertView, ViewGroup parent) {
			View rntview = null;
			if(itemtype == ITEM_VIEW_TYPE_EMPTY) {
				rntview = ViewHolder.selneria_nitem_emptyline_ViewHolder.checkCreateView(inflater, convertView, parent);
	            Object thetag = rntview.getTag();
	            ViewHolder.selneria_nitem_emptyline_ViewHolder holder = (ViewHolder.selneria_nitem_emptyline_ViewHolder) thetag;
	            
	            // Spacer rows carry their pixel height as an Integer in linedata.data.
	            holder.emptyline.setHeight((Integer) linedata.data);
			}
			else if(itemtype == ITEM_VIEW_TYPE_BRANDv2) {
				rntview = ViewHolder.selneria_nitem_brandrecmdv2_ViewHolder.checkCreateView(inflater, convertView, parent);
	            Object thetag = rntview.getTag();
	            ViewHolder.selneria_nitem_brandrecmdv2_ViewHolder holder = (ViewHolder.selneria_nitem_brandrecmdv2_ViewHolder) thetag;

	            // The same Brand object goes into the click tags, so like state and counts changed
	            // in onClick show on the next bind.
	            final Brand theentry = (Brand) linedata.data;
	            loadPhoto(YkFileCacheType.Launcher, holder.image_logo, theentry.getLogo_url());
	            holder.text_desc.setText(theentry.getDescription());
	            
	            ArrayList<String> urls = theentry.getTaobao_pic_urls();
	            // Gallery images are filled from the picture URL list by position 0, 1 and 2.
	            checksetDataImage(YkFileCacheType.Businiss, holder.image_ga1, urls, 0);
	            checksetDataImage(YkFileCacheType.Businiss, holder.image_ga2, urls, 1);
	            checksetDataImage(YkFileCacheType.Businiss, holder.image_ga3, urls, 2);
	            
	            // A gallery image opens a product only when the brand has a product at the same
	            // position; with two products, ga1 and ga2 are clickable and ga3 is not. The else
	            // branches clear the listener because this row view may be reused from another
	            // brand.
	            if(theentry.getProducts()!=null && theentry.getProducts().size()>0) {
		            holder.image_ga1.setOnClickListener(this);
		            holder.image_ga1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_BRAND_PRODUCT);
		            holder.image_ga1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, theentry);
		            holder.image_ga1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2, 0);
	            }
	            else {
	            	holder.image_ga1.setOnClickListener(null);
	            }
	            
	            if(theentry.getProducts()!=null && theentry.getProducts().size()>1) {
		            holder.image_ga2.setOnClickListener(this);
		            holder.image_ga2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_BRAND_PRODUCT);
		            holder.image_ga2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, theentry);
		            holder.image_ga2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2, 1);
	            }
	            else {
	            	holder.image_ga2.setOnClickListener(null);
	            }
	            
	            if(theentry.getProducts()!=null && theentry.getProducts().size()>2) {
		            holder.image_ga3.setOnClickListener(this);
		            holder.image_ga3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_BRAND_PRODUCT);
		            holder.image_ga3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, theentry);
		            holder.image_ga3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2, 2);
	            }
	            else {
	            	holder.image_ga3.setOnClickListener(null);
	            }
	            
	            // A tap anywhere else in the row opens the brand detail screen (TYPE_LAYOUT).
	            holder.rootlayout.setOnClickListener(this);
	            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, theentry);
	            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
	            
	            holder.image_followaction.setOnClickListener(this);
	            holder.image_followaction.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, theentry);
	            holder.image_followaction.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_FOLLOW);
	            
	            // The icon follows islike_bak: a liked brand shows the unsubscribe image.
	            holder.image_followaction.setImageResource(theentry.islike_bak ? R.drawable.selneria_item_button_unsubscribe : R.drawable.selneria_item_button_subscribe);

				holder.text_favcount.setText(getString(R.string.maintb_brand_liked_people, theentry.getLikes_count()));
				holder.text_style.setText(treatBrandStyles(theentry.getStyle()));
			}
			else if(itemtype == ITEM_VIEW_TYPE_BRANDv3) {
				// Binds like the v2 row, but with a single gallery image linked to the product at
				// position 0.
				rntview = ViewHolder.selneria_nitem_brandrecmdv3_ViewHolder.checkCreateView(inflater, convertView, parent);
	            Object thetag = rntview.getTag();
	            ViewHolder.selneria_nitem_brandrecmdv3_ViewHolder holder = (ViewHolder.selneria_nitem_brandrecmdv3_ViewHolder) thetag;

	            final Brand theentry = (Brand) linedata.data;
	            loadPhoto(YkFileCacheType.Launcher, holder.image_logo, theentry.getLogo_url());
	            holder.text_desc.setText(theentry.getDescription());
	            
	            ArrayList<String> urls = theentry.getTaobao_pic_urls();
	            checksetDataImage(YkFileCacheType.Businiss, holder.image_ga1, urls, 0);
	            
	            if(theentry.getProducts()!=null && theentry.getProducts().size()>0) {
		            holder.image_ga1.setOnClickListener(this);
		            holder.image_ga1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_BRAND_PRODUCT);
		            holder.image_ga1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, theentry);
		            holder.image_ga1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2, 0);
	            }
	            else {
	            	holder.image_ga1.setOnClickListener(null);
	            }
	            
	            holder.rootlayout.setOnClickListener(this);
	            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, theentry);
	            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
	            
	            holder.image_followaction.setOnClickListener(this);
	            holder.image_followaction.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, theentry);
	            holder.image_followaction.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_FOLLOW);
	            
	            holder.image_followaction.setImageResource(theentry.islike_bak ? R.drawable.selneria_item_button_unsubscribe : R.drawable.selneria_item_button_subscribe);

				holder.text_favcount.setText(getString(R.string.maintb_brand_liked_people, theentry.getLikes_count()));
				holder.text_style.setText(treatBrandStyles(theentry.getStyle()));
			}
			else {
				rntview = convertView;
			}
			return rntview;
		}

		@Override
		public void onClick(View v) {
			// Every view wired to this listener carries an Integer under the typekey tag, and the
			// action is chosen from it.
			int type = (Integer) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
            if(type == TYPE_BRAND_PRODUCT) {
            	YkImageView image = (YkImageView) v;
            	Brand brand = (Brand) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
            	Integer index = (Integer) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2);
            	// The tapped image's current drawable is passed on together with the brand and the
            	// position.
            	BrandGroupActivity.this.theBrandProductClickCallback(brand, image.getDrawable(), index);
            }
            else if(type == TYPE_SHORTCUT) {
            	final Brand item = (Brand) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				
				SHORTCUT.createShortCut(this.impl.getActivityk(), item);
            }
            else if(type == TYPE_LAYOUT) {
	           	final Brand item = (Brand) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				// Opens BrandDetailActivity with the brand under the "brand" extra and a report
				// entry built from the fixed label plus the brand's title and id.
				AppUtil.startActivity(null
	            		, YkReportHelper.createReportBrand("精彩推荐", item.getTitle(), item.getId())
	            		, this.impl.getActivityk(), BrandDetailActivity.class, "brand", item);
            }
            else if(type == TYPE_FOLLOW) {
            	final Brand item = (Brand) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
            	final YkImageView button = (YkImageView) v;
            	// Flips the like state before syncing. If doSelneriaSyncIslike returns true, the
            	// count moves with it and the row and icon are refreshed; otherwise the flip is
            	// undone. For example, not liked with 10 likes becomes liked with 11, while a
            	// failed sync leaves it not liked at 10.
            	item.islike_bak = !item.islike_bak;
				if(((BaseImplEx.BaseImplRefxEx)this.impl).doSelneriaSyncIslike(item)) {
            		item.setLikes_count(item.getLikes_count() + (item.islike_bak ? 1 : -1));
					this.inner_afterDataChanged();
					button.setImageResource(item.islike_bak ? R.drawable.selneria_item_button_unsubscribe : R.drawable.selneria_item_button_subscribe);
            	}
				else {
					item.islike_bak = !item.islike_bak;
				}
            }
		}
		
	}
}
