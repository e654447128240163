/*
 * Adds the CacheManager cache size to the StructuredCacheStore total size, then formats the byte
 * sum as text for the cache row.
 */
package com.jalvivo.uniya.mine

import app.cache.StructuredCacheStore
import com.jalvivo.uniya.network.util.CacheManager

/**
 * 计算并格式化缓存大小
 */
internal fun cacheSizeCoroutine(activity: SettingActivity): String {
    val sizeInBytes: Long = CacheManager.getInstance().getCacheSize(activity.getActivity()) + StructuredCacheStore.INSTANCE.stats().totalSize
    return CacheManager.formatSize(sizeInBytes.toDouble())
}
