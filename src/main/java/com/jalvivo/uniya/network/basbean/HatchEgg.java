/*
 * Holds the fields of one hatch result as a mutable bean: record, egg and pet ids, a state
 * version, star level, returnDiamond, the actual temperature and hour values, a hatch time, an
 * asset URL with its version, sha256 and size, an optional resultUpId, and the clientComplete and
 * success ints. Every field is reached only through its own final getter and setter. There are no
 * checks and no derived values, so whatever is set is returned unchanged.
 */
package com.jalvivo.uniya.network.basbean;

public final class HatchEgg extends BaseDataBean {
    /**
     * The primitive int and long fields read as 0 until set, so a caller cannot tell an unset
     * value from a real zero. Only assetSize and resultUpId are boxed and can be null.
     */
    private int recordId;
    private int eggId;
    private long stateVersion;
    private int petId;
    private int starLevel;
    private int returnDiamond;
    private int actualTemp;
    private int actualHour;
    /**
     * hatchTime is kept as a raw String, with no parsing or format check in this class.
     */
    private String hatchTime;
    /**
     * assetUrl, assetVersion, sha256 and assetSize are set independently of one another. A caller
     * that needs all four must check each one, including assetSize for null.
     */
    private String assetUrl;
    private String assetVersion;
    private String sha256;
    /**
     * Unboxing getAssetSize() or getResultUpId() into a primitive throws NullPointerException when
     * the value was never set.
     */
    private Long assetSize;
    private Integer resultUpId;
    /**
     * clientComplete and success are plain ints, and nothing here limits them to any range.
     */
    private int clientComplete;
    private int success;

    public final int getActualHour() {
        return actualHour;
    }

    public final int getActualTemp() {
        return actualTemp;
    }

    public final Long getAssetSize() {
        return assetSize;
    }

    public final String getAssetUrl() {
        return assetUrl;
    }

    public final String getAssetVersion() {
        return assetVersion;
    }

    public final int getClientComplete() {
        return clientComplete;
    }

    public final int getEggId() {
        return eggId;
    }

    public final String getHatchTime() {
        return hatchTime;
    }

    public final int getPetId() {
        return petId;
    }

    public final int getRecordId() {
        return recordId;
    }

    public final Integer getResultUpId() {
        return resultUpId;
    }

    public final int getReturnDiamond() {
        return returnDiamond;
    }

    public final String getSha256() {
        return sha256;
    }

    public final int getStarLevel() {
        return starLevel;
    }

    public final long getStateVersion() {
        return stateVersion;
    }

    public final int getSuccess() {
        return success;
    }

    public final void setActualHour(int actualHour) {
        this.actualHour = actualHour;
    }

    public final void setActualTemp(int actualTemp) {
        this.actualTemp = actualTemp;
    }

    public final void setAssetSize(Long assetSize) {
        this.assetSize = assetSize;
    }

    public final void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public final void setAssetVersion(String assetVersion) {
        this.assetVersion = assetVersion;
    }

    public final void setClientComplete(int clientComplete) {
        this.clientComplete = clientComplete;
    }

    public final void setEggId(int eggId) {
        this.eggId = eggId;
    }

    public final void setHatchTime(String hatchTime) {
        this.hatchTime = hatchTime;
    }

    public final void setPetId(int petId) {
        this.petId = petId;
    }

    public final void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public final void setResultUpId(Integer resultUpId) {
        this.resultUpId = resultUpId;
    }

    public final void setReturnDiamond(int returnDiamond) {
        this.returnDiamond = returnDiamond;
    }

    public final void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public final void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public final void setStateVersion(long stateVersion) {
        this.stateVersion = stateVersion;
    }

    public final void setSuccess(int success) {
        this.success = success;
    }
}
