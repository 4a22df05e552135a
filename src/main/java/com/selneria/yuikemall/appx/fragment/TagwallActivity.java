/*
 * Shows a product's tags and lets the user add a new one. The product comes from the intent extra
 * "product". Tapping the create button with an empty field shakes the field, and otherwise starts
 * a request with the typed text as its parameter. The background step builds the add-tag URL from
 * the product's id and that text. On success the tag panel and the product are both updated, the
 * product is dispatched, and the field is cleared.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.CreateTagRes;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

public class TagwallActivity extends BaseFragmentActivity implements View.OnClickListener,
																		YuikemallAsyncTask.SelneriaNetworkCallback<CreateTagRes> {

	private static final BaseImpl.ReqConfig REQ_TAGCREATE = new BaseImpl.ReqConfig(1, 1);
	
	private ViewHolder.selneria_taglist_activity_ViewHolder holder = null;
	/**
	 * Set from the intent in onCreate, which reads its tags right away, so the extra has to be
	 * present.
	 */
	private Product product_2 = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_taglist_activity);
		
		holder = new ViewHolder.selneria_taglist_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		//设置是否显示领导标示
		holder.taglist_panel.setShowLead(false);
		//设置是否显示创建
		holder.taglist_panel.setShowAdder(false);
		
		holder.xheadctrl_textview.setText(R.string.taglist_title);
		holder.xheadctrl_leftlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
		holder.xheadctrl_leftlayout_bubble.setOnClickListener(mBackListener);
		holder.xheadctrl_lefttext_bubble.setText("关闭");
		
		product_2 = (Product) getIntent().getSerializableExtra("product");
		// The panel starts with the tags the product already carries.
		holder.taglist_panel.setTags(product_2.getTags());
		
		holder.image_create.setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View view) {
		if(view==holder.image_create) {
			String text = holder.edit_create.getText().toString();
			if(TextUtils.isEmpty(text)) {
				Animation shake = AnimationUtils.loadAnimation(TagwallActivity.this, R.anim.selneria_shake);
				holder.edit_create.startAnimation(shake);
			}
			else {
				// The typed text travels as the request parameter and comes back in
				// yuikenetwork_background as a String.
				startYuikemallAsyncTask(REQ_TAGCREATE, this, SelneriaApiConfig.defaultk(), text);
			}
		}
	}

	
	@Override
	public CreateTagRes yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException  {
		// The URL takes the product's taobao id together with the new tag text.
		String urlx = SelneriaProtocol.product.buildupProductAddtag(product_2.getTaobao_num_iid(), (String) param);
		CreateTagRes res = SelneriaEngine.old_getdata(urlx, netlock, apicfg, CreateTagRes.class);
		return res;
	}

	@Override
	public void yuikenetwork_resultok(int idx, CreateTagRes result,	Object param, SelneriaApiConfig apicfg) {
		// The request can finish without an exception while the server still reports that the tag
		// was not added.
		if(result.getIs_success()) {
			holder.taglist_panel.setTags(result.getNew_tags());
			// The passed product is updated too, so the dispatched object carries the new tag
			// list.
			this.product_2.setTags(result.getNew_tags());
			Yuikelib.appContext.dispatchMsg(10013, product_2);
			Toastk.makeText(TagwallActivity.this, R.string.taglist_addok, Toast.LENGTH_SHORT).show();
			// The field is cleared only on success, so after a failure the typed text is still
			// there to retry.
			holder.edit_create.setText(null);
		}
		else {
			Toastk.makeText(TagwallActivity.this, R.string.taglist_addfail, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// A session_illegal error code logs the user out.
		if(ex!=null && ex.getErrorCode()==SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(TagwallActivity.this);
		}
		
		// The cursor-end code is passed over quietly; any other non-null error is shown as a
		// toast.
		if(ex==null || ex.getErrorCode()!=SelneriaException.ERRCODE_CURSOR_ENDx) {
			if(ex!=null) ex.showToast(TagwallActivity.this);
		}
	}
}
