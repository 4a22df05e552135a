/*
 * Drives the left-hand list of category titles, one row per GCateConfig, and highlights the row at
 * the selected index. The index is loaded from and saved to persistent storage under INDEX_KEY, so
 * the selection survives restarts. A click updates the index, redraws the list and reports the
 * position and category to the delegate.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder.selneria_category_iteml_ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.model.GCateConfig;

import java.util.ArrayList;

public class MyCategoryAdapterL extends YkBaseAdapter<GCateConfig> implements View.OnClickListener {

	private static final String INDEX_KEY = "MyCategoryAdapterL_indexkey";
	//选中与未选中的字体颜色
    private static final int COLOR_PINK = Yuikelib.appContext.getResources().getColor(R.color.selneria_color_pink);
	/**
	 * Like COLOR_PINK above, this colour is read once when the class loads, so Yuikelib.appContext
	 * must already be set by then.
	 */
	private static final int COLOR_DARK = Yuikelib.appContext.getResources().getColor(com.selneria.yuikelib.R.color.darkgray);
	
	private MyCategoryAdapterL_index delegate;
	/**
	 * Starts from the saved selection, or 0 if none was stored.
	 */
	private int _index = Yuikelib.getInt(INDEX_KEY, 0);
	
	public MyCategoryAdapterL(Context context, BaseImpl.BaseImplRefx impl) {
		super(context, impl);
		this.inner_afterInit();
	}
	
	public void setIndex(int index){
		// Storage is written only when the index actually changes.
		if(_index != index){
			this._index = index;
			Yuikelib.putInt(INDEX_KEY, _index);
		}

	}
	
	public int getIndex() {
		return _index;
	}

	public void setDelegate(MyCategoryAdapterL_index val){
		this.delegate = val;
	}

	@Override
	protected void mainthread_updateDataList(ArrayList<GCateConfig> alistsrc, ArrayList<YkBaseAdapter.LineData> alistline) {
		// Every row uses view type 0 and keeps its config as data.
		for(GCateConfig item : alistsrc){
			LineData linedata = new LineData(0, item);
			alistline.add(linedata);
		}
	}

	@Override
	protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
		View view = selneria_category_iteml_ViewHolder.checkCreateView(inflater, convertView, parent);
		selneria_category_iteml_ViewHolder holder = (selneria_category_iteml_ViewHolder)view.getTag();
		
		GCateConfig product = (GCateConfig)linedata.data;
		
		holder.text_content.setText(product.getTitle());
		if(position == getIndex()){
			holder.text_content.setBackgroundResource(R.drawable.selneria_category_left_sel);
			holder.text_content.setTextColor(COLOR_PINK);
		}else{
			holder.text_content.setBackgroundResource(com.selneria.yuikelib.R.color.alpha);
			holder.text_content.setTextColor(COLOR_DARK);
		}

		view.setOnClickListener(this);
		// Keyed tags sit beside the holder kept in the plain tag, so onClick can read the position
		// and config without disturbing it.
		view.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, position);
		view.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2, product);
		
		return view;
	}

	@Override
	public void onClick(View v) {		
		int position = (Integer)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
		GCateConfig category = (GCateConfig)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2);	
		// The selection is saved and the list redrawn before the delegate runs, so the delegate
		// already sees the new index through getIndex.
		setIndex(position);
		inner_afterDataChangedClicked();
			
		if(delegate != null){
			delegate.MyCategoryAdapterL_indexClicked(position, category);
		}
	}
	
	public interface MyCategoryAdapterL_index{
		public void MyCategoryAdapterL_indexClicked(int position, GCateConfig category);
	}
}
