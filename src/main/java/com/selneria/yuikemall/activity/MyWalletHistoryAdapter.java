/*
 * Flattens the fetched WalletHistorylist pages into one row per WalletHistory entry and binds each
 * row's title, time, balance and amount. When data has been set but holds no entries, a single
 * empty-state row with an image and message is shown instead.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.model.WalletHistory;
import com.selneria.yuikemall.model.WalletHistorylist;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;

public class MyWalletHistoryAdapter extends YkBaseAdapter<WalletHistorylist>
{
	public MyWalletHistoryAdapter(Context context, BaseImpl.BaseImplRefx impl)
	{
		super(context, impl, ITEM_TYPE_COUNT);
		this.inner_afterInit();
	}
	
	private static final int ITEM_TYPE_EMPTY = 0;
	private static final int ITEM_TYPE_ITEM = 1;
	private static final int ITEM_TYPE_COUNT = 2;
	
	@Override
	protected void mainthread_updateDataList(ArrayList<WalletHistorylist> alistsrc, ArrayList<LineData> dst)
	{
		int icount = 0;
		
		// Pages are taken in order and their entries appended, so loaded pages stack; pages with a
		// null history list add nothing.
		for(WalletHistorylist xlistsrc : alistsrc)
		{
			if(xlistsrc.getHistory_list() != null)
			{
				for(WalletHistory xnode : xlistsrc.getHistory_list())
				{
					dst.add(new LineData(ITEM_TYPE_ITEM, xnode));
					icount++;
				}
			}
		}
		
		// The empty row is added only after data has been set, so nothing shows before the first
		// result arrives.
		if(icount == 0 && this.isDataSeted() == true)
		{
			dst.add(new LineData(ITEM_TYPE_EMPTY, null));
		}
	}
	
	@Override
	protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent)
	{
		View view = null;
		if(type == ITEM_TYPE_EMPTY)
		{
			view = super.getViewEmptyline(convertView, parent, linedata, R.drawable.wc_wallet_detail_empty, 115, 115, "暂时没有您的钱包交易记录");
		}
		else if(type == ITEM_TYPE_ITEM){
			view = ViewHolder.selneria_wallet_history_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_wallet_history_ViewHolder holder = (ViewHolder.selneria_wallet_history_ViewHolder)view.getTag();
			WalletHistory node = (WalletHistory) linedata.data;
			
			holder.textview_title.setText(node.getTitle());
			// The long multiplier converts seconds to milliseconds without int overflow:
			// 1,700,000,000 × 1000 would not fit in an int.
			holder.textview_time.setText(DateTimeUtil.formatCommonDateTime_noyear(node.getCreated_time() * 1000L));
			// The balance after this transaction, shown with a label prefix; the amount below is
			// shown as received.
			holder.textview_leftx.setText("余额：" + node.getBalance());
			holder.textview_money.setText(node.getAmount());
		}
		return view;
	}
	
}
