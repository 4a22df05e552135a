/*
 * Keeps a user profile (role, age band, student flag, baby sex, baby birthday) in static fields
 * that are loaded from Yuikelib storage when the class loads, and drives two non-cancelable
 * dialogs for choosing it. Every choice in either dialog writes a static field and calls report(),
 * which saves all five locally and then posts a background request that sends them. On the
 * background thread, values that differ from the cached user are copied into it before it is
 * stored and message 10028 is sent. The welcome dialog can chain into the baby dialog, and leaving
 * the welcome dialog through any of its finishing buttons sets the stored flag read by isXchoflag.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;

import java.util.concurrent.locks.ReentrantLock;

public class SelneriaAlertDialogz {

	private static final String CLIENT_KEY = "xcho_flag_key";
	private static final String key_user_role = "key_user_role";
	private static final String key_age_type = "key_age_type";
	private static final String key_student = "key_student";
	private static final String key_babe_sex = "key_babe_sex";
	private static final String key_babe_birthday = "key_babe_birthday";
	// 用户身份
	public static long val_user_role = Yuikelib.getLong(key_user_role, -1);
	// 年龄阶段
	public static long val_age_type = Yuikelib.getLong(key_age_type, -1);
	// 身份是否是学生
	public static long val_student = Yuikelib.getLong(key_student, -1);
	// 宝宝性别
	public static long val_babe_sex = Yuikelib.getLong(key_babe_sex, -1);
	// 宝宝生日
	public static String val_babe_birthday = Yuikelib.getString(
			key_babe_birthday, null);

	public static final void savelocal() {
		Yuikelib.putLong(key_user_role, val_user_role);
		Yuikelib.putLong(key_age_type, val_age_type);
		Yuikelib.putLong(key_student, val_student);
		Yuikelib.putLong(key_babe_sex, val_babe_sex);
		Yuikelib.putString(key_babe_birthday, val_babe_birthday);
	}

	public static final void report() {
		// Saves locally first, so the stored values are up to date even before the background
		// request runs.
		savelocal();
		report(val_user_role, val_age_type, val_student, val_babe_sex,
				val_babe_birthday);
	}

	public static final boolean isXchoflag() {
		return Yuikelib.getBoolean(CLIENT_KEY, false);
	}

	public static final void setXchoflag() {
		Yuikelib.putBoolean(CLIENT_KEY, true);
	}

	/**
	 * Last request URL handed to the engine; a new report whose URL equals it sends nothing.
	 */
	private static String _reportlast = null;

	private static void report(final long user_role, final long age_type,
			final long student, final long babe_sex, final String babe_birthday) {
		YkThread.postThread(new Runnable() {

			@Override
			public void run() {
				// Runs on the thread YkThread posts to, using the values captured when report was
				// called rather than the statics at run time.
				String urlx = SelneriaProtocolWalletCoin.gmall.buildUserSave(
						user_role, age_type, student, babe_sex, babe_birthday);
				if (!urlx.equals(_reportlast)) {
					_reportlast = urlx;
					try {
						SelneriaEngine.getdata(urlx, new ReentrantLock(true),
								SelneriaApiConfig.defaultk());
						User user = YkUser.getUser();
						boolean needupdate = false;
						// Each field is copied only if it is set and differs from the cached user.
						// Example: role 2 against a cached role 1 sets the role and marks the user
						// for update, while role -1 is ignored.
						if (user_role != -1
								&& user_role != user.getXcho_user_role()) {
							user.setXcho_user_role(user_role);
							needupdate = true;
						}
						if (age_type != -1
								&& age_type != user.getXcho_age_type()) {
							user.setXcho_age_type(age_type);
							needupdate = true;
						}
						if (student != -1
								&& student != user.getXcho_student()) {
							user.setXcho_student(student);
							needupdate = true;
						}
						if (babe_sex != -1
								&& babe_sex != user.getXcho_babe_sex()) {
							user.setXcho_babe_sex(babe_sex);
							needupdate = true;
						}
						if (!TextUtils.isEmpty(babe_birthday)
								&& !babe_birthday.equals(user
										.getXcho_babe_birthday())) {
							user.setXcho_babe_birthday(babe_birthday);
							needupdate = true;
						}

						// The user is stored and 10028 dispatched only when at least one field
						// changed.
						if (needupdate) {
							YkUser.updateUser(user);
							YuikemallApplication.instance.dispatchMsg(10028);
						}
					} catch (SelneriaException e) {

					}
				}

			}

		});
	}

	/**
	 * 判断用户点击的是哪一项并执行切换
	 */
	private static void config(
			final AlertDialog alert,
			final ViewHolder.selneria_alert_dialog_welc_ViewHolder holder,
			final Activity activity, final BaseImpl.BaseImplRefx impl) {
		// Parallel arrays: the view at index i stores the value at index i, so boy maps to 2, girl
		// to 1 and mother to 3, and the six age views map to 1 through 6. Reordering one array
		// without the other changes the stored codes.
		final View[] listrole = new View[] { holder.layout_boy,
				holder.layout_gril, holder.layout_mother };
		final int[] listrolevalue = { 2, 1, 3 };
		final View[] listage = new View[] { holder.textview_60,
				holder.textview_70, holder.textview_80, holder.textview_85,
				holder.textview_90, holder.textview_other };
		final int[] listagevalue = { 1, 2, 3, 4, 5, 6 };

		final View.OnClickListener listener = new View.OnClickListener() {

			public void onClickAction(View view) {// 相关按钮功能
				if (view == holder.button_skip) {// 跳过时方法
					SelneriaAlertDialogz.setXchoflag();
					alert.dismiss();
					YuikemallApplication.instance.dispatchMsg(10051);
				} else if (view == holder.button_babebirth) {// 显示对应宝宝生日页面
					SelneriaAlertDialogz.setXchoflag();
					alert.dismiss();
					SelneriaAlertDialogz.showBabyDialog(activity, impl);
				} else if (view == holder.button_complete) {// 完成
					SelneriaAlertDialogz.setXchoflag();
					alert.dismiss();
					YuikemallApplication.instance.dispatchMsg(10051);
				}else if (view == holder.button_student) {// 是否为学生
					// A toggle: a selected button becomes unselected and stores 0; otherwise it
					// becomes selected and stores 1, and either way the choice is reported at
					// once.
					if (holder.button_student.isSelected()) {
						holder.button_student.setSelected(false);
						val_student = 0;
						report();
					} else {
						holder.button_student.setSelected(true);
						val_student = 1;
						report();
					}
				}
			}

			/**
			 * 判断用户点击选中效果
			 * 
			 */
			@Override
			public void onClick(View view) {
				if (view == holder.layout_mother || view == holder.layout_boy
						|| view == holder.layout_gril) {
					// The first role click fades the age section in over 200 ms from 0.8 to full
					// alpha; later role clicks leave it alone.
					if (holder.layout_agelayout.getVisibility() != View.VISIBLE) {
						AlphaAnimation mShowAction = new AlphaAnimation(0.8f,
								1.0f); // 渐显
						mShowAction.setDuration(((long) 200));
						holder.layout_agelayout.startAnimation(mShowAction);
						holder.layout_agelayout.setVisibility(View.VISIBLE);
					}
				}
				for (View tempview : listage) {
					if (tempview == view) {
						holder.layout_actionk.setVisibility(View.VISIBLE);
					}
				}
				// Boy and girl lead to Complete and the student toggle, while mother leads to the
				// baby birthday button and Skip, since only that path opens the baby dialog.
				if (view == holder.layout_boy || view == holder.layout_gril) {// 男女界面时按钮状态
					holder.button_babebirth.setVisibility(View.GONE);
					holder.button_complete.setVisibility(View.VISIBLE);
					holder.button_skip.setVisibility(View.GONE);
					holder.button_student.setVisibility(View.VISIBLE);
				} else if (view == holder.layout_mother) {// 母婴界面时按钮状态
					holder.button_babebirth.setVisibility(View.VISIBLE);
					holder.button_complete.setVisibility(View.GONE);
					holder.button_skip.setVisibility(View.VISIBLE);
					holder.button_student.setVisibility(View.GONE);
				}
				
				// 点击相关方法实现
				onClickAction(view);

				// Age and role clicks store their mapped value, report it, and mark only the
				// clicked view of that group as selected. The return stops after the first match,
				// and the button views match neither loop.
				for (int i = 0, len = listage.length; i < len; i++) {// 循环年龄部分
					if (view == listage[i]) {
						val_age_type = listagevalue[i];
						report();
						for (View viewk : listage) {// 循环年龄部分
							viewk.setSelected(viewk == view);
						}
						return;
					}
				}

				for (int i = 0, len = listrole.length; i < len; i++) {// 循环用户身份部分
					if (view == listrole[i]) {
						
						val_user_role = listrolevalue[i];
						report();
						for (View viewk : listrole) {// 循环用户身份部分
							viewk.setSelected(viewk == view);
						}
						return;
					}
				}
			}
		};

		holder.layout_boy.setOnClickListener(listener);
		holder.layout_gril.setOnClickListener(listener);
		holder.layout_mother.setOnClickListener(listener);

		holder.textview_60.setOnClickListener(listener);
		holder.textview_70.setOnClickListener(listener);
		holder.textview_80.setOnClickListener(listener);
		holder.textview_85.setOnClickListener(listener);
		holder.textview_90.setOnClickListener(listener);
		holder.textview_other.setOnClickListener(listener);

		holder.button_skip.setOnClickListener(listener);
		holder.button_babebirth.setOnClickListener(listener);
		holder.button_complete.setOnClickListener(listener);
		holder.button_student.setOnClickListener(listener);

		// 按保存内容是否选中对应项
		for (int i = 0, len = listrole.length; i < len; ++i) {
			// Saved choices are replayed as clicks, so the dialog shows the same layouts and
			// selections as a fresh click would, and each replay also passes through report().
			if (listrolevalue[i] == val_user_role) {
				listener.onClick(listrole[i]);
				continue;
			}
		}
		for (int i = 0, len = listagevalue.length; i < len; ++i) {
			if (listagevalue[i] == val_age_type) {
				listener.onClick(listage[i]);
				continue;
			}
		}
		// Replaying the student click sets the button selected and stores 1 again, as long as the
		// button starts unselected.
		if (val_student == 1) {
			listener.onClick(holder.button_student);
		}

	}

	private static void config(
			final AlertDialog alert,
			final ViewHolder.selneria_alert_dialog_welc_baby_ViewHolder holder) {
		holder.textview_beautymall.setText("宝宝生日/预产期");

		holder.datepicker.setTextColor(Yuikelib.getColor(R.color.selneria_color_pink), Yuikelib.getColor(com.selneria.yuikelib.R.color.selneria_color_graytime));
		holder.datepicker.setLineColor(Yuikelib.getColor(com.selneria.yuikelib.R.color.selneria_color_pink_lighter));

		final View[] listrole = new View[] { holder.layout_boy,
				holder.layout_gril };
		// Boy stores 1 and girl stores 0 as the baby sex.
		final int[] listrolevalue = { 1, 0 };

		final View.OnClickListener listener = new View.OnClickListener() {

			public void onClickAction(View view) {
				// Skip closes without touching the birthday, while Complete stores the picker's
				// date and reports it; neither sets the welcome flag.
				if (view == holder.button_skip) {
					alert.dismiss();
					YuikemallApplication.instance.dispatchMsg(10051);
				} else if (view == holder.button_complete) {
					String birth = holder.datepicker
							.getSelectedYearMonthDay();
					val_babe_birthday = birth;
					report();
					alert.dismiss();
					YuikemallApplication.instance.dispatchMsg(10051);
				}
			}

			@Override
			public void onClick(View view) {
				if (view == holder.layout_boy || view == holder.layout_gril) {
					// The date section is prepared and faded in only on the first sex choice, so
					// the picker is set up before it becomes visible.
					if (holder.layout_actlayout.getVisibility() != View.VISIBLE) {
						holder.datepicker.prepare();
						AlphaAnimation mShowAction = new AlphaAnimation(0.8f,
								1.0f); // 渐显
						mShowAction.setDuration(((long) 200));
						holder.layout_actlayout.startAnimation(mShowAction);
						holder.layout_actlayout.setVisibility(View.VISIBLE);
					}
				}

				onClickAction(view);

				for (int i = 0, len = listrole.length; i < len; ++i) {
					if (view == listrole[i]) {
						val_babe_sex = listrolevalue[i];
						report();
						for (View viewk : listrole) {
							viewk.setSelected(viewk == view);
						}
						return;
					}
				}
			}
		};

		holder.layout_boy.setOnClickListener(listener);
		holder.layout_gril.setOnClickListener(listener);
		holder.button_skip.setOnClickListener(listener);
		holder.button_complete.setOnClickListener(listener);
		// A saved birthday is restored only when it splits on "-" into exactly three parts, read
		// as base-10 year, month and day; any other shape leaves the picker as it is.
		if (!TextUtils.isEmpty(val_babe_birthday)) {
			String[] tempk = val_babe_birthday.split("-");
			if (tempk != null && tempk.length == 3) {
				final int year = Integer.parseInt(tempk[0], 10);
				final int month = Integer.parseInt(tempk[1], 10);
				final int day = Integer.parseInt(tempk[2], 10);
				holder.datepicker
						.setSelectedItem(year, month, day);
			}
		}

		// The saved sex is replayed after the date is restored, so that click's prepare() call and
		// reveal happen with the date already set.
		for (int i = 0, len = listrole.length; i < len; ++i) {
			if (listrolevalue[i] == val_babe_sex) {
				listener.onClick(listrole[i]);
				continue;
			}
		}

	}

	public static AlertDialog showXchoDialog(Activity activity,
			BaseImpl.BaseImplRefx impl) {
		AlertDialog alert = null;
		// Returns null without showing anything when the activity is finishing, so callers must
		// allow for a null dialog.
		if (activity.isFinishing()) {
			return alert;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		alert = builder.create();
		// show() runs before setContentView so the dialog window already exists and the custom
		// layout replaces the default content.
		alert.show();
		alert.setContentView(R.layout.selneria_alert_dialog_welc);

		ViewHolder.selneria_alert_dialog_welc_ViewHolder holder = new ViewHolder.selneria_alert_dialog_welc_ViewHolder();
		holder.findView(alert.findViewById(R.id.dialogroot));
		SelneriaAlertDialogz.config(alert, holder, activity, impl);

		// Not cancelable, so only the dialog's own buttons close it; the transparent window
		// background leaves the layout's own background visible over a 0.32 dim.
		alert.setCancelable(false);
		Window window = alert.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams attr = window.getAttributes();
		attr.dimAmount = 0.32f;
		alert.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));

		// Pushes the changed dim amount to the already shown window.
		alert.onWindowAttributesChanged(attr);
		return alert;
	}

	public static AlertDialog showBabyDialog(Activity activity,
			BaseImpl.BaseImplRefx impl) {
		// Same window setup as showXchoDialog, but with the baby layout and its own click wiring.
		AlertDialog alert = null;
		if (activity.isFinishing()) {
			return alert;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		alert = builder.create();
		alert.show();
		alert.setContentView(R.layout.selneria_alert_dialog_welc_baby);
		ViewHolder.selneria_alert_dialog_welc_baby_ViewHolder holder = new ViewHolder.selneria_alert_dialog_welc_baby_ViewHolder();
		holder.findView(alert.findViewById(R.id.dialogroot));
		SelneriaAlertDialogz.config(alert, holder);

		alert.setCancelable(false);
		Window window = alert.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams attr = window.getAttributes();
		attr.dimAmount = 0.32f;
		alert.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));

		alert.onWindowAttributesChanged(attr);
		return alert;
	}
}
