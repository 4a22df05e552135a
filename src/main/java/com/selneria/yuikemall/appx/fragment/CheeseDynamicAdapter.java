/*
 * Grid adapter for the user's own tags, which supports edit mode, delete buttons and drag
 * reordering. Edit mode shows a delete icon on each non-fixed tag. A tap on it passes the cell's
 * stored position to the callback, which does the removal. The tag whose title equals the
 * callback's current tag is drawn in pink. While the grid makes a drag bitmap, the delete icon is
 * hidden and then restored, and every position change during a drag saves the new order through
 * CheeseDynamic.saveMyTagProplist.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.control.dynamicgrid.BaseDynamicGridAdapter;
import com.selneria.yuikemall.control.dynamicgrid.DynamicGridView;
import com.selneria.yuikemall.model.DiscTagProp;

import java.util.List;

public class CheeseDynamicAdapter extends BaseDynamicGridAdapter<DiscTagProp> implements DynamicGridView.OnSelectedItemBitmapCreationListener,View.OnClickListener,DynamicGridView.OnDragListener
{
    public interface CheeseDynamicAdapterCallback
    {
        public DiscTagProp adapter_currentDiscTagProp();
        public void adapter_cheeseItemRemove(Integer index);
    }
    
    /**
     * Supplies the current tag for highlighting and handles removal. It is used on every bind and
     * every delete tap.
     */
    private final CheeseDynamicAdapterCallback callback;
    
    /**
     * Read only in getView. startEditMode and stopEditMode just flip it, so cells change once they
     * are bound again.
     */
    private boolean mIsEditMode;
    
    private final LayoutInflater inflater;
    
    public CheeseDynamicAdapter(Context context, List<DiscTagProp> items, int numColumns, CheeseDynamicAdapterCallback callback)
    {
        super(context, items, numColumns);
        mIsEditMode = false;
        inflater = LayoutInflater.from(getContext());
        this.callback = callback;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        convertView = ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder.checkCreateView(inflater, convertView, parent);
        ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder holder = (ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder) convertView.getTag();
        holder.rootlayoutitem.clearResizeCache();
        
        DiscTagProp data = getItem(position);
        
        holder.item_title.setText(data.getTag_title());
        // Fixed tags never get a delete icon, even in edit mode.
        if (isEditMode() && !data.getIs_fixed())
        {
            holder.item_close.setVisibility(View.VISIBLE);
            holder.item_close.setImageResource(R.drawable.delivery_more_delete);
            holder.item_close.setOnClickListener(this);
            // The bound position is kept on the icon so that onClick knows which item to remove.
            holder.item_close.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, position);
        }
        else
        {
            holder.item_close.setVisibility(View.GONE);
        }
        
        String tagtitle = data.getTag_title() + "";
        String curtitle = callback.adapter_currentDiscTagProp().getTag_title();
        // Tags are matched by title rather than id, so any tag sharing the current title is
        // highlighted. The background is set the same in both branches, so only the text colour
        // marks the current tag.
        if(tagtitle.equals(curtitle))
        {
            holder.item_title.setTextColor(Yuikelib.getColor(R.color.selneria_color_pink));
            holder.item_bgx.yk_setbackground_w3_src(R.drawable.delivery_more_button);
        }
        else
        {
            holder.item_title.setTextColor(Yuikelib.getColor(com.selneria.yuikelib.R.color.selneria_color_graydark));
            holder.item_bgx.yk_setbackground_w3_src(R.drawable.delivery_more_button);
        }
        
        return convertView;
    }

    @Override
    public void onClick(View view)
    {
        Integer position = (Integer) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
        callback.adapter_cheeseItemRemove(position);
    }
    
    public boolean isEditMode()
    {
        return mIsEditMode;
    }

    public void stopEditMode()
    {
        mIsEditMode = false;
    }
    
    public void startEditMode()
    {
        mIsEditMode = true;
    }
    
    /**
     * Holds the icon's visibility between the pre and post bitmap callbacks, which must come in
     * pairs for the icon to be restored.
     */
    private int item_close_visibility;
    
    @Override
    public void onPreSelectedItemBitmapCreation(View selectedView, int position, long itemId)
    {
        ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder holder = (ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder) selectedView.getTag();
        item_close_visibility = holder.item_close.getVisibility();
        holder.item_close.setVisibility(View.GONE);
    }

    @Override
    public void onPostSelectedItemBitmapCreation(View selectedView, int position, long itemId)
    {
        ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder holder = (ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder) selectedView.getTag();
        holder.item_close.setVisibility(item_close_visibility);
    }

    @Override
    public void onDragStarted(int position)
    {
    }

    /**
     * Saves the adapter's whole current order on each swap, not only at the end of a drag.
     */
    @Override
    public void onDragPositionsChanged(int oldPosition, int newPosition)
    {
        CheeseDynamic.saveMyTagProplist(getItems());
    }
}
