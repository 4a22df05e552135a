/*
 * Turns a list of coupons into list rows and draws each coupon as a card.
 * mainthread_updateDataList flattens the source list into LineData rows: a 15-unit spacer before
 * each coupon, a 20-unit spacer closing a non-empty list, and an empty-state tip row when there
 * are no rows and isDataSeted() is true. getView dispatches on the row type. For a coupon row it
 * picks a colour band from the rounded amount and the status, shows a status badge, and draws the
 * amount digit by digit with images whose widths setNumImage computes. onClick reads the row type
 * stored as a view tag.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.BaiChuan;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.model.Coupon;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;

class MyCouponAdapter extends YkBaseAdapter<Coupon> implements View.OnClickListener {

	/**
	 * Passed to the base adapter, so it must cover all four type values 0 to 3 below.
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = 4;
	private static final int ITEM_VIEW_TYPE_DATA = 0;
	private static final int ITEM_VIEW_TYPE_XSPACE = 1;
	private static final int ITEM_VIEW_TYPE_ExTIP = 2;
	private static final int ITEM_VIEW_TYPE_TAOCART = 3;

	public MyCouponAdapter(Context context, BaseImpl.BaseImplRefx reflocal) {
		super(context, reflocal, ITEM_VIEW_TYPE_COUNT);
		inner_afterInit();
	}

	@Override
	protected void mainthread_updateDataList(ArrayList<Coupon> alistsrc, ArrayList<LineData> alistline) {
		for (Coupon coupon : alistsrc) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			alistline.add(new LineData(ITEM_VIEW_TYPE_DATA, coupon));
		}

		// Checked after the loop: with no coupons and isDataSeted() false, the row list stays
		// empty and no tip is shown.
		if (alistline.size() > 0) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 20));
		}
		else if (isDataSeted()) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_ExTIP, null));
		}
	}

	@Override
	protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
		View convertView_ret = null;

		if (type == ITEM_VIEW_TYPE_XSPACE) {
			convertView_ret = getViewSpaceline(convertView, parent, linedata);
		}
		else if (type == ITEM_VIEW_TYPE_TAOCART) {
			convertView_ret = ViewHolder.selneria_cart_activity_taocart_ViewHolder.checkCreateView(inflater, convertView,
					parent);
			ViewHolder.selneria_cart_activity_taocart_ViewHolder holder = (ViewHolder.selneria_cart_activity_taocart_ViewHolder) convertView_ret
					.getTag();

			holder.imageview_single_icon.setText("淘宝优惠券");
			holder.textview_single_info.setText("找不到的优惠券在这里");
			holder.textview_beautymall.setText("美丽衣橱优惠券");

			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_TAOCART);

		}
		else if (type == ITEM_VIEW_TYPE_ExTIP) {
			convertView_ret = getViewEmptyline(convertView, parent, linedata,
					com.selneria.beautymall.R.drawable.shop_coupon_empty, 105, 85, "亲~ 暂无优惠券噢~~");
		}
		else if (type == ITEM_VIEW_TYPE_DATA) {
			convertView_ret = ViewHolder.selneria_coupon_activity_item_ViewHolder.checkCreateView(inflater, convertView,
					parent);
			ViewHolder.selneria_coupon_activity_item_ViewHolder holder = (ViewHolder.selneria_coupon_activity_item_ViewHolder) convertView_ret
					.getTag();

			Coupon coupon = (Coupon) linedata.data;

			// Despite the name, this holds the money value rounded to a whole number: "12.6" gives
			// 13, "12.4" gives 12, and an unparsable or null string throws inside the try and
			// leaves 0.
			int cents = 0;
			try {
				float yuans = Float.parseFloat(coupon.getMoney());
				cents = Math.round(yuans);
			}
			catch (Exception e) {
			}

			// status 4: expired
			if (coupon.getStatus() == 4L)
			{
				holder.layout_left.setBackgroundColor(0xffafafaf);
				holder.layout_right.setBackgroundColor(0xffbbbbbb);
			}
			else
			{
				// Thresholds are tested from the highest down, so 120 takes the first band, 25 the
				// 20 band, and 0 to 9 fall to the last.
				if (cents >= 100)
				{
					holder.layout_left.setBackgroundColor(0xffeea710);
					holder.layout_right.setBackgroundColor(0xfff3b735);
				}
				else if (cents >= 50)
				{
					holder.layout_left.setBackgroundColor(0xfff94c4c);
					holder.layout_right.setBackgroundColor(0xffff6b5c);
				}
				else if (cents >= 30)
				{
					holder.layout_left.setBackgroundColor(0xffacbb07);
					holder.layout_right.setBackgroundColor(0xffbcca24);
				}
				else if (cents >= 20)
				{
					holder.layout_left.setBackgroundColor(0xff694cf9);
					holder.layout_right.setBackgroundColor(0xff5c92ff);
				}
				else if (cents >= 10)
				{
					holder.layout_left.setBackgroundColor(0xffbe4cf9);
					holder.layout_right.setBackgroundColor(0xffc75cff);
				}
				else
				{
					holder.layout_left.setBackgroundColor(0xff23c79e);
					holder.layout_right.setBackgroundColor(0xff4bd1b6);
				}

			}

			// status 3: about to expire
			if (coupon.getStatus() == 3L)
			{
				holder.imageview_timeout.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_st_will_expire);
				holder.imageview_timeout.setVisibility(View.VISIBLE);
			}
			else if (coupon.getStatus() == 4L)
			{
				holder.imageview_timeout.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_st_expired);
				holder.imageview_timeout.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.imageview_timeout.setVisibility(View.INVISIBLE);
			}

			// 0 and 8 are View.VISIBLE and View.GONE; a digit image shows only when the amount has
			// that many digits, so 56 shows num1 and num2 only, and a negative amount hides all
			// four.
			int cents1000 = (cents >= 1000) ? 0 : 8;
			int cents100 = (cents >= 100) ? 0 : 8;
			int cents10 = (cents >= 10) ? 0 : 8;
			int cents01 = (cents >= 0)  ? 0 : 8;
			holder.imageview_num4.setVisibility(cents1000);
			holder.imageview_num3.setVisibility(cents100);
			holder.imageview_num2.setVisibility(cents10);
			holder.imageview_num1.setVisibility(cents01);

			// Visibility must be set first because setNumImage skips hidden views; for 56, num1
			// gets 6 and num2 gets 5.
			setNumImage(holder.imageview_num1, (cents / 1) % 10);
			setNumImage(holder.imageview_num2, (cents / 10) % 10);
			setNumImage(holder.imageview_num3, (cents / 100) % 10);
			setNumImage(holder.imageview_num4, (cents / 1000) % 10);

			holder.textview_message1.setText("适用场景：" + SelneriaModel.getObjTypeStr(coupon.getObject_type()));
			holder.textview_message2.setText("满足条件：" + coupon.getUse_desc());
			// use_end_time is multiplied by 1000 to turn seconds into the milliseconds the
			// formatter takes.
			holder.textview_message3.setText("有效期至："
					+ DateTimeUtil.formatCommonDateTime_yearmonthday(coupon.getUse_end_time() * 1000L));

		}

		return convertView_ret;
	}

	/**
	 * Does nothing for a view that is not visible; a num outside 0 to 9 keeps the previous image
	 * but still recomputes the width.
	 */
	private void setNumImage(YkImageView yk_imageview, int num) {
		if (yk_imageview.getVisibility() == View.VISIBLE) {
			if (num == 0) {
				yk_imageview.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_bg_0);
			}
			else if (num == 1) {
				yk_imageview.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_bg_1);
			}
			else if (num == 2) {
				yk_imageview.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_bg_2);
			}
			else if (num == 3) {
				yk_imageview.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_bg_3);
			}
			else if (num == 4) {
				yk_imageview.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_bg_4);
			}
			else if (num == 5) {
				yk_imageview.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_bg_5);
			}
			else if (num == 6) {
				yk_imageview.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_bg_6);
			}
			else if (num == 7) {
				yk_imageview.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_bg_7);
			}
			else if (num == 8) {
				yk_imageview.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_bg_8);
			}
			else if (num == 9) {
				yk_imageview.setImageResource(com.selneria.beautymall.R.drawable.bxcoupon_item_bg_9);
			}

			// The drawable must be a BitmapDrawable for this cast. The width scales the bitmap to
			// 85 units of height, keeps its aspect ratio, halves it and applies screen density: a
			// 40x60 bitmap at density 2 gives round(85/60*40/2*2) = 57.
			BitmapDrawable bitmapDrawable = (BitmapDrawable) yk_imageview.getDrawable();
			Bitmap bitmap = bitmapDrawable.getBitmap();
			// 85 : ui size of number image height
			int width = Math.round(85.0F / bitmap.getHeight() * bitmap.getWidth() / 2.0F * Yuikelib.getScreenDensity());
			yk_imageview.getLayoutParams().width = width;
		}
	}

	@Override
	public void onClick(View v) {
		Object tag = null;

		// getView stores the row type under this key, but only on taocart root layouts; the
		// Integer is unboxed in the comparison, so the tag must be present.
		tag = v.getTag(R.string.yk_listview_linedata_typekey);

		Integer type = (Integer) tag;

		if (type == ITEM_VIEW_TYPE_TAOCART) {
			// impl comes from the base adapter and supplies the activity for the page.
			BaiChuan.showMyCardCouponsPage(impl.getActivityk(), v);
		}
	}

}
