/*
 * Holds one page of a product listing read from JSON: counts, paging cursors, two product lists,
 * titles, a display scale, coupon texts and several numeric codes. Each data field is paired with
 * a __tag__ flag that records whether the field was ever supplied. loadjson, update and the
 * setters raise these flags, initclear lowers them, and tojson and toString emit only flagged
 * fields. A partly filled instance can therefore be merged into another through update without
 * overwriting values the source never held. The alternate incoming names count and products are
 * accepted on load and are also appended to the key list from moreignorekeylist.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class Producklist_ extends SelneriaModel implements YuikelibModel.SelneriaIterable{
	private static final long serialVersionUID = -6099137268148925974L;

	/**
	 * Extends the inherited key list with count and products, the alternate names that loadjson
	 * passes to loadvkey for products_count and _products.
	 */
	protected @Override ArrayList<String> moreignorekeylist(){ArrayList<String> array = super.moreignorekeylist();
	array.add("count");array.add("products");return array;}

	///private
	private long products_count;private boolean __tag__products_count = false;
	/**
	 * Like products_count above, every field below pairs a value with a false-by-default tag, and
	 * the tag, not the value, decides whether tojson, update and toString see it.
	 */
	private long page_count;private boolean __tag__page_count = false;
	private long page_size;private boolean __tag__page_size = false;
	private long next_cursor;private boolean __tag__next_cursor = false;
	/**
	 * objects and _products come from separate JSON arrays holding Produck and Product elements,
	 * and stay null until loaded or set.
	 */
	private java.util.ArrayList<Produck> objects;private boolean __tag__objects = false;
	private java.util.ArrayList<Product> _products;private boolean __tag___products = false;
	private String title;private boolean __tag__title = false;
	private String subtitle;private boolean __tag__subtitle = false;
	private long previous_cursor;private boolean __tag__previous_cursor = false;
	/**
	 * Nested model loaded from its own JSON object; it may be null even when its tag is raised by
	 * setDisplay_scale(null).
	 */
	private DisplayScale display_scale;private boolean __tag__display_scale = false;
	private String source;private boolean __tag__source = false;
	private long status;private boolean __tag__status = false;
	private long product_type;private boolean __tag__product_type = false;
	private long action_type;private boolean __tag__action_type = false;
	/**
	 * Boxed so it can be null; getIs_section turns null into false.
	 */
	private Boolean is_section;private boolean __tag__is_section = false;
	private long current_sort_id;private boolean __tag__current_sort_id = false;
	private long now_minute;private boolean __tag__now_minute = false;
	private String coupon_title;private boolean __tag__coupon_title = false;
	private String coupon_pc_url;private boolean __tag__coupon_pc_url = false;
	private String coupon_mobile_url;private boolean __tag__coupon_mobile_url = false;

	/**
	 * Resets each data field to zero, null or the inherited default and lowers each tag, so a
	 * following tojson returns an empty object and update from this instance copies nothing.
	 */
	@ Override
	public void initclear() {
		products_count = 0;__tag__products_count = false;
		page_count = 0;__tag__page_count = false;
		page_size = 0;__tag__page_size = false;
		next_cursor = 0;__tag__next_cursor = false;
		objects = null;__tag__objects = false;
		_products = null;__tag___products = false;
		title = STRING_DEFAULT;__tag__title = false;
		subtitle = STRING_DEFAULT;__tag__subtitle = false;
		previous_cursor = 0;__tag__previous_cursor = false;
		display_scale = null;__tag__display_scale = false;
		source = STRING_DEFAULT;__tag__source = false;
		status = 0;__tag__status = false;
		product_type = 0;__tag__product_type = false;
		action_type = 0;__tag__action_type = false;
		is_section = BOOLEAN_DEFAULT;__tag__is_section = false;
		current_sort_id = 0;__tag__current_sort_id = false;
		now_minute = 0;__tag__now_minute = false;
		coupon_title = STRING_DEFAULT;__tag__coupon_title = false;
		coupon_pc_url = STRING_DEFAULT;__tag__coupon_pc_url = false;
		coupon_mobile_url = STRING_DEFAULT;__tag__coupon_mobile_url = false;
	}

	/**
	 * Guarantees display_scale is non-null, creating one if needed, and clears it in turn. The tag
	 * is left as it was, so a scale created here is still skipped by tojson and toString, and
	 * update does not copy it, until it is set or loaded.
	 */
	@ Override
	public Producklist_ nullclear(){
		if (display_scale == null){
			display_scale = new DisplayScale();display_scale.nullclear();
		}else{display_scale.nullclear();}

		return this;
	}

	/**
	 * Builds a fresh JSONObject holding only flagged fields. Each put has its own try, so a
	 * JSONException on one key drops only that key. Example: after initclear and then
	 * setTitle("A"), the result is {"title":"A"}.
	 */
	@ Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try{if(this.__tag__products_count){json.put("products_count",this.products_count);}}catch(JSONException e){}
		try{if(this.__tag__page_count){json.put("page_count",this.page_count);}}catch(JSONException e){}
		try{if(this.__tag__page_size){json.put("page_size",this.page_size);}}catch(JSONException e){}
		try{if(this.__tag__next_cursor){json.put("next_cursor",this.next_cursor);}}catch(JSONException e){}
		// Uses the inherited list overload of tojson, not this method, to turn each element into
		// JSON.
		try{if(this.__tag__objects){json.put("objects",tojson(objects));}}catch(JSONException e){}
		try{if(this.__tag___products){json.put("_products",tojson(_products));}}catch(JSONException e){}
		try{if(this.__tag__title){json.put("title",this.title);}}catch(JSONException e){}
		try{if(this.__tag__subtitle){json.put("subtitle",this.subtitle);}}catch(JSONException e){}
		try{if(this.__tag__previous_cursor){json.put("previous_cursor",this.previous_cursor);}}catch(JSONException e){}
		// Checks for null as well as the flag, because setDisplay_scale(null) raises the tag
		// without providing an object.
		try{if(this.__tag__display_scale&&display_scale!=null){json.put("display_scale",this.display_scale.tojson());}}catch(JSONException e){}
		try{if(this.__tag__source){json.put("source",this.source);}}catch(JSONException e){}
		try{if(this.__tag__status){json.put("status",this.status);}}catch(JSONException e){}
		try{if(this.__tag__product_type){json.put("product_type",this.product_type);}}catch(JSONException e){}
		try{if(this.__tag__action_type){json.put("action_type",this.action_type);}}catch(JSONException e){}
		try{if(this.__tag__is_section){json.put("is_section",this.is_section);}}catch(JSONException e){}
		try{if(this.__tag__current_sort_id){json.put("current_sort_id",this.current_sort_id);}}catch(JSONException e){}
		try{if(this.__tag__now_minute){json.put("now_minute",this.now_minute);}}catch(JSONException e){}
		try{if(this.__tag__coupon_title){json.put("coupon_title",this.coupon_title);}}catch(JSONException e){}
		try{if(this.__tag__coupon_pc_url){json.put("coupon_pc_url",this.coupon_pc_url);}}catch(JSONException e){}
		try{if(this.__tag__coupon_mobile_url){json.put("coupon_mobile_url",this.coupon_mobile_url);}}catch(JSONException e){}
		return json;
	}

	/**
	 * Merges another Producklist_ into this one. Only fields flagged in the other are copied, and
	 * each copy raises the matching tag here, while unflagged fields keep their current values.
	 * Passing any other YuikelibModel type fails at the cast.
	 */
	@ Override
	public Producklist_ update(YuikelibModel model){
		if (model == null){return this;}
		// Merging an instance into itself would change nothing, so it returns at once.
		if (this == model){return this;}
		Producklist_ other = (Producklist_) model;
		if (other.__tag__products_count){
			this.products_count = other.products_count;
			this.__tag__products_count = true;
		}
		if (other.__tag__page_count){
			this.page_count = other.page_count;
			this.__tag__page_count = true;
		}
		if (other.__tag__page_size){
			this.page_size = other.page_size;
			this.__tag__page_size = true;
		}
		if (other.__tag__next_cursor){
			this.next_cursor = other.next_cursor;
			this.__tag__next_cursor = true;
		}
		if (other.__tag__objects){
			// Assigned by reference, so after the merge both instances share the same list, and
			// edits through one show in the other. The same holds for _products and display_scale.
			this.objects = other.objects;
			this.__tag__objects = true;
		}
		if (other.__tag___products){
			this._products = other._products;
			this.__tag___products = true;
		}
		if (other.__tag__title){
			this.title = other.title;
			this.__tag__title = true;
		}
		if (other.__tag__subtitle){
			this.subtitle = other.subtitle;
			this.__tag__subtitle = true;
		}
		if (other.__tag__previous_cursor){
			this.previous_cursor = other.previous_cursor;
			this.__tag__previous_cursor = true;
		}
		if (other.__tag__display_scale){
			this.display_scale = other.display_scale;
			this.__tag__display_scale = true;
		}
		if (other.__tag__source){
			this.source = other.source;
			this.__tag__source = true;
		}
		if (other.__tag__status){
			this.status = other.status;
			this.__tag__status = true;
		}
		if (other.__tag__product_type){
			this.product_type = other.product_type;
			this.__tag__product_type = true;
		}
		if (other.__tag__action_type){
			this.action_type = other.action_type;
			this.__tag__action_type = true;
		}
		if (other.__tag__is_section){
			this.is_section = other.is_section;
			this.__tag__is_section = true;
		}
		if (other.__tag__current_sort_id){
			this.current_sort_id = other.current_sort_id;
			this.__tag__current_sort_id = true;
		}
		if (other.__tag__now_minute){
			this.now_minute = other.now_minute;
			this.__tag__now_minute = true;
		}
		if (other.__tag__coupon_title){
			this.coupon_title = other.coupon_title;
			this.__tag__coupon_title = true;
		}
		if (other.__tag__coupon_pc_url){
			this.coupon_pc_url = other.coupon_pc_url;
			this.__tag__coupon_pc_url = true;
		}
		if (other.__tag__coupon_mobile_url){
			this.coupon_mobile_url = other.coupon_mobile_url;
			this.__tag__coupon_mobile_url = true;
		}
		return this;
	}

	/**
	 * Reads each key on its own. A missing key or a value of the wrong type throws JSONException,
	 * which is caught, so that field and its tag keep their previous state. Nothing is cleared
	 * first, so loading into a used instance merges the new keys over the old ones.
	 */
	@ Override
	public void loadjson(JSONObject json,boolean jsonCheck){
		// When checking is requested, keysCheck runs on the whole object before any field is read.
		// The same flag, together with isCheckJson(), is passed to the nested list and object
		// loaders.
		if (jsonCheck){super.keysCheck(json);}
		// loadvkey receives both products_count and count, so either key name can supply the
		// total, read as a long.
		try{products_count = json.getLong(loadvkey(json,"products_count","count"));__tag__products_count = true;}catch(JSONException e1){}
		try{page_count = json.getLong("page_count");__tag__page_count = true;}catch(JSONException e1){}
		try{page_size = json.getLong("page_size");__tag__page_size = true;}catch(JSONException e1){}
		try{next_cursor = json.getLong("next_cursor");__tag__next_cursor = true;}catch(JSONException e1){}
		// Each array element is built as a Produck by the shared loader. If the key is absent,
		// objects keeps its old list and tag.
		try{objects = SelneriaModel.loadJsonArray(json.getJSONArray("objects"),Produck.class,jsonCheck,isCheckJson());__tag__objects = true;}catch(JSONException e1){}
		// _products likewise accepts the alternate key products.
		try{_products = SelneriaModel.loadJsonArray(json.getJSONArray(loadvkey(json,"_products","products")),Product.class,jsonCheck,isCheckJson());__tag___products = true;}catch(JSONException e1){}
		try{title = json.getString("title");__tag__title = true;}catch(JSONException e1){}
		try{subtitle = json.getString("subtitle");__tag__subtitle = true;}catch(JSONException e1){}
		try{previous_cursor = json.getLong("previous_cursor");__tag__previous_cursor = true;}catch(JSONException e1){}
		// A display_scale key holding something other than a JSON object throws here and leaves
		// the current scale untouched.
		try{display_scale = SelneriaModel.loadJsonObject(json.getJSONObject("display_scale"),DisplayScale.class,jsonCheck,isCheckJson());__tag__display_scale = true;}catch(JSONException e1){}
		try{source = json.getString("source");__tag__source = true;}catch(JSONException e1){}
		try{status = json.getLong("status");__tag__status = true;}catch(JSONException e1){}
		try{product_type = json.getLong("product_type");__tag__product_type = true;}catch(JSONException e1){}
		try{action_type = json.getLong("action_type");__tag__action_type = true;}catch(JSONException e1){}
		// Accepts three encodings in turn. First a JSON boolean; otherwise an integer where any
		// positive value counts as true (2 gives true, 0 or -1 give false); otherwise the value's
		// string form passed to BaseModel.boolValue. A missing key makes all three attempts throw,
		// so the field stays as it was.
		try{is_section = json.getBoolean("is_section");__tag__is_section = true;}catch(JSONException e1){try{is_section = json.getInt("is_section") > 0;__tag__is_section = true;}catch(JSONException e2){try{is_section = BaseModel.boolValue(""+json.get("is_section"));__tag__is_section = true;}catch(JSONException e3){}}}
		try{current_sort_id = json.getLong("current_sort_id");__tag__current_sort_id = true;}catch(JSONException e1){}
		try{now_minute = json.getLong("now_minute");__tag__now_minute = true;}catch(JSONException e1){}
		try{coupon_title = json.getString("coupon_title");__tag__coupon_title = true;}catch(JSONException e1){}
		try{coupon_pc_url = json.getString("coupon_pc_url");__tag__coupon_pc_url = true;}catch(JSONException e1){}
		try{coupon_mobile_url = json.getString("coupon_mobile_url");__tag__coupon_mobile_url = true;}catch(JSONException e1){}
	}

	/// getter setter
	public long getProducts_count(){
		return products_count;
	}
	/**
	 * Like every setter here, this stores the value and raises its tag, so even a zero or null set
	 * this way is emitted by tojson and copied by update.
	 */
	public void setProducts_count(long products_count){
		this.products_count=products_count;
		this.__tag__products_count = true;
	}

	public long getPage_count(){
		return page_count;
	}
	public void setPage_count(long page_count){
		this.page_count=page_count;
		this.__tag__page_count = true;
	}

	public long getPage_size(){
		return page_size;
	}
	public void setPage_size(long page_size){
		this.page_size=page_size;
		this.__tag__page_size = true;
	}

	/**
	 * The two cursor accessors override inherited declarations, so code holding the supertype
	 * reads and writes next_cursor and previous_cursor through them.
	 */
	@Override
	public long getNext_cursor(){
		return next_cursor;
	}
	@Override
	public void setNext_cursor(long next_cursor){
		this.next_cursor=next_cursor;
		this.__tag__next_cursor = true;
	}

	public java.util.ArrayList<Produck> getObjects(){
		return objects;
	}
	/**
	 * Stores the caller's list itself, so later changes to that list show up here and in tojson.
	 */
	public void setObjects(java.util.ArrayList<Produck> objects){
		this.objects=objects;
		this.__tag__objects = true;
	}

	public java.util.ArrayList<Product> get_products(){
		return _products;
	}
	public void set_products(java.util.ArrayList<Product> _products){
		this._products=_products;
		this.__tag___products = true;
	}

	public String getTitle(){
		return title;
	}
	public void setTitle(String title){
		this.title=title;
		this.__tag__title = true;
	}

	public String getSubtitle(){
		return subtitle;
	}
	public void setSubtitle(String subtitle){
		this.subtitle=subtitle;
		this.__tag__subtitle = true;
	}

	@Override
	public long getPrevious_cursor(){
		return previous_cursor;
	}
	@Override
	public void setPrevious_cursor(long previous_cursor){
		this.previous_cursor=previous_cursor;
		this.__tag__previous_cursor = true;
	}

	public DisplayScale getDisplay_scale(){
		return display_scale;
	}
	public void setDisplay_scale(DisplayScale display_scale){
		this.display_scale=display_scale;
		this.__tag__display_scale = true;
	}

	public String getSource(){
		return source;
	}
	public void setSource(String source){
		this.source=source;
		this.__tag__source = true;
	}

	public long getStatus(){
		return status;
	}
	public void setStatus(long status){
		this.status=status;
		this.__tag__status = true;
	}

	public long getProduct_type(){
		return product_type;
	}
	public void setProduct_type(long product_type){
		this.product_type=product_type;
		this.__tag__product_type = true;
	}

	public long getAction_type(){
		return action_type;
	}
	public void setAction_type(long action_type){
		this.action_type=action_type;
		this.__tag__action_type = true;
	}

	/**
	 * Returns false for null, whether the value was never loaded or was set to null; the tag is
	 * not consulted.
	 */
	public Boolean getIs_section(){
		return (is_section==null)?false:is_section;
	}
	public void setIs_section(Boolean is_section){
		this.is_section=is_section;
		this.__tag__is_section = true;
	}

	public long getCurrent_sort_id(){
		return current_sort_id;
	}
	public void setCurrent_sort_id(long current_sort_id){
		this.current_sort_id=current_sort_id;
		this.__tag__current_sort_id = true;
	}

	public long getNow_minute(){
		return now_minute;
	}
	public void setNow_minute(long now_minute){
		this.now_minute=now_minute;
		this.__tag__now_minute = true;
	}

	public String getCoupon_title(){
		return coupon_title;
	}
	public void setCoupon_title(String coupon_title){
		this.coupon_title=coupon_title;
		this.__tag__coupon_title = true;
	}

	public String getCoupon_pc_url(){
		return coupon_pc_url;
	}
	public void setCoupon_pc_url(String coupon_pc_url){
		this.coupon_pc_url=coupon_pc_url;
		this.__tag__coupon_pc_url = true;
	}

	public String getCoupon_mobile_url(){
		return coupon_mobile_url;
	}
	public void setCoupon_mobile_url(String coupon_mobile_url){
		this.coupon_mobile_url=coupon_mobile_url;
		this.__tag__coupon_mobile_url = true;
	}

	/**
	 * Writes a multi-line debug dump of flagged fields only, skipping null strings and objects.
	 */
	@ Override
	public String toString(){
		StringBuilder sb = new StringBuilder("=== class Producklist_ ===\n");
		if (this.__tag__products_count){sb.append("products_count: " + products_count+"\n");}
		if (this.__tag__page_count){sb.append("page_count: " + page_count+"\n");}
		if (this.__tag__page_size){sb.append("page_size: " + page_size+"\n");}
		if (this.__tag__next_cursor){sb.append("next_cursor: " + next_cursor+"\n");}
		// A list is shown as its size plus the full text of its first element, which keeps the
		// output short for long pages. An empty list shows only its size line, and a null list
		// prints nothing.
		if (this.__tag__objects){if(objects!=null){sb.append("objects<class Produck> size: " + objects.size()+"\n");if(objects.size()>0){sb.append("--- the first Produck begin ---\n");sb.append(objects.get(0).toString()+"\n");sb.append("--- the first Produck end -----\n");}}}
		if (this.__tag___products){if(_products!=null){sb.append("_products<class Product> size: " + _products.size()+"\n");if(_products.size()>0){sb.append("--- the first Product begin ---\n");sb.append(_products.get(0).toString()+"\n");sb.append("--- the first Product end -----\n");}}}
		if (this.__tag__title&&title!=null){sb.append("title: " + title+"\n");}
		if (this.__tag__subtitle&&subtitle!=null){sb.append("subtitle: " + subtitle+"\n");}
		if (this.__tag__previous_cursor){sb.append("previous_cursor: " + previous_cursor+"\n");}
		if (this.display_scale != null&&this.__tag__display_scale){sb.append("--- the class DisplayScale begin ---\n");sb.append(this.display_scale.toString()+"\n");sb.append("--- the class DisplayScale end -----\n");}
		if (this.__tag__source&&source!=null){sb.append("source: " + source+"\n");}
		if (this.__tag__status){sb.append("status: " + status+"\n");}
		if (this.__tag__product_type){sb.append("product_type: " + product_type+"\n");}
		if (this.__tag__action_type){sb.append("action_type: " + action_type+"\n");}
		if (this.__tag__is_section&&is_section!=null){sb.append("is_section: " + is_section+"\n");}
		if (this.__tag__current_sort_id){sb.append("current_sort_id: " + current_sort_id+"\n");}
		if (this.__tag__now_minute){sb.append("now_minute: " + now_minute+"\n");}
		if (this.__tag__coupon_title&&coupon_title!=null){sb.append("coupon_title: " + coupon_title+"\n");}
		if (this.__tag__coupon_pc_url&&coupon_pc_url!=null){sb.append("coupon_pc_url: " + coupon_pc_url+"\n");}
		if (this.__tag__coupon_mobile_url&&coupon_mobile_url!=null){sb.append("coupon_mobile_url: " + coupon_mobile_url+"\n");}
		// trim removes the trailing newline left by the last appended line.
		return sb.toString().trim();
	}
}
