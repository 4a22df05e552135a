/*
 * Supplies a two-page tab strip for comment messages: position 0 builds a MyCommentMsgFragment set
 * to CommentMsgType.Atme and position 1 one set to Mine, each with a matching string-resource
 * title. The indicator's other questions get fixed answers: no icons or points, titles shown and
 * zero counts. The badge view it styles is keyed to the same notify counter that
 * MessageListAdapter lowers after marking a message read.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selneria.AppConfig;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.RecmdHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.indicator.IndicatorAdapter;

public class CommentMsgPagerAdapter extends BasePagerAdapter implements IndicatorAdapter
{
	/**
	 * The field is typed as PhotoHost while the constructor takes a RecmdHost, so a RecmdHost must
	 * be assignable to PhotoHost; only getActivity is used from it.
	 */
	private PhotoHost host = null;
	private final Resources resources;
	public CommentMsgPagerAdapter(FragmentManager fm, Resources resources, RecmdHost host)
	{
		super(fm);
		
		this.resources = resources;
		this.host = host;
	}

	@Override
	public BaseFragment createFragment(int position, String indicatorTitle, int fragmentIndex)
	{
		// Positions other than 0 and 1 fall through to null, so keep this switch, getPageTitle and
		// getCount in step when adding a page.
		switch(position)
		{
		case 0:
			MyCommentMsgFragment atmeFragment = (MyCommentMsgFragment) Fragment.instantiate(host.getActivity(), MyCommentMsgFragment.class.getName());
			atmeFragment.setMsgType(CommentMsgType.Atme);
			return atmeFragment;
		case 1:
			MyCommentMsgFragment mineFragment = (MyCommentMsgFragment) Fragment.instantiate(host.getActivity(), MyCommentMsgFragment.class.getName());
			mineFragment.setMsgType(CommentMsgType.Mine);
			return mineFragment;
		}
		return null;
	}

	@Override
	public CharSequence getPageTitle(int pos)
	{
		if(pos == 0)
			return resources.getString(R.string.comment_msg_title_atme);
		if(pos == 1)
			return resources.getString(R.string.comment_msg_title_mine);
		return null;
	}

	@Override
	public int getCount()
	{
		return 2;
	}

	@Override
	public boolean setupTabIcon(ImageView view, int pos)
	{
		return false;
	}

	@Override
	public boolean isTitleShown()
	{
		return true;
	}

	@Override
	public boolean setupTabPoint(YkImageView view, YkImageView view2, int pos)
	{
		return false;
	}

	@Override
	public int getNotifyNumber(int pos)
	{
		return 0;
	}

	@Override
	public int getNotifyFlags(int pos)
	{
		return 0;
	}

	@Override
	public void setupNotifyView(YkTextView view, RelativeLayout.LayoutParams params, int pos)
	{
		view.setId(R.id.id_comment_msg_my);
		// -2 is the platform's WRAP_CONTENT, so the badge widens with its text while the height
		// stays at 16.5 dp (density 2.0 gives Math.round(33.0) = 33 px). The minimum width has the
		// same value, so the badge is never narrower than it is tall.
		params.width = -2;
		params.height = Math.round(AppConfig.getDensity() *16.5f) ;
		view.setMinWidth(Math.round(AppConfig.getDensity() * (16.5f)));
		view.setTextColor(host.getActivity().getResources().getColor(R.color.ykt_tv_color_8));
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, host.getActivity().getResources().getDimensionPixelSize(R.dimen.micro_font_size));
		view.setGravity(Gravity.CENTER);
		view.setPadding(Math.round(AppConfig.getDensity() *4), 0, Math.round(AppConfig.getDensity() *4), 0);

		view.setOnDrawBeforeSuper(true);
		view.applyDecorFirst(R.drawable.ykt_warn_74);
		view.setVisibility(View.GONE);
		
		params.leftMargin = Math.round(AppConfig.getDensity() * (-3));
		params.topMargin = Math.round(AppConfig.getDensity() *(2));
		params.rightMargin = 0;
		params.bottomMargin = 0;
		
		// MessageListAdapter.markAsRead decrements the counter stored under this same key by one
		// after a successful read update.
		view.setNotifyNumberKey("SELNERIA_TOAST_NOTIFY_MYMSG");
	}

	@Override
	public boolean hasNotifyView(int pos)
	{
		// Only the first tab (Atme) reports a badge; setupNotifyView itself ignores pos.
		return pos == 0;
	}
}
