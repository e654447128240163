/*
 * Holds a pet id, a pet name, an upId and a stateVersion, each assigned directly by its setter
 * with no checks.
 */
package com.jalvivo.uniya.network.basbean;

public final class UpdatePetName extends BaseDataBean {
    private int petId;
    private String petName;
    /**
     * Boxed Long, so it is null until set, while the int fields default to 0. Unboxing it without
     * a null check throws NullPointerException.
     */
    private Long stateVersion;
    private int upId;

    public final int getPetId() {
        return this.petId;
    }

    public final String getPetName() {
        return this.petName;
    }

    public final Long getStateVersion() {
        return this.stateVersion;
    }

    public final int getUpId() {
        return this.upId;
    }

    public final void setPetId(int petId) {
        this.petId = petId;
    }

    public final void setPetName(String petName) {
        this.petName = petName;
    }

    public final void setStateVersion(Long stateVersion) {
        this.stateVersion = stateVersion;
    }

    public final void setUpId(int upId) {
        this.upId = upId;
    }
}
