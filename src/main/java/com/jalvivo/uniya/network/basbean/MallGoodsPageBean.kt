/*
 * Holds one page of shop items with an Int cursor; goodsList also reads key list and may be null.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

data class MallGoodsPageBean(
    @SerializedName("cursor")
    val cursor: Int = 0,
    @SerializedName(value = "goodsList", alternate = ["list"])
    val goodsList: ArrayList<MallGoodsItemBean>? = null
) : BaseDataBean()
