package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   configId       : 充值配置ID
 *   channelId      : 支付渠道ID
 *   payType        : 支付渠道展示类型
 */
public class BaseRequestBody$RechargeCreateOrderV2Body {
    public Integer configId;
    public Integer channelId;
    public Integer payType;
    /**
     * contractVersion is boxed, so it stays null unless the caller sets it.
     */
    public Integer contractVersion;
    public String provider;
    public String deviceId;
    public String remark;
}
