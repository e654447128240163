/*
 * Holds one immutable snapshot of a paged family rank list. It records the rows loaded so far, a
 * separate member item kept as myRank, three loading flags, whether more pages exist and the
 * cursor for the next page. FamilyRankViewModel replaces it through copy$default at each request
 * step. Only rankList is checked for null; myRank may be null when the response has none.
 */
package app.family2;

import com.jalvivo.uniya.network.basbean.FamilyRangBean;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyRankUiState {
    private final long cursor;
    private final boolean hasMore;
    private final boolean isLoading;
    private final boolean isLoadingMore;
    private final boolean isRefreshing;
    private final FamilyRangBean.FamilyRangMemberItem myRank;
    /**
     * A raw List of rank rows, which FamilyRankViewModel fills from memberList and extends page by
     * page.
     */
    private final List rankList;

    public FamilyRankUiState(List rankList, FamilyRangBean.FamilyRangMemberItem myRank, boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean hasMore, long cursor) {
        Intrinsics.checkNotNullParameter(rankList, "rankList");
        this.rankList = rankList;
        this.myRank = myRank;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.cursor = cursor;
    }

    public /* synthetic */ FamilyRankUiState(List rankList, FamilyRangBean.FamilyRangMemberItem myRank, boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean hasMore, long cursor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 to 64 pick defaults for rankList through cursor, in that order. hasMore defaults
        // to true, so a fresh state built with mask 127 lets the first loadMore pass its hasMore
        // check. The list defaults to an empty list and the cursor to 0.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : rankList, (mask & 2) != 0 ? null : myRank, (mask & 4) != 0 ? false : isLoading, (mask & 8) != 0 ? false : isRefreshing, (mask & 16) != 0 ? false : isLoadingMore, (mask & 32) != 0 ? true : hasMore, (mask & 64) != 0 ? 0L : cursor);
    }

    public static /* synthetic */ FamilyRankUiState copy$default(FamilyRankUiState familyRankUiState, List rankList, FamilyRangBean.FamilyRangMemberItem myRank, boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean hasMore, long cursor, int mask, Object obj) {
        // A set bit keeps the receiver's field. For example, mask 111 is 127 without bit 16, so
        // only isLoadingMore takes the passed value. Mask 14 keeps myRank, isLoading and
        // isRefreshing and replaces the list, isLoadingMore, hasMore and cursor.
        return familyRankUiState.copy((mask & 1) != 0 ? familyRankUiState.rankList : rankList, (mask & 2) != 0 ? familyRankUiState.myRank : myRank, (mask & 4) != 0 ? familyRankUiState.isLoading : isLoading, (mask & 8) != 0 ? familyRankUiState.isRefreshing : isRefreshing, (mask & 16) != 0 ? familyRankUiState.isLoadingMore : isLoadingMore, (mask & 32) != 0 ? familyRankUiState.hasMore : hasMore, (mask & 64) != 0 ? familyRankUiState.cursor : cursor);
    }

    public final FamilyRankUiState copy(List rankList, FamilyRangBean.FamilyRangMemberItem myRank, boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean hasMore, long cursor) {
        Intrinsics.checkNotNullParameter(rankList, "rankList");
        return new FamilyRankUiState(rankList, myRank, isLoading, isRefreshing, isLoadingMore, hasMore, cursor);
    }

    public final long getCursor() {
        return this.cursor;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final FamilyRangBean.FamilyRangMemberItem getMyRank() {
        return this.myRank;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyRankUiState)) {
            return false;
        }
        FamilyRankUiState familyRankUiState = (FamilyRankUiState) obj;
        // The lists are compared through their equals, so two states holding equal rows in
        // different list objects still match.
        if (!Intrinsics.areEqual(this.rankList, familyRankUiState.rankList) || !Intrinsics.areEqual(this.myRank, familyRankUiState.myRank) || this.isLoading != familyRankUiState.isLoading || this.isRefreshing != familyRankUiState.isRefreshing || this.isLoadingMore != familyRankUiState.isLoadingMore || this.hasMore != familyRankUiState.hasMore || this.cursor != familyRankUiState.cursor) {
            return false;
        }
        return true;
    }

    public final List getRankList() {
        return this.rankList;
    }

    public final boolean isLoadingMore() {
        return this.isLoadingMore;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int hashCode2 = this.rankList.hashCode();
        FamilyRangBean.FamilyRangMemberItem familyRangMemberItem = this.myRank;
        if (familyRangMemberItem == null) {
            hashCode = 0;
        } else {
            hashCode = familyRangMemberItem.hashCode();
        }
        // A null myRank adds 0, and the remaining fields are folded in with multiplier 31 in the
        // order equals compares them.
        return (((((((((((hashCode2 * 31) + hashCode) * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + Boolean.hashCode(this.isLoadingMore)) * 31) + Boolean.hashCode(this.hasMore)) * 31) + Long.hashCode(this.cursor);
    }

    @Override
    public String toString() {
        return "FamilyRankUiState(rankList=" + this.rankList + ", myRank=" + this.myRank + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", isLoadingMore=" + this.isLoadingMore + ", hasMore=" + this.hasMore + ", cursor=" + this.cursor + ")";
    }
}
