package app.lifecycle;

import kotlin.collections.CollectionsKt;
import onDiamondResult.LifecycleObserver;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Forwards each lifecycle callback to every registered observer. Membership is tied to the
 * observers' own lifetime rather than to explicit unregistering.
 */
public final class ObserverSet implements LifecycleAware {
    /**
     * Held weakly. An observer nothing else references drops out of the set by itself, so
     * forgetting to unregister does not keep it alive.
     */
    private final Set observers = Collections.newSetFromMap(new WeakHashMap());

    @Override // app.lifecycle.LifecycleAware
    public void onStart() {
        Iterator it = CollectionsKt.toList(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleObserver) it.next()).onStart();
        }
    }

    @Override // app.lifecycle.LifecycleAware
    public void onStop() {
        Iterator it = CollectionsKt.toList(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleObserver) it.next()).onStop();
        }
    }

    public final void clearObservers() {
        this.observers.clear();
    }

    public final List getObservers() {
        return CollectionsKt.toList(this.observers);
    }

    /**
     * Registering the same observer twice keeps a single entry, so it still gets each callback
     * once.
     */
    public final void register(LifecycleObserver observer) {
        this.observers.add(observer);
    }

    public final void unregister(LifecycleObserver observer) {
        this.observers.remove(observer);
    }

    @Override // app.lifecycle.LifecycleAware
    public void onDestroy() {
        Iterator it = CollectionsKt.toList(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleObserver) it.next()).onDestroy();
        }
    }
}
