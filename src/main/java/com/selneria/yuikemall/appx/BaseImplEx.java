/*
 * Screen helpers for activities built on BaseImpl: a one-time guide overlay anchored to a screen
 * corner, a midnight reminder toast, and an auto-recommend prompt driven by the remote LcConfig.
 * checkAutoRecmd and doAutoRecmd share static state (isAutoRecmdRunning, doAutoRecmd_flag) and the
 * persisted next_recmd_popup_time value, which the two separate dialog-listener classes also
 * write. Both recommend methods depend on images named in the config being cached locally. If an
 * image is missing they start a download and return early, so the prompt can only appear on a
 * later call after the file exists.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcConfigAutoRecmd;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.FileUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.Calendar;
import java.util.concurrent.locks.ReentrantLock;

public class BaseImplEx extends BaseImpl {
	/**
	 * Callbacks a host must provide to build a BaseImplEx, on top of BaseImplRefx. The signatures
	 * cover starting network tasks, syncing like state and visit counts for the model types, and
	 * issuing like requests under a caller-supplied lock.
	 */
	public static interface BaseImplRefxEx extends BaseImplRefx {
		public void startYuikemallAsyncTaskLoading(ReqConfig req, YuikemallAsyncTask.SelneriaNetworkCallback ref, SelneriaApiConfig apiconfig);
		public void startYuikemallAsyncTaskLoading(ReqConfig req, YuikemallAsyncTask.SelneriaNetworkCallback ref, SelneriaApiConfig apiconfig, Object extra);
		public void startYuikemallAsyncTaskLoading(ReqConfig req, YuikemallAsyncTask.SelneriaNetworkCallback ref, SelneriaApiConfig apiconfig, Object extra, String reason);
		public boolean doSelneriaSyncIslike(Brand model);
		public boolean doSelneriaSyncIslike(Product model, YkFileCacheType ykfileCacheType);
		public boolean doSelneriaSyncIslike(User model);
		public boolean doSelneriaSyncIslike(Album model, YkFileCacheType ykfileCacheType);
		public boolean doSelneriaSyncIslike(Activityx model, YkFileCacheType ykfileCacheType);
		public void doSelneriaSyncVisitcnt(Activityx activityx);
		public void doSelneriaSyncVisitcnt(Album album);
		public void doSelneriaSyncVisitcnt(Brand brand);
		public void doSelneriaSyncVisitcnt(Product product);
		public Object reqlike_req(int appLikeType, String key, long appId, ReentrantLock lock, SelneriaApiConfig apiconfig) throws SelneriaException;
		public boolean reqlike_islike(int appLikeType);
	}

    /**
     * Every instance passes the application-wide Yuikelib.appContext to BaseImpl, not the
     * activity.
     */
    public BaseImplEx(BaseImplRefxEx refx) {
        super(refx, Yuikelib.appContext);
    }

    /**
     * Shows a one-time guide mask over the activity root, with the guide image
     * placed at the given corner (sizes and margins in dp).
     */
    public void checkGuidelayout(final int imagemask, final GuidelayoutType gtype, int margin_x, int margin_y, int mask_width, int mask_height, final Activity activity, final String unikey) {

    	// The flag is keyed per unikey, so each guide is shown once per key. The develop-mode
    	// switch forces the guide to show again.
    	if (!Yuikelib.getBoolean("CheckGuidelayoutv2_" + unikey, false) || DevelopModeSetting.isDevelopForceGuideMask()) {
    		// Requires a view tagged "activityroot" under the content view. Without it rootlayout
    		// is null and the postDelayed call fails.
    		final ViewGroup rootlayout = (ViewGroup) activity.findViewById(android.R.id.content).findViewWithTag("activityroot");

    		// The flag is saved before the overlay is built, so a crash or early exit still counts
    		// as shown.
    		Yuikelib.putBoolean("CheckGuidelayoutv2_" + unikey, true);
    		rootlayout.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Stops a second mask from stacking when another guide is already on this
					// root.
					if (rootlayout.findViewWithTag("rootmask") == null) {

			    		final View masklayout = LayoutInflater.from(activity).inflate(R.layout.selneria_guide_mask, null);
			    		final ViewHolder.selneria_guide_mask_ViewHolder holder = new ViewHolder.selneria_guide_mask_ViewHolder();
			    		holder.findView(masklayout);

			    		holder.guide_tagview.setImageResource(imagemask);

			    		android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams)holder.guide_tagview.getLayoutParams();

			    		// Sizes arrive in dp and are scaled by screen density. For example, 100 dp
			    		// at density 2 gives 200 px.
			    		lp.width = Math.round(mask_width * Yuikelib.getScreenDensity());
			    		lp.height = Math.round(mask_height * Yuikelib.getScreenDensity());

			    		// Each side starts with 30 dp of padding, which enlarges the tap area
			    		// around the image. The corner branches below shrink the padding on the
			    		// anchored sides.
			    		float leftpadding = 30 * Yuikelib.getScreenDensity();
			    		float toppadding = 30 * Yuikelib.getScreenDensity();
			    		float rightpadding = 30 * Yuikelib.getScreenDensity();
			    		float bottompadding = 30 * Yuikelib.getScreenDensity();

		        		if (gtype == GuidelayoutType.GuidelayoutLeftTop) {
		        			if (lp instanceof RelativeLayout.LayoutParams) {
		        				((RelativeLayout.LayoutParams)lp).addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		        				((RelativeLayout.LayoutParams)lp).addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		        			} else {
		        				((FrameLayout.LayoutParams)lp).gravity |= Gravity.LEFT;
		        				((FrameLayout.LayoutParams)lp).gravity |= Gravity.TOP;
		        			}

		        			lp.leftMargin = Math.round(margin_x * Yuikelib.getScreenDensity());
		        			lp.topMargin = Math.round(margin_y * Yuikelib.getScreenDensity());

		        			// Padding on an anchored side is capped at the margin, so the margin
		        			// cannot go negative. For example, with margin_x 20 dp at density 2,
		        			// leftMargin 40 px becomes 0 and the 40 px moves into padding. The
		        			// image stays in the same place while its touch area grows.
		        			leftpadding = Math.min(leftpadding, margin_x * Yuikelib.getScreenDensity());
		        			toppadding = Math.min(toppadding, margin_y * Yuikelib.getScreenDensity());

		        			// This is a compound assignment of a float into an int, so the
		        			// fraction is truncated.
		        			lp.leftMargin -= leftpadding;
		        			lp.topMargin -= toppadding;
		        		}
		        		if (gtype == GuidelayoutType.GuidelayoutLeftBottom) {
		        			if (lp instanceof RelativeLayout.LayoutParams) {
		        				((RelativeLayout.LayoutParams)lp).addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		        				((RelativeLayout.LayoutParams)lp).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		        			} else {
		        				((FrameLayout.LayoutParams)lp).gravity |= Gravity.LEFT;
		        				((FrameLayout.LayoutParams)lp).gravity |= Gravity.BOTTOM;
		        			}

		        			lp.leftMargin = Math.round(margin_x * Yuikelib.getScreenDensity());
		        			lp.bottomMargin = Math.round(margin_y * Yuikelib.getScreenDensity());

		        			leftpadding = Math.min(leftpadding, margin_x * Yuikelib.getScreenDensity());
		        			bottompadding = Math.min(bottompadding, margin_y * Yuikelib.getScreenDensity());

		        			lp.leftMargin -= leftpadding;
		        			lp.bottomMargin -= bottompadding;
		        		}
		        		if (gtype == GuidelayoutType.GuidelayoutRightTop) {
		        			if (lp instanceof RelativeLayout.LayoutParams) {
		        				((RelativeLayout.LayoutParams)lp).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		        				((RelativeLayout.LayoutParams)lp).addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		        			} else {
		        				((FrameLayout.LayoutParams)lp).gravity |= Gravity.RIGHT;
		        				((FrameLayout.LayoutParams)lp).gravity |= Gravity.TOP;
		        			}

		        			lp.rightMargin = Math.round(margin_x * Yuikelib.getScreenDensity());
		        			lp.topMargin = Math.round(margin_y * Yuikelib.getScreenDensity());

		        			rightpadding = Math.min(rightpadding, margin_x * Yuikelib.getScreenDensity());
		        			toppadding = Math.min(toppadding, margin_y * Yuikelib.getScreenDensity());

		        			lp.rightMargin -= rightpadding;
		        			lp.topMargin -= toppadding;
		        		}
		        		if (gtype == GuidelayoutType.GuidelayoutRightBottom) {
		        			if (lp instanceof RelativeLayout.LayoutParams) {
		        				((RelativeLayout.LayoutParams)lp).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		        				((RelativeLayout.LayoutParams)lp).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		        			} else {
		        				((FrameLayout.LayoutParams)lp).gravity |= Gravity.RIGHT;
		        				((FrameLayout.LayoutParams)lp).gravity |= Gravity.BOTTOM;
		        			}

		        			lp.rightMargin = Math.round(margin_x * Yuikelib.getScreenDensity());
		        			lp.bottomMargin = Math.round(margin_y * Yuikelib.getScreenDensity());

		        			rightpadding = Math.min(rightpadding, margin_x * Yuikelib.getScreenDensity());
		        			bottompadding = Math.min(bottompadding, margin_y * Yuikelib.getScreenDensity());

		        			lp.rightMargin -= rightpadding;
		        			lp.bottomMargin -= bottompadding;
		        		}

		        		// Padding is truncated to whole pixels here, and the layout size uses the
		        		// same float sums.
		        		holder.guide_tagview.setPadding((int)leftpadding, (int)toppadding, (int)rightpadding, (int)bottompadding);

		        		// 若节点设置为 wrap_content，则这里要修正填充后增大的边距值
		        		lp.width += (leftpadding + rightpadding);
		        		lp.height += (toppadding + bottompadding);

		        		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		        		// The mask fills the root, so it catches every tap until it is removed.
		        		rootlayout.addView(masklayout, params);
		        		rootlayout.requestLayout();

		        		holder.guide_tagview.setOnClickListener(new View.OnClickListener() {
		        			@Override
		        			public void onClick(final View view) {
		        				// Tapping the image removes the mask after 600 ms.
		        				YkThread.postDelayedMainThread(new Runnable() {
		        					@Override
		        					public void run() {
		        						private_onClick(masklayout, view);
		        					}
		        				}, 600);
		        			}
		        		});
		        		holder.rootmask.setOnClickListener(new View.OnClickListener() {
		        			@Override
		        			public void onClick(final View view) {
		        				// Tapping anywhere else on the mask shakes the image first. The
		        				// mask is removed after 1100 ms, which leaves time for the
		        				// animation.
		        				Animation shake = AnimationUtils.loadAnimation(activity, R.anim.selneria_shake);
		        				holder.guide_tagview.startAnimation(shake);
		        				YkThread.postDelayedMainThread(new Runnable() {
		        					@Override
		        					public void run() {
		        						private_onClick(masklayout, view);
		        					}
		        				}, 1100);
		        			}
		        		});
					}
				}

        		// Both click paths can schedule a removal. This flag, checked inside the
        		// synchronized method, lets only the first removal run.
        		private boolean removed = false;
        		private synchronized void private_onClick(View masklayout, View view) {
        			if (!removed) {
        				removed = true;
        				rootlayout.removeView(masklayout);
        				// Only the listener of the view that fired is cleared. The other view goes
        				// away with the mask.
        				view.setOnClickListener(null);
        			}
        		}
			}, 50);
		}
    }

    private static final String next_recmd_popup_time_key = "next_recmd_popup_time";
	/**
	 * Set while the auto-recommend dialog is showing, so checkAutoRecmd returns early. It is
	 * cleared only by the dialog buttons, including the listener classes that live outside this
	 * class.
	 */
	public static boolean isAutoRecmdRunning = false;
    /**
     * Shows the midnight tip only during hour 0 of local time. A toast is also limited to once per
     * 12 hours, and the timestamp is saved before showing it.
     */
    public synchronized static void checkHumaneCare(BaseImplRefx activity) {
    	int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    	if (hour == 0 && Yuikelib.getLong("last_checkHumaneCare", 0) < System.currentTimeMillis() - 12 * 60 * 60 * 1000L) {
        	Yuikelib.putLong("last_checkHumaneCare", System.currentTimeMillis());
    		String message = ParameterAider.HumaneCare_midnight_tip_message.value();

    		Toastk.makeText(activity.getActivityk(), message, 1).show();
    	}
    }

	/**
	 * Returns true only when it has just shown the recommend dialog. All other outcomes return
	 * false. The method is synchronized on the class, so concurrent callers cannot both pass the
	 * running check.
	 */
	public synchronized static boolean checkAutoRecmd(final BaseImplRefx activity) {
    	if (isAutoRecmdRunning) return false;

		// A null config or missing autorecmd section turns the feature off.
		final LcConfig config = LcConfigHelper.configfunc();
		if (config == null || config.getAutorecmd() == null) return false;

		final LcConfigAutoRecmd recmd = config.getAutorecmd();

    	String imageurl_weibo = config.getAutorecmd().getRecmd_imageurl();
    	String imagelocal_weibo = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Launcher, imageurl_weibo, null);
    	// If an image URL is set but not yet cached, a download starts and the call bails out. The
    	// prompt can then appear on a later call once the file exists.
    	if (!TextUtils.isEmpty(imageurl_weibo) && !FileUtil.fileExistsAtPath(imagelocal_weibo)) {
			BaseImplImageLoader.imagepre_download(activity.loadPhotoTaskType().upper(), YkFileCacheType.Launcher, null, imageurl_weibo, null);
			return false;
    	}

    	String imageurl_space = config.getAutorecmd().getRecmd_imageurl_space();
    	String imagelocal_space = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Launcher, imageurl_space, null);
    	if (!TextUtils.isEmpty(imageurl_space) && !FileUtil.fileExistsAtPath(imagelocal_space)) {
			BaseImplImageLoader.imagepre_download(activity.loadPhotoTaskType().upper(), YkFileCacheType.Launcher, null, imageurl_space, null);
			return false;
    	}

    	// Reached only when each non-empty URL is already cached. Both URLs are required.
    	if (TextUtils.isEmpty(imageurl_weibo) || TextUtils.isEmpty(imageurl_space)) { // 没有图片，肯定是未开启此项功能
    		return false;
    	}

    	// The Boolean fields can be null, and null counts as false.
    	if (recmd.getAuth_blankly() != null && recmd.getAuth_blankly() == true)
    	{
        	// With recmd_onlylogin on, anonymous or unauthenticated users are never prompted in
        	// this branch.
        	if (recmd.getRecmd_onlylogin() != null && recmd.getRecmd_onlylogin() == true) {
            	if (!YkUser.isAuthed() || YkUser.isAnonyUserType()) {
                	// 未登录用户不需要提示向好友推荐
            		return false;
            	}
        	}

    		long usemillis = com.selneria.ObjectGcMonitor.usetime_value();
    		// getUsetime_popup is in minutes. For example, 5 minutes requires a usage time of at
    		// least 300,000 ms.
    		long usemillis_req = recmd.getUsetime_popup() * 60L * 1000L;

    		if (usemillis < usemillis_req) {
    			return false;
    		}

    		long now = System.currentTimeMillis();
    		// The default of 0 lets the first prompt through. After that, the button handlers push
    		// this time forward by a number of days.
    		if (now < Yuikelib.getLong(next_recmd_popup_time_key, 0)) {
    			return false;
    		}

    		// 开始弹框
    		isAutoRecmdRunning = true;

    		// The dialog is not cancelable, so only its buttons close it. Those buttons are also
    		// where isAutoRecmdRunning is cleared.
    		SelneriaAlertDialogk.showDialog(
    				activity.getActivityk(),
    				recmd.getMessage(),
    				recmd.getButton_ok(),
    				recmd.getButton_cancel(),
    				new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							isAutoRecmdRunning = false;
							Yuikelib.putLong(next_recmd_popup_time_key, System.currentTimeMillis() + recmd.getXxtime_ok() * 24L * 60L * 60L * 1000L); // 多少天后再次弹
							// OK also starts doAutoRecmd at once, with isAutoRecmdWhenAuth false.
							doAutoRecmd(activity, false);
						}},
    				new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							isAutoRecmdRunning = false;
							Yuikelib.putLong(next_recmd_popup_time_key, System.currentTimeMillis() + recmd.getXxtime_cancel() * 24L * 60L * 60L * 1000L); // 多少天后再次弹
						}}
    				).setCancelable(false);
    		return true;
    	}
    	else {
    		// A one-time switch that defaults to true and is cleared on first use. If a signed-in,
    		// non-anonymous user is present then, doAutoRecmd runs immediately with
    		// isAutoRecmdWhenAuth true.
    		if (Yuikelib.getBoolean("old_people_xback_doAutoRecmd", true)) {
    			Yuikelib.putBoolean("old_people_xback_doAutoRecmd", false);
    			if (YkUser.isAuthed() && !YkUser.isAnonyUserType()) {
    				doAutoRecmd(activity, true);
    				return false;
    			}
    		}

        	// After that first call, signed-in users are never prompted in this branch.
        	if (YkUser.isAuthed() && !YkUser.isAnonyUserType()) {
        		return false;
        	}

    		long usemillis = com.selneria.ObjectGcMonitor.usetime_value();
    		// The usage threshold here is doubled. For example, 5 minutes becomes 600,000 ms.
    		long usemillis_req = recmd.getUsetime_popup() * 60L * 1000L * 2L;
    		if (usemillis < usemillis_req) {
    			return false;
    		}

    		long now = System.currentTimeMillis();
    		if (now < Yuikelib.getLong(next_recmd_popup_time_key, 0)) {
    			return false;
    		}

    		return false;
    	}
    }

	/**
	 * Set when recommendation cannot go ahead yet, such as before Weibo authorization. Both the
	 * code here and the login listener set it.
	 */
	public static boolean doAutoRecmd_flag = false;
	/**
	 * Entry point that starts the retry counter at 0.
	 */
	public static void doAutoRecmd(BaseImplRefx activity, boolean isAutoRecmdWhenAuth) {
		doAutoRecmd(activity, isAutoRecmdWhenAuth, 0);
	}

	public static void doAutoRecmd(final BaseImplRefx activity, final boolean isAutoRecmdWhenAuth, final int times) {

		MyShareQueue.getNextShareUniqueId();

		// Without Weibo authorization the method stops and only sets doAutoRecmd_flag.
		if (MyShareQueue.sinaweibo.isAuthorized()) {
			// 已经认证微博了，可直接弹出下次推荐
		}
		else {
			// 后面再处理，等待下次回来再检查是否要自动推荐
			doAutoRecmd_flag = true;
			return;
		}

		LcConfig config = LcConfigHelper.configfunc();
		if (config == null || config.getAutorecmd() == null) return;

    	String imageurl_weibo = config.getAutorecmd().getRecmd_imageurl();
    	String imagelocal_weibo = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Launcher, imageurl_weibo, null);

    	String imageurl_space = config.getAutorecmd().getRecmd_imageurl_space();

    	// Both image URLs must be non-empty. Otherwise the method returns without doing anything.
    	if (!TextUtils.isEmpty(imageurl_weibo) && !TextUtils.isEmpty(imageurl_space)) {}
    	else { // 没有图片，肯定是未开启此项功能
    		return;
    	}

    	// Only the Weibo image is checked for a local copy here.
    	if (!TextUtils.isEmpty(imageurl_weibo) && !FileUtil.fileExistsAtPath(imagelocal_weibo)) {
			BaseImplImageLoader.imagepre_download(activity.loadPhotoTaskType().upper(), YkFileCacheType.Launcher, null, imageurl_weibo, null);

			// 等待60秒图片下载后重试，最多重试2次
			YkThread.postDelayedMainThread(new Runnable() {
				@Override
				public void run() {
					if (times >= 2) return;
					doAutoRecmd(activity, isAutoRecmdWhenAuth, times + 1);
				}}, 60 * 1000L);
			return;
    	}

        // Subject and text come from ParameterAider values, trimmed of surrounding whitespace.
        String subject = ParameterAider.selneria_recmd_tofriend_subject.value().trim();
        String text = ParameterAider.selneria_recmd_tofriend_text.value().trim();
	}
}
