/*
 * Screen where a buyer asks for a refund or exchange on one order and sends the request to the
 * server. onCreate inflates the order-service form into the list activity's scroll area and binds
 * one ViewHolder per row. It reads the MyOrder from the intent extra "order" and picks the
 * exchange reason by default. onClick keeps the shared OrderChange in step with the reason
 * buttons, and on submit copies the typed fields, validates them and starts REQ_ORDER_CHANGE. The
 * three yuikenetwork_ callbacks then post the JSON, handle errors, or broadcast success and close
 * the screen.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.OrderChange;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

public class MyOrderServActivity extends BaseFragmentActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object> {
	
	public MyOrderServActivity() {
		super();

	}
    /****************************************************************
     * Request
     *****************************************************************/
    private static final BaseImpl.ReqConfig REQ_ORDER_CHANGE	  = new BaseImpl.ReqConfig(1, 1);
    
	/**
	 * Holder for the outer list-activity layout, whose header, scroll area and footer host the
	 * other holders.
	 */
	private ViewHolder.selneria_zcom_list_activity_ViewHolder xholder = null;
	private ViewHolder.selneria_zcom_order_serv_ViewHolder zcomholder = null;
	
	/**
	 * Each row holder is bound to a child view of zcomholder, except buttonholder, which is bound
	 * to the footer xholder.xfootxxy, so the submit button stays outside the scroll area.
	 */
	private ViewHolder.selneria_order_serv_itemtitle_ViewHolder titleholder = null;
	private ViewHolder.selneria_order_serv_itemorderid_ViewHolder orderidholder = null;
	private ViewHolder.selneria_order_serv_itemnote_ViewHolder noteholder = null;
	private ViewHolder.selneria_order_serv_itemweixin_ViewHolder weixinholder = null;
	/**
	 * The QQ row reuses the WeChat row's holder type because both rows are a title plus a text
	 * input.
	 */
	private ViewHolder.selneria_order_serv_itemweixin_ViewHolder qqholder = null;
	private ViewHolder.selneria_order_serv_itembutton_ViewHolder buttonholder = null;
	private ViewHolder.selneria_order_serv_itemreason_ViewHolder reasonholder = null;
	
	private MyOrder order = null;
	/**
	 * Request body shared by the click handler and the background call: onClick fills it, and
	 * yuikenetwork_background serializes it.
	 */
	private final OrderChange orderChange = new OrderChange();
	
	/**
	 * Whether the after-sales policy box is ticked; tapping the box or its text flips it, and
	 * submit is blocked while it is false.
	 */
	private boolean policyAgreed = true;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);
    	
		// The form is inflated into xholder.scrollview_zcom, so xholder must be bound before any
		// other holder can find its views.
		setContentView(R.layout.selneria_zcom_list_activity);
		
		xholder = new ViewHolder.selneria_zcom_list_activity_ViewHolder();
		xholder.findView(findViewById(android.R.id.content));
		
		getLayoutInflater().inflate(R.layout.selneria_zcom_order_serv, xholder.scrollview_zcom, true);
		
		zcomholder = new ViewHolder.selneria_zcom_order_serv_ViewHolder();
		zcomholder.findView(xholder.scrollview_zcom);
		
		titleholder = new ViewHolder.selneria_order_serv_itemtitle_ViewHolder();
		titleholder.findView(zcomholder.title);
		
		orderidholder = new ViewHolder.selneria_order_serv_itemorderid_ViewHolder();
		orderidholder.findView(zcomholder.orderid);
		
		noteholder = new ViewHolder.selneria_order_serv_itemnote_ViewHolder();
		noteholder.findView(zcomholder.note);
		
		weixinholder = new ViewHolder.selneria_order_serv_itemweixin_ViewHolder();
		weixinholder.findView(zcomholder.weixin);
		
		qqholder = new ViewHolder.selneria_order_serv_itemweixin_ViewHolder();
		qqholder.findView(zcomholder.qq);
		
		buttonholder = new ViewHolder.selneria_order_serv_itembutton_ViewHolder();
		buttonholder.findView(xholder.xfootxxy);
		
		reasonholder = new ViewHolder.selneria_order_serv_itemreason_ViewHolder();
		reasonholder.findView(zcomholder.reason);
		
		xholder.xheadctrl_textview.setText("退款/换货");
		xholder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		xholder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		
		// The screen needs a serialized MyOrder with a positive id; without one it closes at once,
		// before any listener or request is set up.
		order = (MyOrder)getIntent().getSerializableExtra("order");
		if(order == null || order.getOrder_id() <= (long)0){
			finish();
			return;
		}
		
		titleholder.textview.setText("亲，请您填写以下信息，小鹿商城客服会尽快联系您。");
		
		orderidholder.textview_title.setText("订 单 号：");
		orderidholder.textview_info.setText("" + order.getOrder_id());
		// The four flags turn on the row's border edges; only the last row, QQ, sets the fourth
		// one.
		orderidholder.layout_border.setBorderTag(true, true, true, false);
		
		reasonholder.textview_title.setText("申请原因：");
		reasonholder.layout_border.setBorderTag(true, true, true, false);
		reasonholder.textview_selectx.setText("退款");
		reasonholder.textview_selecty.setText("换货");
		reasonholder.textview_selectz.setText("其它");
		
		noteholder.textview_title.setText("备　注：");
		noteholder.layout_border.setBorderTag(true, true, true, false);
		noteholder.input_text.setHint("填写您的其它说明（比如需要更换的码数等）");
		
		weixinholder.textview_title.setText("您的微信号：");
		weixinholder.layout_border.setBorderTag(true, true, true, false);
		
		qqholder.textview_title.setText("您的QQ号：");
		qqholder.layout_border.setBorderTag(true, true, true, true);
		
		zcomholder.textview_mzsm.setText("我已阅读并同意以下小鹿商城售后政策。");
		zcomholder.textview_mzsm_info.setText("");
		// The policy text comes from the shared config and stays empty when the config or its
		// general section is missing.
		LcConfig config = LcConfigHelper.configfunc();
		if(config != null && config.getGeneral() != null){
			zcomholder.textview_mzsm_info.setText(config.getGeneral().getDisclaimer());
		}
		zcomholder.imageview_selectall.setOnClickListener(this);
		zcomholder.textview_mzsm.setOnClickListener(this);
		
		buttonholder.textview_buttonok.setText("提交申请");
		buttonholder.textview_buttonok.setOnClickListener(this);
		
		
		reasonholder.layout_selectx.setOnClickListener(this);
		reasonholder.layout_selecty.setOnClickListener(this);
		reasonholder.layout_selectz.setOnClickListener(this);
		// Preselects the second option (exchange), so the reason is never empty unless the
		// selection is cleared later.
		performSelectedReason(reasonholder.layout_selecty);
		
		orderChange.setOrder_id(order.getOrder_id());
		// Seeds the request now, because onClick only updates the reason when a reason row is
		// tapped.
		orderChange.setReason(getSelectedReason());
		

    }
    
    /**
     * Radio-group behavior over three plain layouts: the tapped layout is marked selected and gets
     * the checked icon, and the other two are cleared. A view that is not one of the three clears
     * all of them.
     */
    private void performSelectedReason(View layout){
    	boolean checkedx = layout == reasonholder.layout_selectx ? true : false;
    	boolean checkedy = layout == reasonholder.layout_selecty ? true : false;
    	boolean checkedz = layout == reasonholder.layout_selectz ? true : false;
    	
    	reasonholder.layout_selectx.setSelected(checkedx);
    	reasonholder.layout_selecty.setSelected(checkedy);
    	reasonholder.layout_selectz.setSelected(checkedz);

    	reasonholder.imageview_selectx.setImageResource(checkedx ? R.drawable.kx_button_checkedx : R.drawable.kx_button_check);
    	reasonholder.imageview_selecty.setImageResource(checkedy ? R.drawable.kx_button_checkedx : R.drawable.kx_button_check);
    	reasonholder.imageview_selectz.setImageResource(checkedz ? R.drawable.kx_button_checkedx : R.drawable.kx_button_check);
    	
    }
    
    /**
     * Returns the label text of the first selected option, checked in x, y, z order, or "" when
     * none is selected. With the default selection this is the second label.
     */
    private String getSelectedReason(){
    	return 
    		reasonholder.layout_selectx.isSelected() ? reasonholder.textview_selectx.getText().toString() : 
    			reasonholder.layout_selecty.isSelected() ? reasonholder.textview_selecty.getText().toString() : 
    				reasonholder.layout_selectz.isSelected() ? reasonholder.textview_selectz.getText().toString() : "";
    }

	@Override
	public void onClick(View v) {
		// Policy-box taps only toggle agreement and return early, so they never reach the reason
		// or submit branches.
		if(v == zcomholder.imageview_selectall || v == zcomholder.textview_mzsm){
			policyAgreed = !policyAgreed;
			zcomholder.imageview_selectall.setImageResource(policyAgreed ? R.drawable.kx_button_checked : R.drawable.kx_button_check);
			return;
		}
		
		if(v == reasonholder.layout_selectx || v == reasonholder.layout_selecty || v == reasonholder.layout_selectz){
			performSelectedReason(v);
			orderChange.setReason(getSelectedReason());
		}
		
		// Field values are read from the inputs only on submit. Typing alone never changes
		// orderChange.
		if(v == buttonholder.textview_buttonok){
			orderChange.setBuyer_memo(noteholder.input_text.getText().toString());
			orderChange.setWeixin(weixinholder.input_text.getText().toString());
			orderChange.setQq(qqholder.input_text.getText().toString());
			
			// Checks run in a fixed order, and only the first failure is shown. For example, a
			// 250-character memo is rejected while 249 passes, and a 30-character WeChat id fails
			// while 29 passes.
			if(!policyAgreed){
				Toastk.makeText(this, "您需要先同意售后政策！", Toast.LENGTH_SHORT).show();
				return;
			}
			if(TextUtils.isEmpty(orderChange.getReason())){
				Toastk.makeText(this, "申请原因不能为空！", Toast.LENGTH_SHORT).show();
				return;
			}
			if(TextUtils.isEmpty(orderChange.getBuyer_memo())){
				Toastk.makeText(this, "备注不能为空！", Toast.LENGTH_SHORT).show();
				return;
			}
			if(orderChange.getBuyer_memo().length() >= 250){
				Toastk.makeText(this, "备注字数超过250！", Toast.LENGTH_SHORT).show();
				return;
			}
			// At least one contact is required; an empty WeChat id with a filled QQ number is
			// accepted.
			if(TextUtils.isEmpty(orderChange.getWeixin()) && TextUtils.isEmpty(orderChange.getQq())){
				Toastk.makeText(this, "微信或QQ号不能为空！方便我们联系到您。", Toast.LENGTH_SHORT).show();
				return;
			}
			if(!TextUtils.isEmpty(orderChange.getWeixin()) && orderChange.getWeixin().length() >= 30){
				Toastk.makeText(this, "Guy，微信号非法！", Toast.LENGTH_SHORT).show();
				return;
			}
			if(!TextUtils.isEmpty(orderChange.getQq()) && orderChange.getQq().length() >= 30){
				Toastk.makeText(this, "Guy，QQ号非法！", Toast.LENGTH_SHORT).show();
				return;
			}
			
			
			// Shows a loading dialog with "please wait" text and runs the request. Its result
			// comes back through yuikenetwork_resultok or yuikenetwork_resultfailed.
			startYuikemallAsyncTaskLoading(MyOrderServActivity.REQ_ORDER_CHANGE, this, SelneriaApiConfig.defaultk(), this.orderChange, "请稍候...");
			
			return;
		}
	}
	
	
	@Override
	public Object yuikenetwork_background(int reqtype, Object callbackparam,
			ReentrantLock lock, SelneriaApiConfig yikeproxyapiconfig)
			throws SelneriaException {
		
		// Sets mid just before sending, so the JSON body and the URL built from it both include
		// it.
		orderChange.setMid(Yuikelib.VMALL);
		String body = orderChange.tojson().toString();
		String url = SelneriaProtocol.order.buildupInService(body);
		return SelneriaEngine.old_postdata(url, body, lock, yikeproxyapiconfig);
	}

	@Override
	public void yuikenetwork_resultfailed(int reqtype, SelneriaException ex,
			Object callbackparam, SelneriaApiConfig yikeproxyapiconfig) {
		// A session_illegal error logs the user out; other errors only show their message.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}
		
		// The cursor-end code is the one error that shows no toast.
		if(ex != null && ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx){
			ex.showToast(this);
		}
	}


	@Override
	public void yuikenetwork_resultok(int reqtype, Object ret,
			Object callbackparam, SelneriaApiConfig yikeproxyapiconfig) {
		// The result is assumed to be the engine's JsonReturn from old_postdata. If it does not
		// report success, nothing happens and the form stays open.
		SelneriaEngine.JsonReturn jsonret = (SelneriaEngine.JsonReturn)ret;
        if(jsonret.old_isSuccessed()){
        	
			// Broadcasts message 10010 with the order through the application before the screen
			// closes.
			YuikemallApplication.instance.dispatchMsg(10010, this.order);
			
			Toastk.makeText(this, "已成功提交，请您耐心等候。", Toast.LENGTH_SHORT).show();
			finish();
        }
	}

}
