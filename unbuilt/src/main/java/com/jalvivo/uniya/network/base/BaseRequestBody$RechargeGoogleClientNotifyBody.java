package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   productId:      Google 商品ID
 *   purchaseToken:  Google 购买令牌
 *   orderNo:        订单号（回传）
 */
public class BaseRequestBody$RechargeGoogleClientNotifyBody {
    /**
     * All three fields are Strings and stay null until assigned.
     */
    public String productId;
    public String purchaseToken;
    public String orderNo;
}
