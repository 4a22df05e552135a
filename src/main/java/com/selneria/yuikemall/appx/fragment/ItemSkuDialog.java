/*
 * Builds and shows a bottom-aligned dialog where the user picks a size and a style for an item,
 * sees the stock and price of the matching SKU, adjusts a quantity and confirms. showSkuDialog
 * fills two waterfall sections, sizes and then styles, whose cells are drawn by a SkuSelectorView
 * and measured by a SkuSectionInfo. The selector view holds the current choice, which every click
 * handler shares. Each selection or button click looks the choice up again with findMatchingItem
 * and writes the result into the shared SkuViews through bindItemInfo, so the text fields follow
 * the latest selection.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.selneria.yuikemall.R;
import com.selneria.yuikemall.SkuViews;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.appx.AppDialogs;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.CellData;
import com.selneria.yuikemall.control.CellRenderer;
import com.selneria.yuikemall.control.CellSizer;
import com.selneria.yuikemall.control.WallItemClickListener;
import com.selneria.yuikemall.control.WallSectionInfo;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;

public class ItemSkuDialog {
	
	/**
	 * Matches only when both choices are non-empty, comparing the selected color with the SKU
	 * style and the selected size with its size. With no match, it returns the first SKU when
	 * first is true and the list is non-empty, and null otherwise.
	 */
	private static Sku findMatchingItem(SkuSelectorView skuView, ArrayList<Sku> skus, boolean first){
		if(!TextUtils.isEmpty(skuView.getSelectedColor()) && !TextUtils.isEmpty(skuView.getSelectedSize())){
			for(Sku sku : skus){
				if(skuView.getSelectedColor().equals(sku.getStyle()) && skuView.getSelectedSize().equals(sku.getSize())){
					return sku;
				}
			}
		}
		// 未找到匹配项时，按需返回第一项
		return 0 < skus.size() && first ? skus.get(0) : null;
	}
	
	/**
	 * A null item resets the stock label and puts 1 in the quantity box, leaving the image and
	 * price as they are. A SKU clamps the typed quantity into 0..stock and then raises 0 to 1 when
	 * stock is positive; for example, 7 with stock 3 shows 3, and "abc" with stock 5 shows 1.
	 */
	private static void bindItemInfo(BaseFragmentActivity activity, SkuViews views, Sku item){
		if(item == null){
			views.stockLabel.setText("库存:");
			views.quantityInput.setText("1");
		}
		else{
			activity.setLoadedImage(BusinessType.BusinissTaobao, views.image, item.getTaobaoPicUrl());
			views.stockLabel.setText("库存:" + item.getQuantity());
			views.priceText.setText(item.getMoneySymbol() + item.getTaobaoSellingPrice());
			views.titleText.setText("" + item.getTaobaoPrice());
			
			int value = readQuantity(views);
			if(value > item.getQuantity()) value = (int)item.getQuantity();
			if(value < 0) value = 0;
			if(item.getQuantity() > 0 && value == 0) value = 1;
			views.quantityInput.setText("" + value);
		}
	}

	/**
	 * Any parse failure, including empty or non-numeric text, gives 0.
	 */
	static int readQuantity(SkuViews views){
		int value = 0;
		try {
			value = Integer.parseInt(views.quantityInput.getText().toString().trim());
		} catch (Exception e) {
		}
		return value;
	}
	
	/**
	 * Returns null without showing anything when skus is null or empty; otherwise the first SKU
	 * supplies both section titles.
	 */
	public static Dialog showSkuDialog(final BaseFragmentActivity activity, final PhotoHost currentFragment, final OnPurchaseListener purchaseListener, final ArrayList<Sku> skus, final String managePageUrl){
		final Sku firstItem = skus != null && skus.size() > 0 ? skus.get(0) : null;
		if(firstItem == null) return null;
		final Dialog dialog = new Dialog(activity, R.style.AppBaseTheme_DialogNoTitle);


		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final YkRelativeLayout layout = (YkRelativeLayout) inflater.inflate(R.layout.layout_item_sku_selector, null);//解析layout
		layout.setMinimumWidth(10000);                                    //固定尺寸，宽度撑满屏幕
		
		final SkuViews views = new SkuViews();
		views.bindLayout(layout);                       //包装view
		final WallSectionInfo sectionInfo = new WallSectionInfo(SkuSectionInfo.contentWidth, SkuSectionInfo.maxColumns, SkuSectionInfo.leftMargin, SkuSectionInfo.rightMargin, SkuSectionInfo.topMargin, SkuSectionInfo.bottomMargin);  //section布局信息
		views.sectionView.setWaterfallv2SectionInfo(sectionInfo);        //为每个section设置布局信息
		
		
		final SkuSelectorView skuView = new SkuSelectorView(activity, SkuSelectorView.scale*5, SkuSelectorView.scale*5, skus);   
		final SkuSectionInfo info = new SkuSectionInfo(skuView);
		
		// No choice exists yet, so this shows the first SKU as a placeholder.
		bindItemInfo(activity, views, findMatchingItem(skuView, skus, true));
		
		{
			ArrayList<CellData> datas = new ArrayList<CellData>();
			HashSet<String> sizes = new HashSet<String>();
			// Type 1 is the title row and type 3 marks size cells; the set keeps each size once,
			// in order of first appearance.
			datas.add(new CellData(1, "" + firstItem.getSizeKey()));   //标题行
			for(Sku sku : skus){
				if(sku.getSize() != null && !sizes.contains(sku.getSize())){
					datas.add(new CellData(3, sku.getSize()));
					sizes.add(sku.getSize());
				}
			}
			
			fillWaterfallSection(views, info, skuView, STEP_SECT_SIZE, datas);
			// The setter accepts a lone size only when some in-stock SKU whose status is not -1
			// has that size.
			if(sizes.size() == 1){
				skuView.setSelectedSize(sizes.iterator().next());
			}
		}
		{
	    	ArrayList<CellData> datas = new ArrayList<CellData>();
	    	HashSet<String> styles = new HashSet<String>();
	    	datas.add(new CellData(1, "" + firstItem.getStyleKey()));   //标题行
	    	for(Sku sku : skus){
				if(sku.getStyle() != null && !styles.contains(sku.getStyle())){
					// Type 2 marks style cells; sizes are filled first, so a preselected size is
					// already set when the single-style check runs.
					datas.add(new CellData(2, sku.getStyle()));
					styles.add(sku.getStyle());
				}
			}
	    	
	    	fillWaterfallSection(views, info, skuView, STEP_SECT_STYLE, datas);
	    	if(styles.size() == 1){
	    		skuView.setSelectedColor(styles.iterator().next());
	    	}
		}

		// With first false, this gives null unless both choices were preselected, which resets the
		// stock label and quantity.
		bindItemInfo(activity, views, findMatchingItem(skuView, skus, false));
		

	    views.sectionView.setOnWallItemClickListener(new WallItemClickListener() {
			
			@Override
			public void onItemClick(CellData data) {
				// The setters ignore a value that forms no in-stock combination with the other
				// choice, so tapping a disabled cell changes nothing; the redraw refreshes which
				// cells look disabled or selected.
				if(data.type == 2) skuView.setSelectedColor((String) data.data);
				if(data.type == 3) skuView.setSelectedSize((String) data.data);
				bindItemInfo(activity, views, findMatchingItem(skuView, skus, false));
				views.sectionView.postInvalidate();
			}
		});
		views.sectionView.setParent(views.scrollView);
		views.sectionView.post(new Runnable() {           //延迟修改view焦点
			
			@Override
			public void run() {
				views.sectionView.setFocusable(true);
				views.sectionView.setFocusableInTouchMode(true);
				views.sectionView.requestFocusFromTouch();
			}
		});
		    
		//为弹出底部遮罩做一个绑定
	    View.OnClickListener popupBottomOnClick = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// One listener serves all four buttons by comparing the clicked view; plus and
				// minus do nothing until both choices match a SKU.
				if(v == views.closeButton) dialog.dismiss();
				if(v == views.plusButton){
					Sku item = findMatchingItem(skuView, skus, false);
					if(item == null) return;
					// Caps at stock, so 3 with stock 3 stays 3.
					int value = readQuantity(views) + 1;
					if(value > item.getQuantity()) value = (int)item.getQuantity(); 
					views.quantityInput.setText("" + value);
				}
				if(v == views.minusButton){
					Sku item = findMatchingItem(skuView, skus, false);
					if(item == null) return;
					// Floors at 1 while stock is positive (1 becomes 0, then 1 again); with zero
					// stock it can reach 0.
					int value = readQuantity(views) - 1;
					if(value < 0) value = 0;
					if(item.getQuantity() > 0 && value == 0) value = 1;
					views.quantityInput.setText("" + value);
				}
				if(v == views.confirmButton){
					// Size is checked before style, and each toast names the missing choice using
					// the first SKU's key.
					if(TextUtils.isEmpty(skuView.getSelectedSize())){
						ToastUtil.makeText(activity, firstItem.getSizeKey() + "未选择", Toast.LENGTH_SHORT).show();
						return;
					}
					if(TextUtils.isEmpty(skuView.getSelectedColor())){
						ToastUtil.makeText(activity, firstItem.getStyleKey() + "未选择", Toast.LENGTH_SHORT).show();
						return;
					}
					
					final Sku item = findMatchingItem(skuView, skus, false);
					
					// A null match or zero stock gets the zero-stock toast, and a matched SKU with
					// status -1 is still refused.
					if(item != null && item.getQuantity() > 0){
						
						if(item.getStatus() == -1){
							ToastUtil.makeText(activity, "此类型已下架", Toast.LENGTH_SHORT).show();
							return;
						}
						
						int value = readQuantity(views);
						if(value <= 0){
							ToastUtil.makeText(activity, "购买数量不能为0！", Toast.LENGTH_SHORT).show();
							return;
						}
						// A typed amount above stock is cut to stock, so 9 with stock 4 sends 4.
						if(value > item.getQuantity()) value = (int)item.getQuantity(); 
						
						// Only a logged-in, unbound session dismisses the dialog and calls the
						// listener; every other case registers currentFragment with AppDialogs and
						// leaves the dialog open.
						if(UserSession.isLoggedIn() && !UserSession.isBound()){
							dialog.dismiss();
							purchaseListener.onPurchase(item.getSkuId(), value);
						}
						else{
							AppDialogs.registerPendingCallback(currentFragment);
						}
					}
					else{
						ToastUtil.makeText(activity, "此类型库存为0！", Toast.LENGTH_SHORT).show();
					}
				}
				
			}
		};
	    views.closeButton.setOnClickListener(popupBottomOnClick);	     //绑定点击事件 
	    views.confirmButton.setOnClickListener(popupBottomOnClick);	     //绑定点击事件 
	    views.plusButton.setOnClickListener(popupBottomOnClick);	     //绑定点击事件 
	    views.minusButton.setOnClickListener(popupBottomOnClick);	     //绑定点击事件 

		
	    WindowManager.LayoutParams mParams = dialog.getWindow().getAttributes();
	    mParams.x = 0;                      //设置左边距
	    mParams.y = -1000;                      //设置上边距  //负值向上
	    mParams.gravity = Gravity.BOTTOM;    //靠底部对齐
		dialog.onWindowAttributesChanged(mParams);
	    dialog.setCanceledOnTouchOutside(true);              //点击界面空白处界面会消失
	    dialog.setContentView(layout);
	    dialog.show();    
		
		return dialog;
	}
	
	private static final int STEP_SECT_SIZE = 10;
	private static final int STEP_SECT_STYLE = 11;
	
    /**
     * Null data changes nothing. Otherwise it scrolls to the top and lets prepareSection decide
     * whether setSection runs, with completeLayout running on both paths.
     */
    private static void fillWaterfallSection(final SkuViews views, CellSizer section, CellRenderer render, int sectionID, final ArrayList<CellData> datas){
    	if(datas == null) return;
    	views.scrollView.scrollTo(0, 0);                  //将显示滚到最上边
    	if(!views.sectionView.prepareSection(sectionID, datas)){
    		views.scrollView.completeLayout();
    		return;
    	}
        views.sectionView.setSection(sectionID, datas, section, render);                    //重设指定section的数据和布局信息
        views.scrollView.completeLayout();
    }
}
