package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkProgressBar;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkScrollView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.crouton.CroutonView;

/**
 * Nested holder classes, each of which inflates one layout when needed and looks
 * up its views by id so they can be reused later.
 */
public final class ViewHolder {

    /**
     * Holder for R.layout.selneria_listview_fragmentr: header controls, a hint bar, the
     * pull-to-refresh list and the corner buttons. Here xheadctrl_layout is cast to YkFrameLayout,
     * while the activity holders cast it to YkRelativeLayout, so each holder's casts must match
     * its own layout.
     */
    public static final class selneria_listview_fragmentr_ViewHolder {
        public YkFrameLayout xheadctrl_layout;
        public YkLinearLayout xheadctrl_textview_layout;
        public YkTextView xheadctrl_textview;
        public YkImageView xheadctrl_leftbutton;
        public YkImageView xheadctrl_midbutton;
        public YkImageView xheadctrl_rightbutton;
        public YkTextView selneria_toast_notify;
        public YkFrameLayout xheadctrl_rightlayout_bubble;
        public YkTextView xheadctrl_righttext_bubble;
        public YkTextView xheadctrl_righttext_bubble_forAnimate;
        public YkProgressBar xheadctrl_progress;
        public FrameLayout layout_barbglayout;
        public YkLinearLayout layout_barbg;
        public YkTextView text_hint;
        public YkPullToRefreshListView listview;
        public CroutonView crouton;
        public YkImageView button_lt;
        public YkImageView button_rt;
        public YkImageView button_rbx;
        public FrameLayout yuikecontent_pager_listfrag;

        /**
         * Returns tag unchanged when it is non-null. Only a null tag causes inflation and lookup.
         * Pass back only a view this same method created: a reused view keeps whatever holder is
         * already in its tag, and nothing here checks that it belongs to this layout.
         */
        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                // attachToRoot is false, so parent only supplies layout params. The caller must
                // add the returned view, as an adapter's getView expects. With a null parent, the
                // layout_ attributes of the layout's root element are not applied.
                tag = inflater.inflate(R.layout.selneria_listview_fragmentr, parent,
                    false);

                selneria_listview_fragmentr_ViewHolder holder = new selneria_listview_fragmentr_ViewHolder();
                // The holder is filled before it is stored, so any view that carries it in its tag
                // already has every field set.
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        /**
         * Fills every field of this holder, and the order matters. Containers are found first and
         * then searched for their own children, so each child must stay inside that container in
         * the layout. If a container id is missing, its lookup gives null and the next lookup
         * through it throws NullPointerException. A view of another type throws ClassCastException
         * at the cast.
         */
        public void findView(View root) {
            xheadctrl_layout = (YkFrameLayout) root.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            // The hint text is reached through two levels: first layout_barbglayout, then
            // layout_barbg inside it.
            layout_barbglayout = (FrameLayout) root.findViewById(R.id.layout_barbglayout);
            layout_barbg = (YkLinearLayout) layout_barbglayout.findViewById(R.id.layout_barbg);
            text_hint = (YkTextView) layout_barbg.findViewById(R.id.text_hint);
            // These are searched from root, so they may sit anywhere in the tree. If one of these
            // ids is absent, its field is left null and nothing here fails.
            listview = (YkPullToRefreshListView) root.findViewById(R.id.listview);
            crouton = (CroutonView) root.findViewById(R.id.crouton);
            button_lt = (YkImageView) root.findViewById(R.id.button_lt);
            button_rt = (YkImageView) root.findViewById(R.id.button_rt);
            button_rbx = (YkImageView) root.findViewById(R.id.button_rbx);
            yuikecontent_pager_listfrag = (FrameLayout) root.findViewById(R.id.yuikecontent_pager_listfrag);
        }
    }

    /**
     * Holder for R.layout.selneria_listview_fragment: the list and corner buttons of the fragmentr
     * holder, without the header or hint bar. Every lookup starts at root, so a missing id cannot
     * make findView throw; it only leaves that field null.
     */
    public static final class selneria_listview_fragment_ViewHolder {
        public YkPullToRefreshListView listview;
        public CroutonView crouton;
        public YkImageView button_lt;
        public YkImageView button_rt;
        public YkImageView button_rbx;
        public FrameLayout yuikecontent_pager_listfrag;

        /**
         * Same contract as the other checkCreateView methods: a non-null tag is returned as it is,
         * and a null tag is inflated and given a new holder.
         */
        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_listview_fragment, parent,
                    false);

                selneria_listview_fragment_ViewHolder holder = new selneria_listview_fragment_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            listview = (YkPullToRefreshListView) root.findViewById(R.id.listview);
            crouton = (CroutonView) root.findViewById(R.id.crouton);
            button_lt = (YkImageView) root.findViewById(R.id.button_lt);
            button_rt = (YkImageView) root.findViewById(R.id.button_rt);
            button_rbx = (YkImageView) root.findViewById(R.id.button_rbx);
            yuikecontent_pager_listfrag = (FrameLayout) root.findViewById(R.id.yuikecontent_pager_listfrag);
        }
    }

    /**
     * Holder for R.layout.selneria_listview_activity, the fullest variant. It has a header with two
     * buttons on each side and left and right bubbles, a four-slot footer, the list, the corner
     * buttons and a text input row.
     */
    public static final class selneria_listview_activity_ViewHolder {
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
        public YkLinearLayout xfootctrl_layout;
        public LinearLayout xfootctrl_layout1;
        public YkImageView xfootctrl_button1;
        public LinearLayout xfootctrl_layout2;
        public YkImageView xfootctrl_button2;
        public LinearLayout xfootctrl_layout3;
        public YkImageView xfootctrl_button3;
        public LinearLayout xfootctrl_layout4;
        public YkImageView xfootctrl_button4;
        public YkPullToRefreshListView listview;
        public YkImageView button_lt;
        public YkImageView button_rt;
        public YkImageView button_rbx;
        public YkRelativeLayout editinput_rootlayout;
        public YkImageView image_send;
        public YkEditText edit_input;
        public FrameLayout yuikecontent_pager_activity;

        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_listview_activity, parent,
                    false);

                selneria_listview_activity_ViewHolder holder = new selneria_listview_activity_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            // rootlayout takes its id from com.selneria.yuikelib.R rather than this app's R, so the
            // layout must declare that library id. findViewById also matches the view it is called
            // on, so this may be the inflated root itself. Every later lookup goes through
            // rootlayout, so if it is not found the whole method throws.
            rootlayout = (YkRelativeLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
            xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
            selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            // The left bubble mirrors the right bubble above: a container holding a text and its
            // _forAnimate twin.
            xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            xfootctrl_layout = (YkLinearLayout) rootlayout.findViewById(R.id.xfootctrl_layout);
            // Each footer button is looked up only within its own LinearLayout slot, so slot n
            // must contain button n.
            xfootctrl_layout1 = (LinearLayout) xfootctrl_layout.findViewById(R.id.xfootctrl_layout1);
            xfootctrl_button1 = (YkImageView) xfootctrl_layout1.findViewById(R.id.xfootctrl_button1);
            xfootctrl_layout2 = (LinearLayout) xfootctrl_layout.findViewById(R.id.xfootctrl_layout2);
            xfootctrl_button2 = (YkImageView) xfootctrl_layout2.findViewById(R.id.xfootctrl_button2);
            xfootctrl_layout3 = (LinearLayout) xfootctrl_layout.findViewById(R.id.xfootctrl_layout3);
            xfootctrl_button3 = (YkImageView) xfootctrl_layout3.findViewById(R.id.xfootctrl_button3);
            xfootctrl_layout4 = (LinearLayout) xfootctrl_layout.findViewById(R.id.xfootctrl_layout4);
            xfootctrl_button4 = (YkImageView) xfootctrl_layout4.findViewById(R.id.xfootctrl_button4);
            listview = (YkPullToRefreshListView) rootlayout.findViewById(R.id.listview);
            button_lt = (YkImageView) rootlayout.findViewById(R.id.button_lt);
            button_rt = (YkImageView) rootlayout.findViewById(R.id.button_rt);
            button_rbx = (YkImageView) rootlayout.findViewById(R.id.button_rbx);
            // editinput_rootlayout must exist whenever this layout is used, because the send image
            // and the input field are searched only inside it.
            editinput_rootlayout = (YkRelativeLayout) rootlayout.findViewById(R.id.editinput_rootlayout);
            image_send = (YkImageView) editinput_rootlayout.findViewById(R.id.image_send);
            edit_input = (YkEditText) editinput_rootlayout.findViewById(R.id.edit_input);
            yuikecontent_pager_activity = (FrameLayout) rootlayout.findViewById(R.id.yuikecontent_pager_activity);
        }
    }

    /**
     * Holder for R.layout.selneria_listviek_only_activity. It has the same header as the activity
     * holders, but a footer frame and a scroll view in place of the list.
     */
    public static final class selneria_listviek_only_activity_ViewHolder {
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
        public FrameLayout xfootctrl;
        public YkScrollView scrollview_zcom;
        public LinearLayout scrollview_zcomc;

        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_listviek_only_activity, parent,
                    false);

                selneria_listviek_only_activity_ViewHolder holder = new selneria_listviek_only_activity_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            rootlayout = (YkRelativeLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
            xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
            selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            xfootctrl = (FrameLayout) rootlayout.findViewById(R.id.xfootctrl);
            scrollview_zcom = (YkScrollView) rootlayout.findViewById(R.id.scrollview_zcom);
            // scrollview_zcomc is searched only inside scrollview_zcom, so it must be a descendant
            // of that scroll view.
            scrollview_zcomc = (LinearLayout) scrollview_zcom.findViewById(R.id.scrollview_zcomc);
        }
    }

    /**
     * Holder for R.layout.selneria_listview_only_activity: the activity header, a footer frame, the
     * list and a single corner button.
     */
    public static final class selneria_listview_only_activity_ViewHolder {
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
        public FrameLayout xfootctrl;
        public YkPullToRefreshListView listview;
        public YkImageView button_rbx;

        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_listview_only_activity, parent,
                    false);

                selneria_listview_only_activity_ViewHolder holder = new selneria_listview_only_activity_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            rootlayout = (YkRelativeLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            xheadctrl_layout = (YkRelativeLayout) rootlayout.findViewById(R.id.xheadctrl_layout);
            xheadctrl_textview_layout = (YkLinearLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_textview_layout);
            xheadctrl_textview = (YkTextView) xheadctrl_textview_layout.findViewById(R.id.xheadctrl_textview);
            xheadctrl_leftbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton);
            xheadctrl_leftbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_leftbutton2);
            xheadctrl_midbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_midbutton);
            xheadctrl_rightbutton = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton);
            xheadctrl_rightbutton2 = (YkImageView) xheadctrl_layout.findViewById(R.id.xheadctrl_rightbutton2);
            selneria_toast_notify = (YkTextView) xheadctrl_layout.findViewById(R.id.selneria_toast_notify);
            xheadctrl_rightlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_rightlayout_bubble);
            xheadctrl_righttext_bubble = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble);
            xheadctrl_righttext_bubble_forAnimate = (YkTextView) xheadctrl_rightlayout_bubble.findViewById(R.id.xheadctrl_righttext_bubble_forAnimate);
            xheadctrl_leftlayout_bubble = (YkFrameLayout) xheadctrl_layout.findViewById(R.id.xheadctrl_leftlayout_bubble);
            xheadctrl_lefttext_bubble = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble);
            xheadctrl_lefttext_bubble_forAnimate = (YkTextView) xheadctrl_leftlayout_bubble.findViewById(R.id.xheadctrl_lefttext_bubble_forAnimate);
            xheadctrl_progress = (YkProgressBar) xheadctrl_layout.findViewById(R.id.xheadctrl_progress);
            xfootctrl = (FrameLayout) rootlayout.findViewById(R.id.xfootctrl);
            listview = (YkPullToRefreshListView) rootlayout.findViewById(R.id.listview);
            button_rbx = (YkImageView) rootlayout.findViewById(R.id.button_rbx);
        }
    }

    /**
     * Holder for R.layout.selneria_item_xspace, which exposes only its root frame.
     */
    public static final class selneria_item_xspace_ViewHolder {
        public YkFrameLayout rootlayout;

        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_item_xspace, parent,
                    false);

                selneria_item_xspace_ViewHolder holder = new selneria_item_xspace_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            // The id again comes from the library R class. If no view carries it, the field is
            // left null, with no exception.
            rootlayout = (YkFrameLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
        }
    }

    /**
     * Holder for R.layout.selneria_item_xempty: an icon, a message and a button text, all looked up
     * inside rootlayout. If rootlayout is not found, the first of those lookups throws
     * NullPointerException.
     */
    public static final class selneria_item_xempty_ViewHolder {
        public YkFrameLayout rootlayout;
        public YkImageView imageview_icon;
        public YkTextView textview_message;
        public YkTextView textview_buttonok;

        public static final View checkCreateView(LayoutInflater inflater,
                View tag, ViewGroup parent) {
            if (tag == null) {
                tag = inflater.inflate(R.layout.selneria_item_xempty, parent,
                    false);

                selneria_item_xempty_ViewHolder holder = new selneria_item_xempty_ViewHolder();
                holder.findView(tag);
                tag.setTag(holder);
            }
            return tag;
        }

        public void findView(View root) {
            rootlayout = (YkFrameLayout) root.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            imageview_icon = (YkImageView) rootlayout.findViewById(R.id.imageview_icon);
            textview_message = (YkTextView) rootlayout.findViewById(R.id.textview_message);
            textview_buttonok = (YkTextView) rootlayout.findViewById(R.id.textview_buttonok);
        }
    }

}
