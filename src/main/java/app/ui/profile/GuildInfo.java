/*
 * Immutable description of a guild: cover, name, level, id, group id, member counts and badge. It
 * uses data-class style equals, hashCode and toString over all eight fields.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;

public final class GuildInfo {
    /**
     * Within this class it is read only by equals, hashCode and toString.
     */
    private final String badge;
    private final String cover;
    private final String groupId;
    private final String id;
    private final int level;
    /**
     * Stored as given. Nothing here checks that memberCount stays within this maximum or that
     * either value is non-negative.
     */
    private final int maxMemberCount;
    private final int memberCount;
    private final String name;

    /**
     * Argument order differs from field declaration order. equals, hashCode and toString all
     * follow the argument order.
     */
    public GuildInfo(String cover, String name, int level, String id, String groupId, int memberCount, int maxMemberCount, String badge) {
        // All five strings must be non-null. level and the two counts are unchecked.
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(badge, "badge");
        this.cover = cover;
        this.name = name;
        this.level = level;
        this.id = id;
        this.groupId = groupId;
        this.memberCount = memberCount;
        this.maxMemberCount = maxMemberCount;
        this.badge = badge;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }
    public int hashCode() {
        // Folded left to right as h*31 + next, starting from cover, so the field order shapes the
        // result.
        return badge.hashCode() + ((Integer.hashCode(maxMemberCount) + ((Integer.hashCode(memberCount) + ((groupId.hashCode() + ((id.hashCode() + ((Integer.hashCode(level) + ((name.hashCode() + (cover.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Compares fields in constructor order and stops at the first mismatch. Strings compare by
     * content.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuildInfo)) {
            return false;
        }
        GuildInfo guildInfo = (GuildInfo) obj;
        if (!Intrinsics.areEqual(cover, guildInfo.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, guildInfo.name)) {
            return false;
        }
        if (level != guildInfo.level) {
            return false;
        }
        if (!Intrinsics.areEqual(id, guildInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupId, guildInfo.groupId)) {
            return false;
        }
        if (memberCount != guildInfo.memberCount) {
            return false;
        }
        if (maxMemberCount != guildInfo.maxMemberCount) {
            return false;
        }
        if (!Intrinsics.areEqual(badge, guildInfo.badge)) {
            return false;
        }
        return true;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GuildInfo(cover=");
        sb.append(cover);
        sb.append(", name=");
        sb.append(name);
        sb.append(", level=");
        sb.append(level);
        sb.append(", id=");
        sb.append(id);
        sb.append(", groupId=");
        sb.append(groupId);
        sb.append(", memberCount=");
        sb.append(memberCount);
        sb.append(", maxMemberCount=");
        sb.append(maxMemberCount);
        sb.append(", badge=");
        sb.append(badge);
        sb.append(")");
        return sb.toString();
    }
}
