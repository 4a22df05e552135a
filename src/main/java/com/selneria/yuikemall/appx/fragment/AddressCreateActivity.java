/*
 * Lets the user create or edit one shipping address. Name, phone and detail come from text fields,
 * while province, city and area are set through a location dialog opened by touching the region
 * label. onCreate uses the "address" intent extra, or a new Address with id 0, and keeps a second
 * Address as the baseline that the back handler compares against before discarding edits.
 * Confirming validates the fields and starts a save request that posts the address as JSON; on
 * success the returned address is dispatched as message 10003 and the screen closes.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Address;
import com.selneria.yuikemall.model.LocationRes;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

public class AddressCreateActivity extends BaseFragmentActivity implements View.OnClickListener,YuikemallAsyncTask.SelneriaNetworkCallback<Object> {
	
	/**
	 * Copies the three text fields into address_2 first, because they are otherwise written back
	 * only on confirm and the comparison would miss unsaved typing; region fields are compared as
	 * they already stand in address_2. With no change the base back behaviour runs; otherwise it
	 * returns true and only the dialog's exit button calls finish.
	 */
	@Override
	public boolean onkeyback_activity(){
		address_2.setName(holder.input_text.getText().toString());
		address_2.setPhone(holder.layout_phone_input_text.getText().toString());
		address_2.setAddress(holder.layout_address_input_text.getText().toString());
		
		if(!isModifyed(address_2, bakAddress)){
			return super.onkeyback_activity();
		}
		else{
			SelneriaAlertDialogk.showNewDialog(this, "地址存在改动，确定要退出吗？", "退出", "不退出", 
		            new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
		            }, null, false, false);
			return true;
		}
	}
	
	/**
	 * Treats null and empty as the same value: null against "" gives false, "abc" against "" gives
	 * true, and two non-empty strings count as different only when equals fails.
	 */
	private boolean isModifyed(String stra, String strb){
		if(TextUtils.isEmpty(stra)){
			if(TextUtils.isEmpty(strb)) return false;
			else return true;
		}
		else{
			if(TextUtils.isEmpty(strb)) return true;
			else{
				if(stra.equals(strb)) return false;
				else return true;
			}
		}
	}
	
	/**
	 * Stops at the first differing field among name, phone, province, city, area and detail; the
	 * id and the default flag are not compared.
	 */
	private boolean isModifyed(Address a, Address b){
		return isModifyed(a.getName(),b.getName()) || 
				isModifyed(a.getPhone(),b.getPhone()) || 
				isModifyed(a.getProvince(),b.getProvince()) || 
				isModifyed(a.getCity(),b.getCity()) || 
				isModifyed(a.getArea(),b.getArea()) || 
				isModifyed(a.getAddress(),b.getAddress());
	}
	
	ViewHolder.selneria_addr_create_activity_ViewHolder holder = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.selneria_addr_create_activity);
		
		holder = new ViewHolder.selneria_addr_create_activity_ViewHolder();
		holder.findView(this.findViewById(android.R.id.content));
		
		// When the extra is missing the screen is in create mode, with a fresh Address whose id is
		// 0.
		address_2 = (Address) getIntent().getSerializableExtra("address");
		
		if(address_2 == null){
			address_2 = new Address();
			address_2.setId(0L);
		}
		
		// bakAddress is a separate object, so later edits to address_2 do not touch the baseline
		// that onkeyback_activity checks.
		bakAddress = new Address();
		bakAddress.update(address_2);
		
		
		holder.xheadctrl_textview.setText(R.string.address_title);
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		holder.xheadctrl_righttext_bubble.setText("确定");
		Keyboard.showKeyboard(holder.input_text, this);
		holder.image_locate.setOnClickListener(this);
		holder.textview_buttonok.setOnClickListener(this);
		holder.textview_location.setOnClickListener(this);
		holder.textview_location.requestFocus();
		
		// The region label acts on ACTION_DOWN rather than onClick. The location is fetched from
		// LcConfigHelper only when none is cached or it carries no location. The dialog's callback
		// rebuilds the label from address_2, not from the data it is passed.
		holder.textview_location.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					if(location == null || location.getLocation() == null){
						location = LcConfigHelper.location();
					}
					
					SelneriaAlertDialogk.showLocationAlert(AddressCreateActivity.this, location.getLocation(), address_2, 
							new SelneriaAlertDialogk.OnDialogDataChanged<Address>(){
								@Override
								public void onDialogDataChanged(Address data) {
									holder.textview_location.setText(getLocation(address_2));
								}
							});
					
				}
				return true; //never exec onclick for location
			}
			
		});
		
		holder.input_text.setText(address_2.getName());
		holder.layout_phone_input_text.setText(address_2.getPhone());
		holder.layout_address_input_text.setText(address_2.getAddress());
		holder.layout_phone_input_text.setInputType(InputType.TYPE_CLASS_PHONE);
		
		holder.textview_location.setText(getLocation(address_2));
		// The locate button and its divider are hidden, so the region can be set only through the
		// touch handler above.
		holder.image_locate.setVisibility(View.GONE);
		holder.image_vline.setVisibility(View.GONE);
	}
	
	private LocationRes location = null;
	private Address address_2 = null;
	private Address bakAddress = null;
	private static final BaseImpl.ReqConfig REQ_ADDR_CREATE = new BaseImpl.ReqConfig(1,1);
	
	/**
	 * Joins the non-empty province, city and area with single spaces and trims the leading space.
	 * Province "P", an empty city and area "A" give "P A"; all empty gives "", which the confirm
	 * check rejects.
	 */
	private String getLocation(Address address){
		String locate = "";
		if(!TextUtils.isEmpty(address.getProvince())){
			locate += " " + address.getProvince();
		}
		if(!TextUtils.isEmpty(address.getCity())){
			locate += " " + address.getCity();
		}
		if(!TextUtils.isEmpty(address.getArea())){
			locate += " " + address.getArea();
		}
		return locate.trim();
	}
	
	@Override
	public void onClick(View v) {
		
		if(v == holder.textview_location){
			
		}
		
		if(v == holder.image_locate){
			
		}
		
		// Both the bottom button and the header bubble confirm. Checks run in order and only the
		// first failure shows a toast: an empty name, phone, region or detail, then the length
		// limits, then the phone must be exactly eleven digits. For example, "1381234567" (ten
		// digits) passes the length check but fails the pattern.
		if(v == holder.textview_buttonok || v == holder.xheadctrl_rightlayout_bubble){
			address_2.setName(holder.input_text.getText().toString());
			address_2.setPhone(holder.layout_phone_input_text.getText().toString());
			address_2.setAddress(holder.layout_address_input_text.getText().toString());
			
			if(TextUtils.isEmpty(address_2.getName())){
				Toastk.makeText(this, "收件人不能为空！", Toast.LENGTH_SHORT).show();
			}
			else if(TextUtils.isEmpty(address_2.getPhone())){
				Toastk.makeText(this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
			}
			else if(TextUtils.isEmpty(getLocation(address_2))){
				Toastk.makeText(this, "所在地区不能为空！", Toast.LENGTH_SHORT).show();
			}
			else if(TextUtils.isEmpty(address_2.getAddress())){
				Toastk.makeText(this, "详细地址不能为空！", Toast.LENGTH_SHORT).show();
			}
			else if(address_2.getName().length()>=128){
				Toastk.makeText(this, "名字过长！", Toast.LENGTH_SHORT).show();
			}
			else if(address_2.getPhone().length()>=30){
				Toastk.makeText(this, "电话号码过长！", Toast.LENGTH_SHORT).show();
			}
			else if(!address_2.getPhone().matches("[0-9]{11}")){
				Toastk.makeText(this, "电话号码 必须是11位数字！", Toast.LENGTH_SHORT).show();
			}
			else if(address_2.getAddress().length()>=128){
				Toastk.makeText(this, "详细地址过长！", Toast.LENGTH_SHORT).show();
			}
			else{
				startYuikemallAsyncTaskLoading(REQ_ADDR_CREATE, this, SelneriaApiConfig.defaultk(), address_2, "联网保存中...");
			}
		}
	}

	/**
	 * Sets mid to Yuikelib.VMALL before serializing, so the JSON passed to the URL builder and the
	 * JSON posted both carry it. Returns the Address parsed from the reply; any other request
	 * index yields null.
	 */
	@Override
	public Object yuikenetwork_background(int uniqueidx, Object uniquei, ReentrantLock netlock, SelneriaApiConfig uniquek) throws SelneriaException {
		
		if(uniqueidx == REQ_ADDR_CREATE.uniqueidx){
			Address address = (Address)uniquei;
			address.setMid(Yuikelib.VMALL);
			String postdata = address.tojson().toString();
			String url = SelneriaProtocol.address.buildupSaveAddress(postdata, YkUser.getYkUserId());
			Address newAddress = SelneriaEngine.old_postdata(url, postdata, netlock, uniquek, Address.class);
			return newAddress;
		}
		else{
			return null;
		}
	}

	/**
	 * Dispatches the server's returned address rather than address_2, so listeners get what the
	 * reply holds, and then closes the screen.
	 */
	@Override
	public void yuikenetwork_resultok(int uniqueidx, Object results, Object uniquei, SelneriaApiConfig uniquek) {

		if(uniqueidx == REQ_ADDR_CREATE.uniqueidx){
			Address address = (Address)results;
			
			Yuikelib.appContext.dispatchMsg(10003, address);
			
			finish();
		}
	}

	/**
	 * An illegal-session code logs the user out. The failure toasts still show in every case
	 * except the cursor-end code, including when the exception is null.
	 */
	@Override
	public void yuikenetwork_resultfailed(int uniqueidx, SelneriaException e, Object uniquei, SelneriaApiConfig uniquek) {
		if(e!=null){
			if(e.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
				YkUser.logout(this);
			}
		}
		
		// -2147483643: request was cancelled
		if(e == null || e.getErrorCode()!=SelneriaException.ERRCODE_CURSOR_ENDx){
			
			if(e != null){
				e.showToast(this);
			}
			
			if(uniqueidx == REQ_ADDR_CREATE.uniqueidx){
				Toastk.makeText(this, "地址保存失败！", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
}
