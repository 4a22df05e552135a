package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.control.YkView;

/** 规则： 一个布局资源文件独占一个ViewHolder类型 **/
public final class ViewHolder {

	/** 退款维权 - 列表项目 **/
	public static final class selneria_refund_itemleaf_ViewHolder {

		public YkTextView textview_title;
		public YkTextView textview_date;
		public YkTextView textview_content;
		public YkTextView textview_button1;
		public LinearLayout layout_content_ex;
		public YkTextView textview_content_ex;
		public YkTextView textview_button2;
		public LinearLayout layout_button;
		public YkRelativeLayout rootlayout;
		public YkTextView textview_buttonok;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			// Inflate and bind only when there is no view to reuse. A recycled src is returned
			// untouched, so its tag must already be the holder set below for this same layout.
			// Passing in a view inflated from another layout leaves a tag of another holder type.
			if (src == null) {
				// With attachToRoot false, parent only supplies layout params. The new view is not
				// added to parent, so the caller has to return it or add it.
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemleaf, parent, false);
				ViewHolder.selneria_refund_itemleaf_ViewHolder holder = new ViewHolder.selneria_refund_itemleaf_ViewHolder();
				holder.findView(ret);
				// The holder travels with the view as its tag, so a later bind of a recycled view
				// can reuse these references without repeating the findViewById lookups.
				ret.setTag(holder);
			}
			return ret;
		}

		/**
		 * Order matters here. Nested lookups use a container found on an earlier line. A missing
		 * container id gives null, and the next line then throws NullPointerException. A view
		 * whose class differs from the field's type throws ClassCastException.
		 */
		public void findView(View source) {
			textview_title = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_title);
			textview_date = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_date);
			textview_content = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_content);
			textview_button1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_button1);
			layout_content_ex = (LinearLayout)source.findViewById(com.selneria.beautymall.R.id.layout_content_ex);
			// This lookup runs inside layout_content_ex, so textview_content_ex and
			// textview_button2 must be descendants of that container. A view with the same id
			// elsewhere in the item is not found.
			textview_content_ex = (YkTextView)layout_content_ex.findViewById(com.selneria.beautymall.R.id.textview_content_ex);
			textview_button2 = (YkTextView)layout_content_ex.findViewById(com.selneria.beautymall.R.id.textview_button2);
			layout_button = (LinearLayout)source.findViewById(com.selneria.beautymall.R.id.layout_button);
			// rootlayout is the library's id (com.selneria.yuikelib.R), not the app's, and it must
			// sit inside layout_button. Otherwise this returns null and the textview_buttonok
			// lookup throws.
			rootlayout = (YkRelativeLayout)layout_button.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_buttonok = (YkTextView)rootlayout.findViewById(com.selneria.beautymall.R.id.textview_buttonok);
		}

	}

	/** 退款维权 - 列表项目子项 **/
	public static final class selneria_refund_itemsubx_ViewHolder {

		public YkTextView textview_title;
		public YkTextView textview_date;
		public YkTextViewHB textview_content;
		public LinearLayout layout_content_ex;
		public YkTextView textview_content_ex;
		public LinearLayout layout_button;
		public YkRelativeLayout rootlayout;
		public YkTextView textview_buttonok;

		/**
		 * Same contract as selneria_refund_itemleaf_ViewHolder.checkCreateView, but for
		 * selneria_refund_itemsubx: src is reused as is, and a new view gets a fresh holder as its
		 * tag.
		 */
		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemsubx, parent, false);
				ViewHolder.selneria_refund_itemsubx_ViewHolder holder = new ViewHolder.selneria_refund_itemsubx_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			textview_title = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_title);
			textview_date = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_date);
			// In this holder textview_content is a YkTextViewHB, while the same id in
			// selneria_refund_itemleaf is a plain YkTextView. Each layout must declare the matching
			// class, or the cast fails.
			textview_content = (YkTextViewHB)source.findViewById(com.selneria.beautymall.R.id.textview_content);
			layout_content_ex = (LinearLayout)source.findViewById(com.selneria.beautymall.R.id.layout_content_ex);
			// Searched inside layout_content_ex. Unlike the leaf item, this layout has no
			// textview_button2 or textview_button1 field.
			textview_content_ex = (YkTextView)layout_content_ex.findViewById(com.selneria.beautymall.R.id.textview_content_ex);
			layout_button = (LinearLayout)source.findViewById(com.selneria.beautymall.R.id.layout_button);
			// Library id again, scoped to layout_button, with textview_buttonok scoped to
			// rootlayout on the next line.
			rootlayout = (YkRelativeLayout)layout_button.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_buttonok = (YkTextView)rootlayout.findViewById(com.selneria.beautymall.R.id.textview_buttonok);
		}

	}

	/** 退款维权 - 五个方框和文本，根据不同的状态变化 **/
	public static final class selneria_refund_itemstate_ViewHolder {

		/**
		 * Five boxes and four separators. The separators are numbered 2 to 5 to pair with boxes 2
		 * to 5, so there is no lineview_sep1 field.
		 */
		public YkTextView textview_image1;
		public YkView lineview_sep2;
		public YkTextView textview_image2;
		public YkView lineview_sep3;
		public YkTextView textview_image3;
		public YkView lineview_sep4;
		public YkTextView textview_image4;
		public YkView lineview_sep5;
		public YkTextView textview_image5;
		public YkTextView textview_text1;
		public YkTextView textview_text2;
		public YkTextView textview_text3;
		public YkTextView textview_text4;
		public YkTextView textview_text5;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemstate, parent, false);
				ViewHolder.selneria_refund_itemstate_ViewHolder holder = new ViewHolder.selneria_refund_itemstate_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		/**
		 * Every view is looked up from the root, so these ids only have to exist somewhere in the
		 * item, not in any particular container.
		 */
		public void findView(View source) {
			textview_image1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image1);
			lineview_sep2 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep2);
			textview_image2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image2);
			lineview_sep3 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep3);
			textview_image3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image3);
			lineview_sep4 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep4);
			textview_image4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image4);
			lineview_sep5 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep5);
			textview_image5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image5);
			textview_text1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text1);
			textview_text2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text2);
			textview_text3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text3);
			textview_text4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text4);
			textview_text5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text5);
		}

	}

	/** 退款维权 - 五个方框和文本，根据不同的状态变化 - 样式3 **/
	public static final class selneria_refund_itemstate3_ViewHolder {

		/**
		 * This holder has the same fields and ids as selneria_refund_itemstate_ViewHolder but its own
		 * layout, following the one-layout-per-holder rule. Code written against one state
		 * holder's fields works the same on this one.
		 */
		public YkTextView textview_image1;
		public YkView lineview_sep2;
		public YkTextView textview_image2;
		public YkView lineview_sep3;
		public YkTextView textview_image3;
		public YkView lineview_sep4;
		public YkTextView textview_image4;
		public YkView lineview_sep5;
		public YkTextView textview_image5;
		public YkTextView textview_text1;
		public YkTextView textview_text2;
		public YkTextView textview_text3;
		public YkTextView textview_text4;
		public YkTextView textview_text5;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				// This is the only line that differs from the other state holders. A view inflated
				// here carries a selneria_refund_itemstate3_ViewHolder tag, so it should only be
				// recycled through this class.
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemstate3, parent, false);
				ViewHolder.selneria_refund_itemstate3_ViewHolder holder = new ViewHolder.selneria_refund_itemstate3_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			textview_image1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image1);
			lineview_sep2 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep2);
			textview_image2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image2);
			lineview_sep3 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep3);
			textview_image3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image3);
			lineview_sep4 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep4);
			textview_image4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image4);
			lineview_sep5 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep5);
			textview_image5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image5);
			textview_text1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text1);
			textview_text2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text2);
			textview_text3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text3);
			textview_text4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text4);
			textview_text5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text5);
		}

	}

	/** 退款维权 - 五个方框和文本，根据不同的状态变化 - 样式4 **/
	public static final class selneria_refund_itemstate4_ViewHolder {

		public YkTextView textview_image1;
		public YkView lineview_sep2;
		public YkTextView textview_image2;
		public YkView lineview_sep3;
		public YkTextView textview_image3;
		public YkView lineview_sep4;
		public YkTextView textview_image4;
		public YkView lineview_sep5;
		public YkTextView textview_image5;
		public YkTextView textview_text1;
		public YkTextView textview_text2;
		public YkTextView textview_text3;
		public YkTextView textview_text4;
		public YkTextView textview_text5;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				// A view inflated here carries a selneria_refund_itemstate4_ViewHolder tag and should
				// only be recycled through this class.
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemstate4, parent, false);
				ViewHolder.selneria_refund_itemstate4_ViewHolder holder = new ViewHolder.selneria_refund_itemstate4_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			textview_image1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image1);
			lineview_sep2 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep2);
			textview_image2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image2);
			lineview_sep3 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep3);
			textview_image3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image3);
			lineview_sep4 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep4);
			textview_image4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image4);
			lineview_sep5 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep5);
			textview_image5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image5);
			textview_text1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text1);
			textview_text2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text2);
			textview_text3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text3);
			textview_text4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text4);
			textview_text5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text5);
		}

	}

	/** 退款维权 - 五个方框和文本，根据不同的状态变化 - 样式5 **/
	public static final class selneria_refund_itemstate5_ViewHolder {

		public YkTextView textview_image1;
		public YkView lineview_sep2;
		public YkTextView textview_image2;
		public YkView lineview_sep3;
		public YkTextView textview_image3;
		public YkView lineview_sep4;
		public YkTextView textview_image4;
		public YkView lineview_sep5;
		public YkTextView textview_image5;
		public YkTextView textview_text1;
		public YkTextView textview_text2;
		public YkTextView textview_text3;
		public YkTextView textview_text4;
		public YkTextView textview_text5;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				// A view inflated here carries a selneria_refund_itemstate5_ViewHolder tag and should
				// only be recycled through this class.
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_itemstate5, parent, false);
				ViewHolder.selneria_refund_itemstate5_ViewHolder holder = new ViewHolder.selneria_refund_itemstate5_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			textview_image1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image1);
			lineview_sep2 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep2);
			textview_image2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image2);
			lineview_sep3 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep3);
			textview_image3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image3);
			lineview_sep4 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep4);
			textview_image4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image4);
			lineview_sep5 = (YkView)source.findViewById(com.selneria.beautymall.R.id.lineview_sep5);
			textview_image5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_image5);
			textview_text1 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text1);
			textview_text2 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text2);
			textview_text3 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text3);
			textview_text4 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text4);
			textview_text5 = (YkTextView)source.findViewById(com.selneria.beautymall.R.id.textview_text5);
		}

	}

	/** 退款维权 - 申请 - 文本标题和可以编辑的输入框 **/
	public static final class selneria_refund_apply_iteminput_ViewHolder {

		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkEditText input_text;
		public YkRelativeLayout layout_border;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_apply_iteminput, parent, false);
				ViewHolder.selneria_refund_apply_iteminput_ViewHolder holder = new ViewHolder.selneria_refund_apply_iteminput_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			// rootlayout is the library's id, while rootlayoutc and everything below it come from
			// the app's R class. All later views are searched inside rootlayoutc.
			rootlayout = (YkRelativeLayout)source.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(com.selneria.beautymall.R.id.rootlayoutc);
			textview_title_invisible = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title_invisible);
			textview_title = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title);
			input_text = (YkEditText)rootlayoutc.findViewById(com.selneria.beautymall.R.id.input_text);
			layout_border = (YkRelativeLayout)rootlayoutc.findViewById(com.selneria.beautymall.R.id.layout_border);
		}

	}

	/** 退款维权 - 申请 - 文本标题和备注输入框 **/
	public static final class selneria_refund_apply_itemnote_ViewHolder {

		/**
		 * This holder has the same fields and lookup chain as
		 * selneria_refund_apply_iteminput_ViewHolder. Only the inflated layout differs, so the two
		 * layouts must keep the same nesting of rootlayout, then rootlayoutc, then the children.
		 */
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkEditText input_text;
		public YkRelativeLayout layout_border;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_apply_itemnote, parent, false);
				ViewHolder.selneria_refund_apply_itemnote_ViewHolder holder = new ViewHolder.selneria_refund_apply_itemnote_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			// Same two-level chain as the input item. If either container is missing, the
			// following lookups throw NullPointerException.
			rootlayout = (YkRelativeLayout)source.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(com.selneria.beautymall.R.id.rootlayoutc);
			textview_title_invisible = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title_invisible);
			textview_title = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title);
			input_text = (YkEditText)rootlayoutc.findViewById(com.selneria.beautymall.R.id.input_text);
			layout_border = (YkRelativeLayout)rootlayoutc.findViewById(com.selneria.beautymall.R.id.layout_border);
		}

	}

	/** 退款维权 - 申请 - 文本标题、指示图标和文本内容 **/
	public static final class selneria_refund_apply_itemtextview_ViewHolder {

		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		/**
		 * Like the input item, but with an indicator image and a YkTextView textview_input in
		 * place of the YkEditText input_text.
		 */
		public YkImageView imageview_indicator;
		public YkTextView textview_input;
		public YkRelativeLayout layout_border;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_apply_itemtextview, parent, false);
				ViewHolder.selneria_refund_apply_itemtextview_ViewHolder holder = new ViewHolder.selneria_refund_apply_itemtextview_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			rootlayout = (YkRelativeLayout)source.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// rootlayoutc must be inside the library's rootlayout, and all five child views must
			// be inside rootlayoutc.
			rootlayoutc = (YkRelativeLayout)rootlayout.findViewById(com.selneria.beautymall.R.id.rootlayoutc);
			textview_title_invisible = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title_invisible);
			textview_title = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_title);
			imageview_indicator = (YkImageView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.imageview_indicator);
			textview_input = (YkTextView)rootlayoutc.findViewById(com.selneria.beautymall.R.id.textview_input);
			layout_border = (YkRelativeLayout)rootlayoutc.findViewById(com.selneria.beautymall.R.id.layout_border);
		}

	}

	/** 退款维权 - 申请 - 文本和附加说明提示 **/
	public static final class selneria_refund_apply_itemtextip_ViewHolder {

		public YkLinearLayout rootlayout_item;
		public YkTextView textview;
		public YkLinearLayout layout_ex;
		public YkTextView textview_ex;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_refund_apply_itemtextip, parent, false);
				ViewHolder.selneria_refund_apply_itemtextip_ViewHolder holder = new ViewHolder.selneria_refund_apply_itemtextip_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			// Everything here hangs off rootlayout_item, and textview_ex must also lie inside
			// layout_ex.
			rootlayout_item = (YkLinearLayout)source.findViewById(com.selneria.beautymall.R.id.rootlayout_item);
			textview = (YkTextView)rootlayout_item.findViewById(com.selneria.beautymall.R.id.textview);
			layout_ex = (YkLinearLayout)rootlayout_item.findViewById(com.selneria.beautymall.R.id.layout_ex);
			textview_ex = (YkTextView)layout_ex.findViewById(com.selneria.beautymall.R.id.textview_ex);
		}

	}

	/** 推荐应用列表的项目 **/
	public static final class selneria_recmdapp_item_ViewHolder {

		public YkRelativeLayout itemlayout;
		public YkImageView image_logo;
		public YkTextView text_appname;
		public YkTextView text_desc;
		public YkRelativeLayout buttonroot;
		public YkImageView sline;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_recmdapp_item, parent, false);
				ViewHolder.selneria_recmdapp_item_ViewHolder holder = new ViewHolder.selneria_recmdapp_item_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			// All views except sline are searched inside itemlayout.
			itemlayout = (YkRelativeLayout)source.findViewById(com.selneria.beautymall.R.id.itemlayout);
			image_logo = (YkImageView)itemlayout.findViewById(com.selneria.beautymall.R.id.image_logo);
			text_appname = (YkTextView)itemlayout.findViewById(com.selneria.beautymall.R.id.text_appname);
			text_desc = (YkTextView)itemlayout.findViewById(com.selneria.beautymall.R.id.text_desc);
			buttonroot = (YkRelativeLayout)itemlayout.findViewById(com.selneria.beautymall.R.id.buttonroot);
			// sline is searched from source rather than itemlayout, so it may sit outside
			// itemlayout. The other views in this item would not be found if moved outside it.
			sline = (YkImageView)source.findViewById(com.selneria.beautymall.R.id.sline);
		}

	}

	/** 推荐应用列表的分类行 **/
	public static final class selneria_recmdapp_category_ViewHolder {

		public YkLinearLayout itemlayout;
		public YkLinearLayout image1;
		public YkTextView text1;
		public YkLinearLayout image2;
		public YkTextView text2;
		public YkLinearLayout image3;
		public YkTextView text3;
		public YkImageView sline;

		public static final View checkCreateView(LayoutInflater lif, View src, ViewGroup parent) {
			View ret = src;
			if (src == null) {
				ret = lif.inflate(com.selneria.beautymall.R.layout.selneria_recmdapp_category, parent, false);
				ViewHolder.selneria_recmdapp_category_ViewHolder holder = new ViewHolder.selneria_recmdapp_category_ViewHolder();
				holder.findView(ret);
				ret.setTag(holder);
			}
			return ret;
		}

		public void findView(View source) {
			itemlayout = (YkLinearLayout)source.findViewById(com.selneria.beautymall.R.id.itemlayout);
			// image1 to image3 are YkLinearLayout containers, not image views. Each text label
			// must lie inside its own container: text1 in image1, text2 in image2, text3 in
			// image3.
			image1 = (YkLinearLayout)itemlayout.findViewById(com.selneria.beautymall.R.id.image1);
			text1 = (YkTextView)image1.findViewById(com.selneria.beautymall.R.id.text1);
			image2 = (YkLinearLayout)itemlayout.findViewById(com.selneria.beautymall.R.id.image2);
			text2 = (YkTextView)image2.findViewById(com.selneria.beautymall.R.id.text2);
			image3 = (YkLinearLayout)itemlayout.findViewById(com.selneria.beautymall.R.id.image3);
			text3 = (YkTextView)image3.findViewById(com.selneria.beautymall.R.id.text3);
			// Like the app list item, sline is searched from source, so it does not have to be
			// inside itemlayout.
			sline = (YkImageView)source.findViewById(com.selneria.beautymall.R.id.sline);
		}

	}

}
