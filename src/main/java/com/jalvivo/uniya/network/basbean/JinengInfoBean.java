/*
 * Holds one skill entry with many mutable fields: its type, name, remark, level values, costs,
 * effect numbers, icon URLs in three formats, and a SkillUsedSccInfoBean. Two fields have this
 * same class as their type, so one instance can carry a current and a next level entry. Those
 * nested beans may hold their own nested entries in turn. There are three constructors: empty,
 * gradeSize only, and one taking all twenty fields. toString prints every field and walks into the
 * nested beans.
 */
package com.jalvivo.uniya.network.basbean;

import java.math.BigDecimal;

public class JinengInfoBean extends BaseDataBean {
    /**
     * Set alone by the one-argument constructor; it also sits in the middle of the full
     * constructor's parameter list, not first as here.
     */
    private int gradeSize;
    private int skillType;
    private String skillName;
    private String remark;
    /**
     * Held as an int rather than a boolean; this class gives no meaning to its values.
     */
    private int isOpen;
    /**
     * These two fields nest further instances of this class. toString calls their toString, so the
     * nesting must end somewhere; if a chain loops back to an earlier bean, the recursion never
     * stops. Either field may be null, and concatenation then prints "null".
     */
    private JinengInfoBean currentSkillGradeInfo;
    private JinengInfoBean nextSkillGradeInfo;
    /**
     * A double, unlike the int boostNum in JinengShenjiYaoDeDaojuInfoBean.
     */
    private double boostNum;
    /**
     * The value types differ: this one is a BigDecimal, rockValue is an int and
     * nextDifferRockValue is a String. Converting between them is left to callers, and nothing
     * here relates the three.
     */
    private BigDecimal haveRockValue;
    private String gradeName;
    private int grade;
    private int rockValue;
    private int addTargetEvilValue;
    private int kickOutTargetMinutes;
    private int addTargetCharmValue;
    private String icoUrlPng;
    private String icoUrlMp4;
    private String icoUrlSvga;
    private String nextDifferRockValue;
    /**
     * May be null; toString prints it through its own toString.
     */
    private SkillUsedSccInfoBean useSkillInfo;

    /**
     * Leaves every int at 0, boostNum at 0.0 and every reference null.
     */
    public JinengInfoBean() {
    }

    public int getAddTargetCharmValue() {
        return this.addTargetCharmValue;
    }

    public int getAddTargetEvilValue() {
        return this.addTargetEvilValue;
    }

    public double getBoostNum() {
        return this.boostNum;
    }

    public JinengInfoBean getCurrentSkillGradeInfo() {
        return this.currentSkillGradeInfo;
    }

    public int getGrade() {
        return this.grade;
    }

    public String getGradeName() {
        return this.gradeName;
    }

    public int getGradeSize() {
        return this.gradeSize;
    }

    public BigDecimal getHaveRockValue() {
        return this.haveRockValue;
    }

    public String getIcoUrlMp4() {
        return this.icoUrlMp4;
    }

    public String getIcoUrlPng() {
        return this.icoUrlPng;
    }

    public String getIcoUrlSvga() {
        return this.icoUrlSvga;
    }

    public int getIsOpen() {
        return this.isOpen;
    }

    public int getKickOutTargetMinutes() {
        return this.kickOutTargetMinutes;
    }

    public String getNextDifferRockValue() {
        return this.nextDifferRockValue;
    }

    public JinengInfoBean getNextSkillGradeInfo() {
        return this.nextSkillGradeInfo;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getRockValue() {
        return this.rockValue;
    }

    public String getSkillName() {
        return this.skillName;
    }

    public int getSkillType() {
        return this.skillType;
    }

    public SkillUsedSccInfoBean getUseSkillInfo() {
        return this.useSkillInfo;
    }

    public void setAddTargetCharmValue(int addTargetCharmValue) {
        this.addTargetCharmValue = addTargetCharmValue;
    }

    public void setAddTargetEvilValue(int addTargetEvilValue) {
        this.addTargetEvilValue = addTargetEvilValue;
    }

    public void setBoostNum(double boostNum) {
        this.boostNum = boostNum;
    }

    public void setCurrentSkillGradeInfo(JinengInfoBean currentSkillGradeInfo) {
        this.currentSkillGradeInfo = currentSkillGradeInfo;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGradeSize(int gradeSize) {
        this.gradeSize = gradeSize;
    }

    public void setHaveRockValue(BigDecimal haveRockValue) {
        this.haveRockValue = haveRockValue;
    }

    public void setIcoUrlMp4(String icoUrlMp4) {
        this.icoUrlMp4 = icoUrlMp4;
    }

    public void setIcoUrlPng(String icoUrlPng) {
        this.icoUrlPng = icoUrlPng;
    }

    public void setIcoUrlSvga(String icoUrlSvga) {
        this.icoUrlSvga = icoUrlSvga;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setKickOutTargetMinutes(int kickOutTargetMinutes) {
        this.kickOutTargetMinutes = kickOutTargetMinutes;
    }

    public void setNextDifferRockValue(String nextDifferRockValue) {
        this.nextDifferRockValue = nextDifferRockValue;
    }

    public void setNextSkillGradeInfo(JinengInfoBean nextSkillGradeInfo) {
        this.nextSkillGradeInfo = nextSkillGradeInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRockValue(int rockValue) {
        this.rockValue = rockValue;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setSkillType(int skillType) {
        this.skillType = skillType;
    }

    public void setUseSkillInfo(SkillUsedSccInfoBean useSkillInfo) {
        this.useSkillInfo = useSkillInfo;
    }

    @Override
    public String toString() {
        // Lists all twenty fields, though not in declaration order; a null field prints as "null".
        // For example, new JinengInfoBean(3) prints gradeSize = 3, the other numbers as 0 or 0.0,
        // and the rest as null.
        return "JinengInfoBean{skillType = " + this.skillType + ", skillName = " + this.skillName + ", remark = " + this.remark + ", isOpen = " + this.isOpen + ", currentSkillGradeInfo = " + this.currentSkillGradeInfo + ", nextSkillGradeInfo = " + this.nextSkillGradeInfo + ", boostNum = " + this.boostNum + ", haveRockValue = " + this.haveRockValue + ", gradeName = " + this.gradeName + ", grade = " + this.grade + ", gradeSize = " + this.gradeSize + ", rockValue = " + this.rockValue + ", addTargetEvilValue = " + this.addTargetEvilValue + ", kickOutTargetMinutes = " + this.kickOutTargetMinutes + ", addTargetCharmValue = " + this.addTargetCharmValue + ", icoUrlPng = " + this.icoUrlPng + ", icoUrlMp4 = " + this.icoUrlMp4 + ", icoUrlSvga = " + this.icoUrlSvga + ", nextDifferRockValue = " + this.nextDifferRockValue + ", useSkillInfo = " + this.useSkillInfo + '}';
    }

    /**
     * Sets only gradeSize; every other field keeps its default of 0, 0.0 or null.
     */
    public JinengInfoBean(int gradeSize) {
        this.gradeSize = gradeSize;
    }

    /**
     * Parameters run in the toString order, not the field order: gradeSize comes eleventh, after
     * grade. Six int parameters sit next to each other, from grade to addTargetCharmValue, so
     * passing them in the wrong order still compiles and silently stores the wrong values. The two
     * nested beans are stored as references, not copies.
     */
    public JinengInfoBean(int skillType, String skillName, String remark, int isOpen, JinengInfoBean currentSkillGradeInfo, JinengInfoBean nextSkillGradeInfo, double boostNum, BigDecimal haveRockValue, String gradeName, int grade, int gradeSize, int rockValue, int addTargetEvilValue, int kickOutTargetMinutes, int addTargetCharmValue, String icoUrlPng, String icoUrlMp4, String icoUrlSvga, String nextDifferRockValue, SkillUsedSccInfoBean useSkillInfo) {
        this.skillType = skillType;
        this.skillName = skillName;
        this.remark = remark;
        this.isOpen = isOpen;
        this.currentSkillGradeInfo = currentSkillGradeInfo;
        this.nextSkillGradeInfo = nextSkillGradeInfo;
        this.boostNum = boostNum;
        this.haveRockValue = haveRockValue;
        this.gradeName = gradeName;
        this.grade = grade;
        this.gradeSize = gradeSize;
        this.rockValue = rockValue;
        this.addTargetEvilValue = addTargetEvilValue;
        this.kickOutTargetMinutes = kickOutTargetMinutes;
        this.addTargetCharmValue = addTargetCharmValue;
        this.icoUrlPng = icoUrlPng;
        this.icoUrlMp4 = icoUrlMp4;
        this.icoUrlSvga = icoUrlSvga;
        this.nextDifferRockValue = nextDifferRockValue;
        this.useSkillInfo = useSkillInfo;
    }
}
