package com.selneria.yuikemall.appx.fragment;

/**
 * The list kinds reported through TypeListener.onTypeChanged.
 */
public enum ListType {
	Brand,       //品牌
    Share,       //晒单
    Activity,    //活动
    Product,     //商品
	Album,		 //专辑
}
