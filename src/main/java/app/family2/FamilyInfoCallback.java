/*
 * Handles the reply to the own-family request that loadOwnFamily sends and records in the view
 * model's state whether the viewer owns a family other than the one shown. Each reply is dropped
 * unless the view model still shows the family number captured when the request was made.
 */
package app.family2;

import com.jalvivo.uniya.network.basbean.FamilyDetailBean;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FamilyInfoCallback extends BaseHttpObserver {
   final String requestNumber;
   final FamilyViewModel viewModel;
   final String expectedFamilyNumber;

   FamilyInfoCallback(String requestNumber, FamilyViewModel viewModel, String expectedFamilyNumber) {
      super();
      this.requestNumber = requestNumber;
      this.viewModel = viewModel;
      this.expectedFamilyNumber = expectedFamilyNumber;
   }

   @Override
   public void showError(String errMsg) {
      if (!Intrinsics.areEqual(this.requestNumber, FamilyViewModel.getFamilyNumberOf(this.viewModel))) {
         return;
      }

      // On failure the other-family flag becomes false. Mask 4194303 sets bits 0 to 21 only, so
      // every field is kept except the last one.
      FamilyViewModel.getStateOf(this.viewModel).setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.getStateOf(this.viewModel).getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, Boolean.FALSE, 4194303, null));
   }

   @Override
   public void handleData(BaseResponse t) {
      Intrinsics.checkNotNullParameter(t, "t");
      if (!Intrinsics.areEqual(this.requestNumber, FamilyViewModel.getFamilyNumberOf(this.viewModel))) {
         return;
      }

      FamilyDetailBean detail = (FamilyDetailBean)t.getData();
      // A missing body or a missing number becomes an empty string, and the blank check below then
      // yields false.
      String actualNumber = detail != null ? detail.getFamilyNumber() : null;
      if (actualNumber == null) {
         actualNumber = "";
      }

      // True when the user owns a family other than the one shown
      FamilyViewModel.getStateOf(this.viewModel).setValue(MyFamilyUiState.copy$default((MyFamilyUiState)FamilyViewModel.getStateOf(this.viewModel).getValue(), false, null, null, null, 0L, false, false, null, false, 0, 0L, null, 0, false, null, null, false, null, false, null, null, false, !StringsKt.isBlank(actualNumber) && !Intrinsics.areEqual(actualNumber, this.expectedFamilyNumber), 4194303, null));
   }
}
