package com.jalvivo.uniya.network.base;

/**
 * Same single invitType int field as Yaoqing, kept as a separate type.
 */
public class BaseRequestBody$HuoDongYaoQingNewUser {
    public int invitType;
}
