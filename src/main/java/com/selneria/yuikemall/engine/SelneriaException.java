/*
 * Carries a failed request as an integer code, a message and the request URL, and turns it into a
 * user-facing toast or a one-line summary string. showToast picks its text in a fixed order: a
 * message containing Chinese text, then a matching ReturnCode message, then two codes that show
 * the server text, then network errors, then a debug string in develop mode. Network toasts are
 * throttled through two static timestamps shared by every instance.
 */
package com.selneria.yuikemall.engine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.selneria.GcMonitor;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.util.Toastk;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONException;

public class SelneriaException extends Exception {
	public static final int ERRCODE_CURSOR_ENDx = -2147483643;//用于cusor翻到尽头时的客户端标记
	public static final int ERRCODE_PARSEJSON = -2147483647;
	public static final int ERRCODE_HTTP = -2147483646;//ErrorMessage保留http错误原文
	public static final int ERRCODE_UNKNOW_HOST = -2147483644;
	public static final int ERRCODE_REPEAT_CONTENT = -2147483641;//重复发表状态

	public static final int ERRCODE_CLIENT = -2147483645;

	public static final int ERRCODE_QINIU_UPLOAD_FAIL = -2147483640;//七牛上传出现错误
	public static final int ERRCODE_QINIU_UPLOAD_TOO_LARGE = -2147483639;//上传到七牛，文件超大
	public static final int ERRCODE_QINIU_UPLOAD_TYPE_ERROR = -2147483638;//上传到七牛，文件类型错误（数据损坏）
	public static final int ERRCODE_UNXERR = -2147483642;
	private static final long serialVersionUID = 8140160329047542931L;
	/**
	 * Time of the last HTTP or unknown-host error, whether or not it was shown.
	 */
	private static long last_netwrok_not_available_last = 0;
	/**
	 * Time of the last network toast, used to keep such toasts at least 10 seconds apart.
	 */
	private static long last_network_not_available_toast = 0;

	protected int errorCode;
	protected String errorMessage;
	protected String urlx;

	public SelneriaException(int _errorcode, IOException ex, String _urlx) {
		errorCode = _errorcode;
		// A null exception stores the literal text "null" rather than a null message.
		errorMessage = (null != ex) ? ex.toString() : "null";
		urlx = _urlx;
	}

	public SelneriaException(int _errorcode, JSONException ex, String _urlx) {
		errorCode = _errorcode;
		errorMessage = (null != ex) ? ex.toString() : "null";
		urlx = _urlx;
	}

	public SelneriaException(int _errorcode, String _message, String _urlx) {
		errorCode = _errorcode;
		errorMessage = _message;
		urlx = _urlx;
	}

	public void showToast(GcMonitor._Fragment frag) {
		// Only a visible fragment shows the toast, so fragments in the background stay silent.
		if (frag.isVisible()) {
			showToast(frag.getActivity());
		}
	}

	public void showToast(Context act) {
		if (errorCode == ERRCODE_CURSOR_ENDx) {
			//不显示提示
		} else {
			final String errmsg = getErrorMessage();
			final boolean errmsg_chinese;
			// The punctuation marks are stripped first, then the text counts as Chinese if any
			// character lies in U+4E00 to U+9FA5; e.g. "网络错误" matches and "timeout" does not. A
			// null message counts as not Chinese.
			errmsg_chinese = null != errmsg && errmsg.replaceAll("[，；。！]", "").matches(".*?[\u4e00-\u9fa5].*");

			if (errmsg_chinese) {
				Toastk.makeText(act, errmsg, Toast.LENGTH_LONG).show();
			} else {
				// The first ReturnCode whose value equals this code and whose message is non-empty
				// wins, and the method returns right after showing it.
				for (SelneriaEngine.ReturnCode rcode : SelneriaEngine.ReturnCode.values()) {
					if (errorCode == rcode.value && !TextUtils.isEmpty(rcode.message)) {
						Toastk.makeText(act, rcode.message, Toast.LENGTH_LONG).show();
						return;
					}
				}
				// For these two codes the server's own message is shown instead.
				if (getErrorCode() == SelneriaEngine.ReturnCode.refund_can_not_apply.value) {
					Toastk.makeText(act, getErrorMessage(), Toast.LENGTH_LONG).show();
				} else if (getErrorCode() == SelneriaEngine.ReturnCode.info_not_change.value) {
					Toastk.makeText(act, getErrorMessage(), Toast.LENGTH_LONG).show();
				} else if (errorCode == SelneriaException.ERRCODE_HTTP ||
						errorCode == SelneriaException.ERRCODE_UNKNOW_HOST) {
					// After a quiet minute the first network error only records its time. A second
					// one within 60 seconds shows a toast, e.g. errors at t=0s and t=20s toast at
					// 20s, provided 10 seconds have passed since the last network toast.
					if (last_netwrok_not_available_last < System.currentTimeMillis() - 60 * 1000) {
						last_netwrok_not_available_last = System.currentTimeMillis();
					} else {
						last_netwrok_not_available_last = System.currentTimeMillis();
						if ((System.currentTimeMillis() - last_network_not_available_toast) >= 10 * 1000) {
							last_network_not_available_toast = System.currentTimeMillis();
							Toastk.makeText(act, errorCode == ERRCODE_UNKNOW_HOST ? R.string.network_unknown_host : R.string.netwrok_not_available, Toast.LENGTH_LONG).show();
						}
					}
				} else if (DevelopModeSetting.isDevelop()) {
					Toastk.makeText(act, getErrorMessageL(), Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	//组装了url链接，通常用于调试模式显示
	public String getErrorMessageL() {
		return (!TextUtils.isEmpty(urlx)) ? (urlx + " / " + errorMessage + " (" + errorCode + ")") : (errorMessage + " (" + errorCode + ")");
	}

	public String getErrorMessageUmeng(boolean _incUrlx, boolean short_simple_errmsg) {
		String errmsgLow = errorMessage;
		// e.g. "java.net.SocketTimeoutException: timeout" is cut to
		// "java.net.SocketTimeoutException".
		if (short_simple_errmsg && null != errmsgLow && errmsgLow.indexOf(":") >= 0) {
			errmsgLow = errmsgLow.substring(0, errmsgLow.indexOf(":"));
		}
		if (_incUrlx && !TextUtils.isEmpty(urlx)) {
			String urlxshort = urlx;
			// The query string is dropped first, so parameters never reach the summary.
			if (urlxshort.indexOf("?") >= 0) {
				urlxshort = urlxshort.substring(0, urlxshort.indexOf("?"));
			}
			// URLs outside "mall.example" are reduced to their host. A URL that cannot be parsed
			// keeps its trimmed form.
			if (!urlxshort.contains("mall.example")) {
				URI uri = null;
				try {
					uri = new URI(urlxshort);
				} catch (URISyntaxException e) {
				}
				if (null != uri) {
					urlxshort = uri.getHost();
				}
			}
			return urlxshort + " / " + errmsgLow + " (" + errorCode + ")";
		} else {
			return errmsgLow + " (" + errorCode + ")";
		}
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String describe() {
		return getErrorMessageL();
	}

	public String formatSummary(boolean _incUrlx, boolean short_simple_errmsg) {
		return getErrorMessageUmeng(_incUrlx, short_simple_errmsg);
	}
}
