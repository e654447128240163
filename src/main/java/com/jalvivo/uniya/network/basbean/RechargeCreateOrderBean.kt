/*
 * Holds the server's reply for a newly created recharge order: its IDs, creation time, amount,
 * currency, provider, pay type and product codes.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to zero or an empty string, so a missing key never leaves null in these
 * non-null properties.
 */
data class RechargeCreateOrderBean(
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName("createdAt")
    val createdAt: Long = 0L,
    @SerializedName("orderId")
    val orderId: Long = 0L,
    @SerializedName("orderNo")
    val orderNo: String = "",
    @SerializedName("contractVersion")
    val contractVersion: Int = 0,
    @SerializedName("provider")
    val provider: String = "",
    @SerializedName("baseCurrency")
    val baseCurrency: String = "",
    @SerializedName("payType")
    val payType: Int = 0,
    @SerializedName("productId")
    val productId: String = "",
    @SerializedName("androidProductId")
    val androidProductId: String = "",
    @SerializedName("rechargeCode")
    val rechargeCode: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("virtualCurrency")
    val virtualCurrency: Int = 0
) : BaseDataBean()
