/*
 * Holds one family's profile as an immutable value of twenty final fields. The constructor sets
 * every field once, and nothing in the class changes them afterwards. A second constructor fills
 * each field whose bit is set in an int mask with a default. copy$default uses the same bit order
 * to keep chosen fields of an existing instance and take the rest from its arguments through copy.
 * equals and hashCode cover all twenty fields, so two instances are equal only when every value
 * matches.
 */
package app.family2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A changed value is obtained by building a new instance with copy or copy$default, never by
 * mutation.
 */
public final class FamilyInfo {
    /**
     * Defaults to 0L under mask bit 1, and equals compares it first, so differing ids end the
     * comparison at once.
     */
    private final long familyId;
    /**
     * This and the other seven String fields cannot be null, because the constructor rejects null
     * for them. That is why hashCode calls their hashCode without a null test, and each defaults
     * to the empty string.
     */
    private final String familyNumber;
    private final String groupId;
    private final String familyName;
    private final String faceUrl;
    private final String introduction;
    private final String notification;
    /**
     * Stored as given. Nothing here checks that memberCount stays within maxMemberCount or that
     * either one is non-negative.
     */
    private final int memberCount;
    private final int maxMemberCount;
    /**
     * No getter in this class returns it, but it still takes part in equals, hashCode and
     * toString, and copy$default carries it over.
     */
    private final long createTime;
    private final String ownerUserId;
    private final long ownerPlatformUserId;
    private final int familyDays;
    private final String slogan;
    private final int familyLevel;
    private final int joinMode;
    /**
     * The only field whose mask default is -1 rather than 0, selected by bit 65536 in the
     * defaulting constructor.
     */
    private final int myRole;
    /**
     * An int rather than a boolean, so any value is stored and returned by isApply() unchanged.
     */
    private final int isApply;
    /**
     * Hashed with Long.hashCode, which folds the high and low 32 bits together, as for the other
     * long fields.
     */
    private final long todayContribution;
    private final int activeCount;

    /**
     * Null checks on all eight String parameters run before any assignment, so a null throws and
     * no instance is built. Numeric arguments are accepted without range checks.
     */
    public FamilyInfo(long familyId, String familyNumber, String groupId, String familyName, String faceUrl, String introduction, String notification, int memberCount, int maxMemberCount, long createTime, String ownerUserId, long ownerPlatformUserId, int familyDays, String slogan, int familyLevel, int joinMode, int myRole, int isApply, long todayContribution, int activeCount) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(faceUrl, "faceUrl");
        Intrinsics.checkNotNullParameter(introduction, "introduction");
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(ownerUserId, "ownerUserId");
        Intrinsics.checkNotNullParameter(slogan, "slogan");
        this.familyId = familyId;
        this.familyNumber = familyNumber;
        this.groupId = groupId;
        this.familyName = familyName;
        this.faceUrl = faceUrl;
        this.introduction = introduction;
        this.notification = notification;
        this.memberCount = memberCount;
        this.maxMemberCount = maxMemberCount;
        this.createTime = createTime;
        this.ownerUserId = ownerUserId;
        this.ownerPlatformUserId = ownerPlatformUserId;
        this.familyDays = familyDays;
        this.slogan = slogan;
        this.familyLevel = familyLevel;
        this.joinMode = joinMode;
        this.myRole = myRole;
        this.isApply = isApply;
        this.todayContribution = todayContribution;
        this.activeCount = activeCount;
    }

    /**
     * Bit i of mask (1 << i) replaces the i-th parameter, in declaration order, with its default.
     * The defaults are 0 or 0L for numbers, the empty string for Strings, and -1 for myRole. For
     * example, mask 8 + 65536 = 65544 empties familyName and sets myRole to -1, while every other
     * argument passes through unchanged.
     */
    public /* synthetic */ FamilyInfo(long familyId, String familyNumber, String groupId, String familyName, String faceUrl, String introduction, String notification, int memberCount, int maxMemberCount, long createTime, String ownerUserId, long ownerPlatformUserId, int familyDays, String slogan, int familyLevel, int joinMode, int myRole, int isApply, long todayContribution, int activeCount, int mask,  DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : familyId, (mask & 2) != 0 ? "" : familyNumber, (mask & 4) != 0 ? "" : groupId, (mask & 8) != 0 ? "" : familyName, (mask & 16) != 0 ? "" : faceUrl, (mask & 32) != 0 ? "" : introduction, (mask & 64) != 0 ? "" : notification, (mask & 128) != 0 ? 0 : memberCount, (mask & 256) != 0 ? 0 : maxMemberCount, (mask & 512) != 0 ? 0L : createTime, (mask & 1024) != 0 ? "" : ownerUserId, (mask & 2048) != 0 ? 0L : ownerPlatformUserId, (mask & 4096) != 0 ? 0 : familyDays, (mask & 8192) != 0 ? "" : slogan, (mask & 16384) != 0 ? 0 : familyLevel, (mask & 32768) != 0 ? 0 : joinMode, (mask & 65536) != 0 ? -1 : myRole, (mask & 131072) != 0 ? 0 : isApply, (mask & 262144) != 0 ? 0L : todayContribution, (mask & 524288) != 0 ? 0 : activeCount);
    }

    /**
     * Builds a fresh instance purely from its twenty arguments and repeats the constructor's null
     * checks. The receiver's own fields are not read, so partial updates go through copy$default.
     */
    public final FamilyInfo copy(long familyId, String familyNumber, String groupId, String familyName, String faceUrl, String introduction, String notification, int memberCount, int maxMemberCount, long createTime, String ownerUserId, long ownerPlatformUserId, int familyDays, String slogan, int familyLevel, int joinMode, int myRole, int isApply, long todayContribution, int activeCount) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(faceUrl, "faceUrl");
        Intrinsics.checkNotNullParameter(introduction, "introduction");
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(ownerUserId, "ownerUserId");
        Intrinsics.checkNotNullParameter(slogan, "slogan");
        return new FamilyInfo(familyId, familyNumber, groupId, familyName, faceUrl, introduction, notification, memberCount, maxMemberCount, createTime, ownerUserId, ownerPlatformUserId, familyDays, slogan, familyLevel, joinMode, myRole, isApply, todayContribution, activeCount);
    }

    /**
     * Each field whose mask bit is set keeps familyInfo's current value, and each field whose bit
     * is clear takes the matching argument. With mask 1048575 (all twenty bits set) the result
     * equals familyInfo. With 1048567 (all bits except 8) only familyName comes from the
     * arguments.
     */
    public static  FamilyInfo copy$default(FamilyInfo familyInfo, long familyId, String familyNumber, String groupId, String familyName, String faceUrl, String introduction, String notification, int memberCount, int maxMemberCount, long createTime, String ownerUserId, long ownerPlatformUserId, int familyDays, String slogan, int familyLevel, int joinMode, int myRole, int isApply, long todayContribution, int activeCount, int mask, Object obj) {
        // familyId follows the same rule as every other field: bit 1 keeps the existing id.
        long id;
        if ((mask & 1) != 0) {
            id = familyInfo.familyId;
        } else {
            id = familyId;
        }
        // Because this goes through copy, a null String argument whose bit is clear still fails
        // the non-null checks.
        return familyInfo.copy(id, (mask & 2) != 0 ? familyInfo.familyNumber : familyNumber, (mask & 4) != 0 ? familyInfo.groupId : groupId, (mask & 8) != 0 ? familyInfo.familyName : familyName, (mask & 16) != 0 ? familyInfo.faceUrl : faceUrl, (mask & 32) != 0 ? familyInfo.introduction : introduction, (mask & 64) != 0 ? familyInfo.notification : notification, (mask & 128) != 0 ? familyInfo.memberCount : memberCount, (mask & 256) != 0 ? familyInfo.maxMemberCount : maxMemberCount, (mask & 512) != 0 ? familyInfo.createTime : createTime, (mask & 1024) != 0 ? familyInfo.ownerUserId : ownerUserId, (mask & 2048) != 0 ? familyInfo.ownerPlatformUserId : ownerPlatformUserId, (mask & 4096) != 0 ? familyInfo.familyDays : familyDays, (mask & 8192) != 0 ? familyInfo.slogan : slogan, (mask & 16384) != 0 ? familyInfo.familyLevel : familyLevel, (mask & 32768) != 0 ? familyInfo.joinMode : joinMode, (mask & 65536) != 0 ? familyInfo.myRole : myRole, (mask & 131072) != 0 ? familyInfo.isApply : isApply, (mask & 262144) != 0 ? familyInfo.todayContribution : todayContribution, (mask & 524288) != 0 ? familyInfo.activeCount : activeCount);
    }

    public final int getActiveCount() {
        return this.activeCount;
    }

    public final String getFaceUrl() {
        return this.faceUrl;
    }

    public final int getFamilyDays() {
        return this.familyDays;
    }

    public final long getFamilyId() {
        return this.familyId;
    }

    public final int getFamilyLevel() {
        return this.familyLevel;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final String getFamilyNumber() {
        return this.familyNumber;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getIntroduction() {
        return this.introduction;
    }

    public final int getJoinMode() {
        return this.joinMode;
    }

    public final int getMaxMemberCount() {
        return this.maxMemberCount;
    }

    public final int getMemberCount() {
        return this.memberCount;
    }

    public final int getMyRole() {
        return this.myRole;
    }

    public final String getNotification() {
        return this.notification;
    }

    public final long getOwnerPlatformUserId() {
        return this.ownerPlatformUserId;
    }

    public final String getSlogan() {
        return this.slogan;
    }

    public final long getTodayContribution() {
        return this.todayContribution;
    }

    /**
     * Returns the raw int unchanged; no value is mapped to true or false here.
     */
    public final int isApply() {
        return this.isApply;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference.
     * Strings go through the null-safe Intrinsics.areEqual, although the constructor already rules
     * out null for them.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyInfo)) {
            return false;
        }
        FamilyInfo familyInfo = (FamilyInfo) other;
        if (this.familyId != familyInfo.familyId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyNumber, familyInfo.familyNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, familyInfo.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyName, familyInfo.familyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faceUrl, familyInfo.faceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduction, familyInfo.introduction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notification, familyInfo.notification)) {
            return false;
        }
        if (this.memberCount != familyInfo.memberCount) {
            return false;
        }
        if (this.maxMemberCount != familyInfo.maxMemberCount) {
            return false;
        }
        if (this.createTime != familyInfo.createTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerUserId, familyInfo.ownerUserId)) {
            return false;
        }
        if (this.ownerPlatformUserId != familyInfo.ownerPlatformUserId) {
            return false;
        }
        if (this.familyDays != familyInfo.familyDays) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slogan, familyInfo.slogan)) {
            return false;
        }
        if (this.familyLevel != familyInfo.familyLevel) {
            return false;
        }
        if (this.joinMode != familyInfo.joinMode) {
            return false;
        }
        if (this.myRole != familyInfo.myRole) {
            return false;
        }
        if (this.isApply != familyInfo.isApply) {
            return false;
        }
        if (this.todayContribution != familyInfo.todayContribution) {
            return false;
        }
        // The last field's comparison is the result, so true means all twenty fields matched.
        return this.activeCount == familyInfo.activeCount;
    }

    /**
     * Uses a 31-multiplier polynomial over all twenty fields, in the same order equals checks
     * them, so equal instances get equal hashes. The int arithmetic may overflow and wrap, which
     * does not affect hashing.
     */
    public int hashCode() {
        return (((((((((((((((((((((((((((((((((((((Long.hashCode(this.familyId) * 31) + this.familyNumber.hashCode()) * 31) + this.groupId.hashCode()) * 31) + this.familyName.hashCode()) * 31) + this.faceUrl.hashCode()) * 31) + this.introduction.hashCode()) * 31) + this.notification.hashCode()) * 31) + Integer.hashCode(this.memberCount)) * 31) + Integer.hashCode(this.maxMemberCount)) * 31) + Long.hashCode(this.createTime)) * 31) + this.ownerUserId.hashCode()) * 31) + Long.hashCode(this.ownerPlatformUserId)) * 31) + Integer.hashCode(this.familyDays)) * 31) + this.slogan.hashCode()) * 31) + Integer.hashCode(this.familyLevel)) * 31) + Integer.hashCode(this.joinMode)) * 31) + Integer.hashCode(this.myRole)) * 31) + Integer.hashCode(this.isApply)) * 31) + Long.hashCode(this.todayContribution)) * 31) + Integer.hashCode(this.activeCount);
    }

    /**
     * Prints the literal prefix, then all twenty fields as name=value in declaration order.
     * Strings are not quoted, so an empty familyName appears as "familyName=," with nothing
     * between = and the comma.
     */
    public String toString() {
        return "TIMFamilyInfo(familyId=" + this.familyId + ", familyNumber=" + this.familyNumber + ", groupId=" + this.groupId + ", familyName=" + this.familyName + ", faceUrl=" + this.faceUrl + ", introduction=" + this.introduction + ", notification=" + this.notification + ", memberCount=" + this.memberCount + ", maxMemberCount=" + this.maxMemberCount + ", createTime=" + this.createTime + ", ownerUserId=" + this.ownerUserId + ", ownerPlatformUserId=" + this.ownerPlatformUserId + ", familyDays=" + this.familyDays + ", slogan=" + this.slogan + ", familyLevel=" + this.familyLevel + ", joinMode=" + this.joinMode + ", myRole=" + this.myRole + ", isApply=" + this.isApply + ", todayContribution=" + this.todayContribution + ", activeCount=" + this.activeCount + ")";
    }
}
