package com.jalvivo.uniya.network.base;

public class BaseRequestBody$SendCodeBody {
    //登录 1  修改密码 2   绑定 3   注册:4
    public static final String SEND_CODE_TYPE_LOGIN = "1";
    public static final String SEND_CODE_TYPE_UPDATE_PWD = "2";
    public static final String SEND_CODE_TYPE_BIND_PHONE = "3";
    public static final String SEND_CODE_TYPE_REGISTER = "4";

    public String phone;
    /**
     * smsType is a String, so compare it against the constants with equals.
     */
    public String smsType;
}
