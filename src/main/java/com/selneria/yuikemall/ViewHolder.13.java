package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.control.YkView;

/**
 * Holds one static holder class per list-row layout. Each holder caches the child views of a
 * single inflated row, so binding code avoids repeated findViewById calls.
 */
public final class ViewHolder {

	/**
	 * Every holder here follows the same pattern. checkCreateView inflates the row and stores the
	 * holder as the row's tag. findView fills the public fields, which stay null until it runs.
	 */
	public static final class selneria_order_serv_itemtitle_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkTextView textview;

		/**
		 * Returns convertView unchanged when it is non-null. It then assumes the recycled row was
		 * built by this same method, so its tag is this holder type. If a view from a different
		 * layout is passed in, the caller's cast of getTag() fails.
		 */
		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			// Inflation and view lookup happen only for a new row. Recycled rows reuse the holder
			// that was already attached, which avoids repeating the work on every bind.
			if(convertView == null) {
				// Passing parent with attachToRoot false applies the parent's layout params
				// without adding the row to the parent. The adapter's caller attaches the row
				// itself, and AdapterView rejects addView.
				convertView = inflater.inflate(R.layout.selneria_order_serv_itemtitle, parent, false);
				selneria_order_serv_itemtitle_ViewHolder holder = new selneria_order_serv_itemtitle_ViewHolder();
				holder.findView(convertView);
				// The tag is the only link from the row to its holder. Binding code has to read it
				// back with getTag() and cast it to this exact class.
				convertView.setTag(holder);
			}
			return convertView;
		}
		/**
		 * Lookups are chained. Each child is searched for inside the container found just before
		 * it. If a container id is missing from the layout, the next lookup runs on null and
		 * throws NullPointerException.
		 */
		public void findView(View view)
		{
			// The root id comes from the library's R class, com.selneria.yuikelib.R, while the child
			// ids come from the app's R. The layout file must use the library id for this lookup
			// to match.
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			// The cast follows the widget type declared in the layout XML. Changing that type in
			// the layout without changing it here throws ClassCastException on the first inflate.
			textview=(YkTextView)rootlayout.findViewById(R.id.textview);
		}
	}

	public static final class selneria_order_serv_itemreason_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public LinearLayout layout_selectx;
		public ImageView imageview_selectx;
		public TextView textview_selectx;
		public LinearLayout layout_selecty;
		public ImageView imageview_selecty;
		public TextView textview_selecty;
		public LinearLayout layout_selectz;
		public ImageView imageview_selectz;
		public TextView textview_selectz;
		public YkRelativeLayout layout_border;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_serv_itemreason, parent, false);
				selneria_order_serv_itemreason_ViewHolder holder = new selneria_order_serv_itemreason_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// Same chain as the title row, one level deeper. The search goes from the library root
			// to rootlayoutc and then to the child views. Each selectable row, x, y and z, is
			// searched for only inside its own LinearLayout.
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc=(YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);
			textview_title_invisible=(YkTextView)rootlayoutc.findViewById(R.id.textview_title_invisible);
			textview_title=(YkTextView)rootlayoutc.findViewById(R.id.textview_title);
			layout_selectx=(LinearLayout)rootlayoutc.findViewById(R.id.layout_selectx);
			// Looking inside layout_selectx lets each option keep its own image and text ids.
			// Those ids must actually sit under that layout, or the lookup returns null.
			imageview_selectx=(ImageView)layout_selectx.findViewById(R.id.imageview_selectx);
			textview_selectx=(TextView)layout_selectx.findViewById(R.id.textview_selectx);
			layout_selecty=(LinearLayout)rootlayoutc.findViewById(R.id.layout_selecty);
			imageview_selecty=(ImageView)layout_selecty.findViewById(R.id.imageview_selecty);
			textview_selecty=(TextView)layout_selecty.findViewById(R.id.textview_selecty);
			layout_selectz=(LinearLayout)rootlayoutc.findViewById(R.id.layout_selectz);
			imageview_selectz=(ImageView)layout_selectz.findViewById(R.id.imageview_selectz);
			textview_selectz=(TextView)layout_selectz.findViewById(R.id.textview_selectz);
			layout_border=(YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_border);
		}
	}

	public static final class selneria_order_serv_itemorderid_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkTextView textview_info;
		public YkRelativeLayout layout_border;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_serv_itemorderid, parent, false);
				selneria_order_serv_itemorderid_ViewHolder holder = new selneria_order_serv_itemorderid_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc=(YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);
			textview_title_invisible=(YkTextView)rootlayoutc.findViewById(R.id.textview_title_invisible);
			textview_title=(YkTextView)rootlayoutc.findViewById(R.id.textview_title);
			textview_info=(YkTextView)rootlayoutc.findViewById(R.id.textview_info);
			layout_border=(YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_border);
		}
	}

	public static final class selneria_order_serv_itemnote_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkRelativeLayout rootlayoutc;
		public YkTextView textview_title_invisible;
		public YkTextView textview_title;
		public YkEditText input_text;
		public YkRelativeLayout layout_border;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_serv_itemnote, parent, false);
				selneria_order_serv_itemnote_ViewHolder holder = new selneria_order_serv_itemnote_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			rootlayoutc=(YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutc);
			textview_title_invisible=(YkTextView)rootlayoutc.findViewById(R.id.textview_title_invisible);
			textview_title=(YkTextView)rootlayoutc.findViewById(R.id.textview_title);
			input_text=(YkEditText)rootlayoutc.findViewById(R.id.input_text);
			layout_border=(YkRelativeLayout)rootlayoutc.findViewById(R.id.layout_border);
		}
	}

	public static final class selneria_order_serv_itembutton_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkTextView textview_buttonok;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_serv_itembutton, parent, false);
				selneria_order_serv_itembutton_ViewHolder holder = new selneria_order_serv_itembutton_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			textview_buttonok=(YkTextView)rootlayout.findViewById(R.id.textview_buttonok);
		}
	}

	public static final class selneria_order_result_paytype_ViewHolder
	{
		public YkRelativeLayout rootlayout;
		public YkImageView imageview_icon;
		public YkImageView imageview_check;
		public YkTextView textview_title;
		public YkTextView textview_subtitle;
		public YkRelativeLayout layout_border;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_result_paytype, parent, false);
				selneria_order_result_paytype_ViewHolder holder = new selneria_order_result_paytype_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			imageview_icon=(YkImageView)rootlayout.findViewById(R.id.imageview_icon);
			imageview_check=(YkImageView)rootlayout.findViewById(R.id.imageview_check);
			textview_title=(YkTextView)rootlayout.findViewById(R.id.textview_title);
			textview_subtitle=(YkTextView)rootlayout.findViewById(R.id.textview_subtitle);
			layout_border=(YkRelativeLayout)rootlayout.findViewById(R.id.layout_border);
		}
	}

	/**
	 * This row has no root container field. Its button is looked up directly on the inflated view.
	 */
	public static final class selneria_order_result_itempbtn_ViewHolder
	{
		public YkTextView textview_buttonok;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_result_itempbtn, parent, false);
				selneria_order_result_itempbtn_ViewHolder holder = new selneria_order_result_itempbtn_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			textview_buttonok=(YkTextView)view.findViewById(R.id.textview_buttonok);
		}
	}

	public static final class selneria_order_result_itemp_ViewHolder
	{
		public YkImageView imageview_cartoon;
		public YkTextView textview_result;
		public YkTextView textview_message;
		public YkTextView textview_message1;
		public YkTextView textview_message2;
		public YkTextView textview_message3;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_result_itemp, parent, false);
				selneria_order_result_itemp_ViewHolder holder = new selneria_order_result_itemp_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// All six fields are looked up on the row view, with no intermediate container. Any of
			// them may be nested at any depth in the layout.
			imageview_cartoon=(YkImageView)view.findViewById(R.id.imageview_cartoon);
			textview_result=(YkTextView)view.findViewById(R.id.textview_result);
			textview_message=(YkTextView)view.findViewById(R.id.textview_message);
			textview_message1=(YkTextView)view.findViewById(R.id.textview_message1);
			textview_message2=(YkTextView)view.findViewById(R.id.textview_message2);
			textview_message3=(YkTextView)view.findViewById(R.id.textview_message3);
		}
	}

	public static final class selneria_order_detail_itemstate_ViewHolder
	{
		public YkTextView textview_orderid;

		public YkRelativeLayout rootlayout;
		public YkView lineview_sep1;
		public YkView lineview_sep2;
		public YkView lineview_sep3;

		public YkLinearLayout layout_state;

		public YkLinearLayout layout_xp1;
		public YkImageView imageview_image1;
		public YkTextView textview_text1;
		public YkImageView imageview_indic1;
		public YkLinearLayout layout_xp2;
		public YkImageView imageview_image2;
		public YkTextView textview_text2;
		public YkImageView imageview_indic2;
		public YkLinearLayout layout_xp3;
		public YkImageView imageview_image3;
		public YkTextView textview_text3;
		public YkImageView imageview_indic3;
		public YkLinearLayout layout_xp4;
		public YkImageView imageview_image4;
		public YkTextView textview_text4;
		public YkImageView imageview_indic4;

		public YkRelativeLayout layout_stateinfo;
		public YkRelativeLayout layout_stateleft;

		public YkLinearLayout layout_stateright;
		public YkTextView textview_state_title;
		public YkTextViewHB textview_state_subtitle;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_detail_itemstate, parent, false);
				selneria_order_detail_itemstate_ViewHolder holder = new selneria_order_detail_itemstate_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// The order id is searched for on the whole row rather than under rootlayout. It is
			// therefore found even if it sits outside that container.
			textview_orderid=(YkTextView)view.findViewById(R.id.textview_orderid);

			rootlayout=(YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			lineview_sep1=(YkView)rootlayout.findViewById(R.id.lineview_sep1);
			lineview_sep2=(YkView)rootlayout.findViewById(R.id.lineview_sep2);
			lineview_sep3=(YkView)rootlayout.findViewById(R.id.lineview_sep3);

			// layout_state must be found before the four layout_xp steps, because they are
			// searched for inside it.
			layout_state=(YkLinearLayout)rootlayout.findViewById(R.id.layout_state);

			// The four steps use numbered ids, 1 to 4, each with its own image, text and
			// indicator. The numbered child ids must stay inside the matching layout_xp container.
			layout_xp1=(YkLinearLayout)layout_state.findViewById(R.id.layout_xp1);
			imageview_image1=(YkImageView)layout_xp1.findViewById(R.id.imageview_image1);
			textview_text1=(YkTextView)layout_xp1.findViewById(R.id.textview_text1);
			imageview_indic1=(YkImageView)layout_xp1.findViewById(R.id.imageview_indic1);
			layout_xp2=(YkLinearLayout)layout_state.findViewById(R.id.layout_xp2);
			imageview_image2=(YkImageView)layout_xp2.findViewById(R.id.imageview_image2);
			textview_text2=(YkTextView)layout_xp2.findViewById(R.id.textview_text2);
			imageview_indic2=(YkImageView)layout_xp2.findViewById(R.id.imageview_indic2);
			layout_xp3=(YkLinearLayout)layout_state.findViewById(R.id.layout_xp3);
			imageview_image3=(YkImageView)layout_xp3.findViewById(R.id.imageview_image3);
			textview_text3=(YkTextView)layout_xp3.findViewById(R.id.textview_text3);
			imageview_indic3=(YkImageView)layout_xp3.findViewById(R.id.imageview_indic3);
			layout_xp4=(YkLinearLayout)layout_state.findViewById(R.id.layout_xp4);
			imageview_image4=(YkImageView)layout_xp4.findViewById(R.id.imageview_image4);
			textview_text4=(YkTextView)layout_xp4.findViewById(R.id.textview_text4);
			imageview_indic4=(YkImageView)layout_xp4.findViewById(R.id.imageview_indic4);

			// layout_stateleft and layout_stateright are searched for only inside
			// layout_stateinfo. The two state text views are searched for only inside
			// layout_stateright.
			layout_stateinfo=(YkRelativeLayout)rootlayout.findViewById(R.id.layout_stateinfo);
			layout_stateleft=(YkRelativeLayout)layout_stateinfo.findViewById(R.id.layout_stateleft);

			layout_stateright=(YkLinearLayout)layout_stateinfo.findViewById(R.id.layout_stateright);
			textview_state_title=(YkTextView)layout_stateright.findViewById(R.id.textview_state_title);
			// This field is a YkTextViewHB, unlike the other text fields. The layout must declare
			// that class for the cast to succeed.
			textview_state_subtitle=(YkTextViewHB)layout_stateright.findViewById(R.id.textview_state_subtitle);
		}
	}

	public static final class selneria_order_detail_itemmsg_ViewHolder
	{
		public YkRelativeLayout layoutc;
		public YkImageView imageview_indicator;
		public YkTextView textview_message;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_detail_itemmsg, parent, false);
				selneria_order_detail_itemmsg_ViewHolder holder = new selneria_order_detail_itemmsg_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// The root here is the app's own layoutc id, not the library rootlayout id used by
			// other rows.
			layoutc=(YkRelativeLayout)view.findViewById(R.id.layoutc);
			imageview_indicator=(YkImageView)layoutc.findViewById(R.id.imageview_indicator);
			textview_message=(YkTextView)layoutc.findViewById(R.id.textview_message);
		}
	}

	public static final class selneria_order_detail_item_infox_ViewHolder
	{
		public YkLinearLayout layout;
		public YkTextView textview_messagea;
		public YkTextView textview_messageb;
		public YkTextView textview_messagec;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_detail_item_infox, parent, false);
				selneria_order_detail_item_infox_ViewHolder holder = new selneria_order_detail_item_infox_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// The three message views must be children of the view with the app's own id
			// R.id.layout.
			layout=(YkLinearLayout)view.findViewById(R.id.layout);
			textview_messagea=(YkTextView)layout.findViewById(R.id.textview_messagea);
			textview_messageb=(YkTextView)layout.findViewById(R.id.textview_messageb);
			textview_messagec=(YkTextView)layout.findViewById(R.id.textview_messagec);
		}
	}
	
	public static final class selneria_order_detail_item_delivery_ViewHolder
	{
		public YkRelativeLayout layout_x1;
		public YkImageView imageview_indicator;
		public YkTextView textview_message;		
		public LinearLayout rootlayout_delivery;
		public View view_vline1;
		public ImageView delivery_dot_gray;
		public ImageView delivery_dot_red;
		public YkView view_line;
		public View view_vline2;		
		public TextView textview_content;
		public TextView textview_ctime;		
		

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_detail_item_delivery, parent, false);
				selneria_order_detail_item_delivery_ViewHolder holder = new selneria_order_detail_item_delivery_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// The delivery lookups form a three-level chain, layout_x1, then rootlayout_delivery,
			// then the timeline views. A missing container breaks every lookup below it.
			layout_x1=(YkRelativeLayout)view.findViewById(R.id.layout_x1);
			imageview_indicator=(YkImageView)layout_x1.findViewById(R.id.imageview_indicator);
			textview_message=(YkTextView)layout_x1.findViewById(R.id.textview_message);
			rootlayout_delivery=(LinearLayout)layout_x1.findViewById(R.id.rootlayout_delivery);
			// The two vertical line views are kept as plain View with no cast. The layout can
			// therefore declare any View subclass for them.
			view_vline1=rootlayout_delivery.findViewById(R.id.view_vline1);
			delivery_dot_gray=(ImageView)rootlayout_delivery.findViewById(R.id.delivery_dot_gray);
			delivery_dot_red=(ImageView)rootlayout_delivery.findViewById(R.id.delivery_dot_red);
			view_vline2=rootlayout_delivery.findViewById(R.id.view_vline2);
			textview_content=(TextView)rootlayout_delivery.findViewById(R.id.textview_content);
			textview_ctime=(TextView)rootlayout_delivery.findViewById(R.id.textview_ctime);
			// Lookups inside the same container do not depend on each other. view_line can be
			// found last even though its field is declared earlier.
			view_line=(YkView)rootlayout_delivery.findViewById(R.id.view_line);
		}
	}
	
	public static final class selneria_order_activity_itemctrl_ViewHolder
	{
		public YkFrameLayout layoutroot;
		public YkTextView textview_orderinfo_pink;
		public YkTextView textview_orderinfo2;
		public YkTextView textview_orderinfo_right;
		public YkTextView textview_buttonok;
		public YkView image_line_top;
		public YkView image_line_bottom;
		public YkView image_line_left;
		public YkView image_line_right;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_order_activity_itemctrl, parent, false);
				selneria_order_activity_itemctrl_ViewHolder holder = new selneria_order_activity_itemctrl_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// This row's root uses the app id layoutroot and is cast to YkFrameLayout. All eight
			// children, including the four edge lines, are searched for directly under it.
			layoutroot=(YkFrameLayout)view.findViewById(R.id.layoutroot);
			textview_orderinfo_pink=(YkTextView)layoutroot.findViewById(R.id.textview_orderinfo_pink);
			textview_orderinfo2=(YkTextView)layoutroot.findViewById(R.id.textview_orderinfo2);
			textview_buttonok=(YkTextView)layoutroot.findViewById(R.id.textview_buttonok);
			textview_orderinfo_right=(YkTextView)layoutroot.findViewById(R.id.textview_orderinfo_right);

			image_line_top=(YkView)layoutroot.findViewById(R.id.image_line_top);
			image_line_bottom=(YkView)layoutroot.findViewById(R.id.image_line_bottom);
			image_line_left=(YkView)layoutroot.findViewById(R.id.image_line_left);
			image_line_right=(YkView)layoutroot.findViewById(R.id.image_line_right);
		}
	}
	
	public static final class selneria_nitem_shakeitem_ViewHolder
	{
		public YkFrameLayout rootlayout;
		public YkLinearLayout layout_bgx;
		public LinearLayout layout_head;
		public YkImageView imageview_head;
		public TextView textview_name;
		public TextView textview_time;
		public YkImageView imageview_image;
		public YkTextView textview_klt;
		public TextView textview_price;
		public TextView textview_count;

		public final static View checkCreateView(LayoutInflater inflater, View convertView, ViewGroup parent)
		{
			if(convertView == null) {
				convertView = inflater.inflate(R.layout.selneria_nitem_shakeitem, parent, false);
				selneria_nitem_shakeitem_ViewHolder holder = new selneria_nitem_shakeitem_ViewHolder();
				holder.findView(convertView);
				convertView.setTag(holder);
			}
			return convertView;
		}
		public void findView(View view)
		{
			// The library rootlayout id is cast to YkFrameLayout here, not YkRelativeLayout as in
			// the order rows. The cast depends on what this particular layout declares.
			rootlayout=(YkFrameLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
			layout_bgx=(YkLinearLayout)rootlayout.findViewById(R.id.layout_bgx);
			// The head image, name and time are found inside layout_head. The item image, klt,
			// price and count are found one level up, in layout_bgx.
			layout_head=(LinearLayout)layout_bgx.findViewById(R.id.layout_head);
			imageview_head=(YkImageView)layout_head.findViewById(R.id.imageview_head);
			textview_name=(TextView)layout_head.findViewById(R.id.textview_name);
			textview_time=(TextView)layout_head.findViewById(R.id.textview_time);
			imageview_image=(YkImageView)layout_bgx.findViewById(R.id.imageview_image);
			textview_klt=(YkTextView)layout_bgx.findViewById(R.id.textview_klt);
			textview_price=(TextView)layout_bgx.findViewById(R.id.textview_price);
			textview_count=(TextView)layout_bgx.findViewById(R.id.textview_count);
		}
	}
	

}
