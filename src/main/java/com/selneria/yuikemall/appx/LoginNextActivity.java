/*
 * Runs the phone-verification step before a wallet action and then continues according to the
 * LoginNextNode passed in the intent. onCreate reads the intent extras, adds every adapter row to
 * a scroll container, and registers an SMS receiver that fills the received code into the adapter.
 * When the adapter's submit button passes its checks it calls onAdapterValid, which starts the
 * REQ_VCODE request; that result is merged into the shared WalletCheck and handed to
 * nextnode.nextgo. nextgo either forwards to another activity or opens the wallet password dialog.
 * Confirming the dialog starts REQ_SETPWD, which reads the nonce and sign that REQ_VCODE stored,
 * so it can only follow a successful code check.
 */
package com.selneria.yuikemall.appx;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.beautymall.SMSReceiver;
import com.selneria.beautymall.VerifyCodeReadListener;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.WalletCheck;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.io.Serializable;
import java.util.concurrent.locks.ReentrantLock;

public class LoginNextActivity extends LoginBaseActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object>{


	/**
	 * Serializable so it can travel as the "nextnode" intent extra; the target activity is held as
	 * a class name string rather than a Class object.
	 */
	public static class LoginNextNode implements Serializable{
		private static final long serialVersionUID = -6477194298600489597L;
		public final int type;
		public final String activityClass;
		/**
		 * Only LOGIN_NEXT_EDIT_BINDPHONE keeps a target class name; for every other type
		 * activityClass is null.
		 */
		public LoginNextNode(int type, Class<? extends BaseFragmentActivity> activityClass){
			if(type == LoginNextActivity.LOGIN_NEXT_EDIT_BINDPHONE){
				this.type = type;
				this.activityClass = activityClass.getName();
			}else{
				this.type = type;
				this.activityClass = null;
			}
		}

		@SuppressWarnings("unchecked")
		public Class<? extends BaseFragmentActivity> getActivityClass(){
			Class<? extends BaseFragmentActivity> activity = null;
			try {
				activity = (Class<? extends BaseFragmentActivity>) Class.forName(activityClass);
			} catch (ClassNotFoundException e) {
				// unknown class: return null
			}
			return activity;
		}

		private WalletCheck check;
		private LoginNextActivity loginNextActivity;
		/**
		 * Type 2 copies the WalletCheck into the intent's "NextBundle" extra, starts the stored
		 * activity with that bundle and finishes. Type 3 shows the wallet password dialog. Any
		 * other type does nothing here.
		 */
		public void nextgo(final LoginNextActivity loginNextActivity, WalletCheck check){
			this.loginNextActivity = loginNextActivity;
			this.check = check;

			if(type == LoginNextActivity.LOGIN_NEXT_EDIT_BINDPHONE){
				Bundle nextBundle = loginNextActivity.getIntent().getBundleExtra("NextBundle");
				nextBundle.putSerializable("WalletCheck", check);
				AppUtil.startActivityBundle(loginNextActivity, getActivityClass(), nextBundle);
				loginNextActivity.finish();
			}

			if(type == LoginNextActivity.LOGIN_NEXT_BIND_PASSWORD){
				// Confirm passes the entered code to onWalletPwdkkSure, which starts REQ_SETPWD;
				// cancel closes the activity.
				WalletPwdkk.showWalletPwdkkDialog(loginNextActivity, new WalletPwdkk.WalletPwdkkListener() {
					@Override
					public void onWalletPwdkkSure(String strcode) {
						loginNextActivity.onWalletPwdkkSure(strcode);
					}
					@Override
					public void onWalletPwdkkCancel() {
						loginNextActivity.finish();
					}
				}, "钱包密码", "再次确认");
			}
		}
	}

	/**
	 * The uniqueidx of each config is what the yuikenetwork_ callbacks compare idx against to tell
	 * the two requests apart.
	 */
	private static final BaseImpl.ReqConfig REQ_VCODE = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_SETPWD = new BaseImpl.ReqConfig(2, 2);

	private BroadcastReceiver smsReceiver;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.selneria_listviek_only_activity);
		holder = new ViewHolder.selneria_listviek_only_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));

		pnumber = getIntent().getStringExtra("pnumber");
		title = getIntent().getStringExtra("title");
		button = getIntent().getStringExtra("button");
		message = getIntent().getStringExtra("message");
		nextnode = (LoginNextNode) getIntent().getSerializableExtra("nextnode");
		// Without a node there is nothing to continue to, so the activity closes before views are
		// built or the receiver is registered; onDestroy then finds smsReceiver null and skips
		// unregistering.
		if(nextnode == null)
		{
			finish();
			return;
		}

		holder.xheadctrl_textview.setText(title);
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		adapter = new LoginNextAdapter(this, this, this, pnumber, button, message);

		// Each row is built once with no convertView and added straight to the scroll container,
		// so the rows are never recycled.
		for(int i =0;i<adapter.getCount();i++){
			View view = adapter.getView(i, null, holder.scrollview_zcomc);
			holder.scrollview_zcomc.addView(view);
		}

		//添加短信自动填充验证码
		smsReceiver = new SMSReceiver(new VerifyCodeReadListener(){
			@Override
			public void onReadVerifyCode(final String verifyCode) {
				// The code is applied on the main thread because it changes the input view's text.
				YkThread.postMainThread(new Runnable() {
					@Override
					public void run() {
						adapter.setVerifyCode(verifyCode);
					}
				});
			}

		});
		// Registered only here and released in onDestroy.
		this.registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
	}
	@Override
	public void onDestroy(){
		if(smsReceiver != null){
			unregisterReceiver(smsReceiver);
		}
		super.onDestroy();
	}

	public final static int LOGIN_NEXT_EDIT_BINDPHONE = 2;
	public final static int LOGIN_NEXT_BIND_PASSWORD = 3;

	private ViewHolder.selneria_listviek_only_activity_ViewHolder holder = null;
	private LoginNextAdapter adapter = null;
	private String title;
	private String button;
	private String message;
	private String pnumber = null;
	private LoginNextNode nextnode;


	public @Override void onClick(View v) {}

	/**
	 * Passed to both the send-code and check-code APIs; valid only after onCreate has set
	 * nextnode.
	 */
	public int getActivityKzType(){
		return nextnode.type;
	}

	@Override
	protected void getVerificationCodeResult(boolean isok, Object data,
			Throwable error) {
		if(!isok){
			Toastk.makeText(this, "手机号或服务器错误，验证码失败。", Toast.LENGTH_SHORT).show();
		}else{
			Toastk.makeText(this, "验证码已发出！请注意查收。", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Called by the adapter once the phone and code checks pass; UserInput carries the phone and
	 * code, with its other two fields null.
	 */
	public void onAdapterValid(String phone, String vcode){
		startYuikemallAsyncTaskLoading(REQ_VCODE, this, SelneriaApiConfig.defaultk().setCheckJson(true), new UserInput(phone, null, vcode, null));
	}

	protected void onWalletPwdkkSure(String strcode) {
		startYuikemallAsyncTaskLoading(REQ_SETPWD, this, SelneriaApiConfig.defaultk().setCheckJson(true), strcode);
	}

	/**
	 * Shared by both requests: the REQ_VCODE result is merged in, and REQ_SETPWD later reads the
	 * nonce and pay-phone sign from it.
	 */
	private final WalletCheck check = new WalletCheck();
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netLocker, SelneriaApiConfig apicfg) throws SelneriaException {
		Object result = null;
		if(idx == REQ_SETPWD.uniqueidx){
			String strcode = (String)param;
			String API = SelneriaProtocolWalletCoin.wallet.buildupEditPayPwd(strcode, check.getNonce_str(), check.getPay_phone_sign());
			result = SelneriaEngine.getdata(API, netLocker, apicfg);
		}else if(idx == REQ_VCODE.uniqueidx){
			UserInput temp = (UserInput) param;
			String API = SelneriaProtocolWalletCoin.wallet.buildupCheckPayCode(temp.getVcode(), getActivityKzType());
			// The response is parsed into a WalletCheck.
			result = SelneriaEngine.getdata(API, netLocker, apicfg, WalletCheck.class);
		}
		return result;
	}
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		if(idx == REQ_SETPWD.uniqueidx){
			// On success the dialog's confirm button closes the activity.
			SelneriaAlertDialogk.showNewDialog(this, "密码设置成功！", "确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}, true);
		}
		if(idx == REQ_VCODE.uniqueidx){
			// This local shadows the field. The field is merged through update, while the raw
			// result is what nextgo receives.
			WalletCheck check = (WalletCheck)result;
			this.check.update(check);
			nextnode.nextgo(this, check);
		}
	}
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// An illegal session logs the user out. ERRCODE_CURSOR_ENDx produces no toast, any other
		// non-null error shows its own toast, and a null exception does nothing.
		if(ex!=null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}
		if(ex !=null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx)
		{
			// this error code is not shown to the user
		}
		else if(ex != null)
			ex.showToast(this);
	}
}
