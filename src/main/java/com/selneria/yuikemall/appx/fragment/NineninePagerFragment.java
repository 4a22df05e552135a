/*
 * Hosts a view pager of NinenineFragment pages, each with its own sort state, a control bar that
 * slides in and out, a drawer for picking and ordering the tag props behind the pages, and a brand
 * product overlay. Selecting a page shows the control bar, scrolls pages to top and pauses photo
 * reloading on every page but the current one. The drawer is built on the first tap of
 * indicatorMore, and each add or remove is saved through NineDynamic.saveMyTagProplist. When the
 * drawer's close animation ends, the pager reloads if the chosen cids differ from the pager
 * adapter's, and otherwise jumps to the tapped item. Message 10051 refetches tag props on a worker
 * thread and then reloads on the main thread.
 */
package com.selneria.yuikemall.appx.fragment;

import android.annotation.TargetApi;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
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
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.activity.SearchActivity;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.appx.IFragPropChooseClose;
import com.selneria.yuikemall.control.dynamicgrid.DynamicGridView;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.GmNineTagProp;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

public class NineninePagerFragment extends BaseViewPagerzFragment implements BrandRecmdAdapter.BrandProductClickCallback
, BrandProductFragment.IBrandProductViewCallback, NineDynamicAdapter.CheeseDynamicAdapterCallback, DiscoveryFragmentCallback
, View.OnClickListener, IFragPropChooseClose {

	/**
	 * Views of the pager layout, found in ykCreateView; nearly every method dereferences it, so
	 * ykCreateView must have run first.
	 */
	private ViewHolder.selneria_maintab_viewpager9_ViewHolder holder = null;
	/**
	 * Stays null until the first moreItemClick builds the drawer; tryCloseItemPropChooseFragment
	 * checks for that.
	 */
	private ViewHolder.selneria_maintab_drawerl_ViewHolder drawerholder = null;

	/**
	 * Set by createFragmentPagerAdapter and used to look up cached page fragments by index.
	 */
	private NineninePagerAdapter adapter = null;

	/**
	 * adapterMain holds the tag props shown as pages, and adapterMore holds the rest; items move
	 * between the two.
	 */
	private NineDynamicAdapter adapterMain = null;
	private NineDynamicMoreAdapter adapterMore = null;

	/**
	 * Loaded once by sureAnimation; the plain pair animates mainlayout_ctrl and the "2" pair
	 * animates selneria_brand_itemgroup9.
	 */
	private Animation mOutCtrlBarAnimation = null;
	private Animation mInCtrlBarAnimation = null;
	private Animation mOutCtrlBarAnimation2 = null;
	private Animation mInCtrlBarAnimation2 = null;

	/**
	 * Guards showCtrlBar and hideCtrlBar so they animate only when the state actually changes.
	 */
	private boolean mCtrlBarVisible = true;

	/**
	 * Drawer animations, loaded in moreItemClick before setupAnimationListener attaches their
	 * listeners.
	 */
	private Animation mOutCtrlAnimation = null;
	private Animation mInCtrlAnimation = null;
	private Animation mOutContentAnimation = null;
	private Animation mInContentAnimation = null;
	private boolean mDrawerlVisible = false;
	/**
	 * Grid position tapped to close the drawer, or -1 when it was closed another way; read by
	 * onCloseAnimationEnd.
	 */
	private int moreItemClose_position = -1;


	private static final int SEARCH_ITEM = -1;


	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);

		if (msg.what == 10051) {
			// The fetch runs off the main thread, and reloadx is posted back to the main thread
			// because it touches the adapter and pager.
			YkThread.postThread(new Runnable() {
				public void run() {
					ALConfig._mNineTagProplistnetwork();
					YkThread.postMainThread(new Runnable() {
						public void run() {
							reloadx();
						}
					});
				}
			});
		}
	}

	/**
	 * Reloads the adapter's data, then rebuilds the pager at the page currently shown.
	 */
	private void reloadx() {
		adapter.reloadata();
		reloadPagerView(pager.getCurrentItem());
	}

	@Override
	public View ykCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.ykCreateView(inflater, container, savedInstanceState, R.layout.selneria_maintab_viewpager9);
		holder = new ViewHolder.selneria_maintab_viewpager9_ViewHolder();
		holder.findView(view);
		holder.xheadctrl_textview.setText("9块9包邮");
		// Tapping indicatorMore builds the drawer on first use and opens it.
		holder.indicatorMore.setVisibility(View.VISIBLE);
		holder.indicatorMore.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				moreItemClick(inflater);
			}
		});
		holder.xheadctrl_layout.setVisibility(View.VISIBLE);
		holder.viewpager_topinset.setVisibility(View.GONE);

		// The sort bar starts on the default sort type; later clicks reach sortype_onClick through
		// onClick.
		sortype_init(holder.layout_default, holder.layout_sales, holder.layout_time, holder.layout_price, this);
		sortype_upgui(SelneriaProtocol.GSortType.SortTypeDefault(), holder.layout_default, holder.layout_sales, holder.layout_time, holder.layout_price,
				holder.image_price);

		return view;
	}

	@Override
	public void onClick(View v) {
		// Only the four sort layouts are handled here; any other view using this listener is
		// ignored.
		if (v == holder.layout_default || v == holder.layout_sales || v == holder.layout_time || v == holder.layout_price) {
			sortype_onClick(v, holder.layout_default, holder.layout_sales, holder.layout_time, holder.layout_price,
					holder.image_price);
		}
	}

	public NinenineFragment getCurrentFragment() {
		int idx = pager.getCurrentItem() ;
		return (NinenineFragment) adapter.getItemCache(idx);
	}

	/**
	 * Unlike getCurrentFragment, takes any index and may yield null for a page not yet created, as
	 * resetWaterfall expects.
	 */
	public NinenineFragment getCurrentFragmentNull(int idx) {
		return (NinenineFragment) adapter.getItemCacheNull(idx);
	}

	private void onPageFragSelected(int item) {
		showCtrlBar();
		NinenineFragment fragment = getCurrentFragment();
		if (fragment != null) {
			fragment.scrollToTop();
		}
		resetWaterfall(true);
	}


	/**
	 * Pauses photo reloading on every cached page except the current one; with 5 pages and page 2
	 * current, pages 0, 1, 3 and 4 pause and page 2 resumes. With switchpage set, each existing
	 * page also scrolls to top.
	 */
	private void resetWaterfall(boolean switchpage) {
		int curidx = pager.getCurrentItem() ;
		for (int i=0; i<adapter.getCount(); ++i) {
			NinenineFragment fragment = getCurrentFragmentNull(i);

			if (fragment != null) {
				fragment.setWaterfallReloadPhotoPause(i != curidx);
				if (switchpage) {
					fragment.scrollToTop();
				}
			}
		}
	}

	/**
	 * Loads the four bar animations once, keyed on mInCtrlBarAnimation being null. The in
	 * animation shows mainlayout_ctrl on start, and the out animation sets it GONE only at the end
	 * so it stays visible while sliding away.
	 */
	private void sureAnimation() {
		if (mInCtrlBarAnimation == null) {
			mInCtrlBarAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_enter_from_top_quick);
			mOutCtrlBarAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_exit_to_top_quick);
			mInCtrlBarAnimation2 = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_enter_from_top_quickquick);
			mOutCtrlBarAnimation2 = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_exit_to_top_quickquick);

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

			// Made visible before the animation starts because an earlier hide left it GONE.
			holder.mainlayout_ctrl.setVisibility(View.VISIBLE);
			holder.mainlayout_ctrl.startAnimation(mInCtrlBarAnimation);

			holder.selneria_brand_itemgroup9.startAnimation(mInCtrlBarAnimation2);

			resetWaterfall(false);
		}
	}

	@Override
	@TargetApi(8)
	public void hideCtrlBar() {
		if (mCtrlBarVisible) {
			mCtrlBarVisible = false;
			sureAnimation();

			// No visibility change here; the out animation's listener sets GONE when it ends.
			holder.mainlayout_ctrl.startAnimation(mOutCtrlBarAnimation);

			holder.selneria_brand_itemgroup9.startAnimation(mOutCtrlBarAnimation2);

			resetWaterfall(false);
		}
	}

	@Override
	public void onAdapterCreateView() {
		// resetWaterfall runs later on the main thread, posted with this fragment's hashCode and a
		// tag as identifiers.
		YkThread.postMainThreadCancelPre(new Runnable() {
			public void run() {
				resetWaterfall(false) ;
			}
		}, hashCode(), "onAdapterCreateView") ;
	}

	/**
	 * Only starts the close animations; hiding the views and reloading pages wait for
	 * onCloseAnimationEnd, called from the mOutCtrlAnimation listener.
	 */
	private void moreItemClose() {
		if (mDrawerlVisible) {
			mDrawerlVisible = false;

			drawerholder.layout_drawerlCtrl.startAnimation(mOutCtrlAnimation);
			drawerholder.layout_drawerlContent.startAnimation(mOutContentAnimation);
		}
	}



	/**
	 * Stores the tapped position before closing so onCloseAnimationEnd can switch to that page.
	 */
	private void moreItemClose(int position) {
		moreItemClose_position = position;
		moreItemClose();

	}

	private void moreItemOpen() {
		if (!mDrawerlVisible) {
			mDrawerlVisible = true;
			onOpenAnimationStart();

			// Reset so that closing by button later does not switch pages.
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
	 * Hides the drawer, then decides between reload and page switch. With 3 chosen items matching
	 * the adapter's 3 cids in order, the pager just moves to the stored position when it is 0 or
	 * more. A different count or any differing cid reloads the pager at the stored position, even
	 * when it is -1.
	 */
	private void onCloseAnimationEnd() {
		drawerholder.layout_drawerlCtrl.setVisibility(View.INVISIBLE);
		drawerholder.rootlayout_drawerl.setVisibility(View.GONE);

		boolean reloadx = true;
		if (adapterMain.getCount() == adapter.getCount()) {
			reloadx = false;
			// Walks from the last item and stops at the first cid mismatch.
			for (int i=adapterMain.getCount()-1; i>=0; --i) {
				GmNineTagProp itemMain = adapterMain.getItem(i);
				GmNineTagProp itemAdapter = adapter.getItemProp(i);
				if (!itemMain.getCids().equals(itemAdapter.getCids())) {
					reloadx = true;
					break;
				}
			}
		}

		if (reloadx) {
			reloadPagerView(moreItemClose_position);
		} else {
			if (moreItemClose_position >= 0) {
				pager.setCurrentItem(moreItemClose_position);
			}
		}
	}

	/**
	 * Requires the drawer animations to be loaded; the in listener makes the drawer visible as it
	 * starts, and the out listener finishes the close.
	 */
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
	 * Returns true when it handled the close: in edit mode it clicks the done button, which leaves
	 * edit mode with the drawer still open; otherwise it clicks close if the drawer is not GONE.
	 * Returns false before the drawer exists.
	 */
	@Override
	public boolean tryCloseItemPropChooseFragment() {
		boolean isok = false;
		if (this.drawerholder == null || adapterMain == null) {

		} else {
			if (adapterMain.isEditMode()) {
				drawerholder.indicatorMoreCompleate.performClick();
				isok = true;
			} else {
				if (drawerholder.rootlayout_drawerl.getVisibility() != View.GONE) {
					drawerholder.indicatorMoreClose.performClick();
					isok = true;
				}
			}
		}
		return isok;
	}

	@Override
	public GmNineTagProp adapter_currentDiscTagProp() {
		return this.getCurrentFragment().currentDiscTagProp();
	}

	@Override
	public void adapter_cheeseItemRemove(Integer position) {
		if (adapterMain != null) {
			if (adapterMain.isEditMode()) {
				GmNineTagProp item = adapterMain.getItem(position);
				if (!item.getIs_fixed()) {

					if (adapterMain.getCount() > 1) {

						adapterMain.remove(item);
						adapterMore.add(0, item);

						NineDynamic.saveMyTagProplist(adapterMain.getItems());
						drawerholder.indicator_moreinfo.setText(String.format("选择分类", adapterMain.getCount())) ;
					}
				}
			}
		}
	}

	/**
	 * The first call inflates the drawer into the nav tab, loads animations, builds both adapters
	 * from NineDynamic's lists and wires listeners. Later calls only refresh the label and grid
	 * and open the drawer.
	 */
	private void moreItemClick(final LayoutInflater inflater) {
		if (drawerholder == null) {
			long timea = System.currentTimeMillis();

			holder.yuikecontent_pager_navtab.setVisibility(View.VISIBLE);
			final View view = inflater.inflate(R.layout.selneria_maintab_drawerl,
					holder.yuikecontent_pager_navtab, true);

			drawerholder = new ViewHolder.selneria_maintab_drawerl_ViewHolder();
			drawerholder.findView(view);
			drawerholder.rootlayout_drawerl.setClickable(true);

			mOutCtrlAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_exit_fade_quick);
			mInCtrlAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_enter_fade_quick);
			mOutContentAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_exit_to_top_quick);
			mInContentAnimation = AnimationUtils.loadAnimation(getActivityk(), R.anim.yk_enter_from_top_quick);
			setupAnimationListener();

			adapterMain = new NineDynamicAdapter(getActivityk(), NineDynamic.getMyTagProplist(false), 4, this);
			drawerholder.dynamic_grid.setAdapter(adapterMain);

			drawerholder.dynamic_grid.setWobbleInEditMode(false);

			// A transparent selector, so tapped grid items show no highlight.
			drawerholder.dynamic_grid.setSelector(new ColorDrawable(0x00000000)) ;

			adapterMore = new NineDynamicMoreAdapter(getActivityk(), NineDynamic.getOtherTagProplist(), 4);

			// Shared by the close button, the done button and the other-items area. In edit mode
			// it leaves edit mode, swaps done back to close and unhooks the area; otherwise it
			// closes the drawer.
			View.OnClickListener mOnClickListener = new View.OnClickListener() {
				public void onClick(View v) {
					if (adapterMain.isEditMode()) {
						adapterMain.stopEditMode();
						adapterMain.notifyDataSetChanged();

						drawerholder.indicatorMoreClose.setVisibility(View.VISIBLE);
						drawerholder.indicatorMoreCompleate.setVisibility(View.GONE);

						drawerholder.layout_drawerlContentMore.setOnClickListener(null);
					} else {
						moreItemClose();
					}
				}
			};

			drawerholder.indicatorMoreClose.setOnClickListener(mOnClickListener);
			drawerholder.indicatorMoreCompleate.setOnClickListener(mOnClickListener);
			drawerholder.layout_drawerlContentMore.setOnClickListener(mOnClickListener);

			// The first long press enters edit mode, swaps close for done and hooks the
			// other-items area so tapping it leaves edit mode. Each long press starts a drag at
			// the pressed position. Returning true consumes the press.
			AdapterView.OnItemLongClickListener mOnItemLongClickListener = new AdapterView.OnItemLongClickListener() {
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					if (adapterMain.isEditMode()) {
						drawerholder.dynamic_grid.startEditMode(position);
					} else {
						drawerholder.indicatorMoreClose.setVisibility(View.GONE);
						drawerholder.indicatorMoreCompleate.setVisibility(View.VISIBLE);

						drawerholder.layout_drawerlContentMore.setOnClickListener(mOnClickListener);

						adapterMain.startEditMode();
						adapterMain.notifyDataSetChanged();

						drawerholder.dynamic_grid.startEditMode(position);
					}
					return true;
				}
			};

			// Dropping a dragged item ends the grid's drag mode.
			DynamicGridView.OnDropListener mOnDropListener = new DynamicGridView.OnDropListener(){
				public void onActionDrop() {
					drawerholder.dynamic_grid.stopEditMode();
				}
			};

			// Moves the tapped item to the end of the chosen list and saves it, unless the chosen
			// list has already reached NineDynamic's maximum count.
			AdapterView.OnItemClickListener mMoreOnItemClickListener = new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (adapterMain.getCount() >= NineDynamic.getGmNineTagPropMaxCount()) {
						Toastk.makeText(getActivityk(), "数量超过了总限制！！", Toast.LENGTH_SHORT).show();
					} else {
						GmNineTagProp item = (GmNineTagProp) adapterMore.getItem(position);
						adapterMore.remove(item);
						adapterMain.add(item);

						NineDynamic.saveMyTagProplist(adapterMain.getItems());
						drawerholder.indicator_moreinfo.setText(String.format("选择分类", adapterMain.getCount())) ;
					}
				}
			};

			// Outside edit mode, tapping a chosen item closes the drawer and records that page to
			// switch to.
			AdapterView.OnItemClickListener mMainOnItemClickListener = new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (!adapterMain.isEditMode()) {
						moreItemClose(position);
					}
				}
			};

			// adapterMain also acts as the grid's drag listener and the creator of the dragged
			// item's bitmap.
			drawerholder.dynamic_grid.setOnDragListener(adapterMain) ;
			drawerholder.dynamic_grid.setOnSelectedItemBitmapCreationListener(adapterMain) ;
			drawerholder.dynamic_grid.setOnDropListener(mOnDropListener);
			drawerholder.dynamic_grid.setOnItemLongClickListener(mOnItemLongClickListener);
			drawerholder.dynamic_grid.setOnItemClickListener(mMainOnItemClickListener);

			// In develop mode a toast shows how many milliseconds building the drawer took.
			long timeb = System.currentTimeMillis();
			if (DevelopModeSetting.isDevelop()) {	//在开发模式输出Toast
				Toastk.makeText(getActivityk(), "" + (timeb - timea) , Toast.LENGTH_LONG).show();
			}
		}
		// Runs on every open, so label and grid reflect the latest lists.
		drawerholder.indicator_moreinfo.setText(String.format("选择分类", adapterMain.getCount())) ;
		adapterMain.notifyDataSetChanged();

		moreItemOpen();
	}

	@Override
	public int updateCurrentItem(int item) {
		return item;
	}

	@Override
	public BasePagerAdapter createFragmentPagerAdapter() {
		adapter = new NineninePagerAdapter(getChildFragmentManager(), getResources(), this, this, this);
		return adapter;
	}



	@Override
	public void theBrandProductClickCallback(Brand brand, Drawable loadedImage, int position) {
		// Acts only with a brand whose products list exists and contains the position.
		if (brand != null && brand.getProducts()!=null && position < brand.getProducts().size()) {
			FragmentManager manager = this.getFragmentManager();
			FragmentTransaction trans = manager.beginTransaction();
			final BrandProductPagerFragment fragment = (BrandProductPagerFragment) Fragment.instantiate(getActivityk(), BrandProductPagerFragment.class.getName(), null);
			fragment.setIBrandProductViewCallback(this);
			fragment.setData(brand, loadedImage, position);

			// The nav tab takes this fragment's hashCode as its id so that add() can target it as
			// the container; executePendingTransactions applies the commit at once.
			holder.yuikecontent_pager_navtab.setVisibility(View.VISIBLE);
			holder.yuikecontent_pager_navtab.setId(this.hashCode());
			trans.add(this.hashCode(), fragment, BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
			trans.commit();
			manager.executePendingTransactions();

			BaseImplEx.BaseImplRefxEx activityk = (BaseImplEx.BaseImplRefxEx) getActivityk();
		}
	}


	/**
	 * Detaches and removes the overlay found by its tag; nothing happens when none is shown.
	 */
	@Override
	public void theBrandProductViewCallbackClose(){
		FragmentManager manager = this.getFragmentManager();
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
		FragmentManager manager = this.getFragmentManager();
		BrandProductPagerFragment fragment = (BrandProductPagerFragment) manager.findFragmentByTag(BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
		if (fragment != null) {
			fragment.onPhotoHide();
		}
	}

	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		FragmentManager manager = this.getFragmentManager();
		BrandProductPagerFragment fragment = (BrandProductPagerFragment) manager.findFragmentByTag(BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
		if (fragment != null) {
			fragment.onPhotoShow();
		}
	}

	/**
	 * Last selected page other than SEARCH_ITEM, used to leave the search entry.
	 */
	private int lastitem = 0;

	@Override
	public void onPageSelected(int item){
		super.onPageSelected(item);

		onPageFragSelected(item);


		// Selecting the search entry opens SearchActivity with searchType "brand" and, 1000 ms
		// later, returns the pager to lastitem.
		if(item == SEARCH_ITEM){  //点到搜索跳转搜索页面
			AppUtil.startActivity(getActivityk(), SearchActivity.class,
					"searchType",
					"brand");
			YkThread.postDelayedMainThread(new Runnable() {
				@Override
				public void run() {
					pager.setCurrentItem(lastitem);
				}
			}, 1000);
		}

		if(item != SEARCH_ITEM){
			lastitem = item;
		}


		// The sort bar is redrawn with the newly shown page's own sort type.
		sortype_upgui(getCurrentFragment().currentSortType(), holder.layout_default, holder.layout_sales, holder.layout_time, holder.layout_price,
				holder.image_price);
	}

	@Override
	public SelneriaProtocol.GSortType subcurgtype() {
		return getCurrentFragment().subcurgtype() ;
	}

	@Override
	public void subreloadata(SelneriaProtocol.GSortType gtype) {
		getCurrentFragment().subreloadata(gtype) ;
	}

}
