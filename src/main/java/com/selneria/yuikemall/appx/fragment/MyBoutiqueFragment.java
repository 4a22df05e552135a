/*
 * Boutique view pager whose pages come from ALConfig.getQualityCategory. It passes itself to the
 * adapter twice and starts on the first category flagged as selected. About a second after the
 * search item is selected, it moves back to the last real page.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.YkThread;
import com.selneria.yuikemall.model.QualityCategory;

import java.util.ArrayList;

public class MyBoutiqueFragment extends MyViewPagerFragment implements BoutiquelistFragment.BoutiquelistFragmentParentInterface
{
	private final static int SEARCH_ITEM = -1;
	
	@Override
	public BasePagerAdapter createFragmentPagerAdapter() {
		
		ArrayList<QualityCategory> alist = ALConfig.getQualityCategory();

		return new MyBoutiquePagerAdapter(
				getChildFragmentManager(),
				getResources(),
				alist,
				this,
				this);
	}
	
	@Override
	public int boutiquelistFragmentParentInterface_getCurrentIndex() {
		return pager.getCurrentItem();
	}

	@Override
	public int updateCurrentItem(int defval)
	{
		int ret = defval;
		ArrayList<QualityCategory> temp = ALConfig.getQualityCategory();
		if (temp != null)
		{
			for (int i=0; i<temp.size(); i++)
			{
				QualityCategory qc = temp.get(i);
				// A null flag counts as not selected. With flags false, null, true, true the
				// result is 2; with none set, defval is kept.
				if (qc.getSelected() != null && qc.getSelected())
				{
					ret = i;
					break;
				}
			}
		}
		
		return ret;
	}
	
	private int lastitem = 0;
	
	@Override
	public void onPageSelected(int item)	
	{
		super.onPageSelected(item);
		
		// return to the last real page shortly after the search item was selected
		if (item == SEARCH_ITEM)
		{
			YkThread.postDelayedMainThread(new Runnable()
			{
				@Override
				public void run()
				{
					pager.setCurrentItem(lastitem);
				}
			}, 1000);
		}
		
		// lastitem records only real pages, so the delayed jump returns to the page shown before
		// search.
		if (item != SEARCH_ITEM)
			lastitem = item;
		
		// Called for every selection, including the search item.
		adapter.recycle(item);
	}
}
