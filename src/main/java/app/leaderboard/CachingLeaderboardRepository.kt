/*
 * Wraps another LeaderboardApi with a per-account in-memory cache that answers from stored results
 * first and limits how often the delegate is called. Each public query builds a view key and goes
 * through loadOrFetch. It reads the shared LruStore and replies from any entry younger than
 * maxAgeMillis. It skips the fetch when that entry is younger than throttleMillis; otherwise it
 * calls the delegate and stores each successful result with a fresh timestamp.
 */
package app.leaderboard

import leaderboard2.LeaderboardRoute

/**
 * 排行榜仓库（带本地缓存）。
 *
 * 1) 缓存层：缓存榜单/概览，避免每次进入都打接口
 * 2) 刷新限频：同一分类在 60 秒以内最多刷新一次（SWR：直接回缓存）
 * 3) 失效机制：缓存带时间戳，超过 15 分钟视为过期（必须重新取数据）
 */
class CachingLeaderboardRepository(
    private val delegate: LeaderboardApi,
    private val account: () -> String,
    private val clock: () -> Long = System::currentTimeMillis,
    private val store: LruStore = LruStore.default,
    private val throttleMillis: Long = 60_000L,
    private val maxAgeMillis: Long = 15 * 60_000L
) : LeaderboardApi {

    class CacheEntry(
        val value: Any,
        /** 设计：用写入时间用于"15 分钟过期"判断 */
        val timestamp: Long
    )

    /**
     * 内存 LRU 缓存。
     */
    class LruStore(private val capacity: Int = 64) {
        // access-order LinkedHashMap => LRU
        private val entries =
            object : LinkedHashMap<String, CacheEntry>(16, 0.75f, true) {
                // LinkedHashMap calls this after each put. Because accessOrder is true, the eldest
                // entry is the least recently read or written one, so under the default capacity
                // of 64 the 65th distinct key evicts one entry.
                override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, CacheEntry>): Boolean {
                    return size > capacity
                }
            }

        @Synchronized
        fun getEntry(key: String): CacheEntry? {
            return entries.get(key)
        }

        @Synchronized
        fun put(key: String, value: CacheEntry) {
            entries.put(key, value)
        }

        companion object {
            /** 设计：全局复用的缓存容器 */
            val default: LruStore = LruStore()
        }
    }

    override fun fetchLeaderboardHome(callback: ResultCallback): CancelHandle {
        return loadOrFetch("home", callback) {
            delegate.fetchLeaderboardHome(it)
        }
    }

    override fun queryLeaderboard(route: LeaderboardRoute, callback: ResultCallback): CancelHandle {
        return loadOrFetch("query|" + route.serialize(), callback) {
            delegate.queryLeaderboard(route, it)
        }
    }

    override fun queryLeaderboardSkillOverview(route: LeaderboardRoute, callback: ResultCallback): CancelHandle {
        // The overview key uses only scope and period, so routes that differ in other fields share
        // one cached overview.
        return loadOrFetch("overview|" + route.scope.name + "|" + route.period.name, callback) {
            delegate.queryLeaderboardSkillOverview(route, it)
        }
    }

    /**
     * Worked example with default settings and an entry written at t=0. A call at 30 s replies
     * from the cache and returns an empty handle. At 5 min it replies from the cache and also
     * fetches, so the callback can receive onSuccess twice. At 16 min the entry counts as missing,
     * and only the fetch result or error is delivered. The throttle counts from the entry's write
     * time, so failed refreshes do not reset it.
     */
    private fun loadOrFetch(viewKey: String, callback: ResultCallback, fetch: (ResultCallback) -> CancelHandle): CancelHandle {
        val key = account.invoke() + "|" + viewKey
        val now: Long = clock.invoke()

        val entry = store.getEntry(key)
        val okEntry: CacheEntry? = if (entry == null) {
            null
        } else {
            val ageMs: Long = now - entry.timestamp
            val ok = ageMs <= maxAgeMillis
            if (!ok) {
                null
            } else {
                entry
            }
        }

        // SWR：如果有"未过期缓存"，先回缓存，降低白屏/等待
        val cached = okEntry?.let { it.timestamp to it.value }

        if (cached != null) {
            callback.onSuccess(cached.second)
            // 60 秒限频：刷新间隔太短则不再触发网络
            val sinceMs: Long = now - cached.first
            if (sinceMs < throttleMillis) {
                return CancelHandle.emptyHandle()
            }
        }

        // 命中有效缓存则继续尝试刷新；无缓存则按回退原则取数据。
        return fetch.invoke(object : ResultCallback {
            override fun onSuccess(data: Any) {
                // 写缓存（只在成功生成数据后更新，避免覆盖旧数据）
                store.put(key, CacheEntry(data, clock.invoke()))
                callback.onSuccess(data)
            }

            override fun onError(message: String) {
                // 如果刚才已经用过缓存，就不要再把错误扔给 UI（避免把用户打回空白页）
                if (cached == null) {
                    callback.onError(message)
                }
            }
        })
    }
}
