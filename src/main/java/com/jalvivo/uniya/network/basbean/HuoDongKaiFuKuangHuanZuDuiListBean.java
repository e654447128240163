/*
 * Holds one user row, an int userId with nickName and headPortrait strings, as a plain data
 * object. Its accessors, constructors and toString only copy or print these three fields.
 */
package com.jalvivo.uniya.network.basbean;

public class HuoDongKaiFuKuangHuanZuDuiListBean extends BaseDataBean {
    private int userId;
    private String nickName;
    private String headPortrait;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "HuoDongKaiFuKuangHuanZuDuiListBean{" +
                "userId = " + userId +
                ", nickName = " + nickName +
                ", headPortrait = " + headPortrait +
                "}";
    }

    /**
     * Takes userId first, matching the field order here. HuoDongKaiFuKuangHuanPhbListBean's
     * constructor takes it last, so the two calls are not interchangeable.
     */
    public HuoDongKaiFuKuangHuanZuDuiListBean(int userId, String nickName, String headPortrait) {
        this.userId = userId;
        this.nickName = nickName;
        this.headPortrait = headPortrait;
    }

    public HuoDongKaiFuKuangHuanZuDuiListBean() {
    }
}
