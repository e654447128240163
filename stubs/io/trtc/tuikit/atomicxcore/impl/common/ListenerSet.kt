// Part of the AtomicXCore stand-in: the listener list each stand-in store notifies, as the vendored
// notifiers (Function1<Listener, Unit>) expect.
package io.trtc.tuikit.atomicxcore.impl.common

import java.util.concurrent.CopyOnWriteArrayList

class ListenerSet<L> {
    private val listeners = CopyOnWriteArrayList<L>()

    fun add(listener: L) {
        listeners.addIfAbsent(listener)
    }

    fun remove(listener: L) {
        listeners.remove(listener)
    }

    fun notify(event: (L) -> Unit) {
        listeners.forEach(event)
    }
}
