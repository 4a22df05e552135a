/*
 * Flattens pages of shares into one row per share that has a product and binds each row into an
 * OrderItemHolder3. A row tap opens the product's detail page. A tap on the like icon toggles the
 * like through ShareCategoryDetailActivity.requestLike and is rolled back when the request is
 * refused. Views carry a tag_type of 1 or 2, so one onClick can tell row taps from like taps.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.selneria.AppConfig;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Share;
import com.selneria.yuikemall.model.ShareList;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.OrderItemHolder3;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.TimeUtil;

import java.util.ArrayList;

class ProductItemAdapter extends DataListAdapter<ShareList> implements OnClickListener{
	final ShareCategoryDetailActivity activity;
	public ProductItemAdapter(ShareCategoryDetailActivity activity, Context context, PhotoHost photoHost) {
		super(context, photoHost);
		this.activity = activity;
		incrementAndRefresh();
	}

	@Override
	public void convertModels(ArrayList<ShareList> sourceList, ArrayList<ListItem> descList) {
		for (ShareList item : sourceList) {
			ArrayList<Share> mysharelist = item.getShares();
			// Pages without shares and shares without a product are skipped, so every row holds a
			// Share.
			if (mysharelist == null) {
				continue;
			}
			for (Share myshare : mysharelist) {
				if (myshare.getProduct() == null) {
					continue;
				}
				descList.add(new ListItem(0, myshare));
			}
		}
	}
	
	@Override
	protected View createItemView(int position, int type, ListItem listItem, View contentView, ViewGroup parent) {
		OrderItemHolder3 holder;
		contentView = OrderItemHolder3.inflate(inflater, contentView, parent);
		holder = (OrderItemHolder3) contentView.getTag();

		Share share = (Share) listItem.data;
		Product product = share.getProduct();
		// A fresh Product is used if the product is null, so the bindings below read its default
		// values.
		if (product == null) {
			product = new Product();
		}
		setLoadedImage(BusinessType.BusinissTaobao, holder.avatarImage, share.getUserImageUrl());
		holder.nameText.setText(share.getUserName());
		// The created time is multiplied by 1000, so it is held in seconds.
		holder.titleText.setText(TimeUtil.formatDateTime(share.getCreatedTime() * 1000L));
		
		setLoadedImage(BusinessType.BusinissTaobao, holder.firstImage, product.getTaobaoPicUrl());
		
		holder.timeText.setText(stripHtml(product.getTaobaoTitle()));
		holder.statusText.setText(share.getContent());
		
		holder.detailLabel2.setText("" + product.getLikesCount());
		holder.detailIcon2.setImageResource(R.drawable.item_thumbsup);
		
		holder.detailValue1.setText("" + product.getCommentsCount());
		
		if (product.getBrand() != null) {
			holder.detailLabel1.setText(formatShortTags(product.getBrand().getTitle()));
		}else {
			holder.detailLabel1.setText(formatShortTags(null));
		}
		
		// Tag type 1 marks a row tap and tag type 2 the like icon; onClick reads these tags.
		holder.rootLayout.setTag(R.id.tag_object1, share);
		holder.rootLayout.setTag(R.id.tag_type, 1);
		holder.rootLayout.setOnClickListener(this);
		
		holder.secondImage.setTag(R.id.tag_type, 2);
		holder.secondImage.setTag(R.id.tag_object1, product);
		holder.secondImage.setOnClickListener(this);
		if (AppConfig.isDebug()) {
		}
		// The icon follows the current like flag, so a reused row never shows a stale state.
		if (product.getIsLike()) {
			holder.secondImage.setImageResource(R.drawable.yk_icon_like_f);
		}else {
			holder.secondImage.setImageResource(R.drawable.yk_icon_like);
		}
		return contentView;
	}
	
	@Override
	public void onClick(View v) {
		final int tagtype = (Integer) v.getTag(R.id.tag_type);
		if (tagtype == 1) {
			// The share's product is wrapped in a ProductPack for ProductDetailActivity.
			Share share = (Share) v.getTag(R.id.tag_object1);
			Product product = share.getProduct();
			AppUtil.startActivity(imageLoader.getActivity(), ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY",
					new ProductPack(product));
		}
		if (tagtype == 2) {
			Product product = (Product) v.getTag(R.id.tag_object1);
			// The flag is flipped before requestLike is called; if the call returns false, the
			// flag is flipped back and the icon is left unchanged. Example: false becomes true,
			// and a request returning true shows the filled icon.
			product.setIsLike(!product.getIsLike());
			YkImageView view = (YkImageView) v;
			if (activity.requestLike(product, BusinessType.BusinissTaobao)) {
				if (product.getIsLike()) {
					((YkImageView)view).setImageResource(R.drawable.yk_icon_like_f);
				}else {
					((YkImageView)view).setImageResource(R.drawable.yk_icon_like);
				}
			}else {
				product.setIsLike(!product.getIsLike());
			}
			if (AppConfig.isDebug()) {
			}
		}
	}

}
