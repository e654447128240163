/*
 * Describes an egg during hatching as a mutable bean. It holds the status and version, the
 * remaining minutes plus two optional epoch-millisecond timestamps, the current temperature with
 * min and max values, costs and rates, a name and create time, and a list of allowed action
 * strings. Only the action list has a rule of its own: it starts empty and cannot be set to null.
 * All other fields pass straight through their final getters and setters.
 */
package com.jalvivo.uniya.network.basbean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HatchingEgg extends BaseDataBean {
    private int eggId;
    private long stateVersion;
    private int hatchStatus;
    private int remainMinute;
    /**
     * Both epoch-millisecond fields are boxed Longs, so they read null until set, while
     * remainMinute reads 0. Code that combines them must handle null first.
     */
    private Long hatchEndsAtEpochMs;
    private Long serverTimeEpochMs;
    private int standardHour;
    private int currentTemp;
    private int minTemp;
    /**
     * minTemp, maxTemp and currentTemp are stored independently. Nothing here keeps currentTemp
     * between the other two or minTemp below maxTemp.
     */
    private int maxTemp;
    private int costShard;
    private int baseSuccessRate;
    private int returnDiamondRate;
    private String createTime;
    private String eggName;
    private List<String> allowedActions;
    /**
     * Because the field is named isSuccess, its getter is isSuccess() and its setter is
     * setSuccess(int). Both return and take an int, not a boolean.
     */
    private int isSuccess;

    public HatchingEgg() {
        super();
        // Starting with Kotlin's empty list means getAllowedActions() returns an empty list rather
        // than null on a newly constructed object. That list is read-only, so adding to it throws
        // UnsupportedOperationException.
        allowedActions = CollectionsKt.emptyList();
    }

    public final List<String> getAllowedActions() {
        return allowedActions;
    }

    public final int getBaseSuccessRate() {
        return baseSuccessRate;
    }

    public final int getCostShard() {
        return costShard;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final int getCurrentTemp() {
        return currentTemp;
    }

    public final int getEggId() {
        return eggId;
    }

    public final String getEggName() {
        return eggName;
    }

    public final Long getHatchEndsAtEpochMs() {
        return hatchEndsAtEpochMs;
    }

    public final int getHatchStatus() {
        return hatchStatus;
    }

    public final int getMaxTemp() {
        return maxTemp;
    }

    public final int getMinTemp() {
        return minTemp;
    }

    public final int getRemainMinute() {
        return remainMinute;
    }

    public final int getReturnDiamondRate() {
        return returnDiamondRate;
    }

    public final Long getServerTimeEpochMs() {
        return serverTimeEpochMs;
    }

    public final int getStandardHour() {
        return standardHour;
    }

    public final long getStateVersion() {
        return stateVersion;
    }

    public final int isSuccess() {
        return isSuccess;
    }

    public final void setAllowedActions(List<String> list) {
        // Passing null throws at once through the Kotlin null check, so the field stays non-null
        // as long as it is changed only through this setter. The given list is stored as is, not
        // copied.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        allowedActions = list;
    }

    public final void setBaseSuccessRate(int baseSuccessRate) {
        this.baseSuccessRate = baseSuccessRate;
    }

    public final void setCostShard(int costShard) {
        this.costShard = costShard;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setCurrentTemp(int currentTemp) {
        this.currentTemp = currentTemp;
    }

    public final void setEggId(int eggId) {
        this.eggId = eggId;
    }

    public final void setEggName(String eggName) {
        this.eggName = eggName;
    }

    public final void setHatchEndsAtEpochMs(Long hatchEndsAtEpochMs) {
        this.hatchEndsAtEpochMs = hatchEndsAtEpochMs;
    }

    public final void setHatchStatus(int hatchStatus) {
        this.hatchStatus = hatchStatus;
    }

    public final void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public final void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    public final void setRemainMinute(int remainMinute) {
        this.remainMinute = remainMinute;
    }

    public final void setReturnDiamondRate(int returnDiamondRate) {
        this.returnDiamondRate = returnDiamondRate;
    }

    public final void setServerTimeEpochMs(Long serverTimeEpochMs) {
        this.serverTimeEpochMs = serverTimeEpochMs;
    }

    public final void setStandardHour(int standardHour) {
        this.standardHour = standardHour;
    }

    public final void setStateVersion(long stateVersion) {
        this.stateVersion = stateVersion;
    }

    public final void setSuccess(int success) {
        isSuccess = success;
    }
}
