/*
 * Holds one page of messages, with the cursors for the next and previous page, under the JSON keys
 * next_cursor, previous_cursor and messages. fillFromJson reads the cursors as longs and hands the
 * messages array to listFromJson, which builds Message2 items. toJson sends the list back through
 * listToJson. toString prints the cursors that differ from defaultLong, plus the size and first
 * element of the list.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.selneria.AppConfig;

public class MessageList extends SharableModel {

	private static final long serialVersionUID = -7249238791493577631L;

	// <Begin Generater>
	private long nextCursor;
	private long previousCursor;
	private ArrayList<Message2> messages;
	// </Begin Generater>

	@Override
	public void initFields() {

		// <Begin Generater>
		nextCursor = defaultLong;
		previousCursor = defaultLong;
		// Null, not an empty list, is the unread state, so toString and any caller of getMessages
		// must allow for it.
		messages = null;
		// </Begin Generater>

	}

	@Override
	public JSONObject toJson() {

		JSONObject json = new JSONObject();

		// <Begin Generater>
		try {
			json.put("next_cursor", this.nextCursor);
		} catch (JSONException e) {
		}

		try {
			json.put("previous_cursor", this.previousCursor);
		} catch (JSONException e) {
		}

		try {
			json.put("messages", listToJson(this.messages));
		} catch (JSONException e) {
		}
		// </Begin Generater>

		return json;

	}


	@Override
	public void fillFromJson(JSONObject json, boolean strict) {

		if (strict) {
			super.checkModel(json);
		}

		// <Begin Generater>
		try {
			this.nextCursor = json.getLong("next_cursor");
		} catch (JSONException e) {
			if (AppConfig.isDebug()) {
			}
		}

		try {
			this.previousCursor = json.getLong("previous_cursor");
		} catch (JSONException e) {
		}

		try {
			// If messages is absent or not an array, getJSONArray throws before listFromJson runs,
			// and the field keeps its earlier value, which is null right after initFields.
			this.messages = SharableModel.listFromJson(json.getJSONArray("messages"), Message2.class, strict, getStrictMode());
		} catch (JSONException e) {
		}
		// </Begin Generater>

	}

	public long getNextCursor() {
		return nextCursor;
	}

	public ArrayList<Message2> getMessages() {
		return messages;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("=== class Messagelist ===" + "\n");

		// <Begin Generater>
		if (this.nextCursor != defaultLong) {
			sb.append("next_cursor: " + this.nextCursor + "\n");
		}

		if (this.previousCursor != defaultLong) {
			sb.append("previous_cursor: " + this.previousCursor + "\n");
		}

		if (this.messages != null) {
			sb.append("messages<class Message> size: " + this.messages.size() + "\n");
			// Only the first message is printed, so the text stays short however long the page is.
			if (this.messages.size() > 0) {
				sb.append("--- the first Message begin ---" + "\n");
				sb.append(this.messages.get(0).toString() + "\n");
				sb.append("--- the first Message end -----" + "\n");
			}
		}
		// </Begin Generater>

		return sb.toString().trim();

	}

}
