/*
 * Holds a two-axis display scale, x and y, each paired with a flag that records whether the value
 * was ever set. Setters, loadjson and update raise a flag, and initclear lowers both. tojson and
 * toString output only flagged axes, so an unset axis is left out rather than written as its
 * default.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示比例
 */
public class DisplayScale extends SelneriaModel{
	private static final long serialVersionUID = 1555910548362316124L;

	
	/**
	 * x轴显示比例
	 * 
	 */
	private long		x;
	/**
	 * Stays true once x is set by setX, loadjson or update; only initclear resets it.
	 */
	private boolean 	__tag__x = false;
	
	/**
	 * y轴显示比例
	 * 
	 */
	private long		y;
	private boolean 	__tag__y = false;
	


    /**
     * Resets both axes to 1, not 0, and clears their flags, so a following tojson returns an empty
     * object.
     */
    public void initclear(){
    	x = 1;
		__tag__x = false;
    	y = 1;
		__tag__y = false;


    }
    
    public DisplayScale(){

	}
    
    public DisplayScale nullclear(){
    	return this;
    }
    
	
	public JSONObject tojson(){

		JSONObject json = new JSONObject();		
		
		try {
			if(__tag__x){
				json.put("x",x);
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__y){
				json.put("y",y);
			}
		} catch (JSONException e) {
		}
			
		
		return json;
	}
	
	public DisplayScale update(YuikelibModel _other){
        
        if(_other==null)
            return this;
		
		if(this==_other)
			return this;
	
	    // Throws ClassCastException if _other is a different model type.
	    DisplayScale other = (DisplayScale)_other;

		if(other.__tag__x){
			this.x = other.x;
			this.__tag__x = true;
		}

		if(other.__tag__y){
			this.y = other.y;
			this.__tag__y = true;
		}

		
		return this;
	}
	
	/**
	 * jsonCheck是否进行key校验
	 */
	public void loadjson(JSONObject json , boolean jsonCheck){
	
		if(jsonCheck){
			super.keysCheck(json);
		}
	
		try {
			// A missing or non-numeric x throws JSONException, which is swallowed, leaving x and
			// its flag as they were.
			x = json.getLong("x");
			__tag__x = true;
		} catch (JSONException e) {
		}
			
		try {
			y = json.getLong("y");
			__tag__y = true;
		} catch (JSONException e) {
		}
			
	
	}
	
	
	
	/**
	 * x轴显示比例
	 *
	 *@return long
	 */
	public long getX(){
		return x;
	}
	
	
	/**
	 * x轴显示比例
	 *
	 * @param xIn long
	 */
	public void setX(long xIn){
		this.x = xIn;
		__tag__x = true;
	}

	
	/**
	 * y轴显示比例
	 *
	 *@return long
	 */
	public long getY(){
		return y;
	}
	
	
	/**
	 * y轴显示比例
	 *
	 * @param yIn long
	 */
	public void setY(long yIn){
		this.y = yIn;
		__tag__y = true;
	}

	
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("=== class DisplayScale ===\n");

		
		if(__tag__x){
			sb.append("x: "+x+"\n");
		}
		
		
		if(__tag__y){
			sb.append("y: "+y+"\n");
		}
		
		

		return sb.toString().trim();
	}
	
}
