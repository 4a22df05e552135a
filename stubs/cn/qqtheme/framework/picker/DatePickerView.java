/*
 * Stand-in for AndroidPicker's cn.qqtheme.framework.picker.DatePickerView (not served by Maven Central):
 * a small working year/month/day picker built from three framework NumberPickers, with the members the app calls.
 */
package cn.qqtheme.framework.picker;

import java.util.Calendar;
import java.util.Locale;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DatePickerView extends LinearLayout {
	private final NumberPicker year;
	private final NumberPicker month;
	private final NumberPicker day;

	public DatePickerView(Context context) {
		this(context, null);
	}

	public DatePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		year = add(context);
		month = add(context);
		day = add(context);
		NumberPicker.OnValueChangeListener clamp = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				updateDays();
			}
		};
		year.setOnValueChangedListener(clamp);
		month.setOnValueChangedListener(clamp);
		Calendar now = Calendar.getInstance();
		year.setMinValue(now.get(Calendar.YEAR) - 20);
		year.setMaxValue(now.get(Calendar.YEAR) + 1);
		month.setMinValue(1);
		month.setMaxValue(12);
		day.setMinValue(1);
		setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
	}

	private NumberPicker add(Context context) {
		NumberPicker picker = new NumberPicker(context);
		addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return picker;
	}

	private void updateDays() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year.getValue(), month.getValue() - 1, 1);
		day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	/** Colours of the selected and the other items. */
	public void setTextColor(int selectedColor, int normalColor) {
		// normalColor is ignored in this stub, so every column's text takes selectedColor, while
		// the library colours the unselected items with normalColor.
		year.setTextColor(selectedColor);
		month.setTextColor(selectedColor);
		day.setTextColor(selectedColor);
	}

	public void setLineColor(int color) {
		setDividerDrawable(new ColorDrawable(color));
		setShowDividers(SHOW_DIVIDER_MIDDLE);
	}

	/** Lays the three columns out before the picker is first shown. */
	public void prepare() {
		updateDays();
		requestLayout();
	}

	public void setSelectedItem(int y, int m, int d) {
		if (y < year.getMinValue()) year.setMinValue(y);
		if (y > year.getMaxValue()) year.setMaxValue(y);
		year.setValue(y);
		month.setValue(m);
		updateDays();
		day.setValue(d);
	}

	/** The selected date as "year-month-day". */
	public String getSelectedYearMonthDay() {
		return String.format(Locale.US, "%d-%02d-%02d", year.getValue(), month.getValue(), day.getValue());
	}
}
