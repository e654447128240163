/*
 * Applies one page of the server member list, as loadMembers requests it, to the view model's
 * state. Replies and failures for a family number other than the one now shown are dropped. Items
 * become member items through the view model and are merged with the existing list unless the
 * request was a reset. The cursor and the has-more flag then come from the reply.
 */
package app.family2;

import com.jalvivo.uniya.network.basbean.FamilyMemberListBean;
import com.jalvivo.uniya.network.base.BaseResponse;

import family.FamilyFailure;
import family.FamilyFailureReporter;
import family.FamilyMembers;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MemberListCallback extends FamilyFailureReporter {
   final String requestNumber;
   final FamilyViewModel viewModel;
   final boolean reset;

   MemberListCallback(String requestNumber, FamilyViewModel viewModel, boolean reset) {
      super();
      this.requestNumber = requestNumber;
      this.viewModel = viewModel;
      this.reset = reset;
   }

   @Override
   public void handleData(BaseResponse t) {
      Intrinsics.checkNotNullParameter(t, "t");
      // Ignore responses for a family that is no longer shown
      if (!Intrinsics.areEqual(this.requestNumber, FamilyViewModel.getFamilyNumberOf(this.viewModel))) {
         return;
      }

      FamilyMemberListBean response = (FamilyMemberListBean)t.getData();
      // A null body or list counts as an empty page, which also ends paging below.
      Iterable items = response != null ? response.getMemberList() : null;
      if (items == null) {
         items = CollectionsKt.emptyList();
      }

      ArrayList newMembers = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (FamilyMemberListBean.MemberItem it : (Iterable<FamilyMemberListBean.MemberItem>)items) {
         newMembers.add(FamilyViewModel.access$toMemberItem(this.viewModel, it));
      }

      // A reset discards the current list. Otherwise mergeUnique combines the existing list with
      // the new page.
      List baseMembers = this.reset ? CollectionsKt.emptyList() : ((MyFamilyUiState)FamilyViewModel.getStateOf(this.viewModel).getValue()).getMemberList();
      List merged = FamilyMembers.INSTANCE.mergeUnique(baseMembers, newMembers);
      long nextCursor = response != null ? response.getCursor() : 0L;
      // More pages remain only when the cursor is non-zero and the page was not empty. For
      // example, cursor 40 with 20 items keeps paging, while cursor 40 with no items stops it.
      // Mask 8388491 replaces the list, the cursor and the has-more flag, and clears the loading
      // flag.
      FamilyViewModel.getStateOf(this.viewModel).setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.getStateOf(this.viewModel).getValue(), false, null, merged, null, nextCursor, nextCursor != 0L && !newMembers.isEmpty(), false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8388491, null));
   }

   @Override
   public void onFailure(FamilyFailure failure) {
      Intrinsics.checkNotNullParameter(failure, "failure");
      // Ignore failures for a family that is no longer shown
      if (!Intrinsics.areEqual(this.requestNumber, FamilyViewModel.getFamilyNumberOf(this.viewModel))) {
         return;
      }
      // A failure ends paging by setting both the has-more and the loading flags to false. After
      // that only a reset load can fetch again.
      FamilyViewModel.getStateOf(this.viewModel).setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.getStateOf(this.viewModel).getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, null, 8388511, null));
   }
}
