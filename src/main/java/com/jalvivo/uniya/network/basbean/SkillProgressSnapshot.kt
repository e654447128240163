/*
 * Exposes one skill's progress as read-only values that implementers supply; only
 * breakthroughOfferId and actionResult are nullable, so every other value is always present.
 */
package com.jalvivo.uniya.network.basbean

interface SkillProgressSnapshot {
    val skillId: Int

    val skillLevel: Int

    val stageNo: Int

    val starLevel: Int

    val displayExp: Int

    val displayMaxExp: Int

    val displayExpProgress: Double

    val displayedSuccessRateBps: Int

    val successRateAlgorithmVersion: Int

    val successBoostBps: Int

    val activated: Boolean

    val progressState: SkillProgressState

    val breakthroughOfferId: String?

    val actionResult: SkillActionResult?
}
