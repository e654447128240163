/*
 * Holds one gift type entry as Gson reads it from JSON.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * Each field accepts alternate keys when parsed, such as sort for sortId, and missing keys leave 0
 * or "".
 */
data class GiftConfigTypeBean(
    @SerializedName(value = "sortId", alternate = ["sort"])
    val sortId: Int = 0,
    @SerializedName(value = "typeId", alternate = ["giftType", "id"])
    val typeId: Int = 0,
    @SerializedName(value = "typeName", alternate = ["name"])
    val typeName: String = ""
) : BaseDataBean()
