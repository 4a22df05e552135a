/*
 * Shows one product of a brand: its picture, editor, sales count, description and position, plus a
 * price that comes from a detail request. setData stores the page's data and starts that request.
 * yuikenetwork_background fetches the product detail by its Taobao item id, and
 * yuikenetwork_resultok stores or merges it and shows the price. The result may arrive before or
 * after ykCreateView builds the view, so both paths call showProductDetail, which acts only once
 * the view holder and the detail both exist.
 */
package com.selneria.yuikemall.appx.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.YkReportHelper;
import com.selneria.yuikemall.model.YuikelibModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.concurrent.locks.ReentrantLock;

public class BrandProductFragment extends BaseFragment implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object> {
	
	/**
	 * Request id checked in yuikenetwork_background; it is the only request this fragment starts.
	 */
	private static final BaseImpl.ReqConfig REQ_DETAILxx = new BaseImpl.ReqConfig(1, 1);
	
	private ViewHolder.selneria_brandproduct_fragment_ViewHolder holder = null;
	private int index = 0;
	private int total = 0;
	private IBrandProductViewCallback callback = null;
	private Brand brand = null;
	/**
	 * Starts as an empty Product so ykCreateView can read it even when setData was never called.
	 */
	private Product productk = new Product();
	/**
	 * Filled by the detail request, or first created as a placeholder by a tap that comes before
	 * the result.
	 */
	private Product productdetail = null;
	private Drawable cacheDrawable = null;
	
	/**
	 * Passed to loadPhoto together with the product image URL in ykCreateView, so it takes effect
	 * only when set before the view is created.
	 */
	public void setCacheDrawable(Drawable cacheDrawable) {
		this.cacheDrawable = cacheDrawable;
	}

	@Override
	public void onClick(View v) {
		if(v == holder.button_close) {
			if(callback != null) callback.theBrandProductViewCallbackClose();
		}
		else if(v == holder.imageview || v == holder.priceview_button) {
			// If the detail has not arrived yet, a placeholder carrying only the item id and
			// flag_reqdetail is handed to ProductDetailActivity.
			if(productdetail==null) {
				productdetail = new Product();
				productdetail.setTaobao_num_iid(productk.getTaobao_num_iid());
				productdetail.flag_reqdetail = true;
			}
			if(productdetail!=null) {
				AppUtil.startActivity(null
	            		, YkReportHelper.createReportBrand("精彩推荐", brand.getTitle(), brand.getId())
	            		, this.getActivityk(), ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", new ProductDetailPackObj(productdetail));
			}
		}
		else if(v == holder.shop_enter) {
			AppUtil.startActivity(null
            		, YkReportHelper.createReportBrand("精彩推荐", brand.getTitle(), brand.getId())
            		, this.getActivityk(), BrandDetailActivity.class, "brand", brand);
		}
	}
	
	/**
	 * Must be called before the view is created, since ykCreateView reads productk, index and
	 * total. It also starts the detail request.
	 */
	public void setData(int index, int total, IBrandProductViewCallback callback, Brand brand, Product productk) {
		this.index = index;
		this.total = total;
		this.callback = callback;
		this.brand = brand;
		this.productk = productk;
		if(this.productk==null) this.productk = new Product();
		
		this.startYuikemallAsyncTask(REQ_DETAILxx, this, SelneriaApiConfig.defaultk());
	}
	
	private void showProductDetail() {
		// Does nothing until both the view and the detail exist; the price is the currency symbol
		// followed by getPriceSmall.
		if(holder != null && productdetail!=null) {
			holder.priceview_text.setText(productdetail.getMoney_symbol() + productdetail.getPriceSmall());
		}
	}
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View temp = ViewHolder.selneria_brandproduct_fragment_ViewHolder.checkCreateView(inflater, null, container);
		this.holder = (ViewHolder.selneria_brandproduct_fragment_ViewHolder) temp.getTag();
		
		this.loadPhoto(YkFileCacheType.Businiss, this.holder.imageview, productk.getTaobao_pic_url(), cacheDrawable, true);
		this.loadPhoto(YkFileCacheType.Launcher, this.holder.editor_head, productk.getEditor_logo_url());
		this.loadPhoto(YkFileCacheType.Launcher, this.holder.brandproduct_tag, productk.getFlag_url());
		
		// Shows the price right away if the detail came back before the view was built.
		this.showProductDetail();
		
		SpannableStringBuilder ssb = new SpannableStringBuilder();
		ssb.append(this.getString(R.string.brandproduct_editor_name, productk.getEditor_name()));
		// The span covers the first three characters of the formatted string, so the resource text
		// must be at least that long, because setSpan throws when the end passes the text's
		// length. The same holds for the two- and five-character spans below.
		ssb.setSpan(new ForegroundColorSpan(this.getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_graydark)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.holder.editor_name.setText(ssb);
		
		ssb = new SpannableStringBuilder();
		ssb.append(this.getString(R.string.brandproduct_sell_counter, productk.getTaobao_volume()));
		ssb.setSpan(new ForegroundColorSpan(this.getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_graytime)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.holder.sell_counter.setText(ssb);
		
		ssb = new SpannableStringBuilder();
		ssb.append(this.getString(R.string.brandproduct_description, productk.getDescription()));
		ssb.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.selneria_color_pink)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.holder.product_description.setText(ssb);
		
		// index is zero-based, so index 0 with total 4 shows 1 and 4.
		this.holder.product_index.setText(""+(index+1));
		this.holder.product_count.setText(""+total);
		
		this.holder.button_close.setOnClickListener(this);
		this.holder.imageview.setOnClickListener(this);
		this.holder.priceview_button.setOnClickListener(this);
		this.holder.shop_enter.setOnClickListener(this);
		return temp;
	}
	
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		Object tempobj = null;
		// Any other request id returns null.
		if(idx==REQ_DETAILxx.uniqueidx) {
			String url = SelneriaProtocol.product.buildupProductDetail(productk.getTaobao_num_iid());
			tempobj = SelneriaEngine.old_getdata(url, netlock, apicfg, Product.class);
		}
		return tempobj;
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		// If a tap already made a placeholder detail, the result is merged into it; otherwise the
		// result becomes the detail.
		if(this.productdetail == null) this.productdetail = (Product) result;
		else this.productdetail.update((YuikelibModel) result);
		this.showProductDetail();
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// An illegal session logs the user out, and a toast still follows for it unless its code
		// is the cursor-end one.
		if(ex!=null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
        	YkUser.logout(this);
        }
        // no toast for error code -2147483643
        if(ex != null && ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
        	ex.showToast(this);
        }
	}
	
	/**
	 * Implemented by the screen that hosts this fragment; the close button is its only caller.
	 */
	public static interface IBrandProductViewCallback {
		
		public void theBrandProductViewCallbackClose();
	}
}
