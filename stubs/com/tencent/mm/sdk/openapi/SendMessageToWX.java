// Stand-in for the older WeChat SDK's com.tencent.mm.sdk.openapi.SendMessageToWX (the 2.x package
// of the same request): a share of an openapi.WXMediaMessage to a chat or the timeline.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class SendMessageToWX {

	public static class Req extends BaseReq {
		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;

		public WXMediaMessage message;
		public int scene;

		@Override
		public int getType() {
			return 2;
		}
	}
}
