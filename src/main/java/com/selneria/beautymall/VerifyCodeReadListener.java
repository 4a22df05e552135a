/*
 * Callback that receives a verification code once it is read.
 */
package com.selneria.beautymall;

public interface VerifyCodeReadListener {
	public void onReadVerifyCode(String verifycode);
}
