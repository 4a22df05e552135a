/*
 * Builds the category pager from ALConfig's list and opens it on the first category flagged
 * selected. When the list is null or no category is flagged, it keeps the previous item.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.model.ActivityCategory;

import java.util.ArrayList;

public class ActivitylistPagerFragment extends MyViewPagerFragment
{
	@Override
	public BasePagerAdapter createFragmentPagerAdapter()
	{
		return new ActivitylistPagerAdapter(getChildFragmentManager(), ALConfig.getActivityCategory(), this);
	}

	@Override
	public int updateCurrentItem(int lastitem)
	{
		final ArrayList<ActivityCategory> temp = ALConfig.getActivityCategory();
		if(temp != null)
		{
			for(int i = 0; i < temp.size(); i++)
			{
				final ActivityCategory ac = temp.get(i);
				// A null selected flag counts as not selected.
				if(ac.getSelected() != null && ac.getSelected())
					return i;
			}
		}
		return lastitem;
	}
}
