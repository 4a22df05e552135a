/*
 * Describes one delivery with an id, a number, a name, a numeric status with its text, and a list
 * of MyOrderDeliveryNode entries. Each field has a flag that setters, loadjson and update raise,
 * and that initclear lowers. tojson, toString and update act only on flagged fields, so merging a
 * partial object changes just what it carries. Nothing ties status to status_desc; each is loaded
 * and set on its own.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderDelivery extends SelneriaModel {

	private static final long serialVersionUID = -1317022559053410128L;

	private long id;
	private boolean __tag__id = false; 

	private String no;
	private boolean __tag__no = false; 

	private String name;
	private boolean __tag__name = false; 

	/**
	 * The elements are built as MyOrderDeliveryNode by loadjson; the flag can be true while the
	 * list is null after setList(null).
	 */
	private java.util.ArrayList<MyOrderDeliveryNode> list;
	private boolean __tag__list = false; 

	/**
	 * status and status_desc are separate fields, and nothing keeps them consistent with each
	 * other.
	 */
	private long status;
	private boolean __tag__status = false; 

	private String status_desc;
	private boolean __tag__status_desc = false; 

	public void initclear() {
		id =  0L;
		__tag__id = false;
		no =  STRING_DEFAULT;
		__tag__no = false;
		name =  STRING_DEFAULT;
		__tag__name = false;
		list =  null;
		__tag__list = false;
		status =  0L;
		__tag__status = false;
		status_desc =  STRING_DEFAULT;
		__tag__status_desc = false;
	}
	
	@Override
	public MyOrderDelivery nullclear() {
		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			// A flagged id of 0 is still written, so {"id":0} differs from an object with no id
			// key.
			if(__tag__id) json.put("id", id);
		}
		catch (JSONException e) { }
		try {
			if(__tag__no) json.put("no", no);
		}
		catch (JSONException e) { }
		try {
			if(__tag__name) json.put("name", name);
		}
		catch (JSONException e) { }
		try {
			// The list is converted through the inherited tojson helper; its nested nodes
			// serialize themselves.
			if(__tag__list) json.put("list", tojson(list));
		}
		catch (JSONException e) { }
		try {
			if(__tag__status) json.put("status", status);
		}
		catch (JSONException e) { }
		try {
			if(__tag__status_desc) json.put("status_desc", status_desc);
		}
		catch (JSONException e) { }
		return json;
	}

	public MyOrderDelivery update (YuikelibModel _other)
	{
		if (_other != null && this != _other)
		{
			// Any other model type makes this cast throw ClassCastException.
			MyOrderDelivery other = (MyOrderDelivery) _other;
			if (other.__tag__id) {
				id = other.id;
				__tag__id = true;
			}
			if (other.__tag__no) {
				no = other.no;
				__tag__no = true;
			}
			if (other.__tag__name) {
				name = other.name;
				__tag__name = true;
			}
			// The list is shared by reference, so later changes to it through either object show
			// in both.
			if (other.__tag__list) {
				list = other.list;
				__tag__list = true;
			}
			if (other.__tag__status) {
				status = other.status;
				__tag__status = true;
			}
			if (other.__tag__status_desc) {
				status_desc = other.status_desc;
				__tag__status_desc = true;
			}
		}
		return this;
	}

	public void loadjson(JSONObject json, boolean jsonCheck)
	{
		// With jsonCheck off, the keys are not checked first, and absent keys are just skipped by
		// the try blocks below.
		if(jsonCheck) super.keysCheck(json);
		try {
			id = json.getLong("id");
			__tag__id = true;
		}
		catch (JSONException e) { }
		try {
			no = json.getString("no");
			__tag__no = true;
		}
		catch (JSONException e) { }
		try {
			name = json.getString("name");
			__tag__name = true;
		}
		catch (JSONException e) { }
		try {
			// jsonCheck is passed down, so each node is loaded with the same checking as this
			// object.
			list = loadJsonArray(json.getJSONArray("list"), MyOrderDeliveryNode.class, jsonCheck, isCheckJson());
			__tag__list = true;
		}
		catch (JSONException e) { }
		try {
			// For example, {"status":2} sets status to 2 and flags it, while a missing status
			// keeps the earlier value.
			status = json.getLong("status");
			__tag__status = true;
		}
		catch (JSONException e) { }
		try {
			status_desc = json.getString("status_desc");
			__tag__status_desc = true;
		}
		catch (JSONException e) { }
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
		__tag__id = true;
	}

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
		__tag__no = true;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		__tag__name = true;
	}

	public java.util.ArrayList<MyOrderDeliveryNode> getList() {
		return list;
	}

	public void setList(java.util.ArrayList<MyOrderDeliveryNode> list) {
		this.list = list;
		__tag__list = true;
	}

	public long getStatus() {
		return status;
	}

	public void setStatus(long status) {
		this.status = status;
		__tag__status = true;
	}

	public String getStatus_desc() {
		return status_desc;
	}

	public void setStatus_desc(String status_desc) {
		this.status_desc = status_desc;
		__tag__status_desc = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class MyOrderDelivery ===\n");
		if(__tag__id) {
			sb.append("id: "+ id +"\n");
		}
		if(__tag__no && no != null) {
			sb.append("no: "+ no +"\n");
		}
		if(__tag__name && name != null) {
			sb.append("name: "+ name +"\n");
		}
		// Only the list size and its first node are printed, so a list of 5 nodes shows "size: 5"
		// and node 0.
		if(__tag__list && list != null) {
			sb.append("list<class MyOrderDeliveryNode> size: "+ list.size() +"\n");
			if(list.size() > 0) {
				sb.append("--- the first MyOrderDeliveryNode begin ---\n");
				sb.append(list.get(0).toString() +"\n");
				sb.append("--- the first MyOrderDeliveryNode end -----\n");
			}
		}
		if(__tag__status) {
			sb.append("status: "+ status +"\n");
		}
		if(__tag__status_desc && status_desc != null) {
			sb.append("status_desc: "+ status_desc +"\n");
		}
		// trim removes the trailing newline left by the last appended field.
		return sb.toString().trim();
	}

}
