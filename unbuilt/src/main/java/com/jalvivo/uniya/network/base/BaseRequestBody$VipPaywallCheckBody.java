package com.jalvivo.uniya.network.base;

/** vipType, trigger: openList|roomListBuyGreetingHuoDong|roomLogin|minePage, useRedPacket */
public class BaseRequestBody$VipPaywallCheckBody {
    public Integer vipType;
    /**
     * trigger is a String, and useRedPacket is a Boolean that may be null.
     */
    public String trigger;
    public Boolean useRedPacket;
}
