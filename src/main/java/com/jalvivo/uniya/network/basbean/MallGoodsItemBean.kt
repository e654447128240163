/*
 * Holds one shop item decoded by Gson; description, id, image and name also accept the shorter
 * keys listed as alternates, while the remaining fields are read only under their own names.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * Flags such as isBuy and isNew stay Ints as received, and skuList stays null when neither skuList
 * nor sku is present.
 */
data class MallGoodsItemBean(
    @SerializedName(value = "counterDesc", alternate = ["desc"])
    val counterDesc: String = "",
    @SerializedName(value = "counterId", alternate = ["id"])
    val counterId: Int = 0,
    @SerializedName(value = "counterImage", alternate = ["image", "icon"])
    val counterImage: String = "",
    @SerializedName(value = "counterName", alternate = ["name"])
    val counterName: String = "",
    @SerializedName("goodsNum")
    val goodsNum: Int = 0,
    @SerializedName("isBuy")
    val isBuy: Int = 0,
    @SerializedName("isNew")
    val isNew: Int = 0,
    @SerializedName("tagName")
    val tagName: String = "",
    @SerializedName("tagImage")
    val tagImage: String = "",
    @SerializedName(value = "skuList", alternate = ["sku"])
    val skuList: ArrayList<MallGoodsSkuBean>? = null
) : BaseDataBean()
