/*
 * Binds the views of a detail screen: the shared edit-form header, a four-button tab bar, and a
 * scroll view. The scroll view holds a list header, an image and text block, a details block, a
 * row of eight icons, a footer, a Waterfall view and a load-more footer, and a back image sits
 * outside it. bindViews must be called with the inflated view before any field is read; all fields
 * are null until then, and the class keeps no other state.
 */
package com.selneria.yuikemall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selneria.yuikemall.control.Waterfall;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkListViewFooter;
import com.selneria.yuikemall.control.YkListViewHeader;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

public final class WaterfallViewHolder {
	public YkRelativeLayout rootLayout;
	
	public YkRelativeLayout headerLayout;
	public YkLinearLayout titleLayout;
	public YkTextView titleText;
	/**
	 * Title images from the header; the unsuffixed iconA to iconH belong to the icon row further
	 * down.
	 */
	public YkImageView iconA2;
	public YkImageView iconB2;
	public YkImageView iconC2;
	public YkTextView hintText;
	public YkRelativeLayout infoLayout;
	public YkTextView infoTextA;
	public YkTextView infoTextB;
	public YkProgressBar progressBar;

	/**
	 * Tab bar of four rows, searched from rootLayout; each row is searched for its own button id,
	 * button0 to button3.
	 */
	public YkLinearLayout tabLayout;
	public LinearLayout tabRowA;
	public YkImageView tabIconA;
	public LinearLayout tabRowB;
	public YkImageView tabIconB;
	public LinearLayout tabRowC;
	public YkImageView tabIconC;
	public LinearLayout tabRowD;
	public YkImageView tabIconD;

	
	/**
	 * Every field declared below it except backIcon is found inside this view.
	 */
	public WaterfallScrollView scrollView;

	public ImageView scrollIcon;
	public YkListViewHeader listHeader;
	public YkImageView scrollImage;
	public YkTextView scrollText;
	public YkTextView textA;
	public YkTextView textB;
	public YkView viewA;
	public YkView viewB;

	public RelativeLayout detailLayout;
	public YkTextView detailTextA;
	public YkTextView detailTextB;
	public YkTextView detailTextC;
	public YkImageView detailImageA;
	public YkTextView detailTextD;
	public YkTextView detailTextE;
	public YkImageView detailImageB;
	public YkTextView detailTextF;
	
	public LinearLayout iconRow;
	public YkImageView iconA;
	public YkImageView iconB;
	public YkImageView iconC;
	public YkImageView iconD;
	public YkImageView iconE;
	public YkImageView iconF;
	public YkImageView iconG;
	public YkImageView iconH;
	public YkRelativeLayout footerLayout;
	public YkTextView footerTextA;
	public YkTextView footerTextB;
	
	/**
	 * Bound to the detailGallery view inside the scroll view.
	 */
	public Waterfall waterfall;

	
	public YkListViewFooter loadMoreFooter;
	
	public YkImageView backIcon;
	
	
	/**
	 * Each lookup searches only the parent bound just before it, so a parent must be found first
	 * and its id must exist. A missing parent id makes findViewById return null, and the following
	 * lookup throws NullPointerException.
	 */
	public final void bindViews(View view){
		rootLayout = (YkRelativeLayout)view.findViewById(R.id.editform_root);
		headerLayout = (YkRelativeLayout)rootLayout.findViewById(R.id.editform_header);

		titleLayout = (YkLinearLayout)headerLayout.findViewById(R.id.editform_title);
		titleText = (YkTextView)titleLayout.findViewById(R.id.editform_title_text);
		iconA2 = (YkImageView)headerLayout.findViewById(R.id.editform_title_image_a);
		iconB2 = (YkImageView)headerLayout.findViewById(R.id.editform_title_image_b);
		iconC2 = (YkImageView)headerLayout.findViewById(R.id.editform_title_image_c);
		hintText = (YkTextView)headerLayout.findViewById(R.id.editform_title_hintext);

		infoLayout = (YkRelativeLayout)headerLayout.findViewById(R.id.editform_price);
		infoTextA = (YkTextView)infoLayout.findViewById(R.id.editform_price_view);
		infoTextB = (YkTextView)infoLayout.findViewById(R.id.editform_price_unit);

		progressBar = (YkProgressBar)headerLayout.findViewById(R.id.editform_progress);
		
		tabLayout = (YkLinearLayout)rootLayout.findViewById(R.id.waterfall_tabbed_control);
		tabRowA = (LinearLayout)tabLayout.findViewById(R.id.containerRow0);
		tabIconA = (YkImageView)tabRowA.findViewById(R.id.button0);
		tabRowB = (LinearLayout)tabLayout.findViewById(R.id.containerRow1);
		tabIconB = (YkImageView)tabRowB.findViewById(R.id.button1);
		tabRowC = (LinearLayout)tabLayout.findViewById(R.id.containerRow2);
		tabIconC = (YkImageView)tabRowC.findViewById(R.id.button2);
		tabRowD = (LinearLayout)tabLayout.findViewById(R.id.containerRow3);
		tabIconD = (YkImageView)tabRowD.findViewById(R.id.button3);

		// From here on, lookups run inside the scroll view, so these views must be descendants of
		// detailScrollView in the layout.
		scrollView = (WaterfallScrollView)rootLayout.findViewById(R.id.detailScrollView);
		
		// scrollIcon is a plain ImageView, so the serviceOnImage view need not be a Yk class.
		scrollIcon = (ImageView)scrollView.findViewById(R.id.serviceOnImage);
		listHeader = (YkListViewHeader)scrollView.findViewById(R.id.waterfall_header);
		scrollImage = (YkImageView)scrollView.findViewById(R.id.image);
		scrollText = (YkTextView)scrollView.findViewById(R.id.reamrk);
		textA = (YkTextView)scrollView.findViewById(R.id.title);
		textB = (YkTextView)scrollView.findViewById(R.id.price);
		viewA = (YkView)scrollView.findViewById(R.id.listSeperator);
		viewB = (YkView)scrollView.findViewById(R.id.listSeperatorb);

		// The details block holds six texts and two images, each searched within blocka only.
		detailLayout = (RelativeLayout)scrollView.findViewById(R.id.blocka);
		detailTextA = (YkTextView)detailLayout.findViewById(R.id.dres_value);
		detailTextB = (YkTextView)detailLayout.findViewById(R.id.success_value);
		detailTextC = (YkTextView)detailLayout.findViewById(R.id.score_value);
		detailImageA = (YkImageView)detailLayout.findViewById(R.id.probob);
		detailTextD = (YkTextView)detailLayout.findViewById(R.id.bgsx_value);
		detailTextE = (YkTextView)detailLayout.findViewById(R.id.bwtx_value);
		detailImageB = (YkImageView)detailLayout.findViewById(R.id.bwtprob);
		detailTextF = (YkTextView)detailLayout.findViewById(R.id.teshu_value);
		
		iconRow = (LinearLayout)scrollView.findViewById(R.id.bowRow);

		// Eight icons are bound one per id, bowIcon0 through bowIcon7, to iconA through iconH in
		// that order.
		iconA = (YkImageView)iconRow.findViewById(R.id.bowIcon0);
		iconB = (YkImageView)iconRow.findViewById(R.id.bowIcon1);
		iconC = (YkImageView)iconRow.findViewById(R.id.bowIcon2);
		iconD = (YkImageView)iconRow.findViewById(R.id.bowIcon3);
		iconE = (YkImageView)iconRow.findViewById(R.id.bowIcon4);
		iconF = (YkImageView)iconRow.findViewById(R.id.bowIcon5);
		iconG = (YkImageView)iconRow.findViewById(R.id.bowIcon6);
		iconH = (YkImageView)iconRow.findViewById(R.id.bowIcon7);
		
		// The footer and its two texts sit inside the scroll view, like the Waterfall and the
		// load-more footer after it.
		footerLayout = (YkRelativeLayout)scrollView.findViewById(R.id.waterfall_footer);
		footerTextA = (YkTextView)footerLayout.findViewById(R.id.waterfall_footer_title);
		footerTextB = (YkTextView)footerLayout.findViewById(R.id.waterfall_footer_hint);

		waterfall = (Waterfall)scrollView.findViewById(R.id.detailGallery);

		loadMoreFooter = (YkListViewFooter)scrollView.findViewById(R.id.waterfall_loadmore);
		// The back image is searched from rootLayout, not scrollView, so it may sit outside the
		// scrolling content.
		backIcon = (YkImageView)rootLayout.findViewById(R.id.waterfall_back);
		
		
	}

}
