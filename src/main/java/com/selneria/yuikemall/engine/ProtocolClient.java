/*
 * Runs server API requests over GET or POST, parses the JSON reply and maps it to JsonModel
 * objects. Each public method is a thin wrapper that picks a set of flags for the private execute:
 * object or list, whether the body is a ret/msg/data envelope, which ret codes count as success,
 * and whether ret and msg go into a ResponseHolder. execute checks the in-memory cache, then takes
 * the caller's fair lock for the network call. It trims and parses the body, checks ret, maps
 * data, adds to the timing totals and may save the result in the cache.
 */
package com.selneria.yuikemall.engine;

import android.text.TextUtils;
import android.widget.Toast;

import com.selneria.Assert;
import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.Systemx;
import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.Analytics;
import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.EventType;
import com.selneria.yuikemall.model.JsonModel;
import com.selneria.yuikemall.util.ToastUtil;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProtocolClient {

    /**
     * 请求协议，并且将返回的data标签的内容映射成Java对象返回;
     * 进行简单的ret, msg 判断：当ret为ok的时候，data标签正常进行JavaBeans的映射，否则抛出YuikeException;
     * 
     * @param urlString
     */
    public static <T extends JsonModel> T getObject(String urlString, ReentrantLock lock, RequestPolicy requestPolicy, Class<T> cls) throws SelneriaException {
    	if(AppConfig.isDebug()) Assert.isTrue(cls != null);
        // Only kCode_Success is accepted. Any other ret throws SelneriaException with the server's
        // code and msg.
        return (T)execute(urlString, false, null, lock, requestPolicy, cls, false, null, true, ResultCode.kCode_Success);
    }
    
    /**
     * 请求协议，不进行ret, msg 判断，直接将返回的整个JSON内容映射成Java对象返回;
     * 
     * @param urlString
     */
    public static <T extends JsonModel> T getRawObject(String urlString, ReentrantLock lock, RequestPolicy requestPolicy, Class<T> cls) throws SelneriaException {
    	if(AppConfig.isDebug()) Assert.isTrue(cls != null);
        // With jsonWrapped false, the whole body is mapped to cls and ret is never checked. No OK
        // codes are passed, and execute requires a network-only, no-save policy here.
        return (T)execute(urlString, false, null, lock, requestPolicy, cls, false, null, false);
    }
    
    /**
     * 请求协议，并且将返回的data标签的内容映射成Java对象返回。
     * 用于返回 data 是一个数组的情况，这种情况下，data标签为一个数组类型
     * 
     * @param urlString
     */
    public static <T extends JsonModel> ArrayList<T> getList(String urlString, ReentrantLock lock, RequestPolicy requestPolicy, Class<T> cls) throws SelneriaException {
    	if(AppConfig.isDebug()) Assert.isTrue(cls != null);
        // isList true makes execute read data as a JSON array and map its elements with
        // JsonModel.listFromJson.
        return (ArrayList<T>)execute(urlString, false, null, lock, requestPolicy, cls, true, null, true, ResultCode.kCode_Success);
    }
    
    /**
     * 请求协议，并且将返回的data标签的内容映射成Java对象返回;
     * OKCodes: 当返回的code等于OKCodes中的定义的任何一个的时候，data标签正常进行JavaBeans的映射
     * holder: 对象可以取出code, msg;
     * 否则抛出YuikeException;
     * 
     * @param urlString
     */
    public static <T extends JsonModel> T getObjectWithResult(String urlString, ReentrantLock lock, RequestPolicy requestPolicy, Class<T> cls, ResponseHolder holder, ResultCode ... OKCodes) throws SelneriaException {
    	if(AppConfig.isDebug()) Assert.isTrue(cls != null);
    	if(AppConfig.isDebug()) Assert.isTrue(holder != null);
    	if(AppConfig.isDebug()) Assert.isTrue(OKCodes.length > 0);
        // The holder is filled with ret and msg before the code is checked, so it keeps them even
        // when this call throws.
        return (T)execute(urlString, false, null, lock, requestPolicy, cls, false, holder, true, OKCodes);
    }
    
    /**
     * 请求协议，直接返回协议的code, msg;
     * 
     * @param urlString
     * @return
     */
    public static ResponseHolder requestResult(String urlString, ReentrantLock lock, RequestPolicy requestPolicy) throws SelneriaException {
        // Returns a new holder filled through getObjectInto. Network and parse failures throw
        // instead of returning.
        ResponseHolder holder = new ResponseHolder();
        getObjectInto(urlString, lock, requestPolicy, holder);
        return holder;
    }
    
    /**
     * 使用POST请求协议，直接返回协议的code, msg;
     * 
     * @param urlString
     * @param postBody 请求内容
     * @return
     */
    public static ResponseHolder postResult(String urlString, String postBody, ReentrantLock lock, RequestPolicy requestPolicy) throws SelneriaException {
        ResponseHolder holder = new ResponseHolder();
        postObjectInto(urlString, postBody, lock, requestPolicy, holder);
        return holder;
    }

    /**
     * 只将返回的ret, msg 存入holder，不进行判断，也不映射data标签，返回null;
     * 
     * @param urlString
     * @param holder 用于返回code, msg
     */
    public static <T extends JsonModel> T getObjectInto(String urlString, ReentrantLock lock, RequestPolicy requestPolicy, ResponseHolder holder) throws SelneriaException {
    	if(AppConfig.isDebug()) Assert.isTrue(holder != null);
        // cls is null, so execute returns null right after storing ret and msg. No ret value is
        // treated as a failure.
        return (T)execute(urlString, false, null, lock, requestPolicy, null, false, holder, true);
    }
    
    /**
     * 使用POST发送一个postBody内容，并且将返回的data标签的内容映射成Java对象返回;
     * 进行简单的ret, msg 判断：当ret为ok的时候，data标签正常进行JavaBeans的映射，否则抛出YuikeException;
     * 
     * @param urlString
     * @param cls
     * @throws SelneriaException
     */
    public static <T extends JsonModel> T postObject(String urlString, String postBody, ReentrantLock lock, RequestPolicy requestPolicy, Class<T> cls) throws SelneriaException {
    	if(AppConfig.isDebug()) Assert.isTrue(cls != null);
        // A null body is sent as an empty string. Every POST must use a network-only, no-save
        // policy, and execute asserts this in all builds.
        return (T)execute(urlString, true, postBody != null ? postBody : "", lock, requestPolicy, cls, false, null, true, ResultCode.kCode_Success);
    }
    
    /**
     * 使用POST发送一个postBody内容，并且将返回的data标签的内容映射成Java对象返回;
     * OKCodes: 当返回的code等于OKCodes中的定义的任何一个的时候，data标签正常进行JavaBeans的映射
     * holder: 对象可以取出code, msg;
     * 否则抛出YuikeException;
     * 
     * @param urlString
     * @param cls
     * @throws SelneriaException
     */
    public static <T extends JsonModel> T postObjectWithResult(String urlString, String postBody, ReentrantLock lock, RequestPolicy requestPolicy, Class<T> cls, ResponseHolder holder, ResultCode ... OKCodes) throws SelneriaException {
    	if(AppConfig.isDebug()) Assert.isTrue(cls != null);
    	if(AppConfig.isDebug()) Assert.isTrue(holder != null);
    	if(AppConfig.isDebug()) Assert.isTrue(OKCodes.length > 0);
        return (T)execute(urlString, true, postBody != null ? postBody : "", lock, requestPolicy, cls, false, holder, true, OKCodes);
    }

    /**
     * 使用POST发送一个postBody内容，只将返回的ret, msg 存入holder;
     * 不进行判断，也不映射data标签，返回null;
     * 
     * @param urlString
     * @param holder
     * @return
     * @throws SelneriaException
     */
    public static <T extends JsonModel> T postObjectInto(String urlString, String postBody, ReentrantLock lock, RequestPolicy requestPolicy, ResponseHolder holder) throws SelneriaException {
    	if(AppConfig.isDebug()) Assert.isTrue(holder != null);
        return (T)execute(urlString, true, postBody != null ? postBody : "", lock, requestPolicy, null, false, holder, true);
    }
    
    
    //协议的代码执行过程
    private static AtomicLong requestCount    = new AtomicLong(0);
    /**
     * These totals, in milliseconds, and requestCount grow only when a request gets through
     * mapping without error.
     */
    private static AtomicLong networkTimeTotal  = new AtomicLong(0);
    private static AtomicLong parseTimeTotal = new AtomicLong(0);
    private static AtomicLong mapTimeTotal = new AtomicLong(0);
    /**
     * Largest single network, parse and map times seen, updated on the same path as the totals.
     */
    private static long maxNetworkTime = 0;
    private static long maxParseTime = 0;
    private static long maxMapTime = 0;
    
    /**
     * In-memory cache keyed by the policy's file name, with the save time kept in cacheTimestamps
     * and the reply's ret and msg in cacheResults. Every hit returns the stored object itself, not a copy.
     */
    private static final ConcurrentHashMap<String, Object> responseCache = new ConcurrentHashMap<String, Object>();
    private static final ConcurrentHashMap<String, Long> cacheTimestamps = new ConcurrentHashMap<String, Long>();
    private static final ConcurrentHashMap<String, ResponseHolder> cacheResults = new ConcurrentHashMap<String, ResponseHolder>();

    /**
     * Returns the mapped object or list, or null when cls is null or no data could be read. A host
     * lookup failure becomes ERRCODE_UNKNOW_HOST, other IO failures become ERRCODE_HTTP, and an
     * unreadable body becomes ERRCODE_PARSEJSON. A ret outside OKCodes_jsonWrapped is thrown with
     * the server's own code and msg.
     */
    private static <T extends JsonModel> Object execute(final String urlString, final boolean isPost, final String postBody,
            ReentrantLock lock, RequestPolicy requestPolicy, Class<T> cls, final boolean isList, ResponseHolder holder, 
            final boolean jsonWrapped, ResultCode ... OKCodes_jsonWrapped) throws SelneriaException {
    	
    	final BaseApplication app = AppConfig.app;

    	
    	if(AppConfig.isDebug()) Assert.isTrue(requestPolicy != null);
    	// These checks run in every build, not just debug. POST and raw requests may neither read
    	// from nor write to the cache, judged by comparing against a fresh network-only policy.
    	if(isPost || !jsonWrapped) {
    		Assert.isTrue(requestPolicy.loadType == RequestPolicy.newNetworkOnly().loadType);
    		Assert.isTrue(requestPolicy.saveType == RequestPolicy.newNetworkOnly().saveType);
    	}
        if(requestPolicy.loadType == LoadType.Switchback) {
            final String findName = requestPolicy.getFileName();
            if(AppConfig.isDebug()) Assert.isTrue(!TextUtils.isEmpty(findName));
            // A hit needs a timestamp no older than 10 * 60 * 1000 = 600000 ms. An entry saved 9
            // minutes ago is returned, while one saved 11 minutes ago falls through to the
            // network. Entries are keyed only by file name, so requests for different URLs or
            // classes need different names.
            if(cacheTimestamps.containsKey(findName) && cacheTimestamps.get(findName) >= System.currentTimeMillis() - 10 * 60 * 1000) {
                if(responseCache.containsKey(findName) && responseCache.get(findName) != null) {
                    ResponseHolder cached = cacheResults.get(findName);
                    // Copies the stored ret and msg, so a holder-based caller sees them on a cache
                    // hit too.
                    if(holder != null && cached != null) holder.setResult(cached.code, cached.msg);
                    return responseCache.get(findName);
                }
            }
        } else if(AppConfig.isDebug()) Assert.isTrue(requestPolicy.loadType == LoadType.ForceNetwork);
    	
    	
    	// Everything below may block on the lock, the network and the padding sleep, so in debug
    	// builds it must not run on the main thread.
    	if(AppConfig.isDebug()) Assert.checkNotMainThread();

        if(AppConfig.isDebug()) Assert.isTrue(app != null);

		if(AppConfig.isDebug()) Assert.isTrue(!TextUtils.isEmpty(urlString));
		
		if(isPost) {
		    if(AppConfig.isDebug()) Assert.isTrue(postBody != null);
		} else {
		    if(AppConfig.isDebug()) Assert.isTrue(postBody == null);
		}

	    // The caller supplies the lock. It must be fair, so requests sharing it run one at a time
	    // in arrival order.
	    if(AppConfig.isDebug()) Assert.isTrue(lock != null && lock.isFair());
		
		if(!jsonWrapped) {
		    if(AppConfig.isDebug()) Assert.isTrue(cls != null);
		    if(AppConfig.isDebug()) Assert.isTrue(isList == false);
	        if(AppConfig.isDebug()) Assert.isTrue(holder == null);
	        if(AppConfig.isDebug()) Assert.isTrue(OKCodes_jsonWrapped.length == 0);
		}
		

        
		boolean fromNetwork = false;
		String pageResult = null;
		long t0 = 0, t1 = 0;
		// pageResult was just set to null, so this block always runs.
		if(TextUtils.isEmpty(pageResult)) {
		    try {
                
                {
                    long t0_1 = System.currentTimeMillis();
                    lock.lock();
                    long t0_2 = System.currentTimeMillis();
                    if(AppConfig.isDebug()) Systemx.out.println("ShopProtocol: network(wait-" + (t0_2 - t0_1) + ") -- " + urlString + " " + requestPolicy);
                }

                
                
		        // t0 starts after the lock is held and t1 is taken after unlock. The network time
		        // counted below therefore includes the padding sleep but not the wait for the
		        // lock.
		        t0 = System.currentTimeMillis();
    		    try {
    		    	boolean useNewHttpLib = true;
    		    	
    		        {
                        // The remote setting picks the HTTP library. okhttp or any unknown value
                        // keeps HttpClientUtil, default switches to HttpUtil, and the developer
                        // switch forces HttpUtil in every case.
                        String x = ApiSettings.general_http_xtypev2.getValue("null");
                        if(x.equals("okhttp")) useNewHttpLib = true;
                        else if(x.equals("default")) useNewHttpLib = false;
                        if(DevelopModeSettings.isNotOkhttp()) useNewHttpLib = false;
    		        }
    		        
    		        
                    long t2 = System.currentTimeMillis();

                    // This special URL never reaches the network. It throws a cursor-end error,
                    // and the finally block still releases the lock.
                    if(urlString != null && urlString.equals("beautymall://cursor_endx")) throw new SelneriaException(SelneriaException.ERRCODE_CURSOR_ENDx, urlString, "－1");
                    
                    //网络连接，并且多方面分析网络情况，若网络存在问题，这里会抛出异常
    		        pageResult = isPost ? 
    		                (!useNewHttpLib ? HttpUtil.postBytes(app, urlString, "UTF-8", postBody.getBytes("UTF-8"), null, AppConfig.connectTimeout, AppConfig.readTimeout, false, jsonWrapped)
    		                        : HttpClientUtil.httpPostJson(urlString, postBody.getBytes("UTF-8"), jsonWrapped)) :  
                            (!useNewHttpLib ? HttpUtil.getString(app, urlString, null, "UTF-8", jsonWrapped)
                                : HttpClientUtil.httpGetString(urlString, jsonWrapped)); 
    			    long t3 = System.currentTimeMillis();
    			    
        			{
        			    long reqStart = t2;
        			    long reqEnd = t3;
        			    Analytics.recordRequest(reqStart, reqEnd, urlString, useNewHttpLib);
        			}

        			
        			// Pads short requests up to the policy's minimum while the lock is still held.
        			// For example, a 120 ms call under useShortCache (500 ms) sleeps 380 ms, so
        			// the next caller on the same lock waits at least that long.
        			long reqElapse = t3 - t2;
        			long cacheTime = requestPolicy.getCacheMillis();
        			if(reqElapse < cacheTime) {
        			    try {
                            Thread.sleep(cacheTime - reqElapse);
                        } catch (InterruptedException e) {
                        }
        			}
        			
        			
        			// This runs only when the developer key is on and the inner data site is not
        			// in use. The toast also needs a non-debug build, so the threshold in effect
        			// is 1000 ms.
        			if(jsonWrapped && DevelopModeSettings.isDevelopKey() && !DevelopModeSettings.isUseInnerDatasite()) {
            			final long ms = t3 - t2;
                        if(ms >= (AppConfig.isDebug() ? 2000 : 1000) && !AppConfig.isDebug()) {
                            AsyncTaskRunner.post(new Runnable(){public void run(){ToastUtil.makeText(app, "TIME TOO LONG: " + ms + " " + urlString, Toast.LENGTH_LONG).show();}});
                        }
        			}
    		        fromNetwork = true;
    		    } finally {

                    // Released in finally so that a failed request never leaves the lock held.
                    lock.unlock();
                }

    		} catch (UnknownHostException e) {
                e.printStackTrace();
                throw new SelneriaException(SelneriaException.ERRCODE_UNKNOW_HOST, e, urlString);
    		} catch (IOException ex) {
                ex.printStackTrace();
                throw new SelneriaException(SelneriaException.ERRCODE_HTTP, ex, urlString);
            }
		}
        t1 = System.currentTimeMillis();

        
        //分析会话结果内容，输出或者抛出异常
        JSONObject json = null;
        JSONArray dataArray = null;
        JSONObject dataObject = null;
        try {
        	// Drops every character before the first '{'. ulen counts down, so a body with no '{'
        	// ends as an empty string.
        	if(pageResult != null && pageResult.length() > 0) {
        	    int ulen = pageResult.length();
        		for(; ulen > 0 && pageResult.charAt(0) != '{'; pageResult = pageResult.substring(1)) {
        			--ulen;
        		}
        	}
            // Then drops every character after the last '}', so "x{...}\n" ends as "{...}".
            if(pageResult != null && pageResult.length() > 0) {
                int ulen = pageResult.length();
                for(; ulen > 0 && pageResult.charAt(ulen - 1) != '}'; pageResult = pageResult.substring(0, ulen)) {
                    --ulen;
                }
            }
			// Whatever is left must be non-empty and framed as an object, so a top-level JSON
			// array is rejected here.
			if (TextUtils.isEmpty(pageResult) || !pageResult.startsWith("{") || !pageResult.endsWith("}")) {
			    throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, new IOException("the page data not json"), urlString);
			}
			json = new JSONObject(pageResult);
		} catch (JSONException e) {
            e.printStackTrace();
            throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, e, urlString);
		}
		
		
		long t2 = System.currentTimeMillis();
		// Debug logging shows at most the first 100 characters, with runs of whitespace collapsed.
		if (pageResult != null && pageResult.length() > 100) {
		    if(AppConfig.isDebug()) Systemx.out.println("Page: " + pageResult.substring(0, 100).replace("\n", " ").replace("\r", " ").replaceAll("\\s+", " ").trim());
		} else if (pageResult != null) {
		    if(AppConfig.isDebug()) Systemx.out.println("Page: " + pageResult.replace("\n", " ").replace("\r", " ").replaceAll("\\s+", " ").trim());
		}
		if(jsonWrapped) {
            try {
                int code;
		        // ret and msg are required. If either is missing, a JSONException goes to the
		        // handler below.
		        code = json.getInt("ret");
                String msg = json.getString("msg");
                if (holder != null) {
                    holder.setResult(code, msg);
                }

            	// Holder-only calls stop here, so for them no ret value counts as a failure.
            	if(cls == null) return null;
                
            	boolean ok = false;
            	// ok is set when any accepted code has the same numeric value as ret.
            	for(ResultCode rc : OKCodes_jsonWrapped) {
            	    if(rc.value == code) {
            	        ok = true;
            	        break;
            	    }
            	}
                if (ok) {
                    if(isList) {
                        dataArray = json.getJSONArray("data");
                    } else {
                        dataObject = json.getJSONObject("data");
                    }
            	} else {
            	    
                    // The report carries the URL without its query string, then the code and the
                    // msg. For example, "/api/list?page=2" with ret 25 and msg "x" gives
                    // "/api/list / 25 / x".
                    String[] params = new String[]{"urlmsg", (urlString.indexOf("?") == -1 ? urlString : urlString.substring(0, urlString.indexOf("?"))) + " / " + code + " / " + msg};
                    Analytics.report(AppConfig.app, EventType.PushReceive_apimonitor, params);

            	    //操作失败
            	    throw new SelneriaException(code, msg, urlString);
            	}
            } catch (JSONException e) {
                // SelneriaException is not a JSONException, so the throw above passes straight out.
                // If the body has a "data" key but ret, msg or data cannot be read, both data
                // fields stay null and the request returns null.
                if(AppConfig.isDebug()) Systemx.out.println(pageResult);
                e.printStackTrace();
                if(!json.has("data")) {
                    throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, "parse data content error!!!", urlString);
                } //不然，data 为空，不算错误
            }
		} else {
		    if(AppConfig.isDebug()) Assert.isTrue(json != null);
		    // A raw reply maps its whole top-level object.
		    dataObject = json;
		    //直接下面使用entity直接映射
		}
		

		// When this returns, nothing is mapped, counted in the timing totals or cached.
		if(dataArray == null && dataObject == null) return null;
		
		try {
            Object ret;
            if(isList) {
                if(AppConfig.isDebug()) Assert.isTrue(dataArray != null);
                if(AppConfig.isDebug()) Assert.isTrue(cls != null);
                // The last argument passes the policy's forceRefresh flag through to the mapper.
                ret = JsonModel.listFromJson(dataArray, cls, true, requestPolicy.isForceRefresh());
            } else {
                if(AppConfig.isDebug()) Assert.isTrue(dataObject != null);
                if(AppConfig.isDebug()) Assert.isTrue(cls != null);
                ret = JsonModel.fromJson(dataObject, cls, true, requestPolicy.isForceRefresh());
            }
        	long t3 = System.currentTimeMillis();
        	
        	if(AppConfig.isDebug()) Systemx.out.println(String.format("net time: %-3d / parse json time: %-3d / map data time: %-3d", t1-t0, t2 - t1, t3 - t2));
        	requestCount.addAndGet(1);
        	networkTimeTotal.addAndGet(t1 - t0);
        	parseTimeTotal.addAndGet(t2 - t1);
        	mapTimeTotal.addAndGet(t3 - t2);
        	maxNetworkTime = Math.max(maxNetworkTime, t1 - t0);
        	maxParseTime = Math.max(maxParseTime, t2 - t1);
                maxMapTime = Math.max(maxMapTime, t3 - t2);
                
                if(!isPost) {
                    if(jsonWrapped) {
                        // Only GET envelope replies fetched from the network under a SaveIfNetwork
                        // policy are cached. A later save under the same name replaces ret and
                        // msg, the timestamp and the object.
                        if(fromNetwork && requestPolicy.saveType == SaveType.SaveIfNetwork) {
                            final String fname = requestPolicy.getFileName();
                            if(AppConfig.isDebug()) Assert.isTrue(!TextUtils.isEmpty(fname));
                            ResponseHolder cached = new ResponseHolder();
                            cached.setResult(json.optInt("ret"), json.optString("msg"));
                            cacheResults.put(fname, cached);
                            cacheTimestamps.put(fname, System.currentTimeMillis());
                            responseCache.put(fname, ret);
                        }
                    }
                }
        	
    		return ret;
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException during mapping becomes ERRCODE_PARSEJSON with a fixed message.
            throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, "data content error!!!", urlString);
        }
    }
}
