/*
 * Holds one adjustment log record from a reply: a change type, log and record ids, old and new
 * temp values, an operation time and a remark. The class and its accessors are final, and values
 * are stored as given without checks.
 */
package com.jalvivo.uniya.network.basbean;

public final class AdjustTemp extends BaseDataBean {
    private int changeType;
    private int logId;
    /**
     * The new value is a string while oldTemp is an int, so comparing the two needs newTemp parsed
     * first, and a non-numeric string would fail that parse.
     */
    private String newTemp;
    private int oldTemp;
    /**
     * Stored as a long, so large time values fit; when absent it reads 0.
     */
    private long operateTime;
    private int recordId;
    private String remark;

    public AdjustTemp() {
    }

    public final int getChangeType() {
        return changeType;
    }

    public final int getLogId() {
        return logId;
    }

    public final String getNewTemp() {
        return newTemp;
    }

    public final int getOldTemp() {
        return oldTemp;
    }

    public final long getOperateTime() {
        return operateTime;
    }

    public final int getRecordId() {
        return recordId;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public final void setLogId(int logId) {
        this.logId = logId;
    }

    public final void setNewTemp(String newTemp) {
        this.newTemp = newTemp;
    }

    public final void setOldTemp(int oldTemp) {
        this.oldTemp = oldTemp;
    }

    public final void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public final void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }
}
