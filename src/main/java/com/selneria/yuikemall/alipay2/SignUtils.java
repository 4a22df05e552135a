/*
 * Hands order signing unchanged to Rsa.sign, so it returns the same Base64 signature or null.
 */
package com.selneria.yuikemall.alipay2;

import com.selneria.yuikemall.alipay.Rsa;

/**
 * 订单签名工具, 与 {@link Rsa#sign(String, String)} 同一签名方式 (SHA1WithRSA, pkcs8私钥)
 */
public class SignUtils {

	public static String sign(String content, String privateKey) {
		return Rsa.sign(content, privateKey);
	}

}
