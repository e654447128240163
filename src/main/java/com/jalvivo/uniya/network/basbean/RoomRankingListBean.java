/*
 * Holds one user's row in a room ranking list. Gson fills name from nickName and avatar from
 * headPortrait. The other fields use their own names as keys, and vipInfo and titleNobilityIcoInfo
 * are nested beans read the same way. The two constructors let code build rows without JSON.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class RoomRankingListBean extends BaseDataBean {

    /**
     * An int here, so a missing key gives 0 and ids beyond the int range cannot be held.
     */
    private int userId;

    /**
     * Filled from the nickName key, so renaming this field does not change the wire name.
     */
    @SerializedName("nickName")
    private String name;

    private int age;

    private int sex;

    @SerializedName("headPortrait")
    private String avatar;

    /**
     * ranking and rankingValue are both int and default to 0 when absent; nothing here checks
     * their order or range.
     */
    private int ranking;

    private int rankingValue;

    /**
     * An int, not a boolean, with the getter getIsGoodNumber; whatever number arrives is kept as
     * is.
     */
    private int isGoodNumber;

    private String goodsNumberIconUrl;

    /**
     * Null when the payload omits vipInfo; the same holds for titleNobilityIcoInfo.
     */
    private KindInfoBean vipInfo;

    private JueweiInfoBean titleNobilityIcoInfo;

    public RoomRankingListBean() {
    }

    /**
     * Sets all eleven fields in declaration order and stores the nested beans as passed in.
     */
    public RoomRankingListBean(int userId, String name, int age, int sex, String avatar, int ranking, int rankingValue, int isGoodNumber, String goodsNumberIconUrl, KindInfoBean vipInfo, JueweiInfoBean titleNobilityIcoInfo) {
        this.userId = userId;
        this.name = name;
        this.age = age;
        this.sex = sex;
        this.avatar = avatar;
        this.ranking = ranking;
        this.rankingValue = rankingValue;
        this.isGoodNumber = isGoodNumber;
        this.goodsNumberIconUrl = goodsNumberIconUrl;
        this.vipInfo = vipInfo;
        this.titleNobilityIcoInfo = titleNobilityIcoInfo;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGoodsNumberIconUrl() {
        return goodsNumberIconUrl;
    }

    public int getIsGoodNumber() {
        return isGoodNumber;
    }

    public String getName() {
        return name;
    }

    public int getRanking() {
        return ranking;
    }

    public int getRankingValue() {
        return rankingValue;
    }

    public int getSex() {
        return sex;
    }

    public JueweiInfoBean getTitleNobilityIcoInfo() {
        return titleNobilityIcoInfo;
    }

    public int getUserId() {
        return userId;
    }

    public KindInfoBean getVipInfo() {
        return vipInfo;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGoodsNumberIconUrl(String goodsNumberIconUrl) {
        this.goodsNumberIconUrl = goodsNumberIconUrl;
    }

    public void setIsGoodNumber(int isGoodNumber) {
        this.isGoodNumber = isGoodNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRankingValue(int rankingValue) {
        this.rankingValue = rankingValue;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTitleNobilityIcoInfo(JueweiInfoBean titleNobilityIcoInfo) {
        this.titleNobilityIcoInfo = titleNobilityIcoInfo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVipInfo(KindInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    @Override
    public String toString() {
        // Prints the nested beans through their own toString, or null when they are unset.
        return "RoomRankingListBean{" +
                "userId = " + userId +
                ", name = " + name +
                ", age = " + age +
                ", sex = " + sex +
                ", avatar = " + avatar +
                ", ranking = " + ranking +
                ", rankingValue = " + rankingValue +
                ", isGoodNumber = " + isGoodNumber +
                ", goodsNumberIconUrl = " + goodsNumberIconUrl +
                ", vipInfo = " + vipInfo +
                ", titleNobilityIcoInfo = " + titleNobilityIcoInfo +
                '}';
    }
}
