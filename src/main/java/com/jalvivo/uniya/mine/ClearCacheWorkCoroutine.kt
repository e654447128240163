package com.jalvivo.uniya.mine

import app.cache.StructuredCacheStore
import com.jalvivo.uniya.network.util.CacheManager

/**
 * This call blocks. Its only caller runs it inside Dispatchers.IO.
 */
internal fun clearCacheWorkCoroutine(activity: SettingActivity) {
    CacheManager.getInstance().clearDiskCache(activity)
    StructuredCacheStore.INSTANCE.clear()
}
