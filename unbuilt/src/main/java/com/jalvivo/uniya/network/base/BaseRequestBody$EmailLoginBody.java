package com.jalvivo.uniya.network.base;

/**
 * loginMode is a primitive int, so it defaults to 0 when unset.
 */
public class BaseRequestBody$EmailLoginBody {
    public int loginMode;
    public String email;
    public String password;
}
