/*
 * Applies the result of one family-level request to the view model's state holder. It does so only
 * while the request's family number still equals the view model's current number, so a reply for a
 * number that has since changed is dropped.
 */
package app.family2;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.FamilyLevelBean;
import com.jalvivo.uniya.network.base.BaseResponse;

import family.FamilyFailure;
import family.FamilyFailureReporter;

/**
 * 家族等级请求的结果回调，仅当家族号仍是当前查询的家族号时才更新状态。
 */
public final class FamilyLevelRequestCallback extends FamilyFailureReporter {
    final String familyNumber;
    final FamilyLevelViewModel viewModel;

    FamilyLevelRequestCallback(String familyNumber, FamilyLevelViewModel viewModel) {
        this.familyNumber = familyNumber;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(FamilyFailure failure) {
        Intrinsics.checkNotNullParameter(failure, "failure");
        if (!Intrinsics.areEqual(familyNumber, FamilyLevelViewModel.getCurrentFamilyNumber(viewModel))) {
            return;
        }
        // Mask 2 keeps the current level. Loading stops, the failure's message becomes the error
        // text, and loadFailed is set to true.
        FamilyLevelViewModel.getUiStateHolder(viewModel).setValue(FamilyLevelUiState.copyDefaults$default((FamilyLevelUiState) FamilyLevelViewModel.getUiStateHolder(viewModel).getValue(), false, null, failure.getMessage(), true, 2, null));
    }

    @Override
    public void handleData(BaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "t");
        if (!Intrinsics.areEqual(familyNumber, FamilyLevelViewModel.getCurrentFamilyNumber(viewModel))) {
            return;
        }
        FamilyLevelBean data = (FamilyLevelBean) response.getData();
        // Mask 4 keeps the current error message. A null payload keeps the previous level and sets
        // loadFailed to true. A non-null payload replaces the level and sets loadFailed to false.
        FamilyLevelViewModel.getUiStateHolder(viewModel).setValue(FamilyLevelUiState.copyDefaults$default((FamilyLevelUiState) FamilyLevelViewModel.getUiStateHolder(viewModel).getValue(), false, data == null ? ((FamilyLevelUiState) FamilyLevelViewModel.getUiStateHolder(viewModel).getValue()).getLevel() : data, null, data == null, 4, null));
    }
}
