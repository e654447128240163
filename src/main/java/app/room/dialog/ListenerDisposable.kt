/*
 * Detaches a billing listener when the effect that registered it is disposed.
 */
package app.room.dialog

import belravel.BillingManager
import androidx.compose.runtime.DisposableEffectResult

class ListenerDisposable(val billing: BillingManager, val listener: (Any?) -> Unit) : DisposableEffectResult {
    override fun dispose() {
        billing.removeListener(listener)
    }
}
