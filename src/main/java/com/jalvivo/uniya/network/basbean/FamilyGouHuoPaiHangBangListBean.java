/*
 * Holds one ranking row linking a family, a user, their rank and their question count, with the
 * avatar field read by Gson from the JSON key headPortrait. Getters, setters, the all-fields
 * constructor and toString pass values through unchanged; nothing here sorts rows or checks that
 * ranking and questionNumber agree.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class FamilyGouHuoPaiHangBangListBean extends BaseDataBean {

    // 家族id
    private int familyId;
    // 家族名字
    private String familyName;
    // 用户id
    private int userId;
    // 用户名字
    private String userName;
    // 用户头像
    @SerializedName("headPortrait")
    private String userAvatar;
    // 排名
    private int ranking;
    // 答对题数
    private int questionNumber;

    public int getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public int getRanking() {
        return ranking;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    /**
     * Sets the field Gson fills from headPortrait; the Java name userAvatar is used only in code
     * and in toString.
     */
    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Labels the avatar as userAvatar, not headPortrait, so log output does not match the JSON
        // key.
        return "FamilyGouHuoPaiHangBangListBean{" +
                "familyId = " + familyId +
                ", familyName = " + familyName +
                ", userId = " + userId +
                ", userName = " + userName +
                ", userAvatar = " + userAvatar +
                ", ranking = " + ranking +
                ", questionNumber = " + questionNumber +
                '}';
    }

    /**
     * Parameters follow field order, with ints and strings alternating (familyId, familyName,
     * userId, userName), then userAvatar, ranking and questionNumber.
     */
    public FamilyGouHuoPaiHangBangListBean(int familyId, String familyName, int userId, String userName, String userAvatar, int ranking, int questionNumber) {
        this.familyId = familyId;
        this.familyName = familyName;
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.ranking = ranking;
        this.questionNumber = questionNumber;
    }

    /**
     * Leaves the three ints at 0 and every string null.
     */
    public FamilyGouHuoPaiHangBangListBean() {
    }
}
