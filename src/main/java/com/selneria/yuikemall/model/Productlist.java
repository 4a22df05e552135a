/*
 * Holds one page of a product listing and maps it to and from JSON: cursors, the product list,
 * counts, page sizing, text fields, numeric codes and a nested DisplayScale. Each field pairs with
 * a boolean tag. Setters and loadjson set the tag, initclear clears it, and tojson, update and
 * toString skip untagged fields. loadjson reads every key in its own try block, so one missing or
 * mistyped key does not stop the others. Products and display_scale are built through the
 * inherited loadJsonArray and loadJsonObject, which receive the same two check flags.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Productlist extends SelneriaModel implements YuikelibModel.SelneriaIterable {

	private static final long serialVersionUID = 3607337413069603634L;
	private long next_cursor;
	private boolean __tag__next_cursor=false;
	private long previous_cursor;
	private boolean __tag__previous_cursor=false;
	/**
	 * Extends the parent's key list with "count". loadjson also passes "count" to loadvkey as the
	 * second key name for products_count.
	 */
	@Override
	protected ArrayList<String> moreignorekeylist(){
		ArrayList<String> array=super.moreignorekeylist();
		array.add("count");
		return array;
	}
	/**
	 * Sets the numeric fields to 0, the strings to STRING_DEFAULT, and products and display_scale
	 * to null, then clears every tag. A tojson call right after this returns an empty object.
	 */
	@Override
	public void initclear(){
		next_cursor=0;__tag__next_cursor=false;
		previous_cursor=0;__tag__previous_cursor=false;
		products=null;__tag__products=false;
		products_count=0;__tag__products_count=false;
		subtitle=STRING_DEFAULT;__tag__subtitle=false;
		page_size=0;__tag__page_size=false;
		title=STRING_DEFAULT;__tag__title=false;
		page_count=0;__tag__page_count=false;
		source=STRING_DEFAULT;__tag__source=false;
		status=0;__tag__status=false;
		display_scale=null;__tag__display_scale=false;
		product_type=0;__tag__product_type=false;
		action_type=0;__tag__action_type=false;
		
	}
	
	/**
	 * Makes sure display_scale is not null, creating a DisplayScale when needed, and has it clear
	 * itself. The tag is not touched, so a DisplayScale created here stays out of tojson until
	 * setDisplay_scale or loadjson tags it.
	 */
	public Productlist nullclear(){
		if(this.display_scale==null){this.display_scale=new DisplayScale();this.display_scale.nullclear();}else{this.display_scale.nullclear();}
		return this;
	}
	
	/**
	 * Only tagged fields are emitted. For example, if setPage_size(20) was the only setter called,
	 * the result is {"page_size":20}.
	 */
	public JSONObject tojson(){
		JSONObject json=new JSONObject();
		try{if(__tag__next_cursor)json.put("next_cursor",this.next_cursor);}catch(JSONException ex){}
		try{if(__tag__previous_cursor)json.put("previous_cursor",this.previous_cursor);}catch(JSONException ex){}
		// The product list becomes a JSON array through the inherited tojson helper.
		try{if(__tag__products)json.put("products",tojson(this.products));}catch(JSONException ex){}
		try{if(__tag__products_count)json.put("products_count",this.products_count);}catch(JSONException ex){}
		try{if(__tag__subtitle)json.put("subtitle",this.subtitle);}catch(JSONException ex){}
		try{if(__tag__page_size)json.put("page_size",this.page_size);}catch(JSONException ex){}
		try{if(__tag__title)json.put("title",this.title);}catch(JSONException ex){}
		try{if(__tag__page_count)json.put("page_count",this.page_count);}catch(JSONException ex){}
		try{if(__tag__source)json.put("source",this.source);}catch(JSONException ex){}
		try{if(__tag__status)json.put("status",this.status);}catch(JSONException ex){}
		// Unlike the other fields, display_scale also needs a non-null value here, because tojson
		// is called on it.
		try{if(__tag__display_scale && this.display_scale!=null)json.put("display_scale",this.display_scale.tojson());}catch(JSONException ex){}
		try{if(__tag__product_type)json.put("product_type",this.product_type);}catch(JSONException ex){}
		try{if(__tag__action_type)json.put("action_type",this.action_type);}catch(JSONException ex){}
		return json;
		
	}
	
	/**
	 * Merges another Productlist field by field. A tagged field in other overwrites this object's
	 * value and tags it here, and an untagged one is skipped. For example, if only title is tagged
	 * in other, only title changes. References are copied, so both objects then share products and
	 * display_scale. An argument that is not a Productlist fails the cast.
	 */
	public Productlist update(YuikelibModel _other){
		if(_other==null || this==_other)return this;
		Productlist other=(Productlist)_other;
		if(other.__tag__next_cursor){this.next_cursor=other.next_cursor;this.__tag__next_cursor=true;};
		if(other.__tag__previous_cursor){this.previous_cursor=other.previous_cursor;this.__tag__previous_cursor=true;};
		if(other.__tag__products){this.products=other.products;this.__tag__products=true;};
		if(other.__tag__products_count){this.products_count=other.products_count;this.__tag__products_count=true;};
		if(other.__tag__subtitle){this.subtitle=other.subtitle;this.__tag__subtitle=true;};
		if(other.__tag__page_size){this.page_size=other.page_size;this.__tag__page_size=true;};
		if(other.__tag__title){this.title=other.title;this.__tag__title=true;};
		if(other.__tag__page_count){this.page_count=other.page_count;this.__tag__page_count=true;};
		if(other.__tag__source){this.source=other.source;this.__tag__source=true;};
		if(other.__tag__status){this.status=other.status;this.__tag__status=true;};
		if(other.__tag__display_scale){this.display_scale=other.display_scale;this.__tag__display_scale=true;};
		if(other.__tag__product_type){this.product_type=other.product_type;this.__tag__product_type=true;};
		if(other.__tag__action_type){this.action_type=other.action_type;this.__tag__action_type=true;};
		
		return this;
	}
	
	
	public void loadjson(JSONObject json,boolean jsonCheck){
		// Runs the parent's key check before any field is read, but only when jsonCheck is true.
		if(jsonCheck){super.keysCheck(json);}
		try{this.next_cursor=json.getLong("next_cursor");this.__tag__next_cursor=true;}catch(JSONException ex){}
		try{this.previous_cursor=json.getLong("previous_cursor");this.__tag__previous_cursor=true;}catch(JSONException ex){}
		// loadJsonArray builds each Product, receiving both jsonCheck and this object's
		// isCheckJson().
		try{this.products=SelneriaModel.loadJsonArray(json.getJSONArray("products"),Product.class,jsonCheck,this.isCheckJson());this.__tag__products=true;}catch(JSONException ex){}
		// The key name comes from loadvkey, which is given "products_count" and "count". getLong
		// then reads whichever key it returns.
		try{this.products_count=json.getLong(loadvkey(json,"products_count","count"));this.__tag__products_count=true;}catch(JSONException ex){}
		try{this.subtitle=json.getString("subtitle");this.__tag__subtitle=true;}catch(JSONException ex){}
		try{this.page_size=json.getLong("page_size");this.__tag__page_size=true;}catch(JSONException ex){}
		try{this.title=json.getString("title");this.__tag__title=true;}catch(JSONException ex){}
		try{this.page_count=json.getLong("page_count");this.__tag__page_count=true;}catch(JSONException ex){}
		try{this.source=json.getString("source");this.__tag__source=true;}catch(JSONException ex){}
		try{this.status=json.getLong("status");this.__tag__status=true;}catch(JSONException ex){}
		// If display_scale is missing or is not a JSON object, this throws and is caught, leaving
		// the previous value and tag in place.
		try{this.display_scale=SelneriaModel.loadJsonObject(json.getJSONObject("display_scale"),DisplayScale.class,jsonCheck,this.isCheckJson());this.__tag__display_scale=true;}catch(JSONException ex){}
		try{this.product_type=json.getLong("product_type");this.__tag__product_type=true;}catch(JSONException ex){}
		try{this.action_type=json.getLong("action_type");this.__tag__action_type=true;}catch(JSONException ex){}
		
	}
	
	public long getNext_cursor(){
		return this.next_cursor;
	}
	public void setNext_cursor(long _n){
		this.next_cursor=_n;this.__tag__next_cursor=true;
	}
	
	public long getPrevious_cursor(){
		return this.previous_cursor;
	}
	public void setPrevious_cursor(long _p){
		this.previous_cursor=_p;this.__tag__previous_cursor=true;
	}
	
	private ArrayList<Product> products;
	private boolean __tag__products=false;
	public ArrayList<Product> getProducts(){
		return this.products;
	}
	public void setProducts(ArrayList<Product> _p){
		this.products=_p;this.__tag__products=true;
	}
	
	/**
	 * Kept apart from products.size(). Neither setter updates the other, so the two can differ.
	 */
	private long products_count;
	private boolean __tag__products_count=false;
	public long getProducts_count(){
		return this.products_count;
	}
	public void setProducts_count(long _p){
		this.products_count=_p;this.__tag__products_count=true;
	}
	
	private String subtitle;
	private boolean __tag__subtitle=false;
	public String getSubtitle(){
		return this.subtitle;
	}
	public void setSubtitle(String _s){
		this.subtitle=_s;this.__tag__subtitle=true;
	}
	
	private long page_size;
	private boolean __tag__page_size=false;
	public long getPage_size(){
		return this.page_size;
	}
	public void setPage_size(long _p){
		this.page_size=_p;this.__tag__page_size=true;
	}
	
	private String title;
	private boolean __tag__title=false;
	public String getTitle(){
		return this.title;
	}
	public void setTitle(String _t){
		this.title=_t;this.__tag__title=true;
	}
	
	private long page_count;
	private boolean __tag__page_count=false;
	public long getPage_count(){
		return this.page_count;
	}
	public void setPage_count(long _p){
		this.page_count=_p;this.__tag__page_count=true;
	}
	
	private String source;
	private boolean __tag__source=false;
	public String getSource(){
		return this.source;
	}
	public void setSource(String _s){
		this.source=_s;this.__tag__source=true;
	}
	
	private long status;
	private boolean __tag__status=false;
	public long getStatus(){
		return this.status;
	}
	public void setStatus(long _s){
		this.status=_s;this.__tag__status=true;
	}
	
	private DisplayScale display_scale;
	private boolean __tag__display_scale=false;
	public DisplayScale getDisplay_scale(){
		return this.display_scale;
	}
	public void setDisplay_scale(DisplayScale _d){
		this.display_scale=_d;this.__tag__display_scale=true;
	}
	
	private long product_type;
	private boolean __tag__product_type=false;
	public long getProduct_type(){
		return this.product_type;
	}
	public void setProduct_type(long _p){
		this.product_type=_p;this.__tag__product_type=true;
	}
	
	private long action_type;
	private boolean __tag__action_type=false;
	public long getAction_type(){
		return this.action_type;
	}
	public void setAction_type(long _a){
		this.action_type=_a;this.__tag__action_type=true;
	}
	
	/**
	 * Lists tagged fields one per line. The string fields also need a non-null value to appear.
	 * For products it prints the size and the first Product only, so three products give "size: 3"
	 * followed by product 0. trim then removes the last newline.
	 */
	public String toString(){
		StringBuilder sb=new StringBuilder("=== class Productlist ===\n");
		if(__tag__next_cursor)sb.append("next_cursor: "+this.next_cursor+"\n");
		if(__tag__previous_cursor)sb.append("previous_cursor: "+this.previous_cursor+"\n");
		if(__tag__products && this.products!=null){
			sb.append("products<class Product> size: "+this.products.size()+"\n");
			if(this.products.size()>0){
				sb.append("--- the first Product begin ---\n");
				sb.append(this.products.get(0).toString()+"\n");
				sb.append("--- the first Product end -----\n");
			}
		}
		if(__tag__products_count)sb.append("products_count: "+this.products_count+"\n");
		if(__tag__subtitle && this.subtitle!=null)sb.append("subtitle: "+this.subtitle+"\n");
		if(__tag__page_size)sb.append("page_size: "+this.page_size+"\n");
		if(__tag__title && this.title!=null)sb.append("title: "+this.title+"\n");
		if(__tag__page_count)sb.append("page_count: "+this.page_count+"\n");
		if(__tag__source && this.source!=null)sb.append("source: "+this.source+"\n");
		if(__tag__status)sb.append("status: "+this.status+"\n");
		// display_scale is printed between begin and end markers using its own toString.
		if(this.display_scale!=null && __tag__display_scale){
			sb.append("--- the class DisplayScale begin ---\n");
			sb.append(this.display_scale.toString()+"\n");
			sb.append("--- the class DisplayScale end -----\n");
		}
		if(__tag__product_type)sb.append("product_type: "+this.product_type+"\n");
		if(__tag__action_type)sb.append("action_type: "+this.action_type+"\n");
		return sb.toString().trim();
	}
	

}
