/*
 * Immutable snapshot of what MedalWearViewModel displays: the tab, the medal and title rows, the
 * equipped medal ids, two title ids and a saving flag. The view model never mutates it. Every
 * change goes through copy or copy$default, and the new value is then set on the flow.
 * getEquippedMedalItems joins equippedMedalIds to medalItems for display. equals and hashCode
 * cover all seven fields, so the state flow treats two states with equal contents as the same
 * value.
 */
package app.medal3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MedalWearUiState {
    /**
     * Order matters here: getEquippedMedalItems keeps it, while commitWear compares these ids as a
     * set against the saved ids.
     */
    private final List<Long> equippedMedalIds;
    /**
     * Set while commitWear's requests run; commitWear returns early as long as it is true.
     */
    private final boolean isSaving;
    private final List<MedalWearMedalItemUiState> medalItems;
    /**
     * applyMedalData fills this with the first title in use on the server. wearHonorary compares a
     * tapped id with it to decide between putting the title on and taking it off.
     */
    private final long selectedTitleId;
    private final MedalWearTab selectedTab;
    private final List<MedalWearTitleItemUiState> titleItems;
    /**
     * wearHonorary sets this to the requested id before sending, and it refuses any new title
     * request while the value is non-zero.
     */
    private final long wearingTitleId;

    // Default-argument constructor: each set bit in mask selects the default for that parameter.
    public /* synthetic */ MedalWearUiState(MedalWearTab medalWearTab, List medalItems, List equippedMedalIds, List titleItems, long selectedTitleId, long wearingTitleId, boolean isSaving, int mask, DefaultConstructorMarker marker) {
        // For example, mask 127 gives tab MEDAL, three empty lists, both ids 0 and isSaving false,
        // which is the view model's initial state.
        this((mask & 1) != 0 ? MedalWearTab.MEDAL : medalWearTab, (mask & 2) != 0 ? CollectionsKt.emptyList() : medalItems, (mask & 4) != 0 ? CollectionsKt.emptyList() : equippedMedalIds, (mask & 8) != 0 ? CollectionsKt.emptyList() : titleItems, (mask & 16) != 0 ? 0L : selectedTitleId, (mask & 32) != 0 ? 0L : wearingTitleId, (mask & 64) != 0 ? false : isSaving);
    }

    /**
     * Each set bit in mask keeps this state's own value for that parameter and ignores the
     * argument. For example, 123 (every bit but 4) replaces only equippedMedalIds, as toggleMedal
     * does.
     */
    public static /* synthetic */ MedalWearUiState copy$default(MedalWearUiState medalWearUiState, MedalWearTab medalWearTab, List medalItems, List equippedMedalIds, List titleItems, long selectedTitleId, long wearingTitleId, boolean isSaving, int mask, Object marker) {
        return medalWearUiState.copy((mask & 1) != 0 ? medalWearUiState.selectedTab : medalWearTab, (mask & 2) != 0 ? medalWearUiState.medalItems : medalItems, (mask & 4) != 0 ? medalWearUiState.equippedMedalIds : equippedMedalIds, (mask & 8) != 0 ? medalWearUiState.titleItems : titleItems, (mask & 16) != 0 ? medalWearUiState.selectedTitleId : selectedTitleId, (mask & 32) != 0 ? medalWearUiState.wearingTitleId : wearingTitleId, (mask & 64) != 0 ? medalWearUiState.isSaving : isSaving);
    }

    /**
     * Builds a new state; the lists are stored as given, not copied.
     */
    public final MedalWearUiState copy(MedalWearTab selectedTab, List<MedalWearMedalItemUiState> medalItems, List<Long> equippedMedalIds, List<MedalWearTitleItemUiState> titleItems, long selectedTitleId, long wearingTitleId, boolean isSaving) {
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(medalItems, "medalItems");
        Intrinsics.checkNotNullParameter(equippedMedalIds, "equippedMedalIds");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        return new MedalWearUiState(selectedTab, medalItems, equippedMedalIds, titleItems, selectedTitleId, wearingTitleId, isSaving);
    }

    public final List<Long> getEquippedMedalIds() {
        return this.equippedMedalIds;
    }

    // Resolves equipped ids to their medal items, keeping at most eight.
    public final List<MedalWearMedalItemUiState> getEquippedMedalItems() {
        List<Long> list = this.equippedMedalIds;
        ArrayList<MedalWearMedalItemUiState> arrayList = new ArrayList<>();
        for (Long l : list) {
            long medalId = l.longValue();
            // Searches linearly for each id, so the cost is the equipped count times the item
            // count; the first item with a matching id wins.
            Iterator<MedalWearMedalItemUiState> it = this.medalItems.iterator();
            MedalWearMedalItemUiState match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (match.getId() == medalId) {
                    break;
                }
            }
            MedalWearMedalItemUiState medalWearMedalItemUiState = match;
            // An id with no matching row is dropped, such as a selected id that matches no
            // unlocked medal.
            if (medalWearMedalItemUiState != null) {
                arrayList.add(medalWearMedalItemUiState);
            }
        }
        // For example, ids [42, 5, 7] with rows 7 and 42 give [row 42, row 7]; the order follows
        // equippedMedalIds.
        return CollectionsKt.take(arrayList, 8);
    }

    public final List<MedalWearMedalItemUiState> getMedalItems() {
        return this.medalItems;
    }

    public final MedalWearTab getSelectedTab() {
        return this.selectedTab;
    }

    public final long getSelectedTitleId() {
        return this.selectedTitleId;
    }

    public final List<MedalWearTitleItemUiState> getTitleItems() {
        return this.titleItems;
    }

    public final long getWearingTitleId() {
        return this.wearingTitleId;
    }

    public final boolean isSaving() {
        return this.isSaving;
    }

    /**
     * A null tab or list throws, and the lists are kept by reference.
     */
    public MedalWearUiState(MedalWearTab selectedTab, List<MedalWearMedalItemUiState> medalItems, List<Long> equippedMedalIds, List<MedalWearTitleItemUiState> titleItems, long selectedTitleId, long wearingTitleId, boolean isSaving) {
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(medalItems, "medalItems");
        Intrinsics.checkNotNullParameter(equippedMedalIds, "equippedMedalIds");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        this.selectedTab = selectedTab;
        this.medalItems = medalItems;
        this.equippedMedalIds = equippedMedalIds;
        this.titleItems = titleItems;
        this.selectedTitleId = selectedTitleId;
        this.wearingTitleId = wearingTitleId;
        this.isSaving = isSaving;
    }

    /**
     * Lists compare by contents through List.equals, which uses each row's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedalWearUiState)) {
            return false;
        }
        MedalWearUiState that = (MedalWearUiState) other;
        if (this.selectedTab != that.selectedTab) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medalItems, that.medalItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equippedMedalIds, that.equippedMedalIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleItems, that.titleItems)) {
            return false;
        }
        if (this.selectedTitleId != that.selectedTitleId) {
            return false;
        }
        if (this.wearingTitleId != that.wearingTitleId) {
            return false;
        }
        return this.isSaving == that.isSaving;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in the same order as equals with multiplier 31, consistent with
        // equals.
        return (((((this.selectedTab.hashCode() * 31 + this.medalItems.hashCode()) * 31 + this.equippedMedalIds.hashCode()) * 31 + this.titleItems.hashCode()) * 31 + Long.hashCode(this.selectedTitleId))
                * 31 + Long.hashCode(this.wearingTitleId)) * 31 + Boolean.hashCode(this.isSaving);
    }

    @Override
    public String toString() {
        return "MedalWearUiState(selectedTab=" + this.selectedTab + ", medalItems=" + this.medalItems + ", equippedMedalIds=" + this.equippedMedalIds + ", titleItems="
                + this.titleItems + ", selectedTitleId=" + this.selectedTitleId + ", wearingTitleId=" + this.wearingTitleId + ", isSaving=" + this.isSaving + ")";
    }
}
