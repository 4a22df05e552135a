package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

/**
 * The nested holder classes each inflate a layout, look up its child views
 * once, and cache them for reuse in list-style adapters.
 */
public final class ViewHolder {

    /**
     * Holder for R.layout.yuikemy_album_itemnode: the four image_ga views sit under
     * albumbg_flagid, and the counters sit under item_bottomx.
     */
    public static final class yuikemy_album_itemnode_ViewHolder {

        public YkRelativeLayout albumbg_flagid;
        public YkImageView image_ga1;
        public YkImageView image_ga2;
        public YkImageView image_ga3;
        public YkImageView image_ga4;
        public YkTextView text_title;
        public YkRelativeLayout item_bottomx;
        public YkTextView text_brand;
        public YkTextView text_likecnt;
        public YkTextView text_likecnt_toast;
        public YkImageView image_likecnt;
        public YkTextView text_visitcnt;
        public YkTextView text_visitcnt_toast;
        public YkImageView image_visitcnt;
        public YkTextView text_babycnt;

        /**
         * A non-null convertView is returned untouched, so a recycled view must have come from
         * this same layout with this holder as its tag; nothing here checks that. Only a null
         * convertView is inflated, given a fresh holder and tagged.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                // Passing root with attachToRoot false resolves the layout's own layout params
                // against the parent but leaves adding the view to the caller.
                convertView = inflater.inflate(R.layout.yuikemy_album_itemnode, root, false);
                yuikemy_album_itemnode_ViewHolder holder = new yuikemy_album_itemnode_ViewHolder();
                holder.findView(convertView);
                // Callers read the cached holder back through getTag; this replaces any tag
                // already on the view.
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * Field order matters: each child lookup runs inside a container found on an earlier line.
         * If a container id is absent, findViewById returns null and the next line throws
         * NullPointerException. A view of another class fails at the cast with ClassCastException.
         */
        public void findView(View root) {
            this.albumbg_flagid = (YkRelativeLayout) root.findViewById(R.id.albumbg_flagid);
            // Searching inside albumbg_flagid rather than root means the same id elsewhere in the
            // layout is not matched.
            this.image_ga1 = (YkImageView) this.albumbg_flagid.findViewById(R.id.image_ga1);
            this.image_ga2 = (YkImageView) this.albumbg_flagid.findViewById(R.id.image_ga2);
            this.image_ga3 = (YkImageView) this.albumbg_flagid.findViewById(R.id.image_ga3);
            this.image_ga4 = (YkImageView) this.albumbg_flagid.findViewById(R.id.image_ga4);
            this.text_title = (YkTextView) root.findViewById(R.id.text_title);
            this.item_bottomx = (YkRelativeLayout) root.findViewById(R.id.item_bottomx);
            // Everything from here on is looked up under item_bottomx, so it has to be assigned
            // first.
            this.text_brand = (YkTextView) this.item_bottomx.findViewById(R.id.text_brand);
            this.text_likecnt = (YkTextView) this.item_bottomx.findViewById(R.id.text_likecnt);
            this.text_likecnt_toast = (YkTextView) this.item_bottomx.findViewById(R.id.text_likecnt_toast);
            this.image_likecnt = (YkImageView) this.item_bottomx.findViewById(R.id.image_likecnt);
            this.text_visitcnt = (YkTextView) this.item_bottomx.findViewById(R.id.text_visitcnt);
            this.text_visitcnt_toast = (YkTextView) this.item_bottomx.findViewById(R.id.text_visitcnt_toast);
            this.image_visitcnt = (YkImageView) this.item_bottomx.findViewById(R.id.image_visitcnt);
            this.text_babycnt = (YkTextView) this.item_bottomx.findViewById(R.id.text_babycnt);
        }
    }

    /**
     * Holder for R.layout.yuikemy_brand_item. Apart from the outer container, every view is found
     * under rootlayout.
     */
    public static final class yuikemy_brand_item_ViewHolder {

        public YkRelativeLayout rootlayout;
        public YkTextView text_brandtime;
        public YkImageView image_gapline;
        public YkTextView text_brandinfo;
        public YkTextView text_fnum;
        public YkLinearLayout layout_ga1;
        public YkImageView image_logo;
        public YkTextView text_follow;
        public YkImageView image_ga2;
        public YkImageView image_ga3;
        public YkTextView text_desc;
        public YkTextView text_style;
        public YkImageView image_quickshort;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_brand_item, root, false);
                yuikemy_brand_item_ViewHolder holder = new yuikemy_brand_item_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            // rootlayout's id comes from com.selneria.yuikelib.R, not this package's R. Both R
            // classes must agree with the id used in the layout file, or the lookup yields null.
            this.rootlayout = (YkRelativeLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            this.text_brandtime = (YkTextView) this.rootlayout.findViewById(R.id.text_brandtime);
            this.image_gapline = (YkImageView) this.rootlayout.findViewById(R.id.image_gapline);
            this.text_brandinfo = (YkTextView) this.rootlayout.findViewById(R.id.text_brandinfo);
            this.text_fnum = (YkTextView) this.rootlayout.findViewById(R.id.text_fnum);
            this.layout_ga1 = (YkLinearLayout) this.rootlayout.findViewById(R.id.layout_ga1);
            // image_logo and text_follow are scoped to layout_ga1, which must already be set.
            this.image_logo = (YkImageView) this.layout_ga1.findViewById(R.id.image_logo);
            this.text_follow = (YkTextView) this.layout_ga1.findViewById(R.id.text_follow);
            this.image_ga2 = (YkImageView) this.rootlayout.findViewById(R.id.image_ga2);
            this.image_ga3 = (YkImageView) this.rootlayout.findViewById(R.id.image_ga3);
            this.text_desc = (YkTextView) this.rootlayout.findViewById(R.id.text_desc);
            this.text_style = (YkTextView) this.rootlayout.findViewById(R.id.text_style);
            this.image_quickshort = (YkImageView) this.rootlayout.findViewById(R.id.image_quickshort);
        }
    }

    /**
     * Holder for R.layout.yuikemy_date_item. The two separator lines are found from root, and the
     * day and month texts are found under tag_bg.
     */
    public static final class yuikemy_date_item_ViewHolder {

        public YkView line_top;
        public YkRelativeLayout tag_bg;
        public YkTextView textview_day;
        public YkTextView textview_month;
        public YkView line_bottom;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_date_item, root, false);
                yuikemy_date_item_ViewHolder holder = new yuikemy_date_item_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            this.line_top = (YkView) root.findViewById(R.id.line_top);
            this.tag_bg = (YkRelativeLayout) root.findViewById(R.id.tag_bg);
            // tag_bg must be assigned before its two text views are looked up.
            this.textview_day = (YkTextView) this.tag_bg.findViewById(R.id.textview_day);
            this.textview_month = (YkTextView) this.tag_bg.findViewById(R.id.textview_month);
            this.line_bottom = (YkView) root.findViewById(R.id.line_bottom);
        }
    }

    /**
     * Holder for a whole fragment layout: a header bar, a pull-to-refresh list, and a title row.
     * The title row carries the same ids and field names as yuikemy_mine_itemgroup_ViewHolder.
     */
    public static final class yuikemy_listview_fragment_ViewHolder {

        public YkRelativeLayout rootlayout;
        public YkRelativeLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkTextView xheadctrl_textview;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_leftbutton2;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkImageView xheadctrl_rightbutton2;
        public YkTextView selneria_toast_notify;
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
        public YkFrameLayout xheadctrl_leftlayout_bubble;
        public YkTextView xheadctrl_lefttext_bubble;
        public YkTextView xheadctrl_lefttext_bubble_forAnimate;
        public YkProgressBar xheadctrl_progress;
        public YkPullToRefreshListView listview;
        public YkImageView button_rbx;
        public YkTextView selneria_toast_notify_canon;
        public YkLinearLayout layout_title;
        public YkLinearLayout layout2;
        public YkTextView itemgroup_textview2;
        public YkRelativeLayout layout1;
        public YkTextView itemgroup_textview1;
        public YkImageView mytoast1;
        public YkRelativeLayout layout3;
        public YkTextView itemgroup_textview3;
        public YkImageView mytoast3;
        public YkLinearLayout layout5;
        public YkTextView itemgroup_textview5;
        public YkLinearLayout layout4;
        public YkTextView itemgroup_textview4;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_listview_fragment, root, false);
                yuikemy_listview_fragment_ViewHolder holder = new yuikemy_listview_fragment_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            // As in the brand item, rootlayout's id comes from the yuikelib R class.
            this.rootlayout = (YkRelativeLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            // The header lookups nest three deep: rootlayout, then xheadctrl_layout, then the text
            // and bubble containers. Each level must be set before the one below it.
            this.xheadctrl_layout = (YkRelativeLayout) this.rootlayout.findViewById(R.id.xheadctrl_layout);
            this.xheadctrl_textview_layout = (YkLinearLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            this.xheadctrl_textview = (YkTextView) this.xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            this.xheadctrl_leftbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            this.xheadctrl_leftbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
            this.xheadctrl_midbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            this.xheadctrl_rightbutton = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            this.xheadctrl_rightbutton2 = (YkImageView) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
            this.selneria_toast_notify = (YkTextView) this.xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            this.xheadctrl_rightlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            // Both bubble texts, including the forAnimate copy, are searched only inside
            // xheadctrl_rightlayout_bubble.
            this.xheadctrl_righttext_bubble = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            this.xheadctrl_righttext_bubble_forAnimate = (YkTextView) this.xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            this.xheadctrl_leftlayout_bubble = (YkFrameLayout) this.xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            // The left bubble mirrors the right one under its own frame, so the ids inside the two
            // frames do not collide.
            this.xheadctrl_lefttext_bubble = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            this.xheadctrl_lefttext_bubble_forAnimate = (YkTextView) this.xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            this.xheadctrl_progress = (YkProgressBar) this.xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            this.listview = (YkPullToRefreshListView) this.rootlayout.findViewById(R.id.listview);
            this.button_rbx = (YkImageView) this.rootlayout.findViewById(R.id.button_rbx);
            this.selneria_toast_notify_canon = (YkTextView) this.rootlayout.findViewById(R.id.selneria_toast_notify_canon);
            // The layout_title section repeats the lookups of
            // yuikemy_mine_itemgroup_ViewHolder.findView, but scoped under rootlayout and
            // layout_title instead of the view root.
            this.layout_title = (YkLinearLayout) this.rootlayout.findViewById(R.id.layout_title);
            this.layout2 = (YkLinearLayout) this.layout_title.findViewById(R.id.layout2);
            this.itemgroup_textview2 = (YkTextView) this.layout2.findViewById(R.id.itemgroup_textview2);
            this.layout1 = (YkRelativeLayout) this.layout_title.findViewById(R.id.layout1);
            this.itemgroup_textview1 = (YkTextView) this.layout1.findViewById(R.id.itemgroup_textview1);
            this.mytoast1 = (YkImageView) this.layout1.findViewById(R.id.mytoast1);
            this.layout3 = (YkRelativeLayout) this.layout_title.findViewById(R.id.layout3);
            this.itemgroup_textview3 = (YkTextView) this.layout3.findViewById(R.id.itemgroup_textview3);
            this.mytoast3 = (YkImageView) this.layout3.findViewById(R.id.mytoast3);
            this.layout5 = (YkLinearLayout) this.layout_title.findViewById(R.id.layout5);
            this.itemgroup_textview5 = (YkTextView) this.layout5.findViewById(R.id.itemgroup_textview5);
            this.layout4 = (YkLinearLayout) this.layout_title.findViewById(R.id.layout4);
            this.itemgroup_textview4 = (YkTextView) this.layout4.findViewById(R.id.itemgroup_textview4);
        }
    }

    /**
     * Holder for R.layout.yuikemy_mine_empty. rootlayout is typed as a plain LinearLayout here, so
     * the layout may use either that or a subclass of it.
     */
    public static final class yuikemy_mine_empty_ViewHolder {

        public LinearLayout rootlayout;
        public YkRelativeLayout layout_empty;
        public YkTextView empty_tip;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_mine_empty, root, false);
                yuikemy_mine_empty_ViewHolder holder = new yuikemy_mine_empty_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            // The cast accepts any LinearLayout subclass, but a view of another class throws
            // ClassCastException.
            this.rootlayout = (LinearLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            this.layout_empty = (YkRelativeLayout) this.rootlayout.findViewById(R.id.layout_empty);
            this.empty_tip = (YkTextView) this.layout_empty.findViewById(R.id.empty_tip);
        }
    }

    /**
     * Same structure as yuikemy_mine_empty_ViewHolder, but inflates yuikemy_mine_empty_text and
     * caches image_empty_text instead of empty_tip. That field is typed as a text view despite its
     * name.
     */
    public static final class yuikemy_mine_empty_text_ViewHolder {

        public LinearLayout rootlayout;
        public YkRelativeLayout layout_empty;
        public YkTextView image_empty_text;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_mine_empty_text, root, false);
                yuikemy_mine_empty_text_ViewHolder holder = new yuikemy_mine_empty_text_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            this.rootlayout = (LinearLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            this.layout_empty = (YkRelativeLayout) this.rootlayout.findViewById(R.id.layout_empty);
            this.image_empty_text = (YkTextView) this.layout_empty.findViewById(R.id.image_empty_text);
        }
    }

    /**
     * Holder for R.layout.yuikemy_message_item. Both views are found directly from root, so there
     * is no lookup order to keep.
     */
    public static final class yuikemy_message_item_ViewHolder {

        public YkView kline;
        public YkTextView kmessage;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_message_item, root, false);
                yuikemy_message_item_ViewHolder holder = new yuikemy_message_item_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        public void findView(View root) {
            this.kline = (YkView) root.findViewById(R.id.kline);
            this.kmessage = (YkTextView) root.findViewById(R.id.kmessage);
        }
    }

    /**
     * Holder for R.layout.yuikemy_mine_itemgroup. The five layoutN containers are found from root,
     * and each text or toast view is found inside its own container.
     */
    public static final class yuikemy_mine_itemgroup_ViewHolder {

        public YkLinearLayout layout2;
        public YkTextView itemgroup_textview2;
        public YkRelativeLayout layout1;
        public YkTextView itemgroup_textview1;
        public YkImageView mytoast1;
        public YkRelativeLayout layout3;
        public YkTextView itemgroup_textview3;
        public YkImageView mytoast3;
        public YkLinearLayout layout5;
        public YkTextView itemgroup_textview5;
        public YkLinearLayout layout4;
        public YkTextView itemgroup_textview4;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup root) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.yuikemy_mine_itemgroup, root, false);
                yuikemy_mine_itemgroup_ViewHolder holder = new yuikemy_mine_itemgroup_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * Each itemgroup_textviewN and mytoastN must be looked up after its layoutN. The fields
         * are set in the order 2, 1, 3, 5, 4, which is the same order used in the fragment holder.
         */
        public void findView(View root) {
            this.layout2 = (YkLinearLayout) root.findViewById(R.id.layout2);
            this.itemgroup_textview2 = (YkTextView) this.layout2.findViewById(R.id.itemgroup_textview2);
            this.layout1 = (YkRelativeLayout) root.findViewById(R.id.layout1);
            this.itemgroup_textview1 = (YkTextView) this.layout1.findViewById(R.id.itemgroup_textview1);
            this.mytoast1 = (YkImageView) this.layout1.findViewById(R.id.mytoast1);
            this.layout3 = (YkRelativeLayout) root.findViewById(R.id.layout3);
            this.itemgroup_textview3 = (YkTextView) this.layout3.findViewById(R.id.itemgroup_textview3);
            this.mytoast3 = (YkImageView) this.layout3.findViewById(R.id.mytoast3);
            this.layout5 = (YkLinearLayout) root.findViewById(R.id.layout5);
            this.itemgroup_textview5 = (YkTextView) this.layout5.findViewById(R.id.itemgroup_textview5);
            this.layout4 = (YkLinearLayout) root.findViewById(R.id.layout4);
            this.itemgroup_textview4 = (YkTextView) this.layout4.findViewById(R.id.itemgroup_textview4);
        }
    }
}
