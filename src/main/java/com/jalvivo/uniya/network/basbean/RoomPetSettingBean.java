/*
 * Holds one Boolean enabled flag; null means unset, and unboxing null throws.
 */
package com.jalvivo.uniya.network.basbean;

public final class RoomPetSettingBean extends BaseDataBean {
    private Boolean enabled;

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
