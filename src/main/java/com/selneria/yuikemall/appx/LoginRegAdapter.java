/*
 * Builds and drives a one-column input form for one of four account flows picked by xtype.
 * mainthread_updateDataList fixes the row order for the flow. getView builds each row and keeps a
 * reference to every input field it creates. onClick reads those fields, checks them through the
 * activity and hands the values to the activity callback for that flow. The verification-code
 * button starts a 60 second countdown that disables it until the time runs out. resetTimerItem
 * stops that countdown early and restores the button.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.graphics.Paint;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.model.LcNone;

import java.util.ArrayList;

class LoginRegAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener{
	/**
	 * These values serve both as LineData row types and as click tags that getView stores on views
	 * and onClick reads back.
	 */
	private static final int ITEM_VIEW_TYPE_PASSWORD = 3;
	private static final int ITEM_VIEW_TYPE_XSPACE = 1;
	private static final int ITEM_VIEW_TYPE_PHONE = 2;
	private static final int ITEM_VIEW_TYPE_NEWPASS = 7;
	private static final int ITEM_VIEW_TYPE_VCODE = 4;
	private static final int ITEM_VIEW_TYPE_REGISTER = 6;
	/**
	 * Passed to the base adapter constructor, and larger than every row type declared here (the
	 * largest is 7).
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = 10;
	
	/**
	 * Used only as a click tag for the privacy link, never as a row type.
	 */
	private static final int TYPE_TIPX = 20;
	
	/**
	 * pnumber is prefilled into the phone row, and xtype selects both the row layout and what the
	 * submit button does.
	 */
	public LoginRegAdapter(Context context, BaseImpl.BaseImplRefx impl, LoginRegActivity activity, int xtype, String pnumber) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		
		this.activity = activity;
		this.xtype = xtype;
		this.pnumber = pnumber;
		
		// Runs after the fields are assigned, since the row list built in
		// mainthread_updateDataList branches on xtype.
		inner_afterInit();
	}
	
	private final int xtype;//1注册，2忘记密码，3修改密码，4绑定手机
	private LoginRegActivity activity = null;
	private final String pnumber;
	/**
	 * Each field reference is set by getView when its row is built and stays null in flows without
	 * that row. passview is null for flows 2 and 4, newpassview for flows 1 and 4, and vcodeview
	 * for flow 3.
	 */
	private YkEditText phoneview = null;
	private YkEditText passview = null;
	private YkEditText vcodeview = null;
	private YkEditText newpassview = null;
	/**
	 * Set only when the code row is built, so it stays null in flow 3.
	 */
	private YkTextViewHB textviewforget = null;
	
	
	/**
	 * Fills the code field when the flow has a code row and does nothing otherwise.
	 */
	public void setVerifyCode(String code){
		if (vcodeview != null) {
			vcodeview.setText(code);
		}
	}
	@Override
	public void onClick(View v) {
		// Every view that has this listener got an Integer tag under this key in getView, so the
		// cast unboxes that row or click type.
		int type = (Integer) v.getTag(R.string.yk_listview_linedata_typekey);
		// All four fields are read and trimmed up front, and a field whose row was never built
		// reads as an empty string.
		String phone = phoneview != null ? phoneview.getText().toString().trim() : "";
		String pass = passview != null ? passview.getText().toString().trim() : "";
		String vcode = vcodeview != null ? vcodeview.getText().toString().trim() : "";
		String newpass = newpassview != null ? newpassview.getText().toString().trim() : "";
		
		// There is no return after the privacy callback, but none of the later checks match type
		// 20.
		if (type == TYPE_TIPX) {
			activity.onAdapterTipx();
		}
		
		// Each flow checks its fields in a fixed order and stops at the first failed check, so the
		// callback runs only when all checks pass.
		if (type == ITEM_VIEW_TYPE_REGISTER) {
			if (xtype == 1) {
				if (!activity.checkPhoneNumber(phone)) return;
				if (!activity.checkPassWord(pass)) return;
				if (!activity.checkVcodeView(vcode)) return;
				activity.onAdapterRegister(phone, pass, vcode);
			}
			// Flow 2 has no password row, so the new-password field is checked against the
			// password rule instead.
			if (xtype == 2) {
				if (!activity.checkPhoneNumber(phone)) return;
				if (!activity.checkPassWord(newpass)) return;
				if (!activity.checkVcodeView(vcode)) return;
				activity.onAdapterForget(phone, newpass, vcode);
			}
			// Flow 3 lays out phone, password and new-password rows with no code row, so the
			// password row's value fills the code slot in both the check and the callback.
			if (xtype == 3) {
				if (!activity.checkPhoneNumber(phone)) return;
				if (!activity.checkPassWord(newpass)) return;
				if (!activity.checkVcodeView(pass)) return;//注意这里，不是vcodeview的值
				activity.onAdapterChange(phone, newpass, pass);
			}
			// Flow 4 has no password rows, so only the phone and the code are checked.
			if (xtype == 4) {
				if (!activity.checkPhoneNumber(phone)) return;
				if (!activity.checkVcodeView(vcode)) return;
				activity.onAdapterBindPhone(phone, vcode);
			}
		}
		// The code button reacts only when the phone passes its check, and then it requests a code
		// and locks itself.
		if (type == ITEM_VIEW_TYPE_VCODE) {
			if (activity.checkPhoneNumber(phone)) {
				activity.getVerificationCodeC(phone);
				
				// Only the side button of the code row carries the VCODE tag, so v here is always
				// that YkTextViewHB.
				final YkTextViewHB textview_forget = (YkTextViewHB) v;
				textview_forget.setEnabled(false);
				textview_forget.setBackgroundResource(R.color.selneria_color_graytime);
				// The countdown runs from now to now + 1000*60 ms, which is 60 seconds, and the
				// label template holds the #TIME# token given as the second argument. A click at
				// time t therefore re-enables the button at t + 60000 ms.
				textview_forget.setTextTimer("重新获取(#TIME#)", "#TIME#", System.currentTimeMillis(), System.currentTimeMillis(), System.currentTimeMillis() + 1000*60, new YkTextViewHB.YkTextViewHBCallback() {
					@Override
					public void YkTextViewHB_timeOver() {
						// Sets the same state as resetTimerItem: enabled, pink background and the
						// plain retry label.
						textview_forget.setEnabled(true);
						textview_forget.setBackgroundResource(com.selneria.beautymall.R.color.selneria_color_pink);
						textview_forget.setText("重新获取");
					}
				});
			}
		}

	}
	/**
	 * Stops the countdown broadcast and restores the button to its idle state. It must only run
	 * after the code row has been built, because textviewforget is set there.
	 */
	public void resetTimerItem(){
		textviewforget.stopBroadcast();
		textviewforget.setEnabled(true);
		textviewforget.setBackgroundResource(com.selneria.beautymall.R.color.selneria_color_pink);
		textviewforget.setText("重新获取");
	}
	
	/**
	 * Returns the submit label for flows 1 to 4 and null for any other xtype; flows 3 and 4 share
	 * the same label.
	 */
	private String getButtonTitle(int xtype){
		return xtype == 1 ? "注册"
				: xtype == 2 ? "重置密码"
				: xtype == 3 ? "提交"
				: xtype == 4 ? "提交"
				: null;
	}
	@Override
	protected void mainthread_updateDataList(ArrayList<LcNone> alistsrc, ArrayList<LineData> alistline) {
		if (xtype == 2) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 20));
			alistline.add(new LineData(ITEM_VIEW_TYPE_PHONE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			alistline.add(new LineData(ITEM_VIEW_TYPE_VCODE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			alistline.add(new LineData(ITEM_VIEW_TYPE_NEWPASS, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
			alistline.add(new LineData(ITEM_VIEW_TYPE_REGISTER, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
		}
		else if (xtype == 4) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 20));
			alistline.add(new LineData(ITEM_VIEW_TYPE_PHONE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			alistline.add(new LineData(ITEM_VIEW_TYPE_VCODE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
			alistline.add(new LineData(ITEM_VIEW_TYPE_REGISTER, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
		}
		else if (xtype == 3) {
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 20));
			alistline.add(new LineData(ITEM_VIEW_TYPE_PHONE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			alistline.add(new LineData(ITEM_VIEW_TYPE_PASSWORD, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			alistline.add(new LineData(ITEM_VIEW_TYPE_NEWPASS, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
			alistline.add(new LineData(ITEM_VIEW_TYPE_REGISTER, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
		}else{
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 20));
			alistline.add(new LineData(ITEM_VIEW_TYPE_PHONE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			alistline.add(new LineData(ITEM_VIEW_TYPE_PASSWORD, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			alistline.add(new LineData(ITEM_VIEW_TYPE_VCODE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
			alistline.add(new LineData(ITEM_VIEW_TYPE_REGISTER, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
		}
	}

	@Override
	protected View getView(int position, int itemViewType, LineData linedata, View convertView, ViewGroup parent) {
		
		final View view;
		if (itemViewType == ITEM_VIEW_TYPE_XSPACE) {
			view = getViewSpaceline(convertView, parent, linedata);
		}
		else if (itemViewType == ITEM_VIEW_TYPE_PHONE) {
			view = ViewHolder.selneria_login_req_inputview_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_inputview_ViewHolder holder = (ViewHolder.selneria_login_req_inputview_ViewHolder) view.getTag();
			holder.imageview_cartoon.setImageResource(com.selneria.beautymall.R.drawable.login_user_icon);
			holder.input_text.setHint("手机号");
			
			// In flow 3 the prefilled phone field is disabled, so the number cannot be edited.
			holder.input_text.setText(pnumber);
			if (xtype == 3) {
				holder.input_text.setEnabled(false);
				holder.rootlayoutcc.setBackgroundResource(R.color.selneria_color_white);
			}
			
			phoneview = holder.input_text;
			
			holder.input_text.setInputType(InputType.TYPE_CLASS_PHONE);
		}
		else if (itemViewType == ITEM_VIEW_TYPE_NEWPASS) {
			view = ViewHolder.selneria_login_req_inputview_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_inputview_ViewHolder holder = (ViewHolder.selneria_login_req_inputview_ViewHolder) view.getTag();
			holder.imageview_cartoon.setImageResource(com.selneria.beautymall.R.drawable.login_pass_icon);
			holder.input_text.setHint("新密码");
			
			newpassview = holder.input_text;
			
			holder.input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		else if (itemViewType == ITEM_VIEW_TYPE_PASSWORD) {
			view = ViewHolder.selneria_login_req_inputview_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_inputview_ViewHolder holder = (ViewHolder.selneria_login_req_inputview_ViewHolder) view.getTag();
			holder.imageview_cartoon.setImageResource(com.selneria.beautymall.R.drawable.login_pass_icon);
			holder.input_text.setHint("密码");
			
			passview = holder.input_text;
			
			holder.input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		
		else if (itemViewType == ITEM_VIEW_TYPE_VCODE) {
			view = ViewHolder.selneria_login_req_inputview_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_inputview_ViewHolder holder = (ViewHolder.selneria_login_req_inputview_ViewHolder) view.getTag();
			holder.imageview_cartoon.setImageResource(com.selneria.beautymall.R.drawable.login_vcode_icon);
			holder.input_text.setHint("验证码");
			
			vcodeview = holder.input_text;
			
			holder.input_text.setInputType(InputType.TYPE_CLASS_NUMBER);
			
			
			// The code row's side button is labelled for requesting a code and tagged VCODE so
			// that onClick routes it to the code request. It is also remembered for
			// resetTimerItem.
			holder.textview_forget.setVisibility(View.VISIBLE);
			holder.textview_forget.setText("获取验证码");
			holder.textview_forget.setTextColor(Yuikelib.getColor(R.color.selneria_color_white));
			holder.textview_forget.setBackgroundResource(com.selneria.beautymall.R.color.selneria_color_pink);
			holder.textview_forget.setOnClickListener(this);
			holder.textview_forget.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_VCODE);
			textviewforget = holder.textview_forget;
		}
		else if (itemViewType == ITEM_VIEW_TYPE_REGISTER) {
			view = ViewHolder.selneria_login_req_button_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_button_ViewHolder holder = (ViewHolder.selneria_login_req_button_ViewHolder) view.getTag();
			holder.textview_buttonok.setText(getButtonTitle(xtype));
			holder.textview_buttonok.yk_setbackground_x9_src(com.selneria.beautymall.R.drawable.kx_button_bg_two);
			holder.textview_buttonok.setTextColor(Yuikelib.getColor(R.color.selneria_color_white));
			holder.textview_buttonok.setOnClickListener(this);
			holder.textview_buttonok.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_REGISTER);
			// Only the registration flow shows the underlined privacy link, which is tagged
			// TYPE_TIPX.
			if (xtype == 1) {
				holder.textview_tipx.setVisibility(View.VISIBLE);
				holder.textview_tipx.setText("隐私条款>>");
				holder.textview_tipx.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				holder.textview_tipx.setOnClickListener(this);
				holder.textview_tipx.setTag(R.string.yk_listview_linedata_typekey, TYPE_TIPX);
			}
		}else{
			// Any other row type returns convertView unchanged.
			view = convertView;
		}
		return view;
	}

}
