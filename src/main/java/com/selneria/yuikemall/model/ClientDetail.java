/*
 * Holds one client's profile record, with flags, ids, display names, image links and a nested
 * ClientDetailConfig, and converts it to and from org.json objects. Each data field has a matching
 * __tag__ flag that records whether the value was explicitly set. Setters, loadjson and update
 * raise a flag, and initclear lowers it again. Only flagged fields reach tojson and toString, and
 * update copies only the fields flagged on the other record, so the flags let partial records be
 * merged without overwriting values that were never set.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientDetail extends SelneriaModel
{
	private static final long serialVersionUID = -4360145113313197426L;

    /**
     * Boxed Booleans may hold null, for example after setIs_agent(null); their getters map null to
     * false, but tojson still emits whatever is stored once the flag is set.
     */
    private Boolean is_agent;
    private long id;
    private String product_img_scale;
    private Boolean is_support_refund;
    private long merchant_type;
    private String nick;
    private String wx_name;
    private String description;
    private ClientDetailConfig config;
    private String h5_code_img_url;
    private String h5_url;
    private String logo_url;
    private String logo_ico_url;
    /**
     * The __tag__ flags start false, so a newly constructed record serializes to an empty JSON
     * object until fields are set or loaded.
     */
    private boolean __tag__is_agent = false;
    private boolean __tag__id = false;
    private boolean __tag__product_img_scale = false;
    private boolean __tag__is_support_refund = false;
    private boolean __tag__merchant_type = false;
    private boolean __tag__nick = false;
    private boolean __tag__wx_name = false;
    private boolean __tag__description = false;
    private boolean __tag__config = false;
    private boolean __tag__h5_code_img_url = false;
    private boolean __tag__h5_url = false;
    private boolean __tag__logo_url = false;
    private boolean __tag__logo_ico_url = false;
	
	public ClientDetail()
	{
        super();
	}
	
	@Override
	public void initclear()
	{
        // Each value is reset together with its flag, so after this call tojson yields {} and
        // update from this record copies nothing.
        is_agent = BOOLEAN_DEFAULT;
        __tag__is_agent = false;
        id = 0;
        __tag__id = false;
        product_img_scale = STRING_DEFAULT;
        __tag__product_img_scale = false;
        is_support_refund = BOOLEAN_DEFAULT;
        __tag__is_support_refund = false;
        merchant_type = 0;
        __tag__merchant_type = false;
        nick = STRING_DEFAULT;
        __tag__nick = false;
        wx_name = STRING_DEFAULT;
        __tag__wx_name = false;
        description = STRING_DEFAULT;
        __tag__description = false;
        // config becomes null rather than an empty object; call nullclear afterwards if callers
        // expect getConfig to be non-null.
        config = null;
        __tag__config = false;
        h5_code_img_url = STRING_DEFAULT;
        __tag__h5_code_img_url = false;
        h5_url = STRING_DEFAULT;
        __tag__h5_url = false;
        logo_url = STRING_DEFAULT;
        __tag__logo_url = false;
        logo_ico_url = STRING_DEFAULT;
        __tag__logo_ico_url = false;
	}
	
	@Override
	public ClientDetail nullclear()
	{        
        // Guarantees a non-null config by creating one when missing and clearing it in place when
        // present. It neither raises __tag__config nor touches any other field.
        if(config == null) {config = new ClientDetailConfig();config.nullclear();}else{config.nullclear();};
        
        return this;
	}
	
	@Override
	public JSONObject tojson()
	{
        // Fields are written in declaration order, and only those whose flag is set appear in the
        // result.
        JSONObject json = new JSONObject();
        
        try {
            // Each put has its own try, so a JSONException on one field drops only that key and
            // the remaining fields are still written.
            if(__tag__is_agent) json.put("is_agent", is_agent);
        } catch (JSONException e) {
        }
        try {
            if(__tag__id) json.put("id", id);
        } catch (JSONException e) {
        }
        try {
            if(__tag__product_img_scale) json.put("product_img_scale", product_img_scale);
        } catch (JSONException e) {
        }
        try {
            if(__tag__is_support_refund) json.put("is_support_refund", is_support_refund);
        } catch (JSONException e) {
        }
        try {
            if(__tag__merchant_type) json.put("merchant_type", merchant_type);
        } catch (JSONException e) {
        }
        try {
            if(__tag__nick) json.put("nick", nick);
        } catch (JSONException e) {
        }
        try {
            if(__tag__wx_name) json.put("wx_name", wx_name);
        } catch (JSONException e) {
        }
        try {
            if(__tag__description) json.put("description", description);
        } catch (JSONException e) {
        }
        try {
            // A flagged but null config is skipped; otherwise the nested object's own tojson
            // decides which of its fields appear.
            if(__tag__config && config != null) json.put("config", config.tojson());
        } catch (JSONException e) {
        }
        try {
            if(__tag__h5_code_img_url) json.put("h5_code_img_url", h5_code_img_url);
        } catch (JSONException e) {
        }
        try {
            if(__tag__h5_url) json.put("h5_url", h5_url);
        } catch (JSONException e) {
        }
        try {
            if(__tag__logo_url) json.put("logo_url", logo_url);
        } catch (JSONException e) {
        }
        try {
            if(__tag__logo_ico_url) json.put("logo_ico_url", logo_ico_url);
        } catch (JSONException e) {
        }
        
		return json;
	}
	
	@Override
	public ClientDetail update(YuikelibModel other_)
	{
		// A null argument or the record itself leaves the state unchanged and returns this, so the
		// call can be chained.
		if(other_ == null || this == other_) return this;
		
		// Passing any other model type fails here with ClassCastException before any field is
		// copied.
		ClientDetail other = (ClientDetail) other_;
		if(other.__tag__is_agent) {is_agent = other.is_agent;__tag__is_agent = true;}
		if(other.__tag__id) {id = other.id;__tag__id = true;}
		if(other.__tag__product_img_scale) {product_img_scale = other.product_img_scale;__tag__product_img_scale = true;}
		if(other.__tag__is_support_refund) {is_support_refund = other.is_support_refund;__tag__is_support_refund = true;}
		if(other.__tag__merchant_type) {merchant_type = other.merchant_type;__tag__merchant_type = true;}
		if(other.__tag__nick) {nick = other.nick;__tag__nick = true;}
		if(other.__tag__wx_name) {wx_name = other.wx_name;__tag__wx_name = true;}
		if(other.__tag__description) {description = other.description;__tag__description = true;}
		// The reference is shared rather than duplicated, so later changes to the other record's
		// config are visible through this one.
		if(other.__tag__config) {config = other.config;__tag__config = true;}
		if(other.__tag__h5_code_img_url) {h5_code_img_url = other.h5_code_img_url;__tag__h5_code_img_url = true;}
		if(other.__tag__h5_url) {h5_url = other.h5_url;__tag__h5_url = true;}
		if(other.__tag__logo_url) {logo_url = other.logo_url;__tag__logo_url = true;}
		if(other.__tag__logo_ico_url) {logo_ico_url = other.logo_ico_url;__tag__logo_ico_url = true;}
        
		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean sub)
	{
		// keysCheck runs only when sub is true; in either case every key below is then read.
		if(sub) super.keysCheck(json);
		// Three readings are tried in turn: a JSON boolean first, then an integer where any value
		// above zero means true (1 gives true, 0 gives false), and finally BaseModel.boolValue on
		// the value's string form. When the key is missing, json.get throws too, so the old value
		// and flag stay as they were.
		try{is_agent = json.getBoolean("is_agent");__tag__is_agent = true;}catch(JSONException e){try{is_agent = json.getInt("is_agent")>0;__tag__is_agent = true;}catch(JSONException e1){try {is_agent = BaseModel.boolValue(""+json.get("is_agent"));__tag__is_agent = true;}catch(JSONException e2){};}}
        // A missing or non-numeric id leaves the previous value and flag untouched; loadjson never
        // clears fields, so loading into a reused record keeps earlier values for absent keys.
        try{id = json.getLong("id");__tag__id = true;}catch(JSONException e){}
        try{product_img_scale = json.getString("product_img_scale");__tag__product_img_scale = true;}catch(JSONException e){}
        // Same three-step fallback as is_agent, so 2 or true both load as true.
        try{is_support_refund = json.getBoolean("is_support_refund");__tag__is_support_refund = true;}catch(JSONException e){try{is_support_refund = json.getInt("is_support_refund")>0;__tag__is_support_refund = true;}catch(JSONException e1){try {is_support_refund = BaseModel.boolValue(""+json.get("is_support_refund"));__tag__is_support_refund = true;}catch(JSONException e2){};}}
        try{merchant_type = json.getLong("merchant_type");__tag__merchant_type = true;}catch(JSONException e){}
        try{nick = json.getString("nick");__tag__nick = true;}catch(JSONException e){}
        try{wx_name = json.getString("wx_name");__tag__wx_name = true;}catch(JSONException e){}
        try{description = json.getString("description");__tag__description = true;}catch(JSONException e){}
        // Any failure to read "config" as a JSON object, including a missing key, keeps the
        // previous config and flag. Otherwise a new ClientDetailConfig is built with the same sub
        // setting and this record's isCheckJson value.
        try{config = SelneriaModel.loadJsonObject(json.getJSONObject("config"), ClientDetailConfig.class, sub, isCheckJson());__tag__config = true;}catch(JSONException e){}
        try{h5_code_img_url = json.getString("h5_code_img_url");__tag__h5_code_img_url = true;}catch(JSONException e){}
        try{h5_url = json.getString("h5_url");__tag__h5_url = true;}catch(JSONException e){}
        try{logo_url = json.getString("logo_url");__tag__logo_url = true;}catch(JSONException e){}
        try{logo_ico_url = json.getString("logo_ico_url");__tag__logo_ico_url = true;}catch(JSONException e){}
        
	}
	
    /**
     * Returns false when the stored value is null, so callers never get a null Boolean from this
     * getter.
     */
    public Boolean getIs_agent()
    {
        return is_agent == null ? false : is_agent;
    }

    /**
     * The flag is raised even for null, which makes tojson emit the key.
     */
    public void setIs_agent(Boolean is_agent)
    {
        this.is_agent = is_agent;
        __tag__is_agent = true;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
        __tag__id = true;
    }

    public String getProduct_img_scale()
    {
        return product_img_scale;
    }

    public void setProduct_img_scale(String product_img_scale)
    {
        this.product_img_scale = product_img_scale;
        __tag__product_img_scale = true;
    }

    public Boolean getIs_support_refund()
    {
        return is_support_refund == null ? false : is_support_refund;
    }

    public void setIs_support_refund(Boolean is_support_refund)
    {
        this.is_support_refund = is_support_refund;
        __tag__is_support_refund = true;
    }

    public long getMerchant_type()
    {
        return merchant_type;
    }

    public void setMerchant_type(long merchant_type)
    {
        this.merchant_type = merchant_type;
        __tag__merchant_type = true;
    }

    public String getNick()
    {
        return nick;
    }

    public void setNick(String nick)
    {
        this.nick = nick;
        __tag__nick = true;
    }

    public String getWx_name()
    {
        return wx_name;
    }

    public void setWx_name(String wx_name)
    {
        this.wx_name = wx_name;
        __tag__wx_name = true;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
        __tag__description = true;
    }

    /**
     * May return null after initclear, or if no config was ever loaded or set, unless nullclear
     * has been called.
     */
    public ClientDetailConfig getConfig()
    {
        return config;
    }

    /**
     * Stores the given object itself, so later changes made by the caller show up in this record.
     */
    public void setConfig(ClientDetailConfig config)
    {
        this.config = config;
        __tag__config = true;
    }

    public String getH5_code_img_url()
    {
        return h5_code_img_url;
    }

    public void setH5_code_img_url(String h5_code_img_url)
    {
        this.h5_code_img_url = h5_code_img_url;
        __tag__h5_code_img_url = true;
    }

    public String getH5_url()
    {
        return h5_url;
    }

    public void setH5_url(String h5_url)
    {
        this.h5_url = h5_url;
        __tag__h5_url = true;
    }

    public String getLogo_url()
    {
        return logo_url;
    }

    public void setLogo_url(String logo_url)
    {
        this.logo_url = logo_url;
        __tag__logo_url = true;
    }

    public String getLogo_ico_url()
    {
        return logo_ico_url;
    }

    public void setLogo_ico_url(String logo_ico_url)
    {
        this.logo_ico_url = logo_ico_url;
        __tag__logo_ico_url = true;
    }

	/**
	 * A field appears only when it is flagged and non-null; a nested config is framed by begin and
	 * end marker lines.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		
		sb.append("=== class ClientDetail ===\n");
		if(__tag__is_agent && is_agent != null) sb.append("is_agent: "+is_agent+"\n");
		if(__tag__id) sb.append("id: "+id+"\n");
		if(__tag__product_img_scale && product_img_scale != null) sb.append("product_img_scale: "+product_img_scale+"\n");
		if(__tag__is_support_refund && is_support_refund != null) sb.append("is_support_refund: "+is_support_refund+"\n");
		if(__tag__merchant_type) sb.append("merchant_type: "+merchant_type+"\n");
		if(__tag__nick && nick != null) sb.append("nick: "+nick+"\n");
		if(__tag__wx_name && wx_name != null) sb.append("wx_name: "+wx_name+"\n");
		if(__tag__description && description != null) sb.append("description: "+description+"\n");
		if(config != null && __tag__config)
		{
			sb.append("--- the class ClientDetailConfig begin ---\n");
			sb.append(config.toString()+"\n");
			sb.append("--- the class ClientDetailConfig end -----\n");
		}
		if(__tag__h5_code_img_url && h5_code_img_url != null) sb.append("h5_code_img_url: "+h5_code_img_url+"\n");
		if(__tag__h5_url && h5_url != null) sb.append("h5_url: "+h5_url+"\n");
		if(__tag__logo_url && logo_url != null) sb.append("logo_url: "+logo_url+"\n");
		if(__tag__logo_ico_url && logo_ico_url != null) sb.append("logo_ico_url: "+logo_ico_url+"\n");
		
		// trim removes the final newline, so the text ends with the last field line or with the
		// header when nothing is set.
		return sb.toString().trim();
	}
}
