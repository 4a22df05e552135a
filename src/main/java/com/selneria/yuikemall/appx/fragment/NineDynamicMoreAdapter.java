/*
 * Grid adapter that shows each GmNineTagProp as a tile with only its title. getView reuses or
 * inflates the drawer grid item through the view holder helper, reads the holder back from the
 * view's tag, and fills it from the item at that position.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.control.dynamicgrid.BaseDynamicGridAdapter;
import com.selneria.yuikemall.model.GmNineTagProp;

import java.util.List;

public class NineDynamicMoreAdapter extends BaseDynamicGridAdapter<GmNineTagProp> {
	
	protected final LayoutInflater inflater;
	
	public NineDynamicMoreAdapter(Context context, List<GmNineTagProp> items, int columnCount) {
		super(context, items, columnCount);
		inflater = LayoutInflater.from(getContext());
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		convertView = ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder holder = (ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder)convertView.getTag();
		// Runs on every bind, for new and recycled views alike, before the new title is set.
		holder.rootlayoutitem.clearResizeCache();
		
		GmNineTagProp data = getItem(position);
		
		holder.item_title.setText(data.getTitle());
		// The close control is hidden for every item, whether the view is fresh or recycled.
		holder.item_close.setVisibility(View.GONE);
		
		return convertView;
	}
	
}
