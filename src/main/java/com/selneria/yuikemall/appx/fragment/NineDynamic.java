/*
 * Keeps the user's chosen tag list, stored under one preference key as a string of cids and cached
 * in memory in bakitems. saveMyTagProplist writes the string and replaces the cache;
 * getMyTagProplist returns the cache or rebuilds the list from the full catalog and the stored
 * cids, adding default and fixed items; getOtherTagProplist returns catalog items not in that
 * list. selneria_maintab_drawerl_itemgrid builds a grid cell in code, copying padding, layout
 * params and text style from a template holder's views.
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
import com.selneria.yuikemall.model.GmNineTagProp;
import com.selneria.yuikemall.model.GmNineTagPropX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class NineDynamic {
    
    private static final String myninelist = "myninelist.key";
    /**
     * Static cache shared by every caller in the process, empty until the first save or rebuild.
     */
    private static final List<GmNineTagProp> bakitems = new ArrayList<GmNineTagProp>();
    
    public static void saveMyTagProplist(List<GmNineTagProp> items) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            // Each cid gets the separator before it, so cids 5 and 8 give "^_^,5^_^,8"; on
            // reading, the empty first piece is looked up like any other and dropped when it
            // matches no catalog entry.
            sb.append("^_^," + items.get(i).getCids());
        }
        Yuikelib.putString(myninelist, sb.toString());
        // The cache takes the given items so the next getMyTagProplist(false) returns them without
        // reading the stored string.
        bakitems.clear();
        bakitems.addAll(items);
    }
    
    public static long getGmNineTagPropMaxCount() {
        return ALConfig.getDiscTagPropMaxCount();
    }
    
    /**
     * Membership is by cids text, and the catalog order is kept in the result.
     */
    public static final List<GmNineTagProp> getOtherTagProplist() {
        List<GmNineTagProp> mylist = getMyTagProplist(false);
        HashSet<String> myPropSet = new HashSet<String>();
        for (GmNineTagProp temp : mylist) {
            myPropSet.add("" + temp.getCids());
        }
        GmNineTagPropX totalPropX = ALConfig.getGmNineTagProp();
        ArrayList<GmNineTagProp> retlist = new ArrayList<GmNineTagProp>();
        for (GmNineTagProp temp : totalPropX.getCategory_list()) {
            if (!myPropSet.contains("" + temp.getCids())) {
                retlist.add(temp);
            }
        }
        return retlist;
    }
    
    public static final List<GmNineTagProp> getMyTagProplist(boolean forceload) {
        ArrayList<GmNineTagProp> list;
        // The cache is used only when non-empty and not forced, and a copy is returned so callers
        // cannot change the cache through it.
        if (bakitems.size() > 0 && !forceload) {
            list = new ArrayList<GmNineTagProp>();
            list.addAll(bakitems);
        }
        else {
            GmNineTagPropX totalPropX = ALConfig.getGmNineTagProp();
            
            HashMap<String, GmNineTagProp> totalPropMap = new HashMap<String, GmNineTagProp>();
            for (GmNineTagProp temp : totalPropX.getCategory_list()) {
                totalPropMap.put("" + temp.getCids(), temp);
            }
            
            // The caret is escaped because split takes a regular expression.
            String[] saveIdArray = Yuikelib.getString(myninelist, "").split("\\^_\\^,");
            ArrayList<GmNineTagProp> myProplist = new ArrayList<GmNineTagProp>();
            HashSet<String> myPropSet = new HashSet<String>();
            for (String temp : saveIdArray) {
                GmNineTagProp tempx = totalPropMap.get(temp);
                if (tempx != null) {
                    myProplist.add(tempx);
                    myPropSet.add("" + tempx.getCids());
                }
            }
            // An empty saved selection falls back to every catalog item marked default.
            if (myProplist.size() <= 0) {
                for (GmNineTagProp temp : totalPropX.getCategory_list()) {
                    if (temp.getIs_default()) {
                        myProplist.add(temp);
                        myPropSet.add("" + temp.getCids());
                    }
                }
            }
            // Ends one past the last fixed item already in the list, or 0 if there is none;
            // missing fixed catalog items all go in at that index, so later ones land before
            // earlier ones. For [A fixed, B] and missing F1, F2 the index is 1, giving [A, F2, F1,
            // B].
            int first_fixed_index = 0;
            for (int i = 0; i < myProplist.size(); i++) {
                if (myProplist.get(i).getIs_fixed()) {
                    first_fixed_index = i + 1;
                }
            }
            for (GmNineTagProp temp : totalPropX.getCategory_list()) {
                if (temp.getIs_fixed() && !myPropSet.contains("" + temp.getCids())) {
                    myProplist.add(first_fixed_index, temp);
                    myPropSet.add("" + temp.getCids());
                }
            }
            // Still empty with a non-empty catalog, the first catalog item is used, so the result
            // is empty only when the catalog is.
            if (myProplist.size() <= 0 && totalPropX.getCategory_list().size() > 0) {
                myProplist.add(totalPropX.getCategory_list().get(0));
            }
            
            bakitems.clear();
            bakitems.addAll(myProplist);
            list = myProplist;
        }
        return list;
    }
    
    /**
     * A cell is built only when convertView is null; otherwise it is returned unchanged. The
     * holder passed in is a template whose views give the sizes and text style for the new cell.
     */
    public static final View selneria_maintab_drawerl_itemgrid(Context context, View convertView, ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder holder) {
        if (convertView == null) {
            FrameLayout rootlayoutitem = new FrameLayout(context);
            rootlayoutitem.setId(R.id.rootlayoutitem);
            
            YkLinearLayout item_cellx = new YkLinearLayout(context);
            item_cellx.setId(R.id.item_cellx);
            item_cellx.setPadding(holder.item_cellx.getPaddingLeft(), holder.item_cellx.getPaddingTop(),
                    holder.item_cellx.getPaddingRight(), holder.item_cellx.getPaddingBottom());
            RelativeLayout.LayoutParams item_cellx_lp = new RelativeLayout.LayoutParams(holder.item_cellx.getLayoutParams());
            rootlayoutitem.addView(item_cellx, item_cellx_lp);
            
            YkLinearLayout item_bgx = new YkLinearLayout(context);item_bgx.ykLayoutSure(context);
            item_bgx.setId(R.id.item_bgx);
            // 30 dp in pixels, e.g. 60 px at density 2.0.
            item_bgx.setMinimumHeight(Math.round(30 * Yuikelib.getScreenDensity()));
            item_bgx.yk_setbackground_w3_src(R.drawable.delivery_more_button);
            LinearLayout.LayoutParams item_bgx_lp = new LinearLayout.LayoutParams(holder.item_bgx.getLayoutParams());
            item_cellx.addView(item_bgx, item_bgx_lp);
            
            TextView item_title = new TextView(context);
            item_title.setId(R.id.item_title);
            item_title.setEllipsize(null);
            item_title.setGravity(Gravity.CENTER);
            item_title.setSingleLine();
            item_title.setTextColor(holder.item_title.getTextColors());
            item_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.item_title.getTextSize());
            LinearLayout.LayoutParams item_title_lp = new LinearLayout.LayoutParams(holder.item_title.getLayoutParams());
            item_title_lp.gravity = Gravity.CENTER;
            item_bgx.addView(item_title, item_title_lp);
            
            YkImageView item_close = new YkImageView(context);
            item_close.setId(R.id.item_close);
            item_close.setPadding(holder.item_close.getPaddingLeft(), holder.item_close.getPaddingTop(),
                    holder.item_close.getPaddingRight(), holder.item_close.getPaddingBottom());
            RelativeLayout.LayoutParams item_close_lp = new RelativeLayout.LayoutParams(holder.item_close.getLayoutParams());
            item_close_lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
            item_close_lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
            rootlayoutitem.addView(item_close, item_close_lp);
            
            ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder xholder = new ViewHolder.selneria_maintab_drawerl_itemgrid_ViewHolder();
            // The new holder binds by the ids set above, so those ids must match what findView
            // looks up.
            xholder.findView(rootlayoutitem);
            rootlayoutitem.setTag(xholder);
            convertView = rootlayoutitem;
        }
        return convertView;
    }
}
