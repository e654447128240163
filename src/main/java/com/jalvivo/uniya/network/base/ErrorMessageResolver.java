/*
 * Turns a numeric server error code into text the user can read. Codes 10001 to 10009 map to
 * string resources. Any other code uses the caller's fallback text, or the default error string
 * when that fallback is null.
 */
package com.jalvivo.uniya.network.base;

import core.StringRes;

import android.content.Context;

import java.util.Map;

public final class ErrorMessageResolver {
    public static final ErrorMessageResolver instance = new ErrorMessageResolver();
    /**
     * The table is read-only and built once when the class loads. Its keys are the only codes
     * containsCode reports as known.
     */
    private static final Map<Integer, Integer> messageCodes = kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to(10001, StringRes.error10001), kotlin.TuplesKt.to(10002, StringRes.error10002), kotlin.TuplesKt.to(10003, StringRes.error10003), kotlin.TuplesKt.to(10004, StringRes.error10004), kotlin.TuplesKt.to(10005, StringRes.error10005), kotlin.TuplesKt.to(10006, StringRes.error10006), kotlin.TuplesKt.to(10007, StringRes.error10007), kotlin.TuplesKt.to(10008, StringRes.error10008), kotlin.TuplesKt.to(10009, StringRes.error10009));

    private ErrorMessageResolver() {
    }

    public final boolean containsCode(int code) {
        return messageCodes.containsKey(code);
    }

    /**
     * For example, code 10003 always yields its resource string even when a fallback is given.
     * Code 500 with fallback "Timeout" yields "Timeout". Code 500 with a null fallback yields the
     * default error string.
     */
    public final String resolveMessage(Context context, int code, String fallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Integer messageRes = messageCodes.get(code);
        if (messageRes != null) {
            String mappedMessage = context.getString(messageRes.intValue());
            kotlin.jvm.internal.Intrinsics.checkNotNull(mappedMessage);
            return mappedMessage;
        } else if (fallback != null) {
            return fallback;
        } else {
            String defaultMessage = context.getString(StringRes.errorDefault);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
            return defaultMessage;
        }
    }
}
