/*
 * Adapter for a draggable grid of tag items. Each cell shows the title, pink when it equals the
 * title of the callback's current tag and dark gray otherwise, plus a delete button in edit mode
 * on items that are not fixed. A delete click passes the stored position to the callback, and each
 * drag position change saves the current item order through NineDynamic.saveMyTagProplist. The
 * delete button is hidden while the drag bitmap is made and its visibility restored afterwards.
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
import com.selneria.yuikemall.model.GmNineTagProp;

import java.util.List;

public class NineDynamicAdapter extends BaseDynamicGridAdapter<GmNineTagProp>
        implements DynamicGridView.OnSelectedItemBitmapCreationListener, View.OnClickListener, DynamicGridView.OnDragListener {
    
    /**
     * The host supplies the current tag for highlighting and handles removal by position.
     */
    public static interface CheeseDynamicAdapterCallback {
        public GmNineTagProp adapter_currentDiscTagProp();
        public void adapter_cheeseItemRemove(Integer position);
    }
    
    private boolean mIsEditMode = false;
    /**
     * Holds the delete button's visibility between the pre and post bitmap callbacks, so it covers
     * one drag bitmap at a time.
     */
    private int item_close_visibility = View.VISIBLE;
    private final LayoutInflater inflater;
    private final CheeseDynamicAdapterCallback callback;
    
    public NineDynamicAdapter(Context context, List<GmNineTagProp> items, int columnCount, CheeseDynamicAdapterCallback callback) {
        super(context, items, columnCount);
        inflater = LayoutInflater.from(getContext());
        this.callback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder.checkCreateView(inflater, convertView, parent);
        ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder holder = (ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder) view.getTag();
        holder.rootlayoutitem.clearResizeCache();
        
        GmNineTagProp data = getItem(position);
        holder.item_title.setText(data.getTitle());
        // Fixed items never show the delete button, even in edit mode.
        if (isEditMode() && !data.getIs_fixed()) {
            holder.item_close.setVisibility(View.VISIBLE);
            holder.item_close.setImageResource(R.drawable.delivery_more_delete);
            holder.item_close.setOnClickListener(this);
            // The position is stored on the button so onClick can send it to the callback.
            holder.item_close.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, position);
        }
        else {
            holder.item_close.setVisibility(View.GONE);
        }
        
        // Prefixing with "" turns a null title into "null" so the equals call never runs on null;
        // both branches set the same background and differ only in text color.
        String tagtitle = "" + data.getTitle();
        String curtitle = callback.adapter_currentDiscTagProp().getTitle();
        if (tagtitle.equals(curtitle)) {
            holder.item_title.setTextColor(Yuikelib.getColor(R.color.selneria_color_pink));
            holder.item_bgx.yk_setbackground_w3_src(R.drawable.delivery_more_button);
        } else {
            holder.item_title.setTextColor(Yuikelib.getColor(com.selneria.yuikelib.R.color.selneria_color_graydark));
            holder.item_bgx.yk_setbackground_w3_src(R.drawable.delivery_more_button);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        Integer position = (Integer) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
        callback.adapter_cheeseItemRemove(position);
    }

    public boolean isEditMode() {
        return mIsEditMode;
    }

    /**
     * Only the flag changes here; cells already shown keep their buttons until they are bound
     * again.
     */
    public void stopEditMode() {
        mIsEditMode = false;
    }

    public void startEditMode() {
        mIsEditMode = true;
    }

    @Override
    public void onPreSelectedItemBitmapCreation(View selectedView, int position, long itemId) {
        ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder holder = (ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder) selectedView.getTag();
        item_close_visibility = holder.item_close.getVisibility();
        holder.item_close.setVisibility(View.GONE);
    }

    @Override
    public void onPostSelectedItemBitmapCreation(View selectedView, int position, long itemId) {
        ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder holder = (ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder) selectedView.getTag();
        holder.item_close.setVisibility(item_close_visibility);
    }

    @Override
    public void onDragStarted(int position) {
    }

    @Override
    public void onDragPositionsChanged(int oldPosition, int newPosition) {
        // Saves the whole item list after every position change, so the stored order follows each
        // step of a drag.
        NineDynamic.saveMyTagProplist(getItems());
    }
}
