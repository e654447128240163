/*
 * Process-wide in-memory cache of user profiles keyed by int user id, each entry stamped with its
 * creation time. putUserInfo stores or replaces an entry built from a UserDetailBean, getEntry
 * returns it while it is at most five minutes old and otherwise drops it, and getUserInfo narrows
 * a long id before looking it up. Expiry is only checked on read, so stale entries stay in the map
 * until they are read or cleared.
 */
package app.im;

import com.jalvivo.uniya.network.basbean.UserDetailBean;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoCache {

    public static final UserInfoCache INSTANCE = new UserInfoCache();

    /**
     * Shared static map from boxed user id to CachedUserInfo; a put for an existing id replaces
     * the earlier entry.
     */
    private static final Map entries = new LinkedHashMap();

    private UserInfoCache() {
    }

    public UserDetailBean getUserInfo(long uid) {
        CachedUserInfo entry;
        // Only ids that fit into an int can be cached
        Integer intOrNull = Integer.valueOf((int) uid);
        // Ids outside the int range would alias another id after the cast, e.g. 4294967297 casts
        // to 1, so they return null without a lookup.
        if (!(intOrNull.longValue() == uid)) {
            intOrNull = null;
        }
        return (intOrNull == null || (entry = getEntry(intOrNull.intValue())) == null) ? null : entry.getProfile();
    }

    public CachedUserInfo getEntry(int uid) {
        Map map = entries;
        // The int uid is boxed to Integer, matching the keys stored by putUserInfo.
        CachedUserInfo entry = (CachedUserInfo) map.get(uid);
        if (entry == null) {
            return null;
        }
        // Entries expire after five minutes
        if (System.currentTimeMillis() - entry.getTimestamp() > 300000) {
            // An entry exactly 300000 ms old still counts as valid; an expired one is removed
            // here, so later reads find nothing until it is put again.
            map.remove(Integer.valueOf(uid));
            return null;
        }
        return entry;
    }

    public void putUserInfo(int uid, UserDetailBean bean) {
        Intrinsics.checkNotNullParameter(bean, "userInfo");
        // Mask 32 defaults only the timestamp to now, so putting a user again refreshes its
        // expiry; nick name, avatar and sex are copied from the bean, which is also kept whole as
        // the profile.
        entries.put(Integer.valueOf(uid), new CachedUserInfo(uid, bean.getNickName(), bean.getAvatar(), bean.getSex(), bean, 0L, 32, null));
    }

    public final void clear() {
        entries.clear();
    }

    public static final int STABILITY = 8;

    /**
     * Immutable cache entry; equality and hashing include the timestamp, so two entries for the
     * same user made at different times are unequal.
     */
    public static final class CachedUserInfo {
        private final String avatar;
        private final String nickName;
        private final UserDetailBean profile;
        private final Integer sex;
        private final long timestamp;
        private final int userId;

        public CachedUserInfo(int userId, String nickName, String avatar, Integer sex, UserDetailBean profile, long timestamp) {
            this.userId = userId;
            this.nickName = nickName;
            this.avatar = avatar;
            this.sex = sex;
            this.profile = profile;
            this.timestamp = timestamp;
        }

        public final String getAvatar() {
            return this.avatar;
        }

        public final String getNickName() {
            return this.nickName;
        }

        public final UserDetailBean getProfile() {
            return this.profile;
        }

        public final Integer getSex() {
            return this.sex;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public String toString() {
            int userId = this.userId;
            String nickName = this.nickName;
            String avatar = this.avatar;
            Integer sex = this.sex;
            UserDetailBean profile = this.profile;
            long timestamp = this.timestamp;
            return "CachedUserInfo(userId=" + userId + ", nickName=" + nickName + ", avatar=" + avatar + ", sex=" + sex + ", profile=" + profile + ", timestamp=" + timestamp + ")";
        }

        public int hashCode() {
            int hashCode = ((Integer.hashCode(this.userId) * 31) + (this.nickName == null ? 0 : this.nickName.hashCode())) * 31;
            String avatar = this.avatar;
            int hashCode2 = (hashCode + (avatar == null ? 0 : avatar.hashCode())) * 31;
            Integer sex = this.sex;
            int hashCode3 = (hashCode2 + (sex == null ? 0 : sex.hashCode())) * 31;
            UserDetailBean profile = this.profile;
            return ((hashCode3 + (profile != null ? profile.hashCode() : 0)) * 31) + Long.hashCode(this.timestamp);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CachedUserInfo)) {
                return false;
            }
            CachedUserInfo cachedUserInfo = (CachedUserInfo) other;
            return this.userId == cachedUserInfo.userId && Intrinsics.areEqual(this.nickName, cachedUserInfo.nickName) && Intrinsics.areEqual(this.avatar, cachedUserInfo.avatar) && Intrinsics.areEqual(this.sex, cachedUserInfo.sex) && Intrinsics.areEqual(this.profile, cachedUserInfo.profile) && this.timestamp == cachedUserInfo.timestamp;
        }

        public CachedUserInfo(int userId, String nickName, String avatar, Integer sex, UserDetailBean profile, long timestamp, int mask, DefaultConstructorMarker marker) {
            // Defaulting constructor: mask bit 8 clears sex, 16 clears profile and 32 replaces
            // timestamp with the current time; userId, nickName and avatar always come from the
            // arguments.
            this(userId, nickName, avatar, (mask & 8) != 0 ? null : sex, (mask & 16) != 0 ? null : profile, (mask & 32) != 0 ? System.currentTimeMillis() : timestamp);
        }
    }
}
