/*
 * Names the numeric ret values the server sends. The request code checks a reply's ret against the
 * value of each code the caller accepts.
 */
package com.selneria.yuikemall.engine;

/**
 * 通信结果集
 *
 */
public enum ResultCode {
    
    //以下状态码主要针对ret, msg的code字段
    kCode_Success(0),
    /**
     * Shares 1000 with kError_not_exist_search_result, so accepting either one accepts both.
     */
    kError_SearchResultEmpty(1000),

    /**
     * Shares 1300 with quantity_deficiency.
     */
    kError_order_low_stocks(1300),
    /**
     * Shares 36 with product_delist.
     */
    kError_order_product_gone_out(36),
    
    //活动报名的错误码
    operation_failed(-1), // 服务器错误
    /**
     * Shares 40 with coupon_invalid, and parameter_error shares 43 with coupon_applied. A ret
     * value cannot tell the two names in either pair apart.
     */
    missing_required_arguments(40),//未传递参数
    parameter_error(43), // 参数错误
    invalid_method(22),
    login_fail(23), //登录失败
    not_have_permission(24),
    not_login(25), //未登录
    session_illegal(26), //会话不合法
    user_status_not_normal(27), //用户状态不正常
    kError_activity_applied(28), //已报名
    activity_not_register(29),  //活动未注册
    activity_have_winning(30), //已中奖
    activity_not_winning(31), //沒有中奖
    activity_waiting_confirm_winning(32), //等待确认中奖
    activity_confirm_winning_access_token_error(33), //确认中奖accessToken错误
    activity_confirm_winning_expired(34), //确认中奖已经失效
    activity_please_apply(35), //确认中奖未领取

    product_delist(36), //已下架

    order_cannot_cancel(37), //不能取消订单
    order_cannot_delete(38),

    coupon_used(39), //优惠券已经使用
    coupon_invalid(40), //优惠券无效
    coupon_cannot_use(41), //优惠券不能使用
    coupon_exist(42), //优惠券存在
    coupon_applied(43), //优惠券已经申请
    coupon_cannot_apply(44), //优惠券不能申请
    
    refund_can_not_apply(45), //你的订单不符合退款的标准
    
    info_not_change(46), //修改的信息无变化
    
    
    kError_not_exist_search_result(1000),
    album_create_but_exist(1010),
    album_create_can_not_use_this_name(1011),
    
    too_many(1200),
    quantity_deficiency(1300),
    ;
    
    public final int value;

    private ResultCode(int value) {
        this.value = value;
    }
}
