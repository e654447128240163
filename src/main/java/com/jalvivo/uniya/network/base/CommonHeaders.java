package com.jalvivo.uniya.network.base;

import java.util.Map;

import okhttp3.Request;

/**
 * Adds the headers every request carries (HeaderHelper.buildDefaultHeaders: platform, build and
 * distribution), the API calls and the token refresh alike.
 */
public final class CommonHeaders {
    public static final CommonHeaders instance = new CommonHeaders();

    private CommonHeaders() {
    }

    public final Request.Builder applyDefault(Request.Builder builder) {
        return applyDefault(builder, HeaderHelper.INSTANCE.buildDefaultHeaders());
    }

    public final Request.Builder applyDefault(Request.Builder builder, Map<String, String> headers) {
        return HeaderHelper.INSTANCE.addHeaders(builder, headers);
    }
}
