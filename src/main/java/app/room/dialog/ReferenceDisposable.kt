/*
 * Disposes whatever Disposable the shared reference holds at disposal time, if any.
 */
package app.room.dialog

import androidx.compose.runtime.DisposableEffectResult
import app.disposables.Disposable
import kotlin.jvm.internal.Ref

class ReferenceDisposable(val ref: Ref.ObjectRef<Disposable?>) : DisposableEffectResult {
    override fun dispose() {
        ref.element?.dispose()
    }
}
