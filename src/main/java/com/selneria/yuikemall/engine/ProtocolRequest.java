/*
 * Fetches a server page over GET or POST, unwraps its JSON and maps it into BaseModel objects. The
 * public methods differ only in the flags they pass to doRequest: GET or POST, model or list,
 * whether the reply is an envelope of ret, msg and data, and which ret values are accepted.
 * doRequest first checks the static memory cache and then sends the request while holding the
 * caller's fair lock. It then trims and parses the body, checks ret, builds the model and, for
 * enveloped GETs, may store the result in the cache. Static counters keep timing totals and maxima
 * across calls.
 */
package com.selneria.yuikemall.engine;

import android.text.TextUtils;

import com.selneria.AppEnvironment;
import com.selneria.Assert;
import com.selneria.Systemx;
import com.selneria.ThreadManager;
import com.selneria.yuikemall.AnalyticsReporter;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.DebugSettings;
import com.selneria.yuikemall.model.BaseModel;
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

public abstract class ProtocolRequest {
    
    private static AtomicLong totalRequests = new AtomicLong(0); //总共请求数量
    private static AtomicLong totalWaitTime = new AtomicLong(0); //累计网络时间，加锁之后到数据返回
    private static AtomicLong totalNetTime = new AtomicLong(0); //累计json解析时间
    private static AtomicLong totalParseTime = new AtomicLong(0); //累计序列化时间，json->java model
    
    private static long maxWaitTime = 0; //最长网络时间
    private static long maxNetTime = 0; //最长json解析时间
    private static long maxParseTime = 0; //最长序列化时间

    /**
     * 请求一个Model对象（不返回列表）
     * @param api 请求地址
     * @param lock 请求时使用的公平锁
     * @throws SelneriaException 请求错误、内部错误
     */
    public static <T extends BaseModel> T request(String api, ReentrantLock lock, CacheStrategy strategy, Class<T> type) 
                                            throws SelneriaException{
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(type != null);
        // Only ret kCode_Success is accepted. Any other ret throws SelneriaException with that ret as
        // its code.
        return (T)doRequest(api, false, null, lock, strategy, type, false, null, true, ResultCode.kCode_Success);
    }

    public static <T extends BaseModel> T requestSilently(String api, ReentrantLock lock, CacheStrategy strategy, Class<T> type)
                                            throws SelneriaException{
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(type != null);
        // The body is parsed as the model itself, with no ret check. In debug builds the strategy
        // must be defaultOption, because doRequest allows only that strategy for replies without
        // an envelope.
        return (T)doRequest(api, false, null, lock, strategy, type, false, null, false);
    }
    /**
     * 请求一组Model对象
     * @param api 请求地址
     * @param lock 请求时使用的公平锁
     * @throws SelneriaException 请求错误、内部错误
     */
    public static <T extends BaseModel> ArrayList<T> requestList(String api, ReentrantLock lock, CacheStrategy strategy, Class<T> type) 
                                            throws SelneriaException{
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(type != null);
        // The data field must be a JSON array, and each element becomes one model of the given
        // type.
        return (ArrayList<T>)doRequest(api, false, null, lock, strategy, type, true, null, true, ResultCode.kCode_Success);
    }

    /**
     * Memory cache keyed by the strategy's fileName and shared by all requests. The time map
     * stamps each entry for the 10-minute age check; the response map keeps its ret and msg.
     */
    private static final ConcurrentHashMap<String, Object> resultCache = new ConcurrentHashMap<String, Object>();
    private static final ConcurrentHashMap<String, Long> resultCacheTime = new ConcurrentHashMap<String, Long>();
    private static final ConcurrentHashMap<String, ProtocolResponse> resultCacheResponse = new ConcurrentHashMap<String, ProtocolResponse>();
    
    /**
     * ret and msg are copied into presponse before the accepted-code check, so presponse holds the
     * server's code even when a ret outside returnCode throws SelneriaException.
     */
    public static <T extends BaseModel> T request(String api, ReentrantLock lock, CacheStrategy strategy, Class<T> type, ProtocolResponse presponse, ResultCode ...returnCode) 
                                            throws SelneriaException{
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(type != null);
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(presponse != null);
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(returnCode.length > 0);
        return (T)doRequest(api, false, null , lock, strategy, type, false, presponse, true , returnCode);
    }

    /**
     * 只请求返回码和信息，结果写入presponse
     * @param api 请求地址
     * @param lock 请求时使用的公平锁
     * @throws SelneriaException 请求错误、内部错误
     */
    public static <T extends BaseModel> T request(String api, ReentrantLock lock, CacheStrategy strategy, ProtocolResponse presponse) 
                                            throws SelneriaException{
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(presponse != null);
        // With type null, a network reply fills presponse and doRequest returns null without
        // reading data.
        return (T)doRequest(api, false, null, lock, strategy, null, false, presponse, true);
    }
    
    public static <T extends BaseModel> T postRequest(String api, String param, ReentrantLock lock, CacheStrategy strategy, Class<T> type) 
            throws SelneriaException{
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(type != null);
        // A null param becomes an empty body, which satisfies doRequest's non-null check on
        // postContent and keeps its getBytes call valid.
        return (T)doRequest(api, true, param == null ? "" : param, lock, strategy, type, false, null , true , ResultCode.kCode_Success);
    }
    public static <T extends BaseModel> T postRequest(String api, String param, ReentrantLock lock, CacheStrategy strategy, ProtocolResponse presponse) 
            throws SelneriaException{
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(presponse != null);
        return (T)doRequest(api, true, param == null ? "" : param, lock, strategy, null, false, presponse, true);
    }
    
    
    /**
     * Callers must be off the main thread and pass a fair lock, and debug builds assert both. A
     * Switchback cache hit returns before the lock is taken. Network failures become
     * SelneriaException with ERRCODE_UNKNOW_HOST or ERRCODE_HTTP. Bodies that are not JSON or that
     * fail mapping become ERRCODE_PARSEJSON.
     */
    @SuppressWarnings("unchecked")
    private static <T extends BaseModel> Object doRequest(final String api, 
                                                       boolean post, final String postContent, 
                                                       final ReentrantLock lock, 
                                                       CacheStrategy strategy, 
                                                       Class<T> type, boolean isList, 
                                                       ProtocolResponse presponse,
                                                       boolean hasEnvelope, 
                                                       ResultCode ...returnCode) 
                                            throws SelneriaException{

        final BaseApplication g_context = AppEnvironment.application;
        
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(strategy != null);
        // Cache writes happen only for enveloped GETs, so debug builds insist on defaultOption for
        // POST and for replies without an envelope.
        if(post || !hasEnvelope) {
            if(AppEnvironment.isDebugMode()) Assert.assertTrue(strategy == CacheStrategy.defaultOption); //只支持默认方式
        }
        
        if(strategy.loadType == LoadType.Switchback) {
            String cacheKey = strategy.getFileName();
            if(AppEnvironment.isDebugMode()) Assert.assertTrue(!TextUtils.isEmpty(cacheKey));
            // A hit needs a time stamp no older than ten minutes and a non-null entry. With an
            // entry stamped at t, a lookup at t+9 min returns the cached value, while one at t+11
            // min goes to the network.
            if(!resultCacheTime.containsKey(cacheKey) || resultCacheTime.get(cacheKey) < System.currentTimeMillis() - 10 * 60 * 1000 || !resultCache.containsKey(cacheKey) || resultCache.get(cacheKey)==null) {
                ; //没有缓存或缓存超过10分钟 --> 继续往下请求网络
            }
            else {
                ProtocolResponse cached = resultCacheResponse.get(cacheKey);
                // Restores the cached ret and msg, so a caller's presponse looks the same as after
                // a network reply.
                if(presponse != null && cached != null) presponse.setResult(cached.code, cached.msg);
                return resultCache.get(cacheKey); //缓存取到
            }
        }
        else {
            if(AppEnvironment.isDebugMode()) {
                Assert.assertTrue(strategy.loadType == LoadType.ForceNetwork); //目前可选都是以上两种case
            }
        }

        Object r_modelOrList = null; //等待返回的结果
        String r_jsonContentString = null; //请求返回的字符串
        
        long startNetTime = -1; //请求启动时间
        
        boolean success = false; //完成网络请求后标记为true
        
        if(AppEnvironment.isDebugMode()) Assert.assertNotMainThread();
        
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(g_context != null);

        if(AppEnvironment.isDebugMode()) Assert.assertTrue(!TextUtils.isEmpty(api));
        
        if(post) {
            if(AppEnvironment.isDebugMode()) Assert.assertTrue(postContent != null);
        }
        else {
            if(AppEnvironment.isDebugMode()) Assert.assertTrue(postContent == null);
        }
        
        // Fairness makes waiting requests on the same lock get served in arrival order.
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(lock != null && lock.isFair());
        
        if(!hasEnvelope) {
            if(AppEnvironment.isDebugMode()) Assert.assertTrue(type != null);
            if(AppEnvironment.isDebugMode()) Assert.assertTrue(isList == false);
            if(AppEnvironment.isDebugMode()) Assert.assertTrue(presponse == null);
            if(AppEnvironment.isDebugMode()) Assert.assertTrue(returnCode.length == 0);
        }
        
        // r_jsonContentString is still null here, so this block runs on every call that gets this
        // far.
        if(TextUtils.isEmpty(r_jsonContentString)) {
            //加公平锁之后再发起请求
            long startLockTime = System.currentTimeMillis();
            
            // Requests sharing one lock run one at a time. The wait to acquire it is logged in
            // debug builds and left out of the net-time statistics, which start after this point.
            lock.lock();
            
            long endLockTime = System.currentTimeMillis();
            
            if(AppEnvironment.isDebugMode()) Systemx.out.println("SelneriaProtocol: network(wait-" + (endLockTime - startLockTime) + ") -- " + api + " " + strategy);
            
            try { //请求
                
                startNetTime = System.currentTimeMillis();
                
                // An explicit config value of okhttp or default decides the choice. Anything else,
                // including the null fallback, defers to DebugSettings.isNotOkhttp().
                String sxtype = AppConfig.general_http_xtype.getOrDefault("null");
                boolean is_xtype_okhttp = false;
                if(sxtype.equals("okhttp")) {
                    is_xtype_okhttp = true;
                }
                else if(sxtype.equals("default")) {
                    is_xtype_okhttp = false;
                }
                else if(DebugSettings.isNotOkhttp()) {
                    is_xtype_okhttp = false;
                }
                else {
                    is_xtype_okhttp = true;
                }
                
                long startHttpTime = System.currentTimeMillis();
                
                // This sentinel address marks the end of paging: it throws ERRCODE_CURSOR_ENDx
                // without a network call, and the finally block still releases the lock.
                if(api != null && api.equals("beautymall://cursor_endx")) {
                    throw new SelneriaException(SelneriaException.ERRCODE_CURSOR_ENDx/*翻页到最后*/, api, "－1");
                }
                
                // When is_xtype_okhttp is false the call goes through OkHttpRequest; when it is
                // true the call goes through HttpHelper. Both are passed hasEnvelope.
                if(post) {
                    if(!is_xtype_okhttp) {
                        r_jsonContentString = OkHttpRequest.post(g_context, api, "UTF-8", postContent.getBytes("UTF-8"), null, AppEnvironment.connectTimeout, AppEnvironment.readTimeout, false, hasEnvelope);
                    }
                    else {
                        r_jsonContentString = HttpHelper.postText(api, postContent.getBytes("UTF-8"), hasEnvelope);
                    }
                }
                else {
                    if(!is_xtype_okhttp) {
                        r_jsonContentString = OkHttpRequest.get(g_context, api, null, "UTF-8", hasEnvelope);
                    }
                    else {
                        r_jsonContentString = HttpHelper.fetchText(api, hasEnvelope);
                    }
                }
                
                long stopHttpTime = System.currentTimeMillis();
                
                //只统计正规请求，不统计直接返回null的状态
                AnalyticsReporter.reportNetworkTime(startHttpTime, stopHttpTime, api, is_xtype_okhttp);
                
                // This check applies only with the develop key. A call taking at least 2000 ms in
                // debug builds, or 1000 ms otherwise, posts a toast through the main thread,
                // because this code runs on a worker.
                if(hasEnvelope && DebugSettings.isDevelopKey()) {
                    //请求时间过长时弹出提示
                    final long recordTime = stopHttpTime-startHttpTime;
                    long recordSettingTime = AppEnvironment.isDebugMode() ? 2000 : 1000;
                    if(recordTime >= recordSettingTime) {
                        ThreadManager.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeToast(g_context, "TIME TOO LONG: " + recordTime + " " + api, 1).show();
                            }
                        });
                    }
                }
                
            }
            catch (UnknownHostException e) {
                // UnknownHostException is a subclass of IOException, so it has to be caught first
                // to keep its own error code.
                e.printStackTrace();
                throw new SelneriaException(SelneriaException.ERRCODE_UNKNOW_HOST, e, api);
            }
            catch (IOException e) {
                e.printStackTrace();
                throw new SelneriaException(SelneriaException.ERRCODE_HTTP, e, api);
            }
            finally {
                // The lock is released on every path out of the try, including the exception
                // cases, so one failure does not block later requests on the same lock.
                lock.unlock();
            }
            // This line is reached only when no exception left the try, and the cache write below
            // depends on this flag.
            success = true;
        }
        
        long startParseTime = System.currentTimeMillis();
        
        { //序列化
            
            // Drops one character per pass until the first character is '{', so xx{...} becomes
            // {...}. If there is no '{' at all, the string ends up empty and is then rejected as
            // non-JSON.
            if(r_jsonContentString != null) {
                if(r_jsonContentString.length() > 0) { //去字符串前段不正常字符
                    for(int i=r_jsonContentString.length();i>0;i--) {
                        if(r_jsonContentString.charAt(0) != '{') {
                            r_jsonContentString = r_jsonContentString.substring(1);
                        }
                        else {
                            break;
                        }
                    }
                }
            }
            
            // Does the same from the end back to the last '}', so {...} followed by CR LF loses
            // those two characters.
            if(r_jsonContentString != null) {
                if(r_jsonContentString.length() > 0) { //去字符串后段不正常字符
                    for(int i=r_jsonContentString.length();i>0;i--) {
                        if(r_jsonContentString.charAt(i-1) != '}') {
                            r_jsonContentString = r_jsonContentString.substring(0,i-1);
                        }
                        else {
                            break;
                        }
                    }
                }
            }

            int ret = -1;
            String msg = null;
            JSONObject j_content = null;
            JSONArray j_list = null;
            
            try {
                JSONObject json = null;
                // Anything left empty or not wrapped in braces throws ERRCODE_PARSEJSON here,
                // before JSONObject parsing.
                if(TextUtils.isEmpty(r_jsonContentString) || !r_jsonContentString.startsWith("{") || !r_jsonContentString.endsWith("}")) { //不是json格式直接不转
                    throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, new IOException("the page data not json"), api);
                }
                json = new JSONObject(r_jsonContentString);
                
                long startFillTime = System.currentTimeMillis();
                
                // The debug log shows at most the first 100 characters, with runs of whitespace
                // folded to single spaces.
                if(r_jsonContentString != null && r_jsonContentString.length() > 100) {
                    if(AppEnvironment.isDebugMode()) Systemx.out.println("Page: " + r_jsonContentString.substring(0,100).replace("\n", " ").replace("\r", " ").replaceAll("\\s+", " ").trim());
                }
                else if(r_jsonContentString != null){
                    if(AppEnvironment.isDebugMode()) Systemx.out.println("Page: " + r_jsonContentString.replace("\n", " ").replace("\r", " ").replaceAll("\\s+", " ").trim());
                }

                if(hasEnvelope) { //包含信封：ret、msg、data
                    String M_CODE = "ret";
                    String M_MESSAGE = "msg";
                    String M_CONTENT = "data";

                    try {
                        // A missing or non-integer ret, or a missing msg, throws a JSONException
                        // into the catch below.
                        ret = json.getInt(M_CODE);
                        msg = json.getString(M_MESSAGE);
                        
                        if(presponse != null) {
                            presponse.setResult(ret, msg);
                        }
                        
                        // Used by the overloads that pass no type: the reply only fills presponse,
                        // and nothing is cached or counted.
                        if(type == null) { //不形成Model，返回null
                            return null;
                        }
                        
                        // returnCode lists the accepted ret values. Any ret outside that list
                        // throws SelneriaException carrying that ret and msg, so with only
                        // kCode_Success accepted, every other ret fails here.
                        boolean hasRetCode = false;
                        rret:
                        for(ResultCode rcode : returnCode) {
                            if(rcode.value == ret) {
                                hasRetCode = true;
                                break rret;
                            }
                        }
                        if(!hasRetCode) {
                            throw new SelneriaException(ret, msg, api);
                        }
                        
                        if(isList) {
                            j_list = json.getJSONArray(M_CONTENT);
                        }
                        else { //默认不是组
                            j_content = json.getJSONObject(M_CONTENT);
                        }
                    }
                    catch (JSONException e) {
                        // A JSONException is swallowed when the reply has a data key, which leaves
                        // j_list and j_content null so the call returns null. For example, isList
                        // false with data set to [] ends in null rather than an error. Without a
                        // data key the exception becomes ERRCODE_PARSEJSON.
                        if(AppEnvironment.isDebugMode()) Systemx.out.println(r_jsonContentString);
                        e.printStackTrace();
                        if(!json.has("data")) {
                            throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, "parse data content error!!!", api);
                        }
                    }
                }
                else {
                    if(AppEnvironment.isDebugMode()) Assert.assertTrue(json != null);
                    // Without an envelope, the whole object is the source for the model.
                    j_content = json;
                }
                
                // Returns before the statistics and the cache write, so an empty result is neither
                // counted nor cached.
                if(j_list == null && j_content == null) {
                    return null;
                }
                    
                try {
                    if(isList) {
                        if(AppEnvironment.isDebugMode()) Assert.assertTrue(j_list != null && type != null);
                        r_modelOrList = BaseModel.parseModelList(j_list, type, true);
                    }
                    else {
                        if(AppEnvironment.isDebugMode()) Assert.assertTrue(j_content != null && type != null);
                        r_modelOrList = BaseModel.parseModel(j_content, type, true);
                    }
                }
                catch (JSONException e) {
                    // Mapping errors are reported as ERRCODE_PARSEJSON with a fixed message
                    // instead of the JSON error.
                    e.printStackTrace();
                    throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, "data content error!!!", api);
                }

                long stopFillTime = System.currentTimeMillis();

                if(AppEnvironment.isDebugMode()) Systemx.out.println(String.format(
                        "net time: %-3d / parse json time: %-3d / map data time: %-3d",
                        startParseTime-startNetTime, startFillTime-startParseTime, stopFillTime-startFillTime
                    ));

                // Counted only for calls that produced a model or list. totalWaitTime gets the
                // time from lock acquisition to the start of trimming. totalNetTime gets trimming
                // plus JSONObject construction. totalParseTime gets the envelope check and model
                // mapping.
                totalRequests.addAndGet(1);
                totalWaitTime.addAndGet(startParseTime-startNetTime);
                totalNetTime.addAndGet(startFillTime-startParseTime);
                totalParseTime.addAndGet(stopFillTime-startFillTime);
                
                maxWaitTime = Math.max(maxWaitTime, startParseTime-startNetTime);
                maxNetTime = Math.max(maxNetTime, startFillTime-startParseTime);
                maxParseTime = Math.max(maxParseTime, stopFillTime-startFillTime);
                
                // Only an enveloped GET that reached the network and uses SaveIfNetwork is cached.
                // The stored ret and msg let a later Switchback hit refill presponse, and a hit
                // needs both the time stamp and the result entry.
                if(!post) {
                    if(hasEnvelope) {
                        if(success) {
                            if(strategy.saveType == SaveType.SaveIfNetwork) { //保存到内存缓存
                                String cacheKey = strategy.getFileName();
                                if(AppEnvironment.isDebugMode()) Assert.assertTrue(!TextUtils.isEmpty(cacheKey));
                                
                                ProtocolResponse cached = new ProtocolResponse();
                                cached.setResult(ret, msg);
                                resultCacheResponse.put(cacheKey, cached);
                                resultCacheTime.put(cacheKey, System.currentTimeMillis());
                                resultCache.put(cacheKey, r_modelOrList);
                            }
                        }
                    }
                }
                
                return r_modelOrList;
            }
            catch (JSONException e) {
                // Errors from JSONObject construction end up here as ERRCODE_PARSEJSON, carrying
                // the original exception.
                e.printStackTrace();
                throw new SelneriaException(SelneriaException.ERRCODE_PARSEJSON, e, api);
            }
        }
    }
}
