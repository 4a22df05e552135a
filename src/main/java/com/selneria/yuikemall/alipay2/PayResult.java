/*
 * Splits the raw payment result on semicolons once, in the constructor, and keeps the text inside
 * each key's braces; the getters and toString only read those fields, which stay null when the
 * input is empty or a key is absent.
 */
package com.selneria.yuikemall.alipay2;

import android.text.TextUtils;

/**
 * 支付宝返回结果: resultStatus={9000};memo={...};result={...}
 */
public class PayResult {
	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult))
			return;

		String[] resultParams = rawResult.split(";");
		for (String resultParam : resultParams) {
			// resultStatus must be tested before result, because a "resultStatus={...}" part also
			// starts with "result" and would otherwise be stored as the result field.
			if (resultParam.startsWith("resultStatus")) {
				resultStatus = gatValue(resultParam, "resultStatus");
			}
			else if (resultParam.startsWith("result")) {
				result = gatValue(resultParam, "result");
			}
			else if (resultParam.startsWith("memo")) {
				memo = gatValue(resultParam, "memo");
			}
		}
	}

	@Override
	public String toString() {
		return "resultStatus={" + resultStatus + "};memo={" + memo
				+ "};result={" + result + "}";
	}

	/**
	 * Takes the text between "key={" and the last "}" of that one part; e.g. "memo={ok}" gives
	 * "ok".
	 */
	private String gatValue(String content, String key) {
		String prefix = key + "={";
		return content.substring(content.indexOf(prefix) + prefix.length(),
				content.lastIndexOf("}"));
	}

	/**
	 * @return the resultStatus
	 */
	public String getResultStatus() {
		return resultStatus;
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}
}
