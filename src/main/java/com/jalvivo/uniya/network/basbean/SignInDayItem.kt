package com.jalvivo.uniya.network.basbean

data class SignInDayItem(
    val dateText: String? = null,
    val isSign: Int = 0,
    val signDt: String? = null,
) : BaseDataBean()
