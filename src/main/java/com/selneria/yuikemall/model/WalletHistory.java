/*
 * Models one ledger entry: a title, a change amount, the balance after it as text, and a long
 * timestamp. Every field pairs with a boolean marking it as set, and the serialize, merge and
 * print methods all consult those markers. Values arrive through setters, loadjson or update from
 * another entry, and only initclear resets both values and markers.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 明细
WalletHistory: {
	title             string
	amount            string  //变动金额
	balance           string  //当前金额
	created_time      long
}
 *
 */
public class WalletHistory extends SelneriaModel {
	
	
	private static final long serialVersionUID = -3246445112007512456L;

	private String title;
	private boolean __tag__title = false;
	/**
	 * Kept as a String rather than a number, so JSON output writes it as text and no arithmetic or
	 * rounding happens here.
	 */
	private String amount;                         /** 变动金额 */
	private boolean __tag__amount = false;
	private String balance;                        /** 当前金额 */
	private boolean __tag__balance = false;
	/**
	 * A raw long whose unit this class does not fix; it is stored and echoed unchanged.
	 */
	private long created_time;
	private boolean __tag__created_time = false;

	/**
	 * Empties the three strings to the default, sets created_time to 0 and lowers all four
	 * markers.
	 */
	@Override
	public void initclear() {
		this.title = STRING_DEFAULT;
		this.__tag__title = false;
		this.amount = STRING_DEFAULT;
		this.__tag__amount = false;
		this.balance = STRING_DEFAULT;
		this.__tag__balance = false;
		this.created_time = 0L;
		this.__tag__created_time = false;
	}

    @Override
    public WalletHistory nullclear() { 
        
        return this;
    }

    /**
     * Builds the JSON from marked fields in a fixed order (title, amount, balance, created_time).
     * Entries with no marks come out as an empty object.
     */
    @Override
    public JSONObject tojson() {
 
        JSONObject json = new JSONObject();
        try {
            if ( this.__tag__title ) {
                json.put("title", this.title);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__amount ) {
                json.put("amount", this.amount);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__balance ) {
                json.put("balance", this.balance);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__created_time ) {
                json.put("created_time", this.created_time);
            }
        } catch (JSONException e) { }
        
        return json;
    }

    /**
     * Field-wise merge: each marked field of other overwrites the matching field here and marks
     * it. Unmarked fields of other never clear values here. For example, merging an entry that has
     * only amount set changes nothing but amount.
     */
    @Override
    public WalletHistory update(YuikelibModel _other) {
        if ( _other == null ) return this;
        if ( this == _other ) return this;
        
        WalletHistory other = (WalletHistory)_other;
        
        if ( other.__tag__title ) {
            this.title = other.title;
            this.__tag__title = true;
        }
        if ( other.__tag__amount ) {
            this.amount = other.amount;
            this.__tag__amount = true;
        }
        if ( other.__tag__balance ) {
            this.balance = other.balance;
            this.__tag__balance = true;
        }
        if ( other.__tag__created_time ) {
            this.created_time = other.created_time;
            this.__tag__created_time = true;
        }

        return this; 
    }

    /**
     * Each key is tried in turn, and the try blocks are independent, so one bad key does not stop
     * the rest. If created_time is missing or cannot be read as a long, it stays at its earlier
     * value with its marker unchanged.
     */
    @Override
    public void loadjson(final JSONObject json, final boolean jsonCheck) {
        
        if ( jsonCheck ) { super.keysCheck(json); } 
        
        try {
            this.title = json.getString("title");
            this.__tag__title = true; 
        } catch (JSONException e) { }
        try {
            this.amount = json.getString("amount");
            this.__tag__amount = true; 
        } catch (JSONException e) { }
        try {
            this.balance = json.getString("balance");
            this.__tag__balance = true; 
        } catch (JSONException e) { }
        try {
            this.created_time = json.getLong("created_time");
            this.__tag__created_time = true; 
        } catch (JSONException e) { }
        
        
    }

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		this.__tag__title = true; 

	}

	/**
	 * 变动金额
	 * @return string
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * 变动金额
	 * @param amount string
	 */
	public void setAmount(String amount) {
		this.amount = amount;
		this.__tag__amount = true; 

	}

	/**
	 * 当前金额
	 * @return string
	 */
	public String getBalance() {
		return balance;
	}

	/**
	 * 当前金额
	 * @param balance string
	 */
	public void setBalance(String balance) {
		this.balance = balance;
		this.__tag__balance = true; 

	}

	public long getCreated_time() {
		return created_time;
	}

	public void setCreated_time(long created_time) {
		this.created_time = created_time;
		this.__tag__created_time = true; 

	}

    /**
     * Null strings are omitted even when marked, while created_time prints whenever it is marked,
     * including 0.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        
        sb.append("=== class WalletHistory ===\n");
        
        if ( this.__tag__title && title != null ) {
            sb.append("title: "); sb.append(this.title); sb.append("\n"); 
        }
        if ( this.__tag__amount && amount != null ) {
            sb.append("amount: "); sb.append(this.amount); sb.append("\n"); 
        }
        if ( this.__tag__balance && balance != null ) {
            sb.append("balance: "); sb.append(this.balance); sb.append("\n"); 
        }
        if ( this.__tag__created_time ) {
            sb.append("created_time: "); sb.append(this.created_time); sb.append("\n"); 
        }
        
        return sb.toString().trim();
    }
	
}
