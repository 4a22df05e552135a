/*
 * Builds the rows for an upgrade dialog list: a fixed headline row followed by one row per
 * non-blank line of the message, with a star shown beside message rows only.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.model.LcNone;

import java.util.ArrayList;

class UpgradeAdapter extends YkBaseAdapter<LcNone> {
	
	private final String[] messageArray;

	public UpgradeAdapter(Context context, BaseImpl.BaseImplRefx impl, String message) {
		super(context, impl, 2);
		// Trimmed and then split on newline, with blank pieces dropped later. For example, "a\n\n
		// b " gives the rows "a" and "b" under the headline.
		messageArray = (""+message).trim().split("\n"/*\n:字符串中小写n*/);
		
		// Called after messageArray is assigned, so the lines are ready when the list is filled.
		inner_afterInit();
	}
	
	@Override
	protected void mainthread_updateDataList(ArrayList<LcNone> alistsrc, ArrayList<LineData> alistline) {
		alistline.add(new LineData(0, "升级美丽衣橱可以获得："));
		
		for (String str : messageArray) {
			if (!TextUtils.isEmpty(str.trim())) {
				alistline.add(new LineData(1, str.trim()));
			}
		}
	}

	@Override
	protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
		View view = ViewHolder.selneria_alert_dialog_upgrade_item_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.selneria_alert_dialog_upgrade_item_ViewHolder holder = (ViewHolder.selneria_alert_dialog_upgrade_item_ViewHolder)view.getTag();
		
		String message = (String)linedata.data;
		holder.textview_message.setText(message);
		// Type 0 marks the headline row, which hides the star; message rows use type 1.
		holder.layout_star.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
		return view;
	}
}
