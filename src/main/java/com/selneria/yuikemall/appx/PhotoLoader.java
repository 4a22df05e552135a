/*
 * Loads images into ImageViews for a screen, runs keyed background tasks, builds an options menu
 * and derives client identifiers. A photo request goes from loadPhotoFull to loadPhotoInternal,
 * which tags the view with its arguments and a request number and then enqueues a display job on
 * the flow-control pool, so only the newest request for a view displays. Views that were given
 * bitmaps are tracked in loadedImages. onHide blanks them and recycles their bitmaps, onShow
 * reloads them from the saved tags, and onDestroy clears them for good. The tag and menu ids are
 * static and are resolved once on the main thread by the constructor, before any view is tagged.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.umeng.fb.UMFeedbackService;
import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.Holder;
import com.selneria.Systemx;
import com.selneria.ThreadManager;
import com.selneria.ThreadType;
import com.selneria.widget.ResourceLookup;
import com.selneria.yuikemall.DebugSettings;
import com.selneria.yuikemall.control.YkLoadingPopupW;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.image.PoolType;
import com.selneria.yuikemall.image.Prior;
import com.selneria.yuikemall.image.ResizeRule;
import com.selneria.yuikemall.image.TaskType;
import com.selneria.yuikemall.image.ThreadPoolManager;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.ApkUpgrader;
import com.selneria.yuikemall.util.DateUtil;
import com.selneria.yuikemall.util.KeyUtil;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public abstract class PhotoLoader {
	/**
	 * Menu string ids and view-tag keys shared by all instances; -1 means not yet resolved, and
	 * initResourceIds fills them all together.
	 */
	private static int menuCheckUpdateId = -1;
	private static int menuColorViewId = -1;
	private static int menuFeedbackId = -1;
	private static int menuAboutId = -1;
	private static int imageUrlKeyTag = -1;
	static int magicNumberTag = -1;
	private static int lastImageUrlTag = -1;
	private static int loadingUrlKeyTag = -1;
	
	/**
	 * Resolves every id once per process, with imageUrlKeyTag serving as the done flag, so later
	 * constructions skip the lookups; must run on the main thread.
	 */
	private static void initResourceIds(Context context) {
		Assert.assertMainThread();
		if(imageUrlKeyTag == -1) {
			menuCheckUpdateId = ResourceLookup.getId(context, "R.string.menu_check_update");
			menuColorViewId = ResourceLookup.getId(context, "R.string.menu_color_view_tree");
			menuFeedbackId = ResourceLookup.getId(context, "R.string.menu_umeng_feedback");
			menuAboutId = ResourceLookup.getId(context, "R.string.menu_soft_about");
			imageUrlKeyTag = ResourceLookup.getId(context, "R.string.yk_imageview_imagebak_urlkey");
			magicNumberTag = ResourceLookup.getId(context, "R.string.yk_imageview_lastimage_magicnumber");
			lastImageUrlTag = ResourceLookup.getId(context, "R.string.yk_imageview_lastimage_urlbak");
			loadingUrlKeyTag = ResourceLookup.getId(context, "R.string.yk_imageview_loadingbak_urlkey");
			Assert.assertTrue(imageUrlKeyTag != -1);
		}
	}
	
	private static final Random random = new Random();
	private static boolean colorViewEnabled = false;
	private boolean menuEnabled = true;
	/**
	 * Hash codes of instances currently shown: added on construction and in onShow, removed in
	 * onHide and onDestroy.
	 */
	private static final HashSet<Integer> activeInstances = new HashSet<Integer>();
	/**
	 * Process-wide request number; each loadPhotoInternal call takes the next value, so a later
	 * request for the same view supersedes an earlier one.
	 */
	private static AtomicLong requestCounter = new AtomicLong(0);
	/**
	 * Latest task per task id, each linking to the task it superseded through nextTask; guarded by
	 * synchronizing on this array.
	 */
	private final SparseArray<CallbackAsyncTask> asyncTasks = new SparseArray<CallbackAsyncTask>();
	/**
	 * One fair lock per lock id, created on first use, so tasks with the same lock id receive the
	 * same lock object.
	 */
	private final SparseArray<ReentrantLock> taskLocks = new SparseArray<ReentrantLock>();  
	private final Holder<AtomicInteger> taskCounter = new Holder<AtomicInteger>(new AtomicInteger());
	/**
	 * Views the display path gave bitmaps to, with weak references to those bitmaps; hide and
	 * destroy walk it to blank the views and recycle the bitmaps.
	 */
	final ConcurrentHashMap<ImageView,WeakReference<Bitmap>> loadedImages = new ConcurrentHashMap<ImageView,WeakReference<Bitmap>>();
	private boolean hidden = false;
	
	/**
	 * Created lazily by the first loadPhotoInternal call.
	 */
	com.selneria.yuikemall.control.ImageLoader<ImageRequest> controller = null;
	protected YkLoadingPopupW loadingPopup = null;
	
	public PhotoLoader(PhotoHost host, Context context) {
		activeInstances.add(this.hashCode());
		initResourceIds(context);
	}
	
	public void setMenuEnabled(boolean menuEnabled) {
		this.menuEnabled = menuEnabled;
	}
	
	/**
	 * Paints the group and every descendant a random half-transparent colour; the cast throws for
	 * a plain View, which ends recursion for that child.
	 */
	private void colorViewTree(ViewGroup viewgroup) {
		viewgroup.setBackgroundColor(Color.argb(0x80, random.nextInt(200), random.nextInt(200), random.nextInt(200)));
		for(int i=0; i<viewgroup.getChildCount(); i++) {
			View view = viewgroup.getChildAt(i);
			view.setBackgroundColor(Color.argb(0x80, random.nextInt(200), random.nextInt(200), random.nextInt(200)));
			try {
				ViewGroup child = (ViewGroup) view;
				colorViewTree(child);
			} catch (Exception e) {
				// view is not a ViewGroup
			}
		}
	}
	
	/**
	 * Item ids 8193 to 8196 double as their sort order, and handleMenuItem matches on the same
	 * numbers; the colour item is added only with a develop key.
	 */
	public boolean createMenu(Menu menu) {
		if(menuEnabled == true) {
			menu.add(0, 8193, 8193, menuCheckUpdateId);
			menu.add(0, 8194, 8194, menuFeedbackId);
			menu.add(0, 8196, 8196, menuAboutId);
			if(DebugSettings.isDevelopKey()) {
				menu.add(0, 8195, 8195, menuColorViewId);
			}
			return true;
		}
		return false;
	}
	
	public boolean handleMenuItem(MenuItem item, Activity activity) {
		int id = item.getItemId();
		if(id == 8193) {
			ApkUpgrader.checkForUpdate(activity, true);
			return true;
		} else if(id == 8195) {
			ViewGroup viewgroup = (ViewGroup)(activity.findViewById(android.R.id.content));
			// When colouring is already on, the start point climbs to the topmost ancestor and
			// then descends through containers that have exactly one child; when it is off, the
			// content view itself is used.
			while(viewgroup.getParent() != null && colorViewEnabled) {
				try {
					viewgroup = (ViewGroup)(viewgroup.getParent());
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
			}
			while(viewgroup.getChildCount() == 1 && colorViewEnabled) {
				try {
					viewgroup = (ViewGroup)(viewgroup.getChildAt(0));
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
			}
			// The flag flips before repainting, so repeated selections alternate between the two
			// start points, and both repaint.
			colorViewEnabled = !colorViewEnabled;
			colorViewTree(viewgroup);
			return true;
		}  else if(8196 == id) {
			AppEnvironment.application.showAbout(activity);
			return true;
		} else if(8194 == id) {
			UMFeedbackService.setGoBackButtonVisible();
			UMFeedbackService.openUmengFeedbackSDK(activity);
			return true;
		}
		return false;
	}
	
	public String getTimeString(Context context) {
		return DateUtil.format(System.currentTimeMillis());
	}
	
	public boolean startAsyncTask(TaskKey taskKey, LoadCallback callback, Object arg, CacheStrategy cacheStrategy) {
		final long timestart = System.currentTimeMillis();
		final boolean result = _startAsyncTask(taskKey, callback, arg, cacheStrategy);
		final long timeend = System.currentTimeMillis();
		if(AppEnvironment.isDebugMode()) {
			Systemx.out.println("startYuikemallAsyncTask -- k"+(timeend-timestart));
		}
		return result;
	}
	/**
	 * The whole step holds asyncTasks, so lookup, lock creation and replacement happen together.
	 * With cancelPrevious, the existing task for this id is cancelled and forgotten; otherwise it
	 * becomes nextTask of the new one, forming a chain that cancelAsyncTasks walks. Always returns
	 * true.
	 */
	private boolean _startAsyncTask(TaskKey taskKey, LoadCallback callback, Object arg, CacheStrategy cacheStrategy) {
		synchronized (asyncTasks) {
			CallbackAsyncTask savedTask = asyncTasks.get(taskKey.taskId);
			if(savedTask != null) {
				if(taskKey.cancelPrevious) {
					savedTask.cancel(true);
					if(AppEnvironment.isDebugMode()) Systemx.out.println("_startYuikemallAsyncTask -- task.cancel(true); "+savedTask);
					savedTask = null;
				}
			}
			//TODO: taskID 是否有必要用离散的对象隔离 ?????????
			
			if(null == taskLocks.get(taskKey.lockId)) {
				taskLocks.put(taskKey.lockId, new ReentrantLock(true));
			}
			
			// Hands the task the shared lock for its lockId, so tasks with different task ids but
			// equal lock ids hold the same fair lock.
			CallbackAsyncTask task = new CallbackAsyncTask(taskKey.taskId, callback, taskLocks.get(taskKey.lockId), cacheStrategy, arg);
			task.nextTask = savedTask;
			task.counter = taskCounter;
			asyncTasks.put(taskKey.taskId, task);
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			return true;
		}
	}
	
	/**
	 * Cancels every task in every chain, then drops all tasks and locks, so the next start creates
	 * fresh locks.
	 */
	public void cancelAsyncTasks(String fromTag) {
		synchronized (asyncTasks) {
			for(int i=0; i<asyncTasks.size(); i++) {
				CallbackAsyncTask task = asyncTasks.valueAt(i);
				for(; task != null; task = task.nextTask) {
					task.cancel(true);
					if(AppEnvironment.isDebugMode()) Systemx.out.println(" "+fromTag+" stopYuikemallAsyncTask -- task.cancel(true); "+task);
				}
			}
			
			asyncTasks.clear();
			taskLocks.clear();
		}
	}
	
	/**
	 * -1 removes the window's brightness override instead of setting a fixed level.
	 */
	public void resetScreenBrightness(Window window) {
		WindowManager.LayoutParams lp = window.getAttributes();
    	lp.screenBrightness = -1f;
    	window.setAttributes(lp);
	}
	
	
	
	
	/**
	 * Runs once until onShow is called. It clears the controller queue and the session's pool
	 * level so pending jobs do not redraw, then blanks the views and recycles any bitmaps still
	 * alive. The lastImageUrlTag entry on each view is left in place so onShow can reload it.
	 */
	public void onHide(TaskType session) {
		if(hidden) return;
		activeInstances.remove(this.hashCode());
		hidden = true;
		if(null != controller) {
			controller.clearQueue();
		}
		ThreadPoolManager.instance.removeLevels(new TaskType[]{session});

		//清除其他资源图片 减少内存占用
		synchronized (loadedImages) {
			for(Map.Entry<ImageView, WeakReference<Bitmap>> item : loadedImages.entrySet()) {
				if(item == null) continue;
				ImageView imageView = item.getKey();
				if(imageView != null) {
					imageView.setTag(loadingUrlKeyTag, null);
					imageView.setTag(imageUrlKeyTag, null);
					imageView.setImageBitmap(null);
					PhotoTag tag = (PhotoTag)imageView.getTag(lastImageUrlTag);
					if(tag != null && AppEnvironment.isDebugMode())
						Systemx.out.println("onPhotoHide "+tag.url);
				}
				WeakReference<Bitmap> weakRef = item.getValue();
				if(weakRef != null) {
					Bitmap bitmap = weakRef.get();
					if(bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				}
			}
		}
	}
	
	/**
	 * Acts only after onHide; replays each tracked view's saved arguments through loadPhotoFull,
	 * and the entries stay in loadedImages.
	 */
	public void onShow() {
		if(!hidden) return;
		activeInstances.add(this.hashCode());
		hidden = false;
		//显示其他资源图片
		synchronized (loadedImages) {
			for(Map.Entry<ImageView, WeakReference<Bitmap>> item : loadedImages.entrySet()) {
				if(item == null) continue;
				ImageView imageView = item.getKey();
				if(imageView != null) {
					PhotoTag tag = (PhotoTag)imageView.getTag(lastImageUrlTag);
					if(null != tag) {
						loadPhotoFull(tag.request, tag.type, imageView, tag.url, tag.listener, tag.index, tag.enabled);
						if(tag != null && AppEnvironment.isDebugMode())
							Systemx.out.println("onPhotoShow "+tag.url);
					}
				}
			}
		}
	}
	
	/**
	 * Unlike onHide, this runs even when already hidden. It also clears lastImageUrlTag so nothing
	 * can be replayed, quits the controller, and finally empties loadedImages.
	 */
	public void onDestroy(TaskType session, String cancelAsyncTaskFromTag) {
		//取消异步任务
		this.cancelAsyncTasks(cancelAsyncTaskFromTag);
		
		hidden = true;
		activeInstances.remove(this.hashCode());
		if(controller != null) controller.quit();
		ThreadPoolManager.instance.removeLevels(new TaskType[]{session});
		synchronized (loadedImages) {
			for(Map.Entry<ImageView, WeakReference<Bitmap>> item : loadedImages.entrySet()) {
				if(item == null) continue;
				ImageView imageView = item.getKey();
				if(imageView != null) {
					PhotoTag tag = ((PhotoTag)imageView.getTag(lastImageUrlTag));
					if(tag != null && AppEnvironment.isDebugMode())
						Systemx.out.println("onActivityDestroy "+tag.url);
					imageView.setTag(loadingUrlKeyTag, null);
					imageView.setTag(imageUrlKeyTag, null);
					imageView.setTag(lastImageUrlTag, null);
					imageView.setImageBitmap(null);
				}
				WeakReference<Bitmap> weakRef = item.getValue();
				if(weakRef != null) {
					Bitmap bitmap = weakRef.get();
					if(bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle(); //假设是自己加载的
					}
				}
			}
		}
		
		loadedImages.clear();
	}
	
	public void loadPhoto(TaskType session, CachePolicy type, ImageView iv, String url) {
		loadPhotoWithFlags(session, type, iv, url,0,false);
	}
	
	public void loadPhotoWithFlags(TaskType session, CachePolicy type, ImageView iv, String url, int index, boolean enabled) {
		loadPhotoFull(session, type, iv, url, null, index, enabled);
	}
	
	/**
	 * A url is kept only if it is null or contains ":/", so "path:/var/x.jpg" passes and "x.jpg"
	 * becomes null. A view with width 0 is not laid out yet, so loading is posted to the main
	 * thread instead.
	 */
	public void loadPhotoFull(final TaskType session, final CachePolicy type, final ImageView imageView, String url, final ResizeRule listener, final int index, final boolean enabled) {
		final long timestart = System.currentTimeMillis();
		final String validUrl;
		if(url == null || url.indexOf(":/") != -1) { validUrl = url; } //url is fine
		else { validUrl = null; }

		if(AppEnvironment.isDebugMode()) Assert.assertMainThread();
		if(imageView.getWidth() > 0) {
			loadPhotoInternal(session, type, imageView, validUrl, listener, index, enabled);
		} else {
			//尚未布局, 重新投递一次等待宽度可用后再加载
			ThreadManager.postToMain(new Runnable(){
				private int attempts = 0;
				@Override
				public void run() {
					// attempts counts re-posts: the first run with width 0 re-posts (attempts
					// becomes 1), and the second run loads even if the width is still 0.
					if(imageView.getWidth() <= 0 && ++attempts <= 1) {
						ThreadManager.postToMain(this);
					} else {
						if(AppEnvironment.isDebugMode()) Assert.assertTrue(imageView.getWidth() > 0);
						loadPhotoInternal(session, type, imageView, validUrl, listener, index, enabled);
					}
				}});

		}
		final long timeend = System.currentTimeMillis();
		if(AppEnvironment.isDebugMode()) Systemx.out.println("loadPhoto -- "+Thread.currentThread().getName()+" "+(timeend-timestart));
	}


	/**
	 * Removes the loading, image and saved-request tags and the drawn bitmap; the view stays in
	 * loadedImages.
	 */
	public void clearImage(ImageView iv) {
		if(iv != null) {
			iv.setTag(loadingUrlKeyTag, null);
			iv.setTag(imageUrlKeyTag, null);
			iv.setTag(lastImageUrlTag, null);
			iv.setImageBitmap(null);
		}
	}
	
	/**
	 * Does nothing until the controller exists; otherwise passes the group key to
	 * reassignPriority.
	 */
	public void cancelLoading(String groupKey) {
		if(null != controller) {
			controller.reassignPriority(groupKey);
		}
	}

	
	
	/**
	 * Must run on the main thread; the controller is created on first use, and later calls pass
	 * the session to checkGroup.
	 */
	final void loadPhotoInternal(final TaskType session, final CachePolicy type, final ImageView imageView, final String url, final ResizeRule listener, final int index, final boolean enabled) {
		if(null == controller) {
			controller = new com.selneria.yuikemall.control.ImageLoader<ImageRequest>(null, session, new ImageLoader());
		}
		else controller.checkGroup(session);
		if(imageView != null) {
			final Resources resources = AppEnvironment.application.getResources();
			// Saved before the hidden check, so onShow can replay a request made while hidden.
			imageView.setTag(lastImageUrlTag, new PhotoTag(session, type, url, listener, index, enabled));
			if(hidden) return; //已经被标记为隐藏了
			// Skips reloading when ImageLoader reports that the view already holds this url under
			// this policy.
			if(ImageLoader.isSameRequest(type, imageView, url)) return;
			if(AppEnvironment.isDebugMode()) Assert.assertMainThread(); //setTag可以在任意线程, 但是requestLayout必须在主ui线程
			// Stamps the view with a fresh number; the display job compares it under the view's
			// monitor and draws only if no newer request has stamped the view since.
			final long magicNumber = requestCounter.incrementAndGet();
			imageView.setTag(magicNumberTag, magicNumber);
			final Runnable displayTask = new Runnable(){
				@Override public void run() {
					synchronized (imageView) {
						if((Long)imageView.getTag(magicNumberTag) == magicNumber) {
							if(AppEnvironment.isDebugMode()) Assert.assertOnThread(ThreadType.ThreadPoolFlowControl);
							ImageLoader.display(type, imageView, url, listener, index, enabled, resources, loadedImages, controller);
						}
					}
				}};
			
			ThreadManager.post(new Runnable(){
				@Override
				public void run() {
					// The key is the url, "#", and the view's hash code, passed through KeyUtil,
					// so the same url in two views yields two keys.
					String key = url+"#";
					if(imageView != null) {
						key += imageView.hashCode();
					}
					key = KeyUtil.toKey(key);
					
					// Queued at high priority in the flow-control pool under the session, which
					// onHide and onDestroy remove through removeLevels.
					ThreadPoolManager.instance.enqueue(displayTask, session, key, Prior.HIGH, PoolType.FlowControl);
				}});
		}
	}
	
	/**
	 * Packs seven fields into 63 bits and writes the result in base 62. From the low bits, the
	 * layout is idvalue 31 bits, idtype 4, patch 5, minor 5, major 5, pid 4 and appid 9. For
	 * example, appid 1, pid 0, version 1.2.3, idtype 0 and idvalue 5 give 2^54 + 2^45 + 2·2^40 +
	 * 3·2^35 + 5. The range checks are debug assertions only.
	 */
	public String generateOuterCode(Context context) {
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(ActivityNavigator.getVersionName(context).matches("^[0-9.]+$")); //211.22.33.abc error
		
		int appid_bits = 9;
		int pid_bits = 4;
		int version_major_bits = 5;
		int version_minor_bits = 5;
		int version_patch_bits = 5;
		int idtype_bits = 4;
		int idvalue_bits = 31;
		
		long appid = AppEnvironment.mode;
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(appid >= 0 && appid < (1<<appid_bits));
		
		long pid = AppEnvironment.logLevel;
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(pid >= 0 && pid < (1<<pid_bits));
		
		//版本号
		String version = ActivityNavigator.getVersionName(context);
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(version.matches("^[0-9]+\\.[0-9]+\\.[0-9]+$")); //211.22.abc error
		
		int version_major=0,version_minor=0,version_patch=0;

		try {
			// A version part that fails to parse stays 0, and so do the parts after it.
			version_major = Integer.parseInt(version.split("\\.")[0]) ;
			version_minor = Integer.parseInt(version.split("\\.")[1]) ;
			version_patch = Integer.parseInt(version.split("\\.")[2]) ;
		} catch(Exception e) { e.printStackTrace(); }
		
		/**
		 * 能表示的最大编号就是  版本： 31.31.31      PID：15   appid：511   重复机率多吗？
		 */
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(version_major >= 0 && version_major < (1<<version_major_bits));
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(version_minor >= 0 && version_minor < (1<<version_minor_bits));
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(version_patch >= 0 && version_patch < (1<<version_patch_bits));
		
		long idvalue;
		long idtype;
		//设备号
		idvalue = AppEnvironment.application.getDeviceId();
		if(idvalue > 0) {
			idtype = 0;
		} else {
			idtype = 1;
			idvalue = AppEnvironment.application.getSecondaryId(0L);
		}
		
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(idtype >= 0 && idtype < (1<<idtype_bits));
		
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(idvalue >= 0 && idvalue < (1l<<idvalue_bits));
		
		long outercode = 0;
		long[] parts = new long[]{appid,pid,version_major,version_minor,version_patch,idtype,idvalue};
		int[] bits = new int[]{appid_bits,pid_bits,version_major_bits,version_minor_bits,version_patch_bits,idtype_bits,idvalue_bits};
		long bitOffset = 0;
		// Walks the fields from last to first, so idvalue sits at bit 0 and appid ends at bit 62;
		// the widths sum to 63, which keeps the value non-negative.
		for(int i=bits.length-1; i>=0; i--) {
			outercode += (parts[i]<<bitOffset);
			bitOffset += bits[i];
		}
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(bitOffset == 63);
		
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(outercode >= 0 && outercode <= (Long.MAX_VALUE));
		StringBuilder stringBuilder = new StringBuilder();
		// Digits are 0-9, then a-z for 10-35, then A-Z for 36-61, most significant first. Since
		// 62^11 exceeds 2^63 the result has at most 11 characters, and a value of 0 yields an
		// empty string.
		while(outercode != 0) {
			long remainder = outercode % 62;
			outercode = outercode / 62;
			if(remainder < 10) {
				stringBuilder.insert(0, (char)('0' + (remainder - 0)));
			} else if(remainder < 36){
				stringBuilder.insert(0, (char)('a' + (remainder - 10)));
			} else {
				stringBuilder.insert(0, (char)('A' + (remainder - 36)));
			}
		}
		if(AppEnvironment.isDebugMode()) Assert.assertTrue(stringBuilder.length() <= 11);
		
		if(AppEnvironment.isDebugMode()) Systemx.out.println("outer_code = "+stringBuilder.toString()+"  appid="+appid+", pid="+pid+", version="+version_major+"."+version_minor+"."+version_patch+", idtype="+idtype+", idvalue="+idvalue);
		return stringBuilder.toString();
	}

	/**
	 * Created once and persisted: "t" plus three zero-padded five-digit random numbers. Rounding
	 * can give 100000, which the modulo turns into 00000.
	 */
	public String getOrCreateSid() {
		String sid = AppEnvironment.getString2("taobao_sid_autocreate", null);
		if(TextUtils.isEmpty(sid)) {
			sid = String.format("t%05d%05d%05d", Math.round(Math.random()*100000)%100000, Math.round(Math.random()*100000)%100000, Math.round(Math.random()*100000)%100000);
			AppEnvironment.putString2("taobao_sid_autocreate", sid);
		}
		return sid;
	}
}
