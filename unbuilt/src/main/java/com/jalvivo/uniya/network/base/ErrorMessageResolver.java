package com.jalvivo.uniya.network.base;

import core.StringRes;

import android.content.Context;

import java.util.Map;

public final class ErrorMessageResolver {
    public static final ErrorMessageResolver instance = new ErrorMessageResolver();
    /**
     * Only codes 10001 to 10009 have their own string resource. Any other code is absent from this
     * map.
     */
    private static final Map<Integer, Integer> messageCodes = na.M_2.n(ma.u_2.a(10001, StringRes.error10001), ma.u_2.a(10002, StringRes.error10002), ma.u_2.a(10003, StringRes.error10003), ma.u_2.a(10004, StringRes.error10004), ma.u_2.a(10005, StringRes.error10005), ma.u_2.a(10006, StringRes.error10006), ma.u_2.a(10007, StringRes.error10007), ma.u_2.a(10008, StringRes.error10008), ma.u_2.a(10009, StringRes.error10009));

    private ErrorMessageResolver() {
    }

    public final boolean containsCode(int code) {
        return messageCodes.containsKey(code);
    }

    /**
     * Order: a mapped code's string wins, even over a non-null fallback. Next comes the fallback,
     * then the generic error string.
     */
    public final String resolveMessage(Context context, int code, String fallback) {
        Ca.q_2.h(context, "context");
        Integer messageRes = messageCodes.get(code);
        if (messageRes != null) {
            String string = context.getString(messageRes.intValue());
            Ca.q_2.e(string);
            return string;
        } else if (fallback != null) {
            return fallback;
        } else {
            String string2 = context.getString(StringRes.errorDefault);
            Ca.q_2.g(string2, "getString(...)");
            return string2;
        }
    }
}
