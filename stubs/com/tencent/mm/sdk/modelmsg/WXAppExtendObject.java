// Stand-in for the WeChat Open SDK's com.tencent.mm.sdk.modelmsg.WXAppExtendObject: app data carried
// by a share (extInfo).
package com.tencent.mm.sdk.modelmsg;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
	public String extInfo;
}
