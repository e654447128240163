/*
 * Loads a family's member rank list page by page and publishes each step as a FamilyRankUiState
 * through a read-only StateFlow. loadFamily stores the family number and refreshes. refresh
 * restarts from cursor 0, and loadMore asks for the next 20 rows from the stored cursor. Each
 * refresh bumps a generation counter, and a page response that arrives after a newer refresh began
 * is discarded instead of appended. Nothing is requested until a non-empty family number is set.
 */
package app.family2;

import androidx.lifecycle.ViewModel;

import com.jalvivo.uniya.network.basbean.FamilyRangBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FamilyRankViewModel extends ViewModel {
    /**
     * Mask 127 sets every field to its default, so the screen starts with an empty list, cursor 0
     * and hasMore true.
     */
    private final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new FamilyRankUiState((List) null, (FamilyRangBean.FamilyRangMemberItem) null, false, false, false, false, 0, 127, (DefaultConstructorMarker) null));
    private String familyNumber = "";
    /**
     * Only refreshes increment this. Each request captures its value so that late page responses
     * can be recognized.
     */
    private int generation;
    private final StateFlow uiState = FlowKt.asStateFlow(this.mutableState);

    private final void fetchRank(boolean refresh) {
        // An empty family number, as before loadFamily is called, makes every fetch a no-op.
        if (this.familyNumber.length() != 0) {
            FamilyRankUiState familyRankUiState = (FamilyRankUiState) this.mutableState.getValue();
            long cursor;
            if (refresh) {
                this.generation++;
                // Mask 119 turns on only isRefreshing, so the old rows and cursor stay visible
                // until the response arrives.
                this.mutableState.setValue(FamilyRankUiState.copy$default(familyRankUiState, (List) null, (FamilyRangBean.FamilyRangMemberItem) null, false, true, false, false, 0, 119, null));
            } else {
                this.mutableState.setValue(FamilyRankUiState.copy$default(familyRankUiState, (List) null, (FamilyRangBean.FamilyRangMemberItem) null, false, false, true, false, 0, 111, null));
            }
            BaseRequestBody.FamilyRangBody familyRangBody = new BaseRequestBody.FamilyRangBody();
            familyRangBody.familyNumber = this.familyNumber;
            if (refresh) {
                cursor = 0;
            } else {
                // Read from the snapshot taken before the flags changed, so this is the cursor
                // returned by the last successful page.
                cursor = familyRankUiState.getCursor();
            }
            familyRangBody.cursor = cursor;
            familyRangBody.pageSize = 20;
            final int requestGeneration = this.generation;
            ApiProvider apiProvider = ApiProvider.INSTANCE;
            apiProvider.subscribeOnce(apiProvider.getApi().familyRang(familyRangBody), new BaseHttpObserver() {
                @Override
                public void showError(String message) {
                    // Mask 99 clears isLoading, isRefreshing and isLoadingMore but keeps the rows,
                    // hasMore and cursor, so a later loadMore retries the same page.
                    FamilyRankViewModel.this.mutableState.setValue(FamilyRankUiState.copy$default((FamilyRankUiState) FamilyRankViewModel.this.mutableState.getValue(), (List) null, (FamilyRangBean.FamilyRangMemberItem) null, false, false, false, false, 0, 99, null));
                }

                @Override
                public void handleData(BaseResponse baseResponse) {
                    List list;
                    Intrinsics.checkNotNullParameter(baseResponse, "t");
                    FamilyRangBean familyRangBean = (FamilyRangBean) baseResponse.getData();
                    boolean hasMore = false;
                    if (familyRangBean == null || (list = familyRangBean.getMemberList()) == null) {
                        list = CollectionsKt.emptyList();
                    }
                    // A positive cursor from the server means more pages. For example, cursor 40
                    // sets hasMore and the next loadMore sends 40, while 0 or missing data ends
                    // paging.
                    if ((familyRangBean != null ? familyRangBean.getCursor() : 0L) > 0L) {
                        hasMore = true;
                    }
                    MutableStateFlow stateFlow = FamilyRankViewModel.this.mutableState;
                    FamilyRankUiState newState;
                    if (refresh) {
                        // Mask 16 replaces the rows, myRank, hasMore and cursor and clears
                        // isLoading and isRefreshing. It keeps isLoadingMore, so a page load still
                        // running stays marked.
                        newState = FamilyRankUiState.copy$default((FamilyRankUiState) FamilyRankViewModel.this.mutableState.getValue(), list, familyRangBean != null ? familyRangBean.getMyRang() : null, false, false, false, hasMore, familyRangBean != null ? familyRangBean.getCursor() : 0L, 16, null);
                    } else if (requestGeneration != FamilyRankViewModel.this.generation) {
                        // A refresh started after this page was requested, so the page is
                        // dropped and only isLoadingMore is cleared.
                        newState = FamilyRankUiState.copy$default((FamilyRankUiState) FamilyRankViewModel.this.mutableState.getValue(), (List) null, (FamilyRangBean.FamilyRangMemberItem) null, false, false, false, false, 0, 111, null);
                    } else {
                        // Appends the new page to the list as it was when the request started.
                        newState = FamilyRankUiState.copy$default((FamilyRankUiState) FamilyRankViewModel.this.mutableState.getValue(), CollectionsKt.plus(familyRankUiState.getRankList(), (Iterable) list), (FamilyRangBean.FamilyRangMemberItem) null, false, false, false, hasMore, familyRangBean != null ? familyRangBean.getCursor() : 0L, 14, null);
                    }
                    stateFlow.setValue(newState);
                }
            });
        }
    }

    public final StateFlow getUiState() {
        return this.uiState;
    }

    public final void loadFamily(String familyNumber) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        this.familyNumber = familyNumber;
        fetchRank(true);
    }

    public final void loadMore() {
        // Skips while a page is already loading or after the last page, so repeated calls do not
        // start overlapping page requests.
        if (!((FamilyRankUiState) this.mutableState.getValue()).isLoadingMore() && ((FamilyRankUiState) this.mutableState.getValue()).getHasMore()) {
            fetchRank(false);
        }
    }

    public final void refresh() {
        fetchRank(true);
    }
}
