/*
 * A coroutine body that forwards a ShowRank action's family number to the notice view model's
 * updateQuery.
 */
package com.jalvivo.uniya.ui.jiazu

import app.family.FamilyAction
import kotlinx.coroutines.CoroutineScope

internal class UpdateQueryJob(
  private val showRank: FamilyAction.ShowRank,
  private val activity: FamilyListActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    // An empty family number skips the call, so the query is only updated with a non-empty value.
    if (showRank.familyNumber.length > 0) {
      FamilyListActivity.getFamilyNoticeViewModel(activity).updateQuery(showRank.familyNumber)
    }
  }
}
