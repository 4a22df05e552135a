/*
 * Carries one bank entry (id, name and status) to and from JSON. Each value has a flag beside it
 * that says whether it was ever set. Setters, loadjson and update raise these flags, and initclear
 * lowers them. tojson, toString and the copying side of update read only flagged values, so a
 * field nobody set is left out rather than sent as zero or empty.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行列表
WalletBank: {
	id               long       //银行id
	name             string     //银行区块名称
	status           long       //状态: 0=关闭， 1=开启
}
 *
 */
public class WalletBank extends SelneriaModel {
	
	
	private static final long serialVersionUID = 5818832388130532247L;

	private long id;                               /** 银行id */
	/**
	 * Whether id is serialized depends on this flag, not on the value, so an id explicitly set to
	 * 0 is still written out.
	 */
	private boolean __tag__id = false;
	private String name;                           /** 银行区块名称 */
	private boolean __tag__name = false;
	private long status;                           /** 状态: 0=关闭， 1=开启 */
	private boolean __tag__status = false;

	/**
	 * Puts each value back to its default and lowers every flag; tojson right after this returns
	 * an empty object.
	 */
	@Override
	public void initclear() {
		this.id = 0L;
		this.__tag__id = false;
		this.name = STRING_DEFAULT;
		this.__tag__name = false;
		this.status = 0L;
		this.__tag__status = false;
	}

    /**
     * Returns the same instance with nothing changed.
     */
    @Override
    public WalletBank nullclear() { 
        
        return this;
    }

    /**
     * Each put sits in its own try, so a failure on one key does not drop the others. For example,
     * after setId(7) alone the result is just {"id":7}.
     */
    @Override
    public JSONObject tojson() {
 
        JSONObject json = new JSONObject();
        try {
            if ( this.__tag__id ) {
                json.put("id", this.id);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__name ) {
                json.put("name", this.name);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__status ) {
                json.put("status", this.status);
            }
        } catch (JSONException e) { }
        
        return json;
    }

    /**
     * Copies only the fields flagged on other and keeps the rest, then returns this so calls can
     * be chained. A null argument or this itself is a no-op; any other model type fails at the
     * cast with ClassCastException.
     */
    @Override
    public WalletBank update(YuikelibModel _other) {
        if ( _other == null ) return this;
        if ( this == _other ) return this;
        
        WalletBank other = (WalletBank)_other;
        
        if ( other.__tag__id ) {
            this.id = other.id;
            this.__tag__id = true;
        }
        if ( other.__tag__name ) {
            this.name = other.name;
            this.__tag__name = true;
        }
        if ( other.__tag__status ) {
            this.status = other.status;
            this.__tag__status = true;
        }

        return this; 
    }

    /**
     * The keys are read independently. A missing or wrongly typed key throws JSONException, which
     * is swallowed, so that field and its flag keep whatever they held before this call.
     */
    @Override
    public void loadjson(final JSONObject json, final boolean jsonCheck) {
        
        if ( jsonCheck ) { super.keysCheck(json); } 
        
        try {
            this.id = json.getLong("id");
            this.__tag__id = true; 
        } catch (JSONException e) { }
        try {
            this.name = json.getString("name");
            this.__tag__name = true; 
        } catch (JSONException e) { }
        try {
            this.status = json.getLong("status");
            this.__tag__status = true; 
        } catch (JSONException e) { }
        
        
    }

	/**
	 * 银行id
	 * @return long
	 */
	public long getId() {
		return id;
	}

	/**
	 * 银行id
	 * @param id long
	 */
	public void setId(long id) {
		this.id = id;
		this.__tag__id = true; 

	}

	/**
	 * 银行区块名称
	 * @return string
	 */
	public String getName() {
		return name;
	}

	/**
	 * 银行区块名称
	 * @param name string
	 */
	public void setName(String name) {
		this.name = name;
		this.__tag__name = true; 

	}

	/**
	 * 状态: 0=关闭， 1=开启
	 * @return long
	 */
	public long getStatus() {
		return status;
	}

	/**
	 * 状态: 0=关闭， 1=开启
	 * @param status long
	 */
	public void setStatus(long status) {
		this.status = status;
		this.__tag__status = true; 

	}

    /**
     * A flagged but null name is skipped. The final trim removes the trailing newline, so with
     * only id 7 set the text is "=== class WalletBank ===\nid: 7".
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        
        sb.append("=== class WalletBank ===\n");
        
        if ( this.__tag__id ) {
            sb.append("id: "); sb.append(this.id); sb.append("\n"); 
        }
        if ( this.__tag__name && name != null ) {
            sb.append("name: "); sb.append(this.name); sb.append("\n"); 
        }
        if ( this.__tag__status ) {
            sb.append("status: "); sb.append(this.status); sb.append("\n"); 
        }
        
        return sb.toString().trim();
    }
	
}
