package com.jalvivo.uniya.network.basbean

data class SignInDayBean(
    val accumulateDay: Int = 0,
    val continuityDay: Int = 0,
    val dayList: List<SignInDayItem>? = null,
    val monthDay: Int = 0,
    val todayIsSign: Int = 0,
) : BaseDataBean()
