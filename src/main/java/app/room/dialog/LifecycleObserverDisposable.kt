/*
 * Removes the held observer from the owner's lifecycle when a Compose disposable effect ends.
 */
package app.room.dialog

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Holds both the owner and the observer so that dispose can undo the registration later.
 */
class LifecycleObserverDisposable(val lifecycleOwner: LifecycleOwner, val observer: LifecycleObserver) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(this.observer)
    }
}
