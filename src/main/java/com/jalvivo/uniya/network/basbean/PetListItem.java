/*
 * Mutable holder for one pet entry in a list. It holds identity and naming strings, progress
 * counters, asset download details (URL, SHA-256 text, size and version string) and several
 * integer state flags. Because no constructor is declared, the implicit no-argument constructor
 * runs the field initializers. An unset item therefore starts with hpTenths 1000, shapeLevel 1 and
 * an empty allowedActions list instead of zeros and null. Every accessor is final and just reads
 * or replaces a field, with no checks or derived values.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 简单的宠物列表项。
 */
public final class PetListItem extends BaseDataBean {

    private int petId;
    private String petName;
    private String petType;
    private String petCountry;
    private String obtainTime;
    private int starLevel;
    private String starName;
    private int level;
    private int exp;
    private int energy;
    private int hp;
    /**
     * Kept as plain text. Nothing in this class compares it against downloaded asset bytes.
     */
    private String sha256;
    /**
     * A boxed Long, so it can be null when no size is known. Unboxing getAssetSize() into a long
     * in that case throws NullPointerException.
     */
    private Long assetSize;
    private String assetUrl;



    /**
     * An integer flag rather than a boolean. Callers must compare its number, because the
     * isFollow() getter returns this int unchanged.
     */
    private int isFollow;
    private String customPetName;
    private String lastUpdName;
    private String assetVersion;
    /**
     * Held as a long, unlike most counters here, so values beyond the int range fit.
     */
    private long stateVersion;
    private int upId;
    private int placeIndex;
    /**
     * Defaults to 1000 instead of 0. An item whose value is never set reports getHpTenths() ==
     * 1000.
     */
    private int hpTenths = 1000;
    private int isActive;
    private int isSleep;
    /**
     * Starts at 1, so an unset item reports shape level 1 rather than 0.
     */
    private int shapeLevel = 1;
    /**
     * Starts as Kotlin's shared read-only empty list. Adding to the default list throws
     * UnsupportedOperationException, so replace it through setAllowedActions instead.
     */
    private List<String> allowedActions = CollectionsKt.emptyList();

    /**
     * Returns the stored list itself. It is the read-only empty default until a setter call, and
     * null if null was set.
     */
    public final List<String> getAllowedActions() {
        return allowedActions;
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

    public final String getCustomPetName() {
        return customPetName;
    }

    public final int getEnergy() {
        return energy;
    }

    public final int getExp() {
        return exp;
    }

    public final int getHp() {
        return hp;
    }

    public final int getHpTenths() {
        return hpTenths;
    }

    public final String getLastUpdName() {
        return lastUpdName;
    }

    public final int getLevel() {
        return level;
    }

    public final String getObtainTime() {
        return obtainTime;
    }

    public final String getPetCountry() {
        return petCountry;
    }

    public final int getPetId() {
        return petId;
    }

    public final String getPetName() {
        return petName;
    }

    public final String getPetType() {
        return petType;
    }

    public final int getPlaceIndex() {
        return placeIndex;
    }

    public final String getSha256() {
        return sha256;
    }

    public final int getShapeLevel() {
        return shapeLevel;
    }

    public final int getStarLevel() {
        return starLevel;
    }

    public final String getStarName() {
        return starName;
    }

    public final long getStateVersion() {
        return stateVersion;
    }


    public final int getUpId() {
        return upId;
    }

    /**
     * Named like a boolean getter but returns the raw int, for example 0 or 1 as received. The
     * same holds for isFollow and isSleep.
     */
    public final int isActive() {
        return isActive;
    }

    public final int isFollow() {
        return isFollow;
    }

    public final int isSleep() {
        return isSleep;
    }

    /**
     * Pairs with isActive(). The setter drops the "is" prefix, while the field keeps it.
     */
    public final void setActive(int isActive) {
        this.isActive = isActive;
    }

    /**
     * Accepts null or any list and stores the same reference, so later changes the caller makes to
     * that list show through the getter.
     */
    public final void setAllowedActions(List<String> allowedActions) {
        this.allowedActions = allowedActions;
    }

    /**
     * Null is allowed and clears the known size.
     */
    public final void setAssetSize(Long assetSize) {
        this.assetSize = assetSize;
    }

    public final void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public final void setAssetVersion(String assetVersion) {
        this.assetVersion = assetVersion;
    }

    public final void setCustomPetName(String customPetName) {
        this.customPetName = customPetName;
    }

    public final void setEnergy(int energy) {
        this.energy = energy;
    }

    public final void setExp(int exp) {
        this.exp = exp;
    }

    public final void setFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public final void setHp(int hp) {
        this.hp = hp;
    }

    public final void setHpTenths(int hpTenths) {
        this.hpTenths = hpTenths;
    }

    public final void setLastUpdName(String lastUpdName) {
        this.lastUpdName = lastUpdName;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setObtainTime(String obtainTime) {
        this.obtainTime = obtainTime;
    }

    public final void setPetCountry(String petCountry) {
        this.petCountry = petCountry;
    }

    public final void setPetId(int petId) {
        this.petId = petId;
    }

    public final void setPetName(String petName) {
        this.petName = petName;
    }

    public final void setPetType(String petType) {
        this.petType = petType;
    }

    public final void setPlaceIndex(int placeIndex) {
        this.placeIndex = placeIndex;
    }

    public final void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public final void setShapeLevel(int shapeLevel) {
        this.shapeLevel = shapeLevel;
    }

    public final void setSleep(int isSleep) {
        this.isSleep = isSleep;
    }

    public final void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public final void setStarName(String starName) {
        this.starName = starName;
    }

    public final void setStateVersion(long stateVersion) {
        this.stateVersion = stateVersion;
    }

    public final void setUpId(int upId) {
        this.upId = upId;
    }
}
