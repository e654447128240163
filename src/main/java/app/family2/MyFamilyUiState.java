/*
 * Holds one immutable snapshot of what a family screen shows. It covers loading and error flags,
 * an optional FamilyInfo, member, online and ranking lists with a paging cursor, sign-in figures,
 * a member-operation outcome, an apply event and search state. Fields are set once in the
 * constructor. A changed state comes from copy, or from copy$default, which keeps each field whose
 * mask bit is set and takes the others from its arguments. A defaulting constructor uses the same
 * bit order to build a starting state. equals and hashCode cover all twenty-three fields, so two
 * snapshots are equal only when every part matches.
 */
package app.family2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Four fields are nullable: familyInfo, errorMsg, applyEvent and viewerInOtherFamily. The
 * constructor enforces non-null for the seven other reference fields, and the remaining fields are
 * primitives.
 */
public final class MyFamilyUiState {
    private final boolean isLoading;
    /**
     * Null by default. equals treats two nulls as equal, and hashCode counts null as 0.
     */
    private final FamilyInfo familyInfo;
    /**
     * A raw List with no element type, so nothing here constrains its elements. Equality between
     * two states relies on List.equals, which compares elements in order.
     */
    private final List memberList;
    private final List onlineMemberList;
    /**
     * Defaults to 0L. Like hasMoreMembers and isLoadingMoreMembers, it is only stored here; no
     * rule ties it to the size of memberList.
     */
    private final long memberCursor;
    private final boolean hasMoreMembers;
    private final boolean isLoadingMoreMembers;
    /**
     * The only String field allowed to be null, and null by default. For that reason hashCode
     * tests it before hashing, unlike currentUserId and searchKeyword.
     */
    private final String errorMsg;
    private final boolean isCurrentUserOwner;
    /**
     * Defaults to -1, the only int field whose default is not 0. It is separate from FamilyInfo's
     * own myRole, and nothing here keeps the two in step.
     */
    private final int myRole;
    private final long currentPlatformUserId;
    private final String currentUserId;
    private final int todaySignCount;
    private final boolean isSigned;
    private final List rankingList;
    /**
     * Never null: the constructor rejects null, and the defaulting constructor supplies the
     * FamilyActionResult.Idle singleton. This lets hashCode call it directly.
     */
    private final FamilyActionResult memberOperationResult;
    private final boolean isApplying;
    /**
     * Nullable and null by default, unlike memberOperationResult.
     */
    private final JoinResult applyEvent;
    private final boolean isSearching;
    private final String searchKeyword;
    private final List searchResultList;
    private final boolean isSearchLoading;
    /**
     * A boxed Boolean with three states: null (the default), true and false. equals keeps null
     * distinct from false, and hashCode gives null 0.
     */
    private final Boolean viewerInOtherFamily;

    /**
     * Checks the seven non-null references in parameter order before assigning anything, so a null
     * there throws and no instance exists. The list arguments are stored as the references passed
     * in.
     */
    public MyFamilyUiState(boolean isLoading, FamilyInfo familyInfo, List memberList, List onlineMemberList, long memberCursor, boolean hasMoreMembers, boolean isLoadingMoreMembers, String errorMsg, boolean isCurrentUserOwner, int myRole, long currentPlatformUserId, String currentUserId, int todaySignCount, boolean isSigned, List rankingList, FamilyActionResult memberOperationResult, boolean isApplying, JoinResult applyEvent, boolean isSearching, String searchKeyword, List searchResultList, boolean isSearchLoading, Boolean viewerInOtherFamily) {
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        Intrinsics.checkNotNullParameter(onlineMemberList, "onlineMemberList");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(rankingList, "rankingList");
        Intrinsics.checkNotNullParameter(memberOperationResult, "memberOperationResult");
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        Intrinsics.checkNotNullParameter(searchResultList, "searchResultList");
        this.isLoading = isLoading;
        this.familyInfo = familyInfo;
        this.memberList = memberList;
        this.onlineMemberList = onlineMemberList;
        this.memberCursor = memberCursor;
        this.hasMoreMembers = hasMoreMembers;
        this.isLoadingMoreMembers = isLoadingMoreMembers;
        this.errorMsg = errorMsg;
        this.isCurrentUserOwner = isCurrentUserOwner;
        this.myRole = myRole;
        this.currentPlatformUserId = currentPlatformUserId;
        this.currentUserId = currentUserId;
        this.todaySignCount = todaySignCount;
        this.isSigned = isSigned;
        this.rankingList = rankingList;
        this.memberOperationResult = memberOperationResult;
        this.isApplying = isApplying;
        this.applyEvent = applyEvent;
        this.isSearching = isSearching;
        this.searchKeyword = searchKeyword;
        this.searchResultList = searchResultList;
        this.isSearchLoading = isSearchLoading;
        this.viewerInOtherFamily = viewerInOtherFamily;
    }

    /**
     * Bit i of mask (1 << i) swaps the i-th parameter for its default. The defaults are false, 0,
     * 0L or null; an empty list from CollectionsKt.emptyList(); the empty string;
     * FamilyActionResult.Idle.INSTANCE; and -1 for myRole. Mask 8388607 (all twenty-three bits
     * set) yields the default state whatever the other arguments are, nulls included.
     */
    public /* synthetic */ MyFamilyUiState(boolean isLoading, FamilyInfo familyInfo, List memberList, List onlineMemberList, long memberCursor, boolean hasMoreMembers, boolean isLoadingMoreMembers, String errorMsg, boolean isCurrentUserOwner, int myRole, long currentPlatformUserId, String currentUserId, int todaySignCount, boolean isSigned, List rankingList, FamilyActionResult memberOperationResult, boolean isApplying, JoinResult applyEvent, boolean isSearching, String searchKeyword, List searchResultList, boolean isSearchLoading, Boolean viewerInOtherFamily, int mask,  DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : familyInfo, (mask & 4) != 0 ? CollectionsKt.emptyList() : memberList, (mask & 8) != 0 ? CollectionsKt.emptyList() : onlineMemberList, (mask & 16) != 0 ? 0L : memberCursor, (mask & 32) != 0 ? false : hasMoreMembers, (mask & 64) != 0 ? false : isLoadingMoreMembers, (mask & 128) != 0 ? null : errorMsg, (mask & 256) != 0 ? false : isCurrentUserOwner, (mask & 512) != 0 ? -1 : myRole, (mask & 1024) != 0 ? 0L : currentPlatformUserId, (mask & 2048) != 0 ? "" : currentUserId, (mask & 4096) != 0 ? 0 : todaySignCount, (mask & 8192) != 0 ? false : isSigned, (mask & 16384) != 0 ? CollectionsKt.emptyList() : rankingList, (mask & 32768) != 0 ? FamilyActionResult.Idle.INSTANCE : memberOperationResult, (mask & 65536) != 0 ? false : isApplying, (mask & 131072) != 0 ? null : applyEvent, (mask & 262144) != 0 ? false : isSearching, (mask & 524288) != 0 ? "" : searchKeyword, (mask & 1048576) != 0 ? CollectionsKt.emptyList() : searchResultList, (mask & 2097152) != 0 ? false : isSearchLoading, (mask & 4194304) != 0 ? null : viewerInOtherFamily);
    }

    /**
     * Builds a fresh state from every argument and re-runs the constructor's null checks. The
     * receiver's fields are not read, so partial updates use copy$default.
     */
    public final MyFamilyUiState copy(boolean isLoading, FamilyInfo familyInfo, List memberList, List onlineMemberList, long memberCursor, boolean hasMoreMembers, boolean isLoadingMoreMembers, String errorMsg, boolean isCurrentUserOwner, int myRole, long currentPlatformUserId, String currentUserId, int todaySignCount, boolean isSigned, List rankingList, FamilyActionResult memberOperationResult, boolean isApplying, JoinResult applyEvent, boolean isSearching, String searchKeyword, List searchResultList, boolean isSearchLoading, Boolean viewerInOtherFamily) {
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        Intrinsics.checkNotNullParameter(onlineMemberList, "onlineMemberList");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(rankingList, "rankingList");
        Intrinsics.checkNotNullParameter(memberOperationResult, "memberOperationResult");
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        Intrinsics.checkNotNullParameter(searchResultList, "searchResultList");
        return new MyFamilyUiState(isLoading, familyInfo, memberList, onlineMemberList, memberCursor, hasMoreMembers, isLoadingMoreMembers, errorMsg, isCurrentUserOwner, myRole, currentPlatformUserId, currentUserId, todaySignCount, isSigned, rankingList, memberOperationResult, isApplying, applyEvent, isSearching, searchKeyword, searchResultList, isSearchLoading, viewerInOtherFamily);
    }

    /**
     * A set bit keeps state's current field, and a clear bit takes the argument, in the defaulting
     * constructor's bit order. For example, mask 8388607 - 1 = 8388606 changes only isLoading.
     * Mask 8388607 - 128 = 8388479 changes only errorMsg, and because errorMsg is nullable, a null
     * argument clears it.
     */
    public static MyFamilyUiState copy$default(MyFamilyUiState state, boolean isLoading, FamilyInfo familyInfo, List memberList, List onlineMemberList, long memberCursor, boolean hasMoreMembers, boolean isLoadingMoreMembers, String errorMsg, boolean isCurrentUserOwner, int myRole, long currentPlatformUserId, String currentUserId, int todaySignCount, boolean isSigned, List rankingList, FamilyActionResult memberOperationResult, boolean isApplying, JoinResult applyEvent, boolean isSearching, String searchKeyword, List searchResultList, boolean isSearchLoading, Boolean viewerInOtherFamily, int mask, Object obj) {
        return state.copy((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.familyInfo : familyInfo, (mask & 4) != 0 ? state.memberList : memberList, (mask & 8) != 0 ? state.onlineMemberList : onlineMemberList, (mask & 16) != 0 ? state.memberCursor : memberCursor, (mask & 32) != 0 ? state.hasMoreMembers : hasMoreMembers, (mask & 64) != 0 ? state.isLoadingMoreMembers : isLoadingMoreMembers, (mask & 128) != 0 ? state.errorMsg : errorMsg, (mask & 256) != 0 ? state.isCurrentUserOwner : isCurrentUserOwner, (mask & 512) != 0 ? state.myRole : myRole, (mask & 1024) != 0 ? state.currentPlatformUserId : currentPlatformUserId, (mask & 2048) != 0 ? state.currentUserId : currentUserId, (mask & 4096) != 0 ? state.todaySignCount : todaySignCount, (mask & 8192) != 0 ? state.isSigned : isSigned, (mask & 16384) != 0 ? state.rankingList : rankingList, (mask & 32768) != 0 ? state.memberOperationResult : memberOperationResult, (mask & 65536) != 0 ? state.isApplying : isApplying, (mask & 131072) != 0 ? state.applyEvent : applyEvent, (mask & 262144) != 0 ? state.isSearching : isSearching, (mask & 524288) != 0 ? state.searchKeyword : searchKeyword, (mask & 1048576) != 0 ? state.searchResultList : searchResultList, (mask & 2097152) != 0 ? state.isSearchLoading : isSearchLoading, (mask & 4194304) != 0 ? state.viewerInOtherFamily : viewerInOtherFamily);
    }

    public final JoinResult getApplyEvent() {
        return this.applyEvent;
    }

    public final long getCurrentPlatformUserId() {
        return this.currentPlatformUserId;
    }

    public final FamilyInfo getFamilyInfo() {
        return this.familyInfo;
    }

    public final boolean getHasMoreMembers() {
        return this.hasMoreMembers;
    }

    public final long getMemberCursor() {
        return this.memberCursor;
    }

    public final List getMemberList() {
        return this.memberList;
    }

    /**
     * Returns false at the first differing field, in declaration order. Reference fields use the
     * null-safe Intrinsics.areEqual, so two null familyInfo values count as equal, and lists
     * compare through their own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyFamilyUiState)) {
            return false;
        }
        MyFamilyUiState myFamilyUiState = (MyFamilyUiState) other;
        if (this.isLoading != myFamilyUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyInfo, myFamilyUiState.familyInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberList, myFamilyUiState.memberList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlineMemberList, myFamilyUiState.onlineMemberList)) {
            return false;
        }
        if (this.memberCursor != myFamilyUiState.memberCursor) {
            return false;
        }
        if (this.hasMoreMembers != myFamilyUiState.hasMoreMembers) {
            return false;
        }
        if (this.isLoadingMoreMembers != myFamilyUiState.isLoadingMoreMembers) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, myFamilyUiState.errorMsg)) {
            return false;
        }
        if (this.isCurrentUserOwner != myFamilyUiState.isCurrentUserOwner) {
            return false;
        }
        if (this.myRole != myFamilyUiState.myRole) {
            return false;
        }
        if (this.currentPlatformUserId != myFamilyUiState.currentPlatformUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentUserId, myFamilyUiState.currentUserId)) {
            return false;
        }
        if (this.todaySignCount != myFamilyUiState.todaySignCount) {
            return false;
        }
        if (this.isSigned != myFamilyUiState.isSigned) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rankingList, myFamilyUiState.rankingList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberOperationResult, myFamilyUiState.memberOperationResult)) {
            return false;
        }
        if (this.isApplying != myFamilyUiState.isApplying) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applyEvent, myFamilyUiState.applyEvent)) {
            return false;
        }
        if (this.isSearching != myFamilyUiState.isSearching) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchKeyword, myFamilyUiState.searchKeyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchResultList, myFamilyUiState.searchResultList)) {
            return false;
        }
        if (this.isSearchLoading != myFamilyUiState.isSearchLoading) {
            return false;
        }
        // The final comparison is the result; a null viewerInOtherFamily equals only another null.
        return Intrinsics.areEqual(this.viewerInOtherFamily, myFamilyUiState.viewerInOtherFamily);
    }

    public final boolean isApplying() {
        return this.isApplying;
    }

    public final boolean isCurrentUserOwner() {
        return this.isCurrentUserOwner;
    }

    public final boolean isLoadingMoreMembers() {
        return this.isLoadingMoreMembers;
    }

    public final boolean isSearchLoading() {
        return this.isSearchLoading;
    }

    public final boolean isSearching() {
        return this.isSearching;
    }

    public final boolean isSigned() {
        return this.isSigned;
    }

    public final FamilyActionResult getMemberOperationResult() {
        return this.memberOperationResult;
    }

    public final int getMyRole() {
        return this.myRole;
    }

    public final List getOnlineMemberList() {
        return this.onlineMemberList;
    }

    public final List getRankingList() {
        return this.rankingList;
    }

    public final String getSearchKeyword() {
        return this.searchKeyword;
    }

    public final List getSearchResultList() {
        return this.searchResultList;
    }

    public final int getTodaySignCount() {
        return this.todaySignCount;
    }

    public final Boolean getViewerInOtherFamily() {
        return this.viewerInOtherFamily;
    }

    /**
     * Breaks the 31-multiplier chain into partial sums at each nullable field and uses 0 for null,
     * so the result stays consistent with equals across all twenty-three fields. Overflow simply
     * wraps.
     */
    public int hashCode() {
        // Seeds the chain with the first field, already multiplied by 31 so that familyInfo's hash
        // can be added next.
        int loadingHash = Boolean.hashCode(this.isLoading) * 31;
        FamilyInfo familyInfo = this.familyInfo;
        // Adds familyInfo (0 when null) through isLoadingMoreMembers, ending with * 31 to make
        // room for errorMsg.
        int membersHash = (((((((((((loadingHash + (familyInfo == null ? 0 : familyInfo.hashCode())) * 31) + this.memberList.hashCode()) * 31) + this.onlineMemberList.hashCode()) * 31) + Long.hashCode(this.memberCursor)) * 31) + Boolean.hashCode(this.hasMoreMembers)) * 31) + Boolean.hashCode(this.isLoadingMoreMembers)) * 31;
        String errorMsg = this.errorMsg;
        // Adds errorMsg (0 when null) through isApplying, again ending with * 31 to make room for
        // applyEvent.
        int profileHash = (((((((((((((((((((membersHash + (errorMsg == null ? 0 : errorMsg.hashCode())) * 31) + Boolean.hashCode(this.isCurrentUserOwner)) * 31) + Integer.hashCode(this.myRole)) * 31) + Long.hashCode(this.currentPlatformUserId)) * 31) + this.currentUserId.hashCode()) * 31) + Integer.hashCode(this.todaySignCount)) * 31) + Boolean.hashCode(this.isSigned)) * 31) + this.rankingList.hashCode()) * 31) + this.memberOperationResult.hashCode()) * 31) + Boolean.hashCode(this.isApplying)) * 31;
        JoinResult applyEvent = this.applyEvent;
        // Adds applyEvent (0 when null) through isSearchLoading, ending with * 31 to make room for
        // the last field.
        int searchHash = (((((((((profileHash + (applyEvent == null ? 0 : applyEvent.hashCode())) * 31) + Boolean.hashCode(this.isSearching)) * 31) + this.searchKeyword.hashCode()) * 31) + this.searchResultList.hashCode()) * 31) + Boolean.hashCode(this.isSearchLoading)) * 31;
        Boolean viewerInOtherFamily = this.viewerInOtherFamily;
        // No trailing multiplication: the last field is added as is.
        return searchHash + (viewerInOtherFamily != null ? viewerInOtherFamily.hashCode() : 0);
    }

    /**
     * Renders all twenty-three fields in declaration order. The nested FamilyInfo and the lists
     * print through their own toString, and null fields print as null.
     */
    public String toString() {
        return "MyFamilyUiState(isLoading=" + this.isLoading + ", familyInfo=" + this.familyInfo + ", memberList=" + this.memberList + ", onlineMemberList=" + this.onlineMemberList + ", memberCursor=" + this.memberCursor + ", hasMoreMembers=" + this.hasMoreMembers + ", isLoadingMoreMembers=" + this.isLoadingMoreMembers + ", errorMsg=" + this.errorMsg + ", isCurrentUserOwner=" + this.isCurrentUserOwner + ", myRole=" + this.myRole + ", currentPlatformUserId=" + this.currentPlatformUserId + ", currentUserId=" + this.currentUserId + ", todaySignCount=" + this.todaySignCount + ", isSigned=" + this.isSigned + ", rankingList=" + this.rankingList + ", memberOperationResult=" + this.memberOperationResult + ", isApplying=" + this.isApplying + ", applyEvent=" + this.applyEvent + ", isSearching=" + this.isSearching + ", searchKeyword=" + this.searchKeyword + ", searchResultList=" + this.searchResultList + ", isSearchLoading=" + this.isSearchLoading + ", viewerInOtherFamily=" + this.viewerInOtherFamily + ")";
    }
}
