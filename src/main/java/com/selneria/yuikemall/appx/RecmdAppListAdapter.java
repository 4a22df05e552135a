/*
 * List adapter over one RecommendedAppPack with two view types. Type 0 is a single header holding
 * three tab rows. Type 1 is one row per app. selectedTab decides which list of each pack
 * buildItems reads: free-limited, ranking or must-install apps, kept only when AppFilter.accepts
 * them. A tab click stores the new index from the row's tag, updates the header's selection at
 * once and asks for a delayed rebuild. Each app row opens its app through
 * RecmdAppItemClickListener.
 */
package com.selneria.yuikemall.appx;

import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.LinearItemHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.RelativeItemHolder;
import com.selneria.yuikemall.appx.fragment.ItemListAdapter;
import com.selneria.yuikemall.appx.fragment.ListItem;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.AppFilter;
import com.selneria.yuikemall.model.RecommendedApp;
import com.selneria.yuikemall.model.RecommendedAppPack;

import java.util.ArrayList;

public class RecmdAppListAdapter
extends
ItemListAdapter<RecommendedAppPack>
implements
View.OnClickListener {
    /**
     * Index of the shown tab: 0, 1 or 2. Any other value would build the header with no app rows.
     */
    private int selectedTab = 0;
    RecmdAppActivity activity = null;
    
    public RecmdAppListAdapter(RecmdAppActivity activity, RecommendedAppPack pack) {
        super(activity, activity, 2);
        this.activity = activity;
        incrementAndRequestUpdate();
        setSingleData(pack, null);
    }
    
    @Override
    protected void buildItems(ArrayList<RecommendedAppPack> data,
            ArrayList<ListItem> items) {
        // The header item is always added first, even when data is empty, so position 0 is always
        // the tab bar.
        items.add(new ListItem(0, null));
        
        for (RecommendedAppPack pack : data) {
            ArrayList<RecommendedApp> apps = null;
            // For example, with selectedTab 1 each pack contributes its ranking apps. A pack whose
            // chosen list is null adds nothing.
            if (selectedTab == 0) {
                apps = pack.getFreeLimitApps();
            } else if (selectedTab == 1) {
                apps = pack.getRankingApps();
            } else if (selectedTab == 2) {
                apps = pack.getInstalledMustApps();
            }
            if (apps != null) {
                for (RecommendedApp item : apps) {
                    if (AppFilter.accepts(item)) {
                        items.add(new ListItem(1, item));
                    }
                }
            }
        }
    }
    
    /**
     * Holder of the most recently bound header. onClick uses it and relies on createView having
     * bound the header first, which happens before its rows can be clicked.
     */
    private LinearItemHolder tabHolder = null;
    @Override
    public void onClick(View view) {
        // The tag was set to 0, 1 or 2 when the header was bound. Clicking the tab that is already
        // selected does nothing.
        int value = (Integer)view.getTag(R.string.yk_cacheid_tagvalue1);
        if (value != selectedTab) {
            selectedTab = value;
            // The header is updated at once because the list rebuild is only requested with a
            // delay.
            tabHolder.firstRow.setSelected(selectedTab == 0);
            tabHolder.firstRow.setTag(R.string.yk_cacheid_tagvalue1, 0);
            tabHolder.secondRow.setSelected(selectedTab == 1);
            tabHolder.secondRow.setTag(R.string.yk_cacheid_tagvalue1, 1);
            tabHolder.thirdRow.setSelected(selectedTab == 2);
            tabHolder.thirdRow.setTag(R.string.yk_cacheid_tagvalue1, 2);
            requestUpdateDelayed();
        }
    }
    
    @Override
    protected View createView(int position, int viewType,
            final ListItem item, View convertView, ViewGroup parent) {
        if (viewType == 0) {
            convertView = LinearItemHolder.obtainView(inflater, convertView, parent);
            // Keeps the latest header holder so onClick can update the very rows the user sees.
            this.tabHolder = (LinearItemHolder)convertView.getTag();
            tabHolder.firstRow.setOnClickListener(this);
            tabHolder.secondRow.setOnClickListener(this);
            tabHolder.thirdRow.setOnClickListener(this);
            
            tabHolder.firstRow.setSelected(selectedTab == 0);
            tabHolder.firstRow.setTag(R.string.yk_cacheid_tagvalue1, 0);
            tabHolder.secondRow.setSelected(selectedTab == 1);
            tabHolder.secondRow.setTag(R.string.yk_cacheid_tagvalue1, 1);
            tabHolder.thirdRow.setSelected(selectedTab == 2);
            tabHolder.thirdRow.setTag(R.string.yk_cacheid_tagvalue1, 2);
        } else if (viewType == 1) {
            convertView = RelativeItemHolder.obtainView(inflater, convertView, parent);
            RelativeItemHolder holder = (RelativeItemHolder)convertView.getTag();
            
            RecommendedApp myItem = (RecommendedApp)item.data;
            
            holder.titleText.setText(myItem.getTitle());
            holder.subtitleText.setText(myItem.getDescription());
            // The logo is loaded through the host with the Businiss cache policy into the row's
            // icon view.
            host.loadPhoto(host.getHostSession(), CachePolicy.Businiss, holder.icon, myItem.getLogoUrl());
            
            // A new listener is set on every bind, so a recycled row always opens the app it
            // currently shows.
            holder.actionLayout.setOnClickListener(new RecmdAppItemClickListener(this, myItem));
        }
        return convertView;
    }
    
}
