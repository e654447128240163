/*
 * Immutable snapshot of a post detail screen. It holds the post, loading and submitting flags, an
 * error message, the loaded comments with their page number and last-page flag, the comment-input
 * visibility, two reply targets and the block and report outcomes. A new state is made with copy,
 * or with copy$default, which takes a bit mask naming the fields to keep from the old state. The
 * mask-taking constructor fills omitted arguments with defaults, and equals, hashCode and toString
 * cover all seventeen fields in declaration order.
 */
package app.share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.ShareCommentListBean;
import com.jalvivo.uniya.network.basbean.ShareRecommendBean;

import java.util.ArrayList;

public final class DynamicDetailUiState {

   /**
    * Nullable. It defaults to null in the mask constructor and hashes as 0 when null.
    */
   private final ShareRecommendBean.UserDynamicBean post;
   /**
    * Defaults to false. This and the other flags are independent booleans, and nothing here stops
    * several of them from being true at once.
    */
   private final boolean isLoading;
   private final boolean isSubmittingComment;
   private final boolean commentSuccess;
   /**
    * Nullable. It is compared with null-safe equality and contributes 0 to the hash when null.
    */
   private final String errorMessage;
   private final boolean isFollowLoading;
   private final boolean isCollectLoading;
   /**
    * Never null, because both the constructor and copy check it. The default is a fresh empty list
    * per state, but copies share whatever list object they are given.
    */
   private final ArrayList<ShareCommentListBean.CommentItemBean> commentList;
   private final boolean isLoadingComments;
   private final boolean isLoadingMoreComments;
   /**
    * Defaults to 0 when omitted. This class does not range-check it.
    */
   private final int commentPage;
   private final boolean isLastCommentPage;
   private final boolean showCommentInput;
   /**
    * Both reply targets are nullable and default to null.
    */
   private final ShareCommentListBean.CommentItemBean replyToComment;
   private final ShareCommentListBean.CommentItemBean replyToTopComment;
   /**
    * blockSuccess and reportSuccess default to false. Like every field here they are fixed once
    * built, so a state change means building a new instance.
    */
   private final boolean blockSuccess;
   private final boolean reportSuccess;

   /**
    * Only commentList is null-checked. Every other reference parameter may be null.
    */
   public DynamicDetailUiState(ShareRecommendBean.UserDynamicBean post, boolean isLoading, boolean isSubmittingComment, boolean commentSuccess, String errorMessage, boolean isFollowLoading, boolean isCollectLoading, ArrayList<ShareCommentListBean.CommentItemBean> commentList, boolean isLoadingComments, boolean isLoadingMoreComments, int commentPage, boolean isLastCommentPage, boolean showCommentInput, ShareCommentListBean.CommentItemBean replyToComment, ShareCommentListBean.CommentItemBean replyToTopComment, boolean blockSuccess, boolean reportSuccess) {
      Intrinsics.checkNotNullParameter(commentList, "commentList");
      this.post = post;
      this.isLoading = isLoading;
      this.isSubmittingComment = isSubmittingComment;
      this.commentSuccess = commentSuccess;
      this.errorMessage = errorMessage;
      this.isFollowLoading = isFollowLoading;
      this.isCollectLoading = isCollectLoading;
      this.commentList = commentList;
      this.isLoadingComments = isLoadingComments;
      this.isLoadingMoreComments = isLoadingMoreComments;
      this.commentPage = commentPage;
      this.isLastCommentPage = isLastCommentPage;
      this.showCommentInput = showCommentInput;
      this.replyToComment = replyToComment;
      this.replyToTopComment = replyToTopComment;
      this.blockSuccess = blockSuccess;
      this.reportSuccess = reportSuccess;
   }

   /**
    * Each mask bit keeps one field from state, in parameter order from 1 (post) up to 65536
    * (reportSuccess), and a clear bit takes the passed value. For example, to change only
    * isLoading, pass mask 131069, which is all seventeen bits except 2. The last Object argument
    * is never read.
    */
   public static DynamicDetailUiState copy$default(DynamicDetailUiState state, ShareRecommendBean.UserDynamicBean post, boolean isLoading, boolean isSubmittingComment, boolean commentSuccess, String errorMessage, boolean isFollowLoading, boolean isCollectLoading, ArrayList<ShareCommentListBean.CommentItemBean> commentList, boolean isLoadingComments, boolean isLoadingMoreComments, int commentPage, boolean isLastCommentPage, boolean showCommentInput, ShareCommentListBean.CommentItemBean replyToComment, ShareCommentListBean.CommentItemBean replyToTopComment, boolean blockSuccess, boolean reportSuccess, int mask, Object unused)  {
      if ((mask & 1) != 0) {
         post = state.post;
      }

      if ((mask & 2) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 4) != 0) {
         isSubmittingComment = state.isSubmittingComment;
      }

      if ((mask & 8) != 0) {
         commentSuccess = state.commentSuccess;
      }

      if ((mask & 16) != 0) {
         errorMessage = state.errorMessage;
      }

      if ((mask & 32) != 0) {
         isFollowLoading = state.isFollowLoading;
      }

      if ((mask & 64) != 0) {
         isCollectLoading = state.isCollectLoading;
      }

      // Keeping commentList passes the same ArrayList reference along. Mutating that list
      // afterwards therefore changes both the old and the new state.
      if ((mask & 128) != 0) {
         commentList = state.commentList;
      }

      if ((mask & 256) != 0) {
         isLoadingComments = state.isLoadingComments;
      }

      if ((mask & 512) != 0) {
         isLoadingMoreComments = state.isLoadingMoreComments;
      }

      if ((mask & 1024) != 0) {
         commentPage = state.commentPage;
      }

      if ((mask & 2048) != 0) {
         isLastCommentPage = state.isLastCommentPage;
      }

      if ((mask & 4096) != 0) {
         showCommentInput = state.showCommentInput;
      }

      if ((mask & 8192) != 0) {
         replyToComment = state.replyToComment;
      }

      if ((mask & 16384) != 0) {
         replyToTopComment = state.replyToTopComment;
      }

      if ((mask & 32768) != 0) {
         blockSuccess = state.blockSuccess;
      }

      if ((mask & 65536) != 0) {
         reportSuccess = state.reportSuccess;
      }

      // Delegates to copy, which repeats the commentList null check before constructing.
      return state.copy(post, isLoading, isSubmittingComment, commentSuccess, errorMessage, isFollowLoading, isCollectLoading, commentList, isLoadingComments, isLoadingMoreComments, commentPage, isLastCommentPage, showCommentInput, replyToComment, replyToTopComment, blockSuccess, reportSuccess);
   }
   /**
    * Builds a new state from all seventeen values exactly as given, with no defaults filled in. A
    * null commentList throws before construction.
    */
   public final DynamicDetailUiState copy(ShareRecommendBean.UserDynamicBean post, boolean isLoading, boolean isSubmittingComment, boolean commentSuccess, String errorMessage, boolean isFollowLoading, boolean isCollectLoading, ArrayList<ShareCommentListBean.CommentItemBean> commentList, boolean isLoadingComments, boolean isLoadingMoreComments, int commentPage, boolean isLastCommentPage, boolean showCommentInput, ShareCommentListBean.CommentItemBean replyToComment, ShareCommentListBean.CommentItemBean replyToTopComment, boolean blockSuccess, boolean reportSuccess) {
      Intrinsics.checkNotNullParameter(commentList, "commentList");
      return new DynamicDetailUiState(post, isLoading, isSubmittingComment, commentSuccess, errorMessage, isFollowLoading, isCollectLoading, commentList, isLoadingComments, isLoadingMoreComments, commentPage, isLastCommentPage, showCommentInput, replyToComment, replyToTopComment, blockSuccess, reportSuccess);
   }

   public final boolean getBlockSuccess() {
      return this.blockSuccess;
   }

   /**
    * Returns the internal list itself. Mutating it changes the results of equals and hashCode for
    * this state.
    */
   public final ArrayList<ShareCommentListBean.CommentItemBean> getCommentList() {
      return this.commentList;
   }

   /**
    * 0 for a state built with mask bit 1024 set.
    */
   public final int getCommentPage() {
      return this.commentPage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DynamicDetailUiState)) {
         return false;
      } else {
         DynamicDetailUiState state = (DynamicDetailUiState)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         // References use null-safe equals, so commentList is compared element by element through
         // ArrayList equality, not by identity.
         if (!Intrinsics.areEqual(this.post, state.post)) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.isSubmittingComment != state.isSubmittingComment) {
            return false;
         } else if (this.commentSuccess != state.commentSuccess) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, state.errorMessage)) {
            return false;
         } else if (this.isFollowLoading != state.isFollowLoading) {
            return false;
         } else if (this.isCollectLoading != state.isCollectLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.commentList, state.commentList)) {
            return false;
         } else if (this.isLoadingComments != state.isLoadingComments) {
            return false;
         } else if (this.isLoadingMoreComments != state.isLoadingMoreComments) {
            return false;
         } else if (this.commentPage != state.commentPage) {
            return false;
         } else if (this.isLastCommentPage != state.isLastCommentPage) {
            return false;
         } else if (this.showCommentInput != state.showCommentInput) {
            return false;
         } else if (!Intrinsics.areEqual(this.replyToComment, state.replyToComment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.replyToTopComment, state.replyToTopComment)) {
            return false;
         } else if (this.blockSuccess != state.blockSuccess) {
            return false;
         } else {
            return this.reportSuccess == state.reportSuccess;
         }
      }
   }

   public final boolean getCommentSuccess() {
      return this.commentSuccess;
   }

   /**
    * Null when no error message is held, which is also the default.
    */
   public final String getErrorMessage() {
      return this.errorMessage;
   }

   /**
    * May return null, for example for a state built with mask bit 1 set.
    */
   public final ShareRecommendBean.UserDynamicBean getPost() {
      return this.post;
   }

   @Override
   public int hashCode() {
      ShareRecommendBean.UserDynamicBean post = this.post;
      // Hash with multiplier 31 over the fields in the same order as equals. Null references
      // contribute 0, and int overflow wraps silently.
      int result = ((((post == null ? 0 : post.hashCode()) * 31 + Boolean.hashCode(this.isLoading)) * 31
              + Boolean.hashCode(this.isSubmittingComment)) * 31 + Boolean.hashCode(this.commentSuccess)) * 31;
      String errorMessage = this.errorMessage;
      // commentList contributes its element-based list hash, so two states whose lists hold equal
      // comments in the same order hash alike even if the list objects differ.
      result = (((((((((result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31
              + Boolean.hashCode(this.isFollowLoading)) * 31 + Boolean.hashCode(this.isCollectLoading)) * 31
              + this.commentList.hashCode()) * 31 + Boolean.hashCode(this.isLoadingComments)) * 31
              + Boolean.hashCode(this.isLoadingMoreComments)) * 31 + Integer.hashCode(this.commentPage)) * 31
              + Boolean.hashCode(this.isLastCommentPage)) * 31 + Boolean.hashCode(this.showCommentInput)) * 31;
      ShareCommentListBean.CommentItemBean replyToComment = this.replyToComment;
      result = (result + (replyToComment == null ? 0 : replyToComment.hashCode())) * 31;
      ShareCommentListBean.CommentItemBean replyToTopComment = this.replyToTopComment;
      return ((result + (replyToTopComment != null ? replyToTopComment.hashCode() : 0)) * 31
              + Boolean.hashCode(this.blockSuccess)) * 31 + Boolean.hashCode(this.reportSuccess);
   }

   public final ShareCommentListBean.CommentItemBean getReplyToComment() {
      return this.replyToComment;
   }

   public final ShareCommentListBean.CommentItemBean getReplyToTopComment() {
      return this.replyToTopComment;
   }

   public final boolean getReportSuccess() {
      return this.reportSuccess;
   }

   public final boolean getShowCommentInput() {
      return this.showCommentInput;
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   public final boolean isSubmittingComment() {
      return this.isSubmittingComment;
   }

   public final boolean isCollectLoading() {
      return this.isCollectLoading;
   }

   public final boolean isFollowLoading() {
      return this.isFollowLoading;
   }

   public final boolean isLastCommentPage() {
      return this.isLastCommentPage;
   }

   public final boolean isLoadingComments() {
      return this.isLoadingComments;
   }

   public final boolean isLoadingMoreComments() {
      return this.isLoadingMoreComments;
   }

   @Override
   public String toString() {
      ShareRecommendBean.UserDynamicBean post = this.post;
      boolean isLoading = this.isLoading;
      boolean isSubmittingComment = this.isSubmittingComment;
      boolean commentSuccess = this.commentSuccess;
      String errorMessage = this.errorMessage;
      boolean isFollowLoading = this.isFollowLoading;
      boolean isCollectLoading = this.isCollectLoading;
      ArrayList<ShareCommentListBean.CommentItemBean> commentList = this.commentList;
      boolean isLoadingComments = this.isLoadingComments;
      boolean isLoadingMoreComments = this.isLoadingMoreComments;
      int commentPage = this.commentPage;
      boolean isLastCommentPage = this.isLastCommentPage;
      boolean showCommentInput = this.showCommentInput;
      ShareCommentListBean.CommentItemBean replyToComment = this.replyToComment;
      ShareCommentListBean.CommentItemBean replyToTopComment = this.replyToTopComment;
      boolean blockSuccess = this.blockSuccess;
      boolean reportSuccess = this.reportSuccess;
      // Fields are read into locals and appended as name=value pairs in declaration order. The
      // post, reply targets and comment list print through their own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("DynamicDetailUiState(post=")
              .append(post)
              .append(", isLoading=").append(isLoading)
              .append(", isSubmittingComment=").append(isSubmittingComment)
              .append(", commentSuccess=").append(commentSuccess)
              .append(", errorMessage=").append(errorMessage)
              .append(", isFollowLoading=").append(isFollowLoading)
              .append(", isCollectLoading=").append(isCollectLoading)
              .append(", commentList=").append(commentList)
              .append(", isLoadingComments=").append(isLoadingComments)
              .append(", isLoadingMoreComments=").append(isLoadingMoreComments)
              .append(", commentPage=").append(commentPage)
              .append(", isLastCommentPage=").append(isLastCommentPage)
              .append(", showCommentInput=").append(showCommentInput)
              .append(", replyToComment=").append(replyToComment)
              .append(", replyToTopComment=").append(replyToTopComment)
              .append(", blockSuccess=").append(blockSuccess)
              .append(", reportSuccess=").append(reportSuccess)
              .append(")");
      return builder.toString();
   }

   /**
    * A set mask bit replaces that argument with its default: null for post, errorMessage and both
    * reply targets, false for every boolean, 0 for commentPage and a new empty ArrayList for
    * commentList. For example, mask 131071 builds a fully default state, and mask 131070 keeps
    * only the given post. The marker parameter only makes this signature distinct and is never
    * read.
    */
   public DynamicDetailUiState(ShareRecommendBean.UserDynamicBean post, boolean isLoading, boolean isSubmittingComment, boolean commentSuccess, String errorMessage, boolean isFollowLoading, boolean isCollectLoading, ArrayList<ShareCommentListBean.CommentItemBean> commentList, boolean isLoadingComments, boolean isLoadingMoreComments, int commentPage, boolean isLastCommentPage, boolean showCommentInput, ShareCommentListBean.CommentItemBean replyToComment, ShareCommentListBean.CommentItemBean replyToTopComment, boolean blockSuccess, boolean reportSuccess, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : post, (mask & 2) != 0 ? false : isLoading, (mask & 4) != 0 ? false : isSubmittingComment,
              (mask & 8) != 0 ? false : commentSuccess, (mask & 16) != 0 ? null : errorMessage, (mask & 32) != 0 ? false : isFollowLoading,
              (mask & 64) != 0 ? false : isCollectLoading, (mask & 128) != 0 ? new ArrayList() : commentList,
              (mask & 256) != 0 ? false : isLoadingComments, (mask & 512) != 0 ? false : isLoadingMoreComments, (mask & 1024) != 0 ? 0 : commentPage,
              (mask & 2048) != 0 ? false : isLastCommentPage, (mask & 4096) != 0 ? false : showCommentInput, (mask & 8192) != 0 ? null : replyToComment,
              (mask & 16384) != 0 ? null : replyToTopComment, (mask & 32768) != 0 ? false : blockSuccess, (mask & 65536) != 0 ? false : reportSuccess);
   }
}
