/*
 * Carries one skill level's settings: cooldown, time and value, an mp4 URL, the next level, and
 * coin, diamond, green and purple upgrade costs.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Only cooldown is read-only; every other field may be reassigned.
 */
data class LevelConfigRes(
    val cooldown: Int = 0,
    var createDt: String? = null,
    var levelId: Int = 0,
    var levelName: String? = null,
    var mp4Url: String? = null,
    var nextLevel: Int = 0,
    var skillId: Int = 0,
    var skillLevel: Int = 0,
    var skillTime: Int = 0,
    var skillVal: Int = 0,
    var upgradeCoin: Int = 0,
    var upgradeDiamond: Int = 0,
    var upgradeGreen: Int = 0,
    var upgradePurple: Int = 0
)
