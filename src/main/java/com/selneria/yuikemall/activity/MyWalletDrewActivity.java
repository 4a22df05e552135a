/*
 * Shows the wallet withdrawal form and submits a withdrawal request. onCreate sets up the header
 * with its submit button, creates the adapter and fills the scroll container with the adapter's
 * rows. onStart fetches the bank list, and the result callback hands it to the adapter. Submitting
 * validates the form, asks for the wallet password, and then sends the request. When the server
 * answers, its description appears in a dialog that closes the screen. yuikenetwork_background
 * chooses the request by the ReqConfig's uniqueidx, and the result callbacks branch on the same
 * index.
 */
package com.selneria.yuikemall.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.WalletPwdkk;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.WalletBank;
import com.selneria.yuikemall.model.WalletInfo;
import com.selneria.yuikemall.model.WalletWithdraw;
import com.selneria.yuikemall.share.YkUser;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class MyWalletDrewActivity extends BaseFragmentActivity implements View.OnClickListener, MyWalletDrewAdapter.MyWalletDrewAdapterCallback, YuikemallAsyncTask.SelneriaNetworkCallback {
	private static final BaseImpl.ReqConfig REQ_BANKLIST = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_SUBMIT = new BaseImpl.ReqConfig(2, 2);
	private ViewHolder.selneria_listviek_only_activity_ViewHolder holder = null;
	private MyWalletDrewAdapter adapter = null;
	/**
	 * Taken from the launching intent and passed to the adapter unchanged.
	 */
	private WalletInfo walletinfo = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        
        setContentView(R.layout.selneria_listviek_only_activity);
        holder = new ViewHolder.selneria_listviek_only_activity_ViewHolder();
        holder.findView(findViewById(android.R.id.content));
        holder.rootlayout.setBackgroundResource(com.selneria.yuikelib.R.color.selneria_color_graytip);
        
        // This is null when the extra is missing, and it is handed to the adapter as it is.
        walletinfo = (WalletInfo)getIntent().getSerializableExtra("walletinfo");
        
        holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
        holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
        holder.xheadctrl_textview.setText("钱包提现");
        
        holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
        holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
        holder.xheadctrl_righttext_bubble.setText("提交");
        
        adapter = new MyWalletDrewAdapter(this, this, walletinfo, this);
        adapter_reloaddata();
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    	
    	// This runs on every start, so the bank list is fetched again each time the screen comes
    	// back into view.
    	startYuikemallAsyncTask(REQ_BANKLIST, MyWalletDrewActivity.this, SelneriaApiConfig.defaultk());
    }

    public Object yuikenetwork_background(int idx, Object param, ReentrantLock op_lock, SelneriaApiConfig apicfg) throws SelneriaException {
    	Object retobj = null;
    	// An index that matches neither request returns null.
    	if(REQ_BANKLIST.uniqueidx == idx){
			String urlx = SelneriaProtocolWalletCoin.wallet.buildupBanklist();
			retobj = SelneriaEngine.getdatalist(urlx, op_lock, apicfg, WalletBank.class);
    	}
    	else if(REQ_SUBMIT.uniqueidx == idx){
			// For the submit request, the param is the URL that submitgo built, password included.
			String urlx = (String)param;
			retobj = SelneriaEngine.getdata(urlx, op_lock, apicfg, WalletWithdraw.class);
    	}
    	return retobj;
    }
    
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		if(REQ_SUBMIT.uniqueidx == idx){
			final WalletWithdraw descmsg = (WalletWithdraw)result;
			// Tapping the button closes the screen, so the form cannot be submitted twice after a
			// success.
			SelneriaAlertDialogk.showNewDialog(this, descmsg.getDesc(), "确定", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					MyWalletDrewActivity.this.finish();
				}
			}, true);
		}
		
		if(REQ_BANKLIST.uniqueidx == idx){
			final ArrayList<WalletBank> banklist = (ArrayList<WalletBank>)result;
			adapter.setBanklist(banklist);
		}
	}

	public void yuikenetwork_resultfailed(int idx, SelneriaException exception, Object param, SelneriaApiConfig apicfg) {
		// An invalid session logs the user out, and the error toast below still runs afterwards.
		if(exception != null && exception.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(MyWalletDrewActivity.this);
		}
		
		// Any error except the cursor-end code is shown as a toast.
		if(exception == null || exception.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx){
			exception.showToast(MyWalletDrewActivity.this);
		}
	}

	/**
	 * Uses the scroll container as a list that does not recycle views. The old child views go back
	 * to the adapter through reusek before they are removed, and then every row is built again.
	 */
	public void adapter_reloaddata() {
		
		for(int i = 0; i < holder.scrollview_zcomc.getChildCount(); i++){
			View view = (View)holder.scrollview_zcomc.getChildAt(i);
			adapter.reusek(view);
		}
		// This variant does not request a layout itself, but each addView below does.
		holder.scrollview_zcomc.removeAllViewsInLayout();
		int count = adapter.getCount();
		for(int i = 0; i < count; i++){
			// A null convertview makes the adapter build a fresh view for every row.
			View view = adapter.getView(i, null, holder.scrollview_zcomc);
			holder.scrollview_zcomc.addView(view);
		}
	}

	public void onClick(View v) {
		if(v == holder.xheadctrl_rightlayout_bubble){
			submitgo();
		}
	}

	public void submitgo() {
		// Each field reads as null when the adapter holds no input view for it.
		String bank_name = (adapter.etv_bank_name.object == null) ? null : adapter.etv_bank_name.object.getText().toString();
		String bank_address = (adapter.etv_bank_address.object == null) ? null : adapter.etv_bank_address.object.getText().toString();
		String bank_account = (adapter.etv_bank_account.object == null) ? null : adapter.etv_bank_account.object.getText().toString();
		String bank_account_name = (adapter.etv_bank_account_name.object == null) ? null : adapter.etv_bank_account_name.object.getText().toString();
		String phone = (adapter.etv_phone.object == null) ? null : adapter.etv_phone.object.getText().toString();
		String amount = (adapter.etv_amount.object == null) ? null : adapter.etv_amount.object.getText().toString();
		
		// stop at the first failed check
		if(adapter.isWithDrewAlipay()){
			bank_name = "支付宝";
			bank_address = null;
			if(adapter.checkTextString(bank_account, "请填写支付宝账户") == false) return;
			if(adapter.checkTextString(bank_account_name, "请填写支付宝账户姓名") == false) return;
			phone = null;
		}else{
			// Bank mode checks all five fields in order and stops at the first one that fails.
			if(adapter.checkTextString(bank_name, "请选择开户银行") == false) return;
			if(adapter.checkTextString(bank_address, "请选择开户银行地址") == false) return;
			if(adapter.checkTextString(bank_account, "请填写银行账户") == false) return;
			if(adapter.checkTextString(bank_account_name, "请填写银行账户姓名") == false) return;
			if(adapter.checkPhoneNumber(phone) == false) return;
		}
		
		// The amount is checked in both modes.
		if(adapter.checkMoneyString(amount, "请填写正确的金额，保留到小数点后两位。") == false){
			return;
		}
		
		// The anonymous listener below can only capture effectively final variables, and the
		// variables above may have been reassigned, so they are copied here.
		final String final_bank_name = bank_name;
		final String final_bank_address = bank_address;
		final String final_phone = phone;
		final String final_bank_account = bank_account;
		final String final_bank_account_name = bank_account_name;
		final String final_amount = amount;
		
		// The request is sent only after the password is confirmed, and cancelling does nothing.
		WalletPwdkk.showWalletPwdkkDialog(this, new WalletPwdkk.WalletPwdkkListener() {
			
			public void onWalletPwdkkSure(String strcode) {
				String urlx = SelneriaProtocolWalletCoin.wallet.buildupWithdrawalCash(strcode, final_bank_name, final_bank_address, final_bank_account, final_bank_account_name, final_phone, final_amount);
				// The URL becomes the task's param, which yuikenetwork_background reads back for
				// REQ_SUBMIT.
				startYuikemallAsyncTaskLoading(REQ_SUBMIT, MyWalletDrewActivity.this, SelneriaApiConfig.defaultk(), urlx);
			}
			
			public void onWalletPwdkkCancel() {}
		}, "请输入钱包密码", null);
	}
}
