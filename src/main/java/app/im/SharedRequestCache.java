/*
 * Shares concurrent requests by key. The first caller for a key builds a shared Observable, and
 * later callers get that same one while it is in the map. The entry is dropped once the stream
 * completes, fails or loses all its subscribers. Every access to the map is synchronized on the
 * map itself.
 */
package app.im;

import io.reactivex.Observable;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class SharedRequestCache {
    private final HashMap<Object, Observable<?>> sharedRequests = new HashMap<>();

    private Observable<?> createSharedRequest(final Object key, final Function0<? extends Observable<?>> request) {
        final Ref.ObjectRef<Observable<?>> entry = new Ref.ObjectRef<>();
        // share() lets all subscribers use one upstream subscription. doFinally runs on complete,
        // error or dispose. The entry holder gives that callback the exact instance to compare
        // against.
        Observable<?> sharedRequest = request.invoke().doFinally(() -> removeSharedRequest(this, key, entry)).share();
        entry.element = sharedRequest;
        return sharedRequest;
    }

    private static void removeSharedRequest(SharedRequestCache cache, Object key, Ref.ObjectRef<Observable<?>> entry) {
        synchronized (cache.sharedRequests) {
            // 只移除仍是自己的那一份，避免误删新建的请求
            if (cache.sharedRequests.get(key) == entry.element) {
                cache.sharedRequests.remove(key);
            }
        }
    }

    public final Observable<?> getOrCreateRequest(Object key, Function0<? extends Observable<?>> request) {
        Observable<?> observable;
        synchronized (sharedRequests) {
            observable = sharedRequests.get(key);
            if (observable == null) {
                // The factory runs while the lock is held. Its Observable is only stored here; the
                // upstream starts when someone subscribes.
                observable = createSharedRequest(key, request);
                sharedRequests.put(key, observable);
            }
        }
        return observable;
    }
}
