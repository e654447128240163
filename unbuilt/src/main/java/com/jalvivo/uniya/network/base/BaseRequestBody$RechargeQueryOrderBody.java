package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   orderNo : 订单号
 */
public class BaseRequestBody$RechargeQueryOrderBody {
    /**
     * orderNo is the only field and stays null until set.
     */
    public String orderNo;
}
