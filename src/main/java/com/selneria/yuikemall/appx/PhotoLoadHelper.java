/*
 * Screen helper that serves an options menu, API tasks and photo loading. API tasks are stored by
 * dimension width, and each is given a fair lock keyed by dimension height; stopAsyncTasks cancels
 * every task, including chained ones. A photo request goes from loadPhotoInternal, through
 * RetryLoadTask if the view has no width yet, to doLoadPhoto, which stamps the view with a
 * PhotoTag and a fresh request number; FlowControlTask then queues a TagCheckTask that loads only
 * if that number is still current. hidePhotos, showPhotos and destroy use the paused flag, the
 * view tags and imageBitmaps to drop and replay images.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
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

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.AsyncTaskRunner;
import com.selneria.CounterHolder;
import com.selneria.Systemx;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.control.LoadingPopupListener;
import com.selneria.yuikemall.control.PhotoLoader;
import com.selneria.yuikemall.control.YkLoadingPopupW;
import com.selneria.yuikemall.control.ViewDebug;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.ImageSizer;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.imageloader.TaskDispatcher;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.FileOpener;
import com.selneria.yuikemall.util.TimeUtil;
import com.selneria.yuikemall.util.UpdateChecker;
import com.selneria.widget.ResourceUtil;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public abstract class PhotoLoadHelper{

	/**
	 * Menu title string ids, resolved once by initResourceIds; -1 means not yet resolved.
	 */
	private static int menuCheckUpdateId = -1;
    private static int menuColorViewTreeId = -1;
    private static int menuDeleteSelfId = -1;
    private static int menuUmengFeedbackId = -1;
    private static int menuHelpCenterId = -1;
    private static int menuSoftAboutId = -1;
    /**
     * Must run on the main thread, and does its lookups only the first time: the guard tests
     * imageUrlKeyTagId, so once it is set every later helper returns at once. The tag ids resolved
     * here become View tag keys, which Android requires to be application resource ids, so the
     * closing check requires that lookup to have succeeded.
     */
    private static void initResourceIds(Context context){
        Assert.checkMainThread();

        if(imageUrlKeyTagId != -1) return;
        menuCheckUpdateId  = ResourceUtil.getResourceId(context, "R.string.menu_check_update");
        menuColorViewTreeId = ResourceUtil.getResourceId(context, "R.string.menu_color_view_tree");
        menuDeleteSelfId = ResourceUtil.getResourceId(context, "R.string.menu_delete_self");
        menuUmengFeedbackId = ResourceUtil.getResourceId(context, "R.string.menu_umeng_feedback");
        menuHelpCenterId = ResourceUtil.getResourceId(context, "R.string.menu_help_center");
        menuSoftAboutId = ResourceUtil.getResourceId(context, "R.string.menu_soft_about");

        imageUrlKeyTagId = ResourceUtil.getResourceId(context, "R.string.yk_imageview_imagebak_urlkey");
        lastImageMagicTagId = ResourceUtil.getResourceId(context, "R.string.yk_imageview_lastimage_magicnumber");
        lastImageUrlTagId = ResourceUtil.getResourceId(context, "R.string.yk_imageview_lastimage_urlbak");
        loadingUrlKeyTagId = ResourceUtil.getResourceId(context, "R.string.yk_imageview_loadingbak_urlkey");
        Assert.check(imageUrlKeyTagId != -1);
    }

    /**
     * Registers this helper in the static visibleHashes set, which hidePhotos and destroy remove
     * it from, and resolves the resource ids before the ApiTask construction below.
     */
    public PhotoLoadHelper(PhotoHost host, Context context){
        visibleHashes.add(hashCode());
        loader = null;
        loadingPopup = null;
        initResourceIds(context);
        //在主线程上先初始化一次ApiTask（AsyncTask）类
        new ApiTask(0, null, null, null, null);
        Assert.checkMainThread();
    }
    
    /**
     * When false, addOptionsMenu adds nothing and returns false.
     */
    private boolean menuEnabled = true;
    public void setMenuEnabled(boolean menuEnabled){
        this.menuEnabled = menuEnabled;
    }
    
    /**
     * Item ids double as order values, so items sort 8193, 8194, 8210, 8213 and, in develop mode
     * only, 8211 and 8212; handleMenuItem dispatches on these same ids.
     */
    public boolean addOptionsMenu(Menu menu){

    	boolean rv = false;
        if(menuEnabled){
            menu.add(Menu.NONE, 8193, 8193, menuCheckUpdateId);
            menu.add(Menu.NONE, 8194, 8194, menuHelpCenterId);
            menu.add(Menu.NONE, 8210, 8210, menuUmengFeedbackId);
            menu.add(Menu.NONE, 8213, 8213, menuSoftAboutId);
            if(DevelopModeSettings.isDevelopMode()){
                menu.add(Menu.NONE, 8211, 8211, menuColorViewTreeId);
                menu.add(Menu.NONE, 8212, 8212, menuDeleteSelfId);
            }
            rv = true;
        }
        return rv;
    }

    /**
     * Returns true when the item was handled here; the uninstall item (8212) and any unknown id
     * return false.
     */
    public boolean handleMenuItem(MenuItem item, Activity activity){

    	boolean rv = true;
        switch(item.getItemId()){
        case 8193:
            {
                UpdateChecker.checkUpdate(activity, true);
                break;
            }
        case 8212:
            {
                FileOpener.uninstall(AppConfig.Utils, AppConfig.Utils.getPackageName());
                rv = false;
                break;
            }
        case 8211:
            {
                // While viewTreeMode is still false, both walks below are skipped and only the
                // content view is recoloured; when it is true, the first loop climbs to the
                // topmost parent and the second descends through single-child containers. A failed
                // cast ends a walk, and root keeps the last ViewGroup reached.
                ViewGroup root = (ViewGroup)activity.findViewById(android.R.id.content);
                try{
                    while(root.getParent() != null && viewTreeMode)
                        root = (ViewGroup)root.getParent();
                }
                catch(Exception e){
                    e.printStackTrace();
                }
                try{
                    while(root.getChildCount() == 1 && viewTreeMode)
                        root = (ViewGroup)root.getChildAt(0);
                }
                catch(Exception e){
                    e.printStackTrace();
                }

                // Toggled after the walks, so successive presses alternate between content-only
                // and whole-tree recolouring.
                viewTreeMode = !viewTreeMode;

                ViewDebug.randomizeBackgrounds(root);
                break;
            }
        case 8213:
            {
                AppConfig.Utils.showAbout(activity);
                break;
            }
        case 8194:
            {
                AppConfig.Utils.showHelpCenter(activity);
                break;
            }
        case 8210:
            {
                AppConfig.Utils.showUmengFeedback();
                break;
            }
        default:
            {
                rv = false;
            }
        }
        return rv;
    }

	/**
	 * Latest task for each dimension width; older tasks stay reachable only through previousTask
	 * chains.
	 */
	private final SparseArray<ApiTask> tasks = new SparseArray<ApiTask>();
    /**
     * Fair locks keyed by dimension height, shared by every task started with that height until
     * stopAsyncTasks clears them.
     */
    private final SparseArray<ReentrantLock> locks = new SparseArray<ReentrantLock>();
    /**
     * One counter, handed to every task this helper starts.
     */
    private final CounterHolder<AtomicInteger> counter = new CounterHolder<AtomicInteger>(new AtomicInteger());

    public String getTimeString(Context context){
        return TimeUtil.formatTime(System.currentTimeMillis());
    }

    /**
     * Wraps startTask with a debug-only print of the elapsed milliseconds and returns startTask's
     * result, which is true whenever it returns.
     */
    public boolean startAsyncTask(Dimension dimension, ApiCallback callback, Object param, RequestPolicy policy){

    	long start = System.currentTimeMillis();
        boolean rv = startTask(dimension, callback, param, policy);
        long end = System.currentTimeMillis();
        if(AppConfig.isDebug()) Systemx.out.println("startYuikemallAsyncTask -- k" + (end - start));
        return rv;
    }

    /**
     * With dimension.strict, a running task under the same width is cancelled before its slot is
     * replaced. Otherwise the old task keeps running and is chained behind the new one through
     * its previousTask field, so stopAsyncTasks still reaches it.
     */
    private boolean startTask(Dimension dimension, ApiCallback callback, Object param, RequestPolicy policy){

    	boolean rv = false;
        // Holding the tasks monitor keeps the lookup, the replacement and the lock creation atomic
        // with respect to stopAsyncTasks, which locks the same object.
        synchronized(tasks){
        	ApiTask taskExists = null;
            taskExists = tasks.get(dimension.width);
            if(taskExists != null){
                if(dimension.strict){
                    taskExists.cancel(true);
                    if(AppConfig.isDebug()) Systemx.out.println("_startYuikemallAsyncTask -- task.cancel(true); " + taskExists);
                    taskExists = null;
                }
            }
            // Example: tasks with widths 1 and 2 but height 5 get the same lock object; a new
            // height gets a new fair lock.
            if(locks.get(dimension.height) == null)
                locks.put(dimension.height, new ReentrantLock(true));

            final ApiTask task = new ApiTask(dimension.width, callback, locks.get(dimension.height), policy, param);
            task.previousTask = taskExists;
            task.counter = counter;
            tasks.put(dimension.width, task);

            // Runs on the shared thread pool rather than AsyncTask's default serial executor, so
            // tasks of different widths can run at the same time.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            rv = true;
        }
        return rv;
    }

    /**
     * Cancels each stored task and follows its previousTask chain, so tasks replaced without
     * strict are cancelled too. It then empties both maps, so the next startTask builds fresh
     * locks. destroy reaches it through a StopTask given to AsyncTaskRunner.execute.
     */
    public void stopAsyncTasks(String classSimpleName){
        synchronized(tasks){
            for(int i = 0; i < tasks.size(); i++){
            	ApiTask task = tasks.valueAt(i);
                while(task != null){
                    task.cancel(true);
                    if(AppConfig.isDebug()) Systemx.out.println(" " + classSimpleName + " stopYuikemallAsyncTask -- task.cancel(true); " + task);
                    task = task.previousTask;
                }
            }
            tasks.clear();
            locks.clear();
        }
    }
    
    /**
     * BRIGHTNESS_OVERRIDE_NONE drops the per-window brightness, so the window follows the system
     * setting again.
     */
    public void resetBrightness(Window window){
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        window.setAttributes(lp);
    }
	
	
	/**
	 * Set by hidePhotos and destroy and cleared by showPhotos; while it is true, doLoadPhoto
	 * records the PhotoTag but starts no load.
	 */
	private boolean paused = false;
	
	/**
	 * Static, so it is shared by every helper in the process; each helper adds and removes its own
	 * hashCode.
	 */
	private static final HashSet<Integer> visibleHashes = new HashSet<Integer>();
	
	/**
	 * Does nothing when already paused. Clears the loading and url key tags and recycles the
	 * bitmaps, but keeps each view's PhotoTag under lastImageUrlTagId for showPhotos to replay.
	 */
	public void hidePhotos(PageType pageTask){
		if(paused) return;

		visibleHashes.remove(hashCode());
		
		paused = true;

		if(loader != null)
			loader.pause();
		TaskDispatcher.PhotoExecutor.cancelAll(new PageType[]{pageTask});
		synchronized (imageBitmaps) {
			for(Map.Entry<ImageView, WeakReference<Bitmap>> entry : imageBitmaps.entrySet()){
				if(entry == null) continue;
				
	    		ImageView v = entry.getKey();
	    		if(v != null){
	    			v.setTag(PhotoLoadHelper.loadingUrlKeyTagId, null);
	    			v.setTag(PhotoLoadHelper.imageUrlKeyTagId, null);
	    			// The view lets go of its bitmap before that bitmap is recycled below, because
	    			// drawing a recycled bitmap throws.
	    			v.setImageBitmap(null);
	    			PhotoTag tag = (PhotoTag)v.getTag(lastImageUrlTagId);
	    			if(tag != null && AppConfig.isDebug()) Systemx.out.println("onPhotoHide " + tag.url);
	    		}
				WeakReference<Bitmap> bitmapWr = entry.getValue();
				if(bitmapWr != null){
					Bitmap bitmap = bitmapWr.get();
					// A cleared reference or an already recycled bitmap is skipped.
					if(bitmap != null && !bitmap.isRecycled()){
						bitmap.recycle();
					}
				}
			}
		}
		//不能清除imageBitmaps记录表，重新显示时需要！
	}
	
	/**
	 * Acts only after hidePhotos or destroy. Each view that still has a PhotoTag is reloaded with
	 * the same arguments; views cleared by destroy or clearPhoto have none and are skipped.
	 */
	public void showPhotos(){
		if(! paused)
			return;
		
		visibleHashes.add(hashCode());
		
		paused = false;
		
		synchronized (imageBitmaps) {
			for(Map.Entry<ImageView, WeakReference<Bitmap>> entry : imageBitmaps.entrySet()){
				if(entry == null) continue;
				
	    		ImageView v = entry.getKey();
	    		if(v == null) continue;
	    		
    			PhotoTag tag = (PhotoTag)v.getTag(lastImageUrlTagId);
    			if(tag == null) continue;
    			// paused is already false here, so doLoadPhoto, whether called directly or after a
    			// retry, starts a new request.
    			loadPhotoInternal(tag.task, tag.source, v, tag.url, tag.listener, tag.displayMode, tag.placeholder, tag.cacheEnabled);
    			if(tag != null && AppConfig.isDebug()) Systemx.out.println("onPhotoShow " + tag.url);
				
			}
		}
	}
	
	/**
	 * Unlike hidePhotos, it has no early return and also drops each PhotoTag and empties
	 * imageBitmaps, so a later showPhotos finds nothing to reload. It stops the loader rather than
	 * pausing it, and it cancels API tasks through a StopTask.
	 */
	public void destroy(PageType pageTask, String classSimpleName){
		AsyncTaskRunner.execute(new StopTask(this, classSimpleName));
		paused = true;
		
		visibleHashes.remove(hashCode());
		
		if(loader != null)
			loader.stop();
		TaskDispatcher.PhotoExecutor.cancelAll(new PageType[]{pageTask});
		synchronized (imageBitmaps) {
			for(Map.Entry<ImageView, WeakReference<Bitmap>> entry : imageBitmaps.entrySet()){
				if(entry == null) continue;
				
	    		ImageView v = entry.getKey();
	    		if(v != null){
	    			PhotoTag tag = (PhotoTag)v.getTag(lastImageUrlTagId);
	    			if(tag != null && AppConfig.isDebug()) Systemx.out.println("onActivityDestroy " + tag.url);
	    			v.setTag(PhotoLoadHelper.loadingUrlKeyTagId, null);
	    			v.setTag(PhotoLoadHelper.imageUrlKeyTagId, null);
	    			v.setTag(PhotoLoadHelper.lastImageUrlTagId, null);
	    			v.setImageBitmap(null);
	    		}
				WeakReference<Bitmap> bitmapWr = entry.getValue();
				if(bitmapWr != null){
					Bitmap bitmap = bitmapWr.get();
					if(bitmap != null && !bitmap.isRecycled()){
						bitmap.recycle();
					}
				}
			}
		}
		imageBitmaps.clear();
	}
	
	/**
	 * Filled by ImageLoader.loadImage through TagCheckTask. The weak values let a bitmap be
	 * collected, while the ImageView keys stay strongly held until destroy clears the map.
	 */
	final ConcurrentHashMap<ImageView, WeakReference<Bitmap>> imageBitmaps = new ConcurrentHashMap<ImageView, WeakReference<Bitmap>>();

	/**
	 * Created by the first doLoadPhoto; until then it is null, which the pause, stop and
	 * setLoadingText paths check for.
	 */
	PhotoLoader<ImageRequest> loader;

	/**
	 * 异步加载图片
	 */
	public void loadPhoto(PageType pageTask, BusinessType source, final ImageView imageView, String url){
		loadPhotoInternal(pageTask, source, imageView, url, null, 0, null, false);
	}
	
	
	public void loadPhoto(PageType pageTask, BusinessType source, final ImageView imageView, String url, Drawable placeholder, boolean cacheEnabled){
		loadPhotoInternal(pageTask, source, imageView, url, null, 0, placeholder, cacheEnabled);
	}
	
	public void loadPhoto(PageType pageTask, BusinessType source, final ImageView imageView, String url, ImageSizer listener, int displayMode, boolean cacheEnabled){
		loadPhotoInternal(pageTask, source, imageView, url, listener, displayMode, null, cacheEnabled);
	}
	
	/**
	 * Source of the request numbers stamped on views; because it is static, the numbers are unique
	 * across all helpers.
	 */
	private static AtomicLong requestCounter = new AtomicLong(0);
	/**
	 * View tag keys resolved by initResourceIds; lastImageMagicTagId is package-visible because
	 * TagCheckTask reads it.
	 */
	static int lastImageMagicTagId = -1;
	private static int lastImageUrlTagId = -1; //lastImageUrl供hide/show时进行快速切换
	private static int imageUrlKeyTagId = -1;
	private static int loadingUrlKeyTagId = -1;
	/**
	 * Shared by all helpers and flipped by the colour-view-tree menu item.
	 */
	private static boolean viewTreeMode = false;
	
	protected void loadPhotoInternal(PageType pageTask, BusinessType source, final ImageView imageView, String url, ImageSizer listener, int displayMode, Drawable placeholder, boolean cacheEnabled){

		long start = System.currentTimeMillis();
		if(url != null && url.indexOf(":/") == -1) //不含协议的url视为无效
			url = null;
		if(AppConfig.isDebug()) Assert.checkMainThread(); //所有加载都不是在后台线程
		if(imageView.getWidth() > 0)
			doLoadPhoto(pageTask, source, imageView, url, listener, displayMode, placeholder, cacheEnabled); //执行时，imageView应已具备尺寸参考
		else{
			AsyncTaskRunner.post(new RetryLoadTask(this, imageView, pageTask, source, url, listener, displayMode, placeholder, cacheEnabled));
		}
		long end = System.currentTimeMillis();
		if(AppConfig.isDebug()) Systemx.out.println("loadPhoto -- " + Thread.currentThread().getName() + " " + (end - start));
		
	}
	
	/**
	 * Drops all three url tags, so showPhotos skips this view; its imageBitmaps entry is left in
	 * place.
	 */
	public void clearPhoto(ImageView imageView){
		if(imageView != null){
			imageView.setTag(loadingUrlKeyTagId, null);
			imageView.setTag(imageUrlKeyTagId, null);
			imageView.setTag(lastImageUrlTagId, null);
			imageView.setImageBitmap(null);
		}
	}
	
	public void setLoadingText(String loadingText){
		if(loader != null)
			loader.setLoadingText(loadingText);
	}

	/**
	 * Records the request even while paused or when the same image is already shown. Otherwise
	 * each call takes the next request number, stores it on the view, and queues a TagCheckTask
	 * behind a FlowControlTask; if the view gets a newer number before the queued task runs, the
	 * older task loads nothing.
	 */
	final void doLoadPhoto(PageType pageTask, BusinessType source, final ImageView imageView, String url, ImageSizer listener, final int displayMode, final Drawable placeholder, final boolean cacheEnabled){

		// Built on first use and switched to the latest page type on every later call.
		if(loader == null)
			loader = new PhotoLoader<ImageRequest>(null, pageTask, new ImageLoader());
		else
			loader.setPageType(pageTask);
		
		if(imageView != null){
			final Resources resources = AppConfig.Utils.getResources();
			imageView.setTag(lastImageUrlTagId, new PhotoTag(pageTask, source, url, listener, displayMode, placeholder, cacheEnabled)); //供showPhotos重新加载使用
			if(! paused && !ImageLoader.isSameImage(source, imageView, url)){
				if(AppConfig.isDebug()) Assert.checkMainThread(); //所有加载都不是在后台线程
				
				// Example: two quick calls on one view stamp 41 and then 42; when the task
				// carrying 41 runs, the tag reads 42 and that task is dropped.
				long magicNum = requestCounter.incrementAndGet();
				imageView.setTag(PhotoLoadHelper.lastImageMagicTagId, magicNum);
				
				TagCheckTask tagCheckTask = new TagCheckTask(this, imageView, magicNum, source, url, listener, displayMode, placeholder, cacheEnabled, resources);

				FlowControlTask flowControlTask = new FlowControlTask(this, url, imageView, tagCheckTask, pageTask);
				AsyncTaskRunner.execute(flowControlTask);
				
			}
		}
	}
	
	/**
	 * The current popup; it is null after dismissLoading, so the next show builds a new one.
	 */
	protected YkLoadingPopupW loadingPopup;
	public void dismissLoading(){
		if(loadingPopup != null){
			loadingPopup.close();
			loadingPopup = null;
		}
	}
	public void showLoading(Activity activity){
		showLoadingDialog(activity, "加载中...", null);
	}
	
	/**
	 * The message must be empty or end in exactly three dots: "Wait..." passes and "Wait...."
	 * fails. A popup that is already showing is reused with the new message and listener.
	 * Otherwise a new popup is created on the parent activity when this activity is embedded, and
	 * it can be cancelled only when a listener is given.
	 */
	public void showLoadingDialog(Activity activity, String message, final DialogInterface.OnClickListener listener){
		Assert.check(TextUtils.isEmpty(message) || (message.endsWith("...") && (!message.endsWith("...."))));

		if(loadingPopup != null && loadingPopup.isShowing()){
			loadingPopup.setMessage(message);
			if(listener != null)
				loadingPopup.setLoadingPopupListener(new LoadingDismissListener(this, listener));
			else
				loadingPopup.setLoadingPopupListener((LoadingPopupListener)null);
		}
		else{
			Activity parentActivity = activity.getParent();
			if(parentActivity != null)
				loadingPopup = new YkLoadingPopupW(parentActivity, listener != null);
			else
				loadingPopup = new YkLoadingPopupW(activity, listener != null);

			if(listener != null)
				loadingPopup.setLoadingPopupListener(new LoadingCancelListener(this, listener));
			else
				loadingPopup.setLoadingPopupListener((LoadingPopupListener)null);
			
			try{
				loadingPopup.show(message);
			}
			catch (WindowManager.BadTokenException e) {
				e.printStackTrace();
			}
		}
	}	
	
	/**
	 * Packs the app id, page id, three version parts, an id type and an id value into one 63-bit
	 * number, then writes that number in base 62.
	 */
	public String buildOuterCode(Context context){
		
		if(AppConfig.isDebug()) Assert.check(AppUtil.getVersionName(context).matches("^[0-9.]+$"));
		int appId = AppConfig.appId;
		if(AppConfig.isDebug()) Assert.check(appId >= 0 && appId < 1 << 9);
		int pageId = AppConfig.pageId;
		if(AppConfig.isDebug()) Assert.check(pageId >= 0 && pageId < 2 << 3);
		
		String versionValue = AppUtil.getVersionName(context);
		if(AppConfig.isDebug()) Assert.check(versionValue.matches("^[0-9]+\\.[0-9]+\\.[0-9]+$"));
		long bigVersion = 0, smallVersion = 0, revisionVersion = 0;
		try{
			// A missing or non-numeric part stops parsing at that point: "1.2" keeps 1 and 2 and
			// leaves the revision at 0.
			bigVersion = Integer.parseInt(versionValue.split("\\.")[0]);
			smallVersion = Integer.parseInt(versionValue.split("\\.")[1]);
			revisionVersion = Integer.parseInt(versionValue.split("\\.")[2]);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		if(AppConfig.isDebug()) Assert.check(bigVersion >= 0 && bigVersion < 1 << 5);
		if(AppConfig.isDebug()) Assert.check(smallVersion >= 0 && smallVersion < 1 << 5);
		if(AppConfig.isDebug()) Assert.check(revisionVersion >= 0 && revisionVersion < 1 << 5);
		
		long idType = 0, idValue = 0;
		// A positive id value gives idType 0; zero or a negative value falls back to
		// fallbackIdValue(0) with idType 1.
		idValue = AppConfig.Utils.getIdValue();
		if(idValue > 0){
			idType = 0;
		}
		else{
			idType = 1;
			idValue = AppConfig.Utils.fallbackIdValue(0);
		}
		if(AppConfig.isDebug()) Assert.check(idType >= 0 && idType < 2 << 3);
		if(AppConfig.isDebug()) Assert.check(idValue >= 0 && idValue < 1L << 31);

//		IdType [0, 2**4), 4位
//		Id [0, 2**31) 31位
//		AppId [0, 2**9), 9位
//		PageId [0, 2**4), 4位
//		BigVersion [0, 2**5), 5位
//		SmallVersion [0, 2**5), 5位
//		RevisionId [0, 2**5), 5位
//		9 + 4 + 5 + 5 + 5 + 4 + 31 = 63位
		
		int[] bitcounts = new int[]{9, 4, 5, 5, 5, 4, 31};
		// Packed from the last entry upward: idValue fills bits 0-30, idType bits 31-34, revision
		// bits 35-39, small version bits 40-44, big version bits 45-49, pageId bits 50-53 and
		// appId bits 54-62. The ranges are checked only in debug builds and no value is masked, so
		// an oversized field would overlap the field above it.
		long[] numbers = new long[]{appId, pageId, bigVersion, smallVersion, revisionVersion, idType, idValue};
		
		long rv = 0, bits = 0;
		// Example: appId 1 with every other field 0 gives 1 << 54, and idValue 5 alone gives 5.
		for(int i = bitcounts.length - 1; i >= 0; i--){
			rv = rv + (numbers[i] << bits);
			bits = bits + bitcounts[i];
		}
		if(AppConfig.isDebug()) Assert.check(bits == 63);
		if(AppConfig.isDebug()) Assert.check(rv >= 0 && rv <=  9223372036854775807L);
		
//		00-09 数字
//		10-35 小写字母
//		36-61 大写字母 
//		不用减号
		StringBuilder sb = new StringBuilder();
		// Each step takes the lowest base-62 digit and inserts it at the front, so the most
		// significant digit ends up first: 62 gives "10" and 61 gives "Z". A value of 0 gives an
		// empty string, and the largest 63-bit value fits in 11 digits.
		while(rv != 0){
			long r = (rv % 62);
			rv /= 62;
			if(r < 10){
				char c = (char)('0' + r);
				sb.insert(0, c);
			}
			else if(r < 36){
				char c = (char)('a' + (r-10));
				sb.insert(0, c);
			}
			else{
				char c = (char)('A' + (r-36));
				sb.insert(0, c);
			}
		}
		if(AppConfig.isDebug()) Assert.check(sb.length() <= 11);

		if(AppConfig.isDebug()) Systemx.out.println("outer_code = " + sb.toString() + "  appid=" + appId + ", pid=" + pageId + ", version=" + bigVersion + "." + smallVersion + "." + revisionVersion + ", idtype=" + idType + ", idvalue=" + idValue);
		
		return sb.toString();
		
	}
	
	/**
	 * Reads the stored sid. If it is empty or absent, it creates "t" plus three zero-padded random
	 * numbers, each from 0 to 99999 (for example "t000420123499999"), and stores it so later calls
	 * return the same value.
	 */
	public String getOrCreateSid(){
		String sid = AppConfig.getConfig("taobao_sid_autocreate", null);
		if(TextUtils.isEmpty(sid)){
			sid = String.format("t%05d%05d%05d", Math.round(Math.random() * 100000) % 100000, Math.round(Math.random() * 100000) % 100000, Math.round(Math.random() * 100000) % 100000);
			AppConfig.setConfig("taobao_sid_autocreate", sid);
		}
		return sid;
	}
}
