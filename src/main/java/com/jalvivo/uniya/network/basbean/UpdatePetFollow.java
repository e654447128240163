/*
 * Holds a pet id, an int follow value, an upId and a stateVersion, each assigned directly by its
 * setter with no checks.
 */
package com.jalvivo.uniya.network.basbean;

public final class UpdatePetFollow extends BaseDataBean {
    private int petId;
    /**
     * Boxed Long, so it is null until set, unlike the int fields, which default to 0. Unboxing it
     * without a null check throws NullPointerException.
     */
    private Long stateVersion;
    private int isFollow;
    private int upId;

    public final int getPetId() {
        return this.petId;
    }

    public final Long getStateVersion() {
        return this.stateVersion;
    }

    public final int getUpId() {
        return this.upId;
    }

    /**
     * Returns the raw int rather than a boolean, and its matching setter is named setFollow, not
     * setIsFollow.
     */
    public final int isFollow() {
        return this.isFollow;
    }

    public final void setFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public final void setPetId(int petId) {
        this.petId = petId;
    }

    public final void setStateVersion(Long stateVersion) {
        this.stateVersion = stateVersion;
    }

    public final void setUpId(int upId) {
        this.upId = upId;
    }
}
