/*
 * Empties all caches on the IO dispatcher, then, back in the caller's context, sets the cache
 * row's content to "0KB" without measuring the size again.
 */
package com.jalvivo.uniya.mine

import com.jalvivo.uniya.network.view.LayoutTextWithContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resources.ViewIds

/**
 * 清理缓存
 */
internal suspend fun clearCacheCoroutine(activity: SettingActivity) {
    withContext(Dispatchers.IO) { clearCacheWorkCoroutine(activity) }
    activity.findViewById<LayoutTextWithContent>(ViewIds.clearCacheItem)!!.setContentStr("0KB")
}
