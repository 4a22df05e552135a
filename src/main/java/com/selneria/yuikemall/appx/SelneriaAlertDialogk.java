/*
 * Static helpers that build and show the app's custom dialogs. They cover two-button and
 * one-button prompts, an upgrade notice, gift and share promotions, list pickers, an exit
 * confirmation, a three-wheel province/city/area picker and a bottom share sheet. Most AlertDialog
 * helpers follow one sequence: return null if the activity is finishing, create and show the
 * dialog, swap in a layout, bind views through a ViewHolder, and wire listeners that dismiss
 * before calling back. They then dim the screen behind a transparent window. The address picker
 * chains SetWheelView calls keyed by parent id, and AddOnDialogDataChanged re-runs them whenever a
 * wheel settles.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneria.BitmapFactoryx;
import com.selneria.YkReference;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.widget.wheel.OnWheelChangedListener;
import com.selneria.widget.wheel.OnWheelScrollListener;
import com.selneria.widget.wheel.WheelView;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Address;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcConfigGeneral;
import com.selneria.yuikemall.model.Location;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.SelneriaAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class SelneriaAlertDialogk extends SelneriaAlertDialog {
	
	/**
	 * Ids that showAlert hands to OnSheetSelectCallback.onSheetClick. Its listener uses the same
	 * numbers as literals, so both places must change together.
	 */
	public static final int VIEW_CANCEL = 6;
	public static final int VIEW_QQFriend = 1;
	public static final int VIEW_QQSpace = 2;
	public static final int VIEW_SinaWeibo = 5;
	public static final int VIEW_WXFriend = 3;
	public static final int VIEW_WXTimeline = 4;
	
	/**
	 * Shows the upgrade prompt. The title spells the version out in digit images, the body lists
	 * the upgrade log, and the OK button dismisses the dialog before calling leftListener with
	 * BUTTON_POSITIVE. Returns null without showing anything when the activity is finishing.
	 */
	public static AlertDialog showUpgradeDialog(Activity activity, long apkSize, long verCode, String verName, String uplog, DialogInterface.OnClickListener leftListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// A finishing activity can no longer host a new window, so callers must handle a null
		// result.
		if(activity.isFinishing()){
    		return null;
    	}
    	AlertDialog alert = builder.create();
    	// The content view is set after show() because AlertDialog builds its default layout when
    	// first shown, and that layout would replace one set earlier.
    	alert.show();
    	alert.setContentView(R.layout.selneria_alert_dialog_upgrade);

		ViewHolder.selneria_alert_dialog_upgrade_ViewHolder holder = new ViewHolder.selneria_alert_dialog_upgrade_ViewHolder();
		holder.findView(alert.findViewById(R.id.dialogroot));

		if(verName != null) {
			// the version name is drawn with digit images in front of the title text
			String s = verName.replace("Develop", "0.0.0");
			// The "new update" view is taken out and appended again after the loop, so the digit
			// images come before it in the title row.
			holder.layout_title.removeView(holder.upgrade_newupdate);
			for(int i = 0; i < s.length(); i++) {
				Bitmap bitmap = null;
				switch(s.charAt(i)) {
				case '.':
					bitmap = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.upgrade_dot);
					break;
				case '0':
					bitmap = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.upgrade_0);
					break;
				case '1':
					bitmap = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.upgrade_1);
					break;
				case '2':
					bitmap = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.upgrade_2);
					break;
				case '3':
					bitmap = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.upgrade_3);
					break;
				case '4':
					bitmap = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.upgrade_4);
					break;
				case '5':
					bitmap = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.upgrade_5);
					break;
				case '6':
					bitmap = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.upgrade_6);
					break;
				case '7':
					bitmap = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.upgrade_7);
					break;
				case '8':
					bitmap = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.upgrade_8);
					break;
				case '9':
					bitmap = BitmapFactoryx.decodeResource(activity.getResources(), R.drawable.upgrade_9);
					break;
				// Any character other than a digit or '.' gets no image and is skipped, so
				// "2.1-beta" draws only "2.1".
				default:
					break;
				}
				if(bitmap != null) {
					ImageView imageview = new ImageView(activity);
					imageview.setImageBitmap(bitmap);
					// Images are 17.5dp tall, and the width keeps the bitmap's aspect ratio. With
					// density 2 and a 20x35 px bitmap, the height is 35 px and the width is
					// 35/35*20 = 20 px, before padding.
					float layout_height = 17.5F * Yuikelib.getScreenDensity();
					float layout_width = layout_height / bitmap.getHeight() * bitmap.getWidth();
					// Inner gaps are 1dp on each side; the first image gets 2dp on its left and
					// the last image 2dp on its right. The padding is added to the width so the
					// glyph itself is not squeezed.
					float padding_left = (i == 0 ? 2.0F : 1.0F) * Yuikelib.getScreenDensity();
					float padding_right = (i == s.length() - 1 ? 2.0F : 1.0F) * Yuikelib.getScreenDensity();
					layout_width += padding_left + padding_right;
					imageview.setPadding(Math.round(padding_left), 0, Math.round(padding_right), 0);
					holder.layout_title.addView(imageview, Math.round(layout_width), Math.round(layout_height));
				}
			}
			holder.layout_title.addView(holder.upgrade_newupdate);
		}

        holder.textview_buttonok.setText("立即升级");

        final AlertDialog dialog = alert;
        View.OnClickListener oklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the callback runs with the dialog already gone, so it can
                // open another dialog or screen.
                dialog.dismiss();
                leftListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        };

        // The log is trimmed and given to the adapter as one string. The list has no
        // pull-to-refresh or load-more because its content is fixed.
        UpgradeAdapter adapter = new UpgradeAdapter(activity, null, ("" + uplog).trim());
        holder.listview.setAdapter(adapter);
        holder.listview.setPullLoadMoreEnable(false, false);
        holder.listview.setPullRefreshEnable(false);
        holder.textview_buttonok.setOnClickListener(oklistener);

    	holder.imageview_close.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
    	});
    	
    	// Unlike the gift and share dialogs, this one can be dismissed with back as well as with
    	// the close icon.
    	alert.setCancelable(true);

        Window window = alert.getWindow();
        // Every AlertDialog here ends the same way: the screen behind is dimmed to 0.32, and the
        // window background is made transparent so only the layout's own shape shows.
        // onWindowAttributesChanged then applies the edited attributes.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.32F;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.onWindowAttributesChanged(lp);
        return alert;
	}
	
	/**
	 * 
	 * @param activity context
	 * @param message message to be displayed, support text_xp markup
	 */
	public static AlertDialog showNewDialog(Activity activity, String message, int leftstr, int rightstr, DialogInterface.OnClickListener leftaction, DialogInterface.OnClickListener rightaction, boolean redleftbtn, boolean redrightbtn) {
		// Resolves both button string resources and forwards with no title.
		return showNewDialog(activity, null, message, activity.getString(leftstr), activity.getString(rightstr), leftaction, rightaction, redleftbtn, redrightbtn);
	}
	
	/**
	 * 
	 * @param activity context
	 * @param message message to be displayed, support text_xp markup
	 */
	public static AlertDialog showNewDialog(Activity activity, String title, String message, int leftstr, int rightstr, DialogInterface.OnClickListener leftaction, DialogInterface.OnClickListener rightaction, boolean redleftbtn, boolean redrightbtn) {
		return showNewDialog(activity, title, message, activity.getString(leftstr), activity.getString(rightstr), leftaction, rightaction, redleftbtn, redrightbtn);
	}
	
	/**
	 * 
	 * @param activity context
	 * @param message message to be displayed, support text_xp markup
	 */
	public static AlertDialog showNewDialog(Activity activity, String message, String leftstr, DialogInterface.OnClickListener leftaction, boolean redleftbtn) {
		// One-button form: rightstr is null, so the general overload switches to the centered
		// single button.
		return showNewDialog(activity, null, message, leftstr, null, leftaction, null, redleftbtn, false);
	}
	
	/**
	 * 
	 * @param activity context
	 * @param message message to be displayed, support text_xp markup
	 */
	public static AlertDialog showNewDialog(Activity activity, String title, String message, String leftstr, DialogInterface.OnClickListener leftaction, boolean redleftbtn) {
		return showNewDialog(activity, title, message, leftstr, null, leftaction, null, redleftbtn, false);
	}
	
	/**
	 * 
	 * @param activity context
	 * @param message message to be displayed, support text_xp markup
	 */
	public static AlertDialog showNewDialog(Activity activity, String message, String leftstr, String rightstr, DialogInterface.OnClickListener leftaction, DialogInterface.OnClickListener rightaction, boolean redleftbtn, boolean redrightbtn) {
		return showNewDialog(activity, null, message, leftstr, rightstr, leftaction, rightaction, redleftbtn, redrightbtn);
	}
	
	/**
	 * 
	 * @param activity context
	 * @param message message to be displayed, support text_xp markup
	 */
	public static AlertDialog showNewDialog(Activity activity, String title, String message, String leftstr, String rightstr, DialogInterface.OnClickListener leftaction, DialogInterface.OnClickListener rightaction, boolean redleftbtn, boolean redrightbtn) {
		// General form that every showNewDialog overload reaches. A non-empty title selects the
		// titled layout. If either label is empty, a single centered button is used. Each visible
		// button dismisses first and then runs its action with BUTTON_POSITIVE, including the
		// right one.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if(activity.isFinishing()){
    		return null;
    	}
    	AlertDialog alert = builder.create();
    	alert.show();
    	
    	if(!TextUtils.isEmpty(title)) {
    		alert.setContentView(R.layout.selneria_alert_dialog_newtitle);
    		YkTextView textview = (YkTextView)alert.findViewById(R.id.textview_title);
    		textview.setText(title);
    	}
    	else {
    		alert.setContentView(R.layout.selneria_alert_dialog_new);
    	}
    	final AlertDialog dialog = alert;
    	YkTextView left = (YkTextView)alert.findViewById(R.id.button_left);
    	YkTextView right = (YkTextView)alert.findViewById(R.id.button_right);
    	YkTextView messageview = (YkTextView)alert.findViewById(R.id.text_message);
    	YkTextView midx = (YkTextView)alert.findViewById(R.id.button_midx);
    	
    	// With a label missing, the centered button takes over as "left" and shows leftstr with
    	// leftaction, and right becomes null. rightstr and rightaction are then never used. For
    	// example, ("OK", null) shows one centered "OK" button.
    	if(TextUtils.isEmpty(leftstr) || TextUtils.isEmpty(rightstr)) {
    		left.setVisibility(View.GONE);
    		right.setVisibility(View.GONE);
    		midx.setVisibility(View.VISIBLE);
    		
    		left = midx;
    		right = null;
    	}
    	else {
    		left.setVisibility(View.VISIBLE);
    		right.setVisibility(View.VISIBLE);
    		midx.setVisibility(View.GONE);
    	}
    	
    	// In single-button mode this hides the centered button. So an empty leftstr leaves the
    	// dialog with no button at all, and it can then be closed only by cancelling.
    	if(TextUtils.isEmpty(leftstr)) {
    		left.setVisibility(View.GONE);
    	}
    	if(TextUtils.isEmpty(rightstr)) {
    		if(right != null) {
    			right.setVisibility(View.GONE);
    		}
    	}
    	// The message goes through setText_xp, so it may carry the markup that YkTextView
    	// understands; titles and labels are set as plain text.
    	messageview.setText_xp(message);
    	
    	left.setText(leftstr);
    	if(right != null) {
    		right.setText(rightstr);
    	}
    	// The "red" style uses the alertview_custom_right background with white text. Otherwise
    	// the alertview_custom_left background and dark gray text are used. Each button is styled
    	// independently.
    	if(redleftbtn) {
    		left.yk_setbackground_w3_src(R.drawable.alertview_custom_right);
    		left.setTextColor(activity.getResources().getColor(com.selneria.yuikelib.R.color.white));
    	}
    	else {
    		left.yk_setbackground_w3_src(R.drawable.alertview_custom_left);
    		left.setTextColor(activity.getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_graydark));
    	}
    	if(redrightbtn) {
    		if(right != null) {
    			right.yk_setbackground_w3_src(R.drawable.alertview_custom_right);
    		}
    		if(right != null) {
    			right.setTextColor(activity.getResources().getColor(com.selneria.yuikelib.R.color.white));
    		}
    	}
    	else {
    		if(right != null) {
    			right.yk_setbackground_w3_src(R.drawable.alertview_custom_left);
    		}
    		if(right != null) {
    			right.setTextColor(activity.getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_graydark));
    		}
    	}
    	
    	left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if(leftaction != null) {
					leftaction.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
				}
			}
		});
    	// right is null in single-button mode, so there is nothing to wire.
    	if(right != null) {
	    	right.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if(rightaction != null) {
						rightaction.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
					}
				}
			});
    	}

        Window window = alert.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.32F;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.onWindowAttributesChanged(lp);
        return alert;
	}
	
	
	/**
	 * Resets the new-user gift flag for the current user. The key is the prefix followed by the
	 * user id, so each user has a separate stored boolean.
	 */
	public static final void clearNewUserGiftDisplayed() {
		final String keyprefix = "NewUserGiftkx";
		
		Yuikelib.putBoolean(keyprefix + YkUser.getYkUserId(), false);
	}
	
	/**
	 * Reads the current user's gift flag; the result is false when the flag was never stored.
	 */
	public static final boolean isNewUserGiftDisplayed() {
		final String keyprefix = "NewUserGiftkx";
		
		return Yuikelib.getBoolean(keyprefix + YkUser.getYkUserId(), false);
	}
	
	/**
	 * Marks the gift as shown for the current user; showNewGiftDialog calls this on claim and on
	 * decline.
	 */
	public static final void setNewUserGiftDisplayed() {
		final String keyprefix = "NewUserGiftkx";
		
		Yuikelib.putBoolean(keyprefix + YkUser.getYkUserId(), true);
	}
	
	/**
	 * Shows a single-message share prompt. The OK button dismisses the dialog and forwards the
	 * click view to listener. The close icon only dismisses.
	 */
	public static AlertDialog showOneShareDialog(Activity activity, BaseImpl.BaseImplRefx impl, String message, View.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if(activity.isFinishing()){
    		return null;
    	}
    	AlertDialog alert = builder.create();
    	alert.show();
    	alert.setContentView(R.layout.selneria_alert_dialog_shareone);

		ViewHolder.selneria_alert_dialog_shareone_ViewHolder holder = new ViewHolder.selneria_alert_dialog_shareone_ViewHolder();
		holder.findView(alert.findViewById(R.id.dialogroot));

        final AlertDialog dialog = alert;
        View.OnClickListener oklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        };

		// Two ideographic spaces indent the first line of the message by two full-width
		// characters.
		holder.textview_message.setText("\u3000\u3000" + message);
        holder.textview_buttonok.setText("我要赚钱");
        holder.textview_buttonok.setOnClickListener(oklistener);
    	
    	holder.imageview_close.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
    	});
    	
    	// Back and outside taps do nothing, so the OK button and the close icon are the only ways
    	// out. The same holds for the shake and gift dialogs.
    	alert.setCancelable(false);

        Window window = alert.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.32F;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.onWindowAttributesChanged(lp);
        return alert;
	}
	

	/**
	 * Shows title as the headline and the messages as lines under it. OK dismisses the dialog and
	 * then calls listener.
	 */
	public static AlertDialog showShakeDialog(Activity activity, BaseImpl.BaseImplRefx impl, String title, ArrayList<String> messages, View.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if(activity.isFinishing()){
    		return null;
    	}
    	AlertDialog alert = builder.create();
    	alert.show();
    	alert.setContentView(R.layout.selneria_alert_dialog_shake);

		ViewHolder.selneria_alert_dialog_shake_ViewHolder holder = new ViewHolder.selneria_alert_dialog_shake_ViewHolder();
		holder.findView(alert.findViewById(R.id.dialogroot));

        final AlertDialog dialog = alert;
        View.OnClickListener oklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        };

		holder.textview_message.setText(title);
        holder.textview_buttonok.setText("知道了");
        holder.textview_buttonok.setOnClickListener(oklistener);
        // Joins the messages with newlines and trims the trailing one: ["a", "b"] gives "a\nb". A
        // null list gives an empty body.
        String strtemp = "";
        if(messages != null) {
        	for(String str : messages) {
        		strtemp += str + "\n";
        	}
        }
        strtemp = strtemp.trim();
        holder.textview_messageli.setText(strtemp);
    	
    	holder.imageview_close.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
    	});
    	
    	alert.setCancelable(false);

        Window window = alert.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.32F;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.onWindowAttributesChanged(lp);
        return alert;
	}
	
	
	/**
	 * Confirms that the gift was received. It reuses the gift layout, hides the arrow and swaps
	 * the title image. OK dismisses the dialog and opens MyCouponActivity through impl's activity.
	 */
	public static AlertDialog showNewGiftDialogResult(final Activity activity, final BaseImpl.BaseImplRefx impl) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if(activity.isFinishing()){
    		return null;
    	}
    	AlertDialog alert = builder.create();
    	alert.show();
    	alert.setContentView(R.layout.selneria_alert_dialog_newgift);

		ViewHolder.selneria_alert_dialog_newgift_ViewHolder holder = new ViewHolder.selneria_alert_dialog_newgift_ViewHolder();
		holder.findView(alert.findViewById(R.id.dialogroot));

        final AlertDialog dialog = alert;
        View.OnClickListener oklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	dialog.dismiss();
            	AppUtil.startActivity(impl.getActivityk(), MyCouponActivity.class);
            }
        };
        
		holder.textview_message.setText("\u3000\u3000恭喜你成功领取60元现金券，你可以在我的优惠中查看，祝亲买到满意的宝贝！");
        holder.textview_buttonok.setText("我知道了");
        holder.textview_buttonok.setOnClickListener(oklistener);
        holder.imageview_arrow.setVisibility(View.INVISIBLE);
    	holder.imageview_title.setImageResource(R.drawable.newgift_alert_title2);

    	holder.imageview_close.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
    	});
    	
    	alert.setCancelable(false);

        Window window = alert.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.32F;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.onWindowAttributesChanged(lp);
        return alert;
	}
	
	
	/**
	 * Offers the new-user gift, which is claimed by sharing to the timeline service. shareUniqueId
	 * is passed through to MyShareQueue so the share can be matched up later.
	 */
	public static AlertDialog showNewGiftDialog(final Activity activity, final BaseImpl.BaseImplRefx impl, final int shareUniqueId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if(activity.isFinishing()){
    		return null;
    	}
    	AlertDialog alert = builder.create();
    	alert.show();
    	alert.setContentView(R.layout.selneria_alert_dialog_newgift);

		ViewHolder.selneria_alert_dialog_newgift_ViewHolder holder = new ViewHolder.selneria_alert_dialog_newgift_ViewHolder();
		holder.findView(alert.findViewById(R.id.dialogroot));

        final AlertDialog dialog = alert;
        final View.OnClickListener oklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Anonymous users are sent to log in first, and the dialog closes. A logged-in
            	// user's claim leaves the dialog open while the share starts.
            	if(YkUser.isAnonyUserType()) {
            		dialog.dismiss();
            		AppUtil.startActivity(impl.getActivityk(), LoginReqActivity.class);
            	}
            	else {
            		// The flag is set before sharing, so the offer counts as shown even if the
            		// share later fails.
            		setNewUserGiftDisplayed();
            		
		           	String title = "哈哈，我领取了美丽衣橱60元现金券，这下爽到啦。";
		        	String message = "美丽衣橱只为你推荐优质的品牌女装。下载、登录美丽衣橱，即可享受新人有礼，限时送出60元现金券，小伙伴们快上啊~~";
		        	String image = "http://www.localimage.com/?resid=2130838143";
		        	String targetUrl = "http://app.example/web/share/gift.php";
		        	YkFileCacheType fileCacheType = YkFileCacheType.Launcher;
		    		
		    		// The share text and target come from built-in defaults. Each one is replaced
		    		// only by a non-empty value from the general config section. The image and the
		    		// cache type are always the defaults.
		    		LcConfig config = LcConfigHelper.configfunc();
		    		if (config != null && config.getGeneral() != null) {
		        		LcConfigGeneral general = config.getGeneral();
		        		
		        		if (!TextUtils.isEmpty(general.getNew_user_gift_title())) {
		        			title = general.getNew_user_gift_title();
		        		}
		        		if (!TextUtils.isEmpty(general.getNew_user_gift_message())) {
		        			message = general.getNew_user_gift_message();
		        		}
		        		if (!TextUtils.isEmpty(general.getNew_user_gift_target())) {
		        			targetUrl = general.getNew_user_gift_target();
		        		}
		        	}
		        	
		        	MyShareQueue.shareto_wxtimeline(impl, shareUniqueId, message, title, image, targetUrl, fileCacheType);
            	}
            }
        };
        
		holder.textview_message.setText("\u3000\u3000欢迎使用美丽衣橱，美丽衣橱只为你推荐优质的品牌美衣。现在分享美丽衣橱到微信朋友圈，可立即领取60元现金券哦。");
        holder.textview_buttonok.setText("我要领取");
        holder.textview_buttonok.setOnClickListener(oklistener);
        
    	// Closing does not dismiss directly. It asks for confirmation in a second dialog, and both
    	// answers mark the gift as shown.
    	holder.imageview_close.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				String title = "亲，下次你可以通过“设置”中再次领取“新人有礼”，确定这次不领取吗？";
				String leftbtn = "我要领取";
				String rightbtn = "算了吧";
				
				DialogInterface.OnClickListener leftaction = new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialoginterface, int which) {
						// Claiming from the confirmation runs exactly the same path as the main
						// button, including the login redirect.
						oklistener.onClick(holder.textview_buttonok);
						setNewUserGiftDisplayed();
					}
				};
				
				DialogInterface.OnClickListener rightaction = new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialoginterface, int which) {
						dialog.dismiss();
						setNewUserGiftDisplayed();
					}
				};
				
				// The 8-argument overload without a title is chosen here, so the question text is
				// shown as the message body.
				showNewDialog(activity, title, leftbtn, rightbtn, leftaction, rightaction, false, false);
			}
    	});
    	
    	alert.setCancelable(false);

        Window window = alert.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.32F;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.onWindowAttributesChanged(lp);
        return alert;
	}
	
	/**
	 * Pay-way picker. Adapter changes only update a local holder that starts at defpayway. The
	 * caller's callback gets the final value once, when OK is pressed, so it receives defpayway if
	 * nothing was changed.
	 */
	public static AlertDialog showListDialog(Activity activity, BaseImpl.BaseImplRefx impl, int defpayway, SelneriaAlertPaywayCallback callback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if(activity.isFinishing()){
    		return null;
    	}
    	AlertDialog alert = builder.create();
    	alert.show();
    	alert.setContentView(R.layout.selneria_alert_dialog_list);

		ViewHolder.selneria_alert_dialog_list_ViewHolder holder = new ViewHolder.selneria_alert_dialog_list_ViewHolder();
		holder.findView(alert.findViewById(R.id.dialogroot));

        final AlertDialog dialog = alert;
        final YkReference<Integer> paywayref = new YkReference<Integer>(defpayway);
        
        SelneriaAlertPaywayAdapter adapter = new SelneriaAlertPaywayAdapter(activity, impl, defpayway, new SelneriaAlertPaywayCallback() {
			
			@Override
			public void adapter_paywayChanged(int paywayx) {
				paywayref.object = paywayx;
			}
		});
		holder.listview.setAdapter(adapter);

        holder.textview_buttonok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				callback.adapter_paywayChanged(paywayref.object);
			}
		});

        Window window = alert.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.32F;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.onWindowAttributesChanged(lp);
        return alert;
	}
	
	/**
	 * Same as the full form, with isDisplaySelecter set to true.
	 */
	public static <T> AlertDialog showListDialogCx(Activity activity, BaseImpl.BaseImplRefx impl, SelneriaAlertCallback<T> callback, ArrayList<T> arraylist, String dialogtitle) {
		return showListDialogCx(activity, impl, callback, arraylist, dialogtitle, true);
	}
	
	/**
	 * Picks an item from arraylist under dialogtitle. Choosing an item dismisses the dialog at
	 * once and forwards the value. Item binding is delegated unchanged to the caller's
	 * adapter_itemload.
	 */
	public static <T> AlertDialog showListDialogCx(Activity activity, BaseImpl.BaseImplRefx impl, SelneriaAlertCallback<T> callback, ArrayList<T> arraylist, String dialogtitle, boolean isDisplaySelecter) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if(activity.isFinishing()){
    		return null;
    	}
    	AlertDialog alert = builder.create();
    	alert.show();
    	alert.setContentView(R.layout.selneria_alert_dialog_listc);

    	ViewHolder.selneria_alert_dialog_listc_ViewHolder holder = new ViewHolder.selneria_alert_dialog_listc_ViewHolder();
		holder.findView(alert.findViewById(R.id.dialogroot));
        holder.textview_title.setText(dialogtitle);
		
        final AlertDialog dialog = alert;
        SelneriaAlertAdapter adapter = new SelneriaAlertAdapter(activity, impl, new SelneriaAlertCallback<T>() {
			
			@Override
			public void adapter_valueChanged(long produceSeat, T t) {
				dialog.dismiss();
				callback.adapter_valueChanged(produceSeat, t);
			}

			@Override
			public boolean adapter_itemload(YkImageView imageview, YkTextView textview1,
					YkTextView textview2, T t) {
				return callback.adapter_itemload(imageview, textview1, textview2, t);
			}
		}, arraylist, false, isDisplaySelecter);
		holder.listview.setAdapter(adapter);

        Window window = alert.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.32F;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.onWindowAttributesChanged(lp);
        return alert;
	}
	
	
	/**
	 * Two-step variant: tapping an item only records it, and the OK button dismisses the dialog
	 * and reports the last recorded choice. Returns null for a finishing activity or a null list.
	 */
	public static <T> AlertDialog showListDialogCxAndroid(Activity activity, BaseImpl.BaseImplRefx impl, SelneriaAlertCallback<T> callback, ArrayList<T> arraylist, String dialogtitle, boolean isDisplaySelecter) {
		if(activity.isFinishing()){
    		return null;
    	}
		
        if(arraylist == null) {
        	return null;
        }
        
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    	AlertDialog alert = builder.create();
    	alert.show();
    	alert.setContentView(R.layout.selneria_alert_dialog_listc_android);

    	ViewHolder.selneria_alert_dialog_listc_android_ViewHolder holder = new ViewHolder.selneria_alert_dialog_listc_android_ViewHolder();
		holder.findView(alert.findViewById(R.id.dialogroot));
        holder.textview_title.setText(dialogtitle);
		
        // Both holders stay null until the adapter reports a choice; OK checks both before calling
        // back.
        final YkReference<Long> valueref = new YkReference<Long>();
        final YkReference<T> objref = new YkReference<T>();
        
        SelneriaAlertAdapter adapter = new SelneriaAlertAdapter(activity, impl, new SelneriaAlertCallback<T>() {
			
			@Override
			public void adapter_valueChanged(long produceSeat, T t) {
				valueref.object = produceSeat;
				objref.object = t;
			}

			@Override
			public boolean adapter_itemload(YkImageView imageview, YkTextView textview1,
					YkTextView textview2, T t) {
				// Before any choice, the caller's result is returned. After a choice, the caller's
				// binding still runs, but the flag is true only for the chosen object. The
				// comparison is by reference, so an equal but distinct object gives false.
				boolean temp = callback.adapter_itemload(imageview, textview1, textview2, t);
				if(valueref.object == null || objref.object == null) {
					return temp;
				}
				else {
					if(t == (T)objref.object) {
						return true;
					}
					else {
						return false;
					}
				}
			}
		}, arraylist, true, true);
		holder.listview.setAdapter(adapter);
		
		final AlertDialog dialog = alert;
		holder.textview_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Pressing OK with no choice made just closes the dialog without a callback.
				if(valueref.object != null && objref.object != null) {
					callback.adapter_valueChanged((Long)valueref.object, (T)objref.object);
				}
			}
		});

        Window window = alert.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.32F;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.onWindowAttributesChanged(lp);
        return alert;
	}
	
	
	/**
	 * Exit confirmation. The left button dismisses the dialog and calls quit with BUTTON_POSITIVE;
	 * the right button only dismisses. The layout comes from the library's resources and its
	 * backgrounds are replaced with the empty drawables.
	 */
	public static AlertDialog showQuitDialog(final android.app.Activity activity, final android.content.DialogInterface.OnClickListener quit) {
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    	if(activity.isFinishing()){
    		return null;
    	}
    	AlertDialog alert = builder.create();
    	alert.show();
    	alert.setContentView(com.selneria.yuikelib.R.layout.selneria_alert_dialog_x86);
    	
    	TextView left = (TextView)alert.findViewById(R.id.button_left);
    	TextView right = (TextView)alert.findViewById(R.id.button_right);
    	View dialogbackground = alert.findViewById(R.id.dialog_background);
    	
    	left.setBackgroundResource(R.drawable.selneria_alert_button_empty);
    	left.setText(R.string.exit_tip_ok);
    	right.setBackgroundResource(R.drawable.selneria_alert_button_empty);
    	right.setText(R.string.exit_tip_cancel);
    	dialogbackground.setBackgroundResource(R.drawable.selneria_alert_empty);
    	
    	YkTextView messageview = (YkTextView)alert.findViewById(R.id.text_message);
    	messageview.setText_xp(activity.getString(R.string.exit_tip_msg));
    	// The dimension is read in pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
    	// scaling it a second time.
    	messageview.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.selneria_large_textsize));
    	
    	final AlertDialog dialog = alert;
    	left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				quit.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
			}
		});
    	right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

        Window window = alert.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.32F;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.onWindowAttributesChanged(lp);
        return alert;
    }
	
	
	
	/**
	 * Reports a changed value from a picker; showLocationAlert uses it for both single wheels and
	 * the whole Address.
	 */
	public interface OnDialogDataChanged<T> {
		public void onDialogDataChanged(T data);
	}
	
	/**
	 * Fills a wheel with the children of thiskey and returns the chosen child's id as text, which
	 * is the key for the next level down. Returns null when the wheel or key is null. Returns ""
	 * when there is no list for the key, or the list is empty. In the no-list case the wheel's
	 * adapter is removed, so it shows nothing and ignores touches.
	 */
	private static String SetWheelView(Context context, HashMap<String, ArrayList<Location>> location, WheelView thiswheel, String thiskey, String thisdefault) {
		if(thiswheel == null || thiskey == null) {
			return null;
		}
		
		String stringbuilder = "";
		ArrayList<Location> thislist = location.get(thiskey);
		if(thislist == null) {
			// With no list for this key, the adapter is removed, so the wheel is left blank.
			thiswheel.setViewAdapter(null);
			return stringbuilder;
		}
		
		AddressWheelAdapter adapter = new AddressWheelAdapter(context, thislist);
		adapter.setTextSize(20);
		thiswheel.setViewAdapter(adapter);
		
		boolean seted = false;
		// The wheel lands on the entry whose name matches the default, ignoring case.
		if(!TextUtils.isEmpty(thisdefault)) {
			for(int i = 0; i < thislist.size(); i++) {
				if(thislist.get(i).getName().equalsIgnoreCase(thisdefault)) {
					thiswheel.setCurrentItem(i);
					seted = true;
					break;
				}
			}
		}
		
		// Without a match, the wheel lands on the highest of index 2, 1 or 0 that exists. A list
		// of 5 lands on 2, a list of 2 on 1, and an empty list sets nothing.
		if(!seted) {
			for(int i = 2; i>= 0; i--) {
				if(thislist.size() > i) {
					thiswheel.setCurrentItem(i);
					break;
				}
			}
		}
		
		// The id is read back from the wheel rather than from the loop, so the returned key always
		// matches what the wheel shows. For a 5-item list that fell back to index 2, it is the id
		// of item 2.
		int index = thiswheel.getCurrentItem();
		if(index >= 0 && index < thislist.size()) {
			stringbuilder += thislist.get(index).getId();
		}
		else if(thislist.size() > 0){
			stringbuilder += thislist.get(0).getId();
		}
		
		return stringbuilder;
	}
	
	/**
	 * Expects the wheel to hold an AddressWheelAdapter, as SetWheelView installs; it returns the
	 * entry under the current index.
	 */
	private static Location GetCurrentItem(WheelView wheelview) {
		AddressWheelAdapter adapter = (AddressWheelAdapter)wheelview.getViewAdapter();
		return adapter.getItem(wheelview.getCurrentItem());
	}
	
	/**
	 * Connects one wheel to callback so that it fires once per settled selection. A tap-style
	 * change fires through onChanged. A drag fires only when scrolling finishes, because the
	 * shared flag mutes onChanged while it runs.
	 */
	private static void AddOnDialogDataChanged(WheelView wheelview, final OnDialogDataChanged<Location> callback) {
		final WheelView om = wheelview;
		final YkReference<Boolean> scrolling = new YkReference<Boolean>(false);
		
		/*
		 * 监听转动完成事件
		 */
		OnWheelChangedListener mOnWheelChangedListener = (OnWheelChangedListener)om.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2);
		// The previous listeners are kept in the view's tags and removed first. Calling this twice
		// on the same wheel therefore replaces them instead of firing the callback twice.
		if(mOnWheelChangedListener != null) {
			om.removeChangingListener(mOnWheelChangedListener);
		}
		
		mOnWheelChangedListener = new com.selneria.widget.wheel.OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if(!scrolling.object) {
					AddressWheelAdapter adapter = (AddressWheelAdapter)om.getViewAdapter();
					callback.onDialogDataChanged(adapter.getItem(newValue));
				}
            }
		};
    	om.addChangingListener(mOnWheelChangedListener);
		om.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2, mOnWheelChangedListener);
		
		/*
		 * 监听拖动完成事件
		 */
		OnWheelScrollListener mOnWheelScrollListener = (OnWheelScrollListener)om.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key3);
		if(mOnWheelScrollListener != null) {
			om.removeScrollingListener(mOnWheelScrollListener);
		}
		
    	mOnWheelScrollListener = new OnWheelScrollListener() {
        	public void onScrollingStarted(WheelView wheel) {
        		scrolling.object = true;
            }

			// Clears the flag before reporting, so later non-drag changes are delivered again.
			public void onScrollingFinished(WheelView wheel) {
				scrolling.object = false;
				AddressWheelAdapter adapter = (AddressWheelAdapter)om.getViewAdapter();
				callback.onDialogDataChanged(adapter.getItem(wheel.getCurrentItem()));
            }
        };
        om.addScrollingListener(mOnWheelScrollListener);
        om.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key3, mOnWheelScrollListener);
	}
	
	/**
	 * Bottom sheet with province, city and area wheels. The map is keyed by parent id as text,
	 * with "0" as the root for provinces. The given address is edited in place and passed to
	 * callback after every settled change.
	 */
	public static Dialog showLocationAlert(final Context context, final HashMap<String, ArrayList<Location>> location, final Address address, final OnDialogDataChanged<Address> callback) {
		final Dialog dlg = new Dialog(context, R.style.SelneriaTheme_DataSheet);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.selneria_alert_dialog_wheel, null);
		// The minimum width is far above any screen size, so the layout is asked to span the full
		// width of the sheet.
		layout.setMinimumWidth(10000);
		
		final WheelView province = (WheelView)layout.findViewById(R.id.province);
		final WheelView city = (WheelView)layout.findViewById(R.id.city);
		final WheelView area = (WheelView)layout.findViewById(R.id.area);
		
		// Initial fill runs top-down: each wheel's selected id becomes the key for the wheel below
		// it, and the address's current names are used as defaults.
		String nextkey = "0";
		nextkey = SetWheelView(context, location, province, nextkey, address.getProvince());
		nextkey = SetWheelView(context, location, city, nextkey, address.getCity());
		SetWheelView(context, location, area, nextkey, address.getArea());
		
		AddOnDialogDataChanged(province, new OnDialogDataChanged<Location>() {

			@Override
			public void onDialogDataChanged(Location data) {
				address.setProvince(data.getName());
				long seatCode = data.getId();
				// A new province rebuilds the city wheel and then the area wheel. Each keeps its
				// old name if that name exists in the new list, and otherwise falls back to index
				// 2, 1 or 0.
				String nextkey = SetWheelView(context, location, city, "" + seatCode, address.getCity());
				
				
				String areakey = SetWheelView(context, location, area, nextkey, address.getArea());
				// An empty key means the level has no entries, so the name is stored as "" rather
				// than read from a wheel that has no usable item.
				address.setCity(TextUtils.isEmpty(nextkey) ? "" : GetCurrentItem(city).getName());
				address.setArea(TextUtils.isEmpty(areakey) ? "" : GetCurrentItem(area).getName());
				
				callback.onDialogDataChanged(address);
			}
		});
		AddOnDialogDataChanged(city, new OnDialogDataChanged<Location>() {

			@Override
			public void onDialogDataChanged(Location data) {
				address.setCity(data.getName());
				long seatCode = data.getId();
				
				String areakey = SetWheelView(context, location, area, "" + seatCode, address.getArea());
				
				address.setArea(TextUtils.isEmpty(areakey) ? "" : GetCurrentItem(area).getName());
				
				// The province name is read back from its wheel so that it stays consistent with
				// the chosen city.
				address.setProvince(GetCurrentItem(province).getName());
				callback.onDialogDataChanged(address);
			}
		});
		// The area is the last level, so only the names of the two wheels above it are refreshed.
		AddOnDialogDataChanged(area, new OnDialogDataChanged<Location>() {

			@Override
			public void onDialogDataChanged(Location data) {
				address.setArea(data.getName());
				address.setProvince(GetCurrentItem(province).getName());
				address.setCity(GetCurrentItem(city).getName());
				
				callback.onDialogDataChanged(address);
			}
		});

    	Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        // Bottom gravity with a large negative y offset keeps the sheet at the lower edge, and x
        // is 0 so it spans from the left.
        final int cMakeBottom = -1000;
        lp.y = cMakeBottom;
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        // The address sheet closes on an outside tap; the share sheet below does not.
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        dlg.show();
        return dlg;
	}
	
	
	public interface OnSheetSelectCallback {
		/**
		 * 
		 * @param id 1为好友，2为空间，3为微信朋友，4为朋友圈，5新浪微博，6取消
		 */
		public void onSheetClick(int id);
	}
	
	/**
	 * Share sheet for real users only; anyone else is sent to LoginReqActivity and no sheet is
	 * shown. The chosen target is reported as an id from 1 to 6, matching the VIEW_ constants.
	 */
	public static void showAlert(Context context, Activity activity, final OnSheetSelectCallback alertdo, boolean timeline) {
		if(!YkUser.isRealUser()) {
			AppUtil.startActivity(activity, LoginReqActivity.class);
			return;
		}
		final Dialog dlg = new Dialog(context, R.style.SelneriaTheme_DataSheet);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.selneria_sheet_menu_layout, null);
		layout.setMinimumWidth(10000);
		
		final ViewHolder.selneria_sheet_menu_layout_ViewHolder holder = new ViewHolder.selneria_sheet_menu_layout_ViewHolder();
		holder.findView(layout);
		// In timeline mode the second row is hidden, a combined row is shown, and two icons are
		// disabled. Those two icons cannot report their ids in this mode.
		if(timeline) {
			holder.layout_line2.setVisibility(View.GONE);
			holder.layout_line1line2.setVisibility(View.VISIBLE);
			holder.sharedlg_ic_qqfriend.setEnabled(false);
			holder.sharedlg_ic_wxfriend.setEnabled(false);
		}
		
		View.OnClickListener listener = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The sheet is dismissed before the callback, and focus is moved to the root
				// layout. A null alertdo is allowed: the tap then only closes the sheet.
				dlg.dismiss();
				holder.sheetrootlayout.requestFocus();
				if(view == holder.sharedlg_ic_qqfriend) {
					if(alertdo != null) {
						alertdo.onSheetClick(1);
					}
				}
				else if(view == holder.sharedlg_ic_qqspace) {
					if(alertdo != null) {
						alertdo.onSheetClick(2);
					}
				}
				else if(view == holder.sharedlg_ic_wxfriend) {
					if(alertdo != null) {
						alertdo.onSheetClick(3);
					}
				}
				else if(view == holder.sharedlg_ic_wxtimeline) {
					if(alertdo != null) {
						alertdo.onSheetClick(4);
					}
				}
				else if(view == holder.sharedlg_ic_sinaweibo) {
					if(alertdo != null) {
						alertdo.onSheetClick(5);
					}
				}
				else  {
					// Any view other than the five icons, which here means only the cancel button,
					// reports 6.
					if(alertdo != null) {
						alertdo.onSheetClick(6);
					}
				}
			}
		};
		
		holder.sharedlg_btn_cancel.setOnClickListener(listener);
		holder.sharedlg_ic_qqfriend.setOnClickListener(listener);
		holder.sharedlg_ic_qqspace.setOnClickListener(listener);
		holder.sharedlg_ic_wxfriend.setOnClickListener(listener);
		holder.sharedlg_ic_wxtimeline.setOnClickListener(listener);
		holder.sharedlg_ic_sinaweibo.setOnClickListener(listener);
		
    	Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        final int cMakeBottom = -1000;
        lp.y = cMakeBottom;
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        // An outside tap does not close this sheet, so the user must pick a target or press
        // cancel, and the callback always receives an id.
        dlg.setCanceledOnTouchOutside(false);
        dlg.setContentView(layout);
        dlg.show();
	}
}
