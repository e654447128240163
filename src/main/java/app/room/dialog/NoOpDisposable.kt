/*
 * A disposable effect result with nothing to clean up.
 */
package app.room.dialog

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable() : DisposableEffectResult {
    override fun dispose() {}
}
