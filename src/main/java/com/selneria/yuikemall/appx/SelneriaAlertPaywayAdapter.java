/*
 * Backs a payment-method picker list. It fills the list with payment options, draws each row, and
 * highlights the row whose code matches the current selection in payway. Tapping a row makes that
 * row's code the selection, calls inner_afterDataChanged(), and then reports the new code through
 * the callback.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;

import java.util.ArrayList;

public class SelneriaAlertPaywayAdapter extends YkBaseAdapter implements View.OnClickListener {

	private final SelneriaAlertPaywayCallback callback;
	/**
	 * The callback and the initial selection are set before inner_afterInit() runs, so anything it
	 * triggers already sees them.
	 */
	public SelneriaAlertPaywayAdapter(Context context, BaseImpl.BaseImplRefx impl, int payway, SelneriaAlertPaywayCallback callback) {
		super(context, impl);
		this.callback = callback;
		this.payway = payway;
		
		inner_afterInit();
	}
	
	// 当前选中的支付方式
	private int payway;
	
	@Override
	protected void mainthread_updateDataList(ArrayList alistsrc, ArrayList alistline) {
		
		// 支付宝支付
		alistline.add(new LineData(0, new PaywayC(R.drawable.shop_order_payway_alipay, "支付宝支付", "给您安全快捷的网上付款", 1000)));
	}
	
	@Override
	protected View getView(int position, int type, LineData linedata, View convertView,
			ViewGroup parent) {

		convertView = ViewHolder.selneria_alert_dialog_listitem_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.selneria_alert_dialog_listitem_ViewHolder holder = (ViewHolder.selneria_alert_dialog_listitem_ViewHolder) convertView.getTag();
		
		PaywayC paywayc = (PaywayC) linedata.data;
		holder.imageview_icon.setImageResource(paywayc.icon);
		holder.textview_title.setText(paywayc.title);
		holder.textview_subtitle.setText(paywayc.subtitle);
		// With payway 1000, the Alipay row shows the checked icon and the selected background; any
		// other value leaves it unchecked.
		holder.imageview_check.setImageResource(paywayc.payway==payway?R.drawable.kx_button_checked:R.drawable.kx_button_check);
		holder.rootlayout.setBackgroundResource(paywayc.payway==payway?R.drawable.selneria_item_bg_alphax_5p_sp:R.drawable.selneria_item_bg_alphax_5p_un);
		
		holder.rootlayout.setOnClickListener(this);
		// The row's PaywayC is stored as a keyed tag so the single shared listener can tell which
		// option was tapped.
		holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, paywayc);
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		PaywayC paywayc = (PaywayC) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
		// Tapping the row that is already selected still runs the refresh and calls the callback
		// again with the same code.
		payway = paywayc.payway;
		inner_afterDataChanged();
		callback.adapter_paywayChanged(paywayc.payway);
	}
	
	
	private class PaywayC {
		public final int icon;
		public final String title;
		public final String subtitle;
		public final int payway;
		public PaywayC(int icon, String title, String subtitle, int payway) {
			this.icon = icon;
			this.title = title;
			this.subtitle = subtitle;
			this.payway = payway;
		}
	}
}
