/*
 * Drives the medal center screen through one MutableStateFlow of MedalCenterUiState, exposed
 * read-only as uiState. loadUserData starts three independent requests: medal categories, the
 * honorary catalog and the user's honorary list. Once categories arrive or fail, the catalog of
 * the selected category is loaded. Every update copies the current state through copy$default,
 * where, as in MedalDetailUiState.copyWith$default, each set mask bit keeps one of the 14 fields
 * and each clear bit takes the passed argument. Per-category unlocked medal IDs are kept between
 * loads so that a medal unlocked since the last load can be offered as newly acquired.
 */
package app.medal3;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import com.jalvivo.uniya.network.basbean.HonoraryCatalogPageBean;
import com.jalvivo.uniya.network.basbean.HonoraryConfigItem;
import com.jalvivo.uniya.network.basbean.MedalCatalogPageBean;
import com.jalvivo.uniya.network.basbean.MedalCategoryBean;
import com.jalvivo.uniya.network.basbean.MedalItem;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.ApiProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import ui.medalgrant.MedalGrantedPopupCoordinator;

public final class MedalViewModel extends ViewModel {
    /**
     * Starts with every field at its default, since mask 16383 covers all 14 bits. Every method
     * below reads this value and replaces it.
     */
    private final MutableStateFlow state = StateFlowKt.MutableStateFlow(
            new MedalCenterUiState(null, null, 0, null, null, null, null, null, null, null, false, false, false, false, 16383, null)
    );

    private final StateFlow<MedalCenterUiState> uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    /**
     * Maps a medal category number to the set of medal IDs unlocked in that category's last
     * successful catalog load. A category with no entry has not been loaded yet, so its first load
     * only records a baseline.
     */
    private final Map unlockedIdsByCategory = new LinkedHashMap();
    /**
     * Set by loadUserData before any request starts; it is sent with the user honorary request and
     * passed to the grant check.
     */
    private int userId;

    /**
     * Sets the honorary loading flag (mask 8191 changes only the 14th field) and requests one page
     * of up to 100 config items from cursor 0. On success it stores only items with state 0,
     * sorted by HonoraryConfigSortComparator, and a null body or list becomes an empty catalog.
     */
    private final void loadHonoraryCatalog() {
        state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null, null, null, null, null, null, null, false, false, false, true, 8191, null));
        final BaseRequestBody.ConfigPageBody body = new BaseRequestBody.ConfigPageBody();
        body.cursor = 0L;
        body.pageSize = 100;
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().getHonoraryCatalog(body), new BaseHttpObserver() {
            @Override
            public void showError(String message) {
                // Clears only the loading flag, so the catalog stored earlier stays.
                state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null, null, null, null, null, null, null, false, false, false, false, 8191, null));
            }

            @Override
            public void handleData(BaseResponse t) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                final MutableStateFlow mutableStateFlow = state;
                final MedalCenterUiState value = (MedalCenterUiState) mutableStateFlow.getValue();
                final HonoraryCatalogPageBean honoraryCatalogPageBean = (HonoraryCatalogPageBean) t.getData();
                List configList = honoraryCatalogPageBean != null ? honoraryCatalogPageBean.getConfigList() : null;
                if (configList == null) {
                    configList = CollectionsKt.emptyList();
                }
                Iterable<HonoraryConfigItem> iterable = configList;

                Collection defaultCategories = new ArrayList();
                for (Object item : iterable) {
                    final HonoraryConfigItem honoraryConfigItem = (HonoraryConfigItem) item;
                    if (honoraryConfigItem.getState() == 0) {
                        defaultCategories.add(item);
                    }
                }
                // Mask 8127 replaces the seventh field, the honorary catalog, and clears the
                // loading flag.
                mutableStateFlow.setValue(MedalCenterUiState.copy$default(value, null, null, 0, null, null, null, CollectionsKt.sortedWith(defaultCategories, new HonoraryConfigSortComparator()), null, null, null, false, false, false, false, 8127, null));
            }
        });
    }

    /**
     * Fetches the catalog for one category. When clearList is true the result also becomes the
     * visible medal list; when it is false the load only fills medalCatalogByCategory in the
     * background. Mask 12271 at the start changes the medal list, emptying it when clearList is
     * true, and sets the catalog loading flag.
     */
    private final void loadMedalCatalog(final int medalCategory, final boolean clearList) {
        state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null,
                clearList ? CollectionsKt.emptyList() : ((MedalCenterUiState) state.getValue()).getMedalList(), null, null, null, null, null, false, false, true, false, 12271, null));
        final BaseRequestBody.MedalCatalogBody body = new BaseRequestBody.MedalCatalogBody();
        body.cursor = 0L;
        body.pageSize = 100;
        body.category = medalCategory;
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().getMedalCatalog(body), new BaseHttpObserver() {
            @Override
            public void handleData(BaseResponse t) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                final MedalCatalogPageBean medalCatalogPageBean = (MedalCatalogPageBean) t.getData();

                Iterable configList = medalCatalogPageBean != null ? medalCatalogPageBean.getConfigList() : null;

                if (configList == null) {
                    configList = CollectionsKt.emptyList();
                }

                Iterable iterable = configList;
                final int fmedalCategory = medalCategory;

                // Keeps only items of the requested category. A category of zero or below counts
                // as 1, so a medal with category 0 is listed under category 1 and never under 0.
                ArrayList targetDestination = new ArrayList();
                for (Object destination : iterable) {
                    Object medalObject = destination;
                    Integer category = ((MedalItem) medalObject).getCategory();
                    if (category.intValue() <= 0) category = null;

                    int effectiveCategory = category != null ? category.intValue() : 1;
                    if (effectiveCategory == fmedalCategory) {
                        targetDestination.add(destination);
                    }
                }

                Iterable<MedalItem> categoryMedals = (List) targetDestination;
                final ArrayList unlockedMedals = new ArrayList();
                for (Object element : categoryMedals) {
                    if (((MedalItem) element).getUnlocked()) {
                        unlockedMedals.add(element);
                    }
                }

                Iterable<MedalItem> unlockedMedalList = (List) unlockedMedals;

                Collection unlockedIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(unlockedMedalList, 10));
                Iterator it = unlockedMedalList.iterator();
                while (it.hasNext()) {
                    unlockedIdList.add(((MedalItem) it.next()).getMedalId());
                }

                Set unlockedIds = CollectionsKt.toSet((List) unlockedIdList);
                Set previousUnlockedIds = (Set) unlockedIdsByCategory.get(medalCategory);
                Object defaultAcquiredMedal = null;
                // A medal unlocked since the previous load of this category is offered as newly acquired.
                if (previousUnlockedIds != null) {
                    // Only one acquired medal is held at a time, so detection is skipped for this
                    // load while one is still pending.
                    if (((MedalCenterUiState) state.getValue()).getAcquiredMedal() != null)
                        previousUnlockedIds = null;

                    if (previousUnlockedIds != null) {

                        Iterable previousIds = (Iterable) previousUnlockedIds;
                        // Holds the IDs unlocked now but not last time; for example, previous {3,
                        // 5} and current {3, 5, 8} give {8}. The first medal in server order whose
                        // ID is in this set and that MedalGrantedPopupCoordinator.canGrant accepts
                        // becomes the candidate.
                        final Set difference = SetsKt.minus(unlockedIds, previousIds);

                        Iterable categoryMedalList = (List) targetDestination;
                        for (Object candidate : categoryMedalList) {
                            MedalItem medalInfo = (MedalItem) candidate;

                            if (difference.contains(medalInfo.getMedalId())) {
                                if (MedalGrantedPopupCoordinator.INSTANCE.canGrant(userId, medalInfo.getMedalId())) {
                                    defaultAcquiredMedal = candidate;
                                    break;
                                }
                            }
                        }
                        defaultAcquiredMedal = (MedalItem) defaultAcquiredMedal;
                    }
                }
                // The baseline is replaced even when nothing was offered, so a newly unlocked
                // medal that was skipped or refused here is not offered on later loads.
                unlockedIdsByCategory.put(medalCategory, unlockedIds);
                MedalCenterUiState currentState = (MedalCenterUiState) state.getValue();
                final List list;
                // A clearing load is stale when the user switched to another category while it
                // ran. It then keeps the visible list and leaves the loading flag alone (mask
                // 15823 instead of 11727), so the list and flag set by the newer request stand.
                // The catalog map is updated either way.
                final boolean staleSelection = clearList && currentState.getSelectedMedalCategory() != fmedalCategory;
                if (clearList && !staleSelection) {
                    list = targetDestination;
                } else {
                    // Non-clearing and stale loads leave the visible list as it is.
                    list = ((MedalCenterUiState) state.getValue()).getMedalList();
                }
                // plus returns a new map with this category's entry replaced, leaving the catalogs
                // of other categories intact.
                Map updatedCatalog = kotlin.collections.MapsKt.plus(((MedalCenterUiState) state.getValue()).getMedalCatalogByCategory(), TuplesKt.to(fmedalCategory, targetDestination));
                MedalItem previousAcquiredMedal = ((MedalCenterUiState) state.getValue()).getAcquiredMedal();
                // A medal already pending takes precedence over a new candidate.
                if (previousAcquiredMedal == null) {
                    previousAcquiredMedal = (MedalItem) defaultAcquiredMedal;
                }
                // Mask 11727 replaces the medal list, the catalog map and the acquired medal, and
                // clears the loading flag.
                state.setValue(MedalCenterUiState.copy$default(currentState, null, null, 0, null, list, updatedCatalog, null, null, null, previousAcquiredMedal, false, false, false, false, staleSelection ? 15823 : 11727, null));
            }

            @Override
            public void showError(String message) {
                // On failure the list is emptied only for a clearing load, and the loading flag is
                // cleared; the catalog map and the unlock baseline do not change.
                state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null,
                        clearList ? CollectionsKt.emptyList() : ((MedalCenterUiState) state.getValue()).getMedalList(), null, null, null, null, null, false, false, false, false, 12271, null));
            }
        });
    }

    /**
     * Sets the categories loading flag (mask 14335 changes only the 12th field), then requests the
     * category list. Success and failure both end by loading the selected category's catalog with
     * clearList true, so the first medal list appears only after the categories are settled.
     */
    private final void loadMedalCategories() {
        state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null, null, null, null, null, null, null, false, true, false, false, 14335, null));
        ApiProvider.INSTANCE.subscribeLatest(ApiProvider.INSTANCE.getApi().getMedalCategoryList(), new BaseHttpObserver() {
            @Override
            public void showError(String message) {
                // On failure the five default categories are used; mask 14333 replaces the
                // category list and clears the flag.
                state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, MedalCategories.defaultMedalCategories(), 0, null, null, null, null, null, null, null, false, false, false, false, 14333, null));
                loadMedalCatalog(((MedalCenterUiState) state.getValue()).getSelectedMedalCategory(), true);
            }

            @Override
            public void handleData(BaseResponse t) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                List apiCategories = (List) t.getData();
                if (apiCategories == null) {
                    apiCategories = CollectionsKt.emptyList();
                }
                Iterable<MedalCategoryBean> iterable = apiCategories;
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (MedalCategoryBean item : iterable) {
                    final MedalCategoryBean medalCategoryBean = item;
                    final int category = medalCategoryBean.getCategory();
                    // A blank server name falls back to the default title for categories 1 to 5,
                    // then to the category code, then to the number itself.
                    String categoryName = medalCategoryBean.getCategoryName();
                    if (kotlin.text.StringsKt.isBlank(categoryName)) {
                        categoryName = MedalCategories.resolveCategoryName(medalCategoryBean.getCategory(), medalCategoryBean.getCategoryCode());
                    }
                    destination.add(new MedalCategoryUiState(category, categoryName));
                }
                // Merging keeps exactly the five default categories in their order, with server
                // entries replacing the matching defaults and any other numbers dropped.
                state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, MedalCategories.mergeWithDefaultCategories((List) destination), 0, null, null, null, null, null, null, null, false, false, false, false, 14333, null));
                loadMedalCatalog(((MedalCenterUiState) state.getValue()).getSelectedMedalCategory(), true);
            }
        });
    }

    /**
     * Requests up to 100 honorary records for the stored userId from cursor 0. It uses the same
     * loading flag as loadHonoraryCatalog (mask 8191), so whichever of the two finishes first
     * clears it.
     */
    private final void loadUserHonorary() {
        state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null, null, null, null, null, null, null, false, false, false, true, 8191, null));
        final BaseRequestBody.UserHonoraryBody body = new BaseRequestBody.UserHonoraryBody();
        body.userId = userId;
        body.cursor = 0L;
        body.pageSize = 100;
        ApiProvider.INSTANCE.subscribeLatest(ApiProvider.INSTANCE.getApi().getUserHonorary(body), new BaseHttpObserver() {
            @Override
            public void showError(String message) {
                state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null, null, null, null, null, null, null, false, false, false, false, 8191, null));
            }

            @Override
            public void handleData(BaseResponse t) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                final MutableStateFlow mutableStateFlow = state;
                final MedalCenterUiState value = (MedalCenterUiState) mutableStateFlow.getValue();
                List userHonoraryList = (List) t.getData();
                if (userHonoraryList == null) {
                    userHonoraryList = CollectionsKt.emptyList();
                }
                // Mask 8063 stores the list as the eighth field and clears the loading flag; a
                // null body becomes an empty list.
                mutableStateFlow.setValue(MedalCenterUiState.copy$default(value, null, null, 0, null, null, null, null, userHonoraryList, null, null, false, false, false, false, 8063, null));
            }
        });
    }

    /**
     * Mask 16127 resets only the ninth field, the item chosen by selectMedal, to the passed null.
     */
    public final void dismissMedalDetail() {
        state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null, null, null, null, null, null, null, false, false, false, false, 16127, null));
    }

    /**
     * Mask 15871 sets the acquired medal to null, which lets the next catalog load offer another
     * one.
     */
    public final void dismissWearDialog() {
        state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null, null, null, null, null, null, null, false, false, false, false, 15871, null));
    }

    /**
     * Mask 15359 sets the 11th field, the flag that markWearing sets to true, back to false.
     */
    public final void dismissWearResult() {
        state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null, null, null, null, null, null, null, false, false, false, false, 15359, null));
    }

    public final StateFlow<MedalCenterUiState> getUiState() {
        return this.uiState;
    }

    /**
     * Stores userId first because the honorary request and the grant check read it. A userId of
     * zero or below resets the whole state to defaults and starts no request; otherwise the three
     * loads run independently.
     */
    public final void loadUserData(int userId) {
        this.userId = userId;
        if (userId <= 0) {
            state.setValue(new MedalCenterUiState(null, null, 0, null, null, null, null, null, null, null, false, false, false, false, 16383, null));
        } else {
            loadMedalCategories();
            loadHonoraryCatalog();
            loadUserHonorary();
        }
    }

    /**
     * Loads each of categories 1 to 5 whose catalog entry is missing or empty, without touching
     * the visible list. A category that has no medals is therefore fetched again on every call.
     */
    public final void loadMissingMedalCategories() {
        Iterator it = new kotlin.ranges.IntRange(1, 5).iterator();
        while (it.hasNext()) {
            int category = ((kotlin.collections.IntIterator) it).nextInt();
            Collection existingMedals = (Collection) ((MedalCenterUiState) state.getValue()).getMedalCatalogByCategory().get(category);
            if (existingMedals == null || existingMedals.isEmpty()) {
                loadMedalCatalog(category, false);
            }
        }
    }

    /**
     * Mask 15359 changes only the 11th field, setting it to true.
     */
    public final void markWearing() {
        state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null, null, null, null, null, null, null, true, false, false, false, 15359, null));
    }

    /**
     * Reloads the selected category's catalog, emptying the visible list first, and the user's
     * honorary list. Categories and the honorary catalog are not requested again.
     */
    public final void refresh() {
        loadMedalCatalog(((MedalCenterUiState) state.getValue()).getSelectedMedalCategory(), true);
        loadUserHonorary();
    }

    /**
     * Mask 16119 sets the honorary category, the fourth field, and clears the selected item, the
     * ninth field, to null.
     */
    public final void selectCategory(HonoraryCategory category) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, category, null, null, null, null, null, null, false, false, false, false, 16119, null));
    }

    /**
     * Mask 16127 changes only the ninth field.
     */
    public final void selectMedal(HonoraryCatalogUiState item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, 0, null, null, null, null, null, item, null, false, false, false, false, 16127, null));
    }

    /**
     * Mask 16126 changes only the first field, the tab. Choosing WEALTH_CHARM also loads category
     * 1 in the background when its catalog is missing or empty.
     */
    public final void selectTab(MedalWearItemType tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), tab, null, 0, null, null, null, null, null, null, null, false, false, false, false, 16126, null));
        if (tab == MedalWearItemType.WEALTH_CHARM) {
            Collection wealthMedals = (Collection) ((MedalCenterUiState) state.getValue()).getMedalCatalogByCategory().get(1);
            if (wealthMedals == null || wealthMedals.isEmpty()) {
                loadMedalCatalog(1, false);
                return;
            }

        }
    }

    /**
     * Does nothing when the category is already selected. Otherwise mask 16379 stores the new
     * number, and the clearing load that follows empties the visible list until the new catalog
     * arrives. A slower response for the old category is then treated as stale.
     */
    public final void selectTabPosition(int medalCategory) {
        if (((MedalCenterUiState) state.getValue()).getSelectedMedalCategory() != medalCategory) {
            state.setValue(MedalCenterUiState.copy$default((MedalCenterUiState) state.getValue(), null, null, medalCategory, null, null, null, null, null, null, null, false, false, false, false, 16379, null));
            loadMedalCatalog(medalCategory, true);
        }
    }
}
