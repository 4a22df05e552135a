/*
 * Shows the user's saved addresses in a pull-to-refresh list and loads them on create and on each
 * pull. The adapter calls back here to set a default, delete or pick an address. Set-default and
 * delete first dispatch message 10003 or 10004 with the address, which handleSelneriaMessage
 * applies to the list, and only then send the server request. A failed set-default clears the flag
 * and dispatches 10003 again; a pick dispatches 10005 and closes, and the header add button opens
 * AddressCreateActivity.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Address;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public class AddresslistActivity extends BaseFragmentActivity implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>,AddresslistAdapter.AddresslistAdapterDelegate,View.OnClickListener {
	
	/**
	 * Every network callback tells the three requests apart by comparing uniqueidx.
	 */
	private static final BaseImpl.ReqConfig REQ_ADDR_LIST = new BaseImpl.ReqConfig(1,1);
	private static final BaseImpl.ReqConfig REQ_ADDR_SET_DEFAULT = new BaseImpl.ReqConfig(2,1);
	private static final BaseImpl.ReqConfig REQ_ADDR_DELETE = new BaseImpl.ReqConfig(3,1);
	
	private ViewHolder.selneria_addr_list_activity_ViewHolder holder = null;
	private AddresslistAdapter adapter = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_addr_list_activity);
		
		holder = new ViewHolder.selneria_addr_list_activity_ViewHolder();
		holder.findView(this.findViewById(android.R.id.content));
		
		holder.xheadctrl_textview.setText(R.string.address_title);
		holder.xheadctrl_rightbutton.setImageResource(R.drawable.address_tittlebar_addx, "84:84");
		holder.xheadctrl_rightbutton.setOnClickListener(this);
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		// pickaddr selects the adapter's pick mode and is false when the extra is absent.
		boolean pickaddr = getIntent().getBooleanExtra("pickaddr", false);
		adapter = new AddresslistAdapter(this,this,this,pickaddr);
		holder.listview.setAdapter(adapter);
		holder.listview.setBackgroundResource(com.selneria.yuikelib.R.color.selneria_color_white);
		
		// Only pull-to-refresh is enabled, and onLoadMore stays empty because the list request has
		// no page parameter.
		holder.listview.setPullLoadMoreEnable(false, false);
		holder.listview.setPullRefreshEnable(true);
		holder.listview.setView_loading();
		holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener(){
			@Override
			public void onRefresh() {
				// A refresh reissues the list request with the default config adjusted by
				// setRuntimekHandz; the first load at the end of onCreate uses the plain default.
				startYuikemallAsyncTask(REQ_ADDR_LIST, AddresslistActivity.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
			}
			@Override
			public void onLoadMore() {}
		});
		
		startYuikemallAsyncTask(REQ_ADDR_LIST, this, SelneriaApiConfig.defaultk());
	}

	@Override
	public void onClick(View v) {
		
		if(v == holder.xheadctrl_rightbutton){
			AppUtil.startActivity(this, AddressCreateActivity.class);
		}
		
	}
	
	/**
	 * Sets the flag and dispatches 10003 before the request, so the list marks this entry as
	 * default and clears the others without waiting. The result callbacks clear the flag again if
	 * the server does not confirm.
	 */
	@Override
	public void setDefaultAddress(final Address address) {
		address.setIs_default(true);
		
		YuikemallApplication.instance.dispatchMsg(10003, address);
		
		startYuikemallAsyncTask(REQ_ADDR_SET_DEFAULT, this, SelneriaApiConfig.defaultk(),address);
	}

	@Override
	public void deleteAddress(final Address address) {
		// Only the delete button acts: it dispatches 10004 to drop the entry locally and then
		// sends the delete request, whose result is not used.
		SelneriaAlertDialogk.showNewDialog(this, "确认要删除此收货地址吗？", "删除", "保留", 
	            new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which) {
						
						YuikemallApplication.instance.dispatchMsg(10004, address);
						
						startYuikemallAsyncTask(REQ_ADDR_DELETE, AddresslistActivity.this, SelneriaApiConfig.defaultk(),address);
					}
	            }, null, false, false);
	}
	
	@Override
	public void pickAddress(Address address) {
		YuikemallApplication.instance.dispatchMsg(10005, address);
		finish();
	}
	
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		
		// Removes every entry whose id equals the deleted address's id, then refreshes the view.
		if(msg.what == 10004){
			final Address address = (Address)msg.obj;
			
			adapter.clearupNode(new YkBaseAdapter.ClearupNodeCallback<Address>(){
				@Override
				public boolean isNeedRemove(Address ym) {
					return ym.getId()==address.getId();
				}
			});
			
			adapter.inner_afterDataChanged();
		}
		
		if(msg.what == 10003){
			Address address = (Address)msg.obj;
			
			//用来设置默认地址。
			
			if(address.getIs_default()){
				Iterator<Address> defaultIter = adapter.getDataIterator();
				while(defaultIter.hasNext()){
					Address iteraddr = defaultIter.next();
					if(address.getId() != iteraddr.getId()){
						iteraddr.setIs_default(false);
					}
				}
			}
				
			// The first entry with the same id takes the message's values and the handler returns;
			// with no match the address is inserted as a new entry.
			Iterator<Address> iter = adapter.getDataIterator();
			while(iter.hasNext()){
				Address iteraddr = iter.next();
				if(address.getId() == iteraddr.getId()){
					iteraddr.update(address);
					adapter.inner_afterDataChanged();
					return;
				}
			}
			
			//如果程序执行到这里，说明是新增的地址
			adapter.insertDatalist(address, null);
			adapter.inner_afterDataChanged();
		}
	}

	@Override
	public Object yuikenetwork_background(int uniqueidx, Object uniquei, ReentrantLock netlock, SelneriaApiConfig uniquek) throws SelneriaException {
		
		// Each request builds its URL from the current user id; set-default and delete return the
		// parsed JsonReturn for yuikenetwork_resultok to check.
		if(uniqueidx == REQ_ADDR_LIST.uniqueidx){
			String url = SelneriaProtocol.address.buildupAddresslist(YkUser.getYkUserId());
			ArrayList<Address> alist = SelneriaEngine.old_getdatalist(url, netlock, uniquek, Address.class);
			return alist;
		}
		else if(uniqueidx == REQ_ADDR_SET_DEFAULT.uniqueidx){
			Address address = (Address)uniquei;
			String url = SelneriaProtocol.address.buildupSetDefaultAddress(YkUser.getYkUserId(),address.getId());
			SelneriaEngine.JsonReturn jsonret = new SelneriaEngine.JsonReturn();
			SelneriaEngine.old_getdata(url, netlock, uniquek, jsonret);
			return jsonret;
		}
		else if(uniqueidx == REQ_ADDR_DELETE.uniqueidx){
			Address address = (Address)uniquei;
			String url = SelneriaProtocol.address.buildupDeleteAddress(YkUser.getYkUserId(),address.getId());
			SelneriaEngine.JsonReturn jsonret = new SelneriaEngine.JsonReturn();
			SelneriaEngine.old_getdata(url, netlock, uniquek, jsonret);
			return jsonret;
		}
		
		else{
			return null;
		}
	}

	@Override
	public void yuikenetwork_resultok(int uniqueidx, Object results, Object uniquei, SelneriaApiConfig uniquek) {
		// The loaded list replaces the adapter's data, and the refresh indicators stop with a new
		// time label.
		if(uniqueidx == REQ_ADDR_LIST.uniqueidx){
			ArrayList<Address> newlist = (ArrayList<Address>)results;
			adapter.setDatalist(newlist, null);
			adapter.inner_afterDataChanged();
			holder.listview.setPullLoadMoreEnable(false, false);
			
			holder.listview.stopLoadMore();
			holder.listview.stopRefresh();
			holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
		}
		
		if(uniqueidx == REQ_ADDR_DELETE.uniqueidx){
			
		}
		
		if(uniqueidx == REQ_ADDR_SET_DEFAULT.uniqueidx){
			SelneriaEngine.JsonReturn jsonret = (SelneriaEngine.JsonReturn)results;
			Address addr = (Address)uniquei;
			// A reply that is not a success clears the flag and dispatches 10003 again so the list
			// shows it.
			if(!jsonret.old_isSuccessed()){
				addr.setIs_default(false);
				YuikemallApplication.instance.dispatchMsg(10003, addr);
			}	
		}
	}


	/**
	 * A failed set-default is reverted the same way as an unsuccessful reply. A failed list load
	 * only stops the indicators and keeps the current entries.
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
			
			if(uniqueidx == REQ_ADDR_SET_DEFAULT.uniqueidx){
				Address addr = (Address)uniquei;
				addr.setIs_default(false);
				YuikemallApplication.instance.dispatchMsg(10003, addr);
			}
			
			if(uniqueidx == REQ_ADDR_DELETE.uniqueidx){
				
			}
			
			if(uniqueidx == REQ_ADDR_LIST.uniqueidx){
				holder.listview.setPullLoadMoreEnable(false, false);
				holder.listview.stopLoadMore();
				holder.listview.stopRefresh();
			}
		}
	}
	
}
