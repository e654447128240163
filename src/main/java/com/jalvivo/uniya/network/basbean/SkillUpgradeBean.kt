/*
 * Holds a skill's upgrade and progress values as an immutable data class that extends BaseDataBean
 * and exposes its overriding properties through SkillProgressSnapshot.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Every parameter has a default, so the class can be built with no arguments; nullable ones
 * default to null and numeric ones to zero, except displayedSuccessRateBps at 3500 and
 * successRateAlgorithmVersion at 1. Being a data class, equals, hashCode and copy cover every
 * constructor property, so copy can change one value while keeping the rest.
 */
data class SkillUpgradeBean(
    val code:Int?=null,
    val dropNum: Int = 0,
    val errorCode: String? = null,
    val extraVal: Int = 0,
    val isBreach: Int = 0,
    override val activated: Boolean = false,
    override val progressState: SkillProgressState = SkillProgressState.UNKNOWN,
    override val actionResult: SkillActionResult? = null,
    override val stageNo: Int = 0,
    override val starLevel: Int = 0,
    override val displayExp: Int = 0,
    override val displayMaxExp: Int = 0,
    val breakthroughReady: Int = 0,
    override val displayExpProgress: Double = 0.0,
    override val skillId: Int = 0,
    val skillEffect: Int = 0,
    override val skillLevel: Int = 0,
    val stageExp: Int = 0,
    val stageRequiredExp: Int = 0,
    val stageBaseTotalExp: Int = 0,
    val levelVal: Int = 0,
    val stateRevision: Int? = null,
    val nextActionSeq: Long? = null,
    override val breakthroughOfferId: String? = null,
    val breakthroughCrystalType: String? = null,
    val breakthroughCurrencyType: String? = null,
    override val displayedSuccessRateBps: Int = 3500,
    override val successRateAlgorithmVersion: Int = 1,
    override val successBoostBps: Int = 0,
    val upgradeNum: Int = 0,
    val levelConfigRes: LevelConfigRes? = null
) : BaseDataBean(), SkillProgressSnapshot
