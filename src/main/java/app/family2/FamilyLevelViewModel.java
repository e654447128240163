/*
 * Drives the family-level screen. loadFamilyLevel records the number being queried, marks the
 * state as loading, and fires one request whose callback writes back into the same state flow. The
 * static accessors let that callback read the current number and write the flow. Callers observe
 * only the read-only state view.
 */
package app.family2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;

/**
 * 家族等级页视图模型：按家族号查询等级并支持重试。
 */
public final class FamilyLevelViewModel extends ViewModel {
    /**
     * Mask 15 makes this the empty state: not loading, no level, no message and not failed.
     */
    private final MutableStateFlow<FamilyLevelUiState> uiState = StateFlowKt.MutableStateFlow(new FamilyLevelUiState(false, null, null, false, 15, null));
    private final StateFlow<FamilyLevelUiState> state = FlowKt.asStateFlow(uiState);
    private String currentFamilyNumber = "";

    public static final String getCurrentFamilyNumber(FamilyLevelViewModel viewModel) {
        return viewModel.currentFamilyNumber;
    }

    public static final MutableStateFlow<FamilyLevelUiState> getUiStateHolder(FamilyLevelViewModel viewModel) {
        return viewModel.uiState;
    }

    public final StateFlow<FamilyLevelUiState> getState() {
        return state;
    }

    public final void loadFamilyLevel(String familyNumber) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        // Switching to a different number first clears the old level and error, so data from the
        // previous family is not shown while the new one loads.
        if (!Intrinsics.areEqual(familyNumber, currentFamilyNumber)) {
            uiState.setValue(new FamilyLevelUiState(false, null, null, false, 15, null));
        }
        currentFamilyNumber = familyNumber;
        // Mask 2 keeps any level already shown, so refreshing the same number leaves its data
        // visible while loading.
        uiState.setValue(FamilyLevelUiState.copyDefaults$default(uiState.getValue(), true, null, null, false, 2, null));
        BaseRequestBody.FamilyLevelBody body = new BaseRequestBody.FamilyLevelBody();
        // When StringsKt.isBlank holds for the number, the request body carries null instead.
        body.familyNumber = StringsKt.isBlank(familyNumber) ? null : familyNumber;
        ApiProvider api = ApiProvider.INSTANCE;
        api.subscribeOnce(api.getApi().familyLevel(body), new FamilyLevelRequestCallback(familyNumber, this));
    }

    /**
     * Repeats the request for the number last passed to loadFamilyLevel, which is the empty string
     * before any load has happened.
     */
    public final void refresh() {
        loadFamilyLevel(currentFamilyNumber);
    }
}
