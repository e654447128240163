/*
 * Holds one VIP tier's settings in mutable properties that default to zero or null, so a partly
 * filled response still builds an instance.
 */
package com.jalvivo.uniya.network.basbean

/**
 * The avatar, bubble and mount gifts each have an id plus an image URL and an animation URL.
 */
data class VipConfigItem(
    var giveAvatarAnimationUrl: String? = null,
    var giveAvatarId: Int = 0,
    var giveAvatarImageUrl: String? = null,
    var giveBubbleAnimationUrl: String? = null,
    var giveBubbleId: Int = 0,
    var giveBubbleImageUrl: String? = null,
    var giveMountAnimationUrl: String? = null,
    var giveMountId: Int = 0,
    var giveMountImageUrl: String? = null,
    var validDays: Int = 0,
    var vipName: String? = null,
    var vipPrice: Int = 0,
    var vipType: Int = 0
)
