/*
 * Caches the views of a product row: two images, a badge, a title, a stats area with an inner text
 * and an action text, a price and a favorite image. inflateOrReuse inflates the layout for a null
 * convertView, binds a fresh holder and sets it as the tag. A recycled view is returned without
 * change.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class ProductRowViews{

	public LinearLayout rootLayout;
	public YkRelativeLayout contentLayout;
	public YkImageView imageOne;
	public YkImageView imageTwo;
	public YkLinearLayout badgeLayout;
	public YkImageView badgeImage;
	public YkTextView titleText;

	public YkLinearLayout statsLayout;
	public YkLinearLayout statsInnerLayout;
	public YkTextView statsInnerText;

	public YkLinearLayout actionLayout;
	public YkTextView actionText;

	public YkTextView priceText;

	public YkImageView favoriteImage;

	public void bindViews(View base){
		rootLayout = (LinearLayout)base.findViewById(R.id.root);
		// Every later lookup is scoped to the content layout, or one level deeper under the badge
		// or stats layouts.
		contentLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.product_content_layout);

		imageOne = (YkImageView)contentLayout.findViewById(R.id.row_image_one);
		imageTwo = (YkImageView)contentLayout.findViewById(R.id.row_image_two);
		badgeLayout = (YkLinearLayout)contentLayout.findViewById(R.id.badge_layout);
		badgeImage = (YkImageView)badgeLayout.findViewById(R.id.badge_image);
		titleText = (YkTextView)contentLayout.findViewById(R.id.product_title_text);

		// The inner stats layout and the action layout are both searched within statsLayout, and
		// each text within its own layout. If statsLayout is missing, the lookups that follow
		// throw a NullPointerException.
		statsLayout = (YkLinearLayout)contentLayout.findViewById(R.id.stats_layout);
		statsInnerLayout = (YkLinearLayout)statsLayout.findViewById(R.id.stats_inner_layout);
		statsInnerText = (YkTextView)statsInnerLayout.findViewById(R.id.statstext);

		actionLayout = (YkLinearLayout)statsLayout.findViewById(R.id.action_layout);
		actionText = (YkTextView)actionLayout.findViewById(R.id.action_text);

		priceText = (YkTextView)contentLayout.findViewById(R.id.product_price_text);

		favoriteImage = (YkImageView)contentLayout.findViewById(R.id.favorite_image);
	}

	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.yuikelistitem_common_productrow, parent, false);

			ProductRowViews holder = new ProductRowViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
