package fetch.registry

import java.util.Comparator

// Orders decoder targets by descending priority.
class FactoryPriorityComparator : Comparator<Any> {
    /**
     * The arguments are swapped to give descending order. Any other element type throws
     * ClassCastException.
     */
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o2 as L4.f_2).priority(), (o1 as L4.f_2).priority())
    }
}
