/*
 * Carries the fields of one apply record between a fromUserId and a toUserId as flat values, each
 * with a getter and setter and no logic. Because it extends BaseDataBean, an instance also carries
 * that class's selection flags and banned fields. The class and its accessors are final, so it
 * cannot be subclassed and no accessor can be overridden.
 */
package com.jalvivo.uniya.network.basbean;

public final class ApplyCpsBean extends BaseDataBean {
    private long applyId;
    /**
     * code and codeError sit beside status as separate fields; nothing in this class links them or
     * checks their values.
     */
    private int code;
    private String codeError;
    /**
     * createDt and updateDt are plain long values, and this class fixes no unit or time zone for
     * them.
     */
    private long createDt;
    private long fromUserId;
    private int status;
    private long toUserId;
    private long updateDt;

    public final long getApplyId() {
        return this.applyId;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getCodeError() {
        return this.codeError;
    }

    public final long getCreateDt() {
        return this.createDt;
    }

    public final long getFromUserId() {
        return this.fromUserId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getToUserId() {
        return this.toUserId;
    }

    public final long getUpdateDt() {
        return this.updateDt;
    }

    public final void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setCodeError(String codeError) {
        this.codeError = codeError;
    }

    public final void setCreateDt(long createDt) {
        this.createDt = createDt;
    }

    public final void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public final void setUpdateDt(long updateDt) {
        this.updateDt = updateDt;
    }
}
