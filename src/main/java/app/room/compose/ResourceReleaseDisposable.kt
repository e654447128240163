/*
 * Disposable effect result that dismisses the shared LoadingDialog instance when it is disposed.
 */
package app.room.compose

import androidx.compose.runtime.DisposableEffectResult
import app.dialog3.LoadingDialog

class ResourceReleaseDisposable : DisposableEffectResult {
    override fun dispose() {
        LoadingDialog.INSTANCE.dismiss()
    }
}
