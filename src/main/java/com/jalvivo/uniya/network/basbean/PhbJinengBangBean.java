/*
 * Represents one single-user ranking row: rank, a fractional value, user id, display name, age,
 * sex, avatar link, and nested avatar-frame and title beans. Gson maps nickName to name and
 * headPortrait to avatar, while the other keys match their field names. The nested beans are
 * returned as stored, so they stay null when the JSON omits them.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class PhbJinengBangBean extends BaseDataBean {

    private int ranking;
    /**
     * A double, so fractional values are kept. PhbMeiliBangBean stores the same value as an int.
     */
    private double rankingValue;
    private String userId;

    /**
     * The JSON key nickName fills this field, and the accessors call it name.
     */
    @SerializedName("nickName")
    private String name;

    private int age;
    private int sex;

    /**
     * The JSON key headPortrait fills this field.
     */
    @SerializedName("headPortrait")
    private String avatar;

    /**
     * Null when absent. Unlike PetInfoBean's nested getter, nothing here creates a default, so
     * callers must check for null.
     */
    private AvatarFrameInfoBean avatarFrameInfo;

    /**
     * Same as avatarFrameInfo: no default instance, so it can be null.
     */
    private TitleNameInfoBean titleNameInfo;

    public PhbJinengBangBean() {
    }

    public int getAge() {
        return this.age;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public AvatarFrameInfoBean getAvatarFrameInfo() {
        return this.avatarFrameInfo;
    }

    public String getName() {
        return this.name;
    }

    public int getRanking() {
        return this.ranking;
    }

    public double getRankingValue() {
        return this.rankingValue;
    }

    public int getSex() {
        return this.sex;
    }

    public TitleNameInfoBean getTitleNameInfo() {
        return this.titleNameInfo;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrameInfo(AvatarFrameInfoBean avatarFrameInfo) {
        this.avatarFrameInfo = avatarFrameInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRankingValue(double rankingValue) {
        this.rankingValue = rankingValue;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTitleNameInfo(TitleNameInfoBean titleNameInfo) {
        this.titleNameInfo = titleNameInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "PhbJinengBangBean{ranking = " + this.ranking + ", rankingValue = " + this.rankingValue + ", userId = " + this.userId + ", name = " + this.name + ", age = " + this.age + ", sex = " + this.sex + ", avatar = " + this.avatar + ", avatarFrameInfo = " + this.avatarFrameInfo + ", titleNameInfo = " + this.titleNameInfo + "}";
    }

    /**
     * All fields in declaration order. The nested beans are stored by reference, and null is
     * accepted.
     */
    public PhbJinengBangBean(int ranking, double rankingValue, String userId, String name, int age, int sex, String avatar, AvatarFrameInfoBean avatarFrameInfo, TitleNameInfoBean titleNameInfo) {
        this.ranking = ranking;
        this.rankingValue = rankingValue;
        this.userId = userId;
        this.name = name;
        this.age = age;
        this.sex = sex;
        this.avatar = avatar;
        this.avatarFrameInfo = avatarFrameInfo;
        this.titleNameInfo = titleNameInfo;
    }

}
