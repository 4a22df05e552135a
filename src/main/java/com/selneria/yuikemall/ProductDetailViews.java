/*
 * Caches the views of a product detail row: an avatar, name, time, content and tag texts, a detail
 * box of five labels and two images, and an action image. inflateOrReuse inflates the row layout
 * only when no recycled view is given. It binds a new holder and stores it as the tag, leaving
 * recycled views and their holders as they are.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class ProductDetailViews{

	public YkRelativeLayout rootLayout;
	public YkImageView avatarImage;
	public YkTextView nameText;
	public YkTextView timeText;
	public YkTextView contentText;
	public YkTextView tagText;

	public RelativeLayout detailLayout;
	public YkTextView detailTitle;
	public YkTextView detailSubtitle;
	public YkImageView detailImageOne;
	public YkTextView detailTextOne;
	public YkTextView detailTextTwo;
	public YkImageView detailImageTwo;
	public YkTextView detailTextThree;

	public YkImageView actionImage;

	public void bindViews(View base){
		// Every other field is found beneath this root, so matching ids elsewhere in the base view
		// are never picked up.
		rootLayout = (YkRelativeLayout)base.findViewById(R.id.root);
		avatarImage = (YkImageView)rootLayout.findViewById(R.id.icon_one);
		nameText = (YkTextView)rootLayout.findViewById(R.id.name_text);
		timeText = (YkTextView)rootLayout.findViewById(R.id.time_text);
		contentText = (YkTextView)rootLayout.findViewById(R.id.content_text);
		tagText = (YkTextView)rootLayout.findViewById(R.id.tag_text);

		// The detail box is cast to the platform RelativeLayout, and its labels and images are
		// searched only inside it. The action image is searched from the root again.
		detailLayout = (RelativeLayout)rootLayout.findViewById(R.id.detail_box);
		detailTitle = (YkTextView)detailLayout.findViewById(R.id.detail_label_one);
		detailSubtitle = (YkTextView)detailLayout.findViewById(R.id.detail_label_two);
		detailImageOne = (YkImageView)detailLayout.findViewById(R.id.image_one);
		detailTextOne = (YkTextView)detailLayout.findViewById(R.id.detail_label_three);
		detailTextTwo = (YkTextView)detailLayout.findViewById(R.id.detail_label_four);
		detailImageTwo = (YkImageView)detailLayout.findViewById(R.id.image_two);
		detailTextThree = (YkTextView)detailLayout.findViewById(R.id.detail_label_five);

		actionImage = (YkImageView)rootLayout.findViewById(R.id.action_image);
	}

	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.yuikelistitem_common_productdetail, parent, false);

			ProductDetailViews holder = new ProductDetailViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
