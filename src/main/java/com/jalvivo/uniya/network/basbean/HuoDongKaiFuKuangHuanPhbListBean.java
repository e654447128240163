/*
 * One list row as a plain data object holding userId, nickName, headPortrait and createTime.
 * createTime stays a raw string and is never parsed into a date here. Accessors read and write
 * fields directly, and toString prints all four fields.
 */
package com.jalvivo.uniya.network.basbean;

public class HuoDongKaiFuKuangHuanPhbListBean extends BaseDataBean {
    private String nickName;
    private String headPortrait;
    private String createTime;
    /**
     * Reads 0 when the field was never set, as with any int field.
     */
    private int userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
        return "HuoDongKaiFuKuangHuanPhbListBean{" +
                "nickName = " + nickName +
                ", headPortrait = " + headPortrait +
                ", createTime = " + createTime +
                ", userId = " + userId +
                "}";
    }

    /**
     * Parameters follow declaration order, so userId comes last, after the three strings.
     */
    public HuoDongKaiFuKuangHuanPhbListBean(String nickName, String headPortrait, String createTime, int userId) {
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.createTime = createTime;
        this.userId = userId;
    }

    public HuoDongKaiFuKuangHuanPhbListBean() {
    }
}
