package com.jalvivo.uniya.network.base;

public class BaseRequestBody$LoginBody {

    //三方登陆用code
    public static final String LOGIN_TYPE_YIJIANDENGLU = "0";
    //验证码
    public static final String LOGIN_TYPE_CODE = "1";
    //密码
    public static final String LOGIN_TYPE_PWD = "2";
    //QQ
    public static final String LOGIN_TYPE_QQ = "4";
    //ios
    public static final String LOGIN_TYPE_IOS = "5";
    //google
    public static final String LOGIN_TYPE_GOOGLE = "6";
    //fb
    public static final String LOGIN_TYPE_FACEBOOK = "7";

    public static final String LOGIN_TYPE_LINE = "8";

    /**
     * The codes skip "3". loginType is a String, so compare it with equals against these
     * constants, not with ==.
     */
    public String loginType;
    public String loginCode; //一键登录的code
    public String phone;
    public String thirdOpenId; //三方唯一标识

}
