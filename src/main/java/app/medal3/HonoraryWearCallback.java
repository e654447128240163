/*
 * Handles the reply to an honorary wear request. On success it picks the title id to show as worn,
 * refreshes the cached display data of the current user, writes a new MedalWearUiState into the
 * view model's mutable state and then runs $localState. On failure it writes a reset state and
 * passes a localized failure message to $onError.
 */
package app.medal3;

import app.media.UserDetailCache;
import app.resources.StringIds;
import app.util.ResourceText;

import com.jalvivo.uniya.network.basbean.HonoraryWearBean;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

public final class HonoraryWearCallback extends BaseHttpObserver {

    /**
     * The fields keep the constructor arguments in order, so $localState holds the argument named
     * complete and $onError holds the one named localState.
     */
    final boolean $shouldUse;
    final long $honoraryId;
    final MedalWearViewModel $onConsumed;
    final kotlin.jvm.functions.Function0 $localState;
    final kotlin.jvm.functions.Function1 $onError;

    HonoraryWearCallback(boolean useHonorary, long wearHonorary, MedalWearViewModel viewModel, kotlin.jvm.functions.Function0 complete, kotlin.jvm.functions.Function1 localState) {
        this.$shouldUse = useHonorary;
        this.$honoraryId = wearHonorary;
        this.$onConsumed = viewModel;
        this.$localState = complete;
        this.$onError = localState;
    }

    @Override
    public void handleData(BaseResponse baseResponse) {
        HonoraryWearBean responseData = (HonoraryWearBean) baseResponse.getData();
        Integer num = responseData != null ? responseData.getUseHonoraryId() : null;
        // A server id wins when present; otherwise $honoraryId is used only if $shouldUse is set,
        // else 0. Example: null from the server with $shouldUse true and $honoraryId 42 gives 42,
        // and with $shouldUse false it gives 0.
        long wearingTitleId = num != null ? num.intValue() : this.$shouldUse ? this.$honoraryId : 0L;
        // Both display values become null when the response carries no data.
        UserDetailCache.INSTANCE.update(MedalUtils.getCurrentUserId(), responseData != null ? responseData.getSenderDisplay() : null, responseData != null ? responseData.getPublicSenderDisplay() : null);
        // The copy is built from the state value read at this moment, so changes made elsewhere
        // since then are carried over.
        MedalWearViewModel.getMutableState(this.$onConsumed).setValue(MedalWearUiState.copy$default((MedalWearUiState) MedalWearViewModel.getMutableState(this.$onConsumed).getValue(), null, null, null, null, wearingTitleId, 0, false, 79, null));
        this.$localState.invoke();
    }

    @Override
    public void showError(String msg) {
        MedalWearViewModel.getMutableState(this.$onConsumed).setValue(MedalWearUiState.copy$default((MedalWearUiState) MedalWearViewModel.getMutableState(this.$onConsumed).getValue(), null, null, null, null, 0, 0, false, 95, null));
        kotlin.jvm.functions.Function1 valueCallback = this.$onError;
        String string = ResourceText.getString(StringIds.honoraryWearFailed);
        valueCallback.invoke(string);
    }
}
