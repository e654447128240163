package com.jalvivo.uniya.mine

import app.cache.StructuredCacheStore
import com.jalvivo.uniya.network.base.CacheDirectories
import com.jalvivo.uniya.network.util.CacheManager

/**
 * This call blocks. Its only caller runs it inside Dispatchers.IO.
 */
internal fun clearCacheWorkCoroutine(activity: SettingActivity) {
    CacheManager.getInstance().clearDiskCache(activity)
    // The other folders the size counts (CacheManager.getCacheSize) are emptied too; the folders stay.
    CacheManager.getInstance().deleteFile(activity.externalCacheDir?.path ?: "", false)
    CacheManager.getInstance().deleteFile(CacheDirectories.getCacheDir(activity).path, false)
    StructuredCacheStore.INSTANCE.clear()
}
