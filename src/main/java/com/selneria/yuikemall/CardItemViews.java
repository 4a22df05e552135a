/*
 * Holds direct references to the views of one card-style list row, so an adapter does not repeat
 * view lookups each time the row is shown. inflateOrReuse inflates the card layout only when no
 * recycled row is passed in. It then fills a new holder through bindViews and stores it as the
 * row's tag. A recycled row comes back untouched, with its earlier holder still attached.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class CardItemViews{

	public YkRelativeLayout cardLayout;
	public YkTextView cardTitle;
	public YkImageView cardImage;
	public YkTextView cardPriceText;
	public YkTextView cardSubText;
	public YkLinearLayout cardFooterLayout;
	public YkImageView cardFooterIcon;
	public YkTextView cardFooterText;
	public YkImageView cardImageOne;
	public YkImageView cardImageTwo;
	public YkTextView cardLabelOne;
	public YkTextView cardLabelTwo;
	public YkImageView cardBadgeImage;

	/**
	 * The root is found first, and every later lookup searches only below it, or below the footer
	 * layout for the footer icon and text. A missing container makes the next lookup throw a
	 * NullPointerException.
	 */
	public void bindViews(View base){
		cardLayout = (YkRelativeLayout)base.findViewById(R.id.root);
		cardTitle = (YkTextView)cardLayout.findViewById(R.id.card_title_text);
		cardImage = (YkImageView)cardLayout.findViewById(R.id.card_image);
		cardPriceText = (YkTextView)cardLayout.findViewById(R.id.price_text);
		cardSubText = (YkTextView)cardLayout.findViewById(R.id.subtitle_text);
		cardFooterLayout = (YkLinearLayout)cardLayout.findViewById(R.id.footerlayout);
		cardFooterIcon = (YkImageView)cardFooterLayout.findViewById(R.id.icon_one);
		cardFooterText = (YkTextView)cardFooterLayout.findViewById(R.id.footer_text);
		cardImageOne = (YkImageView)cardLayout.findViewById(R.id.title_icon_two);
		cardImageTwo = (YkImageView)cardLayout.findViewById(R.id.title_icon_three);
		cardLabelOne = (YkTextView)cardLayout.findViewById(R.id.tag_text);
		cardLabelTwo = (YkTextView)cardLayout.findViewById(R.id.sub_label_text);
		cardBadgeImage = (YkImageView)cardLayout.findViewById(R.id.image_badge);
	}

	/**
	 * A non-null convertView is returned without any check of its tag, so it must be a view this
	 * method produced earlier.
	 */
	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.yuikelistitem_common_cardlike, parent, false);

			CardItemViews holder = new CardItemViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
