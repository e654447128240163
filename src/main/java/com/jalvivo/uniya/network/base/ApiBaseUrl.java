/*
 * Wraps a base URL string as an OkHttp HttpUrl; HttpUrl parsing yields null when the string is not
 * a valid URL.
 */
package com.jalvivo.uniya.network.base;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

public final class ApiBaseUrl {
    private final HttpUrl httpUrl;

    public ApiBaseUrl(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.httpUrl = HttpUrl.Companion.parse(baseUrl);
    }
}
