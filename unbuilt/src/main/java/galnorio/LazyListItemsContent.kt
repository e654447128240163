/*
 * Draws one chat message of a lazy list. It calls galnoRioItem with the message at index,
 * state.myUserId, and a callback that hands a clicked image URL to ImageUrlCallback, which passes
 * it on with previewImage. The dirty bits are worked out as in the grid cell code. Scope and index
 * are checked only when the caller left their bits empty, and the body runs unless both report
 * unchanged with bit 128 set.
 */
package galnorio

import androidx.compose.foundation.lazy.LazyItemScope
import app.family2.GalnoRioUiState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

// Renders one chat message; clicking an image in it opens the image preview.
class LazyListItemsContent(private val items: List<*>,
                           private val state: GalnoRioUiState,
                           private val previewImage: MutableState<String>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    fun renderListItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // Every item must be a GalnoRioMessage. Any other element throws ClassCastException.
            val message = items[index] as GalnoRioMessage
            composer.startReplaceGroup(1926040343)
            // Read from state on every pass, so a changed myUserId reaches galnoRioItem.
            val myUserId = state.myUserId
            composer.startReplaceGroup(-1600432408)
            var remembered = composer.rememberedValue()
            // No inputs are compared here. The callback is created once, while the slot is empty,
            // and the same instance is passed to galnoRioItem on every later pass.
            if (remembered === Composer.Companion.Empty) {
                remembered = ImageUrlCallback(previewImage)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onImageClick = remembered as (String) -> Unit
            composer.endReplaceGroup()
            galnoRioItem(message, myUserId, onImageClick, composer, 384)
            composer.endReplaceGroup()
            if (ComposerKt.k()) {
                ComposerKt.n()
            }
            return
        }
        // A skipped pass leaves galnoRioItem's earlier output in place, so a new myUserId shows up
        // only on a pass that runs the body.
        composer.skipToGroupEnd()
    }

    override operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        renderListItem(scope, index, composer, changed)
    }
}
