/*
 * Builds order endpoints for listing, detail, cancel, delete, confirming receipt, init, create and
 * checkout. Where a sign is needed, it is the lowercased StringUtil.digest of a raw string
 * followed by a fixed suffix. For in-service, init and create the caller supplies raw and only the
 * sign goes into the URL, while checkout builds raw itself from the session id and the trade id.
 * The m_status value decides whether a trade id (status 0) or an order id identifies the order.
 */
package com.selneria.beautymall.api;

import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.util.StringUtil;

/**
 * 订单相关
 * */
public final class OrderUrls {
	
	/**
	 * 确认收货
	 * */
	public static final String buildConfirmGoodsUrl(long orderId) {
		String url = BeautymallApiBase.buildUrl("order/confirm_goods2.php?order_id="+orderId, UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 检查系统服务时间的URL<br>
	 * */
	public static final String buildInServiceUrl(String raw) {
		// raw itself is not added to the URL; only its sign is.
		String sign = StringUtil.digest(raw + "SIGN_SALT_PLACEHOLDER").toLowerCase();
		
		String url = BeautymallApiBase.buildUrl("order/in_service.php?sign="+sign , UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 构建订单列表的URL<br>
	 * */
	public static final String buildOrderListUrl(long m_status, long cursor, int count) {
		// Unlike the paged builders in the other classes, there is no negative-cursor check here,
		// so the cursor is sent as given.
		String url = BeautymallApiBase.buildUrl("order/list.php?m_status="+m_status+"&cursor="+cursor+"&count="+count , UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 取消订单，m_status=0时传trade_id，否则传order_id
	 * */
	public static final String buildCancelOrderUrl(long chain_id, long order_id, long m_status) {
		String url;
		// Example: m_status 0 with chain_id 55 gives "order/cancel.php?trade_id=55&m_status=0" and
		// ignores order_id; any other status sends order_id instead.
		if(m_status == 0) {
			url = BeautymallApiBase.buildUrl("order/cancel.php?trade_id="+chain_id+"&m_status="+m_status, UserSession.getSessionId());
		} else {
			url = BeautymallApiBase.buildUrl("order/cancel.php?order_id="+order_id+"&m_status="+m_status, UserSession.getSessionId());
		}
		return url;
	}
	
	/**
	 * 删除订单
	 * */
	public static final String buildDeleteOrderUrl(long order_id, long m_status) {
		String url = BeautymallApiBase.buildUrl("order/delete.php?order_id="+order_id+"&m_status="+m_status, UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 构建获取订单详情的URL<br>
	 * 
	 * m_status=0，未付款时，使用trade_id<br>
	 * m_status>0，即非待付款时，使用order_id<br>
	 * */
	public static final String buildOrderDetailUrl(long chain_id, long order_id, long m_status) {
		// Both cases use the same id parameter: m_status 0 with chain_id 55 gives "id=55", and any
		// other status sends order_id.
		String url = BeautymallApiBase.buildUrl("order/detail.php?m_status="+m_status+"&id="+(m_status == 0 ? chain_id : order_id), UserSession.getSessionId());
		return url;
	}
	
	
	/**
	 * 创建订单的URL
	 * */
	public static final String buildCreateOrderUrl(String raw) {
		String sign = StringUtil.digest(raw + "SIGN_SALT_PLACEHOLDER").toLowerCase();
		
		String url = BeautymallApiBase.buildUrl("order/create.php?sign="+sign, UserSession.getSessionId());
		return url;
	}
	
	
	/**
	 * 创建订单之前的init
	 * */
	public static final String buildInitOrderUrl(String raw) {
		String sign = StringUtil.digest(raw + "SIGN_SALT_PLACEHOLDER").toLowerCase();
		String url = BeautymallApiBase.buildUrl("order/init.php?sign="+sign , UserSession.getSessionId());
		return url;
	}
	
	/**
	 * 构建结账的URL
	 * */
	public static final String buildCheckoutUrl(long trade_id) {
		// raw joins the current session id and the trade id in this exact form, and the same trade
		// id is also sent as its own parameter.
		String raw = "sid=" + UserSession.getSessionId() + "&trade_id="+trade_id;
		String sign = StringUtil.digest(raw + "SIGN_SALT_PLACEHOLDER").toLowerCase();
		String url = BeautymallApiBase.buildUrl("order/checkout.php?sign="+sign+"&trade_id="+trade_id, UserSession.getSessionId());
		return url;
	}
	
	
}
