/*
 * Drives the discovery pager from two lists: DiscoveryPagerAdapter holds the pages, while the
 * drawer's CheeseDynamicAdapter and CheeseDynamicMoreAdapter hold the chosen and the other tags,
 * saved through CheeseDynamic after every change. Page switches, control-bar animations and the
 * adapter callback all end in resetWaterfall, so only the shown page loads photos. The drawer is
 * built on the first tap of the more button; closing it ends in the fade-out listener, which
 * compares both tag lists and either rebuilds the pager or just moves it. Brand product taps add a
 * BrandProductPagerFragment over the pager, which the close callback removes again.
 */
package com.selneria.yuikemall.appx.fragment;

import android.annotation.TargetApi;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Toast;

import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.MySearchActivity;
import com.selneria.yuikemall.appx.IFragPropChooseClose;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.control.dynamicgrid.DynamicGridView;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.DiscTagProp;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

/**
 * The home tab: one DiscoveryFragment page per DiscTagProp of the user's tag list (CheeseDynamic),
 * under a head bar with the search field and the message button. The "more" button opens a drawer
 * where the user reorders, removes and adds tags; the pager is rebuilt when the list changed.
 */
public class DiscoveryPagerFragment extends MyViewPagerFragment implements BrandRecmdAdapter.BrandProductClickCallback
, BrandProductFragment.IBrandProductViewCallback, CheeseDynamicAdapter.CheeseDynamicAdapterCallback, DiscoveryFragmentCallback
, IFragPropChooseClose {

	/**
	 * Views of the tab layout; set in ykCreateView and used by almost every method here.
	 */
	private ViewHolder.selneria_maintab_viewpager_ViewHolder holder = null;
	/**
	 * Stays null until the more button is first tapped; tryCloseItemPropChooseFragment treats null
	 * as a drawer that was never built.
	 */
	private ViewHolder.selneria_maintab_drawerl2_ViewHolder drawerholder = null;

	/**
	 * Created by createFragmentPagerAdapter; its item list is the one onCloseAnimationEnd compares
	 * with adapterMain.
	 */
	private DiscoveryPagerAdapter adapter = null;

	/**
	 * The user's tags in the drawer's top grid; tags move between it and adapterMore, and its
	 * items are what gets saved.
	 */
	private CheeseDynamicAdapter adapterMain = null;
	private CheeseDynamicMoreAdapter adapterMore = null;

	/**
	 * Loaded once, on the first show or hide, by sureAnimation.
	 */
	private Animation mOutCtrlBarAnimation = null;
	private Animation mInCtrlBarAnimation = null;

	/**
	 * Starts true because the bar is visible when the view is built; it keeps repeated show or
	 * hide calls from restarting an animation.
	 */
	private boolean mCtrlBarVisible = true;

	/**
	 * Built on the first more tap; only the two ctrl animations carry listeners, the content ones
	 * just play alongside.
	 */
	private Animation mOutCtrlAnimation = null;
	private Animation mInCtrlAnimation = null;
	private Animation mOutContentAnimation = null;
	private Animation mInContentAnimation = null;
	/**
	 * True from moreItemOpen until moreItemClose; it guards both against starting the same
	 * animation twice.
	 */
	private boolean mDrawerlVisible = false;
	/**
	 * Page chosen in the drawer, read when the close animation ends; -1 means no page was chosen.
	 */
	private int moreItemClose_position = -1;

	@Override
	public View ykCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.ykCreateView(inflater, container, savedInstanceState, R.layout.selneria_maintab_viewpager);
		holder = new ViewHolder.selneria_maintab_viewpager_ViewHolder();
		holder.findView(view);
		holder.indicatorMore.setVisibility(View.VISIBLE);
		holder.indicatorMore.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				moreItemClick(inflater);
			}
		});
		holder.xheadctrl_layout.setVisibility(View.VISIBLE);
		holder.viewpager_topinset.setVisibility(View.GONE);

		holder.layout_search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AppUtil.startActivity(getActivityk(), MySearchActivity.class);
			}
		});
		// The message center is for signed-in users; everyone else is sent to login first.
		holder.imageview_message.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (YkUser.isRealUser()) {
					AppUtil.startActivity(getActivityk(), MyCommentActivity.class);
				} else {
					AppUtil.startActivity(getActivityk(), LoginReqActivity.class);
				}
			}
		});
		return view;
	}

	public DiscoveryFragment getCurrentFragment() {
		int idx = pager.getCurrentItem();
		return (DiscoveryFragment) adapter.getItemCache(idx);
	}

	/**
	 * Used for pages that may not be cached; callers check for null.
	 */
	public DiscoveryFragment getCurrentFragmentNull(int idx) {
		return (DiscoveryFragment) adapter.getItemCacheNull(idx);
	}

	private void reloadx() {
		// The adapter reloads its data first, then the pager is rebuilt on the current index.
		adapter.reloadata();
		reloadPagerView(pager.getCurrentItem());
	}

	/**
	 * Only the current page keeps loading photos; every other cached page is paused. On a page
	 * switch every cached page is also scrolled to the top.
	 */
	private void resetWaterfall(boolean switchpage) {
		int curidx = pager.getCurrentItem();
		for (int i = 0; i < adapter.getCount(); ++i) {
			DiscoveryFragment fragment = getCurrentFragmentNull(i);
			if (fragment != null) {
				// With five pages and page 2 current, pages 0, 1, 3 and 4 are paused and page 2
				// loads.
				fragment.setWaterfallReloadPhotoPause(i != curidx);
				if (switchpage) {
					fragment.scrollToTop();
				}
			}
		}
	}

	private void sureAnimation() {
		// Both animations are loaded together, so checking one for null is enough.
		if (mInCtrlBarAnimation == null) {
			mInCtrlBarAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_enter_from_top_quick);
			mOutCtrlBarAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_exit_to_top_quick);

			// The bar is made visible as the slide-in starts and hidden only when the slide-out
			// ends, so it stays on screen while it moves.
			mInCtrlBarAnimation.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) {
					holder.mainlayout_ctrl.setVisibility(View.VISIBLE);
				}
				public void onAnimationRepeat(Animation animation) {
				}
				public void onAnimationEnd(Animation animation) {
				}
			});
			mOutCtrlBarAnimation.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) {
				}
				public void onAnimationRepeat(Animation animation) {
				}
				public void onAnimationEnd(Animation animation) {
					holder.mainlayout_ctrl.setVisibility(View.GONE);
				}
			});
		}
	}

	@Override
	@TargetApi(8)
	public void showCtrlBar() {
		if (!mCtrlBarVisible) {
			mCtrlBarVisible = true;
			sureAnimation();
			// Visibility is set before the animation starts, so the slide-in is drawn even if the
			// bar was GONE.
			holder.mainlayout_ctrl.setVisibility(View.VISIBLE);
			holder.mainlayout_ctrl.startAnimation(mInCtrlBarAnimation);
			// Pause states are applied again without scrolling any page.
			resetWaterfall(false);
		}
	}

	@Override
	@TargetApi(8)
	public void hideCtrlBar() {
		if (mCtrlBarVisible) {
			mCtrlBarVisible = false;
			sureAnimation();
			// The bar stays visible here; the out-animation's end listener sets it to GONE.
			holder.mainlayout_ctrl.startAnimation(mOutCtrlBarAnimation);
			resetWaterfall(false);
		}
	}

	@Override
	public void onAdapterCreateView() {
		// Posted to the main thread with this fragment's hash code and a tag, so the pause states
		// are applied after this callback returns.
		YkThread.postMainThreadCancelPre(new Runnable() {
			public void run() {
				resetWaterfall(false);
			}
		}, hashCode(), "onAdapterCreateView");
	}

	private void moreItemClose() {
		if (mDrawerlVisible) {
			mDrawerlVisible = false;
			// The end listener on mOutCtrlAnimation then hides the drawer and brings the pager in
			// line.
			drawerholder.layout_drawerlCtrl.startAnimation(mOutCtrlAnimation);
			drawerholder.layout_drawerlContent.startAnimation(mOutContentAnimation);
		}
	}

	/**
	 * The position is the page to select after the close animation ends; -1 keeps the current page.
	 */
	private void moreItemClose(int position) {
		moreItemClose_position = position;
		moreItemClose();
	}

	private void moreItemOpen() {
		if (!mDrawerlVisible) {
			mDrawerlVisible = true;
			// Views are made visible at once; the in-animation's start listener sets the same
			// states again.
			onOpenAnimationStart();
			// Clears a page chosen on an earlier close so it cannot be applied again.
			moreItemClose_position = -1;
			drawerholder.layout_drawerlCtrl.startAnimation(mInCtrlAnimation);
			drawerholder.layout_drawerlContent.startAnimation(mInContentAnimation);
		}
	}

	private void onOpenAnimationStart() {
		drawerholder.layout_drawerlCtrl.setVisibility(View.VISIBLE);
		drawerholder.rootlayout_drawerl.setVisibility(View.VISIBLE);
	}

	/**
	 * The pager is rebuilt only when the user's tag list differs from the pager's list in size or
	 * order; otherwise it only moves to the chosen page.
	 */
	private void onCloseAnimationEnd() {
		// The ctrl layer becomes INVISIBLE, keeping its space, while the whole drawer root becomes
		// GONE.
		drawerholder.layout_drawerlCtrl.setVisibility(View.INVISIBLE);
		drawerholder.rootlayout_drawerl.setVisibility(View.GONE);

		boolean reloadx = true;
		// Lists of different sizes always rebuild; equal sizes are compared id by id from the end.
		// E.g. tags [A, B, C] against pages [A, C, B] differ at index 2, so the pager is rebuilt.
		if (adapterMain.getCount() == adapter.getCount()) {
			reloadx = false;
			for (int i = adapterMain.getCount() - 1; i >= 0; --i) {
				DiscTagProp itemMain = adapterMain.getItem(i);
				DiscTagProp itemAdapter = adapter.getItemProp(i);
				if (itemMain.getId() != itemAdapter.getId()) {
					reloadx = true;
					break;
				}
			}
		}

		if (reloadx) {
			reloadPagerView(moreItemClose_position);
		} else if (moreItemClose_position >= 0) {
			// Same tags in the same order: only the selection changes, and only when a tag was
			// tapped.
			pager.setCurrentItem(moreItemClose_position);
		}
	}

	private void setupAnimationListener() {
		mOutCtrlAnimation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}
			public void onAnimationRepeat(Animation animation) {
			}
			public void onAnimationEnd(Animation animation) {
				onCloseAnimationEnd();
			}
		});
		mInCtrlAnimation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				onOpenAnimationStart();
			}
			public void onAnimationRepeat(Animation animation) {
			}
			public void onAnimationEnd(Animation animation) {
			}
		});
	}

	/**
	 * Back handling: in edit mode the first press only leaves edit mode; otherwise it closes an open
	 * drawer. Returns true only when the press was used.
	 */
	@Override
	public boolean tryCloseItemPropChooseFragment() {
		boolean isok = false;
		// A back press is used only once the drawer has been built.
		if (this.drawerholder != null && adapterMain != null) {
			if (adapterMain.isEditMode()) {
				// performClick runs the shared button listener, so back behaves exactly like
				// tapping complete or close.
				drawerholder.indicatorMoreCompleate.performClick();
				isok = true;
			} else if (drawerholder.rootlayout_drawerl.getVisibility() != View.GONE) {
				drawerholder.indicatorMoreClose.performClick();
				isok = true;
			}
		}
		return isok;
	}

	@Override
	public DiscTagProp adapter_currentDiscTagProp() {
		// Delegates to the page that getCurrentFragment finds in the adapter cache for the current
		// index.
		return this.getCurrentFragment().currentDiscTagProp();
	}

	/**
	 * Removal works only in edit mode, never on a fixed item, and never on the last item left. The
	 * item goes to the front of the "more" list, and the new list is saved at once.
	 */
	@Override
	public void adapter_cheeseItemRemove(Integer position) {
		if (adapterMain != null && adapterMain.isEditMode()) {
			DiscTagProp item = adapterMain.getItem(position);
			if (!item.getIs_fixed() && adapterMain.getCount() > 1) {
				adapterMain.remove(item);
				adapterMore.add(0, item);
				CheeseDynamic.saveMyTagProplist(adapterMain.getItems());
			}
		}
	}

	private void moreItemClick(final LayoutInflater inflater) {
		// The drawer, its animations, adapters and listeners are built once; later taps only
		// refresh and reopen it.
		if (drawerholder == null) {
			holder.yuikecontent_pager_navtab.setVisibility(View.VISIBLE);
			// Inflated with attachToRoot true, so the drawer becomes a child of the navtab
			// container made visible just above.
			final View view = inflater.inflate(R.layout.selneria_maintab_drawerl2, holder.yuikecontent_pager_navtab, true);

			drawerholder = new ViewHolder.selneria_maintab_drawerl2_ViewHolder();
			drawerholder.findView(view);
			// Clickable so taps on the drawer's empty parts are consumed by it instead of reaching
			// views beneath.
			drawerholder.rootlayout_drawerl.setClickable(true);

			mOutCtrlAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_exit_fade_quick);
			mInCtrlAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_enter_fade_quick);
			mOutContentAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_exit_to_top_quick);
			mInContentAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_enter_from_top_quick);
			setupAnimationListener();

			adapterMain = new CheeseDynamicAdapter(getActivityk(), CheeseDynamic.getMyTagProplist(false), 4, this);
			drawerholder.dynamic_grid.setAdapter(adapterMain);
			drawerholder.dynamic_grid.setWobbleInEditMode(false);
			// A fully transparent selector hides the grid's own press highlight.
			drawerholder.dynamic_grid.setSelector(new ColorDrawable(0x00000000));

			adapterMore = new CheeseDynamicMoreAdapter(getActivityk(), CheeseDynamic.getOtherTagProplist(), 4);
			drawerholder.dynamic_gridmore.setAdapter(adapterMore);
			drawerholder.dynamic_gridmore.setSelector(new ColorDrawable(0x00000000));

			// Shared by the close button, the complete button and the "more" area. In edit mode it
			// ends editing and swaps the buttons back; otherwise it closes the drawer.
			final View.OnClickListener mOnClickListener = new View.OnClickListener() {
				public void onClick(View v) {
					if (adapterMain.isEditMode()) {
						adapterMain.stopEditMode();
						adapterMain.notifyDataSetChanged();
						drawerholder.indicatorMoreClose.setVisibility(View.VISIBLE);
						drawerholder.indicatorMoreCompleate.setVisibility(View.GONE);
						// Leaving edit mode removes the more area's listener, so tapping it no
						// longer closes the drawer.
						drawerholder.layout_drawerlContentMore.setOnClickListener(null);
					} else {
						moreItemClose();
					}
				}
			};
			drawerholder.indicatorMoreClose.setOnClickListener(mOnClickListener);
			drawerholder.indicatorMoreCompleate.setOnClickListener(mOnClickListener);
			drawerholder.layout_drawerlContentMore.setOnClickListener(mOnClickListener);

			// A long press enters edit mode, swaps close for complete, and starts dragging the
			// pressed item.
			AdapterView.OnItemLongClickListener mOnItemLongClickListener = new AdapterView.OnItemLongClickListener() {
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					if (!adapterMain.isEditMode()) {
						drawerholder.indicatorMoreClose.setVisibility(View.GONE);
						drawerholder.indicatorMoreCompleate.setVisibility(View.VISIBLE);
						// In edit mode a tap on the more area acts like the complete button.
						drawerholder.layout_drawerlContentMore.setOnClickListener(mOnClickListener);
						adapterMain.startEditMode();
						adapterMain.notifyDataSetChanged();
					}
					// Dragging starts on every long press, also when edit mode was already on.
					drawerholder.dynamic_grid.startEditMode(position);
					return true;
				}
			};

			DynamicGridView.OnDropListener mOnDropListener = new DynamicGridView.OnDropListener() {
				public void onActionDrop() {
					// The drop ends only the grid's drag; adapterMain stays in edit mode until
					// complete or back.
					drawerholder.dynamic_grid.stopEditMode();
				}
			};

			// Adding stops at the total limit. Each accepted add is saved at once.
			AdapterView.OnItemClickListener mMoreOnItemClickListener = new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The count check comes before any change, so a refused add leaves both lists
					// as they were.
					if (adapterMain.getCount() >= CheeseDynamic.getDiscTagPropMaxCount()) {
						Toastk.makeText(getActivityk(), "数量超过了总限制！！", Toast.LENGTH_SHORT).show();
					} else {
						DiscTagProp item = (DiscTagProp) adapterMore.getItem(position);
						adapterMore.remove(item);
						adapterMain.add(item);
						CheeseDynamic.saveMyTagProplist(adapterMain.getItems());
					}
				}
			};

			// Outside edit mode, tapping a tag closes the drawer and selects that page.
			AdapterView.OnItemClickListener mMainOnItemClickListener = new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (!adapterMain.isEditMode()) {
						moreItemClose(position);
					}
				}
			};

			// adapterMain itself receives the drag and the dragged item's bitmap events.
			drawerholder.dynamic_grid.setOnDragListener(adapterMain);
			drawerholder.dynamic_grid.setOnSelectedItemBitmapCreationListener(adapterMain);
			drawerholder.dynamic_grid.setOnDropListener(mOnDropListener);
			drawerholder.dynamic_grid.setOnItemLongClickListener(mOnItemLongClickListener);
			drawerholder.dynamic_grid.setOnItemClickListener(mMainOnItemClickListener);
			drawerholder.dynamic_gridmore.setOnItemClickListener(mMoreOnItemClickListener);
		}
		// Refreshed on every open, before the drawer animates in.
		adapterMain.notifyDataSetChanged();
		moreItemOpen();
	}

	@Override
	public BasePagerAdapter createFragmentPagerAdapter() {
		// This fragment is passed three times, once per callback parameter of the adapter.
		adapter = new DiscoveryPagerAdapter(getChildFragmentManager(), getResources(), this, this, this);
		return adapter;
	}

	@Override
	public void theBrandProductClickCallback(Brand brand, Drawable loadedImage, int position) {
		// Opens only when position indexes an existing product of the brand.
		if (brand != null && brand.getProducts() != null && position < brand.getProducts().size()) {
			FragmentManager manager = this.getFragmentManager();
			FragmentTransaction trans = manager.beginTransaction();
			final BrandProductPagerFragment fragment = (BrandProductPagerFragment) Fragment.instantiate(getActivityk(), BrandProductPagerFragment.class.getName(), null);
			fragment.setIBrandProductViewCallback(this);
			fragment.setData(brand, loadedImage, position);

			holder.yuikecontent_pager_navtab.setVisibility(View.VISIBLE);
			// The container's id is set to this fragment's hash code so the transaction can add
			// the product pager into it by that id.
			holder.yuikecontent_pager_navtab.setId(this.hashCode());
			trans.add(this.hashCode(), fragment, BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
			trans.commit();
			// Runs the commit now, so the fragment can be found by its tag straight after.
			manager.executePendingTransactions();
		}
	}

	@Override
	public void theBrandProductViewCallbackClose() {
		FragmentManager manager = this.getFragmentManager();
		// Looks up the fragment by the tag used when adding it; nothing happens if none is
		// showing.
		Fragment fragment = manager.findFragmentByTag(BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
		if (fragment != null) {
			FragmentTransaction trans = manager.beginTransaction();
			trans.detach(fragment);
			trans.remove(fragment);
			trans.commit();
			manager.executePendingTransactions();
		}
	}

	@Override
	public void onPhotoHide() {
		super.onPhotoHide();
		// Photo hide and show are forwarded to the product pager when one is open.
		BrandProductPagerFragment fragment = (BrandProductPagerFragment) this.getFragmentManager().findFragmentByTag(BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
		if (fragment != null) {
			fragment.onPhotoHide();
		}
	}

	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		BrandProductPagerFragment fragment = (BrandProductPagerFragment) this.getFragmentManager().findFragmentByTag(BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
		if (fragment != null) {
			fragment.onPhotoShow();
		}
	}

	@Override
	public void onPageSelected(int item) {
		super.onPageSelected(item);
		// A new page always brings the bar back and starts at the top.
		showCtrlBar();
		DiscoveryFragment fragment = getCurrentFragment();
		if (fragment != null) {
			fragment.scrollToTop();
		}
		// Passing true also scrolls every other cached page to the top, besides updating which
		// page is paused.
		resetWaterfall(true);
	}

	@Override
	public void handleSelneriaMessage(android.os.Message msg) {
		super.handleSelneriaMessage(msg);
		// The user's identity choice changed: the tag list is fetched again off the main thread,
		// then the pager is rebuilt on the main thread.
		if (msg.what == 10051) {
			YkThread.postThread(new Runnable() {
				public void run() {
					ALConfig._mDiscTagProplistnetwork();
					YkThread.postMainThread(new Runnable() {
						public void run() {
							reloadx();
						}
					});
				}
			});
		}
	}
}
