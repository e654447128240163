/*
 * Input for MedalWearViewModel.applyMedalData and applyHonoraryData: raw medal and title lists,
 * the tab to open and a selected item id. The lists are untyped. applyMedalData casts their
 * elements to MedalItem and HonoraryItem, so any other element type fails there with a
 * ClassCastException. Value semantics come from equals and hashCode over all four fields.
 */
package app.medal3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MedalWearUiParams {
    private final MedalWearTab initialTab;
    /**
     * Holds HonoraryItem values, and every entry becomes a title row.
     */
    private final List honoraryItems;
    /**
     * Holds MedalItem values, and only the unlocked ones become rows.
     */
    private final List medalItems;
    /**
     * Passed to both priority sorts. It is also placed first among the equipped medals when
     * initialTab is MEDAL and the id is positive.
     */
    private final long selectedItemId;

    /**
     * A null tab or list throws, and both lists are stored by reference.
     */
    public MedalWearUiParams(long selectedItemId, MedalWearTab initialTab, List medalItems, List honoraryItems) {
        Intrinsics.checkNotNullParameter(initialTab, "initialTab");
        Intrinsics.checkNotNullParameter(medalItems, "medalItems");
        Intrinsics.checkNotNullParameter(honoraryItems, "honoraryItems");
        this.selectedItemId = selectedItemId;
        this.initialTab = initialTab;
        this.medalItems = medalItems;
        this.honoraryItems = honoraryItems;
    }

    public final List getHonoraryItems() {
        return this.honoraryItems;
    }

    public final MedalWearTab getInitialTab() {
        return this.initialTab;
    }

    public final List getMedalItems() {
        return this.medalItems;
    }

    public final long getSelectedItemId() {
        return this.selectedItemId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedalWearUiParams)) {
            return false;
        }
        MedalWearUiParams that = (MedalWearUiParams) other;
        if (this.selectedItemId != that.selectedItemId) {
            return false;
        }
        if (this.initialTab != that.initialTab) {
            return false;
        }
        // List contents are compared element by element through List.equals.
        if (!Intrinsics.areEqual(this.medalItems, that.medalItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.honoraryItems, that.honoraryItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(this.selectedItemId) * 31 + this.initialTab.hashCode()) * 31 + this.medalItems.hashCode()) * 31 + this.honoraryItems.hashCode();
    }

    @Override
    public String toString() {
        return "MedalWearUiParams(selectedItemId=" + this.selectedItemId + ", initialTab=" + this.initialTab + ", medalItems=" + this.medalItems + ", honoraryItems="
                + this.honoraryItems + ")";
    }
}
