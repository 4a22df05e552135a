/*
 * Opens Alibaba Baichuan trade pages for orders, cart, shop and item detail, each with taoke
 * params built from the Taobao pid in the client config returned by
 * LcConfigHelper.clientgconfig(). Every callback here ignores both success and failure. Order
 * types outside the orders page's range go instead to a refund URL shown through showPage, which
 * offers the URL to the app's URI hook first and opens the in-app web view only when the hook
 * declines. getOpenType and switchOpenType always return an empty string.
 */
package com.selneria.yuikemall;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.selneria.yuikemall.appx.WebViewH5Activity;
import com.selneria.yuikemall.appx.config.LcConfigHelper;

import java.util.HashMap;
import java.util.Map;

public class BaiChuan {
	public static String getOpenType() {
		return "";
	}
	public static String switchOpenType() {
		return "";
	}


	/**
	 * These codes are passed unchanged as AlibcMyOrdersPage's type argument.
	 */
	public static final int OP_quanbu = 0;// 全部
	public static final int OP_daifukuan = 1;// 待付款
	public static final int OP_daifahuo = 2;// 待发货
	public static final int OP_daishouhuo = 3;// 待收货
	public static final int OP_daipingjia = 4;// 待评价
	public static final int OP_tuikuanzhong = 5;// 退款中
	public static final void showMyOrdersPage(Activity activity, View touchview, int type) {
		// Only 0 through 4 open the orders page; OP_tuikuanzhong (5), and any negative or larger
		// value, opens the configured refund URL. For example, type 5 calls showPage with the
		// title "退款中".
		if (type >= OP_quanbu && type < 5) {
			AlibcMyOrdersPage myOrdersPage = new AlibcMyOrdersPage(type, false);
			AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
			// Each show method dereferences clientgconfig().getTaobao() directly, so the client
			// config must be loaded before any of them is called.
			AlibcTaokeParams taoKeParams = new AlibcTaokeParams(LcConfigHelper.clientgconfig().getTaobao().getPid(), null, null);

			AlibcTrade.show(activity, myOrdersPage, showParams, taoKeParams, null, new AlibcTradeCallback() {
				public void onFailure(int code, String msg) {
				}
				public void onTradeSuccess(AlibcTradeResult tradeResult) {
				}
			});
		} else
		{
			String refundurl = LcConfigHelper.clientgconfig().getTaobao().getRefund_url();
			showPage(activity, touchview, refundurl, "退款中");
		}
	}

	public static final void showMyCartsPage(Activity activity, View touchview) {
		AlibcMyCartsPage myCartsPage = new AlibcMyCartsPage();
		AlibcTaokeParams taoKeParams = new AlibcTaokeParams(LcConfigHelper.clientgconfig().getTaobao().getPid(), null, null);
		// Unlike the orders and detail pages, no show params are passed here.
		AlibcTrade.show(activity, myCartsPage, null, taoKeParams, null,
				new AlibcTradeCallback() {
					@Override
					public void onTradeSuccess(AlibcTradeResult tradeResult) {
					}

					@Override
					public void onFailure(int errCode, String errMsg) {
					}
				});
	}

	public static final void showMyCardCouponsPage(Activity activity, View touchview) {
		// Opens a shop page given an empty id string, with the same pid-based taoke params as the
		// other pages.
		AlibcShopPage couponsPage = new AlibcShopPage("");
		AlibcTaokeParams taoKeParams = new AlibcTaokeParams(LcConfigHelper.clientgconfig().getTaobao().getPid(), null, null);
		AlibcTrade.show(activity, couponsPage, null, taoKeParams, null,
				new AlibcTradeCallback() {
					@Override
					public void onTradeSuccess(AlibcTradeResult tradeResult) {
					}

					@Override
					public void onFailure(int errCode, String errMsg) {
					}
				});
	}

	public static final void showPage(Activity activity, View touchview, String urlstr, String title) {
		// autoexec is true, and the hook's result decides the path: true means the URL was handled
		// there, false falls through to the web view.
		Boolean hookuri = LcConfigHelper.yuikelib_hookuri(activity, touchview, urlstr, true);
		if (!hookuri) {
			// A null or empty title is replaced by "美丽衣橱".
			WebViewH5Activity.startAcvity(activity, TextUtils.isEmpty(title) ? "美丽衣橱" : title, urlstr);
		}
	}


	// 创建一个详情Page
	public static final void showItemDetailPage(Activity activity, View touchview, String vpid) {

		// Extra parameters sent only with the detail page; here just a fixed isv_code.
		Map<String, String> yuikecustomvars = new HashMap<String, String>();
		yuikecustomvars.put("isv_code", "appisvcode");

		AlibcBasePage itemDetailPage = new AlibcDetailPage(vpid);
		AlibcTaokeParams taoKeParams = new AlibcTaokeParams(LcConfigHelper.clientgconfig().getTaobao().getPid(), null, null);

		// 打开Page
		AlibcShowParams showParams = new AlibcShowParams(OpenType.Auto, false);
		// Uses OpenType.Auto, whereas the orders page is forced to OpenType.H5.
		AlibcTrade.show(activity, itemDetailPage, showParams, taoKeParams,yuikecustomvars, new AlibcTradeCallback() {
			public void onFailure(int code, String msg) {
			}
			public void onTradeSuccess(AlibcTradeResult tradeResult) {
			}
		});
	}

}
