/*
 * Describes one user's profile as Gson reads it from JSON, covering identity, avatar and images,
 * registration and login data, wealth and charm levels, VIP and title display, room presence, gift
 * wall, rose marks, photo counts and profile caching fields. Every value comes straight from the
 * parsed JSON and the class itself computes nothing.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "brithday" is read into birthday through SerializedName. Every parameter has a
 * default, so Kotlin also generates a no-argument constructor and keys missing from the JSON keep
 * these defaults: null for most fields and an empty list for effectsList and giftWallList.
 * senderDisplay and publicSenderDisplay stay raw JsonElement values, so they accept any JSON
 * shape.
 */
data class UserDetailBean(
    val avatar: String? = null,
    val backImgurl: String? = null,
    @SerializedName("brithday")
    val birthday: Long? = null,
    val charmLevel: Int? = null,
    val effectsList: List<UserDetailEffectBean>? = emptyList(),
    val insertDt: Long? = null,
    val lastLoginDt: Long? = null,
    val lastLoginIp: String? = null,
    val lastLoginLocation: String? = null,
    val personalId: String? = null,
    val nickName: String? = null,
    val regCountryCode: String? = null,
    val sexChangeAvailable: Boolean? = null,
    val countryChangeAvailableAt: Long? = null,
    val regLocation: String? = null,
    val profileSign: String? = null,
    val sex: Int? = null,
    val age: Int? = null,
    val useHonorary: String? = null,
    val useHonoraryId: Int? = null,
    val useHonoraryImgUrl: String? = null,
    val useHonoraryAnimationUrl: String? = null,
    val senderDisplay: JsonElement? = null,
    val publicSenderDisplay: JsonElement? = null,
    val personalIdTier: String? = null,
    val personalIdFrameUrl: String? = null,
    val personalIdBadgeUrl: String? = null,
    val userId: Long? = null,
    val providerUserId: String? = null,
    val vipLevel: Int? = null,
    val vipActive: Int? = null,
    val colorfulNameEnabled: Int? = null,
    val vipMysteryEnabled: Int? = null,
    val wealthLevel: Int? = null,
    val wealthValue: Long? = null,
    val wealthNextLevelThreshold: Long? = null,
    val wealthValueToNextLevel: Long? = null,
    val wealthMaxLevel: Boolean? = null,
    val charmValue: Long? = null,
    val charmNextLevelThreshold: Long? = null,
    val charmValueToNextLevel: Long? = null,
    val charmMaxLevel: Boolean? = null,
    val online: Int? = null,
    val userCpsResVo: UserCpsResVo? = null,
    val personalRoomId: String? = null,
    val currentPublicRoomId: String? = null,
    val currentRoomName: String? = null,
    val giftWallList: List<UserDetailGiftWallBean> = emptyList(),
    val roseMarks: List<UserRoseMarkBean>? = null,
    val imgList: List<String>? = null,
    val imgTotal: Int? = null,
    val shareTotal: Int? = null,
    val profileVersion: Long? = null,
    val profileValidUntil: Long? = null,
    val profileCacheable: Boolean? = null,
    val profileUnchanged: Boolean? = null
) : BaseDataBean()
