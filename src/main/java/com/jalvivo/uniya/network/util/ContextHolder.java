/*
 * Holds the application context for code that has none of its own; setContext must run before any
 * getContext call.
 */
package com.jalvivo.uniya.network.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();

    private static Context context;

    private ContextHolder() {
    }

    public final Context getContext() {
        Context current = context;
        if (current == null) {
            // Reached when setContext was never called, so the read throws instead of returning
            // null.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return null;
        }
        return current;
    }

    public final void setContext(Context newContext) {
        context = newContext.getApplicationContext();
    }
}
