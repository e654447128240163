/*
 * Holds one mall item's name, category, mall type, image, expiry text and two animation URLs, on
 * top of BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * The explicit serialized key for animationUrl equals the property name.
 */
data class UserDetailEffectBean(
    @SerializedName("animationUrl")
    val animationUrl: String? = null,
    val expiredDt: String? = null,
    val goodsCateName: String? = null,
    val goodsName: String? = null,
    val mallType: Int? = null,
    val image: String? = null,
    val animationVapUrl: String? = null
) : BaseDataBean()
