package com.jalvivo.uniya.network.base;

/**
 * loginMode is an int that defaults to 0, and areaCode is kept apart from phone.
 */
public class BaseRequestBody$PhoneLoginBody {
    public int loginMode;
    public String areaCode;
    public String phone;
    public String password;
}
