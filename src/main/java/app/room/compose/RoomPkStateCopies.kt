package app.room.compose

import app.room.dialog.PkSkillItem

// The room's PK state (RoomComposeViewModel, SkillListCallback, UserDetailCallback, PkSubmitCallback) is
// built and copied by name, with the defaults of the mask constructors.
fun RoomPkDialogUiState.copy(
    selfSkills: List<*> = this.selfSkills,
    targetSkills: List<*> = this.targetSkills,
    isLoading: Boolean = this.isLoading,
    isSubmitting: Boolean = this.isSubmitting,
    selfCountryCode: String = this.selfCountryCode,
    targetCountryCode: String = this.targetCountryCode,
): RoomPkDialogUiState = copy(selfSkills, targetSkills, isLoading, isSubmitting, selfCountryCode, targetCountryCode)

fun PkSkillUiState(
    skillId: Long = 0L,
    skillEffect: Int = 0,
    skillName: String = "",
    skillLevel: Int = 0,
    activated: Boolean = false,
    stageNo: Int = 1,
    starLevel: Int = 0,
    propCount: Int = 0,
    localCoin: Int = 0,
    worldCoin: Int = 0,
    localDiamond: Int = 0,
    worldDiamond: Int = 0,
): PkSkillUiState = PkSkillUiState(skillId, skillEffect, skillName, skillLevel, activated, stageNo, starLevel, propCount, localCoin,
    worldCoin, localDiamond, worldDiamond, PkSkillItem(0L, 0, "", "", false, 1, 0, 0, 0, 0))
