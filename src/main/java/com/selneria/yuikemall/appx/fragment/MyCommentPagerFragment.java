package com.selneria.yuikemall.appx.fragment;

public class MyCommentPagerFragment extends MyViewPagerFragment {
	
	@Override
	public int updateCurrentItem(int lastitem) {
		// Always opens on the first (chat) tab, ignoring lastitem.
		return 0;
	}
	
	@Override
	public BasePagerAdapter createFragmentPagerAdapter() {
		// The child fragment manager keeps the tab pages nested inside this fragment.
		return new MyCommentPagerAdapter(this.getChildFragmentManager(), this.getResources(), this);
	}
}
