/*
 * Holds the full screen state of the medal and honorary center as one immutable value: the primary
 * tab, the selected categories, medals both as a flat list and as a catalog keyed by category
 * number, the honorary configuration and owned honoraries, two optional selections and three
 * loading flags. Changes are made by copying: copy rebuilds a state from all fourteen values, and
 * the masked helpers fill skipped values either from an existing state or from fixed defaults.
 * Derived views are computed on each call rather than stored: buildHonoraryList joins
 * configuration with owned items by id, the category filter runs on its result, getUniqueMedals
 * deduplicates the catalog, and getMedalListView passes the flat list to MedalSeriesGrouper.
 */
package app.medal3;

import com.jalvivo.uniya.network.basbean.HonoraryConfigItem;
import com.jalvivo.uniya.network.basbean.HonoraryItem;
import com.jalvivo.uniya.network.basbean.MedalItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.medal2.MedalSeriesGrouper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MedalCenterUiState {
    /**
     * May be null; equals and hashCode handle null explicitly, counting it as 0 in the hash.
     */
    private final MedalItem acquiredMedal;
    private final boolean isCategoryLoading;
    private final boolean isHonoraryLoading;
    private final boolean isMedalLoading;
    private final List<MedalCategoryUiState> medalCategories;
    /**
     * The same medal id can sit under several category keys here; getUniqueMedals flattens them on
     * demand.
     */
    private final Map<Integer, List<MedalItem>> medalCatalogByCategory;
    /**
     * The configured honoraries, walked in order by buildHonoraryList; their order sets the order
     * of the built catalog.
     */
    private final List<HonoraryConfigItem> honoraryConfigList;
    /**
     * Owned honoraries, matched to configuration entries by honorary id; an item whose isUse() is
     * 1 counts as worn.
     */
    private final List<HonoraryItem> honoraryList;
    private final List<MedalItem> medalList;
    private final MedalWearItemType primaryTab;
    /**
     * May be null, like acquiredMedal; these are the only nullable references in this state.
     */
    private final HonoraryCatalogUiState selectedHonorary;
    private final HonoraryCategory selectedHonoraryCategory;
    private final int selectedMedalCategory;
    private final boolean showWealthHelp;

    /**
     * Only the seven list, map and enum arguments are null-checked; the selected honorary and
     * acquired medal may be null. The lists and map are stored as given and are not copied.
     */
    public MedalCenterUiState(MedalWearItemType primaryTab, List<MedalCategoryUiState> medalCategories, int selectedMedalCategory, HonoraryCategory selectedHonoraryCategory, List<MedalItem> medalList, Map<Integer, List<MedalItem>> medalCatalogByCategory, List<HonoraryConfigItem> honoraryConfigList, List<HonoraryItem> honoraryList, HonoraryCatalogUiState honoraryCatalogUiState, MedalItem medalItem, boolean showWealthHelp, boolean isCategoryLoading, boolean isMedalLoading, boolean isHonoraryLoading) {
        Intrinsics.checkNotNullParameter(primaryTab, "primaryTab");
        Intrinsics.checkNotNullParameter(medalCategories, "medalCategories");
        Intrinsics.checkNotNullParameter(selectedHonoraryCategory, "selectedHonoraryCategory");
        Intrinsics.checkNotNullParameter(medalList, "medalList");
        Intrinsics.checkNotNullParameter(medalCatalogByCategory, "medalCatalogByCategory");
        Intrinsics.checkNotNullParameter(honoraryConfigList, "honoraryConfigList");
        Intrinsics.checkNotNullParameter(honoraryList, "honoraryList");
        this.primaryTab = primaryTab;
        this.medalCategories = medalCategories;
        this.selectedMedalCategory = selectedMedalCategory;
        this.selectedHonoraryCategory = selectedHonoraryCategory;
        this.medalList = medalList;
        this.medalCatalogByCategory = medalCatalogByCategory;
        this.honoraryConfigList = honoraryConfigList;
        this.honoraryList = honoraryList;
        this.selectedHonorary = honoraryCatalogUiState;
        this.acquiredMedal = medalItem;
        this.showWealthHelp = showWealthHelp;
        this.isCategoryLoading = isCategoryLoading;
        this.isMedalLoading = isMedalLoading;
        this.isHonoraryLoading = isHonoraryLoading;
    }

    // Copies the state, taking each field whose bit is set in mask from the given state
    public static MedalCenterUiState copy$default(MedalCenterUiState state, MedalWearItemType primaryTab, List medalCategories, int selectedMedalCategory, HonoraryCategory selectedHonoraryCategory, List medalList, Map medalCatalogByCategory, List honoraryConfigList, List honoraryList, HonoraryCatalogUiState selectedHonorary, MedalItem acquiredMedal, boolean showWealthHelp, boolean isCategoryLoading, boolean isMedalLoading, boolean isHonoraryLoading, int mask, Object marker) {
        // Bits follow the parameter order, from 1 for primaryTab up to 8192 for isHonoraryLoading,
        // so all fourteen set is 16383. For example mask 16379, which clears only bit 4, keeps
        // every field of state and takes only selectedMedalCategory from the arguments; marker is
        // not read.
        return state.copy((mask & 1) != 0 ? state.primaryTab : primaryTab, (mask & 2) != 0 ? state.medalCategories : medalCategories, (mask & 4) != 0 ? state.selectedMedalCategory : selectedMedalCategory, (mask & 8) != 0 ? state.selectedHonoraryCategory : selectedHonoraryCategory, (mask & 16) != 0 ? state.medalList : medalList, (mask & 32) != 0 ? state.medalCatalogByCategory : medalCatalogByCategory, (mask & 64) != 0 ? state.honoraryConfigList : honoraryConfigList, (mask & 128) != 0 ? state.honoraryList : honoraryList, (mask & 256) != 0 ? state.selectedHonorary : selectedHonorary, (mask & 512) != 0 ? state.acquiredMedal : acquiredMedal, (mask & 1024) != 0 ? state.showWealthHelp : showWealthHelp, (mask & 2048) != 0 ? state.isCategoryLoading : isCategoryLoading, (mask & 4096) != 0 ? state.isMedalLoading : isMedalLoading, (mask & 8192) != 0 ? state.isHonoraryLoading : isHonoraryLoading);
    }

    /**
     * Repeats the constructor's null checks so a missing required value fails here, naming the
     * parameter, before any new state is built.
     */
    public final MedalCenterUiState copy(MedalWearItemType primaryTab, List<MedalCategoryUiState> medalCategories, int selectedMedalCategory, HonoraryCategory selectedHonoraryCategory, List<MedalItem> medalList, Map<Integer, List<MedalItem>> medalCatalogByCategory, List<HonoraryConfigItem> honoraryConfigList, List<HonoraryItem> honoraryList, HonoraryCatalogUiState honoraryCatalogUiState, MedalItem medalItem, boolean showWealthHelp, boolean isCategoryLoading, boolean isMedalLoading, boolean isHonoraryLoading) {
        Intrinsics.checkNotNullParameter(primaryTab, "primaryTab");
        Intrinsics.checkNotNullParameter(medalCategories, "medalCategories");
        Intrinsics.checkNotNullParameter(selectedHonoraryCategory, "selectedHonoraryCategory");
        Intrinsics.checkNotNullParameter(medalList, "medalList");
        Intrinsics.checkNotNullParameter(medalCatalogByCategory, "medalCatalogByCategory");
        Intrinsics.checkNotNullParameter(honoraryConfigList, "honoraryConfigList");
        Intrinsics.checkNotNullParameter(honoraryList, "honoraryList");
        return new MedalCenterUiState(primaryTab, medalCategories, selectedMedalCategory, selectedHonoraryCategory, medalList, medalCatalogByCategory, honoraryConfigList, honoraryList, honoraryCatalogUiState, medalItem, showWealthHelp, isCategoryLoading, isMedalLoading, isHonoraryLoading);
    }

    // Falls back to the owned honoraries when the config yields no entries
    public final List<HonoraryCatalogUiState> buildHonoraryList() {
        // Sizes the id lookup from the owned count through Kotlin's mapCapacity, never below 16,
        // so an empty owned list still gets capacity 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(this.honoraryList, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator<HonoraryItem> ownedIterator = this.honoraryList.iterator();
        while (true) {
            if (!ownedIterator.hasNext()) {
                break;
            }
            HonoraryItem next = ownedIterator.next();
            // Indexes owned items by honorary id; with duplicate ids put overwrites, so the last
            // item with that id is the one matched.
            linkedHashMap.put(Long.valueOf(next.getHonoraryId()), next);
        }
        Iterable iterable = this.honoraryConfigList;
        ArrayList catalogList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator configIterator = iterable.iterator();
        while (configIterator.hasNext()) {
            HonoraryConfigItem honoraryConfigItem = (HonoraryConfigItem) configIterator.next();
            // Ownership is found by the configuration id; a miss leaves honoraryItem null, which
            // makes the entry locked and not worn below.
            HonoraryItem honoraryItem = (HonoraryItem) linkedHashMap.get(Long.valueOf(honoraryConfigItem.getId()));
            long id = honoraryConfigItem.getId();
            String honoraryTitle = honoraryConfigItem.getHonoraryTitle();
            String imgUrl = honoraryConfigItem.getImgUrl();
            String animationUrl = honoraryConfigItem.getAnimationUrl();
            String getWay = honoraryConfigItem.getGetWay();
            // The category is decided per configuration entry by MedalCategories.classifyHonorary,
            // not copied from a field.
            HonoraryCategory classifyHonorary = MedalCategories.classifyHonorary(honoraryConfigItem);
            // Example: config ids 5 and 7 with one owned item of id 7 whose isUse() is 1 give two
            // entries, 5 locked and not worn, 7 unlocked and worn; an owned item whose id matches
            // no config entry is left out.
            catalogList.add(new HonoraryCatalogUiState(id, honoraryTitle, imgUrl, animationUrl, getWay, classifyHonorary, honoraryItem != null, honoraryItem != null && honoraryItem.isUse() == 1));
        }
        // Each configuration entry adds exactly one element, so only an empty configuration list
        // reaches the fallback.
        if (!catalogList.isEmpty()) {
            return catalogList;
        }
        Iterable ownedHonoraries = this.honoraryList;
        ArrayList fallbackList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ownedHonoraries, 10));
        Iterator fallbackIterator = ownedHonoraries.iterator();
        while (fallbackIterator.hasNext()) {
            HonoraryItem ownedItem = (HonoraryItem) fallbackIterator.next();
            // Fallback entries are all unlocked, have an empty getWay and fall under ACHIEVEMENT,
            // so without configuration only that category yields anything through the category
            // filter.
            fallbackList.add(new HonoraryCatalogUiState(ownedItem.getHonoraryId(), ownedItem.getHonoraryTitle(), ownedItem.getImgUrl(), ownedItem.getAnimationUrl(), "", HonoraryCategory.ACHIEVEMENT, true, ownedItem.isUse() == 1));
        }
        return fallbackList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedalCenterUiState)) {
            return false;
        }
        MedalCenterUiState medalCenterUiState = (MedalCenterUiState) other;
        // Compares all fourteen fields in constructor order, using Intrinsics.areEqual for the
        // collections and nullable values so two nulls count as equal.
        if (this.primaryTab != medalCenterUiState.primaryTab) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medalCategories, medalCenterUiState.medalCategories)) {
            return false;
        }
        if (this.selectedMedalCategory != medalCenterUiState.selectedMedalCategory) {
            return false;
        }
        if (this.selectedHonoraryCategory != medalCenterUiState.selectedHonoraryCategory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medalList, medalCenterUiState.medalList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medalCatalogByCategory, medalCenterUiState.medalCatalogByCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.honoraryConfigList, medalCenterUiState.honoraryConfigList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.honoraryList, medalCenterUiState.honoraryList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedHonorary, medalCenterUiState.selectedHonorary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acquiredMedal, medalCenterUiState.acquiredMedal)) {
            return false;
        }
        if (this.showWealthHelp != medalCenterUiState.showWealthHelp) {
            return false;
        }
        if (this.isCategoryLoading != medalCenterUiState.isCategoryLoading) {
            return false;
        }
        if (this.isMedalLoading != medalCenterUiState.isMedalLoading) {
            return false;
        }
        return this.isHonoraryLoading == medalCenterUiState.isHonoraryLoading;
    }

    // Medals of all categories, keeping the first occurrence of each medal id
    public final List<MedalItem> getUniqueMedals() {
        // Result order follows the map's value iteration order and then each list's order; the
        // HashSet records ids already taken.
        Iterable<MedalItem> iterable = CollectionsKt.flatten(this.medalCatalogByCategory.values());
        HashSet hashSet = new HashSet();
        ArrayList uniqueList = new ArrayList();
        for (Object obj : iterable) {
            // HashSet.add returns false for an id already seen, so later copies are skipped: lists
            // [A1, B2] and [B2, C3] give A1, B2, C3.
            if (hashSet.add(Long.valueOf(((MedalItem) obj).getMedalId()))) {
                uniqueList.add(obj);
            }
        }
        return uniqueList;
    }

    public final MedalItem getAcquiredMedal() {
        return this.acquiredMedal;
    }

    public final Map<Integer, List<MedalItem>> getMedalCatalogByCategory() {
        return this.medalCatalogByCategory;
    }

    public final List<MedalCategoryUiState> getMedalCategories() {
        return this.medalCategories;
    }

    public final List<MedalItem> getMedalList() {
        return this.medalList;
    }

    public final List<MedalItem> getMedalListView() {
        // Regrouped from the flat medal list on every call; the result is not kept in this state.
        return MedalSeriesGrouper.groupMedalSeries(this.medalList);
    }

    public final MedalWearItemType getPrimaryTab() {
        return this.primaryTab;
    }

    public final List<HonoraryItem> getHonoraryList() {
        return this.honoraryList;
    }

    public final HonoraryCatalogUiState getSelectedHonorary() {
        return this.selectedHonorary;
    }

    public final HonoraryCategory getSelectedHonoraryCategory() {
        return this.selectedHonoraryCategory;
    }

    public final int getSelectedMedalCategory() {
        return this.selectedMedalCategory;
    }

    public final boolean getShowWealthHelp() {
        return this.showWealthHelp;
    }

    public int hashCode() {
        // Uses the same field order as equals with multiplier 31 and counts each null optional as
        // 0, so equal states always hash alike; overflow wraps.
        int hash = ((((((((((((((this.primaryTab.hashCode() * 31) + this.medalCategories.hashCode()) * 31) + Integer.hashCode(this.selectedMedalCategory)) * 31) + this.selectedHonoraryCategory.hashCode()) * 31) + this.medalList.hashCode()) * 31) + this.medalCatalogByCategory.hashCode()) * 31) + this.honoraryConfigList.hashCode()) * 31) + this.honoraryList.hashCode()) * 31;
        HonoraryCatalogUiState honoraryCatalogUiState = this.selectedHonorary;
        int hashWithSelection = (hash + (honoraryCatalogUiState == null ? 0 : honoraryCatalogUiState.hashCode())) * 31;
        MedalItem medalItem = this.acquiredMedal;
        return ((((((((hashWithSelection + (medalItem != null ? medalItem.hashCode() : 0)) * 31) + Boolean.hashCode(this.showWealthHelp)) * 31) + Boolean.hashCode(this.isCategoryLoading)) * 31) + Boolean.hashCode(this.isMedalLoading)) * 31) + Boolean.hashCode(this.isHonoraryLoading);
    }

    public final List<HonoraryCatalogUiState> getHonoraryStatesInSelectedCategory() {
        // Rebuilds the whole catalog on every call, fallback path included, then keeps entries
        // whose category is the selected constant. With an empty configuration and CP selected the
        // result is empty, because fallback entries are all ACHIEVEMENT.
        Iterable<HonoraryCatalogUiState> iterableBuildHonoraryList = buildHonoraryList();
        List<HonoraryCatalogUiState> filteredList = new ArrayList<>();
        for (HonoraryCatalogUiState honoraryCatalogUiState : iterableBuildHonoraryList) {
            if (honoraryCatalogUiState.getCategory() == this.selectedHonoraryCategory) {
                filteredList.add(honoraryCatalogUiState);
            }
        }
        return filteredList;
    }

    public final boolean isHonoraryLoading() {
        return this.isHonoraryLoading;
    }

    public final boolean isLoading() {
        // True while any of the three loads is pending; evaluation stops at the first true flag.
        return this.isCategoryLoading || this.isMedalLoading || this.isHonoraryLoading;
    }

    public final boolean isMedalLoading() {
        return this.isMedalLoading;
    }

    public String toString() {
        MedalWearItemType timelineItem = this.primaryTab;
        List<MedalCategoryUiState> categories = this.medalCategories;
        int selectedCategory = this.selectedMedalCategory;
        HonoraryCategory honoraryCategory = this.selectedHonoraryCategory;
        List<MedalItem> medals = this.medalList;
        Map<Integer, List<MedalItem>> catalog = this.medalCatalogByCategory;
        List<HonoraryConfigItem> configs = this.honoraryConfigList;
        List<HonoraryItem> honoraries = this.honoraryList;
        HonoraryCatalogUiState honoraryCatalogUiState = this.selectedHonorary;
        MedalItem medalItem = this.acquiredMedal;
        return "MedalCenterUiState(primaryTab=" + timelineItem + ", medalCategories=" + categories + ", selectedMedalCategory=" + selectedCategory + ", selectedHonoraryCategory=" + honoraryCategory + ", medalList=" + medals + ", medalCatalogByCategory=" + catalog + ", honoraryConfigList=" + configs + ", honoraryList=" + honoraries + ", selectedHonorary=" + honoraryCatalogUiState + ", acquiredMedal=" + medalItem + ", showWealthHelp=" + this.showWealthHelp + ", isCategoryLoading=" + this.isCategoryLoading + ", isMedalLoading=" + this.isMedalLoading + ", isHonoraryLoading=" + this.isHonoraryLoading + ")";
    }

    public MedalCenterUiState(MedalWearItemType timelineItem, List medalCategories, int selectedMedalCategory, HonoraryCategory honoraryCategory, List medalList, Map medalCatalogByCategory, List honoraryConfigList, List honoraryList, HonoraryCatalogUiState honoraryCatalogUiState, MedalItem medalItem, boolean showWealthHelp, boolean isCategoryLoading, boolean isMedalLoading, boolean isHonoraryLoading, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces its argument with a default: the MEDAL tab,
        // MedalCategories.defaultMedalCategories(), medal category 1, the ACHIEVEMENT honorary
        // category, empty lists and map, null selections and false flags. Mask 16383 gives the
        // all-default state; the marker argument is not read.
        this((mask & 1) != 0 ? MedalWearItemType.MEDAL : timelineItem, (mask & 2) != 0 ? MedalCategories.defaultMedalCategories() : medalCategories, (mask & 4) != 0 ? 1 : selectedMedalCategory, (mask & 8) != 0 ? HonoraryCategory.ACHIEVEMENT : honoraryCategory, (mask & 16) != 0 ? CollectionsKt.emptyList() : medalList, (mask & 32) != 0 ? MapsKt.emptyMap() : medalCatalogByCategory, (mask & 64) != 0 ? CollectionsKt.emptyList() : honoraryConfigList, (mask & 128) != 0 ? CollectionsKt.emptyList() : honoraryList, (mask & 256) != 0 ? null : honoraryCatalogUiState, (mask & 512) != 0 ? null : medalItem, (mask & 1024) != 0 ? false : showWealthHelp, (mask & 2048) != 0 ? false : isCategoryLoading, (mask & 4096) != 0 ? false : isMedalLoading, (mask & 8192) != 0 ? false : isHonoraryLoading);
    }
}
