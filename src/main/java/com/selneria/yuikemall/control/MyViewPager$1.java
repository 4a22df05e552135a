/*
 * Steps the pager one page, bouncing between its ends, when no touch occurred within the stay
 * interval.
 */
package com.selneria.yuikemall.control;

import com.selneria.Assert;
import com.selneria.AppEnvironment;

class MyViewPager$1 implements Runnable
{
	final MyViewPager pager; MyViewPager$1(MyViewPager pager) { this.pager = pager; }
	@Override
	public void run() {
		if (AppEnvironment.isDebugMode())
			Assert.assertMainThread();
		
		// The 5 ms slack lets a run arriving slightly early still advance.
		if (pager.mSwitchTimer != null
				&&  System.currentTimeMillis() - pager.lastTouchEventTime >= pager.mStayInterval - 5
				)
		{
			if (pager.getAdapter() != null)
			{
				int cur = pager.getCurrentItem();
				int count = pager.getAdapter().getCount();
				if (count > 1)
				{
					// Direction flips only at the ends.
					if (cur == 0)
						pager.mSwitchRight = true;
					else if(cur == count - 1)
						pager.mSwitchRight = false;
					
					// Adding count - 1 steps back: cur 2, count 3 gives 1.
					int next = (cur + (pager.mSwitchRight ? 1 : count - 1)) % count;
					
					pager.setCurrentItem(next, true);
					
					if (next == 0 || next == count - 1)
					{
						pager.lastTouchEventTime = System.currentTimeMillis();
					}
				}
			}
		}
	}
}
