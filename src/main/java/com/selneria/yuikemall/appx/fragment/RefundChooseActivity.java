/*
 * Lets the user choose between a refund with goods returned and a refund only, for one order SKU.
 * onCreate needs the order and sku extras and finishes without them. Tapping an option opens
 * RefundApplyActivity with the same extras plus refund_type 2 for return or 1 for refund only, and
 * closes this screen.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.util.AppUtil;

public class RefundChooseActivity extends BaseFragmentActivity implements View.OnClickListener {

	private ViewHolder.selneria_zcom_cont_activity_ViewHolder holder=null;
	private ViewHolder.selneria_refund_req_cont_ViewHolder zcomholder=null;

	private MyOrder order=null;
	private Sku sku=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.selneria_zcom_cont_activity);
		holder=new ViewHolder.selneria_zcom_cont_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));

		getLayoutInflater().inflate(R.layout.selneria_refund_req_cont, holder.scrollview_zcom, true);
		zcomholder=new ViewHolder.selneria_refund_req_cont_ViewHolder();
		zcomholder.findView(holder.scrollview_zcom);


		order=(MyOrder) this.getIntent().getSerializableExtra("order");
		sku=(Sku) this.getIntent().getSerializableExtra("sku");
		if(order==null || sku==null){
			finish();
			return;
		}

		holder.xheadctrl_textview.setText("退款/退货申请");
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);

		zcomholder.imageview.setImageResource(R.drawable.refund_icon_th);
		zcomholder.textview1.setText("退款且退货");
		zcomholder.item2_imageview.setImageResource(R.drawable.refund_icon_tk);
		zcomholder.item2_textview1.setText("退款");
		zcomholder.item2_textview2.setText("(无需退货)");
		zcomholder.item1.setOnClickListener(this);
		zcomholder.item2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v==zcomholder.item1){
			// refund_type 2 makes the apply screen use return-goods wording; finish removes this
			// chooser so back skips it.
			AppUtil.startActivity(this, RefundApplyActivity.class, "order", order, "sku", sku, "refund_type", Long.valueOf(2L));
			finish();
		}

		if(v==zcomholder.item2){
			AppUtil.startActivity(this, RefundApplyActivity.class, "order", order, "sku", sku, "refund_type", Long.valueOf(1L));
			finish();
		}
	}

}
