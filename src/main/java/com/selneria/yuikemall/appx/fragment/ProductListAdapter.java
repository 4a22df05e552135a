/*
 * A list adapter for the category detail screen that shows one row per share that has a product.
 * buildItems flattens pages of shares into rows. createView binds the author, product and counts,
 * and tags the row and the favorite icon for onClick. onClick dispatches on tag_type: 1 opens the
 * product detail screen, and 2 toggles the product's favorite state through the owning activity,
 * reverting the flag if the update reports failure.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.ProductHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Share;
import com.selneria.yuikemall.model.ShareList;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.DateUtil;

import java.util.ArrayList;

class ProductListAdapter extends ItemListAdapter<ShareList> implements OnClickListener {
	final ShareCategoryDetailActivity shareActivity;
	public ProductListAdapter(ShareCategoryDetailActivity shareActivity, Context context, PhotoHost photoHost) {
		super(context, photoHost);
		this.shareActivity = shareActivity;
		incrementAndRequestUpdate();
	}
	
	@Override
	public void buildItems(ArrayList<ShareList> src, ArrayList<ListItem> items) {
		for (ShareList each : src) {
			ArrayList<Share> shares = each.getShares();
			if(shares != null) {
				for (Share item : shares) {
					// Shares without a product are dropped here, so each row built has a product.
					if(item.getProduct() != null) {
						items.add(new ListItem(0, item));
					}
				}
			}
		}
	}
	
	@Override
	protected View createView(int position, int viewType, ListItem item, View convertView, ViewGroup parent) {
		convertView = ProductHolder.obtainView(inflater, convertView, parent);
		
		ProductHolder holder = (ProductHolder) convertView.getTag();
		
		
		Share wrapper = (Share) item.data;
		
		
		
		Product data = wrapper.getProduct();
		// The empty-product fallback keeps the binding below free of null checks.
		if(data == null) {
			data = new Product();
		}
		
		loadPhoto(host.getHostSession(), CachePolicy.Businiss, holder.avatar, wrapper.getUserImageUrl());
		holder.userName.setText(wrapper.getUserName());
    	// createdTime is in seconds. Widening to long before multiplying avoids int overflow:
    	// 1,500,000,000 × 1000 does not fit in an int.
    	holder.time.setText(DateUtil.formatTime(((long) wrapper.getCreatedTime()) * 1000L));
    	
    	
    	loadPhoto(host.getHostSession(), CachePolicy.Businiss, holder.picture, data.getTaobaoPicUrl());
    	holder.titleText.setText(stripHtml(data.getTaobaoTitle()));
    	
    	holder.descText.setText(wrapper.getContent());
    	
    	holder.likeCount.setText("" + data.getLikesCount());
    	holder.commentIcon.setImageResource(2130838009);
    	holder.commentCount.setText("" + data.getCommentsCount());
    	
    	
    	if(data.getBrand() != null) {
    		holder.brandText.setText(formatTags(data.getBrand().getName()));
    	} else {
    		holder.brandText.setText(formatTags(null));
    	}
    	
    	
		// These tags are what onClick reads: type 1 on the row carries the Share, and type 2 on
		// the favorite icon carries the Product.
		holder.root.setTag(R.id.tag_value, wrapper);
		holder.root.setTag(R.id.tag_type, 1);
		holder.root.setOnClickListener(this);
		
		
		holder.favoriteIcon.setTag(R.id.tag_type, 2);
		holder.favoriteIcon.setTag(R.id.tag_value, data);
		holder.favoriteIcon.setOnClickListener(this);
		
		if(AppEnvironment.isDebugMode()) {
		}
		
		// The product's enabled flag chooses between the two favorite icon resources, the same
		// pair that onClick uses.
		if(data.enabled) {
			holder.favoriteIcon.setImageResource(2130837994);
		} else {
			holder.favoriteIcon.setImageResource(2130837991);
		}
		
		return convertView;
	}
	
	@Override
	public void onClick(final View view) {
		int type = ((Integer) view.getTag(R.id.tag_type)).intValue();
		
		if(type == 1) {
			Share share = (Share) view.getTag(R.id.tag_value);
			Product product = share.getProduct();
			ActivityNavigator.startActivity(host.getActivity2(), ProductDetailActivity.class, "ProductDetailPack.PRODUCT_PACK_KEY", new EmptyWaterfallLoader(product));
		}
		
		if(type == 2) {
			Product product = (Product) view.getTag(R.id.tag_value);
			// The flag is flipped before updateFavorite so the call sees the new state. On failure
			// the flag is flipped back and the icon is left unchanged.
			product.enabled = !product.enabled;
			YkImageView iv = (YkImageView) view;
			boolean succeed = shareActivity.updateFavorite(product, CachePolicy.Businiss);
			
			if(succeed) {
				if(product.enabled) {
					iv.setImageResource(2130837994);
				} else {
					iv.setImageResource(2130837991);
				}
			} else {
				product.enabled = product.enabled ? false : true;
			}
			
			if(AppEnvironment.isDebugMode()) {
			}
		}
	}
}
