@file:JvmName("SkillGrowthEntry")

package app.chat

import com.jalvivo.uniya.network.basbean.UserDetailBean

/** The fetched bean, carrying the id it was requested by when the server left userId out. */
fun withId(id: Long, data: UserDetailBean): UserDetailBean =
    if (data.userId != null) data else data.copy(userId = id)
