/*
 * Represents one row of a ranked list, mapped from JSON through Gson. The key number goes into
 * paiMing, integralNumber into jiFen, nickName into userName and headPortrait into userAvatar,
 * while id and userId keep their own keys. Because the Java names differ from the JSON names, any
 * renaming must keep the annotations intact.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public class ZhuanPanPaiHangBangListBean extends BaseDataBean {

    private String id;
    @SerializedName("number")
    private int paiMing;
    @SerializedName("integralNumber")
    private String jiFen;
    private String userId;
    @SerializedName("nickName")
    private String userName;
    @SerializedName("headPortrait")
    private String userAvatar;

    public ZhuanPanPaiHangBangListBean() { }


    public String getId() {
        return id;
    }

    public String getJiFen() {
        return jiFen;
    }

    public int getPaiMing() {
        return paiMing;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJiFen(String jiFen) {
        this.jiFen = jiFen;
    }

    public void setPaiMing(int paiMing) {
        this.paiMing = paiMing;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "ZhuanPanPaiHangBangListBean{" +
                "id = " + id +
                ", paiMing = " + paiMing +
                ", jiFen = " + jiFen +
                ", userId = " + userId +
                ", userName = " + userName +
                ", userAvatar = " + userAvatar +
                "}";
    }


    /**
     * Sets all six fields in declaration order, bypassing the JSON key mapping.
     */
    public ZhuanPanPaiHangBangListBean(String id, int paiMing, String jiFen, String userId, String userName, String userAvatar) {
        this.id = id;
        this.paiMing = paiMing;
        this.jiFen = jiFen;
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

}
