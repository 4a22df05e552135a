package com.selneria.yuikemall.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Convert {

	
	/**
	 * 转换为int类型
	 * @param text
	 * @param defint
	 * @return
	 */
	public static int toInt(String text, int defint){
		// Null, non-numeric or out-of-range text falls back to defint, and nothing is logged.
		int res = defint;
		try{
			res = Integer.parseInt(text);
		}catch(Exception e){
			//do nothing，不显示错误日志
		}
		return res;
	}
	
	/**
	 * 转换为long类型
	 * @param text
	 * @param deflong
	 * @return
	 */
	public static long toLong(String text, long deflong){
		long res = deflong;
		try{
			res = Long.parseLong(text);
		}catch(Exception e){
			//do nothing，不显示错误日志
		}
		return res;
	}
	
	/**
	 * 转换为float类型
	 * @param text
	 * @param deffloat
	 * @return
	 */
	public static float toFloat(String text, float deffloat){
		// Float.parseFloat throws on null as well as on bad text, so both give deffloat.
		float res = deffloat;
		try{
			res = Float.parseFloat(text);
		}catch(Exception e){
			//do nothing，不显示错误日志
		}
		return res;
	}
	
	/**
	 * 转换为double类型
	 * @param text
	 * @param defdouble
	 * @return
	 */
	public static double toDouble(String text, double defdouble){
		double res = defdouble;
		try{
			res = Double.parseDouble(text);
		}catch(Exception e){
			//do nothing，不显示错误日志
		}
		return res;
	}
	
	/**
	 * 转换为Date类型
	 * @param text
	 * @param defdate
	 * @return
	 */
	public static Date toDate(String text, Date defdate){
		Date res = defdate;
		try{
			// The dash form is tried first and the slash form second; if both fail, defdate is
			// returned, including for null text.
			res = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
		}catch(Exception e){
			try{
				res = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(text);
			}catch(Exception e2){
				//do nothing，不显示错误日志
			}
		}
		return res;
	}
	
	/**
	 * 转换为Boolean类型
	 * @param text
	 * @param defboolean
	 * @return
	 */
	public static boolean toBoolean(String text, boolean defboolean){
		boolean res = defboolean;
		try{
			// Boolean.parseBoolean gives true only for "true" in any letter case, and false for
			// null or any other text.
			res = Boolean.parseBoolean(text);
		}catch(Exception e){
			//do nothing，不显示错误日志
		}
		return res;
	}


}
