package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

/**
 * The nested holder classes each inflate their layout once, locate the views they need by id,
 * and cache those views as public fields on the holder, which is stored as the tag of the
 * returned view.
 */
public final class ViewHolder {
    /**
     * Holder for the comment screen: a header bar with buttons and bubbles, an input row with a
     * send image, and a content area.
     */
    public static final class selneria_mycomment_activity_ViewHolder {
        public RelativeLayout rootlayout;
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
        public YkLinearLayout inputlayout;
        public YkEditText edit_input;
        public YkImageView image_send;
        public RelativeLayout yuikecontent_mycomment;

        /**
         * Lookups run from the outside in: each container is found first and its children are
         * searched inside it. Reordering a child above its container, or a layout missing an id,
         * makes the container null and the next line throws NullPointerException.
         */
        public void findView(View convertView) {
            // rootlayout comes from the library's R class, while every other id here comes from
            // the app's R. The cast to RelativeLayout must match the element type in
            // selneria_mycomment_activity, or it throws ClassCastException.
            rootlayout = (RelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            // The header bar's buttons, bubbles and progress bar are all searched within
            // xheadctrl_layout, so each of them must sit under it in the layout.
            xheadctrl_layout = (YkRelativeLayout)rootlayout.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView)xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_leftbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
            xheadctrl_midbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            xheadctrl_rightbutton2 = (YkImageView)xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
            selneria_toast_notify = (YkTextView)xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            // The bubble text and its _forAnimate twin live inside the right bubble frame, which
            // must be found before them.
            xheadctrl_righttext_bubble = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_leftlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            xheadctrl_lefttext_bubble = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            xheadctrl_lefttext_bubble_forAnimate = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            // The input row and the content area are siblings of the header, so they are searched
            // from rootlayout rather than from xheadctrl_layout.
            inputlayout = (YkLinearLayout)rootlayout.findViewById(R.id.inputlayout);
            edit_input = (YkEditText)inputlayout.findViewById(R.id.edit_input);
            image_send = (YkImageView)inputlayout.findViewById(R.id.image_send);
            yuikecontent_mycomment = (RelativeLayout)rootlayout.findViewById(R.id.yuikecontent_mycomment);
        }

        /**
         * Returns convertView if given; otherwise it inflates selneria_mycomment_activity and tags
         * the new view with a filled holder.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            // Inflation and holder setup happen only for a fresh row. A non-null convertView is
            // returned untouched, with no check that it came from this layout. Callers must pass
            // back only views produced by this same method, so the tag is this holder type.
            if (convertView == null) {
                // attachToRoot is false, so the inflated root is returned and the adapter or
                // caller adds it. The parent only supplies layout params, and it may be null.
                convertView = inflater.inflate(R.layout.selneria_mycomment_activity, parent, false);
                selneria_mycomment_activity_ViewHolder holder = new selneria_mycomment_activity_ViewHolder();
                holder.findView(convertView);
                // The holder is stored as the tag so a recycled view can reach its children later
                // without another findViewById pass.
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    public static final class selneria_nitem_brandarray_ViewHolder {
        public YkFrameLayout layout_grid1;
        public YkImageView image_brand_grid;
        public YkView image_line_top;
        public YkView image_line_bottom;
        public YkView image_line_left;
        public YkView image_line_right;
        public YkFrameLayout layout_grid2;
        public YkImageView layout_grid2_image_brand_grid;
        public YkView layout_grid2_image_line_top;
        public YkView layout_grid2_image_line_bottom;
        public YkView layout_grid2_image_line_left;
        public YkView layout_grid2_image_line_right;
        public YkFrameLayout layout_grid3;
        public YkImageView layout_grid3_image_brand_grid;
        public YkView layout_grid3_image_line_top;
        public YkView layout_grid3_image_line_bottom;
        public YkView layout_grid3_image_line_left;
        public YkView layout_grid3_image_line_right;
        public YkFrameLayout layout_grid4;
        public YkImageView layout_grid4_image_brand_grid;
        public YkView layout_grid4_image_line_top;
        public YkView layout_grid4_image_line_bottom;
        public YkView layout_grid4_image_line_left;
        public YkView layout_grid4_image_line_right;

        /**
         * Fills four identical cells, layout_grid1 to layout_grid4, each holding a brand image and
         * four border lines. The first cell's fields carry no prefix; the other three are prefixed
         * with their frame's name.
         */
        public void findView(View convertView) {
            layout_grid1 = (YkFrameLayout)convertView.findViewById(R.id.layout_grid1);
            image_brand_grid = (YkImageView)layout_grid1.findViewById(R.id.image_brand_grid);
            image_line_top = (YkView)layout_grid1.findViewById(R.id.image_line_top);
            image_line_bottom = (YkView)layout_grid1.findViewById(R.id.image_line_bottom);
            image_line_left = (YkView)layout_grid1.findViewById(R.id.image_line_left);
            image_line_right = (YkView)layout_grid1.findViewById(R.id.image_line_right);
            layout_grid2 = (YkFrameLayout)convertView.findViewById(R.id.layout_grid2);
            // The four grid frames reuse the same child ids, so each child is looked up inside its
            // own frame. findViewById returns the first match in the tree, so searching from
            // convertView here would hand back the first grid's image for every grid.
            layout_grid2_image_brand_grid = (YkImageView)layout_grid2.findViewById(R.id.image_brand_grid);
            layout_grid2_image_line_top = (YkView)layout_grid2.findViewById(R.id.image_line_top);
            layout_grid2_image_line_bottom = (YkView)layout_grid2.findViewById(R.id.image_line_bottom);
            layout_grid2_image_line_left = (YkView)layout_grid2.findViewById(R.id.image_line_left);
            layout_grid2_image_line_right = (YkView)layout_grid2.findViewById(R.id.image_line_right);
            layout_grid3 = (YkFrameLayout)convertView.findViewById(R.id.layout_grid3);
            layout_grid3_image_brand_grid = (YkImageView)layout_grid3.findViewById(R.id.image_brand_grid);
            layout_grid3_image_line_top = (YkView)layout_grid3.findViewById(R.id.image_line_top);
            layout_grid3_image_line_bottom = (YkView)layout_grid3.findViewById(R.id.image_line_bottom);
            layout_grid3_image_line_left = (YkView)layout_grid3.findViewById(R.id.image_line_left);
            layout_grid3_image_line_right = (YkView)layout_grid3.findViewById(R.id.image_line_right);
            layout_grid4 = (YkFrameLayout)convertView.findViewById(R.id.layout_grid4);
            layout_grid4_image_brand_grid = (YkImageView)layout_grid4.findViewById(R.id.image_brand_grid);
            layout_grid4_image_line_top = (YkView)layout_grid4.findViewById(R.id.image_line_top);
            layout_grid4_image_line_bottom = (YkView)layout_grid4.findViewById(R.id.image_line_bottom);
            layout_grid4_image_line_left = (YkView)layout_grid4.findViewById(R.id.image_line_left);
            layout_grid4_image_line_right = (YkView)layout_grid4.findViewById(R.id.image_line_right);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandarray, parent, false);
                selneria_nitem_brandarray_ViewHolder holder = new selneria_nitem_brandarray_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a single brand cell: one frame holding the image and its four border lines.
     */
    public static final class selneria_nitem_brandarray_grid_ViewHolder {
        public YkFrameLayout layout_brand_grid;
        public YkImageView image_brand_grid;
        public YkView image_line_top;
        public YkView image_line_bottom;
        public YkView image_line_left;
        public YkView image_line_right;

        public void findView(View convertView) {
            layout_brand_grid = (YkFrameLayout)convertView.findViewById(R.id.layout_brand_grid);
            image_brand_grid = (YkImageView)layout_brand_grid.findViewById(R.id.image_brand_grid);
            image_line_top = (YkView)layout_brand_grid.findViewById(R.id.image_line_top);
            image_line_bottom = (YkView)layout_brand_grid.findViewById(R.id.image_line_bottom);
            image_line_left = (YkView)layout_brand_grid.findViewById(R.id.image_line_left);
            image_line_right = (YkView)layout_brand_grid.findViewById(R.id.image_line_right);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandarray_grid, parent, false);
                selneria_nitem_brandarray_grid_ViewHolder holder = new selneria_nitem_brandarray_grid_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a cell that has only the four border lines and no container lookup.
     */
    public static final class selneria_nitem_brandborder_ViewHolder {
        public YkView image_line_top;
        public YkView image_line_bottom;
        public YkView image_line_left;
        public YkView image_line_right;

        /**
         * The lines are searched directly from the row view, so their ids must be unique within
         * this layout.
         */
        public void findView(View convertView) {
            image_line_top = (YkView)convertView.findViewById(R.id.image_line_top);
            image_line_bottom = (YkView)convertView.findViewById(R.id.image_line_bottom);
            image_line_left = (YkView)convertView.findViewById(R.id.image_line_left);
            image_line_right = (YkView)convertView.findViewById(R.id.image_line_right);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandborder, parent, false);
                selneria_nitem_brandborder_ViewHolder holder = new selneria_nitem_brandborder_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a brand group header: an icon, a title and borders, with two separate bottom
     * lines.
     */
    public static final class selneria_nitem_brandgroup_ViewHolder {
        public YkRelativeLayout layoutroot;
        public YkImageView image_icon;
        public YkTextView text_title;
        public YkView image_line_top;
        public YkView image_line_bottom1;
        public YkView image_line_bottom2;
        public YkView image_line_left;
        public YkView image_line_right;

        public void findView(View convertView) {
            layoutroot = (YkRelativeLayout)convertView.findViewById(R.id.layoutroot);
            image_icon = (YkImageView)layoutroot.findViewById(R.id.image_icon);
            text_title = (YkTextView)layoutroot.findViewById(R.id.text_title);
            image_line_top = (YkView)layoutroot.findViewById(R.id.image_line_top);
            image_line_bottom1 = (YkView)layoutroot.findViewById(R.id.image_line_bottom1);
            image_line_bottom2 = (YkView)layoutroot.findViewById(R.id.image_line_bottom2);
            image_line_left = (YkView)layoutroot.findViewById(R.id.image_line_left);
            image_line_right = (YkView)layoutroot.findViewById(R.id.image_line_right);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandgroup, parent, false);
                selneria_nitem_brandgroup_ViewHolder holder = new selneria_nitem_brandgroup_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a recommended brand row. Everything below layout_bgx is searched within it, so
     * all those views must be its descendants.
     */
    public static final class selneria_nitem_brandrecmd_ViewHolder {
        public YkFrameLayout rootlayout;
        public YkFrameLayout layout_bgx;
        public YkImageView image_ga1;
        public YkImageView image_ga2;
        public YkImageView image_ga3;
        public YkImageView image_logo;
        public YkImageView image_followaction;
        public YkTextView text_favcount;
        public YkTextView text_desc;
        public YkTextView text_style;

        public void findView(View convertView) {
            // Here rootlayout is cast to YkFrameLayout, unlike the RelativeLayout on the comment
            // screen. The type follows each layout file, even though both use the same library id.
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bgx = (YkFrameLayout)rootlayout.findViewById(R.id.layout_bgx);
            image_ga1 = (YkImageView)layout_bgx.findViewById(R.id.image_ga1);
            image_ga2 = (YkImageView)layout_bgx.findViewById(R.id.image_ga2);
            image_ga3 = (YkImageView)layout_bgx.findViewById(R.id.image_ga3);
            image_logo = (YkImageView)layout_bgx.findViewById(R.id.image_logo);
            image_followaction = (YkImageView)layout_bgx.findViewById(R.id.image_followaction);
            text_favcount = (YkTextView)layout_bgx.findViewById(R.id.text_favcount);
            text_desc = (YkTextView)layout_bgx.findViewById(R.id.text_desc);
            text_style = (YkTextView)layout_bgx.findViewById(R.id.text_style);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandrecmd, parent, false);
                selneria_nitem_brandrecmd_ViewHolder holder = new selneria_nitem_brandrecmd_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Same fields and lookups as selneria_nitem_brandrecmd_ViewHolder, but it inflates
     * selneria_nitem_brandrecmdv2. Changes to the shared ids must be made in both layouts.
     */
    public static final class selneria_nitem_brandrecmdv2_ViewHolder {
        public YkFrameLayout rootlayout;
        public YkFrameLayout layout_bgx;
        public YkImageView image_ga1;
        public YkImageView image_ga2;
        public YkImageView image_ga3;
        public YkImageView image_logo;
        public YkImageView image_followaction;
        public YkTextView text_favcount;
        public YkTextView text_desc;
        public YkTextView text_style;

        public void findView(View convertView) {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bgx = (YkFrameLayout)rootlayout.findViewById(R.id.layout_bgx);
            image_ga1 = (YkImageView)layout_bgx.findViewById(R.id.image_ga1);
            image_ga2 = (YkImageView)layout_bgx.findViewById(R.id.image_ga2);
            image_ga3 = (YkImageView)layout_bgx.findViewById(R.id.image_ga3);
            image_logo = (YkImageView)layout_bgx.findViewById(R.id.image_logo);
            image_followaction = (YkImageView)layout_bgx.findViewById(R.id.image_followaction);
            text_favcount = (YkTextView)layout_bgx.findViewById(R.id.text_favcount);
            text_desc = (YkTextView)layout_bgx.findViewById(R.id.text_desc);
            text_style = (YkTextView)layout_bgx.findViewById(R.id.text_style);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandrecmdv2, parent, false);
                selneria_nitem_brandrecmdv2_ViewHolder holder = new selneria_nitem_brandrecmdv2_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * This variant has one image_ga view, and the logo and follow action sit inside
     * layout_logofollow.
     */
    public static final class selneria_nitem_brandrecmdv3_ViewHolder {
        public YkFrameLayout rootlayout;
        public YkFrameLayout layout_bgx;
        public YkImageView image_ga1;
        public YkFrameLayout layout_logofollow;
        public YkImageView image_logo;
        public YkImageView image_followaction;
        public YkTextView text_favcount;
        public YkTextView text_desc;
        public YkTextView text_style;

        public void findView(View convertView) {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bgx = (YkFrameLayout)rootlayout.findViewById(R.id.layout_bgx);
            image_ga1 = (YkImageView)layout_bgx.findViewById(R.id.image_ga1);
            // layout_logofollow is looked up before image_logo and image_followaction, because
            // both are searched within it.
            layout_logofollow = (YkFrameLayout)layout_bgx.findViewById(R.id.layout_logofollow);
            image_logo = (YkImageView)layout_logofollow.findViewById(R.id.image_logo);
            image_followaction = (YkImageView)layout_logofollow.findViewById(R.id.image_followaction);
            // The text views stay direct lookups under layout_bgx, not under layout_logofollow.
            text_favcount = (YkTextView)layout_bgx.findViewById(R.id.text_favcount);
            text_desc = (YkTextView)layout_bgx.findViewById(R.id.text_desc);
            text_style = (YkTextView)layout_bgx.findViewById(R.id.text_style);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandrecmdv3, parent, false);
                selneria_nitem_brandrecmdv3_ViewHolder holder = new selneria_nitem_brandrecmdv3_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a title row with a single text view found from the row root.
     */
    public static final class selneria_nitem_brandtitle_ViewHolder {
        public YkTextView text_title;

        public void findView(View convertView) {
            text_title = (YkTextView)convertView.findViewById(R.id.text_title);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_brandtitle, parent, false);
                selneria_nitem_brandtitle_ViewHolder holder = new selneria_nitem_brandtitle_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for a spacer row; the emptyline id must be a text view, since it is cast to
     * YkTextView.
     */
    public static final class selneria_nitem_emptyline_ViewHolder {
        public YkTextView emptyline;

        public void findView(View convertView) {
            emptyline = (YkTextView)convertView.findViewById(R.id.emptyline);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_emptyline, parent, false);
                selneria_nitem_emptyline_ViewHolder holder = new selneria_nitem_emptyline_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    /**
     * Holder for the search bar row: the background layout and the hint text inside it.
     */
    public static final class selneria_nitem_searchbar_ViewHolder {
        public YkLinearLayout layout_barbg;
        public YkTextView text_hint;

        public void findView(View convertView) {
            // layout_barbg must be found first, because text_hint is searched within it.
            layout_barbg = (YkLinearLayout)convertView.findViewById(R.id.layout_barbg);
            text_hint = (YkTextView)layout_barbg.findViewById(R.id.text_hint);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_nitem_searchbar, parent, false);
                selneria_nitem_searchbar_ViewHolder holder = new selneria_nitem_searchbar_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }
}
