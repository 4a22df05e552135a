/*
 * Three share kinds, each with a fixed lowercase shareKey string.
 */
package com.selneria.yuikemall.model;

public enum ShareKind {
	YkShareAlbum("album"), 
	YkShareActivity("activity"), 
	YkShareProduct("product")
	;
	private ShareKind(String shareKey){
		this.shareKey = shareKey;
	}
	public final String shareKey;
}
