package com.selneria.yuikemall.util;

import android.database.Cursor;

public class CursorUtil {

	/**
	 * 读取Cursor的字符串，失败返回default
	 * @param cursor
	 * @param columnIndex
	 * @param defaultstr
	 * @return
	 */
	public static String getString(Cursor cursor, int columnIndex, String defaultstr) {
		String ret = defaultstr;
		// -1 is what Cursor.getColumnIndex returns for an absent column, so the default comes back
		// without touching the cursor.
		if (columnIndex != -1) {
			try {
				ret = cursor.getString(columnIndex);
			} catch (Exception e) {
				//do nothing
			}
		}
		return ret;
	}

	/**
	 * 读取Cursor的字符串，失败返回空字符串""
	 * @param cursor
	 * @param columnIndex
	 * @return
	 */
	public static String getString(Cursor cursor, int columnIndex) {
		if (columnIndex == -1) {
			return "";
		} else {
			return getString(cursor, columnIndex, "");
		}
	}

}
