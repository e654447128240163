/*
 * Shows another user's profile as a Compose screen and hosts the dialogs opened from it: skill PK,
 * PK result, gift panel, recharge, and relation picker and invite. onReady reads the target id
 * from the intent, asks UserProfileViewModel to load it, and times the load with Analytics until
 * the view model's detail status leaves Loading; onStop ends that timing. ComposeContent collects
 * the view model's flows and keeps dialog visibility and the PK selection in remembered local
 * state. It fetches skill lists for both the signed-in user and the viewed user through
 * ApiProvider whenever the PK dialog is showing. When started with the mysteryAttacker extra, the
 * profile is replaced by a black box, the target is shown anonymously, and closing the PK or
 * result dialog finishes the activity.
 */
package com.jalvivo.uniya.ui.user.profile

import app.analytics.Analytics
import app.analytics.ResultStatus
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.resources.BaseComposeActivity
import com.jalvivo.uniya.R
import com.jalvivo.uniya.custom.ChatRoom2Activity
import com.jalvivo.uniya.network.basbean.RelationEligibilityBean
import com.jalvivo.uniya.network.basbean.SkillListItem
import com.jalvivo.uniya.network.basbean.SkillPkBean
import com.jalvivo.uniya.network.basbean.SkillProgressContract
import com.jalvivo.uniya.network.basbean.SkillResponseContract
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody.MySkillListBody
import com.jalvivo.uniya.network.base.BaseRequestBody.SkillPkBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.shequ.publish.ReportActivity
import com.jalvivo.uniya.ui.cp.relation.RelationInviteDialog
import com.jalvivo.uniya.ui.cp.relation.RelationRepository
import com.jalvivo.uniya.ui.cp.relation.RelationTypePicker
import com.jalvivo.uniya.ui.room.compose.RoomComposeActivity
import com.jalvivo.uniya.world.OtherUserWorldActivity
import app.room.dialog.PkSkillItem
import app.room.dialog.RoomChargeDialog
import app.room.dialog.RoomGiftDialog
import app.room.dialog.RoomGiftReceiverItem
import app.room.dialog.RoomPkDialog
import app.room.dialog.RoomPkDialogState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ui.profile.ContentState
import profile.UserProfileScreen
import profile.resolveRoomEntry
import app.skill.SkillResultDialog
import app.skill.SkillStateMapper
import userprofile.UserProfileViewModel

class UserProfileActivity : BaseComposeActivity() {

    /**
     * Assigned in onReady; any read before that assignment throws
     * UninitializedPropertyAccessException, and ComposeContent reads it on every composition.
     */
    private lateinit var viewModel: UserProfileViewModel
    /**
     * Taken from the "userId" extra; stays 0 when the extra is missing.
     */
    private var toUserId = 0L
    /**
     * Holds the value returned by startTiming in onReady so that onStop can pass it to endTiming;
     * it is null until onReady runs.
     */
    private var platformUserId: Long? = null

    companion object {
        /**
         * providerUserId defaults to an empty string, and onReady also substitutes "" when the
         * extra is absent, so loadUser never receives null.
         */
        fun start(act: Activity, userId: Long, providerUserId: String = "") {
            act.startActivity(
                Intent(act, UserProfileActivity::class.java)
                    .putExtra("userId", userId)
                    .putExtra("providerUserId", providerUserId)
            )
        }

        /**
         * Widens an Int id to Long and passes no providerUserId.
         */
        fun startWithUserId(act: Activity, userId: Int) = start(act, userId.toLong())

        /**
         * Opens the profile with the PK dialog already showing: ComposeContent seeds showPkDialog
         * from "openPk" and its mysteryAttacker value from "mysteryAttacker".
         */
        fun startWithPk(act: Activity, userId: Long, mysteryAttacker: Boolean) {
            // A non-positive id shows a toast and returns before any activity is started.
            if (userId <= 0L) {
                Toast.makeText(act, R.string.invalid_user, Toast.LENGTH_SHORT).show()
                return
            }
            act.startActivity(
                Intent(act, UserProfileActivity::class.java)
                    .putExtra("userId", userId)
                    .putExtra("openPk", true)
                    .putExtra("mysteryAttacker", mysteryAttacker)
            )
        }
    }

    override fun onReady(savedInstanceState: Bundle?) {
        toUserId = intent.getLongExtra("userId", 0L)
        // The returned value is kept both locally, for finishTiming below, and in platformUserId,
        // for onStop.
        val traceStart = Analytics.INSTANCE.startTiming("uniya_profile")
        platformUserId = traceStart

        viewModel = ViewModelProvider(this).get(UserProfileViewModel::class.java)
        viewModel.loadUser(toUserId, intent.getStringExtra("providerUserId") ?: "")

        // Report the page load once the profile leaves the loading state
        lifecycleScope.launch {
            // first suspends until a status other than Loading is emitted and then returns, so
            // this coroutine calls finishTiming at most once per onReady; lifecycleScope cancels
            // it if the activity is destroyed first.
            val contentState = viewModel.uiState
                .map { it.profileDetailLoadStatus }
                .first { it != ContentState.Loading }
            // Only Content counts as OK; every other non-loading status is reported as ERROR.
            val status = if (contentState == ContentState.Content) ResultStatus.OK else ResultStatus.ERROR
            Analytics.INSTANCE.finishTiming("uniya_profile", traceStart, status)
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, whether or not finishTiming has already been called.
        Analytics.INSTANCE.endTiming("uniya_profile", platformUserId)
    }

    @Composable
    override fun ComposeContent() {
        // Each collectAsState below triggers a recomposition when its flow emits.
        val state by viewModel.uiState.collectAsState()
        val giftPanelVisible by viewModel.giftPanelVisible.collectAsState()
        val giftTabs by viewModel.giftTypes.collectAsState()
        val selectedGiftTab by viewModel.selectedGiftTypeId.collectAsState()
        val gifts by viewModel.giftList.collectAsState()
        val selectedGiftId by viewModel.selectedGiftId.collectAsState()
        val sending by viewModel.sending.collectAsState()
        val diamondBalance by viewModel.diamondBalance.collectAsState()
        val giftCount by viewModel.giftCount.collectAsState()

        var showChargeDialog by remember { mutableStateOf(false) }
        val mysteryAttacker = remember { intent.getBooleanExtra("mysteryAttacker", false) }
        // Starts as true when the activity was opened through startWithPk; remember keeps it
        // across recompositions but not across configuration changes.
        var showPkDialog by remember { mutableStateOf(intent.getBooleanExtra("openPk", false)) }
        // 2 is the default and the only category allowed on someone else's profile; see
        // effectiveCategory.
        var pkCategory by remember { mutableStateOf(2) }
        // null means nothing has been picked explicitly, and pickSkillId then resolves a skill
        // from mySkills.
        var selectedSkillId by remember { mutableStateOf<Int?>(null) }
        var pkSending by remember { mutableStateOf(false) }
        // Title and message of the last PK outcome; while it is non-null, the SkillResultDialog at
        // the end is shown.
        var pkResult by remember { mutableStateOf<Pair<String, String>?>(null) }
        var mySkills by remember { mutableStateOf<List<SkillListItem>>(emptyList()) }
        var targetSkills by remember { mutableStateOf<List<SkillListItem>>(emptyList()) }

        // Fetches the signed-in user's skills; the observer writes into remembered state, so the
        // result recomposes the screen. Nothing is requested when the stored id is not positive.
        fun loadMySkills() {
            val userId = UserPrefs.getId(this).toLong()
            if (userId <= 0L) return
            val body = MySkillListBody()
            body.userId = userId
            ApiProvider.request(ApiProvider.api().skillList(body), object : BaseHttpObserver<List<SkillListItem>>() {
                override fun showError(msg: String?) {
                    mySkills = emptyList()
                }

                override fun handleData(t: BaseResponse<List<SkillListItem>>) {
                    // A null result from authoritativeSkillListOrNull becomes an empty list, which
                    // makes the PK effect request the list again the next time it runs.
                    mySkills = SkillProgressContract.INSTANCE.authoritativeSkillListOrNull(t.data) ?: emptyList()
                }
            })
        }

        fun loadTargetSkills() {
            // Uses the loaded profile's realUserId, so nothing is requested while the profile is
            // still loading and the id is not positive; the effect keyed on realUserId retries
            // once it arrives.
            val userId = state.realUserId
            if (userId <= 0L) return
            val body = MySkillListBody()
            body.userId = userId
            ApiProvider.request(ApiProvider.api().skillList(body), object : BaseHttpObserver<List<SkillListItem>>() {
                override fun showError(msg: String?) {
                    targetSkills = emptyList()
                    Log.e("UserProfileActivity", "Failed to load target user skills: $msg")
                }

                override fun handleData(t: BaseResponse<List<SkillListItem>>) {
                    targetSkills = SkillProgressContract.INSTANCE.authoritativeSkillListOrNull(t.data) ?: emptyList()
                }
            })
        }

        // Keyed on showPkDialog and the loaded user id, so this also runs on the first composition
        // when the screen was opened with openPk set, and again once the profile has loaded.
        LaunchedEffect(showPkDialog, state.realUserId) {
            // Only lists that are still empty are requested, so reopening the dialog does not
            // refetch lists that are already loaded.
            if (showPkDialog) {
                if (mySkills.isEmpty()) {
                    loadMySkills()
                }
                if (targetSkills.isEmpty()) {
                    loadTargetSkills()
                }
            }
        }

        // The viewer's own profile is recognised only when both ids are non-blank and equal.
        val accountId = UserPrefs.getPersonalId(this)
        val isMineProfile = accountId.isNotBlank() && state.userId.isNotBlank() && accountId == state.userId
        // Example: pkCategory 0 on another user's profile gives 2; on the viewer's own profile, 5
        // is clamped to 2 and -1 to 0.
        val effectiveCategory = if (!isMineProfile && pkCategory != 2) 2 else pkCategory.coerceIn(0, 2)

        // costFor receives effectiveCategory, so the shown costs follow the clamped category
        // rather than the raw pkCategory.
        val pkSkillItems = mySkills.map { skill ->
            PkSkillItem(
                skill.skillId.toLong(),
                skill.skillEffect,
                skill.skillTitle ?: skill.skillDesc ?: stringResource(R.string.skill_default_title),
                skill.skillIcon ?: "",
                skill.activated,
                skill.stageNo,
                skill.starLevel,
                SkillStateMapper.INSTANCE.costFor(skill, effectiveCategory, isMineProfile),
                skill.localDiamond,
                skill.worldDiamond
            )
        }

        // Resolved during composition so the dialog has a selection at once; the effect below
        // writes the same resolution back into selectedSkillId.
        val selectedId = SkillStateMapper.INSTANCE.pickSkillId(mySkills, selectedSkillId)
        // Persists the resolved id whenever the skill list is replaced.
        LaunchedEffect(mySkills) {
            selectedSkillId = SkillStateMapper.INSTANCE.pickSkillId(mySkills, selectedSkillId)
        }
        // indexOfFirst returns -1 when the id is absent, which is coerced to 0; an empty list also
        // yields 0.
        val selectedIndex = mySkills.indexOfFirst { it.skillId == selectedId }.coerceAtLeast(0)
        // Falls back to the first skill when selectedId is not in the list; it is null only when
        // mySkills is empty.
        val selectedSkill = remember(mySkills, selectedId) {
            mySkills.firstOrNull { it.skillId == selectedId } ?: mySkills.firstOrNull()
        }
        // The target's skill is matched by the same id as the viewer's selected skill, falling
        // back to the target's first skill.
        val selectedTargetSkill = remember(targetSkills, selectedId) {
            targetSkills.firstOrNull { it.skillId == selectedId } ?: targetSkills.firstOrNull()
        }

        // Runs when the resource id changes; a null id shows nothing.
        LaunchedEffect(state.toastMessageResId) {
            val toastRes = state.toastMessageResId
            if (toastRes != null) {
                Toast.makeText(getActivity(), getString(toastRes), Toast.LENGTH_SHORT).show()
                viewModel.clearError()
            }
        }

        var relationEntryVisible by remember { mutableStateOf(false) }
        var showRelationInvite by remember { mutableStateOf(false) }
        var showRelationPicker by remember { mutableStateOf(false) }

        // Eligibility is checked only for another user whose id has loaded; otherwise the relation
        // entry is hidden.
        LaunchedEffect(state.realUserId, state.isSelf) {
            if (!state.isSelf && state.realUserId > 0L) {
                // The entry is shown only when the bean is non-null and its showEntry is true; the
                // failure callback is empty and leaves the current value unchanged.
                RelationRepository.INSTANCE.checkRelationEligibility(state.realUserId, { bean ->
                    relationEntryVisible = bean != null && (bean as RelationEligibilityBean).showEntry
                }, { })
            } else {
                relationEntryVisible = false
            }
        }

        // Pairs the viewer's avatar and nickname from UserPrefs with the viewed user's; the
        // trailing lambda clears the flag to close the dialog.
        if (showRelationInvite) {
            RelationInviteDialog(
                UserPrefs.getUserAvatar(this),
                UserPrefs.getUserNickName(this),
                state.leftAvatar,
                state.nickname,
                state.realUserId
            ) { showRelationInvite = false }
        }

        if (showRelationPicker) {
            RelationTypePicker(
                state.realUserId,
                state.nickname,
                state.leftAvatar,
                {
                    showRelationPicker = false
                    // Confirming in the picker goes on to the invite dialog only when the profile
                    // is not the viewer's own.
                    if (!state.isSelf) {
                        showRelationInvite = true
                    }
                },
                { showRelationPicker = false }
            )
        }

        // In mystery mode the profile is replaced by a black box, while the dialogs composed below
        // still appear over it.
        if (mysteryAttacker) {
            Box(Modifier.fillMaxSize().background(Color.Black))
        } else {
            // dialogVisible is true while the PK dialog, the gift panel or the recharge dialog is
            // showing.
            UserProfileScreen(
                relationEntryVisible,
                { showRelationInvite = true },
                { showRelationPicker = true },
                state,
                { finish() },
                {
                    // When resolveRoomEntry returns null, the tap does nothing. The cover is the
                    // viewed user's avatar when the entry name equals the trimmed roomName;
                    // otherwise it is the entry's own cover.
                    val entry = resolveRoomEntry(state)
                    if (entry != null) {
                        RoomComposeActivity.start(
                            getActivity(),
                            roomName = entry.name,
                            publicRoomId = entry.publicRoomId,
                            roomCoverUrl = if (entry.name == state.roomName.trim()) state.leftAvatar else entry.cover
                        )
                    }
                },
                { viewModel.setUserLevel(it) },
                { viewModel.toggleFollow() },
                { viewModel.like(UserPrefs.getPersonalId(this)) },
                {
                    // Opening PK re-resolves the selection and resets the category to 2; setting
                    // showPkDialog then starts the skill-loading effect.
                    selectedSkillId = SkillStateMapper.INSTANCE.pickSkillId(mySkills, selectedSkillId)
                    pkCategory = 2
                    showPkDialog = true
                },
                { ChatRoom2Activity.startWithPlatformUser(getActivity(), state.providerUserId, state.realUserId, state.nickname, state.leftAvatar) },
                { OtherUserWorldActivity.start(getActivity(), state.realUserId, state.leftAvatar, state.nickname, state.providerUserId) },
                { viewModel.openGiftPanel() },
                { ReportActivity.start(getActivity(), state.realUserId) },
                activity = getActivity(),
                dialogVisible = showPkDialog || giftPanelVisible || showChargeDialog
            )
        }

        val myAvatar = UserPrefs.getUserAvatar(this)
        val myNickname = UserPrefs.getUserNickName(this)
        val mySkillTitle = selectedSkill?.let {
            it.skillTitle ?: it.skillDesc ?: stringResource(R.string.skill_default_title)
        } ?: stringResource(R.string.skill_default_title)
        // In mystery mode the target gets an empty avatar and the mystery_attacker label instead
        // of the profile's avatar and name.
        val targetAvatar = if (mysteryAttacker) {
            ""
        } else {
            state.leftAvatar
        }
        val targetNickname = if (mysteryAttacker) stringResource(R.string.mystery_attacker) else state.nickname
        val targetSkillTitle = selectedTargetSkill?.let {
            it.skillTitle ?: it.skillDesc ?: stringResource(R.string.skill_default_title)
        } ?: stringResource(R.string.skill_default_title)

        // Missing skills fall back to level 0, id 0, effect 0, stage 1, star 0 and not activated,
        // for both the viewer's side and the target's side.
        val pkDialogState = RoomPkDialogState(
            myAvatar,
            myNickname,
            mySkillTitle,
            selectedSkill?.skillLevel ?: 0,
            selectedSkill?.skillId?.toLong() ?: 0L,
            selectedSkill?.skillEffect ?: 0,
            selectedSkill != null && selectedSkill.activated,
            selectedSkill?.stageNo ?: 1,
            selectedSkill?.starLevel ?: 0,
            accountId,
            targetAvatar,
            targetNickname,
            targetSkillTitle,
            selectedTargetSkill?.skillLevel ?: 0,
            selectedTargetSkill?.skillId?.toLong() ?: 0L,
            selectedTargetSkill?.skillEffect ?: 0,
            selectedTargetSkill != null && selectedTargetSkill.activated,
            selectedTargetSkill?.stageNo ?: 1,
            selectedTargetSkill?.starLevel ?: 0,
            state.userId,
            pkSkillItems,
            selectedIndex,
            effectiveCategory,
            pkSending
        )

        // Callbacks, in order: select a skill by index, change the category (anything but 2
        // becomes 2 unless the profile is the viewer's own), send the PK, and dismiss.
        RoomPkDialog(
            showPkDialog,
            pkDialogState,
            state.realUserId.toString(),
            { index ->
                val skill = mySkills.getOrNull(index)
                // An index outside mySkills is ignored.
                if (skill != null) {
                    selectedSkillId = skill.skillId
                }
            },
            { category ->
                pkCategory = if (category != 2 && !isMineProfile) 2 else category
            },
            { skillId, targetUserId, type, onCompleted ->
                if (!pkSending) {
                    // A target id that is not numeric becomes 0, fails the check below, and shows
                    // the pk_failed toast.
                    val targetId = targetUserId.toLongOrNull() ?: 0L
                    if (targetId > 0L && skillId > 0L) {
                        val body = SkillPkBody()
                        body.skillId = skillId.toInt()
                        body.toUserId = targetId
                        body.type = type
                        // Set before the request so the !pkSending guard ignores further taps
                        // until a callback clears it.
                        pkSending = true
                        ApiProvider.execute(ApiProvider.api().skillPk(body), object : BaseHttpObserver<SkillPkBean>() {
                            // Transport failure: clears the sending flag, shows the message and
                            // calls onCompleted so the dialog can reset.
                            override fun showError(msg: String?) {
                                pkSending = false
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show()
                                Log.e("UserProfileActivity", "PK dialog - PK transport failed: $msg")
                                onCompleted()
                            }

                            // Logs the error code that resolvePk derives from the response data.
                            override fun onError(msg: String?, t: BaseResponse<SkillPkBean>) {
                                Log.e(
                                    "UserProfileActivity",
                                    "PK rejected: errorCode=" + SkillResponseContract.INSTANCE.resolvePk(t.data).errorCode + ", msg=" + msg
                                )
                            }

                            override fun handleData(t: BaseResponse<SkillPkBean>) {
                                DebugLog.logResponse("UserProfileActivity", "UserProfile PK", t)
                                pkSending = false
                                val resolution = SkillResponseContract.INSTANCE.resolvePk(t.data)
                                // A delivered response can still be a rejection according to
                                // resolvePk; the toast prefers the server's msg and falls back to
                                // pk_failed.
                                if (!resolution.success) {
                                    Log.e("UserProfileActivity", "PK rejected: errorCode=" + resolution.errorCode)
                                    Toast.makeText(getActivity(), t.msg ?: getString(R.string.pk_failed), Toast.LENGTH_SHORT).show()
                                    onCompleted()
                                    return
                                }
                                val data = t.data
                                val (title, message) = app.room.compose.pkResultTexts(
                                    getActivity(), resolution.result, data?.skillEffect, data?.effectStatus, data?.resultDesc
                                )
                                // Setting pkResult shows the result dialog, and the PK dialog is
                                // hidden on the next line.
                                pkResult = title to message
                                Log.d("UserProfileActivity", "PK dialog - PK success, closing dialog. showPkDialog was: $showPkDialog")
                                showPkDialog = false
                                Log.d("UserProfileActivity", "PK dialog - Dialog closed. showPkDialog is now: $showPkDialog")
                                onCompleted()
                            }
                        })
                    } else {
                        Toast.makeText(getActivity(), R.string.pk_failed, Toast.LENGTH_SHORT).show()
                        onCompleted()
                    }
                }
            },
            {
                Log.d("UserProfileActivity", "PK dialog - Dismiss callback triggered! Current showPkDialog: $showPkDialog")
                showPkDialog = false
                Log.d("UserProfileActivity", "PK dialog - Dialog dismissed. showPkDialog set to: $showPkDialog")
                // In mystery mode there is no profile behind the dialog, so dismissing it closes
                // the activity.
                if (mysteryAttacker) {
                    finish()
                }
            }
        )

        // Dismissing the result clears pkResult, and in mystery mode it also finishes the
        // activity.
        pkResult?.let { (title, message) ->
            SkillResultDialog.showDialog(title, message, {
                pkResult = null
                if (mysteryAttacker) {
                    finish()
                }
            }, currentComposer, 0)
        }

        // The only receiver is the viewed user, passed as already selected, and the receiver
        // callbacks do nothing; multiple is false while a gift is being sent.
        RoomGiftDialog(
            giftPanelVisible,
            listOf(RoomGiftReceiverItem(state.realUserId.toString(), state.nickname, state.leftAvatar, true)),
            true,
            onReceiverToggle = { _: RoomGiftReceiverItem -> },
            onAllReceiversSelectedChange = { _: Boolean -> },
            giftTypes = giftTabs,
            selectedType = selectedGiftTab,
            onGiftTypeSelected = { viewModel.selectGiftType(it) },
            giftItems = gifts,
            selectedGiftId = selectedGiftId,
            onGiftSelected = { viewModel.setSelectedGiftIdPublic(it.giftId) },
            multiple = !sending,
            balance = diamondBalance,
            sendCount = giftCount,
            onSendCountChange = { viewModel.setGiftCount(it) },
            onRechargeClick = { showChargeDialog = true },
            onSendClick = { viewModel.sendGift() },
            onDismiss = { viewModel.closeGiftPanel() }
        )

        // A completed charge hides the dialog and reloads the diamond balance; cancelling only
        // hides it.
        RoomChargeDialog(
            showChargeDialog,
            diamondBalance,
            {
                showChargeDialog = false
                viewModel.loadDiamondBalance()
            },
            { showChargeDialog = false }
        )
    }
}
