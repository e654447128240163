/*
 * Pairs a boolean success flag with an int success count, set together by the two-argument
 * constructor or separately by the setters.
 */
package com.jalvivo.uniya.network.basbean;

public class FamilyGouHuoDatiResultBean extends BaseDataBean {

    // 是否回答成功
    private boolean isSuccess;
    // 回答成功数量
    private int successNumber;

    public int getSuccessNumber() {
        return successNumber;
    }

    /**
     * The field is isSuccess, so its accessors are isSuccess() and setSuccess(boolean); the no-arg
     * constructor leaves it false and the count 0.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setSuccessNumber(int successNumber) {
        this.successNumber = successNumber;
    }

    @Override
    public String toString() {
        return "FamilyGouHuoDatiResultBean{" +
                "isSuccess = " + isSuccess +
                ", successNumber = " + successNumber +
                '}';
    }

    public FamilyGouHuoDatiResultBean(boolean isSuccess, int successNumber) {
        this.isSuccess = isSuccess;
        this.successNumber = successNumber;
    }

    public FamilyGouHuoDatiResultBean() {
    }
}
