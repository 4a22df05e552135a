/*
 * Hosts a waterfall grid inside a scroll view, together with a list of liked users kept in step
 * with like and follow messages. onCreate inflates the subclass layout, binds the view holder and
 * wires adapter, section info, drawer and layout algorithm into the waterfall. appendWallx and
 * setWallx rely on that wiring. The pause, resume and destroy hooks hide, redraw and clear the
 * wall. The user list keeps the last inserted user at its head across replacements and hands
 * changes to the overridable notifyDataSetChanged.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.control.WaterfallCellDataInf;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2Drawer;
import com.selneria.yuikemall.control.Waterfallv2Layout;
import com.selneria.yuikemall.control.Waterfallv2SectionInfo;
import com.selneria.yuikemall.control.crouton.CroutonView;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.Userlist;

import java.util.ArrayList;

public abstract class BaseWaterfallActivity extends BaseFragmentActivity implements Waterfallv2.OnWallItemClickListener, WaterfallScrollView.OnWaterfallScrollListener {
	
	/**
	 * One seventy-second of screen width; onCreate uses a local one-fiftieth gap of the same name
	 * instead, for example 15 versus 21 pixels on a 1080-pixel screen.
	 */
	protected static final int GAPx = Yuikelib.getScreenWidthPixels() / 72;
	
	protected ViewHolder.selneria_waterfall_activity_ViewHolder holder = null;
	protected CroutonView mCroutonView = null;
	protected Waterfallv2Layout layoutalg = null;
	protected Waterfallv2Drawer drawimpl = null;
	protected DiscoveryAdapter adapter = null;
	
	/**
	 * Usable only after onCreate has set holder.
	 */
	protected WaterfallScrollView scrollview(){return holder.rootscroll;}
	
	/**
	 * The scroll detector is reset after the jump, as after every wall change in this class.
	 */
	public void scrollToTop() {
		holder.rootscroll.scrollTo(0, 0);
		holder.rootscroll.resetScrollDetector();
	}
	
	@Override
	public void onPhotoHide() {
		super.onPhotoHide();
		holder.photoview.onPhotoHide();
	}
	
	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		holder.photoview.onPhotoShow();
	}
	
	/**
	 * A null list is ignored; otherwise cells are appended under the given section with the layout
	 * and drawer from onCreate.
	 */
	protected void appendWallx(int dataSection, ArrayList<Waterfallv2.WaterfallCellInfo> arraylist) {
		if (arraylist == null) {
		} else {
			holder.photoview.appendWall(dataSection, arraylist, layoutalg, drawimpl);
			holder.rootscroll.resetScrollDetector();
		}
	}
	
	protected ArrayList<WaterfallCellDataInf> getWallProductlist() {
		return holder.photoview.getWallProductlist();
	}
	
	protected int getWallxSize() {
		return holder.photoview.getWallSize();
	}
	
	/**
	 * The display scale is applied to the adapter before the wall is rebuilt. The view then
	 * scrolls to top, and the list is appended only when clearWall returns true; otherwise only
	 * the detector is reset.
	 */
	protected void setWallx(int dataSection, ArrayList<Waterfallv2.WaterfallCellInfo> arraylist, DisplayScale displayscale) {
		if (displayscale != null && this.adapter != null) {
			this.adapter.setDisplayScale(displayscale);
		}
		if (arraylist == null) {
		} else {
			scrollview().scrollTo(0, 0);
			if (!holder.photoview.clearWall(dataSection, arraylist)) {
				holder.rootscroll.resetScrollDetector();
			} else {
				holder.photoview.appendWall(dataSection, arraylist, layoutalg, drawimpl);
				holder.rootscroll.resetScrollDetector();
			}
		}
	}
	
	
	protected abstract int getLayoutRootId();
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutRootId());
		
		//find views
		holder = new ViewHolder.selneria_waterfall_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		
		holder.rootscroll.setBackgroundResource(R.color.selneria_color_white);
		adapter = new DiscoveryAdapter(getActivityk(), BaseWaterfallActivity.this);
		holder.photoview.setAdapter(adapter);
		// For a 1080-pixel screen this gives 21, halved to 10 for all four section insets and both
		// drawer spacings.
		int GAPx =  Yuikelib.getScreenWidthPixels() / 50;
		holder.photoview.setWaterfallv2SectionInfo(new Waterfallv2SectionInfo.Waterfallv2AverageSectionInfo(
				Yuikelib.getScreenWidthPixels(), 2 * 10, GAPx / 2, GAPx / 2,
				GAPx / 2, GAPx / 2));
		DiscoveryDrawerImpl drawimpl = new DiscoveryDrawerImpl(getActivityk(), GAPx / 2, GAPx / 2);
		layoutalg = new DiscoveryLayout(drawimpl, adapter);
		this.drawimpl = drawimpl;
		holder.rootscroll.setOnWaterfallScrollListener(this);
		holder.photoview.setParent(holder.rootscroll);
		holder.photoview.setOnWallItemClickListener(BaseWaterfallActivity.this);
		// The focus flags are set through the view's message queue, so they take effect after
		// onCreate returns.
		holder.photoview.post(new Runnable() {
			@Override
			public void run() {
				holder.photoview.setFocusable(true);
				holder.photoview.setFocusableInTouchMode(true);
			}
		});
		
		mCroutonView = (CroutonView)findViewById(com.selneria.beautymall.R.id.crouton);
		
		holder.rootscroll.setViewGotop(holder.button_rbx, com.selneria.beautymall.R.drawable.selneria_button_gotop);
		holder.rootscroll.setView_loading();
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
		// Null-checked because lifecycle hooks can run when the holder found no wall view.
		if (holder.photoview != null)
			holder.photoview.hintWall();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (holder.photoview != null) {
			// A section of -1 with no list empties the wall before loading is stopped.
			holder.photoview.clearWall(-1, null);
			holder.photoview.stopLoading();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (holder.photoview != null)
			holder.photoview.postInvalidate();
		if (mCroutonView != null) {
		}
	}
	
	//user like
	//user follow
	private Userlist userlist = null;
	/**
	 * The user most recently inserted at the head of the list; setUserlist inserts it again so it
	 * stays at the front of a replacement list.
	 */
	private User thisUser = null;
	
	/**
	 * A null list or null user collection becomes an empty one, so later inserts can add to it.
	 * For example, a new list [A, B] with thisUser B becomes [B, A]. notifyDataSetChanged runs
	 * only when usedefault is true.
	 */
	protected void setUserlist(Userlist userlist, boolean usedefault) {
		if (userlist == null) {
			userlist = new Userlist();
		}
		if (userlist.getUsers() == null) {
			userlist.setUsers(new ArrayList<User>());
		}
		
		this.userlist = userlist;
		if (thisUser != null) {
			tryInsertLikeUser(thisUser, false);
		}
		
		if (usedefault) {
			notifyDataSetChanged(userlist);
		}
	}
	
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		
		// user like / follow state changed
		if (msg.what == 10038 || msg.what == 10039) {
			User user = (User)msg.obj;
			
			if (thisUser != null && thisUser.getYk_user_id() == user.getYk_user_id()) {
				thisUser.setIs_like(user.getIs_like());
			}
			
			if (userlist != null && userlist.getUsers() != null) {
				for (User tempuser : userlist.getUsers()) {
					if (tempuser.getYk_user_id() == user.getYk_user_id()) {
						tempuser.setIs_like(user.getIs_like());
					}
				}
			}
		}
	}
	
	/**
	 * Clears thisUser and removes every entry with the matching id, walking backwards so a removal
	 * does not shift indices still to be visited.
	 */
	protected void tryRemoveLikeUser(User user, boolean usedefault) {
		thisUser = null;
		if (userlist != null && userlist.getUsers() != null) {
			ArrayList<User> users = userlist.getUsers();
			for (int i = users.size() - 1; i >= 0; i--) {
				if (users.get(i).getYk_user_id() == user.getYk_user_id()) {
					users.remove(i);
				}
			}
		}
		if (usedefault) {
			notifyDataSetChanged(userlist);
		}
	}
	
	/**
	 * Removing first keeps the user in the list once. For example, inserting B into [A, B, C]
	 * gives [B, A, C].
	 */
	protected void tryInsertLikeUser(User user, boolean usedefault) {
		tryRemoveLikeUser(user, false);
		thisUser = user;
		if (userlist != null && userlist.getUsers() != null) {
			ArrayList<User> users = userlist.getUsers();
			users.add(0, user);
		}
		if (usedefault) {
			notifyDataSetChanged(userlist);
		}
	}
	
	/**
	 * Does nothing here; subclasses override it to show the updated list.
	 */
	public void notifyDataSetChanged(Userlist userlist) {
		
	}
	
	/**
	 * Copies at most array.length elements: for example, three items into a two-slot array fill
	 * both slots and drop the third, and any slots past alist's size stay untouched.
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
