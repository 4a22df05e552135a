package com.selneria.yuikemall.appx.fragment;

public class MyHomeFragment extends MyViewPagerFragment {

	@Override
	public BasePagerAdapter createFragmentPagerAdapter() {
		// The child fragment manager keeps the tab pages nested inside this fragment.
		return new MyHomePagerAdapter(this.getChildFragmentManager(), this.getResources(), this);
	}
}
