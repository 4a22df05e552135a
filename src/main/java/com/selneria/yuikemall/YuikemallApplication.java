/*
 * Acts as the app's process-wide Application: it wires the shared Yuikelib library to this app's
 * servers, user session, configuration and screens, and sets up the third-party SDKs each process
 * needs. The constructor publishes the static instance and initialises Yuikelib before any
 * lifecycle callback runs. attachBaseContext then installs MultiDex, and onCreate does quick setup
 * on the main thread before handing slower startup work to a background thread. The yuikelib_
 * overrides are callbacks through which the library asks the app for ids, configuration, URL
 * handling and screens. The helper methods build device and version query strings and layout sizes
 * for other parts of the app.
 */
package com.selneria.yuikemall;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.selneria.Assert;
import com.selneria.Logcat;
import com.selneria.RunnableHandler;
import com.selneria.YkReference;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.BugReportService;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.AboutActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.MyMessageActivity;
import com.selneria.yuikemall.appx.Protocol;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.download.CacheFactory;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.YuikelibModel;
import com.selneria.yuikemall.share.YkShare;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Logx;
import com.selneria.yuikemall.util.Network;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The many int constants are message codes for the app's handlers; none of the MSG_ values repeat,
 * and the UPDATE_ values are a separate family, which is why UPDATE_IGNORE can share 0 with
 * MSG_SWITCH_ACTIVITY.
 */
public class YuikemallApplication extends BaseApplication {

	/**
	 * Set in the constructor, so it points at the running application before onCreate runs and
	 * stays set for the life of the process.
	 */
	public static YuikemallApplication instance;
	private final boolean bgservice;
	/**
	 * Created and installed as the thread default handler in onCreate; it stays null until then.
	 */
	public static UncaughtExceptionHandler uehhandler = null;
	public static final int MSG_SWITCH_ACTIVITY = 0;
	public static final int MSG_CHANNEL_FOLLOW = 100;
	public static final int MSG_CHANNEL_UNFOLLOW = 101;
	public static final int UPDATE_IGNORE = 0;
	public static final int UPDATE_NORMAL = 1;
	public static final int UPDATE_FORCE = 2;

	/**
	 * Hands out runtime message codes: the counter starts lazily at 20000 and each call returns
	 * the next value, so the first call gives 20000 and the second 20001, above every fixed MSG_
	 * code declared here.
	 */
	public static final int MSG_XXK_UNIUQE(){
		if (_MSG_XXK_UNIQUE==-1) {
			_MSG_XXK_UNIQUE=20000;
		}
		return _MSG_XXK_UNIQUE++;
	}
	/**
	 * -1 marks the counter as not yet started; only MSG_XXK_UNIUQE reads or changes it.
	 */
	private static int _MSG_XXK_UNIQUE = -1;

	public static final int MSG_RESULT_CODE_RELOAD_DATA = 211;
	public static final int MSG_RESULT_CODE_REFRESH_CLICKS = 212;
	public static final int MSG_EXIT_APP = 3;
	public static final int MSG_FRESH_CONCERN = 4;
	public static final int MSG_SHOW_NEWICON = 5;
	public static final int MSG_FRESH_BABYCOLLECTION = 6;
	public static final int MSG_FRESH_BABYHISTORY = 7;
	public static final int MSG_TAOBAO_BABY_SYNC = 8;
	public static final int MSG_UPDATE_TAOBAO_USERDATA = 9;
	public static final int MSG_SHOW_BABY_DIALOG = 10;
	public static final int MSG_SHOW_SHOP_DIALOG = 11;
	public static final int MSG_SHOW_NEW_VERSION = 12;
	public static final int MSG_ALBUM_CREATE = 10000;
	public static final int MSG_ALBUM_MODIFY = 10001;
	public static final int MSG_ALBUM_DELETE = 10002;
	public static final int MSG_ADDR_CREATExMODIFY = 10003;
	public static final int MSG_ADDR_DELETE = 10004;
	public static final int MSG_ADDR_PICK_ADDR = 10005;
	public static final int MSG_ORDER_DELETExCANCEL = 10006;
	public static final int MSG_PAY_RESULT_OK = 10007;
	public static final int MSG_PAY_RESULT_FAIL = 10008;
	public static final int MSG_PAY_RESULT_MAYCANCEL = 10009;
	public static final int MSG_ORDER_SERVICE_CHANGE = 10010;
	public static final int MSG_ORDER_SET_ALPHA = 10011;
	public static final int MSG_ORDER_CONFIRM_GOODS = 10012;
	public static final int MSG_TAG_CREATE = 10013;
	public static final int MSG_WEIBO_BIND = 10022;
	public static final int MSG_WEIBO_UNBIND = 10023;
	public static final int MSG_QQSHARE_BIND = 10024;
	public static final int MSG_QQSHARE_UNBIND = 10025;
	public static final int MSG_TENCWEIBO_BIND = 10026;
	public static final int MSG_TENCWEIBO_UNBIND = 10027;
	public static final int MSG_YKUSER_CHANGED = 10028;
	public static final int MSG_YKUSER_REGISTER = 10029;
	public static final int MSG_BRAND_DOLIKE = 10030;
	public static final int MSG_BRAND_UNLIKE = 10031;
	public static final int MSG_PRODUCT_DOLIKE = 10032;
	public static final int MSG_PRODUCT_UNLIKE = 10033;
	public static final int MSG_ALBUM_DOLIKE = 10034;
	public static final int MSG_ALBUM_UNLIKE = 10035;
	public static final int MSG_ACTIVITY_DOLIKE = 10036;
	public static final int MSG_ACTIVITY_UNLIKE = 10037;
	public static final int MSG_YKUSER_DOLIKE = 10038;
	public static final int MSG_YKUSER_UNLIKE = 10039;
	public static final int MSG_MAIN_ACTIVITY_SWITCH = 10040;
	public static final int MSG_COMMENT_NUMADDER = 10041;
	public static final int MSG_SWITCH_VIEWER = 10042;
	public static final int MSG_WEIXIN_CODE = 10043;
	public static final int MSG_WEIXIN_CODE_CANCEL = 10044;
	public static final int MSG_WEIXIN_UNBIND = 10045;
	public static final int MSG_WEIXIN_BIND = 10046;
	public static final int MSG_YKUSER_LOGIN = 10020;
	public static final int MSG_YKUSER_LOGOUT = 10021;
	public static final int MSG_H5_CALLBACK = 10050;
	public static final int MSG_YKUSER_CFGXCHO = 10051;
	public static final int MSG_SHARE_OK_SINAWEIBO = 10100;
	public static final int MSG_SHARE_OK_QQSPACE = 10101;
	public static final int MSG_SHARE_OK_TENCWEIBO = 10102;
	public static final int MSG_SHARE_OK_WXSceneSession = 10103;
	public static final int MSG_SHARE_OK_WXSceneTimeline = 10104;
	public static final int MSG_SHARE_FAIL_SINAWEIBO = 10200;
	public static final int MSG_SHARE_FAIL_QQSPACE = 10201;
	public static final int MSG_SHARE_FAIL_TENCWEIBO = 10202;
	public static final int MSG_SHARE_FAIL_WXSceneSession = 10203;
	public static final int MSG_SHARE_FAIL_WXSceneTimeline = 10204;
	public static final int MSG_PAY_RESULT = 10205;
	public static final int MSG_PAY_RESULT_WECHAT = 10206;

	/**///////////////////////////////////////////////////////////////////////////////////////////////////////////**/
	/**////////////////////         Application Methods             /////////////////////////////////////////////////**/
	/**///////////////////////////////////////////////////////////////////////////////////////////////////////////**/
	public YuikemallApplication()
	{
		super();
		bgservice = false;

		// Published before Yuikelib.init so code reached from the library can already find the
		// application through the static field.
		instance = this;

		RunnableHandler MainHandler = new RunnableHandler(true);

		// Runs in the constructor, before attachBaseContext, so nothing here may rely on this
		// object's base Context being ready yet.
		Yuikelib.init(false,
				this,
				"beautymall",
				MainHandler,
				"20170621141152_0",
				"Android",
				"http://api.mall.example/1.0/",
				"http://api.mall.example/1.0/",
				"http://api.mall.example/1.0/",
				3,
				1
		);


	}

	/**
	 * Returns null in any process other than the UI process, because onCreate only creates the
	 * WeChat API there.
	 */
	public IWXAPI wxapi() {
		return wxapi;
	}

	private IWXAPI wxapi;
	/**
	 * Re-registers the app id with the WeChat API; it requires that onCreate already created
	 * wxapi, which only happens in the UI process.
	 */
	public void reg_wxapi(){
		wxapi.registerApp(ParameterAider.wechat_appid.value());
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Called right after super.attachBaseContext because MultiDex needs the base Context, and
		// it must finish before classes from secondary dex files are loaded.
		MultiDex.install(this);
	}

	@TargetApi(9)
	@Override
	public void onCreate()
	{
			// Yuikelib gets the display metrics first, so the library code called later in
			// onCreate can already use them.
			if (getResources() != null) {
				Yuikelib.init_onCreate(getResources().getDisplayMetrics());
			}
			
			// The analytics and feedback agents follow the library's debug flag, so release builds
			// stay out of debug mode.
			MobclickAgent.setDebugMode(Yuikelib.DEBUG());
			FeedbackAgent agent = new FeedbackAgent(this);
			agent.setDebug(Yuikelib.DEBUG());

		long timea=System.currentTimeMillis();
			// In debug builds StrictMode logs, rather than crashes on, disk and network use on the
			// main thread and leaked SQLite objects.
			if (Yuikelib.DEBUG() && Build.VERSION.SDK_INT >= 9) {
				StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder()
						.detectAll().penaltyLog();
				StrictMode.setThreadPolicy(threadPolicyBuilder.build());
				StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
						.detectAll().detectLeakedSqlLiteObjects().penaltyLog().build());
			}

			super.onCreate();
			Log.v("beautymall","BuildConfig.DEBUG -- "+Yuikelib.DEBUG()+" "+getMainLooper());
			// The WeChat API is created and the app registered only in the UI process; other
			// processes of the same app skip this.
			if (AppUtil.isUiProcess(this)){
				wxapi = WXAPIFactory.createWXAPI(this, ParameterAider.wechat_appid.value(), true);
				// 将该app注册到微信
				wxapi.registerApp(ParameterAider.wechat_appid.value());
			}
			int priority = Thread.currentThread().getPriority() + 1;
			// The earlier +1 result is replaced, so the main thread always runs at
			// Thread.MAX_PRIORITY.
			priority=Thread.MAX_PRIORITY;
			Thread.currentThread().setPriority(priority);
			 TaskManager.instance.init();
			 // A new handler is made on each onCreate and installed as the default for every
			 // thread without one of its own.
			 uehhandler = new UncaughtExceptionHandler(this);
			 if (Thread.getDefaultUncaughtExceptionHandler() != uehhandler) {
			 Thread.setDefaultUncaughtExceptionHandler(uehhandler);
			 }
			long timeb=System.currentTimeMillis();
			// Logs how long the synchronous part of startup took, with brand and model spaces
			// turned into underscores so each field stays a single token.
			Log.v("beautymall", String.format("timea=%d timeb=%d timeb-timea=%d [%s %s %d]", timea,timeb,timeb-timea,Build.BRAND.replaceAll(" ","_"),Build.MODEL.replaceAll(" ","_"),Build.VERSION.SDK_INT));

			{
				final YuikemallApplication application = this;
				// Everything in this runnable runs off the main thread, so it may finish after the
				// first activity appears; code that needs the loaded user or config must not
				// assume it is ready.
				YkThread.postThread(new Runnable() {
					@Override
					public void run()
					{
						// The trade SDK starts asynchronously; failure is only logged with its
						// code and info, and startup goes on.
						AlibcTradeSDK.asyncInit(YuikemallApplication.this, new AlibcTradeInitCallback() {
							@Override
							public void onSuccess() {
							}
							@Override
							public void onFailure(int code, String info) {
								Logx.w("appdev", "初始化异常，code = " + code + ", info = " + info);
							}
						});


						LcConfigHelper.preload();
						// Bug logs picked up from earlier runs are passed by file name list to
						// BugReportService, which is only started when there is at least one
						// entry.
						ArrayList<String> buglist = Logcat.pickupBugloglist();
						if (buglist != null && buglist.size() > 0) {
							Intent servicex = new Intent(YuikemallApplication.this, BugReportService.class);
							servicex.putExtra("buglist", buglist);
							YuikemallApplication.this.startService(servicex);
						}
						// Sends the device's per-app memory class in megabytes to analytics as a
						// string value.
						ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
						int memory = activityManager.getMemoryClass();
						MobclickAgent.onEvent(YuikemallApplication.this, "MemoryClass", memory + "");
						if (Yuikelib.DEBUG()) {
						}

						// Loads the saved user before the share instances below are checked.
						YkUser.load();

						// Creates the QQ space and Sina Weibo share instances and asks whether
						// each is authorised; the return values are dropped.
						YkShare.createInstance(SelneriaProtocol.YkShareType.YkQQSpace).isAuthorized();
						YkShare.createInstance(SelneriaProtocol.YkShareType.YkSinaWeibo).isAuthorized();

						DevelopModeSetting.isDevelop();

						String signature = AppUtil.getYuikelibApkSignature(application);
						if (Yuikelib.DEBUG()) {
						}
						// Known APK signing certificate digests
						if (signature.equals("229BCEFBB4A1D9918EB841608846B0E7")) {

						}
						else if (signature.equals("AF20346C1111D7C4BF48A0F02F30B728")) {

						}
						else if (signature.equals("D9DBEC534DAA641BBBE352904A0C2B05")) {

						}
					}
				});
			}
			// Runs on the main thread after the background work has been posted, not after it
			// completes.
			Assert.notifytoast(this);
	}
	

	/**
	 * Builds the device query string sent with requests, for example
	 * "w=1080&h=1920&imei=…&imsi=…&brand=…&mid=…&os=…&mac=…&p=Android&channel=…&v=…&network=…&build=…&apiv=3".
	 */
	public String getCommonParam()
	{
		Context context=this.getApplicationContext();
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
  		int w= display.getWidth();
  		int h = display.getHeight();
  		String wh_argument="w="+w+"&h="+h;
  		String imei, imsi;
  		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  		imei = AppUtil.getIMEI(context);
  		imsi = telephonyManager.getSubscriberId();
  		String brand=Build.BRAND.replaceAll(" ", "_");
  		String mid=Build.MODEL.replaceAll(" ","_");
  		int os=Build.VERSION.SDK_INT;
  		// If the package lookup fails, version stays null and the string gets the literal
  		// "v=null".
  		String version = null;
  		PackageManager pm = getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
			version = pi.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
  		String mac=AppUtil.getLocalMacAddress(this);
  		String p="Android";
  		String network= Network.getNetWorkType(context);
  		// Values are joined without URL encoding; brand and model have their spaces swapped for
  		// underscores earlier.
  		return wh_argument+"&"+ "imei="+imei+"&imsi="+imsi+"&"+
  		"brand="+brand+"&mid="+mid+"&os="+os+"&"+"mac="+mac+"&"+"p="+p+"&"+
  		"channel="+Yuikelib.appContext.getChannelId() +"&v="+version+"&"+"network="+network 
  		+"&build="+"20170621141152_0"+"&apiv=3";
	}

	/**
	 * Returns Protocol.TTID followed directly by the version name, or by "null" if the package
	 * lookup fails.
	 */
	public String getOnlyTTID()
	{

  		String versionName = null;
  		PackageManager pm = getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
			versionName = pi.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return Protocol.TTID+versionName;
	}

	@Override public String yuikelib_getTTIDParam(BaseImpl.BaseImplRefx impl)
	{
  		String imei, imsi;
  		TelephonyManager telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
  		imei = AppUtil.getIMEI(getApplicationContext());
  		imsi = telephonyManager.getSubscriberId();
  		String versionName = null;
  		PackageManager pm = getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
			versionName = pi.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
  		String taobao_unid=impl.getTaobao_unid();
  		// Debug builds assert that the unid holds only letters, digits and dots, so it can go into
  		// the query string without escaping.
  		if (Yuikelib.DEBUG()) {
   			Assert.ast(taobao_unid.matches("^[a-zA-Z0-9.]+$"));
   		}
  		// Result shape: "ttid=<TTID><version>_<unid>&imei=<imei>&imsi=<imsi>".
  		String context_argument=Protocol.TTID+versionName+"_"+taobao_unid;
  		return "ttid="+context_argument+"&imei="+imei+"&imsi="+imsi;
	}
	
	/**
	 * 判断应用是否在前台
	 * @return false 应用在后台 true 应用在前台
	 */
	public boolean isAppOnForeground() {
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// From API 21 the check looks for a process named after the package whose importance is
		// foreground, so only the main process counts.
		if (Build.VERSION.SDK_INT >= 21) {
			java.util.List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
			if (processes != null) {
				for (ActivityManager.RunningAppProcessInfo info : processes) {
					if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
							&& getPackageName().equals(info.processName)) {
						return true;
					}
				}
			}
			return false;
		}
		// Before API 21 it compares the package of the top activity in the most recent task.
		ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
		String currentPackageName = cn.getPackageName();
		if (currentPackageName.equals(getPackageName())) {
			return true;
		}
		return false;
	}


	/**
	 * Returns null when the telephony service is unavailable; otherwise whatever getSubscriberId
	 * returns.
	 */
	public String getIMSI()
  	{
  		String imsi;
  		TelephonyManager telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
  		if (telephonyManager != null) {
  			imsi = telephonyManager.getSubscriberId();
  		}
  		else {
  			imsi = null;
  		}
  		return imsi;
  	}


	/**
	 * Sizes a three-column photo wall: x is the gap on each side and between columns, so four gaps
	 * take 4x; with density 2.0 and width 1080, x = y = 20 and width = (1080 − 80) / 3 = 333.
	 */
	public WaterfallParameter getPhotoWallParameter(){
		Display display = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
  		DisplayMetrics displaymetrics = new DisplayMetrics();
  		display.getMetrics(displaymetrics);
  		WaterfallParameter p = new WaterfallParameter();
  		int x=(int)(10 * displaymetrics.density);
		int y=(int)(10 * displaymetrics.density);
  		// Screens exactly 240 pixels wide get half the vertical gap; at density 0.75 that makes y
  		// = 3 and x = 7, and width = (240 − 28) / 3 = 70.
  		switch (display.getWidth()) {
		case 240:
			y=(int)(5 * displaymetrics.density);
			break;

		default:
			break;
		}
  		int width = (display.getWidth() - (4 * x));
  		width /= 3;
  		
  		// Falls back to 146 dp when the gaps leave no room, which keeps the column width positive.
  		if ( width <= 0 ){
  			width = (int)(146*displaymetrics.density);
  		}
  		p.width = width;
  		p.xspace = x;
  		p.yspace = y;
  		return p;
	}

	/**///////////////////////////////////////////////////////////////////////////////////////////////////////////**/
	/**////////////////////                  WaterfallPararmeters                   //////////////////////////**/
	/**///////////////////////////////////////////////////////////////////////////////////////////////////////////**/
	public static class WaterfallParameter{
		/**
		 * Column width in pixels; xspace and yspace are the horizontal and vertical gaps in
		 * pixels.
		 */
		public int width;
		public int xspace;
		public int yspace;
	}


	//	For Yuikelib Code~~

	@Override public LcConfig yuikelib_configfunc()
	{
		return LcConfigHelper.configfunc();
	}

	@Override public String yuikelib_InnerUpdateApkUrlforTest()
	{
		return "http://test.mall.example:81/upload/dev/bin/beautymall-release.apk";
	}


	/**
	 * Each time the library reports an app pause, pending cache statistics are reported.
	 */
	@Override public void yuikelib_AppOnPauseCallback()
	{
		CacheFactory.doReport();
	}

    @Override public long yuikelib_getSelneriaUserId()
	{
		long userid = YkUser.getYkUserId();
		return userid;
	}

    @Override public long yuikelib_getSelneriaUserType()
	{
		long yuiketype = YkUser.getYkUserType();
		return yuiketype;
	}

    @Override public String yuikelib_getSessionId()
	{
		return YkUser.getSessionId();
	}

    /**
     * Hands the default back through YkUser, which returns it when no device id has been stored.
     */
    @Override public long yuikelib_loadDeviceId(long defaultv)
	{
		long deviceid = YkUser.loadDeviceId(defaultv);
		return deviceid;
	}

    @Override public int yuikelib_getNextShareUniqueId()
	{
		return MyShareQueue.getNextShareUniqueId();
	}

    /**
     * The activity argument is not used; LcConfigHelper.action gets the activity from impl
     * instead.
     */
    @Override public void yuikelib_action(Activity activity, String urltemp, BaseImpl.BaseImplRefx impl, int shareUniqueId)
    {
		LcConfigHelper.action(impl.getActivityk(), urltemp, impl, shareUniqueId);
	}

    @Override public boolean yuikelib_hookuri(Activity activity, View view, String uri, boolean checkcps)
    {
    	boolean result = LcConfigHelper.yuikelib_hookuri(activity, view, uri, checkcps);
		return result;
	}

	@Override public void yuikelib_startAboutActivity(Activity context)
	{
		AppUtil.startActivity(context, AboutActivity.class);
	}

	@Override public void yuikelib_webk_eventReport(YuikelibModel object, int object_type, String event_type, String url_trigger)
	{
		YkReference<String> postinfo = new YkReference<String>();
		// Fills postinfo with the POST body while building the URL; an empty URL means nothing is
		// sent.
		String url = SelneriaProtocol.report.buildupUploadEventinfo(object, object_type, event_type, postinfo, url_trigger);
		if (Yuikelib.DEBUG()) {
			Assert.ast(!TextUtils.isEmpty(url));
		}
		if (!TextUtils.isEmpty(url))
		{

			SelneriaEngine.JsonReturn jsonret = new SelneriaEngine.JsonReturn();
			final SelneriaApiConfig apicfg = SelneriaApiConfig.defaultk();
			// The fair lock is new for each call, so it does not serialise this report with any
			// other request.
			ReentrantLock netlock = new ReentrantLock(true);
			try
			{
				// The post runs synchronously on the calling thread. A SelneriaException is only
				// printed, so the report is lost without the caller knowing.
				SelneriaEngine.old_postdata(url, postinfo.object, netlock, apicfg, jsonret);
				if (Yuikelib.DEBUG()) {
					Assert.ast(jsonret.old_isSuccessed());
				}
			}
			catch (SelneriaException e)
			{
				e.printStackTrace();
			}

		}
	}

	@Override public void yuikelib_startFeedbackActivity(Activity context)
	{
		// A signed-in, non-anonymous user only sees a "not supported yet" toast; everyone else is
		// sent to the login screen.
		if (YkUser.isAuthed() && !YkUser.isAnonyUserType()) {
			Toastk.makeText(context, "暂不支持此功能。", 1).show();
		}
		else {
			AppUtil.startActivity(context, LoginReqActivity.class);
		}
	}


	@Override public void yuikelib_startHelpCenter(Activity context)
	{
		String faqurl=null;
		LcConfig config = LcConfigHelper.configfunc();
		if (config != null) {
			faqurl = config.getFaq_description();
		}
		// Without a config the message becomes "--"; with a config whose FAQ text is null, null is
		// passed on.
		if (config == null) {
			faqurl = "--";
		}
		AppUtil.startActivity(context, MyMessageActivity.class, "title", "常见问题解答", "message", faqurl);
	}
	
}
