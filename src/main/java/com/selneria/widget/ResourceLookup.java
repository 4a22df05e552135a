/*
 * getId, getResId, getResourceId and getIdentifier are four names for Rx.res, and getIntArray is
 * Rx.res_array; this class adds no behaviour of its own.
 */
package com.selneria.widget;

import android.content.Context;

/**
 * Looks resources up by their "R.type.name" text (see {@link Rx}): the id, or 0 when there is no
 * such resource; arrays (styleables), or null; and strings by id.
 */
public class ResourceLookup extends Rx {

	public static int getId(Context context, String res) {
		return res(context, res);
	}

	public static int getResId(Context context, String res) {
		return res(context, res);
	}

	public static int getResourceId(Context context, String res) {
		return res(context, res);
	}

	public static int getIdentifier(Context context, String res) {
		return res(context, res);
	}

	public static int[] getIntArray(Context context, String res) {
		return res_array(context, res);
	}
}
