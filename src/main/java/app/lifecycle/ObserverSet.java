/*
 * Holds Glide Targets and forwards each lifecycle event (start, stop or destroy) to every Target
 * currently registered. Targets are held weakly, so one no longer referenced elsewhere can drop
 * out without unregister.
 */
package app.lifecycle;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class ObserverSet implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so membership follows the Targets' equals and hashCode, and a
     * Target registered twice is stored once.
     */
    private final Set observers = Collections.newSetFromMap(new WeakHashMap());

    @Override // com.bumptech.glide.manager.LifecycleListener
    public void onStart() {
        // The loop iterates over a snapshot, so a Target that registers or unregisters during its
        // callback does not cause a ConcurrentModificationException.
        Iterator it = CollectionsKt.toList(this.observers).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStart();
        }
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public void onStop() {
        Iterator it = CollectionsKt.toList(this.observers).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStop();
        }
    }

    public final void clearObservers() {
        this.observers.clear();
    }

    public final List getObservers() {
        // Returns a copy, so changing the returned list does not change the registered set.
        return CollectionsKt.toList(this.observers);
    }

    public final void register(Target observer) {
        this.observers.add(observer);
    }

    public final void unregister(Target observer) {
        this.observers.remove(observer);
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public void onDestroy() {
        Iterator it = CollectionsKt.toList(this.observers).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onDestroy();
        }
    }
}
