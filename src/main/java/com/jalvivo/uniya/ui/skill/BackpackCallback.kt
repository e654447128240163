/*
 * Receives one page of backpack goods and adds each item's effect and available count to a crystal
 * inventory. It then either requests the next page, or, on the last page, merges the totals with
 * the current lease snapshot and publishes green and purple crystal counts. A result is dropped
 * when its requestSeq no longer matches the activity's listRequestSeq, so only the newest load
 * chain writes state. The growing inventory and the visited cursors are handed on to each page
 * request instead of being kept here.
 */
package com.jalvivo.uniya.ui.skill

import android.util.Log
import app.skill.SkillCrystalInventory
import app.skill.SkillRefreshMerger
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.BackpackList

internal class BackpackCallback(
    private val requestSeq: Long,
    private val activity: SkillDesActivity,
    private val inventory: SkillCrystalInventory,
    private val seenCursors: Set<Int>,
    private val cursorCount: Int
) : BaseHttpObserver<BackpackList>() {
  override fun handleData(data: BaseResponse<BackpackList>) {
    if (requestSeq != activity.listRequestSeq) return
    val page = data.data ?: return
    val nextInventory =
        inventory.applyGoods(
            (page.goodsList ?: emptyList()).map { goods ->
              goods.goodsEffect to goods.availNum
            })
    // Adds this request's cursorCount to the visited set. For example, seen {0} with cursorCount 5
    // becomes {0, 5}, so a page that returns cursor 5 again ends paging instead of looping.
    val nextSeenCursors = seenCursors + cursorCount
    // Follow the next page unless its cursor was already visited
    if (page.cursor > 0 && page.cursor !in nextSeenCursors) {
      activity.loadBackpackPage(
          cursor = page.cursor,
          inventory = nextInventory,
          seenCursors = nextSeenCursors,
          requestSeq = requestSeq
      )
      return
    }
    val leaseSnapshot = activity.leaseStore.state
    val refreshed =
        SkillRefreshMerger.INSTANCE.mergeRefreshed(
            nextInventory,
            leaseSnapshot?.balances,
            leaseSnapshot?.skillId,
            activity.leaseStore.choice,
            activity.upgradeSkillId?.toInt(),
            activity.selectedPayment)
    activity.greenCrystalCount.value = refreshed.greenCount
    activity.purpleCrystalCount.value = refreshed.purpleCount
    // Readiness is set before auto-upgrade is tried, and a pending upgrade resumes only when user
    // info has also loaded.
    activity.setSkillListReady(true)
    activity.tryAutoUpgrade()
    if (activity.isUserInfoLoaded) activity.resumePendingUpgrade()
  }
  override fun showError(errorMessage: String) {
    if (requestSeq != activity.listRequestSeq) return
    activity.setSkillListReady(false)
    Log.e("SkillDesActivity", "获取背包信息失败: $errorMessage")
  }
}
