package com.jalvivo.uniya.network.base;

/**
 * Same single invitType field as HuoDongYaoQingNewUser.
 */
public class BaseRequestBody$Yaoqing {
    public int invitType;
}
