/*
 * Backs a list inside an alert dialog. The constructor copies the given items, and
 * mainthread_updateDataList turns them into item rows followed by one trailing space row. getView
 * binds each item row by letting the SelneriaAlertCallback fill the icon and texts and report
 * whether the row is selected. Tapping a row hands its position and item back to the callback and
 * then asks the base adapter to refresh, so selection marks are redrawn from the callback's new
 * answers. Which of two row layouts is used is fixed for the adapter's lifetime by the isAndroid
 * flag.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;

import java.util.ArrayList;

/**
 * 
 * 警告提示框列表数据适配器
 * 
 */
public class SelneriaAlertAdapter<T> extends YkBaseAdapter implements View.OnClickListener
{
	/**
	 * Row kinds: ITEM_VIEW_TYPE_COUNT goes to the base adapter as its view type count, so it must
	 * equal the number of kinds.
	 */
	private static final int ITEM_VIEW_TYPE_ITEM = 0;
	private static final int ITEM_VIEW_TYPE_SPACE = 1;
	private static final int ITEM_VIEW_TYPE_COUNT = 2;
	
	/**
	 * The adapter's own list of item references, so later changes to the caller's list do not show
	 * up here; a null list leaves it empty.
	 */
	private final ArrayList<T> arraylist = new ArrayList<T>();
	private final SelneriaAlertCallback callback;
	private final boolean isAndroid;
	private final boolean isDisplaySelecter;
	public SelneriaAlertAdapter(Context context, BaseImpl.BaseImplRefx impl, SelneriaAlertCallback c, ArrayList<T> listk, boolean andorid, boolean displaysel)
	{
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		callback = c;
		if(null != listk) arraylist.addAll(listk);
		isAndroid = andorid;
		isDisplaySelecter = displaysel;
		// Runs only after the items and both flags are assigned, so anything it starts can rely on
		// them.
		inner_afterInit();
	}
	
	@Override
	protected void mainthread_updateDataList(ArrayList alistsrc, ArrayList alistline)
	{
		// Example: three items give four rows, with the third marked as the last line and the
		// fourth a space row carrying 50; an empty list gives only the space row and marks no last
		// line.
		LineData linedata = null, lastlinedata = null;
		for(T tx : arraylist)
		{
			linedata = new LineData(ITEM_VIEW_TYPE_ITEM, tx);
			alistline.add(linedata);
			lastlinedata = linedata;
		}
		if(null != lastlinedata)
		{
			lastlinedata.setLastline();
		}
		alistline.add(new LineData(ITEM_VIEW_TYPE_SPACE, Integer.valueOf(50)));
	}
	
	@Override
	protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent)
	{
		View returnview = null;
		if(type == ITEM_VIEW_TYPE_SPACE)
		{
			returnview = super.getViewSpaceline(convertView, parent, linedata);
		}else
		{
			T objt = (T) linedata.data;
			if(isAndroid)
			{
				returnview = ViewHolder.selneria_alert_dialog_listitemc_android_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_alert_dialog_listitemc_android_ViewHolder viewholder = (ViewHolder.selneria_alert_dialog_listitemc_android_ViewHolder) returnview.getTag();
				// The callback both fills the views and returns the selection state. This layout
				// shows or hides a check mark, and INVISIBLE keeps its space so the row does not
				// shift.
				boolean isselected = callback.adapter_itemload(viewholder.imageview_icon, viewholder.textview_title, viewholder.textview_subtitle, objt);
				
				viewholder.imageview_check.setVisibility(isselected ? View.VISIBLE : View.INVISIBLE);
				
				// The item and its position travel on the row as tags, and onClick reads them back
				// under the same keys, so no per-row state is kept in the adapter.
				viewholder.rootlayout.setOnClickListener(this);
				viewholder.rootlayout.setTag(R.string.yk_listview_linedata_key, objt);
				viewholder.rootlayout.setTag(R.string.yk_listview_linedata_key2, Integer.valueOf(position));
			}else
			{
				returnview = ViewHolder.selneria_alert_dialog_listitemc_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_alert_dialog_listitemc_ViewHolder viewholder = (ViewHolder.selneria_alert_dialog_listitemc_ViewHolder) returnview.getTag();
				boolean isselected = callback.adapter_itemload(viewholder.imageview_icon, viewholder.textview_title, viewholder.textview_subtitle, objt);
				
				// Selection changes both the check image and the row background.
				viewholder.imageview_check.setImageResource(isselected ? com.selneria.beautymall.R.drawable.kx_button_checked : com.selneria.beautymall.R.drawable.kx_button_check);
				viewholder.rootlayout.setBackgroundResource(isselected ? com.selneria.beautymall.R.drawable.selneria_item_bg_alphax_5p_sp : com.selneria.beautymall.R.drawable.selneria_item_bg_alphax_5p_un);
				
				// The title is copied only after the callback has set it. The centred title then
				// stands in for the hidden one when no selector is shown.
				if(!isDisplaySelecter)
				{
					viewholder.imageview_check.setVisibility(View.INVISIBLE);
					viewholder.textview_title_center.setText(viewholder.textview_title.getText());
					viewholder.textview_title.setVisibility(View.INVISIBLE);
				}
				
				viewholder.rootlayout.setOnClickListener(this);
				viewholder.rootlayout.setTag(R.string.yk_listview_linedata_key, objt);
				viewholder.rootlayout.setTag(R.string.yk_listview_linedata_key2, Integer.valueOf(position));
			}
		}
		return returnview;
	}
	
	@Override
	public void onClick(View view)
	{
		T objt = (T) view.getTag(R.string.yk_listview_linedata_key);
		// The position tag is unboxed directly; every item row bound by getView carries it.
		int position = (Integer) view.getTag(R.string.yk_listview_linedata_key2);
		callback.adapter_valueChanged(position, objt);
		
		// The refresh comes after the callback, so getView re-reads the selection state the
		// callback now reports.
		inner_afterDataChanged();
	}
}
