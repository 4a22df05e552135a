/*
 * Lets the user pick a delivery method and enter a tracking number, then saves both through a
 * network request. The order, sku and RefundDetailNode come from the launching intent, and the
 * screen closes at once if any of them is missing. The node's delivery_id_selected and
 * delivery_number_inputed fields hold the current input. The dialog writes the id, and the text
 * watcher copies the typed number. On submit the input is checked, then saved in the background by
 * buildupSaveDelivery. Success closes the activity, and failures are shown as toasts.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertCallback;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.MyDelivery;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.RefundDetailNode;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

public class DeliveryReditActivity extends BaseFragmentActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback, TextWatcher
{
	/**
	 * Its uniqueidx is how the background and result callbacks recognise the save request.
	 */
	private static final BaseImpl.ReqConfig REQ_DELIVERY_SAVE = new BaseImpl.ReqConfig(1, 1);
	private ViewHolder.selneria_zcom_list_activity_ViewHolder holder = null;
	private ViewHolder.selneria_zcom_delivery_redit_ViewHolder zcomholder = null;
	private MyOrder order = null;
	private Sku sku = null;
	private RefundDetailNode node = null;
	/**
	 * Read from the "IsEditDelivery" extra; in the code shown it only changes the header title.
	 */
	private boolean isEditDelivery = false;
	/**
	 * Sets the fixed labels and hints, and registers the click and text listeners; it expects both
	 * view holders to be bound already.
	 */
	private void updatelayoutInit()
	{
		zcomholder.lydr_wn_type_rootlayoutc_textview_title.setText("物流方式：");
		zcomholder.lydr_wn_type_rootlayoutc_textview_input.setHint("请选择物流方式");
		zcomholder.lydr_wn_type_rootlayoutc_layout_border.setBorderTag(true, true, true, false);
		zcomholder.lydr_wn_type_rootlayoutc_imageview_indicator.setVisibility(View.VISIBLE);
		zcomholder.lydr_wn_type.setOnClickListener(this);
		zcomholder.lydr_wn_num_rootlayoutc_textview_title.setText("物流单号：");
		zcomholder.lydr_wn_num_rootlayoutc_input_text.setHint("请输入物流单号");
		zcomholder.lydr_wn_num_rootlayoutc_layout_border.setBorderTag(true, true, true, true);
		// The activity is its own TextWatcher, so every edit reaches afterTextChanged below.
		zcomholder.lydr_wn_num_rootlayoutc_input_text.addTextChangedListener(this);
	}
	
	/**
	 * True while updatelayout writes into the fields, so afterTextChanged does not copy
	 * programmatic text back into the node.
	 */
	private boolean updatelayout_infunction = false;
	/**
	 * Copies the tracking number field into the node and returns whether it differs from the
	 * previous value; a null previous value counts as changed, because equals(null) is false.
	 */
	private boolean readLayoutText()
	{
		String laststr = node.delivery_number_inputed;
		node.delivery_number_inputed = zcomholder.lydr_wn_num_rootlayoutc_input_text.getText().toString();
		return !node.delivery_number_inputed.equals(laststr);
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{}

	@Override
	public void afterTextChanged(Editable s)
	{
		// Keeps node.delivery_number_inputed in step with typing, except during updatelayout's own
		// setText calls.
		if(!updatelayout_infunction)
			readLayoutText();
	}
	
	/**
	 * Searches the node's delivery list for the entry whose id matches delivery_id_selected. It
	 * returns "" when the node or list is null or nothing matches, which leaves the field showing
	 * its hint.
	 */
	private String getSelectedDeliveryName(RefundDetailNode node)
	{
		if(node == null || node.getDelivery_list() == null)
			return "";
		for(MyDelivery temp : node.getDelivery_list())
		{
			if(temp.getId() == node.delivery_id_selected)
				return temp.getName();
		}
		return "";
	}
	
	/**
	 * Refreshes the method name from the node. With tryfillprice true it copies the stored number
	 * into the number field, but only when that field is empty, so typed text is never
	 * overwritten.
	 */
	private void updatelayout(boolean tryfillprice)
	{
		updatelayout_infunction = true;
		zcomholder.lydr_wn_type_rootlayoutc_textview_input.setText(getSelectedDeliveryName(node));
		
		if(tryfillprice && TextUtils.isEmpty(zcomholder.lydr_wn_num_rootlayoutc_input_text.getText().toString()))
			zcomholder.lydr_wn_num_rootlayoutc_input_text.setText(node.delivery_number_inputed);
		
		updatelayout_infunction = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_zcom_list_activity);
		holder = new ViewHolder.selneria_zcom_list_activity_ViewHolder();
		holder.findView(this.findViewById(android.R.id.content));
		
		this.getLayoutInflater().inflate(R.layout.selneria_zcom_delivery_redit, holder.scrollview_zcom, true);
		zcomholder = new ViewHolder.selneria_zcom_delivery_redit_ViewHolder();
		zcomholder.findView(holder.scrollview_zcom);
		
		// All three extras are required; without them the activity finishes before any view setup
		// or listener registration.
		order = (MyOrder)this.getIntent().getSerializableExtra("order");
		sku = (Sku)this.getIntent().getSerializableExtra("sku");
		node = (RefundDetailNode)this.getIntent().getSerializableExtra("RefundDetailNode");
		isEditDelivery = this.getIntent().getBooleanExtra("IsEditDelivery", false);
		if(order == null || sku == null || node == null)
		{
			finish();
			return;
		}
		// An existing delivery on the node preloads the selection and number, so editing starts
		// from the saved values.
		if(node.getDelivery() != null)
		{
			node.delivery_id_selected = node.getDelivery().getId();
			node.delivery_number_inputed = node.getDelivery().getNo();
		}
		
		holder.xheadctrl_textview.setText(!isEditDelivery ? "提交物流信息" : "修改物流信息");
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.textview_buttonok.setText("提交物流信息");
		holder.textview_buttonok.setOnClickListener(this);
		
		updatelayoutInit();
		// Passing true fills the number field from the node's preloaded value.
		updatelayout(true);
	}

	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException
	{
		SelneriaEngine.JsonReturn jr = null;
		// Runs off the UI thread; any other idx returns null.
		if(idx == REQ_DELIVERY_SAVE.uniqueidx)
		{
			// Sends the node values as they were when submit passed validation.
			String urlx = SelneriaProtocol.refund.buildupSaveDelivery(order.getOrder_id(), sku.getOrder_sku_id(), node.delivery_id_selected, node.delivery_number_inputed);
			jr = SelneriaEngine.old_getdata(urlx, netlock, apicfg);
		}
		return jr;
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg)
	{
		if(idx == REQ_DELIVERY_SAVE.uniqueidx)
		{
			if(isEditDelivery)
			{}
			else
			{}
			// On a successful save the activity closes.
			this.finish();
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg)
	{
		// A session_illegal error logs the user out; unless the code is ERRCODE_CURSOR_ENDx, the
		// error is still shown as a toast.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value)
			YkUser.logout(this);
		// no toast for this error code
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx)
		{	}
		else
		{
			ex.showToast(this);
			if(REQ_DELIVERY_SAVE.uniqueidx == idx)
			{}
		}
	}

	@Override
	public void onClick(View view)
	{
		if(view == zcomholder.lydr_wn_type)
		{
			// Shows the node's delivery list in a dialog; adapter_itemload returns true for the
			// row matching the current id, which marks it as chosen.
			SelneriaAlertDialogk.showListDialogCx(this.getActivityk(), this, new SelneriaAlertCallback<MyDelivery>() {
				@Override
				public void adapter_valueChanged(long position, MyDelivery obj) {
					// Stores only the id; updatelayout(false) refreshes the name and leaves the
					// number field untouched.
					node.delivery_id_selected = obj.getId();
					updatelayout(false);
				}
				@Override
				public boolean adapter_itemload(YkImageView imageview, YkTextView title, YkTextView subtitle, MyDelivery obj) {
					imageview.setVisibility(View.GONE);
					title.setText(obj.getName());
					subtitle.setVisibility(View.GONE);
					return obj.getId() == node.delivery_id_selected;
				}
			}, node.getDelivery_list(), "请选择物流方式");
		}
		if(view == holder.textview_buttonok)
		{
			// Reads the field again before checking it, so validation sees the exact current text.
			readLayoutText();
			// Checks run in order: an id of 0 or below means no method was chosen, then an empty
			// number, then a number longer than 100 characters. Only when all three pass is the
			// request started.
			if(node.delivery_id_selected <= 0)
				Toastk.makeText(this.getActivityk(), "请选择物流方式！", Toast.LENGTH_SHORT).show();
			else if(TextUtils.isEmpty(node.delivery_number_inputed))
				Toastk.makeText(this.getActivityk(), "请填写物流单号！", Toast.LENGTH_SHORT).show();
			else if(node.delivery_number_inputed.length() > 100)
				Toastk.makeText(this.getActivityk(), "物流单号过长，请重新填写！", Toast.LENGTH_SHORT).show();
			else
			{
				Keyboard.hideInputMethod(this.getActivityk());
				// The node is passed as the task parameter; the background method reads the same
				// node fields.
				startYuikemallAsyncTaskLoading(REQ_DELIVERY_SAVE, this, SelneriaApiConfig.defaultk(), node);
			}
		}
	}
}
