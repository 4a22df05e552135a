/*
 * After the inherited JSON load, replaces the content items with a single product_list request
 * aimed at ninenine/list.php. Its parameters combine user settings, mid, get_new, an optional
 * channel id and the category ids.
 */
package com.selneria.yuikemall.model;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.SelneriaProtocol;

import java.util.ArrayList;

import org.json.JSONObject;

public class GmNineTagProp extends GmNineTagProp_ {

	private static final long serialVersionUID = 76539020773714500L;
	
	public void loadjson(JSONObject obj, boolean withStrip) {
		// Must run first so that getId and getCids below see the values just loaded.
		super.loadjson(obj, withStrip);
		
		ArrayList<DiscTagPropItem> content_items = new ArrayList<DiscTagPropItem>();
		DiscTagPropItem dtpi = null;
		ArrayList<DiscTagPropItemKV> prms = null;
		DiscTagPropItemKV propik = null;
		
		// banner item is built but not added to content_items
		dtpi = new DiscTagPropItem();
		dtpi.setContent_type("banner_list");
		dtpi.setUrl_type("gmall");
		dtpi.setRequest_url("ninenine/banner_list.php");
		prms = new ArrayList<DiscTagPropItemKV>();
		propik = new DiscTagPropItemKV();
		propik.setKey("mid");
		propik.setValue("" + Yuikelib.VMALL);
		prms.add(propik);
		dtpi.setRequest_parameters(prms);
		
		dtpi = new DiscTagPropItem();
		dtpi.setContent_type("product_list");
		dtpi.setUrl_type("gmall");
		dtpi.setRequest_url("ninenine/list.php");
		prms = new ArrayList<DiscTagPropItemKV>();
		// Entries from addUserConfigk are added first, ahead of mid.
		SelneriaProtocol.addUserConfigk(prms);
		propik = new DiscTagPropItemKV();
		propik.setKey("mid");
		propik.setValue("" + Yuikelib.VMALL);
		prms.add(propik);
		
		propik = new DiscTagPropItemKV();
		propik.setKey("get_new");
		propik.setValue("true");
		prms.add(propik);
		
		// channel_id is sent only for a positive id; an id of 0 or below omits it.
		if(getId() > 0) {
			propik = new DiscTagPropItemKV();
			propik.setKey("channel_id");
			propik.setValue("" + getId());
			prms.add(propik);
		}
		
		propik = new DiscTagPropItemKV();
		propik.setKey("category_ids");
		// The value is taken as it is, even if cids was never set.
		propik.setValue(getCids());
		prms.add(propik);
		dtpi.setRequest_parameters(prms);
		content_items.add(dtpi);
		
		setContent_items(content_items);
	}
}
