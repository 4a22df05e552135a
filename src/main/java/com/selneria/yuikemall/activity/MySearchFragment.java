/*
 * Builds the search landing screen: a recent-history section and a hot-search section of keyword
 * cells, laid out on a waterfall view inside a scroll container. ykCreateView wires the adapter,
 * layout and drawer to the waterfall and then starts two requests. yuikenetwork_background either
 * fetches hot keywords from the server or reads the stored history. yuikenetwork_resultok turns
 * each result into a title cell followed by item cells and passes them to setWallxk. Taps on items
 * go through the adapter callback to the activity's search, and the delete icon on the history
 * title clears both the storage and the history section.
 */
package com.selneria.yuikemall.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.activity.MySearchKeyword.MySearchKeywordTitle;
import com.selneria.yuikemall.activity.MySearchKeywordAdapter.MySearchKeywordAdapterCallback;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.fragment.BaseFragment;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2.WaterfallCellInfo;
import com.selneria.yuikemall.control.Waterfallv2SectionInfo;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.GKeyword;
import com.selneria.yuikemall.share.YkUser;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class MySearchFragment
		extends BaseFragment
		implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>
{
	private ViewHolder.selneria_zpull_list_fragment_forsearch_ViewHolder holder = null;
	
	private MySearchKeywordDrawerImpl drawimpl = null;
	private MySearchKeywordLayout layoutalg = null;
	private MySearchKeywordAdapter keywordAdapter = null;
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View temp = inflater.inflate(R.layout.selneria_zpull_list_fragment_forsearch, container, false);
		holder = new ViewHolder.selneria_zpull_list_fragment_forsearch_ViewHolder();
		holder.findView(temp);
		
		Waterfallv2SectionInfo.Waterfallv2AverageSectionInfo sectioninfo = new Waterfallv2SectionInfo.Waterfallv2AverageSectionInfo(
			MySearchKeywordLayout.TOTAL_WIDTH, MySearchKeywordLayout.COLUMN_COUNT,
			MySearchKeywordLayout.SECTION_LEFT, MySearchKeywordLayout.SECTION_RIGHT,
			MySearchKeywordLayout.SECTION_TOP, MySearchKeywordLayout.SECTION_BOTTOM
		);
		holder.photoview.setWaterfallv2SectionInfo(sectioninfo);
		
		// Only titles carrying ACTION_DELETE trigger anything here; the hot-search title is built
		// with ACTION_NONE, so tapping its icon does nothing.
		keywordAdapter = new MySearchKeywordAdapter(getActivityk().getLayoutInflater(), this, new MySearchKeywordAdapterCallback()
		{
			
			@Override
			public void adapter_search(String keyword)
			{
				getActivityk().actionSearch(keyword);
			}
			
			@Override
			public void adapter_action(final MySearchKeywordTitle data)
			{
				if (data.action==MySearchKeyword.ACTION_DELETE)
					actionClearHistory();
			}
		});
		holder.photoview.setAdapter(keywordAdapter);
		
		// Both gaps are five times MySearchKeywordDrawerImpl.DIPx, and the drawer rounds them to
		// whole numbers.
		drawimpl = new MySearchKeywordDrawerImpl(getActivityk(), 5*MySearchKeywordDrawerImpl.DIPx, 5*MySearchKeywordDrawerImpl.DIPx);
		layoutalg = new MySearchKeywordLayout(drawimpl, keywordAdapter);
		
		holder.photoview.setParent(holder.rootscroll);
		
		// Posted to the view's message queue, so the focus flags are applied after ykCreateView
		// has returned the view.
		holder.photoview.post(new Runnable() {
			public void run()
			{
				holder.photoview.setFocusable(true);
	            holder.photoview.setFocusableInTouchMode(true);
			}
		});
		
		// Each request fills only its own section, so neither result depends on the other.
		startYuikemallAsyncTask(SEARCH_KEYWORD, MySearchFragment.this, SelneriaApiConfig.defaultk().setCheckJson(true));
		startYuikemallAsyncTask(KEYWORD_HISTORY, MySearchFragment.this, SelneriaApiConfig.defaultk().setCheckJson(true));
		
		return temp;
	}
	
	/**
	 * Storage is cleared first. The empty list then makes setWallxk clear the history section and
	 * append nothing, and the hot-search section is untouched.
	 */
	private void actionClearHistory()
	{
		MySearchKeyword.clearHistory();
		setWallxk(MySearchKeyword.SECTION_HISTORY, new ArrayList<WaterfallCellInfo>());
	}
	
	/**
	 * Rebuilds only the history section from storage; the hot-search section is left as it is.
	 */
	public void reloadkeywords(final String keyword)
	{
		startYuikemallAsyncTask(KEYWORD_HISTORY, MySearchFragment.this, SelneriaApiConfig.defaultk().setCheckJson(true));
	}
	
	/**
	 * The uniqueidx values differ (1 and 2), which is how the background and result callbacks tell
	 * the two requests apart.
	 */
	private static final BaseImpl.ReqConfig SEARCH_KEYWORD = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig KEYWORD_HISTORY = new BaseImpl.ReqConfig(2, 2);
	
	/**
	 * The returned object is cast back in yuikenetwork_resultok: a GKeyword list for hot searches
	 * and a String list for history. Any other index yields null.
	 */
	@Override
	public Object yuikenetwork_background(int idx, Object param, final ReentrantLock netlock, final SelneriaApiConfig apicfg) throws SelneriaException
	{
		if (idx==SEARCH_KEYWORD.uniqueidx)
		{
			String urlx = SelneriaProtocolWalletCoin.gmall.buildupSearchKeywords();
			return SelneriaEngine.getdatalist(urlx, netlock, apicfg, GKeyword.class);
		}
		
		if (idx==KEYWORD_HISTORY.uniqueidx)
		{
			return MySearchKeyword.historylist();
		}
		
		return null;
	}
	
	/**
	 * A null list leaves the wall untouched. The scroll view returns to the top first. If
	 * clearWall returns false, only the scroll detector is reset; if it returns true, the cells
	 * are appended using layoutalg and drawimpl.
	 */
	private void setWallxk(int section, final ArrayList<Waterfallv2.WaterfallCellInfo> arraylist)
	{
		if (arraylist!=null)
		{
			holder.rootscroll.scrollTo(0, 0);
			if (!holder.photoview.clearWall(section, arraylist))
			{
				holder.rootscroll.resetScrollDetector();
			}
			else
			{
				holder.photoview.appendWall(section, arraylist, layoutalg, drawimpl);
				holder.rootscroll.resetScrollDetector();
			}
		}
	}
	
	/**
	 * The cast requires this fragment to be hosted by MySearchActivity; any other host throws
	 * ClassCastException.
	 */
	@Override
	public MySearchActivity getActivityk()
	{
		return (MySearchActivity) super.getActivityk();
	}
	
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg)
	{
		if (idx==KEYWORD_HISTORY.uniqueidx)
		{
			ArrayList<String> his = (ArrayList<String>) result;
			
			// An empty or missing history list leaves the history section as it was, so emptying
			// that section relies on actionClearHistory.
			if (his!=null&&his.size()>0)
			{
				ArrayList<WaterfallCellInfo> arraylist = new ArrayList<WaterfallCellInfo>();
				
				// The history title uses the four-argument constructor, which supplies the delete
				// drawable that the adapter makes tappable.
				arraylist.add(new WaterfallCellInfo(MySearchKeyword.CELL_TITLEk, new MySearchKeywordTitle("最近搜索", MySearchKeyword.ACTION_DELETE, R.drawable.image_search_history, R.drawable.image_search_delete)));
				
				for (final String temp : his)
				{
					arraylist.add(new WaterfallCellInfo(MySearchKeyword.CELL_ITEMk, temp));
				}
				
				setWallxk(MySearchKeyword.SECTION_HISTORY, arraylist);
			}
		}
		
		if (idx==SEARCH_KEYWORD.uniqueidx)
		{
			ArrayList<GKeyword> keywords_client = (ArrayList<GKeyword>) result;
			
			ArrayList<WaterfallCellInfo> arraylist = new ArrayList<WaterfallCellInfo>();
			
			// The three-argument constructor leaves imageaction at 0, so this title has no action
			// image.
			arraylist.add(new WaterfallCellInfo(MySearchKeyword.CELL_TITLEk, new MySearchKeywordTitle("热门搜索", MySearchKeyword.ACTION_NONE, R.drawable.image_search_hotsearch)));
			
			for (final GKeyword temp : keywords_client)
			{
				arraylist.add(new WaterfallCellInfo(MySearchKeyword.CELL_ITEMk, temp.getTitle()));
			}
			
			setWallxk(MySearchKeyword.SECTION_HOTSEARCH, arraylist);
			
			// The activity receives the raw GKeyword list after the section is filled.
			getActivityk().gotkeywords(keywords_client);
		}
	}
	
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg)
	{
		// A session_illegal error logs the user out and still falls through to the toast; a
		// cursor-end error returns without a toast.
		if (ex!=null&&ex.getErrorCode()==SelneriaEngine.ReturnCode.session_illegal.value)
			YkUser.logout(MySearchFragment.this);
		
		if (ex!=null&&ex.getErrorCode()==SelneriaException.ERRCODE_CURSOR_ENDx)
			return;
		
		ex.showToast(MySearchFragment.this);
	}
}
