/*
 * Request callback that UserCenterAdapter's developer row runs through runTaskInBackground with a
 * network-only policy. execute sends a request to CouponApi.clearCouponUrl() through
 * ProtocolClient, passing the lock and policy it was given. onSuccess reports the response in a
 * long toast, then clears the new-user-gift state in AppDialogs and in the session's realtime
 * record.
 */
package com.selneria.yuikemall.appx;

import android.widget.Toast;

import com.selneria.beautymall.api.CouponApi;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.ResponseHolder;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.MessageRealtime;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.concurrent.locks.ReentrantLock;

class NewUserGiftTask implements ApiCallback<Object>{
	final YuikemallActivity activity;
	final UserCenterAdapter outer;

	NewUserGiftTask(UserCenterAdapter outer, YuikemallActivity activity)
	{
		this.outer = outer;
		this.activity = activity;
	}

	@Override
	public Object execute(int sessionid, Object reqObject, ReentrantLock rl, RequestPolicy reqPolicy) throws SelneriaException{
		Object result = ProtocolClient.requestResult(CouponApi.clearCouponUrl(), rl, reqPolicy);
		return result;
	}
	
	@Override
	public void onSuccess(int sessionid, Object object, Object obj) {

		// The object argument is cast to ResponseHolder, so any other type reaching onSuccess
		// throws ClassCastException here.
		ToastUtil.makeText(activity, "clear new user gift " + ((ResponseHolder) object).toString(), Toast.LENGTH_LONG).show();
		AppDialogs.clearNewUserGiftFlag();
		// This is a read-modify-write: the realtime record is fetched, its gift flag is set to
		// false, and the record is stored again through setRealtime.
		MessageRealtime mr = UserSession.getRealtime();
		mr.setNewUserGift(false);
		UserSession.setRealtime(mr);
	}


	@Override
	public void onError(int sessionid, SelneriaException exception, Object obj) {

	}
}
