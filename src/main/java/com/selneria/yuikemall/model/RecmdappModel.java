/*
 * Stores the recommended-app list parsed from an XML tree in a private SharedPreferences file, as
 * one group of string keys per app plus a count. The XML constructor walks the recommend_apps/App
 * nodes, wraps each in an App and saves it under its position, then stores how many it saved.
 * getCount and getAppbyIndex later read those entries back without any XML. App can also write and
 * read its six strings as type-length-value records.
 */
package com.selneria.yuikemall.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.xml.MyXMLParsedTree;

import java.io.IOException;

import org.json.JSONObject;

public class RecmdappModel extends BaseModel {
    private static final long serialVersionUID = 5541751373895428363L;
    
    private static final String SP_FILENAME = "RecmdappModel";
    private static final String KEY_COUNT = "count";
    /**
     * This is built when the class is first loaded, so Yuikelib.appContext must already be set by
     * then. The same instance is shared by RecmdappModel and App.
     */
    private static final SharedPreferences sp = Yuikelib.appContext.getSharedPreferences(SP_FILENAME, Context.MODE_PRIVATE);
    public static RecmdappModel loadinstance() {
        RecmdappModel ret = new RecmdappModel(true);
        return ret;
    }
    private RecmdappModel(boolean fortlv) {
        super(fortlv);
    }
    /**
     * The stored list is rewritten only when the base class reports a successful parse. Apps are
     * saved at indices 0, 1, 2 and so on in document order, and the count is committed after them.
     * Example: three App nodes give keys app0.* to app2.* and a count of 3. Entries at higher
     * indices left from an earlier, longer list stay in the file but fall outside the new count.
     */
    public RecmdappModel(MyXMLParsedTree root) {
        super(root);
        if (super.isParsedOk()) {
            int cnt = 0;
            for (MyXMLParsedTree temp : root.childrenTreeAtPath("recommend_apps", "App")) {
                App other = new App(temp);
                other.save(cnt++);
            }
            sp.edit().putInt(KEY_COUNT, cnt).commit();
        }
    }
    
    public int getCount() {
        return sp.getInt(KEY_COUNT, 0);
    }
    
    /**
     * There is no bounds check: an index at or beyond getCount yields an App whose six strings are
     * all empty.
     */
    public App getAppbyIndex(int index) {
        return App.load(index);
    }
    
    // Read from XML and kept in shared preferences: there is no JSON form.
    @Override public void resetFields() {}
    @Override public void parseJson(JSONObject json, boolean isCheck) {}
    @Override public JSONObject toJson() { return new JSONObject(); }
    
    
    
    
    public static final class App extends BaseModel implements TLV {
        private static final long serialVersionUID = -1478666734058639702L;
        
        /**
         * loadTLV matches records by these type ids. Records carrying any other id are skipped.
         */
        private static final int tlv_id_id = 98;
        private static final int tlv_id_name = 99;
        private static final int tlv_id_description = 100;
        private static final int tlv_id_logo_url = 101;
        private static final int tlv_id_download_url = 102;
        private static final int tlv_id_appurlforthird = 103;
        
        
        public TLVDelayString id;
        public TLVDelayString name;
        public TLVDelayString description;
        public TLVDelayString logo_url;
        public TLVDelayString download_url;
        public TLVDelayString appurlforthird;
        /**
         * Fields are filled only when parsing succeeded; otherwise they stay null, and save needs
         * all six to be non-null.
         */
        protected App(MyXMLParsedTree root) {
            super(root);
            if (super.isParsedOk()) {
                id = new TLVDelayString(root.valueAtPath("App/id"));
                name = new TLVDelayString(root.valueAtPath("App/name"));
                description = new TLVDelayString(root.valueAtPath("App/description"));
                logo_url = new TLVDelayString(root.valueAtPath("App/logo_url"));
                download_url = new TLVDelayString(root.valueAtPath("App/download_url"));
                appurlforthird = new TLVDelayString(root.valueAtPath("App/appurlforthird"));
            }
        }
        private App(boolean fortlv) {
            super(fortlv);
        }
        /**
         * Writes the six strings under keys of the form "app<index>.<field>", for example
         * app2.name, and commits synchronously.
         */
        public void save(int index) {
            SharedPreferences.Editor e = sp.edit();
            e.putString("app" + index + ".id", id.toString());
            e.putString("app" + index + ".name", name.toString());
            e.putString("app" + index + ".description", description.toString());
            e.putString("app" + index + ".logo_url", logo_url.toString());
            e.putString("app" + index + ".download_url", download_url.toString());
            e.putString("app" + index + ".appurlforthird", appurlforthird.toString());
            e.commit();
        }
        /**
         * Missing keys read as "", so the returned App always has six non-null fields.
         */
        public static App load(int index) {
            App ret = new App(true);
            ret.id = new TLVDelayString(sp.getString("app" + index + ".id", ""));
            ret.name = new TLVDelayString(sp.getString("app" + index + ".name", ""));
            ret.description = new TLVDelayString(sp.getString("app" + index + ".description", ""));
            ret.logo_url = new TLVDelayString(sp.getString("app" + index + ".logo_url", ""));
            ret.download_url = new TLVDelayString(sp.getString("app" + index + ".download_url", ""));
            ret.appurlforthird = new TLVDelayString(sp.getString("app" + index + ".appurlforthird", ""));
            return ret;
        }
        
        
        private int tlv_cached_length = -1;
        /**
         * Returns the total that writeStringTLV reports for the six fields and caches it. When a
         * length is cached and immediate is false, it returns the cached value at once without
         * touching bos. After a field changes, call clearTLVCachedLength so the size is computed
         * again.
         */
        @Override
        public int writeTLV(YkByteArrayOutputStream bos, boolean immediate) throws IOException {
            if (tlv_cached_length >= 0 && !immediate) return tlv_cached_length;
            int ret = 0;
            ret += bos.writeStringTLV(tlv_id_id, id, immediate);
            ret += bos.writeStringTLV(tlv_id_name, name, immediate);
            ret += bos.writeStringTLV(tlv_id_description, description, immediate);
            ret += bos.writeStringTLV(tlv_id_logo_url, logo_url, immediate);
            ret += bos.writeStringTLV(tlv_id_download_url, download_url, immediate);
            ret += bos.writeStringTLV(tlv_id_appurlforthird, appurlforthird, immediate);
            tlv_cached_length = ret;
            return ret;
        }
        @Override
        public void loadTLV(int length, YkByteArrayInputStream bis) throws IOException {
            while (length > 0) {
                int _type = bis.readInteger4bytes();
                int _length = bis.readInteger4bytes();
                switch (_type) {
                case tlv_id_id: id = bis.readStringDelay(); break;
                case tlv_id_name: name = bis.readStringDelay(); break;
                case tlv_id_description: description = bis.readStringDelay(); break;
                case tlv_id_logo_url: logo_url = bis.readStringDelay(); break;
                case tlv_id_download_url: download_url = bis.readStringDelay(); break;
                case tlv_id_appurlforthird: appurlforthird = bis.readStringDelay(); break;
                default: bis.skip(_length); break;
                }
                length -= _length + 8;
            }    
        }
        @Override
        public void clearTLVCachedLength() {
            tlv_cached_length = -1;
        }
        @Override public void resetFields() {}
        @Override public void parseJson(JSONObject json, boolean isCheck) {}
        @Override public JSONObject toJson() { return new JSONObject(); }
    }
}
