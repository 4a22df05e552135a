package com.selneria.yuikemall;

import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

/**
 * Views of the SKU chooser (layout_item_sku_selector): the item head, the SKU sections inside the
 * scroll view, and the quantity and confirm controls.
 */
public final class SkuViews {
	public YkImageView image;
	public YkTextView titleText;
	public YkTextView priceText;
	public YkTextView stockLabel;
	public YkImageView closeButton;
	public WaterfallScrollView scrollView;
	public Waterfallv2 sectionView;
	public YkImageView minusButton;
	public YkEditText quantityInput;
	public YkImageView plusButton;
	public YkTextView confirmButton;

	public void bindLayout(YkRelativeLayout root) {
		image = (YkImageView) root.findViewById(R.id.sku_image);
		titleText = (YkTextView) root.findViewById(R.id.sku_title_text);
		priceText = (YkTextView) root.findViewById(R.id.sku_price_text);
		stockLabel = (YkTextView) root.findViewById(R.id.sku_stock_label);
		closeButton = (YkImageView) root.findViewById(R.id.sku_close_button);
		scrollView = (WaterfallScrollView) root.findViewById(R.id.sku_scroll);
		sectionView = (Waterfallv2) scrollView.findViewById(R.id.sku_section_view);
		minusButton = (YkImageView) root.findViewById(R.id.sku_minus_button);
		quantityInput = (YkEditText) root.findViewById(R.id.sku_quantity_input);
		plusButton = (YkImageView) root.findViewById(R.id.sku_plus_button);
		confirmButton = (YkTextView) root.findViewById(R.id.sku_confirm_button);
	}
}
