/*
 * Carries one record of device, client build, network, push and location details, where each value
 * sits beside a boolean tag that records whether it was ever set. Setters, loadjson and update
 * raise tags, and only initclear lowers them, all at once. tojson, toString and update then act on
 * tagged fields alone, so an untouched field is left out rather than sent as its default. A
 * typical path fills an instance from JSON or setters, merges another instance in with update, and
 * writes the result with tojson; calling initclear afterwards wipes whatever those calls set.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 报告基础数据
 */
public class ReportInfoRes extends SelneriaModel {
	/**
	 * Fixes the serialized form's version; changing it makes Java deserialization reject instances
	 * written under the old value.
	 */
	private static final long serialVersionUID = -8621579929496554636L;
	
	/**
	 * Each value field is paired with the __tag__ flag below it. A new field needs its own flag
	 * and must also be added to initclear, tojson, update, loadjson and toString, or it will never
	 * be sent, merged, loaded or shown.
	 */
	private long yk_device_id; //yk设备ID
	/**
	 * False means the field has not been set, so yk_device_id holding 0 with a false tag is left
	 * out of tojson, while 0 with a true tag is written as 0.
	 */
	private boolean __tag__yk_device_id = false;
	private long yk_user_id; //yk用户ID
	private boolean __tag__yk_user_id = false;
	private String baidu_appid; //百度推送APPID
	private boolean __tag__baidu_appid = false;
	private String baidu_channel_id; //百度推送频道ID
	private boolean __tag__baidu_channel_id = false;
	private String baidu_user_id; //百度推送用户ID
	private boolean __tag__baidu_user_id = false;
	private String imei; //imei
	private boolean __tag__imei = false;
	private String imsi; //imsi
	private boolean __tag__imsi = false;
	private String mac; //mac
	private boolean __tag__mac = false;
	private String os_version; //操作系统版本（用于展示）
	private boolean __tag__os_version = false;
	private long os_version_code; //操作系统版本（用于比较）
	private boolean __tag__os_version_code = false;
	private String os_name; //操作系统
	private boolean __tag__os_name = false;
	private String bundle_id; //bundle ID
	private boolean __tag__bundle_id = false;
	private String client_version; //客户端版本（用于展示）
	private boolean __tag__client_version = false;
	private long client_version_code; //客户端版本（用于比较）
	private boolean __tag__client_version_code = false;
	private String client_build; //客户端编译版本
	private boolean __tag__client_build = false;
	private String client_channel; //客户端渠道
	private boolean __tag__client_channel = false;
	private String device_name; //设备名称
	private boolean __tag__device_name = false;
	private String screen_size; //屏幕分辨率
	private boolean __tag__screen_size = false;
	private String network; //网络类型
	private boolean __tag__network = false;
	private String location; //定位位置
	private boolean __tag__location = false;
	private String city; //城市
	private boolean __tag__city = false;
	private String device_machine_id; //device machine id
	private boolean __tag__device_machine_id = false;
	private String tx_xg_token; //腾讯信鸽token
	private boolean __tag__tx_xg_token = false;
	
	
	
	/**
	 * Returns every field to its default, 0 for longs and STRING_DEFAULT for strings, and lowers
	 * every tag. Afterwards tojson yields an empty object and toString only the header text,
	 * whatever the fields held before.
	 */
	@Override
	public void initclear(){
	 	// Value and tag are reset together; resetting only the value would leave the tag true and
	 	// still export 0.
	 	this.yk_device_id = 0;
		this.__tag__yk_device_id = false;
	 	this.yk_user_id = 0;
		this.__tag__yk_user_id = false;
	 	// STRING_DEFAULT comes from the superclass, so every string field gets the same reset
	 	// value.
	 	this.baidu_appid = STRING_DEFAULT;
		this.__tag__baidu_appid = false;
	 	this.baidu_channel_id = STRING_DEFAULT;
		this.__tag__baidu_channel_id = false;
	 	this.baidu_user_id = STRING_DEFAULT;
		this.__tag__baidu_user_id = false;
	 	this.imei = STRING_DEFAULT;
		this.__tag__imei = false;
	 	this.imsi = STRING_DEFAULT;
		this.__tag__imsi = false;
	 	this.mac = STRING_DEFAULT;
		this.__tag__mac = false;
	 	this.os_version = STRING_DEFAULT;
		this.__tag__os_version = false;
	 	this.os_version_code = 0;
		this.__tag__os_version_code = false;
	 	this.os_name = STRING_DEFAULT;
		this.__tag__os_name = false;
	 	this.bundle_id = STRING_DEFAULT;
		this.__tag__bundle_id = false;
	 	this.client_version = STRING_DEFAULT;
		this.__tag__client_version = false;
	 	this.client_version_code = 0;
		this.__tag__client_version_code = false;
	 	this.client_build = STRING_DEFAULT;
		this.__tag__client_build = false;
	 	this.client_channel = STRING_DEFAULT;
		this.__tag__client_channel = false;
	 	this.device_name = STRING_DEFAULT;
		this.__tag__device_name = false;
	 	this.screen_size = STRING_DEFAULT;
		this.__tag__screen_size = false;
	 	this.network = STRING_DEFAULT;
		this.__tag__network = false;
	 	this.location = STRING_DEFAULT;
		this.__tag__location = false;
	 	this.city = STRING_DEFAULT;
		this.__tag__city = false;
	 	this.device_machine_id = STRING_DEFAULT;
		this.__tag__device_machine_id = false;
	 	this.tx_xg_token = STRING_DEFAULT;
		this.__tag__tx_xg_token = false;
	}
	
	/**
	 * Returns this instance as it is, with no field or tag changed.
	 */
	@Override
	public ReportInfoRes nullclear(){
		return (ReportInfoRes)this;
	}
	
	/**
	 * Builds a new JSONObject holding only tagged fields, under keys spelled exactly as the field
	 * names; long fields go in as numbers and strings as stored. For example, after initclear then
	 * setCity("X") and setYk_user_id(7), the result holds just city "X" and yk_user_id 7.
	 */
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		// Each put has its own try, so a JSONException on one key skips only that key and the
		// later keys are still written.
		try{ if (__tag__yk_device_id) json.put("yk_device_id", this.yk_device_id); }catch (JSONException e){}
		try{ if (__tag__yk_user_id) json.put("yk_user_id", this.yk_user_id); }catch (JSONException e){}
		try{ if (__tag__baidu_appid) json.put("baidu_appid", this.baidu_appid); }catch (JSONException e){}
		try{ if (__tag__baidu_channel_id) json.put("baidu_channel_id", this.baidu_channel_id); }catch (JSONException e){}
		try{ if (__tag__baidu_user_id) json.put("baidu_user_id", this.baidu_user_id); }catch (JSONException e){}
		try{ if (__tag__imei) json.put("imei", this.imei); }catch (JSONException e){}
		try{ if (__tag__imsi) json.put("imsi", this.imsi); }catch (JSONException e){}
		try{ if (__tag__mac) json.put("mac", this.mac); }catch (JSONException e){}
		try{ if (__tag__os_version) json.put("os_version", this.os_version); }catch (JSONException e){}
		try{ if (__tag__os_version_code) json.put("os_version_code", this.os_version_code); }catch (JSONException e){}
		try{ if (__tag__os_name) json.put("os_name", this.os_name); }catch (JSONException e){}
		try{ if (__tag__bundle_id) json.put("bundle_id", this.bundle_id); }catch (JSONException e){}
		try{ if (__tag__client_version) json.put("client_version", this.client_version); }catch (JSONException e){}
		try{ if (__tag__client_version_code) json.put("client_version_code", this.client_version_code); }catch (JSONException e){}
		try{ if (__tag__client_build) json.put("client_build", this.client_build); }catch (JSONException e){}
		try{ if (__tag__client_channel) json.put("client_channel", this.client_channel); }catch (JSONException e){}
		try{ if (__tag__device_name) json.put("device_name", this.device_name); }catch (JSONException e){}
		try{ if (__tag__screen_size) json.put("screen_size", this.screen_size); }catch (JSONException e){}
		try{ if (__tag__network) json.put("network", this.network); }catch (JSONException e){}
		try{ if (__tag__location) json.put("location", this.location); }catch (JSONException e){}
		try{ if (__tag__city) json.put("city", this.city); }catch (JSONException e){}
		try{ if (__tag__device_machine_id) json.put("device_machine_id", this.device_machine_id); }catch (JSONException e){}
		try{ if (__tag__tx_xg_token) json.put("tx_xg_token", this.tx_xg_token); }catch (JSONException e){}
		return json;
	}
	
	
	/**
	 * Merges other into this in place. Each field tagged in other overwrites the field here and
	 * tags it, while fields untagged in other keep their current value and tag, so update can add
	 * tags but never clear them. Example: this has city "A" tagged, other has imei "B" tagged and
	 * no city tag; afterwards this has city "A" and imei "B", both tagged. Returns this so calls
	 * can be chained.
	 */
	@Override
	public ReportInfoRes update(YuikelibModel _other){
		// A null argument or this same instance returns at once with nothing changed.
		if (_other==null || this==_other) return this;
		// The cast throws ClassCastException for any other model type before a field is copied, so
		// a mismatched call leaves this untouched.
		ReportInfoRes other = (ReportInfoRes) _other;
		
		/* reset yk_device_id */
		if (other.__tag__yk_device_id) { this.yk_device_id = other.yk_device_id;
					// The tag is raised along with the copy so a later tojson or update on this
					// instance carries the merged value on.
					this.__tag__yk_device_id = true; }
		/* reset yk_user_id */
		if (other.__tag__yk_user_id) { this.yk_user_id = other.yk_user_id;
					this.__tag__yk_user_id = true; }
		/* reset baidu_appid */
		if (other.__tag__baidu_appid) { this.baidu_appid = other.baidu_appid;
					this.__tag__baidu_appid = true; }
		/* reset baidu_channel_id */
		if (other.__tag__baidu_channel_id) { this.baidu_channel_id = other.baidu_channel_id;
					this.__tag__baidu_channel_id = true; }
		/* reset baidu_user_id */
		if (other.__tag__baidu_user_id) { this.baidu_user_id = other.baidu_user_id;
					this.__tag__baidu_user_id = true; }
		/* reset imei */
		if (other.__tag__imei) { this.imei = other.imei;
					this.__tag__imei = true; }
		/* reset imsi */
		if (other.__tag__imsi) { this.imsi = other.imsi;
					this.__tag__imsi = true; }
		/* reset mac */
		if (other.__tag__mac) { this.mac = other.mac;
					this.__tag__mac = true; }
		/* reset os_version */
		if (other.__tag__os_version) { this.os_version = other.os_version;
					this.__tag__os_version = true; }
		/* reset os_version_code */
		if (other.__tag__os_version_code) { this.os_version_code = other.os_version_code;
					this.__tag__os_version_code = true; }
		/* reset os_name */
		if (other.__tag__os_name) { this.os_name = other.os_name;
					this.__tag__os_name = true; }
		/* reset bundle_id */
		if (other.__tag__bundle_id) { this.bundle_id = other.bundle_id;
					this.__tag__bundle_id = true; }
		/* reset client_version */
		if (other.__tag__client_version) { this.client_version = other.client_version;
					this.__tag__client_version = true; }
		/* reset client_version_code */
		if (other.__tag__client_version_code) { this.client_version_code = other.client_version_code;
					this.__tag__client_version_code = true; }
		/* reset client_build */
		if (other.__tag__client_build) { this.client_build = other.client_build;
					this.__tag__client_build = true; }
		/* reset client_channel */
		if (other.__tag__client_channel) { this.client_channel = other.client_channel;
					this.__tag__client_channel = true; }
		/* reset device_name */
		if (other.__tag__device_name) { this.device_name = other.device_name;
					this.__tag__device_name = true; }
		/* reset screen_size */
		if (other.__tag__screen_size) { this.screen_size = other.screen_size;
					this.__tag__screen_size = true; }
		/* reset network */
		if (other.__tag__network) { this.network = other.network;
					this.__tag__network = true; }
		/* reset location */
		if (other.__tag__location) { this.location = other.location;
					this.__tag__location = true; }
		/* reset city */
		if (other.__tag__city) { this.city = other.city;
					this.__tag__city = true; }
		/* reset device_machine_id */
		if (other.__tag__device_machine_id) { this.device_machine_id = other.device_machine_id;
					this.__tag__device_machine_id = true; }
		/* reset tx_xg_token */
		if (other.__tag__tx_xg_token) { this.tx_xg_token = other.tx_xg_token;
					this.__tag__tx_xg_token = true; }
		return this;
	}
	
	/**
	 * Reads each key on its own. A key that is absent, or whose value cannot be read as the
	 * field's type, raises a JSONException that is caught, and that field and its tag keep their
	 * earlier state. Loading into a used instance therefore merges rather than replaces. Example:
	 * loading an object holding only yk_device_id 5 sets that field to 5 and tags it, and all
	 * other fields stay as they were; call initclear first for a fresh load.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck){
		// keysCheck runs before any field is read and only when jsonCheck is true; with false the
		// object is read without it.
		if(jsonCheck){
			super.keysCheck(json);
		}
		
		// When getLong throws, neither the assignment nor the tag line runs, so a failed read
		// changes nothing.
		try{ this.yk_device_id = json.getLong("yk_device_id");
			this.__tag__yk_device_id = true;
		}catch (JSONException e){}
		try{ this.yk_user_id = json.getLong("yk_user_id");
			this.__tag__yk_user_id = true;
		}catch (JSONException e){}
		try{ this.baidu_appid = json.getString("baidu_appid");
			this.__tag__baidu_appid = true;
		}catch (JSONException e){}
		try{ this.baidu_channel_id = json.getString("baidu_channel_id");
			this.__tag__baidu_channel_id = true;
		}catch (JSONException e){}
		try{ this.baidu_user_id = json.getString("baidu_user_id");
			this.__tag__baidu_user_id = true;
		}catch (JSONException e){}
		try{ this.imei = json.getString("imei");
			this.__tag__imei = true;
		}catch (JSONException e){}
		try{ this.imsi = json.getString("imsi");
			this.__tag__imsi = true;
		}catch (JSONException e){}
		try{ this.mac = json.getString("mac");
			this.__tag__mac = true;
		}catch (JSONException e){}
		try{ this.os_version = json.getString("os_version");
			this.__tag__os_version = true;
		}catch (JSONException e){}
		// Read with getLong like the other long fields, so a value that cannot be read as a long
		// leaves os_version_code and its tag unchanged.
		try{ this.os_version_code = json.getLong("os_version_code");
			this.__tag__os_version_code = true;
		}catch (JSONException e){}
		try{ this.os_name = json.getString("os_name");
			this.__tag__os_name = true;
		}catch (JSONException e){}
		try{ this.bundle_id = json.getString("bundle_id");
			this.__tag__bundle_id = true;
		}catch (JSONException e){}
		try{ this.client_version = json.getString("client_version");
			this.__tag__client_version = true;
		}catch (JSONException e){}
		try{ this.client_version_code = json.getLong("client_version_code");
			this.__tag__client_version_code = true;
		}catch (JSONException e){}
		try{ this.client_build = json.getString("client_build");
			this.__tag__client_build = true;
		}catch (JSONException e){}
		try{ this.client_channel = json.getString("client_channel");
			this.__tag__client_channel = true;
		}catch (JSONException e){}
		try{ this.device_name = json.getString("device_name");
			this.__tag__device_name = true;
		}catch (JSONException e){}
		try{ this.screen_size = json.getString("screen_size");
			this.__tag__screen_size = true;
		}catch (JSONException e){}
		try{ this.network = json.getString("network");
			this.__tag__network = true;
		}catch (JSONException e){}
		try{ this.location = json.getString("location");
			this.__tag__location = true;
		}catch (JSONException e){}
		try{ this.city = json.getString("city");
			this.__tag__city = true;
		}catch (JSONException e){}
		try{ this.device_machine_id = json.getString("device_machine_id");
			this.__tag__device_machine_id = true;
		}catch (JSONException e){}
		// A failure on this last key, as on any earlier one, does not undo the fields already
		// read.
		try{ this.tx_xg_token = json.getString("tx_xg_token");
			this.__tag__tx_xg_token = true;
		}catch (JSONException e){}
	}
	
	/**
	 * Returns the stored value whether or not it is tagged; the tag is private, so a caller cannot
	 * tell a field set to 0 from one never set.
	 */
	public long getYk_device_id(){
		return this.yk_device_id;
	}
	
	/**
	 * Each setter stores the value and raises its tag, even for 0 or null, so the field is then
	 * included by tojson and copied by update.
	 */
	public void setYk_device_id(long yk_device_id){
		this.yk_device_id = yk_device_id;
		this.__tag__yk_device_id = true;
	}
	
	public long getYk_user_id(){
		return this.yk_user_id;
	}
	
	public void setYk_user_id(long yk_user_id){
		this.yk_user_id = yk_user_id;
		this.__tag__yk_user_id = true;
	}
	
	public String getBaidu_appid(){
		return this.baidu_appid;
	}
	
	/**
	 * A null passed here is still tagged, but toString skips it because string fields are also
	 * checked for null there.
	 */
	public void setBaidu_appid(String baidu_appid){
		this.baidu_appid = baidu_appid;
		this.__tag__baidu_appid = true;
	}
	
	public String getBaidu_channel_id(){
		return this.baidu_channel_id;
	}
	
	public void setBaidu_channel_id(String baidu_channel_id){
		this.baidu_channel_id = baidu_channel_id;
		this.__tag__baidu_channel_id = true;
	}
	
	public String getBaidu_user_id(){
		return this.baidu_user_id;
	}
	
	public void setBaidu_user_id(String baidu_user_id){
		this.baidu_user_id = baidu_user_id;
		this.__tag__baidu_user_id = true;
	}
	
	public String getImei(){
		return this.imei;
	}
	
	public void setImei(String imei){
		this.imei = imei;
		this.__tag__imei = true;
	}
	
	public String getImsi(){
		return this.imsi;
	}
	
	public void setImsi(String imsi){
		this.imsi = imsi;
		this.__tag__imsi = true;
	}
	
	public String getMac(){
		return this.mac;
	}
	
	public void setMac(String mac){
		this.mac = mac;
		this.__tag__mac = true;
	}
	
	public String getOs_version(){
		return this.os_version;
	}
	
	public void setOs_version(String os_version){
		this.os_version = os_version;
		this.__tag__os_version = true;
	}
	
	public long getOs_version_code(){
		return this.os_version_code;
	}
	
	/**
	 * Tagging happens on every call, including setting 0 again, so the value is exported from then
	 * on.
	 */
	public void setOs_version_code(long os_version_code){
		this.os_version_code = os_version_code;
		this.__tag__os_version_code = true;
	}
	
	public String getOs_name(){
		return this.os_name;
	}
	
	public void setOs_name(String os_name){
		this.os_name = os_name;
		this.__tag__os_name = true;
	}
	
	public String getBundle_id(){
		return this.bundle_id;
	}
	
	public void setBundle_id(String bundle_id){
		this.bundle_id = bundle_id;
		this.__tag__bundle_id = true;
	}
	
	public String getClient_version(){
		return this.client_version;
	}
	
	public void setClient_version(String client_version){
		this.client_version = client_version;
		this.__tag__client_version = true;
	}
	
	public long getClient_version_code(){
		return this.client_version_code;
	}
	
	/**
	 * Same pattern as setOs_version_code: store, then tag, with no range check on the value.
	 */
	public void setClient_version_code(long client_version_code){
		this.client_version_code = client_version_code;
		this.__tag__client_version_code = true;
	}
	
	public String getClient_build(){
		return this.client_build;
	}
	
	public void setClient_build(String client_build){
		this.client_build = client_build;
		this.__tag__client_build = true;
	}
	
	public String getClient_channel(){
		return this.client_channel;
	}
	
	public void setClient_channel(String client_channel){
		this.client_channel = client_channel;
		this.__tag__client_channel = true;
	}
	
	public String getDevice_name(){
		return this.device_name;
	}
	
	public void setDevice_name(String device_name){
		this.device_name = device_name;
		this.__tag__device_name = true;
	}
	
	public String getScreen_size(){
		return this.screen_size;
	}
	
	public void setScreen_size(String screen_size){
		this.screen_size = screen_size;
		this.__tag__screen_size = true;
	}
	
	public String getNetwork(){
		return this.network;
	}
	
	public void setNetwork(String network){
		this.network = network;
		this.__tag__network = true;
	}
	
	public String getLocation(){
		return this.location;
	}
	
	public void setLocation(String location){
		this.location = location;
		this.__tag__location = true;
	}
	
	public String getCity(){
		return this.city;
	}
	
	public void setCity(String city){
		this.city = city;
		this.__tag__city = true;
	}
	
	public String getDevice_machine_id(){
		return this.device_machine_id;
	}
	
	public void setDevice_machine_id(String device_machine_id){
		this.device_machine_id = device_machine_id;
		this.__tag__device_machine_id = true;
	}
	
	public String getTx_xg_token(){
		return this.tx_xg_token;
	}
	
	/**
	 * There is no way to untag a single field; only initclear lowers tags, and it lowers all of
	 * them.
	 */
	public void setTx_xg_token(String tx_xg_token){
		this.tx_xg_token = tx_xg_token;
		this.__tag__tx_xg_token = true;
	}
	
	/**
	 * Lists each tagged field as "name: value" on its own line under a header. String fields are
	 * also skipped when null, while long fields print whenever tagged, including 0.
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("=== class ReportInfoRes ===\n");
		// Long fields need no null check, so the tag alone decides whether the line appears.
		if(__tag__yk_device_id) sb.append("yk_device_id: " + this.yk_device_id + "\n");;
		if(__tag__yk_user_id) sb.append("yk_user_id: " + this.yk_user_id + "\n");;
		if(__tag__baidu_appid && this.baidu_appid!=null) sb.append("baidu_appid: " + this.baidu_appid + "\n");;
		if(__tag__baidu_channel_id && this.baidu_channel_id!=null) sb.append("baidu_channel_id: " + this.baidu_channel_id + "\n");;
		if(__tag__baidu_user_id && this.baidu_user_id!=null) sb.append("baidu_user_id: " + this.baidu_user_id + "\n");;
		if(__tag__imei && this.imei!=null) sb.append("imei: " + this.imei + "\n");;
		if(__tag__imsi && this.imsi!=null) sb.append("imsi: " + this.imsi + "\n");;
		if(__tag__mac && this.mac!=null) sb.append("mac: " + this.mac + "\n");;
		if(__tag__os_version && this.os_version!=null) sb.append("os_version: " + this.os_version + "\n");;
		if(__tag__os_version_code) sb.append("os_version_code: " + this.os_version_code + "\n");;
		if(__tag__os_name && this.os_name!=null) sb.append("os_name: " + this.os_name + "\n");;
		if(__tag__bundle_id && this.bundle_id!=null) sb.append("bundle_id: " + this.bundle_id + "\n");;
		if(__tag__client_version && this.client_version!=null) sb.append("client_version: " + this.client_version + "\n");;
		if(__tag__client_version_code) sb.append("client_version_code: " + this.client_version_code + "\n");;
		if(__tag__client_build && this.client_build!=null) sb.append("client_build: " + this.client_build + "\n");;
		if(__tag__client_channel && this.client_channel!=null) sb.append("client_channel: " + this.client_channel + "\n");;
		if(__tag__device_name && this.device_name!=null) sb.append("device_name: " + this.device_name + "\n");;
		if(__tag__screen_size && this.screen_size!=null) sb.append("screen_size: " + this.screen_size + "\n");;
		if(__tag__network && this.network!=null) sb.append("network: " + this.network + "\n");;
		if(__tag__location && this.location!=null) sb.append("location: " + this.location + "\n");;
		if(__tag__city && this.city!=null) sb.append("city: " + this.city + "\n");;
		if(__tag__device_machine_id && this.device_machine_id!=null) sb.append("device_machine_id: " + this.device_machine_id + "\n");;
		if(__tag__tx_xg_token && this.tx_xg_token!=null) sb.append("tx_xg_token: " + this.tx_xg_token + "\n");;
		// trim drops the final newline; with nothing tagged the result is just the header text.
		return sb.toString().trim();
	}
}
