/*
 * Immutable pair of an optional title resource id and a required list of items, with value
 * equality, hashing and toString over both.
 */
package wallet;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WalletHelpSection {
    private final Integer titleRes;
    private final List items;

    public WalletHelpSection(Integer titleRes, List items) {
        // items must be non-null or checkNotNullParameter throws; titleRes may be null.
        Intrinsics.checkNotNullParameter(items, "items");
        this.titleRes = titleRes;
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final Integer getTitleRes() {
        return this.titleRes;
    }

    /**
     * areEqual is null-safe, so two null titles match; items compare through the list's own
     * equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletHelpSection)) {
            return false;
        }
        WalletHelpSection walletHelpSection = (WalletHelpSection) other;
        if (!Intrinsics.areEqual(this.titleRes, walletHelpSection.titleRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, walletHelpSection.items)) {
            return false;
        }
        return true;
    }

    /**
     * A null title counts as 0; for a null title and an empty list the hash is 0 * 31 + 1 = 1.
     */
    @Override
    public int hashCode() {
        Integer title = this.titleRes;
        return ((title == null ? 0 : title.hashCode()) * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "WalletHelpSection(titleRes=" + this.titleRes + ", items=" + this.items + ")";
    }
}
