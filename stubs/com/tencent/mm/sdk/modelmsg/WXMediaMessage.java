// Stand-in for the WeChat Open SDK's com.tencent.mm.sdk.modelmsg.WXMediaMessage: the message of a
// share (title, description, thumbnail bytes and a media object).
package com.tencent.mm.sdk.modelmsg;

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
