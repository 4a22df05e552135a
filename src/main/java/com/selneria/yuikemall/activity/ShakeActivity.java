/*
 * Runs the shake-to-win lottery screen. On creation it fetches a list of past shake results and
 * builds the same rows into two stacked lists, lista and listb; a handler tick then scrolls them
 * by one row every SWITCH_INTERVAL ms. A detected shake vibrates, plays a sound, rocks the phone
 * image and posts a draw request. The draw result shows either a toast or a prize dialog. Three
 * boolean flags (animation, pending post, open dialog) block a new shake until the previous one
 * has fully finished. Every list response rebuilds both lists and restarts the ticker.
 */
package com.selneria.yuikemall.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.MyCouponActivity;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Shake;
import com.selneria.yuikemall.model.ShakeResult;
import com.selneria.yuikemall.model.Shakelist;
import com.selneria.yuikemall.model.YuikelibModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

//摇一摇
public class ShakeActivity extends BaseFragmentActivity implements ShakeDetector.Listener, YuikemallAsyncTask.SelneriaNetworkCallback,Handler.Callback {


	/**
	 * Length in milliseconds of one row slide in playAnimation.
	 */
	private static final long SLIDE_DURATION = 500;
	/**
	 * Milliseconds between ticker slides; each tick re-arms the next one.
	 */
	private static final long SWITCH_INTERVAL = 1500;
	/**
	 * The two request configs are told apart in the network callbacks by their uniqueidx.
	 */
	private static final BaseImpl.ReqConfig REQ_POST = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_LIST = new BaseImpl.ReqConfig(2, 2);
	/**
	 * The only message `what` used: one ticker step.
	 */
	private static final int TIME_TICK = 0;



	private ViewHolder.selneria_shake_activity_ViewHolder holder = null;
	private final Shakelist shakelist = new Shakelist();
	/**
	 * Built with this activity as its Callback, so delayed TIME_TICK messages arrive in
	 * handleMessage.
	 */
	private final Handler mHandler = new Handler(this);

	private ShakeDetector shakeDetector = null;
	private Vibrator vibrator = null;
	private MediaPlayer mediaPlayer = null;

	/**
	 * Set when a shake starts; cleared only when the rock animation ends.
	 */
	private boolean isInAnimation = false;
	/**
	 * Set when a shake starts; cleared in both the success and failure callbacks for REQ_POST.
	 */
	private boolean isInNetworkPost = false;
	/**
	 * Set while the prize dialog is open; cleared on dismiss, or at once if no dialog was created.
	 */
	private boolean isInDialog = false;


	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		super.setContentView(R.layout.selneria_shake_activity);


		holder = new ViewHolder.selneria_shake_activity_ViewHolder();
		holder.findView(super.findViewById(android.R.id.content));
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xheadctrl_textview.setText("摇一摇抽奖啦");

		vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		mediaPlayer = MediaPlayer.create(this, R.raw.motion_shake);

		shakeDetector = new ShakeDetector(this);
		shakeDetector.start((SensorManager)getSystemService(Context.SENSOR_SERVICE));

		super.startYuikemallAsyncTask(REQ_LIST, this, SelneriaApiConfig.defaultk().setCheckJson(true));
	}


	@Override
	public void onDestroy() {
		super.onDestroy();

		// Drops any pending tick so handleMessage cannot animate views after the activity is gone.
		mHandler.removeMessages(TIME_TICK);
		vibrator.cancel();
		mediaPlayer.release();
		shakeDetector.stop();
	}


	@Override
	public void hearShake() {

		// A shake is ignored unless the screen is resumed and the previous animation, post and
		// dialog are all finished.
		if(isResumedx() == false) return;
		if(isInAnimation) return;
		if(isInNetworkPost) return;
		if(isInDialog) return;


		// Both flags are raised before anything starts, so repeated shake callbacks during this
		// one return early.
		isInAnimation = true;
		isInNetworkPost = true;

		// Swings between 10 and -20 degrees around the image centre; with CycleInterpolator(3) it
		// goes back and forth three times over 4000 ms.
		RotateAnimation rotate = new RotateAnimation(10f, -20f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(4000);
		rotate.setInterpolator(new CycleInterpolator(3));
		rotate.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				isInAnimation = false;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

		// Vibrates up to 3000 ms; the post callbacks cancel it early when the server answers.
		vibrator.vibrate(3000);
		mediaPlayer.start();
		// Resets any earlier rotation so the new one starts from rest.
		holder.shake_image_shake_phone.clearAnimation();
		holder.shake_image_shake_phone.startAnimation(rotate);
		super.startYuikemallAsyncTaskLoading(REQ_POST, this, SelneriaApiConfig.defaultk().setCheckJson(true));
	}


	/**
	 * Inflates one row for a Shake and appends it to lista. Inflating without attaching, then
	 * calling addView, keeps the parent's layout params. The untagged tag holds the row's view
	 * holder, which copyItemA2B reads back. The keyed tag holds the Shake itself.
	 */
	private void tarchItem(LayoutInflater inflater, LinearLayout lista, Shake shake)
	{
		View convertView = inflater.inflate(R.layout.selneria_shake_activity_item, lista, false);

		ViewHolder.selneria_shake_activity_item_ViewHolder tholder = new ViewHolder.selneria_shake_activity_item_ViewHolder();
		tholder.findView(convertView);
		convertView.setTag(tholder);

		convertView.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, shake);

		tholder.textviewa.setText(shake.getUser_name());
		tholder.textviewb.setText(shake.getMessage());

		lista.addView(convertView);
	}


	/**
	 * Copies both texts from row itema to row itemb. Both rows must have come from tarchItem,
	 * because getTag() is cast to the item holder.
	 */
	private void copyItemA2B(View itema, View itemb)
	{
		ViewHolder.selneria_shake_activity_item_ViewHolder aholder = (ViewHolder.selneria_shake_activity_item_ViewHolder)itema.getTag();
		ViewHolder.selneria_shake_activity_item_ViewHolder bholder = (ViewHolder.selneria_shake_activity_item_ViewHolder)itemb.getTag();

		bholder.textviewa.setText(aholder.textviewa.getText());
		bholder.textviewb.setText(aholder.textviewb.getText());
	}


	/**
	 * One ticker step. lista jumps to its next order at once. listb, still in the old order, is
	 * shown and slid up by one row height. Its second row therefore ends where its first row was,
	 * matching lista's new top. Example with rows A,B,C: lista becomes B,C,A, and listb A,B,C
	 * slides up until B is at the top.
	 */
	private void playAnimation()
	{

		final View item = super.findViewById(R.id.selneria_shake_activity_item);
		if(item == null) return;
		final int xxk = item.getHeight();
		// No matching row, or a row not yet measured (height 0), skips this step; the next tick
		// tries again.
		if(xxk <= 0) return;

		// rotate the first line of lista to the end
		{
			View viewt = holder.lista.getChildAt(0);
			holder.lista.removeViewAt(0);
			holder.lista.addView(viewt);
		}

		TranslateAnimation t = new TranslateAnimation(
				Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
				0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -xxk
		);
		t.setAnimationListener(new Animation.AnimationListener() {
			@Override public void onAnimationStart(Animation animation) {
			}
			@Override public void onAnimationEnd(Animation animation) {
				// After the slide, listb is hidden and rotated the same way, so it matches lista's
				// order before the next step.
				holder.listb.clearAnimation();
				holder.listb.setVisibility(View.GONE);
				{
					View viewt = holder.listb.getChildAt(0);
					holder.listb.removeViewAt(0);
					holder.listb.addView(viewt);
				}
				// Re-copies the texts row by row so listb mirrors lista; min() guards against
				// unequal child counts.
				int len = Math.min(holder.lista.getChildCount(), holder.listb.getChildCount());
				for(int i = 0; i < len; ++i)
				{
					copyItemA2B(holder.lista.getChildAt(i), holder.listb.getChildAt(i));
				}
			}
			@Override public void onAnimationRepeat(Animation animation) {
			}
		});
		t.setInterpolator(new DecelerateInterpolator());
		t.setDuration(SLIDE_DURATION);
		holder.listb.setVisibility(View.VISIBLE);
		holder.listb.startAnimation(t);
	}


	/**
	 * Rebuilds both lists from shakelist, in the same order, then starts the ticker. Any running
	 * slide and pending tick are cancelled first so they don't act on removed rows. A null list
	 * leaves both lists empty and no tick scheduled, which stops the ticker.
	 */
	private void dolayout()
	{
		holder.listb.clearAnimation();
		mHandler.removeMessages(TIME_TICK);

		holder.lista.removeAllViews();
		holder.listb.removeAllViews();
		if(shakelist.getShake_list() == null) return;

		LayoutInflater inflater = getLayoutInflater();
		for(Shake shake : shakelist.getShake_list())
		{
			this.tarchItem(inflater, holder.lista, shake);
			this.tarchItem(inflater, holder.listb, shake);
		}

		playAnimation();
		mHandler.removeMessages(TIME_TICK);
		mHandler.sendEmptyMessageDelayed(TIME_TICK, SWITCH_INTERVAL);
	}

	@Override
	public boolean handleMessage(Message msg) {

		playAnimation();
		// Removing before re-sending keeps at most one tick pending, so the ticker loops every
		// SWITCH_INTERVAL ms until dolayout or onDestroy removes it.
		mHandler.removeMessages(TIME_TICK);
		mHandler.sendEmptyMessageDelayed(TIME_TICK, SWITCH_INTERVAL);
		return true;
	}


	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		YuikelibModel model = null;

		if(idx == REQ_LIST.uniqueidx)
		{
			String urlx = SelneriaProtocolWalletCoin.shake.buildupShakelist();
			model = (Shakelist)SelneriaEngine.getdata(urlx, netlock, apicfg, Shakelist.class);
		}
		else if(idx == REQ_POST.uniqueidx)
		{
			String urlx = SelneriaProtocolWalletCoin.shake.buildupShakePost();
			SelneriaEngine.JsonReturn jsonret = new SelneriaEngine.JsonReturn();
			// Return codes shake66 and shake67 are accepted here alongside success. jsonret
			// receives the actual code, which is stored in retcode so yuikenetwork_resultok can
			// tell the outcomes apart.
			model = SelneriaEngine.getdata(urlx, netlock, apicfg, ShakeResult.class, jsonret,
					SelneriaEngine.ReturnCode.kCode_Success,
					SelneriaEngine.ReturnCode.shake66,
					SelneriaEngine.ReturnCode.shake67
			);
			ShakeResult result = (ShakeResult)model;
			result.retcode = jsonret.ret.intValue();
		}

		return model;
	}


	/**
	 * Refetches the list so the ticker can include this draw, then shows the prize dialog. Shakes
	 * stay blocked until the dialog closes.
	 */
	private void displayDialog(final ShakeResult result) {
		super.startYuikemallAsyncTask(REQ_LIST, this, SelneriaApiConfig.defaultk().setCheckJson(true));
		isInDialog = true;

		final ShakeActivity activity = this;
		AlertDialog dialog = SelneriaAlertDialogk.showShakeDialog(
				this,
				this,
				result.getPrize_title(),
				result.getMessages(),
				new View.OnClickListener() {
					@Override public void onClick(View view) {
						if(result.getPrize_type() == 3) {
						}
						// Prize type 2 opens the user's coupon screen.
						if(result.getPrize_type() == 2 ) {
							AppUtil.startActivity(activity, MyCouponActivity.class);
						}
					}
				}
		);

		// With no dialog there will be no dismiss callback, so the flag is cleared here instead.
		if(dialog == null) {
			isInDialog = false;
		}
		else {
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					isInDialog = false;
				}
			});
		}
	}



	@Override
	public void yuikenetwork_resultok(int idx, Object resultk, Object param, SelneriaApiConfig apicfg) {

		if(idx == REQ_POST.uniqueidx) {
			isInNetworkPost = false;
			vibrator.cancel();

			ShakeResult result = (ShakeResult)resultk;
			// These two codes end with only a toast of the result title: no dialog and no list
			// refresh.
			if(result.retcode == SelneriaEngine.ReturnCode.shake66.value || result.retcode == SelneriaEngine.ReturnCode.shake67.value) {
				Toastk.makeText(this, result.getTitle(), Toast.LENGTH_LONG).show();
				return ;
			}

			this.displayDialog(result);
		}

		if(idx == REQ_LIST.uniqueidx) {
			Shakelist xlist = (Shakelist)resultk;
			this.shakelist.update(xlist);
			// Shows the per-person daily shake limit taken from the response.
			holder.textview_msg.setText("每人每天可摇"+xlist.getMax_count()+"次");
			this.dolayout();
		}
	}


	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {

		// Clearing the flag here lets the user shake again after a failed draw.
		if(idx == REQ_POST.uniqueidx) {
			isInNetworkPost = false;
			vibrator.cancel();
		}

		// An illegal-session code logs the user out, in addition to the toast below.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this);
		}
		// No toast for a null exception or the cursor-end code; every other error shows its own
		// toast.
		if(ex == null || ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
		}
		else {
			ex.showToast(this);
		}
	}

}
