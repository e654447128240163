package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class CPqiangBangDanBean extends BaseDataBean {

    /**
     * The id is kept as a String even though it is an id. A numeric JSON value is turned into its
     * text by Gson, for example 42 becomes "42".
     */
    @SerializedName(value = "userId")
    private String wofangID;
    @SerializedName(value = "headPortrait")
    private String wofangIcon;
    @SerializedName(value = "nickName")
    private String wofangName;
    @SerializedName(value = "toUserId")
    private String duifangID;
    @SerializedName(value = "toHeadPortrait")
    private String duifangIcon;
    @SerializedName(value = "toNickName")
    private String duifangName;

    /**
     * ranking and rankingValue are text. Comparing them as strings orders "10" before "9", so
     * parse them to numbers before any numeric sorting.
     */
    private String ranking;
    private String rankingValue;

    public CPqiangBangDanBean() {
    }

    public String getDuifangID() {
        return duifangID;
    }

    public String getDuifangIcon() {
        return duifangIcon;
    }

    public String getDuifangName() {
        return duifangName;
    }

    public String getRanking() {
        return ranking;
    }

    public String getRankingValue() {
        return rankingValue;
    }

    public String getWofangID() {
        return wofangID;
    }

    public String getWofangIcon() {
        return wofangIcon;
    }

    public String getWofangName() {
        return wofangName;
    }

    public void setDuifangID(String duifangID) {
        this.duifangID = duifangID;
    }

    public void setDuifangIcon(String duifangIcon) {
        this.duifangIcon = duifangIcon;
    }

    public void setDuifangName(String duifangName) {
        this.duifangName = duifangName;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setRankingValue(String rankingValue) {
        this.rankingValue = rankingValue;
    }

    public void setWofangID(String wofangID) {
        this.wofangID = wofangID;
    }

    public void setWofangIcon(String wofangIcon) {
        this.wofangIcon = wofangIcon;
    }

    public void setWofangName(String wofangName) {
        this.wofangName = wofangName;
    }

    @Override
    public String toString() {
        return "CPqiangBangDanBean{" +
                "wofangID = " + wofangID +
                ", wofangIcon = " + wofangIcon +
                ", wofangName = " + wofangName +
                ", duifangID = " + duifangID +
                ", duifangIcon = " + duifangIcon +
                ", duifangName = " + duifangName +
                ", ranking = " + ranking +
                ", rankingValue = " + rankingValue +
                "}";
    }

    /**
     * The arguments follow the field order: three values for the first user, three for the second,
     * then ranking and rankingValue.
     */
    public CPqiangBangDanBean(String wofangID, String wofangIcon, String wofangName, String duifangID, String duifangIcon, String duifangName, String ranking, String rankingValue) {
        this.wofangID = wofangID;
        this.wofangIcon = wofangIcon;
        this.wofangName = wofangName;
        this.duifangID = duifangID;
        this.duifangIcon = duifangIcon;
        this.duifangName = duifangName;
        this.ranking = ranking;
        this.rankingValue = rankingValue;
    }
}
