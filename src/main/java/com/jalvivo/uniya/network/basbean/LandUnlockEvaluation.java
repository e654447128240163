/*
 * Reports whether one land number is unlocked or can be unlocked, with a reason, its codes, and a
 * current value measured against a target value. Every accessor reads or writes its field as is.
 */
package com.jalvivo.uniya.network.basbean;

public final class LandUnlockEvaluation extends BaseDataBean {
    private String reasonCode;
    private String reason;
    private String actionCode;
    private int landNum;
    private String conditionCode;
    /**
     * unlocked and unlockable are separate flags that the code never ties to each other or to the
     * two values below.
     */
    private boolean unlocked;
    private boolean unlockable;
    /**
     * Nothing compares these two values. With current 3 and target 5, getUnlockable still returns
     * whatever was set, so progress such as 3 of 5 must be read from both fields by the caller.
     */
    private int currentValue;
    private int targetValue;


    public final String getActionCode() {
        return this.actionCode;
    }
    public final String getConditionCode() {
        return this.conditionCode;
    }
    public final int getCurrentValue() {
        return this.currentValue;
    }
    public final int getLandNum() {
        return this.landNum;
    }
    public final String getReason() {
        return this.reason;
    }
    public final String getReasonCode() {
        return this.reasonCode;
    }
    public final int getTargetValue() {
        return this.targetValue;
    }
    public final boolean getUnlockable() {
        return this.unlockable;
    }
    public final boolean getUnlocked() {
        return this.unlocked;
    }
    public final void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }
    public final void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }
    public final void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }
    public final void setLandNum(int landNum) {
        this.landNum = landNum;
    }
    public final void setReason(String reason) {
        this.reason = reason;
    }
    public final void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }
    public final void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }
    public final void setUnlockable(boolean unlockable) {
        this.unlockable = unlockable;
    }
    public final void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }
}
