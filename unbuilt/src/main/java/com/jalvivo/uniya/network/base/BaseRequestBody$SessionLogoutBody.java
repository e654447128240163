package com.jalvivo.uniya.network.base;

/**
 * refreshToken is final and set once through the constructor.
 */
public class BaseRequestBody$SessionLogoutBody {
    public final String refreshToken;

    public BaseRequestBody$SessionLogoutBody(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
