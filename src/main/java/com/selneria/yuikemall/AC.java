/*
 * Compile-time feature switches: each is a static final constant, so callers compiled against them
 * keep the old value until they are rebuilt.
 */
package com.selneria.yuikemall;

public class AC {

	public static final int gChatImageType = 1;

	public static final boolean gLoginOther = true;

	public static final boolean gShare = true; // 是否显示分享功能

	public static final boolean gQrCode = true;

	// 商家入驻功能
	public static final boolean gVMallJoin = true; // 是否支持商家入驻功能

	public static final boolean gNewUserGift = true;// 新人礼支持

	public static final boolean buildupMigration = true;

}
