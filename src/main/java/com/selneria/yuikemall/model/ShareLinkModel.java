/*
 * Abstract base for shareable models: it picks a display price, a cover image and a purchase link
 * from a Product, and builds share URLs for products, albums and activities. Each share URL comes
 * from ShareHelper.getShareUrl with a fixed type string ("product", "album" or "activity"), the
 * item's id, the channel and a coupon flag. The share builders return null when the input is null
 * or when SelneriaException is thrown, and the class keeps no instance state of its own.
 */
package com.selneria.yuikemall.model;

import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.activity.ShareHelper;
import com.selneria.yuikemall.engine.SelneriaException;

import java.lang.reflect.Method;

public abstract class ShareLinkModel extends BaseModel
{
	
	private static final long serialVersionUID = -8907189605929394667L;

	/**
	 * Uses getMethods, so the list holds every public method of the runtime subclass, inherited
	 * ones included, but no private or protected ones.
	 */
	@Override
	protected Method[] listMethods()
	{
		final Method[] methods = this.getClass().getMethods();
		return methods;
	}
	
	/**
	 * 取促销价，没有则取原价
	 * @param product
	 * @return
	 */
	public String getProductName(Product product)
	{
		if(AppEnvironment.isDebugMode()){}
		// The promo value is used only when hasNoDigits reports false for it; otherwise the plain
		// Taobao price is returned.
		String productname = (!hasNoDigits(product.getTaobaoPromoPrice())) ? product.getTaobaoPromoPrice() : product.getTaobaoPrice();
		return productname;
	}
	
	public String getProductCover(Product product)
	{
		if(AppEnvironment.isDebugMode()){}
		if(product == null)
		{
			return null;
		}
		
		final String imgurl;
		// The first gallery image wins; the single pic URL is the fallback when the list is null
		// or empty.
		if(product.getTaobaoItemImgs()!=null && product.getTaobaoItemImgs().size()>0)
		{
			imgurl = product.getTaobaoItemImgs().get(0).getUrl();
		}
		else
		{
			imgurl = product.getTaobaoPicUrl();
		}
		return imgurl;
	}
	
	public String buildProductShareUrl(Product product, final String channel, final boolean isCouponSharing)
	{
		if(AppEnvironment.isDebugMode()){}
		String result = null;
		if(product!=null)
		{
			try
			{
				// On SelneriaException the stack trace is printed and result stays null, so
				// callers must handle a null URL.
				result = ShareHelper.getShareUrl("product", product.getTaobao_num_iid(), channel, isCouponSharing);
			}
			catch (SelneriaException e)
			{
				e.printStackTrace();
			}
		}
		return result;
	}
	
	public String buildAlbumShareUrl(Album album, String channel, final boolean isCouponSharing)
	{
		if(AppEnvironment.isDebugMode()){}
		String result = null;
		if(album!=null)
		{
			try
			{
				result = ShareHelper.getShareUrl("album", album.getId(), channel, isCouponSharing);
			}
			catch (SelneriaException e)
			{
				e.printStackTrace();
			}
		}
		return result;
	}
	
	public String buildActivityShareUrl(Activity2 activity, String channel, final boolean isCouponSharing)
	{
		if(AppEnvironment.isDebugMode()){}
		String result = null;
		if(activity!=null)
		{
			try
			{
				result = ShareHelper.getShareUrl("activity", activity.getActivityId(), channel, isCouponSharing);
			}
			catch (SelneriaException e)
			{
				e.printStackTrace();
			}
		}
		return result;
	}
	
	/**
	 * 取一个最合适的淘宝标品链接
	 * @param product
	 * @return
	 */
	public String getProductPicUrl(Product product)
	{
		if(AppEnvironment.isDebugMode()){}
		if(product == null)
		{
			return null;
		}
		final String url;
		// TextUtils.isEmpty treats null and "" alike, so an empty CPS link falls through to the
		// next one; the final Taobao URL is returned without a check.
		if(!TextUtils.isEmpty(product.getMobileCpsUrl()))
		{
			url = product.getMobileCpsUrl();
		}
		else if(!TextUtils.isEmpty(product.getPcCpsUrl()))
		{
			url = product.getPcCpsUrl();
		}
		else
		{
			url = product.getTaobaoUrl();
		}
		return url;
	}
	
}
