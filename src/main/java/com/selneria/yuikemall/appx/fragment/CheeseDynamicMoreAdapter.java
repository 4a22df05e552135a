/*
 * Read-only grid adapter for the tags the user has not chosen, using the same cell holder as the
 * editable grid. Each bind sets the title and hides the delete icon, with no edit mode, highlight
 * or drag handling.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.control.dynamicgrid.BaseDynamicGridAdapter;
import com.selneria.yuikemall.model.DiscTagProp;

import java.util.List;

public class CheeseDynamicMoreAdapter extends BaseDynamicGridAdapter<DiscTagProp>
{
    protected final LayoutInflater inflater;
    
    public CheeseDynamicMoreAdapter(Context context, List<DiscTagProp> items, int numColumns)
    {
        super(context, items, numColumns);
        inflater = LayoutInflater.from(getContext());
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        convertView = ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder.checkCreateView(inflater, convertView, parent);
        ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder holder = (ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder) convertView.getTag();
        holder.rootlayoutitem.clearResizeCache();
        
        DiscTagProp data = getItem(position);
        
        holder.item_title.setText(data.getTag_title());
        // Hidden on every bind, so no cell in this grid ever offers deletion.
        holder.item_close.setVisibility(View.GONE);
        
        return convertView;
    }
}
