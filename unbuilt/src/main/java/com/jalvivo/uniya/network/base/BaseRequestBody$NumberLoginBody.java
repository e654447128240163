package com.jalvivo.uniya.network.base;

/**
 * 靓号/用户名密码登录
 */
public class BaseRequestBody$NumberLoginBody {
    /**
     * personalId is a String, unlike the numeric userId fields elsewhere.
     */
    public String personalId;
    public String password;
}
