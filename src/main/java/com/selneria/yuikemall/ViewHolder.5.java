package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkScrollView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;

/**
 * Groups one holder class per inflated layout. Each holder caches the child views of its layout so
 * adapters and screens can read them from the view's tag instead of searching the tree again.
 */
public final class ViewHolder
{

    /**
     * Holder for R.layout.selneria_zcom_order_serv. That layout repeats one block of ids (rootlayout,
     * rootlayoutc, textview_title, input_text, layout_border) in several sections, so the fields
     * are prefixed with the section they were found in.
     */
    public static final class selneria_zcom_order_serv_ViewHolder
    {
        /**
         * Returns a view whose tag holds a filled holder. A non-null view is returned unchanged,
         * so the caller must pass only views that this method created earlier. Otherwise the tag
         * will not hold this holder type.
         */
        public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
        {
            if(view == null)
            {
                // With attachToRoot false, the parent only supplies layout params. The returned
                // view is the layout's own root, not the parent, which is why the tag set below
                // lands on the right view. The caller attaches the view.
                view = inflater.inflate(R.layout.selneria_zcom_order_serv, parent, false);
                selneria_zcom_order_serv_ViewHolder viewHolder = new selneria_zcom_order_serv_ViewHolder();
                viewHolder.findView(view);
                // Setting the tag on a newly inflated view is the only place the holder is stored.
                // A reused view keeps the tag from its first pass, so findView runs once per view.
                view.setTag(viewHolder);
            }
            return view;
        }

        /**
         * Order matters. Each lookup searches inside a container found on an earlier line, so a
         * parent must be assigned before its children. If an id is missing, findViewById returns
         * null and the next call on it throws NullPointerException. A view of another type throws
         * ClassCastException at the cast.
         */
        public void findView(View view)
        {
            title = (FrameLayout)view.findViewById(R.id.title);
            // rootlayout comes from the library's R class, not the app's. Keep the package
            // qualifier, or the id will resolve to a different constant.
            rootlayout = (YkRelativeLayout)title.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            textview = (YkTextView)rootlayout.findViewById(R.id.textview);
            // Each section repeats the same inner ids. findViewById returns the first match in the
            // subtree, so searching from the section's container picks that section's copy.
            // Searching from the root would return the title or orderid copy every time.
            orderid = (FrameLayout)view.findViewById(R.id.orderid);
            orderid_rootlayout = (YkRelativeLayout)orderid.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            rootlayoutc = (YkRelativeLayout)orderid_rootlayout.findViewById(R.id.rootlayoutc);
            textview_title_invisible = (YkTextView)rootlayoutc.findViewById(R.id.textview_title_invisible);
            textview_title = (YkTextView)rootlayoutc.findViewById(R.id.textview_title);
            textview_info = (YkTextView)rootlayoutc.findViewById(R.id.textview_info);
            layout_border = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_border);
            // The fields for this section carry the reason_ prefix because the bare names
            // rootlayoutc, textview_title and layout_border already hold the orderid section's
            // views.
            reason = (FrameLayout)view.findViewById(R.id.reason);
            reason_rootlayout = (YkRelativeLayout)reason.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            reason_rootlayout_rootlayoutc = (YkRelativeLayout)reason_rootlayout.findViewById(R.id.rootlayoutc);
            reason_rootlayout_rootlayoutc_textview_title_invisible = (YkTextView)reason_rootlayout_rootlayoutc.findViewById(R.id.textview_title_invisible);
            reason_rootlayout_rootlayoutc_textview_title = (YkTextView)reason_rootlayout_rootlayoutc.findViewById(R.id.textview_title);
            // The three select rows sit under the reason block's rootlayoutc. Each image and text
            // is then looked up inside its own row.
            layout_selectx = (LinearLayout)reason_rootlayout_rootlayoutc.findViewById(R.id.layout_selectx);
            imageview_selectx = (ImageView)layout_selectx.findViewById(R.id.imageview_selectx);
            textview_selectx = (TextView)layout_selectx.findViewById(R.id.textview_selectx);
            layout_selecty = (LinearLayout)reason_rootlayout_rootlayoutc.findViewById(R.id.layout_selecty);
            imageview_selecty = (ImageView)layout_selecty.findViewById(R.id.imageview_selecty);
            textview_selecty = (TextView)layout_selecty.findViewById(R.id.textview_selecty);
            layout_selectz = (LinearLayout)reason_rootlayout_rootlayoutc.findViewById(R.id.layout_selectz);
            imageview_selectz = (ImageView)layout_selectz.findViewById(R.id.imageview_selectz);
            textview_selectz = (TextView)layout_selectz.findViewById(R.id.textview_selectz);
            reason_rootlayout_rootlayoutc_layout_border = (YkRelativeLayout)reason_rootlayout_rootlayoutc.findViewById(R.id.layout_border);
            note = (FrameLayout)view.findViewById(R.id.note);
            note_rootlayout = (YkRelativeLayout)note.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            note_rootlayout_rootlayoutc = (YkRelativeLayout)note_rootlayout.findViewById(R.id.rootlayoutc);
            note_rootlayout_rootlayoutc_textview_title_invisible = (YkTextView)note_rootlayout_rootlayoutc.findViewById(R.id.textview_title_invisible);
            note_rootlayout_rootlayoutc_textview_title = (YkTextView)note_rootlayout_rootlayoutc.findViewById(R.id.textview_title);
            // input_text keeps the bare name for the note section. The weixin and qq copies of the
            // same id are prefixed.
            input_text = (YkEditText)note_rootlayout_rootlayoutc.findViewById(R.id.input_text);
            note_rootlayout_rootlayoutc_layout_border = (YkRelativeLayout)note_rootlayout_rootlayoutc.findViewById(R.id.layout_border);
            weixin = (FrameLayout)view.findViewById(R.id.weixin);
            weixin_rootlayout = (YkRelativeLayout)weixin.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            weixin_rootlayout_rootlayoutc = (YkRelativeLayout)weixin_rootlayout.findViewById(R.id.rootlayoutc);
            weixin_rootlayout_rootlayoutc_textview_title_invisible = (YkTextView)weixin_rootlayout_rootlayoutc.findViewById(R.id.textview_title_invisible);
            weixin_rootlayout_rootlayoutc_textview_title = (YkTextView)weixin_rootlayout_rootlayoutc.findViewById(R.id.textview_title);
            weixin_rootlayout_rootlayoutc_input_text = (YkEditText)weixin_rootlayout_rootlayoutc.findViewById(R.id.input_text);
            weixin_rootlayout_rootlayoutc_layout_border = (YkRelativeLayout)weixin_rootlayout_rootlayoutc.findViewById(R.id.layout_border);
            qq = (FrameLayout)view.findViewById(R.id.qq);
            qq_rootlayout = (YkRelativeLayout)qq.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            qq_rootlayout_rootlayoutc = (YkRelativeLayout)qq_rootlayout.findViewById(R.id.rootlayoutc);
            qq_rootlayout_rootlayoutc_textview_title_invisible = (YkTextView)qq_rootlayout_rootlayoutc.findViewById(R.id.textview_title_invisible);
            qq_rootlayout_rootlayoutc_textview_title = (YkTextView)qq_rootlayout_rootlayoutc.findViewById(R.id.textview_title);
            qq_rootlayout_rootlayoutc_input_text = (YkEditText)qq_rootlayout_rootlayoutc.findViewById(R.id.input_text);
            qq_rootlayout_rootlayoutc_layout_border = (YkRelativeLayout)qq_rootlayout_rootlayoutc.findViewById(R.id.layout_border);
            // The views from here on are looked up from the root, so their ids are expected to
            // appear only once in the layout.
            imageview_selectall = (YkImageView)view.findViewById(R.id.imageview_selectall);
            textview_mzsm = (YkTextView)view.findViewById(R.id.textview_mzsm);
            rootlayoutc_mzsm = (YkFrameLayout)view.findViewById(R.id.rootlayoutc_mzsm);
            textview_mzsm_info = (YkTextView)rootlayoutc_mzsm.findViewById(R.id.textview_mzsm_info);
            layout_border_mzsm = (YkFrameLayout)rootlayoutc_mzsm.findViewById(R.id.layout_border_mzsm);
        }

        /**
         * The fields are null until findView runs. They are assigned there once and not changed
         * afterwards by this class.
         */
        public FrameLayout title;
        public YkRelativeLayout rootlayout;
        public YkTextView textview;
        public FrameLayout orderid;
        public YkRelativeLayout orderid_rootlayout;
        public YkRelativeLayout rootlayoutc;
        public YkTextView textview_title_invisible;
        public YkTextView textview_title;
        public YkTextView textview_info;
        public YkRelativeLayout layout_border;
        public FrameLayout reason;
        public YkRelativeLayout reason_rootlayout;
        public YkRelativeLayout reason_rootlayout_rootlayoutc;
        public YkTextView reason_rootlayout_rootlayoutc_textview_title_invisible;
        public YkTextView reason_rootlayout_rootlayoutc_textview_title;
        public LinearLayout layout_selectx;
        public ImageView imageview_selectx;
        public TextView textview_selectx;
        public LinearLayout layout_selecty;
        public ImageView imageview_selecty;
        public TextView textview_selecty;
        public LinearLayout layout_selectz;
        public ImageView imageview_selectz;
        public TextView textview_selectz;
        public YkRelativeLayout reason_rootlayout_rootlayoutc_layout_border;
        public FrameLayout note;
        public YkRelativeLayout note_rootlayout;
        public YkRelativeLayout note_rootlayout_rootlayoutc;
        public YkTextView note_rootlayout_rootlayoutc_textview_title_invisible;
        public YkTextView note_rootlayout_rootlayoutc_textview_title;
        public YkEditText input_text;
        public YkRelativeLayout note_rootlayout_rootlayoutc_layout_border;
        public FrameLayout weixin;
        public YkRelativeLayout weixin_rootlayout;
        public YkRelativeLayout weixin_rootlayout_rootlayoutc;
        public YkTextView weixin_rootlayout_rootlayoutc_textview_title_invisible;
        public YkTextView weixin_rootlayout_rootlayoutc_textview_title;
        public YkEditText weixin_rootlayout_rootlayoutc_input_text;
        public YkRelativeLayout weixin_rootlayout_rootlayoutc_layout_border;
        public FrameLayout qq;
        public YkRelativeLayout qq_rootlayout;
        public YkRelativeLayout qq_rootlayout_rootlayoutc;
        public YkTextView qq_rootlayout_rootlayoutc_textview_title_invisible;
        public YkTextView qq_rootlayout_rootlayoutc_textview_title;
        public YkEditText qq_rootlayout_rootlayoutc_input_text;
        public YkRelativeLayout qq_rootlayout_rootlayoutc_layout_border;
        public YkImageView imageview_selectall;
        public YkTextView textview_mzsm;
        public YkFrameLayout rootlayoutc_mzsm;
        public YkTextView textview_mzsm_info;
        public YkFrameLayout layout_border_mzsm;
    }

    /**
     * Holder for R.layout.selneria_zcom_list_activity: a header bar, a footer and a scroll view under
     * the top rootlayout.
     */
    public static final class selneria_zcom_list_activity_ViewHolder
    {
        public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
        {
            if(view == null)
            {
                view = inflater.inflate(R.layout.selneria_zcom_list_activity, parent, false);
                selneria_zcom_list_activity_ViewHolder viewHolder = new selneria_zcom_list_activity_ViewHolder();
                viewHolder.findView(view);
                view.setTag(viewHolder);
            }
            return view;
        }

        /**
         * As in the other holders, a container must be found before the views inside it. A missing
         * id or a wrong view type fails on the first call that uses it.
         */
        public void findView(View view)
        {
            // Every other lookup in this method starts from this rootlayout. If it is not found,
            // the next line throws.
            rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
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
            // The bubble texts are searched only inside their own bubble frame. The left and right
            // frames each have a text view plus a second copy used for animation.
            xheadctrl_righttext_bubble = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_leftlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            xheadctrl_lefttext_bubble = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            xheadctrl_lefttext_bubble_forAnimate = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            xfootxx = (YkView)rootlayout.findViewById(R.id.xfootxx);
            xfootxxy = (YkLinearLayout)rootlayout.findViewById(R.id.xfootxxy);
            shade = (YkView)xfootxxy.findViewById(R.id.shade);
            // The footer has its own rootlayout with the library id. Searching inside xfootxxy
            // returns that inner copy rather than the outer rootlayout held in the rootlayout
            // field.
            xfootxxy_rootlayout = (YkRelativeLayout)xfootxxy.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            textview_buttonok = (YkTextView)xfootxxy_rootlayout.findViewById(R.id.textview_buttonok);
            scrollview_zcom = (YkScrollView)rootlayout.findViewById(R.id.scrollview_zcom);
        }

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
        public YkView xfootxx;
        public YkLinearLayout xfootxxy;
        public YkView shade;
        public YkRelativeLayout xfootxxy_rootlayout;
        public YkTextView textview_buttonok;
        public YkScrollView scrollview_zcom;
    }

    /**
     * Holder for R.layout.selneria_zcom_delivery_redit. It has two rows, wn_type and wn_num, that
     * share the same inner ids, so every field is prefixed with its row.
     */
    public static final class selneria_zcom_delivery_redit_ViewHolder
    {
        public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
        {
            if(view == null)
            {
                view = inflater.inflate(R.layout.selneria_zcom_delivery_redit, parent, false);
                selneria_zcom_delivery_redit_ViewHolder viewHolder = new selneria_zcom_delivery_redit_ViewHolder();
                viewHolder.findView(view);
                view.setTag(viewHolder);
            }
            return view;
        }

        public void findView(View view)
        {
            lydr = (YkLinearLayout)view.findViewById(R.id.lydr);
            // wn_type is looked up under lydr. Its children are then searched only inside this row
            // so they do not pick up wn_num's copies.
            lydr_wn_type = (YkRelativeLayout)lydr.findViewById(R.id.wn_type);
            lydr_wn_type_rootlayoutc = (YkRelativeLayout)lydr_wn_type.findViewById(R.id.rootlayoutc);
            lydr_wn_type_rootlayoutc_textview_title_invisible = (YkTextView)lydr_wn_type_rootlayoutc.findViewById(R.id.textview_title_invisible);
            lydr_wn_type_rootlayoutc_textview_title = (YkTextView)lydr_wn_type_rootlayoutc.findViewById(R.id.textview_title);
            lydr_wn_type_rootlayoutc_imageview_indicator = (YkImageView)lydr_wn_type_rootlayoutc.findViewById(R.id.imageview_indicator);
            lydr_wn_type_rootlayoutc_textview_input = (YkTextView)lydr_wn_type_rootlayoutc.findViewById(R.id.textview_input);
            lydr_wn_type_rootlayoutc_layout_border = (YkRelativeLayout)lydr_wn_type_rootlayoutc.findViewById(R.id.layout_border);
            // The same inner ids are searched again under wn_num to get this row's own views.
            lydr_wn_num = (YkRelativeLayout)lydr.findViewById(R.id.wn_num);
            lydr_wn_num_rootlayoutc = (YkRelativeLayout)lydr_wn_num.findViewById(R.id.rootlayoutc);
            lydr_wn_num_rootlayoutc_textview_title_invisible = (YkTextView)lydr_wn_num_rootlayoutc.findViewById(R.id.textview_title_invisible);
            lydr_wn_num_rootlayoutc_textview_title = (YkTextView)lydr_wn_num_rootlayoutc.findViewById(R.id.textview_title);
            lydr_wn_num_rootlayoutc_input_text = (YkEditText)lydr_wn_num_rootlayoutc.findViewById(R.id.input_text);
            lydr_wn_num_rootlayoutc_layout_border = (YkRelativeLayout)lydr_wn_num_rootlayoutc.findViewById(R.id.layout_border);
        }

        public YkLinearLayout lydr;
        public YkRelativeLayout lydr_wn_type;
        public YkRelativeLayout lydr_wn_type_rootlayoutc;
        public YkTextView lydr_wn_type_rootlayoutc_textview_title_invisible;
        public YkTextView lydr_wn_type_rootlayoutc_textview_title;
        public YkImageView lydr_wn_type_rootlayoutc_imageview_indicator;
        public YkTextView lydr_wn_type_rootlayoutc_textview_input;
        public YkRelativeLayout lydr_wn_type_rootlayoutc_layout_border;
        public YkRelativeLayout lydr_wn_num;
        public YkRelativeLayout lydr_wn_num_rootlayoutc;
        public YkTextView lydr_wn_num_rootlayoutc_textview_title_invisible;
        public YkTextView lydr_wn_num_rootlayoutc_textview_title;
        public YkEditText lydr_wn_num_rootlayoutc_input_text;
        public YkRelativeLayout lydr_wn_num_rootlayoutc_layout_border;
    }

    /**
     * Holder for R.layout.selneria_zcom_cont_activity. It has the same header lookups as the list
     * activity holder but no footer, so only the header views and the scroll view are cached.
     */
    public static final class selneria_zcom_cont_activity_ViewHolder
    {
        public static final View checkCreateView(LayoutInflater inflater, View view, ViewGroup parent)
        {
            if(view == null)
            {
                view = inflater.inflate(R.layout.selneria_zcom_cont_activity, parent, false);
                selneria_zcom_cont_activity_ViewHolder viewHolder = new selneria_zcom_cont_activity_ViewHolder();
                viewHolder.findView(view);
                view.setTag(viewHolder);
            }
            return view;
        }

        public void findView(View view)
        {
            // The header and the scroll view are both searched under rootlayout, so rootlayout
            // must be assigned first.
            rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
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
            xheadctrl_righttext_bubble = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView)xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_leftlayout_bubble = (YkFrameLayout)xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            xheadctrl_lefttext_bubble = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            xheadctrl_lefttext_bubble_forAnimate = (YkTextView)xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar)xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            scrollview_zcom = (YkScrollView)rootlayout.findViewById(R.id.scrollview_zcom);
        }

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
        public YkScrollView scrollview_zcom;
    }

}
