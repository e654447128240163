/*
 * Supplies the sort order that loadDecoderFactories applies to service-loaded decoder targets.
 */
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package fetch.registry

import coil3.util.DecoderServiceLoaderTarget
import java.util.Comparator

// Orders decoder targets by descending priority.
class FactoryPriorityComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // The arguments are swapped to reverse the order; any element that is not a
        // DecoderServiceLoaderTarget throws ClassCastException.
        return compareValues((o2 as DecoderServiceLoaderTarget).priority(), (o1 as DecoderServiceLoaderTarget).priority())
    }
}
