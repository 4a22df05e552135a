/*
 * Turns a Base64 PKCS#8 key string into a PrivateKey through KeyFactory, signs the UTF-8 bytes of
 * the content with SHA1WithRSA and returns the signature as Base64.
 */
package com.selneria.yuikemall.alipay;

import com.selneria.yuikemall.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 支付宝订单签名: SHA1WithRSA, 私钥为Base64编码的pkcs8格式
 */
public class Rsa {

	private static final String ALGORITHM = "RSA";

	private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	private static final String DEFAULT_CHARSET = "UTF-8";

	/**
	 * 对订单信息签名
	 * @param content 待签名订单信息
	 * @param privateKey Base64编码的pkcs8私钥
	 * @return Base64编码的签名, 私钥不可用时为null
	 */
	public static String sign(String content, String privateKey) {
		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey));
			KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
			PrivateKey priKey = keyf.generatePrivate(priPKCS8);

			java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
			signature.initSign(priKey);
			signature.update(content.getBytes(DEFAULT_CHARSET));

			byte[] signed = signature.sign();
			return Base64.encode(signed);
		} catch (Exception e) {
			// Any failure, such as bad Base64, a wrong key format or an unknown algorithm, is only
			// printed, and the method falls through to return null.
			e.printStackTrace();
		}
		return null;
	}

}
