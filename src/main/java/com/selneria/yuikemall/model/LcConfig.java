/*
 * Aggregates a configuration made of eight nested config models (general, taobao, update, launch,
 * autorecmd, sharetemplate, wechatpay, alipay) and two FAQ strings, and converts it to and from
 * JSON. Each member has a tag flag. loadjson sets the tag when its key is read, setters and update
 * also set it, and initclear clears it. tojson, update and toString consult these tags. Nested
 * members are handled by delegation: tojson calls each child's tojson, loadjson passes each
 * sub-object to YuikelibModel.loadJsonObject, and nullclear creates missing children and clears
 * every child.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfig extends YuikelibModel {

    private static final long serialVersionUID = 1821884651990029364L;

    private LcConfigGeneral general;
    /**
     * A tag records that the member was set or loaded, independently of its value; nullclear fills
     * members without setting their tags, so filling alone does not make a member appear in tojson
     * or toString.
     */
    private boolean __tag__general = false;
    
    private LcConfigTaobao taobao;
    private boolean __tag__taobao = false;
    
    private LcConfigUpdate update;
    private boolean __tag__update = false;
    
    private LcConfigLaunch launch;
    private boolean __tag__launch = false;
    
    private LcConfigAutoRecmd autorecmd;
    private boolean __tag__autorecmd = false;
    
    private LcConfigShareTemplate sharetemplate;
    private boolean __tag__sharetemplate = false;
    
    private LcConfigWeChatPay wechatpay;
    private boolean __tag__wechatpay = false;
    
    private LcConfigAlipay alipay;
    private boolean __tag__alipay = false;
    
    private String faq_description;
    private boolean __tag__faq_description = false;
    
    private String faq_title;
    private boolean __tag__faq_title = false;
    
    
    /**
     * Nested members go back to null and the FAQ strings to STRING_DEFAULT with every tag cleared,
     * so tojson on a freshly cleared instance yields an empty object.
     */
    @Override
    public void initclear() {
        general = null;
        __tag__general = false;
        
        taobao = null;
        __tag__taobao = false;
        
        update = null;
        __tag__update = false;
        
        launch = null;
        __tag__launch = false;
        
        autorecmd = null;
        __tag__autorecmd = false;
        
        sharetemplate = null;
        __tag__sharetemplate = false;
        
        wechatpay = null;
        __tag__wechatpay = false;
        
        alipay = null;
        __tag__alipay = false;
        
        faq_description = YuikelibModel.STRING_DEFAULT;
        __tag__faq_description = false;
        
        faq_title = YuikelibModel.STRING_DEFAULT;
        __tag__faq_title = false;
        
    }

    /**
     * After this call every nested member is non-null and has had its own nullclear run, so
     * callers can chain getters such as getGeneral() without a null check. No tag is set here, so
     * a child created here stays out of tojson and toString until a setter, update or loadjson
     * tags it. The two FAQ strings are left unchanged.
     */
    @Override
    public LcConfig nullclear() {

        if(general == null) {
            general = new LcConfigGeneral();
            general.nullclear();
        } else {
            // An existing child is cleared in place rather than replaced, so any other holder of
            // the same reference, for example a config that received it through update, sees the
            // change.
            general.nullclear();
        }
        
        if(taobao == null) {
            taobao = new LcConfigTaobao();
            taobao.nullclear();
        } else {
            taobao.nullclear();
        }
        
        if(update == null) {
            update = new LcConfigUpdate();
            update.nullclear();
        } else {
            update.nullclear();
        }
        
        if(launch == null) {
            launch = new LcConfigLaunch();
            launch.nullclear();
        } else {
            launch.nullclear();
        }
        
        if(autorecmd == null) {
            autorecmd = new LcConfigAutoRecmd();
            autorecmd.nullclear();
        } else {
            autorecmd.nullclear();
        }

        if(sharetemplate == null) {
            sharetemplate = new LcConfigShareTemplate();
            sharetemplate.nullclear();
        } else {
            sharetemplate.nullclear();
        }

        if(wechatpay == null) {
            wechatpay = new LcConfigWeChatPay();
            wechatpay.nullclear();
        } else {
            wechatpay.nullclear();
        }

        if(alipay == null) {
            alipay = new LcConfigAlipay();
            alipay.nullclear();
        } else {
            alipay.nullclear();
        }

        return this;
    }

    /**
     * A nested member is written only when it is both tagged and non-null, so a tagged null, e.g.
     * after setGeneral(null), is skipped rather than written as JSON null. The child's own tojson
     * decides which of its keys appear inside the nested object.
     */
    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

        // Each member has its own try so a failure on one key skips only that key and the rest are
        // still written.
        try {
            if(__tag__general && general != null) {
                json.put("general", general.tojson());
            }
        } 
        catch (JSONException e) {}
        
        try {
            if(__tag__taobao && taobao != null) {
                json.put("taobao", taobao.tojson());
            }
        } 
        catch (JSONException e) {}
        
        try {
            if(__tag__update && update != null) {
                json.put("update", update.tojson());
            }
        } 
        catch (JSONException e) {}
        
        try {
            if(__tag__launch && launch != null) {
                json.put("launch", launch.tojson());
            }
        } 
        catch (JSONException e) {}
        
        try {
            if(__tag__autorecmd && autorecmd != null) {
                json.put("autorecmd", autorecmd.tojson());
            }
        } 
        catch (JSONException e) {}

        try {
            if(__tag__sharetemplate && sharetemplate != null) {
                json.put("sharetemplate", sharetemplate.tojson());
            }
        } 
        catch (JSONException e) {}

        try {
            if(__tag__wechatpay && wechatpay != null) {
                json.put("wechatpay", wechatpay.tojson());
            }
        } 
        catch (JSONException e) {}


        try {
            if(__tag__alipay && alipay != null) {
                json.put("alipay", alipay.tojson());
            }
        } 
        catch (JSONException e) {}

        try {
            // The FAQ strings have no null check here; org.json's put removes the key when given
            // null, so a tagged null FAQ string is also left out of the result.
            if(__tag__faq_description) {
                json.put("faq_description", faq_description);
            }
        } 
        catch (JSONException e) {}
        
        try {
            if(__tag__faq_title) {
                json.put("faq_title", faq_title);
            }
        } 
        catch (JSONException e) {}
        
        return json;
    }

    /**
     * A null argument or this instance itself is a no-op; any other argument is cast to LcConfig,
     * so a different model type throws ClassCastException.
     */
    @Override
    public LcConfig update(YuikelibModel _other) {
        if(_other != null && this != _other) {
            LcConfig other = (LcConfig) _other;

            if(other.__tag__general) {
                // The child reference is copied, not its contents, so afterwards both configs
                // share one nested object and a change made through either is seen by both. A
                // tagged child in other replaces this config's child as a whole; the two children
                // are not merged key by key.
                general = other.general;
                __tag__general = true;
            }

            if(other.__tag__taobao) {
                taobao = other.taobao;
                __tag__taobao = true;
            }

            if(other.__tag__update) {
                update = other.update;
                __tag__update = true;
            }

            if(other.__tag__launch) {
                launch = other.launch;
                __tag__launch = true;
            }

            if(other.__tag__autorecmd) {
                autorecmd = other.autorecmd;
                __tag__autorecmd = true;
            }

            if(other.__tag__sharetemplate) {
                sharetemplate = other.sharetemplate;
                __tag__sharetemplate = true;
            }

            if(other.__tag__wechatpay) {
                wechatpay = other.wechatpay;
                __tag__wechatpay = true;
            }

            if(other.__tag__alipay) {
                alipay = other.alipay;
                __tag__alipay = true;
            }


            if(other.__tag__faq_description) {
                faq_description = other.faq_description;
                __tag__faq_description = true;
            }

            if(other.__tag__faq_title) {
                faq_title = other.faq_title;
                __tag__faq_title = true;
            }

        }

        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        // With jsonCheck the base keysCheck runs on the whole object before any member is read.
        if(jsonCheck) {super.keysCheck(json);}

        try {
            // getJSONObject throws when the key is missing or its value is not a JSON object,
            // which skips both the assignment and the tag so the previous child stays. Otherwise
            // the sub-object is parsed by YuikelibModel.loadJsonObject as LcConfigGeneral, with
            // this call's jsonCheck and this instance's isCheckJson(), and the result replaces the
            // existing child outright.
            general = YuikelibModel.loadJsonObject(json.getJSONObject("general"), LcConfigGeneral.class, jsonCheck, isCheckJson());
            __tag__general = true;
        } 
        catch (JSONException e) {}
        
        try {
            taobao = YuikelibModel.loadJsonObject(json.getJSONObject("taobao"), LcConfigTaobao.class, jsonCheck, isCheckJson());
            __tag__taobao = true;
        } 
        catch (JSONException e) {}
        
        try {
            update = YuikelibModel.loadJsonObject(json.getJSONObject("update"), LcConfigUpdate.class, jsonCheck, isCheckJson());
            __tag__update = true;
        } 
        catch (JSONException e) {}
        
        try {
            launch = YuikelibModel.loadJsonObject(json.getJSONObject("launch"), LcConfigLaunch.class, jsonCheck, isCheckJson());
            __tag__launch = true;
        } 
        catch (JSONException e) {}
        
        try {
            autorecmd = YuikelibModel.loadJsonObject(json.getJSONObject("autorecmd"), LcConfigAutoRecmd.class, jsonCheck, isCheckJson());
            __tag__autorecmd = true;
        } 
        catch (JSONException e) {}
        
        try {
            sharetemplate = YuikelibModel.loadJsonObject(json.getJSONObject("sharetemplate"), LcConfigShareTemplate.class, jsonCheck, isCheckJson());
            __tag__sharetemplate = true;
        } 
        catch (JSONException e) {}
        
        try {
            wechatpay = YuikelibModel.loadJsonObject(json.getJSONObject("wechatpay"), LcConfigWeChatPay.class, jsonCheck, isCheckJson());
            __tag__wechatpay = true;
        } 
        catch (JSONException e) {}
        
        try {
            alipay = YuikelibModel.loadJsonObject(json.getJSONObject("alipay"), LcConfigAlipay.class, jsonCheck, isCheckJson());
            __tag__alipay = true;
        } 
        catch (JSONException e) {}
        
        try {
            // getString throws when the key is missing, leaving faq_description and its tag as
            // they were; the same holds for faq_title below.
            faq_description = json.getString("faq_description");
            __tag__faq_description = true;
        } 
        catch (JSONException e) {}
        
        try {
            faq_title = json.getString("faq_title");
            __tag__faq_title = true;
        } 
        catch (JSONException e) {}
        
    }

    public LcConfigGeneral getGeneral() {
        return general;
    }
    /**
     * The tag is set even for a null argument; tojson and toString still leave such a member out
     * because they also check for null.
     */
    public void setGeneral(LcConfigGeneral general) {
        this.general = general;
        __tag__general = true;
    }
    
    public LcConfigTaobao getTaobao() {
        return taobao;
    }
    public void setTaobao(LcConfigTaobao taobao) {
        this.taobao = taobao;
        __tag__taobao = true;
    }
    
    public LcConfigUpdate getUpdate() {
        return update;
    }
    public void setUpdate(LcConfigUpdate update) {
        this.update = update;
        __tag__update = true;
    }
    
    public LcConfigLaunch getLaunch() {
        return launch;
    }
    public void setLaunch(LcConfigLaunch launch) {
        this.launch = launch;
        __tag__launch = true;
    }
    
    public LcConfigAutoRecmd getAutorecmd() {
        return autorecmd;
    }
    public void setAutorecmd(LcConfigAutoRecmd autorecmd) {
        this.autorecmd = autorecmd;
        __tag__autorecmd = true;
    }
    
    public LcConfigShareTemplate getSharetemplate() {
        return sharetemplate;
    }
    public void setSharetemplate(LcConfigShareTemplate sharetemplate) {
        this.sharetemplate = sharetemplate;
        __tag__sharetemplate = true;
    }
    
    public LcConfigWeChatPay getWechatpay() {
        return wechatpay;
    }
    public void setWechatpay(LcConfigWeChatPay wechatpay) {
        this.wechatpay = wechatpay;
        __tag__wechatpay = true;
    }
    
    public LcConfigAlipay getAlipay() {
        return alipay;
    }
    public void setAlipay(LcConfigAlipay alipay) {
        this.alipay = alipay;
        __tag__alipay = true;
    }
    
    public String getFaq_description() {
        return faq_description;
    }
    public void setFaq_description(String faq_description) {
        this.faq_description = faq_description;
        __tag__faq_description = true;
    }

    public String getFaq_title() {
        return faq_title;
    }
    public void setFaq_title(String faq_title) {
        this.faq_title = faq_title;
        __tag__faq_title = true;
    }
    
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class LcConfig ===\n");

        // Each nested member prints between begin and end marker lines, and the child's own
        // toString adds its own header inside them. With only general tagged and non-null, the
        // output is this header, the LcConfigGeneral begin line, general's text, and the end line.
        if(general != null && __tag__general) {
            sb.append("--- the class LcConfigGeneral begin ---\n");
            sb.append(general.toString() + "\n");
            sb.append("--- the class LcConfigGeneral end -----\n");
        }

        if(taobao != null && __tag__taobao) {
            sb.append("--- the class LcConfigTaobao begin ---\n");
            sb.append(taobao.toString() + "\n");
            sb.append("--- the class LcConfigTaobao end -----\n");
        }

        if(update != null && __tag__update) {
            sb.append("--- the class LcConfigUpdate begin ---\n");
            sb.append(update.toString() + "\n");
            sb.append("--- the class LcConfigUpdate end -----\n");
        }

        if(launch != null && __tag__launch) {
            sb.append("--- the class LcConfigLaunch begin ---\n");
            sb.append(launch.toString() + "\n");
            sb.append("--- the class LcConfigLaunch end -----\n");
        }

        if(autorecmd != null && __tag__autorecmd) {
            sb.append("--- the class LcConfigAutoRecmd begin ---\n");
            sb.append(autorecmd.toString() + "\n");
            sb.append("--- the class LcConfigAutoRecmd end -----\n");
        }

        if(sharetemplate != null && __tag__sharetemplate) {
            sb.append("--- the class LcConfigShareTemplate begin ---\n");
            sb.append(sharetemplate.toString() + "\n");
            sb.append("--- the class LcConfigShareTemplate end -----\n");
        }

        if(wechatpay != null && __tag__wechatpay) {
            sb.append("--- the class LcConfigWeChatPay begin ---\n");
            sb.append(wechatpay.toString() + "\n");
            sb.append("--- the class LcConfigWeChatPay end -----\n");
        }

        if(alipay != null && __tag__alipay) {
            sb.append("--- the class LcConfigAlipay begin ---\n");
            sb.append(alipay.toString() + "\n");
            sb.append("--- the class LcConfigAlipay end -----\n");
        }


        // The FAQ strings print only when they are both tagged and non-null.
        if(__tag__faq_description && faq_description != null)
            sb.append("faq_description: " + faq_description + "\n");

        if(__tag__faq_title && faq_title != null)
            sb.append("faq_title: " + faq_title + "\n");


        // trim drops the final newline; with nothing printable the result is just the header line.
        return sb.toString().trim();
    }
    
}
