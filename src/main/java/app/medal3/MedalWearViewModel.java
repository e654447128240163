/*
 * Turns MedalWearUiParams into a MedalWearUiState held in a MutableStateFlow, exposed read-only
 * through stateFlow. It then edits that state as the user switches tabs, toggles medals or wears a
 * title. applyMedalData, or applyHonoraryData for a title reload, must run first; it also records
 * savedIds, the medal ids taken as shown on the server. commitWear diffs the equipped ids against
 * savedIds, and applyWearFrom sends one request per change in sequence. isSaving blocks a second
 * commit while one runs, and a non-zero wearingTitleId blocks a second title request.
 */
package app.medal3;

import app.resources.StringIds;
import app.util.ResourceText;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import com.jalvivo.uniya.network.basbean.HonoraryItem;
import com.jalvivo.uniya.network.basbean.MedalItem;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody.HonoraryWearBody;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseRequestBody.MedalWearBody;
import com.jalvivo.uniya.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.TuplesKt;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class MedalWearViewModel extends ViewModel {
    /**
     * Starts with every default (mask 127): MEDAL tab, empty lists, zero ids and not saving.
     */
    private final MutableStateFlow<MedalWearUiState> state = StateFlowKt.MutableStateFlow(new MedalWearUiState(null, null, null, null, 0, 0, false, 127, null));

    private final StateFlow<MedalWearUiState> stateFlow = FlowKt.asStateFlow(this.state);

    /**
     * Baseline of medal ids taken as currently shown. commitWear diffs against it, and
     * applyWearFrom replaces it only after every request succeeds.
     */
    private List<Long> savedIds = CollectionsKt.emptyList();

    /**
     * Gives static access to the writable flow from outside the class, whereas getStateFlow offers
     * only read access.
     */
    public static final MutableStateFlow<MedalWearUiState> getMutableState(MedalWearViewModel viewModel) {
        return viewModel.state;
    }

    public final StateFlow<MedalWearUiState> getStateFlow() {
        return stateFlow;
    }

    /**
     * Rebuilds the whole state from params. Only unlocked medals become rows. Each id is the
     * server id when positive, otherwise the medal's position among the unlocked medals, so ids
     * [-1, 15, 0] become 0, 15 and 2.
     */
    public final void applyMedalData(MedalWearUiParams params) {
        Iterable medalItems = params.getMedalItems();
        ArrayList unlockedMedals = new ArrayList<>();
        for (Object item : medalItems) {
            if (((MedalItem) item).getUnlocked()) {
                unlockedMedals.add(item);
            }
        }
        ArrayList medalStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unlockedMedals, 10));
        int medalIndex = 0;
        for (Object item : unlockedMedals) {
            int nextIndex = medalIndex + 1;
            // Throws if the position counter wraps past Integer.MAX_VALUE.
            if (medalIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            MedalItem medal = (MedalItem) item;
            Long medalId = (long) medal.getMedalId();
            Long positiveId = medalId.longValue() > 0 ? medalId : null;
            long defaultId = positiveId != null ? positiveId.longValue() : medalIndex;
            String medalTitle = medal.getMedalTitle();
            String imgUrl = medal.getImgUrl();
            // Mask 8 picks DrawableRes.medalFallback, and a null title or URL becomes an empty
            // string.
            medalStates.add(new MedalWearMedalItemUiState(defaultId, medalTitle == null ? "" : medalTitle, imgUrl == null ? "" : imgUrl, 0, 8, null));
            medalIndex = nextIndex;
        }
        List ownedMedals = MedalUtils.sortByPriority(medalStates, params.getSelectedItemId());
        List equippedCandidates = CollectionsKt.createListBuilder();
        // The selected id counts as a medal only when the view opens on the MEDAL tab. It goes
        // first, so the cap of eight never cuts it.
        if (params.getInitialTab() == MedalWearTab.MEDAL && params.getSelectedItemId() > 0) {
            equippedCandidates.add(Long.valueOf(params.getSelectedItemId()));
        }
        // Medals that are shown or worn count as equipped
        Collection shownMedalIds = new ArrayList();
        int shownIndex = 0;
        for (Object item : unlockedMedals) {
            int nextIndex = shownIndex + 1;
            if (shownIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            MedalItem medal = (MedalItem) item;
            Long medalId = (long) medal.getMedalId();
            Long positiveId = medalId.longValue() > 0 ? medalId : null;
            // Uses the same id rule over the same unlocked list, so these ids match the row ids
            // built above.
            long fallbackId = positiveId != null ? positiveId.longValue() : shownIndex;
            Long shownId = (medal.isShow() == 1 || medal.getWorn()) ? fallbackId : null;
            if (shownId != null) {
                shownMedalIds.add(shownId);
            }
            shownIndex = nextIndex;
        }
        // E.g. selected id 42 with shown medals 7 and 42 gives equippedCandidates = [42, 7, 42].
        equippedCandidates.addAll(shownMedalIds);
        // distinct keeps the first copy of each id and take keeps at most eight, so [42, 7, 42]
        // becomes [42, 7].
        List fallbackEquippedMedalIds = CollectionsKt.take(CollectionsKt.distinct(CollectionsKt.build(equippedCandidates)), 8);
        Iterable honoraryItems = params.getHonoraryItems();
        // No filter is applied to titles: each one gets a row under the same
        // positive-id-or-position rule.
        ArrayList honoraryStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(honoraryItems, 10));
        int honoraryIndex = 0;
        for (Object item : honoraryItems) {
            int nextIndex = honoraryIndex + 1;
            if (honoraryIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            HonoraryItem honorary = (HonoraryItem) item;
            Long honoraryId = (long) honorary.getHonoraryId();
            Long positiveId = honoraryId.longValue() > 0 ? honoraryId : null;
            long defaultId = positiveId != null ? positiveId.longValue() : honoraryIndex;
            String honoraryTitle = honorary.getHonoraryTitle();
            String imgUrl = honorary.getImgUrl();
            String animationUrl = honorary.getAnimationUrl();
            // Mask 16 picks DrawableRes.titleFallback; the title and URLs pass through unchanged
            // and must be non-null.
            honoraryStates.add(new MedalWearTitleItemUiState(defaultId, honoraryTitle, imgUrl, animationUrl, 0, 16, null));
            honoraryIndex = nextIndex;
        }
        List ownedHonoraries = MedalUtils.sortByPriority(honoraryStates, params.getSelectedItemId());
        Iterable honoraries = params.getHonoraryItems();
        List usedHonoraryIds = new ArrayList();
        int usedIndex = 0;
        for (Object item : honoraries) {
            int nextIndex = usedIndex + 1;
            if (usedIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            HonoraryItem honorary = (HonoraryItem) item;
            Long honoraryId = (long) honorary.getHonoraryId();
            Long positiveId = honoraryId.longValue() > 0 ? honoraryId : null;
            long fallbackId2 = positiveId != null ? positiveId.longValue() : usedIndex;
            // isUse == 1 marks a title as in use. Only the first such id is kept, and 0 means
            // none.
            Long usedId = honorary.isUse() == 1 ? fallbackId2 : null;
            if (usedId != null) {
                usedHonoraryIds.add(usedId);
            }
            usedIndex = nextIndex;
        }
        Long first = (Long) CollectionsKt.firstOrNull(usedHonoraryIds);
        long wearingTitleId = first != null ? first.longValue() : 0L;
        // The first in-use title goes into selectedTitleId. Mask 96 sets wearingTitleId to 0 and
        // isSaving to false, so a reload also clears both in-flight markers.
        state.setValue(new MedalWearUiState(params.getInitialTab(), ownedMedals, fallbackEquippedMedalIds, ownedHonoraries, wearingTitleId, 0, false, 96, null));
        // The baseline is what the server wears, so a preselected medal is sent on the first commit.
        this.savedIds = new ArrayList<>(shownMedalIds);
    }

    /**
     * Loads the titles from params as applyMedalData does, keeping the tab, the picked medals, their
     * baseline and any save or title change in flight.
     */
    public final void applyHonoraryData(MedalWearUiParams params) {
        // Takes the snapshots before applyMedalData overwrites both the state and savedIds.
        MedalWearUiState picked = (MedalWearUiState) state.getValue();
        List<Long> saved = this.savedIds;
        applyMedalData(params);
        MedalWearUiState loaded = (MedalWearUiState) state.getValue();
        // Mask 103 keeps the tab, medals, equipped ids, wearingTitleId and isSaving from the
        // snapshot; only titleItems and selectedTitleId come from the reload.
        state.setValue(MedalWearUiState.copy$default(picked, null, null, null, loaded.getTitleItems(), loaded.getSelectedTitleId(), 0, false, 103, null));
        // Restores the baseline, because applyMedalData replaced it with the freshly shown ids.
        this.savedIds = saved;
    }

    /**
     * Returns early when the tab is already current; otherwise mask 126 replaces only selectedTab.
     */
    public final void selectTab(MedalWearTab tab) {
        if (((MedalWearUiState) state.getValue()).getSelectedTab() == tab) {
            return;
        }
        MutableStateFlow mutableStateFlow = this.state;
        mutableStateFlow.setValue(MedalWearUiState.copy$default((MedalWearUiState) mutableStateFlow.getValue(), tab, null, null, null, 0, 0, false, 126, null));
    }

    /**
     * Removes an equipped id, or appends a new one at the end. Adding is refused silently at
     * eight, while removing always works: with eight equipped, a ninth does nothing, but toggling
     * an equipped id leaves seven. Nothing is sent until commitWear runs.
     */
    public final void toggleMedal(long medalId) {
        MedalWearUiState current = (MedalWearUiState) state.getValue();
        List nextIds = CollectionsKt.toMutableList(current.getEquippedMedalIds());
        if (nextIds.contains(Long.valueOf(medalId))) {
            nextIds.remove(Long.valueOf(medalId));
        } else {
            if (nextIds.size() >= 8) {
                return;
            }
            nextIds.add(Long.valueOf(medalId));
        }
        // Mask 123 replaces only equippedMedalIds.
        this.state.setValue(MedalWearUiState.copy$default(current, null, null, nextIds, null, 0, 0, false, 123, null));
    }

    /**
     * Sends a single title change right away, without going through commitWear. It does nothing
     * while wearingTitleId is non-zero or when the id is not positive.
     */
    public final void wearHonorary(long honoraryId, kotlin.jvm.functions.Function0 onChanged, kotlin.jvm.functions.Function1 onError) {
        MedalWearUiState current = (MedalWearUiState) state.getValue();
        if (current.getWearingTitleId() != 0 || honoraryId <= 0) {
            return;
        }
        // Tapping the title already in use takes it off
        int next = current.getSelectedTitleId() != honoraryId ? 1 : 0;
        // wearingTitleId takes the requested id as the in-flight marker; mask 95 leaves everything
        // else unchanged.
        this.state.setValue(MedalWearUiState.copy$default(current, null, null, null, null, 0, honoraryId, false, 95, null));
        BaseRequestBody.HonoraryWearBody body = new BaseRequestBody.HonoraryWearBody();
        body.honoraryId = (int) honoraryId;
        body.isUse = next;
        // HonoraryWearCallback receives whether the title is being put on, the id, this view model
        // and both callbacks.
        ApiProvider.INSTANCE.execute(ApiProvider.INSTANCE.getService().updateHonoraryWear(body), new HonoraryWearCallback(next != 0, honoraryId, this, onChanged, onError));
    }

    /**
     * Does nothing while a save runs. With saved {7, 9} and equipped [9, 42], pending becomes [(7,
     * false), (42, true)], with removals listed before additions. If nothing differs, onSuccess
     * runs at once with no request and no state change.
     */
    public final void commitWear(kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError) {
        MedalWearUiState current = (MedalWearUiState) state.getValue();
        if (current.isSaving()) {
            return;
        }
        Set savedSet = CollectionsKt.toSet(this.savedIds);
        Set selectedSet = CollectionsKt.toSet(current.getEquippedMedalIds());
        List destination = CollectionsKt.createListBuilder();
        // Saved but no longer selected: take off
        for (Number removedId : (Set<Number>) SetsKt.minus(savedSet, (Iterable) selectedSet)) {
            destination.add(TuplesKt.to(Long.valueOf(removedId.longValue()), Boolean.FALSE));
        }
        // Newly selected: put on
        for (Number addedId : (Set<Number>) SetsKt.minus(selectedSet, (Iterable) savedSet)) {
            destination.add(TuplesKt.to(Long.valueOf(addedId.longValue()), Boolean.TRUE));
        }
        List<kotlin.Pair> pending = CollectionsKt.build(destination);
        if (pending.isEmpty()) {
            onSuccess.invoke();
            return;
        }
        // isSaving is set before the first request so that a second commit returns early; mask 63
        // changes only that flag.
        this.state.setValue(MedalWearUiState.copy$default(current, null, null, null, null, 0, 0, true, 63, null));
        applyWearFrom(pending, 0, onSuccess, onError);
    }

    /**
     * Sends the change at index, and the success handler recurses with index + 1. Requests
     * therefore go strictly one after another, and a failure stops the rest.
     */
    private final void applyWearFrom(List<kotlin.Pair> list, int index, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError) {
        // Once all requests have succeeded, the sent changes are applied to the baseline and
        // isSaving is cleared.
        if (index >= list.size()) {
            // For example, savedIds [7, 9] with changes [(7, false), (42, true)] gives [9, 42]:
            // each changed id is removed, and those being put on are added back.
            List<Long> nextSaved = new ArrayList<>(this.savedIds);
            for (kotlin.Pair change : list) {
                Long changedId = (Long) change.component1();
                nextSaved.remove(changedId);
                if (((Boolean) change.component2()).booleanValue()) {
                    nextSaved.add(changedId);
                }
            }
            this.savedIds = nextSaved;
            MutableStateFlow mutableStateFlow = this.state;
            mutableStateFlow.setValue(MedalWearUiState.copy$default((MedalWearUiState) mutableStateFlow.getValue(), null, null, null, null, 0, 0, false, 63, null));
            onSuccess.invoke();
            return;
        }
        kotlin.Pair pair = list.get(index);
        long medalId = ((Number) pair.component1()).longValue();
        boolean worn = ((Boolean) pair.component2()).booleanValue();
        BaseRequestBody.MedalWearBody body = new BaseRequestBody.MedalWearBody();
        body.medalId = (int) medalId;
        // isShow is 1 to put the medal on and 0 to take it off; the id is narrowed to int.
        body.isShow = worn ? 1 : 0;
        ApiProvider.INSTANCE.execute(ApiProvider.INSTANCE.getService().updateMedalWear(body), new BaseHttpObserver() {
            @Override
            public void handleData(BaseResponse t) {
                MedalWearViewModel.this.applyWearFrom(list, index + 1, onSuccess, onError);
            }

            @Override
            public void showError(String msg) {
                // On failure isSaving is cleared but savedIds stays as it was. The next commit
                // then diffs against the old baseline and resends any change that had already gone
                // through.
                MedalWearViewModel.this.state.setValue(MedalWearUiState.copy$default((MedalWearUiState) MedalWearViewModel.this.state.getValue(), null, null, null, null, 0, 0, false, 63, null));
                kotlin.jvm.functions.Function1 valueCallback = onError;
                String message = msg == null ? "" : msg;
                // A null or blank message is replaced by the requestFailed resource string.
                String string = kotlin.text.StringsKt.isBlank(message) ? ResourceText.getString(StringIds.requestFailed) : message;
                valueCallback.invoke(string);
            }
        });
    }
}
