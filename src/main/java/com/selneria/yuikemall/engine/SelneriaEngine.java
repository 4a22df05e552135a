/*
 * Fetches JSON over HTTP and turns it into YuikelibModel objects or lists of them. Every public
 * getdata or postdata variant calls the private old_getdata, directly or through another wrapper.
 * That method can serve a ten-minute in-memory cache, sends the request while holding the caller's
 * ReentrantLock, trims the body to its outer braces and parses it. It then checks the ret code
 * against an accept list and maps the data field. Variants without the old_ prefix first set
 * jsonret_exception_when_ymclasz_null on the passed config, which turns on ret checking even when
 * no model class is given, and static timing totals shared by all calls feed api_stat.
 */
package com.selneria.yuikemall.engine;

import android.content.Context;
import android.text.TextUtils;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.wxapi.Util;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.model.YuikelibModel;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract and holds only static members, so callers use it through its static methods.
 */
public abstract class SelneriaEngine {
    /**
     * Names the integer ret values the server sends. Every check in this class compares only
     * value, so constants that share a number are interchangeable: kError_SearchResultEmpty and
     * kError_not_exist_search_result at 1000, kError_order_low_stocks and quantity_deficiency at
     * 1300, and kError_order_product_gone_out and product_delist at 36.
     */
    public static enum ReturnCode {
    	kCode_Success(0),
    	
    	kError_SearchResultEmpty(1000),
    	
    	kError_order_low_stocks(1300, "库存不足"),
    	kError_order_product_gone_out(36, "商品已下架"),
    	
        operation_failed(-1), // 操作失败
        missing_required_arguments(40), // 缺少必选参数
        parameter_error(43), // 请求参数非法
        invalid_method(22), // 不支持的Method
        not_have_permission(24), // 没有操作权限
        not_login(25), // 没有登陆
        session_illegal(26), // SESSION非法
        user_status_not_normal(27), // 用户状态不正常，如已禁用
        kError_activity_applied(28), // 活动已经申请过了
        activity_not_register(29), // 活动未申请， 活动申请时间已过
        activity_have_winning(30), // 已获奖不允许重复申请
        activity_not_winning(31), // 未中奖
        activity_waiting_confirm_winning(32), // 等待确认领取
        activity_confirm_winning_access_token_error(33), // 确认领取时，用户信息有误
        activity_confirm_winning_expired(34), // 确认领取活动，过期了
        activity_please_apply(35), // 活动抽奖前请先申请
        product_delist(36), // 商品已下架
        order_cannot_cancel(37), // 订单不能取消
        order_cannot_delete(38), // 订单不能删除[发货后就不能删除]
        
        coupon_used(39, "优惠券已使用"), //优惠券已使用
        
        coupon_invalid(81, "优惠券无效"), //优惠券无效
        coupon_cannot_use(41, "优惠券过期或被删除"), // 优惠券过期或被删除或冻结
        coupon_exist(42, "此优惠券已存在"), // 此优惠券已存在
        coupon_applied(82, "此优惠券已申请过"), // 此优惠券已申请过
        coupon_cannot_apply(44, "优惠券发行时间已到期，不能申请此优惠券"), // 优惠券发行时间已到期，不能申请此优惠券
        
        refund_can_not_apply(45, "退款不能申请"),
        info_not_change(46, "修改的信息没有发生更改"),

        kError_not_exist_search_result(1000),
        
        album_create_but_exist(1010),
        album_create_can_not_use_this_name(1011),
        
        too_many(1200),
        
        quantity_deficiency(1300), //库存不足
        
    	login_fail(23, "登陆失败"), // 登陆失败
        phone_registered(51, "此手机号已注册过"), // 此手机号已注册过
        password_error(52, "密码不正确"), // 密码不正确
        phone_not_register(53, "此手机号未注册"), // 此手机号未注册
        sms_code_error(54, "短信验证码不正确"), // 短信验证码不正确

        shake66(66),
        shake67(67),
        no_need_migration(80),
        
        not_bind_pay_phone(60, "没有绑定支付手机号"), // 没有绑定支付手机号
        balance_not_enough(61, "余额不足"), // 余额不足
        pay_phone_have_bind(62, "支付手机号已绑定过"), // 支付手机号已绑定过

;
        
        /**
         * Constants built with only a number get a null message.
         */
        ReturnCode(int value){
        	this.value = value;
        	message = null;
        }
        
        ReturnCode(int value, String message){
        	this.value = value;
        	this.message = message;
        }
        public final int value;
        public final String message;
    }
    
    /**
     * Carries the ret and msg of a parsed response envelope back to the caller; isseted stays
     * false until setdata runs, so a fresh instance matches no code.
     */
    public static class JsonReturn{
        public boolean isseted = false;
        public Integer ret = null;
        public String msg = null;
        public Object object_bak; 
        public Object object_bak2;
        
        @Override
    	public String toString(){
    		return "<" + ret + "><" + msg + ">";
    	}

        public void setdata(int ret, String msg){
            this.isseted = true;
            this.ret = ret;
            this.msg = msg;
        }
        
        /// 是否成功
        public boolean old_isSuccessed(){
        	// isseted is tested first, so ret, which is null until setdata runs, is never unboxed;
        	// unboxing a null Integer would throw NullPointerException.
        	return isseted && ret == ReturnCode.kCode_Success.value;
        }
        
        /// 是否为指定的返回码
        public boolean old_isSuccessed(ReturnCode code){
        	return isseted && ret == code.value;
        }
        
        /// 是否为指定的返回码之一
        public boolean old_isSuccessed(ReturnCode code1, ReturnCode code2){
        	return isseted && (ret == code1.value || ret == code2.value);
        }
    }
    
    /**
     * Leaves jsonret_exception_when_ymclasz_null as it is, so whatever the config already holds
     * decides ret checking.
     */
    public static <T extends YuikelibModel> T old_getdata(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz) throws SelneriaException{
        return (T)old_getdata(urlx, false, null, netlock, apicfg, ymclasz, false, null, true, ReturnCode.kCode_Success);
    }

    public static <T extends YuikelibModel> T getdata(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz) throws SelneriaException{
        // This mutates the caller's config and nothing here resets it, so a config once passed to
        // a method without the old_ prefix keeps ret checking on for later old_ calls too.
        apicfg.jsonret_exception_when_ymclasz_null = true;
        return (T)old_getdata(urlx, false, null, netlock, apicfg, ymclasz, false, null, true, ReturnCode.kCode_Success);
    }

    /**
     * The given codes replace the default kCode_Success; passing no codes makes every ret,
     * including 0, throw.
     */
    public static <T extends YuikelibModel> T getdata(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz, JsonReturn jsonret, ReturnCode ...mAcceptCodes) throws SelneriaException{
        apicfg.jsonret_exception_when_ymclasz_null = true;
        return (T)old_getdata(urlx, false, null, netlock, apicfg, ymclasz, false, jsonret, true, mAcceptCodes);
    }
    
    /**
     * Passes yuikeapi false: the whole parsed object, not its data field, is mapped, and ret, msg
     * and the accept list are ignored. No cache entry is written for such a call.
     */
    public static <T extends YuikelibModel> T old_getdata_raw(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz) throws SelneriaException{
        return (T)old_getdata(urlx, false, null, netlock, apicfg, ymclasz, false, null, false, ReturnCode.kCode_Success);
    }
    
    /**
     * rootlist true makes data be read as a JSONArray and mapped with loadJsonArray, so the result
     * is an ArrayList.
     */
    public static <T extends YuikelibModel> ArrayList<T> old_getdatalist(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz) throws SelneriaException{
        return (ArrayList<T>)old_getdata(urlx, false, null, netlock, apicfg, ymclasz, true, null, true, ReturnCode.kCode_Success);
    }

    public static <T extends YuikelibModel> ArrayList<T> getdatalist(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz) throws SelneriaException{
        apicfg.jsonret_exception_when_ymclasz_null = true;
    	return (ArrayList<T>)old_getdata(urlx, false, null, netlock, apicfg, ymclasz, true, null, true, ReturnCode.kCode_Success);
    }
    
    public static <T extends YuikelibModel> T old_getdata(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz, JsonReturn jsonret, ReturnCode ...mAcceptCodes) throws SelneriaException{
        return (T)old_getdata(urlx, false, null, netlock, apicfg, ymclasz, false, jsonret, true, mAcceptCodes);
    }
    
    public static <T extends YuikelibModel> ArrayList<T> old_getdatalist(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz, JsonReturn jsonret, ReturnCode ...mAcceptCodes) throws SelneriaException{
        return (ArrayList<T>)old_getdata(urlx, false, null, netlock, apicfg, ymclasz, true, jsonret, true, mAcceptCodes);
    }
    
    /**
     * With no model class and the flag left as the config has it, old_getdata may return before
     * checking ret, and then a non-success ret shows up only in the returned JsonReturn.
     */
    public static JsonReturn old_getdata(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException{
        JsonReturn jsonret = new JsonReturn();
        old_getdata(urlx, netlock, apicfg, jsonret);
        return jsonret;
    }

    public static JsonReturn getdata(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException{
        apicfg.jsonret_exception_when_ymclasz_null = true;
        JsonReturn jsonret = new JsonReturn();
        old_getdata(urlx, netlock, apicfg, jsonret);
        return jsonret;
    }

    /**
     * Accepts both success and retcode. Because ymclasz is null, an accepted ret leads to a null
     * return after the check, so only the JsonReturn carries the outcome; any other ret throws.
     */
    public static JsonReturn getdata(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg, ReturnCode retcode) throws SelneriaException{
        apicfg.jsonret_exception_when_ymclasz_null = true;
        JsonReturn jsonret = new JsonReturn();
        old_getdata(urlx, false, null, netlock, apicfg, null, false, jsonret, true, ReturnCode.kCode_Success, retcode);
        return jsonret;
    }

    public static JsonReturn old_postdata(String urlx, String content, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException{
        JsonReturn jsonret = new JsonReturn();
        old_postdata(urlx, content, netlock, apicfg, jsonret);
        return jsonret;
    }

    public static JsonReturn postdata(String urlx, String content, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException{
        apicfg.jsonret_exception_when_ymclasz_null = true;
        JsonReturn jsonret = new JsonReturn();
        old_postdata(urlx, content, netlock, apicfg, jsonret);
        return jsonret;
    }

    public static <T extends YuikelibModel> T old_getdata(String urlx, ReentrantLock netlock, SelneriaApiConfig apicfg, JsonReturn jsonret) throws SelneriaException{
        return (T)old_getdata(urlx, false, null, netlock, apicfg, null, false, jsonret, true, ReturnCode.kCode_Success);
    }

    public static <T extends YuikelibModel> T old_postdata(String urlx, String content, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz) throws SelneriaException{
        // Null content becomes an empty body, so the getBytes call in old_getdata always gets a
        // string from these wrappers.
        return (T)old_getdata(urlx, true, content == null ? "" : content, netlock, apicfg, ymclasz, false, null, true, ReturnCode.kCode_Success);
    }

    public static <T extends YuikelibModel> T postdata(String urlx, String content, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz) throws SelneriaException{
        apicfg.jsonret_exception_when_ymclasz_null = true;
        return (T)old_getdata(urlx, true, content == null ? "" : content, netlock, apicfg, ymclasz, false, null, true, ReturnCode.kCode_Success);
    }

    public static <T extends YuikelibModel> ArrayList<T> old_postdatalist(String urlx, String content, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz) throws SelneriaException{
        return (ArrayList<T>)old_getdata(urlx, true, content == null ? "" : content, netlock, apicfg, ymclasz, true, null, true, ReturnCode.kCode_Success);
    }

    public static <T extends YuikelibModel> ArrayList<T> postdatalist(String urlx, String content, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz) throws SelneriaException{
        apicfg.jsonret_exception_when_ymclasz_null = true;
    	return (ArrayList<T>)old_getdata(urlx, true, content == null ? "" : content, netlock, apicfg, ymclasz, true, null, true, ReturnCode.kCode_Success);
    }

    public static <T extends YuikelibModel> T old_postdata(String urlx, String content, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz, JsonReturn jsonret, ReturnCode ...mAcceptCodes) throws SelneriaException{
        return (T)old_getdata(urlx, true, content == null ? "" : content, netlock, apicfg, ymclasz, false, jsonret, true, mAcceptCodes);
    }

    public static <T extends YuikelibModel> ArrayList<T> old_postdatalist(String urlx, String content, ReentrantLock netlock, SelneriaApiConfig apicfg, Class<T> ymclasz, JsonReturn jsonret, ReturnCode ...mAcceptCodes) throws SelneriaException{
        return (ArrayList<T>)old_getdata(urlx, true, content == null ? "" : content, netlock, apicfg, ymclasz, true, jsonret, true, mAcceptCodes);
    }

    public static <T extends YuikelibModel> T old_postdata(String urlx, String content, ReentrantLock netlock, SelneriaApiConfig apicfg, JsonReturn jsonret) throws SelneriaException{
        return (T)old_getdata(urlx, true, content == null ? "" : content, netlock, apicfg, null, false, jsonret, true, ReturnCode.kCode_Success);
    }
    
    /**
     * All three maps are keyed by apicfg.fname(). They are read only for Switchback configs and written
     * only for SaveIfNetwork GETs that came from the network. A hit returns the same object
     * instance that was stored.
     */
    private final static ConcurrentHashMap<String, Object> apicache_data = new ConcurrentHashMap<String, Object>();
    private final static ConcurrentHashMap<String, Long> apicache_time = new ConcurrentHashMap<String, Long>();
    /**
     * Holds a fresh JsonReturn with the ret and msg of the cached response; on a hit they are
     * copied into the caller's jsonret.
     */
    private final static ConcurrentHashMap<String, JsonReturn> apicache_ret = new ConcurrentHashMap<String, JsonReturn>();
    
    
    /**
     * Running totals for api_stat. api_count counts only calls whose mapping succeeded, and the
     * three sums hold milliseconds spent on network, JSON parsing and model mapping.
     */
    private static AtomicLong api_count = new AtomicLong(0L);
    private static AtomicLong api_net_time = new AtomicLong(0L);
    private static AtomicLong api_parsejson_time = new AtomicLong(0L);
    private static AtomicLong api_mapdata_time = new AtomicLong(0L);
    /**
     * The maxima are updated with Math.max after each successfully mapped response.
     */
    private static long api_max_net_time = 0L;
    private static long api_max_parsejson_time = 0L;
    private static long api_max_mapdata_time = 0L;

    /**
     * Prints average:max pairs, with averages from integer division; for example, 1000 ms of
     * network time over 4 calls shows 250. The early return stops the divisions from running with
     * a zero count.
     */
    public static String api_stat(){
        if(api_count.get() == 0L) return ""; 
        return String.format("net time: %-3d:%-3d / parse json time: %-3d:%-3d / map data time: %-3d:%-3d", 
                api_net_time.get() / api_count.get(), 
                api_max_net_time,
                api_parsejson_time.get() / api_count.get(),
                api_max_parsejson_time, 
                api_mapdata_time.get() / api_count.get(),
                api_max_mapdata_time);
    }
    
    /**
     * Builds a deep copy of a JSON value in which every array, at any depth, keeps at most its
     * first 10 elements; objects keep all their keys, and scalars are returned as they are. For
     * example, an array of 25 objects becomes 10 objects, each copied the same way.
     */
    private static Object apidoc_upx(Object json) throws JSONException{
        if(json instanceof JSONObject){
            JSONObject object = (JSONObject)json;
            JSONObject retobject = new JSONObject();
            
            Iterator<String> names = object.keys();
            while(names.hasNext()){
                String name = names.next();
                Object _value = object.get(name);
                retobject.put(name, apidoc_upx(_value));
            }
            return retobject;
        }
        else if(json instanceof JSONArray){
            JSONArray array = (JSONArray)json;
            JSONArray retarray = new JSONArray();
            
            for(int i=0;i<10&&i<array.length();i++){
                Object _value = array.get(i);
                retarray.put(apidoc_upx(_value));
            }
            
            return retarray;
        }
        else
            return json;
    }
    
    /**
     * isPost selects POST with old_postdata as the body, rootlist selects array mapping, and
     * yuikeapi selects handling of the ret/msg/data envelope. mAcceptCodes lists the ret values
     * that count as success. Returns a model, an ArrayList, or null when no model class was given;
     * network, parse and ret failures are thrown as SelneriaException.
     */
    private static <T extends YuikelibModel> Object old_getdata(
            String urlx, boolean isPost, String old_postdata, 
            ReentrantLock netlock, SelneriaApiConfig apicfg, 
            final Class<T> ymclasz, boolean rootlist, final JsonReturn jsonret, 
            boolean yuikeapi, ReturnCode ...mAcceptCodes) throws SelneriaException{

        Context context = Yuikelib.appContext;

        // A Switchback config returns the cached result if it was stored under the same fname less
        // than 1000*60*10 = 600000 ms ago. Expired entries stay in the maps and are just skipped.
        // A hit neither rechecks the accept list nor updates the timing totals.
        if(apicfg.loadtype == SelneriaApiConfig.YkApiLoadType.Switchback){
            String key = apicfg.fname();
            if(apicache_time.containsKey(key) && apicache_time.get(key) >= System.currentTimeMillis() - (1000L * 60 * 10) && apicache_data.containsKey(key)){
                if(apicache_data.get(key) != null){
                    JsonReturn cachedret = apicache_ret.get(key);
                    if(jsonret != null && cachedret != null) jsonret.setdata(cachedret.ret, cachedret.msg);
                    return apicache_data.get(key);
                }
            }
        }
        
        String string = (String)null;
        long atime = -1;
        long btime = -1;
        long ctime = -1;
        long dtime = -1;
        
        boolean fromnetwork = false;
        // 从网络端拿去数据
        if(TextUtils.isEmpty(string)){
            // The outer try maps UnknownHostException to ERRCODE_UNKNOW_HOST and other
            // IOExceptions to ERRCODE_HTTP; UnknownHostException is a subclass of IOException,
            // which is why it is caught first.
            try{
                // The caller's lock serializes requests that share it. It stays held through the
                // request and the padding sleep, and the finally releases it even when something
                // throws.
                netlock.lock();
                atime = System.currentTimeMillis();
            
                try{
	            	// The flag starts true and becomes false only for the value default or under
	            	// the develop-mode override; any other value, including the null fallback,
	            	// keeps it true.
	            	boolean isNotTaoBao = true;
	            	String an = ParameterAider.general_http_xtypev2.value("null");
	            	if(an.equals("okhttp")) isNotTaoBao = true;
	            	else if(an.equals("default")) isNotTaoBao = false;
	            	if(DevelopModeSetting.isDevelopNotOkhttp()){
	            		isNotTaoBao = false;
	            	}
	            	long timea = System.currentTimeMillis();
	            	
	                // This URL throws ERRCODE_CURSOR_ENDx before any request is sent, and the
	                // finally still releases the lock.
	                if(urlx != null && urlx.equals("beautymall://cursor-endx"))
	                    throw new SelneriaException(SelneriaException.ERRCODE_CURSOR_ENDx, urlx, "－1");
	                
	            	if(isPost)
	            		if(!isNotTaoBao) string = SelneriaTaobaoNetwork.doPost(context, urlx, "UTF-8", old_postdata.getBytes("UTF-8"), null, Yuikelib.HTTP_CONNECT_TIMEOUT, Yuikelib.HTTP_READ_TIMEOUT, false, yuikeapi);
	            		else string = SelneriaNetwork.doPost(urlx, old_postdata.getBytes("UTF-8"), yuikeapi);
	            	else if(urlx != null && urlx.toLowerCase().startsWith("https://")){
	            		byte[] buf = Util.httpGet(urlx);
	            		// A null or empty buffer becomes an empty string, which the JSON check
	            		// below rejects with ERRCODE_PARSEJSON.
	            		if((buf == null) || (buf.length == 0)) string = "";
	            		else string = new String(buf, "UTF-8");
	            	}
	            	else if(!isNotTaoBao) string = SelneriaTaobaoNetwork.doGet(context, urlx, null, "UTF-8", yuikeapi);
	            	else string = SelneriaNetwork.doGetString(urlx, yuikeapi);
	            	
	                long timeb = System.currentTimeMillis();
	                
                	SelneriaReport.doReportPerformance(timea, timeb, urlx, isNotTaoBao);
                	
	                // Pads fast requests to the config's minimum duration: with getRuntimek() at
	                // 500 and a 120 ms request, the thread sleeps 380 ms. An interrupt during the
	                // sleep is caught and the call goes on.
	                long timetrue = timeb - timea;
	                long timefuck = apicfg.getRuntimek();
	                if(timetrue < timefuck){
	                    try { Thread.sleep(timefuck - timetrue); }
	                    catch (InterruptedException e) {  }
	                }
	                
	                if(yuikeapi && (DevelopModeSetting.isDevelop() && !DevelopModeSetting.isDevelopUrlDataInner())){
	                	long deltatime = timeb - timea;
	                	if(deltatime >= 1000){
	                        YkThread.postMainThread(new Runnable(){
								@Override
								public void run() {
									
								}
	                        });
	                	}
	                }
	                
                    // Set only when the request returned without throwing; the cache write below
                    // requires it.
                    fromnetwork = true;
                }
                finally{
                    netlock.unlock();
                }
            }
            catch(UnknownHostException e){
                // 网络错误
            	throw new SelneriaException(SelneriaException.ERRCODE_UNKNOW_HOST, e, urlx);
            }
            catch (IOException e) {
                // IO错误
                throw new SelneriaException(SelneriaException.ERRCODE_HTTP, e, urlx);
            }
        }
        // btime - atime covers the request and any padding sleep, but not the wait for the lock.
        btime = System.currentTimeMillis();
        
        JSONObject json = null;
        try{
            // Drops characters before the first { and after the last }, so a wrapped body such as
            // cb({"ret":0}) becomes {"ret":0}, and a body with no { is emptied one character at a
            // time. In each loop, i equals the current length, so charAt never goes out of range.
            if((string != null)&&(string.length() > 0)){
                int firstindx = string.length();
                for(int i=firstindx;i>0;i--){
                    if(string.charAt(0) == '{') break;
                    string = string.substring(1);
                }
            }
            if((string != null)&&(string.length() > 0)){
                int lastindx = string.length();
                for(int i=lastindx;i>0;i--){
                    if(string.charAt(i - 1) == '}') break;
                    string = string.substring(0, i - 1);
                }
            }
            
	        // Empty or brace-less bodies fail here with an IOException as the cause; a syntax
	        // error inside the braces fails in the JSONObject constructor and is rewrapped by the
	        // catch.
	        if(TextUtils.isEmpty(string) || !string.startsWith("{") || !string.endsWith("}")){
	        	throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, new IOException("the page data not json"), urlx);
	        }
            json = new JSONObject(string);
        }
        catch (JSONException e) {
            // 数据错误
            throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, e, urlx);
        }

        ctime = System.currentTimeMillis();
        
        if(string != null && string.length() > 100 || string == null){
        }
        
        JSONArray dataarray = null;
        JSONObject dataobject = null;
        // 解析返回数据结构
        if(yuikeapi){
	        try {
				// A missing ret or msg throws JSONException before jsonret is set, which sends
				// control to the catch below.
				int ret = json.getInt("ret");
				String msg = json.getString("msg");
				
	            // jsonret is filled before the accept check, so callers see ret and msg even when
	            // the call then throws.
	            if(jsonret != null){
	                jsonret.setdata(ret, msg);
	            }

	            // With no model class and the flag off, the call ends here with only jsonret
	            // filled, whatever ret was.
	            if(ymclasz == null && !apicfg.jsonret_exception_when_ymclasz_null) return null;

	            // 这里判断ret是否成功 不成功则抛出异常
	            boolean checkok = false;
	            // An empty mAcceptCodes leaves checkok false, so every ret is rejected.
	            for(ReturnCode code : mAcceptCodes){
	                if(code.value == ret){
	                    checkok = true;
	                    break;
	                }
	            }

                if(!checkok){
                    // For a URL without a query string the report holds just the URL. Otherwise
                    // the query is dropped and ret and msg are appended; for example, /a/b?x=1
                    // with ret 25 and msg m gives /a/b / 25 / m.
                    String s = urlx.indexOf("?") == -1 ? urlx : (urlx.substring(0, urlx.indexOf("?")) + " / " + ret +" / " + msg);
                    SelneriaReport.onEvent(Yuikelib.appContext, SelneriaReport.EventId.PushReceive_apimonitor, "urlmsg", s);
                	// SelneriaException is not a JSONException, so it passes straight through the
                	// catch below.
                	throw new SelneriaException(ret, msg, urlx);
                }
	            
	            // Reached only when the flag is on and ret was accepted.
	            if(ymclasz == null) return null;
	            // A data field of the wrong kind, such as an object when rootlist is true, throws
	            // JSONException here.
	            if(rootlist){
	            	dataarray = json.getJSONArray("data");
	            }
	            else{
	            	dataobject = json.getJSONObject("data");
	            }
                
			} catch (JSONException e) {
                // When data exists but ret, msg or the expected data kind failed to parse, both
                // holders stay null and the check below decides the outcome.
                if(!json.has("data")){
	            	throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, "parse data content error!!!", urlx);
                }
			}
        }
        else{
        	dataobject = json;
        }
        
        // With a model class this is an error, and with none the call returns null. In the
        // non-envelope path dataobject is the whole object, so this branch is not reached there.
        if((dataarray == null) && (dataobject == null)){
        	if(ymclasz != null)
            throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, "data content null!!!", urlx);
            return null;
        }
        
        // 解析成实体
        try{
        	Object o = null;
        	// The loaders receive isCheckJson from the config; a JSONException they throw becomes
        	// ERRCODE_PARSEJSON in the catch below.
        	if(rootlist) o = YuikelibModel.loadJsonArray(dataarray, ymclasz, true, apicfg.isCheckJson());
        	else o = YuikelibModel.loadJsonObject(dataobject, ymclasz, true, apicfg.isCheckJson());
            
            dtime = System.currentTimeMillis();
            // Timing is recorded only after mapping succeeds, so failed calls and cache hits leave
            // api_stat unchanged.
            api_count.addAndGet(1L);
            api_net_time.addAndGet(btime - atime);
            api_parsejson_time.addAndGet(ctime - btime);
            api_mapdata_time.addAndGet(dtime - ctime);
            api_max_net_time = Math.max(api_max_net_time, btime - atime);
            api_max_parsejson_time = Math.max(api_max_parsejson_time, ctime - btime);
            api_max_mapdata_time = Math.max(api_max_mapdata_time, dtime - ctime);
            // Only envelope GETs that came from the network under SaveIfNetwork are stored. optInt
            // and optString find both fields here, since getInt and getString already succeeded
            // for control to reach this point.
            if(!isPost&&yuikeapi&&fromnetwork&&apicfg.savetype == SelneriaApiConfig.YkApiSaveType.SaveIfNetwork){
                String key = apicfg.fname();
                JsonReturn cachedret = new JsonReturn();
                cachedret.setdata(json.optInt("ret"), json.optString("msg"));
                apicache_ret.put(key, cachedret);
                apicache_time.put(key, System.currentTimeMillis());
                apicache_data.put(key, o);
            }
            
            // Only a single model, not a list, gets stringrawbak, set to the trimmed response
            // text; a cached model is the same instance, so it carries this text on later hits.
            if(o instanceof YuikelibModel)
            	((YuikelibModel)o).stringrawbak = string;
            
            return o;
        }
        catch (JSONException e) {
            // 数据错误
            throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, "data content error!!!", urlx);
        }
    }
    
}
