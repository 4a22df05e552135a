/*
 * Passes each incoming intent to the shared IWXAPI, which calls back onReq or onResp, and finishes
 * after either callback. Type 2 responses carry a transaction string whose first field selects a
 * message id and whose second field is an order number dispatched through the app context. Login
 * responses dispatch the auth code or a failure message, and all other types show a toast for the
 * error code.
 */
package com.selneria.beautymall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.util.Toastk;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api = null;
	private TextView tview = null;
	private String loginfo = "";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		findViewById(android.R.id.content).setBackgroundResource(R.color.selneria_color_white);
	    	
    	api = YuikemallApplication.instance.wxapi();
    	// The api must be fetched from the application before handleIntent, which calls back onReq
    	// or onResp on this activity.
    	this.api.handleIntent(this.getIntent(), this);
    	
    }

	@Override
    protected void onNewIntent(Intent intent) {
            super.onNewIntent(intent);

            // setIntent keeps getIntent current for a reused instance before the new intent is
            // handled.
            setIntent(intent);
            api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

		switch (req.getType()) {
		case 4:
			// Type 4 requests are cast to ShowMessageFromWX.Req; other request types are ignored,
			// and the activity finishes either way.
			goToShowMsg((ShowMessageFromWX.Req) req);
			break;
		}
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		if(resp.getType()==2){
			if(resp.errCode == 0){
				// The transaction must be digits, a dot, digits, a dot and anything after.
				// "0.123.x" gives order 123 and message 10103 on success or 10203 otherwise, while
				// a leading "1." gives 10104 or 10204, and other first fields dispatch nothing.
				if(resp.transaction != null && resp.transaction.matches("[0-9]+\\.[0-9]+\\..*?")){
					if(resp.transaction.startsWith("0.")){
						int orderno = Integer.parseInt(resp.transaction.split("\\.")[1]);
						Yuikelib.appContext.dispatchMsg(10103, resp.transaction, orderno);
					}
					if(resp.transaction.startsWith("1.")){
						int orderno = Integer.parseInt(resp.transaction.split("\\.")[1]);
						Yuikelib.appContext.dispatchMsg(10104, resp.transaction, orderno);
					}
				}
			}else{
				if(resp.transaction != null && resp.transaction.matches("[0-9]+\\.[0-9]+\\..*?")){
					if(resp.transaction.startsWith("0.")){
						int orderno = Integer.parseInt(resp.transaction.split("\\.")[1]);
						Yuikelib.appContext.dispatchMsg(10203, resp.transaction, orderno);
					}
					if(resp.transaction.startsWith("1.")){
						int orderno = Integer.parseInt(resp.transaction.split("\\.")[1]);
						Yuikelib.appContext.dispatchMsg(10204, resp.transaction, orderno);
					}
				}
			}
		}
		
		// Any error code besides success, cancel and denied falls back to the unknown string.
		int result = R.string.errcode_unknown;

		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		default:
			result = R.string.errcode_unknown;
			break;
		}
		
		// type 1 is the login authorization response
		if(resp.getType()!=1){
			Toastk.makeText(this, result, Toast.LENGTH_SHORT).show();
		}else{
			SendAuth.Resp xresp = (SendAuth.Resp) resp;
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				Yuikelib.appContext.dispatchMsg(10043, xresp.code);
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				// Cancel and denial share one failure message with no payload; other error codes
				// dispatch nothing for login.
				Yuikelib.appContext.dispatchMsg(10044, null);
				break;
			}
		}
		
		Bundle bundle = new Bundle();
		resp.toBundle(bundle);
		loginfo += "\n\n\n"+bundle.toString();
		if(tview != null)tview.setText(loginfo);
		
		finish();
	}
	
	private void goToShowMsg(ShowMessageFromWX.Req showReq) {
		WXMediaMessage wxMsg = showReq.message;
		if(wxMsg.mediaObject != null && wxMsg.mediaObject instanceof WXAppExtendObject){
			WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
			String msg = obj.extInfo;
		}
	}
}
