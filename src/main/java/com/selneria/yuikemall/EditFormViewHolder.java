/*
 * Holds typed references to the views of an edit-form layout: a header with a title, three title
 * images, a hint, a price block and a progress bar, followed by name, phone, address and extra
 * rows and a footer text. bindViews must be called once with the inflated view before any field is
 * used; until then every field is null.
 */
package com.selneria.yuikemall;

import android.view.View;

import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

public final class EditFormViewHolder {
	public YkLinearLayout rootLayout;
	
	public YkRelativeLayout headerLayout;
	public YkLinearLayout titleLayout;
	public YkTextView titleText;
	public YkImageView titleIconA;
	public YkImageView titleIconB;
	public YkImageView titleIconC;
	public YkTextView titleHint;

	public YkRelativeLayout priceLayout;
	public YkTextView priceText;
	public YkTextView priceUnitText;

	public YkProgressBar progressBar;

	public YkLinearLayout nameLayout;
	public YkImageView nameIcon;
	public YkTextView nameLabel;
	public YkEditText nameInput;
	public YkLinearLayout phoneLayout;
	public YkImageView phoneIcon;
	public YkTextView phoneLabel;
	public YkEditText phoneInput;
	public YkLinearLayout addressLayout;
	public YkImageView addressIcon;
	public YkTextView addressLabel;
	public YkImageView addressActionA;
	public YkImageView addressActionB;
	public YkTextView addressValue;
	public YkLinearLayout extraLayout;
	public YkImageView extraIcon;
	public YkTextView extraText;
	public YkEditText extraInput;
	
	public YkTextView footerText;
	

	
	/**
	 * Each lookup is scoped to the parent found just before it, so parent lines must stay above
	 * their children. If an id is absent, findViewById returns null and the next call on that
	 * parent throws NullPointerException. A view of a different class throws ClassCastException at
	 * the cast.
	 */
	public final void bindViews(View view){
		rootLayout = (YkLinearLayout)view.findViewById(R.id.editform_root);
		headerLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.editform_header);

		titleLayout = (YkLinearLayout)headerLayout.findViewById(R.id.editform_title);
		titleText = (YkTextView)titleLayout.findViewById(R.id.editform_title_text);
		titleIconA = (YkImageView)headerLayout.findViewById(R.id.editform_title_image_a);
		titleIconB = (YkImageView)headerLayout.findViewById(R.id.editform_title_image_b);
		titleIconC = (YkImageView)headerLayout.findViewById(R.id.editform_title_image_c);
		titleHint = (YkTextView)headerLayout.findViewById(R.id.editform_title_hintext);

		priceLayout = (YkRelativeLayout)headerLayout.findViewById(R.id.editform_price);
		priceText = (YkTextView)priceLayout.findViewById(R.id.editform_price_view);
		priceUnitText = (YkTextView)priceLayout.findViewById(R.id.editform_price_unit);

		progressBar = (YkProgressBar)headerLayout.findViewById(R.id.editform_progress);

		nameLayout = (YkLinearLayout)rootLayout.findViewById(R.id.editform_content_name);
		// The name, phone, address and extra rows reuse the same child ids
		// (editform_content_a_icon, editform_content_a_label, ...), so searching inside each row
		// layout is what tells them apart. Searching from rootLayout instead would return the
		// first match in the tree for every row.
		nameIcon = (YkImageView)nameLayout.findViewById(R.id.editform_content_a_icon);
		nameLabel = (YkTextView)nameLayout.findViewById(R.id.editform_content_a_label);
		nameInput = (YkEditText)nameLayout.findViewById(R.id.editform_content_a_input);
		phoneLayout = (YkLinearLayout)rootLayout.findViewById(R.id.editform_content_phone);
		phoneIcon = (YkImageView)phoneLayout.findViewById(R.id.editform_content_a_icon);
		phoneLabel = (YkTextView)phoneLayout.findViewById(R.id.editform_content_a_label);
		phoneInput = (YkEditText)phoneLayout.findViewById(R.id.editform_content_a_input);
		addressLayout = (YkLinearLayout)rootLayout.findViewById(R.id.editform_content_address);
		addressIcon = (YkImageView)addressLayout.findViewById(R.id.editform_content_a_icon);
		addressLabel = (YkTextView)addressLayout.findViewById(R.id.editform_content_a_label);
		// Unlike the other rows, the address row has two images and a value text under the
		// editform_content_b ids, and it has no input field.
		addressActionA = (YkImageView)addressLayout.findViewById(R.id.editform_content_b_image_a);
		addressActionB = (YkImageView)addressLayout.findViewById(R.id.editform_content_b_image_b);
		addressValue = (YkTextView)addressLayout.findViewById(R.id.editform_content_b_value);

		extraLayout = (YkLinearLayout)rootLayout.findViewById(R.id.editform_content_extra);
		extraIcon = (YkImageView)extraLayout.findViewById(R.id.editform_content_a_icon);
		// extraText is the extra row's label, bound from the same label id as the other rows.
		extraText = (YkTextView)extraLayout.findViewById(R.id.editform_content_a_label);
		extraInput = (YkEditText)extraLayout.findViewById(R.id.editform_content_a_input);
		
		footerText = (YkTextView)rootLayout.findViewById(R.id.editform_content_footer);
	}

}
