/*
 * Holds one page of MyOrder objects plus the cursors for moving to the next and previous page.
 * fillFromJson reads next_cursor and previous_cursor as longs and turns the "list" array into
 * MyOrder objects through the inherited listFromJson. toJson writes the same three keys back. The
 * setters let callers replace the cursors or the page contents directly.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.selneria.Utils;

public class OrderList extends SharableModel{

	private static final long serialVersionUID = 4562284834392649749L;

    private long nextCursor;
    private long previousCursor;
	/**
	 * Null until filled or set. setList stores the reference it is given, so later changes to that
	 * list show up here.
	 */
	private ArrayList<MyOrder> list;

	@Override
	public void initFields() {
        nextCursor = defaultLong;
        previousCursor = defaultLong;
		list = null;
	}

	@Override
	public JSONObject toJson() {
		JSONObject o = new JSONObject();

        try{ o.put ("next_cursor"         , nextCursor       );	}catch(JSONException e){}
        try{ o.put ("previous_cursor"     , previousCursor   );	}catch(JSONException e){}
		try{ o.put ("list"       , listToJson(list)       );	}catch(JSONException e){}

		return o;
	}

    @Override
	public void fillFromJson(JSONObject o, boolean isCheck) {
        if(isCheck)
            super.checkModel(o);

        // A missing or mistyped cursor throws JSONException, which is swallowed, so the cursor
        // keeps its earlier value.
        try{ nextCursor    = o.getLong ("next_cursor");				 }catch(JSONException e){ if(Utils.isDebug()){ }}
        try{ previousCursor    = o.getLong ("previous_cursor");				 }catch(JSONException e){}
		// isCheck and the strict mode are handed to listFromJson so each MyOrder is checked like
		// this page.
		try{ list    		=     listFromJson(o.getJSONArray("list"), MyOrder.class, isCheck ,getStrictMode());     }catch(JSONException e){}
	}

    public long getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(long nextCursor) {
        this.nextCursor = nextCursor;
    }

    public long getPreviousCursor() {
        return previousCursor;
    }

    public void setPreviousCursor(long previousCursor) {
        this.previousCursor = previousCursor;
    }

    public ArrayList<MyOrder> getList() {
        return list;
    }

    public void setList(ArrayList<MyOrder> list) {
        this.list = list;
    }

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("=== class MyOrderlist ===\n");
        if(nextCursor     != defaultLong	    )    sb.append("next_cursor: "     + nextCursor         + "\n");
        if(previousCursor     != defaultLong	    )    sb.append("previous_cursor: "     + previousCursor         + "\n");
        // Only the count and the first order are printed, which keeps the dump short.
        if(list   			 != null) {
			sb.append("list<class MyOrder> size: " + list.size() + "\n");
			if(list.size() > 0){
				sb.append("--- the first MyOrder begin ---\n");
				sb.append(list.get(0).toString() + "\n");
				sb.append("--- the first MyOrder end -----\n");
			}
		}
		return sb.toString().trim();
	}
	
}
