package com.jalvivo.uniya.ui.skill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.BaseComposeActivity
import app.skill.SkillCrystalColor
import app.skill.SkillCrystalInventory
import app.skill.SkillEventType
import app.skill.SkillGrowthShortageItem
import app.skill.SkillLeaseLocalState
import app.skill.SkillLeaseRecoveryHandle
import app.skill.SkillLeaseStore
import app.skill.SkillPaymentType
import app.skill.SkillPreparedLeaseSettlement
import app.skill.SkillPulseQueue
import app.skill.SkillScreenStateReducer
import app.skill.SkillStarSettlementPulse
import app.skill.SkillStateMapper
import app.skill.SkillUpgradeAction
import app.skill.SkillUpgradeChoice
import app.skill.SkillUpgradeTracker
import app.skill.timingFor
import com.jalvivo.uniya.network.basbean.SkillActionResult
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.SkillListItem
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.SkillUpgradeBean
import com.jalvivo.uniya.network.basbean.SkillUpgradeSettleBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.shop.ShopActivity
import java.util.UUID

/**
 * The skill screen: the user's six skills (skill-list), the crystals in the backpack, and the
 * primary action of the selected skill through the network layer: activate, breakthrough, and the
 * upgrade, paid in coins or diamonds as chosen, through an upgrade lease (skill-upgrade-lease,
 * answered in SkillLeaseCallback): each tap takes one action of the lease locally (leaseStore) and
 * settles it (skill-upgrade-settle). Each settled star and breakthrough result shows as a pulse
 * until it is tapped away.
 */
class SkillDesActivity : BaseComposeActivity() {
    companion object {
        private const val EXTRA_SKILL_ID = "extra_skill_id"

        fun start(act: Activity) {
            act.startActivity(Intent(act, SkillDesActivity::class.java))
        }

        /** Opens the screen on the given skill. */
        fun start(act: Activity, skillId: Int) {
            act.startActivity(Intent(act, SkillDesActivity::class.java).putExtra(EXTRA_SKILL_ID, skillId))
        }
    }

    /** Sequence of the latest skill-list request; older answers are dropped. */
    var skillListSeq = 0L
    /** Sequence of the latest backpack paging. */
    var listRequestSeq = 0L
    val skillListState = mutableStateOf(SkillScreenStateReducer.INSTANCE.loadingState())
    val greenCrystalCount = mutableStateOf(0)
    val purpleCrystalCount = mutableStateOf(0)
    /** The skill an upgrade request is running on; null while none is. */
    var upgradeSkillId: Long? = null
    var selectedPayment = SkillUpgradeChoice(SkillCrystalColor.GREEN, SkillPaymentType.COIN)
    private val payment = mutableStateOf(SkillPaymentType.COIN)
    /** The upgrade lease's local state (balances echoed by the lease, the lease's choice). */
    val leaseStore = SkillUpgradeTracker({ UUID.randomUUID().toString() }, { System.currentTimeMillis() })
    internal var pendingUpgrade: PendingUpgrade? = null
    /** The skill as it stood before the latest tap's local progress was shown on it. */
    private var settleFrom: SkillListItem? = null
    /** Sequence of the latest lease opening; answers of older ones are dropped. */
    var leaseSeq = 0L
    var retryCount = 0
    private var leaseStartedAt = 0L
    private var leaseOpening = false
    /** No lease left by an earlier screen is recovered here, so an opening answer is never one of a recovery. */
    val isLeaseRecovering = false
    private val retryHandler = Handler(Looper.getMainLooper())
    /** The lease's recovery handles, per skill (the stage slot), in the lease store's preferences. */
    val pendingStoreFor by lazy { PendingLeaseStore(SkillLeaseStore(this)) }
    private val shortages = mutableStateOf<List<SkillGrowthShortageItem>>(emptyList())
    private val breakthroughLocked = mutableStateOf(false)
    private val pulses = SkillPulseQueue(2)
    private var pulseGeneration = 0L
    private val shownPulse = mutableStateOf<SkillBreakthroughResultOverlay?>(null)
    private val initialSkillId = mutableStateOf<Int?>(null)
    private val skillListReady = mutableStateOf(false)
    private val actionBusy = mutableStateOf(false)

    val initialSkillIdValue: Int? get() = initialSkillId.value
    val leaseElapsedMillis: Long get() = SystemClock.elapsedRealtime() - leaseStartedAt
    /** The user's skills have been loaded (and passed the contract). */
    val isUserInfoLoaded: Boolean get() = skillListState.value.hasAuthoritativeSkillList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(EXTRA_SKILL_ID)) initialSkillId.value = intent.getIntExtra(EXTRA_SKILL_ID, 0)
        skillList()
    }

    @Composable
    override fun ComposeContent() {
        Box {
            @Suppress("UNCHECKED_CAST")
            SkillDesScreen(
                skillDesList = skillListState.value.skills as List<SkillListItem>,
                pageUiState = skillListState.value,
                selectedSkillId = initialSkillId.value,
                onBackClick = { finish() },
                onShopClick = { ShopActivity.start(this@SkillDesActivity) },
                onRetryClick = SkillListRefreshAction(this@SkillDesActivity),
                onPrimaryActionClick = { item -> onPrimaryAction(item) },
                onSelectedSkillChange = { initialSkillId.value = it },
                isActionBusy = actionBusy.value,
                breakthroughResult = shownPulse.value,
                isBreakthroughAnimating = breakthroughLocked.value,
                onClearBreakthroughResult = StarSettlementPulseAction(this@SkillDesActivity),
                shortages = shortages.value,
                onDismissShortage = { shortages.value = emptyList() },
            )
            // The upgrade's payment: coins or diamonds.
            Row(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp)) {
                for ((type, label) in listOf(SkillPaymentType.COIN to R.string.skill_pay_coin, SkillPaymentType.DIAMOND to R.string.skill_pay_diamond)) {
                    FilterChip(
                        selected = payment.value == type,
                        onClick = { selectPayment(type) },
                        label = { Text(stringResource(label)) },
                        modifier = Modifier.padding(horizontal = 4.dp),
                    )
                }
            }
        }
    }

    private fun selectPayment(type: SkillPaymentType) {
        payment.value = type
        selectedPayment = SkillUpgradeChoice(selectedPayment.crystal, type)
    }

    /** Loads the skill list, then the backpack's crystals. */
    fun skillList() {
        val seq = ++skillListSeq
        skillListState.value = SkillScreenStateReducer.INSTANCE.markRefreshing(skillListState.value)
        val body = BaseRequestBody.MySkillListBody().apply { userId = UserPrefs.getId(this@SkillDesActivity).toLong() }
        ApiProvider.subscribeOnce(ApiProvider.getApi().skillList(body), SkillListCallback(seq, this, true))
        loadBackpackPage(0, SkillCrystalInventory(0, 0), emptySet(), ++listRequestSeq)
    }

    fun loadBackpackPage(cursor: Int, inventory: SkillCrystalInventory, seenCursors: Set<Int>, requestSeq: Long) {
        val body = BaseRequestBody.backpackListBody().apply {
            this.cursor = cursor
            pageSize = 50
        }
        ApiProvider.subscribeOnce(ApiProvider.getApi().backpackList(body),
            BackpackCallback(requestSeq, this, inventory, seenCursors, cursor))
    }

    fun setInitialSkillId(skillId: Int?) {
        initialSkillId.value = skillId
    }

    fun setSkillListReady(ready: Boolean) {
        skillListReady.value = ready
    }

    /** A pending upgrade whose skill left the list is dropped. */
    fun refreshPendingSelection() {
        val pending = pendingUpgrade ?: return
        if (skillListState.value.skills.none { (it as SkillListItem).skillId == pending.skillId }) pendingUpgrade = null
    }

    /** Runs the pending upgrade once the backpack's crystals are in. */
    fun tryAutoUpgrade() {
        if (skillListReady.value && isUserInfoLoaded) resumePendingUpgrade()
    }

    /**
     * Takes the pending upgrade as one action of the open lease and settles it; without a lease
     * that can take it (none, another skill or payment, or used up) a lease is opened first.
     */
    fun resumePendingUpgrade() {
        val pending = pendingUpgrade ?: return
        if (upgradeSkillId != null || leaseOpening) return
        val lease = leaseStore.state
        if (lease == null || lease.skillId != pending.skillId || leaseStore.choice != pending.choice || !leaseStore.canUpgrade()) {
            retryCount = 0
            leaseStartedAt = SystemClock.elapsedRealtime()
            next(pending.skillId, pending.choice, 0L)
            return
        }
        pendingUpgrade = null
        val accepted = leaseStore.advance(SystemClock.elapsedRealtime())
        val state = accepted.state
        if (state == null) {
            actionBusy.value = false
            showToast(getString(R.string.skill_upgrade_refused))
            return
        }
        settleFrom = skillOf(pending.skillId)
        applyLeaseStateFor(state)
        val prepared = leaseStore.prepareSettlement(SystemClock.elapsedRealtime(), true) ?: return
        settle(pending.skillId, prepared)
    }

    /** Opens a lease for the skill after the delay (0 at once; later tries back off), in place of one still waiting. */
    fun next(skillId: Int, choice: SkillUpgradeChoice, delayMillis: Long) {
        clearRetryTimers()
        retryHandler.postDelayed({ openLease(skillId, choice) }, delayMillis)
    }

    private fun openLease(skillId: Int, choice: SkillUpgradeChoice) {
        @Suppress("UNCHECKED_CAST")
        val item = (skillListState.value.skills as List<SkillListItem>).firstOrNull { it.skillId == skillId } ?: return
        val seq = ++leaseSeq
        setLeaseOpening(true)
        leaseStore.reset()
        val body = BaseRequestBody.SkillUpgradeLeaseBody().apply {
            this.skillId = skillId
            useCoin = if (choice.payment == SkillPaymentType.COIN) 1 else 0
            useDiamond = if (choice.payment == SkillPaymentType.DIAMOND) 1 else 0
            useGreenCrystal = if (choice.crystal == SkillCrystalColor.GREEN) 1 else 0
            usePurpleCrystal = if (choice.crystal == SkillCrystalColor.GREEN) 0 else 1
            requestId = UUID.randomUUID().toString()
            baseRevision = item.stateRevision ?: 0
        }
        ApiProvider.subscribeOnce(ApiProvider.getApi().skillUpgradeLease(body), SkillLeaseCallback(seq, this, choice, skillId, item))
    }

    fun setLeaseOpening(opening: Boolean) {
        leaseOpening = opening
        actionBusy.value = opening || upgradeSkillId != null
    }

    fun clearRetryTimers() {
        retryHandler.removeCallbacksAndMessages(null)
    }

    /** A lease that can no longer be used here is dropped with its recovery handle. */
    fun onCancelStaleLease() {
        leaseStore.state?.let { pendingStoreFor.clear(it.skillId) }
        leaseStore.reset()
        actionBusy.value = false
    }

    fun onLeaseOpenFailed(reason: String) {
        Log.e("SkillDesActivity", "技能升级租约失败: $reason")
        pendingUpgrade = null
        actionBusy.value = false
        showToast(getString(R.string.skill_upgrade_refused))
    }

    /** The resources an upgrade lacked: the shortage dialog lists them. */
    fun showShortage(items: List<SkillGrowthShortageItem>) {
        actionBusy.value = false
        shortages.value = items
    }

    /** Shows the lease's local progress on its skill and the crystals it leaves. */
    fun applyLeaseStateFor(state: SkillLeaseLocalState) {
        val current = skillListState.value
        @Suppress("UNCHECKED_CAST")
        val skills = (current.skills as List<SkillListItem>).map {
            if (it.skillId != state.skillId) it else it.copy(
                stageNo = state.stageNo, starLevel = state.starLevel, skillLevel = (state.stageNo - 1) * 5 + state.starLevel,
                stageExp = state.stageExp, levelVal = state.levelVal, displayedSuccessRateBps = state.displayedSuccessRateBps,
                breakthroughOfferId = state.breakthroughOfferId, progressState = state.progressState,
            )
        }
        skillListState.value = current.copy(skills, false, null)
        state.balances.greenCrystal?.let { greenCrystalCount.value = it }
        state.balances.purpleCrystal?.let { purpleCrystalCount.value = it }
    }

    /** Settles the lease's accepted actions; the server's answer replaces the skill. */
    private fun settle(skillId: Int, prepared: SkillPreparedLeaseSettlement) {
        upgradeSkillId = skillId.toLong()
        val origin = settleFrom
        actionBusy.value = true
        val body = BaseRequestBody.SkillUpgradeSettleBody().apply {
            leaseId = prepared.leaseId
            leaseRevision = prepared.leaseRevision
            consumedThroughSeq = prepared.consumedThroughSeq
            force = prepared.force
            settlementId = prepared.settlementId
        }
        ApiProvider.subscribeOnce(ApiProvider.getApi().skillUpgradeSettle(body), object : BaseHttpObserver<SkillUpgradeSettleBean>() {
            override fun handleData(data: BaseResponse<SkillUpgradeSettleBean>) {
                upgradeSkillId = null
                actionBusy.value = false
                val result = data.data ?: return
                val before = origin
                if (!leaseStore.applySettleResponse(result, prepared, SystemClock.elapsedRealtime())) {
                    Log.e("SkillDesActivity", "技能升级结算被拒绝")
                    skillList()
                    return
                }
                result.currentSnapshot?.let { replaceSkill(skillId, it) }
                val after = result.currentSnapshot ?: return
                if (before != null) pulse(skillId, after, SkillEventType.STAR_CHANGED, before.stageNo, before.starLevel)
            }

            override fun showError(errorMessage: String) {
                upgradeSkillId = null
                actionBusy.value = false
                leaseStore.reset()
                Log.e("SkillDesActivity", "技能升级结算失败: $errorMessage")
                showToast(errorMessage)
                skillList()
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun skillOf(skillId: Int): SkillListItem? =
        (skillListState.value.skills as List<SkillListItem>).firstOrNull { it.skillId == skillId }

    private fun replaceSkill(skillId: Int, result: SkillUpgradeBean) {
        val state = skillListState.value
        @Suppress("UNCHECKED_CAST")
        val skills = (state.skills as List<SkillListItem>).map { if (it.skillId == skillId) it.applyUpgrade(result) else it }
        skillListState.value = state.copy(skills, false, null)
        loadBackpackPage(0, SkillCrystalInventory(0, 0), emptySet(), ++listRequestSeq)
    }

    /** A settled star or a breakthrough's end: shown until tapped (consumeStarSettlementPulse). */
    private fun pulse(skillId: Int, result: SkillUpgradeBean, effect: SkillEventType, fromStage: Int, fromStar: Int) {
        val pulse = SkillStarSettlementPulse(skillId, result.starLevel, ++pulseGeneration, effect, fromStage, fromStar, timingFor(null), null)
        showPulse(pulses.offer(pulse, false))
    }

    private fun showPulse(current: SkillStarSettlementPulse?) {
        shownPulse.value = current?.let {
            val text = when (it.effect) {
                SkillEventType.BREAKTHROUGH_SUCCEEDED -> R.string.skill_breakthrough_succeeded
                SkillEventType.BREAKTHROUGH_FAILED -> R.string.skill_breakthrough_failed
                else -> R.string.skill_star_settled
            }
            SkillBreakthroughResultOverlay(it.generation, skillOf(it.skillId)?.stageNo ?: 1, text, 0L)
        }
    }

    /** The shown pulse was tapped away: the next one shows. */
    fun consumeStarSettlementPulse(generation: Long) {
        showPulse(pulses.advanceTo(generation))
    }

    /** The breakthrough locks the skill's actions until its answer is in. */
    fun onBreakthroughLockChanged(locked: Boolean) {
        breakthroughLocked.value = locked
    }

    /** The lease's recovery handles by stage slot (the skill), as SkillLeaseCallback keeps them. */
    class PendingLeaseStore(private val store: SkillLeaseStore) {
        fun put(slot: Int, handle: SkillLeaseRecoveryHandle): Boolean = store.saveRecoveryHandle(slot, handle)

        fun clearPendingOpen(slot: Int) = store.clearOpenAttempt(slot)

        fun clear(slot: Int) = store.clearRecoveryHandle(slot)
    }

    private fun onPrimaryAction(item: SkillListItem?) {
        item ?: return
        when (SkillStateMapper.INSTANCE.buildUiState(item, actionBusy.value).primaryAction) {
            SkillUpgradeAction.UPGRADE -> {
                pendingUpgrade = PendingUpgrade(item.skillId, selectedPayment)
                tryAutoUpgrade()
            }
            SkillUpgradeAction.ACTIVATE -> send(item.skillId,
                ApiProvider.getApi().skillActivate(BaseRequestBody.SkillActionBody().apply { skillId = item.skillId }))
            SkillUpgradeAction.BREAKTHROUGH -> {
                val body = BaseRequestBody.SkillBreakthroughBody().apply {
                    skillId = item.skillId
                    breakthroughOfferId = item.breakthroughOfferId
                    useDiamond = 1
                    idempotencyKey = UUID.randomUUID().toString()
                }
                BreakthroughLockListener(this).invoke(true)
                send(item.skillId, ApiProvider.getApi().skillBreakthrough(body))
            }
            else -> Unit
        }
    }

    /** Sends one skill action; its answer replaces the skill in the list, then the crystals reload. */
    private fun send(skillId: Int, request: io.reactivex.Observable<BaseResponse<SkillUpgradeBean>>) {
        upgradeSkillId = skillId.toLong()
        actionBusy.value = true
        ApiProvider.subscribeOnce(request, object : BaseHttpObserver<SkillUpgradeBean>() {
            override fun handleData(data: BaseResponse<SkillUpgradeBean>) {
                upgradeSkillId = null
                actionBusy.value = false
                BreakthroughLockObserver(this@SkillDesActivity).invoke(false)
                val result = data.data ?: return
                val before = skillOf(skillId)
                replaceSkill(skillId, result)
                val effect = when (result.actionResult) {
                    SkillActionResult.BREAKTHROUGH_SUCCEEDED -> SkillEventType.BREAKTHROUGH_SUCCEEDED
                    SkillActionResult.BREAKTHROUGH_FAILED -> SkillEventType.BREAKTHROUGH_FAILED
                    else -> null
                }
                if (effect != null && before != null) pulse(skillId, result, effect, before.stageNo, before.starLevel)
            }

            override fun showError(errorMessage: String) {
                upgradeSkillId = null
                actionBusy.value = false
                BreakthroughLockObserver(this@SkillDesActivity).invoke(false)
                Log.e("SkillDesActivity", "技能操作失败: $errorMessage")
                showToast(errorMessage)
            }
        })
    }
}
