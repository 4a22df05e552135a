package com.selneria.yuikemall.appx;

import com.selneria.CounterHolder;
import com.selneria.widget.wheel.OnWheelChangedListener;
import com.selneria.widget.wheel.WheelView;

/**
 * Reports the new item only while no scroll is in progress, sharing its flag with AppDialogs$4
 * from the same binding. During a drag, AppDialogs$4 reports once when scrolling stops.
 */
final class AppDialogs$3 implements OnWheelChangedListener {
	final Callback listener;
	final WheelView view;
	final CounterHolder selecting;

	@Override
	public void onChanged(WheelView wheel, int oldvalue, int newvalue) {
		// called when the User scroll the wheel.
		// only update detail if User stop the wheel
		if (!(Boolean) selecting.value) {
			WheelAdapter adapter = (WheelAdapter) view.getViewAdapter();
			listener.accept(adapter.getItem(newvalue));
		}
	}

	AppDialogs$3(CounterHolder mIsScrolling, WheelView view,
			Callback listener) {
		this.selecting = mIsScrolling;
		this.view = view;
		this.listener = listener;
	}
}
