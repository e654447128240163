/*
 * Carries one application record between two users: the initiating and target user ids with a
 * title id for each, a config id, a status code, and creation and update times kept as plain
 * strings. It extends BaseDataBean, has plain accessors with no checks, and can be built empty and
 * filled by setters or built in one call.
 */
package com.jalvivo.uniya.network.basbean;

public class CpApplyBean extends BaseDataBean {

    private int cpConfigId;

    private String createTime;

    private int id;

    private int initiateUserId;

    private int initiateUserTitleId;

    private int status;

    private int toUserId;

    private int toUserTitleId;

    private String updateTime;

    /**
     * All int fields start at 0 and both time strings start as null.
     */
    public CpApplyBean() {
    }

    public int getCpConfigId() {
        return cpConfigId;
    }

    /**
     * Returns the creation time exactly as stored; no date parsing or format check happens in this
     * class.
     */
    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getInitiateUserId() {
        return initiateUserId;
    }

    public int getInitiateUserTitleId() {
        return initiateUserTitleId;
    }

    public int getStatus() {
        return status;
    }

    public int getToUserId() {
        return toUserId;
    }

    public int getToUserTitleId() {
        return toUserTitleId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCpConfigId(int cpConfigId) {
        this.cpConfigId = cpConfigId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitiateUserId(int initiateUserId) {
        this.initiateUserId = initiateUserId;
    }

    public void setInitiateUserTitleId(int initiateUserTitleId) {
        this.initiateUserTitleId = initiateUserTitleId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserTitleId(int toUserTitleId) {
        this.toUserTitleId = toUserTitleId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Lists all nine fields, and a null time prints as the word null.
     */
    @Override
    public String toString() {
        return "CpApplyBean{" +
                "cpConfigId = " + cpConfigId +
                ", createTime = " + createTime +
                ", id = " + id +
                ", initiateUserId = " + initiateUserId +
                ", initiateUserTitleId = " + initiateUserTitleId +
                ", status = " + status +
                ", toUserId = " + toUserId +
                ", toUserTitleId = " + toUserTitleId +
                ", updateTime = " + updateTime +
                "}";
    }

    /**
     * Parameters follow the alphabetical field order, which puts six int parameters, from id to
     * toUserTitleId, next to each other. Passing initiateUserId and toUserId in swapped positions
     * therefore still compiles and silently reverses which user started the application.
     */
    public CpApplyBean(int cpConfigId, String createTime, int id, int initiateUserId, int initiateUserTitleId,
                       int status, int toUserId, int toUserTitleId, String updateTime) {
        this.cpConfigId = cpConfigId;
        this.createTime = createTime;
        this.id = id;
        this.initiateUserId = initiateUserId;
        this.initiateUserTitleId = initiateUserTitleId;
        this.status = status;
        this.toUserId = toUserId;
        this.toUserTitleId = toUserTitleId;
        this.updateTime = updateTime;
    }

}
