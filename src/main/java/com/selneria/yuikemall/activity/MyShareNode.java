/*
 * Holds one share request as an immutable, serializable record. MyShareActivity receives it
 * through the "sharenode" Intent extra and passes it on to MyShareQueue.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.download.YkFileCacheType;

import java.io.Serializable;

public class MyShareNode implements Serializable{
	private static final long serialVersionUID = 1148340110610597082L;
	/**
	 * A value of 0 or less makes MyShareActivity take a new id from MyShareQueue.
	 */
	public final int shareUniqueId;
	public final String title;
	public final String message;
	public final String imageurl;
	public final YkFileCacheType fileCacheType;
	public final String targetUrl;
	public final String shareobjtype;
	public final long shareobjid;
	/**
	 * When true, MyShareActivity posts a send click as soon as it opens.
	 */
	public final boolean autoSendx;
	public MyShareNode(int shareUniqueId,String title,String msg,String imageurl,YkFileCacheType fileCacheType,String targeturl,String shareobjtype,long shareobjid,boolean autoSendx){
		this.shareUniqueId=shareUniqueId;
		this.title=title;
		this.message=msg;
		this.imageurl=imageurl;
		this.fileCacheType=fileCacheType;
		this.targetUrl=targeturl;
		this.shareobjtype=shareobjtype;
		this.shareobjid=shareobjid;
		this.autoSendx=autoSendx;
	}
}
