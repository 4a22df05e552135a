/*
 * Aggregates the app's remote settings: eight nested sections (general, taobao, update, launch,
 * autorecmd, sharetemplate, wechatpay, alipay), each its own JsonModel, plus FAQ title and
 * description strings. fillFromJson builds each section from the matching nested JSON object
 * through fromJson, passing on checkSuper and this instance's strict mode, so the whole tree is
 * parsed with the same settings. toJson writes back only the sections that are present, and
 * toString nests each present section's own text between begin and end marker lines.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Config extends JsonModel {
	private static final long serialVersionUID = 1821884651990029364L;
	
	private GeneralConfig general;
	
	private TaobaoConfig taobao;
	
	private UpdateConfig update;
	
	private LaunchConfig launch;
	
	private AutoRecmdConfig autorecmd;
	
	private ShareTemplateConfig sharetemplate;
	
	private WeChatPayConfig wechatpay;
	
	private ConfigAlipay alipay;
	
	private String faqDescription;
	
	private String faqTitle;
	
	@Override
	public void initFields() {
		// Sections start as null rather than as empty objects, so callers of the getters must
		// expect null when the JSON lacked that section.
		general = null;
		taobao = null;
		update = null;
		launch = null;
		autorecmd = null;
		sharetemplate = null;
		wechatpay = null;
		alipay = null;
		faqDescription = defaultString;
		faqTitle = defaultString;
	}
	
	@Override
	public JSONObject toJson() {
		final JSONObject json = new JSONObject();
		// Null sections are skipped so the output has no key for them, while the two FAQ strings
		// are always put; org.json removes a key when put is given a null value, so a null string
		// also leaves its key out.
		try { if(general != null) { json.put("general", general.toJson()); } }catch (JSONException e) {}
		try { if(taobao != null) { json.put("taobao", taobao.toJson()); } }catch (JSONException e) {}
		try { if(update != null) { json.put("update", update.toJson()); } }catch (JSONException e) {}
		try { if(launch != null) { json.put("launch", launch.toJson()); } }catch (JSONException e) {}
		try { if(autorecmd != null) { json.put("autorecmd", autorecmd.toJson()); } }catch (JSONException e) {}
		try { if(sharetemplate != null) { json.put("sharetemplate", sharetemplate.toJson()); } }catch (JSONException e) {}
		try { if(wechatpay != null) { json.put("wechatpay", wechatpay.toJson()); } }catch (JSONException e) {}
		try { if(alipay != null) { json.put("alipay", alipay.toJson()); } }catch (JSONException e) {}
		try { json.put("faq_description", faqDescription); } catch (JSONException e) {}
		try { json.put("faq_title", faqTitle); } catch (JSONException e) {}
		return json;
	}
	
	@Override
	public void fillFromJson(JSONObject json, boolean checkSuper) {
		if (checkSuper) { super.checkModel(json); }
		// getJSONObject throws when the key is missing or its value is not an object; the catch
		// leaves that section unchanged (null if only initFields has set it) and parsing moves on
		// to the next key.
		try { general = fromJson(json.getJSONObject("general"), GeneralConfig.class, checkSuper, getStrictMode()); } catch (JSONException e) {}
		try { taobao = fromJson(json.getJSONObject("taobao"), TaobaoConfig.class, checkSuper, getStrictMode()); } catch (JSONException e) {}
		try { update = fromJson(json.getJSONObject("update"), UpdateConfig.class, checkSuper, getStrictMode()); } catch (JSONException e) {}
		try { launch = fromJson(json.getJSONObject("launch"), LaunchConfig.class, checkSuper, getStrictMode()); } catch (JSONException e) {}
		try { autorecmd = fromJson(json.getJSONObject("autorecmd"), AutoRecmdConfig.class, checkSuper, getStrictMode()); } catch (JSONException e) {}
		try { sharetemplate = fromJson(json.getJSONObject("sharetemplate"), ShareTemplateConfig.class, checkSuper, getStrictMode()); } catch (JSONException e) {}
		try { wechatpay = fromJson(json.getJSONObject("wechatpay"), WeChatPayConfig.class, checkSuper, getStrictMode()); } catch (JSONException e) {}
		try { alipay = fromJson(json.getJSONObject("alipay"), ConfigAlipay.class, checkSuper, getStrictMode()); } catch (JSONException e) {}
		// Each FAQ string is read in its own try, so a missing key leaves only that string
		// unchanged.
		try { faqDescription = json.getString("faq_description"); } catch (JSONException e) {}
		try { faqTitle = json.getString("faq_title"); } catch (JSONException e) {}
	}
	
	public GeneralConfig getGeneral() {
		return general;
	}
	
	public TaobaoConfig getTaobao() {
		return taobao;
	}
	
	public UpdateConfig getUpdate() {
		return update;
	}
	
	public LaunchConfig getLaunch() {
		return launch;
	}

	public AutoRecmdConfig getAutorecmd() {
		return autorecmd;
	}

	public WeChatPayConfig getWechatpay() {
		return wechatpay;
	}

	public ConfigAlipay getAlipay() {
		return alipay;
	}

	public String getFaqDescription() {
		return faqDescription;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("=== class LcConfig ===\n");
		// Example: with only general and alipay set, the text is the header, then general's block
		// wrapped in its begin and end lines, then alipay's block; trim drops the final newline.
		if(general != null) {
			builder.append("--- the class LcConfigGeneral begin ---\n");
			builder.append(general.toString() + "\n");
			builder.append("--- the class LcConfigGeneral end -----\n");
		}
		if(taobao != null) {
			builder.append("--- the class LcConfigTaobao begin ---\n");
			builder.append(taobao.toString() + "\n");
			builder.append("--- the class LcConfigTaobao end -----\n");
		}
		if(update != null) {
			builder.append("--- the class LcConfigUpdate begin ---\n");
			builder.append(update.toString() + "\n");
			builder.append("--- the class LcConfigUpdate end -----\n");
		}
		if(launch != null) {
			builder.append("--- the class LcConfigLaunch begin ---\n");
			builder.append(launch.toString() + "\n");
			builder.append("--- the class LcConfigLaunch end -----\n");
		}
		if (autorecmd != null) {
			builder.append("--- the class LcConfigAutoRecmd begin ---\n");
			builder.append(autorecmd.toString() + "\n");
			builder.append("--- the class LcConfigAutoRecmd end -----\n");
		}
		if (sharetemplate != null) {
			builder.append("--- the class LcConfigShareTemplate begin ---\n");
			builder.append(sharetemplate.toString() + "\n");
			builder.append("--- the class LcConfigShareTemplate end -----\n");
		}
		if (wechatpay != null) {
			builder.append("--- the class LcConfigWeChatPay begin ---\n");
			builder.append(wechatpay.toString() + "\n");
			builder.append("--- the class LcConfigWeChatPay end -----\n");
		}
		if (alipay != null) {
			builder.append("--- the class LcConfigAlipay begin ---\n");
			builder.append(alipay.toString() + "\n");
			builder.append("--- the class LcConfigAlipay end -----\n");
		}
		// FAQ fields still at the default string are omitted.
		if (faqDescription != defaultString) builder.append("faq_description: " + faqDescription + "\n");
		if (faqTitle != defaultString) builder.append("faq_title: " + faqTitle + "\n");
		return builder.toString().trim();
	}
}
