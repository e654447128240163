package com.jalvivo.uniya.network.base;

/**
 * Boxed sex and brithday may stay null, unlike a primitive int, which defaults to 0.
 */
public class BaseRequestBody$AddInfoBody {
    public String nickName;
    public String avatar;
    public String backImgurl;
    public String profileSign;
    public String regCountryCode;
    public Integer sex;
    public Integer brithday;
}
