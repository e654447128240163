/*
 * A coroutine body that asks the family room view model to apply the given family's number.
 */
package com.jalvivo.uniya.ui.jiazu

import app.family2.FamilyInfo
import kotlinx.coroutines.CoroutineScope

internal class ApplyNameJob(
  private val familyInfo: FamilyInfo?,
  private val activity: FamilyListActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    // A null familyInfo, a null familyNumber or an empty number each skip the call entirely.
    if (familyInfo?.familyNumber != null && familyInfo.familyNumber.length > 0) {
      FamilyListActivity.getFamilyRoomViewModel(activity).applyName(familyInfo.familyNumber)
    }
  }
}
