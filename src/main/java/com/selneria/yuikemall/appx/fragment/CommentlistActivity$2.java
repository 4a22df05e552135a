/*
 * Sets the activity's list view load-more switch from its page offset.
 */
package com.selneria.yuikemall.appx.fragment;

class CommentlistActivity$2
	implements Runnable
{

	final CommentlistActivity activity;

	CommentlistActivity$2(CommentlistActivity commentlistactivity)
	{
		super();
		activity = commentlistactivity;
	}

	@Override
	public void run()
	{
		// A negative offset, such as -1, disables load-more; an offset of 0 or more enables it.
		activity.binding.listView.setPullLoadMoreEnable(activity.pageOffset >= 0L, true);
	}
}
