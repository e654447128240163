package com.jalvivo.uniya.network.base;

/**
 * Every field is boxed or a String, so unset fields stay null.
 */
public class BaseRequestBody$StoreEntitlementOrderBody {

    public Integer vipType;
    public String productKind;
    public Long packId;
    public Long activityId;
    public Integer payType;
    public Integer channelId;
    public String provider;
    public String deviceId;
    public Integer contractVersion;



}
