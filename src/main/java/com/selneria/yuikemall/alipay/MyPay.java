/*
 * Copies an order's trade id, subject, body, price and notify indices into a PayPack. It opens
 * MyOrderResultActivity with that pack under "paypack" and "alpha" set to true. It then dispatches
 * message 10011 through the application instance.
 */
package com.selneria.yuikemall.alipay;

import android.app.Activity;

import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.appx.fragment.MyOrderResultActivity;
import com.selneria.yuikemall.model.PayPack;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

/**
 * 支付宝支付入口
 */
public class MyPay {

	/**
	 * 入口
	 * @param activity 当前的activity
	 * @param isFromOrderList 是否从订单列表发起
	 * @param mOutTradeNo 交易编号
	 * @param subject 商品名称
	 * @param body 商品描述
	 * @param price 单价
	 * @param notifyidx 按钮索引
	 * @param notifylist 更新的订单索引
	 */
	public static void pay(Activity activity, boolean isFromOrderList,
			long mOutTradeNo,String subject,String body,String price,
			Integer notifyidx, Integer...notifylist) {
		PayPack model = new PayPack();
		model.setTrade_id(mOutTradeNo);
		model.setSubject(subject);
		model.setBody(body);
		model.setPrice(price);
		model.setNotifylist(new ArrayList<Integer>());
		// notifyidx is stored first, then each varargs value in order; pay(..., 2, 5, 7) gives [2,
		// 5, 7].
		model.getNotifylist().add(notifyidx);
		for(Integer i : notifylist){
			model.getNotifylist().add(i);
		}
		
		//开启支付结果页
		AppUtil.startActivity(196608,
				activity, MyOrderResultActivity.class, 
				new Object[]{
						"alpha",true,
						"paypack",model
				});
		
		//现场清理掉
		YuikemallApplication.instance.dispatchMsg(10011);
	}

}
