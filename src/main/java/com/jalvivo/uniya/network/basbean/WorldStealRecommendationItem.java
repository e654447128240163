/*
 * Carries one recommended entry as seventeen independent values, each with a plain getter and
 * setter and no validation, defaults or cross-field checks. With no constructor declared, a new
 * instance starts with every field null and gets values only through the setters, and the getters
 * hand back exactly what was last stored. The class and every accessor are final, so no subclass
 * can alter how a field is read or written.
 */
package com.jalvivo.uniya.network.basbean;

public final class WorldStealRecommendationItem {
    private String avatar;
    private Integer landNum;
    private String nickName;
    /**
     * Ids are boxed Long, so compare them with equals; == on two Long objects compares references
     * and only matches reliably for small cached values such as 0 to 127.
     */
    private Long ownerUserId;
    private String personalId;
    /**
     * Three-state: true, false, or null when never set. An if statement on getProtectedNow()
     * unboxes the value and throws NullPointerException for null, so Boolean.TRUE.equals(...) is
     * the null-tolerant test.
     */
    private Boolean protectedNow;
    private String regCountryCode;
    private String regLocation;
    /**
     * The counters are boxed Integer, so an unset count is null rather than 0, and any arithmetic
     * on it throws NullPointerException when unboxed.
     */
    private Integer remainingCoin;
    private Integer remainingGreen;
    private Integer remainingRedPacket;
    private Integer remainingShard;
    private Long rewardId;
    private Long roundId;
    private Integer sex;
    private String state;
    private Integer stealCount;

    public final String getAvatar() {
        return this.avatar;
    }

    public final Integer getLandNum() {
        return this.landNum;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final Long getOwnerUserId() {
        return this.ownerUserId;
    }

    public final String getPersonalId() {
        return this.personalId;
    }

    public final Boolean getProtectedNow() {
        return this.protectedNow;
    }

    public final String getRegCountryCode() {
        return this.regCountryCode;
    }

    public final String getRegLocation() {
        return this.regLocation;
    }

    public final Integer getRemainingCoin() {
        return this.remainingCoin;
    }

    public final Integer getRemainingGreen() {
        return this.remainingGreen;
    }

    public final Integer getRemainingRedPacket() {
        return this.remainingRedPacket;
    }

    public final Integer getRemainingShard() {
        return this.remainingShard;
    }

    public final Long getRewardId() {
        return this.rewardId;
    }

    public final Long getRoundId() {
        return this.roundId;
    }

    public final Integer getSex() {
        return this.sex;
    }

    public final String getState() {
        return this.state;
    }

    public final Integer getStealCount() {
        return this.stealCount;
    }

    /**
     * Setters overwrite without checks, so null, negative counts or any state text are stored as
     * given.
     */
    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setLandNum(Integer landNum) {
        this.landNum = landNum;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setOwnerUserId(Long ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public final void setPersonalId(String personalId) {
        this.personalId = personalId;
    }

    public final void setProtectedNow(Boolean protectedNow) {
        this.protectedNow = protectedNow;
    }

    public final void setRegCountryCode(String regCountryCode) {
        this.regCountryCode = regCountryCode;
    }

    public final void setRegLocation(String regLocation) {
        this.regLocation = regLocation;
    }

    public final void setRemainingCoin(Integer remainingCoin) {
        this.remainingCoin = remainingCoin;
    }

    public final void setRemainingGreen(Integer remainingGreen) {
        this.remainingGreen = remainingGreen;
    }

    public final void setRemainingRedPacket(Integer remainingRedPacket) {
        this.remainingRedPacket = remainingRedPacket;
    }

    public final void setRemainingShard(Integer remainingShard) {
        this.remainingShard = remainingShard;
    }

    public final void setRewardId(Long rewardId) {
        this.rewardId = rewardId;
    }

    public final void setRoundId(Long roundId) {
        this.roundId = roundId;
    }

    public final void setSex(Integer sex) {
        this.sex = sex;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStealCount(Integer stealCount) {
        this.stealCount = stealCount;
    }
}
