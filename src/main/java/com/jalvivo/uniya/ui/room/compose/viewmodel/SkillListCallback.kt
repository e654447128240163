/*
 * Loads PK skills for one user and writes them into the PK dialog state, as selfSkills or
 * targetSkills according to isSelf. Replies for a userId other than getLastSeatVersion are
 * dropped. Every other outcome, whether an error, a rejected list or a success, ends with
 * handleSeatTick for that userId.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.SkillListItem
import com.jalvivo.uniya.network.basbean.SkillProgressContract
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.Logger
import kotlinx.coroutines.flow.update
import app.room.compose.PkSkillUiState
import app.room.compose.copy

internal class SkillListCallback(
    private val logTag: String,
    private val userId: Long,
    private val viewModel: RoomComposeViewModel,
    private val isSelf: Boolean
) : BaseHttpObserver<List<SkillListItem>>() {
    override fun showError(msg: String?) {
        Logger.INSTANCE.logNetError("RoomComposeViewModel", logTag, msg)
        // 检查版本号，避免过期数据覆盖
        if (userId != RoomComposeViewModel.getLastSeatVersion(viewModel)) {
            return
        }
        RoomComposeViewModel.handleSeatTick(viewModel, userId)
    }

    override fun handleData(resp: BaseResponse<List<SkillListItem>>) {
        Logger.INSTANCE.logNetScc("RoomComposeViewModel", logTag, resp)
        // 检查版本号，避免过期数据覆盖
        if (userId != RoomComposeViewModel.getLastSeatVersion(viewModel)) {
            return
        }
        val rawList = resp.data
        // A null result from authoritativeSkillListOrNull means the raw list is not accepted; the
        // existing skills are kept and only handleSeatTick runs.
        val authoritativeList = SkillProgressContract.INSTANCE.authoritativeSkillListOrNull(rawList)
        if (authoritativeList == null) {
            RoomComposeViewModel.handleSeatTick(viewModel, userId)
            return
        }
        // Fields are copied one to one, with three exceptions: skillId is widened to Long, a null
        // skillTitle becomes an empty string, and useNum becomes propCount.
        val list = authoritativeList.map { item ->
            PkSkillUiState(
                skillId = item.skillId.toLong(),
                skillEffect = item.skillEffect,
                skillName = item.skillTitle ?: "",
                skillLevel = item.skillLevel,
                activated = item.activated,
                stageNo = item.stageNo,
                starLevel = item.starLevel,
                propCount = item.useNum,
                localCoin = item.localCoin,
                worldCoin = item.worldCoin,
                localDiamond = item.localDiamond,
                worldDiamond = item.worldDiamond
            )
        }
        val value = RoomComposeViewModel.getUiState(viewModel)
        // update applies the change to the latest state, so other pkDialogUiState fields written
        // meanwhile, such as the country codes, survive.
        value.update { cur ->
            val pkDialog = cur.pkDialogUiState
            // 更新PK弹窗技能列表（根据isSelf区分自身/目标用户）
            cur.copy(
                pkDialogUiState = if (isSelf) {
                    pkDialog.copy(selfSkills = list)
                } else {
                    pkDialog.copy(targetSkills = list)
                }
            )
        }
        // handleSeatTick runs only after the skills are stored, so anything it triggers already
        // sees the new list.
        RoomComposeViewModel.handleSeatTick(viewModel, userId)
    }
}
