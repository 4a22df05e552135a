/*
 * the contents of a push that opens a web page: a dialog flag, title, message and the page URL;
 * fillFromJson reads each key separately, with the same flexible parse of dialog_show as PushApp,
 * toJson writes the same keys back, and toString prints only non-default fields; unlike PushApp it
 * holds no nested model
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PushWebPage extends JsonModel {

    private static final long serialVersionUID = -868352634113772556L;

    /**
     * boxed so it can be null; getDialogShow reports a null as false
     */
    private Boolean dialogShow;
    private String dialogTitle;
    private String dialogMessage;
    private String webpageUrl;

    @Override
    public void initFields() {
        dialogShow = defaultBoolean;
        dialogTitle = defaultString;
        dialogMessage = defaultString;
        webpageUrl = defaultString;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        // written as a Boolean, so a value that arrived as 2 or "1" goes back out as true
        try { obj.put("dialog_show", dialogShow); } catch (JSONException e) { }
        try { obj.put("dialog_title", dialogTitle); } catch (JSONException e) { }
        try { obj.put("dialog_message", dialogMessage); } catch (JSONException e) { }
        try { obj.put("webpage_url", webpageUrl); } catch (JSONException e) { }
        return obj;
    }

    /**
     * dialog_show goes through the same three steps as in PushApp: boolean, then int above zero,
     * then BooleanUtil.isTruthy; a missing key leaves the previous value in place
     */
    @Override
    public void fillFromJson(JSONObject obj, boolean final_model) {

        if (final_model)
            super.checkModel(obj);

        // accepts a boolean, a number or a textual value
        try { dialogShow = obj.getBoolean("dialog_show"); } catch (JSONException e) { try { dialogShow = obj.getInt("dialog_show") > 0; } catch (JSONException e2) { try { dialogShow = BooleanUtil.isTruthy("" + obj.get("dialog_show")); } catch (JSONException e2a) { } } }
        try { dialogTitle = obj.getString("dialog_title"); } catch (JSONException e) { }
        try { dialogMessage = obj.getString("dialog_message"); } catch (JSONException e) { }
        // a missing "webpage_url" keeps the URL already held, which after initFields is the string
        // default
        try { webpageUrl = obj.getString("webpage_url"); } catch (JSONException e) { }
    }

    /**
     * never null, since a dialogShow still null reads as false
     */
    public Boolean getDialogShow() { return dialogShow == null ? false : dialogShow; }

    public String getDialogTitle() { return dialogTitle; }

    public String getDialogMessage() { return dialogMessage; }

    public String getWebpageUrl() { return webpageUrl; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcPushWebPage ===\n");

        if (dialogShow != defaultBoolean)
            sb.append("dialog_show: " + dialogShow + "\n");

        if (dialogTitle != defaultString)
            sb.append("dialog_title: " + dialogTitle + "\n");

        if (dialogMessage != defaultString)
            sb.append("dialog_message: " + dialogMessage + "\n");

        if (webpageUrl != defaultString)
            sb.append("webpage_url: " + webpageUrl + "\n");

        return sb.toString().trim();
    }

}
