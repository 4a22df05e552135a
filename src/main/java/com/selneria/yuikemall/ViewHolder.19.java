package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Holders for list item layouts; each one inflates its layout when no view is
 * reused and caches the child views it looks up.
 */
public final class ViewHolder {

    /**
     * Holder for the comment item layout. Each field is set once by findView and kept for the life
     * of the view. A reused row therefore still shows the text and images of the last row it held
     * until something overwrites them.
     */
    public static final class selneria_item_huodong_cmt_ViewHolder {

        public YkRelativeLayout rootlayout;
        public LinearLayout rootlayoutc;
        public YkImageView image_userhead;
        public YkRelativeLayout text_usernamelayout;
        public YkTextView text_username;
        public YkImageView imageview_editor;
        public YkTextView text_datetime;
        public YkRelativeLayout goodlike_layout;
        public YkImageView goodlike_image;
        public YkTextView goodlike_text;
        public YkTextView goodlike_text_forAnimate;
        public YkLinearLayout commentslayout;
        public YkTextView textview_content;

        /**
         * Returns a row view for this layout. A non-null convertView comes back unchanged, with no
         * check of which layout it came from or what its tag holds. Callers must only pass views
         * this same method created, or the tag will not be a holder of this type.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                // Passing parent with attachToRoot false resolves the layout's own width and
                // height against the list's layout params but leaves adding the view to the list.
                // With true, inflate would return parent, and the tag below would be set on the
                // list instead of the row.
                convertView = inflater.inflate(R.layout.selneria_item_huodong_cmt, parent ,false);
                selneria_item_huodong_cmt_ViewHolder h = new selneria_item_huodong_cmt_ViewHolder();
                // The child lookups run once per inflated view. Later uses of the same row read
                // the holder back instead of searching the tree again.
                h.findView(convertView);
                // The tag is the only link from the view to its holder. Anything that needs the
                // fields later has to get them from the view's tag.
                convertView.setTag(h);
            }
            return convertView;
        }

        /**
         * Each lookup searches inside the container found just before it, so containers must be
         * assigned before their children. If a container id is missing from the layout,
         * findViewById returns null and the next line throws NullPointerException. A missing leaf
         * id does not fail here; that field just stays null. A view declared as a type other than
         * the cast throws ClassCastException.
         */
        public void findView(View convertView)
        {
            // The root id comes from the library's R class, while every child id comes from the
            // app's R. The layout's root must carry the library id.
            rootlayout = (YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            // Cast to the framework LinearLayout rather than a Yk type, so any LinearLayout
            // subclass in the layout is accepted.
            rootlayoutc = (LinearLayout)rootlayout.findViewById(R.id.rootlayoutc);
            image_userhead = (YkImageView)rootlayoutc.findViewById(R.id.image_userhead);
            text_usernamelayout = (YkRelativeLayout)rootlayoutc.findViewById(R.id.text_usernamelayout);
            text_username = (YkTextView)text_usernamelayout.findViewById(R.id.text_username);
            // The editor badge is searched inside the username container, so it must stay nested
            // there in the layout.
            imageview_editor = (YkImageView)text_usernamelayout.findViewById(R.id.imageview_editor);
            text_datetime = (YkTextView)rootlayoutc.findViewById(R.id.text_datetime);
            goodlike_layout = (YkRelativeLayout)rootlayoutc.findViewById(R.id.goodlike_layout);
            // The like image and both like texts are searched inside goodlike_layout, not the
            // whole row.
            goodlike_image = (YkImageView)goodlike_layout.findViewById(R.id.goodlike_image);
            goodlike_text = (YkTextView)goodlike_layout.findViewById(R.id.goodlike_text);
            goodlike_text_forAnimate = (YkTextView)goodlike_layout.findViewById(R.id.goodlike_text_forAnimate);
            commentslayout = (YkLinearLayout)rootlayoutc.findViewById(R.id.commentslayout);
            textview_content = (YkTextView)rootlayoutc.findViewById(R.id.textview_content);
        }
    }

    /**
     * Holder for the expand row. Its root and inner frame use app ids, unlike the holders built on
     * the library rootlayout id.
     */
    public static final class selneria_item_huodong_cmt_expand_ViewHolder {

        public YkRelativeLayout parentcmt_expandroot;
        public YkFrameLayout parentcmt_expandrootc;
        public YkImageView parentcmt_icon;
        public YkProgressBar parentcmt_loading;
        public YkTextView parentcmt_text;
        public YkView parentcmt_sepline;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_cmt_expand, parent ,false);
                selneria_item_huodong_cmt_expand_ViewHolder h = new selneria_item_huodong_cmt_expand_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            parentcmt_expandroot = (YkRelativeLayout)convertView.findViewById(R.id.parentcmt_expandroot);
            parentcmt_expandrootc = (YkFrameLayout)parentcmt_expandroot.findViewById(R.id.parentcmt_expandrootc);
            parentcmt_icon = (YkImageView)parentcmt_expandrootc.findViewById(R.id.parentcmt_icon);
            parentcmt_loading = (YkProgressBar)parentcmt_expandrootc.findViewById(R.id.parentcmt_loading);
            parentcmt_text = (YkTextView)parentcmt_expandrootc.findViewById(R.id.parentcmt_text);
            // The separator is searched from the outer root, not the inner frame, so it may sit
            // beside that frame.
            parentcmt_sepline = (YkView)parentcmt_expandroot.findViewById(R.id.parentcmt_sepline);
        }
    }

    /**
     * Holder for the parent comment row. Every child is searched directly under the root, so their
     * nesting inside it can change without touching this code.
     */
    public static final class selneria_item_huodong_cmt_parent_ViewHolder {

        public YkRelativeLayout rootlayout;
        public YkTextView parentcmt_textorder;
        public YkTextView parentcmt_text;
        public YkView parentcmt_sepline;
        public YkTextView goodlike_text_forAnimate;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_cmt_parent, parent ,false);
                selneria_item_huodong_cmt_parent_ViewHolder h = new selneria_item_huodong_cmt_parent_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            parentcmt_textorder = (YkTextView)rootlayout.findViewById(R.id.parentcmt_textorder);
            parentcmt_text = (YkTextView)rootlayout.findViewById(R.id.parentcmt_text);
            parentcmt_sepline = (YkView)rootlayout.findViewById(R.id.parentcmt_sepline);
            goodlike_text_forAnimate = (YkTextView)rootlayout.findViewById(R.id.goodlike_text_forAnimate);
        }
    }

    /**
     * Holder for the banner item. The bottom bar fields share their ids and lookup path with the
     * old, images and single holders, so a change to that bar affects all four layouts.
     */
    public static final class selneria_item_huodong_banner_ViewHolder {

        public YkFrameLayout rootlayout;
        public YkLinearLayout layout_bg;
        public YkImageView image_banner;
        public YkImageView image_flag;
        public YkTextView text_title;
        public YkTextView text_timeleft;
        public YkRelativeLayout item_bottomx;
        public YkTextView text_brand;
        public YkTextView text_likecnt;
        public YkTextView text_likecnt_toast;
        public YkImageView image_likecnt;
        public YkTextView text_visitcnt;
        public YkTextView text_visitcnt_toast;
        public YkImageView image_visitcnt;
        public YkTextView text_babycnt;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_banner, parent ,false);
                selneria_item_huodong_banner_ViewHolder h = new selneria_item_huodong_banner_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bg = (YkLinearLayout)rootlayout.findViewById(R.id.layout_bg);
            image_banner = (YkImageView)layout_bg.findViewById(R.id.image_banner);
            image_flag = (YkImageView)layout_bg.findViewById(R.id.image_flag);
            text_title = (YkTextView)layout_bg.findViewById(R.id.text_title);
            text_timeleft = (YkTextView)layout_bg.findViewById(R.id.text_timeleft);
            // The brand and count views are searched inside item_bottomx, which itself must sit
            // under layout_bg.
            item_bottomx = (YkRelativeLayout)layout_bg.findViewById(R.id.item_bottomx);
            text_brand = (YkTextView)item_bottomx.findViewById(R.id.text_brand);
            text_likecnt = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt);
            text_likecnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt_toast);
            image_likecnt = (YkImageView)item_bottomx.findViewById(R.id.image_likecnt);
            text_visitcnt = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt);
            text_visitcnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt_toast);
            image_visitcnt = (YkImageView)item_bottomx.findViewById(R.id.image_visitcnt);
            text_babycnt = (YkTextView)item_bottomx.findViewById(R.id.text_babycnt);
        }
    }

    /**
     * Holder with the same fields as the banner holder, plus image_like and text_desc, both
     * searched under layout_bg.
     */
    public static final class selneria_item_huodong_old_ViewHolder {

        public YkFrameLayout rootlayout;
        public YkLinearLayout layout_bg;
        public YkImageView image_banner;
        public YkImageView image_flag;
        public YkImageView image_like;
        public YkTextView text_title;
        public YkTextView text_timeleft;
        public YkTextView text_desc;
        public YkRelativeLayout item_bottomx;
        public YkTextView text_brand;
        public YkTextView text_likecnt;
        public YkTextView text_likecnt_toast;
        public YkImageView image_likecnt;
        public YkTextView text_visitcnt;
        public YkTextView text_visitcnt_toast;
        public YkImageView image_visitcnt;
        public YkTextView text_babycnt;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_old, parent ,false);
                selneria_item_huodong_old_ViewHolder h = new selneria_item_huodong_old_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bg = (YkLinearLayout)rootlayout.findViewById(R.id.layout_bg);
            image_banner = (YkImageView)layout_bg.findViewById(R.id.image_banner);
            image_flag = (YkImageView)layout_bg.findViewById(R.id.image_flag);
            image_like = (YkImageView)layout_bg.findViewById(R.id.image_like);
            text_title = (YkTextView)layout_bg.findViewById(R.id.text_title);
            text_timeleft = (YkTextView)layout_bg.findViewById(R.id.text_timeleft);
            text_desc = (YkTextView)layout_bg.findViewById(R.id.text_desc);
            item_bottomx = (YkRelativeLayout)layout_bg.findViewById(R.id.item_bottomx);
            text_brand = (YkTextView)item_bottomx.findViewById(R.id.text_brand);
            text_likecnt = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt);
            text_likecnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt_toast);
            image_likecnt = (YkImageView)item_bottomx.findViewById(R.id.image_likecnt);
            text_visitcnt = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt);
            text_visitcnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt_toast);
            image_visitcnt = (YkImageView)item_bottomx.findViewById(R.id.image_visitcnt);
            text_babycnt = (YkTextView)item_bottomx.findViewById(R.id.text_babycnt);
        }
    }

    /**
     * Holder with three image slots in place of the banner and flag images; all three are searched
     * under layout_bg.
     */
    public static final class selneria_item_huodong_images_ViewHolder {

        public YkFrameLayout rootlayout;
        public YkLinearLayout layout_bg;
        public YkImageView image_image1;
        public YkImageView image_image2;
        public YkImageView image_image3;
        public YkTextView text_title;
        public YkTextView text_timeleft;
        public YkRelativeLayout item_bottomx;
        public YkTextView text_brand;
        public YkTextView text_likecnt;
        public YkTextView text_likecnt_toast;
        public YkImageView image_likecnt;
        public YkTextView text_visitcnt;
        public YkTextView text_visitcnt_toast;
        public YkImageView image_visitcnt;
        public YkTextView text_babycnt;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_images, parent ,false);
                selneria_item_huodong_images_ViewHolder h = new selneria_item_huodong_images_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bg = (YkLinearLayout)rootlayout.findViewById(R.id.layout_bg);
            image_image1 = (YkImageView)layout_bg.findViewById(R.id.image_image1);
            image_image2 = (YkImageView)layout_bg.findViewById(R.id.image_image2);
            image_image3 = (YkImageView)layout_bg.findViewById(R.id.image_image3);
            text_title = (YkTextView)layout_bg.findViewById(R.id.text_title);
            text_timeleft = (YkTextView)layout_bg.findViewById(R.id.text_timeleft);
            item_bottomx = (YkRelativeLayout)layout_bg.findViewById(R.id.item_bottomx);
            text_brand = (YkTextView)item_bottomx.findViewById(R.id.text_brand);
            text_likecnt = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt);
            text_likecnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt_toast);
            image_likecnt = (YkImageView)item_bottomx.findViewById(R.id.image_likecnt);
            text_visitcnt = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt);
            text_visitcnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt_toast);
            image_visitcnt = (YkImageView)item_bottomx.findViewById(R.id.image_visitcnt);
            text_babycnt = (YkTextView)item_bottomx.findViewById(R.id.text_babycnt);
        }
    }

    /**
     * Unlike the other item holders, the title and time-left texts here each sit inside their own
     * container, which must be found first.
     */
    public static final class selneria_item_huodong_single_ViewHolder {

        public YkFrameLayout rootlayout;
        public YkLinearLayout layout_bg;
        public YkImageView image_image1;
        public YkFrameLayout layout_title;
        public YkTextView text_title;
        public YkLinearLayout layout_timeleft;
        public YkTextView text_timeleft;
        public YkRelativeLayout item_bottomx;
        public YkTextView text_brand;
        public YkTextView text_likecnt;
        public YkTextView text_likecnt_toast;
        public YkImageView image_likecnt;
        public YkTextView text_visitcnt;
        public YkTextView text_visitcnt_toast;
        public YkImageView image_visitcnt;
        public YkTextView text_babycnt;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_huodong_single, parent ,false);
                selneria_item_huodong_single_ViewHolder h = new selneria_item_huodong_single_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkFrameLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_bg = (YkLinearLayout)rootlayout.findViewById(R.id.layout_bg);
            image_image1 = (YkImageView)layout_bg.findViewById(R.id.image_image1);
            layout_title = (YkFrameLayout)layout_bg.findViewById(R.id.layout_title);
            text_title = (YkTextView)layout_title.findViewById(R.id.text_title);
            layout_timeleft = (YkLinearLayout)layout_bg.findViewById(R.id.layout_timeleft);
            text_timeleft = (YkTextView)layout_timeleft.findViewById(R.id.text_timeleft);
            item_bottomx = (YkRelativeLayout)layout_bg.findViewById(R.id.item_bottomx);
            text_brand = (YkTextView)item_bottomx.findViewById(R.id.text_brand);
            text_likecnt = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt);
            text_likecnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_likecnt_toast);
            image_likecnt = (YkImageView)item_bottomx.findViewById(R.id.image_likecnt);
            text_visitcnt = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt);
            text_visitcnt_toast = (YkTextView)item_bottomx.findViewById(R.id.text_visitcnt_toast);
            image_visitcnt = (YkImageView)item_bottomx.findViewById(R.id.image_visitcnt);
            text_babycnt = (YkTextView)item_bottomx.findViewById(R.id.text_babycnt);
        }
    }

    /**
     * Holder for the input row. The root uses an app id, and both children are searched under it.
     */
    public static final class selneria_item_edit_input_ViewHolder {

        public YkRelativeLayout editinput_rootlayout;
        public YkImageView image_send;
        public YkEditText edit_input;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_edit_input, parent ,false);
                selneria_item_edit_input_ViewHolder h = new selneria_item_edit_input_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            editinput_rootlayout = (YkRelativeLayout)convertView.findViewById(R.id.editinput_rootlayout);
            image_send = (YkImageView)editinput_rootlayout.findViewById(R.id.image_send);
            edit_input = (YkEditText)editinput_rootlayout.findViewById(R.id.edit_input);
        }
    }

    /**
     * Holder with the same fields as the first input holder, but the root is cast to a linear
     * layout. It fails if the v2 layout's root is a relative layout.
     */
    public static final class selneria_item_edit_input_v2_ViewHolder {

        public YkLinearLayout editinput_rootlayout;
        public YkImageView image_send;
        public YkEditText edit_input;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_edit_input_v2, parent ,false);
                selneria_item_edit_input_v2_ViewHolder h = new selneria_item_edit_input_v2_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            editinput_rootlayout = (YkLinearLayout)convertView.findViewById(R.id.editinput_rootlayout);
            // Both children search the root directly, so the order of these two lookups does not
            // matter.
            edit_input = (YkEditText)editinput_rootlayout.findViewById(R.id.edit_input);
            image_send = (YkImageView)editinput_rootlayout.findViewById(R.id.image_send);
        }
    }

    /**
     * Holder for the gap row. The root is cast to the framework LinearLayout, and the brand frame
     * is searched inside it.
     */
    public static final class selneria_item_gapx_ViewHolder {

        public LinearLayout rootlayout;
        public YkFrameLayout layout_gobrand;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_gapx, parent ,false);
                selneria_item_gapx_ViewHolder h = new selneria_item_gapx_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (LinearLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            layout_gobrand = (YkFrameLayout)rootlayout.findViewById(R.id.layout_gobrand);
        }
    }

    /**
     * Holder for the message row. parentcmt_text and textview_content also appear in other item
     * layouts. Each holder searches only its own inflated view, so the shared ids do not collide.
     */
    public static final class selneria_item_message_ViewHolder {

        public YkRelativeLayout rootlayout;
        public YkLinearLayout rootlayoutc;
        public YkFrameLayout textview_typelayout;
        public YkTextView textview_type;
        public YkTextView textview_title;
        public YkFrameLayout imageview_userheadlayout;
        public YkImageView imageview_userhead;
        public YkImageView imageview_editor;
        public YkTextView textview_username;
        public YkImageView imageview_typeicon;
        public YkTextView textview_actioninfo;
        public YkImageView imageview_iconnew;
        public YkTextView textview_datetime;
        public YkTextView parentcmt_text;
        public YkTextView textview_content;
        public YkTextView textview_datetime2;
        public YkView lineview_sep;

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
        {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.selneria_item_message, parent ,false);
                selneria_item_message_ViewHolder h = new selneria_item_message_ViewHolder();
                h.findView(convertView);
                convertView.setTag(h);
            }
            return convertView;
        }

        public void findView(View convertView)
        {
            rootlayout = (YkRelativeLayout)convertView.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            rootlayoutc = (YkLinearLayout)rootlayout.findViewById(R.id.rootlayoutc);
            textview_typelayout = (YkFrameLayout)rootlayoutc.findViewById(R.id.textview_typelayout);
            // The type text is searched inside its own container, not directly under rootlayoutc.
            textview_type = (YkTextView)textview_typelayout.findViewById(R.id.textview_type);
            textview_title = (YkTextView)rootlayoutc.findViewById(R.id.textview_title);
            imageview_userheadlayout = (YkFrameLayout)rootlayoutc.findViewById(R.id.imageview_userheadlayout);
            imageview_userhead = (YkImageView)imageview_userheadlayout.findViewById(R.id.imageview_userhead);
            // Unlike the comment holder, the editor badge here is searched from rootlayoutc, not
            // from the head image container.
            imageview_editor = (YkImageView)rootlayoutc.findViewById(R.id.imageview_editor);
            textview_username = (YkTextView)rootlayoutc.findViewById(R.id.textview_username);
            imageview_typeicon = (YkImageView)rootlayoutc.findViewById(R.id.imageview_typeicon);
            textview_actioninfo = (YkTextView)rootlayoutc.findViewById(R.id.textview_actioninfo);
            imageview_iconnew = (YkImageView)rootlayoutc.findViewById(R.id.imageview_iconnew);
            textview_datetime = (YkTextView)rootlayoutc.findViewById(R.id.textview_datetime);
            parentcmt_text = (YkTextView)rootlayoutc.findViewById(R.id.parentcmt_text);
            textview_content = (YkTextView)rootlayoutc.findViewById(R.id.textview_content);
            textview_datetime2 = (YkTextView)rootlayoutc.findViewById(R.id.textview_datetime2);
            // The separator is searched from the outer root, so it may sit outside rootlayoutc.
            lineview_sep = (YkView)rootlayout.findViewById(R.id.lineview_sep);
        }
    }
}
