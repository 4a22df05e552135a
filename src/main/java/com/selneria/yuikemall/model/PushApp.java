/*
 * the contents of a push that offers an app: a dialog flag, title and message, a download URL and
 * a nested Recmdapp; fillFromJson reads each key on its own, accepting several forms for
 * dialog_show and handing "recmdapp" to JsonModel.fromJson with the same final_model and strict
 * mode, toJson writes the keys back with the nested model as its own JSON object, and toString
 * lists non-default fields followed by the Recmdapp block
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PushApp extends JsonModel {

    private static final long serialVersionUID = -6692622082048706732L;

    /**
     * boxed so it can hold null; getDialogShow turns a null into false
     */
    private Boolean dialogShow;
    private String dialogTitle;
    private String dialogMessage;
    private String appDownloadUrl;
    private Recmdapp recmdApp;

    @Override
    public void initFields() {
        dialogShow = defaultBoolean;
        dialogTitle = defaultString;
        dialogMessage = defaultString;
        appDownloadUrl = defaultString;
        recmdApp = null;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        // written as a Boolean whatever form it was read in, so a "1" on input comes back out as
        // true
        try { obj.put("dialog_show", dialogShow); } catch (JSONException e) { }
        try { obj.put("dialog_title", dialogTitle); } catch (JSONException e) { }
        try { obj.put("dialog_message", dialogMessage); } catch (JSONException e) { }
        try { obj.put("app_download_url", appDownloadUrl); } catch (JSONException e) { }
        // guarded because recmdApp.toJson would be called on null; an unset nested app leaves no
        // "recmdapp" key
        try { if (recmdApp != null) obj.put("recmdapp", recmdApp.toJson()); } catch (JSONException e) { }
        return obj;
    }

    /**
     * dialog_show is tried as a boolean ("true"/"false"), then as an int where only values above
     * zero count, e.g. 1 or "2" give true and 0 or -1 give false, then through BooleanUtil.isTruthy; if
     * the key is absent every step throws and the previous value stays
     */
    @Override
    public void fillFromJson(JSONObject obj, boolean final_model) {

        if (final_model)
            super.checkModel(obj);

        // accepts a boolean, a number or a textual value
        try { dialogShow = obj.getBoolean("dialog_show"); } catch (JSONException e) { try { dialogShow = obj.getInt("dialog_show") > 0; } catch (JSONException e2) { try { dialogShow = BooleanUtil.isTruthy("" + obj.get("dialog_show")); } catch (JSONException e2a) { } } }
        try { dialogTitle = obj.getString("dialog_title"); } catch (JSONException e) { }
        try { dialogMessage = obj.getString("dialog_message"); } catch (JSONException e) { }
        try { appDownloadUrl = obj.getString("app_download_url"); } catch (JSONException e) { }
        // a missing or non-object "recmdapp" keeps the nested model already held, which after
        // initFields is null
        try { recmdApp = JsonModel.fromJson(obj.getJSONObject("recmdapp"), Recmdapp.class, final_model, getStrictMode()); } catch (JSONException e) { }
    }

    /**
     * the getter never returns null, since a dialogShow still null reads as false
     */
    public Boolean getDialogShow() { return dialogShow == null ? false : dialogShow; }

    public String getDialogTitle() { return dialogTitle; }

    public String getDialogMessage() { return dialogMessage; }

    public String getAppDownloadUrl() { return appDownloadUrl; }

    public Recmdapp getRecmdApp() { return recmdApp; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcPushApp ===\n");

        // the test uses != against defaultBoolean, so only a value that is not that same object is
        // printed
        if (dialogShow != defaultBoolean)
            sb.append("dialog_show: " + dialogShow + "\n");

        if (dialogTitle != defaultString)
            sb.append("dialog_title: " + dialogTitle + "\n");

        if (dialogMessage != defaultString)
            sb.append("dialog_message: " + dialogMessage + "\n");

        if (appDownloadUrl != defaultString)
            sb.append("app_download_url: " + appDownloadUrl + "\n");

        if (recmdApp != null) {
            sb.append("--- the class Recmdapp begin ---\n");
            sb.append(recmdApp.toString() + "\n");
            sb.append("--- the class Recmdapp end -----\n");
        }

        return sb.toString().trim();
    }

}
