/*
 * Lays out share categories two to a row in a list, fills each half of a row with title, share
 * count, time since the last share and a logo, and opens a detail screen when a filled half is
 * tapped. mainthread_updateDataList packs the flat source list into row objects, getView binds
 * both halves of a row through checksetData, and checksetData stores the category on the tapped
 * cell's tag so that onClick can read it back.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.ShareCategory;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;

public class ShareCategorylistAdapter extends YkBaseAdapter<ShareCategory> implements View.OnClickListener {

	@Override
	public void mainthread_updateDataList(ArrayList<ShareCategory> alistsrc, ArrayList<LineData> alistline) {
		// Rows are built in steps of two; with five categories this gives rows holding 2, 2 and 1
		// items.
		for(int i=0; i<alistsrc.size(); i+=2) {
			// Math.min shortens the last row when the count is odd, so get(i+j) never runs past
			// the end of the list.
			ShareCategory[] data = new ShareCategory[Math.min(2, alistsrc.size()-i)];
			for(int j=0; j<data.length; j++) {
				data[j] = alistsrc.get(i+j);
			}
			// Every row gets type 0, so getView always uses the one two-cell layout.
			alistline.add(new LineData(0, data));
		}
	}

	public ShareCategorylistAdapter(Context context, BaseImpl.BaseImplRefx impl) {
		super(context, impl);;
		inner_afterInit();
	}

	@Override
	public View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
		View view = ViewHolder.selneria_item_sharecat_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.selneria_item_sharecat_ViewHolder holder = (ViewHolder.selneria_item_sharecat_ViewHolder) view.getTag();
		ShareCategory[] data = (ShareCategory[])linedata.data;
		
		// The first cell reads data[0], and the second cell reads data[1], which is missing on a
		// short last row.
		checksetData(holder.text_name,
				holder.text_sharecnt,
				holder.text_datetime,
				holder.image_logo,
				holder.sharecat_item1,
				data, 0);
		
		checksetData(holder.sharecat_item2_layouge_main_text_name,
				holder.sharecat_item2_layouge_main_text_sharecnt,
				holder.sharecat_item2_text_datetime,
				holder.sharecat_item2_layouge_main_image_logo,
				holder.sharecat_item2,
				data, 1);
		
		return view;
	}

	private void checksetData(YkTextView text_name, YkTextView text_sharecnt, YkTextView text_datetime, YkImageView image_logo, View view, ShareCategory[] data, int index) {
		// When the row has no item at this index, the else branch runs; a one-item last row hides
		// its second cell as INVISIBLE, so the cell still keeps its place in the layout.
		if(data!=null && data.length>index) {
			text_name.setText(data[index].getTitle());
			text_sharecnt.setText(""+data[index].getShares_count());
			// The last share time is multiplied by 1000, which treats it as seconds and turns it
			// into milliseconds.
			text_datetime.setText(DateTimeUtil.formatStringDisplay_timego(1000L * data[index].getLast_share_time()));
			loadPhoto(YkFileCacheType.Businiss, image_logo, data[index].getPic_url());
			view.setOnClickListener(this);
			// The category is kept on the cell under this key, and onClick reads it back with the
			// same key.
			view.setTag(R.string.yk_listview_linedata_key, data[index]);
			view.setVisibility(View.VISIBLE);
		}
		else {
			// Recycled rows can still hold an earlier logo and click listener, so both are cleared
			// before the cell is hidden.
			loadPhotoClear(image_logo);
			view.setOnClickListener(null);
			view.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public void onClick(View view) {
		ShareCategory data = (ShareCategory)view.getTag(R.string.yk_listview_linedata_key);
		AppUtil.startActivity(impl.getActivityk(), ShareCategoryDetailActivity.class, "sharecategory", data);
	}

}
