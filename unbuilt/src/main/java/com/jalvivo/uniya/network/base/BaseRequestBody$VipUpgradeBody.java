package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   vipType        : 会员类型
 */
public class BaseRequestBody$VipUpgradeBody {
    /**
     * vipType is a primitive int here, unlike the boxed vipType in the other Vip bodies.
     */
    public int vipType;
}
