/*
 * Turns a list of like-lists into flat rows for a list view and binds each row to its layout.
 * mainthread_updateDataList builds the rows: one title row, then an item row and a spacer row for
 * each like that has a product, then a closing spacer. getView inflates or reuses a view for each
 * row type. For item rows it tags the whole row and the avatar area with the like and a click
 * type, so the single onClick can open either the product detail page or the user's page.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailPack;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.appx.fragment.YkUserPageActivity;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductLimitDiscount;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.YkLike;
import com.selneria.yuikemall.model.YkLikelist;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;

/**
 * 推荐的内容  
 */
class MyHotlistAdapter extends YkBaseAdapter<YkLikelist> implements View.OnClickListener {
	
	/**
	 * Row view types run from 0 to 2, and ITEM_VIEW_TYPE_COUNT is 3 to match that range, so a new
	 * row type needs a new value here and a bigger count.
	 */
	private static final int ITEM_VIEW_TYPE_TITLE = 0;
	private static final int ITEM_VIEW_TYPE_ITEMC = 1;
	private static final int ITEM_VIEW_TYPE_XLINE = 2;
	private static final int ITEM_VIEW_TYPE_COUNT = 3;
	
	/**
	 * This is not a row view type. It is only a click tag, and its value 10 stays clear of 0 to 2
	 * because onClick reads both kinds of value from the same tag key.
	 */
	private static final int ITEM_TYPE_USER = 10; // 希望点击item的时候，跳到液壳详情页。但是点击用户头像的时候，点击用户主页

	public MyHotlistAdapter(Context context, BaseImpl.BaseImplRefx impl) {
		// The view type count passed to the base class must cover every type getView returns, or
		// reused views could be handed to the wrong layout.
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		inner_afterInit();
	}
	
	@Override
	protected void mainthread_updateDataList(ArrayList<YkLikelist> srcList, ArrayList<LineData> lineList) {
		final ArrayList<LineData> items = lineList;
		// The title row carries an empty string, so the title text it shows is blank.
		items.add(new LineData(ITEM_VIEW_TYPE_TITLE, ""));
		for(YkLikelist xlist : srcList){
			// A list with null likes adds no rows. For example, one list with likes A (with a
			// product) and B (without), plus one list with null likes, gives: title, A, spacer,
			// closing spacer.
			if(xlist.getLikes() != null) for(YkLike like : xlist.getLikes()){
				// Likes without a product are dropped here, because getView reads product fields
				// with no null check.
				if(like.getProduct() != null){
					items.add(new LineData(ITEM_VIEW_TYPE_ITEMC, like));
					// Each item row is followed by a spacer row whose data, 15, is passed to
					// getViewSpaceline through the LineData.
					items.add(new LineData(ITEM_VIEW_TYPE_XLINE, Integer.valueOf(15)));
				}
			}
		}
		// The closing spacer is added even when no items were found, so an empty source still
		// yields a title and one spacer.
		items.add(new LineData(ITEM_VIEW_TYPE_XLINE, Integer.valueOf(15)));
	}

	@Override
	protected View getView(int position, int type, LineData lineData, View convertView, ViewGroup parent) {
		View view = convertView;

		if(type == ITEM_VIEW_TYPE_XLINE){
			view = super.getViewSpaceline(convertView, parent, lineData);
		}else if(type == ITEM_VIEW_TYPE_TITLE){
			// checkCreateView returns either the recycled view or a new one, and in both cases the
			// holder is stored in the view's tag.
			view = ViewHolder.selneria_nitem_brandtitle_ViewHolder.checkCreateView(inflater, view, parent);
			ViewHolder.selneria_nitem_brandtitle_ViewHolder holder = (ViewHolder.selneria_nitem_brandtitle_ViewHolder) view.getTag();
			holder.text_title.setText("" + lineData.data);
		}else if(type == ITEM_VIEW_TYPE_ITEMC){
			final ViewHolder.selneria_nitem_shakeitem_ViewHolder holder;
			view = ViewHolder.selneria_nitem_shakeitem_ViewHolder.checkCreateView(inflater, view, parent);
			holder = (ViewHolder.selneria_nitem_shakeitem_ViewHolder) view.getTag();
			
			YkLike xlike = (YkLike) lineData.data;
			Product product = xlike.getProduct();
			ProductLimitDiscount limit_discount = product.getLimit_discount();

			// Two images load per item: the product picture here and the liker's avatar further
			// down. Both use the business cache type.
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_image, product.getTaobao_pic_url());
			holder.textview_price.setText(product.getMoney_symbol() + " " + product.getTaobao_selling_price());
			holder.textview_count.setText("" + product.getTaobao_volume());
			// With no limit discount the discount text is set to null so that a recycled view does
			// not keep an old discount.
			if(limit_discount == null){
				holder.textview_klt.setDiscountText(null);
			}else{
				holder.textview_klt.setDiscountText(limit_discount.getEconomize_money_rate());/*促销信息*/
			}

			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_head, xlike.getUser_image_url());
			holder.textview_name.setText(xlike.getUser_name());
			// The created time is in seconds and is cast to long before multiplying by 1000. For
			// example, 1700000000 × 1000 would overflow int but fits in long.
			holder.textview_time.setText(DateTimeUtil.formatCommonDateTime_noyear(((long)xlike.getCreated_time()) * 1000));
			
			// Tags are rewritten on every bind, so a recycled row always carries the like it
			// currently shows.
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, xlike);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMC);
			
			// The avatar area uses the same listener but the ITEM_TYPE_USER tag, so onClick opens
			// the user page instead of the product.
			holder.layout_head.setOnClickListener(this);
			holder.layout_head.setTag(R.string.yk_listview_linedata_key, xlike);
			holder.layout_head.setTag(R.string.yk_listview_linedata_typekey, ITEM_TYPE_USER);
		}
		
		return view;
	}

	@Override
	public void onClick(View v) {
		// Both tags are set in getView before a click can happen. The type tag picks the target,
		// and any value other than ITEM_TYPE_USER opens the product.
		int type = (Integer) v.getTag(R.string.yk_listview_linedata_typekey);
		final YkLike xlike = (YkLike) v.getTag(R.string.yk_listview_linedata_key);
		if(type == ITEM_TYPE_USER){
			final User user = new User();
			user.setYk_user_id(xlike.getYk_user_id());
			AppUtil.startActivity(impl.getActivityk(), YkUserPageActivity.class,
					"user", user);
		}else{
			// A new Product holding only the item id, with flag_reqdetail set, is sent instead of
			// the listed product object.
			final Product product = new Product();
			product.setTaobao_num_iid(xlike.getProduct().getTaobao_num_iid());
			product.flag_reqdetail = true;
			AppUtil.startActivity(impl.getActivityk(), ProductDetailActivity.class,
					"DATATRANS_PRODUCT_PACK_KEY", ProductDetailPack.createProductDetailPackObj(product));
		}
	}
	
}
