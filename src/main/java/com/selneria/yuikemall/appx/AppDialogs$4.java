/*
 * Scroll half of the listener pair made by bindWheelListeners. It raises the flag it shares with
 * AppDialogs$3 while a scroll runs; when the scroll ends it clears the flag and reports the
 * wheel's current item to the listener once.
 */
package com.selneria.yuikemall.appx;

import com.selneria.CounterHolder;
import com.selneria.widget.wheel.OnWheelScrollListener;
import com.selneria.widget.wheel.WheelView;

final class AppDialogs$4 implements OnWheelScrollListener {
	final CounterHolder selecting;
	final WheelView view;
	final Callback listener;

	@Override
	public void onScrollingFinished(WheelView wheel) {
		// stop the wheel
		// update detail
		selecting.value = false;

		WheelAdapter adapter = (WheelAdapter) view.getViewAdapter();
		listener.accept(adapter.getItem(wheel.getCurrentItem()));
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
		// While the flag is true, AppDialogs$3 skips its change events, so positions passed
		// mid-scroll are not reported.
		selecting.value = true;
	}

	AppDialogs$4(CounterHolder mIsScrolling, WheelView view,
			Callback listener) {
		this.selecting = mIsScrolling;
		this.view = view;
		this.listener = listener;
	}

}
