/*
 * Carries one lottery record for a product: nine long counters, ids and times plus a string title,
 * each shadowed by a __tag__ boolean marking it as supplied. loadjson and the setters set these
 * marks, update copies marked fields from another ProductLottery, and tojson and toString output
 * marked fields only. initclear returns every field to its default and every mark to false, the
 * state in which nothing is serialized. A caller that builds a partial object and calls tojson
 * gets only the keys it set.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductLottery extends SelneriaModel {




































//字段部分 开始

	private long progress;		
	/**
	 * The flag, not a nonzero value, tells whether progress was supplied; a loaded 0 and a cleared
	 * 0 differ only in this flag.
	 */
	private boolean __tag__progress=false;
	private long remain_count;		
	private boolean __tag__remain_count=false;
	private String title;		
	private boolean __tag__title=false;
	private long lottery_id;		
	private boolean __tag__lottery_id=false;
	private long buy_count;		
	private boolean __tag__buy_count=false;
	private long count;		
	private boolean __tag__count=false;
	/**
	 * status is stored as a raw long; no set of allowed values is checked in this class.
	 */
	private long status;		
	private boolean __tag__status=false;
	private long created_time;		
	private boolean __tag__created_time=false;
	private long period;		
	private boolean __tag__period=false;
	private long announce_time;		
	private boolean __tag__announce_time=false;

//字段部分 结束



//初始化部分 开始

	public void initclear(){
		// Resets in flag-then-value pairs; only title falls back to STRING_DEFAULT, and all nine
		// numeric fields go to 0L.
		this.__tag__progress=false;
		this.progress=0L;
		this.__tag__remain_count=false;
		this.remain_count=0L;
		this.__tag__title=false;
		this.title=STRING_DEFAULT;
		this.__tag__lottery_id=false;
		this.lottery_id=0L;
		this.__tag__buy_count=false;
		this.buy_count=0L;
		this.__tag__count=false;
		this.count=0L;
		this.__tag__status=false;
		this.status=0L;
		this.__tag__created_time=false;
		this.created_time=0L;
		this.__tag__period=false;
		this.period=0L;
		this.__tag__announce_time=false;
		this.announce_time=0L;
	}

//初始化部分 结束

	public ProductLottery nullclear(){
		// Returns this unchanged; nothing here is nulled or cleared.
		return this;
	}



//序列化部分 开始
	public JSONObject tojson(){
		// Longs are put as JSON numbers and title as given; with org.json a null title removes the
		// key, so a title flagged but null is not emitted.
		JSONObject json = new JSONObject();
		// One try per key keeps a failed put from skipping the keys after it; the exception is
		// swallowed.
		try{
			if(this.__tag__progress) json.put("progress",this.progress);
		}catch(JSONException e){}
		try{
			if(this.__tag__remain_count) json.put("remain_count",this.remain_count);
		}catch(JSONException e){}
		try{
			if(this.__tag__title) json.put("title",this.title);
		}catch(JSONException e){}
		try{
			if(this.__tag__lottery_id) json.put("lottery_id",this.lottery_id);
		}catch(JSONException e){}
		try{
			if(this.__tag__buy_count) json.put("buy_count",this.buy_count);
		}catch(JSONException e){}
		try{
			if(this.__tag__count) json.put("count",this.count);
		}catch(JSONException e){}
		try{
			if(this.__tag__status) json.put("status",this.status);
		}catch(JSONException e){}
		try{
			if(this.__tag__created_time) json.put("created_time",this.created_time);
		}catch(JSONException e){}
		try{
			if(this.__tag__period) json.put("period",this.period);
		}catch(JSONException e){}
		try{
			if(this.__tag__announce_time) json.put("announce_time",this.announce_time);
		}catch(JSONException e){}
		return json;
	}

//序列化部分 结束



//更新部分 开始
	public ProductLottery update(YuikelibModel _other){
		// Returns immediately for null or self-update; for any other argument the cast requires a
		// ProductLottery and throws ClassCastException otherwise.
		if(_other==null || this==_other) return this;
		ProductLottery other = (ProductLottery)_other;
		// Fields are merged one by one. Example: this has remain_count 10 flagged, other has
		// remain_count 7 and buy_count 3 flagged but not title; the result has remain_count 7,
		// buy_count 3 (both flagged) and its own title unchanged.
		if(other.__tag__progress){
			this.progress = other.progress;
			this.__tag__progress=true;
		}
		if(other.__tag__remain_count){
			this.remain_count = other.remain_count;
			this.__tag__remain_count=true;
		}
		if(other.__tag__title){
			this.title = other.title;
			this.__tag__title=true;
		}
		if(other.__tag__lottery_id){
			this.lottery_id = other.lottery_id;
			this.__tag__lottery_id=true;
		}
		if(other.__tag__buy_count){
			this.buy_count = other.buy_count;
			this.__tag__buy_count=true;
		}
		if(other.__tag__count){
			this.count = other.count;
			this.__tag__count=true;
		}
		if(other.__tag__status){
			this.status = other.status;
			this.__tag__status=true;
		}
		if(other.__tag__created_time){
			this.created_time = other.created_time;
			this.__tag__created_time=true;
		}
		if(other.__tag__period){
			this.period = other.period;
			this.__tag__period=true;
		}
		if(other.__tag__announce_time){
			this.announce_time = other.announce_time;
			this.__tag__announce_time=true;
		}
		return this;
	}

//更新部分 结束



//反序列化部分 开始
	/**
	 * 反序列化
	 * @param json 反序列化的json
	 * @param jsonCheck 是否对json进行Key检测
	 */
	public void loadjson(JSONObject json, boolean jsonCheck){
		// Key checking through the superclass happens only when jsonCheck is true and before any
		// field is assigned.
		if(jsonCheck){ super.keysCheck(json);}
		// Every key is read independently; if it is absent or unreadable as the requested type,
		// the exception is caught and that field keeps its previous value and flag, so the other
		// keys still load.
		try{
			// A value that cannot be read as a long, such as a non-numeric string, leaves progress
			// and its flag untouched rather than failing the whole load.
			this.progress = json.getLong("progress");
			this.__tag__progress=true;
		}catch(JSONException e){
		}
		try{
			this.remain_count = json.getLong("remain_count");
			this.__tag__remain_count=true;
		}catch(JSONException e){
		}
		try{
			// title is the only string key; all other keys of this class are read with getLong.
			this.title = json.getString("title");
			this.__tag__title=true;
		}catch(JSONException e){
		}
		try{
			this.lottery_id = json.getLong("lottery_id");
			this.__tag__lottery_id=true;
		}catch(JSONException e){
		}
		try{
			this.buy_count = json.getLong("buy_count");
			this.__tag__buy_count=true;
		}catch(JSONException e){
		}
		try{
			this.count = json.getLong("count");
			this.__tag__count=true;
		}catch(JSONException e){
		}
		try{
			this.status = json.getLong("status");
			this.__tag__status=true;
		}catch(JSONException e){
		}
		try{
			this.created_time = json.getLong("created_time");
			this.__tag__created_time=true;
		}catch(JSONException e){
		}
		try{
			this.period = json.getLong("period");
			this.__tag__period=true;
		}catch(JSONException e){
		}
		try{
			this.announce_time = json.getLong("announce_time");
			this.__tag__announce_time=true;
		}catch(JSONException e){
		}
	}

//反序列化部分 结束

	public long getProgress(){
		return this.progress;
	}

	/**
	 * Setters always raise the flag, so setProgress(0) makes progress appear in tojson as 0 even
	 * though that equals the cleared value.
	 */
	public void setProgress(long _progress){
		this.progress = _progress;
		this.__tag__progress=true;
	}
	public long getRemain_count(){
		return this.remain_count;
	}

	public void setRemain_count(long _remain_count){
		this.remain_count = _remain_count;
		this.__tag__remain_count=true;
	}
	public String getTitle(){
		return this.title;
	}

	public void setTitle(String _title){
		this.title = _title;
		this.__tag__title=true;
	}
	public long getLottery_id(){
		return this.lottery_id;
	}

	public void setLottery_id(long _lottery_id){
		this.lottery_id = _lottery_id;
		this.__tag__lottery_id=true;
	}
	public long getBuy_count(){
		return this.buy_count;
	}

	public void setBuy_count(long _buy_count){
		this.buy_count = _buy_count;
		this.__tag__buy_count=true;
	}
	public long getCount(){
		return this.count;
	}

	public void setCount(long _count){
		this.count = _count;
		this.__tag__count=true;
	}
	public long getStatus(){
		return this.status;
	}

	public void setStatus(long _status){
		this.status = _status;
		this.__tag__status=true;
	}
	public long getCreated_time(){
		return this.created_time;
	}

	public void setCreated_time(long _created_time){
		this.created_time = _created_time;
		this.__tag__created_time=true;
	}
	public long getPeriod(){
		return this.period;
	}

	public void setPeriod(long _period){
		this.period = _period;
		this.__tag__period=true;
	}
	public long getAnnounce_time(){
		return this.announce_time;
	}

	public void setAnnounce_time(long _announce_time){
		this.announce_time = _announce_time;
		this.__tag__announce_time=true;
	}


	public String toString(){
		// Starts with a fixed header; each flagged field adds one "name: value" line, and title is
		// also skipped when null.
		StringBuilder sb=new StringBuilder("=== class ProductLottery ===\n");
		// Numeric lines are written whenever flagged, so a flagged 0 still prints.
		if(this.__tag__progress) sb.append("progress: " + this.progress + "\n");
		if(this.__tag__remain_count) sb.append("remain_count: " + this.remain_count + "\n");
		if(this.__tag__title && this.title!=null) sb.append("title: " + this.title + "\n");
		if(this.__tag__lottery_id) sb.append("lottery_id: " + this.lottery_id + "\n");
		if(this.__tag__buy_count) sb.append("buy_count: " + this.buy_count + "\n");
		if(this.__tag__count) sb.append("count: " + this.count + "\n");
		if(this.__tag__status) sb.append("status: " + this.status + "\n");
		if(this.__tag__created_time) sb.append("created_time: " + this.created_time + "\n");
		if(this.__tag__period) sb.append("period: " + this.period + "\n");
		if(this.__tag__announce_time) sb.append("announce_time: " + this.announce_time + "\n");
		// trim removes the trailing newline; with no flagged fields only the header remains.
		return sb.toString().trim();
	}

	/**
	 * Java serialization checks this identifier when reading objects back; altering it breaks
	 * reading previously stored instances.
	 */
	private static final long serialVersionUID = -7435446430891327813L;
}
