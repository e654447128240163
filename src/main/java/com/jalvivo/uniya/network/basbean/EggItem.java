/*
 * Holds the state of one egg as a flat set of fields: identity and cost values, temperature
 * bounds, hatch status and timing, and the result pet with its asset URL, version, size and
 * SHA-256 text. Every method is a plain getter or setter with no checks, so setting one field
 * never updates a related one. Primitive fields default to 0 while the Integer, Long and String
 * fields default to null, which callers must handle differently; allowedActions alone starts
 * non-null.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Declared final, and each accessor is also final, so no subclass can change how a field is read
 * or written.
 */
public final class EggItem extends BaseDataBean {
    private int eggId;
    private String eggName;

    private int baseSuccessRate;
    private int costShard;
    private int placeIndex;

    private String petCountry;

    /**
     * inventoryStatus and hatchStatus are raw ints with no constants or checks here; when unset,
     * both read 0.
     */
    private int inventoryStatus;

    private int hatchStatus;

    private String hatchTime;

    private String createTime;

    /**
     * minTemp and maxTemp are stored independently; no code here ensures minTemp is at most
     * maxTemp or that currentTemp falls between them.
     */
    private int minTemp;

    private int maxTemp;

    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    private long stateVersion;

    private String lastUpdName;

    private int currentTemp;

    /**
     * Stored as an int, and its getter isSuccess() returns that int, not a boolean, so callers
     * compare it with a number.
     */
    private int isSuccess;

    private int clientComplete;

    private int standardHour;

    private int standardMinute;

    /**
     * A separate int from the epoch fields; nothing here recomputes it when those change, so it
     * can disagree with them.
     */
    private int remainMinute;

    /**
     * Boxed Long: null until set, and unboxing null into a long throws NullPointerException. With
     * both this and hatchEndsAtEpochMs set, e.g. 1,000,600,000 and 1,000,000,000, the gap is
     * 600,000 ms, which is 10 minutes.
     */
    private Long serverTimeEpochMs;

    private Long hatchEndsAtEpochMs;

    private int returnDiamondRate;
    /**
     * resultUpId and resultPetId are Integer, so they can be null, while resultStarLevel is an int
     * that reads 0 when unset.
     */
    private Integer resultUpId;
    private Integer resultPetId;
    private String resultAssetUrl;
    private String resultAssetVersion;
    private Long resultAssetSize;
    /**
     * Kept as plain text; nothing here computes it or checks it against the asset at
     * resultAssetUrl.
     */
    private String resultSha256;
    private int resultStarLevel;

    /**
     * Starts as the list from CollectionsKt.emptyList() rather than null, but setAllowedActions
     * stores whatever it gets, null included.
     */
    private List<String> allowedActions = CollectionsKt.emptyList();

    /**
     * Returns the stored reference; by default that is Kotlin's read-only empty list, so calling
     * add or remove on it throws UnsupportedOperationException, and after setAllowedActions(null)
     * it returns null.
     */
    public final List<String> getAllowedActions() {
        return this.allowedActions;
    }

    public final int getBaseSuccessRate() {
        return this.baseSuccessRate;
    }

    public final int getClientComplete() {
        return this.clientComplete;
    }

    public final int getCostShard() {
        return this.costShard;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final int getCurrentTemp() {
        return this.currentTemp;
    }

    public final int getEggId() {
        return this.eggId;
    }

    public final String getEggName() {
        return this.eggName;
    }

    public final Long getHatchEndsAtEpochMs() {
        return this.hatchEndsAtEpochMs;
    }

    public final int getHatchStatus() {
        return this.hatchStatus;
    }

    public final String getHatchTime() {
        return this.hatchTime;
    }

    public final int getInventoryStatus() {
        return this.inventoryStatus;
    }

    public final String getLastUpdName() {
        return this.lastUpdName;
    }

    public final int getMaxTemp() {
        return this.maxTemp;
    }

    public final int getMinTemp() {
        return this.minTemp;
    }

    public final String getPetCountry() {
        return this.petCountry;
    }

    public final int getPlaceIndex() {
        return this.placeIndex;
    }

    public final int getRemainMinute() {
        return this.remainMinute;
    }

    public final Long getResultAssetSize() {
        return this.resultAssetSize;
    }

    public final String getResultAssetUrl() {
        return this.resultAssetUrl;
    }

    public final String getResultAssetVersion() {
        return this.resultAssetVersion;
    }

    public final Integer getResultPetId() {
        return this.resultPetId;
    }

    public final String getResultSha256() {
        return this.resultSha256;
    }

    public final int getResultStarLevel() {
        return this.resultStarLevel;
    }

    public final Integer getResultUpId() {
        return this.resultUpId;
    }

    public final int getReturnDiamondRate() {
        return this.returnDiamondRate;
    }

    public final Long getServerTimeEpochMs() {
        return this.serverTimeEpochMs;
    }

    public final int getStandardHour() {
        return this.standardHour;
    }

    public final int getStandardMinute() {
        return this.standardMinute;
    }

    public final long getStateVersion() {
        return this.stateVersion;
    }

    public final int isSuccess() {
        return this.isSuccess;
    }

    /**
     * Stores the given list without copying, so later changes the caller makes to a mutable list
     * show through getAllowedActions.
     */
    public final void setAllowedActions(List<String> allowedActions) {
        this.allowedActions = allowedActions;
    }

    public final void setBaseSuccessRate(int baseSuccessRate) {
        this.baseSuccessRate = baseSuccessRate;
    }

    public final void setClientComplete(int clientComplete) {
        this.clientComplete = clientComplete;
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

    public final void setHatchTime(String hatchTime) {
        this.hatchTime = hatchTime;
    }

    public final void setInventoryStatus(int inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public final void setLastUpdName(String lastUpdName) {
        this.lastUpdName = lastUpdName;
    }

    public final void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public final void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    public final void setPetCountry(String petCountry) {
        this.petCountry = petCountry;
    }

    public final void setPlaceIndex(int placeIndex) {
        this.placeIndex = placeIndex;
    }

    public final void setRemainMinute(int remainMinute) {
        this.remainMinute = remainMinute;
    }

    public final void setResultAssetSize(Long resultAssetSize) {
        this.resultAssetSize = resultAssetSize;
    }

    public final void setResultAssetUrl(String resultAssetUrl) {
        this.resultAssetUrl = resultAssetUrl;
    }

    public final void setResultAssetVersion(String resultAssetVersion) {
        this.resultAssetVersion = resultAssetVersion;
    }

    public final void setResultPetId(Integer resultPetId) {
        this.resultPetId = resultPetId;
    }

    public final void setResultSha256(String resultSha256) {
        this.resultSha256 = resultSha256;
    }

    public final void setResultStarLevel(int resultStarLevel) {
        this.resultStarLevel = resultStarLevel;
    }

    public final void setResultUpId(Integer resultUpId) {
        this.resultUpId = resultUpId;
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

    public final void setStandardMinute(int standardMinute) {
        this.standardMinute = standardMinute;
    }

    public final void setStateVersion(long stateVersion) {
        this.stateVersion = stateVersion;
    }

    /**
     * Paired with the int getter isSuccess(); the setter name drops the is prefix.
     */
    public final void setSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }
}
