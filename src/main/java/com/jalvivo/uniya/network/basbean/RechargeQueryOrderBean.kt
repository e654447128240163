/*
 * Holds one recharge order that Gson reads from JSON, extending BaseDataBean; each field is bound
 * to its JSON key by SerializedName, and createDt also accepts the key createdAt.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and fields missing
 * from the JSON keep these zero or empty values.
 */
data class RechargeQueryOrderBean(
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName(value = "createDt", alternate = ["createdAt"])
    val createDt: String = "",
    @SerializedName("orderId")
    val orderId: Long = 0,
    @SerializedName("orderNo")
    val orderNo: String = "",
    @SerializedName("outTradeNo")
    val outTradeNo: String = "",
    @SerializedName("payAccount")
    val payAccount: String = "",
    @SerializedName("payDt")
    val payDt: String = "",
    @SerializedName("payType")
    val payType: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("virtualCurrency")
    val virtualCurrency: Int = 0,
    @SerializedName("assetPlanVersion")
    val assetPlanVersion: Int = 0,
    @SerializedName("grantedRedPacket")
    val grantedRedPacket: Long = 0,
    @SerializedName("grantedGiftCoin")
    val grantedGiftCoin: Long = 0
) : BaseDataBean()
