/*
 * Supplies the fixed rows of the verification screen: spacers, a message line, a code input with a
 * "get code" button, and a submit button. Both buttons route to onClick, which tells them apart by
 * a type tag set in getView. "Get code" asks the activity to send a code and starts a 60-second
 * countdown on the button. Submit validates the phone number from the intent and the typed code,
 * then calls activity.onAdapterValid. getView captures the input and the countdown button in
 * fields, so setVerifyCode and resetTimerItem only reach them after the code row has been built.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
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

class LoginNextAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener
{
	/**
	 * Passed to the superclass as the number of view types; the row types used here are 1 to 4,
	 * all below it.
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = 10;

	private static final int ITEM_VIEW_TYPE_XSPACE = 1;
	private static final int ITEM_VIEW_TYPE_TEXT = 3;
	private static final int ITEM_VIEW_TYPE_VCODE = 4;
	private static final int ITEM_VIEW_TYPE_REGISTER = 2;

	private LoginNextActivity activity = null;

	private final String pnumber;
	private final String button;
	private final String message;
	public LoginNextAdapter(Context context, BaseImpl.BaseImplRefx impl, LoginNextActivity activity, String pnumber, String button, String message){
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.activity = activity;
		this.pnumber = pnumber;
		this.button = button;
		this.message = message;
		inner_afterInit();
	}

	private YkEditText vcodeview = null;
	/**
	 * Does nothing until the code row's view exists.
	 */
	public void setVerifyCode(String verifyCode){
		if(vcodeview!=null){
			vcodeview.setText(verifyCode);
		}
	}


	@Override
	public void onClick(View view) {
		// The tag under yk_listview_linedata_typekey, set on each button in getView, tells which
		// button was tapped.
		int type = (Integer)view.getTag(R.string.yk_listview_linedata_typekey);
		// The phone is the pnumber given at construction, not anything typed on this screen.
		String phone = pnumber;
		// Falls back to an empty string when the input row has not been built; that value then
		// goes to checkVcodeView.
		String vcode = (vcodeview != null)?vcodeview.getText().toString().trim():"";
		if(type == ITEM_VIEW_TYPE_REGISTER){
			// The checks short-circuit, so the code is not checked when the phone check fails.
			if(!activity.checkPhoneNumber(phone) || !activity.checkVcodeView(vcode)) return;
			activity.onAdapterValid(phone, vcode);
			//调用上级接口
		}
		if(type == ITEM_VIEW_TYPE_VCODE){
			if(!activity.checkPhoneNumber(phone)) return;
			//按钮失灵
			activity.getVerificationCode(phone, activity.getActivityKzType());

			final YkTextViewHB textview_forget = (YkTextViewHB)view;
			// The button stays disabled and grey for the countdown, which runs from now to now +
			// 60000 ms, i.e. 60 seconds; "#TIME#" is the marker in the template passed as the
			// placeholder token.
			textview_forget.setEnabled(false);
			textview_forget.setBackgroundResource(R.color.selneria_color_graytime);
			textview_forget.setTextTimer("重新获取(#TIME#)", "#TIME#", System.currentTimeMillis(), System.currentTimeMillis(), System.currentTimeMillis()+60000, new YkTextViewHB.YkTextViewHBCallback() {
				@Override
				public void YkTextViewHB_timeOver() {
					textview_forget.setEnabled(true);
					textview_forget.setBackgroundResource(com.selneria.beautymall.R.color.selneria_color_pink);
					textview_forget.setText("重新获取");
				}
			});
		}
	}


	/**
	 * Stops the countdown early and restores the same state as the timer-end callback. It needs
	 * textviewforget, which is set only when the code row is built.
	 */
	public void resetTimerItem(){
		textviewforget.stopBroadcast();

		textviewforget.setEnabled(true);
		textviewforget.setBackgroundResource(com.selneria.beautymall.R.color.selneria_color_pink);
		textviewforget.setText("重新获取");
	}

	private YkTextViewHB textviewforget = null;
	@Override
	protected void mainthread_updateDataList(ArrayList<LcNone> alistSrc, ArrayList<LineData> alistLine) {
		// The row order is fixed: spacer 10, message, spacer 15, code input, spacer 50, submit,
		// spacer 50. The number is the spacer row's data.
		alistLine.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 10));
		alistLine.add(new LineData(ITEM_VIEW_TYPE_TEXT, null));
		alistLine.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
		alistLine.add(new LineData(ITEM_VIEW_TYPE_VCODE, null));
		alistLine.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
		alistLine.add(new LineData(ITEM_VIEW_TYPE_REGISTER, null));
		alistLine.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
	}
	@Override
	protected View getView(int positionSrc, int ItemKzType, LineData ld, View convertView, ViewGroup parent) {
		View view = null;
		// Each row type inflates or reuses convertView through its holder; an unknown type returns
		// convertView unchanged, which may be null.
		if(ItemKzType == ITEM_VIEW_TYPE_XSPACE){
			view = getViewSpaceline(convertView, parent, ld);
		}
		else if(ItemKzType == ITEM_VIEW_TYPE_TEXT){
			view = ViewHolder.selneria_login_req_text_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_text_ViewHolder holder = (ViewHolder.selneria_login_req_text_ViewHolder) view.getTag();
			holder.textview_tipx.setText(message);
		}
		else if(ItemKzType == ITEM_VIEW_TYPE_VCODE){
			view = ViewHolder.selneria_login_req_inputview_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_inputview_ViewHolder holder = (ViewHolder.selneria_login_req_inputview_ViewHolder) view.getTag();
			holder.imageview_cartoon.setImageResource(com.selneria.beautymall.R.drawable.login_vcode_icon);
			holder.input_text.setHint("验证码");
			// Kept so that setVerifyCode and onClick can reach the input. Number-only input type.
			vcodeview = holder.input_text;
			holder.input_text.setInputType(InputType.TYPE_CLASS_NUMBER);
			holder.textview_forget.setVisibility(View.VISIBLE);
			holder.textview_forget.setText("获取验证码");
			holder.textview_forget.setTextColor(Yuikelib.getColor(R.color.selneria_color_white));
			holder.textview_forget.setBackgroundResource(com.selneria.beautymall.R.color.selneria_color_pink);
			holder.textview_forget.setOnClickListener(this);
			// Read back in onClick to route the tap.
			holder.textview_forget.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_VCODE);
			// Kept for resetTimerItem.
			textviewforget = holder.textview_forget;
		}
		else if(ItemKzType == ITEM_VIEW_TYPE_REGISTER){
			view = ViewHolder.selneria_login_req_button_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_button_ViewHolder holder = (ViewHolder.selneria_login_req_button_ViewHolder) view.getTag();
			holder.textview_buttonok.setText(this.button);
			holder.textview_buttonok.yk_setbackground_x9_src(com.selneria.beautymall.R.drawable.kx_button_bg_two);
			holder.textview_buttonok.setTextColor(Yuikelib.getColor(R.color.selneria_color_white));
			holder.textview_buttonok.setOnClickListener(this);
			// Marks this button as the submit type for onClick.
			holder.textview_buttonok.setTag(R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_REGISTER);
		}
		else
		{
			view = convertView;
		}
		return view;
	}

}
