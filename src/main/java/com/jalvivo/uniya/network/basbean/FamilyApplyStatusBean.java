/*
 * Holds a family number, a result code and a target user id behind plain getters and setters.
 */
package com.jalvivo.uniya.network.basbean;

public final class FamilyApplyStatusBean extends BaseDataBean {
    private String familyNumber;
    /**
     * result and toUserId are boxed, so both may be null; unboxing either into int or long then
     * throws NullPointerException.
     */
    private Integer result;
    private Long toUserId;

    public final String getFamilyNumber() {
        return this.familyNumber;
    }

    public final Integer getResult() {
        return this.result;
    }

    public final Long getToUserId() {
        return this.toUserId;
    }

    public final void setFamilyNumber(String familyNumber) {
        this.familyNumber = familyNumber;
    }

    public final void setResult(Integer result) {
        this.result = result;
    }

    public final void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }
}
