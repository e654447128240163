/*
 * A coroutine body that fills the family view model from an EditFamily action. It does so only
 * while the edit state read through replyState has no family id yet.
 */
package com.jalvivo.uniya.ui.jiazu

import androidx.compose.runtime.State
import app.family.FamilyAction
import app.family2.EditFamilyUiState
import kotlinx.coroutines.CoroutineScope

internal class SubmitFamilyJob(
  private val editFamily: FamilyAction.EditFamily,
  private val activity: FamilyListActivity,
  private val replyState: State<EditFamilyUiState>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    // Both checks must pass. An empty familyId with familyNumber "12" proceeds, while a non-empty
    // familyId or an empty familyNumber skips the update.
    if ((FamilyListActivity.getFamilyDetailState(replyState).familyId.length == 0) &&
      (editFamily.familyNumber.length > 0)) {
      // The current family supplies join mode, role and notification. When it is null, these fall
      // back to 0, -1 and an empty notification.
      val familyInfo = FamilyListActivity.getGalnoRioViewModel(activity).currentFamily()
      // Number, ids, avatar, name and intro all come from the action, never from the current
      // family.
      FamilyListActivity.getFamilyViewModel(activity).setFamilyInfo(
        familyNumber = editFamily.familyNumber,
        familyId = editFamily.familyId,
        familyGroupId = editFamily.providerGroupId,
        avatarUrl = editFamily.avatarUrl,
        groupName = editFamily.familyName,
        groupIntro = editFamily.zalriTec,
        joinMode = familyInfo?.joinMode ?: 0,
        role = familyInfo?.myRole ?: -1,
        notification = familyInfo?.notification ?: "",
      )
    }
  }
}
