/*
 * Builds refund endpoints for saving return delivery details, the pre-init and init steps,
 * creating, saving an application, listing history and cancelling, each keyed by an order id plus
 * an order SKU id. Free-text values (delivery number, amount, explanation) pass through
 * BeautymallApiBase.urlEncode, numeric ids are appended directly, and buildUrl gets the session id
 * on every call.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;

/**
 * 退款相关
 * */
public final class RefundUrls {
	
	/**
	 * 保存配送信息
	 * */
	public static final String buildSaveDeliveryUrl(long order_id, long order_sku_id, long delivery_id, String delivery_no) {
		String url = BeautymallApiBase.buildUrl("refund/save_delivery.php" + "?order_id=" + order_id + "&order_sku_id=" + order_sku_id + "&delivery_id=" + delivery_id + "&delivery_no=" + BeautymallApiBase.urlEncode(delivery_no), UserSession.getSessionId());
		return url;
	}
	
	
	/**
	 * 预初始化退款，is_source为true时type=1，否则type=0
	 * */
	public static final String buildPreInitRefundUrl(long order_id, long order_sku_id, boolean is_source) {
		// is_source maps to type=1 when true and type=0 when false; for example order 7, sku 9 and
		// true give "refund/pre_init.php?type=1&order_id=7&order_sku_id=9".
		String url = BeautymallApiBase.buildUrl("refund/pre_init.php" + "?type=" + (is_source ? 1 : 0) + "&order_id=" + order_id + "&order_sku_id=" + order_sku_id, UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 初始化退款
	 * */
	public static final String buildInitRefundUrl(boolean is_source, long refund_type, long order_id, long order_sku_id, long reason_id, String amount, String explan) {
		// Takes the same parameters as create and save_apply plus the leading type flag; amount
		// stays a string, so its text is sent exactly as given after encoding.
		String url = BeautymallApiBase.buildUrl("refund/init.php" + "?type=" + (is_source ? 1 : 0)  + "&refund_type=" + refund_type +"&order_id=" + order_id + "&order_sku_id=" + order_sku_id + "&reason_id=" + reason_id + "&amount=" + BeautymallApiBase.urlEncode(amount) + "&explan=" + BeautymallApiBase.urlEncode(explan), UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 创建退款
	 * */
	public static final String buildCreateRefundUrl(long refund_type, long order_id, long order_sku_id, long reason_id, String amount, String explan) {
		String url = BeautymallApiBase.buildUrl("refund/create.php" + "?refund_type=" + refund_type + "&order_id=" + order_id + "&order_sku_id=" + order_sku_id + "&reason_id=" + reason_id + "&amount=" + BeautymallApiBase.urlEncode(amount) + "&explan=" + BeautymallApiBase.urlEncode(explan), UserSession.getSessionId());
		return url;
	}
	
	
	/**
	 * 保存退款申请
	 * */
	public static final String buildSaveApplyRefundUrl(long refund_type, long order_id, long order_sku_id, long reason_id, String amount, String explan) {
		// Parameter order and encoding match buildCreateRefundUrl, and only the endpoint differs.
		String url = BeautymallApiBase.buildUrl("refund/save_apply.php" + "?refund_type=" + refund_type + "&order_id=" + order_id + "&order_sku_id=" + order_sku_id + "&reason_id=" + reason_id + "&amount=" + BeautymallApiBase.urlEncode(amount) + "&explan=" + BeautymallApiBase.urlEncode(explan), UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 获取退货历史列表
	 * */
	public static final String buildRefundDetailUrl(long order_id, long order_sku_id, long cursor, int count) {
		// There is no negative-cursor check here, so any cursor value is sent unchanged.
		String url = BeautymallApiBase.buildUrl("refund/detail.php" + "?order_id=" + order_id + "&order_sku_id=" + order_sku_id + "&cursor=" + cursor + "&count=" + count, UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 取消退款/退货
	 * */
	public static final String buildCancelRefundUrl(long order_id, long order_sku_id) {
		String url = BeautymallApiBase.buildUrl("refund/cancel.php" + "?order_id=" + order_id + "&order_sku_id=" + order_sku_id, UserSession.getSessionId());
		return url;
	}
	
}
