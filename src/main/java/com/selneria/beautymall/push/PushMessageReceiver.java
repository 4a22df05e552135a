/*
 * Routes push-service broadcasts into the app's activities, unless a stored switch turns push
 * handling off. A message broadcast records a reach marker and opens an activity. A service
 * response is repackaged with its method, error code and content and handed to
 * PushInit.handleIntent. A notification click forwards its data_type and data_raw extras to an
 * activity. Whether the splash screen has been created picks the target activity and the
 * ACTIVITY_DEEPTH extra.
 */
package com.selneria.beautymall.push;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.android.pushservice.PushConstants;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.appx.SplashActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;

/**
 * Push消息处理receiver。
 */
public class PushMessageReceiver extends BroadcastReceiver {
    /**
     * TAG to Log
     */
    public static final String TAG = PushMessageReceiver.class
            .getSimpleName();

    AlertDialog.Builder builder;
    
    /**
     * 响应message
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    	// When the closed flag is true every broadcast is ignored; false is assumed if the
    	// parameter is unset.
    	if(ParameterAider.selneria_baidupush_closed.boolValue(false))return;
    	
        if (intent.getAction().equals(PushConstants.ACTION_MESSAGE)) {
        	// Appends a marker to the string stored under the reach-count event name, so each
        	// delivered message lengthens it by one marker.
        	Yuikelib.putString(SelneriaReport.EventIdx.GlobalPushReachCount.name(), Yuikelib.getString(SelneriaReport.EventIdx.GlobalPushReachCount.name(), "")+"//ACTION_RECEIVE");
        	
        	intent.getExtras();
			Intent inten = new Intent();//建立Intent

			// Before the splash screen has been created the app starts from it with depth 0;
			// afterwards the main activity opens directly with depth 1.
			inten.setClass(context,
					!SplashActivity.SplashActivity_onCreated ? SplashActivity.class : YuikemallActivity.class
					);	

			inten.putExtra("ACTIVITY_DEEPTH", !SplashActivity.SplashActivity_onCreated ? 0 : 1);
			
			// Needed because a receiver's context is not an activity.
			inten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(inten);//启动到新的Activity。
        } else if (intent.getAction().equals(PushConstants.ACTION_RECEIVE)) {
            if (DevelopModeSetting.isDevelop()){
            }
            
			Intent inten = new Intent(PushConstant.ACTION_RESPONSE);
			inten.putExtra(PushConstant.RESPONSE_METHOD, intent.getStringExtra(PushConstants.EXTRA_METHOD));
			inten.putExtra(PushConstant.RESPONSE_ERRCODE, intent.getIntExtra(PushConstants.EXTRA_ERROR_CODE, 0));
			// Content bytes are decoded with the platform default charset and added only when
			// present; the error code defaults to 0.
			if (intent.getByteArrayExtra(PushConstants.EXTRA_CONTENT) != null)
				inten.putExtra(PushConstant.RESPONSE_CONTENT, new String(intent.getByteArrayExtra(PushConstants.EXTRA_CONTENT)));
			inten.putExtra("ACTIVITY_DEEPTH", 1);
			inten.setClass(context, YuikemallActivity.class);
			inten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			PushInit.handleIntent(inten, context);
        } else if (intent.getAction().equals(PushConstants.ACTION_RECEIVER_NOTIFICATION_CLICK)) {//*通知被点击*/
            String type = intent.getStringExtra("data_type");
            String raw = intent.getStringExtra("data_raw");
			Intent inten = new Intent();//建立Intent

			inten.putExtra("data_type", type);
			inten.putExtra("data_raw", raw);

			inten.setClass(context, 
					 !SplashActivity.SplashActivity_onCreated ? SplashActivity.class : YuikemallActivity.class
					 );	

			inten.putExtra("ACTIVITY_DEEPTH", SplashActivity.SplashActivity_onCreated ? 1 : 0);
			inten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(inten);//启动到新的Activity。
        } 
    }

}
