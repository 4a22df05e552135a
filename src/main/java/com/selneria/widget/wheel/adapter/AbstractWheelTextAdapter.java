/*
 * Turns item indices into single-line, centred, bold sans-serif TextViews. getItem asks the
 * subclass for getItemText only when the index is below getItemsCount and not negative; otherwise
 * the item shows blank text. Both getItem and getEmptyItem go through getTextView, which reuses a
 * recycled TextView when it is given one and restyles it with configureTextView on every call.
 * Colour and size are read when a view is bound, so a change reaches every item bound after it.
 */
package com.selneria.widget.wheel.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose items are text: each item is a centred TextView showing getItemText.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {

	/** Default text color */
	public static final int DEFAULT_TEXT_COLOR = 0xFF101010;

	/** Default text size in sp */
	public static final int DEFAULT_TEXT_SIZE = 24;

	/** Vertical padding of an item, in dp */
	private static final int ITEM_PADDING = 8;

	// Text settings
	private int textColor = DEFAULT_TEXT_COLOR;
	/**
	 * The size is in sp, and configureTextView passes it with COMPLEX_UNIT_SP, so it scales with
	 * the user's font size setting.
	 */
	private int textSize = DEFAULT_TEXT_SIZE;

	// Current context
	protected Context context;

	protected AbstractWheelTextAdapter(Context context) {
		this.context = context;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public int getTextSize() {
		return textSize;
	}

	/**
	 * Sets the text size in sp.
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	/**
	 * Returns text for the specified item
	 * @param index the item index
	 * @return the text of specified items
	 */
	protected abstract CharSequence getItemText(int index);

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// With 5 items, index 5 or -1 gives null text and so a blank item, and getItemText is
		// never called for it.
		CharSequence text = index >= 0 && index < getItemsCount() ? getItemText(index) : null;
		return getTextView(convertView, text);
	}

	/**
	 * The places before the first and after the last item show a blank item of the same height.
	 */
	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		return getTextView(convertView, null);
	}

	private TextView getTextView(View convertView, CharSequence text) {
		// A convertView that is not a TextView, or a null one, is dropped and a new TextView is
		// created.
		TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		textView.setText(text == null ? "" : text);
		// Styling runs on every bind, not only when the view is created, so a recycled view takes
		// on a colour or size set after it was made.
		configureTextView(textView);
		return textView;
	}

	/**
	 * Configures the text view: color, size, centring and padding.
	 */
	protected void configureTextView(TextView view) {
		view.setTextColor(textColor);
		view.setGravity(Gravity.CENTER);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		view.setLines(1);
		view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
		// ITEM_PADDING is converted from dp to pixels by display density, so at density 2.0 the 8
		// dp become 16 px above and 16 px below the text.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_PADDING,
				context.getResources().getDisplayMetrics());
		view.setPadding(0, padding, 0, padding);
	}
}
