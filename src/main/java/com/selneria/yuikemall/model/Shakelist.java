/*
 * Carries one page of Shake items together with a maximum count and next and previous cursor
 * values, and converts it to and from org.json objects. Each field has a __tag__ flag that
 * loadjson, update and the setters raise and initclear lowers. tojson and toString output only
 * flagged fields. update copies only the fields flagged on the source, so a partly filled instance
 * acts as a patch. The list is loaded by handing the JSON array to loadJsonArray with Shake.class
 * as the element type.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of Shake items with cursors. The cursor getters and setters satisfy SelneriaIterable, and like
 * every setter here they also set the field's flag.
 */
public class Shakelist extends SelneriaModel implements YuikelibModel.SelneriaIterable {

	private static final long serialVersionUID = -9025223585158460082L;

	@Override
	public void initclear() {
		this.max_count = 0;
		this.__tag__max_count = false;
		this.next_cursor = 0;
		this.__tag__next_cursor = false;
		this.previous_cursor = 0;
		this.__tag__previous_cursor = false;
		this.shake_list = null;
		this.__tag__shake_list = false;
	}

	@Override
	public Shakelist nullclear() {
		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// Cursor and count values are emitted whenever they are flagged, even at 0: after
		// setNext_cursor(0) the output holds "next_cursor":0, while an unflagged cursor is
		// omitted. Each put sits in its own try, so a failure drops only that key.
		try {
			if (__tag__max_count) {
				json.put("max_count", this.max_count);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__next_cursor) {
				json.put("next_cursor", this.next_cursor);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__previous_cursor) {
				json.put("previous_cursor", this.previous_cursor);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__shake_list) {
				json.put("shake_list", tojson(this.shake_list));
			}
		} catch (JSONException err) {
		}
		return json;
	}

	@Override
	public Shakelist update(YuikelibModel _other) {
		// Returns this untouched for null or for itself, and a non-Shakelist argument throws
		// ClassCastException at the cast. The shake_list reference is taken over as is, so both
		// objects then share one list.
		if (_other == null || this == _other) { return this; }
		Shakelist other = (Shakelist) _other;
		if (other.__tag__max_count) {
			this.max_count = other.max_count;
			this.__tag__max_count = true;
		}
		if (other.__tag__next_cursor) {
			this.next_cursor = other.next_cursor;
			this.__tag__next_cursor = true;
		}
		if (other.__tag__previous_cursor) {
			this.previous_cursor = other.previous_cursor;
			this.__tag__previous_cursor = true;
		}
		if (other.__tag__shake_list) {
			this.shake_list = other.shake_list;
			this.__tag__shake_list = true;
		}
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) { super.keysCheck(json); }
		// Each key is read in its own try. When a key is absent or cannot be read, the
		// JSONException is swallowed and the old value and flag stay. For example,
		// {"next_cursor":20} sets next_cursor to 20 and leaves previous_cursor and max_count as
		// they were.
		try {
			this.max_count = (long) json.getLong("max_count");
			this.__tag__max_count = true;
		} catch (JSONException err) {
		}
		try {
			this.next_cursor = (long) json.getLong("next_cursor");
			this.__tag__next_cursor = true;
		} catch (JSONException err) {
		}
		try {
			this.previous_cursor = (long) json.getLong("previous_cursor");
			this.__tag__previous_cursor = true;
		} catch (JSONException err) {
		}
		try {
			this.shake_list = loadJsonArray(json.getJSONArray("shake_list"), Shake.class, jsonCheck, isCheckJson());
			this.__tag__shake_list = true;
		} catch (JSONException err) {
		}
	}

	private long max_count;
	private boolean __tag__max_count = false;

	private long next_cursor;
	private boolean __tag__next_cursor = false;

	private long previous_cursor;
	private boolean __tag__previous_cursor = false;

	private ArrayList<Shake> shake_list;
	private boolean __tag__shake_list = false;

	public long getMax_count() {
		return this.max_count;
	}

	public void setMax_count(long max_count) {
		this.max_count = max_count;
		this.__tag__max_count = true;
	}

	@Override
	public long getNext_cursor() {
		return this.next_cursor;
	}

	@Override
	public void setNext_cursor(long next_cursor) {
		this.next_cursor = next_cursor;
		this.__tag__next_cursor = true;
	}

	@Override
	public long getPrevious_cursor() {
		return this.previous_cursor;
	}

	@Override
	public void setPrevious_cursor(long previous_cursor) {
		this.previous_cursor = previous_cursor;
		this.__tag__previous_cursor = true;
	}

	public ArrayList<Shake> getShake_list() {
		return this.shake_list;
	}

	public void setShake_list(ArrayList<Shake> shake_list) {
		this.shake_list = shake_list;
		this.__tag__shake_list = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class Shakelist ===\n");
		if (__tag__max_count) {
			sb.append("max_count: " + max_count + "\n");
		}
		if (__tag__next_cursor) {
			sb.append("next_cursor: " + next_cursor + "\n");
		}
		if (__tag__previous_cursor) {
			sb.append("previous_cursor: " + previous_cursor + "\n");
		}
		// Only the size and the first element are printed, and a list that is flagged but null is
		// skipped entirely.
		if (__tag__shake_list && shake_list != null) {
			sb.append("shake_list<class Shake> size: " + shake_list.size() + "\n");
			if (shake_list.size() > 0) {
				sb.append("--- the first Shake begin ---\n");
				sb.append(shake_list.get(0).toString() + "\n");
				sb.append("--- the first Shake end -----\n");
			}
		}
		return sb.toString().trim();
	}
}
