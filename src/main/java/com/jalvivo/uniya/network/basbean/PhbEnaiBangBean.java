/*
 * Represents one row of a ranking that pairs two users, with a rank number and a fractional
 * ranking value. Gson maps the JSON keys userId, nickName, sex and headPortrait onto the "mine"
 * side. The toUserId, toNickName, toSex and toHeadPortrait keys fill the "cp" side. Accessors use
 * the Java names, so code reading the JSON must know both sets of names.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class PhbEnaiBangBean extends BaseDataBean {

    private int ranking;
    /**
     * A double, so fractional values from the server are kept. PhbMeiliBangBean uses an int for
     * the same value.
     */
    private double rankingValue;


    /**
     * Gson key userId fills mineId. The ids are strings here, so numeric ids arrive as text.
     */
    @SerializedName("userId")
    private String mineId;
    @SerializedName("nickName")
    private String mineName;
    /**
     * Sex is an int code on both sides. What each value means is decided outside this class.
     */
    @SerializedName("sex")
    private int mineSex;
    @SerializedName("headPortrait")
    private String mineAvatar;
    /**
     * Every to-prefixed JSON key lands on a cp field: toUserId here, and toNickName, toSex and
     * toHeadPortrait below.
     */
    @SerializedName("toUserId")
    private String cpId;
    @SerializedName("toNickName")
    private String cpName;
    @SerializedName("toSex")
    private int cpSex;
    @SerializedName("toHeadPortrait")
    private String cpAvatar;

    public PhbEnaiBangBean() {
    }

    public String getCpAvatar() {
        return this.cpAvatar;
    }

    public String getCpId() {
        return this.cpId;
    }

    public String getCpName() {
        return this.cpName;
    }

    public int getCpSex() {
        return this.cpSex;
    }

    public String getMineAvatar() {
        return this.mineAvatar;
    }

    public String getMineId() {
        return this.mineId;
    }

    public String getMineName() {
        return this.mineName;
    }

    public int getMineSex() {
        return this.mineSex;
    }

    public int getRanking() {
        return this.ranking;
    }

    public double getRankingValue() {
        return this.rankingValue;
    }

    public void setCpAvatar(String cpAvatar) {
        this.cpAvatar = cpAvatar;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public void setCpSex(int cpSex) {
        this.cpSex = cpSex;
    }

    public void setMineAvatar(String mineAvatar) {
        this.mineAvatar = mineAvatar;
    }

    public void setMineId(String mineId) {
        this.mineId = mineId;
    }

    public void setMineName(String mineName) {
        this.mineName = mineName;
    }

    public void setMineSex(int mineSex) {
        this.mineSex = mineSex;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRankingValue(double rankingValue) {
        this.rankingValue = rankingValue;
    }

    @Override
    public String toString() {
        // Builds the string directly from the fields, so unset values print as null or 0.
        return "PhbOfEnaiBangListBean{ranking = " + this.ranking + ", rankingValue = " + this.rankingValue + ", mineId = " + this.mineId + ", mineName = " + this.mineName + ", mineSex = " + this.mineSex + ", mineAvatar = " + this.mineAvatar + ", cpId = " + this.cpId + ", cpName = " + this.cpName + ", cpSex = " + this.cpSex + ", cpAvatar = " + this.cpAvatar + "}";
    }

    /**
     * Arguments run in field order: rank, value, the four "mine" values, then the four "cp" values
     * in the same sequence.
     */
    public PhbEnaiBangBean(int ranking, double rankingValue, String mineId, String mineName, int mineSex, String mineAvatar, String cpId, String cpName, int cpSex, String cpAvatar) {
        this.ranking = ranking;
        this.rankingValue = rankingValue;
        this.mineId = mineId;
        this.mineName = mineName;
        this.mineSex = mineSex;
        this.mineAvatar = mineAvatar;
        this.cpId = cpId;
        this.cpName = cpName;
        this.cpSex = cpSex;
        this.cpAvatar = cpAvatar;
    }
}
