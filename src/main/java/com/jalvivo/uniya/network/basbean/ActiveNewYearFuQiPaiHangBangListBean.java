/*
 * Holds one row of a ranking list read from JSON: the ranked value, nickname, rank position and
 * head portrait. All four are strings, and the field names serve as the JSON keys.
 */
package com.jalvivo.uniya.network.basbean;

public class ActiveNewYearFuQiPaiHangBangListBean extends BaseDataBean {

    private String rankingValue;
    private String nickName;
    /**
     * The position is text, not a number, so sorting rows by it as strings would put "10" before
     * "2"; parse it before comparing.
     */
    private String ranking;
    private String headPortrait;

    public ActiveNewYearFuQiPaiHangBangListBean() {
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRanking() {
        return ranking;
    }

    public String getRankingValue() {
        return rankingValue;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setRankingValue(String rankingValue) {
        this.rankingValue = rankingValue;
    }

    /**
     * Null fields are printed as the word "null" by string concatenation.
     */
    @Override
    public String toString() {
        return "ActiveNewYearFuQiPaiHangBangListBean{" +
                "rankingValue = " + rankingValue +
                ", nickName = " + nickName +
                ", ranking = " + ranking +
                ", headPortrait = " + headPortrait +
                "}";
    }

    /**
     * Argument order matches field order, with rankingValue first and headPortrait last.
     */
    public ActiveNewYearFuQiPaiHangBangListBean(String rankingValue, String nickName, String ranking, String headPortrait) {
        this.rankingValue = rankingValue;
        this.nickName = nickName;
        this.ranking = ranking;
        this.headPortrait = headPortrait;
    }
}
