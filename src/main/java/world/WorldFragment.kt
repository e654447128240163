/*
 * Hosts the world tab as a Compose screen. Each field below is snapshot state, so a network
 * callback or click handler that writes one recomposes the WorldScreen built once in onCreateView.
 * onResume starts the land controller and fires the loads for assets, followed pet, steal
 * recommendations, claims, skills, timed offers and the shop entry; onPause and onDestroyView stop
 * the controller. Grid taps reach landController.claimLand, submitClaimCommand turns a claim
 * outcome into the result dialog, and applyRound hands a fresh land list to the controller. Steals
 * run from stealWorldReward through WorldStealActions into submitWorldSteal, and harvest, steal
 * and failure outcomes all share one set of result-dialog fields that dismissal clears.
 */
package world

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jalvivo.uniya.MainActivity
import com.jalvivo.uniya.idshop.IdShopTierCache
import com.jalvivo.uniya.leaderboard.LeaderboardActivity
import com.jalvivo.uniya.network.basbean.CpsInfoBean
import com.jalvivo.uniya.network.basbean.IdShopHomeBean
import com.jalvivo.uniya.network.basbean.LandSteal
import com.jalvivo.uniya.network.basbean.LandUnlockEvaluation
import com.jalvivo.uniya.network.basbean.PetDetail
import com.jalvivo.uniya.network.basbean.ObroRioDetailBean
import com.jalvivo.uniya.network.basbean.SkillListItem
import com.jalvivo.uniya.network.basbean.SkillProgressContract
import com.jalvivo.uniya.network.basbean.RentaBexBean
import com.jalvivo.uniya.network.basbean.UserDiamondBean
import com.jalvivo.uniya.network.basbean.UserLandList
import com.jalvivo.uniya.network.basbean.UserPetListItem
import com.jalvivo.uniya.network.basbean.VipBean
import com.jalvivo.uniya.network.base.ApiClient
import com.jalvivo.uniya.network.base.BaseObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.ReviewMode
import com.jalvivo.uniya.network.util.FormatUtils
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.network.basbean.WorldStealRecommendationPage
import com.jalvivo.uniya.network.util.WebUrls
import com.jalvivo.uniya.ui.chongwu.ChongWuListActivity
import com.jalvivo.uniya.ui.chongwu.HelpWebViewActivity
import com.jalvivo.uniya.ui.cp.CpActivity
import com.jalvivo.uniya.ui.cp.find.WelvoDorActivity
import com.jalvivo.uniya.ui.cp.relation.RelationRepository
import com.jalvivo.uniya.ui.idshop.IdShopActivity
import com.jalvivo.uniya.ui.jiazu.FamilyListActivity
import com.jalvivo.uniya.ui.mian.mine.MineActivity
import com.jalvivo.uniya.ui.obrorio.ObroRioActivity
import com.jalvivo.uniya.ui.skill.SkillDesActivity
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import com.jalvivo.uniya.ui.vip.VipActivity
import com.jalvivo.uniya.ui.wallet.WalletActivity
import com.jalvivo.uniya.world.WorldScreen
import com.jalvivo.uniya.world.formatCount
import com.jalvivo.uniya.world.mapStagesToLevels
import com.jalvivo.uniya.network.util.NumberFormatter
import com.jalvivo.uniya.world.task.TaskActivity
import config.InviteConfig
import feedback.RewardFeedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.altator.AltaTorClaimCommand
import app.altator.AltaTorController
import app.altator.AltaTorRenderModel
import app.altator.InMemoryProjectionStore
import app.altator.MainThreadTicker
import app.altator.PetGrowthStage
import app.altator.SystemTimeSource
import app.density.TreeLevel
import preload.WorldAssets
import prompt.RewardedPrompt
import res.Drawables
import res.Strings
import session.SessionRefresher
import status.WorldStatus
import app.rentabex.ui.RentaBexPackController
import app.rentabex.ui.RentaBexEntry
import vip.VipLevels
import app.redpacket.RedPacketItem
import app.redpacket.RedPacketStatus
import app.redpacket.ResourceItemData
import app.density.ClaimsListItem
import com.jalvivo.uniya.network.basbean.ReceiveRedPacket

/**
 * Fragment whose fields are read by the composition in onCreateView and written by callbacks on
 * the main thread.
 */
class WorldFragment : Fragment() {
    /**
     * The pet whose isFollow is 1. followedPetDetail is cleared whenever this changes to a
     * different upId, so a stale detail is never shown against a new pet.
     */
    private var followedPet by mutableStateOf<UserPetListItem?>(null)
    private var followedPetDetail by mutableStateOf<PetDetail?>(null)
    /**
     * Set true in onResume and false in onPause. It drives petVisible and keys the effect that
     * prepares the timed-offer dialog.
     */
    private var isWorldResumed by mutableStateOf(false)
    /**
     * Mirrors shopEnabled from the last shop-home response and is false after a failed load. The
     * withdraw click opens the shop only when this is true and review mode is off.
     */
    private var idShopVisible by mutableStateOf(false)
    private var cpInfo by mutableStateOf<CpsInfoBean?>(null)
    /**
     * Top-bar texts. loadUserAssets overwrites them with formatted amounts on success, or with "0"
     * and "0.00" on failure.
     */
    private var diamondText by mutableStateOf("999,999")
    private var redPacketText by mutableStateOf("999,999")
    private var coinText by mutableStateOf("999,999")
    private var cashText by mutableStateOf("66.66")
    /**
     * Index of the tapped grid plot, or -1 for none. Both dialog dismiss handlers reset it to -1.
     */
    private var selectedPlot by mutableIntStateOf(-1)
    private var plotPosition by mutableStateOf(ViewPosition(0, 0, 0, 0))
    private var showUnlockDialog by mutableStateOf(false)
    /**
     * The result-dialog fields that follow are shared by harvest results, harvest failures, steal
     * rewards and steal failures. Each path writes its own full set so that values left from a
     * previous outcome do not leak in.
     */
    private var showResultDialog by mutableStateOf(false)
    private var resultRewards by mutableStateOf<List<ResourceItemData>>(emptyList())
    private var resultExtraRewards by mutableStateOf<List<Any>>(emptyList())
    private var resultHasRewards by mutableStateOf(false)
    /**
     * Used on dismissal to tell a harvest dialog from a steal-reward dialog. It counts only when
     * resultHasRewards is also true, because the failure paths leave this value unchanged.
     */
    private var resultTitleRes by mutableIntStateOf(Strings.harvestTitle)
    private var resultSecondHarvest by mutableStateOf(false)
    private var resultBonus by mutableIntStateOf(0)
    private var resultTitle by mutableStateOf("")
    /**
     * Subtitle under the result title. A failed harvest shows the current harvestCountdown here,
     * and the other paths clear it.
     */
    private var resultSubtitle by mutableStateOf("00:00:00")
    /**
     * Copy of the plant timer text, kept in sync by a LaunchedEffect in the composition so that
     * non-composable code such as the harvest-failure path can read it.
     */
    private var harvestCountdown by mutableStateOf("00:00:00")
    /**
     * Latest render model from the land controller, replaced on every push from the controller
     * callback. The plot levels, the timer text and the grid-tap checks are all derived from it.
     */
    private var landState by mutableStateOf(AltaTorRenderModel(0L, false, false, 0L, -1, emptyMap<Int, PetGrowthStage>(), "", false))
    /**
     * Plot index (0 to 8) to unlocked flag, rebuilt by applyRound only after the controller
     * accepts the snapshot.
     */
    private var unlockedPlots by mutableStateOf<Map<Int, Boolean>>(emptyMap())
    private var unlockEvaluations by mutableStateOf<List<LandUnlockEvaluation>>(emptyList())
    /**
     * Display rows built from stealSnapshot by renderStealSnapshot. The list is cleared and
     * refilled as a whole, never patched item by item.
     */
    private val stealTargets = mutableStateListOf<RedPacketItem>()
    /**
     * Current recommendation snapshot, including the quota. It is replaced only after the last
     * page of a refresh has loaded or by a steal callback, so partial pages are never shown.
     */
    private var stealSnapshot by mutableStateOf(WorldStealSnapshot(emptyList<WorldStealItem>(), null, null, false))
    /**
     * Raised by each refreshRecommendations call. Paged responses that carry an older value are
     * dropped, so only the latest refresh can publish a snapshot.
     */
    private var recommendationGeneration = 0L
    /**
     * Holds reward ids whose steal request is in flight. tryMarkApplied refuses an id that is
     * already held, and each response callback releases the id again.
     */
    private val stealGuard = AppliedStealTracker()
    private val stealFlow = WorldStealActions()
    /**
     * Passed to applyAwardedSteal on every successful steal response. LinkedHashSet keeps
     * insertion order and ignores duplicates.
     */
    private val stolenIds = LinkedHashSet<Long>()
    /**
     * Ticker handed to the land controller, which uses it for timed updates; start and stop are
     * driven from the lifecycle methods.
     */
    private val landScheduler = MainThreadTicker()
    /**
     * Created on first use. Its callback casts each pushed state to AltaTorRenderModel, stores it
     * for recomposition and publishes the matured flag to WorldStatus.
     */
    private val landController by lazy {
        AltaTorController(SystemTimeSource.INSTANCE, StealEventListener(this), landScheduler, InMemoryProjectionStore()) { state ->
            landState = state as AltaTorRenderModel
            WorldStatus.setLandRipe(state.isMatured)
        }
    }
    /**
     * Claims list filled by collectClaims and cleared on load failure. Its size is shown as the
     * red-packet badge.
     */
    internal val redPackets = mutableStateListOf<ClaimsListItem>()
    private var showRedPackets by mutableStateOf(false)
    private var plotStatuses by mutableStateOf<Map<Int, Int>>(emptyMap())
    /**
     * Remaining steal quota from the last rendered snapshot, or 0 when that snapshot has no quota.
     */
    private var stealRemaining by mutableStateOf(0)
    private var vipLevel by mutableStateOf(0)
    private var plantCount by mutableStateOf(0)
    private var lastSyncTime by mutableStateOf(0L)
    /**
     * Remaining protection time as hours and minutes, computed in loadUserAssets.
     */
    private var safeCountdown by mutableStateOf("00:00")
    private var safeEnabled by mutableStateOf(false)
    private var skills by mutableStateOf<List<SkillListItem>>(emptyList())
    /**
     * Incremented on each onResume and passed to the screen as messageCount.
     */
    private var visitCount by mutableStateOf(0)
    private val rentaBexStore = RentaBexEntry()
    /**
     * Cached per activity by obtainRentaBexDialog, which rebuilds it when the host activity
     * changes.
     */
    private var rentaBexDialog: RentaBexPackController? = null
    /**
     * Cached per host activity, so repeated prompts after harvests reuse one instance while the
     * activity stays the same.
     */
    private var secondHarvestPrompt: RewardedPrompt? = null
    /**
     * Re-entry guard for openObroRio. Every response callback clears it, so a second tap while a
     * request is pending does nothing.
     */
    private var rechargeDetailLoading = false

    /**
     * Shows a steal reward in the shared result dialog. The title resource is set to
     * stealRewardTitle with rewards present, which lets dismissal count it as a steal and fire the
     * dismiss feedback.
     */
    internal fun showWorldStealAward(reward: WorldStealAward) {
        context?.let { RewardFeedback.onRewardShown(it) }
        // The data class destructures into its four components in declaration order. The when
        // covers the four AssetType cases listed here, each with its own icon, label and colour
        // and a "+" prefix.
        val (icon, label, prefix, color) = when (reward.asset) {
            AssetType.RED_PACKET -> AwardPresentation(
                Drawables.iconRedPacket,
                context?.getString(Strings.redPacketLabel) ?: "",
                "+",
                Color(0xFFFF3B26)
            )
            AssetType.COIN -> AwardPresentation(
                Drawables.iconCoin,
                context?.getString(Strings.coinLabel) ?: "",
                "+",
                Color(0xFFE18A00)
            )
            AssetType.SHARD -> AwardPresentation(
                Drawables.iconShard,
                context?.getString(Strings.shardLabel) ?: "",
                "+",
                Color(0xFF000000)
            )
            AssetType.GREEN -> AwardPresentation(
                Drawables.iconGreen,
                context?.getString(Strings.greenLabel) ?: "",
                "+",
                Color(0xFF349F34)
            )
        }
        resultTitleRes = Strings.stealRewardTitle
        resultTitle = context?.getString(Strings.stealRewardTitle) ?: ""
        resultSubtitle = ""
        showResultDialog = true
        // The prefix is put before the formatted integer amount, so an amount formatted as "12"
        // shows as "+12".
        val amountText = prefix + AssetFormatter.INSTANCE.formatAmountInt(reward.asset, reward.amount)
        // Color.value is the packed colour as an unsigned long; toLong keeps the same bits for
        // ResourceItemData.
        resultRewards = listOf(ResourceItemData(icon, label, amountText, color.value.toLong(), null))
        resultExtraRewards = emptyList()
        resultHasRewards = true
    }

    /**
     * Does nothing when the fragment is detached. When the presenter has no presentation for the
     * quota, a failure toast is shown instead of a dialog.
     */
    internal fun showWorldStealLimit(quota: WorldStealQuota) {
        val context = context ?: return
        val prompt = WorldStealLimitPresenter.INSTANCE.presentationFor(quota)
        if (prompt == null) {
            Toast.makeText(context, Strings.operationFailed, Toast.LENGTH_SHORT).show()
            return
        }
        // The positive button opens the VIP screen only when the presentation says so; otherwise
        // it just closes the dialog.
        AlertDialog.Builder(context).setMessage(prompt.messageRes)
            .setPositiveButton(prompt.buttonRes) { _, _ ->
                if (prompt.opensVip) {
                    VipActivity.start(requireActivity())
                }
            }.show()
    }

    /**
     * Closes the unlock dialog before routing, so the dialog is gone even when the action is null
     * or unknown and only a toast follows.
     */
    private fun handleTaskAction(action: String?) {
        showUnlockDialog = false
        when (action) {
            null -> Toast.makeText(requireContext(), getString(Strings.unsupportedAction), Toast.LENGTH_SHORT).show()
            "INVITE" -> openInviteHelp()
            "SIGN_IN", "LOGIN" -> TaskActivity.start(requireActivity())
            "PET" -> ChongWuListActivity.start(requireActivity())
            "VIP" -> VipActivity.start(requireActivity())
            "SKILL" -> SkillDesActivity.start(requireActivity())
            "FOLLOW_FRIEND" -> {
                // FOLLOW_FRIEND switches tab 1 in place when the host is already MainActivity, and
                // starts MainActivity on tab 1 otherwise.
                val mainActivity = activity as? MainActivity
                if (mainActivity != null) {
                    // Return so that the fallback start below is not also run after the tab
                    // switch.
                    mainActivity.selectTabAnimated(1)
                    return
                }
                MainActivity.start(requireActivity(), tabIndex = 1)
            }
            else -> Toast.makeText(requireContext(), getString(Strings.unsupportedAction), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends status 1 to turn protection on and reports the result through callback. The server
     * message is toasted only when it is non-null and a context is still attached. The caller has
     * already changed safeEnabled and uses the false result to revert it.
     */
    private fun enableLandSafe(callback: (Boolean) -> Unit) {
        val safe = BaseRequestBody.LandSafe()
        safe.status = 1
        ApiClient.requestWithLoading(ApiClient.service().landSafe(safe), object : BaseObserver<Any>() {
            override fun onFailure(msg: String?) {
                if (msg != null) {
                    context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
                }
                callback(false)
            }

            override fun onSuccess(t: BaseResponse<Any>) {
                callback(true)
            }
        })
    }

    /**
     * Looks up the tapped reward in the current snapshot and returns silently when it is not
     * there, for example after a refresh removed it. dispatchStealResult then picks among the
     * blocked toast, the limit dialog, submission, and the failure toast.
     */
    internal fun stealWorldReward(targetId: Long) {
        val candidate = stealSnapshot.items.firstOrNull { (it as WorldStealItem).rewardId == targetId } as WorldStealItem? ?: return
        stealFlow.dispatchStealResult(candidate, stealSnapshot.quota, {
            Toast.makeText(requireContext(), Strings.stealBlocked, Toast.LENGTH_SHORT).show()
        }, ShowStealLimitRef(this), SubmitStealRef(this), {
            Toast.makeText(requireContext(), Strings.operationFailed, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Sends user id 0 when detached. A response that SkillProgressContract does not accept as
     * authoritative is logged with its rejection reason, and the previous skills list stays on
     * screen.
     */
    private fun loadSkillList() {
        val body = BaseRequestBody.MySkillListBody()
        body.userId = context?.let { UserPrefs.getId(it).toLong() } ?: 0
        ApiClient.requestList(ApiClient.service().skillList(body), object : BaseObserver<List<SkillListItem>>() {
            override fun onFailure(msg: String?) {
                Log.e("skill-list", "\u83b7\u53d6\u6280\u80fd\u5217\u8868\u5931\u8d25: " + msg)
            }

            override fun onSuccess(t: BaseResponse<List<SkillListItem>>) {
                val list = SkillProgressContract.INSTANCE.authoritativeSkillListOrNull(t.data)
                if (list == null) {
                    Log.e(
                        "skill-list",
                        "\u62d2\u7edd\u975e\u6743\u5a01\u6280\u80fd\u5217\u8868\u5feb\u7167: "
                            + SkillProgressContract.INSTANCE.skillListRejectionReason(t.data)
                    )
                    // Returning here keeps the last accepted list instead of replacing it with an
                    // empty or partial one.
                    return
                }
                skills = list
            }
        })
    }

    /**
     * Same flow as enableLandSafe but sends status 0, with the caller reverting its change on a
     * false callback.
     */
    private fun disableLandSafe(callback: (Boolean) -> Unit) {
        val safe = BaseRequestBody.LandSafe()
        safe.status = 0
        ApiClient.requestWithLoading(ApiClient.service().landSafe(safe), object : BaseObserver<Any>() {
            override fun onFailure(msg: String?) {
                if (msg != null) {
                    context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
                }
                callback(false)
            }

            override fun onSuccess(t: BaseResponse<Any>) {
                callback(true)
            }
        })
    }

    /**
     * Hands the claim to LandHarvestHelper. On success the harvest dialog is filled from the
     * presentation and assets, claims and skills are reloaded, since a harvest can change all
     * three. On failure the message becomes the title, with the current countdown under it and no
     * rewards.
     */
    internal fun submitClaimCommand(command: AltaTorClaimCommand) {
        LandHarvestHelper.INSTANCE.claimLand(command, landController, { context }, { _: Any?, presentation: HarvestPresentation ->
            resultTitle = presentation.message
            resultTitleRes = Strings.harvestTitle
            resultSubtitle = ""
            showResultDialog = true
            resultRewards = presentation.resourceItems
            resultExtraRewards = presentation.stolenResourceItems
            resultHasRewards = true
            // isNewbieRound marks the result as doubled and stealCount becomes the bonus figure
            // shown with it.
            resultSecondHarvest = presentation.isNewbieRound
            resultBonus = presentation.stealCount
            loadUserAssets()
            loadRedPackets()
            loadSkillList()
        }, { message: String ->
            resultTitle = message
            // Copied from harvestCountdown at this moment, so the subtitle does not tick while the
            // dialog is open.
            resultSubtitle = harvestCountdown
            showResultDialog = true
            resultRewards = emptyList()
            resultExtraRewards = emptyList()
            resultHasRewards = false
            resultSecondHarvest = false
            resultBonus = 0
        })
    }

    /**
     * Opens the help web view at the invite-task URL built from the configured task code.
     */
    private fun openInviteHelp() {
        val intent = Intent(requireActivity(), HelpWebViewActivity::class.java)
        intent.putExtra("url", WebUrls.inviteTaskUrl(InviteConfig.taskCode()))
        startActivity(intent)
    }

    /**
     * Asks for the recharge activity detail before choosing a screen. A network error only clears
     * the flag, a server failure falls back to the wallet, and success opens ObroRio when
     * activityId is set and the wallet otherwise.
     */
    private fun openObroRio() {
        if (rechargeDetailLoading) {
            return
        }
        rechargeDetailLoading = true
        ApiClient.request(ApiClient.service().obroRioDetail(), object : BaseObserver<ObroRioDetailBean>() {
            override fun onNetworkError(msg: String?) {
                rechargeDetailLoading = false
            }

            override fun onFailure(msg: String?) {
                rechargeDetailLoading = false
                Log.w("WorldFragment", "recharge reward detail failed, open wallet: " + msg)
                // The response can arrive after the fragment is detached; without an attached
                // activity nothing is opened.
                val host = activity?.takeIf { isAdded } ?: return
                WalletActivity.start(host)
            }

            override fun onSuccess(t: BaseResponse<ObroRioDetailBean>) {
                rechargeDetailLoading = false
                val host = activity?.takeIf { isAdded } ?: return
                if (t.data?.activityId != null) {
                    ObroRioActivity.launch(host)
                    return
                }
                WalletActivity.start(host)
            }
        })
    }

    /**
     * Reuses the cached prompt only when it is bound to the current host, since an instance tied
     * to a finished activity cannot be shown. A new prompt reloads user assets when its callback
     * fires.
     */
    private fun showSecondHarvestPrompt() {
        val host = activity?.takeIf { isAdded } ?: return
        val prompt = secondHarvestPrompt?.takeIf { it.isBoundTo(host) }
            ?: RewardedPrompt(host, "SECOND_HARVEST") { loadUserAssets() }.also { secondHarvestPrompt = it }
        prompt.show()
    }

    /**
     * Looks up the stored intent for the reward and shows a failure toast when there is none;
     * otherwise it submits through the overload below.
     */
    internal fun submitWorldSteal(rewardId: Long) {
        val steal = WorldStealIntentService.instance.getIntentOrNull(rewardId)
        if (steal == null) {
            Toast.makeText(requireContext(), Strings.operationFailed, Toast.LENGTH_SHORT).show()
            return
        }
        submitWorldSteal(steal)
    }

    /**
     * A failed load hides the shop entry. On success the tier cache is updated before visibility
     * is set from shopEnabled, where a null value also counts as hidden.
     */
    private fun loadIdShopHome() {
        ApiClient.request(ApiClient.service().idShopHome(), object : BaseObserver<IdShopHomeBean>() {
            override fun onFailure(msg: String?) {
                idShopVisible = false
            }

            override fun onSuccess(t: BaseResponse<IdShopHomeBean>) {
                IdShopTierCache.INSTANCE.updateTiers(t.data?.displayEnabled, t.data?.tiers)
                idShopVisible = t.data?.shopEnabled == true
            }
        })
    }

    /**
     * Submits one steal. The guard rejects a reward already in flight, so a double tap sends one
     * request. Every callback releases the guard and then reports an outcome to
     * WorldStealIntentService: UNCERTAIN on a network error, STABLE_FAILURE on a handled server
     * error, and CONFIRMED_SUCCESS on an award or duplicate.
     */
    internal fun submitWorldSteal(steal: PendingWorldStealIntent) {
        val rewardId = steal.rewardId
        if (!stealGuard.tryMarkApplied(rewardId)) {
            return
        }
        val body = BaseRequestBody.LandSteal()
        body.rewardId = rewardId
        body.operationId = steal.operationId
        // The response is observed on the main thread because the callbacks write Compose state
        // and show toasts and dialogs.
        ApiClient.service().landSteal(body).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<LandSteal>() {
            override fun onNetworkError(msg: String?) {
                stealGuard.removeApplied(rewardId)
                // With no reply, the server outcome is unknown, so the intent is marked UNCERTAIN
                // rather than failed. The dialog shows the network message, or the generic steal
                // failure text when there is none.
                WorldStealIntentService.instance.resolveIntent(steal, WorldStealOutcome.UNCERTAIN)
                resultTitle = msg ?: (context?.getString(Strings.stealRequestFailed) ?: "")
                resultSubtitle = ""
                showResultDialog = true
                resultRewards = emptyList()
                resultExtraRewards = emptyList()
                resultHasRewards = false
            }

            override fun onError(msg: String?, t: BaseResponse<LandSteal>) {
                stealGuard.removeApplied(rewardId)
                // Builds the failure dialog when the failure contract accepts the error. When the
                // UI state asks for the limit dialog and a quota is known, the limit dialog
                // replaces the failure dialog.
                val onFailure: (WorldStealFailureResult, WorldStealFailureUiState) -> Unit = onFailure@{ failure, uiState ->
                    val currentContext = context ?: return@onFailure
                    resultTitle = StealFailureMessages.instance.message(currentContext, failure.code, msg)
                    resultSubtitle = ""
                    resultRewards = emptyList()
                    resultExtraRewards = emptyList()
                    resultHasRewards = false
                    showResultDialog = uiState.showFailureDialog
                    if (uiState.showLimitDialog && stealSnapshot.quota != null) {
                        showResultDialog = false
                        showWorldStealLimit(stealSnapshot.quota!!)
                    }
                }
                // applyLandSteal may publish an updated snapshot, call onFailure, or refresh
                // recommendations. A null return means the error did not match the failure
                // contract.
                val handled = stealFlow.applyLandSteal(stealSnapshot, rewardId, t.data, t.errorCode, { snapshot: WorldStealSnapshot ->
                    stealSnapshot = snapshot
                    renderStealSnapshot(snapshot)
                }, onFailure, ::refreshRecommendations)
                // An unmatched error gets a generic failure dialog and a fresh recommendation
                // list, and the intent is left unresolved.
                if (handled == null) {
                    Log.e("world-steal-v2", "failure contract rejected")
                    resultTitle = context?.getString(Strings.operationFailed) ?: ""
                    showResultDialog = true
                    resultRewards = emptyList()
                    resultExtraRewards = emptyList()
                    resultHasRewards = false
                    refreshRecommendations()
                    return
                }
                WorldStealIntentService.instance.resolveIntent(steal, WorldStealOutcome.STABLE_FAILURE)
            }

            override fun onSuccess(t: BaseResponse<LandSteal>) {
                stealGuard.removeApplied(rewardId)
                // applyAwardedSteal checks the payload against the snapshot, the operation id and
                // stolenIds. It can publish a new snapshot, show the award, and ask for any of
                // four refresh targets.
                val result = stealFlow.applyAwardedSteal(stealSnapshot, rewardId, steal.operationId, t.data, stolenIds, { snapshot: WorldStealSnapshot ->
                    stealSnapshot = snapshot
                    renderStealSnapshot(snapshot)
                }, ShowStealAwardRef(this@WorldFragment), { refresh: RefreshTarget ->
                    when (refresh) {
                        RefreshTarget.USER_ASSETS -> loadUserAssets()
                        RefreshTarget.WORLD_PROJECTION -> landController.resubmitClaim()
                        RefreshTarget.RECOMMENDATIONS -> refreshRecommendations()
                        RefreshTarget.CLAIMS -> loadRedPackets()
                    }
                })
                // A duplicate counts as confirmed as well, since the reward was already granted
                // for this operation.
                if (result.award != null || result.isDuplicate) {
                    WorldStealIntentService.instance.resolveIntent(steal, WorldStealOutcome.CONFIRMED_SUCCESS)
                }
                // Neither award nor duplicate means the success payload was rejected: log the
                // reason, toast, and reload the list so the stale row disappears.
                if (!result.isDuplicate && result.award == null) {
                    Log.e("world-steal-v2", "steal contract rejected: " + result.rejection)
                    context?.let { Toast.makeText(it, Strings.operationFailed, Toast.LENGTH_SHORT).show() }
                    refreshRecommendations()
                }
            }
        })
    }

    /**
     * Clears the pet state when detached or when no positive user id is stored. Otherwise it picks
     * the first listed pet with isFollow 1 and a positive petId, clears the old detail only when
     * the upId changed, and then reloads the detail.
     */
    private fun loadFollowedPet() {
        val context = context
        if (context == null) {
            followedPet = null
            followedPetDetail = null
            return
        }
        val userId = UserPrefs.getId(context).toLong()
        if (userId <= 0L) {
            followedPet = null
            followedPetDetail = null
            return
        }
        val body = BaseRequestBody.UserPetListBody()
        body.userId = userId
        ApiClient.requestList(ApiClient.service().userPetList(body), object : BaseObserver<List<UserPetListItem>>() {
            override fun onFailure(msg: String?) {
                followedPet = null
                followedPetDetail = null
            }

            override fun onSuccess(t: BaseResponse<List<UserPetListItem>>) {
                val followed = t.data?.firstOrNull { it.isFollow == 1 && it.petId > 0 }
                val previousUpId = followedPet?.upId
                followedPet = followed
                if (followed != null) {
                    // Keeping the detail for an unchanged upId avoids a blank pet while the new
                    // detail request is pending.
                    if (previousUpId == null || previousUpId != followed.upId) {
                        followedPetDetail = null
                    }
                } else {
                    followedPetDetail = null
                }
                if (followed != null) {
                    loadPetDetail(followed.upId)
                }
            }
        })
    }

    /**
     * Bound to the list's refresh action; it starts a new generation, so any paging still running
     * for the old list is dropped.
     */
    private fun resetRecommendations() {
        refreshRecommendations()
    }

    /**
     * Returns null when detached. The cached controller is reused only for the same activity;
     * otherwise a new one is built on the shared offer store and cached, and a purchase reloads
     * user assets.
     */
    private fun obtainRentaBexDialog(): RentaBexPackController? {
        val host = activity ?: return null
        rentaBexDialog?.let {
            if (it.isSameActivity(host)) {
                return it
            }
        }
        return RentaBexPackController(host, rentaBexStore) { loadUserAssets() }.also { rentaBexDialog = it }
    }

    /**
     * Ignores non-positive upIds. A response is applied only while the followed pet still has this
     * upId, so a late reply for a pet that was since switched is dropped.
     */
    private fun loadPetDetail(upId: Int) {
        if (upId <= 0) {
            return
        }
        val body = BaseRequestBody.petDetailBody()
        body.upId = upId
        ApiClient.request(ApiClient.service().petDetail(body), object : BaseObserver<PetDetail>() {
            override fun onFailure(msg: String?) {}

            override fun onSuccess(t: BaseResponse<PetDetail>) {
                val pet = followedPet
                if (pet != null && pet.upId == upId) {
                    followedPetDetail = t.data
                }
            }
        })
    }

    /**
     * Rebuilds the display rows. PROTECTED candidates keep that status and every other state
     * becomes STEALABLE. Each detail line is the region for the first configured locale, a middle
     * dot, and the formatted remaining red-packet text.
     */
    private fun renderStealSnapshot(snapshot: WorldStealSnapshot) {
        stealRemaining = snapshot.quota?.remaining ?: 0
        stealTargets.clear()
        stealTargets.addAll(snapshot.items.map { it as WorldStealItem }.map { candidate ->
            val status = if (candidate.state == StealState.PROTECTED) {
                RedPacketStatus.PROTECTED
            } else {
                RedPacketStatus.STEALABLE
            }
            val locale = resources.configuration.locales.get(0)
            val detail = candidate.formatRegion(locale) + " \u00b7 " +
                getString(Strings.recommendationDetailFormat, candidate.remainingRedPacket)
            RedPacketItem(candidate.ownerUserId, candidate.nickName, candidate.avatar, status, candidate.rewardId, detail)
        })
    }

    /**
     * Starts a new generation from the first page (null cursor) with an empty snapshot and reset
     * set.
     */
    private fun refreshRecommendations() {
        recommendationGeneration += 1L
        loadRecommendations(recommendationGeneration, null, WorldStealSnapshot(emptyList<WorldStealItem>(), null, null, false), true)
    }

    /**
     * Replays any stored steal intent through the fragment's submit path, so an interrupted steal
     * can be sent again.
     */
    private fun observePendingSteals() {
        WorldStealIntentService.instance.replayPendingIntent(SubmitPendingIntentRef(this))
    }

    /**
     * Reloads the land list. Plot statuses are keyed by landNum - 1, and a plot counts as unlocked
     * when its status is 0; for example landNum 3 with status 0 sets unlocked[2]. Indices outside
     * 0 to 8 stay in statuses but are not added to the unlocked map. The fields are written only
     * when the controller accepts the snapshot for requestId.
     */
    internal fun applyRound(requestId: Long) {
        val list = BaseRequestBody.LandList()
        list.userId = 0
        ApiClient.request(ApiClient.service().getUserLandList(list), object : BaseObserver<UserLandList>() {
            override fun onFailure(msg: String?) {
                Log.e("XiuGaiBiZhi", "\u9519\u8bef\u4fe1\u606f\uff1a" + (msg ?: "\u672a\u77e5\u9519\u8bef"))
            }

            override fun onSuccess(t: BaseResponse<UserLandList>) {
                val landList = t.data.landList
                val statuses = LinkedHashMap<Int, Int>()
                val unlocked = LinkedHashMap<Int, Boolean>()
                // Every one of the nine plots starts locked, so a plot missing from the response
                // shows as locked.
                for (index in 0..8) {
                    unlocked[index] = false
                }
                if (landList != null && landList.isNotEmpty()) {
                    Log.d(
                        "WorldFragment",
                        "===== \u5f00\u59cb\u6253\u5370\u571f\u5730\u5217\u8868\u6570\u636e\uff08\u5171"
                            + landList.size + "\u6761\uff09 ====="
                    )
                    for (item in landList) {
                        Log.d("WorldFragment", "\u79cd\u690d\u6b21\u6570\uff1a" + item.todayNum)
                        statuses[item.landNum - 1] = item.status
                    }
                }
                for ((index, status) in statuses) {
                    if (index >= 0 && index < 9 && status == 0) {
                        unlocked[index] = true
                    }
                }
                // The helper is given the current time in whole Unix seconds.
                val snapshot = LandHarvestHelper.INSTANCE.buildLandState(t.data, System.currentTimeMillis() / 1000)
                val message = snapshot.dailyLimitMessage
                // Only toast a message that is new compared with the current land state.
                val showMessage = !(message.isBlank() || message == landState.dailyLimitMessage)
                // When the controller rejects the snapshot, the statuses, unlock data and
                // daily-limit toast from this response are all dropped together.
                if (landController.applySnapshot(requestId, snapshot)) {
                    plotStatuses = statuses
                    unlockedPlots = unlocked
                    unlockEvaluations = t.data.unlockEvaluations ?: emptyList()
                    if (showMessage) {
                        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        })
    }

    /**
     * A failed request resets the four top-bar texts. On success the VIP bean falls back to an
     * empty VipBean when reading it throws or yields null. vipLevel comes from the level and end
     * time and is saved to prefs, and the protection countdown is rebuilt from the VIP fields.
     */
    private fun loadUserAssets() {
        ApiClient.request(ApiClient.service().userInfo(), object : BaseObserver<UserDiamondBean>() {
            override fun onFailure(msg: String?) {
                diamondText = "0"
                redPacketText = "0"
                coinText = "0"
                cashText = "0.00"
            }

            override fun onSuccess(t: BaseResponse<UserDiamondBean>) {
                val data = t.data ?: return
                val bean = runCatching { data.vip }.getOrNull() ?: VipBean()
                diamondText = formatAmount(data.curDiamond)
                coinText = formatAmount(data.curCoin)
                redPacketText = AssetFormatter.INSTANCE.formatAmount(AssetType.RED_PACKET, data.curRedPacket.toLong())
                cashText = AssetFormatter.INSTANCE.formatAmount(AssetType.RED_PACKET, data.curRedPacket.toLong())
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "")
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "\u5f00\u59cb\u65f6\u95f4:" + bean.beginDt)
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "\u521b\u5efa\u65f6\u95f4:" + bean.createDt)
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "\u7ed3\u675f\u65f6\u95f4:" + bean.endDt)
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "\u7ba1\u5bb6\u4fdd\u62a4\u65f6\u95f4:" + bean.familySafe)
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "\u7ba1\u5bb6\u7ed3\u675f\u65f6\u95f4:" + bean.familySafeEdt)
                Log.d(
                    "\u7528\u6237VIP\u4fe1\u606f\uff1a",
                    "\u4fdd\u62a4\u7ed3\u675f\u65f6\u95f4\u5012\u8ba1\u65f6:" + bean.familySafeEndNum
                )
                Log.d(
                    "\u7528\u6237VIP\u4fe1\u606f\uff1a",
                    "\u4eca\u65e5\u7ba1\u5bb6\u5df2\u4fdd\u62a4\u65f6\u957f:" + bean.familySafeNum
                )
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "\u4fdd\u62a4\u5f00\u59cb\u65f6\u95f4:" + bean.familySafeSdt)
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "\u7ba1\u5bb6\u4fdd\u62a4\u72b6\u6001:" + bean.familyState)
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "\u79cd\u690d\u603b\u6b21\u6570:" + bean.plantNum)
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "\u66f4\u65b0\u65f6\u95f4:" + bean.updateDt)
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "\u7528\u6237id:" + bean.userId)
                Log.d("\u7528\u6237VIP\u4fe1\u606f\uff1a", "vip\u7b49\u7ea7:" + bean.vipLevel)
                // effectiveLevel may return null, which is treated as level 0.
                vipLevel = VipLevels.effectiveLevel(bean.vipLevel, bean.endDt.toLong()) ?: 0
                plantCount = bean.plantNum
                safeEnabled = bean.familyState == 1
                context?.let { UserPrefs.setVipLevel(it, vipLevel) }
                val safeSeconds = AssetFormatter.INSTANCE.safeRemainingSeconds(
                    vipLevel,
                    safeEnabled,
                    bean.familySafeEndNum,
                    bean.familySafeNum
                )
                // Formats seconds as hours and minutes; 5400 gives "01:30" and 59 gives "00:00",
                // since seconds are dropped.
                safeCountdown = FormatUtils.formatString("%02d:%02d", safeSeconds / 3600, safeSeconds % 3600 / 60)
            }
        })
    }

    /**
     * Requests the first page of up to 50 claims. Both outcomes update the list through
     * lifecycleScope on the main dispatcher, so the list is touched only on the main thread.
     */
    private fun loadRedPackets() {
        val friends = BaseRequestBody.LandFriends()
        friends.cursor = 0
        friends.pageSize = 50
        ApiClient.request(ApiClient.service().getRedPacketList(friends), object : BaseObserver<ReceiveRedPacket>() {
            override fun onFailure(msg: String?) {
                lifecycleScope.launch(Dispatchers.Main) {
                    redPackets.clear()
                }
            }

            override fun onSuccess(t: BaseResponse<ReceiveRedPacket>) {
                lifecycleScope.launch(Dispatchers.Main) {
                    collectClaims(this@WorldFragment, t)
                }
            }
        })
    }

    /**
     * Loads recommendations page by page. Each page is merged into the snapshot carried along, and
     * only the final page publishes it. For example, with three pages the first two recurse with
     * their cursor and reset false, and the third sets stealSnapshot. Responses for an old
     * generation are ignored.
     */
    private fun loadRecommendations(generation: Long, cursor: String?, snapshot: WorldStealSnapshot, reset: Boolean) {
        val recommendations = BaseRequestBody.WorldStealRecommendations()
        recommendations.cursor = cursor
        ApiClient.service().worldStealRecommendations(recommendations).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<WorldStealRecommendationPage>() {
                override fun onFailure(msg: String?) {
                    if (generation != recommendationGeneration) {
                        return
                    }
                    Log.e("world-steal-v2", "recommendations failed: " + msg)
                }

                override fun onSuccess(t: BaseResponse<WorldStealRecommendationPage>) {
                    // Ignore responses from an older refresh.
                    if (generation != recommendationGeneration) {
                        return
                    }
                    // A page that cannot be parsed ends the chain and leaves the current snapshot
                    // as it is.
                    val next = StealResultMapper.instance.parsePage(snapshot, t.data, reset).snapshot ?: return
                    val nextCursor = next.cursor
                    // Paging continues only while the server reports more and supplies a cursor; a
                    // missing cursor ends the chain even when hasMore is set.
                    if (next.hasMore && nextCursor != null) {
                        loadRecommendations(generation, nextCursor, next, false)
                    } else {
                        stealSnapshot = next
                        renderStealSnapshot(next)
                    }
                }
            })
    }

    /**
     * Formats the amount with the locale units when attached, and without units when detached.
     */
    private fun formatAmount(number: Number): String {
        val longValue = number.toLong()
        return formatCount(longValue, context?.let { NumberFormatter.instance.getUnits(it) })
    }

    /**
     * Stopping the controller stops its ticker while the tab is not visible; onResume starts it
     * again.
     */
    override fun onPause() {
        super.onPause()
        isWorldResumed = false
        landController.stop()
    }

    /**
     * Replays stored steal intents and refetches the current timed offers.
     */
    fun refreshPendingSteals() {
        observePendingSteals()
        rentaBexStore.fetchCurrent()
    }

    /**
     * Home calls this when the World tab is selected. The pager resumes only the shown page, so
     * onResume already reloads the world data; the pending-steal watch is what it does not redo.
     */
    fun refreshOnShow() = refreshPendingSteals()

    /**
     * Reloads everything the tab shows on each resume. The CP info is fetched only for a positive
     * stored user id, and the session is refreshed last.
     */
    override fun onResume() {
        super.onResume()
        isWorldResumed = true
        val userId = UserPrefs.getId(requireContext()).toLong().takeIf { it > 0L }
        if (userId != null) {
            RelationRepository.INSTANCE.fetchCpsInfo(userId) { bean -> cpInfo = bean as CpsInfoBean? }
        }
        loadUserAssets()
        loadFollowedPet()
        landController.start()
        refreshRecommendations()
        loadRedPackets()
        loadSkillList()
        visitCount = visitCount + 1
        rentaBexStore.fetchCurrent()
        loadIdShopHome()
        SessionRefresher.refresh()
    }

    /**
     * Preloads the world assets, then builds a ComposeView whose content reads the fragment's
     * state fields, so a write to any of them recomposes the screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        context?.let { WorldAssets.preload(it) }
        val view = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle is destroyed, matching the
        // fragment's view lifetime.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            val diamond by rememberUpdatedState(diamondText)
            val redPacket by rememberUpdatedState(redPacketText)
            val coin by rememberUpdatedState(coinText)
            val cash by rememberUpdatedState(cashText)
            val currentPlot by rememberUpdatedState(selectedPlot)
            val currentPlotPosition by rememberUpdatedState(plotPosition)
            val unlockDialogVisible by rememberUpdatedState(showUnlockDialog)
            // Takes a copy of stealTargets inside derivedStateOf, so the screen gets a new list
            // each time the state list changes.
            val recommendations by remember { derivedStateOf { stealTargets.toList() } }
            // Runs once when this content enters composition, on top of the skill load in
            // onResume.
            LaunchedEffect(Unit) {
                loadSkillList()
            }
            val plantTimerDefault = stringResource(Strings.plantTimerDefault)
            val state = landState
            // Recomputed when a new land model or default string arrives. Priority: a non-blank
            // daily-limit message, then the remaining time for an active round, then the default
            // text. For example, 3725 seconds gives "01:02:05".
            val plantTimerText = remember(state, plantTimerDefault) {
                if (landState.dailyLimitMessage.isNotBlank()) {
                    landState.dailyLimitMessage
                } else if (!(landState.roundId <= 0L)) {
                    val seconds = landState.displayRemainingSeconds
                    FormatUtils.formatString("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
                } else {
                    plantTimerDefault
                }
            }
            // Copies the timer into harvestCountdown whenever the text changes.
            LaunchedEffect(plantTimerText) {
                harvestCountdown = plantTimerText
            }
            val userAvatar = UserPrefs.getUserAvatar(requireContext())
            val cp = cpInfo
            // Shows the partner's avatar: the from-side avatar when the current user is the
            // to-side, the to-side avatar otherwise, and an empty string with no CP.
            val cpAvatar = (if (cp != null) {
                if (cp.toUserId == UserPrefs.getId(requireContext())) cp.fromAvatar else cp.toAvatar
            } else {
                null
            }) ?: ""
            WorldScreen(
                userAvatar = userAvatar,
                diamondCount = diamond,
                redPacketCount = redPacket,
                goldCount = coin,
                withdrawAmount = cash,
                redPacketBadge = redPackets.size,
                userPet = followedPet,
                petDetail = followedPetDetail,
                petVisible = isWorldResumed,
                countdownText = plantTimerText,
                onAvatarClick = {
                    UserProfileActivity.startWithUserId(requireActivity(), UserPrefs.getId(requireContext()))
                },
                onPersonCenterClick = {
                    MineActivity.start(requireActivity())
                },
                cpAvatar = cpAvatar,
                hasCp = cpInfo != null,
                onCpClick = {
                    if (cpInfo != null) {
                        // With CP info present the CP screen opens; without it the finder screen
                        // opens.
                        CpActivity.open(requireActivity())
                    } else {
                        WelvoDorActivity.start(requireActivity())
                    }
                },
                onDiamondClick = {
                    loadUserAssets()
                },
                onRedPacketClick = {
                    loadUserAssets()
                },
                onGoldClick = {
                    loadUserAssets()
                },
                onSkillClick = { skillId: Int ->
                    SkillDesActivity.start(requireActivity(), skillId)
                },
                onRankClick = {
                    LeaderboardActivity.start(requireActivity())
                },
                onTaskClick = {
                    TaskActivity.start(requireActivity())
                },
                onFamilyRecommendClick = {
                    FamilyListActivity.startRecommendedFamilyList(requireActivity())
                },
                onStealRedPacketClick = {},
                onRefreshRedPacketList = {
                    resetRecommendations()
                },
                onUnlockLand = ::handleTaskAction,
                onButlerClick = {
                    loadUserAssets()
                },
                onObroRioClick = ::openObroRio,
                onInviteFriendClick = {
                    val intent = Intent(requireActivity(), HelpWebViewActivity::class.java)
                    intent.putExtra("url", WebUrls.buildUrl("invite/friends"))
                    startActivity(intent)
                },
                timedOffers = rentaBexStore.offers,
                rentaBexRemaining = rentaBexStore::remainingFor,
                onRentaBexClick = { offer: RentaBexBean ->
                    obtainRentaBexDialog()?.showOffer(offer)
                },
                onWithdrawClick = {
                    if (idShopVisible && !ReviewMode.isEnabled()) {
                        // The shop opens only when the last shop-home load enabled it and review
                        // mode is off; otherwise the tap does nothing.
                        IdShopActivity.start(requireActivity())
                    }
                },
                onGridClick = { index: Int, position: ViewPosition ->
                    val level = landState.mapStagesToLevels()[index] ?: TreeLevel.LOCK
                    selectedPlot = index
                    plotPosition = position
                    if (level == TreeLevel.LOCK) {
                        // A plot is checked in this order: locked opens the unlock dialog, then a
                        // daily-limit message is toasted, then a growing round that has not
                        // matured toasts the timer, then with no round any level below LEVEL4
                        // toasts the timer, and only the remaining cases claim the plot.
                        showUnlockDialog = true
                    } else if (landState.dailyLimitMessage.isNotBlank()) {
                        Toast.makeText(requireContext(), landState.dailyLimitMessage, Toast.LENGTH_SHORT).show()
                    } else if (landState.roundId > 0L && !landState.isMatured) {
                        Toast.makeText(requireContext(), getString(Strings.plotNotReady) + plantTimerText, Toast.LENGTH_SHORT).show()
                    } else if (landState.roundId <= 0L && level != TreeLevel.LEVEL4) {
                        Toast.makeText(requireContext(), getString(Strings.plotNotReady) + plantTimerText, Toast.LENGTH_SHORT).show()
                    } else {
                        // With no active round this is reached only at LEVEL4; with an active
                        // round it is reached once the land has matured.
                        landController.claimLand(index)
                    }
                },
                onProtectClick = {
                    val previous = safeEnabled
                    safeEnabled = true
                    enableLandSafe { success ->
                        if (!success) {
                            // The switch is set before the request so the screen reacts at once,
                            // and reverted when the request fails.
                            safeEnabled = previous
                        }
                    }
                },
                onProtectBuyClick = {
                    val previous = safeEnabled
                    safeEnabled = false
                    disableLandSafe { success ->
                        if (!success) {
                            // Same optimistic change and revert as the protect click, for turning
                            // protection off.
                            safeEnabled = previous
                        }
                    }
                },
                farmTreeLevels = landState.mapStagesToLevels(),
                userSkillList = skills,
                clickedGridIndex = currentPlot,
                clickedGridPosition = currentPlotPosition,
                showLandUnlockDialog = unlockDialogVisible,
                onDismissLandUnlockDialog = {
                    showUnlockDialog = false
                    selectedPlot = -1
                },
                onDismissLandOpenedDialog = {
                    val wasHarvest = resultHasRewards && resultTitleRes == Strings.harvestTitle
                    val wasSteal = resultHasRewards && resultTitleRes == Strings.stealRewardTitle
                    showResultDialog = false
                    selectedPlot = -1
                    resultTitle = ""
                    resultRewards = emptyList()
                    resultExtraRewards = emptyList()
                    resultHasRewards = false
                    resultSecondHarvest = false
                    resultBonus = 0
                    if (wasHarvest) {
                        // The second-harvest prompt is offered only after a harvest dialog that
                        // had rewards, not after failures or steal rewards.
                        showSecondHarvestPrompt()
                    }
                    if (wasHarvest || wasSteal) {
                        // Dismiss feedback runs for harvest and steal rewards while the fragment
                        // is still attached.
                        activity?.takeIf { isAdded }?.let { RewardFeedback.onRewardDismissed(it) }
                    }
                },
                showLandOpenedDialog = showResultDialog,
                landHarvestResult = resultTitle,
                landCountdownText = resultSubtitle,
                harvestItems = resultRewards,
                rewardItems = resultExtraRewards,
                isLandHarvest = resultHasRewards,
                harvestDoubled = resultSecondHarvest,
                harvestBonus = resultBonus,
                landUnlockedMap = unlockedPlots,
                landUnlockEvaluations = unlockEvaluations,
                onRedPacketItemClick = ::stealWorldReward,
                vipLevel = vipLevel,
                harvestCount = plantCount,
                remainingProtectTime = safeCountdown,
                isProtected = safeEnabled,
                butlerActive = safeEnabled,
                redPacketList = recommendations,
                claimsList = redPackets.toList(),
                showRedPacketListDialog = showRedPackets,
                onDismissRedPacketListDialog = {
                    showRedPackets = false
                },
                onRedPacketListClick = {
                    loadRedPackets()
                    showRedPackets = true
                },
                // a grab credits the user's red-packet money: the top bar reads it again with the list
                fetchUserRedPacket = {
                    loadUserAssets()
                    loadRedPackets()
                },
                onRedPacketFetched = ::refreshPendingSteals,
                protectCardCount = stealRemaining,
                messageCount = visitCount,
                onOpenVipClick = {
                    showUnlockDialog = false
                    showResultDialog = false
                    VipActivity.start(requireActivity())
                }
            )
            // Prepares the timed-offer dialog when the tab is resumed or the offers change, so the
            // cached controller belongs to the current activity.
            LaunchedEffect(isWorldResumed, rentaBexStore.offers) {
                if (isWorldResumed) {
                    obtainRentaBexDialog()
                }
            }
            // Lets the offer controller draw its dialog inside this composition through the
            // current composer.
            obtainRentaBexDialog()?.renderContent(currentComposer, 0)
        }
        return view
    }

    /**
     * Stops the controller with the view as well, in addition to stopping it on pause.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        landController.stop()
    }

    /**
     * Icon, label, amount prefix and colour for a steal-reward line, destructured in
     * showWorldStealAward.
     */
    private data class AwardPresentation(
        val icon: Int,
        val label: String,
        val prefix: String,
        val color: Color
    )

    /**
     * newInstance creates the fragment with no arguments; all its state is loaded after it
     * resumes.
     */
    companion object {
        fun newInstance(): WorldFragment {
            return WorldFragment()
        }
    }
}
