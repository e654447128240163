/*
 * Holds listeners in insertion order under the instance lock. snapshot$app_develop returns only
 * the most recently added listener, or null when the list is empty.
 */
package belravel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerHolder<L> {

    private final List<L> listeners = new ArrayList<>();

    // Re-adding moves the listener to the end of the list.
    public final synchronized void add$app_develop(L listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // If the listener is not present, remove does nothing, and add then appends it.
        this.listeners.remove(listener);
        this.listeners.add(listener);
    }

    public final synchronized void remove$app_develop(L listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }

    public final synchronized Object snapshot$app_develop() {
        return kotlin.collections.CollectionsKt.lastOrNull(this.listeners);
    }
}
