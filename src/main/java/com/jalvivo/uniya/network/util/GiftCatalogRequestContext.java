/*
 * Immutable value that pairs a cache scope with a locale string. Both are rejected when null at
 * construction, so equals, hashCode and toString use them without null checks. Two instances with
 * equal scope and locale compare equal and hash alike, which makes the type usable as a map or set
 * key.
 */
package com.jalvivo.uniya.network.util;

import app.cache.CacheScope;

public final class GiftCatalogRequestContext {
    private final CacheScope scope;
    private final String locale;

    public GiftCatalogRequestContext(CacheScope scope, String locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        this.scope = scope;
        this.locale = locale;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final CacheScope getScope() {
        return this.scope;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftCatalogRequestContext)) {
            return false;
        }
        GiftCatalogRequestContext other = (GiftCatalogRequestContext) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scope, other.scope)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locale, other.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as scope * 31 + locale, over the same two fields that equals
        // compares.
        return (scope.hashCode() * 31) + locale.hashCode();
    }

    @Override
    public String toString() {
        CacheScope cacheScope = this.scope;
        String locale = this.locale;
        return "GiftCatalogRequestContext(scope=" + cacheScope + ", locale=" + locale + ")";
    }
}
