package com.jalvivo.uniya.network.basbean

data class SignInDoBean(
    val continuityDay: Int = 0,
    val isSuccess: Int = 0,
    val rewardList: List<SignInRewardItem>? = null,
    val signDt: Int = 0,
) : BaseDataBean()
