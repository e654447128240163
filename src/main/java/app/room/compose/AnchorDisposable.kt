/*
 * On dispose, removes the entry under id from the optional GiftEffectCache.
 */
package app.room.compose

import androidx.compose.runtime.DisposableEffectResult

class AnchorDisposable(val anchors: GiftEffectCache?, private val id: Long) : DisposableEffectResult {
    override fun dispose() {
        anchors?.removeEffect(id)
    }
}
