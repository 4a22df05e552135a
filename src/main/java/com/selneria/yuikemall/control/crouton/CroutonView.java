/*
 * Text strip placed under a title bar: single-line, centred, on the crouton info colour and
 * hidden.
 */
package com.selneria.yuikemall.control.crouton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.selneria.yuikelib.R;

/**
 * The notification bar that the waterfall screens place under their title bar. It is a one-line
 * text strip on the crouton info colour and stays hidden until a message is shown in it.
 */
public class CroutonView extends TextView {

	public CroutonView(Context context) {
		this(context, null);
	}

	public CroutonView(Context context, AttributeSet attrs) {
		// Set after the XML attributes are applied, so these override any gravity, line or
		// background given in the layout.
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setSingleLine(true);
		setBackgroundResource(R.color.crouton_info);
		setVisibility(View.GONE);
	}
}
