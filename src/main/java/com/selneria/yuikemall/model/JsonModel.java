/*
 * Converts between org.json values and model objects, string-keyed maps and lists, and in debug
 * builds checks incoming JSON keys against a model's getters. Readers create each model with its
 * no-argument constructor, set its strict flag, then hand the object to the subclass's
 * fillFromJson along with a root flag; the map and list readers pass root=true to only the first
 * one to five models they meet. Writers call each model's toJson. Values other than models, String
 * and Integer reach Assert.check(false). Subclasses supply initFields, fillFromJson and toJson;
 * checkModel runs verifyFields, which keeps a per-class record file of when each name was seen.
 */
package com.selneria.yuikemall.model;

import com.selneria.Assert;
import com.selneria.AppConfig;
import com.selneria.Systemx;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.engine.ResponseHolder;
import com.selneria.yuikemall.util.FileOpener;
import com.selneria.yuikemall.util.StoragePath;
import com.selneria.yuikemall.util.TimeUtil;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class of the JSON models: conversion helpers between models, maps, lists and JSON,
 * plus a debug check of the JSON keys against the model's getters.
 * */
public abstract class JsonModel implements Serializable {
    private static final long serialVersionUID = 3788715227429220206L;
	/**
	 * These flags, times and the engine reference start at -1, null, 0 or false, and nothing in
	 * this class reads them afterwards.
	 */
	public long expiresAt = -1;
    public Calendar startTime = null;
    public Calendar endTime = null;
    public long version = 0;
	
	public boolean dirty = false;
	public ResponseHolder dataEngine = null;
	public boolean fromCache = false;
	public boolean loaded = false;
	
    /**
     * In debug builds the numeric defaults are -128 and in other builds 0; the Boolean and String
     * defaults are null in both.
     */
    protected final static int defaultInt = (AppConfig.isDebug() ? -128 : 0);
    protected final static long defaultLong = (AppConfig.isDebug() ? -128 : 0);
    protected final static Boolean defaultBoolean = (AppConfig.isDebug() ? null : null);
    protected final static String defaultString = (AppConfig.isDebug() ? null : null);

    public JsonModel(){
        // Called before the subclass's own field initializers and constructor body run, so values
        // set here can be overwritten by field initializers declared in the subclass.
        this.initFields();
    }

    // ====================================================================================

    public static <T> JSONObject mapToJson(HashMap<String, T> map){
    	// A null map gives null, while an empty map gives an empty JSONObject.
    	final JSONObject ret;
    	
    	if( map == null ){
    		ret = null;
    	}else{
    		ret = new JSONObject();
    		if( map.size() > 0 ){
    			Object obj = null;
    			for( String key : map.keySet() ){
    				obj = map.get(key);
    				
    				if( obj instanceof ArrayList ){ // this is an array
    					final JSONArray array = new JSONArray();
    					// The array is stored before it is filled; it is stored by reference, so
    					// the items added below still appear under the key.
    					try {
							ret.put(key, array);
						} catch (JSONException e) { e.printStackTrace(); }
    					
    					for( Object o : (ArrayList<?>)obj ){
    						if( o instanceof JsonModel ){
    							array.put(((JsonModel)o).toJson());
    						}else if( o instanceof String || o instanceof Integer ){
    							array.put(o);
    						}else{
    							// List items other than models, String or Integer fail the
    							// assertion and are not added.
    							Assert.check(false);
    						}
    					}
    					
    				}else if( obj instanceof JsonModel ){ // this is a JsonModel
    					
    					try {
							ret.put(key, ((JsonModel)obj).toJson());
						} catch (JSONException e) { e.printStackTrace(); }
    					
    				}else if( obj instanceof String || obj instanceof Integer ){
    					
    					try {
							ret.put(key, obj);
						} catch (JSONException e) { e.printStackTrace(); }
    					
    				}else{
    					// A null value, or any type besides a list, model, String or Integer, also
    					// fails here.
    					Assert.check(false);
    				}
    			}
    		}
    	}
    	
    	return ret;
    }
    
    public static <T> JSONArray listToJson(ArrayList<T> list){
        final JSONArray jsonArray;
        
        if( list == null ){
        	jsonArray = null;
        }else{
        	jsonArray = new JSONArray();
        	if( list.size() > 0 ){
        		// Element 0 alone decides the branch for the whole list. For example, a list
        		// starting with a model casts every element to JsonModel, and a list starting with
        		// a String puts every element in as it is.
        		T firstObj = list.get(0);
        		if( firstObj instanceof JsonModel ){
        			for( JsonModel obj : (ArrayList<JsonModel>)list ){
        				jsonArray.put(obj.toJson());
        			}
        		}else if( firstObj instanceof String || firstObj instanceof Integer ){
        			for( T obj : list ){
        				jsonArray.put(obj);
        			}
        		}else{
        			Assert.check(false);
        		}
        	}
        }
        
        return jsonArray;
    }

    public static <T extends JsonModel> T fromJson(JSONObject jsonObj, Class<T> t, boolean root, boolean debugVerifyModel) throws JSONException{
    	final T ret;
    	if( jsonObj == null ){
    		ret = null;
    	}else{
    		try {
				// The class needs an accessible no-argument constructor. Otherwise the failure is
				// printed, asserted on and null is returned.
				ret = (T)t.newInstance();
				// Set before fillFromJson so the flag is already in place while the model is
				// filled.
				ret.setStrictMode(debugVerifyModel);
				ret.fillFromJson(jsonObj, root);
			} catch (InstantiationException e) {
				e.printStackTrace();
				Assert.check(false);
				return null;
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				Assert.check(false);
				return null;
			}
    	}
    	
    	
    	return ret;
    }
    
    public static <T> HashMap<String, T> mapFromJson(JSONObject jsonObj, Class<T> t, boolean root, boolean debugVerifyModel) throws JSONException{
    	
    	final HashMap<String, T> ret;
    	
    	// Counts object values seen while root is true, so only the first one gets root=true. For
    	// example, with root=true and values {"a":{..},"b":{..}}, whichever key the iterator
    	// yields first is built with root=true and the other with false.
    	int rootNum = 0;
    	if( jsonObj == null ){
    		ret = null;
    	}else{
    		ret = new HashMap<String, T>();

    		Object obj = null;
    		boolean firstModelFlag = false; // 如果在这里面检测到一个 json object， 那么我们就 = true
    		for( Iterator<?> iter = jsonObj.keys(); iter.hasNext(); ){
    			final String key = iter.next().toString();
    			// so we are going to check the type of the obj befor create that variable...
    			// and so, we can make sure that the write values are all inserted into.
    			obj = jsonObj.get(key);
    			
    			firstModelFlag = false;
    			
    			Assert.check( key != null );
    			
    			if( obj instanceof JSONObject ){

        			if(root){
        				++rootNum; // for the verify if the first json iterate next writes the values into memory.
        				if( rootNum == 1 ){
        					firstModelFlag = true;
        				}
        			}
        			
    				// The assertion checks that the key was not already in the result map.
    				Assert.check( ret.put(key, (T)JsonModel.fromJson((JSONObject)obj, (Class)t, firstModelFlag, debugVerifyModel)) == null );
    			}else if( obj instanceof String || obj instanceof Integer ){
    				// Unchecked cast: String and Integer values are stored as they are, whatever T
    				// is.
    				ret.put(key, (T)obj);
    			}else if(obj == null){
    				// skip this
    			}else{ // do further.
    				Assert.check(false);
    			}
    		}
    	}
    	return ret;
    }
    
    // Each value of the object is an array; its items become a list under the same key.
    @SuppressWarnings("unchecked")
    public static <T> HashMap<String, ArrayList<T>> mapOfListsFromJson(JSONObject jsonObj, Class<T> t, boolean root, boolean debugVerifyModel) throws JSONException{
    	final HashMap<String, ArrayList<T>> ret;
    	if( jsonObj == null ){
    		ret = null;
    	}else{
    		ret = new HashMap<String, ArrayList<T>>();
    		Object obj = null;
    		
    		// Counts object items across all arrays. With root=true, the first five object items
    		// get root=true. For example, two arrays of three objects give true to the three in
    		// the first array iterated and to the first two of the next, and false to the last
    		// one.
    		int rootNum = 0;
    		boolean firstModelFlag = false; // 如果在这里面检测到一个 json object， 那么我们就 = true
    		for( Iterator<?> iter = jsonObj.keys(); iter.hasNext(); ){

    			
    			final String key = iter.next().toString();
    			Assert.check( key != null );
    			
    			obj = jsonObj.get(key);
    			
    			if( obj instanceof JSONArray ){   // ===========  are arrays
    				
    				final JSONArray jsonArray = (JSONArray)obj;
    				
    				for( int i = 0; jsonArray != null && i < jsonArray.length(); ++i ){
    					
    					obj = jsonArray.get(i);
    					
    					ArrayList<T> objArray = ret.get(key);
    					// The list for a key is created on its first item, so a key holding an
    					// empty array is absent from the result.
    					if( i == 0 ){ // the first article of the object
    						Assert.check( objArray == null );
    					}
    					
    					if( objArray == null ){
    						objArray = new ArrayList<T>();
    						ret.put(key, objArray);
    					}
        					
    					
    					if( obj instanceof JSONObject ){ // are arrayed objects
    						firstModelFlag = false;
    						
                			if(root && 5 > rootNum ){
                				++rootNum; // for the verify if the first json iterate next writes the values into memory.
                				firstModelFlag = true;
                			}
                			
        					objArray.add((T)JsonModel.fromJson(((JSONObject)obj), (Class)t, firstModelFlag, debugVerifyModel));
        					
    					}else if(  obj instanceof String ){ // are arrayed objects
    						objArray.add((T)obj);
    					}else if(  obj instanceof Integer ){ // are arrayed objects
    						objArray.add((T)obj);
    					}else if(obj == null){
    						// skip this
    					}else{ // do further.
        					Assert.check(false);
        				}
    				}
    				
    			}else if( obj == null ){	// ==========  just skip here.
            		
            	}else{						//  ===========  error
            		// A non-array value that is not null fails the assertion, and the key is left
            		// out.
            		Assert.check(false);
            	}
    			
    		}
    	}
    	
    	return ret;
    }

    public static <T> ArrayList<T> listFromJson(JSONArray jsonArray, Class<T> t, boolean root, boolean debugVerifyModel) throws JSONException{
    	ArrayList<T> ret = null;
    	
    	if( jsonArray == null ){
    		ret = null;
    	}else{
    		ret = new ArrayList<T>();
    		if( jsonArray.length() > 0 ){
    			final Object firstObj = jsonArray.get(0);
    			// The type of element 0 picks the branch. Object arrays are read with
    			// getJSONObject, which throws JSONException for a non-object element, and only
    			// index 0 gets the root flag.
    			if( firstObj instanceof JSONObject ){
    				
    				for( int i = 0; i < jsonArray.length(); ++i ){
    					final JSONObject jsonObj = jsonArray.getJSONObject(i);
    					T e = (T)JsonModel.fromJson(jsonObj, (Class)t, root && i ==0, debugVerifyModel);
    					// A model that could not be built (null from fromJson) is left out instead
    					// of being added.
    					if( e != null ){
    						ret.add(e);
    					}
    				}
    				
    			}else if( firstObj instanceof String ){
    				
    				for( int i = 0; i < jsonArray.length(); ++i ){
    					String str = (String)jsonArray.getString(i);
    					if( str != null ){
    						ret.add((T)str);
    					}
    				}
    				
    			}else if( firstObj instanceof Integer ){
    				
    				for( int i = 0; i < jsonArray.length(); ++i ){
    					Integer integer = (Integer)jsonArray.getInt(i);
    					if( integer != null ){
    						ret.add((T)integer);
    					}
    				}
    				
    			}else {
    				// A first element of any other type fails the assertion, and the result stays
    				// an empty list.
    				if( firstObj != null ){
    					Assert.check(false);
    				}
    			}
    		}
    	}
    	
    	return ret;
    }

    public abstract void fillFromJson( JSONObject jsonObject, boolean root );
    public abstract JSONObject toJson();

    public void checkModel( JSONObject jsonObject ){
        // In other builds this does nothing. A JSONException from the check, such as a corrupt
        // record file, is printed and asserted on.
        if( AppConfig.isDebug() ){
        	try {
				verifyFields(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
				Assert.check(false);
			}
        }
    }
    // ====== util functions ===================================================


    protected boolean isKnownUnusedField(String theClass, String field){
    	// Getter-derived names listed here for the given simple class name are not reported when
    	// the JSON lacks them.
    	return
    		theClass.equals("User") && Systemx.isOneOf(field, new String[]{"created_time", "is_like"}) ||
    		theClass.equals("Activityx") && Systemx.isOneOf(field, new String[]{"comments_count", "check_update"}) ||
    		theClass.equals("Recmdapp") && Systemx.isOneOf(field, new String[]{"action_type", "package_name"}) ||
    		theClass.equals("Product") && Systemx.isOneOf(field, new String[]{"tags", "check_update", "added_time", "is_like", "taobao_promo_price"}) ||
    		theClass.equals("Share") && Systemx.isOneOf(field, new String[]{"album"}) ||
    		theClass.equals("Brand") && Systemx.isOneOf(field, new String[]{"taobao_shop_url", "check_update", "is_like"}) ||
    		theClass.equals("Album") && Systemx.isOneOf(field, new String[]{"check_update", "products_count"}) ||
    		theClass.equals("Category") && Systemx.isOneOf(field, new String[]{"method", "taobao_cid", "taobao_title", "url"})
    	;
    }
    

    protected boolean isKnownMissingField(String theClass, String field){
    	// JSON keys listed here for the given simple class name are not reported when the class
    	// has no matching getter.
    	return
    		theClass.equals("ReportInfoRes") && Systemx.isOneOf(field, new String[]{"status"}) ||
    		theClass.equals("Album") && Systemx.isOneOf(field, new String[]{"status", "new_share_user_ids", "new_comment_ids", "taobao_num_iids", "new_like_user_ids"}) ||
    		theClass.equals("Product") && Systemx.isOneOf(field, new String[]{"taobao_promo_price"}) ||
    		theClass.equals("Activityx") && Systemx.isOneOf(field, new String[]{"shares_count", "url", "status"}) ||
    		theClass.equals("Brand") && Systemx.isOneOf(field, new String[]{"comments_count", "shares_count"}) ||
    		theClass.equals("Share") && Systemx.isOneOf(field, new String[]{"sort_order"}) ||
    		theClass.equals("User") && Systemx.isOneOf(field, new String[]{"id", "new_action_ids"})
    	;
    }

    protected Method[] getPublicMethods(){
    	// The getter pass in verifyFields handles only methods whose names are missing from this
    	// array.
    	return this.getClass().getMethods();
    }
    
    
    /**
     * Set by fromJson from debugVerifyModel. It matters only when the inner datasite is in use,
     * where false skips the check.
     */
    private boolean strict = false;
    public void setStrictMode( boolean strict ){
    	this.strict = strict;
    }
    public boolean getStrictMode(){
    	return this.strict;
    }
    
    /**
     * Debug check that the JSON keys match this model's getters. When each name was last seen is
     * kept in a per-class file, <root>/<appName>_debug/SelneriaModelCheck.<SimpleName>.txt, as a JSON
     * object of name to milliseconds. Every JSON key that has no matching getter and is not listed
     * by isKnownMissingField is reported through one Assert, after the file is written.
     */
    private void verifyFields(JSONObject jsonObject) throws JSONException{
    	
    	if( AppConfig.isDebug() ){
    		
    		if( DevelopModeSettings.isUseInnerDatasite() && !this.getStrictMode() ){
    			return;
    		}
    		
        	// 只给 yk的类使用
        	if( this.getClass().getSimpleName().startsWith("Lc") ||	this.getClass().getSimpleName().startsWith("Baidu")  || this.getClass().getSimpleName().startsWith("QQShare")  || this.getClass().getSimpleName().startsWith("TencWeibo")  || this.getClass().getSimpleName().startsWith("SinaWeibo") ){
        		return;
        	}
        		
    		// 24*60*60*1000 = 86,400,000 ms in a day, and seven days = 604,800,000 ms.
    		final long ONE_DAY_MILISEC = (long)24*60*60*1000;
    		final long ONE_WEEK_MILISEC = 7*ONE_DAY_MILISEC;
    		
    		final Method[] publicMethodsArray = getClass().getMethods();
    		String logMethodNeedImply = new String();
    		int annoyingCount = 0;
    		
    		Method method = null;
    		String methodName = null;
    		Long modifyTime = null;
    		
    		final StringBuilder unloadedStringBuilder = new StringBuilder();
    		final StringBuilder unloadedjsonSelneriaCheckName = new StringBuilder();
    		File file = null;
    		String jsonSelneriaCheckObjAsString = null;
    		JSONObject jsonSelneriaCheckName = null;
    		
    		
    		unloadedjsonSelneriaCheckName.append(
    				StoragePath.getRootDir() + 
    				"/" +
    				AppConfig.appName +
    				"_debug/" +
    				"SelneriaModelCheck." +
    				this.getClass().getSimpleName() +
    				".txt"
    		);
    		file = new File(unloadedjsonSelneriaCheckName.toString());
    		
    		final boolean needOverwrite = file.lastModified() < System.currentTimeMillis() - ONE_WEEK_MILISEC + ONE_DAY_MILISEC;
    		byte[] tempBytes = FileOpener.readBytes(unloadedjsonSelneriaCheckName.toString());
    		// A missing or empty file gives a fresh empty record. Other content is parsed, and a
    		// JSONException from bad content propagates to checkModel.
    		if( tempBytes != null && tempBytes.length > 0 ){
    			jsonSelneriaCheckObjAsString = new String(tempBytes);
    		}else{
    			jsonSelneriaCheckObjAsString = new String();
    		}
    		if( jsonSelneriaCheckObjAsString.length() <= 0 ){
        		jsonSelneriaCheckName = new JSONObject();
    		}else{
        		jsonSelneriaCheckName = new JSONObject(jsonSelneriaCheckObjAsString);
    		}
    		
    		
    		final HashSet<String> methodNames = new HashSet<String>(); // 检测 saved.outdated 的变量
    		for( Method m : this.getPublicMethods() ){
    			methodNames.add( m.getName() );
    		}
    		// Every recorded name starts as a candidate for removal. Names met in the getter pass
    		// and re-added from the JSON keys below are what the file keeps.
    		final HashSet<String> keysNeedsRemove = new HashSet<String>();
    		for( Iterator<?> iter = jsonSelneriaCheckName.keys(); iter.hasNext(); ){
    			keysNeedsRemove.add( iter.next().toString() );
    		}
    		
    		
    		for( int i = 0; i < publicMethodsArray.length; ++i ){
    			method = publicMethodsArray[i];
    			methodName = method.getName();
    			
    			// The default getPublicMethods returns the same methods as publicMethodsArray, so
    			// this branch runs only for a subclass that overrides getPublicMethods to return
    			// fewer.
    			if( !methodNames.contains(methodName) ){
    				if( methodName.startsWith("get") ){
    					methodName = methodName.substring(3);
    					
    					// A getter "getProductId" becomes the name "productId".
    					String methodName00 = methodName.substring(0, 1).toLowerCase() + methodName.substring(1); // ===== config the case
    				
    					if( !jsonSelneriaCheckName.has(methodName00) ){
    						jsonSelneriaCheckName.put(methodName00, System.currentTimeMillis());
    					}else{
        					modifyTime = jsonSelneriaCheckName.getLong(methodName00);
        					
        					// A name gets a line in logMethodNeedImply only when it was first
        					// recorded at least a week ago, has no "local_" prefix, is absent from
        					// this JSON and is not listed by isKnownUnusedField.
        					if( modifyTime <= System.currentTimeMillis() - ONE_WEEK_MILISEC ){
        						
        						if( !methodName00.startsWith("local_") && !jsonObject.has(methodName00) && !this.isKnownUnusedField(getClass().getSimpleName(), methodName00) ){
        	    					
        							++annoyingCount;
        							// A newline goes before every name except the first, so the
        							// names end up one per line.
        							if( annoyingCount > 1 ){
        								logMethodNeedImply += "\n";
        							}
        							logMethodNeedImply += methodName00;
        						}
        					}
    					}
    					
    					keysNeedsRemove.remove(methodName00);
    				}

    			}
    		}
    		
    		for( String str : keysNeedsRemove ){
    			jsonSelneriaCheckName.remove(str);
    		}
    		
    		{    	
        		int loggedNum = 0;
        		String key = null;
        		final StringBuilder unloadedStringBuilder001 = unloadedStringBuilder;
	    		for( Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ){
	    			key = iter.next();
	    			
	    			if( key == null || key.length() <= 0 ){
	    				continue;
	    			}
	    			
	    			// Each non-empty key is stamped with the current time, whether or not a getter
	    			// matches it.
	    			jsonSelneriaCheckName.put(key, System.currentTimeMillis());
	    			
	    			final String key00 = key;
	    			final StringBuilder temp = new StringBuilder();
	    			temp.append("get");
	    			// A key "tags" is looked up as "getTags", and "product_id" as "getProduct_id".
	    			// Only the first character changes case.
	    			temp.append( key00.substring(0, 1).toUpperCase() );
	    			temp.append( key00.substring(1) );
	    			String methodName001 = temp.toString();
	
					boolean hasFound = false;
		            for (Method methodTemp : publicMethodsArray) {
	            			if (  methodTemp.getName().equals(methodName001) ) {
	                            hasFound = true;
	                            break;
	                    }
		            }
	    			
	    			if( hasFound || this.isKnownMissingField(getClass().getSimpleName(), key00) ){
	    				continue;
	    			}
					// ============================================ data verify
	
	    			++loggedNum;
					try{
						Object tempObj = jsonObject.get(key00);
						if( tempObj == null ){
							// Each unmatched key adds a line "key\t; // value" to the report.
							unloadedStringBuilder001.append("\n"+key00);
						}else{
							unloadedStringBuilder001.append("\n"+key00+"\t; // "+tempObj.toString());
						}
		        	}catch(final JSONException ex){
		        		ex.printStackTrace();
		        		Assert.check(false);
		        	}
	    			
	    			
	            }
	    		
	    		// write the jsonSelneriaCheckName
	    		FileOpener.writeBytes(unloadedjsonSelneriaCheckName.toString(), jsonSelneriaCheckName.toString(4).getBytes());
        	
	    		
	    		if( AppConfig.isDebug() ){
		            if( loggedNum != 0 ){
			    		// loggedNum is non-zero here, so the check always fails and carries the
			    		// trimmed report as its message.
			    		Assert.check(loggedNum == 0, unloadedStringBuilder001.toString().trim());
		            }
	    		}
    		}
    	}
    }
    
    public Calendar toCalendar(long time){
    	return TimeUtil.toCalendar(this, time);
    }
    
    public long convertTimeMillis(long time){
    	return TimeUtil.toDayKey(this, time);
    }
    
    public boolean containsNoDigits(String str){
    	if( str != null ){
	    	byte[] fooBytes = str.getBytes();
	    	for( byte c : fooBytes ){
	    		// Only the bytes '1' through '9' count, so "a1" gives false while "x0" and a null
	    		// string give true.
	    		if( c >= '1' && c <= '9' ){
	    			return false;
	    		}
	    	}
    	}
    	
    	return true;
    }

    public abstract void initFields();

}
