/*
 * Carries a daily task result code, optional error text and a reward list whose items may be null.
 */
package com.jalvivo.uniya.network.basbean

data class DailyTaskDoBean(
    val code: Int = 0,
    val codeError: String? = null,
    val rewardList: List<SignInRewardItem?>? = null,
    val taskNo: Int = 0,
    val type: Int = 0
) : BaseDataBean()
