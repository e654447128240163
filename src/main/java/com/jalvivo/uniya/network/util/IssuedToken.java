/*
 * Immutable pair of a non-null key and the sequence number that TokenCounter.nextToken issued for
 * that key.
 */
package com.jalvivo.uniya.network.util;

public final class IssuedToken {
    private final String key;
    private final long value;

    public IssuedToken(String key, long value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final long getValue() {
        return this.value;
    }
}
