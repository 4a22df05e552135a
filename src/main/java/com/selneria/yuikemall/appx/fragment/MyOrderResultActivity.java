/*
 * Runs the checkout screen for one order. It loads the checkout totals and payment types for the
 * trade id in mOrderPaypack and lets the user pick a type in OrderResultAdapter. It then starts
 * the matching payment: Alipay, UnionPay, WeChat or wallet. Every network step goes through
 * startYuikemallAsyncTaskLoading or startYuikemallAsyncTask, which call yuikenetwork_background
 * and then yuikenetwork_resultok or yuikenetwork_resultfailed with the request's uniqueidx. Each
 * payment path ends by setting the result on mOrderPaypack and dispatching message 10205 to
 * mHandler, which switches the screen to the result view and broadcasts the outcome; finish then
 * reports that result to MyOrderActivity.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.selneria.Assert;
import com.selneria.WeakRefHandler;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.beautymall.wxapi.Util;
import com.selneria.beautymall.wxapi.WeChatPay;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.activity.MyWalletActivity;
import com.selneria.yuikemall.alipay2.PayAlipay;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.WalletPwdkk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcConfigWeChatPay;
import com.selneria.yuikemall.model.OrderCheckout;
import com.selneria.yuikemall.model.OrderPayTypeNode;
import com.selneria.yuikemall.model.OrderUnionPayTN;
import com.selneria.yuikemall.model.PayPack;
import com.selneria.yuikemall.model.WeChatPayReq;
import com.selneria.yuikemall.model.WeChatPay_Android;
import com.selneria.yuikemall.model.WeChatPayk;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.EncriptUtil;
import com.selneria.yuikemall.util.Toastk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * One instance serves as handler callback, adapter callback, network callback and click listener,
 * so every payment flow comes back to these methods.
 */
public class MyOrderResultActivity extends BaseFragmentActivity implements WeakRefHandler.WeakRefHandlerCallback, OrderResultAdapterCallback, YuikemallAsyncTask.SelneriaNetworkCallback, View.OnClickListener {
	
	/**
	 * Null until onCreate binds the layout; every UI update below relies on it.
	 */
	private ViewHolder.selneria_zpull_list_activity_ViewHolder holder = null;
	private OrderResultAdapter adapter = null;
	/**
	 * Filled in place by update on each checkout response, so the adapter always receives this
	 * same object.
	 */
	private final OrderCheckout mOrderCheckout = new OrderCheckout();
	/**
	 * Shared payment record. Its trade id builds every request URL, and its result fields are set
	 * just before each 10205 message.
	 */
	private final PayPack mOrderPaypack = new PayPack();
	/**
	 * True only when both development flags are on. It selects UnionPay mode "01" instead of "00"
	 * and switches on the test toast and loading text.
	 */
	private final boolean mTest = DevelopModeSetting.isDevelopBackgroundNotifyDebug() && Assert.isOpenAssert();
	private final String mMode = mTest ? "01" : "00";
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Replaces the stored intent so the getIntent calls below read the new extras.
		setIntent(intent);
		
		PayPack paypack = (PayPack) getIntent().getSerializableExtra("paypack");
		if(paypack != null) {
			// Reloads the checkout only when a new pack arrived; onStart reloads it on every
			// return to the screen anyway.
			startYuikemallAsyncTaskLoading(REQ_CHECKOUT, this, SelneriaApiConfig.defaultk().setCheckJson(true));
			mOrderPaypack.update(paypack);
		}
		// Clears the extra so this pack is not applied a second time from the same intent.
		getIntent().putExtra("paypack", (Serializable)null);
	}

	@Override
	public void onStart() {
		super.onStart();
		
		startYuikemallAsyncTaskLoading(REQ_CHECKOUT, this, SelneriaApiConfig.defaultk().setCheckJson(true));
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selneria_zpull_list_activity);
        
        holder = new ViewHolder.selneria_zpull_list_activity_ViewHolder();
        // Looks up the views under the content root, so it must run after setContentView.
        holder.findView(this.findViewById(android.R.id.content));
        
        PayPack paypack = (PayPack) getIntent().getSerializableExtra("paypack");
		if(paypack != null) {
			mOrderPaypack.update(paypack);
		}
		// Cleared after reading, as in onNewIntent.
		getIntent().putExtra("paypack", (Serializable)null);
		
        holder.xheadctrl_textview.setText("交易结果");
        holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back); // with listener
        holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
        
        
        adapter = new OrderResultAdapter(this, this, (OrderResultAdapterCallback) this);
        holder.listview.setAdapter(adapter);
        holder.listview.setPullRefreshEnable(false);
        holder.listview.setPullLoadMoreEnable(false, false);
        
        // This checkout title replaces the one set above; handleWeakRefHandlerMessage sets the
        // result title again after a payment.
        holder.xheadctrl_textview.setText("收银台");
        holder.imageview_selectall_forVi.setVisibility(View.GONE);
        holder.textview_selectall_forVi.setVisibility(View.GONE);
        holder.textview_buttonok_forAction.setText(R.string.ordersure_btnpay);
        holder.textview_buttonok_forAction.setOnClickListener(this);
        // Stays disabled until displayMoney runs with a checkout that has a price.
        holder.textview_buttonok_forAction.setEnabled(false);
	}
	@Override
	public void onClick(View v) {
		if(v == holder.textview_buttonok_forAction) {
			if(adapter != null) {
				// The selected type id picks the payment path: 3000 WeChat, 1000 Alipay, 16384
				// wallet, 2000 UnionPay. Each check is a separate if, so exactly the branch for
				// the current id runs.
				if(adapter.getOrderIdx() == 3000) {
					// The credentials come from LcConfig and are passed through EncriptUtil.de. A
					// missing config, a missing WeChat section or any exception stops the payment
					// with no message.
					LcConfig config = LcConfigHelper.configfunc();
					if(config == null) return;
					LcConfigWeChatPay temp = config.getWechatpay();
					if(temp == null) return;
					try {
						wechatpay.setApp_id(EncriptUtil.de(temp.getApp_id()));
						wechatpay.setApp_key(EncriptUtil.de(temp.getApp_key()));
						wechatpay.setApp_secert(EncriptUtil.de(temp.getApp_secert()));
						wechatpay.setPartner_id(EncriptUtil.de(temp.getPartner_id()));
						wechatpay.setPartner_key(EncriptUtil.de(temp.getPartner_key()));
					} catch(Exception cause) {
						return;
					}
					
					// Stops with a toast when the installed WeChat reports an API level below this
					// constant.
					boolean isPaySupported = api.getWXAppSupportAPI() >= 0x22000001;
					if(!isPaySupported) {
						Toastk.makeText(this,"微信版本过低，不支持支付。",0).show();
						return;
					}
					// Asks the server for ready-made request parameters; the reply reaches
					// sendPayReq(WeChatPayk) through yuikenetwork_resultok.
					startYuikemallAsyncTaskLoading(REQ_WECHATPAY, this, SelneriaApiConfig.defaultk().setCheckJson(true), mOrderPaypack);
				}
				if(adapter.getOrderIdx() == 1000) {
					// Hands mHandler and the shared pack to PayAlipay.
					PayAlipay.alipay(this, mHandler, mOrderPaypack);
				}
				if(adapter.getOrderIdx() == 16384) {
					OrderPayTypeNode node = adapter.getOrderNode();
					if(node == null) return;
					// Wallet payment needs both a bound phone and a pay password. If either is
					// missing, the user is sent to MyWalletActivity and nothing is charged.
					if(!node.getIs_bind_pay_phone()) {
						Toastk.makeText(getActivityk(), "需要先绑定手机", 0).show();
						AppUtil.startActivity(getActivityk(), MyWalletActivity.class);
						return;
					}
					if(!node.getIs_set_pay_pwd()) {
						Toastk.makeText(getActivityk(), "需要先设置支付密码", 0).show();
						AppUtil.startActivity(getActivityk(), MyWalletActivity.class);
						return;
					}
					// Cancel does nothing. Sure starts REQ_WALLET_PAY with the entered code as its
					// param, which yuikenetwork_background casts back to String.
					WalletPwdkk.showWalletPwdkkDialog(this, new WalletPwdkk.WalletPwdkkListener() {public void onWalletPwdkkCancel() {}
								public void onWalletPwdkkSure(String strcode) {
									startYuikemallAsyncTaskLoading(REQ_WALLET_PAY, MyOrderResultActivity.this, SelneriaApiConfig.defaultk(), strcode);
								}},  "请输入钱包密码", null);
				}
				if(adapter.getOrderIdx() == 2000) {
					String loading = "加载中...";
					if(mTest) {
						Toastk.makeText(this, "银联测试环境", 0).show();
						loading = "获取tn中...(测试)";
					}
					// UnionPay first needs a tn from the server; the plugin is launched only once
					// that request succeeds.
					startYuikemallAsyncTaskLoading(REQ_UNION_TN, this, SelneriaApiConfig.defaultk(), mOrderPaypack, loading);
				}
			}
		}
	}


	/**
	 * Called after each checkout response; it writes the final and saved amounts and enables the
	 * pay button.
	 */
	private void displayMoney() {
		if(mOrderCheckout!=null && mOrderCheckout.getPrice() != null) {
			holder.textview_totalprice_forMoney.setText("合计: "+mOrderCheckout.getPrice().getFinal_price() + " 元");

			holder.textview_pricesaved_forMoney.setText("共为您节省 " + mOrderCheckout.getPrice().getCut_price() + " 元");
			// Hides the savings line unless its text contains a digit 1–9. For example, "共为您节省
			// 0.00 元" is hidden and "共为您节省 5.00 元" is shown.
			holder.textview_pricesaved_forMoney.setVisibility(holder.textview_pricesaved_forMoney.getText().toString().matches("^.*[1-9].*$") ? View.VISIBLE : View.GONE);
			holder.textview_buttonok_forAction.setEnabled(true);
		}
	}
	public static final int PLUGIN_VALID = 0;
	public static final int PLUGIN_NOT_INSTALLED = -1;
	public static final int PLUGIN_NEED_UPGRADE = 2;
	/**
	 * The plugin's outcome comes back through onActivityResult.
	 */
	public void doStartUnionPayPlugin(String tn, String mode) {
		UPPayAssistEx.startPayByJAR(this, PayActivity.class, null, null, tn, mode);
	}
	
	
	
	
	// union pay plugin result
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// A return without extras records no result, so the screen stays on the cashier.
		if (data == null || data.getExtras() == null) {
			return;
		}

		boolean done = false;
		// Kept when pay_result is none of the three known words; done then also stays false.
		String msg = "??";
		/*
		 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */
		String str = data.getExtras().getString("pay_result");
		if (str.equalsIgnoreCase("success")) {
			done = true;
			msg = "支付成功！";
		} else if (str.equalsIgnoreCase("fail")) {
			done = false;
			msg = "支付失败！";
		} else if (str.equalsIgnoreCase("cancel")) {
			done = false;
			msg = "用户取消了支付";
        }
		
		mOrderPaypack.setResult(done);
		mOrderPaypack.setResult_msg(msg);
		Message msge = Message.obtain();
		msge.what = 10205;
		msge.obj = mOrderPaypack;
		// Sends the pack to handleWeakRefHandlerMessage as message 10205, the same route the other
		// payment paths use.
		mHandler.dispatchMessage(msge);
	}
	
	
	

	
	
	
	

	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg)
			throws SelneriaException {
		// Any idx not handled below returns null.
		Object o = null;
		if(idx == REQ_WECHATPAY_LOG.uniqueidx) {
			// The log request adds a log flag to the callback URL and posts param's string form.
			String urlx = SelneriaProtocol.tenpay.buildupTenpayCallback() + "?&log=true";
			o = SelneriaEngine.postdata(urlx, param.toString(), netlock, apicfg);
		} else if(idx == REQ_UNION_TN.uniqueidx) {
			String urlx = SelneriaProtocol.upmp.buildupUpmpPurchase(mOrderPaypack.getTrade_id());
			o = SelneriaEngine.old_getdata(urlx, netlock, apicfg, OrderUnionPayTN.class);
		} else if(idx == REQ_WALLET_PAY.uniqueidx) {
			String pwd = (String) param;
			// The wallet request puts both the password and the trade id into the URL.
			String urlx = SelneriaProtocolWalletCoin.wallet.buildupPay(pwd, mOrderPaypack.getTrade_id());
			o = SelneriaEngine.getdata(urlx, netlock, apicfg);
		} else if(idx == REQ_WECHATPAY.uniqueidx) {
			String urlx = SelneriaProtocol.tenpay.buildupWechatPay(mOrderPaypack.getTrade_id());
			o = SelneriaEngine.getdata(urlx, netlock, apicfg, WeChatPayk.class);
		} else if(idx == REQ_WECHATPAY_ACCESS_TOKEN.uniqueidx) {
            // Uses the app id and secret decoded in onClick, so this request relies on that click
            // having filled wechatpay.
            String url = String.format("https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=%s&secret=%s", wechatpay.getApp_id(), wechatpay.getApp_secert());
            WeChatPay.GetAccessTokenResult result = new WeChatPay.GetAccessTokenResult();
            o = result;

            
            byte[] buf = Util.httpGet(url);
            // An empty or missing body is marked ERR_HTTP and returned without parsing;
            // yuikenetwork_resultok then shows a failure toast.
            if (buf == null || buf.length == 0) {
            	result.localRetCode = WeChatPay.LocalRetCode.ERR_HTTP;
                return result;
            }

            String content = new String(buf);
            result.parseFrom(content);
            return result;
		} else if(idx == REQ_WECHATPAY_PREPAY_ID.uniqueidx) {
			String access_token = (String) param;
			String url = String.format("https://api.weixin.qq.com/pay/genprepay?access_token=%s", access_token);
			WeChatPay.GetPrepayIdResult result = new WeChatPay.GetPrepayIdResult();
			o = result;

            // result.paytemp is passed to genProductArgs, and sendPayReq later reads its nonce,
            // timestamp and package. Those values therefore come from the same object that built
            // the posted body.
            String entity = WeChatPay.genProductArgs(mOrderPaypack, wechatpay, result.paytemp).toString();
            byte[] buf = Util.httpPost(url, entity);
            if (buf == null || buf.length == 0) {
            	result.localRetCode = WeChatPay.LocalRetCode.ERR_HTTP;
                return result;
            }

            String content = new String(buf);
            result.parseFrom(content);
            return result;
		} else if(REQ_CHECKOUT.uniqueidx == idx) {
			String t = SelneriaProtocol.order.buildupOrderCheckout(mOrderPaypack.getTrade_id());
			o = SelneriaEngine.old_getdata(t, netlock, apicfg, OrderCheckout.class);
		}
	
		return o;
	}
	
	
	

	/**
	 * Created with the activity. It is used for the WeChat version check and to send each PayReq.
	 */
	private final IWXAPI api = YuikemallApplication.instance.wxapi();
	/**
	 * Filled in onClick before any of the WeChat requests read it.
	 */
	private final LcConfigWeChatPay wechatpay = new LcConfigWeChatPay();
	
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		if(idx == REQ_WECHATPAY_LOG.uniqueidx) {
		} else if(idx == REQ_WECHATPAY.uniqueidx) {
			WeChatPayk data = (WeChatPayk) result;
			sendPayReq(data); // call wechatpay sdk.
		} else if(idx == REQ_WALLET_PAY.uniqueidx) {
			// Reaching this method means the wallet call succeeded, since failures go to
			// yuikenetwork_resultfailed instead.
			mOrderPaypack.setResult(true);
			mOrderPaypack.setResult_msg("支付成功");
			Message msg = Message.obtain();
			msg.what = 10205;
			msg.obj = mOrderPaypack;
			mHandler.dispatchMessage(msg);
		} else if(idx == REQ_UNION_TN.uniqueidx) {
			OrderUnionPayTN tn = (OrderUnionPayTN) result;
			doStartUnionPayPlugin(tn.getTn(), mMode);
		} else if(idx == REQ_WECHATPAY_ACCESS_TOKEN.uniqueidx) {
			WeChatPay.GetAccessTokenResult resultx = (WeChatPay.GetAccessTokenResult) result;
			if(resultx.localRetCode == WeChatPay.LocalRetCode.ERR_OK) {
				// Chains the token request into the prepay-id request, handing the token on as
				// that task's param.
				startYuikemallAsyncTask(REQ_WECHATPAY_PREPAY_ID, this, SelneriaApiConfig.defaultk(), resultx.accessToken);
			} else {
				Toastk.makeText(this, "获取 access token 失败", 0).show();
			}
		} else if(idx == REQ_WECHATPAY_PREPAY_ID.uniqueidx) {
			WeChatPay.GetPrepayIdResult resulty = (WeChatPay.GetPrepayIdResult) result;
			if(resulty.localRetCode == WeChatPay.LocalRetCode.ERR_OK) {
				sendPayReq(resulty);
			} else {
				Toastk.makeText(this, "获取 prepayid 失败", 0).show();
			}
		} else if(REQ_CHECKOUT.uniqueidx == idx) {
			OrderCheckout _checkout = (OrderCheckout) result;
			mOrderCheckout.update(_checkout);
			displayMoney();
			if(mOrderCheckout.getPay_type() != null && mOrderCheckout.getPay_type().getList() != null) {
				ArrayList<OrderPayTypeNode> list = mOrderCheckout.getPay_type().getList();
				long defaultidx = mOrderCheckout.getPay_type().getDefault_id();
				boolean defaultidxTargeted = false;
				
				// keep only the supported pay types
				for(int i=list.size()-1; i>=0; i--) {
					OrderPayTypeNode node = list.get(i); 
					if(node.getId() == 1000) {
						if(defaultidx == node.getId()) defaultidxTargeted = true;
					} else if(node.getId() == 2000) {
						if(defaultidx == node.getId()) defaultidxTargeted = true;
					} else if(node.getId() == 3000) {
						if(defaultidx == node.getId()) defaultidxTargeted = true;
					} else if(node.getId() == 16384) {
						if(defaultidx == node.getId()) defaultidxTargeted = true;
					} else {
						list.remove(i);
					}
				}
				// If the server default is no longer in the list, the first remaining type becomes
				// the default. An empty list leaves the server value unchanged.
				if(!defaultidxTargeted)
					if(list.size() > 0) defaultidx = list.get(0).getId();
				
				// The default is applied only when adapter.checkLastOrderIdx returns false for
				// this checkout.
				if(!adapter.checkLastOrderIdx(_checkout)) {
					adapter.setOrderDefaultIdx(defaultidx);
				}
			}
			// Runs even when the response has no pay types.
			adapter.setOrderCheckout(mOrderCheckout); // for using my adapter.
		}
	}
	
	
	/**
	 * Sends a request built entirely from server-supplied fields. Nothing is sent when the Android
	 * parameters are missing.
	 */
	private void sendPayReq(WeChatPayk result) {
		WeChatPay_Android temp = result.getAndroid_request_paras();
		
		if(temp != null) {
			PayReq req = new PayReq();
			req.appId			= temp.getAppid();
			req.partnerId		= temp.getPartnerid();
			req.prepayId		= temp.getPrepayid();
			req.nonceStr		= temp.getNoncestr();
			req.timeStamp		= String.valueOf(temp.getTimestamp());
			req.packageValue	= temp.getPackage$android();
			req.sign			= temp.getSign();
			// Tags the request with this activity's hashCode.
			req.extData			= "" + this.hashCode();
			api.sendReq(req);
			wlog(req);
		}
	}
	/**
	 * Builds the request locally from the configured ids and the prepay result. The sign covers
	 * seven pairs in the listed order, including the app key, which is not itself set on the
	 * request.
	 */
	private void sendPayReq(WeChatPay.GetPrepayIdResult result) {
		PayReq req = new PayReq();
		req.appId = wechatpay.getApp_id();
		req.partnerId = wechatpay.getPartner_id();
		req.prepayId = result.prepayId;
		req.nonceStr = result.paytemp.nonceStr;
		req.timeStamp = String.valueOf(result.paytemp.timeStamp);
		// The package value carries a "Sign=" prefix, and the signed "package" pair below uses
		// this prefixed value.
		req.packageValue = "Sign=" + result.paytemp.packageValue;
		
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("appkey", wechatpay.getApp_key()));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
		
		req.sign = WeChatPay.genSign(signParams);
		req.extData = "" + this.hashCode();
		api.sendReq(req);
		wlog(req);
	}
	
	
	/**
	 * Copies each PayReq field into a WeChatPayReq and tags it with Yuikelib.VMALL.
	 */
	private void wlog(PayReq req) {
		WeChatPayReq xreq = new WeChatPayReq();
		xreq.setAppId(req.appId);
		xreq.setPartnerId(req.partnerId);
		xreq.setPrepayId(req.prepayId);
		xreq.setNonceStr(req.nonceStr);
		xreq.setTimeStamp(req.timeStamp);
		xreq.setPackageValue(req.packageValue);
		xreq.setSign(req.sign);
		xreq.setExtData(req.extData);
		xreq.setMid(Yuikelib.VMALL);
	}
	

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		if(ex != null) {
            // An illegal-session code logs the user out before any message is shown.
            if(ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
                YkUser.logout(MyOrderResultActivity.this);
		    }
        }
        // Errors with the ERRCODE_CURSOR_ENDx code show no toast. For the UnionPay tn request, a
        // second toast follows the exception's own.
        if(ex == null || ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
			ex.showToast(this);
			if(idx == REQ_UNION_TN.uniqueidx) {
				Toastk.makeText(this, "tn获取失败", 0).show();
			}
		}
	}
	
	
	
	
	
	/**
	 * Null until a 10205 message arrives, then true or false. finish uses it to decide whether to
	 * open MyOrderActivity.
	 */
	private Boolean mPayResult = null;
	
	protected final WeakRefHandler mHandler = new WeakRefHandler(this);
	@Override
	public void handleWeakRefHandlerMessage(WeakRefHandler handler, Message mxss) {
		// Every payment outcome goes through here. Success broadcasts 10007, moves the adapter to
		// its paid state and hides both footers. Failure broadcasts 10008 and relabels the button
		// for a retry.
		if(mxss.what == 10205) {
			{
				PayPack paypack = (PayPack)mxss.obj;
				if(paypack.getResult()) {
					YuikemallApplication.instance.dispatchMsg(10007, paypack);
					adapter.setPayResultOk();
					holder.xfootxx.setVisibility(View.GONE);
					holder.xfootxxy.setVisibility(View.GONE);
					mPayResult = true;
				} else {
					YuikemallApplication.instance.dispatchMsg(10008, paypack);
					
					holder.textview_buttonok_forAction.setText("再试一次");
					mPayResult = false;
				}
				// Also dispatches every code in the pack's notify list, with the pack as payload.
				for(int temp : paypack.getNotifylist())
					YuikemallApplication.instance.dispatchMsg(temp, paypack);
				holder.xheadctrl_textview.setText("交易结果");
				adapter.setDatalist(paypack, null);
			}
		}
	}

	
	
	
	
    @Override
    public void finish() {
		// Broadcasts 10009 on every finish, whether or not a payment was tried.
		YuikemallApplication.instance.dispatchMsg(10009, mOrderPaypack);
    	
    	if(mPayResult != null) {
    		// Passes PAY_RESULT_KEY as 1 for success and 2 for failure. This happens only once a
    		// result has been recorded.
    		AppUtil.startActivity(0x30000, this, MyOrderActivity.class, "PAY_RESULT_KEY", mPayResult ? 1 : 2);
    	}
    	super.finish();
    }
    

	
	
	

	@Override
	public void onRetryPay(PayPack paypack) {
		// Retries with the currently selected type, exactly as a tap on the pay button.
		onClick(holder.textview_buttonok_forAction);
	}

	@Override
	public void onOrderDetail(PayPack paypack) {
		// Goes through finish, so a recorded pay result still opens MyOrderActivity.
		finish();
	}

	
	
	
	/**
	 * Each callback identifies its request by comparing uniqueidx against these constants, so the
	 * values must stay distinct.
	 */
	private static final BaseImpl.ReqConfig REQ_CHECKOUT = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_UNION_TN = new BaseImpl.ReqConfig(2, 2);
	private static final BaseImpl.ReqConfig REQ_WECHATPAY_ACCESS_TOKEN = new BaseImpl.ReqConfig(3, 3);
	private static final BaseImpl.ReqConfig REQ_WECHATPAY_PREPAY_ID = new BaseImpl.ReqConfig(4, 4);
	private static final BaseImpl.ReqConfig REQ_WALLET_PAY = new BaseImpl.ReqConfig(5, 5);
	private static final BaseImpl.ReqConfig REQ_WECHATPAY = new BaseImpl.ReqConfig(6, 6);
	private static final BaseImpl.ReqConfig REQ_WECHATPAY_LOG = new BaseImpl.ReqConfig(7, 7);
	
	
	
	@Override
	public void handleSelneriaMessage(Message mxss) {
		super.handleSelneriaMessage(mxss);
		if(mxss.what == 10007) {
		} else if(mxss.what == 10008) {
		}
		if(mxss.what == 10011) {
		}
		// Message 10206 carries a WeChat BaseResp, and only errCode 0 counts as success. For
		// example, errCode -2 with a null errStr gives "null-(-2)" as the message.
		if(mxss.what == 10206) {
			BaseResp resp = (BaseResp) mxss.obj;
			if(resp != null) {
				boolean done = resp.errCode == 0;
				String msg = resp.errStr + "-(" + resp.errCode + ")";
				mOrderPaypack.setResult(done);
				mOrderPaypack.setResult_msg(msg);
				
				Message msge = Message.obtain();
				msge.what = 10205;
				msge.obj = mOrderPaypack;
				mHandler.dispatchMessage(msge);
			}
		}
	}
}
