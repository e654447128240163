/*
 * Holds one row of an avatar, a user name and an int zuanShiCount in a mutable bean, with plain
 * accessors, a debug toString and an all-args constructor.
 */
package com.jalvivo.uniya.network.basbean;

public class HongBaoInfoZhongJiangListBean extends BaseDataBean {
    private String userAvatar;
    private String userName;
    /**
     * zuanShiCount is a primitive int, so it reads 0 when never set. It has no range check, so
     * negative values are kept as given.
     */
    private int zuanShiCount;

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public int getZuanShiCount() {
        return zuanShiCount;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setZuanShiCount(int zuanShiCount) {
        this.zuanShiCount = zuanShiCount;
    }

    @Override
    public String toString() {
        return "HongBaoInfoZhongJiangListBean{" +
                "userAvatar = " + userAvatar +
                ", userName = " + userName +
                ", zuanShiCount = " + zuanShiCount +
                "}";
    }

    public HongBaoInfoZhongJiangListBean() {
    }

    public HongBaoInfoZhongJiangListBean(String userAvatar, String userName, int zuanShiCount) {
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.zuanShiCount = zuanShiCount;
    }
}
