/*
 * Adapter for the login form, with a fixed list of rows: phone, password with a forgot-password
 * link, login and register buttons, and a row of third-party login buttons. getView builds each
 * row and tags every clickable view with an Integer under one key. onClick reads that tag to
 * choose an action. Third-party buttons call the matching login method on the activity. Register
 * and forgot-password open LoginRegActivity with xtype 1 or 2. The login button checks the phone
 * and then the password before calling activity.login.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.graphics.Paint;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

class LoginReqAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener{
	/**
	 * These values serve as row types, and the login and register buttons also use them as click
	 * tags. The TYPE_ values from 12 to 15 are only click tags.
	 */
	private static final int ITEM_VIEW_TYPE_PASSWORD = 3;
	private static final int ITEM_VIEW_TYPE_XSPACE = 1;
	private static final int ITEM_VIEW_TYPE_PHONE = 2;
	private static final int ITEM_VIEW_TYPE_LOGIN = 4;
	private static final int ITEM_VIEW_TYPE_REGISTER = 5;
	private static final int ITEM_VIEW_TYPE_OTHER = 6;

	private static final int ITEM_VIEW_TYPE_COUNT = 10;
	
	private static final int TYPE_FORGET = 12;
	private static final int TYPE_LOGIN_QQ = 13;
	private static final int TYPE_LOGIN_WEIBO = 14;
	private static final int TYPE_LOGIN_WEIXIN = 15;
	
	public LoginReqAdapter(Context context, BaseImpl.BaseImplRefx impl, LoginReqActivity activity) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.activity = activity;
		
		inner_afterInit();
	}
	
	private LoginReqActivity activity = null;
	/**
	 * Set by getView when the phone and password rows are built, and null before that.
	 */
	public YkEditText phoneview = null;
	public YkEditText passview = null;
	
	/**
	 * Writes the phone only when the field is empty, so text the user has already typed is kept.
	 * phoneview must already be built; LoginReqActivity builds every row in onCreate.
	 */
	public void trySetPhonePass(String phone, String pass){
		if (TextUtils.isEmpty(phoneview.getText().toString())) {
			phoneview.setText(phone);
		}
	}

	@Override
	public void onClick(View v) {
		// The tag was set in getView on each view that has this listener.
		int type = (Integer) v.getTag(R.string.yk_listview_linedata_typekey);
		if (type == TYPE_LOGIN_QQ) {
			activity.loginByQQShare();
		}
		else if (type == TYPE_LOGIN_WEIBO) {
			activity.loginBySinaWeibo();
		}
		else if (type == TYPE_LOGIN_WEIXIN) {
			activity.loginByWeixin();
		}
		if (type == ITEM_VIEW_TYPE_REGISTER) {
			// xtype 1 selects the registration layout and behaviour in LoginRegAdapter.
			AppUtil.startActivity(activity, LoginRegActivity.class, "xtype",1);
		}
		else if (type == ITEM_VIEW_TYPE_LOGIN) {
			String phone = phoneview != null ? phoneview.getText().toString().trim() : "";
			String pass = passview != null ? passview.getText().toString().trim() : "";
			// The phone is checked first and then the password, and login runs only when both
			// checks pass.
			if (!activity.checkPhoneNumber(phone)) return;
			if (!activity.checkPassWord(pass)) return;
			activity.login(phone, pass);
		}
		else if (type == TYPE_FORGET) {
			// xtype 2 selects the forgot-password flow: phone, code and new-password rows.
			AppUtil.startActivity(activity, LoginRegActivity.class, "xtype",2);
		}
	}
	
	@Override
	protected void mainthread_updateDataList(ArrayList<LcNone> alistsrc, ArrayList<LineData> alistline) {
		
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 20));
		alistline.add(new LineData(ITEM_VIEW_TYPE_PHONE, null));
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
		alistline.add(new LineData(ITEM_VIEW_TYPE_PASSWORD, null));
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
		alistline.add(new LineData(ITEM_VIEW_TYPE_LOGIN, null));
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
		alistline.add(new LineData(ITEM_VIEW_TYPE_REGISTER, null));
		alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 80));
		alistline.add(new LineData(ITEM_VIEW_TYPE_OTHER, null));
		
	}

	@Override
	protected View getView(int position, int itemViewType, LineData linedata, View convertView, ViewGroup parent) {
		
		final View view;
		if (itemViewType == ITEM_VIEW_TYPE_XSPACE) {
			view = getViewSpaceline(convertView, parent, linedata);
		}
		else if (itemViewType == ITEM_VIEW_TYPE_OTHER) {
			// One row holds all three third-party buttons, and each gets its own click tag.
			view = ViewHolder.selneria_login_req_itemp_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_itemp_ViewHolder holder = (ViewHolder.selneria_login_req_itemp_ViewHolder) view.getTag();
			holder.login_byqq.setOnClickListener(this);
			holder.login_byqq.setTag(R.string.yk_listview_linedata_typekey, TYPE_LOGIN_QQ);
			holder.login_sinaweibo.setOnClickListener(this);
			holder.login_sinaweibo.setTag(R.string.yk_listview_linedata_typekey, TYPE_LOGIN_WEIBO);
			holder.login_weixin.setOnClickListener(this);
			holder.login_weixin.setTag(R.string.yk_listview_linedata_typekey, TYPE_LOGIN_WEIXIN);
		}
		else if (itemViewType == ITEM_VIEW_TYPE_PHONE) {
			view = ViewHolder.selneria_login_req_inputview_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_inputview_ViewHolder holder = (ViewHolder.selneria_login_req_inputview_ViewHolder) view.getTag();
			holder.imageview_cartoon.setImageResource(com.selneria.beautymall.R.drawable.login_user_icon);
			holder.input_text.setHint("手机号");
			
			phoneview = holder.input_text;
			
			holder.input_text.setInputType(InputType.TYPE_CLASS_PHONE);
		}
		else if (itemViewType == ITEM_VIEW_TYPE_PASSWORD) {
			view = ViewHolder.selneria_login_req_inputview_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_inputview_ViewHolder holder = (ViewHolder.selneria_login_req_inputview_ViewHolder) view.getTag();
			holder.imageview_cartoon.setImageResource(com.selneria.beautymall.R.drawable.login_pass_icon);
			holder.input_text.setHint("密码");
			
			passview = holder.input_text;
			
			holder.input_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			
			// The password row's side text becomes an underlined forgot-password link tagged
			// TYPE_FORGET.
			holder.textview_forget.setVisibility(View.VISIBLE);
			holder.textview_forget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			holder.textview_forget.setText("忘记密码?");
			holder.textview_forget.setOnClickListener(this);
			holder.textview_forget.setTag(R.string.yk_listview_linedata_typekey, TYPE_FORGET);
		}
		else if (itemViewType == ITEM_VIEW_TYPE_LOGIN || itemViewType == ITEM_VIEW_TYPE_REGISTER) {
			// Login and register share one button layout. Login gets white text on
			// kx_button_bg_two, and register gets pink text on kx_button_bg_gray.
			view = ViewHolder.selneria_login_req_button_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_login_req_button_ViewHolder holder = (ViewHolder.selneria_login_req_button_ViewHolder) view.getTag();
			holder.textview_buttonok.setText(itemViewType == ITEM_VIEW_TYPE_LOGIN ? "登录" : "新用户注册");
			holder.textview_buttonok.yk_setbackground_x9_src(itemViewType == ITEM_VIEW_TYPE_LOGIN ? com.selneria.beautymall.R.drawable.kx_button_bg_two : com.selneria.beautymall.R.drawable.kx_button_bg_gray);
			holder.textview_buttonok.setTextColor(itemViewType == ITEM_VIEW_TYPE_LOGIN ? Yuikelib.getColor(R.color.selneria_color_white) : Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
			holder.textview_buttonok.setOnClickListener(this);
			// The tag is the row type itself, so onClick compares it with ITEM_VIEW_TYPE_LOGIN and
			// ITEM_VIEW_TYPE_REGISTER.
			holder.textview_buttonok.setTag(R.string.yk_listview_linedata_typekey, itemViewType);
		}else{
			// Any other row type returns convertView unchanged.
			view = convertView;
		}
		return view;
	}

}
