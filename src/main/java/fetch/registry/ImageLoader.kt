/*
 * Provides helpers for assembling an image loader: a coroutine scope that logs failures, a fixed
 * set of built-in mappers, keyers and fetchers, and optional service-loaded fetcher and decoder
 * factories. Service entries are sorted with FetcherPriorityComparator or
 * FactoryPriorityComparator and then filtered down to those that yield a factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package fetch.registry

import coil3.util.FetcherServiceLoaderTarget
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import coil3.ComponentRegistry
import coil3.RealImageLoader
import coil3.Uri
import coil3.serviceLoaderEnabled
import coil3.util.Logger
import coil3.util.ServiceLoaderComponentRegistry
import okio.Path

private fun buildScope(logger: Logger?): CoroutineScope {
    // Uncaught exceptions from the scope's jobs are logged.
    val scopeContext = SupervisorJob() + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger?.log("RealImageLoader", Logger.Level.Error, null, exception)
        }
    }
    return CoroutineScope(scopeContext)
}

fun createScope(logger: Logger?): CoroutineScope = buildScope(logger)


/**
 * Adds String and Path mappers, two Uri keyers, and fetcher factories for file Uris, byte arrays
 * and data Uris, each tagged with the input type it accepts, then returns the same builder.
 */
fun registerComponents(builder: ComponentRegistry.Builder): ComponentRegistry.Builder {
    return builder
        .add(coil3.map.StringMapper(), String::class)
        .add(coil3.map.PathMapper(), Path::class)
        .add(coil3.key.FileUriKeyer(), Uri::class)
        .add(coil3.key.UriKeyer(), Uri::class)
        .add(coil3.fetch.FileUriFetcher.Factory(), Uri::class)
        .add(coil3.fetch.ByteArrayFetcher.Factory(), ByteArray::class)
        .add(coil3.fetch.DataUriFetcher.Factory(), Uri::class)
}

fun addServices(builder: ComponentRegistry.Builder, options: RealImageLoader.Options): ComponentRegistry.Builder {
    // Service-loaded fetchers and decoders are added only when options.serviceLoaderEnabled is true. They are
    // passed as lambdas, so loading runs only if the builder invokes them.
    if (options.serviceLoaderEnabled) {
        builder.addFetcherFactories { loadFetcherFactories() }
        builder.addDecoderFactories { loadDecoderFactories() }
    }
    return builder
}

private fun loadFetcherFactories(): List<Pair<coil3.fetch.Fetcher.Factory<Any>, KClass<Any>>> {
    val list = ServiceLoaderComponentRegistry.fetchers.sortedWith(FetcherPriorityComparator())
    return list.mapNotNull {
        // The unchecked cast fixes the type argument to Any. type() is read only when factory()
        // returned non-null, and targets lacking either are left out while the rest keep their
        // priority order.
        val target = it as FetcherServiceLoaderTarget<Any>
        val factory = target.factory()
        val type = if (factory != null) target.type() else null

        if (factory != null && type != null) {
            factory to type
        } else {
            null
        }
    }
}

private fun loadDecoderFactories(): List<coil3.decode.Decoder.Factory> {
    // Sorting happens before filtering, so the remaining factories keep descending priority order.
    val list = ServiceLoaderComponentRegistry.decoders.sortedWith(FactoryPriorityComparator())
    // Entries whose factory() returns null are dropped.
    return list.mapNotNull { it.factory() }
}
