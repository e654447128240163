package com.jalvivo.uniya.network.basbean

data class SignInRewardItem(
    val mallCate: Int = 0,
    val rewardImage: String? = null,
    val rewardName: String? = null,
    val rewardNum: Int = 0,
    val rewardNumFormat: String? = null,
) : BaseDataBean()
