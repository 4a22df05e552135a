/*
 * Holds a wallet summary: money strings for total, withdrawing, frozen and available balances, a
 * currency symbol, a user id, the payment phone, and two yes/no states. Like the other models,
 * each field carries a set-flag that gates tojson, update and toString, and each setter or
 * successful read raises it. The two yes/no fields are Boolean objects that loadjson fills in
 * leniently, accepting a JSON boolean, an int, or any other value's string form. Their getters
 * turn a null into false.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取钱包基本信息
WalletInfo: {
	money_symbol         string
	balance              string     //金额，单位：元
	is_bind_pay_phone    boolean    //是否绑定了支付手机
	pay_phone            string     //支付手机号码
	withdrawing_balance  string     //提现中金额
	yk_user_id           long       //YK用户ID
	freeze_balance       string     //冻结中金额
	is_set_pay_pwd       boolean    //是否设置了支付密码
	available_balance    string     //可用金额
}
 *
 */
public class WalletInfo extends SelneriaModel {
	
	
	private static final long serialVersionUID = -1244148157512465107L;

	private String money_symbol;
	private boolean __tag__money_symbol = false;
	/**
	 * Amounts are kept as text; this class never parses or sums them, so the output keeps exactly
	 * the formatting it received.
	 */
	private String balance;                        /** 金额，单位：元 */
	private boolean __tag__balance = false;
	/**
	 * A Boolean object, not a primitive, so it can be null. The getter maps null to false, but
	 * toString treats null as absent.
	 */
	private Boolean is_bind_pay_phone;             /** 是否绑定了支付手机 */
	private boolean __tag__is_bind_pay_phone = false;
	private String pay_phone;                      /** 支付手机号码 */
	private boolean __tag__pay_phone = false;
	private String withdrawing_balance;            /** 提现中金额 */
	private boolean __tag__withdrawing_balance = false;
	/**
	 * Unlike the money fields this is numeric; toString prints it whenever its flag is up, even
	 * when it is 0.
	 */
	private long yk_user_id;                       /** YK用户ID */
	private boolean __tag__yk_user_id = false;
	private String freeze_balance;                 /** 冻结中金额 */
	private boolean __tag__freeze_balance = false;
	private Boolean is_set_pay_pwd;                /** 是否设置了支付密码 */
	private boolean __tag__is_set_pay_pwd = false;
	private String available_balance;              /** 可用金额 */
	private boolean __tag__available_balance = false;

	/**
	 * The symbol gets a concrete default but its flag stays false. getMoney_symbol therefore
	 * returns "¥" while tojson leaves the key out until a symbol is set or loaded.
	 */
	@Override
	public void initclear() {
		this.money_symbol = "¥"; 
		this.__tag__money_symbol = false;
		this.balance = STRING_DEFAULT;
		this.__tag__balance = false;
		this.is_bind_pay_phone = BOOLEAN_DEFAULT;
		this.__tag__is_bind_pay_phone = false;
		this.pay_phone = STRING_DEFAULT;
		this.__tag__pay_phone = false;
		this.withdrawing_balance = STRING_DEFAULT;
		this.__tag__withdrawing_balance = false;
		this.yk_user_id = 0L;
		this.__tag__yk_user_id = false;
		this.freeze_balance = STRING_DEFAULT;
		this.__tag__freeze_balance = false;
		this.is_set_pay_pwd = BOOLEAN_DEFAULT;
		this.__tag__is_set_pay_pwd = false;
		this.available_balance = STRING_DEFAULT;
		this.__tag__available_balance = false;
	}

    @Override
    public WalletInfo nullclear() { 
        
        return this;
    }

    /**
     * Emits only flagged keys, in declaration order. Amounts go out as JSON strings and the two
     * flags as JSON booleans; a flagged null Boolean or String removes its key under org.json's
     * put semantics.
     */
    @Override
    public JSONObject tojson() {
 
        JSONObject json = new JSONObject();
        try {
            if ( this.__tag__money_symbol ) {
                json.put("money_symbol", this.money_symbol);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__balance ) {
                json.put("balance", this.balance);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__is_bind_pay_phone ) {
                json.put("is_bind_pay_phone", this.is_bind_pay_phone);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__pay_phone ) {
                json.put("pay_phone", this.pay_phone);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__withdrawing_balance ) {
                json.put("withdrawing_balance", this.withdrawing_balance);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__yk_user_id ) {
                json.put("yk_user_id", this.yk_user_id);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__freeze_balance ) {
                json.put("freeze_balance", this.freeze_balance);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__is_set_pay_pwd ) {
                json.put("is_set_pay_pwd", this.is_set_pay_pwd);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__available_balance ) {
                json.put("available_balance", this.available_balance);
            }
        } catch (JSONException e) { }
        
        return json;
    }

    /**
     * Copies each flagged field of other and marks it here, leaving the unflagged ones alone. Null
     * or self returns this unchanged, and any other model type fails at the cast.
     */
    @Override
    public WalletInfo update(YuikelibModel _other) {
        if ( _other == null ) return this;
        if ( this == _other ) return this;
        
        WalletInfo other = (WalletInfo)_other;
        
        if ( other.__tag__money_symbol ) {
            this.money_symbol = other.money_symbol;
            this.__tag__money_symbol = true;
        }
        if ( other.__tag__balance ) {
            this.balance = other.balance;
            this.__tag__balance = true;
        }
        if ( other.__tag__is_bind_pay_phone ) {
            this.is_bind_pay_phone = other.is_bind_pay_phone;
            this.__tag__is_bind_pay_phone = true;
        }
        if ( other.__tag__pay_phone ) {
            this.pay_phone = other.pay_phone;
            this.__tag__pay_phone = true;
        }
        if ( other.__tag__withdrawing_balance ) {
            this.withdrawing_balance = other.withdrawing_balance;
            this.__tag__withdrawing_balance = true;
        }
        if ( other.__tag__yk_user_id ) {
            this.yk_user_id = other.yk_user_id;
            this.__tag__yk_user_id = true;
        }
        if ( other.__tag__freeze_balance ) {
            this.freeze_balance = other.freeze_balance;
            this.__tag__freeze_balance = true;
        }
        if ( other.__tag__is_set_pay_pwd ) {
            this.is_set_pay_pwd = other.is_set_pay_pwd;
            this.__tag__is_set_pay_pwd = true;
        }
        if ( other.__tag__available_balance ) {
            this.available_balance = other.available_balance;
            this.__tag__available_balance = true;
        }

        return this; 
    }

    /**
     * Plain fields follow the single-attempt rule: a missing or unreadable key leaves the field
     * and its flag as they were.
     */
    @Override
    public void loadjson(final JSONObject json, final boolean jsonCheck) {
        
        if ( jsonCheck ) { super.keysCheck(json); } 
        
        try {
            this.money_symbol = json.getString("money_symbol");
            this.__tag__money_symbol = true; 
        } catch (JSONException e) { }
        try {
            this.balance = json.getString("balance");
            this.__tag__balance = true; 
        } catch (JSONException e) { }
        // First attempt: a value getBoolean accepts sets the field directly.
        try {
            this.is_bind_pay_phone = json.getBoolean("is_bind_pay_phone");
            this.__tag__is_bind_pay_phone = true; 
        } catch (JSONException e) { 
            // Second attempt: a value readable as an int counts as true only when positive; e.g. 1
            // or 2 gives true, while 0 or -1 gives false.
            try {
                this.is_bind_pay_phone = json.getInt("is_bind_pay_phone") > 0;
                this.__tag__is_bind_pay_phone = true; 
            } catch (JSONException e1) {  
                // Last attempt: the value's string form goes to BaseModel.boolValue. If the key is
                // absent, json.get throws JSONException here, which is swallowed, and the field
                // and flag stay as before.
                try {
                    this.is_bind_pay_phone = BaseModel.boolValue("" + json.get("is_bind_pay_phone"));
                    this.__tag__is_bind_pay_phone = true; 
                } catch (JSONException e2) {}
            }
        }
        try {
            this.pay_phone = json.getString("pay_phone");
            this.__tag__pay_phone = true; 
        } catch (JSONException e) { }
        try {
            this.withdrawing_balance = json.getString("withdrawing_balance");
            this.__tag__withdrawing_balance = true; 
        } catch (JSONException e) { }
        try {
            this.yk_user_id = json.getLong("yk_user_id");
            this.__tag__yk_user_id = true; 
        } catch (JSONException e) { }
        try {
            this.freeze_balance = json.getString("freeze_balance");
            this.__tag__freeze_balance = true; 
        } catch (JSONException e) { }
        // Same three-step fallback as is_bind_pay_phone: getBoolean first, then an int that must
        // be above zero, then boolValue on the string form.
        try {
            this.is_set_pay_pwd = json.getBoolean("is_set_pay_pwd");
            this.__tag__is_set_pay_pwd = true; 
        } catch (JSONException e) { 
            try {
                this.is_set_pay_pwd = json.getInt("is_set_pay_pwd") > 0;
                this.__tag__is_set_pay_pwd = true; 
            } catch (JSONException e1) {  
                try {
                    this.is_set_pay_pwd = BaseModel.boolValue("" + json.get("is_set_pay_pwd"));
                    this.__tag__is_set_pay_pwd = true; 
                } catch (JSONException e2) {}
            }
        }
        try {
            this.available_balance = json.getString("available_balance");
            this.__tag__available_balance = true; 
        } catch (JSONException e) { }
        
    }

	/**
	 * Returns "¥" after initclear even when no symbol was ever set, because only the flag, not the
	 * value, stays cleared.
	 */
	public String getMoney_symbol() {
		return money_symbol;
	}

	public void setMoney_symbol(String money_symbol) {
		this.money_symbol = money_symbol;
		this.__tag__money_symbol = true; 

	}

	/**
	 * 金额，单位：元
	 * @return string
	 */
	public String getBalance() {
		return balance;
	}

	/**
	 * 金额，单位：元
	 * @param balance string
	 */
	public void setBalance(String balance) {
		this.balance = balance;
		this.__tag__balance = true; 

	}

	/**
	 * 是否绑定了支付手机
	 * @return boolean
	 */
	public Boolean getIs_bind_pay_phone() {
		// Never returns null: an unset or null value is reported as false, so callers cannot tell
		// "false" from "unknown" through this getter.
		return is_bind_pay_phone == null ? false : is_bind_pay_phone;
	}

	/**
	 * 是否绑定了支付手机
	 * @param is_bind_pay_phone boolean
	 */
	public void setIs_bind_pay_phone(Boolean is_bind_pay_phone) {
		// Marks the field as set even when given null; tojson then writes the key with a null
		// value, which removes it, and toString skips it.
		this.is_bind_pay_phone = is_bind_pay_phone;
		this.__tag__is_bind_pay_phone = true; 

	}

	/**
	 * 支付手机号码
	 * @return string
	 */
	public String getPay_phone() {
		return pay_phone;
	}

	/**
	 * 支付手机号码
	 * @param pay_phone string
	 */
	public void setPay_phone(String pay_phone) {
		this.pay_phone = pay_phone;
		this.__tag__pay_phone = true; 

	}

	/**
	 * 提现中金额
	 * @return string
	 */
	public String getWithdrawing_balance() {
		return withdrawing_balance;
	}

	/**
	 * 提现中金额
	 * @param withdrawing_balance string
	 */
	public void setWithdrawing_balance(String withdrawing_balance) {
		this.withdrawing_balance = withdrawing_balance;
		this.__tag__withdrawing_balance = true; 

	}

	/**
	 * YK用户ID
	 * @return long
	 */
	public long getYk_user_id() {
		return yk_user_id;
	}

	/**
	 * YK用户ID
	 * @param yk_user_id long
	 */
	public void setYk_user_id(long yk_user_id) {
		// A plain long, with no check on sign or range.
		this.yk_user_id = yk_user_id;
		this.__tag__yk_user_id = true; 

	}

	/**
	 * 冻结中金额
	 * @return string
	 */
	public String getFreeze_balance() {
		return freeze_balance;
	}

	/**
	 * 冻结中金额
	 * @param freeze_balance string
	 */
	public void setFreeze_balance(String freeze_balance) {
		this.freeze_balance = freeze_balance;
		this.__tag__freeze_balance = true; 

	}

	/**
	 * 是否设置了支付密码
	 * @return boolean
	 */
	public Boolean getIs_set_pay_pwd() {
		// Null maps to false here as well, so a wallet whose state never arrived reads as having
		// no payment password.
		return is_set_pay_pwd == null ? false : is_set_pay_pwd;
	}

	/**
	 * 是否设置了支付密码
	 * @param is_set_pay_pwd boolean
	 */
	public void setIs_set_pay_pwd(Boolean is_set_pay_pwd) {
		this.is_set_pay_pwd = is_set_pay_pwd;
		this.__tag__is_set_pay_pwd = true; 

	}

	/**
	 * 可用金额
	 * @return string
	 */
	public String getAvailable_balance() {
		return available_balance;
	}

	/**
	 * 可用金额
	 * @param available_balance string
	 */
	public void setAvailable_balance(String available_balance) {
		this.available_balance = available_balance;
		this.__tag__available_balance = true; 

	}

    /**
     * Every string and Boolean needs both its flag and a non-null value to print. yk_user_id needs
     * only its flag, and the trim at the end removes the trailing newline.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        
        sb.append("=== class WalletInfo ===\n");
        
        if ( this.__tag__money_symbol && money_symbol != null ) {
            sb.append("money_symbol: "); sb.append(this.money_symbol); sb.append("\n"); 
        }
        if ( this.__tag__balance && balance != null ) {
            sb.append("balance: "); sb.append(this.balance); sb.append("\n"); 
        }
        if ( this.__tag__is_bind_pay_phone && is_bind_pay_phone != null ) {
            sb.append("is_bind_pay_phone: "); sb.append(this.is_bind_pay_phone); sb.append("\n"); 
        }
        if ( this.__tag__pay_phone && pay_phone != null ) {
            sb.append("pay_phone: "); sb.append(this.pay_phone); sb.append("\n"); 
        }
        if ( this.__tag__withdrawing_balance && withdrawing_balance != null ) {
            sb.append("withdrawing_balance: "); sb.append(this.withdrawing_balance); sb.append("\n"); 
        }
        if ( this.__tag__yk_user_id ) {
            sb.append("yk_user_id: "); sb.append(this.yk_user_id); sb.append("\n"); 
        }
        if ( this.__tag__freeze_balance && freeze_balance != null ) {
            sb.append("freeze_balance: "); sb.append(this.freeze_balance); sb.append("\n"); 
        }
        if ( this.__tag__is_set_pay_pwd && is_set_pay_pwd != null ) {
            sb.append("is_set_pay_pwd: "); sb.append(this.is_set_pay_pwd); sb.append("\n"); 
        }
        if ( this.__tag__available_balance && available_balance != null ) {
            sb.append("available_balance: "); sb.append(this.available_balance); sb.append("\n"); 
        }
        
        return sb.toString().trim();
    }
	
}
