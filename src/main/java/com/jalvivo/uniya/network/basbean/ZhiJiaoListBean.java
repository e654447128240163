/*
 * Holds a user's name, avatar, id, level and a progress pair, with the same fields and
 * constructors as XiaoDuiListBean but as a separate type, so an instance of one cannot be passed
 * where the other is expected.
 */
package com.jalvivo.uniya.network.basbean;

public class ZhiJiaoListBean extends BaseDataBean {

    private String userName;
    private String userAvatar;
    /**
     * userId and lv are ints and read 0 when never set, which matches a stored 0.
     */
    private int userId;
    private int lv;
    /**
     * No ratio is computed here; dividing currentProgress by a maxProgress of 0 in float
     * arithmetic gives Infinity or NaN rather than throwing.
     */
    private float currentProgress;
    private float maxProgress;

    public ZhiJiaoListBean() {
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getLv() {
        return lv;
    }

    public float getMaxProgress() {
        return maxProgress;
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

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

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
        return "XiaoDuiListBean{" +
                "userName = " + userName +
                ", userAvatar = " + userAvatar +
                ", userId = " + userId +
                ", lv = " + lv +
                ", currentProgress = " + currentProgress +
                ", maxProgress = " + maxProgress +
                "}";
    }

    /**
     * Arguments in field order, so the two Strings or the two ints can be swapped without a
     * compile error.
     */
    public ZhiJiaoListBean(String userName, String userAvatar, int userId, int lv, float currentProgress, float maxProgress) {
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.lv = lv;
        this.currentProgress = currentProgress;
        this.maxProgress = maxProgress;
    }
}
