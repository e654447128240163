/*
 * A coroutine body that calls refresh on the family list view model each time it runs, ignoring
 * the scope.
 */
package com.jalvivo.uniya.ui.jiazu

import kotlinx.coroutines.CoroutineScope

internal class Refresh(
  private val activity: FamilyListActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    FamilyListActivity.getFamilyListViewModel(activity).refresh()
  }
}
