/*
 * Holds one pet's full state: identity and names, growth values such as level, experience, energy
 * and hp, star and shape data, an action list and asset download details. Callers fill it through
 * setters. Nothing in the class checks or links fields, so for example level and expToNextLevel
 * are not kept in step here. Three fields differ from Java defaults when data omits them: hpTenths
 * starts at 1000, shapeLevel at 1, and allowedActions as an empty list.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PetDetail extends BaseDataBean {
    /**
     * A boxed Long, so it can be null, unlike the int and long fields, which default to 0.
     */
    private Long assetSize;
    private String assetUrl;
    private String assetVersion;
    private String customPetName;
    private int energy;
    private int exp;
    private int expToNextLevel;
    private int hp;
    private int hpTenths;
    /**
     * isActive, isFollow and isSleep are ints, not booleans. Their getters are isActive(),
     * isFollow() and isSleep(), while their setters drop the is prefix (setActive, setFollow,
     * setSleep).
     */
    private int isActive;
    private int isFollow;
    private int isSleep;
    private String lastUpdName;
    private int level;
    private int levelBonusBasisPoints;
    private String obtainTime;
    private String petCountry;
    private String petDesc;
    private int petId;
    private String petName;
    /**
     * Null until set; no default instance is created.
     */
    private PetNextStarCost petNextStarCost;
    /**
     * Kotlin's emptyList is read-only, so adding to the list returned by getAllowedActions fails
     * until setAllowedActions installs a mutable list. It does not start null.
     */
    private List<String> allowedActions = CollectionsKt.emptyList();
    /**
     * Typed by the class named petShape; getPetShape returns null until a value is set.
     */
    private petShape petShape;
    /**
     * Has no initializer, so it is null until set, unlike allowedActions.
     */
    private List<petStarListItem> petStarList;
    private String petType;
    private String sha256;
    private int shapeLevel;
    private int starLevel;
    private String starName;
    /**
     * A long, unlike the other counters; stored as given, with no comparison or increment in this
     * class.
     */
    private long stateVersion;
    private int upId;

    /**
     * hpTenths starts at 1000 and shapeLevel at 1 rather than 0. Every other field keeps its Java
     * default, except allowedActions, which is set by its initializer.
     */
    public PetDetail() {
        hpTenths = 1000;
        shapeLevel = 1;
    }

    public final List<String> getAllowedActions() {
        return this.allowedActions;
    }

    public final Long getAssetSize() {
        return this.assetSize;
    }

    public final String getAssetUrl() {
        return this.assetUrl;
    }

    public final String getAssetVersion() {
        return this.assetVersion;
    }

    public final String getCustomPetName() {
        return this.customPetName;
    }

    public final int getEnergy() {
        return this.energy;
    }

    public final int getExp() {
        return this.exp;
    }

    public final int getExpToNextLevel() {
        return this.expToNextLevel;
    }

    public final int getHp() {
        return this.hp;
    }

    public final int getHpTenths() {
        return this.hpTenths;
    }

    public final String getLastUpdName() {
        return this.lastUpdName;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getLevelBonusBasisPoints() {
        return this.levelBonusBasisPoints;
    }

    public final String getObtainTime() {
        return this.obtainTime;
    }

    public final String getPetCountry() {
        return this.petCountry;
    }

    public final String getPetDesc() {
        return this.petDesc;
    }

    public final int getPetId() {
        return this.petId;
    }

    public final String getPetName() {
        return this.petName;
    }

    public final PetNextStarCost getPetNextStarCost() {
        return this.petNextStarCost;
    }

    public final petShape getPetShape() {
        return this.petShape;
    }

    public final List<petStarListItem> getPetStarList() {
        return this.petStarList;
    }

    public final String getPetType() {
        return this.petType;
    }

    /**
     * Returned as stored; nothing in this class computes it or compares it with the asset.
     */
    public final String getSha256() {
        return this.sha256;
    }

    public final int getShapeLevel() {
        return this.shapeLevel;
    }

    public final int getStarLevel() {
        return this.starLevel;
    }

    public final String getStarName() {
        return this.starName;
    }

    public final long getStateVersion() {
        return this.stateVersion;
    }

    public final int getUpId() {
        return this.upId;
    }

    public final int isActive() {
        return this.isActive;
    }

    public final int isFollow() {
        return this.isFollow;
    }

    public final int isSleep() {
        return this.isSleep;
    }

    public final void setActive(int isActive) {
        this.isActive = isActive;
    }

    /**
     * Stores the given list itself, null included, so getAllowedActions can return null after this
     * call.
     */
    public final void setAllowedActions(List<String> allowedActions) {
        this.allowedActions = allowedActions;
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

    public final void setCustomPetName(String customPetName) {
        this.customPetName = customPetName;
    }

    public final void setEnergy(int energy) {
        this.energy = energy;
    }

    public final void setExp(int exp) {
        this.exp = exp;
    }

    public final void setExpToNextLevel(int expToNextLevel) {
        this.expToNextLevel = expToNextLevel;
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

    public final void setLevelBonusBasisPoints(int levelBonusBasisPoints) {
        this.levelBonusBasisPoints = levelBonusBasisPoints;
    }

    public final void setObtainTime(String obtainTime) {
        this.obtainTime = obtainTime;
    }

    public final void setPetCountry(String petCountry) {
        this.petCountry = petCountry;
    }

    public final void setPetDesc(String petDesc) {
        this.petDesc = petDesc;
    }

    public final void setPetId(int petId) {
        this.petId = petId;
    }

    public final void setPetName(String petName) {
        this.petName = petName;
    }

    public final void setPetNextStarCost(PetNextStarCost petNextStarCost) {
        this.petNextStarCost = petNextStarCost;
    }

    public final void setPetShape(petShape petshape) {
        this.petShape = petshape;
    }

    public final void setPetStarList(List<petStarListItem> petStarList) {
        this.petStarList = petStarList;
    }

    public final void setPetType(String petType) {
        this.petType = petType;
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
