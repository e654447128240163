package com.jalvivo.uniya.network.base;

public class BaseRequestBody$RegisterBody {
    /**
     * login defaults to true, so callers must set it to false to opt out.
     */
    public boolean login = true;
    public String phone;
    public String code;
    public String password;
    public String confirmPassword;
}
