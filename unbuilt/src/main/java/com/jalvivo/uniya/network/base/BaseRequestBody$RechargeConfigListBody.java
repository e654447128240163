package com.jalvivo.uniya.network.base;

/**
 * platform is boxed and stays null unless set.
 */
public class BaseRequestBody$RechargeConfigListBody {

    public Integer platform;

}
