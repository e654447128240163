/*
 * Immutable value holding two flags, showLevel and showVip, with value equality, so two instances
 * with the same flags compare and hash equal.
 */
package com.jalvivo.uniya.room;

public final class BannerIdentityVisibility {
    private final boolean showLevel;
    private final boolean showVip;

    public BannerIdentityVisibility(boolean showLevel, boolean showVip) {
        this.showLevel = showLevel;
        this.showVip = showVip;
    }

    public final boolean getShowLevel() {
        return this.showLevel;
    }

    public final boolean getShowVip() {
        return this.showVip;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerIdentityVisibility)) {
            return false;
        }
        BannerIdentityVisibility that = (BannerIdentityVisibility) other;
        return this.showLevel == that.showLevel && this.showVip == that.showVip;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.showLevel) * 31) + Boolean.hashCode(this.showVip);
    }

    @Override
    public String toString() {
        return "RoomBannerIdentityVisibility(showLevel=" + this.showLevel + ", showVip=" + this.showVip + ")";
    }
}
