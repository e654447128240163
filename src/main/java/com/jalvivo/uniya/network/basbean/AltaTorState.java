/*
 * Holds a snapshot of one round's state as mutable fields with matching getters and setters. None
 * of them validates, derives or synchronizes values. Its rewards list nests AltaTorRewardItem
 * objects. roundId, userId and rewardPoolType appear in both types with the same Java types, but
 * nothing here keeps the copies equal. Several facts are stored twice in different shapes, such as
 * a text time beside an epoch number or a list beside a count. Whoever fills the object decides
 * whether those pairs agree.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

public final class AltaTorState extends BaseDataBean {
    private int activeFlag;
    /**
     * claimedAt and claimedAtEpoch are separate fields with separate setters, so setting one
     * leaves the other as it was. The same holds for the matureAt, maturedAt and startAt pairs.
     */
    private String claimedAt;
    private long claimedAtEpoch;
    private int dailyClaimLimit;
    private String dailyLimitMessage;
    /**
     * dailyLimitReached is not computed from successfulClaimCount and dailyClaimLimit. With a
     * limit of 3 and a count of 3, the flag still reads false until setDailyLimitReached(true) is
     * called.
     */
    private boolean dailyLimitReached;
    /**
     * Reference fields start null, so getLandNums, getRewardIds and getRewards return null, not an
     * empty list, when no setter has run.
     */
    private List<Integer> landNums;
    private String matureAt;
    private long matureAtEpoch;
    /**
     * matured is independent of matureAtEpoch and maturedAtEpoch, and nothing here compares those
     * times with the clock.
     */
    private boolean matured;
    private String maturedAt;
    private long maturedAtEpoch;
    private boolean newbieRound;
    /**
     * participantLandCount is an int that sits beside the String participantLandNums and the list
     * landNums. None of the three is derived from the others, so the count need not match either
     * of them.
     */
    private int participantLandCount;
    private String participantLandNums;
    private long rewardConfigVersion;
    private List<Long> rewardIds;
    private int rewardPoolType;
    /**
     * The list getters return the stored list itself, so changes made through a returned list also
     * change this object.
     */
    private List<AltaTorRewardItem> rewards;
    private long roundId;
    private String startAt;
    private long startAtEpoch;
    /**
     * status and activeFlag are plain ints with no named constants or range checks here.
     */
    private int status;
    private int successfulClaimCount;
    private int unlockedLandCount;
    private long userId;
    /**
     * utcDay is kept as a String, and no parsing or format check happens here.
     */
    private String utcDay;
    private int vipLevelSnapshot;

    public final int getActiveFlag() {
        return this.activeFlag;
    }

    public final String getClaimedAt() {
        return this.claimedAt;
    }

    public final long getClaimedAtEpoch() {
        return this.claimedAtEpoch;
    }

    public final int getDailyClaimLimit() {
        return this.dailyClaimLimit;
    }

    public final String getDailyLimitMessage() {
        return this.dailyLimitMessage;
    }

    public final boolean getDailyLimitReached() {
        return this.dailyLimitReached;
    }

    public final List<Integer> getLandNums() {
        return this.landNums;
    }

    public final String getMatureAt() {
        return this.matureAt;
    }

    public final long getMatureAtEpoch() {
        return this.matureAtEpoch;
    }

    public final boolean getMatured() {
        return this.matured;
    }

    public final String getMaturedAt() {
        return this.maturedAt;
    }

    public final long getMaturedAtEpoch() {
        return this.maturedAtEpoch;
    }

    public final boolean getNewbieRound() {
        return this.newbieRound;
    }

    public final int getParticipantLandCount() {
        return this.participantLandCount;
    }

    public final String getParticipantLandNums() {
        return this.participantLandNums;
    }

    public final long getRewardConfigVersion() {
        return this.rewardConfigVersion;
    }

    public final List<Long> getRewardIds() {
        return this.rewardIds;
    }

    public final int getRewardPoolType() {
        return this.rewardPoolType;
    }

    public final List<AltaTorRewardItem> getRewards() {
        return this.rewards;
    }

    public final long getRoundId() {
        return this.roundId;
    }

    public final String getStartAt() {
        return this.startAt;
    }

    public final long getStartAtEpoch() {
        return this.startAtEpoch;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getSuccessfulClaimCount() {
        return this.successfulClaimCount;
    }

    public final int getUnlockedLandCount() {
        return this.unlockedLandCount;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getUtcDay() {
        return this.utcDay;
    }

    public final int getVipLevelSnapshot() {
        return this.vipLevelSnapshot;
    }

    public final void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public final void setClaimedAt(String claimedAt) {
        this.claimedAt = claimedAt;
    }

    public final void setClaimedAtEpoch(long claimedAtEpoch) {
        this.claimedAtEpoch = claimedAtEpoch;
    }

    public final void setDailyClaimLimit(int dailyClaimLimit) {
        this.dailyClaimLimit = dailyClaimLimit;
    }

    public final void setDailyLimitMessage(String dailyLimitMessage) {
        this.dailyLimitMessage = dailyLimitMessage;
    }

    public final void setDailyLimitReached(boolean dailyLimitReached) {
        this.dailyLimitReached = dailyLimitReached;
    }

    /**
     * The setter keeps the caller's list reference rather than a copy, so later edits to that list
     * show through getLandNums.
     */
    public final void setLandNums(List<Integer> landNums) {
        this.landNums = landNums;
    }

    public final void setMatureAt(String matureAt) {
        this.matureAt = matureAt;
    }

    public final void setMatureAtEpoch(long matureAtEpoch) {
        this.matureAtEpoch = matureAtEpoch;
    }

    public final void setMatured(boolean matured) {
        this.matured = matured;
    }

    public final void setMaturedAt(String maturedAt) {
        this.maturedAt = maturedAt;
    }

    public final void setMaturedAtEpoch(long maturedAtEpoch) {
        this.maturedAtEpoch = maturedAtEpoch;
    }

    public final void setNewbieRound(boolean newbieRound) {
        this.newbieRound = newbieRound;
    }

    public final void setParticipantLandCount(int participantLandCount) {
        this.participantLandCount = participantLandCount;
    }

    public final void setParticipantLandNums(String participantLandNums) {
        this.participantLandNums = participantLandNums;
    }

    public final void setRewardConfigVersion(long rewardConfigVersion) {
        this.rewardConfigVersion = rewardConfigVersion;
    }

    public final void setRewardIds(List<Long> rewardIds) {
        this.rewardIds = rewardIds;
    }

    public final void setRewardPoolType(int rewardPoolType) {
        this.rewardPoolType = rewardPoolType;
    }

    /**
     * The rewards list is shared the same way as in setLandNums: it is stored as given, and a null
     * argument makes getRewards return null.
     */
    public final void setRewards(List<AltaTorRewardItem> rewards) {
        this.rewards = rewards;
    }

    public final void setRoundId(long roundId) {
        this.roundId = roundId;
    }

    public final void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public final void setStartAtEpoch(long startAtEpoch) {
        this.startAtEpoch = startAtEpoch;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setSuccessfulClaimCount(int successfulClaimCount) {
        this.successfulClaimCount = successfulClaimCount;
    }

    public final void setUnlockedLandCount(int unlockedLandCount) {
        this.unlockedLandCount = unlockedLandCount;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setUtcDay(String utcDay) {
        this.utcDay = utcDay;
    }

    public final void setVipLevelSnapshot(int vipLevelSnapshot) {
        this.vipLevelSnapshot = vipLevelSnapshot;
    }
}
