/*
 * Reports whether any element of a list satisfies a predicate and stops at the first match.
 * Random-access lists are walked by index and other lists by iterator, and an empty list yields
 * false.
 */
package collections2;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class CollectionUtils {

    public static final boolean any(List list, Function1 predicate) {
        if (list instanceof RandomAccess) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                // The predicate must return a non-null Boolean, or the cast and unboxing fail.
                if (((Boolean) predicate.invoke(list.get(i))).booleanValue()) {
                    return true;
                }
                i++;
            }
            return false;
        }
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue()) {
                return true;
            }
        }
        return false;
    }

}
