/*
 * Shows the about screen with the version name, a value from ParameterAider.general_vip_qq_sx, a
 * back button in the header and a button that starts an upgrade check. A volume-key sequence
 * caught in onKeyDown toggles the develop mode flag. onCreate reads that flag once: when it is on,
 * the version line also shows the version code and OS level. A text view then lists the user id,
 * usage time, push token and activitylist links per category, and tapping it shares that text.
 */
package com.selneria.yuikemall.appx;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selneria.ObjectGcMonitor;
import com.selneria.beautymall.CustomPushReceiver;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.appx.fragment.ALConfig;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.model.ActivityCategory;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Base64;
import com.selneria.yuikemall.util.DateTimeUtil;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.util.Upgrader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AboutActivity extends BaseFragmentActivity
		implements View.OnClickListener
{
	
	
	// 依次按 音量减、音量加、音量减、音量加 切换开发者模式
	private int DEVELOP_px = -1;
	/**
	 * Sequence matched against successive key presses; DEVELOP_px holds the index of the last
	 * matched entry, or -1 when none is matched yet.
	 */
	private final static int[] DEVELOP_TECTEDS = new int[] {
		KeyEvent.KEYCODE_VOLUME_DOWN,
		KeyEvent.KEYCODE_VOLUME_UP,
		KeyEvent.KEYCODE_VOLUME_DOWN,
		KeyEvent.KEYCODE_VOLUME_UP,
	};
	/**
	 * The index is advanced before comparing, so each press is tested against the next expected
	 * code: down, up, down, up moves DEVELOP_px through 0, 1, 2, 3, and the fourth press flips the
	 * flag.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		DEVELOP_px++;
		if(DEVELOP_px >= DEVELOP_TECTEDS.length) {
			DEVELOP_px = -1;
		}
		else {
			if(keyCode == DEVELOP_TECTEDS[DEVELOP_px]) {
				if(DEVELOP_px == (DEVELOP_TECTEDS.length - 1)) {
					//开启或者关闭开发模式
					DevelopModeSetting.setDevelop(!DevelopModeSetting.isDevelop());
					// The flag is read back after setting it so the toast reports the new state.
					if(DevelopModeSetting.isDevelop()) {
						Toastk.makeText(AboutActivity.this, R.string.settings_develop_is_opened, Toast.LENGTH_SHORT).show();
					}
					else {
						Toastk.makeText(AboutActivity.this, R.string.settings_develop_is_closed, Toast.LENGTH_SHORT).show();
					}
					DEVELOP_px = -1; //重置
				}
			}
			else {
				//判断恢复到默认
				DEVELOP_px = -1; //重置
				// A wrong key that equals the first code starts a new attempt at index 0, so down,
				// down, up, down, up still toggles the mode.
				if(keyCode == DEVELOP_TECTEDS[0]) {
					DEVELOP_px = 0; //重置为当前的已被记录的
				}
			}
		}
		// HOME is reported as unhandled without reaching the superclass; every other key, volume
		// keys included, keeps its default handling.
		return (keyCode == KeyEvent.KEYCODE_HOME) ? false : super.onKeyDown(keyCode, event);
	}
	
	
	@Override
	public void onClick(View v)
	{
		// onCreate registers this listener only on the update view, and this check restricts the
		// action to that view.
		if(v.getId() == R.id.updateversion) {
			Upgrader.startCheckUpgrade(this, true);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_about_activity);
		
		findViewById(R.id.updateversion).setOnClickListener(this);
		TextView mVersion = (TextView) findViewById(R.id.version);
		mVersion.setText(AppUtil.getVersionName(this));
        ((TextView)findViewById(R.id.about_activity_vip_qq_sx)).setText(ParameterAider.general_vip_qq_sx.value());

        ImageView back = ((ImageView)findViewById(R.id.xheadctrl_leftbutton));
        back.setImageResource(R.drawable.selneria_nav_button_back);
        back.setOnClickListener(mBackListener);
        ((TextView)findViewById(R.id.xheadctrl_textview)).setText(R.string.settings_about);
        
        // The flag is read only here, so toggling it with the volume keys changes this screen only
        // after it is created again.
        if(DevelopModeSetting.isDevelop()) {
        	// Replaces the plain version name, for example "2.1(35) / OS9(28)" for version code 35
        	// on SDK level 28.
        	mVersion.setText(AppUtil.getVersionName(this) + "(" + AppUtil.getVersionCode(this) + ")" + " / OS" + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")");
        	
			String message = "";
			message += "YkUserId: " + YkUser.getYkUserId() + "\n";
			message += "DeviceClientUseTime: " + DateTimeUtil.formatDateLeft(ObjectGcMonitor.usetime_value(), null) + "\n";
			message += "XgToken: " + CustomPushReceiver.getXGPushRegisterResultToken();
			
			// A null category list is treated as empty, so no link lines are added.
			ArrayList<ActivityCategory> alist = ALConfig.getActivityCategory();
			alist = alist != null ? alist : new ArrayList<ActivityCategory>();
			for(final ActivityCategory ac : alist) {
				message += "\n\n";
				message += ac.getCategory_title() + "\n"; 
				try {
					// The Android and iOS links are built the same way; only the iOS one is
					// Base64-wrapped and checked against the length limit.
					String action_android = "beautymall://activitylist?category_title=" + URLEncoder.encode(ac.getCategory_title(), "UTF-8") + "&activity_category_ids=" + ac.getActivity_category_ids() + "&activity_types=" + ac.getActivity_types();
					String action_ios = "beautymall://activitylist?category_title=" + URLEncoder.encode(ac.getCategory_title(), "UTF-8") + "&activity_category_ids=" + ac.getActivity_category_ids() + "&activity_types=" + ac.getActivity_types();
					String base64_ios = "BASE64://" + com.selneria.yuikemall.util.Base64.encode(action_ios.getBytes("UTF-8"));
					// The break makes this run at most once: a wrapped iOS link over 100
					// characters is rebuilt with the short keys ct, cids and tps, and that result
					// is kept even if it is still over 100.
					while(base64_ios.length() > 100) {
						String ct = URLEncoder.encode(ac.getCategory_title(), "UTF-8");
						action_ios = "beautymall://activitylist?ct=" + ct + "&cids=" + ac.getActivity_category_ids() + "&tps=" + ac.getActivity_types();
						base64_ios = "BASE64://" + com.selneria.yuikemall.util.Base64.encode(action_ios.getBytes("UTF-8"));
						break;
					}
					message += "Android:\n" + action_android + "\n";
					// The header shows the wrapped link length against the limit, for example
					// "iOS-96/100:".
					message += String.format("iOS-%d/%d:\n", base64_ios.length(), 100) + base64_ios + "\n";
				}
				catch(UnsupportedEncodingException exc) {
					// With the exception swallowed, a category whose encoding fails keeps its
					// title line but gets no link lines.
					;
				}
			}
			// Trimming drops the blank lines added before the first category; the final string is
			// captured by the click listener below.
			final String finalmessage = message.trim();
			final YkTextView develop = (YkTextView) findViewById(R.id.developinfo);
			develop.setText(finalmessage);
			develop.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v)
				{
					// Shares the text as plain text; sms_body and mms_body carry the same text for
					// messaging apps that read those extras, and the chooser lets the user pick
					// the target app.
					Intent intent = new Intent(Intent.ACTION_SEND); 
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT, "Push info"); 
					intent.putExtra(Intent.EXTRA_TEXT, finalmessage); 
					intent.putExtra("sms_body", finalmessage); 
					intent.putExtra("mms_body", finalmessage); 
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(Intent.createChooser(intent, "分享到")); 			
				}
			});
        }
	}
}
