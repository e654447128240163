/*
 * Holds one immutable snapshot of a feed screen's state. It covers banner images, the posts,
 * loading and paging flags, the selected tab and an optional error message. It also carries
 * success flags for report, block, delete and comment actions, comment-input state, and the ids
 * whose follow or collect requests are in flight. No field can be reassigned after construction: a
 * new snapshot is derived through copy or copy$default, which replace chosen fields and carry the
 * rest over. Every construction path ends in the full constructor, which rejects null for the two
 * lists and two sets while errorMessage may stay null.
 */
package app.share;

import com.jalvivo.uniya.network.basbean.ShareRecommendBean;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type whose equals, hashCode and toString cover all eighteen fields, so two snapshots built
 * from equal values compare equal and hash alike.
 */
public final class DynamicUiState {
   private final List<ShareRecommendBean.ImageBean> bannerImages;
   private final List<ShareRecommendBean.UserDynamicBean> posts;
   private final boolean isLoading;
   private final boolean hasCompletedInitialLoad;
   private final boolean isRefreshing;
   private final boolean isLoadingMore;
   private final boolean isLastPage;
   private final int currentTab;
   /**
    * Nullable, unlike the four collections; null is its default, it prints as "null" and it adds 0
    * to the hash.
    */
   private final String errorMessage;
   private final boolean reportSuccess;
   private final boolean blockSuccess;
   private final boolean deleteSuccess;
   private final boolean showCommentInput;
   /**
    * Plain int with default 0; nothing in this class ties it to showCommentInput, so callers must
    * keep the two consistent themselves.
    */
   private final int commentShareId;
   private final boolean commentSuccess;
   /**
    * Compared with set equality, so insertion order never affects equals or hashCode; the default
    * is an empty set.
    */
   private final Set<Integer> followLoadingUserIds;
   private final Set<Integer> collectLoadingShareIds;
   /**
    * Defaults to 0 and is the last field folded into the hash and the last one compared in equals.
    */
   private final int followUnreadCount;

   /**
    * Checks the four collection arguments before any field is assigned, so a null list or set
    * fails with that parameter's name and no half-built object exists.
    */
   public DynamicUiState(List<ShareRecommendBean.ImageBean> bannerImages, List<ShareRecommendBean.UserDynamicBean> posts, boolean isLoading, boolean hasCompletedInitialLoad, boolean isRefreshing, boolean isLoadingMore, boolean isLastPage, int currentTab, String errorMessage, boolean reportSuccess, boolean blockSuccess, boolean deleteSuccess, boolean showCommentInput, int commentShareId, boolean commentSuccess, Set<Integer> followLoadingUserIds, Set<Integer> collectLoadingShareIds, int followUnreadCount) {
      super();
      // Only these four parameters are checked; errorMessage passes through even when null.
      Intrinsics.checkNotNullParameter(bannerImages, "bannerImages");
      Intrinsics.checkNotNullParameter(posts, "posts");
      Intrinsics.checkNotNullParameter(followLoadingUserIds, "followLoadingUserIds");
      Intrinsics.checkNotNullParameter(collectLoadingShareIds, "collectLoadingShareIds");
      this.bannerImages = bannerImages;
      this.posts = posts;
      this.isLoading = isLoading;
      this.hasCompletedInitialLoad = hasCompletedInitialLoad;
      this.isRefreshing = isRefreshing;
      this.isLoadingMore = isLoadingMore;
      this.isLastPage = isLastPage;
      this.currentTab = currentTab;
      this.errorMessage = errorMessage;
      this.reportSuccess = reportSuccess;
      this.blockSuccess = blockSuccess;
      this.deleteSuccess = deleteSuccess;
      this.showCommentInput = showCommentInput;
      this.commentShareId = commentShareId;
      this.commentSuccess = commentSuccess;
      this.followLoadingUserIds = followLoadingUserIds;
      this.collectLoadingShareIds = collectLoadingShareIds;
      this.followUnreadCount = followUnreadCount;
   }

   // Every argument whose bit is set in mask takes its default value instead.
   public DynamicUiState(List<ShareRecommendBean.ImageBean> bannerImages, List<ShareRecommendBean.UserDynamicBean> posts, boolean isLoading, boolean hasCompletedInitialLoad, boolean isRefreshing, boolean isLoadingMore, boolean isLastPage, int currentTab, String errorMessage, boolean reportSuccess, boolean blockSuccess, boolean deleteSuccess, boolean showCommentInput, int commentShareId, boolean commentSuccess, Set<Integer> followLoadingUserIds, Set<Integer> collectLoadingShareIds, int followUnreadCount, int mask, DefaultConstructorMarker marker) {
      // Takes mask 1 | 2 | 256 = 259 as an example: bannerImages and posts become empty lists and
      // errorMessage becomes null, while every other argument passes through. A set bit gives
      // false for a flag, 0 for an int and an empty set for a set. Because the result goes through
      // the full constructor, a null list whose bit is clear still fails the null check there.
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : bannerImages,
            (mask & 2) != 0 ? CollectionsKt.emptyList() : posts,
            (mask & 4) != 0 ? false : isLoading,
            (mask & 8) != 0 ? false : hasCompletedInitialLoad,
            (mask & 16) != 0 ? false : isRefreshing,
            (mask & 32) != 0 ? false : isLoadingMore,
            (mask & 64) != 0 ? false : isLastPage,
            (mask & 128) != 0 ? 0 : currentTab,
            (mask & 256) != 0 ? null : errorMessage,
            (mask & 512) != 0 ? false : reportSuccess,
            (mask & 1024) != 0 ? false : blockSuccess,
            (mask & 2048) != 0 ? false : deleteSuccess,
            (mask & 4096) != 0 ? false : showCommentInput,
            (mask & 8192) != 0 ? 0 : commentShareId,
            (mask & 16384) != 0 ? false : commentSuccess,
            (mask & 32768) != 0 ? SetsKt.emptySet() : followLoadingUserIds,
            (mask & 65536) != 0 ? SetsKt.emptySet() : collectLoadingShareIds,
            (mask & 131072) != 0 ? 0 : followUnreadCount);
   }

   public final List<ShareRecommendBean.ImageBean> getBannerImages() {
      return this.bannerImages;
   }

   public final List<ShareRecommendBean.UserDynamicBean> getPosts() {
      // Returns the stored list itself, so the snapshot is only as immutable as the list the
      // caller supplied.
      return this.posts;
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   public final boolean getHasCompletedInitialLoad() {
      return this.hasCompletedInitialLoad;
   }

   public final boolean isRefreshing() {
      return this.isRefreshing;
   }

   public final boolean isLoadingMore() {
      return this.isLoadingMore;
   }

   public final boolean isLastPage() {
      return this.isLastPage;
   }

   public final int getCurrentTab() {
      return this.currentTab;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final boolean getReportSuccess() {
      return this.reportSuccess;
   }

   public final boolean getBlockSuccess() {
      return this.blockSuccess;
   }

   public final boolean getDeleteSuccess() {
      return this.deleteSuccess;
   }

   public final boolean getShowCommentInput() {
      return this.showCommentInput;
   }

   public final int getCommentShareId() {
      return this.commentShareId;
   }

   public final boolean getCommentSuccess() {
      return this.commentSuccess;
   }

   public final Set<Integer> getFollowLoadingUserIds() {
      return this.followLoadingUserIds;
   }

   public final Set<Integer> getCollectLoadingShareIds() {
      return this.collectLoadingShareIds;
   }

   public final int getFollowUnreadCount() {
      return this.followUnreadCount;
   }

   /**
    * Never reads the receiver's fields, so every value must be supplied; it runs the same null
    * checks as the constructor before building.
    */
   public final DynamicUiState copy(List<ShareRecommendBean.ImageBean> bannerImages, List<ShareRecommendBean.UserDynamicBean> posts, boolean isLoading, boolean hasCompletedInitialLoad, boolean isRefreshing, boolean isLoadingMore, boolean isLastPage, int currentTab, String errorMessage, boolean reportSuccess, boolean blockSuccess, boolean deleteSuccess, boolean showCommentInput, int commentShareId, boolean commentSuccess, Set<Integer> followLoadingUserIds, Set<Integer> collectLoadingShareIds, int followUnreadCount) {
      Intrinsics.checkNotNullParameter(bannerImages, "bannerImages");
      Intrinsics.checkNotNullParameter(posts, "posts");
      Intrinsics.checkNotNullParameter(followLoadingUserIds, "followLoadingUserIds");
      Intrinsics.checkNotNullParameter(collectLoadingShareIds, "collectLoadingShareIds");
      return new DynamicUiState(bannerImages, posts, isLoading, hasCompletedInitialLoad, isRefreshing, isLoadingMore, isLastPage, currentTab, errorMessage, reportSuccess, blockSuccess, deleteSuccess, showCommentInput, commentShareId, commentSuccess, followLoadingUserIds, collectLoadingShareIds, followUnreadCount);
   }

   // Every field whose bit is set in mask is taken over from state instead of the argument.
   public static DynamicUiState copy$default(DynamicUiState state, List<ShareRecommendBean.ImageBean> bannerImages, List<ShareRecommendBean.UserDynamicBean> posts, boolean isLoading, boolean hasCompletedInitialLoad, boolean isRefreshing, boolean isLoadingMore, boolean isLastPage, int currentTab, String errorMessage, boolean reportSuccess, boolean blockSuccess, boolean deleteSuccess, boolean showCommentInput, int commentShareId, boolean commentSuccess, Set<Integer> followLoadingUserIds, Set<Integer> collectLoadingShareIds, int followUnreadCount, int mask, Object ignored) {
      // A mask with every bit from 1 to 131072 set except 4, that is 262143 - 4 = 262139, keeps
      // every field of state and takes only isLoading from the argument. A mask of 0 ignores state
      // completely.
      if ((mask & 1) != 0) {
         bannerImages = state.bannerImages;
      }

      if ((mask & 2) != 0) {
         posts = state.posts;
      }

      if ((mask & 4) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 8) != 0) {
         hasCompletedInitialLoad = state.hasCompletedInitialLoad;
      }

      if ((mask & 16) != 0) {
         isRefreshing = state.isRefreshing;
      }

      if ((mask & 32) != 0) {
         isLoadingMore = state.isLoadingMore;
      }

      if ((mask & 64) != 0) {
         isLastPage = state.isLastPage;
      }

      if ((mask & 128) != 0) {
         currentTab = state.currentTab;
      }

      if ((mask & 256) != 0) {
         errorMessage = state.errorMessage;
      }

      if ((mask & 512) != 0) {
         reportSuccess = state.reportSuccess;
      }

      if ((mask & 1024) != 0) {
         blockSuccess = state.blockSuccess;
      }

      if ((mask & 2048) != 0) {
         deleteSuccess = state.deleteSuccess;
      }

      if ((mask & 4096) != 0) {
         showCommentInput = state.showCommentInput;
      }

      if ((mask & 8192) != 0) {
         commentShareId = state.commentShareId;
      }

      if ((mask & 16384) != 0) {
         commentSuccess = state.commentSuccess;
      }

      // The mask is tested against a char constant, which Java widens to its int code before the
      // AND; as in the neighbouring tests, a set bit keeps the state's followLoadingUserIds.
      if ((mask & '耀') != 0) {
         followLoadingUserIds = state.followLoadingUserIds;
      }

      if ((mask & 65536) != 0) {
         collectLoadingShareIds = state.collectLoadingShareIds;
      }

      if ((mask & 131072) != 0) {
         followUnreadCount = state.followUnreadCount;
      }

      // Delegates to state.copy rather than the constructor, so the null checks on the four
      // collections run on the merged values and a null argument whose bit is clear still fails.
      return state.copy(bannerImages, posts, isLoading, hasCompletedInitialLoad, isRefreshing, isLoadingMore, isLastPage, currentTab, errorMessage, reportSuccess, blockSuccess, deleteSuccess, showCommentInput, commentShareId, commentSuccess, followLoadingUserIds, collectLoadingShareIds, followUnreadCount);
   }

   @Override
   public String toString() {
      // Lists the fields in declaration order; a null errorMessage is rendered as "null" by string
      // concatenation rather than throwing.
      return "DynamicUiState(bannerImages=" + this.bannerImages + ", posts=" + this.posts + ", isLoading=" + this.isLoading + ", hasCompletedInitialLoad=" + this.hasCompletedInitialLoad + ", isRefreshing=" + this.isRefreshing + ", isLoadingMore=" + this.isLoadingMore + ", isLastPage=" + this.isLastPage + ", currentTab=" + this.currentTab + ", errorMessage=" + this.errorMessage + ", reportSuccess=" + this.reportSuccess + ", blockSuccess=" + this.blockSuccess + ", deleteSuccess=" + this.deleteSuccess + ", showCommentInput=" + this.showCommentInput + ", commentShareId=" + this.commentShareId + ", commentSuccess=" + this.commentSuccess + ", followLoadingUserIds=" + this.followLoadingUserIds + ", collectLoadingShareIds=" + this.collectLoadingShareIds + ", followUnreadCount=" + this.followUnreadCount + ")";
   }

   @Override
   public int hashCode() {
      // Folds each field in declaration order as result * 31 + fieldHash, wrapping silently on int
      // overflow. Booleans contribute Boolean.hashCode, 1231 for true and 1237 for false. Equal
      // snapshots therefore always hash alike, which equals relies on.
      int result = this.bannerImages.hashCode();
      result = result * 31 + this.posts.hashCode();
      result = result * 31 + Boolean.hashCode(this.isLoading);
      result = result * 31 + Boolean.hashCode(this.hasCompletedInitialLoad);
      result = result * 31 + Boolean.hashCode(this.isRefreshing);
      result = result * 31 + Boolean.hashCode(this.isLoadingMore);
      result = result * 31 + Boolean.hashCode(this.isLastPage);
      result = result * 31 + Integer.hashCode(this.currentTab);
      // The explicit null test is needed because errorMessage is the only field allowed to be
      // null.
      result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
      result = result * 31 + Boolean.hashCode(this.reportSuccess);
      result = result * 31 + Boolean.hashCode(this.blockSuccess);
      result = result * 31 + Boolean.hashCode(this.deleteSuccess);
      result = result * 31 + Boolean.hashCode(this.showCommentInput);
      result = result * 31 + Integer.hashCode(this.commentShareId);
      result = result * 31 + Boolean.hashCode(this.commentSuccess);
      result = result * 31 + this.followLoadingUserIds.hashCode();
      result = result * 31 + this.collectLoadingShareIds.hashCode();
      result = result * 31 + Integer.hashCode(this.followUnreadCount);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // An identity match returns true at once; instanceof is false for null, so a null argument
      // returns false without touching any field.
      if (this == other) {
         return true;
      } else if (!(other instanceof DynamicUiState)) {
         return false;
      } else {
         DynamicUiState state = (DynamicUiState)other;
         // Fields are compared in the same order as hashCode, stopping at the first difference.
         // Lists and sets go through Intrinsics.areEqual, which is null-aware and otherwise uses
         // their equals, so element order matters for bannerImages and posts but not for the two
         // id sets.
         if (!Intrinsics.areEqual(this.bannerImages, state.bannerImages)) {
            return false;
         } else if (!Intrinsics.areEqual(this.posts, state.posts)) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.hasCompletedInitialLoad != state.hasCompletedInitialLoad) {
            return false;
         } else if (this.isRefreshing != state.isRefreshing) {
            return false;
         } else if (this.isLoadingMore != state.isLoadingMore) {
            return false;
         } else if (this.isLastPage != state.isLastPage) {
            return false;
         } else if (this.currentTab != state.currentTab) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, state.errorMessage)) {
            return false;
         } else if (this.reportSuccess != state.reportSuccess) {
            return false;
         } else if (this.blockSuccess != state.blockSuccess) {
            return false;
         } else if (this.deleteSuccess != state.deleteSuccess) {
            return false;
         } else if (this.showCommentInput != state.showCommentInput) {
            return false;
         } else if (this.commentShareId != state.commentShareId) {
            return false;
         } else if (this.commentSuccess != state.commentSuccess) {
            return false;
         } else if (!Intrinsics.areEqual(this.followLoadingUserIds, state.followLoadingUserIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.collectLoadingShareIds, state.collectLoadingShareIds)) {
            return false;
         } else {
            // Reached only when the other seventeen fields match, so this last comparison decides
            // the result.
            return this.followUnreadCount == state.followUnreadCount;
         }
      }
   }
}
