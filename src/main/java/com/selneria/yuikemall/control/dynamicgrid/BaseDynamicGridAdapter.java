/*
 * Base adapter for a DynamicGridView over an owned list of items. Each item gets a stable id from
 * a counter when it enters, and the id is kept in a map keyed by the item. Because ids follow
 * items and not positions, reorderItems can move an item and the grid still finds it. Every change
 * to the list or column count calls notifyDataSetChanged.
 */
package com.selneria.yuikemall.control.dynamicgrid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter of a DynamicGridView over a list of items. Each item keeps the id it was given when it
 * entered the adapter, so the grid can follow an item while it is dragged to another position.
 */
public abstract class BaseDynamicGridAdapter<T> extends BaseAdapter implements DynamicGridAdapterInterface {

    private final Context mContext;
    private final ArrayList<T> mItems = new ArrayList<T>();
    private final HashMap<T, Integer> mIdMap = new HashMap<T, Integer>();
    /**
     * Only ever counts up, so no id is handed out twice: items [a, b] get 0 and 1, and a later
     * add(c) gets 2.
     */
    private int nextStableId = 0;
    private int mColumnCount;

    protected BaseDynamicGridAdapter(Context context, List<T> items, int columnCount) {
        this.mContext = context;
        this.mColumnCount = columnCount;
        if (items != null) {
            for (T item : items) {
                addStableId(item);
                mItems.add(item);
            }
        }
    }

    private void addStableId(T item) {
        // Items equal by equals share one map entry, so adding an equal item gives both the newer
        // id.
        mIdMap.put(item, nextStableId++);
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final long getItemId(int position) {
        // Positions out of range, and items with no id, give -1.
        if (position < 0 || position >= mItems.size()) {
            return -1;
        }
        Integer id = mIdMap.get(getItem(position));
        return id == null ? -1 : id;
    }

    public void add(T item) {
        addStableId(item);
        mItems.add(item);
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        addStableId(item);
        mItems.add(position, item);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        // Removes the first equal item in the list and the map entry for that item.
        mItems.remove(item);
        mIdMap.remove(item);
        notifyDataSetChanged();
    }

    /**
     * The items in their current order (the list the adapter holds, not a copy).
     */
    public List<T> getItems() {
        return mItems;
    }

    @Override
    public int getColumnCount() {
        return mColumnCount;
    }

    public void setColumnCount(int columnCount) {
        this.mColumnCount = columnCount;
        notifyDataSetChanged();
    }

    /**
     * Moves the item at originalPosition to newPosition; the items between shift by one.
     */
    @Override
    public void reorderItems(int originalPosition, int newPosition) {
        // A target position at or past the end is ignored. In [a,b,c,d,e], moving 0 to 3 gives
        // [b,c,d,a,e].
        if (newPosition < getCount()) {
            T item = mItems.remove(originalPosition);
            mItems.add(newPosition, item);
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean canReorder(int position) {
        // Every position may be dragged; subclasses override this to pin items.
        return true;
    }
}
