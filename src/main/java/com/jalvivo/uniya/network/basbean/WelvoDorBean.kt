package com.jalvivo.uniya.network.basbean

/**
 * 找CP列表。
 */
data class WelvoDorBean(
    val price: Int = 20,
    val dailyLimit: Int = 10,
    val usedToday: Int = 0,
    val list: List<User>? = null
) : BaseDataBean() {

    /**
     * 列表中的用户条目。
     */
    data class User(
        val userId: Long = 0L,
        val nickName: String? = null,
        val avatar: String? = null,
        val sex: Int? = null,
        val age: Int? = null,
        val countryCode: String? = null,
        val liked: Boolean = false,
        val signature: String? = null,
        val online: Boolean? = null,
        val avatarAnimationUrl: String? = null
    )
}
