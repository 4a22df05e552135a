/*
 * Abstract base that bridges the resetFields / parseJson pair onto JsonModel's initFields /
 * fillFromJson hooks, and records whether an XML tree arrived with a root element. It also offers
 * static helpers used by model code: lenient string-to-boolean, int and float-range parsing,
 * byte-array slicing and joining, and byte-pattern search delegated to KMP. The JSON list and
 * model helpers forward to JsonModel's statics with the last flag fixed to false.
 */
package com.selneria.yuikemall.model;

import com.selneria.yuikemall.util.KMP;
import com.selneria.yuikemall.xml.MyXMLParsedTree;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the models that read themselves through resetFields / parseJson / toJson, on top of
 * JsonModel (whose constructor runs initFields, that is resetFields), plus the XML parse state
 * and the value helpers shared by all models.
 */
public abstract class BaseModel extends JsonModel {
	private static final long serialVersionUID = 1413051849748363098L;
	/**
	 * Aliases of the inherited defaults, exposed under these names.
	 */
	public static final String NULL_STRING = defaultString;
	public static final long NULL_LONG = defaultLong;
	public static final Boolean NULL_BOOLEAN = defaultBoolean;

	/** Calendars cached by DateUtil.getStartCalendar / getEndDayKey, with the times they hold. */
	public transient Calendar startCalendar = null;
	public transient long expireMillis = -1;
	public transient Calendar endCalendar = null;
	public transient long offsetMillis = 0;

	/**
	 * Only the XML and boolean constructors can make this true; the no-argument constructor leaves
	 * it false.
	 */
	private boolean isParsedOk = false;
	public BaseModel(){
		super();
	}
	public BaseModel(MyXMLParsedTree xml){
		// True only when a tree exists and has a root element, so an empty parse counts as a
		// failure.
		isParsedOk = xml != null && xml.rootElement() != null;
	}
	public BaseModel(boolean isParsedOk){
		this.isParsedOk = isParsedOk;
	}

	public boolean isParsedOk(){ return this.isParsedOk; }

	public abstract void resetFields();
	public abstract void parseJson(JSONObject json, boolean isCheck);

	@Override
	public void initFields(){ resetFields(); }
	@Override
	public void fillFromJson(JSONObject json, boolean root){ parseJson(json, root); }

	public void checkJson(JSONObject json){ checkModel(json); }

	public static <T extends JsonModel> T parseModel(JSONObject json, Class<T> t, boolean isCheck) throws JSONException{
		return fromJson(json, t, isCheck, false);
	}
	public static <T> ArrayList<T> parseModelList(JSONArray json, Class<T> t, boolean isCheck) throws JSONException{
		return listFromJson(json, t, isCheck, false);
	}
	public static <T> JSONArray toJsonArray(ArrayList<T> list){ return listToJson(list); }

	/**
	 * True when any character is y, Y, t, T or a digit from 1 to 9. "yes", "True" and "5" give
	 * true, while "0", "no" and null give false.
	 */
	public static boolean boolValue(String val){ return val == null ? false : val.matches("^.*[yYTt1-9].*$"); }
	public static final Integer INT_Invalid = -1;
	/**
	 * Null, non-numeric text and values outside int range all give 0 instead of an exception.
	 */
	public static int intValue(String val){ int ret = 0; try{ ret = val == null ? 0 : Integer.parseInt(val); }catch(Exception e){} return ret; }

	public static final class FloatRange {
		public float a = 0.0f, b = 0.0f;
		public FloatRange(){}
		public FloatRange(float a,float b){ this.a=a; this.b=b; }
		/**
		 * Parsing goes through floatRangeValue, so a malformed string gives 0 bounds rather than
		 * an error.
		 */
		public FloatRange(String val){ FloatRange ret = BaseModel.floatRangeValue(val); this.a = ret.a; this.b = ret.b; }
		/**
		 * A single value prints as "3.4", a range as "1.0,3.4".
		 */
		public String toString(){ return a==b ? a+"" : a+","+b; }
		public String lower(){ return a+""; }
		public String upper(){ return b+""; }
	}
	/**
	 * Splits on runs of characters other than digits and dots, takes the first non-empty piece as
	 * both bounds and the second as the upper bound, and ignores the rest. It then swaps so that a
	 * <= b. Signs are split off, so "-2.3" gives 2.3..2.3.
	 */
	public static FloatRange floatRangeValue(String val){
		FloatRange ret = null;
		if(val == null || val.trim().length() <= 0){
			ret = new FloatRange();
		}else{
			val = val.trim();
			String[] vals = val.split("[^0-9\\.]+");
			ret = new FloatRange();
			if(vals != null){
				int idx = 0;
				for(String v:vals){
					if(v.length() <= 0)continue;
					// A piece that still fails to parse, such as "1.1." from "1.1.--2.4", sets
					// both bounds to 0; that input ends as 0..2.4.
					if(idx == 0){ try{ ret.a = ret.b = Float.parseFloat(v); } catch(Exception e){ ret.b = ret.a = 0; }
					} else if(idx == 1){ try{ ret.b = Float.parseFloat(v); break; } catch(Exception e){ ret.b = 0; break; } }
					idx++;
				}
			}
			// Example: "345.8~saf.67.9" reads a=345.8, then ".67.9" fails to parse so b=0; the
			// swap gives 0..345.8.
			if(ret.a > ret.b){ final float min = ret.b, max = ret.a; ret.b = max; ret.a = min; }
		}
		return ret;
	}
	public static void floatRangeValue_test(){
		floatRangeValue("");
		floatRangeValue("1.2 6.8");
		floatRangeValue("1 3.4");
		floatRangeValue("1.1.--2.4");
		floatRangeValue("asdf3saf4.8.9asf");
		floatRangeValue("345.8~saf.67.9");
		floatRangeValue("1");
		floatRangeValue("-2.3");
		floatRangeValue(" 32.x3 ");
	}

	public static byte[] subarray(byte[] src, int start, int endx){
		// A reversed range gives an empty array; indexes outside src make arraycopy throw.
		int datalen = endx - start; datalen = datalen < 0 ? 0 : datalen;
		byte[] retbuf = new byte[datalen];
		System.arraycopy(src, start, retbuf, 0, datalen);
		return retbuf;
	}
	public static byte[] subarray(byte[] src, int start){
		// A start past the end gives a negative length and a NegativeArraySizeException.
		int datalen = src.length - start;
		byte[] retbuf = new byte[datalen];
		System.arraycopy(src, start, retbuf, 0, datalen);
		return retbuf;
	}
	public static byte[] mergearray(byte[] buf1, byte[] buf2){
		int buf1len = buf1.length;
		int buf2len = buf2.length;
		// A null array throws NullPointerException when its length is read.
		byte[] retbuf = new byte[buf1len+buf2len];
		System.arraycopy(buf1, 0, retbuf, 0, buf1len);
		System.arraycopy(buf2, 0, retbuf, buf1len, buf2len);
		return retbuf;		
	}
	public static byte[] mergearray(byte[] buf1, byte[] buf2, byte[] buf3){
		int buf1len = buf1.length;
		int buf2len = buf2.length;
		int buf3len = buf3.length;
		byte[] retbuf = new byte[buf1len+buf2len+buf3len];
		System.arraycopy(buf1, 0, retbuf, 0, buf1len);
		System.arraycopy(buf2, 0, retbuf, buf1len, buf2len);
		System.arraycopy(buf3, 0, retbuf, buf1len+buf2len, buf3len);
		return retbuf;		
	}

	private static int indexOf_KMP(byte[] src, byte[] vals, int from, int end){ return KMP.KMP_index(src, from, end, vals); }

	public static int indexOf(byte[] src, byte[] vals, int from, int end){ return indexOf_KMP(src, vals, from, end); }
	public static int indexOf(byte[] src, byte[] vals, int from){ return indexOf_KMP(src, vals, from, src.length-from); }
	/**
	 * All overloads route to the same KMP search; this one covers the whole array from index 0.
	 */
	public static int indexOf(byte[] src, byte[] vals){ return indexOf_KMP(src,vals,0,src.length); }
}
