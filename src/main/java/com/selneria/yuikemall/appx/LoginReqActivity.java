/*
 * Login screen that lays out its form by asking LoginReqAdapter for each row once and adding every
 * row view to a scroll container rather than a list. Because of this, all field references in the
 * adapter exist as soon as onCreate ends. login starts the authentication task with the entered
 * phone and password. A message whose what is 10029 offers its UserInput phone to the adapter. The
 * screen closes once authorizedDataChanged reports both flags true.
 */
package com.selneria.yuikemall.appx;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.util.Keyboard;

public class LoginReqActivity extends LoginBaseActivity {
	
	private ViewHolder.selneria_listviek_only_activity_ViewHolder holder = null;
	private LoginReqAdapter adapter = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_listviek_only_activity);
		
		holder = new ViewHolder.selneria_listviek_only_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		holder.xheadctrl_textview.setText("登录");
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		
		adapter = new LoginReqAdapter(this, this, this);
		
		// Passing null as convertView makes each row build a fresh view, which sets the adapter's
		// phoneview and passview.
		for(int i = 0; i < adapter.getCount(); i++){
			View item = adapter.getView(i, null, holder.scrollview_zcomc);
			holder.scrollview_zcomc.addView(item);
		}
		
		Keyboard.hideOnCreate(this);
	}
	@Override
	protected void authorizedDataChanged(boolean isSelneria, boolean isall) {
		super.authorizedDataChanged(isSelneria, isall);
		if (isSelneria && isall) {
			finish();
		}
		
	}
	
	public void login(String phone, String pass){
		startYuikemallAsyncTaskLoading(YkSyncConstant.REQ_YKAUTHC, mNetCallback, SelneriaApiConfig.defaultk(), new UserInput(phone, pass, null, null));
	}
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		if (msg.what == 10029) {
			UserInput temp = (UserInput) msg.obj;
			adapter.trySetPhonePass(temp.getPhone(), temp.getPass());
		}
	}
	
}
