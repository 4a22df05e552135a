/*
 * bind looks up the action sheet's views by id under the given root and keeps them in public
 * fields. Call it once on the inflated sheet before reading any field, since every field is null
 * until then. Each option and the cancel view is cast to YkTextView, so a layout where one of
 * these ids names another view type fails with ClassCastException inside bind.
 */
package com.selneria.yuikemall;

import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkTextView;

/**
 * The views of R.layout.dialog_actionsheet: the view that takes focus when the sheet opens, up to
 * five option buttons and the cancel button.
 */
public final class ActionSheetLayout {
	public View focusView;
	public YkTextView option1Button;
	public YkTextView option2Button;
	public YkTextView option3Button;
	public YkTextView option4Button;
	public YkTextView option5Button;
	public YkTextView cancelButton;

	public void bind(View root) {
		focusView = root.findViewById(R.id.actionsheet_focus);
		option1Button = (YkTextView) root.findViewById(R.id.actionsheet_option1);
		option2Button = (YkTextView) root.findViewById(R.id.actionsheet_option2);
		option3Button = (YkTextView) root.findViewById(R.id.actionsheet_option3);
		option4Button = (YkTextView) root.findViewById(R.id.actionsheet_option4);
		option5Button = (YkTextView) root.findViewById(R.id.actionsheet_option5);
		cancelButton = (YkTextView) root.findViewById(R.id.actionsheet_cancel);
	}
}
