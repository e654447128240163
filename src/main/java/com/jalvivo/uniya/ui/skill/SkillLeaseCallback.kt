/*
 * Handles the response to opening a skill-upgrade lease for one stage slot. On success the lease
 * is installed in the activity's leaseStore and a recovery handle (lease id, revision, settled
 * sequence) is persisted for the slot. The pending upgrade then resumes only if no recovery is
 * running and the target skill still matches; otherwise the lease is cancelled as stale.
 * Rejections and transport failures either retry through the activity's next with a backoff delay
 * while the window lasts, become a shortage prompt for resource error codes, or fail the open.
 * Each handler ignores results whose leaseSeq is no longer current.
 */
package com.jalvivo.uniya.ui.skill

import android.os.SystemClock
import android.util.Log
import app.skill.SkillChoiceMatcher
import app.skill.SkillBackoffPolicy
import app.skill.SkillGrowthShortageChecker
import app.skill.SkillGrowthShortageItem
import app.skill.SkillLeaseRecoveryHandle
import app.skill.SkillUpgradeChoice
import app.skill.RateLimitPolicy
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.SkillListItem
import com.jalvivo.uniya.network.basbean.SkillUpgradeLeaseBean

internal class SkillLeaseCallback(
    private val leaseSeq: Long,
    private val activity: SkillDesActivity,
    private val choice: SkillUpgradeChoice,
    private val stageSlot: Int,
    private val item: SkillListItem,
) : BaseHttpObserver<SkillUpgradeLeaseBean>() {
  /**
   * Set by onResponseError, so a later showError on this same instance does nothing and each
   * response has a single outcome.
   */
  private var handled = false

  override fun handleData(data: BaseResponse<SkillUpgradeLeaseBean>) {
    if (leaseSeq != activity.leaseSeq) return
    activity.setLeaseOpening(false)
    activity.clearRetryTimers()
    val leaseStore = activity.leaseStore
    val lease = data.data
    // The lease is stamped with the monotonic clock. If applyLease rejects it during recovery, the
    // stale lease is cancelled instead of failing the open.
    if (!leaseStore.applyLease(lease, choice, SystemClock.elapsedRealtime())) {
      Log.e("SkillDesActivity", "拒绝无效技能升级租约")
      if (activity.isLeaseRecovering) {
        activity.onCancelStaleLease()
        return
      }
      activity.onLeaseOpenFailed("lease install rejected")
      return
    }
    val snapshot = leaseStore.leaseSnapshot
    // The recovery handle must be stored before the pending-open marker is cleared on the next
    // step. A missing snapshot or a failed put fails the open and leaves the marker in place.
    if (snapshot == null || !activity.pendingStoreFor.put(
            stageSlot,
            SkillLeaseRecoveryHandle(
                snapshot.leaseId,
                snapshot.leaseRevision,
                snapshot.settledThroughSeq
            )
        )
    ) {
      activity.onLeaseOpenFailed("failed to persist lease recovery handle")
      return
    }
    activity.pendingStoreFor.clearPendingOpen(stageSlot)
    // Resumes only outside recovery and when no target skill is set or it equals this item's
    // skillId; any other case cancels the lease as stale.
    if (!activity.isLeaseRecovering &&
        (activity.upgradeSkillId == null || activity.upgradeSkillId?.toInt() == item.skillId)) {
      leaseStore.state?.let(activity::applyLeaseStateFor)
      activity.resumePendingUpgrade()
    } else activity.onCancelStaleLease()
  }

  override fun onResponseError(errorMessage: String, data: BaseResponse<SkillUpgradeLeaseBean>) {
    handled = true
    if (leaseSeq != activity.leaseSeq) return
    activity.setLeaseOpening(false)
    val errorCode = data.data?.errorCode
    Log.e("SkillDesActivity", "打开技能升级租约被拒绝: errorCode=$errorCode, msg=$errorMessage")
    if (activity.isLeaseRecovering) {
        activity.onCancelStaleLease(); return
    }
    // An already-active lease is retried with a backoff computed from retryCount and the elapsed
    // lease time. A null backoff ends the attempt as a retry-window failure.
    if (errorCode == "user.skill.lease.active") {
      val backoff = SkillBackoffPolicy.INSTANCE.computeBackoffMs(
              activity.retryCount,
              activity.leaseElapsedMillis
          )
      if (backoff != null) {
        activity.retryCount += 1
        activity.next(item.skillId, choice, backoff)
      } else {
          activity.onLeaseOpenFailed("active lease retry window exceeded")
      }
      return
    }
    if (errorCode != "user.skill.lease.active") {
        activity.pendingStoreFor.clearPendingOpen(stageSlot)
    }
    val pending = activity.pendingUpgrade
    val same =
        SkillChoiceMatcher.INSTANCE.matchesRequest(
            item.skillId, choice, pending?.skillId, pending?.choice)
    // Only error codes that map to a growth resource become a shortage prompt; any other code
    // fails the open.
    val resource = SkillGrowthShortageChecker.INSTANCE.resourceFromErrorCode(errorCode)
    if (resource == null) {
      activity.onLeaseOpenFailed("open rejected: $errorCode")
      return
    }
    activity.clearRetryTimers()
    // The shortage is shown and the pending upgrade dropped only when the rejected request matches
    // the pending one; otherwise only the retry timers are cleared.
    if (same) {
        activity.pendingUpgrade = null
        activity.showShortage(listOf(SkillGrowthShortageItem(resource, null)))
    }
  }

  override fun showError(errorMessage: String) {
    if (handled || leaseSeq != activity.leaseSeq) return
    activity.setLeaseOpening(false)
    Log.e("SkillDesActivity", "打开技能升级租约失败: $errorMessage")
    if (activity.isLeaseRecovering) {
        activity.onCancelStaleLease(); return
    }
    // Transport failures retry while the rate-limit policy still returns a delay and the elapsed
    // lease time is under the backoff window. retryCount rises with each attempt, so each retry
    // reads the policy's next step.
    val retryDelay = RateLimitPolicy.INSTANCE.getBackoffDelay(activity.retryCount)
    if (retryDelay != null && activity.leaseElapsedMillis < SkillBackoffPolicy.INSTANCE.maxWindowMs) {
      activity.retryCount += 1
      activity.next(item.skillId, choice, retryDelay)
      return
    }
    activity.onLeaseOpenFailed("open transport retry exhausted: $errorMessage")
  }
}
