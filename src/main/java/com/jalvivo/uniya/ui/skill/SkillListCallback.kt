/*
 * Applies a loaded skill list to the activity's screen state through the reducer. It then picks an
 * initial skill if none is targeted, refreshes the pending selection and tries an auto upgrade.
 * Responses whose requestSeq no longer matches skillListSeq are ignored. shouldMarkFailed
 * separates foreground loads, which publish failures, from background refreshes, which only log an
 * issue and keep the current state.
 */
package com.jalvivo.uniya.ui.skill

import android.util.Log
import app.skill.SkillListState
import app.skill.SkillScreenStateReducer
import app.skill.SkillStateMapper
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.SkillListItem
import com.jalvivo.uniya.network.basbean.SkillProgressContract

internal class SkillListCallback(
    private val requestSeq: Long,
    private val activity: SkillDesActivity,
    private val shouldMarkFailed: Boolean
) : BaseHttpObserver<List<SkillListItem>>() {
  override fun handleData(data: BaseResponse<List<SkillListItem>>) {
    if (requestSeq != activity.skillListSeq) return
    val nextState =
        SkillScreenStateReducer.INSTANCE.onListLoaded(activity.skillListState.value, data.data)
    if (!shouldMarkFailed && nextState.issue != null) {
      Log.e("SkillDesActivity", "后台刷新技能列表失败: ${nextState.issue}")
      return
    }
    activity.skillListState.value = nextState
    if (activity.upgradeSkillId == null) {
        activity.setInitialSkillId(SkillStateMapper.INSTANCE.pickSkillId(nextState.skills, activity.initialSkillIdValue))
    }
    activity.refreshPendingSelection()
    activity.tryAutoUpgrade()
    // The state is published even when the contract check rejects the snapshot; the rejection
    // reason is only logged afterwards.
    if (nextState.issue == SkillListState.CONTRACT_REJECTED) {
      Log.e(
          "SkillDesActivity",
          "拒绝非权威技能列表快照: " +
              SkillProgressContract.INSTANCE.skillListRejectionReason(data.data))
    }
  }
  override fun showError(errorMessage: String) {
    if (requestSeq != activity.skillListSeq) return
    if (shouldMarkFailed) {
      activity.skillListState.value =
          SkillScreenStateReducer.INSTANCE.onLoadFailed(activity.skillListState.value, SkillListState.NETWORK)
    }
    Log.e("SkillDesActivity", "获取技能列表失败: $errorMessage")
  }
}
