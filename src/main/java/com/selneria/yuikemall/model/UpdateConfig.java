/*
 * Carries seven settings stored under serv_-prefixed JSON keys, among them a numeric size and
 * vercode and a list of URL strings. The URL list goes out through listToJson and comes back
 * through JsonModel.listFromJson with String as the element type and the same clear flag and
 * strict mode. Apart from setDebugClient, the fields change only through initFields and
 * fillFromJson.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateConfig extends JsonModel {
	private static final long serialVersionUID = 5574198611442596499L;
	
	private long size;
	/**
	 * Null until serv_urls is read, so getUrls can return null. getUrls hands back this same list
	 * object, so a caller that changes the list changes this object's state.
	 */
	private ArrayList<String> urls;
	private long vercode;
	private String vername;
	private String uplog;
	private String debugServ;
	private String debugClient;
	
	@Override
	public void initFields() {
		size = defaultLong;
		urls = null;
		vercode = defaultLong;
		vername = defaultString;
		uplog = defaultString;
		debugServ = defaultString;
		debugClient = defaultString;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		
		// Every key is put, including numeric fields still at defaultLong and urls when it is
		// null; each put has its own try so one failure does not stop the rest.
		try { json.put("serv_size", size); } catch (JSONException e) {};
		try { json.put("serv_urls", listToJson(urls)); } catch (JSONException e) {};
		try { json.put("serv_vercode", vercode); } catch (JSONException e) {};
		try { json.put("serv_vername", vername); } catch (JSONException e) {};
		try { json.put("serv_uplog", uplog); } catch (JSONException e) {};
		try { json.put("serv_debug_serv", debugServ); } catch (JSONException e) {};
		try { json.put("serv_debug_client", debugClient); } catch (JSONException e) {};
		
		return json;
	}

	@Override
	public void fillFromJson(JSONObject json, boolean clear) {
		if(clear) super.checkModel(json);
		
		try { size = json.getLong("serv_size"); } catch (JSONException e) {};
		// A missing or non-array serv_urls leaves urls at its previous value, which is null after
		// initFields.
		try { urls = JsonModel.listFromJson(json.getJSONArray("serv_urls"), String.class, clear, super.getStrictMode()); } catch (JSONException e) {};
		try { vercode = json.getLong("serv_vercode"); } catch (JSONException e) {};
		try { vername = json.getString("serv_vername"); } catch (JSONException e) {};
		try { uplog = json.getString("serv_uplog"); } catch (JSONException e) {};
		try { debugServ = json.getString("serv_debug_serv"); } catch (JSONException e) {};
		try { debugClient = json.getString("serv_debug_client"); } catch (JSONException e) {};
	}
	
	public long getSize() {
		return size;
	}
	
	public ArrayList<String> getUrls() {
		return urls;
	}
	
	public long getVercode() {
		return vercode;
	}
	
	public String getVername() {
		return vername;
	}

	public String getUplog() {
		return uplog;
	}
	
	public String getDebugServ() {
		return debugServ;
	}

	public String getDebugClient() {
		return debugClient;
	}

	public void setDebugClient(String debugClient) {
		this.debugClient = debugClient;
	}

	public String toString() {
		StringBuilder sbd = new StringBuilder();

		sbd.append("=== class LcConfigUpdate ===\n");
		if(size != defaultLong) sbd.append("serv_size: " + size + "\n");
		// Only the count and the first entry of the URL list are printed, so an empty list yields
		// just the line "serv_urls<class String> size: 0".
		if(urls != null) { sbd.append("serv_urls<class String> size: " + urls.size() + "\n"); if(urls.size() > 0) { sbd.append("--- the first String begin ---\n"); sbd.append(urls.get(0).toString() + "\n"); sbd.append("--- the first String end -----\n"); } }
		if(vercode != defaultLong) sbd.append("serv_vercode: " + vercode + "\n");
		if(vername != defaultString) sbd.append("serv_vername: " + vername + "\n");
		if(uplog != defaultString) sbd.append("serv_uplog: " + uplog + "\n");
		if(debugServ != defaultString) sbd.append("serv_debug_serv: " + debugServ + "\n");
		if(debugClient != defaultString) sbd.append("serv_debug_client: " + debugClient + "\n");
		
		return sbd.toString().trim();
	}
}
