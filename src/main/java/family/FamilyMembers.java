/*
 * Pure list helpers for family member lists of TimMemberItem. mergeUnique deduplicates pages as
 * they load. mergeWithPlatform fills in platform ids for online entries through resolvePlatformId
 * and checks the full member list against those ids. mergeMembers then puts online entries first,
 * followed by the remaining offline members ordered by RankComparator. buildStatus turns an online
 * flag and a last-online time into a Status; no state is kept between calls, and the list methods
 * return new lists without modifying their inputs.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import app.family2.TimMemberItem;

import res.ResourceIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public final class FamilyMembers {
    public static final FamilyMembers INSTANCE = new FamilyMembers();

    private FamilyMembers() {
    }

    /**
     * Keeps the first occurrence of each member across loadedMembers followed by pageMembers.
     * Already loaded entries win over duplicates from the page, and order is preserved.
     */
    public final List<TimMemberItem> mergeUnique(List<TimMemberItem> loadedMembers, List<TimMemberItem> pageMembers) {
        Set<String> keys = new HashSet<>();
        List<TimMemberItem> out = new ArrayList<>();
        List<TimMemberItem> combined = CollectionsKt.plus(loadedMembers, pageMembers);
        for (TimMemberItem member : combined) {
            // The key is the platform id when positive and the user id otherwise. The p:/u:
            // prefixes keep platform id 5 and user id "5" from colliding. Example: a loaded item
            // and a page item that both have platform id 7 yield one entry.
            String key = member.getPlatformUserId() > 0L
                    ? "p:" + member.getPlatformUserId()
                    : "u:" + member.getUserId();
            if (keys.add(key)) {
                out.add(member);
            }
        }
        return out;
    }

    /**
     * Keeps owners and admins in their original order; an empty input gives an empty list.
     */
    public final List<TimMemberItem> selectActive(List<TimMemberItem> members) {
        List<TimMemberItem> out = new ArrayList<>();
        for (TimMemberItem member : members) {
            if (member.isOwner() || member.isAdmin()) {
                out.add(member);
            }
        }
        return out;
    }

    /**
     * Returns a pair: the online list with platform ids resolved, and every member copied with a
     * flag telling whether its platform id is among the online ones.
     */
    public final Pair mergeWithPlatform(
            List<TimMemberItem> online,
            List<TimMemberItem> members,
            Map<String, Long> imToPlatform,
            Viewer viewer
    ) {
        List<TimMemberItem> onlineResolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(online, 10));
        for (TimMemberItem member : online) {
            TimMemberItem item = member;
            Long platform = INSTANCE.resolvePlatformId(item.getUserId(), imToPlatform, viewer);
            // When no positive platform id is found, the online item is kept as it is; otherwise a
            // copy carrying the resolved id replaces it.
            if (platform != null) {
                item = TimMemberItem.copy$default(item, null, null, null, false, false, false, 0L, null, platform.longValue(), 0, 0L, null, 3839, null);
            }
            onlineResolved.add(item);
        }
        List<Long> onlinePlatformIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(onlineResolved, 10));
        for (TimMemberItem member : onlineResolved) {
            onlinePlatformIdList.add(member.getPlatformUserId());
        }
        // Non-positive ids are dropped so that unresolved online items cannot match members whose
        // platform id is also unset.
        Collection<Long> positivePlatformIds = new ArrayList<>();
        for (Long id : onlinePlatformIdList) {
            if (id.longValue() > 0L) {
                positivePlatformIds.add(id);
            }
        }
        Set<Long> onlinePlatformIds = CollectionsKt.toSet(positivePlatformIds);
        List<TimMemberItem> membersResolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
        for (TimMemberItem member : members) {
            membersResolved.add(TimMemberItem.copy$default(member, null, null, null, false, false, onlinePlatformIds.contains(member.getPlatformUserId()), 0L, null, 0L, 0, 0L, null, 4063, null));
        }
        return TuplesKt.to(onlineResolved, membersResolved);
    }

    /**
     * Chooses the text in this order: online; never seen (lastOnlineAt ≤ 0); under an hour; under
     * a day; up to 30 days; then plain offline. The divisors treat times as milliseconds.
     */
    public final Status buildStatus(boolean isOnline, long lastOnlineAt, long now) {
        if (isOnline) {
            return new Status(ResourceIds.statusOnline, null, true);
        }
        if (lastOnlineAt <= 0L) {
            return new Status(ResourceIds.statusOffline, null, false);
        }
        // A lastOnlineAt later than now gives a negative gap, which is clamped to 0 and then reads
        // as 1 minute ago.
        long diff = RangesKt.coerceAtLeast(now - lastOnlineAt, 0L);
        if (diff < 3600000L) {
            // Minutes are floored but raised to at least 1. For example, a gap of 30,000 gives 0
            // minutes, shown as 1.
            return new Status(ResourceIds.minutesAgo, RangesKt.coerceAtLeast(diff / 60000L, 1L), false);
        }
        if (diff < 86400000L) {
            // Example: a gap of 5,400,000 is at least an hour, so it gives 5,400,000 / 3,600,000 =
            // 1 hour.
            return new Status(ResourceIds.hoursAgo, diff / 3600000L, false);
        }
        long days = diff / 86400000L;
        // Days are floored. A gap of 31 days or more falls through to plain offline with no count.
        if (days <= 30L) {
            return new Status(ResourceIds.daysAgo, days, false);
        }
        return new Status(ResourceIds.statusOffline, null, false);
    }

    /**
     * Online entries come first, unchanged. A member follows only if it is not flagged online and
     * its platform id is not among the positive online ids. Those members are sorted most recent
     * lastOnlineAt first.
     */
    public final List<TimMemberItem> mergeMembers(List<TimMemberItem> online, List<TimMemberItem> members) {
        List<Long> onlineIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(online, 10));
        for (TimMemberItem member : online) {
            onlineIdList.add(member.getPlatformUserId());
        }
        Collection<Long> positiveIds = new ArrayList<>();
        for (Long id : onlineIdList) {
            if (id.longValue() > 0L) {
                positiveIds.add(id);
            }
        }
        Set<Long> onlineIds = CollectionsKt.toSet(positiveIds);
        List<TimMemberItem> offlineFiltered = new ArrayList<>();
        for (TimMemberItem member : members) {
            if (!member.isOnline() && !onlineIds.contains(member.getPlatformUserId())) {
                offlineFiltered.add(member);
            }
        }
        return CollectionsKt.plus(online, CollectionsKt.sortedWith(offlineFiltered, new RankComparator()));
    }

    /**
     * A positive value from the map wins. Otherwise the viewer's own id is used when the viewer's
     * non-empty account equals the given account and that id is positive. In every other case the
     * result is null.
     */
    public final Long resolvePlatformId(String account, Map<String, Long> imToPlatform, Viewer viewer) {
        Long fromMap = imToPlatform.get(account);
        if (fromMap != null && fromMap > 0L) {
            return fromMap;
        }
        if (viewer != null && viewer.getAccount().length() > 0 && Intrinsics.areEqual(viewer.getAccount(), account) && viewer.getPlatformUserId() > 0L) {
            return viewer.getPlatformUserId();
        }
        return null;
    }

    /**
     * Pairs the current user's account with its platform id, as the fallback for
     * resolvePlatformId; equality and hashing cover both fields.
     */
    public static final class Viewer {
        private final String account;
        private final long platformUserId;

        public Viewer(String account, long platformUserId) {
            Intrinsics.checkNotNullParameter(account, "account");
            this.account = account;
            this.platformUserId = platformUserId;
        }

        public final String getAccount() {
            return this.account;
        }

        public final long getPlatformUserId() {
            return this.platformUserId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Viewer)) {
                return false;
            }
            Viewer other = (Viewer) o;
            if (!Intrinsics.areEqual(this.account, other.account)) {
                return false;
            }
            return this.platformUserId == other.platformUserId;
        }

        @Override
        public int hashCode() {
            return this.account.hashCode() * 31 + Long.hashCode(this.platformUserId);
        }

        @Override
        public String toString() {
            return "Viewer(account=" + this.account + ", platformUserId=" + this.platformUserId + ")";
        }
    }

    /**
     * Result of buildStatus. text is a resource id from ResourceIds, and count is the minute, hour
     * or day figure, or null. isOnline repeats the online flag.
     */
    public static final class Status {
        private final Long count;
        private final boolean isOnline;
        private final int text;

        public Status(int text, Long count, boolean isOnline) {
            this.text = text;
            this.count = count;
            this.isOnline = isOnline;
        }

        // Bits in defaults select the default value for count (2) and isOnline (4)
        public Status(int text, Long count, boolean isOnline, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(text, (defaults & 2) != 0 ? null : count, (defaults & 4) != 0 ? false : isOnline);
        }

        public final Long getCount() {
            return this.count;
        }

        public final int getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Status)) {
                return false;
            }
            Status other = (Status) o;
            if (this.text != other.text) {
                return false;
            }
            if (!Intrinsics.areEqual(this.count, other.count)) {
                return false;
            }
            return this.isOnline == other.isOnline;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.text) * 31;
            Long currentCount = this.count;
            return (result + (currentCount == null ? 0 : currentCount.hashCode())) * 31 + Boolean.hashCode(this.isOnline);
        }

        @Override
        public String toString() {
            return "Status(text=" + this.text + ", count=" + this.count + ", online=" + this.isOnline + ")";
        }
    }
}
