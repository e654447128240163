/*
 * Holds an immutable snapshot of a friend-list screen: the full friend list, a filtered list,
 * loading, refreshing and last-page flags, the search text and an optional error message. New
 * snapshots come from copy or copy$default, which replace chosen fields and keep the rest. Every
 * construction path ends in the main constructor, which rejects null for both lists and for
 * searchText. equals and hashCode cover all seven fields, including isRefreshing and errorMessage.
 */
package app.share;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FriendListUiState {
   private final List<FriendListItem> friendList;
   private final List filteredList;
   private final boolean isLoading;
   private final boolean isRefreshing;
   private final boolean isLastPage;
   /**
    * Never null and defaults to the empty string, while errorMessage defaults to null; hashCode
    * relies on this by hashing searchText without a null test.
    */
   private final String searchText;
   private final String errorMessage;

   /**
    * Checks both lists and searchText before assigning anything, so a null among them fails with
    * its parameter name.
    */
   public FriendListUiState(List friendList, List filteredList, boolean isLoading, boolean isRefreshing, boolean isLastPage, String searchText, String errorMessage) {
      super();
      Intrinsics.checkNotNullParameter(friendList, "friendList");
      Intrinsics.checkNotNullParameter(filteredList, "filteredList");
      Intrinsics.checkNotNullParameter(searchText, "searchText");
      this.friendList = friendList;
      this.filteredList = filteredList;
      this.isLoading = isLoading;
      this.isRefreshing = isRefreshing;
      this.isLastPage = isLastPage;
      this.searchText = searchText;
      this.errorMessage = errorMessage;
   }

   // Every argument whose bit is set in mask takes its default value instead.
   public FriendListUiState(List friendList, List filteredList, boolean isLoading, boolean isRefreshing, boolean isLastPage, String searchText, String errorMessage, int mask, DefaultConstructorMarker marker) {
      // Unlike the other flags, isLastPage defaults to true. With mask 127, all seven bits set,
      // the result has empty lists, false for loading and refreshing, true for isLastPage, empty
      // search text and no error.
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : friendList,
            (mask & 2) != 0 ? CollectionsKt.emptyList() : filteredList,
            (mask & 4) != 0 ? false : isLoading,
            (mask & 8) != 0 ? false : isRefreshing,
            (mask & 16) != 0 ? true : isLastPage,
            (mask & 32) != 0 ? "" : searchText,
            (mask & 64) != 0 ? null : errorMessage);
   }

   public final List<FriendListItem> getFriendList() {
      return this.friendList;
   }

   public final List getFilteredList() {
      return this.filteredList;
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   public final boolean isLastPage() {
      return this.isLastPage;
   }

   public final String getSearchText() {
      return this.searchText;
   }

   /**
    * Ignores the receiver's fields and needs every value passed in; it repeats the constructor's
    * null checks before building.
    */
   public final FriendListUiState copy(List friendList, List filteredList, boolean isLoading, boolean isRefreshing, boolean isLastPage, String searchText, String errorMessage) {
      Intrinsics.checkNotNullParameter(friendList, "friendList");
      Intrinsics.checkNotNullParameter(filteredList, "filteredList");
      Intrinsics.checkNotNullParameter(searchText, "searchText");
      return new FriendListUiState(friendList, filteredList, isLoading, isRefreshing, isLastPage, searchText, errorMessage);
   }

   // Every field whose bit is set in mask is taken over from state instead of the argument.
   public static FriendListUiState copy$default(FriendListUiState state, List friendList, List filteredList, boolean isLoading, boolean isRefreshing, boolean isLastPage, String searchText, String errorMessage, int mask, Object ignored) {
      // For mask 127 - 32 = 95 every field comes from state except searchText, which takes the
      // argument; a mask of 0 uses only the arguments.
      if ((mask & 1) != 0) {
         friendList = state.friendList;
      }

      if ((mask & 2) != 0) {
         filteredList = state.filteredList;
      }

      if ((mask & 4) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 8) != 0) {
         isRefreshing = state.isRefreshing;
      }

      if ((mask & 16) != 0) {
         isLastPage = state.isLastPage;
      }

      if ((mask & 32) != 0) {
         searchText = state.searchText;
      }

      if ((mask & 64) != 0) {
         errorMessage = state.errorMessage;
      }

      // Passing through copy reruns the null checks, so a null list or search text whose bit is
      // clear fails here.
      return state.copy(friendList, filteredList, isLoading, isRefreshing, isLastPage, searchText, errorMessage);
   }

   @Override
   public String toString() {
      return "FriendListUiState(friendList=" + this.friendList + ", filteredList=" + this.filteredList + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", isLastPage=" + this.isLastPage + ", searchText=" + this.searchText + ", errorMessage=" + this.errorMessage + ")";
   }

   @Override
   public int hashCode() {
      // Folds fields in declaration order with the factor 31; errorMessage is the only field that
      // needs a null test and contributes 0 when null.
      int result = this.friendList.hashCode();
      result = result * 31 + this.filteredList.hashCode();
      result = result * 31 + Boolean.hashCode(this.isLoading);
      result = result * 31 + Boolean.hashCode(this.isRefreshing);
      result = result * 31 + Boolean.hashCode(this.isLastPage);
      result = result * 31 + this.searchText.hashCode();
      result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FriendListUiState)) {
         return false;
      } else {
         FriendListUiState state = (FriendListUiState)other;
         // Compares in the same order as hashCode and stops at the first mismatch; both lists use
         // element-wise, order-sensitive equality.
         if (!Intrinsics.areEqual(this.friendList, state.friendList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.filteredList, state.filteredList)) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.isRefreshing != state.isRefreshing) {
            return false;
         } else if (this.isLastPage != state.isLastPage) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchText, state.searchText)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorMessage, state.errorMessage);
         }
      }
   }
}
