package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One advertisement: title, image, link and a start/end time pair. Fields missing from the JSON
 * keep their previous values.
 */
public class Ad extends JsonModel {

	@Override
	public void initFields() {
	    this.title=defaultString;
        this.picUrl=defaultString;
        this.url=defaultString;
        this.startTime=defaultLong;
        this.endTime=defaultLong;
	}

	/**
	 * Writes all five keys. A null string is left out because org.json drops null values.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {jsonObject.put("title", this.title);} catch (JSONException e) {}
        try {jsonObject.put("pic_url", this.picUrl);} catch (JSONException e) {}
        try {jsonObject.put("url", this.url);} catch (JSONException e) {}
        try {jsonObject.put("start_time", this.startTime);} catch (JSONException e) {}
        try {jsonObject.put("end_time", this.endTime);} catch (JSONException e) {}
		return jsonObject;
	}

	/**
	 * Each key is read independently. A missing or mistyped key leaves that field unchanged, and
	 * the other keys are still read. With defaultFill set, checkModel runs first.
	 */
	@Override
	public void fillFromJson(JSONObject jsonObject, boolean defaultFill) {
		if(defaultFill) super.checkModel(jsonObject);
		try {this.title = jsonObject.getString("title");}catch (JSONException e1) {}
        try {this.picUrl = jsonObject.getString("pic_url");}catch (JSONException e1) {}
        try {this.url = jsonObject.getString("url");}catch (JSONException e1) {}
        try {this.startTime = jsonObject.getLong("start_time");}catch (JSONException e1) {}
        try {this.endTime = jsonObject.getLong("end_time");}catch (JSONException e1) {}
	}

    
    private String title;

    private String picUrl;
    public String getPicUrl(){return this.picUrl;}

    private String url;
    public String getUrl(){return this.url;}

    private long startTime;
    public long getStartTime(){return this.startTime;}
    
    private long endTime;
    public long getEndTime(){return this.endTime;}

    /**
     * Changing this breaks Java deserialization of previously serialized instances.
     */
    private static final long serialVersionUID=5729852822274084309L;
    //================================================================================ common ================================================================================//

    @Override
    public String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("=== class Ad ===\n");
        if(title!=defaultString)
                sb.append("title: "+title+"\n");
        if(picUrl!=defaultString)
                sb.append("pic_url: "+picUrl+"\n");
        if(url!=defaultString)
                sb.append("url: "+url+"\n");
        if(startTime!=defaultLong)
                sb.append("start_time: "+startTime+"\n");
        if(endTime!=defaultLong)
                sb.append("end_time: "+endTime+"\n");
        return sb.toString().trim();
    }
	

}
