/*
 * Turns the list of BrandGroup into rows for a sticky list. Each group becomes a section, its
 * brands are packed four to a row, and a final spacer row of 50 closes the list. getView draws
 * brand rows through checksetData, banner rows with a self-switching pager, and spacer rows
 * through the base class. getHeaderView draws each section's header from the row's section data.
 * Tapping a brand cell reads the Brand stored in the cell's tag and opens BrandDetailActivity with
 * it.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.widget.sticky.StickyListAdapter;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Ads;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandGroup;
import com.selneria.yuikemall.model.YkReportHelper;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class BrandRanklistAdapter extends YkBaseAdapter<BrandGroup> implements StickyListAdapter, View.OnClickListener
{
	public BrandRanklistAdapter(Context context, BaseImpl.BaseImplRefx impl)
	{
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		inner_afterInit();
	}

	@Override
	public void mainthread_updateDataList(ArrayList<BrandGroup> alistsrc, ArrayList<LineData> alistline)
	{
		// The group index i is the section number, so a group with null items adds no rows but
		// still uses up its number. For example, groups A, null, C give sections 0 and 2.
		for (int i=0; i<alistsrc.size(); ++i)
		{
			final BrandGroup bg = alistsrc.get(i);
			ArrayList<Brand> blist = bg.getItems();
			if (blist != null)
			{
				append(alistline, blist, i, bg.getGroup_name());
			}
		}
		
		if (LcConfigHelper.showbanner(getClass().getName()))
		{
			if (alistline.size() > 0)
			{
			}
		}
		// The spacer row is added even when alistsrc is empty, so the rows always end with it.
		alistline.add(new LineData(ITEM_VIEW_TYPE_SPACELINE, 50));
	}
	
	private void append(ArrayList<LineData> alistline, ArrayList<Brand> alist, int section, String sectiondata)
	{
		// For example, 10 brands give rows at i=0, 4 and 8 with 4, 4 and 2 brands. Only the row at
		// i=8 has lastline true, since 8+4 >= 10.
		for (int i=0; i<alist.size(); i+=4)
		{
			Brand[] data = new Brand[Math.min(4, alist.size()-i)];
			for (int j=0; j<data.length; ++j)
			{
				data[j] = alist.get(i+j);
			}
			
			LineData linedata = new LineData(section, sectiondata, ITEM_VIEW_TYPE_ITEM, data);
			linedata.lastline = i+4 >= alist.size(); // 是否是最后一行，最后一行不用画横线
			alistline.add(linedata);
		}
	}

	@Override
	public View getView(final int position, int type, LineData linedata, View convertView, ViewGroup parent)
	{
		View view = null;
		
		if (linedata.type == ITEM_VIEW_TYPE_SPACELINE)
		{
			view = super.getViewSpaceline(convertView, parent, linedata);
		}
		else if (linedata.type == ITEM_VIEW_TYPE_BANNER)
		{
			view = ViewHolder.selneria_item_adbanner_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_adbanner_ViewHolder holder = (ViewHolder.selneria_item_adbanner_ViewHolder)view.getTag();
			Ads data = (Ads)linedata.data;
			// The pager's adapter is kept as a tag on the pager, so a recycled banner view reuses
			// it through setAds instead of creating a new one.
			AdvertisePagerAdapter pageadapter = (AdvertisePagerAdapter)holder.pager.getTag(R.string.yk_listview_linedata_pageadapter);
			if (pageadapter == null)
			{
				pageadapter = new AdvertisePagerAdapter(data, impl);
			}
			else
			{
				pageadapter.setAds(data);
			}
			
			holder.pager.setAdapter(pageadapter);
			holder.pager.setTag(R.string.yk_listview_linedata_pageadapter, pageadapter);
			holder.pager.startAutoSwitcher(data.getStay_interval());
			
			holder.close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					// Closing the banner stores, keyed by this adapter's class name, that banners
					// are not shown, then calls inner_afterDataChangedClicked and stops the auto
					// switch.
					LcConfigHelper.setShowbanner(BrandRanklistAdapter.this.getClass().getName(), false);
					inner_afterDataChangedClicked();
					
					holder.pager.stopAutoSwitcher();
				}
			});
		}
		else
		{
			view = ViewHolder.selneria_item_brandrank_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_brandrank_ViewHolder holder = (ViewHolder.selneria_item_brandrank_ViewHolder)view.getTag();
			
			// Each brand row holds one to four brands. The fourth cell has no gap view after it,
			// so null is passed for it.
			Brand[] data = (Brand[])linedata.data;
			
			checksetData(holder.image_brand1, holder.image_brand1k, holder.image_vgap1, data, 0);
			checksetData(holder.image_brand2, holder.image_brand2k, holder.image_vgap2, data, 1);
			checksetData(holder.image_brand3, holder.image_brand3k, holder.image_vgap3, data, 2);
			checksetData(holder.image_brand4, holder.image_brand4k, null, data, 3);
			
			holder.image_hline.setVisibility(linedata.lastline ? View.GONE : View.VISIBLE); // 最后一行隐藏
		}
		
		return view;
	}

	private void checksetData(View layout, YkImageView imageview, YkView vgapview, Brand[] data, int index)
	{
		// Cells past the end of the array are made INVISIBLE rather than GONE, so they keep their
		// space in a short last row. Their image and click listener are cleared so a recycled view
		// shows no old brand.
		if (data != null && data.length > index)
		{
			// The Brand stored here is what onClick reads back.
			layout.setTag(R.string.yk_listview_linedata_key, data[index]);
			layout.setOnClickListener(this);
			loadPhoto(YkFileCacheType.Launcher, imageview, data[index].getLogo_url());
			layout.setVisibility(View.VISIBLE);
			if (vgapview != null) vgapview.setVisibility(View.VISIBLE);
		}
		else
		{
			loadPhotoClear(imageview);
			layout.setOnClickListener(null);
			layout.setVisibility(View.INVISIBLE);
			if (vgapview != null) vgapview.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public void onClick(View view)
	{
		// Only cells that got a Brand in checksetData have this listener, so the tag is set
		// whenever this runs.
		Brand brand = (Brand)view.getTag(R.string.yk_listview_linedata_key);
		AppUtil.startActivity(null, YkReportHelper.createReportBrand("人气排行", brand.getTitle(), brand.getId()), impl.getActivityk(), BrandDetailActivity.class, "brand", brand);
	}
	
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent)
	{
		View view = ViewHolder.selneria_sticky_listview_header_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.selneria_sticky_listview_header_ViewHolder holder = (ViewHolder.selneria_sticky_listview_header_ViewHolder)view.getTag();
		
		// The header at position 0 uses a different background drawable from all later headers.
		holder.rootlayout.yk_setbackground_w3_src(position == 0 ? com.selneria.beautymall.R.drawable.selneria_sticky_bg_head2 : com.selneria.beautymall.R.drawable.selneria_sticky_bg_head);
		LineData linedata = getItem(position);
		if (linedata.sectiondata == null)
		{
			// A row with no section data gets a header collapsed to zero height and hidden.
			// requestLayout makes the height change take effect on a recycled view.
			holder.innerlayout.getLayoutParams().height = 0;
			holder.innerlayout.setVisibility(View.INVISIBLE);
			holder.rootlayout.requestLayout();
		}
		else
		{
			holder.innerlayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			holder.innerlayout.setVisibility(View.VISIBLE);
			holder.rootlayout.requestLayout();
			holder.textview.setText(linedata.sectiondata.toString());
		}
		
		return view;
	}
	
	private static final int ITEM_VIEW_TYPE_ITEM = 0;
	private static final int ITEM_VIEW_TYPE_BANNER = 1;
	private static final int ITEM_VIEW_TYPE_SPACELINE = 2;
	private static final int ITEM_VIEW_TYPE_COUNT = 5;
}
