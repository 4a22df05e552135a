/*
 * Turns visibility callbacks into background requests on the owning activity: showing starts a
 * refresh and hiding starts a load-more, both network-only.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.yuikemall.control.VisibilityListener;
import com.selneria.yuikemall.engine.RequestPolicy;

class CommentlistActivity$1 implements VisibilityListener
{
	final CommentlistActivity activity;

	CommentlistActivity$1(CommentlistActivity activity1)
	{
		super();
		activity = activity1;
	}

	@Override
	public void onShow()
	{
		// Only this refresh request adds a short cache to its policy; the load-more request in
		// onHide does not.
		activity.runTaskInBackground(CommentlistActivity.REFRESH_REQUEST, activity, RequestPolicy.newNetworkOnly().useShortCache());
	}

	@Override
	public void onHide()
	{
		activity.runTaskInBackground(CommentlistActivity.LOAD_MORE_REQUEST, activity, RequestPolicy.newNetworkOnly());
	}
}
