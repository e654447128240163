package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 礼物目录。
 *
 *  - `marketKey`: 市场标识，默认 GLOBAL
 *  - `catalogVersion`: 目录版本
 *  - `serverTime` / `validUntil`: 服务端时间戳
 *  - `items`: [GiftConfigGiftBean] 数组
 */
data class GiftCatalogBean(
    @SerializedName("marketKey") val marketKey: String = "GLOBAL",
    @SerializedName("catalogVersion") val catalogVersion: String = "",
    @SerializedName("serverTime") val serverTime: Long = 0L,
    @SerializedName("validUntil") val validUntil: Long = 0L,
    @SerializedName("items") val items: ArrayList<GiftConfigGiftBean> = arrayListOf(),
) : BaseDataBean()
