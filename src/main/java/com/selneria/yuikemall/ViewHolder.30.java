package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;

// Nested view-holder classes, each of which inflates its layout once and caches
// the references to its child views.
public final class ViewHolder {

    /**
     * Holds the popup's root containers and four image-and-text action slots. Its fields and
     * lookups match the other action popup holders line for line, but each class is distinct. A
     * view tagged with one of them cannot be cast to another.
     */
    public final static class selneria_action_popup_msgc_arrowb_copyonly_ViewHolder {

    	public YkRelativeLayout rootlayout_popup;
    	public YkRelativeLayout rootlayout_i3;
    	public YkLinearLayout rootlayout_background;
    	public YkLinearLayout rootlayout_content;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout4_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout1;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout1_text;
    	public YkRelativeLayout action_layout2;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout2_text;
    	public YkRelativeLayout action_layout3;
    	public YkImageView action_layout3_image;
    	public YkTextView action_layout3_text;

        /**
         * Each lookup searches inside the container found just before it, so a parent must be
         * resolved before its children. If an id is missing, that lookup returns null and the next
         * call on it throws NullPointerException. If the layout uses a different view class for an
         * id, the cast throws ClassCastException.
         */
        public void findView(View parent) {
			rootlayout_popup = (YkRelativeLayout)parent.findViewById(R.id.rootlayout_popup);
			rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
			// Both rootlayout_background and rootlayout_content are looked up under rootlayout_i3,
			// so both must be descendants of it in the layout.
			rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
			rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
			// The four action slots are independent children of rootlayout_content, so the order
			// 4, 1, 2, 3 has no effect. Only rootlayout_content has to be resolved first.
			action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
			action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
			action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
			action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
			action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
			action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
			action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
			action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
			action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
			action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
			action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
			action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);
        }

        /**
         * A new view is inflated, and a holder made and stored as its tag, only when convertView
         * is null. A recycled view is returned unchanged, so the caller must pass only views that
         * this same method created. Otherwise the tag will not be a holder of this class, and
         * casting it will fail.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                // With attachToRoot false, the parent only supplies layout parameters and the
                // inflated view is returned unattached. Passing true would add it to the parent
                // and return the parent instead, so findView would run against the wrong root.
                convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowb_copyonly, parent, false);

                selneria_action_popup_msgc_arrowb_copyonly_ViewHolder holder = new selneria_action_popup_msgc_arrowb_copyonly_ViewHolder();
                // The lookups run once, at inflation. Later binds read the cached fields from the
                // tag instead of searching the tree again.
                holder.findView(convertView);
                // The holder must be set before returning, because callers read it back from
                // getTag() for both new and recycled views.
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * This class has the same field set and lookup tree as the other action popup holders. It is
     * bound to its own layout by checkCreateView.
     */
    public final static class selneria_action_popup_msgc_arrowb_look_ViewHolder {

    	public YkRelativeLayout rootlayout_popup;
    	public YkRelativeLayout rootlayout_i3;
    	public YkLinearLayout rootlayout_background;
    	public YkLinearLayout rootlayout_content;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout4_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout1;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout1_text;
    	public YkRelativeLayout action_layout2;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout2_text;
    	public YkRelativeLayout action_layout3;
    	public YkImageView action_layout3_image;
    	public YkTextView action_layout3_text;

        public void findView(View parent) {
			rootlayout_popup = (YkRelativeLayout)parent.findViewById(R.id.rootlayout_popup);
			rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
			rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
			rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
			action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
			action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
			action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
			action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
			action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
			action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
			action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
			action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
			action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
			action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
			action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
			action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);
        }

        /**
         * The same reuse rule applies here: a non-null convertView must come from this method, or
         * its tag cast fails.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowb_look, parent, false);

                selneria_action_popup_msgc_arrowb_look_ViewHolder holder = new selneria_action_popup_msgc_arrowb_look_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * This holder has the same structure as the other action popup holders, for the arrowt layout.
     */
    public final static class selneria_action_popup_msgc_arrowt_ViewHolder {

    	public YkRelativeLayout rootlayout_popup;
    	public YkRelativeLayout rootlayout_i3;
    	public YkLinearLayout rootlayout_background;
    	public YkLinearLayout rootlayout_content;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout4_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout1;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout1_text;
    	public YkRelativeLayout action_layout2;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout2_text;
    	public YkRelativeLayout action_layout3;
    	public YkImageView action_layout3_image;
    	public YkTextView action_layout3_text;

        public void findView(View parent) {
			rootlayout_popup = (YkRelativeLayout)parent.findViewById(R.id.rootlayout_popup);
			rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
			rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
			rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
			action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
			action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
			action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
			action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
			action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
			action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
			action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
			action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
			action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
			action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
			action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
			action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);
        }

        /**
         * A recycled convertView is trusted to carry a holder of this class as its tag.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowt, parent, false);

                selneria_action_popup_msgc_arrowt_ViewHolder holder = new selneria_action_popup_msgc_arrowt_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * This holder has the same structure as the other action popup holders, for the
     * arrowt_copyonly layout.
     */
    public final static class selneria_action_popup_msgc_arrowt_copyonly_ViewHolder {

    	public YkRelativeLayout rootlayout_popup;
    	public YkRelativeLayout rootlayout_i3;
    	public YkLinearLayout rootlayout_background;
    	public YkLinearLayout rootlayout_content;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout4_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout1;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout1_text;
    	public YkRelativeLayout action_layout2;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout2_text;
    	public YkRelativeLayout action_layout3;
    	public YkImageView action_layout3_image;
    	public YkTextView action_layout3_text;

        public void findView(View parent) {
			rootlayout_popup = (YkRelativeLayout)parent.findViewById(R.id.rootlayout_popup);
			rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
			rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
			rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
			action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
			action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
			action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
			action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
			action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
			action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
			action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
			action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
			action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
			action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
			action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
			action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);
        }

        /**
         * A recycled convertView is trusted to carry a holder of this class as its tag.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowt_copyonly, parent, false);

                selneria_action_popup_msgc_arrowt_copyonly_ViewHolder holder = new selneria_action_popup_msgc_arrowt_copyonly_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }
    }

    /**
     * This holder has the same structure as the other action popup holders, for the arrowt_look
     * layout.
     */
    public final static class selneria_action_popup_msgc_arrowt_look_ViewHolder {

    	public YkRelativeLayout rootlayout_popup;
    	public YkRelativeLayout rootlayout_i3;
    	public YkLinearLayout rootlayout_background;
    	public YkLinearLayout rootlayout_content;
    	public YkRelativeLayout action_layout4;
    	public YkImageView action_layout4_image;
    	public YkTextView action_layout4_text;
    	public YkRelativeLayout action_layout1;
    	public YkImageView action_layout1_image;
    	public YkTextView action_layout1_text;
    	public YkRelativeLayout action_layout2;
    	public YkImageView action_layout2_image;
    	public YkTextView action_layout2_text;
    	public YkRelativeLayout action_layout3;
    	public YkImageView action_layout3_image;
    	public YkTextView action_layout3_text;

        public void findView(View parent) {
			rootlayout_popup = (YkRelativeLayout)parent.findViewById(R.id.rootlayout_popup);
			rootlayout_i3 = (YkRelativeLayout)rootlayout_popup.findViewById(R.id.rootlayout_i3);
			rootlayout_background = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_background);
			rootlayout_content = (YkLinearLayout)rootlayout_i3.findViewById(R.id.rootlayout_content);
			action_layout4 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout4);
			action_layout4_image = (YkImageView)action_layout4.findViewById(R.id.action_layout4_image);
			action_layout4_text = (YkTextView)action_layout4.findViewById(R.id.action_layout4_text);
			action_layout1 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout1);
			action_layout1_image = (YkImageView)action_layout1.findViewById(R.id.action_layout1_image);
			action_layout1_text = (YkTextView)action_layout1.findViewById(R.id.action_layout1_text);
			action_layout2 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout2);
			action_layout2_image = (YkImageView)action_layout2.findViewById(R.id.action_layout2_image);
			action_layout2_text = (YkTextView)action_layout2.findViewById(R.id.action_layout2_text);
			action_layout3 = (YkRelativeLayout)rootlayout_content.findViewById(R.id.action_layout3);
			action_layout3_image = (YkImageView)action_layout3.findViewById(R.id.action_layout3_image);
			action_layout3_text = (YkTextView)action_layout3.findViewById(R.id.action_layout3_text);
        }

        /**
         * A recycled convertView is trusted to carry a holder of this class as its tag.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_action_popup_msgc_arrowt_look, parent, false);

                selneria_action_popup_msgc_arrowt_look_ViewHolder holder = new selneria_action_popup_msgc_arrowt_look_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches three groups under rootlayoutc: the right group, the mid frame and the left text
     * group.
     */
    public final static class selneria_activity_content_groupon_ViewHolder {

    	public YkFrameLayout rootlayout;
    	public YkRelativeLayout rootlayoutc;

    	public YkRelativeLayout layout_right;
    	public YkImageView imageview_iwant;
    	public YkTextView textview_xcount;
    	
    	public YkFrameLayout layout_midx;
    	
    	public YkLinearLayout layout_left;
    	public YkTextView textview_title;
    	public YkTextView textview_price;
    	public YkTextView textview_pricex_pre;
    	public YkTextView textview_pricex;
    	public YkTextView textview_discount;
    	
        public void findView(View parent) {
        	// The root id comes from com.selneria.yuikelib.R rather than the app's own R. The layout
        	// must declare the root with the library's id, or this returns null and every later
        	// lookup fails.
        	rootlayout = (YkFrameLayout)parent.findViewById(com.selneria.yuikelib.R.id.rootlayout);
        	// All remaining lookups are scoped under rootlayoutc. A view with the same id
        	// elsewhere in the tree is never matched.
        	rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);

        	layout_right = (YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_right);
        	imageview_iwant = (YkImageView)layout_right.findViewById(R.id.imageview_iwant);
        	textview_xcount = (YkTextView)layout_right.findViewById(R.id.textview_xcount);
        	
        	layout_midx = (YkFrameLayout)rootlayoutc.findViewById(R.id.layout_midx);
        	
        	// The price and discount fields are searched only inside layout_left, so they must be
        	// its descendants in the layout.
        	layout_left = (YkLinearLayout)rootlayoutc.findViewById(R.id.layout_left);
        	textview_title = (YkTextView)layout_left.findViewById(R.id.textview_title);
        	textview_price = (YkTextView)layout_left.findViewById(R.id.textview_price);
        	textview_pricex_pre = (YkTextView)layout_left.findViewById(R.id.textview_pricex_pre);
        	textview_pricex = (YkTextView)layout_left.findViewById(R.id.textview_pricex);
        	textview_discount = (YkTextView)layout_left.findViewById(R.id.textview_discount);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_groupon, parent, false);

                selneria_activity_content_groupon_ViewHolder holder = new selneria_activity_content_groupon_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches a single image under the root container.
     */
    public final static class selneria_activity_content_image_ViewHolder {
    	public YkRelativeLayout rootlayout;

    	public YkImageView imageview;

        public void findView(View parent) {
        	// The root id again comes from the library's R class. The app's R is used only for the
        	// children.
        	rootlayout = (YkRelativeLayout)parent.findViewById(com.selneria.yuikelib.R.id.rootlayout);

        	imageview = (YkImageView)rootlayout.findViewById(R.id.imageview);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_image, parent, false);

                selneria_activity_content_image_ViewHolder holder = new selneria_activity_content_image_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches an image and a text under the same root container.
     */
    public final static class selneria_activity_content_imagetext_ViewHolder {
    	public YkRelativeLayout rootlayout;

    	public YkImageView imageview;
    	public YkTextView textview;

        public void findView(View parent) {
        	// The root id comes from com.selneria.yuikelib.R, as with the other content holders.
        	rootlayout = (YkRelativeLayout)parent.findViewById(com.selneria.yuikelib.R.id.rootlayout);

        	imageview = (YkImageView)rootlayout.findViewById(R.id.imageview);
        	// Both children are searched directly under the root. If an id occurs more than once
        	// there, findViewById returns the first match.
        	textview = (YkTextView)rootlayout.findViewById(R.id.textview);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_imagetext, parent, false);

                selneria_activity_content_imagetext_ViewHolder holder = new selneria_activity_content_imagetext_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches a text and the layout_array container, which callers fill with item views.
     */
    public final static class selneria_activity_content_linetype_arr_ViewHolder {
    	public YkRelativeLayout rootlayout;

    	public YkTextView textview;
    	public YkLinearLayout layout_array;

        public void findView(View parent) {
        	// The root id comes from the library's R class, so the layout must use that id for its
        	// root.
        	rootlayout = (YkRelativeLayout)parent.findViewById(com.selneria.yuikelib.R.id.rootlayout);

        	textview = (YkTextView)rootlayout.findViewById(R.id.textview);
        	layout_array = (YkLinearLayout)rootlayout.findViewById(R.id.layout_array);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_linetype_arr, parent, false);

                selneria_activity_content_linetype_arr_ViewHolder holder = new selneria_activity_content_linetype_arr_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches one array item's text and its two image views, named sel and nor.
     */
    public final static class selneria_activity_content_linetype_arritem_ViewHolder {
    	public YkLinearLayout rootlayout_arritem;

    	public YkTextView textview;
    	public YkImageView imageview_sel;
    	public YkImageView imageview_nor;

        public void findView(View parent) {
        	// Unlike the content holders, the root here is found with the app's own
        	// R.id.rootlayout_arritem.
        	rootlayout_arritem = (YkLinearLayout)parent.findViewById(R.id.rootlayout_arritem);

        	textview = (YkTextView)rootlayout_arritem.findViewById(R.id.textview);
        	imageview_sel = (YkImageView)rootlayout_arritem.findViewById(R.id.imageview_sel);
        	imageview_nor = (YkImageView)rootlayout_arritem.findViewById(R.id.imageview_nor);
        }

        /**
         * Views made here carry this holder as their tag. A recycled view of another item type
         * must not be passed in.
         */
        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_linetype_arritem, parent, false);

                selneria_activity_content_linetype_arritem_ViewHolder holder = new selneria_activity_content_linetype_arritem_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

    /**
     * Caches only the text under the root container.
     */
    public final static class selneria_activity_content_linetype_arrv2_ViewHolder {
    	public YkRelativeLayout rootlayout;

    	public YkTextView textview;

        public void findView(View parent) {
        	// The root id comes from the library's R class, as with the other content holders.
        	rootlayout = (YkRelativeLayout)parent.findViewById(com.selneria.yuikelib.R.id.rootlayout);

        	textview = (YkTextView)rootlayout.findViewById(R.id.textview);
        }

        public static final View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        	if (convertView == null) {
                convertView = inflater.inflate(R.layout.selneria_activity_content_linetype_arrv2, parent, false);

                selneria_activity_content_linetype_arrv2_ViewHolder holder = new selneria_activity_content_linetype_arrv2_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
        	return convertView;
        }

    }

}
