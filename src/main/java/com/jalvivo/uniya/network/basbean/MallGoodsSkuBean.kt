/*
 * Holds one purchase option for a shop item: coin and diamond amounts, a day count and Int flags
 * for coin, diamond and forever.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON reads as zero; skuId also accepts
 * key id.
 */
data class MallGoodsSkuBean(
    @SerializedName("coinNum")
    val coinNum: Int = 0,
    @SerializedName("counterId")
    val counterId: Int = 0,
    @SerializedName("diamondNum")
    val diamondNum: Int = 0,
    @SerializedName("effectiveDays")
    val effectiveDays: Int = 0,
    @SerializedName("isCoin")
    val isCoin: Int = 0,
    @SerializedName("isDiamond")
    val isDiamond: Int = 0,
    @SerializedName("isForever")
    val isForever: Int = 0,
    @SerializedName(value = "skuId", alternate = ["id"])
    val skuId: Int = 0
) : BaseDataBean()
