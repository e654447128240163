/*
 * Carries one record of grade data as plain fields: the grade a user holds now and the next grade
 * above it, the wealth values tied to each, icon, GIF and effect URLs, a title nobility id and
 * name, and a count of valid days. Each field has a matching getter and setter that read or write
 * it directly, with no checks, conversions or values derived from other fields, so callers see
 * exactly what was last stored. Until a setter runs, numeric fields read as 0 or 0.0 and String
 * fields read as null.
 */
package com.jalvivo.uniya.network.basbean;

public class JueweiInfoBean extends BaseDataBean {
    private int currentGrade;
    private int currentGradeId;
    /**
     * Wealth values are doubles, so fractional amounts keep their fraction, but exact comparisons
     * can fail on rounding: 0.1 + 0.2 == 0.3 is false in Java.
     */
    private double currentGradeWealthValue;
    private String currentIcoUrl;
    private String currentName;
    private String gifUrl;
    /**
     * gradeCount and gradeSize are separate ints, and nothing links them to each other or to
     * gradeId.
     */
    private int gradeCount;
    private int gradeId;
    private int gradeSize;
    private String icoUrl;
    /**
     * Held as an int, not a boolean, so the getter returns whatever number was set; nothing here
     * maps it to true or false or limits it to 0 and 1.
     */
    private int isSpecialEffects;
    private String name;
    /**
     * Stored as given and never computed from the current and next wealth values. With current
     * 500.0 and next 800.0, this still returns whatever was set, not 300.0, so the three values
     * can disagree if only some of them are updated.
     */
    private double nextDifferWealthValue;
    private int nextGrade;
    private int nextGradeId;
    private double nextGradeWealthValue;
    private String nextIcoUrl;
    private String nextName;
    private String specialEffectsGifUrl;
    private String specialEffectsUrl;
    private String text;
    private int titleNobilityId;
    private String titleNobilityName;
    private double upgradesValue;
    /**
     * A bean that was never set reads 0 here, and the code cannot tell that apart from a 0 that
     * was set on purpose.
     */
    private int validDays;

    public int getCurrentGrade() {
        return this.currentGrade;
    }

    public int getCurrentGradeId() {
        return this.currentGradeId;
    }

    public double getCurrentGradeWealthValue() {
        return this.currentGradeWealthValue;
    }

    public String getCurrentIcoUrl() {
        return this.currentIcoUrl;
    }

    public String getCurrentName() {
        return this.currentName;
    }

    public String getGifUrl() {
        return this.gifUrl;
    }

    public int getGradeCount() {
        return this.gradeCount;
    }

    public int getGradeId() {
        return this.gradeId;
    }

    public int getGradeSize() {
        return this.gradeSize;
    }

    public String getIcoUrl() {
        return this.icoUrl;
    }

    public int getIsSpecialEffects() {
        return this.isSpecialEffects;
    }

    public String getName() {
        return this.name;
    }

    public double getNextDifferWealthValue() {
        return this.nextDifferWealthValue;
    }

    public int getNextGrade() {
        return this.nextGrade;
    }

    public int getNextGradeId() {
        return this.nextGradeId;
    }

    public double getNextGradeWealthValue() {
        return this.nextGradeWealthValue;
    }

    public String getNextIcoUrl() {
        return this.nextIcoUrl;
    }

    public String getNextName() {
        return this.nextName;
    }

    public String getSpecialEffectsGifUrl() {
        return this.specialEffectsGifUrl;
    }

    public String getSpecialEffectsUrl() {
        return this.specialEffectsUrl;
    }

    public String getText() {
        return this.text;
    }

    public int getTitleNobilityId() {
        return this.titleNobilityId;
    }

    public String getTitleNobilityName() {
        return this.titleNobilityName;
    }

    public double getUpgradesValue() {
        return this.upgradesValue;
    }

    public int getValidDays() {
        return this.validDays;
    }

    public void setCurrentGrade(int currentGrade) {
        this.currentGrade = currentGrade;
    }

    public void setCurrentGradeId(int currentGradeId) {
        this.currentGradeId = currentGradeId;
    }

    public void setCurrentGradeWealthValue(double currentGradeWealthValue) {
        this.currentGradeWealthValue = currentGradeWealthValue;
    }

    public void setCurrentIcoUrl(String currentIcoUrl) {
        this.currentIcoUrl = currentIcoUrl;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setGradeCount(int gradeCount) {
        this.gradeCount = gradeCount;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeSize(int gradeSize) {
        this.gradeSize = gradeSize;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public void setIsSpecialEffects(int isSpecialEffects) {
        this.isSpecialEffects = isSpecialEffects;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextDifferWealthValue(double nextDifferWealthValue) {
        this.nextDifferWealthValue = nextDifferWealthValue;
    }

    public void setNextGrade(int nextGrade) {
        this.nextGrade = nextGrade;
    }

    public void setNextGradeId(int nextGradeId) {
        this.nextGradeId = nextGradeId;
    }

    public void setNextGradeWealthValue(double nextGradeWealthValue) {
        this.nextGradeWealthValue = nextGradeWealthValue;
    }

    public void setNextIcoUrl(String nextIcoUrl) {
        this.nextIcoUrl = nextIcoUrl;
    }

    public void setNextName(String nextName) {
        this.nextName = nextName;
    }

    public void setSpecialEffectsGifUrl(String specialEffectsGifUrl) {
        this.specialEffectsGifUrl = specialEffectsGifUrl;
    }

    public void setSpecialEffectsUrl(String specialEffectsUrl) {
        this.specialEffectsUrl = specialEffectsUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitleNobilityId(int titleNobilityId) {
        this.titleNobilityId = titleNobilityId;
    }

    public void setTitleNobilityName(String titleNobilityName) {
        this.titleNobilityName = titleNobilityName;
    }

    public void setUpgradesValue(double upgradesValue) {
        this.upgradesValue = upgradesValue;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }
}
