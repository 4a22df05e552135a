/*
 * Keeps the user's chosen discovery tags and builds the grid cell used to show them.
 * saveMyTagProplist writes the tag ids to Yuikelib storage and refreshes the static bakitems
 * cache. getMyTagProplist serves from that cache, or rebuilds the list from the stored ids and the
 * full tag set in ALConfig when the cache is empty or forceload is true. getOtherTagProplist
 * returns the configured tags that are not in that list. selneria_maintab_drawerl_itemgrid builds
 * the cell layout in code when there is no view to reuse, copying sizes and paddings from the
 * views of a template holder.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.model.DiscTagProp;
import com.selneria.yuikemall.model.DiscTagPropX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class CheeseDynamic
{
    /**
     * Storage key under which the joined id string is kept.
     */
    private final static String mytaplist = "mytaplist.key";
    
    /**
     * Each id is preceded by "^_^,", so ids 3 and 7 are stored as "^_^,3^_^,7". The cache is
     * replaced too, so later getMyTagProplist(false) calls return this order without reading
     * storage.
     */
    public static void saveMyTagProplist(List<DiscTagProp> items)
    {
        StringBuilder sb = new StringBuilder();
        for(int i=0; i<items.size(); i++)
        {
            sb.append("^_^," + items.get(i).getId());
        }
        Yuikelib.putString(mytaplist, sb.toString());
        bakitems.clear();
        bakitems.addAll(items);
    }
    
    public static long getDiscTagPropMaxCount()
    {
        return ALConfig.getDiscTagPropMaxCount();
    }
    
    /**
     * Runs getMyTagProplist(false), so a filled cache is used. The result keeps the configuration
     * order and leaves out every tag whose id text is in the user's list.
     */
    public final static List<DiscTagProp> getOtherTagProplist()
    {
        List<DiscTagProp> mylist = getMyTagProplist(false);
        
        HashSet<String> myPropSet = new HashSet<String>();
        for(DiscTagProp temp : mylist)
        {
            myPropSet.add(temp.getId() + "");
        }
        
        DiscTagPropX totalPropX = ALConfig.getDiscTagProp();
        
        ArrayList<DiscTagProp> retlist = new ArrayList<DiscTagProp>();
        for(DiscTagProp temp : totalPropX.getTag_items())
        {
            if(!myPropSet.contains(temp.getId() + ""))
            {
                retlist.add(temp);
            }
        }
        
        return retlist;
    }
    
    /**
     * Shared cache of the user's list. While it is empty, every non-forced getMyTagProplist call
     * rebuilds from storage.
     */
    private final static List<DiscTagProp> bakitems = new ArrayList<DiscTagProp>();
    
    public final static List<DiscTagProp> getMyTagProplist(boolean forceload)
    {
        List<DiscTagProp> temlist = null;
        // A cache hit returns a fresh copy, so callers may change the returned list without
        // touching the cache.
        if(bakitems.size() > 0 && !forceload)
        {
            temlist = new ArrayList<DiscTagProp>();
            temlist.addAll(bakitems);
        }
        else
        {
            DiscTagPropX totalPropX = ALConfig.getDiscTagProp();
            
            HashMap<String, DiscTagProp> totalPropMap = new HashMap<String, DiscTagProp>();
            for(DiscTagProp temp : totalPropX.getTag_items())
            {
                totalPropMap.put(temp.getId() + "", temp);
            }
            
            // separator is matched literally, so the regex metacharacters are escaped
            String[] saveIdArray = Yuikelib.getString(mytaplist, "").split("\\^_\\^,");
            
            ArrayList<DiscTagProp> myProplist = new ArrayList<DiscTagProp>();
            HashSet<String> myPropSet = new HashSet<String>();
            
            for(String temp : saveIdArray)
            {
                // Stored ids that no longer exist in the configuration are dropped silently.
                DiscTagProp tempx = totalPropMap.get(temp);
                if(tempx != null)
                {
                    myProplist.add(tempx);
                    myPropSet.add(tempx.getId() + "");
                }
            }
            
            // With nothing usable saved, the tags marked as default become the starting list.
            if(myProplist.size() <= 0)
            {
                for(DiscTagProp temp : totalPropX.getTag_items())
                {
                    if(temp.getIs_default())
                    {
                        myProplist.add(temp);
                        myPropSet.add(temp.getId() + "");
                    }
                }
            }
            
            // Ends as one past the last fixed tag already in the list. For [A fixed, B, C fixed,
            // D] it is 3; with no fixed tag it stays 0, the front.
            int first_fixed_index = 0;
            
            for(int i=0; i<myProplist.size(); i++)
            {
                if(myProplist.get(i).getIs_fixed())
                {
                    first_fixed_index = i + 1;
                }
            }
            
            // Every fixed tag the list lacks is inserted at that same index. Missing X and then Y
            // turn [A,B,C,D] into [A,B,C,Y,X,D], reversing their configuration order.
            for(DiscTagProp temp : totalPropX.getTag_items())
            {
                if(temp.getIs_fixed())
                {
                    if(!myPropSet.contains(temp.getId() + ""))
                    {
                        myProplist.add(first_fixed_index, temp);
                        myPropSet.add(temp.getId() + "");
                    }
                }
            }

            // Last fallback: if the list is still empty and the configuration has tags, the first
            // configured tag is used.
            if(myProplist.size() <= 0)
            {
                if(totalPropX.getTag_items().size() > 0)
                {
                    myProplist.add(totalPropX.getTag_items().get(0));
                }
            }
            
            bakitems.clear();
            bakitems.addAll(myProplist);
            // On a rebuild, the caller receives the list itself, while the cache holds its own
            // copy of the elements.
            temlist = myProplist;
        }
        
        return temlist;
    }
    
    /**
     * Builds a view only when convertView is null; otherwise it is returned unchanged. The passed
     * holder must already hold found views, because paddings, text style and layout params are
     * read from it.
     */
    public final static View selneria_maintab_drawerl_itemgrid(Context context, View convertView, ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder holder)
    {
        if (convertView == null){
            FrameLayout rootlayoutitem = new FrameLayout(context);
            rootlayoutitem.setId(R.id.rootlayoutitem);
            {
                YkLinearLayout item_cellx = new YkLinearLayout(context);
                item_cellx.setId(R.id.item_cellx);
                item_cellx.setPadding(holder.item_cellx.getPaddingLeft(),holder.item_cellx.getPaddingTop(),holder.item_cellx.getPaddingRight(),holder.item_cellx.getPaddingBottom());
                {
                    RelativeLayout.LayoutParams item_cellx_lp = new RelativeLayout.LayoutParams(holder.item_cellx.getLayoutParams());
                    rootlayoutitem.addView(item_cellx, item_cellx_lp);
                }
                {
                    YkLinearLayout item_bgx = new YkLinearLayout(context);
                    item_bgx.ykLayoutSure(context);
                    item_bgx.setId(R.id.item_bgx);
                    // Minimum height of 30 density-independent pixels, converted with the screen
                    // density, e.g. 60 px at density 2.
                    item_bgx.setMinimumHeight(Math.round(30f * Yuikelib.getScreenDensity()));
                    item_bgx.yk_setbackground_w3_src(R.drawable.delivery_more_button);
                    {
                        LinearLayout.LayoutParams item_bgx_lp = new LinearLayout.LayoutParams(holder.item_bgx.getLayoutParams());
                        item_cellx.addView(item_bgx, item_bgx_lp);
                    }
                    {
                        TextView item_title = new TextView(context);
                        item_title.setId(R.id.item_title);
                        item_title.setEllipsize(null);
                        item_title.setGravity(Gravity.CENTER);
                        item_title.setSingleLine();
                        item_title.setTextColor(holder.item_title.getTextColors());
                        item_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.item_title.getTextSize());
                        {
                            LinearLayout.LayoutParams item_title_lp = new LinearLayout.LayoutParams(holder.item_title.getLayoutParams());
                            item_title_lp.gravity = Gravity.CENTER;
                            item_bgx.addView(item_title, item_title_lp);
                        }
                    }
                }
            }
            {
                YkImageView item_close = new YkImageView(context);
                item_close.setId(R.id.item_close);
                item_close.setPadding(holder.item_close.getPaddingLeft(),holder.item_close.getPaddingTop(),holder.item_close.getPaddingRight(),holder.item_close.getPaddingBottom());
                {
                    RelativeLayout.LayoutParams item_close_lp = new RelativeLayout.LayoutParams(holder.item_close.getLayoutParams());
                    item_close_lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    item_close_lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    rootlayoutitem.addView(item_close, item_close_lp);
                }
            }
            // A new holder is filled from the built tree and set as the root's tag, where the
            // adapters' getView reads it.
            ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder xholder = new ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder();
            xholder.findView(rootlayoutitem);
            rootlayoutitem.setTag(xholder);
            convertView = rootlayoutitem; 
        }
        return convertView;
    }
}
