/*
 * Value pair of an environment and an account id. Equality compares both fields with null-safe
 * checks. hashCode combines the two strings with multiplier 31 and dereferences both, so they must
 * be non-null when the scope is hashed or used as a key.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CacheScope {
    private final String environment;
    private final String accountId;

    public CacheScope(String environment, String accountId) {
        this.environment = environment;
        this.accountId = accountId;
    }

    public final String getEnvironment() { return environment; }
    public final String getAccountId() { return accountId; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheScope)) return false;
        CacheScope that = (CacheScope) o;
        if (!Intrinsics.areEqual(environment, that.environment)) return false;
        if (!Intrinsics.areEqual(accountId, that.accountId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return environment.hashCode() * 31 + accountId.hashCode();
    }

    @Override
    public String toString() {
        return "StructuredCacheScope(environment=" + environment
                + ", accountId=" + accountId + ")";
    }
}
