/*
 * Holds the full state of a two-sided PK dialog as one immutable snapshot. For each side it keeps
 * an avatar, a name, a country code and a skill described by name, id, level, effect, stage, star
 * level and an activated flag. It also keeps the shared skill list, the selected skill index, the
 * selected tab and a submitting flag. Any change means building a new instance. equals and
 * hashCode compare every field, so two snapshots are equal only when all 24 values match.
 * hasMatchingCountry is the one derived value, and isReady and isCountryPaired both return it.
 */
package app.room.dialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.List;

public final class RoomPkDialogState {
    /**
     * The left and right fields have the same shape and the same meaning for their side. Only the
     * two country codes feed hasMatchingCountry.
     */
    private final String leftAvatar;
    private final String leftCountryCode;
    private final String leftName;
    private final boolean leftSkillActivated;
    /**
     * Skill effect, level, stage and star level are plain ints with no range check here, so any
     * value the caller passes is stored.
     */
    private final int leftSkillEffect;
    /**
     * Skill ids are long, unlike the other skill values, and Long.hashCode folds both halves of
     * the id into the hash.
     */
    private final long leftSkillId;
    private final int leftSkillLevel;
    private final String leftSkillName;
    private final int leftSkillStageNo;
    private final int leftSkillStarLevel;
    private final String rightAvatar;
    private final String rightCountryCode;
    private final String rightName;
    private final boolean rightSkillActivated;
    private final int rightSkillEffect;
    private final long rightSkillId;
    private final int rightSkillLevel;
    private final String rightSkillName;
    private final int rightSkillStageNo;
    private final int rightSkillStarLevel;
    /**
     * The constructor accepts any int here, so code that reads skillList at this index must check
     * the bounds itself.
     */
    private final int selectedSkillIndex;
    /**
     * Any int is accepted; this class defines no set of valid tabs.
     */
    private final int selectedTab;
    /**
     * The code here does not fix the list's element type. The reference is stored as given, so
     * later changes through the caller's reference show in getSkillList, equals and hashCode.
     */
    private final List skillList;
    /**
     * Included in equals and hashCode like every other field, but not read by hasMatchingCountry.
     */
    private final boolean isSubmitting;

    /**
     * Only the eight strings and skillList are null-checked, since primitives cannot be null. A
     * null in any checked argument throws before any field is assigned.
     */
    public RoomPkDialogState(String leftAvatar, String leftName, String leftSkillName, int leftSkillLevel, long leftSkillId, int leftSkillEffect, boolean leftSkillActivated, int leftSkillStageNo, int leftSkillStarLevel, String leftCountryCode, String rightAvatar, String rightName, String rightSkillName, int rightSkillLevel, long rightSkillId, int rightSkillEffect, boolean rightSkillActivated, int rightSkillStageNo, int rightSkillStarLevel, String rightCountryCode, List skillList, int selectedSkillIndex, int selectedTab, boolean isSubmitting) {
        Intrinsics.checkNotNullParameter(leftAvatar, "leftAvatar");
        Intrinsics.checkNotNullParameter(leftName, "leftName");
        Intrinsics.checkNotNullParameter(leftSkillName, "leftSkillName");
        Intrinsics.checkNotNullParameter(leftCountryCode, "leftCountryCode");
        Intrinsics.checkNotNullParameter(rightAvatar, "rightAvatar");
        Intrinsics.checkNotNullParameter(rightName, "rightName");
        Intrinsics.checkNotNullParameter(rightSkillName, "rightSkillName");
        Intrinsics.checkNotNullParameter(rightCountryCode, "rightCountryCode");
        Intrinsics.checkNotNullParameter(skillList, "skillList");
        // Assignment order does not matter because every field is final and none is derived from
        // another.
        this.leftAvatar = leftAvatar;
        this.leftName = leftName;
        this.leftSkillName = leftSkillName;
        this.leftSkillLevel = leftSkillLevel;
        this.leftSkillId = leftSkillId;
        this.leftSkillEffect = leftSkillEffect;
        this.leftSkillActivated = leftSkillActivated;
        this.leftSkillStageNo = leftSkillStageNo;
        this.leftSkillStarLevel = leftSkillStarLevel;
        this.leftCountryCode = leftCountryCode;
        this.rightAvatar = rightAvatar;
        this.rightName = rightName;
        this.rightSkillName = rightSkillName;
        this.rightSkillLevel = rightSkillLevel;
        this.rightSkillId = rightSkillId;
        this.rightSkillEffect = rightSkillEffect;
        this.rightSkillActivated = rightSkillActivated;
        this.rightSkillStageNo = rightSkillStageNo;
        this.rightSkillStarLevel = rightSkillStarLevel;
        this.rightCountryCode = rightCountryCode;
        this.skillList = skillList;
        this.selectedSkillIndex = selectedSkillIndex;
        this.selectedTab = selectedTab;
        this.isSubmitting = isSubmitting;
    }

    public final int getLeftSkillEffect() {
        return this.leftSkillEffect;
    }

    public final int getRightSkillEffect() {
        return this.rightSkillEffect;
    }

    public final String getLeftAvatar() {
        return this.leftAvatar;
    }

    public final String getLeftName() {
        return this.leftName;
    }

    public final String getLeftSkillName() {
        return this.leftSkillName;
    }

    public final int getLeftSkillLevel() {
        return this.leftSkillLevel;
    }

    public final long getLeftSkillId() {
        return this.leftSkillId;
    }

    public final boolean isLeftSkillActivated() {
        return this.leftSkillActivated;
    }

    public final int getLeftSkillStageNo() {
        return this.leftSkillStageNo;
    }

    public final int getLeftSkillStarLevel() {
        return this.leftSkillStarLevel;
    }

    public final String getLeftCountryCode() {
        return this.leftCountryCode;
    }

    public final String getRightAvatar() {
        return this.rightAvatar;
    }

    public final String getRightName() {
        return this.rightName;
    }

    public final String getRightSkillName() {
        return this.rightSkillName;
    }

    public final int getRightSkillLevel() {
        return this.rightSkillLevel;
    }

    public final long getRightSkillId() {
        return this.rightSkillId;
    }

    public final boolean isRightSkillActivated() {
        return this.rightSkillActivated;
    }

    public final int getRightSkillStageNo() {
        return this.rightSkillStageNo;
    }

    public final int getRightSkillStarLevel() {
        return this.rightSkillStarLevel;
    }

    public final String getRightCountryCode() {
        return this.rightCountryCode;
    }

    /**
     * Returns the stored list itself. If that list is mutable, changes made through it alter this
     * state's equals and hashCode results.
     */
    public final List getSkillList() {
        return this.skillList;
    }

    public final int getSelectedSkillIndex() {
        return this.selectedSkillIndex;
    }

    public final int getSelectedTab() {
        return this.selectedTab;
    }

    public final boolean isSubmitting() {
        return this.isSubmitting;
    }

    /**
     * True only when neither code is blank and the codes are equal. For example, both
     * sides holding "US" gives true, while "US" against "GB" always gives
     * false.
     */
    public final boolean hasMatchingCountry() {
        // Short-circuits in order: a blank left code ends at false, then a blank right code, then
        // the equality test. Two codes of " " are equal but still give false, because isBlank is
        // true. "us" against "US" gives false, because the comparison is case-sensitive.
        return (StringsKt.isBlank(this.leftCountryCode) || StringsKt.isBlank(this.rightCountryCode) || !Intrinsics.areEqual(this.leftCountryCode, this.rightCountryCode)) ? false : true;
    }

    /**
     * Readiness depends only on the country pair; the skill, tab, list and submitting fields do
     * not affect it.
     */
    public final boolean isReady() {
        return hasMatchingCountry();
    }

    /**
     * Gives the same result as isReady, since both call hasMatchingCountry, so changing that
     * method changes both.
     */
    public final boolean isCountryPaired() {
        return hasMatchingCountry();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomPkDialogState)) {
            return false;
        }
        // Checks run in field order and stop at the first mismatch. Primitive fields compare with
        // ==, while the strings and the list compare with areEqual.
        RoomPkDialogState roomPkDialogState = (RoomPkDialogState) obj;
        // skillList is compared through Intrinsics.areEqual, so list element equality decides the result.
        // Toggling isSubmitting alone also makes states unequal.
        return Intrinsics.areEqual(this.leftAvatar, roomPkDialogState.leftAvatar) && Intrinsics.areEqual(this.leftName, roomPkDialogState.leftName) && Intrinsics.areEqual(this.leftSkillName, roomPkDialogState.leftSkillName) && this.leftSkillLevel == roomPkDialogState.leftSkillLevel && this.leftSkillId == roomPkDialogState.leftSkillId && this.leftSkillEffect == roomPkDialogState.leftSkillEffect && this.leftSkillActivated == roomPkDialogState.leftSkillActivated && this.leftSkillStageNo == roomPkDialogState.leftSkillStageNo && this.leftSkillStarLevel == roomPkDialogState.leftSkillStarLevel && Intrinsics.areEqual(this.leftCountryCode, roomPkDialogState.leftCountryCode) && Intrinsics.areEqual(this.rightAvatar, roomPkDialogState.rightAvatar) && Intrinsics.areEqual(this.rightName, roomPkDialogState.rightName) && Intrinsics.areEqual(this.rightSkillName, roomPkDialogState.rightSkillName) && this.rightSkillLevel == roomPkDialogState.rightSkillLevel && this.rightSkillId == roomPkDialogState.rightSkillId && this.rightSkillEffect == roomPkDialogState.rightSkillEffect && this.rightSkillActivated == roomPkDialogState.rightSkillActivated && this.rightSkillStageNo == roomPkDialogState.rightSkillStageNo && this.rightSkillStarLevel == roomPkDialogState.rightSkillStarLevel && Intrinsics.areEqual(this.rightCountryCode, roomPkDialogState.rightCountryCode) && Intrinsics.areEqual(this.skillList, roomPkDialogState.skillList) && this.selectedSkillIndex == roomPkDialogState.selectedSkillIndex && this.selectedTab == roomPkDialogState.selectedTab && this.isSubmitting == roomPkDialogState.isSubmitting;
    }

    @Override
    public int hashCode() {
        // Folds all 24 fields with multiplier 31 in the same order that equals checks them, so
        // equal states always hash alike. Int overflow wraps silently. Boolean.hashCode gives 1231
        // or 1237, and Long.hashCode XORs the high and low 32 bits.
        return (((((((((((((((((((((((((((((((((((((((((((((this.leftAvatar.hashCode() * 31) + this.leftName.hashCode()) * 31) + this.leftSkillName.hashCode()) * 31) + Integer.hashCode(this.leftSkillLevel)) * 31) + Long.hashCode(this.leftSkillId)) * 31) + Integer.hashCode(this.leftSkillEffect)) * 31) + Boolean.hashCode(this.leftSkillActivated)) * 31) + Integer.hashCode(this.leftSkillStageNo)) * 31) + Integer.hashCode(this.leftSkillStarLevel)) * 31) + this.leftCountryCode.hashCode()) * 31) + this.rightAvatar.hashCode()) * 31) + this.rightName.hashCode()) * 31) + this.rightSkillName.hashCode()) * 31) + Integer.hashCode(this.rightSkillLevel)) * 31) + Long.hashCode(this.rightSkillId)) * 31) + Integer.hashCode(this.rightSkillEffect)) * 31) + Boolean.hashCode(this.rightSkillActivated)) * 31) + Integer.hashCode(this.rightSkillStageNo)) * 31) + Integer.hashCode(this.rightSkillStarLevel)) * 31) + this.rightCountryCode.hashCode()) * 31) + this.skillList.hashCode()) * 31) + Integer.hashCode(this.selectedSkillIndex)) * 31) + Integer.hashCode(this.selectedTab)) * 31) + Boolean.hashCode(this.isSubmitting);
    }

    @Override
    public String toString() {
        // Prints every field including the whole skillList, so the string grows with the list's
        // size.
        return "RoomPkDialogState(leftAvatar=" + this.leftAvatar + ", leftName=" + this.leftName + ", leftSkillName=" + this.leftSkillName + ", leftSkillLevel=" + this.leftSkillLevel + ", leftSkillId=" + this.leftSkillId + ", leftSkillEffect=" + this.leftSkillEffect + ", leftSkillActivated=" + this.leftSkillActivated + ", leftSkillStageNo=" + this.leftSkillStageNo + ", leftSkillStarLevel=" + this.leftSkillStarLevel + ", leftCountryCode=" + this.leftCountryCode + ", rightAvatar=" + this.rightAvatar + ", rightName=" + this.rightName + ", rightSkillName=" + this.rightSkillName + ", rightSkillLevel=" + this.rightSkillLevel + ", rightSkillId=" + this.rightSkillId + ", rightSkillEffect=" + this.rightSkillEffect + ", rightSkillActivated=" + this.rightSkillActivated + ", rightSkillStageNo=" + this.rightSkillStageNo + ", rightSkillStarLevel=" + this.rightSkillStarLevel + ", rightCountryCode=" + this.rightCountryCode + ", skillList=" + this.skillList + ", selectedSkillIndex=" + this.selectedSkillIndex + ", selectedTab=" + this.selectedTab + ", isSubmitting=" + this.isSubmitting + ")";
    }
}
