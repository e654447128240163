/*
 * Immutable description of one cache entry that may be evicted: its identity (namespace, key,
 * environment, account), its size and the three values the eviction comparators sort on.
 * CacheEvictionSelector orders candidates by isCurrentScope, priority, lastAccessAt and sizeBytes,
 * then subtracts sizeBytes from a running total until the total fits the limit. Equality and
 * hashing cover all eight fields, so two candidates with the same key but different sizes or
 * timestamps are distinct.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CacheEvictionCandidate {
    private final String namespace;
    private final String cacheKey;
    private final String environment;
    private final String accountId;
    /**
     * Subtracted from the selector's running total for each chosen candidate, and the last sort
     * key, with larger values first.
     */
    private final long sizeBytes;
    /**
     * Second sort key: within the same scope group, a lower value sorts earlier and so is evicted
     * sooner.
     */
    private final int priority;
    /**
     * Used only when the scope flag and priority tie; a smaller value sorts first.
     */
    private final long lastAccessAt;
    /**
     * First sort key: false sorts before true, so entries outside the current scope are taken
     * first.
     */
    private final boolean isCurrentScope;

    public CacheEvictionCandidate(String namespace, String cacheKey,
                                 String environment, String accountId,
                                 long sizeBytes, int priority, long lastAccessAt,
                                 boolean isCurrentScope) {
        this.namespace = namespace;
        this.cacheKey = cacheKey;
        this.environment = environment;
        this.accountId = accountId;
        this.sizeBytes = sizeBytes;
        this.priority = priority;
        this.lastAccessAt = lastAccessAt;
        this.isCurrentScope = isCurrentScope;
    }

    public String getNamespace() { return namespace; }
    public String getCacheKey() { return cacheKey; }
    public String getEnvironment() { return environment; }
    public String getAccountId() { return accountId; }
    public long getSizeBytes() { return sizeBytes; }
    public int getPriority() { return priority; }
    public long getLastAccessAt() { return lastAccessAt; }
    public boolean isCurrentScope() { return isCurrentScope; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheEvictionCandidate)) return false;
        CacheEvictionCandidate that = (CacheEvictionCandidate) o;
        if (!Intrinsics.areEqual(namespace, that.namespace)) return false;
        if (!Intrinsics.areEqual(cacheKey, that.cacheKey)) return false;
        if (!Intrinsics.areEqual(environment, that.environment)) return false;
        if (!Intrinsics.areEqual(accountId, that.accountId)) return false;
        if (sizeBytes != that.sizeBytes) return false;
        if (priority != that.priority) return false;
        if (lastAccessAt != that.lastAccessAt) return false;
        return isCurrentScope == that.isCurrentScope;
    }

    @Override
    public int hashCode() {
        // Folds all eight fields with multiplier 31 in declaration order, matching the fields
        // equals checks. The four strings are dereferenced, so hashing expects them to be
        // non-null.
        return ((((((namespace.hashCode() * 31 + cacheKey.hashCode()) * 31 + environment.hashCode()) * 31
                + accountId.hashCode()) * 31 + Long.hashCode(sizeBytes)) * 31 + Integer.hashCode(priority)) * 31
                + Long.hashCode(lastAccessAt)) * 31 + Boolean.hashCode(isCurrentScope);
    }

    @Override
    public String toString() {
        return "StructuredCacheEvictionCandidate(namespace=" + namespace +
                ", cacheKey=" + cacheKey +
                ", environment=" + environment +
                ", accountId=" + accountId +
                ", sizeBytes=" + sizeBytes +
                ", priority=" + priority +
                ", lastAccessAt=" + lastAccessAt +
                ", isCurrentScope=" + isCurrentScope +
                ")";
    }
}
