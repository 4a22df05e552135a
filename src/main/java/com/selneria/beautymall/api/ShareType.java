/*
 * Share targets, each with a fixed int code; no constant uses code 2.
 */
package com.selneria.beautymall.api;

public enum ShareType {

	YkShareNoLogin(-1)
	,YkShareSinaWeibo(0)
	,YkShareQQSpace(1)
	,YkShareAnonymous(3)
	;
	private ShareType(int code) {
		this.code = code;
	}
	public final int code;
}
