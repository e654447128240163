/*
 * Holds a user's name, avatar, id, level and a progress pair, filled either through the
 * six-argument constructor or field by field after the no-argument one; nothing is computed from
 * the values.
 */
package com.jalvivo.uniya.network.basbean;

public class XiaoDuiListBean extends BaseDataBean {

    private String userName;
    private String userAvatar;
    /**
     * Primitive fields default to 0 after the no-argument constructor, so an unset id or level
     * cannot be told apart from a real 0.
     */
    private int userId;
    private int lv;
    /**
     * Nothing here divides the progress pair. A caller computing currentProgress / maxProgress
     * gets Infinity or NaN from float division when maxProgress is 0, not an exception.
     */
    private float currentProgress;
    private float maxProgress;

    public XiaoDuiListBean() {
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
     * Arguments follow field order, and the two Strings or the two ints can be swapped without a
     * compile error.
     */
    public XiaoDuiListBean(String userName, String userAvatar, int userId, int lv, float currentProgress, float maxProgress) {
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.lv = lv;
        this.currentProgress = currentProgress;
        this.maxProgress = maxProgress;
    }
}
