/*
 * Gives fixed answers to the WebViewk callbacks for H5 pages: the activity itself as reference,
 * object id 0, type "product", an empty object info and no native data. All are final, and every
 * native action from the page, inbottom included, is accepted and ignored.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.control.WebViewk;

import org.json.JSONObject;

abstract class WebViewH5BaseActivity extends BaseFragmentActivity implements WebViewk.WebViewkInterface {

	@Override
	public final BaseImpl.BaseImplRefx webk_BaseImplRefx() {
		return this;
	}

	@Override
	public final long webk_ObjectId() {
		return 0;
	}

	@Override
	public final String webk_ObjectType() {
		return "product";
	}

	@Override
	public final JSONObject webk_ObjectInfo(String[] relativePath) {
		JSONObject temp = new JSONObject();
		return temp;
	}

	@Override
	public final String webk_queryNativeData(String info) {
		return null;
	}

	@Override
	public final void webk_notifyNativeAction(String action, String info) {
		if (action==null) {}
		else if (action.equals("inbottom")) {
			
		} else {
			
		}
	}

}
