/*
 * Adds onEvent overloads that turn a model object into the key/value pairs of
 * SelneriaReport.onEvent. A brand sends its id and title, a product sends its small price, and an
 * activity sends its id reduced to three digits. Each overload forwards a limited number of extra
 * key/value strings.
 */
package com.selneria.yuikemall;

import android.content.Context;

import com.selneria.yuikemall.control.WaterfallCellDataInf;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product;

public class SelneriaReportEx extends SelneriaReport {

	/**
	 * A null brand is replaced by a new Brand, so the defaults of its getters are sent. A null
	 * title becomes the text "null" through the string concatenation. Only exactly two extra
	 * strings are forwarded; any other count is dropped.
	 */
	public static void onEvent(Context context, EventId eventid, Brand brand, String... exkeyvalue) {
		if (brand == null) {
			brand = new Brand();
		}
		if (exkeyvalue.length == 2) {
			onEvent(context, eventid, EK_BRAND_ID, "" + brand.getId(), EK_BRAND_TITLE, "" + brand.getTitle(), exkeyvalue[0], exkeyvalue[1]);
		} else {
			onEvent(context, eventid, EK_BRAND_ID, "" + brand.getId(), EK_BRAND_TITLE, "" + brand.getTitle());
		}
	}

	/**
	 * The small price goes through processPrice bucketing in the base onEvent; like the brand
	 * form, only exactly two extra strings are forwarded.
	 */
	public static void onEvent(Context context, EventId eventid, Product product, String... exkeyvalue) {
		if (product == null) {
			product = new Product();
		}

		if (exkeyvalue.length == 2) {
			onEvent(context, eventid, EK_BABY_PRICE, product.getPriceSmall(), exkeyvalue[0], exkeyvalue[1]);
		} else {
			onEvent(context, eventid, EK_BABY_PRICE, product.getPriceSmall());
		}
	}

	/**
	 * The cell must be a Product, or the cast throws ClassCastException.
	 */
	public static void onEvent(Context context, EventId eventid, WaterfallCellDataInf product, String... exkeyvalue) {
		onEvent(context, eventid, (Product) product, exkeyvalue);
	}

	/**
	 * activity must not be null. The absolute id modulo 1000 is sent zero-padded, e.g. id 12345
	 * gives "345" and id 7 gives "007". Zero, two, four or six extra strings are forwarded; any
	 * other count sends nothing.
	 */
	public static void onEvent(Context context, EventId eventid, Activityx activity, String... exkeyvalue) {
		long ktemp = Math.abs(activity.getId()) % 1000;
		if (exkeyvalue.length == 0) {
			onEvent(context, eventid, "IDxM1000", String.format("%03d", ktemp));
		} else if (exkeyvalue.length == 2) {
			onEvent(context, eventid, "IDxM1000", String.format("%03d", ktemp), exkeyvalue[0], exkeyvalue[1]);
		} else if (exkeyvalue.length == 4) {
			onEvent(context, eventid, "IDxM1000", String.format("%03d", ktemp), exkeyvalue[0], exkeyvalue[1], exkeyvalue[2], exkeyvalue[3]);
		} else if (exkeyvalue.length == 6) {
			onEvent(context, eventid, "IDxM1000", String.format("%03d", ktemp), exkeyvalue[0], exkeyvalue[1], exkeyvalue[2], exkeyvalue[3], exkeyvalue[4], exkeyvalue[5]);
		}
	}

}
