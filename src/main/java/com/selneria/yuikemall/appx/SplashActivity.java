/*
 * Shows the launch screen, picks its image, waits a timed delay and then opens YuikemallActivity
 * with any deep-link data. onCreate chooses one of three images: a local ad image, the first
 * launcher image whose time window covers now, or the built-in start page. That choice sets the
 * delay, the fade animation and whether the skip button shows. The delayed runnable, the skip
 * button, an ad tap and the guide callback all end in startMainActivity, which reads data_type and
 * data_raw from this activity's intent. onResume may fill those extras from a clicked push message
 * first, and a background thread handles stats, push registration, the desktop shortcut and cache
 * upkeep.
 */
package com.selneria.yuikemall.appx;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.android.tpush.XGBasicPushNotificationBuilder;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.selneria.BitmapFactoryx;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.widget.Rx;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.appx.config.ConfigLaunchAd;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.appx.fragment.ALConfig;
import com.selneria.yuikemall.download.CacheFactory;
import com.selneria.yuikemall.model.LaunchAd;
import com.selneria.yuikemall.model.LaunchAdCfg;
import com.selneria.yuikemall.model.LcConfigLaunchHelper;
import com.selneria.yuikemall.model.LcConfigLauncher;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.FileUtil;
import com.selneria.yuikemall.util.StorageUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseFragmentActivity implements SplashGuideFragment.ISplashGuideStart{
	public static final long SPLASH_SCONFIG_CHECK = 700;	//700
	public static final long SPLASH_QUICK = 800;			//800
	public static final long SPLASH_DELAY_SEPx = 3000;
	/**
	 * Works out as 3000 - 500 = 2500 ms. It is static and not final, so onCreate can raise it
	 * through Math.max, and a raised value stays for later instances in the same process.
	 */
	public  static       long SPLASH_DELAY_COM  = SPLASH_DELAY_SEPx - 500;	//	常规可中断延迟
	/**
	 * Works out as 3000 - 100 = 2900 ms and is used when a launcher or ad image shows. It stays
	 * below SPLASH_DELAY_SEPx, so the skip button appears only when an ad's stay time lifts it to
	 * 3000 ms or more.
	 */
	public  static       long SPLASH_DELAY_LON  = SPLASH_DELAY_SEPx - 100;	//	启动页可中断延迟
	
	
	private Bitmap startbitmap = null;
	private ViewHolder.selneria_splash_activity_ViewHolder viewholder = null;
	/**
	 * Set true by startMainActivity; onCreate uses the short SPLASH_QUICK delay when it is already
	 * true.
	 */
	public boolean SplashActivity_startMainActivity = false;
	
	/** 
	 * 判断手机系统版本号 
	 */  
	private int getSystemVersion(){  
	    return Build.VERSION.SDK_INT;  
	}

	/**
	 * Any exception from the launcher query, SecurityException included, counts as a shortcut
	 * being present, so a failed check never creates a shortcut.
	 */
	private boolean hasShortCut() {
		boolean result = false;
		
		try {
			result = _hasShortCut();
			
		} catch (SecurityException se) {
			result = true;
		} catch (Exception e) {
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Queries the launcher favorites table for a row titled with the trimmed desktop app name. SDK
	 * below 8 uses the older launcher authority and later ones the launcher2 authority. A
	 * non-empty cursor means the shortcut is installed, and the cursor is closed either way.
	 */
	private boolean _hasShortCut(){
		boolean isInstallShortcut = false;
		final ContentResolver cr = getContentResolver();

		int version = getSystemVersion();  

		String AUTHORITY ="com.android.launcher.settings";
		if(version < 8){ //2.2以下的版本  
		     AUTHORITY = "com.android.launcher.settings";  
		}else{  
		    AUTHORITY = "com.android.launcher2.settings";  
		}  
		final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/favorites?notify=true");   
		Cursor c = cr.query(CONTENT_URI, new String[] {  
		"title"  
		}, "title=?",  
		new String[] {getString(R.string.app_name_desktop).trim()}, null);
		if (c != null && c.moveToFirst()) {
			isInstallShortcut = true;
		}
		if(c!=null){
			c.close();
		}
		return  isInstallShortcut;  
	}

	
	

	private boolean shouldAddShortCut() {
		return Yuikelib.getBoolean(SHOULD_ADD_SHORTCUT_KEY, true);
	}

	/**
	 * Runs on the background thread started in onCreate. It creates the shortcut only when none is
	 * found and the stored flag still allows it.
	 */
	private void addShortCut() {
		if (hasShortCut()) return;
		if (!shouldAddShortCut()) return;
		
		createShortCut();
	}

	
	//添加桌面快捷方式
	private void createShortCut() {	
		// 创建快捷方式的Intent
		Intent shortcutintent1 = new Intent("android.intent.action.MAIN");

		// 快捷方式启动本Activity
		shortcutintent1.addCategory(Intent.CATEGORY_LAUNCHER);
		// The shortcut targets this splash class by name, so tapping it goes through the same
		// launch flow.
		shortcutintent1.setClassName(this, this.getClass().getName());

		Intent shortcutintent2 = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

		// 快捷方式的标题
		shortcutintent2.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name_desktop));

		// 快捷方式的动作
		shortcutintent2.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutintent1);

		// 快捷方式的图标
		android.os.Parcelable icon =android.content.Intent.ShortcutIconResource.fromContext(this, R.drawable.yk_launcher_desktop);
		shortcutintent2.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,icon);
		
		// 不允许重复创建
		shortcutintent2.putExtra("duplicate", false);

		// 发出安装快捷方式的广播
		sendBroadcast(shortcutintent2);
		
		// Cleared right after the broadcast so later launches skip shortcut creation, whatever the
		// launcher did with the request.
		Yuikelib.putBoolean(SHOULD_ADD_SHORTCUT_KEY, false);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// startbitmap holds whichever launch image onCreate decoded, and it is recycled once the
		// activity is destroyed.
		if (startbitmap != null && !startbitmap.isRecycled()) {
			startbitmap.recycle();
		}
		startbitmap = null;
	}
	
	@Override
	public void finish() {
		getSupportFragmentManager().findFragmentByTag(FRAGMENT_YUIKECONTENT);
		super.finish();
	}
	
	@Override
	protected boolean onkeyback_activity() {
		return true;
	}
	
	private static final String FRAGMENT_YUIKECONTENT	 = "yuikecontent";
	private static final String SHOWED_GUIDE_KEY		 = "SHOWED_GUIDE_KEYv234";
	private static final String SHOULD_ADD_SHORTCUT_KEY = "should_add_shortcut_keyx";
	
	
	@Override
	protected boolean isCheckAutoRecmd() {
		return false;
	}
	
	@Override
	public void theSplashGuideStart(boolean loginQQ) {
		// Finishing the guide always uses the fade-in transition and forwards the QQ login choice;
		// SHOWED_GUIDE_KEY is written only here.
		startMainActivity(true, loginQQ);
		
		Yuikelib.putBoolean(SHOWED_GUIDE_KEY, true);
	}
	
	/**
	 * Static, so once any splash instance reaches the end of onCreate it stays true for the rest
	 * of the process.
	 */
	public static boolean SplashActivity_onCreated = false;
	
	@Override
	public void onCreate(Bundle bundle) {
		flag_onCreate_onCreateOptionsMenu = false;
		super.onCreate(bundle);
		if (isMeizuPhone) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setContentView(R.layout.selneria_splash_activity);
		viewholder = new ViewHolder.selneria_splash_activity_ViewHolder();
		viewholder.findView(findViewById(android.R.id.content));
		
		//启动页设置
		final boolean _launcher, _fadein;
		{
			boolean boolean_launcher = false;
			boolean boolean_fadein = false;
			
			final LaunchAd launch = LcConfigHelper.configlaunch();
			final LaunchAdCfg launchad = ConfigLaunchAd.islocalad(launch);
			
			final LcConfigLauncher lcConfigLauncher;
			{
				LcConfigLauncher temp1 = null;
				
				ArrayList<LcConfigLauncher> lcConfigLaunchers = LcConfigLaunchHelper.getLauncherlist();
				if (lcConfigLaunchers != null) {
					// Takes the first launcher in list order whose window contains now, with start
					// and end times in seconds scaled to ms. For start 100 and end 200 it matches
					// when 100000 <= now < 199995 ms.
					long curtime = System.currentTimeMillis();
					for (LcConfigLauncher item : lcConfigLaunchers) {
						if (curtime < item.getStart_time()*1000L) continue;
						if (curtime >= item.getEnd_time()*1000L - 5) continue;
						temp1 = item;
						break;
					}
				}
				
				lcConfigLauncher = temp1;
			}
			
			// An ad wins over a launcher. Either one needs a non-empty local image path that
			// exists on disk and a passing ParameterAider check, and only the ad branch turns on
			// fade-in.
			if (launchad != null && !TextUtils.isEmpty(launchad.getImage_local()) 
					&& FileUtil.fileExistsAtPath(launchad.getImage_local())
					&& ParameterAider.isShowRecmdapp(true, "20170621141152_0")
					) {
				boolean_launcher = true;
				boolean_fadein = true;
				
				startbitmap = BitmapFactoryx.decodeFile(launchad.getImage_local());
				viewholder.launchlayout.setBackgroundDrawable(new BitmapDrawable(getResources(), startbitmap));
				// Stay time is in seconds: a stay of 5 gives max(5000, 2900) = 5000 ms, while a
				// stay of 2 keeps 2900.
				SPLASH_DELAY_LON = Math.max(launchad.getStay_time()*1000L, SPLASH_DELAY_LON);
				SPLASH_DELAY_COM = Math.max(launchad.getStay_time()*1000L, SPLASH_DELAY_COM);
				
				final String url = launchad.getUrl();
				final View.OnClickListener listener = new View.OnClickListener() {
					// Guarded because both the touch and click listeners call onClick. onTouch
					// returns false, so the first touch event starts the main activity and the
					// later click is ignored.
					private boolean consumed = false;
					@Override
					public void onClick(View v) {
						if (consumed) return;
						consumed = true;
						
						final Intent intent = getIntent();
						// The ad link is written into this activity's intent, where
						// startMainActivity reads it as the deep-link data.
						intent.putExtra("data_type", "action");
						intent.putExtra("data_raw", url);
						startMainActivity(true, false);
					}
				};
				viewholder.launchlayout.setOnClickListener(listener);
				viewholder.launchlayout.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						listener.onClick(v);
						return false;
					}
				});
			}
			else
			if (lcConfigLauncher != null && !TextUtils.isEmpty(lcConfigLauncher.getImage_local()) 
					&& FileUtil.fileExistsAtPath(lcConfigLauncher.getImage_local())
					&& ParameterAider.isShowRecmdapp(true, "20170621141152_0")
					) {
				boolean_launcher = true;
				
				startbitmap = BitmapFactoryx.decodeFile(lcConfigLauncher.getImage_local());
				viewholder.launchlayout.setBackgroundDrawable(new BitmapDrawable(getResources(), startbitmap));
				
				{
					if (DevelopModeSetting.isDevelop()) {
						FileUtil.copyfile(
							lcConfigLauncher.getImage_local(),
							StorageUtil.getExternalStorageDirectory() + "/beautymall_debug/beautymall_launcher.png", 
							true);
					}
				}
			}
			else {
				startbitmap =  BitmapFactoryx.decodeResource(getResources(), R.drawable.selneria_start_page);
				viewholder.welcome_image.setImageBitmap(startbitmap);
				// Fallback: the built-in start page sits in the foreground over a solid colour
				// background, with no fade-in.
				viewholder.launchlayout.setBackgroundResource(com.selneria.yuikelib.R.color.selneria_ncolor_red);
				
				//换个logo
				String channel = Yuikelib.appContext.getChannelId();
				// One channel id gets its own market logo and a top margin scaled from the screen
				// width.
				if (channel.equals("meizu")) {
					viewholder.image_logo.setImageResource(R.drawable.logo_market_meizu);
					ViewGroup.MarginLayoutParams mrgp = (ViewGroup.MarginLayoutParams)viewholder.welcome_image.getLayoutParams();
					// The integer math runs left to right: a width of 1080 gives 1080*274/640 =
					// 462, then 462*3/4 = 346 px.
					mrgp.topMargin = Yuikelib.getScreenWidthPixels() * 274 / 640 * 3 / 4;
				} else {
					// For other channels a logo is looked up by resource name only when the shoufa
					// tag matches. Lookup errors are swallowed and the default logo stays.
					if ("forsftag:true".equals(Yuikelib.appContext.getShoufaTag())) {
						try {
							int temp = Rx.res(SplashActivity.this, "R.drawable.logo_market_" + channel);
							// An id below 10 is treated as not found.
							if (temp >= 10) {
								Bitmap bitmap = BitmapFactoryx.decodeResource(getResources(), temp);
								viewholder.image_logo.setImageBitmap(bitmap);
								ViewGroup.LayoutParams params = viewholder.image_logo.getLayoutParams();
								params.height = (int)(100 * Yuikelib.getScreenDensity());
								// The logo is 100 dp tall with its width kept to the bitmap's
								// aspect ratio: density 3 gives a height of 300, and a 200x100
								// bitmap then gives a width of 600.
								params.width = params.height * bitmap.getWidth() / bitmap.getHeight();
							}
						} catch (Exception ex) {
						}
					}
				}
			}
			_launcher = boolean_launcher;
			_fadein = boolean_fadein;
		}
		
		// Worked cases: if the flag is already set, 800 ms; with a launcher or ad image,
		// SPLASH_DELAY_LON (2900 unless raised); otherwise SPLASH_DELAY_COM (2500 unless raised).
		final long delay = SplashActivity_startMainActivity ? (SPLASH_QUICK) : (_launcher ? (SPLASH_DELAY_LON) : (SPLASH_DELAY_COM)); 
		final Runnable actionrun = new Runnable() {
			@Override
			public void run() {
				startMainActivity(_fadein, false);
			}
		};
		// The timer and the skip button share one runnable; a second call is stopped by the
		// isFinishing check in startMainActivity.
		viewholder.welcome_image.postDelayed(actionrun, delay);
		viewholder.button_rtx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actionrun.run();
			}
		});
		
		// The skip button appears only when the wait is at least 3000 ms, which needs an ad stay
		// time of 3 s or more.
		if (delay >= SPLASH_DELAY_SEPx) {
			viewholder.button_rtx.setVisibility(View.VISIBLE);
		}
		// The countdown runs from now to now + delay, the same span as the posted runnable.
		viewholder.button_rtx.setTextTimer("跳过(#TIMEL#)", "#TIMEL#", System.currentTimeMillis(), System.currentTimeMillis(), System.currentTimeMillis() + delay, null, true, "0");
		
		
		SplashActivity_onCreated = true;

		// Start-up work runs off the main thread in this order: stats, push registration unless
		// push is closed, shortcut, launch counter, data preparation and cache shrinking.
		YkThread.postThread(new Runnable() {
			@Override
			public void run() {
				//统计初始化
				StatConfig.setDebugEnable(false);
				StatService.trackCustomEvent(SplashActivity.this, "onCreate", "");
				//xg初始化
				XGPushConfig.enableDebug(SplashActivity.this, false);
				if (!AppConfig.isPushClosed()) {
					XGPushManager.registerPush(getApplicationContext(), AppConfig.getDeviceMachineId(getApplicationContext()));
				}
				
				addShortCut();
				
				AppConfig.launchCountAdder();
				Yuikelib.dataPrepare(SplashActivity.this);
				Yuikelib.reportAppxlist(SplashActivity.this);
				ALConfig.dataPrepare();
				
				CacheFactory.shrinkCaches_thread();
			}
		});
	}
	
	/**
	 * Registers two push notification styles under builder ids 2 and 5. Both are non-clearable
	 * with the launcher icon and an alarm sound; the first uses default vibration and the second a
	 * fixed five-step pattern.
	 */
	private void initNotificationBuilder(Context context) {
		XGBasicPushNotificationBuilder builda = new XGBasicPushNotificationBuilder();	
		builda.setIcon(R.drawable.yk_launcher_desktop)	
						.setSound(RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(),RingtoneManager.TYPE_ALARM))	
						.setDefaults(Notification.DEFAULT_VIBRATE)	
						.setFlags(Notification.FLAG_NO_CLEAR);	
		XGPushManager.setPushNotificationBuilder(this, 2, builda);	
										
		XGBasicPushNotificationBuilder buildb = new XGBasicPushNotificationBuilder();	
		buildb.setIcon(R.drawable.yk_launcher_desktop)	
						.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))	
						.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})	
						.setFlags(Notification.FLAG_NO_CLEAR);	
		XGPushManager.setPushNotificationBuilder(this, 5, buildb);
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	@TargetApi(8)
	public void onResume() {
		
		String data_type = null, data_raw = null;
		
		super.onResume();
		// Reports the activity start to the push library and returns the clicked push, or null
		// when the launch did not come from one.
		XGPushClickedResult click = XGPushManager.onActivityStarted(this);
		if (click != null) {
			String customContent = click.getCustomContent();
			if (customContent == null || customContent.length() == 0) {
				//push normal
			} else {
				// activity打开应用内指定页面
				try {
					JSONObject json = new JSONObject(customContent);
					if (json.has("data_type")) {
						data_type = json.getString("data_type");
					}
					if (json.has("data_raw")) {
						data_raw = json.getString("data_raw");
					}
					
					// A missing data_type defaults to action, and data_raw may then come from a
					// raw key. If that key is absent, getString throws and the catch leaves the
					// intent unchanged.
					if (TextUtils.isEmpty(data_type)) {
						data_type = "action";
						{
							if (TextUtils.isEmpty(data_raw)) {
								data_raw = json.getString("raw");
							}
						}
					}
					
					if (data_raw != null && data_raw.toUpperCase().startsWith("BASE64://")) {
						String substr = data_raw.substring("BASE64://".length());
						try {
							data_raw = new String(Base64.decode(substr.getBytes("UTF-8"), Base64.DEFAULT));
						} catch (UnsupportedEncodingException e1) {
						} catch (Exception e) {
						}
					}
					
					// Extras are written, trimmed, only when both values are non-empty, so
					// startMainActivity finds the push target when it runs.
					if (!TextUtils.isEmpty(data_type) && !TextUtils.isEmpty(data_raw)) {
						final Intent intent = getIntent();
						intent.putExtra("data_type", data_type.trim());
						intent.putExtra("data_raw", data_raw.trim());
					}
				} catch (JSONException e) {
				}
			}
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
    
	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the onActivityStarted call in onResume.
		XGPushManager.onActivityStoped(this);
	}
	
	
	private void startMainActivity(boolean fadein, boolean loginQQ){
		// Guards against a second launch, since the timer, skip button, ad tap and guide can each
		// call this.
		if (isFinishing()) return;
		
		SplashActivity_startMainActivity = true;
		
		Intent intent = getIntent();
		String data_type = intent.getStringExtra("data_type");
		String data_raw = intent.getStringExtra("data_raw");
		
		{
			// Records the splash root height for later screens before this activity goes away.
			int launchheight = viewholder.launchroot.getHeight();
			Yuikelib.setLaunchScreenHeightPixels(launchheight);
		}

		AppUtil.startActivity(SplashActivity.this, YuikemallActivity.class, 
				"data_type", data_type, 
				"data_raw", data_raw,
				"loginQQ", loginQQ);
		// finish comes before overridePendingTransition so the chosen animation applies to this
		// exit and the main activity's entry.
		finish();
		
		if (fadein) {
			overridePendingTransition (R.anim.selneria_guide_enter, R.anim.selneria_guide_exit);
		} else {
			overridePendingTransition (R.anim.yk_enter_from_right, R.anim.yk_exit_to_left);
		}
	}
}
