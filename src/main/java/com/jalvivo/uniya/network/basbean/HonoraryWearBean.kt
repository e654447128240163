/*
 * Every field is nullable and defaults to null, so a missing value stays null; senderDisplay and
 * publicSenderDisplay keep raw Gson JsonElement trees instead of typed objects.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.JsonElement

data class HonoraryWearBean(
    val honoraryId: Int? = null,
    val isUse: Int? = null,
    val useHonoraryId: Int? = null,
    val useHonorary: String? = null,
    val useHonoraryImgUrl: String? = null,
    val useHonoraryAnimationUrl: String? = null,
    val senderDisplay: JsonElement? = null,
    val publicSenderDisplay: JsonElement? = null,
) : BaseDataBean()
