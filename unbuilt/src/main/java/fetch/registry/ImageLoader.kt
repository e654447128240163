package fetch.registry

import coil3.util.FetcherServiceLoaderTarget
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import fetch.registry.G_2
import fetch.registry.h_2
import fetch.registry.s_2
import fetch.registry.v_2
import vb.S_2

/**
 * SupervisorJob keeps one failed child from cancelling the scope or its sibling jobs.
 */
private fun buildScope(logger: L4.s_2?): CoroutineScope {
    // Uncaught exceptions from the scope's jobs are swallowed.
    val scopeContext = SupervisorJob() + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }
    return CoroutineScope(scopeContext)
}

fun createScope(logger: L4.s_2?): CoroutineScope = buildScope(logger)


fun registerComponents(builder: h_2.a_2): h_2.a_2 {
    return builder
        .h(B4.f_2(), String::class)
        .h(B4.d_2(), S_2::class)
        .g(A4.b_2(), G_2::class)
        .g(A4.d_2(), G_2::class)
        .j(w4.l_2.a_2(), G_2::class)
        .j(w4.c_2.a_2(), ByteArray::class)
        .j(w4.h_2.b_2(), G_2::class)
}

fun addServices(builder: h_2.a_2, options: v_2.a_2): h_2.a_2 {
    // Service-loaded fetchers and decoders are added only when s_2.a(options) is true. They are
    // passed as lambdas, so loading runs only if the builder invokes them.
    if (s_2.a(options)) {
        builder.o { loadFetcherFactories() }
        builder.n { loadDecoderFactories() }
    }
    return builder
}

private fun loadFetcherFactories(): List<Pair<coil3.fetch.Fetcher.Factory, KClass<*>>> {
    // Sorted highest priority first, and that order is kept in the returned list.
    val list = L4.z_2.a.f().sortedWith(FetcherPriorityComparator())
    return list.mapNotNull {
        val target = it as FetcherServiceLoaderTarget<Any>
        val factory = target.factory()
        // type() is called only when a factory exists. A target lacking either value is dropped.
        val type = if (factory != null) target.type() else null

        if (factory != null && type != null) {
            factory to type
        } else {
            null
        }
    }
}

private fun loadDecoderFactories(): List<coil3.decode.Decoder.Factory> {
    val list = L4.z_2.a.e().sortedWith(FactoryPriorityComparator())
    // Entries whose a() returns null are dropped.
    return list.mapNotNull { it.a() }
}
