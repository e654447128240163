/*
 * Immutable bundle of four outcomes: an optional toast text, whether to open the id shop, whether
 * to refresh the list, and an optional new personal id. Nothing here validates or trims the
 * values; equality, hashing and the string form cover all four fields.
 */
package app.backpack;

import kotlin.jvm.internal.Intrinsics;

public final class BackpackOtherResultPlan {
    private final String toast;
    private final boolean openIdShop;
    private final boolean refreshList;
    private final String newPersonalId;

    /**
     * No null checks: toast and newPersonalId may be null, and both are compared and hashed
     * null-safely.
     */
    public BackpackOtherResultPlan(String toast, boolean openIdShop, boolean refreshList, String newPersonalId) {
        this.toast = toast;
        this.openIdShop = openIdShop;
        this.refreshList = refreshList;
        this.newPersonalId = newPersonalId;
    }

    public final String getNewPersonalId() {
        return this.newPersonalId;
    }

    public final boolean isOpenIdShop() {
        return this.openIdShop;
    }

    public final boolean isRefreshList() {
        return this.refreshList;
    }

    public final String getToast() {
        return this.toast;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackpackOtherResultPlan)) {
            return false;
        }
        BackpackOtherResultPlan backpackOtherResultPlan = (BackpackOtherResultPlan) other;
        if (!Intrinsics.areEqual(this.toast, backpackOtherResultPlan.toast)) {
            return false;
        }
        if (this.openIdShop != backpackOtherResultPlan.openIdShop) {
            return false;
        }
        if (this.refreshList != backpackOtherResultPlan.refreshList) {
            return false;
        }
        // The last field decides the result directly, and two null ids count as equal.
        return Intrinsics.areEqual(this.newPersonalId, backpackOtherResultPlan.newPersonalId);
    }

    @Override
    public int hashCode() {
        String toast = this.toast;
        // A null toast contributes 0 before the first multiplication by 31, so the hash then
        // depends only on the two flags and the id.
        int hashCode = (((((toast == null ? 0 : toast.hashCode()) * 31) + Boolean.hashCode(this.openIdShop)) * 31) + Boolean.hashCode(this.refreshList)) * 31;
        String personalId = this.newPersonalId;
        return hashCode + (personalId != null ? personalId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BackpackOtherResultPlan(toast=" + this.toast + ", openIdShop=" + this.openIdShop + ", refreshList=" + this.refreshList + ", newPersonalId=" + this.newPersonalId + ")";
    }
}
