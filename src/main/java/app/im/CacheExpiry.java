/*
 * Computes cache timing for profiles: expiry is the server's valid-until capped at one day (one
 * day when absent), refresh is at most ten minutes ahead, and only versioned profiles not marked
 * uncacheable or unchanged are stored.
 */
package app.im;

import com.jalvivo.uniya.network.basbean.UserDetailBean;

public final class CacheExpiry {

    public static final CacheExpiry INSTANCE = new CacheExpiry();

    private CacheExpiry() {
    }

    public final long expiresAt(long now, Long validUntil) {
        long dayFromNow = now + 86400000;
        // E.g. now 0 and validUntil 3600000 give 3600000.
        if (validUntil == null || validUntil.longValue() >= dayFromNow) return dayFromNow;
        return validUntil.longValue();
    }

    public final long nextRefreshAt(long now, long expiresAt) {
        return Math.min(now + 600000, expiresAt);
    }

    public final boolean isCacheable(UserDetailBean profile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        return profile.getProfileVersion() != null
                && !kotlin.jvm.internal.Intrinsics.areEqual(profile.getProfileCacheable(), Boolean.FALSE)
                && !kotlin.jvm.internal.Intrinsics.areEqual(profile.getProfileUnchanged(), Boolean.TRUE);
    }
}
