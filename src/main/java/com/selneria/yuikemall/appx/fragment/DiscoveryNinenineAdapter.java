/*
 * Binds two home-page module cells for the waterfall list: a three-image strip and a countdown
 * block with a left and a right image panel. Each getView method reuses or inflates its view
 * through its ViewHolder, and when forMeasure is true it stops there, so only the layout is
 * available for measuring. Otherwise it loads each image through impl into the business file cache
 * and stores the item's action string on the image under the yk_listview_linedata_key tag. One
 * click listener per call reads that tag from the clicked view and passes it to
 * LcConfigHelper.action with a fresh share id.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.model.Modebox;
import com.selneria.yuikemall.model.ModeboxPrt;
import com.selneria.yuikemall.model.ModeboxPrtCR;
import com.selneria.yuikemall.model.ModeboxPrtHB;

import java.util.ArrayList;

public class DiscoveryNinenineAdapter extends YkBaseAdapterMeasure
{
	protected final DisplayScale displayscale = new DisplayScale();
	protected final LayoutInflater inflater;

	protected final BaseImpl.BaseImplRefx impl;

	public DiscoveryNinenineAdapter(Context xcontext, BaseImpl.BaseImplRefx ximpl)
	{
		super(xcontext, ximpl);

		inflater = LayoutInflater.from(xcontext);
		impl = ximpl;
	}

	/**
	 * Updates the adapter's own DisplayScale instance from ds; the final field itself is never
	 * replaced.
	 */
	public void setDisplayScale(DisplayScale ds)
	{
		displayscale.update(ds);
	}

	public View getView5(int celltype, Waterfallv2.WaterfallCellInfo celldata, View convertView,
			ViewGroup parent, Waterfallv2 columnleftright, boolean forMeasure)
	{
		View v = ViewHolder.selneria_mainpage_modebox5_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.selneria_mainpage_modebox5_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox5_ViewHolder)v.getTag();
		if (!forMeasure)
		{
			Modebox data = (Modebox) celldata.otherType_data;
			
			// The strip needs content and at least three items; otherwise the view is returned
			// without any binding.
			if (data.getContent_data$5() == null) return v;
			
			ArrayList<ModeboxPrt> items = data.getContent_data$5().getItems();
			if (items == null || items.size() < 3) return v;
			
			impl.loadPhoto(YkFileCacheType.Businiss, holder.image1, items.get(0).getPic_url());
			impl.loadPhoto(YkFileCacheType.Businiss, holder.image2, items.get(1).getPic_url());
			impl.loadPhoto(YkFileCacheType.Businiss, holder.image3, items.get(2).getPic_url());
			
			// One listener serves all three images, since each image carries its own action in its
			// tag.
			View.OnClickListener listener = new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {

					String action = (String) v.getTag(R.string.yk_listview_linedata_key);
					LcConfigHelper.action(impl.getActivityk(), action, impl, MyShareQueue.getNextShareUniqueId());
				}
			};
			holder.image1.setTag(R.string.yk_listview_linedata_key, items.get(0).getAction());
			holder.image2.setTag(R.string.yk_listview_linedata_key, items.get(1).getAction());
			holder.image3.setTag(R.string.yk_listview_linedata_key, items.get(2).getAction());
			holder.image1.setOnClickListener(listener);
			holder.image2.setOnClickListener(listener);
			holder.image3.setOnClickListener(listener);
		}
		return v;
	}

	public View getView6(int celltype, Waterfallv2.WaterfallCellInfo celldata, View convertView,
			ViewGroup parent, Waterfallv2 columnleftright, boolean forMeasure)
	{
		View v = ViewHolder.selneria_mainpage_modebox6_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.selneria_mainpage_modebox6_ViewHolder holder = (ViewHolder.selneria_mainpage_modebox6_ViewHolder)v.getTag();

		if (!forMeasure)
		{
			Modebox data = (Modebox) celldata.otherType_data;
			if (data.getContent_data$6() == null) return v;
			
			ModeboxPrtHB tqg_left_part = data.getContent_data$6().getTqg_left_part();
			ModeboxPrtCR tqg_right_part = data.getContent_data$6().getTqg_right_part();
			
			// The three time fields are reset to "00" before the timer starts, so a reused view
			// does not keep the previous countdown text.
			holder.texttime_1.setText("00");
			holder.texttime_2.setText("00");
			holder.texttime_3.setText("00");
			
			// The end time is treated as seconds and converted to milliseconds, e.g. 90 becomes
			// 90000. The current time is passed for both of the first two time arguments.
			holder.layout1.setTextTimer(
					holder.texttime_1.getId(),
					holder.texttime_2.getId(),
					holder.texttime_3.getId(),
					System.currentTimeMillis(),
					System.currentTimeMillis(),
					tqg_left_part.getEnd_time()*1000L,
					null);
			
			// With an empty items list no item is picked: the item image gets a null url and both
			// left images open nothing. The random value is 0..9999, so with more than 10000 items
			// the later ones are never picked.
			ArrayList<ModeboxPrt> temparr = tqg_left_part.getItems();
			
			// pick a random item from the left part
			ModeboxPrt temp = temparr.isEmpty() ? null : temparr.get( ( (int)((Math.random()*10000)) ) % temparr.size() );
			
			// The first left image shows the left part's top picture, while the second shows the
			// randomly picked item.
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_image1, tqg_left_part.getTop_pic_url());
			// Example of the pick: Math.random() of 0.4567 gives 4567, and with 5 items 4567 % 5 =
			// 2, so the third item is shown.
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_image2, temp == null ? null : temp.getPic_url());
			
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_right1, tqg_right_part.getRight_top_part().getPic_url());
			// The right bottom list is read at indexes 0 and 1, so it must hold at least two
			// entries.
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_right2, tqg_right_part.getRight_bottom_part().get(0).getPic_url());
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview_right3, tqg_right_part.getRight_bottom_part().get(1).getPic_url());
			
			// Both left images open the picked item's action, including the one showing the top
			// picture.
			holder.imageview_image1.setTag(R.string.yk_listview_linedata_key, temp == null ? null : temp.getAction());
			holder.imageview_image2.setTag(R.string.yk_listview_linedata_key, temp == null ? null : temp.getAction());
			holder.imageview_right1.setTag(R.string.yk_listview_linedata_key, tqg_right_part.getRight_top_part().getAction());
			holder.imageview_right2.setTag(R.string.yk_listview_linedata_key, tqg_right_part.getRight_bottom_part().get(0).getAction());
			holder.imageview_right3.setTag(R.string.yk_listview_linedata_key, tqg_right_part.getRight_bottom_part().get(1).getAction());
			
			View.OnClickListener listener = new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {

					String action = (String) v.getTag(R.string.yk_listview_linedata_key);
					LcConfigHelper.action(impl.getActivityk(), action, impl, MyShareQueue.getNextShareUniqueId());
				}
			};
			holder.imageview_image1.setOnClickListener(listener);
			holder.imageview_image2.setOnClickListener(listener);
			holder.imageview_right1.setOnClickListener(listener);
			holder.imageview_right2.setOnClickListener(listener);
			holder.imageview_right3.setOnClickListener(listener);
		}
		
		return v;
	}
}
