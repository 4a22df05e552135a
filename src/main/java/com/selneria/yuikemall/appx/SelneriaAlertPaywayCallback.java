/*
 * Receives the newly selected payment-method code after a row is tapped.
 */
package com.selneria.yuikemall.appx;

// 支付方式选择回调接口
public interface SelneriaAlertPaywayCallback {
	
	public void adapter_paywayChanged(int newpayway);
}
