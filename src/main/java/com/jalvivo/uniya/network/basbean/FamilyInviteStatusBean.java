/*
 * Carries a family number and a result code, both references that stay null until set.
 */
package com.jalvivo.uniya.network.basbean;

public final class FamilyInviteStatusBean extends BaseDataBean {
    private String familyNumber;
    /**
     * result is a boxed Integer, so unboxing a null result into an int throws
     * NullPointerException.
     */
    private Integer result;
    public final String getFamilyNumber() {
        return familyNumber;
    }

    public final  Integer getResult() {
        return result;
    }

    public final void setFamilyNumber(String familyNumber) {
        this.familyNumber = familyNumber;
    }

    public final void setResult(Integer result) {
        this.result = result;
    }
}
