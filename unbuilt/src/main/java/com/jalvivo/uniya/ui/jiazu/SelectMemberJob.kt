/*
 * A coroutine body that passes the family number from a ShowLevel action to the invite view
 * model's selectMember.
 */
package com.jalvivo.uniya.ui.jiazu

import app.family.FamilyAction
import kotlinx.coroutines.CoroutineScope

internal class SelectMemberJob(
  private val activity: FamilyListActivity,
  private val showLevel: FamilyAction.ShowLevel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    FamilyListActivity.getFamilyInviteViewModel(activity).selectMember(showLevel.familyNumber)
  }
}
