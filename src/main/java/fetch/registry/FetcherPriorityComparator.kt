/*
 * Supplies the sort order that loadFetcherFactories applies to service-loaded fetcher targets.
 */
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package fetch.registry

import coil3.util.FetcherServiceLoaderTarget
import java.util.Comparator

// Orders fetcher targets by descending priority.
class FetcherPriorityComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // The arguments are swapped to reverse the order; any element that is not a
        // FetcherServiceLoaderTarget throws ClassCastException.
        return compareValues((o2 as FetcherServiceLoaderTarget<*>).priority(), (o1 as FetcherServiceLoaderTarget<*>).priority())
    }
}
