/*
 * Caches the views of a two-column row whose left and right columns share one sub-layout. Each
 * column holds a divider, an icon box of four images, a title, and a detail box of five labels and
 * two images. inflateOrReuse inflates the row only when no recycled view is given. It fills a new
 * holder with bindViews and stores it as the view's tag, which is what lets recycled rows skip the
 * lookups.
 */
package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

public final class DualRowViews{

	public YkLinearLayout topLayout;

	public YkLinearLayout leftColumn;
	public YkView leftDivider;
	public YkRelativeLayout leftIconBox;
	public YkImageView leftIconOne;
	public YkImageView leftIconTwo;
	public YkImageView leftIconThree;
	public YkImageView leftIconFour;

	public YkTextView leftTitle;
	public RelativeLayout leftDetailBox;
	public YkTextView leftLabelOne;
	public YkTextView leftLabelTwo;
	public YkImageView leftImage;
	public YkTextView leftLabelThree;
	public YkTextView leftLabelFour;
	public YkImageView leftImageTwo;
	public YkTextView leftLabelFive;

	public YkLinearLayout rightColumn;
	public YkView rightDivider;
	public YkRelativeLayout rightIconBox;
	public YkImageView rightIconOne;
	public YkImageView rightIconTwo;
	public YkImageView rightIconThree;
	public YkImageView rightIconFour;

	public YkTextView rightTitle;
	public RelativeLayout rightDetailBox;
	public YkTextView rightLabelOne;
	public YkTextView rightLabelTwo;
	public YkImageView rightImage;
	public YkTextView rightLabelThree;
	public YkTextView rightLabelFour;
	public YkImageView rightImageTwo;
	public YkTextView rightLabelFive;

	public void bindViews(View base){
		// Both columns are searched for from this root, and each column then scopes its own
		// lookups.
		topLayout = (YkLinearLayout)base.findViewById(R.id.root);

		// The ids title_icon_box, title_text and detail_box are searched for in both columns.
		// These lookups must therefore start from the column, not from base: findViewById returns
		// the first match in the subtree, so searching from the root would give both columns the
		// same view.
		leftColumn = (YkLinearLayout)topLayout.findViewById(R.id.left_layout);
		// The dividers differ by id: the left one is divider, the right one right_divider.
		leftDivider = (YkView)leftColumn.findViewById(R.id.divider);
		leftIconBox = (YkRelativeLayout)leftColumn.findViewById(R.id.title_icon_box);
		leftIconOne = (YkImageView)leftIconBox.findViewById(R.id.title_icon_one);
		leftIconTwo = (YkImageView)leftIconBox.findViewById(R.id.title_icon_two);
		leftIconThree = (YkImageView)leftIconBox.findViewById(R.id.title_icon_three);
		leftIconFour = (YkImageView)leftIconBox.findViewById(R.id.title_icon_four);

		leftTitle = (YkTextView)leftColumn.findViewById(R.id.title_text);
		// The detail box is cast to the platform RelativeLayout, and its labels and images are
		// searched only inside it.
		leftDetailBox = (RelativeLayout)leftColumn.findViewById(R.id.detail_box);
		leftLabelOne = (YkTextView)leftDetailBox.findViewById(R.id.detail_label_one);
		leftLabelTwo = (YkTextView)leftDetailBox.findViewById(R.id.detail_label_two);
		leftImage = (YkImageView)leftDetailBox.findViewById(R.id.image_one);
		leftLabelThree = (YkTextView)leftDetailBox.findViewById(R.id.detail_label_three);
		leftLabelFour = (YkTextView)leftDetailBox.findViewById(R.id.detail_label_four);
		leftImageTwo = (YkImageView)leftDetailBox.findViewById(R.id.image_two);
		leftLabelFive = (YkTextView)leftDetailBox.findViewById(R.id.detail_label_five);


		// The right column mirrors the left with the same child ids, apart from its divider, and
		// is itself found by the id right_column.
		rightColumn = (YkLinearLayout)topLayout.findViewById(R.id.right_column);
		rightDivider = (YkView)rightColumn.findViewById(R.id.right_divider);
		rightIconBox = (YkRelativeLayout)rightColumn.findViewById(R.id.title_icon_box);
		rightIconOne = (YkImageView)rightIconBox.findViewById(R.id.title_icon_one);
		rightIconTwo = (YkImageView)rightIconBox.findViewById(R.id.title_icon_two);
		rightIconThree = (YkImageView)rightIconBox.findViewById(R.id.title_icon_three);
		rightIconFour = (YkImageView)rightIconBox.findViewById(R.id.title_icon_four);

		rightTitle = (YkTextView)rightColumn.findViewById(R.id.title_text);
		rightDetailBox = (RelativeLayout)rightColumn.findViewById(R.id.detail_box);
		rightLabelOne = (YkTextView)rightDetailBox.findViewById(R.id.detail_label_one);
		rightLabelTwo = (YkTextView)rightDetailBox.findViewById(R.id.detail_label_two);
		rightImage = (YkImageView)rightDetailBox.findViewById(R.id.image_one);
		rightLabelThree = (YkTextView)rightDetailBox.findViewById(R.id.detail_label_three);
		rightLabelFour = (YkTextView)rightDetailBox.findViewById(R.id.detail_label_four);
		rightImageTwo = (YkImageView)rightDetailBox.findViewById(R.id.image_two);
		rightLabelFive = (YkTextView)rightDetailBox.findViewById(R.id.detail_label_five);
	}

	/**
	 * A recycled view is returned without re-inflating it or checking its tag, so only views
	 * produced here should be passed back.
	 */
	public static final View inflateOrReuse(LayoutInflater inflater, View convertView, ViewGroup parent){
		if(convertView == null){
			convertView = inflater.inflate(R.layout.yuikelistitem_common_dualrow, parent, false);

			DualRowViews holder = new DualRowViews();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		}

		return convertView;
	}

}
