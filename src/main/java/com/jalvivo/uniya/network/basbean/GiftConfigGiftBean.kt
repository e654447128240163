/*
 * Holds one gift entry of a gift configuration as Gson reads it from JSON, with each property
 * bound to a JSON key through @SerializedName. Every constructor parameter has a default, so
 * Kotlin emits a no-argument constructor and Gson builds the object through it. Any key missing
 * from the JSON therefore leaves its field at 0, an empty string or null.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * When parsing, the creation and update timestamps accept any of three key spellings through their
 * alternate names, but serializing writes only createDt and updateDt. giftSvgaByCount is the only
 * nullable property and stays null when its key is absent, so readers must handle null rather than
 * an empty map.
 */
data class GiftConfigGiftBean(
    @SerializedName("offerId") val offerId: Long = 0,
    @SerializedName("offerVersion") val offerVersion: Long = 0,
    @SerializedName("marketScope") val marketScope: String = "",
    @SerializedName("marketCountry") val marketCountry: String = "",
    @SerializedName("country") val country: String = "",
    @SerializedName(value = "createDt", alternate = ["createTime", "createdDt"])
    val createDt: Long = 0,
    @SerializedName("expireTime") val expireTime: Long = 0,
    @SerializedName("giftCode") val giftCode: String = "",

    // svga 相关
    @SerializedName("giftSvga") val giftSvga: String = "",
    @SerializedName("giftVap") val giftVap: String = "",
    @SerializedName("giftSvgaByCount") val giftSvgaByCount: Map<String, String>? = null,

    @SerializedName("giftDesc") val giftDesc: String = "",
    @SerializedName("giftEffectDuration") val giftEffectDuration: Int = 0,
    @SerializedName("giftEffectId") val giftEffectId: String = "",
    @SerializedName("giftIcon") val giftIcon: String = "",
    @SerializedName("giftId") val giftId: Long = 0,
    @SerializedName("giftLimitNum") val giftLimitNum: Int = 0,
    @SerializedName("giftName") val giftName: String = "",
    @SerializedName("giftPrice") val giftPrice: Int = 0,
    @SerializedName("giftTags") val giftTags: String = "",
    @SerializedName("giftType") val giftType: Int = 0,
    @SerializedName("giftValue") val giftValue: Int = 0,
    @SerializedName("giftWeight") val giftWeight: Int = 0,
    @SerializedName("isGlobalNotice") val isGlobalNotice: Int = 0,
    @SerializedName("isMultiple") val isMultiple: Int = 0,
    @SerializedName("platformLimit") val platformLimit: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName(value = "updateDt", alternate = ["updateTime", "updatedDt"])
    val updateDt: Long = 0
) : BaseDataBean()
