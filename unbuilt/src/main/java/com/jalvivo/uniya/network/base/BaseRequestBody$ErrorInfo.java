package com.jalvivo.uniya.network.base;

/**
 * isIos is a String, not a boolean, and stays null when unset.
 */
public class BaseRequestBody$ErrorInfo {
    public String userId;
    public String content;
    public String isIos;
}
