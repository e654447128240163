/*
 * Holds one immutable snapshot of the family list screen: loading, refresh and paging flags, the
 * search keyword, two join result flags, a toast text, whether the user is in a family, and a list
 * error text. Each change builds a new instance through copy or copy$default. equals and hashCode
 * cover all ten fields, so two states match only when every field matches. The three string fields
 * are never null, and empty text is their default.
 */
package app.family2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyListUiState {
    private final boolean inFamily;
    private final boolean isLastPage;
    private final boolean isLoading;
    private final boolean isLoadingMore;
    private final boolean isRefreshing;
    private final String listErrorMessage;
    private final String searchKeyword;
    private final boolean showJoinError;
    private final boolean showJoinSuccess;
    private final String toastMessage;

    public FamilyListUiState(boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean isLastPage, String searchKeyword, boolean showJoinSuccess, boolean showJoinError, String toastMessage, boolean inFamily, String listErrorMessage) {
        // Each string must be non-null or the check throws, so callers pass an empty string rather
        // than null for absent text.
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        Intrinsics.checkNotNullParameter(toastMessage, "toastMessage");
        Intrinsics.checkNotNullParameter(listErrorMessage, "listErrorMessage");
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.isLastPage = isLastPage;
        this.searchKeyword = searchKeyword;
        this.showJoinSuccess = showJoinSuccess;
        this.showJoinError = showJoinError;
        this.toastMessage = toastMessage;
        this.inFamily = inFamily;
        this.listErrorMessage = listErrorMessage;
    }

    public /* synthetic */ FamilyListUiState(boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean isLastPage, String searchKeyword, boolean showJoinSuccess, boolean showJoinError, String toastMessage, boolean inFamily, String listErrorMessage, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of mask replaces the matching argument with its default, from bit 1 for
        // isLoading up to bit 512 for listErrorMessage. For example, mask 1023 gives all flags
        // false and all strings empty, while mask 16 only blanks searchKeyword.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? false : isRefreshing, (mask & 4) != 0 ? false : isLoadingMore, (mask & 8) != 0 ? false : isLastPage, (mask & 16) != 0 ? "" : searchKeyword, (mask & 32) != 0 ? false : showJoinSuccess, (mask & 64) != 0 ? false : showJoinError, (mask & 128) != 0 ? "" : toastMessage, (mask & 256) != 0 ? false : inFamily, (mask & 512) != 0 ? "" : listErrorMessage);
    }

    public static /* synthetic */ FamilyListUiState copy$default(FamilyListUiState familyListUiState, boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean isLastPage, String searchKeyword, boolean showJoinSuccess, boolean showJoinError, String toastMessage, boolean inFamily, String listErrorMessage, int mask, Object obj) {
        // Here a set bit keeps the current value instead of the passed one. For example, mask 1022
        // keeps every field except isLoading, so only that flag changes. The trailing Object
        // argument is not read.
        return familyListUiState.copy((mask & 1) != 0 ? familyListUiState.isLoading : isLoading, (mask & 2) != 0 ? familyListUiState.isRefreshing : isRefreshing, (mask & 4) != 0 ? familyListUiState.isLoadingMore : isLoadingMore, (mask & 8) != 0 ? familyListUiState.isLastPage : isLastPage, (mask & 16) != 0 ? familyListUiState.searchKeyword : searchKeyword, (mask & 32) != 0 ? familyListUiState.showJoinSuccess : showJoinSuccess, (mask & 64) != 0 ? familyListUiState.showJoinError : showJoinError, (mask & 128) != 0 ? familyListUiState.toastMessage : toastMessage, (mask & 256) != 0 ? familyListUiState.inFamily : inFamily, (mask & 512) != 0 ? familyListUiState.listErrorMessage : listErrorMessage);
    }

    /**
     * Builds a new instance from the ten given values and leaves the receiver unchanged. The same
     * null checks as the constructor apply.
     */
    public final FamilyListUiState copy(boolean isLoading, boolean isRefreshing, boolean isLoadingMore, boolean isLastPage, String searchKeyword, boolean showJoinSuccess, boolean showJoinError, String toastMessage, boolean inFamily, String listErrorMessage) {
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        Intrinsics.checkNotNullParameter(toastMessage, "toastMessage");
        Intrinsics.checkNotNullParameter(listErrorMessage, "listErrorMessage");
        return new FamilyListUiState(isLoading, isRefreshing, isLoadingMore, isLastPage, searchKeyword, showJoinSuccess, showJoinError, toastMessage, inFamily, listErrorMessage);
    }

    public final boolean getInFamily() {
        return this.inFamily;
    }

    public final String getListErrorMessage() {
        return this.listErrorMessage;
    }

    public final String getSearchKeyword() {
        return this.searchKeyword;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyListUiState)) {
            return false;
        }
        FamilyListUiState familyListUiState = (FamilyListUiState) obj;
        // Strings are compared null-safely by content and booleans by value, and the first
        // mismatch returns false.
        if (this.isLoading != familyListUiState.isLoading || this.isRefreshing != familyListUiState.isRefreshing || this.isLoadingMore != familyListUiState.isLoadingMore || this.isLastPage != familyListUiState.isLastPage || !Intrinsics.areEqual(this.searchKeyword, familyListUiState.searchKeyword) || this.showJoinSuccess != familyListUiState.showJoinSuccess || this.showJoinError != familyListUiState.showJoinError || !Intrinsics.areEqual(this.toastMessage, familyListUiState.toastMessage) || this.inFamily != familyListUiState.inFamily || !Intrinsics.areEqual(this.listErrorMessage, familyListUiState.listErrorMessage)) {
            return false;
        }
        return true;
    }

    public final boolean isLastPage() {
        return this.isLastPage;
    }

    public final boolean isLoadingMore() {
        return this.isLoadingMore;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.isLoading);
        int hashCode2 = Boolean.hashCode(this.isRefreshing);
        int hashCode3 = Boolean.hashCode(this.isLoadingMore);
        int hashCode4 = Boolean.hashCode(this.isLastPage);
        int hashCode5 = this.searchKeyword.hashCode();
        int hashCode6 = Boolean.hashCode(this.showJoinSuccess);
        int hashCode7 = Boolean.hashCode(this.showJoinError);
        int hashCode8 = this.toastMessage.hashCode();
        int hashCode9 = Boolean.hashCode(this.inFamily);
        int hashCode10 = this.listErrorMessage.hashCode();
        // Folds the ten field hashes in the order equals checks them, multiplying by 31 before
        // each addition. Int overflow simply wraps.
        return (((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10;
    }

    @Override
    public String toString() {
        // Prints every field, including isLoading, toastMessage and the two join flags, which have
        // no getter here.
        return "FamilyListUiState(isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", isLoadingMore=" + this.isLoadingMore + ", isLastPage=" + this.isLastPage + ", searchKeyword=" + this.searchKeyword + ", showJoinSuccess=" + this.showJoinSuccess + ", showJoinError=" + this.showJoinError + ", toastMessage=" + this.toastMessage + ", inFamily=" + this.inFamily + ", listErrorMessage=" + this.listErrorMessage + ")";
    }
}
