/*
 * Turns a list of carts into shopping-cart list rows and handles taps on them.
 * mainthread_updateDataList flattens each non-empty brand group into a spacer, a brand header and
 * its sku rows, then adds a header row on top and a trailing spacer, or an empty tip when data is
 * set but yields no rows. getView binds each row and stores an action code plus its data object as
 * view tags, which onClick reads back to open pages, change quantities, delete skus or toggle
 * selection. Selection state lives in the isNotSelected_forUI flags on Sku and CartBrand, and
 * every edit ends with inner_afterDataChanged.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Floatx;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.BaiChuan;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Cart;
import com.selneria.yuikemall.model.CartBrand;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class MyCartAdapter extends YkBaseAdapter<Cart> implements View.OnClickListener
{
	/**
	 * Gets every navigation and cart-edit event; it is used without a null check, so it must be
	 * non-null.
	 */
	private final MyCartAdapterCallback callback;
	public MyCartAdapter(Context context, BaseImpl.BaseImplRefx impl, MyCartAdapterCallback callback)
	{
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.callback = callback;
		this.inner_afterInit();
	}
	
	/**
	 * Row view types; ITEM_VIEW_TYPE_COUNT goes to the base constructor and is one more than the
	 * highest row type.
	 */
	private static final int ITEM_VIEW_TYPE_BRAND = 0;
	private static final int ITEM_VIEW_TYPE_SKU = 1;
	private static final int ITEM_VIEW_TYPE_XSPACE = 2;
	private static final int ITEM_VIEW_TYPE_ExTIP = 3;
	private static final int ITEM_VIEW_TYPE_TAOCART = 4;
	private static final int ITEM_VIEW_TYPE_COUNT = 5;
	
	/**
	 * Click action codes stored under the typekey tag and dispatched in onClick; they start at 10
	 * so they never equal a row type, since ITEM_VIEW_TYPE_TAOCART (4) is itself used as a click
	 * code.
	 */
	private static final int TYPE_BRAND_SELECT = 10;
	private static final int TYPE_SKU_SELECT = 11;
	private static final int TYPE_SKU_SUB = 12;
	private static final int TYPE_SKU_ADD = 13;
	private static final int TYPE_SKU_DELETE = 14;
	
	/**
	 * TYPE_GO_SHOPx is handed as data to the trailing spacer row rather than set as a tag in this
	 * class.
	 */
	private static final int TYPE_GO_SHOPx = 20;
	private static final int TYPE_GO_BRAND = 21;
	private static final int TYPE_GO_PRODUCT = 22;
	
	@Override
	protected void mainthread_updateDataList(ArrayList<Cart> alistsrc, ArrayList<LineData> alistline)
	{
		for (Cart cart : alistsrc)
		{
			if (cart != null && cart.getCart_groups() != null && cart.getCart_groups().size() > 0)
			{
				for (CartBrand cartbrand : cart.getCart_groups())
				{
					if (cartbrand != null && cartbrand.getSkus() != null && cartbrand.getSkus().size() > 0)
					{
						// The 15 is the spacer row's data, read by getViewSpaceline.
						alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
						alistline.add(new LineData(ITEM_VIEW_TYPE_BRAND, cartbrand));
						LineData lastsku = null;
						
						for (Sku sku : cartbrand.getSkus())
						{
							// Back link used later by the delete and select handlers to reach the
							// sku's brand.
							sku.mParentCartBrand_forUI = cartbrand;
							
							// Unavailable skus (no stock or status -1) are forced to deselected,
							// and so is their brand; available skus keep whatever flags they
							// already had.
							if (sku.getQuantity() <= 0 || sku.getStatus() == -1)
							{
								sku.isNotSelected_forUI = true;
								cartbrand.isNotSelected_forUI = true; 
							}
							
							lastsku = new LineData(ITEM_VIEW_TYPE_SKU, sku);
							alistline.add(lastsku);
						}
						
						// Only the last sku of a brand is marked, so getView draws its bottom
						// divider without side insets.
						if (lastsku != null)
						{
							lastsku.lastline = true;
						}
					}
				}
			}
		}
	
		// The header row is inserted at index 0 after the content is built; one brand with two
		// skus gives header, spacer, brand, sku, sku, trailing spacer.
		if (alistline.size() > 0)
		{
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, TYPE_GO_SHOPx));
			alistline.add(0, new LineData(ITEM_VIEW_TYPE_TAOCART, null));
		}
		else if (this.isDataSeted())
		{
			alistline.add(new LineData(ITEM_VIEW_TYPE_ExTIP, null));
			alistline.add(0, new LineData(ITEM_VIEW_TYPE_TAOCART, null));
		}
	}

	@Override
	protected View getView(int position, int type,
			LineData linedata, View convertView, ViewGroup parent)
	{
		View ret;
		
		// Each branch reuses convertView through checkCreateView and reads its holder back from
		// the view tag.
		if (type == ITEM_VIEW_TYPE_TAOCART)
		{
			ret = ViewHolder.selneria_cart_activity_taocart_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_cart_activity_taocart_ViewHolder holder = (ViewHolder.selneria_cart_activity_taocart_ViewHolder)ret.getTag();

			holder.imageview_single_icon.setText("淘宝购物车商品");
			holder.textview_single_info.setText("找不到的商品在这里");
			holder.textview_beautymall.setText("美丽衣橱商品");
			holder.rootlayout.setOnClickListener(this);
			// Only the type tag is set here; onClick matches it against ITEM_VIEW_TYPE_TAOCART.
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_TAOCART);
		}
		else if (type == ITEM_VIEW_TYPE_BRAND)
		{
			ret = ViewHolder.selneria_cart_activity_itembrand_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_cart_activity_itembrand_ViewHolder holder = (ViewHolder.selneria_cart_activity_itembrand_ViewHolder)ret.getTag();
			
			CartBrand cartbrand = (CartBrand) linedata.data;
			
			holder.textview_brand.setText(cartbrand != null ? cartbrand.getBrand_title() : "");
			holder.imageview_selectall.setImageResourceSameCheck(cartbrand.isNotSelected_forUI ? com.selneria.beautymall.R.drawable.kx_button_check : com.selneria.beautymall.R.drawable.kx_button_checked);
			holder.layout_selectall.setOnClickListener(this);
			holder.layout_selectall.setTag(R.string.yk_listview_linedata_typekey, TYPE_BRAND_SELECT);
			holder.layout_selectall.setTag(R.string.yk_listview_linedata_key, cartbrand);
			holder.layoutroot.setOnClickListener(this);
			holder.layoutroot.setTag(R.string.yk_listview_linedata_typekey, TYPE_GO_BRAND);
			holder.layoutroot.setTag(R.string.yk_listview_linedata_key, cartbrand);
		}
		else if (type == ITEM_VIEW_TYPE_SKU)
		{
			ret = ViewHolder.selneria_cart_activity_itemsku_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_cart_activity_itemsku_ViewHolder holder = (ViewHolder.selneria_cart_activity_itemsku_ViewHolder)ret.getTag();
			
			Sku sku = (Sku) linedata.data;
			
			holder.imageview_check.setImageResourceSameCheck(sku.isNotSelected_forUI ? com.selneria.beautymall.R.drawable.kx_button_check : com.selneria.beautymall.R.drawable.kx_button_checked);
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_image, sku.getTaobao_pic_url());
			
			// The title and all three parameter lines open the product page.
			View[] arrview = new View[]{holder.sku_title, holder.sku_param1, holder.sku_param2, holder.sku_param3};
			
			for (View view : arrview)
			{
				view.setOnClickListener(this);
				view.setTag(R.string.yk_listview_linedata_typekey, TYPE_GO_PRODUCT);
				view.setTag(R.string.yk_listview_linedata_key, sku);
			}
			
			holder.layout_image.setOnClickListener(this);
			holder.layout_image.setTag(R.string.yk_listview_linedata_typekey, TYPE_SKU_SELECT);
			holder.layout_image.setTag(R.string.yk_listview_linedata_key, sku);
			holder.sku_title.setText(sku.getTaobao_title());
			holder.sku_param1.setText(sku.getStyle_key()+"："+sku.getStyle()+"；"+sku.getSize_key()+"："+sku.getSize());
			holder.sku_param2.setText("价格："+sku.getMoney_symbol()+sku.getTaobao_selling_price());
			holder.sku_param3.setText(sku.getMoney_symbol()+sku.getTaobao_price());
			// The list price line is hidden when it parses equal to the selling price.
			holder.sku_param3.setVisibility(Floatx.parseFloat(sku.getTaobao_price()) == Floatx.parseFloat(sku.getTaobao_selling_price()) ? View.INVISIBLE : View.VISIBLE);
			holder.xbuy_buycount.setText(sku.getNumber()+"");
			// With number 3 and quantity 3, minus is enabled and plus is disabled.
			holder.xbuy_subx.setEnabled(sku.getNumber() > 1);
			holder.xbuy_addx.setEnabled(sku.getNumber() < sku.getQuantity());
			

			// For unavailable skus this overrides the count and buttons set just above and hides
			// the checkbox.
			if (sku.getQuantity() > 0 && sku.getStatus() != -1)
			{
				holder.imageview_check.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.xbuy_buycount.setText("已下架");
				holder.xbuy_subx.setEnabled(false);
				holder.xbuy_addx.setEnabled(false);
				holder.imageview_check.setVisibility(View.INVISIBLE);
			}
			
			holder.xbuy_subx.setOnClickListener(this);
			holder.xbuy_subx.setTag(R.string.yk_listview_linedata_typekey, TYPE_SKU_SUB);
			holder.xbuy_subx.setTag(R.string.yk_listview_linedata_key, sku);
			holder.xbuy_addx.setOnClickListener(this);
			holder.xbuy_addx.setTag(R.string.yk_listview_linedata_typekey, TYPE_SKU_ADD);
			holder.xbuy_addx.setTag(R.string.yk_listview_linedata_key, sku);
			
			holder.imageview_delete.setOnClickListener(this);
			holder.imageview_delete.setTag(R.string.yk_listview_linedata_typekey, TYPE_SKU_DELETE);
			holder.imageview_delete.setTag(R.string.yk_listview_linedata_key, sku);
			
			ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) holder.viewline_bottom.getLayoutParams();
			
			// Non-last rows inset the divider by 7dp per side, for example 14 px at density 2; the
			// margins are changed in place, so a layout pass is requested.
			int space = linedata.lastline ? 0 : (int)Math.round(Yuikelib.getScreenDensity() * 7f);
			
			param.rightMargin = space;
			param.leftMargin = space;
			
			ret.requestLayout();
			
			holder.viewline_bottom.setVisibility(View.VISIBLE);
		}
		else if (type == ITEM_VIEW_TYPE_XSPACE)
		{
			ret = super.getViewSpaceline(convertView, parent, linedata);
		}
		else if (type == ITEM_VIEW_TYPE_ExTIP)
		{
			// The empty tip tells a real user the cart is empty and asks anyone else to log in.
			String text = YkUser.isRealUser() ? "你的购物车还没有任何商品哦~" : "登录才可以查看购物车哦~";
			ret = getViewEmptyline(convertView, parent, linedata, com.selneria.beautymall.R.drawable.shop_cart_empty, 116, 116, text);
		}
		else
		{
			ret = null;
		}
		
		return ret;
	}

	@Override
	public void onClick(View v)
	{
		// The tag is unboxed in each comparison, so every view given this listener must carry a
		// typekey tag or a NullPointerException follows.
		Integer type = (Integer) v.getTag(R.string.yk_listview_linedata_typekey);
		
		// The codes are distinct, so at most one of these independent branches runs.
		if (type == ITEM_VIEW_TYPE_TAOCART)
		{
			BaiChuan.showMyCartsPage(impl.getActivityk(), v);
		}
		
		if (type == TYPE_GO_SHOPx)
		{
			callback.mycart_GoShopping();
		}
		
		if (type == TYPE_GO_BRAND)
		{
			CartBrand cartbrand = (CartBrand) v.getTag(R.string.yk_listview_linedata_key);
			
			Brand brand = new Brand();
			brand.setId(cartbrand.getBrand_id()); // 这里主要是设置 brand id
			brand.flag_reqdetail = true;
			
			AppUtil.startActivity(impl.getActivityk(), BrandDetailActivity.class, "brand", brand);
		}
		
		if (type == TYPE_GO_PRODUCT)
		{
			Sku sku = (Sku) v.getTag(R.string.yk_listview_linedata_key);
			
			// The product is sent carrying only the Taobao item id and the detail flag.
			Product product = new Product();
			product.setTaobao_num_iid(sku.getTaobao_num_iid());
			product.flag_reqdetail = true;
			
			AppUtil.startActivity(impl.getActivityk(), ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", ProductDetailPack.createProductDetailPackObj(product));
		}
		
		if (type == TYPE_SKU_DELETE)
		{
			Sku sku = (Sku) v.getTag(R.string.yk_listview_linedata_key);
			final Sku sku_ = sku;
			
			// Removal runs only in the positive listener; the other button has no listener.
			SelneriaAlertDialogk.showNewDialog(impl.getActivityk(), "确定要从购物车移除该宝贝吗？", "移除", "保留", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Removes from the parent brand, tells the callback, then refreshes; a brand
					// left without skus gets no rows on the next rebuild.
					sku_.mParentCartBrand_forUI.getSkus().remove(sku_);
					callback.mycart_SkuRemoved(sku_);
					inner_afterDataChanged();
				}
			}, null, false, false);
		}
		
		if (type == TYPE_SKU_SUB || type == TYPE_SKU_ADD)
		{
			Sku sku = (Sku) v.getTag(R.string.yk_listview_linedata_key);
			// The result is clamped to 1..quantity, so 1 minus one goes to 0, then to 1; with
			// quantity 0 the first clamp gives 0 and the second gives 1.
			sku.setNumber(sku.getNumber() + (type == TYPE_SKU_ADD ? 1 : -1));
			if (sku.getNumber() > sku.getQuantity()) sku.setNumber(sku.getQuantity());
			if (sku.getNumber() < 1) sku.setNumber(1);
			callback.mycart_NumChanged(sku);
			inner_afterDataChanged();
		}
		
		if (type == TYPE_SKU_SELECT)
		{
			Sku sku = (Sku) v.getTag(R.string.yk_listview_linedata_key);
			CartBrand cartbrand = sku.mParentCartBrand_forUI;
			
			// Unavailable skus never toggle, but the brand flag below is still recomputed.
			if (sku.getQuantity() > 0 && sku.getStatus() != -1)
			{
				sku.isNotSelected_forUI = !sku.isNotSelected_forUI;
			}
			
			// the brand counts as selected only while none of its skus is deselected
			if (cartbrand.getSkus() != null)
			{
				cartbrand.isNotSelected_forUI = false;
				
				for (Sku skutemp : cartbrand.getSkus())
				{
					if (skutemp.isNotSelected_forUI)
					{
						cartbrand.isNotSelected_forUI = true;
						break;
					}
				}
			}
			
			inner_afterDataChanged();
		}
		
		if (type == TYPE_BRAND_SELECT)
		{
			CartBrand cartbrand = (CartBrand) v.getTag(R.string.yk_listview_linedata_key);
			// Only available skus follow the brand toggle; it deselects them only when all are
			// already selected.
			boolean allselected = true;
			
			// With A available and selected, B available and deselected, and C unavailable:
			// allselected is false, so A and B end up selected and C keeps its flag.
			if (cartbrand.getSkus() != null)
			{
				for (Sku skutemp : cartbrand.getSkus())
				{
					if (skutemp.getQuantity() > 0 && skutemp.getStatus() != -1 && skutemp.isNotSelected_forUI)
					{
						allselected = false;
						break;
					}
				}
			}
			
			// The flag means not selected, so a brand whose available skus are all selected is
			// cleared.
			cartbrand.isNotSelected_forUI = allselected;
			
			if (cartbrand.getSkus() != null)
			{
				for (Sku skutemp : cartbrand.getSkus())
				{
					if (skutemp.getQuantity() > 0 && skutemp.getStatus() != -1)
					{
						skutemp.isNotSelected_forUI = cartbrand.isNotSelected_forUI;
					}
				}
			}
			
			inner_afterDataChanged();
		}
	}
	
	@Override
	protected void afterSuperNotifyDataSetChanged()
	{
		// mycart_SelectChanged fires after every base notify, not only after selection edits.
		super.afterSuperNotifyDataSetChanged();
		callback.mycart_SelectChanged();
	}
}
