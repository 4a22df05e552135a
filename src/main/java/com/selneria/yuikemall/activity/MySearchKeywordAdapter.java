/*
 * Turns keyword cells into views for the search waterfall and routes taps back through
 * MySearchKeywordAdapterCallback. Item rows carry their keyword string and the type tag
 * LISTVIEW_ITEMTYPE_OTHER. Title action icons carry their MySearchKeywordTitle and
 * LISTVIEW_ITEMTYPE_KEYWORD. onClick reads the type tag to decide whether to search for the
 * keyword or run the title's action.
 */
package com.selneria.yuikemall.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.MySearchKeyword.MySearchKeywordTitle;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2.WaterfallCellInfo;
import com.selneria.yuikemall.control.Waterfallv2Adapter;

public class MySearchKeywordAdapter implements Waterfallv2Adapter, View.OnClickListener
{
	protected final LayoutInflater inflater;
	protected final BaseImpl.BaseImplRefx impl;
	protected final MySearchKeywordAdapterCallback callback;
	
	public MySearchKeywordAdapter(LayoutInflater inflater, BaseImpl.BaseImplRefx impl, MySearchKeywordAdapterCallback callback)
	{
		this.inflater = inflater;
		this.impl = impl;
		this.callback = callback;
	}
	
	@Override
	public int getTypeCount(Waterfallv2 waterfall)
	{
		// Returns CELL_COUNT, 4, although only two cell types are drawn.
		return MySearchKeyword.CELL_COUNT;
	}
	
	@Override
	public boolean layoutViewSkip(int celltype, WaterfallCellInfo celldata, Waterfallv2 waterfall)
	{
		// Any other cell type is skipped, which matches getView returning null for those types.
		switch (celltype)
		{
		case MySearchKeyword.CELL_TITLEk:
		case MySearchKeyword.CELL_ITEMk:
			return false;
		default:
			return true;
		}
	}

	/**
	 * Tag values stored on clickable views: OTHER marks keyword rows and KEYWORD marks title
	 * action icons.
	 */
	public static final int LISTVIEW_ITEMTYPE_KEYWORD      = 1;
	public static final int LISTVIEW_ITEMTYPE_OTHER        = 2;
	
	@Override
	public void onClick(View view)
	{
		// Any view not tagged OTHER is treated as a title action, so every clickable view needs
		// both tags that getView sets.
		if ((Integer)view.getTag(R.string.yk_listview_linedata_typekey)==LISTVIEW_ITEMTYPE_OTHER)
		{
			String keyword = (String)view.getTag(R.string.yk_listview_linedata_key);
			
			callback.adapter_search(keyword);
		}
		else
		{
			MySearchKeywordTitle data = (MySearchKeywordTitle)view.getTag(R.string.yk_listview_linedata_key);
			
			callback.adapter_action(data);
		}
	}
	
	@Override
	public View getView(int celltype, WaterfallCellInfo celldata, View convertView, ViewGroup parent, Waterfallv2 waterfall, boolean forMeasure)
	{
		View view = null;
		
		if (celltype==MySearchKeyword.CELL_ITEMk)
		{
			view = ViewHolder.selneria_zpull_list_activity_search_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			// The holder is read back from the tag of the view returned by checkCreateView.
			ViewHolder.selneria_zpull_list_activity_search_item_ViewHolder holder = (ViewHolder.selneria_zpull_list_activity_search_item_ViewHolder) view.getTag();
			
			String keyword = ((String)celldata.otherType_data);
			
			holder.textview_title.setText(keyword);
			
			// The listener and both tags are set on every bind, so a reused convertView never
			// keeps an older keyword.
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, LISTVIEW_ITEMTYPE_OTHER);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, keyword);
		}
		else if (celltype==MySearchKeyword.CELL_TITLEk)
		{
			view = ViewHolder.selneria_zpull_list_activity_search_title_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_zpull_list_activity_search_title_ViewHolder holder = (ViewHolder.selneria_zpull_list_activity_search_title_ViewHolder) view.getTag();
			
			MySearchKeywordTitle data = ((MySearchKeywordTitle)celldata.otherType_data);
			
			holder.textview_title.setText(data.title);
			holder.imageview_icon.setImageResource(data.imageicon);
			// For the hot-search title imageaction is 0, so no image is shown, but the listener
			// and tags are still attached.
			holder.imageview_action.setImageResource(data.imageaction);
			holder.imageview_action.setOnClickListener(this);
			holder.imageview_action.setTag(R.string.yk_listview_linedata_typekey, LISTVIEW_ITEMTYPE_KEYWORD);
			holder.imageview_action.setTag(R.string.yk_listview_linedata_key, data);
		}
		
		return view;
	}
	
	/**
	 * Implemented by the fragment: adapter_search handles keyword rows and adapter_action handles
	 * title icons.
	 */
	public interface MySearchKeywordAdapterCallback
	{
		void adapter_action(final MySearchKeywordTitle data);
		void adapter_search(final String keyword);
	}
}
