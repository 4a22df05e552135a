/*
 * genProductArgs builds the prepay request JSON from an order and its pay config. The JSON holds a
 * package query signed with the upper-case MD5 of its pairs plus the partner key, and an
 * app_signature that is the SHA-1 of the request fields plus the app key. Values the later pay
 * request must repeat are written into the PayTemp it is given. The two result classes turn a JSON
 * reply into a LocalRetCode plus fields.
 */
package com.selneria.beautymall.wxapi;

import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.model.LcConfigWeChatPay;
import com.selneria.yuikemall.model.PayPack;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * WeChat Pay (client side order): access token, prepay id request body, signatures.
 */
public class WeChatPay {

	/**
	 * The parse methods only ever set ERR_OK or ERR_JSON; ERR_OTHER is the value before parseFrom
	 * runs.
	 */
	public static enum LocalRetCode {
		ERR_OK, ERR_HTTP, ERR_JSON, ERR_OTHER
	}

	/** The values of the prepay request that the pay request repeats. */
	public static class PayTemp {
		public String nonceStr;
		public long timeStamp;
		public String packageValue;
	}

	public static class GetAccessTokenResult {
		public LocalRetCode localRetCode = LocalRetCode.ERR_OTHER;
		public String accessToken;
		public int expiresIn;
		public int errCode;
		public String errMsg;

		public void parseFrom(String content) {
			if (content == null || content.length() <= 0) {
				localRetCode = LocalRetCode.ERR_JSON;
				return;
			}
			try {
				JSONObject json = new JSONObject(content);
				// Success is decided only by whether access_token is present. A reply without it
				// keeps errcode and errmsg, which default to 0 and "" when absent, and reports
				// ERR_JSON.
				if (json.has("access_token")) { // success case
					accessToken = json.getString("access_token");
					expiresIn = json.optInt("expires_in");
					localRetCode = LocalRetCode.ERR_OK;
				} else {
					errCode = json.optInt("errcode");
					errMsg = json.optString("errmsg");
					localRetCode = LocalRetCode.ERR_JSON;
				}
			} catch (Exception e) {
				localRetCode = LocalRetCode.ERR_JSON;
			}
		}
	}

	public static class GetPrepayIdResult {
		public LocalRetCode localRetCode = LocalRetCode.ERR_OTHER;
		public String prepayId;
		public int errCode;
		public String errMsg;
		public final PayTemp paytemp = new PayTemp();

		public void parseFrom(String content) {
			if (content == null || content.length() <= 0) {
				localRetCode = LocalRetCode.ERR_JSON;
				return;
			}
			try {
				JSONObject json = new JSONObject(content);
				// Unlike the token result, errcode and errmsg are read in both cases, so a
				// successful reply without them leaves 0 and an empty string.
				if (json.has("prepayid")) { // success case
					prepayId = json.getString("prepayid");
					localRetCode = LocalRetCode.ERR_OK;
				} else {
					localRetCode = LocalRetCode.ERR_JSON;
				}
				errCode = json.optInt("errcode");
				errMsg = json.optString("errmsg");
			} catch (Exception e) {
				localRetCode = LocalRetCode.ERR_JSON;
			}
		}
	}

	/**
	 * A fresh Random picks a number from 0 to 9999, and its MD5 gives a 32-character lower-case
	 * hex nonce.
	 */
	private static String genNonceStr() {
		Random random = new Random();
		return Util.md5(String.valueOf(random.nextInt(10000)));
	}

	private static long genTimeStamp() {
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Trade id, underscore, seconds: trade 1234 at 1400000000 gives "1234_1400000000".
	 */
	private static String getTraceId(PayPack paypack) {
		return paypack.getTrade_id() + "_" + genTimeStamp();
	}

	/** Yuan (as the order shows it) to fen, as total_fee wants it. */
	private static String toFen(String price) {
		try {
			// Uses exact decimal arithmetic: "12.345" moves to 1234.5 and rounds half up to
			// "1235", and "9.9" gives "990". Text that does not parse gives "0".
			return new BigDecimal(price.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
		} catch (Exception e) {
			return "0";
		}
	}

	/**
	 * The params must arrive in the order they are to be signed. The unencoded "name=value&"
	 * string gets "key=" plus the partner key appended, and its upper-case MD5 becomes sign. The
	 * same pairs, URL-encoded, form the returned query. Returns null if encoding fails.
	 */
	private static String genPackage(List<NameValuePair> params, String partnerKey) {
		StringBuilder sb = new StringBuilder();
		StringBuilder query = new StringBuilder();
		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
			try {
				// The query gets '&' only between pairs, while the sign text keeps a trailing '&'
				// before "key=".
				if (i > 0) query.append('&');
				query.append(URLEncoder.encode(params.get(i).getName(), "UTF-8"));
				query.append('=');
				query.append(URLEncoder.encode(params.get(i).getValue(), "UTF-8"));
			} catch (Exception e) {
				return null;
			}
		}
		sb.append("key=");
		sb.append(partnerKey);

		String packageSign = Util.md5(sb.toString()).toUpperCase();
		return query.toString() + "&sign=" + packageSign;
	}

	/**
	 * The body of the prepay id request for the order; fills paytemp with the values the pay
	 * request repeats.
	 */
	public static Object genProductArgs(PayPack paypack, LcConfigWeChatPay cfg, PayTemp paytemp) {
		JSONObject json = new JSONObject();

		try {
			json.put("appid", cfg.getApp_id());
			String traceId = getTraceId(paypack);
			json.put("traceid", traceId);
			// The nonce is stored before it is signed, so the pay request can repeat exactly this
			// value.
			paytemp.nonceStr = genNonceStr();
			json.put("noncestr", paytemp.nonceStr);

			// Listed in ascending name order, and genPackage signs them in exactly this order.
			List<NameValuePair> packageParams = new LinkedList<NameValuePair>();
			packageParams.add(new BasicNameValuePair("bank_type", "WX"));
			packageParams.add(new BasicNameValuePair("body", "" + paypack.getBody()));
			packageParams.add(new BasicNameValuePair("fee_type", "1"));
			packageParams.add(new BasicNameValuePair("input_charset", "UTF-8"));
			packageParams.add(new BasicNameValuePair("notify_url", SelneriaProtocol.tenpay.buildupTenpayCallback()));
			packageParams.add(new BasicNameValuePair("out_trade_no", String.valueOf(paypack.getTrade_id())));
			packageParams.add(new BasicNameValuePair("partner", cfg.getPartner_id()));
			packageParams.add(new BasicNameValuePair("spbill_create_ip", "127.0.0.1"));
			packageParams.add(new BasicNameValuePair("total_fee", toFen("" + paypack.getPrice())));
			paytemp.packageValue = genPackage(packageParams, cfg.getPartner_key());

			json.put("package", paytemp.packageValue);
			paytemp.timeStamp = genTimeStamp();
			json.put("timestamp", paytemp.timeStamp);

			// The app signature covers appid, appkey, noncestr, package, timestamp and traceid in
			// ascending name order; appkey is signed but never put into the JSON.
			List<NameValuePair> signParams = new LinkedList<NameValuePair>();
			signParams.add(new BasicNameValuePair("appid", cfg.getApp_id()));
			signParams.add(new BasicNameValuePair("appkey", cfg.getApp_key()));
			signParams.add(new BasicNameValuePair("noncestr", paytemp.nonceStr));
			signParams.add(new BasicNameValuePair("package", paytemp.packageValue));
			signParams.add(new BasicNameValuePair("timestamp", String.valueOf(paytemp.timeStamp)));
			signParams.add(new BasicNameValuePair("traceid", traceId));
			json.put("app_signature", genSign(signParams));

			json.put("sign_method", "sha1");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return json;
	}

	/** sha1 of "name=value&..." in the order given. */
	public static String genSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		int i = 0;
		// The loop stops one pair short so the last pair gets no trailing '&': [(a,1),(b,2)] gives
		// the sha1 of "a=1&b=2". The list must not be empty, since the last pair is read
		// unconditionally.
		for (; i < params.size() - 1; i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append(params.get(i).getName());
		sb.append('=');
		sb.append(params.get(i).getValue());

		return Util.sha1(sb.toString());
	}
}
