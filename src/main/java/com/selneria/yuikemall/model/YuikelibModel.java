/*
 * Abstract base for JSON-backed models that routes BaseModel's reset, parse and serialize hooks to
 * the subclass methods initclear, loadjson and tojson. Static loaders build models from
 * JSONObject, JSONArray and dictionary shapes by reflective instantiation. They store checkjson on
 * each model before loadjson runs, and turn jsonCheck on only for the first item or the first five
 * items. The static tojson overloads convert maps and lists back into JSON. Instance helpers pick
 * among alternative keys, read dotted paths from a fresh tojson result, answer ignore-list
 * queries, test price strings for zero and hand date work to DateTimeUtil.
 */
package com.selneria.yuikemall.model;

import android.text.TextUtils;

import com.selneria.Systemx;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class YuikelibModel extends BaseModel {
	private static final long serialVersionUID = 3788715227429220206L;


	public long getCalendarby_ytime_bak = -1;
	public Calendar getCalendarby_cal = null;

	public Calendar getDayOfYear_cal = null;
	public  long getDayOfYear_yktime_bak = 0;

	public String stringrawbak = null;

	public boolean forui_isSelected = false;
	public SelneriaEngine.JsonReturn jsonret_bak = null;
	public boolean forui_isInfoRefreshed = false;
	
	public boolean flag_reqdetail = false;

	/**
	 * loadJsonObject sets this from its checkjson argument before loadjson runs, so subclass
	 * parsing can read it through isCheckJson.
	 */
	private boolean mCheckJson = false;
	private static final String SP_FILENAME = "SelneriaModelCheck.";

	protected static final boolean True = true;
	protected static final boolean False = false;
	protected static final Boolean BOOLEAN_DEFAULT = null;
	protected static final String STRING_DEFAULT = null;
	protected static final int INTEGER_MIN_VALUE = 0;
	protected static final long LONG_MIN_VALUE = 0;


	public static interface SelneriaIterable {
		long getPrevious_cursor();
		void setPrevious_cursor(long c);

		long getNext_cursor();
		void setNext_cursor(long c);
	}

	public enum ShareConfigType{QQSpace, QQFriend, WxFriend, WxTimeline, SinaWeibo}

	
	/**
	 * initclear runs inside this constructor (JsonModel's, through initFields and resetFields),
	 * before subclass field initializers. Those initializers then overwrite any field that
	 * initclear also set.
	 */
	public YuikelibModel() {
		super();
	}

	public abstract void initclear();

	/**
	 * These three overrides route BaseModel's hooks to the lowercase abstract methods that
	 * subclasses implement.
	 */
	@Override
	public void resetFields() { initclear(); }
	@Override
	public void parseJson(JSONObject json, boolean isCheck) { loadjson(json, isCheck); }
	@Override
	public JSONObject toJson() { return tojson(); }

	public abstract void loadjson(JSONObject json, boolean jsonCheck);
	public abstract YuikelibModel update(YuikelibModel ymodel);

	// Returns the first key present with a non-null value, else the first key present, else defkey
	protected String loadvkey(JSONObject json, String defkey, String... keylist) {
		// A value counts as null when its text equals "null" ignoring case, which covers JSON
		// null. With keys ("a","b"), {"a":null,"b":1} gives "b" and {"a":null} gives "a"; a null
		// json, or one with neither key, gives defkey.
		if (json != null) {
			String k1 = null; String k2 = null;
			for (String key : keylist) {
				if (json.has(key) && k1 == null) {
					k1 = key;
				}
				if (json.has(key) && k2 == null) {
					try {
						Object temp = json.get(key);
						if (temp != null && !temp.toString().equalsIgnoreCase("null")) {
							k2 = key;
						}
					} catch (JSONException e) {
					}
				}
			}
			if (k2 != null) {
				defkey = k2;
			} else if (k1 != null) {
				defkey = k1;
			}
		}
		return defkey;
	}

	public abstract JSONObject tojson();


	/**
	 * Every call builds a fresh tojson result, so the current field values are always seen.
	 */
	public Object getJsonbak(String mypath, Object defaultv) {
		JSONObject json = tojson(); Object o = json;

		// A null or empty path returns the whole tojson result and never defaultv.
		if (!TextUtils.isEmpty(mypath)) {
			try {
				// The path is split on dots and empty segments are skipped. An all-digit segment
				// indexes a JSONArray and any other segment keys a JSONObject, as in
				// "items.0.name". A missing key, an out-of-range index or a segment applied to the
				// wrong type throws, and the result becomes defaultv.
				String[] strs = mypath.split("\\.");
				for (String str : strs) {
					if (TextUtils.isEmpty(str)) {
						continue;
					}
					if (str.matches("[0-9]+")) {
						o = ((JSONArray)o).get(Integer.parseInt(str));
					} else {
						o = ((JSONObject)o).get(str);
					}
				}
			} catch (Exception e) {
				o = defaultv;
			}
		}
		return o;
	}


	/**
	 * No-op hook, which SelneriaModel overrides to flatten nested keys first.
	 */
	public void keysCheck(JSONObject json) {
	}
	
	protected boolean ignorelist(String classname, String valuename) {
		return classname.equals("Product") && Systemx.isInArray(valuename, new String[]{
				"taobao_promo_price",
				});
	}

	protected boolean ignorelist_unknow(String classname, String valuename) {
		// Keys from moreignorekeylist are matched first, ignoring case; after that the same
		// Product rule as ignorelist applies.
		ArrayList<String> array = moreignorekeylist();
		for (String temp : array) {
			if (temp.equalsIgnoreCase(valuename)) {
				return true;
			}
		}
		
		if (classname.equals("Product") && Systemx.isInArray(valuename, new String[]{
				"taobao_promo_price",
				})) {
			return true;
		}
		
		return false;
	}

	protected Method[] getClass_getMethods() {
		return getClass().getMethods();
	}

	public void setCheckJson(boolean check) {
		mCheckJson = check;
	}

	public boolean isCheckJson() {
		return mCheckJson;
	}

	public abstract YuikelibModel nullclear();


	/**
	 * A null map gives null and an empty map gives an empty object. ArrayList values become arrays
	 * of model tojson output plus String and Integer elements, model values nest, and String and
	 * Integer values are copied as they are. Any other value or list element, such as a Long or a
	 * nested map, is left out.
	 */
	public static <T> JSONObject tojson(HashMap<String, T> hashmap) {
		JSONObject json = null;
		if (hashmap == null) {
			json = null;
		} else {
			json = new JSONObject();
			if (hashmap.size() > 0) {
				Iterator<String> iter = hashmap.keySet().iterator();
				while (iter.hasNext()) {
					String key = iter.next();
					T value = hashmap.get(key);
					if (value instanceof ArrayList) {
						JSONArray jsonarray = new JSONArray();
						try {
							// The array is put before it is filled; the object keeps this same
							// instance, so the later puts appear in the output.
							json.put(key, jsonarray);
						} catch (JSONException e) {
						}

						@SuppressWarnings("unchecked")
						ArrayList<Object> alist = (ArrayList<Object>) value;
						for (Object obj : alist) {
							if (obj instanceof YuikelibModel) {
								jsonarray.put(((YuikelibModel)obj).tojson());
							} else if (obj instanceof String || obj instanceof Integer) {
								jsonarray.put(obj);
							}
						}
					} else if (value instanceof YuikelibModel) {
						try {
							json.put(key, ((YuikelibModel)value).tojson());
						} catch (JSONException e) {
						}
					} else if (value instanceof String || value instanceof Integer) {
						try {
							json.put(key, value);
						} catch (JSONException e) {
						}
					}
				}
			}
		}
		return json;
	}

	/**
	 * The first element's type picks one branch for the whole list (models, nested lists through
	 * recursion, or String and Integer), so every element must share that type. A first element of
	 * any other type, or a null one, leaves the array empty.
	 */
	public static <T> JSONArray tojson(ArrayList<T> array) {
		JSONArray jsonarray = null;
		if (array == null) {
			jsonarray = null;
		} else {
			jsonarray = new JSONArray();
			if (array.size() > 0) {
				T jsontemp = array.get(0);
				if (jsontemp instanceof YuikelibModel) {
					for (T temp : array) {
						jsonarray.put(((YuikelibModel)temp).tojson());
					}
				} else if (jsontemp instanceof ArrayList) {
					for (T temp : array) {
						jsonarray.put(tojson((ArrayList<Object>)temp));
					}
				} else if (jsontemp instanceof String || jsontemp instanceof Integer) {
					for (T temp : array) {
						jsonarray.put(temp);
					}
				}
			}
		}
		return jsonarray;
	}


	public static <T extends YuikelibModel> T loadJsonObject(JSONObject jsonobject, Class<T> clasz, boolean jsonCheck, boolean checkjson, boolean xload) throws JSONException {
		// When xload is false, parsing is skipped and null is returned whatever the input.
		return xload == false ? null : loadJsonObject(jsonobject, clasz, jsonCheck, checkjson);
	}

	public static <T extends YuikelibModel> T loadJsonObject(JSONObject jsonobject, Class<T> clasz, boolean jsonCheck, boolean checkjson) throws JSONException {
		T model = null;
		if (jsonobject == null) {
			model = null;
		} else {
			try {
				// clasz needs an accessible no-argument constructor. Instantiation errors are
				// swallowed and null is returned. checkjson is stored before loadjson receives
				// jsonCheck.
				model = clasz.newInstance();
				model.setCheckJson(checkjson);
				model.loadjson(jsonobject, jsonCheck);
			} catch (InstantiationException e) {
			} catch (IllegalAccessException e) {
			}
		}
		return model;
	}
	
	public static <T> HashMap<String, T> loadJsonDictionary(JSONObject jsonobj, Class<T> clasz, boolean jsonCheck, boolean checkjson) throws JSONException {
		HashMap<String, T> hashmap = null;
		if (jsonobj == null) {
			hashmap = null;
		} else {
			hashmap = new HashMap<String, T>();
			int i = 0;
			Iterator iter = jsonobj.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				Object value = jsonobj.get(key);
				if (value instanceof JSONObject) {
					JSONObject object = (JSONObject) value;
					boolean z = false;
					if (jsonCheck) {
						// The counter advances only when jsonCheck is set, so only the first
						// JSONObject value in key iteration order is loaded with checking on.
						if (i++ == 0) {
							z = true;
						}
					}
					@SuppressWarnings("unchecked")
					T yuikemodel = (T) loadJsonObject(object, (Class) clasz, z, checkjson);
					hashmap.put(key, yuikemodel);
				} else if (value instanceof String || value instanceof Integer) {
					// String and Integer values go in under an unchecked cast, so the map can hold
					// them alongside models; other values, such as arrays, are skipped.
					@SuppressWarnings("unchecked")
					T temp = (T) value;
					hashmap.put(key, temp);
				}
			}
		}
		return hashmap;
	}
	
	public static <T> HashMap<String, ArrayList<T>> loadJsonDictionaryArray(JSONObject jsonobj, Class<T> clasz, boolean jsonCheck, boolean checkjson) throws JSONException {
		HashMap<String, ArrayList<T>> hashmap = null;
		if (jsonobj == null) {
			hashmap = null;
		} else {
			hashmap = new HashMap<String, ArrayList<T>>();
			int i = 0;
			Iterator iter = jsonobj.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				Object value = jsonobj.get(key);
				if (value instanceof JSONArray) {
					JSONArray jsonarray = (JSONArray) value;
					
					if (jsonarray != null) {
						for (int ix = 0; ix < jsonarray.length(); ix++) {
							Object objx = jsonarray.get(ix);
							// The list is created at the first element, so a key with an empty
							// array gets no entry. An array of only unsupported values, such as
							// booleans, still gets an empty list.
							ArrayList<T> array = hashmap.get(key);
							if (array == null) {
								array = new ArrayList<T>();
								hashmap.put(key, array);
							}
							
							if (objx instanceof JSONObject) {
								JSONObject object = (JSONObject) objx;
								boolean z = false;
								if (jsonCheck) {
									// The counter is shared across all keys, so at most five
									// JSONObject elements in the whole dictionary are checked, for
									// example three under one key and two under the next.
									if (i++ < 5) {
										z = true;
									}
								}
								@SuppressWarnings("unchecked")
					T yuikemodel = (T) loadJsonObject(object, (Class) clasz, z, checkjson);
								array.add(yuikemodel);
							} else if (objx instanceof String || objx instanceof Integer) {
								@SuppressWarnings("unchecked")
								T temp = (T) objx;
								array.add(temp);
							}
						}
					}
				}
			}
		}
		return hashmap;
	}
	
	public static <T> ArrayList<ArrayList<T>> loadJsonArrayArray(JSONArray jsonarray, Class<T> clasz, boolean jsonCheck, boolean checkjson) throws JSONException {
		ArrayList<ArrayList<T>> arraylist = null;
		if (jsonarray == null) {
			arraylist = null;
		} else {
			arraylist = new ArrayList<ArrayList<T>>();
			if (jsonarray.length() > 0) {
				Object jsontemp = jsonarray.get(0);
				// Only an array whose first element is an array is read, and getJSONArray throws
				// if a later element is not an array. The first five inner arrays load with
				// checking on, and each inner load checks only its own first five objects.
				if (jsontemp instanceof JSONArray) {
					for (int i = 0; i < jsonarray.length(); i++) {
						JSONArray object = jsonarray.getJSONArray(i);
						ArrayList<T> yuikemodel = loadJsonArray(object, clasz, jsonCheck && i < 5, checkjson);
						if (yuikemodel != null) {
							arraylist.add(yuikemodel);
						}
					}
				}
			}
		}
		return arraylist;
	}
	
	public static <T> ArrayList<T> loadJsonArray(JSONArray jsonarray, Class<T> clasz, boolean jsonCheck, boolean checkjson) throws JSONException {
		ArrayList<T> arraylist = null;
		if (jsonarray == null) {
			arraylist = null;
		} else {
			arraylist = new ArrayList<T>();
			if (jsonarray.length() > 0) {
				Object jsontemp = jsonarray.get(0);
				// The first element's type decides how every element is read; getJSONObject and
				// getInt throw on a later element of another type. A first element that is a Long,
				// Double or Boolean gives an empty list.
				if (jsontemp instanceof JSONObject) {
					for (int i = 0; i < jsonarray.length(); i++) {
						JSONObject object = jsonarray.getJSONObject(i);
						@SuppressWarnings("unchecked")
					T yuikemodel = (T) loadJsonObject(object, (Class) clasz, jsonCheck && i < 5, checkjson);
						// Models that could not be instantiated come back null and are left out,
						// so the list can be shorter than the JSON array.
						if (yuikemodel != null) {
							arraylist.add(yuikemodel);
						}
					}
				} else if (jsontemp instanceof String) {
					for (int i = 0; i < jsonarray.length(); i++) {
						String str = jsonarray.getString(i);
						if (str != null) {
							@SuppressWarnings("unchecked")
							T temp = (T) str;
							arraylist.add(temp);
						}
					}
				} else if (jsontemp instanceof Integer) {
					for (int i = 0; i < jsonarray.length(); i++) {
						Integer str = jsonarray.getInt(i);
						if (str != null) {
							@SuppressWarnings("unchecked")
							T temp = (T) str;
							arraylist.add(temp);
						}
					}
				}
			}
		}
		return arraylist;
	}

	/**
	 * The base list is empty and built fresh on each call; subclasses override it to extend
	 * ignorelist_unknow.
	 */
	protected ArrayList<String> moreignorekeylist() {
		ArrayList<String> array = new ArrayList<String>();
		return array;
	}

	private void _keysCheck(JSONObject json) throws JSONException {
	}
	
	public Calendar getCalendar(long ytime) {
		return DateTimeUtil.getCalendar(this, ytime);
	}
	
	
	public long getDayOfMultiplyYear(long yktime) {
		return DateTimeUtil.getDayOfMultiplyYear(this, yktime);
	}


	// True when the string holds no digit 1-9 and no decimal point
	public boolean isPriceZero(String str) {
		if (str == null) {
			return true;
		} else {
			// Any byte that is a digit from 1 to 9 means not zero, and a decimal point also means
			// not zero. So null, "", "000" and "-0" give true, while "10" and "0.00" give false.
			for (byte ch : str.getBytes()) {
				if (ch >= '1' && ch <= '9') {
					return false;
				}
			}
			if (str.contains(".")) {
				return false;
			} else {
				return true;
			}
		}
	}
}
