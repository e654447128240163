/*
 * Maps a mall category whose JSON may name id and name under other keys; Gson writes only "id" and
 * "name".
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

data class MallCategoryBean(
    @SerializedName(value = "id", alternate = ["mallType"])
    val id: Int = 0,
    @SerializedName(value = "name", alternate = ["mallName", "typeName"])
    val name: String = ""
) : BaseDataBean()
