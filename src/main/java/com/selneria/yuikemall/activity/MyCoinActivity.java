/*
 * Shows the user's coin balances and coin history as one list, loading two requests at start: a
 * coin summary and a history page. Each network callback picks its request by comparing the
 * callback index against the two ReqConfig constants. The history request reads the adapter's
 * current tab when it runs, so switching tabs in the adapter, followed by adapter_reloaddata,
 * fetches the other history kind. The summary result is copied into the adapter's own CoinInfo,
 * and the history result replaces the adapter's data list. Failed requests either log the user
 * out, stay silent at cursor end, or show a toast.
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
import com.selneria.yuikemall.model.CoinInfo;
import com.selneria.yuikemall.model.CoinfSharelist;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.YuikelibModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.concurrent.locks.ReentrantLock;

public class MyCoinActivity extends BaseFragmentActivity implements YuikemallAsyncTask.SelneriaNetworkCallback, View.OnClickListener, MyCoinAdapter.MyCoinAdapterCallback
{
	private ViewHolder.selneria_zpull_list_activity_ViewHolder holder = null;
	
	private MyCoinAdapter adapter = null;

	/**
	 * The summary and history requests are told apart only by their uniqueidx, so the two configs
	 * must keep distinct indexes.
	 */
	private static final BaseImpl.ReqConfig COIN_DETAIL = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig HISTORY_LIST = new BaseImpl.ReqConfig(2, 2);

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.selneria_zpull_list_activity);

		holder = new ViewHolder.selneria_zpull_list_activity_ViewHolder();
		holder.findView(this.findViewById(android.R.id.content));
		holder.rootlayout.setBackgroundResource(com.selneria.yuikelib.R.color.selneria_color_graytip);
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xheadctrl_textview.setText("我的美丽币");
		
		holder.xfootxx.setVisibility(View.GONE);
		holder.xfootxxy.setVisibility(View.GONE);
		
		holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(
				R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		holder.xheadctrl_righttext_bubble.setText("赚美丽币");

		// Pull-to-refresh and load-more are both off, so the list is loaded only by the two calls
		// at the end of onCreate and by tab switches.
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
		
		// The activity serves as context, holder API and reload callback all at once.
		adapter = new MyCoinAdapter(this, this, this);
		holder.listview.setAdapter(adapter);
		
		
		// Both requests start together and may finish in either order; each result updates only
		// its own part of the adapter.
		startYuikemallAsyncTask(COIN_DETAIL, this, SelneriaApiConfig.defaultk());
		startYuikemallAsyncTask(HISTORY_LIST, this, SelneriaApiConfig.defaultk());
	}
	
	/**
	 * Called by the adapter after a tab switch has cleared its history rows. This uses the loading
	 * variant of the task start, unlike the plain starts in onCreate.
	 */
	@Override
	public void adapter_reloaddata()
	{
		startYuikemallAsyncTaskLoading(HISTORY_LIST, this, SelneriaApiConfig.defaultk());
	}

	@Override
	public void onClick(View v)
	{
		if(v == holder.xheadctrl_rightlayout_bubble)
		{
			LcConfig config = LcConfigHelper.configfunc();
			String context = null;
			// Falls back to "--" only when the config or its general section is absent; a present
			// section with no rule passes null on as the message.
			if(config != null && config.getGeneral() != null) context = config.getGeneral().getMake_money_rule();
			else context = "--";
			AppUtil.startActivity(this, MyMessageActivity.class, "title", "赚美丽币", "message", context);
		}
	}

	@Override
	public Object yuikenetwork_background(int idx, Object yktaskParamObj, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException
	{
		YuikelibModel model;
		// Any index other than the history one is treated as the summary request.
		if(idx == HISTORY_LIST.uniqueidx)
		{
			// The query kind comes from the adapter's tab at request time: "share" while sharemake
			// is true, "share_bought" otherwise.
			String url = SelneriaProtocolWalletCoin.coin.buildupHistorylist(adapter.isSharemake() ? "share" : "share_bought");
			model = SelneriaEngine.old_getdata(url, netlock, apicfg, CoinfSharelist.class);
		}
		else
		{
			String url = SelneriaProtocolWalletCoin.coin.buildupDetail();
			model = SelneriaEngine.old_getdata(url, netlock, apicfg, CoinInfo.class);
		}
		
		return model;
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object resultObj, Object yktaskParam, SelneriaApiConfig apicfg)
	{
		if(idx == HISTORY_LIST.uniqueidx)
		{
			CoinfSharelist list = (CoinfSharelist) resultObj;
			// The second argument is passed as null here.
			adapter.setDatalist(list, null);
		}
		else
		{
			CoinInfo coininfo = (CoinInfo) resultObj;
			// The summary is merged into the adapter's existing CoinInfo object, so the list must
			// be told to rebuild on the next line.
			adapter.setCoinInfo(coininfo);
			adapter.inner_afterDataChanged();
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException yuikeexception, Object yktaskParam, SelneriaApiConfig apicfg)
	{
		// An illegal-session code logs the user out, and the code then continues to the checks
		// below.
		if(yuikeexception != null && yuikeexception.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value)
			YkUser.logout(this);
		// Reaching the end of the history cursor is expected and shows no toast.
		if(yuikeexception != null && yuikeexception.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx)
			return;
		yuikeexception.showToast(this);
	}
}
