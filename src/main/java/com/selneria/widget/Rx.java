/*
 * Resolves string resources through the app context, and finds resource ids by name by reflecting
 * on the package's generated R inner classes, returning 0 or null when a lookup fails.
 */
package com.selneria.widget;

import android.content.Context;
import android.text.TextUtils;

import com.selneria.Yuikelib;

import java.lang.reflect.Field;

public class Rx {

	public static final String getString(int resId){
		return Yuikelib.appContext.getResources().getString(resId);
	}
	
	public static final String getString(int resId, Object... formatArgs){
		return Yuikelib.appContext.getResources().getString(resId, formatArgs);
	}
	
	public static final int res(Context context, String className, String fieldName){
		int result = 0;
		try {
			// The class name is the context's package plus R$ and the inner class, such as
			// R$drawable; any failure leaves the result at 0.
			Class<?> clazz = Class.forName(context.getPackageName() + ".R$" + className);
			Field field = clazz.getField(fieldName);
			// The field is static, so the object passed to get is ignored.
			result = (Integer) field.get(field.getName());
		} catch (Exception e) {
		}
		return result;
	}
	
	public static final int[] res_array(Context context, String className, String fieldName){
		int[] array = null;
		try {
			Class<?> clazz = Class.forName(context.getPackageName() + ".R$" + className);
			Field field = clazz.getField(fieldName);
			array = (int[]) field.get(field.getName());
		} catch (Exception e) {
		}
		return array;
	}
	
	public static final int res(Context context, String res){
		int result = 0;
		if(!TextUtils.isEmpty(res) && res.startsWith("R.")){
			// "R.drawable.icon" splits into three parts and resolves drawable.icon; any other
			// number of dot-separated parts returns 0.
			String[] temp = res.split("\\.");
			if(temp.length==3){
				result = res(context, temp[1], temp[2]);
			}
		}
		return result;
	}
	
	public static final int[] res_array(Context context, String res){
		int[] array = null;
		if(!TextUtils.isEmpty(res) && res.startsWith("R.")){
			String[] temp = res.split("\\.");
			if(temp.length==3){
				array = res_array(context, temp[1], temp[2]);
			}
		}
		return array;
	}
	
}
