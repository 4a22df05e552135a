/*
 * Describes one payment method (id, code, title, description, two icon URLs and three flags) and
 * moves it between fields and org.json objects. Each field has a boolean tag that its setter or a
 * successful parse in loadjson sets and initclear resets. tojson, update and toString consider
 * tagged fields only. The three Boolean flags are parsed leniently from booleans, integers or
 * other values, and their getters read null as false.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayTypeNode extends SelneriaModel {

	private static final long serialVersionUID = -7827054408161275328L;
	
	/**
	 * Tags separate never-set from a default value: after setId(0), tojson writes "id":0, while a
	 * fresh node writes no id key at all.
	 */
	private boolean __tag__id=false;
	private long id;//支付方式ID
	private boolean __tag__code=false;
	private String code;//支付标识
	private boolean __tag__title=false;
	private String title;//支付名称
	private boolean __tag__desc=false;
	private String desc;//支付说明
	private boolean __tag__pic_url=false;
	private String pic_url;//支付小图标
	private boolean __tag__enable=false;
	private Boolean enable;//是否可用
	private boolean __tag__disable_pic_url=false;
	private String disable_pic_url;//灰色支付图标
	private boolean __tag__is_bind_pay_phone=false;
	private Boolean is_bind_pay_phone;//是否绑定支付手机号
	private boolean __tag__is_set_pay_pwd=false;
	private Boolean is_set_pay_pwd;//是否设置支付密码

	/**
	 * Every value goes back to its default and every tag to false, so a tojson call right after
	 * returns an empty object.
	 */
	@Override
	public void initclear() {

		id=0;
		__tag__id=false;
		code=STRING_DEFAULT;
		__tag__code=false;
		title=STRING_DEFAULT;
		__tag__title=false;
		desc=STRING_DEFAULT;
		__tag__desc=false;
		pic_url=STRING_DEFAULT;
		__tag__pic_url=false;
		enable=BOOLEAN_DEFAULT;
		__tag__enable=false;
		disable_pic_url=STRING_DEFAULT;
		__tag__disable_pic_url=false;
		is_bind_pay_phone=BOOLEAN_DEFAULT;
		__tag__is_bind_pay_phone=false;
		is_set_pay_pwd=BOOLEAN_DEFAULT;
		__tag__is_set_pay_pwd=false;

	}
	
	/**
	 * Returns the node itself without clearing any field.
	 */
	@Override
	public OrderPayTypeNode nullclear() {
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json=new JSONObject();
		
		// Each put has its own try, so a JSONException drops only that key. org.json's put removes
		// the key for a null value, so a tagged null string is left out.
		try{if(__tag__id)json.put("id", id);}catch(JSONException e){};
		
		try{if(__tag__code)json.put("code", code);}catch(JSONException e){};
		
		try{if(__tag__title)json.put("title", title);}catch(JSONException e){};
		
		try{if(__tag__desc)json.put("desc", desc);}catch(JSONException e){};
		
		try{if(__tag__pic_url)json.put("pic_url", pic_url);}catch(JSONException e){};
		
		try{if(__tag__enable)json.put("enable", enable);}catch(JSONException e){};
		
		try{if(__tag__disable_pic_url)json.put("disable_pic_url", disable_pic_url);}catch(JSONException e){};
		
		try{if(__tag__is_bind_pay_phone)json.put("is_bind_pay_phone", is_bind_pay_phone);}catch(JSONException e){};
		
		try{if(__tag__is_set_pay_pwd)json.put("is_set_pay_pwd", is_set_pay_pwd);}catch(JSONException e){};
		
		return json;
	}
	
	@Override
	public OrderPayTypeNode update(YuikelibModel _other) {
		// Null or self returns at once. A non-null argument of another model type fails the cast
		// with ClassCastException.
		if(_other==null || this == _other) return this;
		
		OrderPayTypeNode other=(OrderPayTypeNode)_other;

		// Only fields tagged in other are copied, so this merges a partial node: an other with
		// only title set changes title alone.
		if(other.__tag__id) { id=other.id; __tag__id=true; };
		if(other.__tag__code) { code=other.code; __tag__code=true; };
		if(other.__tag__title) { title=other.title; __tag__title=true; };
		if(other.__tag__desc) { desc=other.desc; __tag__desc=true; };
		if(other.__tag__pic_url) { pic_url=other.pic_url; __tag__pic_url=true; };
		if(other.__tag__enable) { enable=other.enable; __tag__enable=true; };
		if(other.__tag__disable_pic_url) { disable_pic_url=other.disable_pic_url; __tag__disable_pic_url=true; };
		if(other.__tag__is_bind_pay_phone) { is_bind_pay_phone=other.is_bind_pay_phone; __tag__is_bind_pay_phone=true; };
		if(other.__tag__is_set_pay_pwd) { is_set_pay_pwd=other.is_set_pay_pwd; __tag__is_set_pay_pwd=true; };

		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean isdefault) {

		// isdefault only decides whether the inherited keysCheck runs on the raw object.
		if(isdefault)super.keysCheck(json);

		
		// Each key is read in its own try. A missing or mistyped key is skipped and keeps this
		// node's earlier value and tag, since nothing is reset before loading.
		try {
			id=json.getLong("id");
			__tag__id = true;
		} catch (JSONException e) {}

		try {
			code=json.getString("code");
			__tag__code = true;
		} catch (JSONException e) {}

		try {
			title=json.getString("title");
			__tag__title = true;
		} catch (JSONException e) {}

		try {
			desc=json.getString("desc");
			__tag__desc = true;
		} catch (JSONException e) {}

		try {
			pic_url=json.getString("pic_url");
			__tag__pic_url = true;
		} catch (JSONException e) {}

		// Three attempts run in turn. The first accepts a boolean or the text true/false. The
		// second reads an integer, where any value above zero counts as true: 2 gives true, and 0
		// or -1 gives false. The third hands the value's string form to BaseModel.boolValue. A
		// missing key makes json.get throw too, so the tag stays false.
		try {
			enable=json.getBoolean("enable");
			__tag__enable = true;
		} catch (JSONException e) {
			try {
				enable=json.getInt("enable")>0;
				__tag__enable = true;
			} catch (JSONException e1) {
				try {
					enable=BaseModel.boolValue(""+json.get("enable"));
					__tag__enable = true;
				} catch (JSONException e2) {}
			}
		}

		try {
			disable_pic_url=json.getString("disable_pic_url");
			__tag__disable_pic_url = true;
		} catch (JSONException e) {}

		// Uses the same three-step parse as enable.
		try {
			is_bind_pay_phone=json.getBoolean("is_bind_pay_phone");
			__tag__is_bind_pay_phone = true;
		} catch (JSONException e) {
			try {
				is_bind_pay_phone=json.getInt("is_bind_pay_phone")>0;
				__tag__is_bind_pay_phone = true;
			} catch (JSONException e1) {
				try {
					is_bind_pay_phone=BaseModel.boolValue(""+json.get("is_bind_pay_phone"));
					__tag__is_bind_pay_phone = true;
				} catch (JSONException e2) {}
			}
		}

		// Uses the same three-step parse as enable.
		try {
			is_set_pay_pwd=json.getBoolean("is_set_pay_pwd");
			__tag__is_set_pay_pwd = true;
		} catch (JSONException e) {
			try {
				is_set_pay_pwd=json.getInt("is_set_pay_pwd")>0;
				__tag__is_set_pay_pwd = true;
			} catch (JSONException e1) {
				try {
					is_set_pay_pwd=BaseModel.boolValue(""+json.get("is_set_pay_pwd"));
					__tag__is_set_pay_pwd = true;
				} catch (JSONException e2) {}
			}
		}

	}


	public long getId() { return id; }



	/** @see getId **/
	public void setId(long val) { id=val; __tag__id=true; }

	

	public String getCode() { return code; }



	/** @see getCode **/
	public void setCode(String val) { code=val; __tag__code=true; }

	

	public String getTitle() { return title; }



	/** @see getTitle **/
	public void setTitle(String val) { title=val; __tag__title=true; }

	

	public String getDesc() { return desc; }



	/** @see getDesc **/
	public void setDesc(String val) { desc=val; __tag__desc=true; }

	

	public String getPic_url() { return pic_url; }



	/** @see getPic_url **/
	public void setPic_url(String val) { pic_url=val; __tag__pic_url=true; }

	

	/**
	 * Returns false when the value is null, whether or not it was ever tagged.
	 */
	public Boolean getEnable() { return enable==null?false:enable; }



	/** @see getEnable **/
	public void setEnable(Boolean val) { enable=val; __tag__enable=true; }

	

	public String getDisable_pic_url() { return disable_pic_url; }



	/** @see getDisable_pic_url **/
	public void setDisable_pic_url(String val) { disable_pic_url=val; __tag__disable_pic_url=true; }

	

	public Boolean getIs_bind_pay_phone() { return is_bind_pay_phone==null?false:is_bind_pay_phone; }



	/** @see getIs_bind_pay_phone **/
	public void setIs_bind_pay_phone(Boolean val) { is_bind_pay_phone=val; __tag__is_bind_pay_phone=true; }

	

	public Boolean getIs_set_pay_pwd() { return is_set_pay_pwd==null?false:is_set_pay_pwd; }



	/** @see getIs_set_pay_pwd **/
	public void setIs_set_pay_pwd(Boolean val) { is_set_pay_pwd=val; __tag__is_set_pay_pwd=true; }

	

	public String toString() { 
		StringBuilder sb=new StringBuilder();
		
		sb.append("=== class OrderPayTypeNode ===\n");

		if(__tag__id)sb.append("id: "+id+"\n");
		// String fields print only when tagged and non-null. id, a primitive long, needs only its
		// tag.
		if(__tag__code&&code!=null)sb.append("code: "+code+"\n");
		if(__tag__title&&title!=null)sb.append("title: "+title+"\n");
		if(__tag__desc&&desc!=null)sb.append("desc: "+desc+"\n");
		if(__tag__pic_url&&pic_url!=null)sb.append("pic_url: "+pic_url+"\n");
		if(__tag__enable&&enable!=null)sb.append("enable: "+enable+"\n");
		if(__tag__disable_pic_url&&disable_pic_url!=null)sb.append("disable_pic_url: "+disable_pic_url+"\n");
		if(__tag__is_bind_pay_phone&&is_bind_pay_phone!=null)sb.append("is_bind_pay_phone: "+is_bind_pay_phone+"\n");
		if(__tag__is_set_pay_pwd&&is_set_pay_pwd!=null)sb.append("is_set_pay_pwd: "+is_set_pay_pwd+"\n");
		

		// trim drops the newline after the last printed field.
		return sb.toString().trim();
	}

}
