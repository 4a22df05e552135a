/*
 * Shows one tappable text row per Category and highlights the row at the selected index. The index
 * is read from and written to AppEnvironment under a fixed key. A tap stores the new index,
 * requests an immediate rebuild so the highlight moves, and then notifies the listener.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AppEnvironment;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.TextItemHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.model.Category;

import java.util.ArrayList;

public class SelectableCategoryAdapter extends ItemListAdapter<Category> implements View.OnClickListener {
	
	/**
	 * Starts from the stored value, with 0 passed as the default to the lookup.
	 */
	private int selectedIndex = AppEnvironment.getInt2("MyCategoryAdapterL_indexkey", 0);
	/**
	 * Both colors are resolved once when the class loads, which needs AppEnvironment.application
	 * to be set by then.
	 */
	private static final int selectedColor = AppEnvironment.application.getResources().getColor(R.color.color_0);
	private static final int unselectedColor = AppEnvironment.application.getResources().getColor(R.color.color_8);
	
	public SelectableCategoryAdapter(Context context, PhotoHost host) {
		super(context, host);
		incrementAndRequestUpdate();
	}
	
	public void setSelectedIndex(int selectedIndex) {
		// Storage is written only when the index actually changes.
		if(this.selectedIndex != selectedIndex){
			this.selectedIndex = selectedIndex;
			AppEnvironment.putInt2("MyCategoryAdapterL_indexkey", selectedIndex);
		}
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}
	
	public void setOnCategorySelectedListener(OnCategorySelectedListener listener){
		this.listener = listener;
	}
	
	private OnCategorySelectedListener listener;

	@Override
	protected void buildItems(ArrayList<Category> itemlist, ArrayList<ListItem> list) {
		// Adds one row per category in list order; an empty list yields no rows.
		for(Category category : itemlist){
			ListItem listItem = new ListItem(0, category);
			list.add(listItem);
		}
	}

	@Override
	protected View createView(final int position, int type, final ListItem listItem,
			View convertView, ViewGroup parent) {
		final View view = TextItemHolder.inflate(inflater, convertView, parent);
		final TextItemHolder holder = (TextItemHolder)view.getTag();
		final Category category = (Category)listItem.data;
		holder.textView.setText(category.getCategoryTitle());
		// An index outside the list highlights no row.
		if(position == getSelectedIndex()){
			holder.textView.setBackgroundResource(R.drawable.bg_selection_tab_on);
			holder.textView.setTextColor(selectedColor);
		}
		else{
			holder.textView.setBackgroundResource(2131296285);
			holder.textView.setTextColor(unselectedColor);
		}
		// The row view carries its position and category in tags, so one shared listener can serve
		// every row.
		view.setOnClickListener(this);
		view.setTag(2131165205, position);
		view.setTag(2131165206, category);
		return view;
	}

	@Override
	public void onClick(View v) {
		final int position = (Integer)v.getTag(2131165205);
		final Category category = (Category)v.getTag(2131165206);
		setSelectedIndex(position);
		// The rebuild is requested before the listener runs, so the listener sees the new
		// selection through getSelectedIndex.
		requestUpdateNow();
		if(listener != null)
		{
			listener.onCategorySelected(position, category);	
		}
	}
}
