/*
 * Holds eleven plain values with a getter and a setter for each, among them an int code, a String
 * errorCode and a list of UserDetailEffectBean entries; the final class adds no logic between
 * them.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

public final class MallBackpackUseResult extends BaseDataBean {

    private int backpackId;

    /**
     * The int code and the String errorCode are stored independently; nothing here sets one from
     * the other or checks them together.
     */
    private int code;

    private int counterCate;

    private int dataCate;

    private int dataId;

    /**
     * Stays null until set; getEffectsList returns this same list reference, so a caller that
     * changes the list changes this object's state.
     */
    private List<UserDetailEffectBean> effectsList;

    private String errorCode;

    private int isUse;

    private String orderId;

    private int useNum;

    private int userId;

    public final int getBackpackId() {
        return this.backpackId;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getCounterCate() {
        return this.counterCate;
    }

    public final int getDataCate() {
        return this.dataCate;
    }

    public final int getDataId() {
        return this.dataId;
    }

    public final List<UserDetailEffectBean> getEffectsList() {
        return this.effectsList;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final int getUseNum() {
        return this.useNum;
    }

    public final int getUserId() {
        return this.userId;
    }

    /**
     * Returns the int field isUse; the accessor pair is isUse and setUse rather than getIsUse and
     * setIsUse, so any code that finds properties by accessor name must use these names.
     */
    public final int isUse() {
        return this.isUse;
    }

    public final void setBackpackId(int backpackId) {
        this.backpackId = backpackId;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setCounterCate(int counterCate) {
        this.counterCate = counterCate;
    }

    public final void setDataCate(int dataCate) {
        this.dataCate = dataCate;
    }

    public final void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public final void setEffectsList(List<UserDetailEffectBean> effectsList) {
        this.effectsList = effectsList;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setUse(int isUse) {
        this.isUse = isUse;
    }

    public final void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
