/*
 * Shows the wallet screen. Each time the activity starts, it requests the wallet detail in the
 * background and hands the WalletInfo reply to MyWalletAdapter. It then settles the list's refresh
 * state after success or most failures. The header bubble opens a message screen with the wallet
 * description from the loaded config.
 */
package com.selneria.yuikemall.activity;

import android.os.Bundle;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.MyMessageActivity;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.WalletInfo;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.concurrent.locks.ReentrantLock;

public class MyWalletActivity extends BaseFragmentActivity implements
		YuikemallAsyncTask.SelneriaNetworkCallback, View.OnClickListener {

	/**
	 * Request config for startYuikemallAsyncTask. It is used from onStart, so the wallet reloads
	 * each time the screen becomes visible again.
	 */
	private final static BaseImpl.ReqConfig WALLET_DETAIL = new BaseImpl.ReqConfig(1, 1);

	private ViewHolder.selneria_zpull_list_activity_ViewHolder holder = null;
	private MyWalletAdapter adapter = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.selneria_zpull_list_activity);
		holder = new ViewHolder.selneria_zpull_list_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		holder.rootlayout.setBackgroundResource(com.selneria.yuikelib.R.color.selneria_color_graytip);
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xheadctrl_textview.setText("我的钱包");
		holder.xfootxx.setVisibility(View.GONE);
		holder.xfootxxy.setVisibility(View.GONE);
		
		holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat,0,7,8,9);
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		holder.xheadctrl_righttext_bubble.setText("说明");
		
		// Pulls are disabled here and again after each result, so the list never triggers its own
		// reloads; only onStart does.
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
		
		adapter = new MyWalletAdapter(this, this);
		holder.listview.setAdapter(adapter);
		// The list shows its loading state until the first reply reaches the adapter.
		holder.listview.setView_loading();

	}
	
	@Override
	public void onClick(View view){
		// Falls back to "--" when no config or general section is loaded.
		if(view == holder.xheadctrl_rightlayout_bubble){
			String message = "--";
			LcConfig config = LcConfigHelper.configfunc();
			if(config != null && config.getGeneral() != null){
				message = config.getGeneral().getWallet_desc();
			}
			AppUtil.startActivity(MyWalletActivity.this,MyMessageActivity.class,"title","钱包说明","message",message);
		}
	}
	
	@Override
	public void onStart(){
		super.onStart();
		startYuikemallAsyncTask(WALLET_DETAIL, this, SelneriaApiConfig.defaultk());
	}


	@Override
	public Object yuikenetwork_background(int idx, Object param,
			ReentrantLock netlock, SelneriaApiConfig apicfg)
			throws SelneriaException {
		// The parsed WalletInfo returned here is the result later cast in yuikenetwork_resultok.
		String URL = SelneriaProtocolWalletCoin.wallet.buildupDetail();
		return SelneriaEngine.old_getdata(URL,netlock, apicfg, WalletInfo.class);
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param,
			SelneriaApiConfig apicfg) {
		WalletInfo walletinfo = (WalletInfo)result;

		adapter.setWalletInfo(walletinfo);
		adapter.inner_afterDataChanged();
		
		// Ends any pending refresh or load-more and keeps both pulls disabled once the data is
		// shown.
		holder.listview.stopRefresh();
		holder.listview.stopLoadMore();
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex,
			Object param, SelneriaApiConfig apicfg) {
		// A session_illegal code logs the user out before the error is handled below.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}
		// ERRCODE_CURSOR_ENDx is ignored and the list state is left untouched. Any other error is
		// toasted and the list is settled just as on success.
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
			//nothing
		}else{
			ex.showToast(this);
			
			holder.listview.stopRefresh();
			holder.listview.stopLoadMore();
			holder.listview.setPullRefreshEnable(false);
			holder.listview.setPullLoadMoreEnable(false, false);
		}
		
	}


}
