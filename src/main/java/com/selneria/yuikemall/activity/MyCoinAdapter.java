/*
 * Adapter for the coin screen's list, which flattens the data into typed rows. Its rows are always
 * a summary row and a tab-control row, then every history entry, or a single empty-state row when
 * the data set holds no entries. The adapter owns one CoinInfo object that both header rows point
 * to, and it refreshes that object in place when new data arrives. Tapping the unselected tab
 * flips sharemake, clears the loaded data and asks the callback to fetch the other history kind.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.model.CoinInfo;
import com.selneria.yuikemall.model.CoinfShare;
import com.selneria.yuikemall.model.CoinfSharelist;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;

public class MyCoinAdapter extends YkBaseAdapter<CoinfSharelist> implements View.OnClickListener
{
	/**
	 * Final and merged through update(), so rows built earlier still reference the object that
	 * holds the latest values.
	 */
	private final CoinInfo coininfo = new CoinInfo();
	private boolean sharemake = true;
	
	private final MyCoinAdapterCallback callback;
	
	public void setCoinInfo(CoinInfo coininfo){
		// Copies values into the owned object rather than swapping references.
		this.coininfo.update(coininfo);
	}
	public void setSharemake(boolean sharemake)
	{
		this.sharemake = sharemake;
	}
	public boolean isSharemake()
	{
		return sharemake;
	}
	
	public MyCoinAdapter(Context context, BaseImpl.BaseImplRefx holderapi, MyCoinAdapterCallback callback)
	{
		// ITEM_TYPE_COUNT is 4, covering view types 0 through 3.
		super(context, holderapi, ITEM_TYPE_COUNT);
		this.callback = callback;
		this.inner_afterInit();
	}
	
	private static final int ITEM_TYPE_INFO = 0;
	private static final int ITEM_TYPE_CTRL = 1;
	private static final int ITEM_TYPE_EMPTY = 2;
	private static final int ITEM_TYPE_ITEM = 3;
	
	/**
	 * These two values are used only as click tags on the tab-control buttons, never as view
	 * types.
	 */
	private static final int ITEM_TYPE_MAKE_SHARE = 10;
	private static final int ITEM_TYPE_MAKE_CPS = 11;
	
	private static final int ITEM_TYPE_COUNT = 4;
	
	@Override
	protected void mainthread_updateDataList(ArrayList<CoinfSharelist> alistsrc, ArrayList<LineData> alistline)
	{
		// The two header rows are added on every rebuild, even before any history has loaded.
		alistline.add(new LineData(ITEM_TYPE_INFO, coininfo));
		alistline.add(new LineData(ITEM_TYPE_CTRL,  coininfo));
		
		// Before any history is set, including right after a tab switch reset, the list holds only
		// the two header rows.
		if(this.isDataSeted()){
			LineData lastline = null;
			// Null pages and pages with a null or empty history list are skipped. For example,
			// pages of sizes 0 and 3 give three item rows.
			for(CoinfSharelist alist : alistsrc){
				if(alist == null) continue;
				if(alist.getHistory_list() == null) continue;
				if(alist.getHistory_list().size() <= 0) continue;
				for(CoinfShare node : alist.getHistory_list()){
					alistline.add(lastline = new LineData(ITEM_TYPE_ITEM,  node));
				}
			}
			// lastline stays null only when no entry was added, which is the only case that adds
			// the empty-state row.
			if(lastline == null) alistline.add(new LineData(ITEM_TYPE_EMPTY,  null));
		}
	}

	@Override
	protected android.view.View getView(int position, int itemViewType, LineData line, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if(itemViewType == ITEM_TYPE_INFO)
		{
			view = ViewHolder.selneria_coin_item_info_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_coin_item_info_ViewHolder holder = (ViewHolder.selneria_coin_item_info_ViewHolder) view.getTag();
			
			// The header fields are read from the shared coininfo itself, not from line.data.
			holder.textview_totalc.setText(coininfo.getYkcoin_amount() + " 枚");
			holder.textview_totalca.setText(coininfo.getShare_ykcoin_amount() + " 枚");
			holder.textview_totalcb.setText(coininfo.getSign_ykcoin_amount() + " 枚");
		}
		else if(itemViewType == ITEM_TYPE_CTRL)
		{
			view = ViewHolder.selneria_coin_item_ctrlx_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_coin_item_ctrlx_ViewHolder holder = (ViewHolder.selneria_coin_item_ctrlx_ViewHolder) view.getTag();
			// The selected tab gets white text on pink, and the other tab gets dark gray on white.
			if(this.isSharemake()){
				holder.textview_totala.setTextColor(Yuikelib.getColor(R.color.selneria_color_white));
				holder.textview_totala.setBackgroundColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
				
				holder.textview_totalb.setTextColor(Yuikelib.getColor(R.color.selneria_color_graydark));
				holder.textview_totalb.setBackgroundColor(Yuikelib.getColor(R.color.selneria_color_white));
			}else{
				holder.textview_totalb.setTextColor(Yuikelib.getColor(R.color.selneria_color_white));
				holder.textview_totalb.setBackgroundColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
				
				holder.textview_totala.setTextColor(Yuikelib.getColor(R.color.selneria_color_graydark));
				holder.textview_totala.setBackgroundColor(Yuikelib.getColor(R.color.selneria_color_white));
			}
			holder.textview_totala.setOnClickListener(this);
			// The tag key marks which tab a click came from, so onClick can tell the two buttons
			// apart.
			holder.textview_totala.setTag(R.string.yk_listview_linedata_typekey, ITEM_TYPE_MAKE_SHARE);
			holder.textview_totalb.setOnClickListener(this);
			holder.textview_totalb.setTag(R.string.yk_listview_linedata_typekey, ITEM_TYPE_MAKE_CPS);
		}
		else if(itemViewType == ITEM_TYPE_ITEM)
		{
			view = ViewHolder.selneria_coin_item_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_coin_item_item_ViewHolder holder = (ViewHolder.selneria_coin_item_item_ViewHolder) view.getTag();
			
			CoinfShare data = (CoinfShare) line.data;
			holder.textview_totalx.setText(data.getTitle());
			// The timestamp is multiplied by a long 1000, so 1500000000 becomes 1500000000000
			// without int overflow.
			holder.textview_totala.setText(DateTimeUtil.formatWeekIf7(data.getCreated_time() * 1000L));
			holder.textview_totalb.setText("+" + data.getYkcoin_amount() + " 枚");
		}
		else if(itemViewType == ITEM_TYPE_EMPTY)
		{
			view = super.getViewEmptyline(convertView, parent, line, com.selneria.beautymall.R.drawable.wc_ykcoin_empty, 115, 115, null);
		}
		return view;
	}

	@Override
	public void onClick(View v)
	{
		int tag_type = -1;

		tag_type = (Integer) v.getTag(R.string.yk_listview_linedata_typekey);
		// A tap on the tab that is already selected does nothing. Otherwise the order matters:
		// flip the tab first, because the reload reads isSharemake() to build its URL, then clear
		// and reset so the header rows are redrawn before the new data arrives.
		if(tag_type == ITEM_TYPE_MAKE_SHARE)
		{
			if(this.isSharemake() == false){
				this.setSharemake(!this.isSharemake());
				this.clearup();
				this.resetDataSeted();
				this.inner_afterDataChangedClicked();
				callback.adapter_reloaddata();
			}
		}
		if(tag_type == ITEM_TYPE_MAKE_CPS)
		{
			if(this.isSharemake() == true){
				// When sharemake is true this always sets it to false, which mirrors the share
				// branch above.
				this.setSharemake(this.isSharemake() ? false : true);
				this.clearup();
				this.resetDataSeted();
				this.inner_afterDataChangedClicked();
				callback.adapter_reloaddata();
			}
		}
	}
	
	/**
	 * Implemented by the owning activity to start a fresh history request after a tab switch.
	 */
	static public interface MyCoinAdapterCallback{
		public void adapter_reloaddata();
	}
}
