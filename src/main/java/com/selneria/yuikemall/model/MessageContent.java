/*
 * the body of a message: a title plus up to four nested Comment objects, each under its own key;
 * fillFromJson parses each nested object with JsonModel.fromJson, passing final_model and the
 * strict mode down, toJson writes the title and only the comments that are set, and toString
 * prints each present comment inside begin and end markers in the order comment_object,
 * my_comment, who_reply, who_up
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageContent extends JsonModel {

    private static final long serialVersionUID = 8026339619442304731L;

    private String title;
    private Comment commentObject;
    private Comment myComment;
    private Comment whoReply;
    private Comment whoUp;

    @Override
    public void initFields() {
        title = defaultString;
        commentObject = null;
        myComment = null;
        whoReply = null;
        whoUp = null;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try { obj.put("title", title); } catch (JSONException e) { }
        // each comment is checked for null first because toJson is called on it; an unset comment
        // leaves no key in the output
        try { if (commentObject != null) obj.put("comment_object", commentObject.toJson()); } catch (JSONException e) { }
        try { if (myComment != null) obj.put("my_comment", myComment.toJson()); } catch (JSONException e) { }
        try { if (whoReply != null) obj.put("who_reply", whoReply.toJson()); } catch (JSONException e) { }
        try { if (whoUp != null) obj.put("who_up", whoUp.toJson()); } catch (JSONException e) { }
        return obj;
    }

    @Override
    public void fillFromJson(JSONObject obj, boolean final_model) {

        if (final_model)
            super.checkModel(obj);

        // a missing "title" leaves the title as it was, and the four comment reads below still run
        try { title = obj.getString("title"); } catch (JSONException e) { }
        // the four comment reads are independent, so a missing "my_comment" does not stop
        // "who_reply" from being parsed; each nested Comment gets the same final_model and strict
        // mode as this object
        try { commentObject = JsonModel.fromJson(obj.getJSONObject("comment_object"), Comment.class, final_model, getStrictMode()); } catch (JSONException e) { }
        try { myComment = JsonModel.fromJson(obj.getJSONObject("my_comment"), Comment.class, final_model, getStrictMode()); } catch (JSONException e) { }
        try { whoReply = JsonModel.fromJson(obj.getJSONObject("who_reply"), Comment.class, final_model, getStrictMode()); } catch (JSONException e) { }
        try { whoUp = JsonModel.fromJson(obj.getJSONObject("who_up"), Comment.class, final_model, getStrictMode()); } catch (JSONException e) { }
    }

    public Comment getCommentObject() { return commentObject; }

    public Comment getMyComment() { return myComment; }

    public Comment getWhoReply() { return whoReply; }

    public Comment getWhoUp() { return whoUp; }

    // the same four under the JSON key names
    public Comment getComment_object() { return commentObject; }

    public Comment getMy_comment() { return myComment; }

    public Comment getWho_reply() { return whoReply; }

    public Comment getWho_up() { return whoUp; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class MessageContent ===\n");

        if (title != defaultString)
            sb.append("title: " + title + "\n");

        // all four blocks use the same Comment markers, so only their order tells them apart, and
        // an absent comment leaves no block at all
        if (commentObject != null) {
            sb.append("--- the class Comment begin ---\n");
            sb.append(commentObject.toString() + "\n");
            sb.append("--- the class Comment end -----\n");
        }

        if (myComment != null) {
            sb.append("--- the class Comment begin ---\n");
            sb.append(myComment.toString() + "\n");
            sb.append("--- the class Comment end -----\n");
        }

        if (whoReply != null) {
            sb.append("--- the class Comment begin ---\n");
            sb.append(whoReply.toString() + "\n");
            sb.append("--- the class Comment end -----\n");
        }

        if (whoUp != null) {
            sb.append("--- the class Comment begin ---\n");
            sb.append(whoUp.toString() + "\n");
            sb.append("--- the class Comment end -----\n");
        }

        return sb.toString().trim();
    }

}
