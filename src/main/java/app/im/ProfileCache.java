/*
 * Stores user profiles as JSON in the structured cache under a profile-card namespace keyed by
 * user id, with the profile version kept as text. save applies the CacheExpiry rules and derives
 * the expiry from the profile; putEntry rewrites an entry that already has its own version and
 * expiry; both end in store, which sets the refresh time and skips entries already expired.
 * readEntry rebuilds the profile, version, freshness and expiry, and answers null when anything is
 * missing, unparsable or throws. Write failures are swallowed, so callers never learn whether an
 * entry was written.
 */
package app.im;

import app.cache.CacheFreshness;
import app.cache.StructuredCacheStore;
import app.cache.StructuredCacheValue;

import com.google.gson.Gson;
import com.jalvivo.uniya.network.basbean.UserDetailBean;

import kotlin.Unit;

public final class ProfileCache {

    public static final ProfileCache INSTANCE = new ProfileCache();

    private ProfileCache() {
    }

    /**
     * One Gson instance serialises profiles on write and parses them on read, so both sides use
     * the same mapping.
     */
    private static final Gson gson = new Gson();
    public static final int $stable = 8;

    public static void save$default(
            ProfileCache profileCache,
            long userId,
            UserDetailBean profile,
            long now,
            int defaults,
            Object marker) {
        // Bit 4 marks now as omitted; the current clock time is used instead.
        if ((defaults & 4) != 0) {
            now = System.currentTimeMillis();
        }
        profileCache.save(userId, profile, now);
    }

    public final void save(long userId, UserDetailBean profile, long now) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        CacheExpiry cacheExpiry = CacheExpiry.INSTANCE;
        // Profiles without a version, or flagged uncacheable or unchanged, are not written at all.
        if (cacheExpiry.isCacheable(profile)) {
            Long version = profile.getProfileVersion();
            if (version != null) {
                // E.g. now 0 and no valid-until give an expiry of 86400000 with refresh at 600000.
                store(userId, profile, version.longValue(),
                        cacheExpiry.expiresAt(now, profile.getProfileValidUntil()), now);
            }
        }
    }

    public static void putEntry$default(
            ProfileCache profileCache,
            long userId,
            ProfileEntry entry,
            long now,
            int defaults,
            Object marker) {
        if ((defaults & 4) != 0) {
            now = System.currentTimeMillis();
        }
        profileCache.putEntry(userId, entry, now);
    }

    public final void putEntry(long userId, ProfileEntry entry, long now) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
        // The entry's stored expiry is reused, so writing it back does not extend its lifetime.
        store(userId, entry.getProfile(), entry.getVersion(), entry.getExpireAt(), now);
    }

    private final void store(long userId, UserDetailBean profile, long version, long expiresAt, long now) {
        // refreshAt is the earlier of ten minutes ahead and the expiry, so it is at or before now
        // exactly when the expiry is.
        long refreshAt = CacheExpiry.INSTANCE.nextRefreshAt(now, expiresAt);
        // Entries that are already expired are not written
        if (refreshAt <= now) return;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            StructuredCacheStore cacheStore = StructuredCacheStore.INSTANCE;
            String key = String.valueOf(userId);
            // The version goes in as decimal text, which readEntry parses back into a long.
            StructuredCacheStore.writeDefaults(cacheStore, "profile-card", key, gson.toJson(profile), String.valueOf(version),
                    refreshAt, expiresAt, 20, 0, null, null, now, 896, null);
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            // Any exception from serialising or writing is discarded here.
            kotlin.ResultKt.createFailure(th);
        }
    }

    public static ProfileEntry readEntry$default(
            ProfileCache profileCache,
            long userId,
            long now,
            int defaults,
            Object marker) {
        // Bit 2 marks now as omitted, as in the other default helpers.
        if ((defaults & 2) != 0) {
            now = System.currentTimeMillis();
        }
        return profileCache.readEntry(userId, now);
    }

    public final ProfileEntry readEntry(long userId, long now) {
        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            StructuredCacheValue cacheRead = StructuredCacheStore.readDefaults(StructuredCacheStore.INSTANCE,
                    "profile-card", String.valueOf(userId), true, 0, null, now, 24, null);
            if (cacheRead == null) {
                result = null;
            } else {
                String dataVersion = cacheRead.getDataVersion();
                Long parsedVersion = dataVersion != null
                        ? kotlin.text.StringsKt.toLongOrNull(dataVersion)
                        : null;
                // A missing or non-numeric version makes the entry unusable even when the payload
                // is present.
                if (parsedVersion == null) {
                    result = null;
                } else {
                    long version = parsedVersion.longValue();
                    String payload = cacheRead.getPayload();
                    UserDetailBean userDetailBean = payload != null
                            ? (UserDetailBean) gson.fromJson(payload, UserDetailBean.class)
                            : null;
                    if (userDetailBean == null) {
                        result = null;
                    } else {
                        result = (new ProfileEntry(userDetailBean, version,
                                cacheRead.getFreshness() == CacheFreshness.FRESH,
                                cacheRead.getExpireAt()));
                    }
                }
            }
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        // Any exception during the read or JSON parsing ends here as null, the same answer as a
        // missing entry.
        return (ProfileEntry) (!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    /**
     * Immutable read result; equals and hashCode cover all four fields.
     */
    public static final class ProfileEntry {
        private final UserDetailBean profile;
        private final long version;
        private final boolean fresh;
        private final long expireAt;

        public ProfileEntry(UserDetailBean profile, long version, boolean fresh, long expireAt) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
            this.profile = profile;
            this.version = version;
            this.fresh = fresh;
            this.expireAt = expireAt;
        }

        public final UserDetailBean getProfile() {
            return this.profile;
        }

        public final long getVersion() {
            return this.version;
        }

        public final boolean isFresh() {
            return this.fresh;
        }

        public final long getExpireAt() {
            return this.expireAt;
        }

        public String toString() {
            UserDetailBean userDetailBean = this.profile;
            long version = this.version;
            return "Entry(profile=" + userDetailBean + ", version=" + version + ", fresh=" + this.fresh + ", expireAt="
                    + this.expireAt + ")";
        }

        public int hashCode() {
            return (((((this.profile.hashCode() * 31) + Long.hashCode(this.version)) * 31) + Boolean.hashCode(this.fresh)) * 31) + Long.hashCode(this.expireAt);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileEntry)) {
                return false;
            }
            ProfileEntry profileEntry = (ProfileEntry) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.profile, profileEntry.profile) || this.version != profileEntry.version
                    || this.fresh != profileEntry.fresh || this.expireAt != profileEntry.expireAt) {
                return false;
            }
            return true;
        }
    }
}
