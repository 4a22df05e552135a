/*
 * Shows a list of items as grid cells followed by one footer row, using one of two cell layouts.
 * The adapter keeps its own copy of the items and builds its list entries from that copy. For each
 * cell it asks the callback whether the item is selected and shows the check state to match. A tap
 * passes the item and its position to the callback's onSelect, then calls refreshData.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.CompactGridItemHolder;
import com.selneria.yuikemall.GridItemHolder;
import com.selneria.yuikemall.appx.fragment.DataListAdapter;
import com.selneria.yuikemall.appx.fragment.ListItem;

import java.util.ArrayList;

public class SelectableGridAdapter<T> extends DataListAdapter implements View.OnClickListener {
    private final GridItemCallback callback;
    /**
     * Copied from the constructor argument, so later adds or removes on the caller's list do not
     * reach the grid. A null argument leaves the grid empty.
     */
    private final ArrayList<T> items = new ArrayList<T>();
    /**
     * Picks the cell layout: GridItemHolder with a shown or hidden check icon, or
     * CompactGridItemHolder with a swapped icon and background.
     */
    private final boolean selectable;

    public SelectableGridAdapter(Context context, PhotoHost host, GridItemCallback callback, ArrayList<T> items, boolean selectable) {
        super(context, host, 2);

        this.callback = callback;
        if (items != null)
            this.items.addAll(items);

        this.selectable = selectable;

        incrementAndRefresh();
    }

    @Override
    protected void convertModels(ArrayList in, ArrayList out) {
        ListItem lastItem = null;
        for (T item : items) {
            // item type 0: grid item
            lastItem = new ListItem(0, item);
            out.add(lastItem);
        }
        if (lastItem != null) {
            lastItem.markLast();
        }
        // item type 1: footer
        out.add(new ListItem(1, Integer.valueOf(50)));
    }

    @Override
    protected View createItemView(final int position, int type, ListItem model, View convertView, ViewGroup parent) {
        View target = null;

        // Type 1 is the footer added in convertModels; every other entry is a grid item.
        if (type == 1) {
            target = super.createSimpleView(convertView, parent, model);
        }
        else {
            @SuppressWarnings("unchecked")
            final T value = (T)model.value;
            if (selectable) {
                target = GridItemHolder.inflate(inflater, convertView, parent);
                GridItemHolder holder = (GridItemHolder)target.getTag();
                // The adapter fills in no image or text itself; it hands these views to the
                // callback along with the item.
                boolean selected = callback.isSelected(holder.image, holder.title, holder.subtitle, value);
                holder.checkIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

                // tag keys: 2131165209 holds the value, 2131165210 its position
                holder.container.setOnClickListener(this);
                // Tags are set again on every bind, because a recycled convertView would otherwise
                // still carry an earlier item and position.
                holder.container.setTag(2131165209, value);
                holder.container.setTag(2131165210, Integer.valueOf(position));
            }
            else {
                // Same binding as above, but selection shows through the icon image and the
                // container background instead of icon visibility.
                target = CompactGridItemHolder.inflate(inflater, convertView, parent);
                CompactGridItemHolder holder = (CompactGridItemHolder)target.getTag();
                boolean selected = callback.isSelected(holder.image, holder.title, holder.subtitle, value);
                holder.checkIcon.setImageResource(selected ? 2130837864 : 2130837861);
                holder.container.setBackgroundResource(selected ? 2130838249 : 2130838250);

                holder.container.setOnClickListener(this);
                holder.container.setTag(2131165209, value);
                holder.container.setTag(2131165210, Integer.valueOf(position));
            }
        }

        return target;
    }

    @Override
    public void onClick(View v) {
        Object value = v.getTag(2131165209);
        // createItemView sets both tags whenever it sets this listener, so the cast finds an
        // Integer.
        int index = ((Integer)v.getTag(2131165210)).intValue();
        callback.onSelect(index, value);

        // Runs after onSelect, so the rebuild sees whatever the callback changed.
        refreshData();
    }
}
