/*
 * Builds the HTTP headers attached to outgoing requests. buildDefaultHeaders parses the app
 * version from NetworkClient, adds the platform headers, then merges in RegionBlockHandler's
 * distribution header. addHeaders copies any such map onto an OkHttp Request.Builder.
 */
package com.jalvivo.uniya.network.base;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Request;

/**
 * 描述：头部帮助
 */
public final class HeaderHelper {
    public static final HeaderHelper INSTANCE = new HeaderHelper();

    private HeaderHelper() {}

    /**
     * Attaches all headers from [headers] to the supplied request builder.
     *
     * @param builder  request builder to update
     * @param headers  headers to apply
     */
    public Request.Builder addHeaders(Request.Builder builder, Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(headers, "headers");

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        return builder;
    }

    /**
     * 创建默认的头部信息
     */
    public Map<String, String> buildDefaultHeaders() {
        Long buildLong  = StringsKt.toLongOrNull(NetworkClient.instance.getAppVersion());
        long versionCode = buildLong != null ? buildLong.longValue() : 0L;

        // In MapsKt.plus, entries from the right-hand map win on any duplicate key.
        return MapsKt.plus(buildPlatformHeaders(versionCode),
                RegionBlockHandler.INSTANCE.getDefaultHeaders());

    }
    /**
     * Example: 120 gives X-Platform=android and X-App-Build=120. Zero or a negative value gives
     * X-Platform only.
     */
    public Map<String, String> buildPlatformHeaders(long versionCode ) {
        if (versionCode > 0L) {
            return MapsKt.mapOf(
                    TuplesKt.to("X-Platform", "android"),
                    TuplesKt.to("X-App-Build", String.valueOf(versionCode))
            );
        }

        return MapsKt.mapOf(
                TuplesKt.to("X-Platform", "android")
        );
    }

}
