/*
 * Describes one recharge option as Gson reads it from JSON: a base amount and virtual currency,
 * bonus values, store product IDs for each platform plus a generic productId, purchase option and
 * offer selectors, and display and ordering fields such as icon, remark, sort and isRecommend.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, and a key missing from the JSON keeps its empty string or zero instead of null.
 * googlePurchaseOptionId also accepts the key purchaseOptionId, and googleOfferId also accepts
 * offerId.
 */
data class RechargeConfigBean(
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName("androidProductId")
    val androidProductId: String = "",
    @SerializedName("currencyCode")
    val currencyCode: String = "",
    @SerializedName("giveAmount")
    val giveAmount: Double = 0.0,
    @SerializedName("giveVirtualCurrency")
    val giveVirtualCurrency: Int = 0,
    @SerializedName("giftCoin")
    val giftCoin: Long = 0L,
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("iosProductId")
    val iosProductId: String = "",
    @SerializedName("isRecommend")
    val isRecommend: Int = 0,
    @SerializedName("platform")
    val platform: Int = 0,
    @SerializedName("productId")
    val productId: String = "",
    @SerializedName("googlePurchaseOptionId", alternate = ["purchaseOptionId"])
    val googlePurchaseOptionId: String = "",
    @SerializedName("googleOfferId", alternate = ["offerId"])
    val googleOfferId: String = "",
    @SerializedName("googleOfferSelectionPolicy")
    val googleOfferSelectionPolicy: String = "",
    @SerializedName("rechargeCode")
    val rechargeCode: String = "",
    @SerializedName("rechargeIcon")
    val rechargeIcon: String = "",
    @SerializedName("regionCode")
    val regionCode: String = "",
    @SerializedName("remark")
    val remark: String = "",
    @SerializedName("sort")
    val sort: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("virtualCurrency")
    val virtualCurrency: Int = 0
) : BaseDataBean()
