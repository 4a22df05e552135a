/*
 * Shows delivery tracking for one order: it reads a MyOrderDelivery from the intent extra
 * "MyOrderDelivery", sets the header title and back button, and hands the delivery to a
 * DeliveryDetailAdapter in a list with pull-refresh and load-more turned off.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.model.MyOrderDelivery;

public class DeliveryDetailActivity extends BaseFragmentActivity {

	private ViewHolder.selneria_listview_only_activity_ViewHolder holder = null;
	private DeliveryDetailAdapter adapter = null;
	private MyOrderDelivery delivery = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.selneria_listview_only_activity);
		holder = new ViewHolder.selneria_listview_only_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		holder.xheadctrl_textview.setText("物流详情");
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		
		delivery = (MyOrderDelivery) getIntent().getSerializableExtra("MyOrderDelivery");
		
		adapter = new DeliveryDetailAdapter(this, this);
		holder.listview.setAdapter(adapter);
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
		
		// The list and adapter are set up before this check, so a missing extra ends the activity
		// only after setup, with no data ever set.
		if(delivery == null)
			finish();
		else
			adapter.setDatalist(delivery, null);
	}
}
