/*
 * Carries one family entry from a global search: id, name, head icon, current and maximum member
 * counts, a tag type, a greeting text and a join flag. Only headIcon accepts alternate keys; the
 * rest bind to their own names and stay 0 or null when missing. Instances come from the no-arg
 * constructor or the eight-argument one.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class GlobalSearchOfFamilyListBean extends BaseDataBean {

    /**
     * 是否加入了此家族：0否，1是
     */
    private int isJoin;

    /**
     * 家族ID
     */
    private int familyId;

    /**
     * 头像
     */
    @SerializedName(
            value = "headIcon",
            alternate = {"userHeadIcon", "userHeadPortrait", "headPortrait", "friendHeadPortrait", "sellUserHeadPortrait"})
    private String headIcon;

    /**
     * 家族名称
     */
    private String familyName;

    /**
     * 家族现在人数
     */
    private int peopleNum;

    /**
     * 家族最大人数
     */
    private int maxPeopleNum;

    /**
     * 家族标签
     */
    private int tagType;

    /**
     * 招呼语
     */
    private String greetingText;

    public GlobalSearchOfFamilyListBean() {
    }

    public int getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGreetingText() {
        return greetingText;
    }

    /**
     * Filled from headIcon or any of userHeadIcon, userHeadPortrait, headPortrait,
     * friendHeadPortrait and sellUserHeadPortrait, so user-shaped payloads fill it too; if several
     * arrive, the later one in the JSON wins.
     */
    public String getHeadIcon() {
        return headIcon;
    }

    /**
     * Raw int flag; a missing key also gives 0.
     */
    public int getIsJoin() {
        return isJoin;
    }

    /**
     * Nothing here relates this to peopleNum; both are returned exactly as received.
     */
    public int getMaxPeopleNum() {
        return maxPeopleNum;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public int getTagType() {
        return tagType;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGreetingText(String greetingText) {
        this.greetingText = greetingText;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public void setMaxPeopleNum(int maxPeopleNum) {
        this.maxPeopleNum = maxPeopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public String toString() {
        return "GlobalSearchOfFamilyListBean{" +
                "familyId = " + familyId +
                ", isJoin = " + isJoin +
                ", headIcon = " + headIcon +
                ", familyName = " + familyName +
                ", peopleNum = " + peopleNum +
                ", maxPeopleNum = " + maxPeopleNum +
                ", tagType = " + tagType +
                ", greetingText = " + greetingText +
                '}';
    }

    /**
     * Order follows toString; peopleNum and maxPeopleNum are adjacent ints, so swapping them
     * compiles unnoticed.
     */
    public GlobalSearchOfFamilyListBean(int familyId, int isJoin, String headIcon, String familyName, int peopleNum, int maxPeopleNum, int tagType, String greetingText) {
        this.familyId = familyId;
        this.isJoin = isJoin;
        this.headIcon = headIcon;
        this.familyName = familyName;
        this.peopleNum = peopleNum;
        this.maxPeopleNum = maxPeopleNum;
        this.tagType = tagType;
        this.greetingText = greetingText;
    }
}
