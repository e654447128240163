/*
 * Compose disposable effect result that turns ActivityGuard off for the given context when it is
 * disposed.
 */
package app.room.compose

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import layout.measure.ActivityGuard

class ContextDisposable(
    private val context: Context,
) : DisposableEffectResult {
    override fun dispose() {
        ActivityGuard.setEnabled(context, false)
    }
}
