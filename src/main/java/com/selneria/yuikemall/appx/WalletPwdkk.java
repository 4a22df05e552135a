/*
 * Builds a dialog for entering a six-character numeric wallet password, with an optional second
 * entry to confirm it. showWalletPwdkkDialog binds the layout through a ViewHolder and wires a
 * cancel button. It also wires an OK button whose click listener is swapped between a first-entry
 * step and a confirm step. The result reaches the caller through WalletPwdkkListener.
 * MyTextWatcher mirrors the typed length as dots and enables OK only once six characters are in.
 * Backgrounds outside the dialog root are made transparent so only the root's look shows over the
 * dimmed activity.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.selneria.YkReference;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.util.Toastk;

public class WalletPwdkk {
	/**
	 * Keeps the six dot views in step with the input: dot i is shown once more than i characters
	 * are typed, and OK is enabled only at six or more.
	 */
	private static class MyTextWatcher implements TextWatcher
	{
		private final ViewHolder.selneria_wallet_dialog_ViewHolder holder;
		private final View[] pointlist;
		
		public MyTextWatcher(ViewHolder.selneria_wallet_dialog_ViewHolder holder)
		{
			this.holder = holder;
			this.pointlist = new View[]{
					holder.imageview_point1,
					holder.imageview_point2,
					holder.imageview_point3,
					holder.imageview_point4,
					holder.imageview_point5,
					holder.imageview_point6,
			};
			// Applying empty text once at construction hides all dots and disables OK before the
			// user types.
			afterTextChanged(new SpannableStringBuilder());
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			// do nothing
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// do nothing
		}

		@Override
		public void afterTextChanged(Editable s) {
			int slen = TextUtils.isEmpty(s) ? 0 : s.length();
			// Example: with 4 characters, dots 0 to 3 are visible and dots 4 and 5 invisible, and
			// OK stays disabled since 4 is below 6.
			for(int i=0; i<pointlist.length; i++)
			{
				pointlist[i].setVisibility(i<slen ? View.VISIBLE : View.INVISIBLE);
			}
			holder.textview_buttonokb.setEnabled(slen >= pointlist.length);
		}
	}
	
	public static interface WalletPwdkkListener
	{
		public void onWalletPwdkkSure(String pwd);
		public void onWalletPwdkkCancel();
	}
	
	/**
	 * Walks the view tree depth first, giving every view a transparent background; the ignore view
	 * and its whole subtree are skipped, so they keep their own backgrounds.
	 */
	private static void setbgClear(View vg, View ignore)
	{
		if(vg == ignore)return;
		
		vg.setBackgroundDrawable(new ColorDrawable(0));
		if(vg instanceof ViewGroup)
		{
			ViewGroup vgroup = (ViewGroup)vg;
			for(int i=0; i<vgroup.getChildCount(); i++)
			{
				View child = vgroup.getChildAt(i);
				setbgClear(child, ignore);
			}
		}
	}
	
	public static Dialog showWalletPwdkkDialog(final Activity activity, final WalletPwdkkListener listener, final String title1, final String title2)
	{
		// Returns null without building a dialog when the activity is finishing, so callers must
		// handle null.
		if(activity.isFinishing())return null;
		final Dialog dialog = new Dialog(activity);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// Neither outside touches nor the back key can cancel it, so it closes only through the
		// two buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		dialog.setContentView(R.layout.selneria_wallet_dialog);
		
		final ViewHolder.selneria_wallet_dialog_ViewHolder holder = new ViewHolder.selneria_wallet_dialog_ViewHolder();
		holder.findView(dialog.findViewById(R.id.dialogroot));

		holder.dialog_title.setText(title1);
		
		holder.textview_buttonoka.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel dismisses first, then notifies the listener; no password is passed.
				dialog.dismiss();
				listener.onWalletPwdkkCancel();
			}
		});
		
		// Holds the first-step listener so the confirm step can put it back after a mismatch; it
		// is filled in once that listener exists.
		final YkReference<View.OnClickListener> bxref = new YkReference<View.OnClickListener>();
		final View.OnClickListener bxlistener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Input is trimmed, and anything other than exactly six characters is ignored with
				// no feedback.
				final String pwd1 = holder.inputtextb.getText().toString().trim();
				if(pwd1 != null && pwd1.length() == 6){
					// Without a confirm title the first entry is final; otherwise the dialog
					// switches to the confirm step in place by changing the title, clearing the
					// field and replacing the OK listener.
					if(TextUtils.isEmpty(title2))
					{
						dialog.dismiss();
						listener.onWalletPwdkkSure(pwd1);
					}else{
						holder.dialog_title.setText(title2);
						holder.inputtextb.setText("");
						holder.textview_buttonokb.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								final String pwd2 = holder.inputtextb.getText().toString().trim();
								if(pwd2 != null && pwd2.length() == 6){
									// Matching entries close the dialog. A mismatch, such as
									// 123456 then 123465, shows a toast and returns to the first
									// step with title1, an empty field and the original listener,
									// so both entries are asked for again.
									if(pwd1.equals(pwd2)){
										dialog.dismiss();
										listener.onWalletPwdkkSure(pwd2);
									}else{
										Toastk.makeText(activity, "两次输入不一致，请重新输入！", Toast.LENGTH_SHORT).show();
										holder.dialog_title.setText(title1);
										holder.inputtextb.setText("");
										holder.textview_buttonokb.setOnClickListener(bxref.object);
									}
								}
							}
						});
					}
				}
			}
		};
		bxref.object = bxlistener;
		holder.textview_buttonokb.setOnClickListener(bxlistener);
		
		// Raises the input field above its siblings in its parent's drawing order.
		holder.inputtextb.getParent().bringChildToFront(holder.inputtextb);
		
		// Clears backgrounds from the window decor down to, but not including, the dialog root.
		setbgClear(dialog.getWindow().getDecorView(), holder.dialogroot);

		final MyTextWatcher watcher = new MyTextWatcher(holder);
		// Numeric keyboard only; the length checks themselves do not test for digits.
		holder.inputtextb.setInputType(InputType.TYPE_CLASS_NUMBER);
		holder.inputtextb.addTextChangedListener(watcher);
		
		Window window = dialog.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams attr = window.getAttributes();
		// Dims the activity behind to 0.32, and passing the changed attributes to the dialog
		// applies them to its window.
		attr.dimAmount = 0.32f;
		dialog.onWindowAttributesChanged(attr);
		
		return dialog;
	}
}
