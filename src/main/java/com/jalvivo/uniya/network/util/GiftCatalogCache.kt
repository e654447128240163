/*
 * Keeps gift catalogs, mall goods pages and gift type lists in the shared structured cache store,
 * each in its own namespace and keyed by locale (plus an id for catalogs and mall pages) within
 * the caller's cache scope. A caller snapshots scope and locale as a GiftCatalogRequestContext. A
 * fetch then asks the server through fetchData, writes a good answer back, and on failure returns
 * the cached copy instead. Each write method returns early unless the snapshot still matches, and
 * it hands the store a check that tests the snapshot again together with the token issued by
 * catalogCache for that request.
 */
package com.jalvivo.uniya.network.util

import app.cache.CacheScope
import app.cache.StructuredCacheStore
import app.config.AppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.base.NetworkClient
import com.jalvivo.uniya.network.basbean.GiftCatalogBean
import com.jalvivo.uniya.network.basbean.GiftConfigTypeBean
import com.jalvivo.uniya.network.basbean.MallGoodsPageBean
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context

/**
 * One process-wide object, so the token state in catalogCache is shared by every caller.
 */
object GiftCatalogCache {
    private const val NAMESPACE_CATALOG = "gift.catalog"
    private const val NAMESPACE_MALL_DISPLAY = "gift.mall.display"
    private const val NAMESPACE_GIFT_TYPES = "gift.types"

    private const val KEY_PREFIX = "gift_catalog_cache"

    /**
     * Five minutes (300,000 ms), used as the fresh window for both gift types and mall pages.
     */
    private const val GIFT_TYPES_TTL_MS = 5 * 60 * 1000L
    /**
     * 24 hours (86,400,000 ms), added to the fresh expiry or write time to give the later, stale
     * expiry passed to the store.
     */
    private const val STALE_TTL_MS = 24 * 60 * 60 * 1000L

    private val gson = Gson()
    // Issues tokens that tell whether a pending cache write is still current
    private val catalogCache = TokenCounter()

    /**
     * After trimming and upper-casing, only "GLOBAL" or exactly two letters A–Z pass, so " us "
     * becomes "US" while "usa" gives null; null input also gives null.
     */
    private fun normalizeMarketKey(marketKey: String?): String? {
        val normalized = marketKey?.trim()?.uppercase() ?: return null
        return if (normalized == "GLOBAL" || normalized.matches(Regex("^[A-Z]{2}$"))) {
            normalized
        } else {
            null
        }
    }

    /**
     * Snapshots the store's current scope and the locale key; the write methods later compare
     * against this snapshot.
     */
    fun currentContext(): GiftCatalogRequestContext = GiftCatalogRequestContext(
        StructuredCacheStore.INSTANCE.currentScope(),
        currentLocaleKey(),
    )

    /**
     * Both parts must still match, so a change of store scope or app language between request and
     * write makes the write skip.
     */
    fun isContextCurrent(context: GiftCatalogRequestContext): Boolean =
        StructuredCacheStore.INSTANCE.isCurrentScope(context.scope) &&
            context.locale == currentLocaleKey()

    fun catalogEntry(id: Int, context: GiftCatalogRequestContext): IssuedToken =
        loadEntry(NAMESPACE_CATALOG, buildCatalogKey(id, context.locale), context)

    fun mallDisplayEntry(id: Int, context: GiftCatalogRequestContext): IssuedToken =
        loadEntry(NAMESPACE_MALL_DISPLAY, buildMallDisplayKey(id, context.locale), context)

    fun giftTypesEntry(context: GiftCatalogRequestContext): IssuedToken =
        loadEntry(NAMESPACE_GIFT_TYPES, context.locale, context)

    /**
     * Joins environment, account, namespace and key with "|", e.g.
     * "<env>|<account>|gift.catalog|en:7", and asks catalogCache for a token under that key.
     */
    private fun loadEntry(namespace: String, key: String, context: GiftCatalogRequestContext): IssuedToken {
        val entryKey = listOf(context.scope.environment, context.scope.accountId, namespace, key).joinToString("|")
        return catalogCache.nextToken(entryKey)
    }

    /**
     * Passes all three namespaces to the store's namespace delete call on the IO dispatcher;
     * nothing is read here.
     */
    suspend fun preloadCaches(): Unit = withContext(Dispatchers.IO) {
        StructuredCacheStore.deleteNamespacesDefaults(StructuredCacheStore.INSTANCE, listOf(NAMESPACE_CATALOG, NAMESPACE_GIFT_TYPES, NAMESPACE_MALL_DISPLAY), null, 2, null)
    }

    /**
     * Returns without writing when the context is stale, the market does not normalize, the
     * version is blank or the catalog has already expired.
     */
    suspend fun loadGiftCatalog(id: Int, bean: GiftCatalogBean, context: GiftCatalogRequestContext, token: IssuedToken): Unit = withContext(Dispatchers.IO) {
        if (!isContextCurrent(context)) return@withContext
        val marketKey = normalizeMarketKey(bean.marketKey) ?: return@withContext
        if (bean.catalogVersion.isBlank()) {
            return@withContext
        }
        // Holds the current time, not an expiry; a catalog whose validUntil is at or before it is
        // dropped.
        val validUntil = System.currentTimeMillis()
        if (bean.validUntil <= validUntil) return@withContext
        // The version tag joins version and canonical market, e.g. "v3" and "us" give "v3:US"; the
        // entry is fresh until bean.validUntil and stale until 24 hours after that.
        StructuredCacheStore.writeDefaults(
            StructuredCacheStore.INSTANCE,
            NAMESPACE_CATALOG,
            buildCatalogKey(id, context.locale),
            gson.toJson(bean),
            "${bean.catalogVersion}:$marketKey",
            bean.validUntil,
            bean.validUntil + STALE_TTL_MS,
            80,
            0,
            context.scope,
            { isStillCurrent(context, token) },
            0L,
            1152,
            null,
        )
    }

    suspend fun loadMallDisplay(id: Int, bean: MallGoodsPageBean, context: GiftCatalogRequestContext, token: IssuedToken): Unit = withContext(Dispatchers.IO) {
        if (!isContextCurrent(context)) return@withContext
        val cachedAt = System.currentTimeMillis()
        // Fresh for five minutes from now, e.g. cachedAt 1,000,000 gives 1,300,000, and stale
        // until cachedAt plus 86,400,000.
        StructuredCacheStore.writeDefaults(
            StructuredCacheStore.INSTANCE,
            NAMESPACE_MALL_DISPLAY,
            buildMallDisplayKey(id, context.locale),
            gson.toJson(bean),
            "",
            cachedAt + GIFT_TYPES_TTL_MS,
            cachedAt + STALE_TTL_MS,
            65,
            0,
            context.scope,
            { isStillCurrent(context, token) },
            0L,
            1160,
            null,
        )
    }

    suspend fun cacheGiftTypes(types: List<GiftConfigTypeBean>, context: GiftCatalogRequestContext, token: IssuedToken): Unit = withContext(Dispatchers.IO) {
        if (!isContextCurrent(context)) return@withContext
        val cachedAt = System.currentTimeMillis()
        // Keyed by locale alone, since one type list is kept per language within a scope.
        StructuredCacheStore.writeDefaults(
            StructuredCacheStore.INSTANCE,
            NAMESPACE_GIFT_TYPES,
            context.locale,
            gson.toJson(types),
            "",
            cachedAt + GIFT_TYPES_TTL_MS,
            cachedAt + STALE_TTL_MS,
            75,
            0,
            context.scope,
            { isStillCurrent(context, token) },
            0L,
            1160,
            null,
        )
    }

    suspend fun fetchGiftCatalog(
        id: Int,
        marketKey: String? = null,
        allowStale: Boolean = true,
        context: GiftCatalogRequestContext,
    ): GiftCatalogBean? = withContext(Dispatchers.IO) {
        val entry = StructuredCacheStore.readDefaults(
            StructuredCacheStore.INSTANCE,
            NAMESPACE_CATALOG,
            buildCatalogKey(id, context.locale),
            allowStale,
            0,
            context.scope,
            0L,
            40,
            null,
        )
        // A missing payload and JSON that Gson cannot parse both end as null.
        val bean = entry?.payload?.let { runCatching { gson.fromJson(it, GiftCatalogBean::class.java) }.getOrNull() }
        // On a miss, drop the market mapping kept in shared preferences for this id
        if (bean == null) clearLegacyMarketCacheOnce(id, context.scope)
        val normalizedRequestedMarket = normalizeMarketKey(marketKey)
        // A cached catalog counts only with a non-blank version and a valid market; if a market
        // was requested it must match after normalizing, so "us" accepts "US" but not "GB", while
        // an invalid request such as "usa" applies no market filter.
        bean?.takeIf {
            it.catalogVersion.isNotBlank() && normalizeMarketKey(it.marketKey) != null &&
                (normalizedRequestedMarket == null || normalizeMarketKey(it.marketKey) == normalizedRequestedMarket)
        }
    }

    suspend fun fetchMallDisplay(id: Int, context: GiftCatalogRequestContext): MallGoodsPageBean? = withContext(Dispatchers.IO) {
        val entry = StructuredCacheStore.readDefaults(
            StructuredCacheStore.INSTANCE,
            NAMESPACE_MALL_DISPLAY,
            buildMallDisplayKey(id, context.locale),
            true,
            0,
            context.scope,
            0L,
            40,
            null,
        )
        entry?.payload?.let { runCatching { gson.fromJson(it, MallGoodsPageBean::class.java) }.getOrNull() }
    }

    suspend fun fetchGiftTypes(context: GiftCatalogRequestContext): List<GiftConfigTypeBean>? = withContext(Dispatchers.IO) {
        val entry = StructuredCacheStore.readDefaults(
            StructuredCacheStore.INSTANCE,
            NAMESPACE_GIFT_TYPES,
            context.locale,
            true,
            0,
            context.scope,
            0L,
            40,
            null,
        )
        // The TypeToken keeps the element type of the list that erasure would otherwise lose, so
        // Gson builds GiftConfigTypeBean items.
        if (entry?.payload != null) {
            runCatching {
                gson.fromJson<List<GiftConfigTypeBean>>(
                    entry.payload,
                    object : TypeToken<List<GiftConfigTypeBean>>() {}.type,
                )
            }.getOrNull()
        } else null
    }

    suspend fun invalidateCatalog(id: Int, context: GiftCatalogRequestContext, token: IssuedToken): Unit =
        withContext(Dispatchers.IO) {
            // The refresh mark is guarded by the same snapshot-and-token check as the writes.
            StructuredCacheStore.INSTANCE.markNeedsRefresh(NAMESPACE_CATALOG, buildCatalogKey(id, context.locale), context.scope) { isStillCurrent(context, token) }
        }

    /**
     * Both the snapshot and the token must still hold.
     */
    private fun isStillCurrent(context: GiftCatalogRequestContext, token: IssuedToken): Boolean =
        isContextCurrent(context) && isFresh(token)

    private fun isFresh(token: IssuedToken): Boolean = catalogCache.isTokenCurrent(token)


    // The profile's gift panel: the current context, one key per list, and fetches that ask the
    // server and keep its answer, falling back to the kept copy when the request fails.
    fun requestContext(): GiftCatalogRequestContext = currentContext()

    /**
     * Gives keys such as "gift.types|en" or, for id 7, "gift.catalog|en:7"; the fetch methods use
     * them to ask catalogCache for tokens.
     */
    fun typeListKey(context: GiftCatalogRequestContext): String = "$NAMESPACE_GIFT_TYPES|${context.locale}"

    fun giftListKey(id: Int, context: GiftCatalogRequestContext): String = "$NAMESPACE_CATALOG|${buildCatalogKey(id, context.locale)}"

    fun mallGoodsKey(id: Int, context: GiftCatalogRequestContext): String = "$NAMESPACE_MALL_DISPLAY|${buildMallDisplayKey(id, context.locale)}"

    suspend fun fetchTypes(context: GiftCatalogRequestContext, key: String, label: String): List<GiftConfigTypeBean>? {
        // The token is taken before the network call, so the later write is checked against the
        // state at request time.
        val token = catalogCache.nextToken(key)
        // A failed or rejected response falls back to the cached list; a successful one is
        // returned even if the write is then skipped.
        val types = fetchData(label) { ApiProvider.getApi().giftConfigType() } ?: return fetchGiftTypes(context)
        cacheGiftTypes(types, context, token)
        return types
    }

    suspend fun fetchGiftCatalog(id: Int, context: GiftCatalogRequestContext, key: String, label: String): GiftCatalogBean? {
        val token = catalogCache.nextToken(key)
        val body = BaseRequestBody.GiftConfigGiftBody()
        body.giftType = id
        // The fallback reads with no market filter and allows stale entries.
        val catalog = fetchData(label) { ApiProvider.getApi().giftCatalog(body) } ?: return fetchGiftCatalog(id, null, true, context)
        // loadGiftCatalog may refuse to store this catalog, but it is still returned to the
        // caller.
        loadGiftCatalog(id, catalog, context, token)
        return catalog
    }

    suspend fun fetchMallGoods(id: Int, context: GiftCatalogRequestContext, key: String, label: String): MallGoodsPageBean? {
        val token = catalogCache.nextToken(key)
        val body = BaseRequestBody.MallGoodsListBody()
        body.mallType = id
        val page = fetchData(label) { ApiProvider.getApi().mallGoodsList(body) } ?: return fetchMallDisplay(id, context)
        loadMallDisplay(id, page, context, token)
        return page
    }

    /**
     * Blocks an IO thread on the first item from the Rx call.
     */
    private suspend fun <T> fetchData(label: String, call: () -> Observable<BaseResponse<T>>): T? = withContext(Dispatchers.IO) {
        // Exceptions from building or awaiting the call are caught, logged under the given label
        // and turned into null.
        val response = runCatching { call().blockingFirst() }
            .onFailure { DebugLog.logError("GiftCatalogCache", label, it.message) }
            .getOrNull()
        // Only status 0 or 200 yields data, which may itself be null; any other status gives null.
        response?.takeIf { it.status == 0 || it.status == 200 }?.data
    }

    /**
     * Catalog and mall keys share the "locale:id" form, e.g. "en:7", and are kept apart only by
     * their namespaces.
     */
    private fun buildCatalogKey(id: Int, locale: String): String = "$locale:$id"

    private fun buildMallDisplayKey(id: Int, locale: String): String = "$locale:$id"

    /**
     * " EN " becomes "en", and a blank language becomes "unknown".
     */
    private fun currentLocaleKey(): String =
        NetworkClient.getLanguageValue().trim().ifBlank { "unknown" }.lowercase()

    // Removes the stored market mapping for this id and the entry keyed by that market from the shared preferences,
    // when the scope belongs to the current configuration hash.
    private fun clearLegacyMarketCacheOnce(id: Int, currentScope: CacheScope) {
        // The preferences file name is the KEY_PREFIX constant, opened in private mode.
        val sharedPreferences = ContextHolder.instance.context.getSharedPreferences(KEY_PREFIX, Context.MODE_PRIVATE)
        val hash = marketHash()
        // Scopes whose environment differs from the hash of the current API base URL are left
        // alone.
        if (currentScope.environment != hash) return
        val mappingKey = "$hash:${currentScope.accountId}:market:$id"
        val marketKey = sharedPreferences.getString(mappingKey, null)
        // Nothing is removed when there is no stored mapping or it does not normalize; a stored
        // "us" becomes "US", so the removed entry key ends ":US:<id>".
        val canonicalMarket = marketKey?.let { normalizeMarketKey(it) } ?: return
        val mallCacheKey = "$hash:${currentScope.accountId}:$canonicalMarket:$id"
        // apply() commits the two removals together without waiting for the disk write.
        sharedPreferences.edit().remove(mallCacheKey).remove(mappingKey).apply()
    }

    /**
     * Hashes the API base URL with SHA-256 and keeps the first 8 bytes; masking each byte to
     * 0..255 makes "%02x" give two hex digits, so the result is 16 characters.
     */
    private fun marketHash(): String = MessageDigest.getInstance("SHA-256")
        .digest(AppConfig.INSTANCE.apiBaseUrl.toByteArray(Charsets.UTF_8))
        .take(8)
        .joinToString("") { byte -> "%02x".format(byte.toInt() and 0xff) }
}
