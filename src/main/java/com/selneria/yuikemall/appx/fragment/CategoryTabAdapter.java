/*
 * Shows one tab per Category and highlights the selected one. The selected index is saved through
 * AppConfig.putInt and read back under the same key when the adapter is created. A tab tap stores
 * the new index, redraws the tabs quietly and then notifies the CategorySelectListener.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AppConfig;
import com.selneria.yuikemall.CategoryTabHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.model.Category;

import java.util.ArrayList;

public class CategoryTabAdapter extends DataListAdapter<Category> implements View.OnClickListener {

    /**
     * These colors are read from AppConfig.appContext during class initialisation, so that context
     * must be set before the class is first used.
     */
    private static final int selectedColor = AppConfig.appContext.getResources().getColor(2131099674);
    private static final int normalColor = AppConfig.appContext.getResources().getColor(2131099685);

    /**
     * Starts from the saved value, or 0 when nothing was saved.
     */
    private int selectedIndex = AppConfig.getInt("MyCategoryAdapterL_indexkey", 0);

    public void setSelectedIndex(int index) {
        // Writes to AppConfig only when the index actually changes.
        if (selectedIndex != index) {
            selectedIndex = index;
            AppConfig.putInt("MyCategoryAdapterL_indexkey", index);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private CategorySelectListener listener;

    public void setListener(CategorySelectListener l) {
        listener = l;
    }

    public CategoryTabAdapter(Context context, PhotoHost imageLoader) {
        super(context, imageLoader);
        incrementAndRefresh();
    }

    @Override
    protected void convertModels(ArrayList<Category> input, ArrayList<ListItem> output) {
        for (Category category : input) {
            output.add(new ListItem(0, category));
        }
    }

    @Override
    protected View createItemView(int i, int type, ListItem item, View convertView, ViewGroup parent) {

        View view = CategoryTabHolder.create(inflater, convertView, parent);
        CategoryTabHolder holder = (CategoryTabHolder)view.getTag();
        Category category = (Category)item.data;
        holder.label.setText(category.getCategoryTitle());

        // The adapter position i is compared with the saved index, so the index only makes sense
        // in the order of the input categories.
        if (i == getSelectedIndex()) { // 当前选中的标签与普通标签背景处理
            holder.label.setBackgroundResource(2130838213);
            holder.label.setTextColor(selectedColor);
        } else {
            holder.label.setBackgroundResource(2131099698);
            holder.label.setTextColor(normalColor);
        }

        {
            view.setOnClickListener(this);
            // In this adapter, one tag holds the position and the other holds the Category;
            // onClick reads both back.
            view.setTag(2131165209, i);
            view.setTag(2131165210, category);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        int i = (Integer)v.getTag(2131165209);
        Category category = (Category)v.getTag(2131165210);
        // The index is saved and the tabs redrawn before the listener runs, so getSelectedIndex
        // already returns the new selection.
        setSelectedIndex(i);
        refreshQuietly();
        if (listener != null) listener.onCategorySelected(i, category);
    }

}
