// Stand-in for the older WeChat SDK's com.tencent.mm.sdk.openapi.WXWebpageObject: a shared web page.
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
	public String webpageUrl;
}
