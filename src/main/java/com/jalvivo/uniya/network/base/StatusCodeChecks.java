/*
 * Null-tolerant tests of a boxed status code against fixed values; a null argument always gives
 * false.
 */
package com.jalvivo.uniya.network.base;

public final class StatusCodeChecks {
    public static final StatusCodeChecks INSTANCE = new StatusCodeChecks();

    private StatusCodeChecks() {
    }

    public final boolean isStatusTwo(Integer statusCode) {
        // The null check comes first, so unboxing for the comparison never throws.
        return statusCode != null && statusCode == 2;
    }

    public final boolean isStatusOneOrTwo(Integer statusCode) {
        return (statusCode != null && statusCode == 1) || (statusCode != null && statusCode == 2);
    }
}
