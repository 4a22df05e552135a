/*
 * Per-activity helper that builds and answers an options menu, runs network tasks keyed by a
 * unique index under fair locks shared per group index, loads images into ImageViews on background
 * tasks, recycles those bitmaps when photos are hidden or the activity is destroyed, shows a
 * loading popup and builds two id strings. The task pool and lock pool are guarded together by the
 * task pool's monitor. The bitmap cache is guarded by its own monitor. A static set of instance
 * hash codes records which instances currently show photos. onPhotoHide and onPhotoShow toggle
 * that state, and onActivityDestroy clears it for good.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.selneria.Bitmapx;
import com.selneria.YkReference;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.control.WaterfallImageLoader;
import com.selneria.yuikemall.control.YkLayout;
import com.selneria.yuikemall.control.YkLoadingPopupW;
import com.selneria.yuikemall.download.AbstractRunnable;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkImageScaleType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;
import com.selneria.yuikemall.util.EncriptUtil;
import com.selneria.yuikemall.util.FileUtil;
import com.selneria.yuikemall.util.Upgrader;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 为每个Activity实现的功能<br>
 */
public abstract class BaseImpl implements BaseImplAdapterInner {

	/**
	 * Contract for the host side: photo task type, the activity, network task starts in four
	 * overloads plus count and stop, loading popup control, login and bind entry points, guide
	 * layout placement and the two id strings.
	 */
	public static interface BaseImplRefx extends BaseImplAdapter {

		YkTaskType loadPhotoTaskType();
		
		Activity getActivityk();

		String getCurrentRefreshTimeLabel();

		void startYuikemallAsyncTask(ReqConfig reqConfig, YuikemallAsyncTask.SelneriaNetworkCallback callback, SelneriaApiConfig yuikeconfig, Object obj);

		void startYuikemallAsyncTask(ReqConfig reqConfig, YuikemallAsyncTask.SelneriaNetworkCallback callback, Object obj);

		void startYuikemallAsyncTask(ReqConfig reqConfig, YuikemallAsyncTask.SelneriaNetworkCallback callback, SelneriaApiConfig yuikeconfig);

		void startYuikemallAsyncTask(ReqConfig reqConfig, YuikemallAsyncTask.SelneriaNetworkCallback callback);
		
		int startYuikemallAsyncTask_count();

		void stopYuikemallAsyncTask();

		void showLoadingDialog(String loadmsg, DialogInterface.OnClickListener oncancel);
		
		void showLoadingDialog(int loadmsg, DialogInterface.OnClickListener oncancel);
		
		void showLoadingDialog();
		
		void dismissLoadingDialog();
		
		void bindQQShare();
		
		void loginByQQShare();

		void bindSinaWeibo();
		
		void loginBySinaWeibo();
		
		void loginByAnonymous();
		
		void loginByWeixin();

		void checkGuidelayout(int resid, GuidelayoutType showtype,
				int offset_x, int offset_y, int tag_offset_x, int tag_offset_y,
				Activity context, String rowtag);
		
		String getTaobao_unid();
		
		String getTaobao_sidstr();

	}

	/**
	 * 这里的常量是和onOptionsItemSelected中的函数结合使用的<br>
	 */
	private static final int ITEMID_CHECK_UPDATE = 8193;
	/**
	 * Each item id is also passed as the menu order, so items sort by number: check update 8193,
	 * help center 8194, feedback 8210, color tree 8211, delete self 8212, about 8213; in develop
	 * mode the two debug items therefore sit before about.
	 */
	private static final int ITEMID_UMENG_FEEDBACK = 8210;
	private static final int ITEMID_SOFT_ABOUT = 8213;
	private static final int ITEMID_HELP_CENTER = 8194;
	private static final int ITEMID_COLOR_VIEW_TREE = 8211;
	private static final int ITEMID_DELETE_SELF = 8212;
	/**
	 * Static, so it is shared by every instance; it flips on each color-tree selection and decides
	 * which view subtree the next selection colors.
	 */
	private static boolean ITEMID_COLOR_VIEW_TREE_tag = false;
	public static final int ITEMID_COPY_ADDR = 12288;
	
	/**
	 * When false, onCreateOptionsMenu adds nothing and returns false, so the activity shows no
	 * options menu.
	 */
	private boolean onCreateOptionsMenu = true;
	public void setOnCreateOptionsMenu(boolean onCreateOptionsMenu) {
		this.onCreateOptionsMenu = onCreateOptionsMenu;
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean temp = false;
		if (onCreateOptionsMenu) {
	        menu.add(0, ITEMID_CHECK_UPDATE, ITEMID_CHECK_UPDATE, R.string.menu_check_update);
	        menu.add(0, ITEMID_HELP_CENTER, ITEMID_HELP_CENTER, R.string.menu_help_center);
	        menu.add(0, ITEMID_UMENG_FEEDBACK, ITEMID_UMENG_FEEDBACK, R.string.menu_umeng_feedback);
	        menu.add(0, ITEMID_SOFT_ABOUT, ITEMID_SOFT_ABOUT, R.string.menu_soft_about);
	        if (DevelopModeSetting.isDevelop()) {
	        	menu.add(0, ITEMID_COLOR_VIEW_TREE, ITEMID_COLOR_VIEW_TREE, R.string.menu_color_view_tree);
	        	menu.add(0, ITEMID_DELETE_SELF, ITEMID_DELETE_SELF, R.string.menu_delete_self);
	        }
	        temp = true;
		}
		return temp;
	}

	/**
	 * Returns true when the item was handled. The delete item starts an uninstall, then reaches
	 * the final else of the inner chain and reports false.
	 */
	public boolean onOptionsItemSelected(MenuItem item, Activity context) {
		boolean temp = true;
		int itemid = item.getItemId();
		if (itemid == ITEMID_CHECK_UPDATE){
			Upgrader.startCheckUpgrade(context, true);
		} else {
			if (itemid == ITEMID_DELETE_SELF) {
				FileUtil.uninstallAPK(Yuikelib.appContext, Yuikelib.appContext.getPackageName());
			}
			if (itemid == ITEMID_COLOR_VIEW_TREE) {
	    		ViewGroup vg = (ViewGroup)context.findViewById(android.R.id.content);
	    		
	    		// On the first selection the flag is false, so only the content view is colored;
	    		// on the next selection the walk climbs to the top parent. Once a parent is not a
	    		// ViewGroup the cast throws and the catch ends the climb.
	    		while (vg.getParent() != null && ITEMID_COLOR_VIEW_TREE_tag) {
	    			try {
	    				vg = (ViewGroup) vg.getParent();
	    			} catch (Exception e) {break;}
	    		}
	    		
	    		// Then it descends through single-child chains, so coloring starts at the first
	    		// view that has several children or none.
	    		while (vg.getChildCount() == 1 && ITEMID_COLOR_VIEW_TREE_tag) {
	    			try {
	    				vg = (ViewGroup)vg.getChildAt(0);
	    			} catch (Exception e) {break;}
	    		}
	    		
	    		// The flag is read before it is toggled, so each selection alternates between the
	    		// content view and the whole window tree.
	    		ITEMID_COLOR_VIEW_TREE_tag = !ITEMID_COLOR_VIEW_TREE_tag;
	    		
	    		YkLayout.colorViewTree(vg);
	    		return temp;
			} else if (ITEMID_SOFT_ABOUT == itemid) {
				Yuikelib.appContext.yuikelib_startAboutActivity(context);
			} else if (ITEMID_HELP_CENTER == itemid) {
				Yuikelib.appContext.yuikelib_startHelpCenter(context);
			} else if (ITEMID_UMENG_FEEDBACK == itemid) {
				Yuikelib.appContext.yuikelib_startFeedbackActivity(context);
			} else {
				temp = false;
			}
		}
		return temp;
	}

	/**
	 * The context is not read; the label is the current time formatted without the year.
	 */
	public String getCurrentRefreshTimeLabel(Context context) {
		return DateTimeUtil.formatCommonDateTime_noyear(System.currentTimeMillis());
	}

	public static class ReqConfig {
		
		/**
		 * The two-argument form sets cancelpre to true, so a new request with the same uniqueidx
		 * cancels the pending one.
		 */
		public ReqConfig(int uniqueidx, int groupidx) {
			super();
			this.uniqueidx = uniqueidx;
			this.groupidx = groupidx;
			this.cancelpre = true;
		}
		
		public ReqConfig(int uniqueidx, int groupidx, boolean cancelpre) {
			super();
			this.uniqueidx = uniqueidx;
			this.groupidx = groupidx;
			this.cancelpre = cancelpre;
		}
		
		/**
		 * 唯一号<br>
		 */
		public final int uniqueidx;
		
		/**
		 * Requests with the same group idx share one lock<br>
		 * 同步号<br>
		 */
		private final int groupidx;
		
		/**
		 * whether cancel the previous pending request.<br>
		 * 是否取消之前在队列中的请求<br>
		 */
		private final boolean cancelpre;
		public final boolean retifexist = false;
		
		@Override
		public String toString() {
			return uniqueidx+","+groupidx+","+cancelpre;
		};
		
	}
	
	protected YkLoadingPopupW mLoadingPageDialog;

	/**
	 * Keyed by uniqueidx; holds only the newest task per index, and older tasks stay reachable
	 * only through ptr_next_task chains.
	 */
	private final SparseArray<YuikemallAsyncTask> mReqTaskPool = new SparseArray<YuikemallAsyncTask>();
	/**
	 * Keyed by groupidx; every task of a group receives the same fair ReentrantLock. It is created
	 * on first use and dropped by stopYuikemallAsyncTask.
	 */
	private final SparseArray<ReentrantLock> mReqSyncPool = new SparseArray<ReentrantLock>();
	
	/**
	 * The same wrapper is handed to every task built here, so startYuikemallAsyncTask_count reads
	 * a value the tasks share.
	 */
	private final YkReference<AtomicInteger> startYuikemallAsyncTask_counter = new YkReference<AtomicInteger>(new AtomicInteger());
	
	@SuppressWarnings("unused")
	public BaseImpl(BaseImplRefx refx, Context context) {
		
		// Registers this instance as showing photos until onPhotoHide or onActivityDestroy removes
		// it.
		BaseImpl.loadBitmapCache_showset.add(this.hashCode());
		
		imageloader = null;
		mLoadingPageDialog = null;
		
		new YuikemallAsyncTask(0, null, null, null, null);
		
	}


	
	/**
	 * Always returns true; the work is done by _startYuikemallAsyncTask.
	 */
	public boolean startYuikemallAsyncTask(final ReqConfig reqConfig, final YuikemallAsyncTask.SelneriaNetworkCallback callback, final Object obj, final SelneriaApiConfig yuikeconfig) {
		System.currentTimeMillis();
		boolean temp = _startYuikemallAsyncTask(reqConfig, callback, obj, yuikeconfig);
		System.currentTimeMillis();
		return temp;
	}
	
	private boolean _startYuikemallAsyncTask(final ReqConfig reqConfig, final YuikemallAsyncTask.SelneriaNetworkCallback callback, final Object obj, final SelneriaApiConfig yuikeconfig) {
		
		synchronized (mReqTaskPool) {
			// Example: two requests with uniqueidx 5, group 1 and cancelpre false. The second task
			// keeps the first in ptr_next_task, both run, and both share group 1's lock. With
			// cancelpre true the first is cancelled instead.
			YuikemallAsyncTask pretask = mReqTaskPool.get(reqConfig.uniqueidx);
			YuikemallAsyncTask ptr_next_task = null;
			if (pretask != null) {
				if (!reqConfig.cancelpre) {
					ptr_next_task = pretask;
				} else {
					pretask.cancel(true);
				}
			}
			if (mReqSyncPool.get(reqConfig.groupidx) == null) {
				mReqSyncPool.put(reqConfig.groupidx, new ReentrantLock(true));
			}
			
			pretask = new YuikemallAsyncTask(reqConfig.uniqueidx, callback, mReqSyncPool.get(reqConfig.groupidx), yuikeconfig, obj);
			pretask.ptr_next_task = ptr_next_task;
			pretask.startYuikemallAsyncTask_counter = startYuikemallAsyncTask_counter;
			
			mReqTaskPool.put(reqConfig.uniqueidx, pretask);
			
			// THREAD_POOL_EXECUTOR lets tasks run in parallel; ordering within a group comes only
			// from the shared lock.
			pretask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[] {});
		}
		return true;
	}
	
	public int startYuikemallAsyncTask_count() {
		return startYuikemallAsyncTask_counter.object.get();
	}

	/**
	 * The tag is not read. Cancels every pooled task and each one chained behind it, then empties
	 * both pools, so later starts build fresh locks.
	 */
	public void stopYuikemallAsyncTask(String tag) {
		synchronized(mReqTaskPool) {
			for (int k = 0; k < mReqTaskPool.size(); k ++) {
				YuikemallAsyncTask task = mReqTaskPool.valueAt(k);
				while (task != null) {
					task.cancel(true);
					task = task.ptr_next_task;
				}
			}
			mReqTaskPool.clear();
			mReqSyncPool.clear();
		}
	}
	
	/**
	 * 设置为自动获取屏幕亮度<br>
	 * @param window
	 */
	public void setScreenBrightnessAuto(Window window) {
		WindowManager.LayoutParams params = window.getAttributes();
		// A negative screenBrightness means the window follows the user's system brightness.
		params.screenBrightness = -1;
		window.setAttributes(params);
	}
	
	
	@Override
	public Bitmap getThumb(String text, int width, int height) {
		Bitmap bitmap = Bitmapx.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		// setFlags on the next line replaces these three flags with anti-aliasing alone.
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
		p.setFlags(Paint.ANTI_ALIAS_FLAG);
		p.setTextAlign(Paint.Align.CENTER);

		Rect rect = new Rect();
		// grow the text until it fills four fifths of the width
		while (text.length() > 0) {
			p.getTextBounds(text, 0, text.length(), rect);
			// Example: with width 100 the size rises one step at a time until the text bounds
			// reach 80 pixels. Empty text skips the loop and draws nothing, and a width of 0 stops
			// at once.
			if (rect.width() >= width*4/5) {
				break;
			} else {
				p.setTextSize(p.getTextSize()+1);
			}
		}
		
		// The y coordinate is the baseline, so the glyphs sit above the vertical center.
		c.drawText(text, width/2, height/2, p);
		return bitmap;
	}
	
	public static enum GuidelayoutType {
		GuidelayoutLeftTop,
		GuidelayoutRightTop,
		GuidelayoutLeftBottom,
		GuidelayoutRightBottom,
	} ;


	/**
	 * Static and unsynchronized; it holds the hash codes of instances whose photos are currently
	 * shown, and its size is reported by loadBitmapCache_showsetCount.
	 */
	private final static HashSet<Integer> loadBitmapCache_showset = new HashSet<Integer>();
	public static int loadBitmapCache_showsetCount() {
		return loadBitmapCache_showset.size();
	}
	
	/**
	 * Maps each ImageView to a weak reference of its bitmap; it is passed to thread_loadPhoto and
	 * locked on itself while it is walked.
	 */
	private final ConcurrentIvBitmap loadBitmapCache = new ConcurrentIvBitmap();
	
	private WaterfallImageLoader<ImageSchedulePack> imageloader;
	
	/**
	 * Static, so every load request in any instance gets a distinct increasing number.
	 */
	private static AtomicLong thread_loadPhoto_magicnumber = new AtomicLong(0);
	
	/**
	 * While true, private_loadPhoto records the request but queues no load.
	 */
	private boolean loadBitmapCache_onPhotoIsHide = false;
	/**
	 * Runs its body only once per hide. It clears the view images and recycles cached bitmaps, but
	 * keeps the cache entries and each view's saved config so onPhotoShow can replay the loads.
	 */
	public void onPhotoHide(YkTaskType tasktype) {
		if (!loadBitmapCache_onPhotoIsHide) {
			loadBitmapCache_showset.remove(this.hashCode());
			loadBitmapCache_onPhotoIsHide = true;
			if (imageloader != null) {
				imageloader.pauseclear();
			}
			TaskManager.instance.cancelTaskByTaskType(tasktype);
			synchronized(loadBitmapCache) {
				for (Map.Entry<ImageView, WeakReference<Bitmap>> ref : loadBitmapCache.entrySet()) {
					if (ref != null) {
						ImageView imageview = ref.getKey();
						if (imageview != null) {
							imageview.setTag(R.string.yk_imageview_loadingbak_urlkey, null);
							imageview.setTag(R.string.yk_imageview_imagebak_urlkey, null);
							imageview.setImageBitmap(null);
							LoadPhotoCongfig config = (LoadPhotoCongfig)imageview.getTag(R.string.yk_imageview_lastimage_urlbak);
						}
						WeakReference<Bitmap> bitmapref = ref.getValue();
						if (bitmapref != null) {
							Bitmap bitmap = bitmapref.get();
							if (bitmap != null && !bitmap.isRecycled()) {
								bitmap.recycle();
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Replays the last request saved on each cached view. Views whose config was cleared by
	 * loadPhotoClear or onActivityDestroy are skipped.
	 */
	public void onPhotoShow() {
		if (loadBitmapCache_onPhotoIsHide) {
			loadBitmapCache_showset.add(this.hashCode());
			loadBitmapCache_onPhotoIsHide = false;
			synchronized(loadBitmapCache) {
				for (Map.Entry<ImageView, WeakReference<Bitmap>> ref : loadBitmapCache.entrySet()) {
					if (ref != null) {
						ImageView imageview = ref.getKey();
						if (imageview != null) {
							LoadPhotoCongfig config = (LoadPhotoCongfig)imageview.getTag(R.string.yk_imageview_lastimage_urlbak);
							if (config != null) {
								loadPhoto(config.tasktype, config.type, imageview, config.url, config.scale, config.defaultImage, config.defaultImageDrawable, config.forceDefaultImage);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Snapshot of loadPhoto arguments, stored as a view tag so a load can be repeated after a
	 * hide.
	 */
	private static class LoadPhotoCongfig {
		public final YkTaskType tasktype;
		public final YkFileCacheType type;
		public final String url;
		public final YkImageScaleType scale;
		public final int defaultImage;
		public final Drawable defaultImageDrawable;
		public final boolean forceDefaultImage;
		
		public LoadPhotoCongfig(YkTaskType tasktype, YkFileCacheType type, String url, YkImageScaleType scale, int defaultImage, Drawable defaultImageDrawable, boolean forceDefaultImage) {
			super();
			this.tasktype = tasktype;
			this.type = type;
			this.url = url;
			this.scale = scale;
			this.defaultImage = defaultImage;
			this.defaultImageDrawable = defaultImageDrawable;
			this.forceDefaultImage = forceDefaultImage;
		}
	}
	
	/**
	 * Network tasks are stopped on a background thread. The hide flag is set without the once-only
	 * guard of onPhotoHide, so no later loadPhoto queues work.
	 */
	public void onActivityDestroy(final YkTaskType tasktype, final String tag) {
		YkThread.postThread(new Runnable(){

			@Override
			public void run() {
				stopYuikemallAsyncTask(tag);
			}
			
		});
		
		loadBitmapCache_onPhotoIsHide = true;
		loadBitmapCache_showset.remove(this.hashCode());
		
		if (imageloader != null) {
			imageloader.stop();
		}
		TaskManager.instance.cancelTaskByTaskType(tasktype);
		
		synchronized(loadBitmapCache) {
			for (Map.Entry<ImageView, WeakReference<Bitmap>> ref : loadBitmapCache.entrySet()) {
				if (ref != null) {
					ImageView imageview = ref.getKey();
					if (imageview != null) {
						LoadPhotoCongfig config = (LoadPhotoCongfig)imageview.getTag(R.string.yk_imageview_lastimage_urlbak);
						imageview.setTag(R.string.yk_imageview_loadingbak_urlkey, null);
						imageview.setTag(R.string.yk_imageview_imagebak_urlkey, null);
						// Unlike onPhotoHide this also drops the saved config, and the cache is
						// emptied afterwards, so onPhotoShow has nothing left to replay.
						imageview.setTag(R.string.yk_imageview_lastimage_urlbak, null);
						imageview.setImageBitmap(null);
					}
					WeakReference<Bitmap> bitmapref = ref.getValue();
					if (bitmapref != null) {
						Bitmap bitmap = bitmapref.get();
						if (bitmap != null && !bitmap.isRecycled()) {
							bitmap.recycle();
						}
					}
				}
			}
		}
		
		loadBitmapCache.clear();
	}

	@Override
	public void loadPhoto(YkTaskType tasktype, YkFileCacheType type, final ImageView imageview, String url) {
		loadPhoto(tasktype, type, imageview, url, null, 0, null, false);
	}
	
	@Override
	public void loadPhoto(YkTaskType tasktype, YkFileCacheType type, final ImageView imageview, String url, int defaultImage, boolean forceDefaultImage) {
		loadPhoto(tasktype, type, imageview, url, null, defaultImage, null, forceDefaultImage);
	}

	@Override
	public void loadPhoto(YkTaskType tasktype, YkFileCacheType type, final ImageView imageview, String url, Drawable defaultDrawable, boolean forceDefaultImage) {
		loadPhoto(tasktype, type, imageview, url, null, 0, defaultDrawable, forceDefaultImage);
	}

	@Override
	public void loadPhoto(YkTaskType tasktype, YkFileCacheType type, final ImageView imageview, String url, YkImageScaleType scale, int defaultImage, boolean forceDefaultImage) {
		loadPhoto(tasktype, type, imageview, url, scale, defaultImage, null, forceDefaultImage);
	}
	
	/**
	 * All public overloads end here, filling absent arguments with null or 0.
	 */
	protected void loadPhoto(YkTaskType tasktype, YkFileCacheType type, final ImageView imageview, String url, YkImageScaleType scale, int defaultImage, Drawable defaultImageDrawable, boolean forceDefaultImage) {
		System.currentTimeMillis();
		// only absolute urls or local paths are loaded
		final String finalurl = 
					(url == null ? null : (url.indexOf(":/") != -1 || url.startsWith("/") ? url : null))
					;
		
		if (imageview.getWidth() > 0) {
			private_loadPhoto(tasktype, type, imageview, finalurl, scale, defaultImage, defaultImageDrawable, forceDefaultImage);
		} else {
			YkThread.postMainThread(new Runnable(){
				private int reptime = 0;
				@Override
				public void run() {
					// Before layout the view has width 0. The first run that still sees 0 reposts
					// once; on the second run reptime exceeds 1, so the load proceeds whatever the
					// width.
					if (imageview.getWidth() <= 0 && (++reptime) <= 1) {
						YkThread.postMainThread(this);
					} else {
						private_loadPhoto(tasktype, type, imageview, finalurl, scale, defaultImage, defaultImageDrawable, forceDefaultImage);
					}
				}
				
			});
		}
		System.currentTimeMillis();
	}

	@Override
	public void loadPhotoClear(ImageView imageview) {
		if (imageview != null) {
			imageview.setTag(R.string.yk_imageview_loadingbak_urlkey, null);
			imageview.setTag(R.string.yk_imageview_imagebak_urlkey, null);
			imageview.setTag(R.string.yk_imageview_lastimage_urlbak, null);
			imageview.setImageBitmap(null);
		}
	}
	public void reassignTaskPriority(String logtag) {
		if (imageloader != null) {
			imageloader.reassignTaskPriority(logtag);
		}
	}
	
	private void private_loadPhoto(final YkTaskType tasktype, final YkFileCacheType type, final ImageView imageview, final String url, final YkImageScaleType scale, final int defaultImage, final Drawable defaultImageDrawable, final boolean forceDefaultImage) {
		// The loader is created lazily with the first task type; later calls are checked by
		// AssertTaskTypeEqual for the same type.
		if (imageloader == null) {
			imageloader = new WaterfallImageLoader<ImageSchedulePack>(null, tasktype, new BaseImplImageLoader());
		}else {
			imageloader.AssertTaskTypeEqual(tasktype);
		}
		if (imageview != null) {
			final Resources res = Yuikelib.appContext.getResources();

			// The config is saved even while photos are hidden, so onPhotoShow can replay the
			// latest request.
			imageview.setTag(R.string.yk_imageview_lastimage_urlbak, new LoadPhotoCongfig(tasktype, type, url, scale, defaultImage, defaultImageDrawable, forceDefaultImage));

			if (!loadBitmapCache_onPhotoIsHide && !BaseImplImageLoader.mainpre_loadPhoto(type, imageview, url)) {
				// only the latest request for this view may load
				final long magic = thread_loadPhoto_magicnumber.incrementAndGet();
				// Example: request A writes 7 and request B on the same view writes 8 before A
				// runs; A then sees 8 and returns, so only the newest request loads.
				imageview.setTag(R.string.yk_imageview_lastimage_magicnumber, magic);

				final Runnable runnable = new Runnable(){
					@Override
					public void run() {

						// Locking on the view serializes the check and the load against other
						// runnables aimed at the same view.
						synchronized(imageview) {
							if (((Long)imageview.getTag(R.string.yk_imageview_lastimage_magicnumber)) != magic) {
								return;
							}
							
							BaseImplImageLoader.thread_loadPhoto(type, imageview, url, scale, defaultImage, defaultImageDrawable, forceDefaultImage, res, loadBitmapCache, imageloader);
						}
					}
				};
				
				YkThread.postThread(new Runnable(){
					@Override
					public void run() {
						// Task key is the MD5 of url, "#" and the view hash code, so it is tied to
						// both the image and the view.
						String unistr = url+"#";
						if (imageview != null) {
							unistr += imageview.hashCode();
						}
						unistr = EncriptUtil.md5(unistr);
						TaskManager.instance.addTask_Runnable(runnable, tasktype, unistr, AbstractRunnable.Prior.PriorHigh, TaskManager.TaskPoolType.FlowControl);
					}
				});
				

			}
		}
	}
	

	/**
	 * Nulling the field makes the next showLoadingDialog build a new popup instead of updating
	 * this one.
	 */
	public void dismissLoadingDialog() {
		if (mLoadingPageDialog != null) {
			mLoadingPageDialog.yk_dismiss();
			mLoadingPageDialog = null;
		}
	}
	
	public void showLoadingDialog(Activity context, int loadmsg, final DialogInterface.OnClickListener oncancel) {
		showLoadingDialog(context, context.getString(loadmsg), oncancel);
	}
	
	public void showLoadingDialog(Activity context) {
		// Shows a fixed default message with no cancel callback.
		showLoadingDialog(context, "加载中...", null);
	}

	public void showLoadingDialog(Activity context, String loadmsg, final DialogInterface.OnClickListener oncancel) {
		// A popup already on screen is reused: only its text and close listener change.
		if (mLoadingPageDialog != null && mLoadingPageDialog.isShowing()){
			mLoadingPageDialog.yk_update(loadmsg);
			if (oncancel != null) {
				mLoadingPageDialog.setOnLoadCloseClickListener(new YkLoadingPopupW.OnLoadCloseClickListener(){
					@Override
					public void onOnLoadCloseClicked(YkLoadingPopupW load) {
						oncancel.onClick(null, 0);
					}
					
				});
			} else {
				mLoadingPageDialog.setOnLoadCloseClickListener(null);
			}
		} else {
			// A child activity anchors the popup to its parent activity. The popup is closable
			// only when oncancel is given, and the close click calls oncancel with a null dialog
			// and 0.
			Activity activity = context.getParent();
			if (activity != null) {
				mLoadingPageDialog = new YkLoadingPopupW(activity, oncancel == null ? false : true);
			} else {
				mLoadingPageDialog = new YkLoadingPopupW(context, oncancel == null ? false : true);
			}
			if (oncancel != null) {
				mLoadingPageDialog.setOnLoadCloseClickListener(new YkLoadingPopupW.OnLoadCloseClickListener(){
					@Override
					public void onOnLoadCloseClicked(YkLoadingPopupW load) {
						oncancel.onClick(null, 0);
					}
					
				});
			} else {
				mLoadingPageDialog.setOnLoadCloseClickListener(null);
			}
			try{

				// A BadTokenException from an unusable window is swallowed; the field still holds
				// the popup, so dismissLoadingDialog can clear it.
				mLoadingPageDialog.yk_locate(loadmsg);
			} catch (WindowManager.BadTokenException badtoken) {
				
			}
		}
	}
	
	/**
	 * Packs app, version and user/device fields into one long and encodes it in base 62.
	 */
	public String getTaobao_unid(Context context) {
		
		int appid = Yuikelib.APPID;
		int pid = Yuikelib.PID;
		String appversion = AppUtil.getVersionName(context);

		int appversion1 = 0;
		int appversion2 = 0;
		int appversion3 = 0;
		// Example: "2.3.1" gives 2, 3 and 1; "2.3" throws on the third part, which stays 0.
		try {
			appversion1 = Integer.parseInt(appversion.split("\\.")[0]);
			appversion2 = Integer.parseInt(appversion.split("\\.")[1]);
			appversion3 = Integer.parseInt(appversion.split("\\.")[2]);

		} catch (Exception e) {}
		
		long value = Yuikelib.appContext.yuikelib_getSelneriaUserId();
		int devicetype;
		if (value > 0) {
			//TODO 这里不够严谨，应该在userid在[0, 1<<31]
			devicetype = 0;
		} else {
			devicetype = 1;
			value = Yuikelib.appContext.yuikelib_loadDeviceId(0);
		}

		// Bit widths from the top: appid 9, pid 4, three version parts 5 each, devicetype 4, id
		// 31. The loop shifts the id by 0, devicetype by 31, the version parts by 35, 40 and 45,
		// pid by 50 and appid by 54. Values are added without masking, so one wider than its width
		// carries into the next field.
		int[] logicx = new int[] {9, 4, 5, 5, 5, 4, 31};
		long[] valuex = new long[] {appid, pid, appversion1, appversion2, appversion3, devicetype, value};
		long finnalValue = 0;
		long logicleft = 0;
		for (int k = logicx.length-1; k >= 0; k --) {
			finnalValue+=valuex[k]<<(int)logicleft;
			logicleft+=logicx[k];
		}
		
		StringBuilder result = new StringBuilder();

		// Base-62 digits 0-9, a-z, A-Z, written most significant first. Example: 125 gives 1 then
		// 2 and reads "21". A packed value of 0 yields an empty string.
		while (finnalValue != 0) {
			long xx = finnalValue%62;
			finnalValue/=62;
			if (xx < 10) {
				result.insert(0, (char)('0'+xx));
			} else if (xx < 36) {
				result.insert(0, (char)('a'+xx-10));
			} else {
				result.insert(0, (char)('A'+xx-36));
			}
		}
		
		String url = result.toString();
		
		return url;
		
	}
	
	public String getTaobao_sidstr() {
		// Generated once and persisted, so later calls return the same value.
		String sid_autocreate = Yuikelib.getString("taobao_sid_autocreate", null);
		if (TextUtils.isEmpty(sid_autocreate)) {
			// Each part is a random 0 to 99999 padded to five digits; a roll of 100000 wraps to 0.
			// The result is "t" plus fifteen digits.
			sid_autocreate = String.format("t%05d%05d%05d", 
					Math.round(Math.random()*100000)%100000,
					Math.round(Math.random()*100000)%100000,
					Math.round(Math.random()*100000)%100000);
			Yuikelib.putString("taobao_sid_autocreate", sid_autocreate);
		}
		return sid_autocreate;
	}
	
}
