package com.jalvivo.uniya.ui.skill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.resources.BaseComposeActivity
import app.skill.SkillCrystalColor
import app.skill.SkillCrystalInventory
import app.skill.SkillPaymentType
import app.skill.SkillScreenStateReducer
import app.skill.SkillStateMapper
import app.skill.SkillUpgradeAction
import app.skill.SkillUpgradeChoice
import app.skill.SkillUpgradeTracker
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.SkillListItem
import com.jalvivo.uniya.network.basbean.SkillUpgradeBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.shop.ShopActivity
import java.util.UUID

/**
 * The skill screen: the user's six skills (skill-list), the crystals in the backpack, and the
 * primary action of the selected skill (upgrade, breakthrough) through the network layer.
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
    /** The upgrade lease's local state (balances echoed by the lease, the lease's choice). */
    val leaseStore = SkillUpgradeTracker({ UUID.randomUUID().toString() }, { System.currentTimeMillis() })
    internal var pendingUpgrade: PendingUpgrade? = null
    private val initialSkillId = mutableStateOf<Int?>(null)
    private val skillListReady = mutableStateOf(false)
    private val actionBusy = mutableStateOf(false)

    val initialSkillIdValue: Int? get() = initialSkillId.value
    /** The user's skills have been loaded (and passed the contract). */
    val isUserInfoLoaded: Boolean get() = skillListState.value.hasAuthoritativeSkillList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(EXTRA_SKILL_ID)) initialSkillId.value = intent.getIntExtra(EXTRA_SKILL_ID, 0)
        skillList()
    }

    @Composable
    override fun ComposeContent() {
        @Suppress("UNCHECKED_CAST")
        SkillDesScreen(
            skillDesList = skillListState.value.skills as List<SkillListItem>,
            pageUiState = skillListState.value,
            selectedSkillId = initialSkillId.value,
            onBackClick = { finish() },
            onShopClick = { ShopActivity.start(this) },
            onRetryClick = SkillListRefreshAction(this),
            onPrimaryActionClick = { item -> onPrimaryAction(item) },
            onSelectedSkillChange = { initialSkillId.value = it },
            isActionBusy = actionBusy.value,
        )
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

    fun resumePendingUpgrade() {
        val pending = pendingUpgrade ?: return
        if (upgradeSkillId != null) return
        pendingUpgrade = null
        val body = BaseRequestBody.SkillUpgradeBody().apply {
            skillId = pending.skillId
            useCoin = if (pending.choice.payment == SkillPaymentType.COIN) 1 else 0
            useDiamond = if (pending.choice.payment == SkillPaymentType.DIAMOND) 1 else 0
            useGreenCrystal = if (pending.choice.crystal == SkillCrystalColor.GREEN) 1 else 0
            usePurpleCrystal = if (pending.choice.crystal == SkillCrystalColor.GREEN) 0 else 1
            idempotencyKey = UUID.randomUUID().toString()
        }
        send(pending.skillId, ApiProvider.getApi().skillUpgrade(body))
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
                val result = data.data ?: return
                val state = skillListState.value
                @Suppress("UNCHECKED_CAST")
                val skills = (state.skills as List<SkillListItem>).map { if (it.skillId == skillId) it.applyUpgrade(result) else it }
                skillListState.value = state.copy(skills, false, null)
                loadBackpackPage(0, SkillCrystalInventory(0, 0), emptySet(), ++listRequestSeq)
            }

            override fun showError(errorMessage: String) {
                upgradeSkillId = null
                actionBusy.value = false
                Log.e("SkillDesActivity", "技能操作失败: $errorMessage")
                showToast(errorMessage)
            }
        })
    }
}
