package com.selneria.yuikemall.appx.fragment;

/**
 * Chooses which list a MyCommentMsgFragment shows. CommentMsgPagerAdapter sets it per tab.
 */
public enum CommentMsgType
{
	Atme,//@我的
	Mine//我的
}
