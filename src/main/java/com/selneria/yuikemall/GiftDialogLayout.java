package com.selneria.yuikemall;

import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;

/**
 * The views of R.layout.dialog_gift: close button, gift picture, message, hint line and the
 * action button.
 */
public final class GiftDialogLayout {
	public YkImageView closeButton;
	public YkImageView giftImage;
	public YkTextView messageText;
	public YkTextView hintView;
	public YkTextView actionButton;

	public void bind(View root) {
		closeButton = (YkImageView) root.findViewById(R.id.gift_close_button);
		giftImage = (YkImageView) root.findViewById(R.id.gift_image);
		messageText = (YkTextView) root.findViewById(R.id.gift_message_text);
		hintView = (YkTextView) root.findViewById(R.id.gift_hint_text);
		actionButton = (YkTextView) root.findViewById(R.id.gift_action_button);
	}
}
