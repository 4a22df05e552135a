package com.selneria.yuikemall;

/**
 * Each name() is sent as the event id, so renaming a constant changes the reported event.
 */
public enum StatEventName {
	
	PushReceive_message,		//推送消息
	PushReceive_notifyclick,	//推送点击
	PushReceive_openup,			//用户被推送启动
	
	Performance_LocalFileCountv3,	//文件数
	Performance_ReadFileTimev3,		//本地耗时
	Performance_SaveFileTimev3,		//本地耗时
	Performance_NetworkFileTimev3,	//网络加载耗时
	Performance_SelneriaApiTimev3,		//关键响应api时间
	Performance_SelneriaServTimev3,	//关键响应api时间
	Performance_ThreadPoolStatv3,
	Performance_DownloadApkv3,		//下载新版本
	
	Performance_AccountExpiresIn,
	
	MainTabxxApply,					//点击了首页的底部导航

	
	ProductDetailPrice,
	
	BrandDetailStat			//进入品牌的统计
}
