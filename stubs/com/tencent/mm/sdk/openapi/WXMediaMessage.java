// Stand-in for the older WeChat SDK's com.tencent.mm.sdk.openapi.WXMediaMessage: title,
// description, thumbnail bytes and a media object of a share.
package com.tencent.mm.sdk.openapi;

public final class WXMediaMessage {

	public interface IMediaObject {
	}

	public String title;
	public String description;
	public byte[] thumbData;
	public IMediaObject mediaObject;

	public WXMediaMessage() {
		this(null);
	}

	public WXMediaMessage(IMediaObject object) {
		mediaObject = object;
	}
}
