/*
 * Builds the rows of the wallet screen and sends taps on those rows to follow-up screens.
 * mainthread_updateDataList lays the rows out as a flat list of typed LineData rows, and getView
 * turns each row into a view from the shared walletinfo object. getView also tags each action row
 * with its action code so that onClick can tell the rows apart. onClick checks two prerequisites
 * in turn: a bound phone first, then a wallet password, and only then does it open the detail or
 * withdrawal screen.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.LoginNextActivity;
import com.selneria.yuikemall.appx.LoginRegActivity;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.model.WalletInfo;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;

public class MyWalletAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener{
	/**
	 * Passed to the base adapter as the number of view types, and it matches the four row view
	 * types 0 to 3 declared below.
	 */
	private static final int ITEM_TYPE_COUNT = 4;

	private static final int ITEM_TYPE_INFO = 0;
	private static final int ITEM_TYPE_SEPx = 1;
	private static final int ITEM_TYPE_LINE = 2;
	private static final int ITEM_TYPE_ITEM = 3;
	
	/**
	 * These are action codes carried as the data of ITEM_TYPE_ITEM rows, not view types, which is
	 * why they start at 10 and stay clear of 0 to 3.
	 */
	private static final int ITEM_TYPE_DETAIL = 10;
	private static final int ITEM_TYPE_WITHDREW = 11;
	private static final int ITEM_TYPE_BIND_PHONE = 12;
	private static final int ITEM_TYPE_SET_PWD = 13;
	
	/**
	 * The field is final and updated in place, so getView, onClick and the extras passed to the
	 * next screens all read this one instance.
	 */
	private final WalletInfo walletinfo = new WalletInfo();
	/**
	 * Until this is set, the list holds only the balance summary and a spacer, without any action
	 * rows.
	 */
	private boolean dateseted = false;

	public MyWalletAdapter(Context context, BaseImpl.BaseImplRefx impl) {
		super(context, impl, ITEM_TYPE_COUNT);

		inner_afterInit();
	}

	public void setWalletInfo(WalletInfo info) {
		// This does not rebuild the rows by itself, so the caller must refresh the list afterwards
		// for the action rows to appear.
		walletinfo.update(info);
		dateseted = true;
	}

	@Override
	protected void mainthread_updateDataList(ArrayList<LcNone> alistsrc,
			ArrayList<LineData> alistline) {
		// With data set, the list has 10 rows: info, spacer, detail, line, withdraw, line, bind
		// phone, line, password, spacer; without data it has only the first 2.
		alistline.add(new LineData(ITEM_TYPE_INFO, walletinfo));
		// The number is the spacer row's data and is read by getViewSpaceline.
		alistline.add(new LineData(ITEM_TYPE_SEPx, 15));

		if(dateseted){
			alistline.add(new LineData(ITEM_TYPE_ITEM, ITEM_TYPE_DETAIL));
			// Null data on a line row leaves the divider visible (see the check in getView).
			alistline.add(new LineData(ITEM_TYPE_LINE, null));

			alistline.add(new LineData(ITEM_TYPE_ITEM, ITEM_TYPE_WITHDREW));
			alistline.add(new LineData(ITEM_TYPE_LINE, null));

			alistline.add(new LineData(ITEM_TYPE_ITEM, ITEM_TYPE_BIND_PHONE));
			alistline.add(new LineData(ITEM_TYPE_LINE, null));

			alistline.add(new LineData(ITEM_TYPE_ITEM, ITEM_TYPE_SET_PWD));
			
			alistline.add(new LineData(ITEM_TYPE_SEPx, 50));
		}
	}

	/**
	 * Empty or null money gives the symbol plus "0.00", and text that cannot be parsed falls back
	 * to 0. For example, "$" with "3.456" parses to a float, and %.2f turns it into "$3.46".
	 */
	private String formatMoney(String symbol, String money){
		if(TextUtils.isEmpty(symbol)) symbol = "";
		if(TextUtils.isEmpty(money)) return symbol + "0.00";
		
		float coinx = 0;
		try{
			coinx = Float.parseFloat(money);
		}catch (Exception e) {
		}
		return symbol + String.format("%.2f", coinx);
	}

	@Override
	protected View getView(int position, int type, LineData linedata, View convertview, ViewGroup parent) {
		View retview = null;
		if (type == ITEM_TYPE_INFO) {
			retview = ViewHolder.selneria_wallet_item_info_ViewHolder.checkCreateView(inflater, convertview, parent);
			ViewHolder.selneria_wallet_item_info_ViewHolder viewholder = (ViewHolder.selneria_wallet_item_info_ViewHolder)retview.getTag();
			viewholder.textview_totalc_title.setText("钱包总额");
			viewholder.textview_totalca_title.setText("可用余额");
			viewholder.textview_totalcb_title.setText("提现中的余额");
			viewholder.textview_totalc.setText(formatMoney(walletinfo.getMoney_symbol(), walletinfo.getBalance()));
			viewholder.textview_totalca.setText(formatMoney(walletinfo.getMoney_symbol(), walletinfo.getAvailable_balance()));
			viewholder.textview_totalcb.setText(formatMoney(walletinfo.getMoney_symbol(), walletinfo.getWithdrawing_balance()));
		}
		else if (type == ITEM_TYPE_SEPx) {
			retview = super.getViewSpaceline(convertview, parent, linedata);
		}
		else if (type == ITEM_TYPE_LINE) {
			retview = ViewHolder.selneria_wallet_sgline_ViewHolder.checkCreateView(inflater, convertview, parent);
			ViewHolder.selneria_wallet_sgline_ViewHolder viewholder = (ViewHolder.selneria_wallet_sgline_ViewHolder)retview.getTag();
			// Only a Boolean true hides the divider, and every line row built above passes null,
			// so the dividers are always shown here.
			if(linedata.data != null && (Boolean)linedata.data == true){
				viewholder.layout_linek.setVisibility(View.GONE);
			}else{
				viewholder.layout_linek.setVisibility(View.VISIBLE);
			}
		}
		else if (type == ITEM_TYPE_ITEM) {
			retview = ViewHolder.selneria_wallet_sgitem_ViewHolder.checkCreateView(inflater, convertview, parent);
			ViewHolder.selneria_wallet_sgitem_ViewHolder viewholder = (ViewHolder.selneria_wallet_sgitem_ViewHolder)retview.getTag();
			// The unboxing assumes the row data is an Integer action code, as
			// mainthread_updateDataList always supplies for this row type.
			int xtype = (Integer)linedata.data;
			
			// Recycled views may still show the marker from an earlier row, so it is reset first
			// and each case below shows it again when needed.
			viewholder.textview_rpoint.setVisibility(View.GONE);
			
			if(xtype == ITEM_TYPE_DETAIL){
				viewholder.textview.setText("钱包明细");
				viewholder.imageview_l.setImageResource(R.drawable.wc_wallet_detail);
			}
			
			if(xtype == ITEM_TYPE_WITHDREW){
				viewholder.textview.setText("提现");
				viewholder.imageview_l.setImageResource(R.drawable.wc_wallet_withdraw);
			}
			
			if(xtype == ITEM_TYPE_BIND_PHONE){
				viewholder.textview.setText("绑定手机");
				viewholder.imageview_l.setImageResource(R.drawable.wc_wallet_bindphone);
				
				if(walletinfo.getIs_bind_pay_phone()){
					viewholder.textview.setText("绑定手机");
				}else{
					// The marker flags an action still to be done: no phone bound yet.
					viewholder.textview_rpoint.setVisibility(View.VISIBLE);
				}
			}
			
			if(xtype == ITEM_TYPE_SET_PWD){
				viewholder.textview.setText("设置钱包密码");
				viewholder.imageview_l.setImageResource(R.drawable.wc_wallet_changepwd);
				
				if(walletinfo.getIs_set_pay_pwd()){
					viewholder.textview.setText("修改钱包密码");
				}else{
					viewholder.textview_rpoint.setVisibility(View.VISIBLE);
				}
			}
			
			viewholder.rootlayout.setOnClickListener(this);
			// The action code is stored under a keyed tag on the clicked view, and onClick reads
			// it back from there.
			viewholder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, xtype);
		}
		else {
			retview = convertview;
		}
		return retview;
	}

	/**
	 * The checks run in a set order: the bind phone row is handled on its own, any other row needs
	 * a bound phone, and then any row except the password row also needs a password set.
	 */
	public void onClick(View v) {
		int tagtype = (Integer)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
		
		Bundle bundle = new Bundle();
		// The bundle is passed on only in the phone-binding routes; the password, detail and
		// withdrawal launches do not receive it.
		bundle.putInt("xtype", 4);
		
		if(tagtype == ITEM_TYPE_BIND_PHONE){
			if(walletinfo.getIs_bind_pay_phone() == true){
				bundle.putInt("kxtype", 1);
				// A phone that is already bound must first be confirmed by an SMS code to the old
				// number, and only then does the flow move on to LoginRegActivity with the bundle.
				AppUtil.startActivity(impl.getActivityk(), LoginNextActivity.class, 
						"pnumber", walletinfo.getPay_phone(), 
						"title", "获取验证码", 
						"button", "下一步", 
						"message", "修改绑定需要短信确认，验证码将发送至原绑定手机："+walletinfo.getPay_phone()+"，请按提示操作：", 
						"nextnode", new LoginNextActivity.LoginNextNode(2, LoginRegActivity.class), 
						"NextBundle", bundle);

			}else{
				bundle.putInt("kxtype", 1);
				AppUtil.startActivityBundle(impl.getActivityk(), LoginRegActivity.class, bundle);
			}
			return;
		}
		else{
			// Every other action is blocked until a phone is bound, and the user is sent straight
			// to the binding screen.
			if(walletinfo.getIs_bind_pay_phone() == false){
				bundle.putInt("kxtype", 1);
				Toastk.makeText(impl.getActivityk(), "需要先绑定手机", 0).show();
				AppUtil.startActivityBundle(impl.getActivityk(), LoginRegActivity.class, bundle);
				return;
			}
		}

		if(tagtype == ITEM_TYPE_SET_PWD){
			// The title depends on whether a password already exists, so the same screen serves
			// both to set a password and to change one.
			AppUtil.startActivity(impl.getActivityk(), LoginNextActivity.class, 
					"pnumber", walletinfo.getPay_phone(), 
					"title", walletinfo.getIs_set_pay_pwd()?"修改钱包密码":"设置钱包密码", 
					"button", "提交", 
					"message", "修改密码需要短信确认，验证码将发送至绑定手机："+walletinfo.getPay_phone()+"，请按提示操作：", 
					"nextnode", new LoginNextActivity.LoginNextNode(3, null));
			return;
		}else if(walletinfo.getIs_set_pay_pwd() == false){
			Toastk.makeText(impl.getActivityk(), "需要先设置支付密码", 0).show();
			AppUtil.startActivity(impl.getActivityk(), LoginNextActivity.class, 
					"pnumber", walletinfo.getPay_phone(), 
					"title", "设置钱包密码", 
					"button", "提交", 
					"message", "修改密码需要短信确认，验证码将发送至绑定手机："+walletinfo.getPay_phone()+"，请按提示操作：", 
					"nextnode", new LoginNextActivity.LoginNextNode(3, null));
			return;
		}else{
			if(tagtype == ITEM_TYPE_DETAIL){
				// The withdrawal screen reads walletinfo back as a Serializable extra under this
				// same key.
				AppUtil.startActivity(impl.getActivityk(), MyWalletHistoryActivity.class, 
						"walletinfo", walletinfo);
			}
			if(tagtype == ITEM_TYPE_WITHDREW){
				AppUtil.startActivity(impl.getActivityk(), MyWalletDrewActivity.class, 
						"walletinfo", walletinfo);
			}
		}
	}
}
