/*
 * Builds a quoted key="value"&... Alipay order string from a PayPack, signs it with the configured
 * private key, and appends the URL-encoded signature and sign type. It then runs PayTask.pay on a
 * worker thread. The returned status is mapped onto the PayPack on the main thread, and the pack
 * is handed to the caller's Handler as message 10205.
 */
package com.selneria.yuikemall.alipay2;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.selneria.YkThread;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.alipay.Keys;
import com.selneria.yuikemall.alipay.Rsa;
import com.selneria.yuikemall.appx.fragment.MyOrderResultActivity;
import com.selneria.yuikemall.model.PayPack;
import com.selneria.yuikemall.util.Toastk;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class PayAlipay {
	
	// 商户PID
	public static final String PARTNER = Keys.getAlipayConfig(Keys.DEFAULT_PARTNER);
	// 商户收款账号
	public static final String SELLER = Keys.getAlipayConfig(Keys.DEFAULT_SELLER);
	// 商户私钥，pkcs8格式
	public static final String RSA_PRIVATE = Keys.getAlipayConfig(Keys.PRIVATE);
	// 支付宝公钥
	public static final String RSA_PUBLIC = Keys.getAlipayConfig(Keys.PUBLIC);

	public static void alipay(final MyOrderResultActivity activity, final Handler mHandler, final PayPack paypack) {
		// A null pack returns silently, with no thread and no Handler message.
		if(paypack == null) return;
		try {
			String orderInfo = getNewOrderInfo(paypack.getTrade_id(), paypack.getSubject(), paypack.getBody(), paypack.getPrice());
			/**
			 * 特别注意，这里的签名逻辑需要放在服务端，切勿将私钥泄露在代码中！
			 */
			String sign = Rsa.sign(orderInfo, Keys.getAlipayConfig(Keys.PRIVATE));
			
			// URL-encoding stops characters in the signature such as & or = from splitting the
			// key=value string. The tail becomes &sign="<encoded>"&sign_type="RSA".
			sign = URLEncoder.encode(sign);
			orderInfo += "&sign=\"" + sign + "\"&" + getSignType();
			
			/**
			 * 完整的符合支付宝参数规范的订单信息
			 */
			final String payInfo = orderInfo;
			Runnable payRunnable = new Thread(){
				@Override
				public void run() {
					PayTask alipay = new PayTask(activity);
					final String result = alipay.pay(payInfo, true);
					
					// 本方法来自其他task,所有转回主线程
					YkThread.postMainThread(new Runnable() {
						@Override
						public void run() {
							// 可以根据自己需要解析数据
							PayResult payResult = new PayResult(result);
							payResult.getResult();
							String resultStatus = payResult.getResultStatus();
							
							// 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
							if (TextUtils.equals(resultStatus, "9000")) {
								// Both 9000 and 8000 set the result to true; only the message text
								// differs.
								paypack.setResult(true);
								paypack.setResult_msg("支付成功");
							} else if(TextUtils.equals(resultStatus, "8000")){
								// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认
								paypack.setResult(true);
								paypack.setResult_msg("支付结果确认中");
							} else {
								// 其他状态均视为支付失败
								paypack.setResult(false);
								paypack.setResult_msg("支付失败");
							}
							
							Message msg = Message.obtain();
							msg.what = 10205;
							msg.obj = paypack;
							// dispatchMessage runs the Handler's handling immediately on this
							// main-thread callback rather than queuing it.
							mHandler.dispatchMessage(msg);
						}
					});
				}
			};
			// 必须异步调用
			Thread payThread = new Thread(payRunnable);
			payThread.start();
		} catch (Exception e) {
			// Only failures while building or signing the order, or while starting the thread,
			// land here. Exceptions inside the worker thread are not caught by this block.
			Toastk.makeText(activity, "支付宝调用失败", 0).show();
		}
	}
	
	public void check(View v, final Activity activity) {
		Runnable checkRunnable = new Runnable() {
			@Override
			public void run() {
				// 构造PayTask 对象
				new PayTask(activity);
			}
		};
		
		Thread checkThread = new Thread(checkRunnable);
		checkThread.start();

	}
	
	public void getSDKVersion(Activity activity) {
		PayTask payTask = new PayTask(activity);
		String version = payTask.getVersion();
		Toastk.makeText(activity, version, 0).show();
	}
	
	/**
	 * create the order info. 创建订单信息
	 */
	private static String getNewOrderInfo(long out_trade_no, String subject, String body, String price) {
		// Prefixing "" turns a null argument into "null". Quotes, & and = become spaces and the
		// text is trimmed, so 'A&B="x"' becomes 'A B  x'.
		subject = "" + subject;
		subject = subject.replace("\"", " ");
		subject = subject.replace("&", " ");
		subject = subject.replace("=", " ");
		subject = subject.trim();
		body = "" + body;
		body = body.replace("\"", " ");
		body = body.replace("&", " ");
		body = body.replace("=", " ");
		body = body.trim();
		price = "" + price;
		// In price these characters are deleted rather than spaced, so "12=.5" becomes "12.5".
		price = price.replace("\"", "");
		price = price.replace("&", "");
		price = price.replace("=", "");
		price = price.trim();
		StringBuilder sb = new StringBuilder();
		sb.append("partner=\"");
		sb.append(Keys.getAlipayConfig(Keys.DEFAULT_PARTNER));
		sb.append("\"&out_trade_no=\"");
		sb.append(out_trade_no);
		sb.append("\"&subject=\"");
		sb.append(subject);
		sb.append("\"&body=\"");
		sb.append(body);
		sb.append("\"&total_fee=\"");
		sb.append(price);
		sb.append("\"&notify_url=\"");
		
		// 网址需要做URL编码
		sb.append(URLEncoder.encode(SelneriaProtocol.alipay.buildupAlipayCallback()));
		sb.append("\"&service=\"mobile.securitypay.pay");
		sb.append("\"&_input_charset=\"UTF-8");
		sb.append("\"&return_url=\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));
		sb.append("\"&payment_type=\"1");
		sb.append("\"&seller_id=\"");
		sb.append(Keys.getAlipayConfig(Keys.DEFAULT_SELLER));
		sb.append("\"&it_b_pay=\"1d");
		sb.append("\"");
		// Every value is quoted and pairs are joined by &, from partner="..." through
		// it_b_pay="1d".
		return new String(sb);
	}
	
	/**
	 * get the out_trade_no for an order. 生成商户订单号，该值在商户端应保持唯一（可自定义格式规范）
	 */
	public String getOutTradeNo() {
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
		Date date = new Date();
		String key = format.format(date);

		Random r = new Random();
		key = key + r.nextInt();
		// Keeps 15 characters: the 10 digits of MMddHHmmss, then the first 5 characters of the
		// random int, which may start with a minus sign.
		key = key.substring(0, 15);
		return key;
	}

	/**
	 * sign the order info. 对订单信息进行签名
	 * @param content 待签名订单信息
	 */
	public static String sign(String content) {
		// Uses SignUtils with RSA_PRIVATE as fixed at class load, unlike alipay, which uses Rsa
		// with a fresh Keys lookup.
		return SignUtils.sign(content, RSA_PRIVATE);
	}

	/**
	 * get the sign type we use. 获取签名方式
	 */
	public static String getSignType() {
		return "sign_type=\"RSA\"";
	}

}
