/*
 * Adds helpers to the category model that fill mid and type from a tag item's request parameters
 * or from a config object, plus a check that those fields are usable.
 */
package com.selneria.yuikemall.model;

import com.selneria.Yuikelib;

import java.util.ArrayList;
import java.util.Iterator;

public class GmCategory extends GmCategory_{

	private static final long serialVersionUID = 8232471030938765031L;
	
	/**
	 * Both setters tag their fields, so mid and type appear in tojson even when the item lacks
	 * those keys and the fallbacks are used.
	 */
	public void updateMidType(DiscTagPropItem item) {
		setMid(getMid(item));
		setType(getType(item));
	}
	
	public void updateMidType(GCateConfig _gcate) {
		// A null config leaves mid and type untouched.
		if(_gcate != null) {
			setMid(Yuikelib.VMALL);
			setType(_gcate.getType());
		}
	}
	
	public boolean checkMidType() {
		// mid must be positive in both branches; when getIs9kuai9 is true, cids instead of type is
		// the required field.
		if(getIs9kuai9()) {
			return getMid() > 0 && getCids() != null;
		}
		else {
			return getMid() > 0 && getType() != null;
		}
	}

	/**
	 * Returns the first parameter whose key matches mid ignoring case, e.g. ("MID","12") gives 12.
	 * With no match or no item it falls back to Yuikelib.VMALL, and a non-numeric value makes
	 * parseLong throw.
	 */
	public long getMid(DiscTagPropItem item) {
		if(item != null && item.getRequest_parameters() != null) {
			ArrayList<DiscTagPropItemKV> request_parameters = item.getRequest_parameters();
			Iterator<DiscTagPropItemKV> iterator = request_parameters.iterator();
			while(iterator.hasNext()) {
				DiscTagPropItemKV kv = iterator.next();
				if(kv.getKey().equalsIgnoreCase("mid")) {
					return Long.parseLong(kv.getValue());
				}
			}
		}
		return Yuikelib.VMALL;
	}

	public String getType(DiscTagPropItem item) {
		if(item != null && item.getRequest_parameters() != null) {
			ArrayList<DiscTagPropItemKV> request_parameters = item.getRequest_parameters();
			Iterator<DiscTagPropItemKV> iterator = request_parameters.iterator();
			while(iterator.hasNext()) {
				DiscTagPropItemKV kv = iterator.next();
				if(kv.getKey().equalsIgnoreCase("type")) {
					return kv.getValue();
				}
			}
		}
		return "";
	}
}
