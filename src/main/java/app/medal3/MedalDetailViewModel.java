/*
 * Holds the medal detail screen's state in one StateFlow. loadDetail builds the whole state from
 * the params, preferring the medal's own title and image and falling back to the params' values,
 * and sorts the series. selectMedal then swaps in another medal on top of the current state. The
 * screen reads uiState, a read-only view of the same flow, so only these two methods change what
 * it shows.
 */
package app.medal3;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import com.jalvivo.uniya.network.basbean.MedalItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MedalDetailViewModel extends ViewModel {
    /**
     * Starts from an all-default state, which the screen sees until loadDetail runs.
     */
    private final MutableStateFlow<MedalDetailUiState> mutableState = StateFlowKt.MutableStateFlow(new MedalDetailUiState(0L, null, null, false, 0, false, null, null, false, 511, null));
    private final StateFlow<MedalDetailUiState> uiState;

    public MedalDetailViewModel() {
        final MutableStateFlow<MedalDetailUiState> mutableState = this.mutableState;
        // Wraps the same flow, so each setValue below reaches collectors of uiState.
        this.uiState = FlowKt.asStateFlow(mutableState);
    }

    public final StateFlow<MedalDetailUiState> getUiState() {
        return this.uiState;
    }

    public final void loadDetail(MedalDetailUiParams params) {
        String imageUrl;
        Intrinsics.checkNotNullParameter(params, "params");
        MedalItem medalItem = params.getMedal();
        MutableStateFlow<MedalDetailUiState> mutableStateFlow = this.mutableState;
        long itemId = params.getItemId();
        String medalTitle = medalItem != null ? medalItem.getMedalTitle() : null;
        String title = medalTitle == null ? "" : medalTitle;
        // A null medal, a null title or a blank one such as "  " falls back to the params' title.
        if (StringsKt.isBlank(title)) {
            title = params.getTitle();
        }
        // A null medal or a null display url becomes "", and the blank check below then takes the
        // params' image url.
        if (medalItem == null || (imageUrl = MedalImageUtils.getDisplayImageUrl(medalItem)) == null) {
            imageUrl = "";
        }
        if (StringsKt.isBlank(imageUrl)) {
            imageUrl = params.getImageUrl();
        }
        // The placeholder flag is false when there is no medal. sortedWith returns a new list, so
        // the params' series keeps its order.
        mutableStateFlow.setValue(new MedalDetailUiState(itemId, title, imageUrl, medalItem != null && MedalImageUtils.isPlaceholder(medalItem), params.getFallbackRes(), params.isTitle(), medalItem, CollectionsKt.sortedWith(params.getSeries(), new SortOrderComparator(new TierOrderComparator())), false, 256, null));
    }

    public final void selectMedal(MedalItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        MutableStateFlow<MedalDetailUiState> mutableStateFlow = this.mutableState;
        MedalDetailUiState value = mutableStateFlow.getValue();
        long medalId = item.getMedalId();
        String medalTitle = item.getMedalTitle();
        if (medalTitle == null) {
            medalTitle = "";
        }
        // Starts from the current value, so state that loadDetail set stays unless copyWith
        // replaces it; the image url comes straight from MedalImageUtils, with no fallback to the
        // params.
        mutableStateFlow.setValue(MedalDetailUiState.copyWith$default(value, medalId, medalTitle, MedalImageUtils.getDisplayImageUrl(item), MedalImageUtils.isPlaceholder(item), 0, false, item, null, false, 432, null));
    }
}
