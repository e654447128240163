package galnorio

import G.e_2
import app.family2.GalnoRioUiState
import f0.b1_2
import f0.r_2
import f0.t_2

// Renders one chat message; clicking an image in it opens the image preview.
class LazyListItemsContent(private val items: List<*>,
                           private val state: GalnoRioUiState,
                           private val previewImage: b1_2<String>) : (e_2, Int, r_2, Int) -> Unit {
    fun renderListItem(scope: e_2, index: Int, composer: r_2, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.V(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        if (composer.E((dirty and 0x93) != 146, dirty and 1)) {
            if (t_2.k()) {
                t_2.o(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // Every item must be a GalnoRioMessage. Any other element throws ClassCastException.
            val message = items[index] as GalnoRioMessage
            composer.W(1926040343)
            // Read from state on every pass, so a changed myUserId reaches galnoRioItem.
            val myUserId = state.myUserId
            composer.W(-1600432408)
            var remembered = composer.f()
            // Only the slot check decides here. previewImage is not compared, so the first stored
            // ImageUrlCallback is reused.
            if (remembered === r_2.a.a()) {
                remembered = ImageUrlCallback(previewImage)
                composer.M(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onImageClick = remembered as (String) -> Unit
            composer.L()
            galnoRioItem(message, myUserId, onImageClick, composer, 384)
            // This L() closes W(1926040343). The inner W(-1600432408) was already closed right
            // after the callback lookup.
            composer.L()
            if (t_2.k()) {
                t_2.n()
            }
            return
        }
        composer.C()
    }

    override operator fun invoke(scope: e_2, index: Int, composer: r_2, changed: Int) {
        renderListItem(scope, index, composer, changed)
    }
}
