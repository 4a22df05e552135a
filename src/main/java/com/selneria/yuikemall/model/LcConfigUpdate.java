/*
 * Holds the server configuration fields and converts them to and from JSON. These fields are a
 * size code, a server URL list, the latest client version code and name, an update log and two
 * debug texts. Every field has a companion __tag__ flag that records whether it holds a real
 * value. loadjson, the setters and update raise these flags, and initclear lowers them all. tojson
 * writes only flagged fields, and update copies only the fields flagged in another instance. As a
 * result, a partial JSON payload can be merged without overwriting fields it did not carry.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取系统服务器各项配置
 * > serv_size 服务器尺寸编码(1=mdpi 2=hdpi 3=xhdpi 4=xxhdpi )
 * > serv_urls 随机服务器域名
 * > serv_vercode 当前客户端最新版本号
 * > serv_vername 当前客户端最新版本名
 * > serv_uplog 服务器端日志更新
 * > serv_debug_serv 服务器调试内容
 * > serv_debug_client 客户端调试内容
 */
public class LcConfigUpdate extends YuikelibModel {
    /**
     * Pins the serialization version identifier; changing it makes streams written with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 5574198611442596499L;

    /** serv_size（data） 服务器尺寸编码(1=mdpi 2=hdpi 3=xhdpi 4=xxhdpi) */
    private long serv_size;
    /**
     * Raised whenever serv_size gets a value from setServ_size, loadjson or update, and lowered
     * only by initclear; tojson and toString test this flag instead of the value, so a flagged 0
     * is written and an unflagged 0 is skipped.
     */
    private boolean __tag__serv_size = false;
    /**
     * serv_urls（data） 随机服务器域名
     * <br/><br/>附加信息：<br/><h3>class String</h3>
     */
    private ArrayList<String> serv_urls;
    private boolean __tag__serv_urls = false;
    /** serv_vercode（data） 当前客户端最新版本号 */
    private long serv_vercode;
    private boolean __tag__serv_vercode = false;
    /** serv_vername（data） 当前客户端最新版本名 */
    private String serv_vername;
    private boolean __tag__serv_vername = false;
    /** serv_uplog（data） 服务器端日志更新 */
    private String serv_uplog;
    private boolean __tag__serv_uplog = false;
    /** serv_debug_serv（data） 服务器调试内容 */
    private String serv_debug_serv;
    private boolean __tag__serv_debug_serv = false;
    /** serv_debug_client（data） 客户端调试内容 */
    private String serv_debug_client;
    private boolean __tag__serv_debug_client = false;

    @Override
    public void initclear() {
        // Numbers go back to 0, the list to null and strings to STRING_DEFAULT; dropping every
        // flag keeps these defaults out of tojson, update and toString.
        serv_size = 0L;
        __tag__serv_size = false;
        serv_urls = null;
        __tag__serv_urls = false;
        serv_vercode = 0L;
        __tag__serv_vercode = false;
        serv_vername = STRING_DEFAULT;
        __tag__serv_vername = false;
        serv_uplog = STRING_DEFAULT;
        __tag__serv_uplog = false;
        serv_debug_serv = STRING_DEFAULT;
        __tag__serv_debug_serv = false;
        serv_debug_client = STRING_DEFAULT;
        __tag__serv_debug_client = false;
    }

    @Override
    public LcConfigUpdate nullclear() {
        return this;
    }

    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

// Each key sits in its own try so one failing put cannot stop the rest; an instance filled from
// {"serv_vercode": 12} serializes back to just that key.
try { if (__tag__serv_size) json.put("serv_size", serv_size); } catch (JSONException e1) { }
// The list goes through the inherited tojson overload rather than being put directly.
try { if (__tag__serv_urls) json.put("serv_urls", tojson(serv_urls)); } catch (JSONException e1) { }
try { if (__tag__serv_vercode) json.put("serv_vercode", serv_vercode); } catch (JSONException e1) { }
try { if (__tag__serv_vername) json.put("serv_vername", serv_vername); } catch (JSONException e1) { }
try { if (__tag__serv_uplog) json.put("serv_uplog", serv_uplog); } catch (JSONException e1) { }
try { if (__tag__serv_debug_serv) json.put("serv_debug_serv", serv_debug_serv); } catch (JSONException e1) { }
try { if (__tag__serv_debug_client) json.put("serv_debug_client", serv_debug_client); } catch (JSONException e1) { }

        return json;
    }

    @Override
    public LcConfigUpdate update(YuikelibModel _other) {
        // A null or identical argument is a no-op; anything else is cast, so a model of another
        // class throws ClassCastException.
        if (_other == null || this == _other) {
            return this;
        }
        LcConfigUpdate other = (LcConfigUpdate) _other;

// A field is overwritten only when the other side flagged it, and the flag here is then set, never
// cleared. Example: this has serv_vercode 10 and serv_vername set, and other has only serv_vercode
// 12 flagged; afterwards serv_vercode is 12 and serv_vername keeps its old value.
if (other.__tag__serv_size) { serv_size = other.serv_size; __tag__serv_size = true; }
// Assigns the other's list reference, so both instances share one ArrayList afterwards.
if (other.__tag__serv_urls) { serv_urls = other.serv_urls; __tag__serv_urls = true; }
if (other.__tag__serv_vercode) { serv_vercode = other.serv_vercode; __tag__serv_vercode = true; }
if (other.__tag__serv_vername) { serv_vername = other.serv_vername; __tag__serv_vername = true; }
if (other.__tag__serv_uplog) { serv_uplog = other.serv_uplog; __tag__serv_uplog = true; }
if (other.__tag__serv_debug_serv) { serv_debug_serv = other.serv_debug_serv; __tag__serv_debug_serv = true; }
if (other.__tag__serv_debug_client) { serv_debug_client = other.serv_debug_client; __tag__serv_debug_client = true; }
        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if (jsonCheck) {
            // Key checking through the inherited keysCheck runs only when jsonCheck is true,
            // before any field is read.
            super.keysCheck(json);
        }
// A key that is absent, or cannot be read as the expected type, raises JSONException, which is
// swallowed, so the field and its flag keep their previous values. loadjson never calls initclear,
// so values from an earlier load survive keys missing from this one.
try { serv_size = json.getLong("serv_size"); __tag__serv_size = true; } catch (JSONException e1) { }
// Elements are built as String by loadJsonArray, which receives both the caller's jsonCheck and
// this instance's isCheckJson(); the flag is raised only if that call returns normally.
try { serv_urls = YuikelibModel.loadJsonArray(json.getJSONArray("serv_urls"), String.class, jsonCheck, isCheckJson()); __tag__serv_urls = true; } catch (JSONException e1) { }
try { serv_vercode = json.getLong("serv_vercode"); __tag__serv_vercode = true; } catch (JSONException e1) { }
try { serv_vername = json.getString("serv_vername"); __tag__serv_vername = true; } catch (JSONException e1) { }
try { serv_uplog = json.getString("serv_uplog"); __tag__serv_uplog = true; } catch (JSONException e1) { }
try { serv_debug_serv = json.getString("serv_debug_serv"); __tag__serv_debug_serv = true; } catch (JSONException e1) { }
try { serv_debug_client = json.getString("serv_debug_client"); __tag__serv_debug_client = true; } catch (JSONException e1) { }
    }

    /** serv_size（data） 服务器尺寸编码(1=mdpi 2=hdpi 3=xhdpi 4=xxhdpi) */
    public long getServ_size() {
        return serv_size;
    }

    /** serv_size（data） 服务器尺寸编码(1=mdpi 2=hdpi 3=xhdpi 4=xxhdpi) */
    public void setServ_size(long serv_size) {
        this.serv_size = serv_size;
        // The flag is raised even for 0, so an explicitly set field is always serialized.
        this.__tag__serv_size = true;
    }

    /**
     * serv_urls（data） 随机服务器域名
     * <br/><br/>附加信息：<br/><h3>class String</h3>
     */
    public ArrayList<String> getServ_urls() {
        return serv_urls;
    }

    /**
     * serv_urls（data） 随机服务器域名
     * <br/><br/>附加信息：<br/><h3>class String</h3>
     */
    public void setServ_urls(ArrayList<String> serv_urls) {
        this.serv_urls = serv_urls;
        this.__tag__serv_urls = true;
    }

    /** serv_vercode（data） 当前客户端最新版本号 */
    public long getServ_vercode() {
        return serv_vercode;
    }

    /** serv_vercode（data） 当前客户端最新版本号 */
    public void setServ_vercode(long serv_vercode) {
        this.serv_vercode = serv_vercode;
        this.__tag__serv_vercode = true;
    }

    /** serv_vername（data） 当前客户端最新版本名 */
    public String getServ_vername() {
        return serv_vername;
    }

    /** serv_vername（data） 当前客户端最新版本名 */
    public void setServ_vername(String serv_vername) {
        this.serv_vername = serv_vername;
        this.__tag__serv_vername = true;
    }

    /** serv_uplog（data） 服务器端日志更新 */
    public String getServ_uplog() {
        return serv_uplog;
    }

    /** serv_uplog（data） 服务器端日志更新 */
    public void setServ_uplog(String serv_uplog) {
        this.serv_uplog = serv_uplog;
        this.__tag__serv_uplog = true;
    }

    /** serv_debug_serv（data） 服务器调试内容 */
    public String getServ_debug_serv() {
        return serv_debug_serv;
    }

    /** serv_debug_serv（data） 服务器调试内容 */
    public void setServ_debug_serv(String serv_debug_serv) {
        this.serv_debug_serv = serv_debug_serv;
        this.__tag__serv_debug_serv = true;
    }

    /** serv_debug_client（data） 客户端调试内容 */
    public String getServ_debug_client() {
        return serv_debug_client;
    }

    /** serv_debug_client（data） 客户端调试内容 */
    public void setServ_debug_client(String serv_debug_client) {
        this.serv_debug_client = serv_debug_client;
        this.__tag__serv_debug_client = true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcConfigUpdate ===\n");
// Numeric fields print whenever flagged; string fields also need a non-null value.
if (__tag__serv_size) sb.append("serv_size: " + serv_size + "\n");
// Only the list size and its first element are printed. For three URLs, the output is
// "serv_urls<class String> size: 3" followed by the first URL between the begin and end markers.
// An empty list prints just the size line.
if (__tag__serv_urls && serv_urls != null) {
sb.append("serv_urls<class String> size: " + serv_urls.size() + "\n");
if (serv_urls.size() > 0) {
sb.append("--- the first String begin ---\n");
sb.append(serv_urls.get(0).toString()+ "\n");
sb.append("--- the first String end -----\n"); }
}
if (__tag__serv_vercode) sb.append("serv_vercode: " + serv_vercode + "\n");
if (__tag__serv_vername && serv_vername != null) sb.append("serv_vername: " + serv_vername + "\n");
if (__tag__serv_uplog && serv_uplog != null) sb.append("serv_uplog: " + serv_uplog + "\n");
if (__tag__serv_debug_serv && serv_debug_serv != null) sb.append("serv_debug_serv: " + serv_debug_serv + "\n");
if (__tag__serv_debug_client && serv_debug_client != null) sb.append("serv_debug_client: " + serv_debug_client + "\n");
        // trim drops the newline after the last printed field.
        return sb.toString().trim();
    }

}
