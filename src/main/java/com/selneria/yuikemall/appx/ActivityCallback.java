/*
 * Posts the text held in an EditHolder for one task id and reports the outcome to the owning
 * activity. execute runs under ApiTask on a worker thread. It rejects text equal to
 * activity.pageTitle, builds a URL from the holder's fields and fills a ResponseHolder. On success
 * it stores the text in pageTitle and fires application event 10041. onSuccess and onError then
 * run on the UI thread with the same holder, showing toasts and clearing the input.
 */
package com.selneria.yuikemall.appx;

import android.text.TextUtils;
import android.widget.Toast;

import com.selneria.beautymall.api.CommentApi;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.ResponseHolder;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.concurrent.locks.ReentrantLock;

class ActivityCallback implements ApiCallback<Object> {
	
	final BaseFragmentActivity activity;
	
	ActivityCallback(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object execute(int idx, Object param, ReentrantLock netlock,
			RequestPolicy engine) throws SelneriaException {
		// Any other index returns null, which onSuccess ignores because it checks the same id.
		if (idx == BaseFragmentActivity.searchTaskKey.id){
			ResponseHolder ret = null;
			final EditHolder search = (EditHolder) param;
			// Null or empty text skips the request and returns null, which onSuccess reports with
			// the send_null toast.
			if (!TextUtils.isEmpty(search.token)) {
				// the same text was already sent successfully
				if (search.token.equals(activity.pageTitle)) {
					// ApiTask stores this exception and passes it to onError, which shows the
					// input-check toast for this code.
					throw new SelneriaException(SelneriaException.ERRCODE_REPEAT_CONTENT, activity.pageTitle, null);
				}
				
				String url = CommentApi.postCommentUrl(search.key , search.userId , search.token , search.shopId);
				
				ret = new ResponseHolder();
				ProtocolClient.getObjectInto(url, netlock, engine, ret);
				ret.data = search.token;

				if (ret.isSuccess()) {
					// Remembering the sent text here is what lets the check above reject the same
					// text sent a second time.
					activity.pageTitle = search.token;
					YuikemallApplication.instance.notifyEvent(
							10041,
							new CacheKey(search.key, search.userId));
				}

			}
			return ret;
		}
		return null;
	}
	
	
	@Override
	public void onError(int idx, SelneriaException ye, Object app) {
		if (ye != null && ye.getCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
			// nothing to report for this error code
		} else if (ye != null && ye.getCode() == SelneriaException.ERRCODE_REPEAT_CONTENT) {
			ToastUtil.makeTextRes(activity.getActivity(), R.string.beauty_errmsg_inputcheck, Toast.LENGTH_SHORT).show();
		} else {
			ye.showToast(activity.self);
			if (idx == BaseFragmentActivity.searchTaskKey.id) {
			}
		}
	}

	@Override
	public void onSuccess(int idx, Object val, Object app) {
		if (idx == BaseFragmentActivity.searchTaskKey.id){
			final ResponseHolder ret = (ResponseHolder) val;
			if (ret == null){
				ToastUtil.makeTextRes(activity.getActivity(), R.string.beauty_comment_send_null, Toast.LENGTH_SHORT).show();
			} else if (ret.isSuccess()) {
				// app is the task parameter, the same EditHolder that execute received.
				final EditHolder search = (EditHolder) app;
				activity.clearAndHideInput(search.editText);
				ToastUtil.makeTextRes(activity.getActivity(), R.string.beauty_comment_send_succ, Toast.LENGTH_SHORT).show();
				activity.onLayoutChanged();
			} else {
				ToastUtil.makeText(activity.getActivity(), ret.toString(), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
