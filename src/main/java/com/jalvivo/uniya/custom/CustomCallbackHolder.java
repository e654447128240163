package com.jalvivo.uniya.custom;

/** Holds the one listener of the custom callbacks across screens; MainActivity clears it when it is released. */
public final class CustomCallbackHolder {
    private static Object listener;

    private CustomCallbackHolder() {
    }

    public static synchronized void setListener(Object l) {
        listener = l;
    }

    public static synchronized void release() {
        listener = null;
    }
}
