/*
 * Static factories for the app's dialogs. Each AlertDialog factory returns null when the activity
 * is finishing. Otherwise it shows the dialog before setting its content view, binds views mostly
 * through a layout holder, wires click handlers from the AppDialogs$N classes and dims the
 * background to 0.32. Two bottom-anchored Dialogs skip the finishing check: an address picker
 * built from three chained wheels, and a six-button action sheet. The new-user gift flag lives in
 * AppConfig under a per-user key. A static weak reference holds a PhotoHost waiting on
 * LoginReqActivity, matched by a notify number.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selneria.AppConfig;
import com.selneria.BitmapHelper;
import com.selneria.CounterHolder;
import com.selneria.widget.wheel.OnWheelChangedListener;
import com.selneria.widget.wheel.OnWheelScrollListener;
import com.selneria.widget.wheel.WheelView;
import com.selneria.yuikemall.ActionSheetLayout;
import com.selneria.yuikemall.GiftDialogLayout;
import com.selneria.yuikemall.ListDialogLayout;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.UpgradeDialogLayout;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.model.Address2;
import com.selneria.yuikemall.model.Location2;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.util.AlertDialogHelper;
import com.selneria.yuikemall.util.AppUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every member is static, so the class is used through static calls.
 */
public class AppDialogs extends AlertDialogHelper {

	/**
	 * Shows the upgrade dialog with the version name drawn as images and descSnip in a list;
	 * returns null and shows nothing when activity is finishing. The upgrade button dismisses the
	 * dialog and then calls listener with BUTTON_POSITIVE; the close button only dismisses.
	 */
	public static AlertDialog showUpgradeDialog(final Activity activity, long versionCode, long releaseDate, final String versionName, String descSnip, final DialogInterface.OnClickListener listener){
		if(!activity.isFinishing()){
			
			final AlertDialog dialog = new AlertDialog.Builder(activity).create();
			// Showing before setContentView lets the custom layout replace the content AlertDialog
			// installs when first shown; findViewById below relies on that layout.
			dialog.show();
			dialog.setContentView(R.layout.dialog_upgrade);
			
			UpgradeDialogLayout h = new UpgradeDialogLayout();
			h.bind(dialog.findViewById(R.id.root));
			
			if(versionName != null){
				// Every "Develop" is replaced by "0.0.0", so "Develop" alone yields five images:
				// three digits and two dots.
				String s = versionName.replace("Develop", "0.0.0");
				
				// the version number is drawn digit by digit with images
				h.versionLayout.removeView(h.versionSuffixView);
				// The suffix view removed just above is appended again after this loop, so it ends
				// up after the digit images.
				for(int i=0;i<s.length();i++){
					Bitmap bitmap = null;
					
					switch (s.charAt(i)) {
					case '0': bitmap = BitmapHelper.decodeResource(activity.getResources(), R.drawable.up1_n0); break;
					case '1': bitmap = BitmapHelper.decodeResource(activity.getResources(), R.drawable.up1_n1); break;
					case '2': bitmap = BitmapHelper.decodeResource(activity.getResources(), R.drawable.up1_n2); break;
					case '3': bitmap = BitmapHelper.decodeResource(activity.getResources(), R.drawable.up1_n3); break;
					case '4': bitmap = BitmapHelper.decodeResource(activity.getResources(), R.drawable.up1_n4); break;
					case '5': bitmap = BitmapHelper.decodeResource(activity.getResources(), R.drawable.up1_n5); break;
					case '6': bitmap = BitmapHelper.decodeResource(activity.getResources(), R.drawable.up1_n6); break;
					case '7': bitmap = BitmapHelper.decodeResource(activity.getResources(), R.drawable.up1_n7); break;
					case '8': bitmap = BitmapHelper.decodeResource(activity.getResources(), R.drawable.up1_n8); break;
					case '9': bitmap = BitmapHelper.decodeResource(activity.getResources(), R.drawable.up1_n9); break;
					case '.': bitmap = BitmapHelper.decodeResource(activity.getResources(), R.drawable.up1_np); break;
					}
						
						// Characters other than digits and '.' leave bitmap null and add no view,
						// so "1.2-beta" shows only "1.2".
						if(bitmap != null){
							ImageView imageView = new ImageView(activity);
							imageView.setImageBitmap(bitmap);
							
							float width;
							float height;
							height = 17.5f * AppConfig.getDensity();
							// Each image is 17.5 times the density tall, with its width scaled to
							// keep the bitmap's aspect ratio.
							width = height / bitmap.getHeight() * bitmap.getWidth();
							
							float paddingLeft = 0;
							float paddingRight = 0;
							// Outer edges get 2 density units of padding and inner edges 1, so
							// adjacent digits sit 2 apart.
							if(i == 0){
								paddingLeft = 2f * AppConfig.getDensity();
							}else{
								paddingLeft = 1f * AppConfig.getDensity();
							}
							if(i == s.length() - 1){
								paddingRight = 2f * AppConfig.getDensity();
							}else{
								paddingRight = 1f * AppConfig.getDensity();
							}
							
							// The view width includes the padding. At density 2, a 20 x 40 px
							// digit in first place is 35 high and 17.5 wide, plus 4 left and 2
							// right, so it is added as 24 x 35 after rounding.
							width = width + (paddingLeft + paddingRight);
							imageView.setPadding(Math.round(paddingLeft), 0, Math.round(paddingRight), 0);
							
							h.versionLayout.addView(imageView, Math.round(width), Math.round(height));
						}
					
				}
				h.versionLayout.addView(h.versionSuffixView);
			}
			
			h.upgradeButton.setText("立即升级");
			
			View.OnClickListener c = new AppDialogs$1(dialog, listener);
			
			// Concatenating with "" turns a null descSnip into the text "null" instead of
			// throwing.
			DescriptionAdapter adapter = new DescriptionAdapter(activity, null, (descSnip + "").trim());
			h.descListView.setAdapter(adapter);
			h.descListView.setPullLoadMoreEnable(false, false);
			h.descListView.setPullRefreshEnable(false);
			
			h.upgradeButton.setOnClickListener(c);
			h.closeButton.setOnClickListener(new AppDialogs$7(dialog));
			
			// The dialog is cancelable, so the back key closes it without calling listener.
			dialog.setCancelable(true);
			Window window = dialog.getWindow();
			// 背景变暗
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.dimAmount = 0.32f;
			// The dialog is already showing, so this pushes the edited attributes, including the
			// 0.32 dim amount, to the window manager at once.
			dialog.onWindowAttributesChanged(lp);
			return dialog;
		}
		return null;
	}
	
	/**
	 * Single-button form: button2 is null, so showDetailChoiceDialog shows only the done button,
	 * labelled confirmButtonText and wired to confirmClickListener.
	 */
	public static AlertDialog showConfirmDialog(Activity activity, String message, String confirmButtonText,
			DialogInterface.OnClickListener confirmClickListener, boolean isHighlight){
		return showDetailChoiceDialog(activity, null, message, confirmButtonText, null, confirmClickListener, null, isHighlight, false);
	}
	
	/**
	 * Captionless two-button form; if either label is empty it falls back to the single done
	 * button carrying button1 and listener1.
	 */
	public static AlertDialog showTwoChoiceDialog(Activity activity, String message, String button1, String button2,
			DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2,
			boolean isHighlight1, boolean isHighlight2){
		return showDetailChoiceDialog(activity, null, message, button1, button2, listener1, listener2, isHighlight1, isHighlight2);
	}
	
	/**
	 * Shows a message with one or two buttons, using the caption layout only when caption is
	 * non-empty; returns null when activity is finishing. Example: button1 "OK" with a null
	 * button2 shows only the done button, labelled OK, and isHighlight2 then has no effect.
	 */
	public static AlertDialog showDetailChoiceDialog(Activity activity, String caption, String message, String button1, String button2,
			DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2, 
			boolean isHighlight1, boolean isHighlight2){
		if(!activity.isFinishing()){
			
			final AlertDialog dialog = new AlertDialog.Builder(activity).create();
			dialog.show();
			
			if (!TextUtils.isEmpty(caption)) {
				dialog.setContentView(R.layout.dialog_choice_detail_2);
				((YkTextView)dialog.findViewById(R.id.caption)).setText(caption);
			}
			else {
				dialog.setContentView(R.layout.dialog_choice_confirm);
			}
			
			YkTextView bv1 = (YkTextView) dialog.findViewById(R.id.dialog_choice_confirm_answer_1);
			YkTextView bv2 = (YkTextView) dialog.findViewById(R.id.dialog_choice_confirm_answer_2);
			
			YkTextView mtv = (YkTextView) dialog.findViewById(R.id.dialog_choice_confirm_msgtv);
			YkTextView dbtv = (YkTextView) dialog.findViewById(R.id.dialog_choice_confirm_done_button);
			
			// with less than two buttons the single done button takes the first button's place
			if(TextUtils.isEmpty(button1) || TextUtils.isEmpty(button2)){
				bv1.setVisibility(View.GONE);
				bv2.setVisibility(View.GONE);
				dbtv.setVisibility(View.VISIBLE);
				
				bv2 = null;
				// From here bv1 is the done button and bv2 is null, so every later bv2 step is
				// skipped.
				bv1 = dbtv;
			}else{
				bv1.setVisibility(View.VISIBLE);
				bv2.setVisibility(View.VISIBLE);
				dbtv.setVisibility(View.GONE);
			}
			// An empty button1 hides whichever view bv1 now is, so with both labels empty no
			// button is visible.
			if(TextUtils.isEmpty(button1)){
				bv1.setVisibility(View.GONE);
			}
			if(TextUtils.isEmpty(button2) && bv2 != null){
				bv2.setVisibility(View.GONE);
			}
			
			mtv.setText_xp(message);
			bv1.setText(button1);
			if(bv2 != null){bv2.setText(button2);}
			
			// The highlight applies to bv1 even when bv1 is the done button.
			if(isHighlight1){
				bv1.applyDecorFirst(R.drawable.selector_status_warn);
				bv1.setTextColor(activity.getResources().getColor(R.color.g_d));
			}else{
				bv1.applyDecorFirst(R.drawable.status_normal2);
				bv1.setTextColor(activity.getResources().getColor(R.color.g_2));
			}
			if(isHighlight2){
				if(bv2 != null){bv2.applyDecorFirst(R.drawable.selector_status_warn);}
				if(bv2 != null){bv2.setTextColor(activity.getResources().getColor(R.color.g_d));}
			}else{
				if(bv2 != null){bv2.applyDecorFirst(R.drawable.status_normal2);}
				if(bv2 != null){bv2.setTextColor(activity.getResources().getColor(R.color.g_2));}
			}
			
			// Both handlers dismiss the dialog before calling their listener, and they skip the
			// call when the listener is null.
			bv1.setOnClickListener(new AppDialogs$10(dialog, listener1));
			if(bv2 != null){
				bv2.setOnClickListener(new AppDialogs$11(dialog, listener2));
			}
			
			Window window = dialog.getWindow();
			// 背景变暗
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.dimAmount = 0.32f;
			dialog.onWindowAttributesChanged(lp);
			return dialog;
		}
		return null;
	}
	
	/**
	 * Shows the gift-received dialog; returns null when activity is finishing. It is not
	 * cancelable, so the back key leaves it open. The action button closes it and opens
	 * MyCouponActivity; the close button only closes it.
	 */
	public static AlertDialog showGiftDialog(Activity activity, final PhotoHost giftCallback){
		if(!activity.isFinishing()){
			
			final AlertDialog dialog = new AlertDialog.Builder(activity).create();

			dialog.show();
			
			dialog.setContentView(R.layout.dialog_gift);
			
			GiftDialogLayout h = new GiftDialogLayout();
			h.bind(dialog.findViewById(R.id.root));
			
			h.messageText.setText("\u3000\u3000" + "恭喜你成功领取" + "60元现金券，你可以在我的优惠中查看，祝亲买到满意的宝贝！");
			h.actionButton.setText("我知道了");
			
			// INVISIBLE, not GONE, so the hint keeps its space in the layout.
			h.hintView.setVisibility(View.INVISIBLE);
			h.giftImage.setImageResource(R.drawable.couponx2);
			
			View.OnClickListener c = new AppDialogs$12(dialog, giftCallback);
			h.actionButton.setOnClickListener(c);
			
			h.closeButton.setOnClickListener(new AppDialogs$13(dialog));

			dialog.setCancelable(false);
			Window window = dialog.getWindow();
			// 背景变暗
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.dimAmount = 0.32f;
			dialog.onWindowAttributesChanged(lp);
			
			return dialog;
		}
		
		return null;
	}
	
	/**
	 * The flag key is "NewUserGiftkx" followed by the current user id, so each account has its own
	 * flag; for a user id of 42 the key is NewUserGiftkx42.
	 */
	public static final void clearNewUserGiftFlag(){
		AppConfig.putBoolean("NewUserGiftkx" + UserSession.getUserId(), false);
	}
	
	/**
	 * An unset key reads as false, so a user never marked has no flag.
	 */
	public static final boolean hasNewUserGiftFlag(){
		return AppConfig.getBoolean("NewUserGiftkx" + UserSession.getUserId(), false);
	}
	
	/**
	 * Writes true under the same per-user key that the clear and check methods use.
	 */
	public static final void markNewUserGiftFlag(){
		AppConfig.putBoolean("NewUserGiftkx" + UserSession.getUserId(), true);
	}
	
	/**
	 * Shows the share-for-gift prompt on the gift layout; returns null when activity is finishing,
	 * and the back key does not close it. The action button (AppDialogs$14) either starts login or
	 * shares. The close button (AppDialogs$15) asks for confirmation instead of closing.
	 */
	public static AlertDialog showGiftShareDialog(Activity activity, final PhotoHost giftCallback, final int position){
		if(!activity.isFinishing()){
			
			final AlertDialog dialog = new AlertDialog.Builder(activity).create();

			dialog.show();
			
			dialog.setContentView(R.layout.dialog_gift);
			
			GiftDialogLayout h = new GiftDialogLayout();
			h.bind(dialog.findViewById(R.id.root));
			
			h.messageText.setText("\u3000\u3000" + "欢迎使用美丽衣橱，美丽衣橱只为你推荐优质的品牌美衣。现在分享美丽衣橱到微信朋友圈，可立即领取60元现金券哦。");
			h.actionButton.setText("我要领取");
			
			View.OnClickListener c = new AppDialogs$14(dialog, giftCallback, position);
			h.actionButton.setOnClickListener(c);
			
			// The action listener c and the holder h are passed on so the confirmation's first
			// answer can replay the action click on h.actionButton.
			h.closeButton.setOnClickListener(new AppDialogs$15(activity, c, h, dialog));
			
			dialog.setCancelable(false);
			Window window = dialog.getWindow();
			// 背景变暗
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.dimAmount = 0.32f;
			dialog.onWindowAttributesChanged(lp);
			
			return dialog;
		}
		
		return null;
	}
	
	/**
	 * Shows items under caption in a SelectableGridAdapter; picking an item dismisses the dialog
	 * before callback.onSelect runs. Returns null when activity is finishing.
	 */
	public static <T> AlertDialog showListDialog(Activity activity, PhotoHost ph, final GridItemCallback<T> callback, ArrayList<T> items, String caption){
		AlertDialog ret = null;
		
		if(!activity.isFinishing()){
			final AlertDialog dialog = new AlertDialog.Builder(activity).create();

			dialog.show();
			
			dialog.setContentView(R.layout.dialog_list);
			
			ListDialogLayout h = new ListDialogLayout();
			h.bind(dialog.findViewById(R.id.root));
			
			h.captionText.setText(caption);
			
			SelectableGridAdapter<T> adapter = new SelectableGridAdapter<T>(activity, ph, new AppDialogs$2(dialog, callback), items, false);
			
			h.listView.setAdapter(adapter);
			
			Window window = dialog.getWindow();
			// 背景变暗
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.dimAmount = 0.32f;
			dialog.onWindowAttributesChanged(lp);
			
			ret = dialog;
		}
		
		return ret;
	}
	
	/**
	 * Pairs with the id sent to LoginReqActivity as result_notify_num; only a notification
	 * carrying the same number reaches the stored host.
	 */
	private static int pendingNotifyNum = 0;
	/**
	 * The reference is weak, so a host released elsewhere can be collected, and the notification
	 * is then dropped.
	 */
	private static WeakReference<PhotoHost> pendingGiftCallback = null;
	/**
	 * Forwards a notification to the host stored by registerPendingCallback: isStart calls
	 * onPauseHost, otherwise isResume calls onStopHost. A different notifyNum, no registration, or
	 * a collected host does nothing. The entry is kept, so a repeated matching call reaches the
	 * host again.
	 */
	public static final void notifyPendingCallback(int notifyNum, boolean isStart, boolean isResume){
		if(notifyNum == pendingNotifyNum && pendingGiftCallback != null){
			
			PhotoHost photoHost = pendingGiftCallback.get();
			if(photoHost != null){
				if(isStart){
					photoHost.onPauseHost();
				}else if(isResume){
					photoHost.onStopHost();
				}
			}
			
		}
	}
	/**
	 * Opens LoginReqActivity with a fresh id and remembers that id and the host. A later
	 * registration replaces the earlier one, so only the latest host can be notified.
	 */
	public static final void registerPendingCallback(PhotoHost ph){
		int x = YuikemallApplication.nextId();
		AppUtil.startActivity(ph.getActivity(), LoginReqActivity.class, "result_notify_num", x);
		pendingNotifyNum = x;
		pendingGiftCallback = new WeakReference<PhotoHost>(ph);
	}
	
	
	/**
	 * Fills view with the children of parentId and selects the entry named selectionName, ignoring
	 * case. Returns the selected entry's id, "" when parentId has no list (the wheel is then
	 * emptied), and null when view or parentId is null.
	 */
	static String setupWheelSelection(Context context, HashMap<String, ArrayList<Location2>> items, WheelView view, String parentId, String selectionName){
		if(view == null || parentId == null){
			return null;
		}
		
		// items maps a parent id string to its children; the top-level list sits under "0", which
		// showAddressPicker asks for first.
		ArrayList<Location2> scenes = items.get(parentId);
		if(scenes == null){
			// Dropping the adapter keeps an old list from staying on screen under a new parent.
			view.setViewAdapter(null);
			return "";
		}
		else{
			WheelAdapter adapter = new WheelAdapter(context, scenes);
			adapter.setTextSize(20);
			view.setViewAdapter(adapter);
			
			boolean f = false;
			// The first case-insensitive name match wins.
			if(!TextUtils.isEmpty(selectionName)){
				for(int i=0; i<scenes.size(); i++){
					if(scenes.get(i).getName2().equalsIgnoreCase(selectionName)){
						view.setCurrentItem(i);
						f = true;
						break;
					}
				}
			}
			
			// Without a match the wheel goes to index 2, or to the last index of a shorter list:
			// sizes 1, 2 and 5 give 0, 1 and 2. An empty list sets nothing.
			if(!f){
				for(int i=2;i>=0;i--){
					if(scenes.size() > i){
						view.setCurrentItem(i);
						break;
					}
				}
			}
			
			// The id is read back from the wheel, so it follows the index the wheel accepted. An
			// out-of-range index falls back to the first entry, and an empty list yields "".
			int idx = view.getCurrentItem();
			String ret = "";
			
			if(idx >= 0 && idx < scenes.size()){
				ret = scenes.get(idx).getId() + "";
			}else if(scenes.size() > 0){
				ret = scenes.get(0).getId() + "";
			}
			
			return ret;
		}
	}
	
	/**
	 * Returns the location at the wheel's current index; the wheel must hold a WheelAdapter with
	 * an item there.
	 */
	static Location2 getSelectedCity(WheelView view){
		WheelAdapter adapter = (WheelAdapter) view.getViewAdapter();
		Location2 scene = adapter.getItem(view.getCurrentItem());
		return scene;
	}
	
	/**
	 * Gives view a change listener and a scroll listener that share one flag. Changes during a
	 * scroll are ignored and the final item is reported once the scroll ends; changes outside a
	 * scroll are reported at once.
	 */
	private static void bindWheelListeners(
			final WheelView view,
			final Callback<Location2> listener){
		
		// One holder per binding; both listeners below must get this same instance for the flag to
		// work.
		final CounterHolder<Boolean> mIsScrolling = new CounterHolder<Boolean>(Boolean.FALSE);
		
		// replace the listeners left from an earlier binding
		OnWheelChangedListener oldChangeListener = (OnWheelChangedListener) view.getTag(R.id.view_tag_wheel_change);
		if(oldChangeListener != null){
			view.removeChangingListener(oldChangeListener);
		}
		OnWheelChangedListener changeListener = new AppDialogs$3(mIsScrolling, view, listener);
		view.addChangingListener(changeListener);
		// Keeping the listener in a tag lets a later binding find and remove it; otherwise a wheel
		// bound twice would run both the old and the new callback.
		view.setTag(R.id.view_tag_wheel_change, changeListener);
		
		OnWheelScrollListener oldChangeListener2 = (OnWheelScrollListener) view.getTag(R.id.view_tag_wheel_change2);
		if(oldChangeListener2 != null){
			view.removeScrollingListener(oldChangeListener2);
		}
		OnWheelScrollListener changeListener2 = new AppDialogs$4(mIsScrolling, view, listener);
		view.addScrollingListener(changeListener2);
		view.setTag(R.id.view_tag_wheel_change2, changeListener2);
	}
	
	/**
	 * Shows a bottom dialog with province, city and area wheels filled from items and preset from
	 * address. Each wheel change updates address in place and passes that same object to callback.
	 * Unlike the AlertDialog factories, it makes no finishing check.
	 */
	public static Dialog showAddressPicker(
			final Context context,
			final HashMap<String, ArrayList<Location2>> items, 
			final Address2 address,
			final Callback<Address2> callback){
		
		final Dialog dialog = new Dialog(context, R.style.DialogStyle2);
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final LinearLayout root = (LinearLayout) inflater.inflate(R.layout.address_dialog, null);
		
		root.setMinimumWidth(10000);
		final WheelView wheelViewProvince = (WheelView) root.findViewById(R.id.address_province);
		final WheelView wheelViewCity = (WheelView) root.findViewById(R.id.address_city);
		final WheelView wheelViewArea = (WheelView) root.findViewById(R.id.address_area);
		
		// Each wheel is filled with the children of the id chosen on the wheel before it, starting
		// from "0". A parent without a list empties the next wheel and yields "".
		String provinceId = setupWheelSelection(context, items, wheelViewProvince, "0", address.getProvince());
		String cityId = setupWheelSelection(context, items, wheelViewCity, provinceId, address.getCity());
		setupWheelSelection(context, items, wheelViewArea, cityId, address.getArea());
		
		// Listeners are bound after the initial fill, so these setup calls never reach callback.
		bindWheelListeners(wheelViewProvince, new AppDialogs$5(address, context, items, wheelViewCity, wheelViewArea, callback));
		
		bindWheelListeners(wheelViewCity, new AppDialogs$6(address, context, items, wheelViewArea, wheelViewProvince, callback));
		
		bindWheelListeners(wheelViewArea, new AppDialogs$8(address, wheelViewProvince, wheelViewCity, callback));
		
		
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = -1000;
		lp.gravity = Gravity.BOTTOM;
		// This is called before show, while the window has no decor. lp is the window's own
		// attributes object, so the edits take effect when the dialog is shown.
		dialog.onWindowAttributesChanged(lp);

		// Touching outside closes the picker; address already holds the last reported values.
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(root);
		dialog.show();
		
		return dialog;
	}
	
	/**
	 * Shows a bottom sheet whose five options report 1 to 5 and whose cancel button reports 6
	 * through listener; touching outside does not close it.
	 */
	public static Dialog showActionSheet(
			final Context context,
			final IntCallback listener){
		final Dialog dialog = new Dialog(context, R.style.DialogStyle2);
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_actionsheet, null);
		
		final ActionSheetLayout layout = new ActionSheetLayout();
		layout.bind(root);
		
		root.setMinimumWidth(10000);
		
		// One listener serves all six buttons and tells them apart by comparing the clicked view
		// with layout's fields.
		View.OnClickListener clickListener = new AppDialogs$9(dialog, layout, listener);
		layout.cancelButton.setOnClickListener(clickListener);
		layout.option1Button.setOnClickListener(clickListener);
		layout.option2Button.setOnClickListener(clickListener);
		layout.option3Button.setOnClickListener(clickListener);
		layout.option4Button.setOnClickListener(clickListener);
		layout.option5Button.setOnClickListener(clickListener);
		
		
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = -1000;
		lp.gravity = Gravity.BOTTOM;
		dialog.onWindowAttributesChanged(lp);

		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(root);
		dialog.show();
		return dialog;
	}
	
}
