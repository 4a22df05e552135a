/*
 * A page of ledger entries plus next and previous cursor values, serialized through the same
 * set-flag scheme as the single-entry model. loadjson turns the history_list array into
 * WalletHistory objects through SelneriaModel.loadJsonArray, and tojson hands the list to the
 * inherited tojson helper. The cursor accessors satisfy the SelneriaIterable interface, so paging
 * code can read and set them without knowing the concrete list type.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 明细列表
WalletHistorylist: {
	next_cursor         long
	previous_cursor     long
	history_list        ArrayList<{WalletHistory}>  //WalletHistory
}
 *
 */
public class WalletHistorylist extends SelneriaModel implements YuikelibModel.SelneriaIterable {
	
	
	private static final long serialVersionUID = -5425283294446717424L;

	private long next_cursor;
	private boolean __tag__next_cursor = false;
	private long previous_cursor;
	private boolean __tag__previous_cursor = false;
	/**
	 * Stays null until set or loaded. initclear puts it back to null.
	 */
	private ArrayList<WalletHistory> history_list;
	private boolean __tag__history_list = false;

	/**
	 * Zeroes both cursors, drops the list reference and lowers every flag.
	 */
	@Override
	public void initclear() {
		this.next_cursor = 0L;
		this.__tag__next_cursor = false;
		this.previous_cursor = 0L;
		this.__tag__previous_cursor = false;
		this.history_list = null; 
		this.__tag__history_list = false;
	}

    @Override
    public WalletHistorylist nullclear() { 
        
        return this;
    }

    @Override
    public JSONObject tojson() {
 
        JSONObject json = new JSONObject();
        try {
            if ( this.__tag__next_cursor ) {
                json.put("next_cursor", this.next_cursor);
            }
        } catch (JSONException e) { }
        try {
            if ( this.__tag__previous_cursor ) {
                json.put("previous_cursor", this.previous_cursor);
            }
        } catch (JSONException e) { }
        // The list is converted only when its flag is up; a flagged null list is passed to the
        // helper unchanged.
        try {
            if ( this.__tag__history_list ) {
                json.put("history_list", this.tojson(this.history_list));
            }
        } catch (JSONException e) { }
        
        return json;
    }

    /**
     * The list is taken by reference, not copied, so after the merge both objects hold the same
     * ArrayList and a change through one is visible through the other.
     */
    @Override
    public WalletHistorylist update(YuikelibModel _other) {
        if ( _other == null ) return this;
        if ( this == _other ) return this;
        
        WalletHistorylist other = (WalletHistorylist)_other;
        
        if ( other.__tag__next_cursor ) {
            this.next_cursor = other.next_cursor;
            this.__tag__next_cursor = true;
        }
        if ( other.__tag__previous_cursor ) {
            this.previous_cursor = other.previous_cursor;
            this.__tag__previous_cursor = true;
        }
        if ( other.__tag__history_list ) {
            this.history_list = other.history_list;
            this.__tag__history_list = true;
        }

        return this; 
    }

    /**
     * When jsonCheck is true, it is applied to this object's keys and also passed down to each
     * loaded WalletHistory. A missing or non-array history_list throws from getJSONArray, which
     * leaves the earlier list and flag in place.
     */
    @Override
    public void loadjson(final JSONObject json, final boolean jsonCheck) {
        
        if ( jsonCheck ) { super.keysCheck(json); } 
        
        try {
            this.next_cursor = json.getLong("next_cursor");
            this.__tag__next_cursor = true; 
        } catch (JSONException e) { }
        try {
            this.previous_cursor = json.getLong("previous_cursor");
            this.__tag__previous_cursor = true; 
        } catch (JSONException e) { }
        try {
            this.history_list = SelneriaModel.loadJsonArray(json.getJSONArray("history_list"), WalletHistory.class, jsonCheck, isCheckJson());
            this.__tag__history_list = true; 
        } catch (JSONException e) { }
        
        
    }

	/**
	 * Implements the interface accessor; returns 0 when the cursor was never set, the same as a
	 * cursor explicitly set to 0.
	 */
	@Override
	public long getNext_cursor() {
		return next_cursor;
	}

	@Override
	public void setNext_cursor(long next_cursor) {
		this.next_cursor = next_cursor;
		this.__tag__next_cursor = true; 

	}

	@Override
	public long getPrevious_cursor() {
		return previous_cursor;
	}

	@Override
	public void setPrevious_cursor(long previous_cursor) {
		this.previous_cursor = previous_cursor;
		this.__tag__previous_cursor = true; 

	}

	public ArrayList<WalletHistory> getHistory_list() {
		// Returns the internal list itself, so callers that modify it change this model.
		return history_list;
	}

	public void setHistory_list(ArrayList<WalletHistory> history_list) {
		// Keeps the caller's list rather than a copy and marks it as set, even when the argument
		// is null.
		this.history_list = history_list;
		this.__tag__history_list = true; 

	}

    /**
     * Only the list's size and its first entry are printed, to keep the output short. An empty
     * list prints the size line alone.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        
        sb.append("=== class WalletHistorylist ===\n");
        
        if ( this.__tag__next_cursor ) {
            sb.append("next_cursor: "); sb.append(this.next_cursor); sb.append("\n"); 
        }
        if ( this.__tag__previous_cursor ) {
            sb.append("previous_cursor: "); sb.append(this.previous_cursor); sb.append("\n"); 
        }
        if ( this.__tag__history_list && history_list != null ) {
            sb.append("history_list<class WalletHistory> size: "); sb.append(history_list.size()); sb.append("\n"); 
            if ( history_list.size() > 0 ) {
                sb.append("--- the first WalletHistory begin ---\n");
                sb.append(history_list.get(0).toString() + "\n");
                sb.append("--- the first WalletHistory end -----\n");
            }
        }
        
        return sb.toString().trim();
    }
	
}
