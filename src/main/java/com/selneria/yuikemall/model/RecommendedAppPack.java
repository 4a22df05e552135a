/*
 * Groups three lists of recommended apps, for limited-time free, ranking and must-install, stored
 * under the JSON keys free_limit, ranking and installed_must. parseJson builds each list through
 * ShareLinkModel.parseModelList with RecommendedApp as the element type and passes dataIsRequired
 * on to it. toJson writes the lists back through toJsonArray under the same keys.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedAppPack extends ShareLinkModel {
	
	//限时免费数组
	private ArrayList<RecommendedApp> freeLimitApps;
	//排行数组
	private ArrayList<RecommendedApp> rankingApps;
	//装机必备数组
	private ArrayList<RecommendedApp> installedMustApps;
	
	private static final long serialVersionUID = -6643176120926241077L;
	
	@Override
	public void resetFields() {
		// After a reset every list is null, and a getter keeps returning null until parseJson
		// finds that key, so callers must check for null.
		freeLimitApps = null;
		rankingApps = null;
		installedMustApps = null;
	}

	@Override
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		// Each array goes in its own try block, so a failure on one key still lets the other two
		// be written.
		try { object.put("free_limit", toJsonArray(freeLimitApps)); } catch(JSONException ex) { }
		try { object.put("ranking", toJsonArray(rankingApps)); } catch(JSONException ex) { }
		try { object.put("installed_must", toJsonArray(installedMustApps)); } catch(JSONException ex) { }
		return object;
	}

	@Override
	public void parseJson(JSONObject object, boolean dataIsRequired) {
		if(dataIsRequired) {
			super.checkJson(object);
		}
		// A missing key or a non-array value makes getJSONArray throw, so that list is skipped and
		// keeps its previous value while the other two still parse.
		try { freeLimitApps = ShareLinkModel.parseModelList(object.getJSONArray("free_limit"), RecommendedApp.class, dataIsRequired); } catch(JSONException ex) { }
		try { rankingApps = ShareLinkModel.parseModelList(object.getJSONArray("ranking"), RecommendedApp.class, dataIsRequired); } catch(JSONException ex) { }
		try { installedMustApps = ShareLinkModel.parseModelList(object.getJSONArray("installed_must"), RecommendedApp.class, dataIsRequired); } catch(JSONException ex) { }
	}

	public ArrayList<RecommendedApp> getFreeLimitApps() { return freeLimitApps; }
	public ArrayList<RecommendedApp> getRankingApps() { return rankingApps; }
	public ArrayList<RecommendedApp> getInstalledMustApps() { return installedMustApps; }
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class RecmdappPack ===\n");
		// Only the size and the first app of each non-null list are printed, which keeps the text
		// short for long lists; an empty list prints just its size line.
		if(freeLimitApps != null) {
			sb.append("free_limit<class Recmdapp> size: " + freeLimitApps.size() + "\n");
			if(freeLimitApps.size() > 0) {
				sb.append("--- the first Recmdapp begin ---\n");
				sb.append(freeLimitApps.get(0).toString() + "\n");
				sb.append("--- the first Recmdapp end -----\n");
			}
		}
		if(rankingApps != null) {
			sb.append("ranking<class Recmdapp> size: " + rankingApps.size() + "\n");
			if(rankingApps.size() > 0) {
				sb.append("--- the first Recmdapp begin ---\n");
				sb.append(rankingApps.get(0).toString() + "\n");
				sb.append("--- the first Recmdapp end -----\n");
			}
		}
		if(installedMustApps != null) {
			sb.append("installed_must<class Recmdapp> size: " + installedMustApps.size() + "\n");
			if(installedMustApps.size() > 0) {
				sb.append("--- the first Recmdapp begin ---\n");
				sb.append(installedMustApps.get(0).toString() + "\n");
				sb.append("--- the first Recmdapp end -----\n");
			}
		}
		return sb.toString().trim();
	}
}
