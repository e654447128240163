package com.jalvivo.uniya.network.base;

/**
 * Both tokens are Strings, and either may stay null if not provided.
 */
public class BaseRequestBody$GoogleLoginBody {
    public String accessToken;
    public String idToken;
}
