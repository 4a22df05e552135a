/*
 * Builds the rows of a withdrawal form: a wallet summary, a two-button switch between withdrawing
 * to Alipay or to a bank card, the input rows for the chosen method, and a closing space line.
 * mainthread_updateDataList picks the row set from withdrew_alipay. getView binds each row and
 * stores its input TextView in the matching public YkReference, so outside code can read what was
 * typed. onClick opens the bank list and province/city/area pickers, or flips the mode, resets the
 * adapter's data and asks the callback to reload. The check methods validate entered strings and
 * show a toast when they fail.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selneria.YkReference;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertCallback;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.model.Address;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.model.LocationRes;
import com.selneria.yuikemall.model.WalletBank;
import com.selneria.yuikemall.model.WalletInfo;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;

public class MyWalletDrewAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener
{
	/**
	 * Source for the three balances shown in the info row; getView reads this field directly
	 * rather than the row data.
	 */
	private final WalletInfo walletinfo;
	
	/**
	 * Notified after the withdrawal method is switched, so the owner can reload the list.
	 */
	private final MyWalletDrewAdapterCallback callback;
	
	public static interface MyWalletDrewAdapterCallback
	{
		public void adapter_reloaddata();
	}
	
	/**
	 * Both fields are assigned before inner_afterInit runs, so that call already finds them set.
	 */
	public MyWalletDrewAdapter(Context context, BaseImpl.BaseImplRefx impl, WalletInfo walletinfo, MyWalletDrewAdapterCallback callback)
	{
		// Only types 0 to 5 are real row view types; the constants of 20 and above are click tags
		// and actions, never row types.
		super(context, impl, ITEM_TYPE_COUNT);
		
		this.walletinfo = walletinfo;
		this.callback = callback;
		this.inner_afterInit();
	}
	
	private static final int ITEM_TYPE_INFO = 0;
	private static final int ITEM_TYPE_CTRL = 1;
	private static final int ITEM_TYPE_SEPx = 2;
	
	private static final int ITEM_TYPE_ITEM = 3;
	private static final int ITEM_TYPE_ITEMC = 4;
	private static final int ITEM_TYPE_LINE = 5;
	
	private static final int ITEM_TYPE_COUNT = 6;
	
	/**
	 * Tags put on the two switch buttons so onClick can tell which one was pressed.
	 */
	private static final int ITEM_TYPE_ALIPAY = 20;
	private static final int ITEM_TYPE_CARDX = 21;
	
	/**
	 * Action codes kept in ItemNode.action; onClick acts only on CARD_BANK and CARD_BRANCH, whose
	 * ITEMC rows carry a click listener.
	 */
	private static final int ITEM_TYPE_ALI_MONEY = 30;
	private static final int ITEM_TYPE_ALI_ACOUNT = 31;
	private static final int ITEM_TYPE_ALI_UNAME = 32;
	
	private static final int ITEM_TYPE_CARD_MONEY = 40;
	private static final int ITEM_TYPE_CARD_BANK = 41;
	private static final int ITEM_TYPE_CARD_BRANCH = 42;
	private static final int ITEM_TYPE_CARD_ACOUNT = 43;
	private static final int ITEM_TYPE_CARD_UNAME = 44;
	private static final int ITEM_TYPE_CARD_PNUMBER = 45;
	
	/**
	 * True by default, so the Alipay row set is built first; onClick flips it.
	 */
	private boolean withdrew_alipay = true;
	
	public void setWithDrewAlipay(boolean value)
	{
		this.withdrew_alipay = value;
	}
	
	public boolean isWithDrewAlipay()
	{
		return this.withdrew_alipay;
	}
	
	/**
	 * Stays null until setBanklist is called; the bank picker then shows a retry toast and does
	 * not open.
	 */
	private ArrayList<WalletBank> banklist = null;
	
	public void setBanklist(ArrayList<WalletBank> src)
	{
		this.banklist = src;
	}
	
	/**
	 * getView fills these with the input TextView each row is bound to, so each one holds the
	 * latest bound view. Amount, account and account name are shared by both modes, while bank
	 * name, branch and phone are only bound in card mode.
	 */
	public final YkReference<TextView> etv_bank_name = new YkReference<TextView>();
	public final YkReference<TextView> etv_bank_address = new YkReference<TextView>();
	public final YkReference<TextView> etv_bank_account = new YkReference<TextView>();
	public final YkReference<TextView> etv_bank_account_name = new YkReference<TextView>();
	public final YkReference<TextView> etv_phone = new YkReference<TextView>();
	public final YkReference<TextView> etv_amount = new YkReference<TextView>();
	
	@Override
	protected void mainthread_updateDataList(ArrayList<LcNone> alistsrc, ArrayList<LineData> dst)
	{
		// The info and switch rows always come first in both modes; the rows are built only from
		// fields, not from alistsrc.
		dst.add(new LineData(ITEM_TYPE_INFO, walletinfo));
		dst.add(new LineData(ITEM_TYPE_CTRL, walletinfo));
		
		if(isWithDrewAlipay()){
			// Alipay mode adds five rows: amount, divider, account, divider, name; the amount
			// field accepts decimals.
			dst.add(new LineData(ITEM_TYPE_ITEM, new ItemNode(etv_amount, ITEM_TYPE_ALI_MONEY, "提现金额：", "提现金额", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)));
			// A null payload leaves the divider visible, because getView hides it only for Boolean
			// true.
			dst.add(new LineData(ITEM_TYPE_LINE, null));
			dst.add(new LineData(ITEM_TYPE_ITEM, new ItemNode(etv_bank_account, ITEM_TYPE_ALI_ACOUNT, "支付宝账号：", "支付宝账号", InputType.TYPE_CLASS_TEXT)));
			dst.add(new LineData(ITEM_TYPE_LINE, null));
			dst.add(new LineData(ITEM_TYPE_ITEM, new ItemNode(etv_bank_account_name, ITEM_TYPE_ALI_UNAME, "支付宝姓名：", "支付宝姓名", InputType.TYPE_CLASS_TEXT)));
		}
		else{
			// Card mode adds eleven rows; bank and branch use ITEMC rows, which are tapped to open
			// a picker, and the rest are typed inputs.
			dst.add(new LineData(ITEM_TYPE_ITEM, new ItemNode(etv_amount, ITEM_TYPE_CARD_MONEY, "提现金额：", "提现金额", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)));
			dst.add(new LineData(ITEM_TYPE_LINE, null));
			dst.add(new LineData(ITEM_TYPE_ITEMC, new ItemNode(etv_bank_name, ITEM_TYPE_CARD_BANK, "开户银行：", "请选择开户银行", InputType.TYPE_CLASS_TEXT)));
			dst.add(new LineData(ITEM_TYPE_LINE, null));
			dst.add(new LineData(ITEM_TYPE_ITEMC, new ItemNode(etv_bank_address, ITEM_TYPE_CARD_BRANCH, "开户支行：", "省 市 区", InputType.TYPE_CLASS_TEXT)));
			dst.add(new LineData(ITEM_TYPE_LINE, null));
			dst.add(new LineData(ITEM_TYPE_ITEM, new ItemNode(etv_bank_account, ITEM_TYPE_CARD_ACOUNT, "银行账号：", "银行账号", InputType.TYPE_CLASS_NUMBER)));
			dst.add(new LineData(ITEM_TYPE_LINE, null));
			dst.add(new LineData(ITEM_TYPE_ITEM, new ItemNode(etv_bank_account_name, ITEM_TYPE_CARD_UNAME, "开户人姓名：", "开户人姓名", InputType.TYPE_CLASS_TEXT)));
			dst.add(new LineData(ITEM_TYPE_LINE, null));
			dst.add(new LineData(ITEM_TYPE_ITEM, new ItemNode(etv_phone, ITEM_TYPE_CARD_PNUMBER, "手机号码：", "手机号码", InputType.TYPE_CLASS_PHONE)));
		}

		// The base class's getViewSpaceline draws this row, with 50 as its data.
		dst.add(new LineData(ITEM_TYPE_SEPx, 50));
	}
	
	/**
	 * Describes one input row: where to publish its TextView, the action tag for onClick, the
	 * title, the hint and the keyboard input type.
	 */
	private static class ItemNode
	{
		public ItemNode(YkReference<TextView> reftextview, int action, String title, String xtip, int inputType)
		{
			this.action = action;
			this.title = title;
			this.xtip = xtip;
			this.inputType = inputType;
			this.reftextview = reftextview;
		}
		
		public int action;
		public String title;
		public String xtip;
		public int inputType;
		public YkReference<TextView> reftextview;
	}
	
	/**
	 * Formats an amount to two decimals with an optional symbol: a null or empty symbol becomes
	 * "", an empty amount gives symbol + "0.00", and ("¥", "12.5") gives "¥12.50".
	 */
	private String formatMoney(String sym, String str)
	{
		if(TextUtils.isEmpty(sym)){
			sym = "";
		}
		
		String result;
		if(TextUtils.isEmpty(str))
		{
			result = sym + "0.00";
		}
		else
		{
			// An unparseable amount stays 0, so "abc" shows as "0.00".
			float v = 0;
			try{
				v = Float.parseFloat(str);
			}
			catch(Exception ex){
				
			}
			
			result = sym + String.format("%.2f", v);
		}
		
		return result;
	}
	
	/**
	 * Chooses the layout by row type; any other type returns convertView unchanged.
	 */
	@Override
	protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent)
	{
		View view = null;
		if(type == ITEM_TYPE_INFO){
			view = ViewHolder.selneria_wallet_item_info_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_wallet_item_info_ViewHolder holder = (ViewHolder.selneria_wallet_item_info_ViewHolder) view.getTag();
			holder.textview_totalc_title.setText("钱包总额");
			holder.textview_totalca_title.setText("可用余额");
			holder.textview_totalcb_title.setText("提现中的余额");
			
			holder.textview_totalc.setText(formatMoney(walletinfo.getMoney_symbol(), walletinfo.getBalance()));
			holder.textview_totalca.setText(formatMoney(walletinfo.getMoney_symbol(), walletinfo.getAvailable_balance()));
			holder.textview_totalcb.setText(formatMoney(walletinfo.getMoney_symbol(), walletinfo.getWithdrawing_balance()));
		}
		else if(type == ITEM_TYPE_CTRL){
			view = ViewHolder.selneria_coin_item_ctrlx_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_coin_item_ctrlx_ViewHolder holder = (ViewHolder.selneria_coin_item_ctrlx_ViewHolder)view.getTag();
			
			holder.textview_totala.setText("提现到支付宝");
			holder.textview_totalb.setText("提现到银行卡");
			
			// The selected button gets white text on pink and the other gray text on white, so the
			// current mode is visible.
			if(this.isWithDrewAlipay()){
				holder.textview_totala.setTextColor(Yuikelib.getColor(R.color.selneria_color_white));
				holder.textview_totala.setBackgroundColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
				holder.textview_totalb.setTextColor(Yuikelib.getColor(R.color.selneria_color_graydark));
				holder.textview_totalb.setBackgroundColor(Yuikelib.getColor(R.color.selneria_color_white));
			}
			else{
				holder.textview_totalb.setTextColor(Yuikelib.getColor(R.color.selneria_color_white));
				holder.textview_totalb.setBackgroundColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
				holder.textview_totala.setTextColor(Yuikelib.getColor(R.color.selneria_color_graydark));
				holder.textview_totala.setBackgroundColor(Yuikelib.getColor(R.color.selneria_color_white));
			}
			
			// Listeners and tags are set again on each bind, because recycled views may come from
			// an earlier bind.
			holder.textview_totala.setOnClickListener(this);
			holder.textview_totala.setTag(R.string.yk_listview_linedata_typekey, ITEM_TYPE_ALIPAY);
			holder.textview_totalb.setOnClickListener(this);
			holder.textview_totalb.setTag(R.string.yk_listview_linedata_typekey, ITEM_TYPE_CARDX);
		}
		else if(type == ITEM_TYPE_SEPx){
			view = super.getViewSpaceline(convertView, parent, linedata);
		}
		else if(type == ITEM_TYPE_LINE)
		{
			view = ViewHolder.selneria_wallet_sgline_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_wallet_sgline_ViewHolder holder = (ViewHolder.selneria_wallet_sgline_ViewHolder)view.getTag();
			// Every divider built here has null data, so it always shows; only a Boolean true
			// payload hides it.
			if(linedata.data != null && ((Boolean)linedata.data).booleanValue() == true){
				holder.layout_linek.setVisibility(View.GONE);
			}
			else{
				holder.layout_linek.setVisibility(View.VISIBLE);
			}
		}
		else if(type == ITEM_TYPE_ITEMC){
			view = ViewHolder.selneria_wallet_withdrewc_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_wallet_withdrewc_ViewHolder holder = (ViewHolder.selneria_wallet_withdrewc_ViewHolder) view.getTag();
			ItemNode itemnode = (ItemNode)linedata.data;
			holder.textview_title.setText(itemnode.title);
			holder.input_text.setHint(itemnode.xtip);
			holder.input_text.setInputType(itemnode.inputType);
			// Publishes this row's input so outside code reads the view now on screen; with
			// recycling, the reference follows the latest bind.
			itemnode.reftextview.object = holder.input_text;
			// Each bind clears the input, so a rebound row starts empty.
			holder.input_text.setText("");
			
			// The root carries the action under typekey and the input under key2; onClick reads
			// both to know which picker to open and where to write.
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, itemnode.action);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key2, holder.input_text);
		}
		else if(type == ITEM_TYPE_ITEM){
			// Plain typed input rows, with no click listener on the root.
			view = ViewHolder.selneria_wallet_withdrew_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_wallet_withdrew_ViewHolder holder = (ViewHolder.selneria_wallet_withdrew_ViewHolder) view.getTag();
			ItemNode itemnode = (ItemNode)linedata.data;
			holder.textview_title.setText(itemnode.title);
			holder.input_text.setHint(itemnode.xtip);
			holder.input_text.setInputType(itemnode.inputType);
			itemnode.reftextview.object = holder.input_text;
			holder.input_text.setText("");
		}
		else{
			view = convertView;
		}
		return view;
	}
	
	/**
	 * First runs the non-blank check, which toasts tipmsg on failure. The whole string must then
	 * be digits, optionally a dot and one or two digits: "12", "12.5" and "12.50" pass, while
	 * "12.", ".5", "1.234" and " 12" fail with no toast.
	 */
	public boolean checkMoneyString(String str, String tipmsg)
	{
		boolean result;
		result = checkTextString(str, tipmsg);
		if(result){
			if(str.matches("[0-9]+") || str.matches("[0-9]+\\.[0-9]{1,2}")){
				
			}
			else{
				result = false;
			}
		}
		return result;
	}
	
	/**
	 * Null or whitespace-only input toasts tipmsg and returns false; any other text passes
	 * unchanged.
	 */
	public boolean checkTextString(String str, String tipmsg)
	{
		boolean result;
		if(str != null && str.trim().length() > 0){
			result = true;
		}
		else{
			Toastk.makeText(this.impl.getActivityk(), tipmsg, Toast.LENGTH_SHORT).show();
			result = false;
		}
		return result;
	}
	
	/**
	 * Passes only when the trimmed text is exactly 11 digits, so "138 0013 8000" fails; on failure
	 * a fixed message is toasted.
	 */
	public boolean checkPhoneNumber(String str)
	{
		boolean result;
		if(str != null && str.trim().length() == 11 && str.trim().matches("[0-9]+")){
			result = true;
		}
		else{
			Toastk.makeText(this.impl.getActivityk(), "手机号必须是11位数字！", Toast.LENGTH_SHORT).show();
			result = false;
		}
		return result;
	}
	
	/**
	 * Both are kept across clicks: location is loaded once from LcConfigHelper, and address keeps
	 * the last choice so the picker reopens with it.
	 */
	private LocationRes location = null;
	private Address address = null;
	/**
	 * Joins the non-empty province, city and area with single spaces; province "A", empty city and
	 * area "C" give "A C", and all empty gives "".
	 */
	private String getLocation(Address address)
	{
		String locate = "";
		if(TextUtils.isEmpty(address.getProvince()) == false){
			locate += " " + address.getProvince();
		}
		if(TextUtils.isEmpty(address.getCity()) == false){
			locate += " " + address.getCity();
		}
		if(TextUtils.isEmpty(address.getArea()) == false){
			locate += " " + address.getArea();
		}
		return locate.trim();
	}

	@Override
	public void onClick(View v)
	{
		// Every view given this listener has an Integer stored under typekey, so the unboxing cast
		// holds.
		int tagtype = (Integer)v.getTag(R.string.yk_listview_linedata_typekey);
		if(tagtype == MyWalletDrewAdapter.ITEM_TYPE_CARD_BRANCH){
			
			if(address == null){
				address = new Address();
				address.setId(0);
			}
			
			// Loads again when nothing is cached yet or the cached object has no location data.
			if(location == null || location.getLocation() == null){
				location = LcConfigHelper.location();
			}
			
			final TextView textview = (TextView)v.getTag(R.string.yk_listview_linedata_key2);
			
			// The callback formats the adapter's own address field, the same object handed to the
			// dialog, and not its data argument.
			SelneriaAlertDialogk.showLocationAlert(this.impl.getActivityk(), location.getLocation(), address, new SelneriaAlertDialogk.OnDialogDataChanged<Address>()
			{
				@Override
				public void onDialogDataChanged(Address data)
				{
					textview.setText(MyWalletDrewAdapter.this.getLocation(address));
				}
			});
		}
		
		if(tagtype == MyWalletDrewAdapter.ITEM_TYPE_CARD_BANK)
		{
			// With no banks loaded yet, a retry toast is shown and no dialog opens.
			if(banklist == null || banklist.size() == 0){
				Toastk.makeText(this.impl.getActivityk(), "请稍后重试…", Toast.LENGTH_SHORT).show();
				return;
			}
			final TextView textview = (TextView)v.getTag(R.string.yk_listview_linedata_key2);
			
			// Each list item hides the image and subtitle and shows the bank name; a choice writes
			// that name into the bank row's input.
			SelneriaAlertDialogk.showListDialogCx(this.impl.getActivityk(), this.impl, new SelneriaAlertCallback<WalletBank>()
			{

				@Override
				public void adapter_valueChanged(long id, WalletBank obj)
				{
					textview.setText(obj.getName());
				}

				@Override
				public boolean adapter_itemload(YkImageView imageview, YkTextView title, YkTextView subtitle, WalletBank obj)
				{
					imageview.setVisibility(View.GONE);
					title.setText(obj.getName());
					subtitle.setVisibility(View.GONE);
					// Returns whether this bank matches the name already shown, ignoring case.
					return obj.getName().equalsIgnoreCase(textview.getText().toString());
				}
				
			}, banklist, "请选择开户银行" , true);
		}
		
		// Acts only when switching to the other mode, so pressing the selected button does
		// nothing. The flag is flipped before the data is reset, so the rebuild picks the new row
		// set; the callback then asks the owner to reload.
		if(tagtype == MyWalletDrewAdapter.ITEM_TYPE_ALIPAY && this.isWithDrewAlipay() == false)
		{
			this.setWithDrewAlipay(!this.isWithDrewAlipay());
			
			this.clearup();
			this.resetDataSeted();
			this.inner_afterDataChangedClicked();
			
			this.callback.adapter_reloaddata();
		}
		// Same as above in the other direction, switching from Alipay to bank card.
		if(tagtype == MyWalletDrewAdapter.ITEM_TYPE_CARDX && this.isWithDrewAlipay() == true)
		{
			this.setWithDrewAlipay(!this.isWithDrewAlipay());
			
			this.clearup();
			this.resetDataSeted();
			this.inner_afterDataChangedClicked();
			
			this.callback.adapter_reloaddata();
		}
		
	}
	
}
