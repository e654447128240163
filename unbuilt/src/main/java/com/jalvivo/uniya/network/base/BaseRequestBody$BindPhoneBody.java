package com.jalvivo.uniya.network.base;

/**
 * Holds both old and new phone fields, and any left unset remain null.
 */
public class BaseRequestBody$BindPhoneBody {
    public String phone;  //手机号码
    public String code;
    public String phoneNew;  //更改后的手机
    public String codeNew;
    public String codeOld;
}
