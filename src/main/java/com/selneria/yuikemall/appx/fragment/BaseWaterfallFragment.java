/*
 * Fragment form of the waterfall host. It builds the wall from its own inflated layout, forwards
 * photo show/hide to it, and refreshes a join button when certain messages arrive. ykCreateView
 * must run before appendWallx or setWallx, since both use the views and layout objects it assigns.
 * BasePagerAdapter calls resetWaterfall, passing false only for the page it keeps.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.WaterfallCellDataInf;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2Drawer;
import com.selneria.yuikemall.control.Waterfallv2Layout;
import com.selneria.yuikemall.control.Waterfallv2SectionInfo;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.share.YkUser;

import java.util.ArrayList;

public abstract class BaseWaterfallFragment extends BaseFragment implements Waterfallv2.OnWallItemClickListener, WaterfallScrollView.OnWaterfallScrollListener {
	
	/**
	 * As in the activity, ykCreateView uses a local one-fiftieth gap of the same name instead.
	 */
	protected static final int GAPx = Yuikelib.getScreenWidthPixels() / 72;
	
	protected WaterfallScrollView rootscroll;
	protected Waterfallv2 photoview;
	protected Waterfallv2Layout layoutalg = null;
	protected Waterfallv2Drawer drawimpl = null;
	protected DiscoveryAdapter adapter = null;
	
	/**
	 * Receives true for a fragment being replaced or recycled, and false for the one page
	 * BasePagerAdapter.recycle excludes.
	 */
	public abstract void resetWaterfall(boolean release);
	
	/**
	 * On becoming visible, the wall's task priority is reassigned under the concrete class name;
	 * hiding adds nothing.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden) {
		} else {
			if (photoview != null) {
				photoview.reassignTaskPriority(this.getClass().getName());
			}
		}
	}
	
	@Override
	public void onPhotoHide() {
		super.onPhotoHide();
		if (photoview != null) {
			photoview.onPhotoHide();
		}
	}
	
	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		if (photoview != null) {
			photoview.onPhotoShow();
		}
	}
	
	protected void appendWallx(final int section, final ArrayList<Waterfallv2.WaterfallCellInfo> arraylist) {
		if (arraylist == null) {
		} else {
			photoview.appendWall(section, arraylist, layoutalg, drawimpl);
			rootscroll.resetScrollDetector();
		}
	}
	
	protected ArrayList<WaterfallCellDataInf> getWallProductlist() {
		return photoview.getWallProductlist();
	}
	
	protected int getWallxSize() {
		return photoview.getWallSize();
	}
	
	/**
	 * Applies the display scale first, then scrolls to top and appends only when clearWall returns
	 * true; a null list leaves the wall as it is.
	 */
	protected void setWallx(int section, ArrayList<Waterfallv2.WaterfallCellInfo> arraylist, DisplayScale displayscale) {
		if (displayscale != null && this.adapter != null) {
			this.adapter.setDisplayScale(displayscale);
		}
		if (arraylist == null) {
		} else {
			rootscroll.scrollTo(0, 0);
			if (!photoview.clearWall(section, arraylist)) {
				rootscroll.resetScrollDetector();
			} else {
				photoview.appendWall(section, arraylist, layoutalg, drawimpl);
				rootscroll.resetScrollDetector();
			}
		}
	}
	
	
	/**
	 * An override must provide rootscroll and photoview ids, because ykCreateView casts both views
	 * found by id.
	 */
	protected int layoutid() {
		return R.layout.selneria_waterfall_fragment;
	}
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		//inflate the waterfall layout
		View temp = inflater.inflate(layoutid(), container, false);
		
		rootscroll = (WaterfallScrollView)temp.findViewById(R.id.rootscroll);
		photoview = (Waterfallv2)temp.findViewById(R.id.photoview);
		adapter = new DiscoveryAdapter(getActivityk(), BaseWaterfallFragment.this);
		photoview.setAdapter(adapter);
		int GAPx =  Yuikelib.getScreenWidthPixels() / 50;
		photoview.setWaterfallv2SectionInfo(new Waterfallv2SectionInfo.Waterfallv2AverageSectionInfo(
				Yuikelib.getScreenWidthPixels(), 2 * 10, GAPx / 2, GAPx / 2,
				GAPx / 2, GAPx / 2));
		DiscoveryDrawerImpl drawimpl = new DiscoveryDrawerImpl(getActivityk(), GAPx / 2, GAPx / 2);
		layoutalg = new DiscoveryLayout(drawimpl, adapter);
		this.drawimpl = drawimpl;
		rootscroll.setOnWaterfallScrollListener(this);
		photoview.setParent(rootscroll);
		photoview.setOnWallItemClickListener(BaseWaterfallFragment.this);
		// Runs at creation and again for each of the status messages handled below.
		layoutjoinbutton();
		
		photoview.post(new Runnable() {
			@Override
			public void run() {
				photoview.setFocusable(true);
				photoview.setFocusableInTouchMode(true);
			}
		});
		
		return temp;
	}
	
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		
		// agent status and login state changes
		switch (msg.what) {
		// All four codes lead to the same refresh; other codes get only the base handling.
		case 10020:
		case 10021:
		case 10028:
		case 10050:
			layoutjoinbutton();
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * Here it only queries the agent status and discards the result; subclasses override it to lay
	 * out their button.
	 */
	protected void layoutjoinbutton() {
		YkUser.getAgentStatus();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (photoview != null)
			photoview.hintWall();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (photoview != null) {
			photoview.clearWall(-1, null);
			photoview.stopLoading();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (photoview != null)
			photoview.postInvalidate();
	}
	
	/**
	 * Copies at most array.length elements; extra items are dropped and unused slots keep their
	 * values.
	 */
	protected <T> T[] toArray(ArrayList<T> alist, T[] array) {
		for (int i = 0; i < alist.size(); i++) {
			if (i < array.length) {
				array[i] = alist.get(i);
			}
		}
		return array;
	}
	
}
