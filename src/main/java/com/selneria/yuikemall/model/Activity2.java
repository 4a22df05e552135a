/*
 * Holds one activity record as typed fields and converts it to and from an org.json JSONObject
 * whose keys are the snake_case forms of the field names. initFields sets every field to the
 * defaults inherited from JsonModel. fillFromJson then overwrites only the keys it can read, and
 * toJson writes the fields back out. mergeFrom copies over the fields of another instance that
 * differ from those defaults. The defaults therefore act as the shared "unset" marker: mergeFrom
 * and toString both skip a field whose value still equals its default. The picture list and the
 * three nested models use null instead of a default and are handled by reference.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each JSON-backed field appears in initFields, toJson, mergeFrom, fillFromJson and toString; a
 * field added to some of them but not fillFromJson is never read, and one left out of toJson is
 * never written.
 */
public class Activity2 extends JsonModel {

	/**
	 * Resets every persisted field to its default. The list and the three nested models start as
	 * null rather than a default, and null is what mergeFrom, toJson and toString test to treat
	 * them as absent.
	 */
	@Override
	public void initFields() {
	    // Longs are reset to defaultLong, so mergeFrom and toString treat them as unset until a
	    // fill or a setter changes them.
	    this.id=defaultLong;
        this.brandIds=defaultString;
        this.brandTitles=defaultString;
        this.taobaoSellerNicks=defaultString;
        this.title=defaultString;
        this.picUrl=defaultString;
        this.flagUrl=defaultString;
        this.description=defaultString;
        this.startTime=defaultLong;
        this.endTime=defaultLong;
        this.visitsCount=defaultLong;
        this.likesCount=defaultLong;
        this.createdTime=defaultLong;
        this.publishedTime=defaultLong;
        this.sortOrder=defaultLong;
        this.productsCount=defaultLong;
        this.commentsCount=defaultLong;
        this.checkUpdate=defaultBoolean;
        this.url=defaultString;
        this.activityType=defaultLong;
        this.activityCategoryIds=defaultString;
        this.addedTime=defaultLong;
        this.isLike=defaultBoolean;
        this.taobaoNumIids=defaultString;
        this.isAskShare=defaultBoolean;
        this.askShareContent=defaultString;
        this.picUrls=null;
        this.isShowVote=defaultBoolean;
        this.displayType=defaultLong;
        this.shareInfo=null;
        this.content=null;
        this.totalProductsCount=defaultLong;
        this.newShareUserIds=defaultString;
        this.newCommentIds=defaultString;
        this.totalTaobaoNumIids=defaultString;
        this.newLikeUserIds=defaultString;
        this.vote=null;
        this.shortTitle=defaultString;
        this.shareGoto=defaultString;
        this.shareTitle=defaultString;
        this.shareMessage=defaultString;
	}

	/**
	 * Builds a fresh JSONObject on each call. Each put has its own try block, so a value that put
	 * rejects drops only that key and the rest are still written, with no sign of the dropped key
	 * given to the caller.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		// Scalar fields are written even when they still hold their default, so unset longs appear
		// with that default value rather than being left out. A null String or Boolean makes
		// org.json's put remove the key, so such fields drop out instead of appearing as JSON
		// null.
		try {jsonObject.put("id", this.id);} catch (JSONException e) {}
        try {jsonObject.put("brand_ids", this.brandIds);} catch (JSONException e) {}
        try {jsonObject.put("brand_titles", this.brandTitles);} catch (JSONException e) {}
        try {jsonObject.put("taobao_seller_nicks", this.taobaoSellerNicks);} catch (JSONException e) {}
        try {jsonObject.put("title", this.title);} catch (JSONException e) {}
        try {jsonObject.put("pic_url", this.picUrl);} catch (JSONException e) {}
        try {jsonObject.put("flag_url", this.flagUrl);} catch (JSONException e) {}
        try {jsonObject.put("description", this.description);} catch (JSONException e) {}
        try {jsonObject.put("start_time", this.startTime);} catch (JSONException e) {}
        try {jsonObject.put("end_time", this.endTime);} catch (JSONException e) {}
        try {jsonObject.put("visits_count", this.visitsCount);} catch (JSONException e) {}
        try {jsonObject.put("likes_count", this.likesCount);} catch (JSONException e) {}
        try {jsonObject.put("created_time", this.createdTime);} catch (JSONException e) {}
        try {jsonObject.put("published_time", this.publishedTime);} catch (JSONException e) {}
        try {jsonObject.put("sort_order", this.sortOrder);} catch (JSONException e) {}
        try {jsonObject.put("products_count", this.productsCount);} catch (JSONException e) {}
        try {jsonObject.put("comments_count", this.commentsCount);} catch (JSONException e) {}
        try {jsonObject.put("check_update", this.checkUpdate);} catch (JSONException e) {}
        try {jsonObject.put("url", this.url);} catch (JSONException e) {}
        try {jsonObject.put("activity_type", this.activityType);} catch (JSONException e) {}
        try {jsonObject.put("activity_category_ids", this.activityCategoryIds);} catch (JSONException e) {}
        try {jsonObject.put("added_time", this.addedTime);} catch (JSONException e) {}
        try {jsonObject.put("is_like", this.isLike);} catch (JSONException e) {}
        try {jsonObject.put("taobao_num_iids", this.taobaoNumIids);} catch (JSONException e) {}
        try {jsonObject.put("is_ask_share", this.isAskShare);} catch (JSONException e) {}
        try {jsonObject.put("ask_share_content", this.askShareContent);} catch (JSONException e) {}
        // picUrls goes through listToJson even when it is null, unlike the nested models below,
        // which are written only when set.
        try {jsonObject.put("pic_urls", listToJson(this.picUrls));} catch (JSONException e) {}
        try {jsonObject.put("is_show_vote", this.isShowVote);} catch (JSONException e) {}
        try {jsonObject.put("display_type", this.displayType);} catch (JSONException e) {}
        try {
        	// A null nested model leaves its key out rather than writing JSON null, so reading the
        	// result back with fillFromJson keeps whatever value the reader already had. The key
        	// is spelled shareinfo, without an underscore, and fillFromJson reads the same
        	// spelling, so both must change together.
        	if(this.shareInfo!=null)	jsonObject.put("shareinfo", this.shareInfo.toJson());
        } catch (JSONException e) {}
        try {
        	if(this.content!=null)		jsonObject.put("content", this.content.toJson());
        } catch (JSONException e) {}
        try {jsonObject.put("total_products_count", this.totalProductsCount);} catch (JSONException e) {}
        try {jsonObject.put("new_share_user_ids", this.newShareUserIds);} catch (JSONException e) {}
        try {jsonObject.put("new_comment_ids", this.newCommentIds);} catch (JSONException e) {}
        try {jsonObject.put("total_taobao_num_iids", this.totalTaobaoNumIids);} catch (JSONException e) {}
        try {jsonObject.put("new_like_user_ids", this.newLikeUserIds);} catch (JSONException e) {}
        try {
        	if(this.vote!=null)			jsonObject.put("vote", this.vote.toJson());
        } catch (JSONException e) {}
        try {jsonObject.put("short_title", this.shortTitle);} catch (JSONException e) {}
        try {jsonObject.put("share_goto", this.shareGoto);} catch (JSONException e) {}
        try {jsonObject.put("share_title", this.shareTitle);} catch (JSONException e) {}
        try {jsonObject.put("share_message", this.shareMessage);} catch (JSONException e) {}
		return jsonObject;
	}
	
	/**
	 * Copies into this object each field of other that is set, and returns this so calls can be
	 * chained. A long counts as set when it differs from defaultLong, a Boolean when it differs
	 * from defaultBoolean, a String when it is non-null and not defaultString, and a list or
	 * nested model when it is non-null. Example: if other has only title and likesCount set, this
	 * keeps all its other values and takes just those two.
	 */
	public Activity2 mergeFrom(JsonModel other)
	{
	    // A null argument, or merging an object into itself, returns this unchanged.
	    if(other==null || this==other)
	    {
	        if(com.selneria.Utils.isDebugMode() && this==other)
	        {
	            
	        }
	        return this;
	    }
	    
	    // other must be an Activity2; any other JsonModel subclass makes this cast throw
	    // ClassCastException before any field is copied.
	    Activity2 model=(Activity2)other;
	    
	    // Because the default is the unset marker, a merge can never change a field back to its
	    // default value; that needs a direct assignment.
	    if(model.id!=defaultLong) this.id = model.id;
        // String fields also skip null, and != compares references, so a string equal in content
        // to defaultString but a separate instance is still copied.
        if(model.brandIds!=defaultString && model.brandIds!=null) this.brandIds = model.brandIds;
        if(model.brandTitles!=defaultString && model.brandTitles!=null) this.brandTitles = model.brandTitles;
        if(model.taobaoSellerNicks!=defaultString && model.taobaoSellerNicks!=null) this.taobaoSellerNicks = model.taobaoSellerNicks;
        if(model.title!=defaultString && model.title!=null) this.title = model.title;
        if(model.picUrl!=defaultString && model.picUrl!=null) this.picUrl = model.picUrl;
        if(model.flagUrl!=defaultString && model.flagUrl!=null) this.flagUrl = model.flagUrl;
        if(model.description!=defaultString && model.description!=null) this.description = model.description;
        if(model.startTime!=defaultLong) this.startTime = model.startTime;
        if(model.endTime!=defaultLong) this.endTime = model.endTime;
        if(model.visitsCount!=defaultLong) this.visitsCount = model.visitsCount;
        if(model.likesCount!=defaultLong) this.likesCount = model.likesCount;
        if(model.createdTime!=defaultLong) this.createdTime = model.createdTime;
        if(model.publishedTime!=defaultLong) this.publishedTime = model.publishedTime;
        if(model.sortOrder!=defaultLong) this.sortOrder = model.sortOrder;
        if(model.productsCount!=defaultLong) this.productsCount = model.productsCount;
        if(model.commentsCount!=defaultLong) this.commentsCount = model.commentsCount;
        if(model.checkUpdate!=defaultBoolean) this.checkUpdate = model.checkUpdate;
        if(model.url!=defaultString && model.url!=null) this.url = model.url;
        if(model.activityType!=defaultLong) this.activityType = model.activityType;
        if(model.activityCategoryIds!=defaultString && model.activityCategoryIds!=null) this.activityCategoryIds = model.activityCategoryIds;
        if(model.addedTime!=defaultLong) this.addedTime = model.addedTime;
        if(model.isLike!=defaultBoolean) this.isLike = model.isLike;
        if(model.taobaoNumIids!=defaultString && model.taobaoNumIids!=null) this.taobaoNumIids = model.taobaoNumIids;
        if(model.isAskShare!=defaultBoolean) this.isAskShare = model.isAskShare;
        if(model.askShareContent!=defaultString && model.askShareContent!=null) this.askShareContent = model.askShareContent;
        // The list and the nested models are assigned by reference, not copied, so after the merge
        // both objects share the same instances and a change made through one shows in the other.
        if(model.picUrls!=null) this.picUrls = model.picUrls;
        if(model.isShowVote!=defaultBoolean) this.isShowVote = model.isShowVote;
        if(model.displayType!=defaultLong) this.displayType = model.displayType;
        if(model.shareInfo!=null) this.shareInfo = model.shareInfo;
        if(model.content!=null) this.content = model.content;
        if(model.totalProductsCount!=defaultLong) this.totalProductsCount = model.totalProductsCount;
        if(model.newShareUserIds!=defaultString && model.newShareUserIds!=null) this.newShareUserIds = model.newShareUserIds;
        if(model.newCommentIds!=defaultString && model.newCommentIds!=null) this.newCommentIds = model.newCommentIds;
        if(model.totalTaobaoNumIids!=defaultString && model.totalTaobaoNumIids!=null) this.totalTaobaoNumIids = model.totalTaobaoNumIids;
        if(model.newLikeUserIds!=defaultString && model.newLikeUserIds!=null) this.newLikeUserIds = model.newLikeUserIds;
        if(model.vote!=null) this.vote = model.vote;
        if(model.shortTitle!=defaultString && model.shortTitle!=null) this.shortTitle = model.shortTitle;
        if(model.shareGoto!=defaultString && model.shareGoto!=null) this.shareGoto = model.shareGoto;
        if(model.shareTitle!=defaultString && model.shareTitle!=null) this.shareTitle = model.shareTitle;
        if(model.shareMessage!=defaultString && model.shareMessage!=null) this.shareMessage = model.shareMessage;
	    
	    return this;
	}

	/**
	 * Reads each known key from jsonObject into its field. Every read has its own try, so a key
	 * that is missing or cannot be converted to the field's type leaves that field with its
	 * previous value instead of failing the whole parse. Filling an already populated object
	 * therefore acts as a partial update. defaultFill and the strict mode are passed on to the
	 * nested parses, so the list and nested models are read with the same settings.
	 */
	@Override
	public void fillFromJson(JSONObject jsonObject, boolean defaultFill) {
		// When defaultFill is set, the parent's checkModel runs on the raw object before any field
		// is read.
		if(defaultFill) super.checkModel(jsonObject);
		// org.json's getLong also accepts a numeric string such as "12" and truncates a fractional
		// number such as 3.7 to 3, so these long fields take loosely typed input.
		try {this.id = jsonObject.getLong("id");}catch (JSONException e1) {}
        try {this.brandIds = jsonObject.getString("brand_ids");}catch (JSONException e1) {}
        try {this.brandTitles = jsonObject.getString("brand_titles");}catch (JSONException e1) {}
        try {this.taobaoSellerNicks = jsonObject.getString("taobao_seller_nicks");}catch (JSONException e1) {}
        try {this.title = jsonObject.getString("title");}catch (JSONException e1) {}
        try {this.picUrl = jsonObject.getString("pic_url");}catch (JSONException e1) {}
        try {this.flagUrl = jsonObject.getString("flag_url");}catch (JSONException e1) {}
        try {this.description = jsonObject.getString("description");}catch (JSONException e1) {}
        try {this.startTime = jsonObject.getLong("start_time");}catch (JSONException e1) {}
        try {this.endTime = jsonObject.getLong("end_time");}catch (JSONException e1) {}
        try {this.visitsCount = jsonObject.getLong("visits_count");}catch (JSONException e1) {}
        try {this.likesCount = jsonObject.getLong("likes_count");}catch (JSONException e1) {}
        try {this.createdTime = jsonObject.getLong("created_time");}catch (JSONException e1) {}
        try {this.publishedTime = jsonObject.getLong("published_time");}catch (JSONException e1) {}
        try {this.sortOrder = jsonObject.getLong("sort_order");}catch (JSONException e1) {}
        try {this.productsCount = jsonObject.getLong("products_count");}catch (JSONException e1) {}
        try {this.commentsCount = jsonObject.getLong("comments_count");}catch (JSONException e1) {}
        // Accepts three encodings. First a JSON boolean. Then an integer, where any positive value
        // is true (2 gives true, while 0 and -1 give false). Last, the value's text form, judged
        // by BooleanUtil.isTruthy.
        try {this.checkUpdate = jsonObject.getBoolean("check_update");}catch (JSONException e1) {
            	try {this.checkUpdate = jsonObject.getInt("check_update")>0;}catch (JSONException e2) {
            		try {this.checkUpdate = BooleanUtil.isTruthy(""+jsonObject.get("check_update"));}catch (JSONException e3) {}
                }
            }
        try {this.url = jsonObject.getString("url");}catch (JSONException e1) {}
        try {this.activityType = jsonObject.getLong("activity_type");}catch (JSONException e1) {}
        try {this.activityCategoryIds = jsonObject.getString("activity_category_ids");}catch (JSONException e1) {}
        try {this.addedTime = jsonObject.getLong("added_time");}catch (JSONException e1) {}
        // Same three-step fallback as check_update; if the key is missing, every step throws and
        // isLike keeps its previous value.
        try {this.isLike = jsonObject.getBoolean("is_like");}catch (JSONException e1) {
            	try {this.isLike = jsonObject.getInt("is_like")>0;}catch (JSONException e2) {
            		try {this.isLike = BooleanUtil.isTruthy(""+jsonObject.get("is_like"));}catch (JSONException e3) {}
                }
            }
        try {this.taobaoNumIids = jsonObject.getString("taobao_num_iids");}catch (JSONException e1) {}
        try {this.isAskShare = jsonObject.getBoolean("is_ask_share");}catch (JSONException e1) {
            	try {this.isAskShare = jsonObject.getInt("is_ask_share")>0;}catch (JSONException e2) {
            		try {this.isAskShare = BooleanUtil.isTruthy(""+jsonObject.get("is_ask_share"));}catch (JSONException e3) {}
                }
            }
        try {this.askShareContent = jsonObject.getString("ask_share_content");}catch (JSONException e1) {}
        // If pic_urls is missing or not an array, getJSONArray throws and picUrls keeps its
        // previous value; otherwise listFromJson builds the list with String as the element type.
        try {this.picUrls = JsonModel.<String>listFromJson(jsonObject.getJSONArray("pic_urls"), String.class, defaultFill, this.getStrictMode());}catch (JSONException e1) {}
        try {this.isShowVote = jsonObject.getBoolean("is_show_vote");}catch (JSONException e1) {
            	try {this.isShowVote = jsonObject.getInt("is_show_vote")>0;}catch (JSONException e2) {
            		try {this.isShowVote = BooleanUtil.isTruthy(""+jsonObject.get("is_show_vote"));}catch (JSONException e3) {}
                }
            }
        try {this.displayType = jsonObject.getLong("display_type");}catch (JSONException e1) {}
        // Each nested model is parsed through JsonModel.fromJson with its own class; a missing key
        // or a value that is not a JSON object leaves the current nested instance in place.
        try {this.shareInfo = JsonModel.fromJson(jsonObject.getJSONObject("shareinfo"), Shareinfo.class, defaultFill, this.getStrictMode());}catch (JSONException e1) {}
        try {this.content = JsonModel.fromJson(jsonObject.getJSONObject("content"), ActivityContent.class, defaultFill, this.getStrictMode());}catch (JSONException e1) {}
        try {this.totalProductsCount = jsonObject.getLong("total_products_count");}catch (JSONException e1) {}
        try {this.newShareUserIds = jsonObject.getString("new_share_user_ids");}catch (JSONException e1) {}
        try {this.newCommentIds = jsonObject.getString("new_comment_ids");}catch (JSONException e1) {}
        try {this.totalTaobaoNumIids = jsonObject.getString("total_taobao_num_iids");}catch (JSONException e1) {}
        try {this.newLikeUserIds = jsonObject.getString("new_like_user_ids");}catch (JSONException e1) {}
        try {this.vote = JsonModel.fromJson(jsonObject.getJSONObject("vote"), Vote.class, defaultFill, this.getStrictMode());}catch (JSONException e1) {}
        try {this.shortTitle = jsonObject.getString("short_title");}catch (JSONException e1) {}
        try {this.shareGoto = jsonObject.getString("share_goto");}catch (JSONException e1) {}
        try {this.shareTitle = jsonObject.getString("share_title");}catch (JSONException e1) {}
        try {this.shareMessage = jsonObject.getString("share_message");}catch (JSONException e1) {}
	}

    
    private long id;
    public long getId(){return this.id;}
    public void setId(long id){this.id=id;}

    /**
     * Fields without accessors here, such as brandIds, are still read, written, merged and printed
     * by the methods above.
     */
    private String brandIds;
    private String brandTitles;
    public String getBrandTitles(){return this.brandTitles;}

    private String taobaoSellerNicks;
    private String title;
    public String getTitle(){return this.title;}
    public void setTitle(String title){this.title=title;}

    private String picUrl;
    public String getPicUrl(){return this.picUrl;}

    private String flagUrl;
    public String getFlagUrl(){return this.flagUrl;}

    private String description;
    public String getDescription(){return this.description;}
    public void setDescription(String description){this.description=description;}

    private long startTime;
    public long getStartTime(){return this.startTime;}

    private long endTime;
    public long getEndTime(){return this.endTime;}

    private long visitsCount;
    public long getVisitsCount(){return this.visitsCount;}

    private long likesCount;
    public long getLikesCount(){return this.likesCount;}
    public void setLikesCount(long likesCount){this.likesCount=likesCount;}

    private long createdTime;
    private long publishedTime;
    public long getPublishedTime(){return this.publishedTime;}

    private long sortOrder;
    private long productsCount;

    private long commentsCount;
    public long getCommentsCount(){return this.commentsCount;}
    public void setCommentsCount(long commentsCount){this.commentsCount=commentsCount;}

    /**
     * The flag fields are boxed Booleans and can hold null; their getters map null to false so
     * callers can unbox the result without a NullPointerException.
     */
    private Boolean checkUpdate;
    public Boolean getCheckUpdate(){return this.checkUpdate==null?false:this.checkUpdate;}

    private String url;
    public String getUrl(){return this.url;}

    private long activityType;
    public long getActivityType(){return this.activityType;}
    public void setActivityType(long activityType){this.activityType=activityType;}

    private String activityCategoryIds;
    private long addedTime;
    public long getAddedTime(){return this.addedTime;}

    private Boolean isLike;
    private String taobaoNumIids;
    private Boolean isAskShare;
    public Boolean getIsAskShare(){return this.isAskShare==null?false:this.isAskShare;}

    private String askShareContent;
    public String getAskShareContent(){return this.askShareContent;}

    /**
     * getPicUrls returns the stored list itself, not a copy, so changes a caller makes to it show
     * in this model.
     */
    private ArrayList<String> picUrls;
    public ArrayList<String> getPicUrls(){return this.picUrls;}

    private Boolean isShowVote;
    public Boolean getIsShowVote(){return this.isShowVote==null?false:this.isShowVote;}

    private long displayType;
    public long getDisplayType(){return this.displayType;}

    private Shareinfo shareInfo;
    public Shareinfo getShareInfo(){return this.shareInfo;}
    public void setShareInfo(Shareinfo shareInfo){this.shareInfo=shareInfo;}

    private ActivityContent content;
    public ActivityContent getContent(){return this.content;}

    private long totalProductsCount;
    private String newShareUserIds;
    private String newCommentIds;
    private String totalTaobaoNumIids;
    private String newLikeUserIds;
    private Vote vote;
    public Vote getVote(){return this.vote;}
    public void setVote(Vote vote){this.vote=vote;}

    private String shortTitle;
    public String getShortTitle(){return this.shortTitle;}

    private String shareGoto;
    private String shareTitle;
    public String getShareTitle(){return this.shareTitle;}

    private String shareMessage;
    public String getShareMessage(){return this.shareMessage;}
    

    /**
     * Java serialization compares this value when reading an instance back; changing it makes
     * instances serialized earlier fail to load.
     */
    private static final long serialVersionUID=6646634535480590757L;
    //================================================================================ extras ================================================================================//
    
    public boolean loaded2 = false;
    /**
     * loaded2, refreshing and dirty3 are not touched by initFields, toJson, fillFromJson,
     * mergeFrom or toString, so they never reach JSON and keep their values across a fill or a
     * merge.
     */
    public boolean refreshing = false;
    
    public boolean dirty3 = false;
    
    //================================================================================ common ================================================================================//

    @Override
    public String toString() {
        // Builds a debug dump with one "key: value" line per field that differs from its default,
        // using the JSON key names, so an object fresh from initFields prints only its header
        // line.
        StringBuilder sb=new StringBuilder();
        sb.append("=== class Activityx ===\n");
        if(id!=defaultLong)
                sb.append("id: "+id+"\n");
        if(brandIds!=defaultString)
                sb.append("brand_ids: "+brandIds+"\n");
        if(brandTitles!=defaultString)
                sb.append("brand_titles: "+brandTitles+"\n");
        if(taobaoSellerNicks!=defaultString)
                sb.append("taobao_seller_nicks: "+taobaoSellerNicks+"\n");
        if(title!=defaultString)
                sb.append("title: "+title+"\n");
        if(picUrl!=defaultString)
                sb.append("pic_url: "+picUrl+"\n");
        if(flagUrl!=defaultString)
                sb.append("flag_url: "+flagUrl+"\n");
        if(description!=defaultString)
                sb.append("description: "+description+"\n");
        if(startTime!=defaultLong)
                sb.append("start_time: "+startTime+"\n");
        if(endTime!=defaultLong)
                sb.append("end_time: "+endTime+"\n");
        if(visitsCount!=defaultLong)
                sb.append("visits_count: "+visitsCount+"\n");
        if(likesCount!=defaultLong)
                sb.append("likes_count: "+likesCount+"\n");
        if(createdTime!=defaultLong)
                sb.append("created_time: "+createdTime+"\n");
        if(publishedTime!=defaultLong)
                sb.append("published_time: "+publishedTime+"\n");
        if(sortOrder!=defaultLong)
                sb.append("sort_order: "+sortOrder+"\n");
        if(productsCount!=defaultLong)
                sb.append("products_count: "+productsCount+"\n");
        if(commentsCount!=defaultLong)
                sb.append("comments_count: "+commentsCount+"\n");
        if(checkUpdate!=defaultBoolean)
                sb.append("check_update: "+checkUpdate+"\n");
        if(url!=defaultString)
                sb.append("url: "+url+"\n");
        if(activityType!=defaultLong)
                sb.append("activity_type: "+activityType+"\n");
        if(activityCategoryIds!=defaultString)
                sb.append("activity_category_ids: "+activityCategoryIds+"\n");
        if(addedTime!=defaultLong)
                sb.append("added_time: "+addedTime+"\n");
        if(isLike!=defaultBoolean)
                sb.append("is_like: "+isLike+"\n");
        if(taobaoNumIids!=defaultString)
                sb.append("taobao_num_iids: "+taobaoNumIids+"\n");
        if(isAskShare!=defaultBoolean)
                sb.append("is_ask_share: "+isAskShare+"\n");
        if(askShareContent!=defaultString)
                sb.append("ask_share_content: "+askShareContent+"\n");
        // A list prints its size and only its first element, which keeps the dump short for long
        // lists.
        if(picUrls!=null) {
                sb.append("pic_urls<class String> size: "+picUrls.size()+"\n");
                if(picUrls.size()>0) {
                        sb.append("--- the first String begin ---\n");
                        sb.append(picUrls.get(0).toString()+"\n");
                        sb.append("--- the first String end -----\n");
                }
        }
        if(isShowVote!=defaultBoolean)
                sb.append("is_show_vote: "+isShowVote+"\n");
        if(displayType!=defaultLong)
                sb.append("display_type: "+displayType+"\n");
        // Nested models are embedded through their own toString between begin and end marker
        // lines.
        if(shareInfo!=null) {
                sb.append("--- the class Shareinfo begin ---\n");
                sb.append(shareInfo.toString()+"\n");
                sb.append("--- the class Shareinfo end -----\n");
        }
        if(content!=null) {
                sb.append("--- the class ActivityContent begin ---\n");
                sb.append(content.toString()+"\n");
                sb.append("--- the class ActivityContent end -----\n");
        }
        if(totalProductsCount!=defaultLong)
                sb.append("total_products_count: "+totalProductsCount+"\n");
        if(newShareUserIds!=defaultString)
                sb.append("new_share_user_ids: "+newShareUserIds+"\n");
        if(newCommentIds!=defaultString)
                sb.append("new_comment_ids: "+newCommentIds+"\n");
        if(totalTaobaoNumIids!=defaultString)
                sb.append("total_taobao_num_iids: "+totalTaobaoNumIids+"\n");
        if(newLikeUserIds!=defaultString)
                sb.append("new_like_user_ids: "+newLikeUserIds+"\n");
        if(vote!=null) {
                sb.append("--- the class Vote begin ---\n");
                sb.append(vote.toString()+"\n");
                sb.append("--- the class Vote end -----\n");
        }
        if(shortTitle!=defaultString)
                sb.append("short_title: "+shortTitle+"\n");
        if(shareGoto!=defaultString)
                sb.append("share_goto: "+shareGoto+"\n");
        if(shareTitle!=defaultString)
                sb.append("share_title: "+shareTitle+"\n");
        if(shareMessage!=defaultString)
                sb.append("share_message: "+shareMessage+"\n");
        // trim removes the newline after the last line, and with it any leading or trailing
        // whitespace of the first and last printed values.
        return sb.toString().trim();
    }
	

}
