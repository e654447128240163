/*
 * Reads a raw resource to text on the IO dispatcher, hands it to SkillAnimationFrames.parse, and
 * keeps the result in a file-level volatile field.
 */
package app.skill

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.Volatile

// 异步加载配置文件（JSON → [SkillAnimationFrames]）。
//
// 首次成功加载后缓存结果，后续调用直接返回缓存。
@Volatile
private var cachedConfig: SkillAnimationFrames? = null

object ConfigLoader {
    suspend fun loadConfig(context: Context): SkillAnimationFrames? {
        cachedConfig?.let { return it }
        val loaded = withContext(Dispatchers.IO) {
            // 只有读取资源的失败被吞掉；解析异常照常抛出。
            val json = runCatching {
                context.resources.openRawResource(SkillRawResources.configResId())
                    .bufferedReader().use { it.readText() }
            }.getOrNull()
            json?.let { SkillAnimationFrames.parse(it) }
        }
        // A null result is not stored, so a later call reads the resource again.
        loaded?.let { cachedConfig = it }
        return loaded
    }
}
