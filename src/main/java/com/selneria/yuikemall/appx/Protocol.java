/*
 * Builds and signs request parameters for TOP-style services. The parameter maps are TreeMaps, so
 * keys stay sorted by name both when signed and when serialized. getMD5Signature hex-encodes a
 * digest over secret + name/value pairs + secret. getMD5andBASE64Signature Base64-encodes a digest
 * of one string. createParams and generateRequestParam turn maps into query strings. A single
 * lazily created instance is shared through getInstance.
 */
package com.selneria.yuikemall.appx;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Base64;

import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.util.AppUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Protocol {
	private static Protocol instance;
	/**
	 * Built once when the class loads, from the configured app key plus a fixed suffix.
	 */
	public static String TTID = ""+ParameterAider.taobao_top_appkey.value()+"@beautymall_Android_"; 
	
	public String createParams(Map<String, String> params){
		// Returns an empty string for a null map. Otherwise each pair starts with "&" and pairs
		// with empty values are skipped. For example, {a:"1", b:""} gives "&a=1".
		String strReqParams = "";
		if (params != null) {
			Iterator<String> it = params.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				String value = params.get(key);
				if (!TextUtils.isEmpty(value)) {
					strReqParams += "&" + key + "=" + Uri.encode(value);
				}
			}
		}
		return strReqParams;
	}
	
	/**
	 * Unlike createParams, this keeps empty values and strips the leading "&". The map must have
	 * at least one entry, because deleteCharAt(0) on an empty builder throws
	 * StringIndexOutOfBoundsException.
	 */
	public String generateRequestParam(TreeMap<String, String> params) {
		StringBuilder query = new StringBuilder();

		Set<Map.Entry<String, String>> entries = params.entrySet();

		for (Map.Entry<String, String> entry : entries) {
			query.append("&").append(entry.getKey()).append("=")
					.append(Uri.encode(entry.getValue()));
		}
		query = query.deleteCharAt(0);
		return query.toString();
	}
	
	private Protocol(){
	}
	
	
	/**
	 * 给TOP请求签名。
	 * 
	 * @param params 
	 *            所有字符型的TOP请求参数
	 * @param secret 签名密钥
	 * @return 签名
	 */
	public String getMD5Signature(TreeMap<String, String> params, String secret) {
		// 第一步：参数已由TreeMap按名排序
		StringBuilder result = new StringBuilder();
		Set<Map.Entry<String, String>> entries = params.entrySet();

		// 第二步：把所有参数名和参数值串在一起
		StringBuilder query = new StringBuilder(secret);
		for (Map.Entry<String, String> entry : entries) {
			// Entries with an empty name or value add nothing to the signed string, but they stay
			// in the map.
			if (!TextUtils.isEmpty(entry.getKey())
					&& !TextUtils.isEmpty(entry.getValue())) {
				query.append(entry.getKey()).append(entry.getValue());
			}
		}
		// The secret wraps the pairs on both sides. For example, secret "S" with {a:"1"} signs
		// "Sa1S".
		query.append(secret);

		// 第三步：计算摘要
		byte[] bytes;
		try {
			bytes = MessageDigest.getInstance("").digest(query.toString().getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			// Both checked failures become the same unchecked error, so callers see no checked
			// exception.
			throw new RuntimeException("Signature Generate Error!");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("Signature Generate Error!");
		}

		// 第四步：把二进制转化为大写的十六进制
		for (byte bytes2 : bytes) {
			// Masking with 0xFF turns a signed byte into 0 to 255. A value of 15 or less gets a
			// leading "0", so every byte becomes two digits: 0x0A becomes "0A" and 0xF3 becomes
			// "F3".
			int temp = bytes2 & 0xFF;
			if (temp <= 0XF) {
				result.append("0");
			}
			result.append(Integer.toHexString(temp).toUpperCase());
		}

		return result.toString();
	}
	
	/**
	 * The method is synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized Protocol getInstance() {
		if (instance == null) {
			instance = new Protocol();
		}

		return instance;
	}
	
	@TargetApi(8)
	public String getMD5andBASE64Signature(String key){
		try {
			// A null key is hashed as an empty string instead of failing.
			if(key == null){
				key = "";
			}

			MessageDigest secMD = MessageDigest.getInstance("");
			secMD.update(key.getBytes("UTF-8"));
			// NO_WRAP keeps the Base64 text on one line, so it can go straight into a parameter.
			return new String(Base64.encode(secMD.digest(), Base64.NO_WRAP));
		} catch (Exception e) {
			// Any failure, including encoding or algorithm lookup, is rethrown as one
			// RuntimeException.
			throw new RuntimeException("Signature Generate Error!");
		}
	}
	
	public Map<String, String> getTaoBaoLoginRequestParam(Context context){
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("ttid", YuikemallApplication.instance.getOnlyTTID());
		params.put("data", "{\"appkey\":\""+ParameterAider.taobao_top_appkey.value()+"\"}");
		params.put("imei", AppUtil.getIMEI(context));
		params.put("imsi", AppUtil.getIMSI(context));
		
		
		Time now = new Time();
		now.setToNow();
		// This is milliseconds since the epoch, in text form. The same timestamp string is stored
		// as a parameter and appended to the signed text, so the two always agree.
		Long current = now.toMillis(true);
		
		String timestamp = Long.valueOf(current).toString();
		params.put("", timestamp);
		
		params.put("api", "com.taobao.wireless.mtop.getLoginUrl");
		
		String sign = ParameterAider.taobao_top_appkey.value()+ParameterAider.taobao_top_appsecret.value();
		// The signature covers app key + app secret + timestamp. It is added after it is computed,
		// so it never signs itself.
		sign = getMD5andBASE64Signature(sign+timestamp);
		params.put("sign", sign);
		
		return params;
	}
	
	public String getTaoBaoLoginRequestParam1(Context context){
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("ttid", YuikemallApplication.instance.getOnlyTTID());
		params.put("data", "{\"appkey\":\""+ParameterAider.taobao_top_appkey.value()+"\"}");
		params.put("imei", AppUtil.getIMEI(context));
		params.put("imsi", AppUtil.getIMSI(context));
		
		Time now = new Time();
		now.setToNow();
		Long current = now.toMillis(true);
		
		String timestamp = Long.valueOf(current).toString();
		params.put("", timestamp);
		
		params.put("api", "com.taobao.wireless.mtop.getLoginUrl");
			
		String sign = ParameterAider.taobao_top_appkey.value()+ParameterAider.taobao_top_appsecret.value();
		sign = getMD5andBASE64Signature(sign+timestamp);
		params.put("sign", sign);
		
		// This uses the same parameters and signature as the map version, but returns them as a
		// sorted "k=v&…" string.
		return generateRequestParam(params);
	}
	
	public Map<String, String> getTaoBaoUserInfoRequestParam(Context context, String key){
		TreeMap<String, String> params = new TreeMap<String, String>();
		
		params.put("ttid", YuikemallApplication.instance.getOnlyTTID());
		params.put("data", "{\"key\":"+key+""+ParameterAider.taobao_top_appkey.value()+"\"}");
		params.put("imei", AppUtil.getIMEI(context));
		params.put("imsi", AppUtil.getIMSI(context));
				
		params.put("api", "com.taobao.client.mtop.getUserSessionKey");
		
		// Unlike the login requests, this signature covers only the app key and secret, with no
		// timestamp.
		String sign = ParameterAider.taobao_top_appkey.value()+ParameterAider.taobao_top_appsecret.value();
		sign = getMD5andBASE64Signature(sign);
		params.put("sign", sign);
		
		return params;
	}
	
	public String makeTaoBaoLogoutRequest(Context activity, String sdkAuthUrl){
		// Concatenating with "" makes a null URL come back as the text "null". The context
		// argument is not read.
		String url = ""+sdkAuthUrl; 
		return url;
	}
	
	public Map<String, String> getTaoBaoShopRequestParam(Context context, String session, String user_nick){
		TreeMap<String, String> params = new TreeMap<String, String>();
		
		params.put("app_key", ParameterAider.taobao_top_appkey.value()); // 必选// 淘宝开放平台注册的应用软件（appKey）
		params.put("session", session); // 必选,用户登录授权成功后，TOP颁发给应用的授权信息
		
		params.put("format", "json"); // 响应格式
		params.put("sign_method", ""); // 可选，签名方法
		params.put("page_no", "1"); // 可选。表示开始搜索的页数
		
		params.put("", "2.0");
		
		// The time is formatted in the device's default time zone.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 时间格式是yyyy-MM-dd HH:mm:ss
		params.put("timestamp",df.format(new Date())); // 必选，时间戳，格式为yyyy-MM-dd HH:mm:ss
		params.put("method", "taobao.favorite.search"); // 必选，API接口名称。
		
		params.put("user_nick", user_nick); // 必选。表示取用户的收藏的名字。
		params.put("collect_type", "SHOP"); // 可选。表示要筛选的收藏类型

		// The signature is computed over every entry present at this point, skipping empty names
		// or values, and is stored afterwards under "sign".
		String sign =	getMD5Signature(params, ParameterAider.taobao_top_appsecret.value());
		params.put("sign", sign);
		
		return params;
	}
	
	/**
	 * 转换CPS
	 * @param context 
	 * @param nick 用户昵称
	 * @param is_mobile 取值范围：true或者false
	 * @param num_iids 商品id列表
	 * @return 请求参数
	 */
	public Map<String, String> getTaobaokeItemsConvertRequestParam(Context context, String nick,boolean is_mobile, String... num_iids) {
		TreeMap<String, String> params = new TreeMap<String, String>();
		
		params.put("app_key", ParameterAider.taobao_top_appkey.value()); // 必选// 淘宝开放平台注册的应用软件（appKey）
		
		params.put("format", "json"); // 响应格式
		params.put("sign_method", ""); // 可选，签名方法
		
		params.put("", "2.0");
		
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 时间格式是yyyy-MM-dd HH:mm:ss
		params.put("timestamp",df.format(new Date())); // 必选，时间戳，格式为yyyy-MM-dd HH:mm:ss
		params.put("method", "taobao.taobaoke.items.convert"); // 必选，API接口名称。
		
		// The ids are joined with commas, so ("1","2") gives "1,2". With no ids the value is empty
		// and the signature skips it.
		params.put("num_iids", TextUtils.join(",", num_iids));
		params.put("nick", nick);
		params.put("fields", "num_iid,title,nick,pic_url,price,click_url,commission,ommission_rate,commission_num,commission_volume,shop_click_url,seller_credit_score,item_location,volume");
		// The boolean is stored as the text "true" or "false".
		params.put("is_mobile", ""+is_mobile);
		params.put("outer_code", "Android");
		
		String sign =	getMD5Signature(params, ParameterAider.taobao_top_appsecret.value());
		params.put("sign", sign);
		
		return params;
	}
	
}
