/*
 * Immutable result for one page of a user's posts. It holds a non-null list of posts and a flag
 * for whether this is the last page, with equality, hash and text form over both fields.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.ShareRecommendBean;

import java.util.List;

public final class UserSharesPage {
   private final List<ShareRecommendBean.UserDynamicBean> posts;
   private final boolean isLastPage;

   public UserSharesPage(List<ShareRecommendBean.UserDynamicBean> posts, boolean isLastPage) {
      // The list is stored as given, so getPosts returns the same list object that the caller
      // passed in.
      Intrinsics.checkNotNullParameter(posts, "posts");
      this.posts = posts;
      this.isLastPage = isLastPage;
   }

   public final List<ShareRecommendBean.UserDynamicBean> getPosts() {
      return this.posts;
   }

   public final boolean isLastPage() {
      return this.isLastPage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserSharesPage)) {
         return false;
      } else {
         UserSharesPage page = (UserSharesPage) other;
         // List equality is element-wise. Two pages are equal when they hold equal posts in the
         // same order and have the same last-page flag.
         if (!Intrinsics.areEqual(this.posts, page.posts)) {
            return false;
         } else {
            return this.isLastPage == page.isLastPage;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.posts.hashCode() * 31 + Boolean.hashCode(this.isLastPage);
   }

   @Override
   public String toString() {
      List posts = this.posts;
      boolean isLastPage = this.isLastPage;
      StringBuilder builder = new StringBuilder();
      builder.append("UserSharesPage(posts=").append(posts).append(", isLastPage=").append(isLastPage).append(")");
      return builder.toString();
   }
}
