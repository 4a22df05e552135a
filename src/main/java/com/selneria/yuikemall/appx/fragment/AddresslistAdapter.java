/*
 * Builds the rows of a shipping-address list and handles taps on the buttons in each row.
 * mainthread_updateDataList turns the Address source list into LineData rows. getView draws each
 * row kind and tags every clickable view with an action code and its Address. onClick reads those
 * two tags back and either opens AddressCreateActivity or calls one of the three delegate
 * callbacks.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.model.Address;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class AddresslistAdapter extends YkBaseAdapter<Address> implements View.OnClickListener{
	/**
	 * Action codes stored on clickable views under the type key and read back in onClick. They are
	 * a separate set from the row view types below.
	 */
	private static final int TYPE_EDIT = 20;
	private static final int TYPE_DELETE = 21;
	private static final int TYPE_SET_DEFAULT = 22;
	private static final int TYPE_CREATE = 23;
	private static final int TYPE_PICK_ADDR = 24;
	
	private static final int ITEM_VIEW_TYPE_XSPACE = 1;
	private static final int ITEM_VIEW_TYPE_ExTIP = 2;
	private static final int ITEM_VIEW_TYPE_DATA = 0;
	/**
	 * Passed to the base adapter as the number of row kinds. It is 3 because the kinds are 0 to 2,
	 * so any new kind above ExTIP needs this raised.
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = ITEM_VIEW_TYPE_ExTIP + 1;
	
	private final AddresslistAdapterDelegate delegate;
	/**
	 * When true, each address row's pick layout gets this adapter as its listener and forwards
	 * taps to delegate.pickAddress. When false, this adapter attaches no listener to that layout.
	 */
	private final boolean pickaddr;
	
	public interface AddresslistAdapterDelegate{
		void deleteAddress(Address address);
		void setDefaultAddress(Address address);
		void pickAddress(Address address);
	}

	public AddresslistAdapter(Context context, BaseImpl.BaseImplRefx impl, AddresslistAdapterDelegate delegate, boolean pickaddr) {
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		
		this.delegate = delegate;
		this.pickaddr = pickaddr;
		
		// Called only after delegate and pickaddr are assigned, so anything it starts sees both
		// fields set.
		inner_afterInit();
	}

	@Override
	public void onClick(View v) {
		// The tag is unboxed in the comparisons below, so every view that uses this listener must
		// carry the type tag.
		Integer type = (Integer) v.getTag(R.string.yk_listview_linedata_typekey);
		Address addr = (Address) v.getTag(R.string.yk_listview_linedata_key);
		
		// Edit and create both open AddressCreateActivity and pass whatever Address the view holds
		// as the "address" extra. The checks are independent, but each code matches only one of
		// them.
		if(type == TYPE_EDIT || type == TYPE_CREATE){
			AppUtil.startActivity(impl.getActivityk(), AddressCreateActivity.class, "address", addr);
		}
		if(type == TYPE_SET_DEFAULT){
			delegate.setDefaultAddress(addr);
		}
		if(type == TYPE_DELETE){
			delegate.deleteAddress(addr);
		}
		if(type == TYPE_PICK_ADDR){
			delegate.pickAddress(addr);
		}
	}

	@Override
	protected void mainthread_updateDataList(ArrayList<Address> alistsrc, ArrayList<LineData> alistline) {
		for(Address o : alistsrc){
			alistline.add(new LineData(ITEM_VIEW_TYPE_DATA, o));
		}
		// A spacer row follows the addresses only when at least one exists; for example, two
		// addresses give three rows. With no addresses, the tip row is added only once isDataSeted
		// is true, so nothing shows before the first load.
		if(alistline.size() > 0){
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, TYPE_EDIT));
		}
		else{
			if(isDataSeted()) alistline.add(new LineData(ITEM_VIEW_TYPE_ExTIP, null));
		}
	}
	
	@Override
	protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
		View v = null;
		
		if(type == ITEM_VIEW_TYPE_XSPACE){
			v = getViewSpaceline(convertView, parent, linedata);
		}
		else if(type == ITEM_VIEW_TYPE_ExTIP){
			v = getViewEmptyline(convertView, parent, linedata, com.selneria.beautymall.R.drawable.address_map_pin, 116, 116, "还没有收货地址喔~", "去添加", this, TYPE_CREATE);
		}
		else{
			// Reuses convertView when possible; the holder travels in the view's tag.
			v = ViewHolder.selneria_addr_activity_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_addr_activity_item_ViewHolder holder = (ViewHolder.selneria_addr_activity_item_ViewHolder) v.getTag();
			
			Address address = (Address) linedata.data;
			holder.text_name.setText(address.getName());
			holder.text_phone.setText(address.getPhone());
			holder.text_address.setText(address.getProvince()+" "+address.getCity()+" "+address.getArea()+" "+address.getAddress());
			
			// pickaddr is final, so every recycled row is bound the same way and never needs the
			// listener removed.
			if(pickaddr){
				holder.layout_pickaddr.setOnClickListener(this);
				holder.layout_pickaddr.setTag(R.string.yk_listview_linedata_typekey, TYPE_PICK_ADDR);
				holder.layout_pickaddr.setTag(R.string.yk_listview_linedata_key, address);
			}
			
			// Both branches set both the icon and the background, so a recycled row never keeps
			// the default look of the address it showed before.
			if(address.getIs_default()){
				holder.image_address_check.setImageResource(com.selneria.beautymall.R.drawable.kx_button_checked);
				holder.layoutroot.yk_setbackground_x9_src(com.selneria.beautymall.R.drawable.selneria_item_bg_alphax_5pxp_lighter_un);
			}
			else{
				holder.image_address_check.setImageResource(com.selneria.beautymall.R.drawable.kx_button_check);
				holder.layoutroot.yk_setbackground_x9_src(com.selneria.beautymall.R.drawable.selneria_item_bg_alphax_5px_lighter_un);
			}
			
			// Tags are set again on every bind, so a recycled row's buttons always act on the
			// address it shows now.
			holder.layout_address_edit.setOnClickListener(this);
			holder.layout_address_edit.setTag(R.string.yk_listview_linedata_typekey, TYPE_EDIT);
			holder.layout_address_edit.setTag(R.string.yk_listview_linedata_key, address);
			
			holder.layout_address_delete.setOnClickListener(this);
			holder.layout_address_delete.setTag(R.string.yk_listview_linedata_typekey, TYPE_DELETE);
			holder.layout_address_delete.setTag(R.string.yk_listview_linedata_key, address);
			
			holder.layout_setdefault.setOnClickListener(this);
			holder.layout_setdefault.setTag(R.string.yk_listview_linedata_typekey, TYPE_SET_DEFAULT);
			holder.layout_setdefault.setTag(R.string.yk_listview_linedata_key, address);
		}
		
		return v;
	}

}
